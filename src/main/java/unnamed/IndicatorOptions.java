package unnamed;

/**
 * What a page indicator drawer draws: how many indicators, which one is selected and how far the swipe has gone
 * toward the next, their sizes, spacing and colours, and the slide mode (style: 2 slides the selected indicator
 * along, 3 stretches it to the next, 4 scales between them, 5 fades the colour between them).
 */
public class IndicatorOptions {
    public int count;
    public int selectedIndex;
    public float progress;
    public int style;
    public float unselectedWidth;
    public float selectedWidth;
    public float indicatorSize;
    public float spacing;
    public int activeColor;
    public int inactiveColor;

    /** The slide mode, under the name the drawers read it by. */
    public int getType() {
        return style;
    }

    /** The indicators' height. */
    public float getSize() {
        return indicatorSize;
    }
}
