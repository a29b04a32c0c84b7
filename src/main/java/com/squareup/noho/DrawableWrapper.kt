/*
 * Wraps a delegate Drawable and forwards nearly every drawing, state, tint, hotspot and sizing
 * call to it. The wrapper registers itself as the delegate's callback, so the delegate's
 * invalidate and schedule requests are passed up through invalidateSelf, scheduleSelf and
 * unscheduleSelf. Replacing the delegate moves that callback from the old drawable to the new one
 * and then redraws.
 */
package com.squareup.noho

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Region
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.properties.Delegates

open class DrawableWrapper @JvmOverloads constructor(drawable: Drawable? = null) : Drawable(),
  Drawable.Callback {

  /**
   * The old drawable's callback is cleared before the new one is attached, so a replaced drawable
   * can no longer invalidate or schedule through this wrapper.
   */
  private var wrappedDrawable: Drawable? by Delegates.observable<Drawable?>(
      null
  ) { _, old, new ->
    old?.callback = null   // Remove callback first.
    new?.callback = this
  }

  /**
   * The getter uses !!, so reading it before any drawable is set, for example after the
   * no-argument constructor, throws NullPointerException.
   */
  var delegate: Drawable
    get() = wrappedDrawable!!
    set(value) {
      wrappedDrawable = value
      // A redraw is requested because the new delegate may look different under the same bounds.
      invalidateSelf()
    }

  init {
    // Assigning through the delegated property runs the observer, so the constructor's drawable
    // gets this wrapper as its callback too.
    wrappedDrawable = drawable
  }

  override fun draw(canvas: Canvas) = delegate.draw(canvas)

  /**
   * The delegate receives the exact same rectangle, so by default it fills the wrapper's whole
   * area.
   */
  override fun onBoundsChange(bounds: Rect) {
    delegate.bounds = bounds
  }

  override fun setChangingConfigurations(configs: Int) =
    delegate.setChangingConfigurations(configs)

  override fun getChangingConfigurations(): Int = delegate.changingConfigurations

  override fun setDither(dither: Boolean) = delegate.setDither(dither)

  override fun setFilterBitmap(filter: Boolean) = delegate.setFilterBitmap(filter)

  override fun setAlpha(alpha: Int) = delegate.setAlpha(alpha)

  override fun setColorFilter(cf: ColorFilter?) = delegate.setColorFilter(cf)

  override fun isStateful(): Boolean = delegate.isStateful

  override fun setState(stateSet: IntArray): Boolean = delegate.setState(stateSet)

  override fun getState(): IntArray = delegate.state

  override fun jumpToCurrentState() = DrawableCompat.jumpToCurrentState(delegate)

  override fun getCurrent(): Drawable = delegate.current

  /**
   * Both calls always run; either reporting a change yields true.
   */
  override fun setVisible(
    visible: Boolean,
    restart: Boolean
  ) = super.setVisible(visible, restart) or delegate.setVisible(visible, restart)

  override fun getOpacity(): Int = delegate.opacity

  override fun getTransparentRegion(): Region? = delegate.transparentRegion

  override fun getIntrinsicWidth(): Int = delegate.intrinsicWidth

  override fun getIntrinsicHeight(): Int = delegate.intrinsicHeight

  override fun getMinimumWidth(): Int = delegate.minimumWidth

  override fun getMinimumHeight(): Int = delegate.minimumHeight

  override fun getPadding(padding: Rect): Boolean = delegate.getPadding(padding)

  /**
   * Any invalidation from the delegate is turned into an invalidation of the wrapper, whichever
   * drawable sent it.
   */
  override fun invalidateDrawable(who: Drawable) = invalidateSelf()

  override fun scheduleDrawable(
    who: Drawable,
    what: Runnable,
    time: Long
  ) = scheduleSelf(what, time)

  override fun unscheduleDrawable(
    who: Drawable,
    what: Runnable
  ) = unscheduleSelf(what)

  /**
   * The delegate's result is returned, so a level change counts as a visible change only when the
   * delegate reports one.
   */
  override fun onLevelChange(level: Int): Boolean = delegate.setLevel(level)

  override fun setAutoMirrored(mirrored: Boolean) =
    DrawableCompat.setAutoMirrored(delegate, mirrored)

  override fun isAutoMirrored(): Boolean = DrawableCompat.isAutoMirrored(delegate)

  override fun setTint(tint: Int) = DrawableCompat.setTint(delegate, tint)

  override fun setTintList(tint: ColorStateList?) = DrawableCompat.setTintList(delegate, tint)

  /**
   * A null mode throws NullPointerException here instead of reaching DrawableCompat.
   */
  override fun setTintMode(tintMode: PorterDuff.Mode?) =
    DrawableCompat.setTintMode(delegate, tintMode!!)

  override fun setHotspot(
    x: Float,
    y: Float
  ) = DrawableCompat.setHotspot(delegate, x, y)

  override fun setHotspotBounds(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) = DrawableCompat.setHotspotBounds(delegate, left, top, right, bottom)
}
