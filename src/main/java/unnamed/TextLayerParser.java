/*
 * Reads a text layer object from a streaming JSON reader. Each field name is matched against a
 * fixed table of short keys, and the value is kept in a local with a default. A TextLayer is built
 * from these locals once the object closes. Only the box position and box size pairs are
 * multiplied by the scale; font size, line height and stroke width are not.
 */
package unnamed;

import android.graphics.PointF;

public final class TextLayerParser implements ValueParser {
    public static final TextLayerParser INSTANCE = new TextLayerParser();
    /**
     * selectName returns an index into this list, and switch cases 0 to 12 depend on that order;
     * reordering the keys would swap which field each value fills.
     */
    public static final JsonFieldOptions NAMES = JsonFieldOptions.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public final Object parse(JsonStreamReader reader, float scale) {
        reader.beginObject();
        String fontName = null;
        String text = null;
        // Defaults apply to any key absent from the object: justification 3, strokeOver true, box
        // points null, and 0 for the remaining numbers and colors.
        int justification = 3;
        int tracking = 0;
        float lineHeight = 0.0f;
        float baselineShift = 0.0f;
        float size = 0.0f;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0.0f;
        boolean strokeOver = true;
        PointF boxPosition = null;
        PointF boxSize = null;
        // If a key appears twice, the value read last wins.
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    size = (float) reader.nextDouble();
                    break;
                case 3:
                    // For example, index 1 takes entry 1 of the three-value enum table, while 7 or
                    // -1 leaves 3.
                    int justificationIndex = reader.nextInt();
                    // out-of-range values fall back to the default justification
                    justification = justificationIndex <= 2 && justificationIndex >= 0 ? EnumSupport.values(3)[justificationIndex] : 3;
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    fillColor = JsonValueParser.parseColor(reader);
                    break;
                case 8:
                    strokeColor = JsonValueParser.parseColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOver = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    // Each pair is read as an array of x then y, each scaled; for example, [10,
                    // 20] at scale 2 gives (20, 40).
                    boxPosition = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                case 12:
                    reader.beginArray();
                    boxSize = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                default:
                    // Unknown names are skipped together with their values, so extra keys are
                    // tolerated.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Closes the object before building, which leaves the reader positioned after it for the
        // caller.
        reader.endObject();
        // Fields are set directly with no validation, so text, font name and the box points may
        // stay null.
        TextLayer textLayer = new TextLayer();
        textLayer.text = text;
        textLayer.fontFamily = fontName;
        textLayer.fontSize = size;
        textLayer.justification = justification;
        textLayer.tracking = tracking;
        textLayer.lineHeight = lineHeight;
        textLayer.baselineShift = baselineShift;
        textLayer.fillColor = fillColor;
        textLayer.strokeColor = strokeColor;
        textLayer.strokeWidth = strokeWidth;
        textLayer.strokeOver = strokeOver;
        textLayer.boxPosition = boxPosition;
        textLayer.boxSize = boxSize;
        return textLayer;
    }
}
