/*
 * Places a helper's child widgets for a constraint solver by building connections according to the
 * wrap mode. Modes 0, 1 and 3 hand the work to prepared chain objects, while mode 2 lays the
 * children out as a grid: it chains the per-column and per-row reference widgets between the
 * helper's edges and then pins every displayed child to its column and its row. getWidgetWidth and
 * getWidgetHeight work out a child's size from its match-constraint default, and they call
 * measureWidget again when a percentage size differs from the current one. measureWidget fills the
 * one shared measure object, passes it to a measurer taken from the parent container when none is
 * set, and copies the results back onto the widget.
 */
package unnamed;

import java.util.ArrayList;

public final class FlowHelperLayout extends HelperWidget {
    public int paddingTop;
    public int paddingBottom;
    public int paddingStart;
    public int paddingEnd;
    /**
     * Left and right insets used for the grid's outer horizontal connections; top and bottom use
     * paddingTop and paddingBottom directly.
     */
    public int resolvedPaddingLeft;
    public int resolvedPaddingRight;
    /**
     * Cleared at the end of every addConstraints call, whatever the wrap mode.
     */
    public boolean needsSolverCallback;
    public int measuredWidth;
    public int measuredHeight;
    /**
     * Reused by every measureWidget call, so its measured values hold only the latest widget's
     * result.
     */
    public WidgetMeasure measure;
    /**
     * Starts out empty and is copied from the parent container the first time measureWidget runs.
     */
    public WidgetMeasurer measurer;
    public int horizontalStyle;
    public int verticalStyle;
    public int firstHorizontalStyle;
    public int firstVerticalStyle;
    public int lastHorizontalStyle;
    public int lastVerticalStyle;
    public float horizontalBias;
    public float verticalBias;
    public float firstHorizontalBias;
    public float firstVerticalBias;
    public float lastHorizontalBias;
    public float lastVerticalBias;
    public int horizontalGap;
    public int verticalGap;
    public int horizontalAlign;
    public int verticalAlign;
    public int wrapMode;
    public int maxElementsWrap;
    public int orientation;
    /**
     * Raw list whose entries are cast to WidgetChain in wrap modes 0, 1 and 3.
     */
    public ArrayList chainList;
    public LayoutWidget[] alignedRows;
    public LayoutWidget[] alignedColumns;
    /**
     * Grid size: index 0 holds the column count and index 1 the row count.
     */
    public int[] alignedDimensions;
    /**
     * Grid cells in row-major order, or column-major when orientation is 1; only the first
     * displayedWidgetsCount entries have their anchors reset.
     */
    public LayoutWidget[] displayedWidgets;
    public int displayedWidgetsCount;

    @Override
    public final void addConstraints(SolverSystem system, boolean optimize) {
        ArrayList list = this.chainList;
        // Base constraints are added first; the mode-specific connections below build on them.
        super.addConstraints(system, optimize);
        LayoutWidget parentWidget = this.parent;
        boolean rtl;
        // Right-to-left only applies when there is a parent and it is a container with rtl set; a
        // missing parent means left-to-right.
        if (parentWidget != null && ((WidgetContainer) parentWidget).rtl) {
            rtl = true;
        } else {
            rtl = false;
        }
        switch (this.wrapMode) {
            case 0:
                // Mode 0 uses only the first chain, passing index 0 and marking it as the last; an
                // empty list adds nothing.
                if (list.size() > 0) {
                    ((WidgetChain) list.get(0)).createConstraints(0, rtl, true);
                }
                break;
            case 1:
            case 3: {
                int size = list.size();
                // Each chain gets its own index and only the final one is marked last; for three
                // chains the calls are (0, false), (1, false), (2, true).
                for (int i = 0; i < size; i++) {
                    ((WidgetChain) list.get(i)).createConstraints(i, rtl, i == size - 1);
                }
                break;
            }
            case 2:
                // Aligned mode: children are placed in a grid of rows and columns
                if (this.alignedDimensions != null && this.alignedColumns != null && this.alignedRows != null) {
                    for (int i = 0; i < this.displayedWidgetsCount; i++) {
                        // Clears connections from an earlier pass so the grid is rebuilt from
                        // nothing.
                        this.displayedWidgets[i].resetAnchors();
                    }
                    int[] dimensions = this.alignedDimensions;
                    int columns = dimensions[0];
                    int rows = dimensions[1];
                    float bias = this.horizontalBias;
                    LayoutWidget previous = null;
                    // Columns are walked in screen order. With rtl the index runs backwards and
                    // the bias flips: for 3 columns, i = 0 picks column 2 and a bias of 0.3
                    // becomes 0.7.
                    for (int i = 0; i < columns; i++) {
                        int index;
                        if (rtl) {
                            index = columns - i - 1;
                            bias = 1.0F - this.horizontalBias;
                        } else {
                            index = i;
                        }
                        LayoutWidget widget = this.alignedColumns[index];
                        if (widget != null) {
                            WidgetAnchor left = widget.leftAnchor;
                            // 8 means the widget is gone
                            if (widget.visibility != 8) {
                                // Only the widget at i == 0 is tied to the helper's left edge and
                                // carries the chain style and bias, so a null or gone first column
                                // leaves that edge untied by this step.
                                if (i == 0) {
                                    widget.connect(left, this.leftAnchor, this.resolvedPaddingLeft);
                                    widget.horizontalChainStyle = this.horizontalStyle;
                                    widget.horizontalBiasPercent = bias;
                                }
                                if (i == columns - 1) {
                                    widget.connect(widget.rightAnchor, this.rightAnchor, this.resolvedPaddingRight);
                                }
                                // Neighbouring columns are linked both ways: the current left edge
                                // sits horizontalGap after the previous right edge, and the
                                // previous right edge points back with no gap.
                                if (i > 0 && previous != null) {
                                    WidgetAnchor previousRight = previous.rightAnchor;
                                    widget.connect(left, previousRight, this.horizontalGap);
                                    previous.connect(previousRight, left, 0);
                                }
                                previous = widget;
                            }
                        }
                    }
                    // Reset so the row pass does not link its first row to the last column.
                    previous = null;
                    // Rows mirror the column pass top to bottom, with no rtl flip and with
                    // verticalBias used as is.
                    for (int i = 0; i < rows; i++) {
                        LayoutWidget widget = this.alignedRows[i];
                        if (widget != null) {
                            WidgetAnchor top = widget.topAnchor;
                            if (widget.visibility != 8) {
                                if (i == 0) {
                                    widget.connect(top, this.topAnchor, this.paddingTop);
                                    widget.verticalChainStyle = this.verticalStyle;
                                    widget.verticalBiasPercent = this.verticalBias;
                                }
                                if (i == rows - 1) {
                                    widget.connect(widget.bottomAnchor, this.bottomAnchor, this.paddingBottom);
                                }
                                if (i > 0 && previous != null) {
                                    WidgetAnchor previousBottom = previous.bottomAnchor;
                                    widget.connect(top, previousBottom, this.verticalGap);
                                    previous.connect(previousBottom, top, 0);
                                }
                                previous = widget;
                            }
                        }
                    }
                    for (int column = 0; column < columns; column++) {
                        for (int row = 0; row < rows; row++) {
                            // Maps a cell to its slot in displayedWidgets. With 3 columns and 2
                            // rows, column 1 row 1 is slot 1 * 3 + 1 = 4, or 1 * 2 + 1 = 3 when
                            // orientation is 1.
                            int index = row * columns + column;
                            if (this.orientation == 1) {
                                index = column * rows + row;
                            }
                            LayoutWidget[] displayed = this.displayedWidgets;
                            // Slots past the end of the array are skipped, so a short last row or
                            // column leaves its remaining cells empty.
                            if (index < displayed.length) {
                                LayoutWidget widget = displayed[index];
                                if (widget != null && widget.visibility != 8) {
                                    LayoutWidget columnWidget = this.alignedColumns[column];
                                    LayoutWidget rowWidget = this.alignedRows[row];
                                    // A widget that is itself the column or row reference is not
                                    // connected to itself; every other child is pinned to both
                                    // edges of its reference.
                                    if (widget != columnWidget) {
                                        widget.connect(widget.leftAnchor, columnWidget.leftAnchor, 0);
                                        widget.connect(widget.rightAnchor, columnWidget.rightAnchor, 0);
                                    }
                                    if (widget != rowWidget) {
                                        widget.connect(widget.topAnchor, rowWidget.topAnchor, 0);
                                        widget.connect(widget.bottomAnchor, rowWidget.bottomAnchor, 0);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        this.needsSolverCallback = false;
    }

    @Override
    public final void captureChildren() {
        // Marks each non-null child as owned by this helper; empty slots are skipped.
        for (int i = 0; i < this.widgetsCount; i++) {
            LayoutWidget widget = this.widgets[i];
            if (widget != null) {
                widget.inHelperLayout = true;
            }
        }
    }

    /**
     * Returns 0 for a null widget. Under match-constraint the result depends on the vertical
     * default: 0 leaves the height to the solver and returns 0; 2 takes a share of maxHeight, e.g.
     * 0.25 * 400 = 100; 1 keeps the current height; 3 derives it from the width by ratio, e.g. 120
     * * 0.5 + 0.5 = 60.5, truncated to 60. Any other case returns the current height.
     */
    public final int getWidgetHeight(LayoutWidget widget, int maxHeight) {
        if (widget != null) {
            int[] behaviours = widget.dimensionBehaviours;
            // 3: the height is resolved from constraints
            if (behaviours[1] == 3) {
                int matchDefault = widget.verticalMatchDefault;
                if (matchDefault == 0) {
                    return 0;
                }
                if (matchDefault == 2) {
                    int height = (int) (widget.verticalPercent * maxHeight);
                    // Measures again only when the percentage height differs from the current one,
                    // with the vertical behaviour set to 1 and the width kept as it is.
                    if (height != widget.getHeight()) {
                        widget.measured = true;
                        measureWidget(behaviours[0], widget.getWidth(), 1, height, widget);
                    }
                    return height;
                }
                if (matchDefault == 1) {
                    return widget.getHeight();
                }
                if (matchDefault == 3) {
                    return (int) (widget.getWidth() * widget.dimensionRatio + 0.5F);
                }
            }
            return widget.getHeight();
        }
        return 0;
    }

    /**
     * Horizontal counterpart of getWidgetHeight: the percentage applies to maxWidth, and the ratio
     * case starts from the current height rather than the width.
     */
    public final int getWidgetWidth(LayoutWidget widget, int maxWidth) {
        if (widget != null) {
            int[] behaviours = widget.dimensionBehaviours;
            // 3: the width is resolved from constraints
            if (behaviours[0] == 3) {
                int matchDefault = widget.horizontalMatchDefault;
                if (matchDefault == 0) {
                    return 0;
                }
                if (matchDefault == 2) {
                    int width = (int) (widget.horizontalPercent * maxWidth);
                    if (width != widget.getWidth()) {
                        widget.measured = true;
                        // Measures with horizontal behaviour 1 at the new width, keeping the
                        // vertical behaviour and height unchanged.
                        measureWidget(1, width, behaviours[1], widget.getHeight(), widget);
                    }
                    return width;
                }
                if (matchDefault == 1) {
                    return widget.getWidth();
                }
                if (matchDefault == 3) {
                    return (int) (widget.getHeight() * widget.dimensionRatio + 0.5F);
                }
            }
            return widget.getWidth();
        }
        return 0;
    }

    public final void measureWidget(int horizontalBehaviour, int horizontalDimension, int verticalBehaviour,
            int verticalDimension, LayoutWidget widget) {
        WidgetMeasure currentMeasure = this.measure;
        WidgetMeasurer currentMeasurer;
        // Take the measurer from the parent container when none is set yet
        while (true) {
            currentMeasurer = this.measurer;
            if (currentMeasurer != null) {
                break;
            }
            LayoutWidget parentWidget = this.parent;
            if (parentWidget == null) {
                break;
            }
            this.measurer = ((WidgetContainer) parentWidget).measurer;
        }
        // Request values go into the shared measure object; the measurer writes the measured size
        // and baseline back into the same object.
        currentMeasure.horizontalBehaviour = horizontalBehaviour;
        currentMeasure.verticalBehaviour = verticalBehaviour;
        currentMeasure.horizontalDimension = horizontalDimension;
        currentMeasure.verticalDimension = verticalDimension;
        currentMeasurer.measure(widget, currentMeasure);
        // Results are copied onto the widget right away, because the next call overwrites the
        // shared object.
        widget.setWidth(currentMeasure.measuredWidth);
        widget.setHeight(currentMeasure.measuredHeight);
        widget.hasBaseline = currentMeasure.measuredHasBaseline;
        widget.setBaselineDistance(currentMeasure.measuredBaseline);
    }
}
