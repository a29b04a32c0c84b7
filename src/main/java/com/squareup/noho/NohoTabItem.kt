/*
 * Holds one tab's text, content description, background and text color, read once from XML
 * attributes when it is built. NohoTabLayout copies these values into a tab it creates, and the
 * item itself is never put into the layout's view tree. Each attribute is read from its own
 * styled-attributes array, which is recycled in a finally block even if the read throws.
 */
package com.squareup.noho

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.squareup.sdk.mobilepayments.builder.R

/** Tabs only work if you pass in one or more of these to [NohoTabLayout]. */
class NohoTabItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {
  internal val text: CharSequence
  internal val contentDescription: CharSequence
  internal val background: Drawable?
  internal val textColor: ColorStateList?

  init {
    text = context.obtainStyledAttributes(attrs, R.styleable.NohoTabItem, defStyleAttr, 0).run {
      try {
        getString(R.styleable.NohoTabItem_android_text) ?: ""
      } finally {
        recycle()
      }
    }

    // Falls back to the text, so an item with only android:text still gets a description; the text
    // itself falls back to an empty string.
    contentDescription =
        context.obtainStyledAttributes(attrs, R.styleable.NohoTabItem, defStyleAttr, 0).run {
          try {
            getString(R.styleable.NohoTabItem_android_contentDescription) ?: text
          } finally {
            recycle()
          }
        }

    background =
        context.obtainStyledAttributes(attrs, R.styleable.NohoTabItem, defStyleAttr, 0).run {
          try {
            getDrawable(R.styleable.NohoTabItem_android_background)
          } finally {
            recycle()
          }
        }

    // Null when unset, like background; Tab then keeps the label's styled color or background
    // instead of clearing it.
    textColor = context.obtainStyledAttributes(attrs, R.styleable.NohoTabItem, defStyleAttr, 0).run {
      try {
        getColorStateList(R.styleable.NohoTabItem_sqTabTextColor)
      } finally {
        recycle()
      }
    }
  }
}
