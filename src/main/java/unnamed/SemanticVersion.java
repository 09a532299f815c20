/*
 * Version value made of major, minor and patch numbers plus a prerelease string, all fixed at
 * construction. Ordering goes through a BigInteger that a Callback computes lazily. Equality and
 * hashing use only the three numbers, so versions that differ only in prerelease are equal, while
 * compareTo depends on that BigInteger. toString joins the numbers with dots and appends a dash
 * suffix when the prerelease is non-empty.
 */
package unnamed;

import java.math.BigInteger;

/**
 * 版本号。
 * <p>格式: MAJOR.MINOR.PATCH 加可选的预发布标识
 */
public final class SemanticVersion implements Comparable {

    /**
     * 0.1.0
     */
    public static final SemanticVersion ZERO_ONE_ZERO;

    static {
        new SemanticVersion(0, 0, 0, "");
        ZERO_ONE_ZERO = new SemanticVersion(0, 1, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }

    /**
     * 主版本号
     */
    public final int major;

    /**
     * 次版本号
     */
    public final int minor;

    /**
     * 修订版本号
     */
    public final int patch;

    /**
     * 预发布版本标识
     */
    public final String prerelease;

    /**
     * 用于版本号比较的大整数, 延迟计算并缓存
     */
    public final SynchronizedLazy bigInteger;

    /**
     * 构造版本
     *
     * @param major 主版本号
     * @param minor 次版本号
     * @param patch 修订版本号
     * @param prereleaseIdentifier 预发布版本标识
     */
    public SemanticVersion(int major, int minor, int patch, String prereleaseIdentifier) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.prerelease = prereleaseIdentifier;

        // 延迟计算用于比较的大整数
        this.bigInteger = Lazies.lazy(new Callback(this, 10));
    }

    /**
     * 通过比较两个版本对应的大整数来比较版本
     *
     * @param other 另一个版本对象
     * @return 负整数 如果当前版本较小, 0 如果相等, 正整数 如果当前版本较大
     */
    public final int compareTo(Object other) {
        SemanticVersion otherVersion = (SemanticVersion) other;

        // A null argument is rejected with the parameter name before either lazy value is
        // computed.
        Checks.checkNotNullParameter(otherVersion, "other");
        Object a2 = this.bigInteger.getValue();
        Checks.checkNotNullExpressionValue(a2, "<get-bigInteger>(...)");

        BigInteger bigInteger2 = (BigInteger) a2;
        Object a3 = otherVersion.bigInteger.getValue();
        Checks.checkNotNullExpressionValue(a3, "<get-bigInteger>(...)");
        return bigInteger2.compareTo((BigInteger) a3);
    }

    /**
     * 判断两个版本是否相等
     * <p>相等条件: 主版本号、次版本号、修订版本号都相同</p>
     *
     * @param other 另一个版本对象
     * @return true 如果两个版本号相等
     */
    public final boolean equals(Object other) {
        if (!(other instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion otherVersion = (SemanticVersion) other;
        // prerelease is not compared, so the same three numbers with different prerelease strings
        // are equal here.
        return this.major == otherVersion.major && this.minor == otherVersion.minor && this.patch == otherVersion.patch;
    }

    /**
     * 计算哈希码
     * <p>使用主版本号、次版本号、修订版本号计算</p>
     *
     * @return 哈希码
     */
    public final int hashCode() {
        // Example: 1.2.3 gives ((527 + 1) * 31 + 2) * 31 + 3 = 507473.
        return (((527 + this.major) * 31) + this.minor) * 31 + this.patch;
    }

    /**
     * 将版本号转换为字符串
     * <p>格式: MAJOR.MINOR.PATCH 后接预发布后缀</p>
     *
     * @return 版本号字符串
     */
    public final String toString() {
        String prereleaseSuffix = this.prerelease;
        // A non-empty prerelease becomes a suffix built by Checks.stringPlus with "-"; otherwise
        // the suffix is the literal "".
        String suffix = !StringUtils.isEmpty(prereleaseSuffix) ? Checks.stringPlus("-", prereleaseSuffix) : "";

        StringBuilder versionBuilder = new StringBuilder();
        versionBuilder.append(this.major);
        versionBuilder.append('.');
        versionBuilder.append(this.minor);
        versionBuilder.append('.');

        return ExceptionFactory.appendAndBuild(versionBuilder, this.patch, suffix);
    }
}
