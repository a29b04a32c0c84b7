/*
 * Draws one QR data bit: an unset bit draws nothing, and a set bit first fills its cell with the
 * background paint, then draws a foreground shape shrunk by marginRatio and centered in the cell.
 * The shape's corners follow DataBitsAppearance: square for STANDARD, fully rounded for ROUNDED,
 * and for CONNECTED, rounded only on corners with no set neighbor on either adjacent side, plus
 * lines toward set neighbors.
 */
package com.squareup.qrcodegenerator.custom

import com.squareup.qrcodegenerator.DataBitsAppearance
import com.squareup.qrcodegenerator.custom.graphics.CornerRounding
import com.squareup.qrcodegenerator.custom.graphics.Graphics
import com.squareup.qrcodegenerator.custom.graphics.GraphicsPaint
import com.squareup.qrcodegenerator.custom.graphics.RectRounding

internal class DataBit(
    private val bit: QrCodeBit,
    private val width: Float,
    private val height: Float,
    private val marginSize: Float,
    private val marginRatio: Float,
    private val foreground: GraphicsPaint,
    private val background: GraphicsPaint,
    private val dataBitsAppearance: DataBitsAppearance
) : QrDataComponent() {

    fun render(graphics: Graphics) {
        if (!bit.isSet()) {
            return
        }
        // The cell origin is computed from the margin and grid position: with marginSize 4, width
        // 10 and bit.x 3, x = 4 + 30 = 34.
        val x = marginSize + bit.x * width
        val y = marginSize + bit.y * height

        // fill the whole square of the bit with the background paint before drawing the bit shape
        graphics.drawPath(
            graphics.newPath {
                addShape(x, y, width, height)
            },
            background
        )

        // With marginRatio 0.2 and width 10, the shape is 8 wide and offsetX is 2, so half of it
        // (1) is added before the shape to center it in the cell.
        val emptyAreaRatio = (1 - marginRatio)
        val shapeWidth = width * emptyAreaRatio
        val shapeHeight = height * emptyAreaRatio
        val offsetX = width - shapeWidth
        val offsetY = height - shapeHeight

        val rounding: RectRounding = when (dataBitsAppearance) {
            DataBitsAppearance.STANDARD -> RectRounding.None

            DataBitsAppearance.ROUNDED -> RectRounding.AllCornersRounded(
                CornerRounding(
                    shapeWidth / 2.0f,
                    shapeHeight / 2.0f
                )
            )

            // Lines toward each set neighbor are drawn in foreground before the shape; a neighbor
            // outside the matrix counts as unset.
            DataBitsAppearance.CONNECTED -> {
                if (bit.left.isSet()) {
                    // left line
                    graphics.drawLine(x, y, x, y + shapeHeight, foreground)
                }

                if (bit.up.isSet()) {
                    // top line
                    graphics.drawLine(x, y, x + shapeWidth, y, foreground)
                }

                if (bit.right.isSet()) {
                    // right line
                    val rightX = x + shapeWidth
                    graphics.drawLine(rightX, y, rightX, y + shapeHeight, foreground)
                }

                if (bit.down.isSet()) {
                    // bottom line
                    val bottomY = y + shapeHeight
                    graphics.drawLine(x, bottomY, x + shapeWidth, bottomY, foreground)
                }

                // A corner is rounded only when neither of its two adjacent neighbors is set.
                val upLeft = !bit.up.isSet() && !bit.left.isSet()
                val upRight = !bit.up.isSet() && !bit.right.isSet()
                val downRight = !bit.down.isSet() && !bit.right.isSet()
                val downLeft = !bit.down.isSet() && !bit.left.isSet()

                // An isolated bit gets 0.29 of its size as the radius on every corner, less than
                // the half-size radius used per corner otherwise.
                if (upLeft && upRight && downRight && downLeft) {
                    RectRounding.AllCornersRounded(
                        CornerRounding(shapeWidth * 0.29f, shapeHeight * 0.29f)
                    )
                } else {
                    RectRounding.CornersRounded(
                        cornerRounding(shapeWidth, shapeHeight, upLeft),
                        cornerRounding(shapeWidth, shapeHeight, upRight),
                        cornerRounding(shapeWidth, shapeHeight, downRight),
                        cornerRounding(shapeWidth, shapeHeight, downLeft)
                    )
                }
            }
        }

        graphics.drawPath(
            graphics.newPath {
                addShape(
                    x + (offsetX / 2.0f),
                    y + (offsetY / 2.0f),
                    shapeWidth,
                    shapeHeight,
                    rounding
                )
            },
            foreground
        )
    }

    /**
     * Half the shape size per axis rounds the corner fully, while zero leaves it square.
     */
    private fun cornerRounding(width: Float, height: Float, set: Boolean): CornerRounding {
        return if (set) {
            CornerRounding(width / 2.0f, height / 2.0f)
        } else {
            CornerRounding(0f)
        }
    }
}
