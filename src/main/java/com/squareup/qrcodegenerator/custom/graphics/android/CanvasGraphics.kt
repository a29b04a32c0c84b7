/*
 * Implements Graphics on an Android Canvas. Paths, paints and transforms passed in are cast back
 * to the Canvas* types this class creates, so objects from another Graphics implementation throw
 * ClassCastException. Each with* method runs its block between canvas.save() and restoreToCount(),
 * so clips and matrices set inside do not outlast the block. currentTransform records the
 * transform set by withTransform so that the pre- and post-concat variants can combine with it.
 */
package com.squareup.qrcodegenerator.custom.graphics.android

import android.graphics.Canvas
import android.graphics.Region
import android.os.Build
import com.squareup.qrcodegenerator.custom.graphics.Graphics
import com.squareup.qrcodegenerator.custom.graphics.GraphicsPaint
import com.squareup.qrcodegenerator.custom.graphics.ShapePath
import com.squareup.qrcodegenerator.custom.graphics.Size
import com.squareup.qrcodegenerator.custom.graphics.Transform

class CanvasGraphics(private val canvas: Canvas) : Graphics {
  private fun getUnwrap(graphicsPaint: GraphicsPaint) = graphicsPaint as CanvasPaint

  private fun getUnwrap(shapePath: ShapePath) = shapePath as CanvasShapePath

  private fun getUnwrap(transform: Transform) = transform as CanvasTransform

  /**
   * Starts as a fresh CanvasTransform and is not read from the canvas.
   */
  private var currentTransform: Transform = newTransform()

  override fun newPath(): ShapePath =
    CanvasShapePath()

  override fun newTransform(): Transform =
    CanvasTransform()

  override fun newPaint(): GraphicsPaint =
    CanvasPaint()

  override fun getSize(): Size =
    Size(canvas.width, canvas.height)

  override fun drawPath(path: ShapePath, paint: GraphicsPaint) {
    canvas.drawPath(getUnwrap(path).path, getUnwrap(paint).paint)
  }

  override fun drawLine(x1: Float, y1: Float, x2: Float, y2: Float, paint: GraphicsPaint) {
    canvas.drawLine(x1, y1, x2, y2, getUnwrap(paint).paint)
  }

  override fun clipIn(path: ShapePath) {
    canvas.clipPath(getUnwrap(path).path)
  }

  override fun clipOut(path: ShapePath) {
    // clipOutPath exists from API 26; older versions get the same effect from clipPath with
    // Region.Op.DIFFERENCE.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      canvas.clipOutPath(getUnwrap(path).path)
    } else {
      canvas.clipPath(getUnwrap(path).path, Region.Op.DIFFERENCE)
    }
  }

  override fun withClipIn(path: ShapePath, block: (Graphics) -> Unit) {
    withTransformation({ clipIn(path) }, block)
  }

  override fun withClipOut(path: ShapePath, block: (Graphics) -> Unit) {
    withTransformation({ clipOut(path) }, block)
  }

  override fun withTransform(
    transform: Transform,
    block: (Graphics) -> Unit
  ) {
    // Kept so that nested calls restore the outer transform once the block returns.
    val currentTransform = currentTransform
    withTransformation({
      this.currentTransform = transform
      // setMatrix replaces the canvas matrix instead of concatenating, so the given transform is
      // absolute inside the block.
      it.setMatrix(getUnwrap(transform).matrix)
    }, block)
    this.currentTransform = currentTransform
  }

  override fun withPreConcatTransform(
    transform: Transform,
    block: (Graphics) -> Unit
  ) {
    // The given transform comes first and the current transform is applied after it.
    val cat = transform + this.currentTransform
    withTransform(cat, block)
  }

  override fun withPostConcatTransform(
    transform: Transform,
    block: (Graphics) -> Unit
  ) {
    val cat = this.currentTransform + transform
    withTransform(cat, block)
  }

  private fun withTransformation(transformation: (Canvas) -> Unit, block: (Graphics) -> Unit) {
    val save = canvas.save()
    try {
      transformation(canvas)
      block(this)
    } finally {
      canvas.restoreToCount(save)
    }
  }
}
