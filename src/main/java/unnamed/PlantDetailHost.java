package unnamed;

/**
 * The screen that hosts the identify result's tabs (PlantDetailActivity); a tab that finds it
 * marks the care plan as asked for there.
 */
public interface PlantDetailHost {
}
