/*
 * Abstracts a drawing surface: factory methods create paths, transforms and paints, draw and clip
 * calls use them, and the with* methods apply a clip or transform only while their block runs. The
 * configure overloads create an object through the matching factory, run the lambda on it and then
 * return it.
 */
package com.squareup.qrcodegenerator.custom.graphics

interface Graphics {
  fun newPath(): ShapePath

  fun newTransform(): Transform

  fun newPaint(): GraphicsPaint

  fun newPaint(argb: Int): GraphicsPaint {
    val paint = newPaint()
    paint.setArgb(argb)
    return paint
  }

  /**
   * Lets callers build a path inline, for example newPath { moveTo(0f, 0f); lineTo(1f, 1f) }.
   */
  fun newPath(configure: ShapePath.() -> Unit): ShapePath {
    val path = newPath()
    configure(path)
    return path
  }

  fun newTransform(configure: Transform.() -> Unit): Transform {
    val transform = newTransform()
    configure(transform)
    return transform
  }

  fun getSize(): Size

  fun drawPath(
    path: ShapePath,
    paint: GraphicsPaint
  )

  fun drawLine(
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
    paint: GraphicsPaint
  )

  fun clipIn(path: ShapePath)

  fun clipOut(path: ShapePath)

  fun withClipIn(
    path: ShapePath,
    block: (Graphics) -> Unit
  )

  fun withClipOut(
    path: ShapePath,
    block: (Graphics) -> Unit
  )

  fun withTransform(
    transform: Transform,
    block: (Graphics) -> Unit
  )

  fun withPreConcatTransform(
    transform: Transform,
    block: (Graphics) -> Unit
  )

  fun withPostConcatTransform(
    transform: Transform,
    block: (Graphics) -> Unit
  )
}
