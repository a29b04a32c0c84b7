/*
 * Draws one drawable beside a TextField's text as a side plugin, measured as its intrinsic width
 * plus a margin. Tint is applied once at construction, and the measured size is cached until the
 * drawable invalidates itself. Attaching makes the drawable visible and registers this as its
 * callback, so redraws and scheduled animation frames go through the text field and its handler;
 * detaching undoes both.
 */
package com.squareup.ui.market.ui.views.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.squareup.ui.mosaic.drawables.getCustomDrawable

@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
open class IconPlugin @JvmOverloads constructor(
  private val side: SidePlugin.Side,
  val drawable: Drawable,
  private val marginBefore: Int,
  @ColorInt tintColor: Int = 0,
  tintColors: ColorStateList? = null
) : SidePlugin(), Drawable.Callback {
  private var cachedSize: SidePlugin.PluginSize? = null

  constructor(
    context: Context,
    side: SidePlugin.Side,
    drawableId: Int,
    marginBeforeId: Int,
    @ColorInt tintColor: Int = 0
  ) : this(
    side,
    drawable = context.getCustomDrawable(drawableId),
    marginBefore = context.resources.getDimensionPixelOffset(marginBeforeId),
    tintColor = tintColor
  )

  init {
    // Zero means no single tint; if both are given, the tint list set below replaces it.
    if (tintColor != 0) {
      drawable.setTint(tintColor)
    }

    if (tintColors != null) {
      drawable.setTintList(tintColors)
    }
  }

  // Cached until the drawable is invalidated.
  val size: SidePlugin.PluginSize
    get() {
      var cached = cachedSize
      if (cached == null) {
        cached = SidePlugin.PluginSize(
          side = side,
          width = drawable.intrinsicWidth,
          marginOnSide = marginBefore
        )
        cachedSize = cached
      }

      return cached
    }

  override fun measure(): SidePlugin.PluginSize = size

  override fun attach(textField: TextField) {
    super.attach(textField)
    drawable.setVisible(true, true)
    drawable.callback = this
  }

  override fun detach(textField: TextField) {
    drawable.setVisible(false, false)
    drawable.callback = null
    super.detach(textField)
  }

  override fun onDraw(canvas: Canvas) {
    drawable.centerInBounds(drawingInfo.pluginRect)
    // Copying the field's state lets a tint list pick its color for states such as focus.
    drawable.state = textField!!.drawableState
    drawable.draw(canvas)
  }

  override fun invalidateDrawable(who: Drawable) {
    // The intrinsic width may have changed, so the next measure rebuilds the size.
    cachedSize = null
    textField?.invalidate()
  }

  override fun scheduleDrawable(
    who: Drawable,
    what: Runnable,
    time: Long
  ) {
    textField?.handler?.postAtTime(what, time)
  }

  override fun unscheduleDrawable(
    who: Drawable,
    what: Runnable
  ) {
    textField?.handler?.removeCallbacks(what)
  }
}
