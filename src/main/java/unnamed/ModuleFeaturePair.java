package unnamed;

/**
 * 该类描述了一个模块功能对，由一个模块和一个特征组成。
 * 包括一个模块对象和一个特征对象。
 */
public final class ModuleFeaturePair {
    public final Module module;
    public final Feature feature;

    /**
     * 模块和特征的组合
     *
     * @param module         模块
     * @param feature        特征
     */
    public ModuleFeaturePair(Module module, Feature feature) {
        // Both references are stored as given. Neither is checked for null.
        this.module = module;
        this.feature = feature;
    }
}
