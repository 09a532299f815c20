package unnamed;

/**
 * The identify result screen (PlantDetailActivity) as the retention prompt's listener.
 */
public interface IdentifyActionListener extends ResultRetentionListener {
}
