package unnamed;

/**
 * The temperature unit of the watering calculator's temperature step: C (Celsius) or F
 * (Fahrenheit).
 */
public enum PlantPhase {
    C,
    F
}
