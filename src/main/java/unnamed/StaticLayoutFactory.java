/*
 * Builds a StaticLayout whose spacing, padding, break and hyphenation settings are copied from a
 * TextView, then lets a customizer adjust the builder.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class StaticLayoutFactory {
    public static StaticLayout createStaticLayout(CharSequence text, Layout.Alignment align, int width, int maxLines, TextView view, TextPaint paint, StaticLayoutCustomizer fallback) {
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width);
        builder.setAlignment(align);
        builder.setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier());
        builder.setIncludePad(view.getIncludeFontPadding());
        builder.setBreakStrategy(view.getBreakStrategy());
        builder.setHyphenationFrequency(view.getHyphenationFrequency());
        // -1 means no line limit and maps to Integer.MAX_VALUE.
        builder.setMaxLines(maxLines == -1 ? Integer.MAX_VALUE : maxLines);
        // A ClassCastException from the customizer is swallowed, so the layout is still built with
        // the settings applied up to that point.
        try { fallback.customize(builder, view); } catch (ClassCastException ignored) {}
        return builder.build();
    }
}
