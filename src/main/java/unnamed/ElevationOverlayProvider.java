package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.zackratos.ultimatebarx.ultimatebarx.R;

/** Provides color overlays based on elevation. */
public final class ElevationOverlayProvider {

    /**
     * Math.round gives 5. The accent overlay is therefore drawn at alpha 5 of 255, about 2
     * percent.
     */
    public static final int OVERLAY_OFFSET = (int) Math.round(5.1000000000000005);

    public final boolean enabled;
    public final int backgroundColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        this.enabled = ua0f.ՠ(
                context,  com.zackratos.ultimatebarx.ultimatebarx.R.attr.elevationOverlayEnabled, false);
        this.backgroundColor = DiffType.getColor(com.zackratos.ultimatebarx.ultimatebarx.R.attr.elevationOverlayColor, 0, context);
        this.accentColor = DiffType.getColor(plant.identifier.identify.flower.diagnosis.R.attr.elevationOverlayAccentColor, 0, context);
        this.surfaceColor = DiffType.getColor(com.zackratos.ultimatebarx.ultimatebarx.R.attr.colorSurface, 0, context);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Calculates an overlay color for a given color and elevation.
     *
     * @param overlayColor the background color of the element
     * @param elevation the elevation of the element
     * @return the resulting color int with the overlay, or {@code overlayColor} unchanged
     */
    public final int applyOverlay(int overlayColor, float elevation) {
        // The alpha is forced to 255 before comparing, so a translucent surface color still
        // matches. Any other color, or a disabled provider, returns the input unchanged.
        if (enabled && ColorUtils.setAlphaComponent(overlayColor, 255) == surfaceColor) {
            // Overlay alpha grows logarithmically with the elevation, capped at 1
            float overlayAlphaFraction;
            if (!(displayDensity <= 0.0F) && !(elevation <= 0.0F)) {
                // Example: elevation 8 at density 2 gives log1p(4) ≈ 1.609, then ×4.5 + 2 ≈ 9.24,
                // then /100 ≈ 0.092. The cap of 1 needs log1p above about 21.8.
                overlayAlphaFraction = Math.min(((float) Math.log1p(elevation / displayDensity) * 4.5F + 2.0F) / 100.0F, 1.0F);
            } else {
                // Zero or negative density or elevation gives no overlay. This also avoids
                // dividing by zero.
                overlayAlphaFraction = 0.0F;
            }
            int originalColorAlpha = Color.alpha(overlayColor);
            int compositeOverlay =
                    DiffType.blendOverlay(
                            ColorUtils.setAlphaComponent(overlayColor, 255),
                            overlayAlphaFraction,
                            backgroundColor);

            // Only apply the accent color if it's not transparent.
            if (overlayAlphaFraction > 0 && accentColor != Color.TRANSPARENT) {
                int accentColorWithOverlayAlpha =
                        ColorUtils.setAlphaComponent(accentColor, OVERLAY_OFFSET);
                compositeOverlay = ColorUtils.compositeColors(accentColorWithOverlayAlpha, compositeOverlay);
            }
            // The caller's original alpha is put back on the blended color.
            return ColorUtils.setAlphaComponent(compositeOverlay, originalColorAlpha);
        }

        return overlayColor;
    }
}
