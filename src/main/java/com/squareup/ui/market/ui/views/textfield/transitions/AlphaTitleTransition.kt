/*
 * Animates the title between its collapsed and expanded layouts. On each frame, draw builds a
 * travelling text from the expanded text, moves it by fraction between the collapsed and expanded
 * layouts with interpolate, and draws it. It then redraws the collapsed text with a color that
 * fades out as fraction rises. setupPaint must run before draw, because draw reads the lateinit
 * paints it creates.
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

class AlphaTitleTransition : TitlePlugin.TitleTransition {

    private lateinit var travellingPaint: TextPaint
    private lateinit var travellingLaidoutText: LaidoutText

    private lateinit var alphaPaint: TextPaint

    override fun setupPaint(collapsedText: LaidoutText, expandedText: LaidoutText) {
        alphaPaint = TextPaint()
            .apply {
                configureOptimalTextFlagsSubpixel()
                // Copies the collapsed size and typeface so the fading copy lines up with the
                // collapsed text. Its color is only set per frame in draw.
                textSize = collapsedText.paint.textSize
                typeface = collapsedText.paint.typeface
            }
        travellingPaint = TextPaint()
            .apply {
                configureOptimalTextFlagsSubpixel()
                typeface = expandedText.paint.typeface
            }
    }

    override fun draw(
        canvas: Canvas,
        fraction: Float,
        collapsedText: LaidoutText,
        expandedText: LaidoutText
    ) {
        // A new LaidoutText with an empty RectF is built on every draw call.
        travellingLaidoutText = expandedText.copy(
            rect = RectF(),
            paint = travellingPaint
        )

        travellingLaidoutText.interpolate(fraction, collapsedText, expandedText)
        travellingLaidoutText.drawText(canvas, travellingPaint)

        val collapsedAlphaColor = collapsedText.paint.color.toTransparent()
        // blendARGB at ratio 0 gives the collapsed color and at ratio 1 gives collapsedAlphaColor.
        // For example, fraction 0.5 mixes each channel halfway.
        alphaPaint.color = ColorUtils.blendARGB(
            collapsedText.paint.color,
            collapsedAlphaColor,
            fraction
        )
        collapsedText.drawText(canvas, alphaPaint)
    }
}
