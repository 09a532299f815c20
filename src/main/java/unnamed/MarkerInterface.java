package unnamed;

/**
 * Marker 的扩展接口。
 */
public interface MarkerInterface extends Marker {

}
