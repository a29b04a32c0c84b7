/*
 * Sizes a wrapped delegate drawable to a fixed width and height that it reports as its intrinsic
 * size, whatever the delegate's own size. Width and height come from the constructor, from XML
 * attributes in inflate, or from one dimension resource in createFromResources. When scale is on,
 * onBoundsChange enlarges the delegate's bounds by the size ratio and draw shrinks the canvas by
 * the inverse ratio, so the delegate's content fills the preset area. Otherwise bounds are either
 * centered or passed to the superclass.
 */
package com.squareup.noho

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.squareup.sdk.mobilepayments.builder.R
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import org.xmlpull.v1.XmlPullParser

/**
 * Wraps a delegate drawable with preset width & height, which may differ from the size of the
 * delegate. The content of the delegate drawable is scaled to fill the preset area if
 * [scale] is true.
 *
 * Inflatable from xml:
 *
 * ```xml
 * <com.squareup.noho.ResizeDrawable
 *   android:drawable="@drawable/my_icon"
 *   android:width="24dp"
 *   android:height="24dp"/>
 * ```
 */
class ResizeDrawable : DrawableWrapper {

  private var width = 0
  private var height = 0
  private var scale = false

  constructor() : super(null)

  constructor(
    delegate: Drawable,
    width: Int,
    height: Int,
    scale: Boolean = false
  ) : this() {
    // mutate() gives this wrapper its own drawable state, so later bound or state changes do not
    // spill onto other drawables loaded from the same resource.
    this.delegate = delegate.mutate()
    this.width = width
    this.height = height
    this.scale = scale
  }

  override fun inflate(
    resources: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    maybeTheme: Resources.Theme?
  ) {
    // obtainStyledAttributes needs a theme, so a fresh one from resources stands in when the
    // caller passes none.
    val theme = maybeTheme ?: resources.newTheme()
    val array = theme.obtainStyledAttributes(attrs, R.styleable.NohoResizeDrawable, 0, 0)
    try {
      val drawableRes = array.getResourceId(R.styleable.NohoResizeDrawable_android_drawable, 0)
      delegate = resources.getCustomDrawable(javaClass.classLoader!!, drawableRes, theme)
      width =
        array.getDimensionPixelSize(R.styleable.NohoResizeDrawable_android_width, 0)
      height =
        array.getDimensionPixelSize(R.styleable.NohoResizeDrawable_android_height, 0)
    } finally {
      // Done in finally so the TypedArray is released even when the drawable lookup throws.
      array.recycle()
    }
  }

  override fun getIntrinsicWidth(): Int = width

  override fun getIntrinsicHeight(): Int = height

  override fun onBoundsChange(bounds: Rect) {
    if (scale) {
      // The delegate's bounds are set in its own pixel space. For example, a 48px delegate in a
      // 24px box gives scaleX = 2, so bounds of 0..24 become 0..48; draw then scales the canvas by
      // 0.5 to fit it back.
      val scaleX = delegate.intrinsicWidth.toFloat() / width
      val scaleY = delegate.intrinsicHeight.toFloat() / height
      delegate.setBounds(
          (scaleX * bounds.left).roundToInt(),
          (scaleY * bounds.top).roundToInt(),
          (scaleX * bounds.right).roundToInt(),
          (scaleY * bounds.bottom).roundToInt()
      )
    } else {
      // getIntrinsicWidth and getIntrinsicHeight return the fields, so this branch runs only when
      // both width and height are -1. The delegate is then centered using only the bounds' size:
      // 100px bounds and a 40px delegate give left = 30, measured from 0.
      if (intrinsicWidth == -1 && intrinsicHeight == -1) {
        val left: Int = (bounds.width() - delegate.intrinsicWidth) / 2
        val top: Int = (bounds.height() - delegate.intrinsicHeight) / 2
        delegate.setBounds(
            left,
            top,
            left + delegate.intrinsicWidth,
            top + delegate.intrinsicHeight
        )
      } else {
        super.onBoundsChange(bounds)
      }
    }
  }

  override fun draw(canvas: Canvas) {
    // save/restoreToCount keeps the scale confined to this drawable's drawing, so later drawing on
    // the same canvas is unaffected.
    val restoreToCount = canvas.save()
    if (scale) {
      val scaleX = width.toFloat() / delegate.intrinsicWidth
      val scaleY = height.toFloat() / delegate.intrinsicHeight
      canvas.scale(scaleX, scaleY)
    }
    super.draw(canvas)
    canvas.restoreToCount(restoreToCount)
  }

  companion object {
    /**
     * Create a [ResizeDrawable] from android resources
     */
    @JvmStatic
    @SuppressLint("ResourceType")
    fun createFromResources(
      context: Context,
      @DrawableRes drawableId: Int,
      @DimenRes sizeId: Int
    ): ResizeDrawable {
      // One dimension is used for both sides, so the result is always square and keeps the default
      // scale of false.
      val size = context.resources.getDimensionPixelSize(sizeId)

      return ResizeDrawable(
          context.getCustomDrawable(drawableId, context.theme),
          size,
          size
      )
    }
  }
}
