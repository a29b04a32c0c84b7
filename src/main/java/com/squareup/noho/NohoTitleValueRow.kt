/*
 * Shows a title with an optional value in a ConstraintLayout, with both texts taken from XML
 * attributes or set in code. Setting a value also realigns the title: centered vertically when
 * there is no value, aligned to the bottom when there is one.
 */
package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.nullIfBlank
import com.squareup.util.Views

@Deprecated("Use unified [NohoRow] instead", ReplaceWith("NohoRow"))
class NohoTitleValueRow : ConstraintLayout {

  private val titleView: TextView
  private val valueView: TextView

  var title: CharSequence?
    get() = titleView.text.nullIfBlank()
    set(title) {
      // Surrounding whitespace is trimmed before display; null clears the text.
      titleView.text = title?.trim()
    }

  var value: CharSequence?
    get() = valueView.text.nullIfBlank()
    set(value) {
      Views.setTextAndVisibility(valueView, value)
      // Runs after the text is set because updateTitleGravity reads value back from the view.
      updateTitleGravity()
    }

  constructor(context: Context, attrs: AttributeSet) : this(
      context, attrs, R.attr.nohoTitleValueRowStyle)

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs,
      defStyle) {
    View.inflate(context, R.layout.noho_title_value_row, this)
    titleView = findViewById(R.id.noho_title_value_row_title)
    valueView = findViewById(R.id.noho_title_value_row_value)
    // Views are looked up first because the title and value setters write into them; attributes
    // missing from XML fall back to defStyle.
    context.withStyledAttributes(attrs, R.styleable.NohoTitleValueRow, defStyle, 0) {
      title = getString(R.styleable.NohoTitleValueRow_android_text)
      value = getString(R.styleable.NohoTitleValueRow_sqValueText)
    }
    // Keeps the row at least the standard row height even when both texts are empty.
    setMinHeight(resources.getDimensionPixelSize(R.dimen.noho_row_height))
  }

  private fun updateTitleGravity() {
    titleView.gravity = if (value == null) Gravity.CENTER_VERTICAL else Gravity.BOTTOM
  }
}
