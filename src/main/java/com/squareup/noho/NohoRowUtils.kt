/*
 * Turns the first icon view found in a NohoRow into a Drawable, and gives helpers that size,
 * line-limit and align the row's value view. If the icon view is laid out and clean, it is drawn
 * straight into a bitmap. Otherwise a transparent wrapper is returned at once, and a pre-draw
 * listener fills it in once the view has a real size. The three value helpers all act on the child
 * with id R.id.value.
 */
package com.squareup.noho

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.findById

fun NohoRow.iconToDrawable(): Drawable? {
  // Ids are tried in ICON_IDS order and the first view found wins; the result is null when the row
  // has none of the three.
  return ICON_IDS.asSequence()
      .map { findViewById<View>(it) }
      .filterNotNull()
      .firstOrNull()
      ?.let { if (it.isDirty || it.height == 0 || it.width == 0) {
        viewToDeferredDrawable(it)
      } else {
        viewToDrawable(it)
      }
      }
}

private val ICON_ID_BOX_OR_PICTURE = R.id.icon
private val ICON_ID_SIMPLE = R.id.simpleIcon
private val ICON_ID_TEXT = R.id.textIcon

/**
 * Order sets priority: a row holding both a box or picture icon and a simple icon yields the box
 * or picture one.
 */
private val ICON_IDS = arrayOf(
    ICON_ID_BOX_OR_PICTURE,
    ICON_ID_SIMPLE,
    ICON_ID_TEXT)

/**
 * Snapshots the view at its current size into an ARGB_8888 bitmap; bounds are set to that size so
 * the drawable draws at, say, 40x40 without a separate setBounds call.
 */
private fun viewToDrawable(view: View) = Bitmap.createBitmap(view.width, view.height,
    Bitmap.Config.ARGB_8888)
    .also { view.draw(
        Canvas(
            it
        )
    ) }
    .let { BitmapDrawable(view.context.resources, it) }
    .apply { setBounds(0, 0, view.width, view.height) }

/**
 * The listener removes itself after the first pre-draw at a non-zero size or on detach, so it
 * renders at most once and does not keep the view's observer holding it after the view leaves the
 * window.
 */
private fun viewToDeferredDrawable(view: View): Drawable {
  // Starts as a transparent placeholder, so callers can place it right away; the snapshot is
  // assigned to its delegate later.
  val deferredDrawable = DrawableWrapper(ColorDrawable(Color.TRANSPARENT))
  val drawListener = object : ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    override fun onPreDraw(): Boolean {
      // Returning true never blocks the frame; a zero size leaves the listener in place to try on
      // a later pass.
      if (view.width == 0 || view.height == 0) return true
      val drawable = viewToDrawable(view)
      deferredDrawable.delegate = drawable
      disconnect()
      return true
    }

    override fun onViewDetachedFromWindow(v: View) = disconnect()

    override fun onViewAttachedToWindow(v: View) = Unit

    private fun disconnect() {
      view.viewTreeObserver.removeOnPreDrawListener(this)
      view.removeOnAttachStateChangeListener(this)
    }
  }
  // Both registrations are needed, because disconnect removes both.
  view.viewTreeObserver.addOnPreDrawListener(drawListener)
  view.addOnAttachStateChangeListener(drawListener)
  return deferredDrawable
}

fun NohoRow.constrainValueSize(percent: Float) {
  val set = ConstraintSet()
  // Throws ClassCastException if the row is not a ConstraintLayout.
  val layout = this as ConstraintLayout
  set.clone(layout)
  // A width of 0, which is match-constraint, is what lets the percent width apply; for example 0.4
  // makes the value 40% of the parent width.
  set.constrainWidth(R.id.value, 0)
  set.constrainPercentWidth(R.id.value, percent)
  set.applyTo(layout)
}

fun NohoRow.setMaxLinesForValue(maxLines: Int, truncateAt: TextUtils.TruncateAt) {
  val value = findById<TextView>(R.id.value)
  value.maxLines = maxLines
  value.ellipsize = truncateAt
}

fun NohoRow.setHorizontalGravityForValue(gravity: Int) {
  val value = findById<TextView>(R.id.value)
  value.gravity = gravity
}
