/*
 * Draws a logo into a Graphics receiver as one filled path. render makes a paint from the given
 * color or a fixed fallback. Inside a post-concatenated scaling transform, it builds an outer
 * rounded square. It then combines that square with an inner contour through minus and draws the
 * result once with that paint. Every coordinate is written as a literal, so the shape does not
 * depend on any input except the color.
 */
package com.squareup.qrcodegenerator.custom.graphics.logo

import com.squareup.qrcodegenerator.custom.Logo
import com.squareup.qrcodegenerator.custom.graphics.Graphics
import com.squareup.qrcodegenerator.custom.graphics.GraphicsPaint

/**
 * Renders the Cash logo, filled with [color] or a default green.
 */
public class CashLogo(private val color: Int? = null) : Logo {
    /**
     * This is an extension on Graphics, so newPaint, newTransform, newPath and drawPath all go to
     * the caller's receiver. The drawing lands in that receiver's current space as changed by the
     * transform below.
     */
    public override fun Graphics.render() {
        // A null color falls back to the constant. toInt is needed because that hex literal is
        // past Int range and so typed as Long. Converting it keeps the same 32 bits as a negative
        // Int.
        val defaultColor = color ?: 0xFF00C853.toInt()
        val paint: GraphicsPaint = newPaint(defaultColor)
        // Logo paths are drawn in a 50x50 space; scale them down to the unit square.
        withPostConcatTransform(newTransform {
            // Worked example: the point 50,50 maps to 1,1 and 25,25 maps to 0.5,0.5.
            scale(SCALING_FACTOR, SCALING_FACTOR)
        }) {
            drawPath(
                newPath {
                    // The outer outline runs clockwise in y-down coordinates from the top edge at
                    // x 17.432. It has straight sides joined by cubic corners and spans 0 to 50 on
                    // both axes.
                    moveTo(17.432f, 0f)
                    lineTo(32.567f, 0f)
                    cubicCurve(37.588f, 0f, 40.096f, 0f, 42.798f, .854f)
                    cubicCurve(45.748f, 1.928f, 48.071f, 4.251f, 49.146f, 7.201f)
                    cubicCurve(50f, 9.903f, 50f, 12.412f, 50f, 17.432f)
                    lineTo(50f, 32.568f)
                    cubicCurve(50f, 37.587f, 50f, 40.096f, 49.146f, 42.798f)
                    cubicCurve(48.072f, 45.747f, 45.749f, 48.071f, 42.798f, 49.145f)
                    cubicCurve(40.097f, 50f, 37.588f, 50f, 32.567f, 50f)
                    lineTo(17.432f, 50f)
                    cubicCurve(12.411999f, 50f, 9.903f, 50f, 7.2009993f, 49.146f)
                    cubicCurve(4.2509995f, 48.072998f, 1.9279995f, 45.749f, .85399914f, 42.799f)
                    cubicCurve(0f, 40.097f, 0f, 37.587f, 0f, 32.568f)
                    lineTo(0f, 17.432f)
                    cubicCurve(0f, 12.411999f, 0f, 9.903f, .854f, 7.2009993f)
                    cubicCurve(1.928f, 4.2509995f, 4.251f, 1.9279995f, 7.201f, .85399914f)
                    cubicCurve(9.903f, 0f, 12.413f, 0f, 17.432f, 0f)
                    // This ends on the start point instead of calling closePath, unlike the inner
                    // contour.
                    lineTo(17.432f, 0f)
                }.minus(
                    newPath {
                        moveTo(25.67f, 17.18f)
                        cubicCurve(28.01f, 17.18f, 30.25f, 18.12f, 31.72f, 19.42f)
                        cubicCurve(32.09f, 19.75f, 32.64f, 19.74f, 32.99f, 19.39f)
                        lineTo(34.73f, 17.63f)
                        cubicCurve(34.91f, 17.46f, 35.01f, 17.21f, 35.0f, 16.96f)
                        cubicCurve(34.99f, 16.71f, 34.88f, 16.47f, 34.69f, 16.31f)
                        cubicCurve(33.32f, 15.14f, 31.73f, 14.25f, 30.02f, 13.69f)
                        lineTo(30.57f, 11.1f)
                        cubicCurve(30.62f, 10.83f, 30.55f, 10.55f, 30.38f, 10.33f)
                        cubicCurve(30.2f, 10.12f, 29.94f, 10f, 29.67f, 10f)
                        lineTo(26.3f, 10f)
                        cubicCurve(25.87f, 10f, 25.5f, 10.3f, 25.41f, 10.72f)
                        lineTo(24.92f, 13.03f)
                        cubicCurve(20.44f, 13.25f, 16.64f, 15.48f, 16.64f, 20.05f)
                        cubicCurve(16.64f, 24f, 19.78f, 25.7f, 23.1f, 26.87f)
                        cubicCurve(26.24f, 28.04f, 27.9f, 28.48f, 27.9f, 30.13f)
                        cubicCurve(27.9f, 31.83f, 26.24f, 32.83f, 23.8f, 32.83f)
                        cubicCurve(21.57f, 32.83f, 19.23f, 32.09f, 17.43f, 30.32f)
                        cubicCurve(17.07f, 29.96f, 16.5f, 29.96f, 16.15f, 30.31f)
                        lineTo(14.27f, 32.15f)
                        cubicCurve(14.1f, 32.33f, 14f, 32.56f, 14f, 32.81f)
                        cubicCurve(14f, 33.06f, 14.1f, 33.29f, 14.28f, 33.46f)
                        cubicCurve(15.74f, 34.87f, 17.59f, 35.9f, 19.7f, 36.47f)
                        lineTo(19.18f, 38.87f)
                        cubicCurve(19.13f, 39.14f, 19.2f, 39.43f, 19.37f, 39.64f)
                        cubicCurve(19.54f, 39.85f, 19.8f, 39.98f, 20.07f, 39.97f)
                        lineTo(23.45f, 40f)
                        cubicCurve(23.88f, 40.01f, 24.25f, 39.7f, 24.35f, 39.28f)
                        lineTo(24.83f, 36.97f)
                        cubicCurve(30.19f, 36.64f, 33.48f, 33.73f, 33.48f, 29.48f)
                        cubicCurve(33.48f, 25.57f, 30.21f, 23.92f, 26.24f, 22.57f)
                        cubicCurve(23.97f, 21.74f, 22.01f, 21.18f, 22.01f, 19.48f)
                        cubicCurve(22.01f, 17.83f, 23.84f, 17.18f, 25.67f, 17.18f)
                        lineTo(25.67f, 17.18f)
                        // The contour has already returned to 25.67,17.18, and closePath then
                        // closes it explicitly.
                        closePath()
                    }
                ),
                paint
            )
        }
    }

    private companion object {
        /**
         * Worked example: 0.02 times 50 gives 1, so the 50-unit drawing fills exactly one unit on
         * each axis.
         */
        const val SCALING_FACTOR = 0.02f
    }
}
