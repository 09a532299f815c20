/*
 * Draws a row of page indicators onto a Canvas and picks one of three layouts. The choice depends
 * on the option type and on whether selected and unselected widths match. drawIndicators reads
 * count, widths, spacing, colors, selectedIndex and progress from the shared options. For each
 * indicator it sets the inherited paint color and the shared rect, then calls drawShape, which
 * fills that rect as a plain or rounded rectangle depending on shape. Because rect and paint are
 * reused for every indicator, each drawShape call must come right after its own rect.set and color
 * assignment.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF

/**
 * Draw indicator with shape including rectangle and round rectangle.
 */
class IndicatorShapeDrawer(
    indicatorOptions: IndicatorOptions,
    val shape: Int
) : AbstractIndicatorDrawer(indicatorOptions) {
    /**
     * Reused for every indicator instead of being allocated per draw; drawShape reads it, so it
     * must be set just before each call.
     */
    val rect: RectF = RectF()

    override fun drawIndicators(canvas: Canvas) {
        // These locals refer to the same options, rect and paint objects as the inherited
        // properties, so color and bounds set through them still reach drawShape.
        val indicatorOptions = indicatorOptions
        val count = indicatorOptions.count
        // With no indicators or a single one, nothing is drawn at all.
        if (count <= 1) return

        val unselectedWidth = indicatorOptions.unselectedWidth
        val selectedWidth = indicatorOptions.selectedWidth
        val rect = rect
        val paint = paint

        // Matching widths with a non-zero type lead to the animated cases below. With matching
        // widths, a type other than 2, 3 or 5 matches no case, so only the unselected row is
        // drawn. Type 4 with differing widths gets its own branch, and everything else is laid out
        // statically.
        if (unselectedWidth == selectedWidth && indicatorOptions.type != 0) {
            // Equal widths: draw every indicator as unselected, then the selected one on top of them.
            for (i in 0 until count) {
                paint.color = indicatorOptions.inactiveColor
                // Slot i starts at i*(spacing+indicatorWidth), offset by
                // indicatorWidth-indicatorHeight, and is indicatorHeight wide; e.g. spacing 8 with
                // width and height 10 gives starts 0, 18, 36.
                val startX = indicatorWidth - indicatorHeight + (i * indicatorOptions.spacing + i * indicatorWidth)
                rect.set(
                    startX,
                    0f,
                    indicatorHeight + startX,
                    indicatorOptions.indicatorSize
                )
                // In every call of this drawer, both corner radii equal indicatorSize.
                drawShape(canvas, indicatorOptions.indicatorSize, indicatorOptions.indicatorSize)
            }
            // The active color is set only after the inactive row, so the selected indicator drawn
            // next covers the slot beneath it.
            paint.color = indicatorOptions.activeColor
            when (indicatorOptions.type) {
                2 -> {
                    // The selected indicator moves along with the progress.
                    val selectedIndex = indicatorOptions.selectedIndex
                    val spacing = indicatorOptions.spacing
                    val size = indicatorOptions.indicatorSize
                    // The start moves linearly from the selected slot toward the next one as
                    // progress grows; e.g. spacing 8, width 10, index 1, progress 0.5 gives
                    // 18*0.5+18 = 27.
                    val startX = (spacing + indicatorWidth) * indicatorOptions.progress +
                        (selectedIndex * spacing + selectedIndex * indicatorWidth)
                    rect.set(startX, 0f, indicatorWidth + startX, size)
                    drawShape(canvas, size, size)
                }
                3 -> {
                    // The selected indicator first stretches to the next one, then shrinks from behind.
                    val size = indicatorOptions.indicatorSize
                    val progress = indicatorOptions.progress
                    val selectedIndex = indicatorOptions.selectedIndex
                    val spacing = indicatorOptions.spacing
                    val width = indicatorOptions.unselectedWidth
                    val distance = spacing + width
                    // This is the center of the selected slot; e.g. spacing 8, width 10, index 1
                    // gives distance 18 and center 18+5 = 23.
                    val center = selectedIndex * distance + indicatorWidth / 2
                    // This offset is negative until progress passes 0.5 and is clamped at 0, so
                    // the left edge holds still in the first half and then travels a full distance
                    // by progress 1.
                    val leftOffset = (progress - 0.5f) * distance * 2.0f
                    val halfWidth = width / 2
                    // This offset reaches distance at progress 0.5 and is clamped there. With
                    // distance 18, center 23 and halfWidth 5, progress 0.25 gives a rect from 18
                    // to 37, and progress 0.75 gives 27 to 46.
                    val rightOffset = progress * distance * 2.0f
                    rect.set(
                        leftOffset.coerceAtLeast(0f) + center - halfWidth,
                        0f,
                        center + rightOffset.coerceAtMost(distance) + halfWidth,
                        size
                    )
                    drawShape(canvas, size, size)
                }
                5 -> {
                    // The color fades from the selected indicator to the next one.
                    val selectedIndex = indicatorOptions.selectedIndex
                    val progress = indicatorOptions.progress
                    // This start uses indicatorHeight as the slot width; e.g. index 2, spacing 8,
                    // height 10 gives 36.
                    val startX = selectedIndex * indicatorOptions.spacing + indicatorHeight * selectedIndex
                    // Created lazily on the first draw that needs it and kept in the inherited
                    // field for later draws.
                    if (argbEvaluator == null) {
                        argbEvaluator = ArgbEvaluator()
                    }
                    // Below 0.99 the selected indicator is drawn, its color moving from active at
                    // progress 0 toward inactive. At 0.99 or more it is skipped and only the next
                    // indicator is drawn.
                    if (progress < 0.99) {
                        argbEvaluator?.let {
                            paint.color = it.evaluate(
                                progress,
                                indicatorOptions.activeColor,
                                indicatorOptions.inactiveColor
                            ) as Int
                        }
                        rect.set(startX, 0f, indicatorHeight + startX, indicatorOptions.indicatorSize)
                        drawShape(canvas, indicatorOptions.indicatorSize, indicatorOptions.indicatorSize)
                    }
                    // When the last indicator is selected, the next one wraps to the first slot at
                    // x 0.
                    var nextX = startX + indicatorOptions.spacing + indicatorOptions.unselectedWidth
                    if (selectedIndex == indicatorOptions.count - 1) {
                        nextX = 0f
                    }
                    // The next indicator uses the reversed fraction, so it nears the active color
                    // as progress approaches 1.
                    argbEvaluator?.let {
                        paint.color = it.evaluate(
                            1 - progress,
                            indicatorOptions.activeColor,
                            indicatorOptions.inactiveColor
                        ) as Int
                    }
                    rect.set(nextX, 0f, indicatorHeight + nextX, indicatorOptions.indicatorSize)
                    drawShape(canvas, indicatorOptions.indicatorSize, indicatorOptions.indicatorSize)
                }
            }
        } else if (indicatorOptions.type == 4) {
            // The selected indicator shrinks while the next one grows, with a color transition.
            for (i in 0 until count) {
                val activeColor = indicatorOptions.activeColor
                val spacing = indicatorOptions.spacing
                val size = indicatorOptions.indicatorSize
                val selectedIndex = indicatorOptions.selectedIndex
                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }
                // Slots before the selected one normally sit at i*(unselectedWidth+spacing). When
                // the last one is selected, they shift right by
                // (selectedWidth-unselectedWidth)*progress; e.g. selected 10, unselected 4,
                // spacing 8, progress 0.5, i 1 gives 3+12 = 15.
                if (i < selectedIndex) {
                    paint.color = indicatorOptions.inactiveColor
                    val startX = if (selectedIndex == indicatorOptions.count - 1) {
                        (selectedWidth - unselectedWidth) * indicatorOptions.progress +
                            (i * spacing + i * unselectedWidth)
                    } else {
                        i * unselectedWidth + i * spacing
                    }
                    rect.set(startX, 0f, unselectedWidth + startX, size)
                    drawShape(canvas, size, size)
                } else if (i == selectedIndex) {
                    // Active is the default color; each sub-branch that draws overrides it with an
                    // evaluated color.
                    paint.color = activeColor
                    val progress = indicatorOptions.progress
                    if (selectedIndex == indicatorOptions.count - 1) {
                        argbEvaluator?.let {
                            paint.color = it.evaluate(progress, activeColor, indicatorOptions.inactiveColor) as Int
                        }
                        // Right edge of the last slot holding the selected width; e.g. count 3,
                        // spacing 8, unselected 4, selected 10 gives 12*2+10 = 34.
                        val right = (indicatorOptions.spacing + unselectedWidth) * (indicatorOptions.count - 1) +
                            selectedWidth
                        rect.set(
                            FloatUtils.interpolate(selectedWidth, unselectedWidth, progress, right - selectedWidth),
                            0f,
                            right,
                            size
                        )
                        drawShape(canvas, size, size)
                    } else if (progress < 1f) {
                        argbEvaluator?.let {
                            paint.color = it.evaluate(progress, activeColor, indicatorOptions.inactiveColor) as Int
                        }
                        // The left edge stays fixed at the slot start, and only the right edge
                        // depends on progress.
                        val startX = i * spacing + i * unselectedWidth
                        rect.set(
                            startX,
                            0f,
                            FloatUtils.interpolate(1f, progress, selectedWidth - unselectedWidth, startX + unselectedWidth),
                            size
                        )
                        drawShape(canvas, size, size)
                    }
                    // The second piece is the indicator taking over the selection. It is drawn
                    // only while progress is above 0, with the reversed color fraction.
                    if (selectedIndex == indicatorOptions.count - 1) {
                        // The last indicator grows back into the first position.
                        if (progress > 0) {
                            argbEvaluator?.let {
                                paint.color = it.evaluate(1 - progress, activeColor, indicatorOptions.inactiveColor) as Int
                            }
                            rect.set(
                                0f,
                                0f,
                                FloatUtils.interpolate(selectedWidth, unselectedWidth, progress, unselectedWidth + 0f),
                                size
                            )
                            drawShape(canvas, size, size)
                        }
                    } else if (progress > 0) {
                        argbEvaluator?.let {
                            paint.color = it.evaluate(1 - progress, activeColor, indicatorOptions.inactiveColor) as Int
                        }
                        // Right edge of the following slot: slot i's end plus spacing plus
                        // selectedWidth; e.g. i 1, spacing 8, unselected 4, selected 10 gives
                        // 16+8+10 = 34.
                        val right = spacing + selectedWidth + (i * spacing + i * unselectedWidth + unselectedWidth)
                        // The width grows from unselectedWidth at progress 0 to selectedWidth at
                        // 1; with the numbers above, progress 0.5 gives 27 to 34.
                        rect.set(right - unselectedWidth - (selectedWidth - unselectedWidth) * progress, 0f, right, size)
                        drawShape(canvas, size, size)
                    }
                } else if (selectedIndex + 1 != i || indicatorOptions.progress == 0f) {
                    paint.color = indicatorOptions.inactiveColor
                    // Slots after the selected one are offset by selectedWidth-indicatorHeight;
                    // e.g. i 2, spacing 8, height 4, selectedWidth 10 gives 6+16+8 = 30.
                    val startX = selectedWidth - indicatorHeight + (i * spacing + i * indicatorHeight)
                    rect.set(startX, 0f, indicatorHeight + startX, size)
                    drawShape(canvas, size, size)
                }
            }
        } else {
            // The selected indicator is drawn wider than the unselected ones.
            var startX = 0f
            // startX adds each drawn width plus spacing, so slots after the selected one move
            // right by its extra width; e.g. selected 0 at width 10, others 4, spacing 8 gives
            // starts 0, 18, 30.
            for (i in 0 until count) {
                // Set drawing color and rect
                val indicatorW =
                    if (i == indicatorOptions.selectedIndex) indicatorWidth else indicatorHeight
                paint.color = if (i == indicatorOptions.selectedIndex) {
                    indicatorOptions.activeColor
                } else {
                    indicatorOptions.inactiveColor
                }
                rect.set(
                    startX,
                    0f,
                    startX + indicatorW,
                    indicatorOptions.indicatorSize
                )

                // Draw shape
                drawShape(canvas, indicatorOptions.indicatorSize, indicatorOptions.indicatorSize)
                startX += indicatorW + indicatorOptions.spacing
            }
        }
    }

    /**
     * Fills the shared rect with the shared paint, so callers set both first; rx and ry matter
     * only for the rounded case.
     */
    fun drawShape(canvas: Canvas, rx: Float, ry: Float) {
        // Shape 0 draws a plain rectangle, any other value a rounded one.
        when (shape) {
            0 -> {
                canvas.drawRect(rect, paint)
            }
            else -> {
                canvas.drawRoundRect(rect, rx, ry, paint)
            }
        }
    }
}
