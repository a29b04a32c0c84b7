package com.squareup.noho

import android.content.res.Resources
import android.content.res.Resources.Theme
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.squareup.sdk.mobilepayments.builder.R
import org.xmlpull.v1.XmlPullParser

/**
 * XML-inflatable drawable container that ensures that the delegate drawable will always
 * be at its intrinsic size centered within the bounds of its wrapping [Drawable].
 */
class FixedSizeDrawable : DrawableWrapper {

  constructor() : super()

  constructor(delegate: Drawable) : this() {
    this.delegate = delegate
  }

  override fun inflate(
    resources: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    maybeTheme: Theme?
  ) {
    // With no theme given, a blank theme is used, so theme attributes in the XML may not resolve.
    val theme: Theme = maybeTheme ?: resources.newTheme()

    val a = theme.obtainStyledAttributes(attrs, R.styleable.NohoFixedSizeDrawable, 0, 0)

    try {
      val resId = a.getResourceId(R.styleable.NohoFixedSizeDrawable_android_drawable, 0)
      val classLoader = FixedSizeDrawable::class.java.classLoader
      // The drawable attribute must name a resource; a missing one makes resource id 0 and loading
      // fails.
      delegate = resources.getCustomDrawable(classLoader!!, resId, theme)!!
    } finally {
      // Recycled in finally so the styled attributes are released even when loading throws.
      a.recycle()
    }
  }

  override fun setBounds(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) {
    // Super sets the delegate to full bounds first; it is narrowed just below.
    super.setBounds(left, top, right, bottom)

    // Center if the bounds are larger than the delegate, but don't scale.
    val delegateLeft = bounds.left + (bounds.width() - delegate.intrinsicWidth) / 2
    val delegateTop = bounds.top + (bounds.height() - delegate.intrinsicHeight) / 2
    val delegateRight = delegateLeft + delegate.intrinsicWidth
    val delegateBottom = delegateTop + delegate.intrinsicHeight

    delegate.setBounds(delegateLeft, delegateTop, delegateRight, delegateBottom)
  }
}
