/*
 * Splits the title transition into two halves at fraction 0.5. In the first half, the collapsed
 * text is drawn twice in place. One pass fades its own color out, while the other fades in the
 * expanded typeface and color at the collapsed size, called the intermediate style. In the second
 * half, a travelling text is interpolated from intermediateText to the expanded text. setupPaint
 * builds all paints and cached colors and must run before draw.
 */
package com.squareup.ui.market.ui.views.textfield.transitions

import android.graphics.Canvas
import android.graphics.RectF
import android.text.TextPaint
import androidx.core.graphics.ColorUtils
import com.squareup.ui.market.ui.extensions.configureOptimalTextFlagsSubpixel
import com.squareup.ui.market.ui.extensions.toTransparent
import com.squareup.ui.market.ui.views.textfield.LaidoutText
import com.squareup.ui.market.ui.views.textfield.TitlePlugin

class TwoStepsTitleTransition : TitlePlugin.TitleTransition {

    private lateinit var intermediateText: LaidoutText

    private lateinit var alphaPaint: TextPaint
    /**
     * Stays 0 until setupPaint derives it from the collapsed color. transparentIntermediateColor
     * is derived the same way from the expanded color.
     */
    private var transparentCollapsedColor: Int = 0
    private var transparentIntermediateColor: Int = 0

    private lateinit var travellingPaint: TextPaint
    private lateinit var travellingText: LaidoutText

    private lateinit var blendPaint: TextPaint
    private lateinit var intermediatePaint: TextPaint

    override fun setupPaint(collapsedText: LaidoutText, expandedText: LaidoutText) {
        alphaPaint = TextPaint()
            .apply {
                configureOptimalTextFlagsSubpixel()
                textSize = collapsedText.paint.textSize
                typeface = collapsedText.paint.typeface
            }

        blendPaint = TextPaint()
            .apply {
                configureOptimalTextFlagsSubpixel()
                textSize = collapsedText.paint.textSize
                typeface = expandedText.paint.typeface
            }

        travellingPaint = TextPaint()
            .apply {
                configureOptimalTextFlagsSubpixel()
                typeface = expandedText.paint.typeface
            }

        // Expanded typeface and color at the collapsed size. The first half fades into this style
        // and the second half starts from it.
        intermediatePaint = TextPaint()
            .apply {
                configureOptimalTextFlagsSubpixel()
                typeface = expandedText.paint.typeface
                color = expandedText.paint.color
                textSize = collapsedText.paint.textSize
            }

        // Reuses the collapsed layout with the intermediate paint.
        intermediateText = collapsedText.copy(
            paint = intermediatePaint
        )

        travellingText = expandedText.copy(
            rect = RectF(),
            paint = travellingPaint
        )

        transparentCollapsedColor = collapsedText.paint.color.toTransparent()
        transparentIntermediateColor = expandedText.paint.color.toTransparent()
    }

    override fun draw(
        canvas: Canvas,
        fraction: Float,
        collapsedText: LaidoutText,
        expandedText: LaidoutText
    ) {
        // Runs every frame before either branch, so intermediateText is updated against the
        // collapsedText passed in this call.
        intermediateText.moveTo(collapsedText)
        // Each half is remapped to the range 0..1. For example, fraction 0.75 gives (0.75 - 0.5) *
        // 2 = 0.5 for travelling, and 0.25 gives 0.5 for blending. Exactly 0.5 stays in the blend
        // half with value 1.0.
        if (fraction > 0.5f) {
            drawMixTravelling(canvas, (fraction - 0.5f) * 2, expandedText)
        } else {
            drawMixBlend(canvas, fraction * 2, collapsedText)
        }
    }

    private fun drawMixTravelling(
        canvas: Canvas,
        fraction: Float,
        expandedText: LaidoutText
    ) {
        travellingText.interpolate(fraction, intermediateText, expandedText)
        travellingText.drawText(canvas)
    }

    private fun drawMixBlend(
        canvas: Canvas,
        fraction: Float,
        collapsedText: LaidoutText
    ) {
        // The two colors move in opposite directions. alphaPaint goes from the collapsed color to
        // transparent, and blendPaint goes from the transparent expanded color to
        // intermediateText's color. At an overall fraction of 0.25, both are halfway.
        alphaPaint.color = ColorUtils.blendARGB(
            collapsedText.paint.color,
            transparentCollapsedColor,
            fraction
        )
        blendPaint.color = ColorUtils.blendARGB(
            transparentIntermediateColor,
            intermediateText.paint.color,
            fraction
        )

        // Both passes draw the same collapsed layout. blendPaint differs from alphaPaint only in
        // using the expanded typeface and its own color.
        collapsedText.drawText(canvas, alphaPaint)
        collapsedText.drawText(canvas, blendPaint)
    }
}
