/*
 * Builds one keypad key as a vertical, centered stack holding a digit label above an optional
 * subtext label, inflated from a layout. The digit text, its size and the subtext all come from
 * XML attributes, read once in the constructor.
 */
package com.squareup.securetouch

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views

/**
 * A single "key" in the secure touch keypad.
 */
internal class SecureTouchKeyView(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  init {
    orientation = VERTICAL
    setGravity(Gravity.CENTER)
    inflate(context, R.layout.secure_touch_key_view, this)
    val digitText = findViewById<TextView>(R.id.digit)
    val subText = findViewById<TextView>(R.id.subtext)

    val styledAttributes =
      context.theme.obtainStyledAttributes(attrs, R.styleable.SecureTouchKeyView, 0, 0)
    try {
      digitText.text = styledAttributes.getText(R.styleable.SecureTouchKeyView_digitText)
      // An absent attribute defaults to 0, so any size of 0 or less keeps the layout's own text
      // size; a positive value is applied as pixels.
      styledAttributes.getDimension(R.styleable.SecureTouchKeyView_digitTextSize, 0F)
          .takeIf { it > 0F }
          ?.let { digitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
      val subTextValue = styledAttributes.getText(R.styleable.SecureTouchKeyView_subText)
      subText.text = subTextValue
      // The subtext is GONE when its attribute is absent, so the digit centers alone.
      Views.setVisibleOrGone(subText, subTextValue != null)
    } finally {
      // Recycling in finally frees the typed array even if a lookup throws.
      styledAttributes.recycle()
    }
  }
}
