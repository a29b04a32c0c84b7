/*
 * Wraps an Android Matrix behind Transform. The relative calls use the Matrix pre-methods, so each
 * new step maps points before the steps already stored. The set calls drop the whole matrix and
 * keep only that one step.
 */
package com.squareup.qrcodegenerator.custom.graphics.android

import android.graphics.Matrix
import com.squareup.qrcodegenerator.custom.graphics.Transform

class CanvasTransform(val matrix: Matrix = Matrix()) : Transform {
    override fun skew(skewX: Float, skewY: Float) {
        matrix.preSkew(skewX, skewY)
    }

    override fun setSkew(skewX: Float, skewY: Float) {
        matrix.setSkew(skewX, skewY)
    }

    override fun scale(scaleX: Float, scaleY: Float) {
        matrix.preScale(scaleX, scaleY)
    }

    override fun setScale(scaleX: Float, scaleY: Float) {
        matrix.setScale(scaleX, scaleY)
    }

    override fun translate(translateX: Float, translateY: Float) {
        matrix.preTranslate(translateX, translateY)
    }

    override fun setTranslation(translateX: Float, translateY: Float) {
        matrix.setTranslate(translateX, translateY)
    }

    override fun plus(postConcat: Transform): Transform {
        val result = Matrix(matrix)
        // The cast fails for any Transform that is not a CanvasTransform, and the copied matrix
        // leaves this one unchanged.
        result.preConcat((postConcat as CanvasTransform).matrix)
        return CanvasTransform(result)
    }
}
