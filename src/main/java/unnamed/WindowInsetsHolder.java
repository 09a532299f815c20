/*
 * Base insets implementation that reports no insets: system and stable insets are NONE, there is
 * no cutout, and it is neither round nor visible. Gesture, tappable and mandatory gesture insets
 * forward to getStableInsets, so overriding that one method changes all of them. The source,
 * original and host accessors return the wrapped insets, and inset returns the CONSUMED value
 * built at class load.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class WindowInsetsHolder {

    /**
     * Shared result of every inset call; computed once in the static block.
     */
    public static final WindowInsets2 CONSUMED;

    public final WindowInsets2 insets;

    static {
        // The value is fixed once per process at class initialization, following the built value's
        // impl through source, original and host insets.
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the builder matching the platform version
        CONSUMED = (sdkInt >= 30 ? new InsetsBuilderV30() : sdkInt >= 29 ? new InsetsBuilderV29() : new InsetsBuilderBase())
                .build().impl.getSourceInsets().impl.getOriginalInsets().impl.getHostInsets();
    }

    public WindowInsetsHolder(final WindowInsets2 insets) {
        this.insets = insets;
    }

    public Insets getTappableElementInsets() {
        return this.getStableInsets();
    }

    public WindowInsets2 inset(final int left, final int top, final int right, final int bottom) {
        // Offsets are ignored in the base class, so any amounts give CONSUMED.
        return CONSUMED;
    }

    public WindowInsets2 getSourceInsets() {
        return this.insets;
    }

    public void onRootViewAttached(final View rootView) {
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WindowInsetsHolder)) {
            return false;
        } else {
            WindowInsetsHolder that = (WindowInsetsHolder) other;
            // Compares through the overridable getters, so two instances reporting equal values
            // are equal even if their wrapped insets differ.
            return this.isRound() == that.isRound() && this.isVisible() == that.isVisible() && Objects.equals(this.getStableInsets(), that.getStableInsets()) && Objects.equals(this.getSystemWindowInsets(), that.getSystemWindowInsets()) && Objects.equals(this.getDisplayCutout(), that.getDisplayCutout());
        }
    }

    public Insets getSystemGestureInsets() {
        return this.getStableInsets();
    }

    public boolean isRound() {
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same five getter values that equals compares, keeping the two consistent.
        return Objects.hash(
                this.isRound(),
                this.isVisible(),
                this.getStableInsets(),
                this.getSystemWindowInsets(),
                this.getDisplayCutout()
        );
    }

    public WindowInsets2 getOriginalInsets() {
        return this.insets;
    }

    public WindowInsets2 getHostInsets() {
        return this.insets;
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public Insets getMandatorySystemGestureInsets() {
        return this.getStableInsets();
    }

    public Insets getSystemWindowInsets() {
        return Insets.NONE;
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public boolean isVisible() {
        return false;
    }

    /**
     * No-op here, as are the other setters; the base class keeps no state beyond the wrapped
     * insets.
     */
    public void setOverrideInsets(final Insets[] overrideInsets) {
    }

    public Insets getInsets(final int type) {
        return Insets.NONE;
    }

    public WindowInsets2 inset(final int left, final int top, final int right, final int bottom, final boolean unused) {
        // The boolean is ignored; this overload behaves like the four-argument inset.
        return this.inset(left, top, right, bottom);
    }

    public void setRootWindowInsets(final WindowInsets2 rootInsets) {
    }

    public void setStableInsets(final Insets stableInsets) {
    }
}
