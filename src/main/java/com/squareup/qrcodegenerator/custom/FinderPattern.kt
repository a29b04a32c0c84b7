package com.squareup.qrcodegenerator.custom

import com.squareup.qrcodegenerator.custom.graphics.Direction
import com.squareup.qrcodegenerator.custom.graphics.Graphics
import com.squareup.qrcodegenerator.custom.graphics.GraphicsPaint

internal class FinderPattern(
    private val topLeftX: Float,
    private val topLeftY: Float,
    private val width: Float,
    private val height: Float,
    private val arcWidth: Float,
    private val arcHeight: Float,
    private val foreground: GraphicsPaint
) : QrDataComponent() {

  fun render(graphics: Graphics) {
    //
    // Exterior - farthest/outer border of the pattern:
    // +-------+
    // |       |
    // |       |
    // |       |
    // +-------+
    //
    // Interior/exterior Background - 'background' gap between exterior and interior:
    // +-------+
    // | +---+ |
    // | |   | |
    // | +---+ |
    // +-------+
    //
    // Interior - the 3x3 'eye' of the pattern:
    // +-------+
    // | +---+ |
    // | |+-+| |
    // | |+-+| |
    // | +---+ |
    // +-------+
    graphics.drawPath(
        graphics.newPath {
          // The outer square is drawn clockwise and the gap counter-clockwise, so the gap becomes
          // a hole in the fill and the eye inside it is filled again.
          addShape(
              topLeftX,
              topLeftY,
              width,
              height,
              arcWidth,
              arcHeight,
              Direction.CLOCKWISE
          )

          // The background gap spans 5 of the 7 bits, inset by 1 bit; it is drawn
          // counter-clockwise so it is cut out of the exterior.
          val interiorBackgroundExteriorOffsetX: Float =
              topLeftX + width * INTERIOR_BACKGROUND_EXTERIOR_OFFSET_RATIO
          // The y offset is added at the call site, unlike the x offset, which already includes
          // it.
          val interiorBackgroundExteriorOffsetY: Float = topLeftY

          val interiorBackgroundExteriorShapeWidth: Float =
              width * INTERIOR_BACKGROUND_EXTERIOR_SHAPE_RATIO
          val interiorBackgroundExteriorShapeHeight: Float =
              height * INTERIOR_BACKGROUND_EXTERIOR_SHAPE_RATIO

          // Arcs shrink with each inner shape so that the corners of the nested squares stay in
          // proportion.
          val interiorBackgroundArcWidth: Float = arcWidth * 0.5F
          val interiorBackgroundArcHeight: Float = arcHeight * 0.5F

          addShape(
              interiorBackgroundExteriorOffsetX,
              interiorBackgroundExteriorOffsetY +
                  height * INTERIOR_BACKGROUND_EXTERIOR_OFFSET_RATIO,
              interiorBackgroundExteriorShapeWidth,
              interiorBackgroundExteriorShapeHeight,
              interiorBackgroundArcWidth,
              interiorBackgroundArcHeight,
              Direction.COUNTERCLOCKWISE
          )

          // The interior eye spans 3 of the 7 bits, inset by 2 bits.
          val interiorExteriorOffsetX: Float = topLeftX + width * INTERIOR_EXTERIOR_OFFSET_RATIO
          val interiorExteriorOffsetY: Float = topLeftY

          val interiorShapeWidth: Float = width * INTERIOR_EXTERIOR_SHAPE_RATIO
          val interiorShapeHeight: Float = height * INTERIOR_EXTERIOR_SHAPE_RATIO

          val interiorArcWidth: Float = arcWidth * 0.12F
          val interiorArcHeight: Float = arcHeight * 0.12F

          addShape(
              interiorExteriorOffsetX,
              interiorExteriorOffsetY + height * INTERIOR_EXTERIOR_OFFSET_RATIO,
              interiorShapeWidth,
              interiorShapeHeight,
              interiorArcWidth,
              interiorArcHeight,
              Direction.CLOCKWISE
          )
        },
        foreground
    )
  }

  companion object {
    /**
     * The finder pattern is a 7x7 block of bits.
     */
    const val FINDER_PATTERN_ROW_COUNT: Int = 7

    /**
     * Contains area of the [FINDER_PATTERN_ROW_COUNT] columns/rows (excluding margins): the row
     * count multiplied by itself.
     */
    const val FINDER_PATTERN_AREA: Int = FINDER_PATTERN_ROW_COUNT * FINDER_PATTERN_ROW_COUNT

    /**
     * Ratios are in fourteenths, which is half-bits of the 7-bit pattern: an offset of 2/14 is 1
     * bit and a size of 10/14 is 5 bits.
     */
    private const val INTERIOR_BACKGROUND_EXTERIOR_OFFSET_RATIO = 2f / 14f
    private const val INTERIOR_BACKGROUND_EXTERIOR_SHAPE_RATIO = 10f / 14f

    /**
     * An offset of 4/14 is 2 bits and a size of 6/14 is 3 bits, which leaves a 1-bit ring on each
     * side between the gap and the eye.
     */
    private const val INTERIOR_EXTERIOR_OFFSET_RATIO = 4f / 14f
    private const val INTERIOR_EXTERIOR_SHAPE_RATIO = 6f / 14f
  }
}
