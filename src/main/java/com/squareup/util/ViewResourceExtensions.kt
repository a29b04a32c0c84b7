/*
 * Write-only extension properties that take a resource id, resolve it through the view's resources
 * to pixels or a color, and apply it as a margin, height, padding, text color or text size. Each
 * getter throws, so these can only be assigned. The margin setters keep existing
 * MarginLayoutParams, convert other params, or create wrap-content params when none exist, and
 * then assign layoutParams back.
 */
package com.squareup.util

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat

var View.marginTopRes: Int
  get() {
    // The resource id is not stored, so there is nothing to read back.
    throw IllegalStateException("Don't use this as a getter.")
  }
  set(value) {
    val params = if (layoutParams is ViewGroup.MarginLayoutParams) {
      layoutParams as ViewGroup.MarginLayoutParams
    } else if (layoutParams == null) {
      ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
      )
    } else {
      // The copy is a plain MarginLayoutParams, so only width and height come across and
      // subclass-specific fields are lost.
      ViewGroup.MarginLayoutParams(layoutParams)
    }
    // getDimensionPixelSize rounds to whole pixels, for example 8dp at density 1.5 gives 12px.
    params.topMargin = resources.getDimensionPixelSize(value)
    // Assigning layoutParams, even when the same object was changed, makes the view lay out again
    // with the new margin.
    layoutParams = params
  }

var View.marginBottomRes: Int
  get() {
    throw IllegalStateException("Don't use this as a getter.")
  }
  set(value) {
    val params = if (layoutParams is ViewGroup.MarginLayoutParams) {
      layoutParams as ViewGroup.MarginLayoutParams
    } else if (layoutParams == null) {
      ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
      )
    } else {
      ViewGroup.MarginLayoutParams(layoutParams)
    }
    params.bottomMargin = resources.getDimensionPixelSize(value)
    // Same path as marginTopRes, but only the bottom margin changes.
    layoutParams = params
  }

var View.heightRes: Int
  get() {
    throw IllegalStateException("Don't use this as a getter.")
  }
  set(value) {
    // Any existing params type is kept as it is, and only null is replaced.
    val params = if (layoutParams != null) {
      layoutParams
    } else {
      ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
      )
    }
    params.height = resources.getDimensionPixelSize(value)
    layoutParams = params
  }

var View.paddingTopRes: Int
  get() {
    throw IllegalStateException("Don't use this as a getter.")
  }
  set(value) {
    val dimensionPixelSize = resources.getDimensionPixelSize(value)
    // The other three sides keep their current values.
    setPadding(paddingLeft, dimensionPixelSize, paddingRight, paddingBottom)
  }

var View.paddingRightRes: Int
  get() {
    throw IllegalStateException("Don't use this as a getter.")
  }
  set(value) {
    val dimensionPixelSize = resources.getDimensionPixelSize(value)
    setPadding(paddingLeft, paddingTop, dimensionPixelSize, paddingBottom)
  }

var View.paddingLeftRes: Int
  get() {
    throw IllegalStateException("Don't use this as a getter.")
  }
  set(value) {
    val dimensionPixelSize = resources.getDimensionPixelSize(value)
    setPadding(dimensionPixelSize, paddingTop, paddingRight, paddingBottom)
  }

var TextView.textColorRes: Int
  get() {
    throw IllegalStateException("Don't use this as a getter.")
  }
  set(value) {
    setTextColor(ContextCompat.getColor(context, value))
  }

var TextView.textSizeRes: Int
  get() {
    throw IllegalStateException("Don't use this as a getter.")
  }
  set(value) {
    // The dimension is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled a second
    // time as sp.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(value).toFloat())
  }
