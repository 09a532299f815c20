package unnamed;

/**
 * The diagnosis result screen (PlantDiagnosisActivity) as the retention prompt's listener.
 */
public interface DiagnosisActions extends ResultRetentionListener {
}
