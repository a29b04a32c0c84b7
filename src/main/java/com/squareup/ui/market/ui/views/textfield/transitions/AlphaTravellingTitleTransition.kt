/*
 * Cross-fades two moving copies of the title. setupPaint makes copies of the collapsed and
 * expanded texts whose paints go through the TextPaint.toTransparent member below. It also makes
 * two travelling texts that start from the expanded text with empty rects. Each draw interpolates
 * one travelling text from the real collapsed text toward the transparent expanded copy. It
 * interpolates the other from the transparent collapsed copy toward the real expanded text, then
 * draws both. setupPaint must come before draw.
 */
package com.squareup.ui.market.ui.views.textfield.transitions

import android.graphics.Canvas
import android.graphics.RectF
import android.text.TextPaint
import com.squareup.ui.market.ui.extensions.configureOptimalTextFlagsSubpixel
import com.squareup.ui.market.ui.extensions.toTransparent
import com.squareup.ui.market.ui.views.textfield.LaidoutText
import com.squareup.ui.market.ui.views.textfield.TitlePlugin

class AlphaTravellingTitleTransition : TitlePlugin.TitleTransition {

    private lateinit var transparentCollapsedLaidoutText: LaidoutText
    private lateinit var transparentExpandedLaidoutText: LaidoutText
    private lateinit var travellingCollapsedText: LaidoutText
    private lateinit var travellingExpandedText: LaidoutText

    /**
     * This member extension is used for TextPaint receivers, while the imported toTransparent is
     * still used for the Int color inside it. Inside apply, the plain receiver is the new paint,
     * so the source paint is read through this@toTransparent and is left unchanged.
     */
    fun TextPaint.toTransparent(): TextPaint {
        return TextPaint()
            .apply {
                configureOptimalTextFlagsSubpixel()
                typeface = this@toTransparent.typeface
                textSize = this@toTransparent.textSize
                color = this@toTransparent.color.toTransparent()
            }
    }

    override fun setupPaint(collapsedText: LaidoutText, expandedText: LaidoutText) {
        transparentCollapsedLaidoutText = collapsedText.copy(
            paint = collapsedText.paint.toTransparent()
        )
        transparentExpandedLaidoutText = expandedText.copy(
            paint = expandedText.paint.toTransparent()
        )

        // Takes its layout from the expanded text but its paint from the collapsed text, so it
        // starts drawing in the collapsed style.
        travellingCollapsedText = expandedText.copy(
            rect = RectF(),
            paint = collapsedText.paint.toTransparent()
        )

        travellingExpandedText = expandedText.copy(
            rect = RectF(),
            paint = expandedText.paint.toTransparent()
        )
    }

    override fun draw(
        canvas: Canvas,
        fraction: Float,
        collapsedText: LaidoutText,
        expandedText: LaidoutText
    ) {
        // The two interpolations use mirrored endpoints: real collapsed to transparent expanded,
        // and transparent collapsed to real expanded.
        travellingCollapsedText.interpolate(
            fraction, collapsedText, transparentExpandedLaidoutText
        )
        travellingExpandedText.interpolate(
            fraction, transparentCollapsedLaidoutText, expandedText
        )

        // The collapsed-styled copy is drawn last, so it sits on top where the two overlap.
        travellingExpandedText.drawText(canvas)
        travellingCollapsedText.drawText(canvas)
    }
}
