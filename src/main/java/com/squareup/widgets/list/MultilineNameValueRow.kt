/*
 * Inflates a row of two TextViews and sets it up from styled attributes: text appearances, a
 * percent flag, max lines and the starting texts. When the percent flag is on, the value setter
 * formats any non-null value through a percent pattern string resource. Because of this,
 * showPercent must be assigned before value, and update does the steps in that order. The
 * max-lines limit and the enabled state are copied to both child views.
 */
package com.squareup.widgets.list

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.phrase.Phrase
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.findById

/**
 * A name field and a value field shown together in one row.
 */
class MultilineNameValueRow @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = R.attr.nameValueRowStyle,
) : LinearLayout(context, attrs, defStyle) {
  private val nameView: TextView
  private val valueView: TextView
  /**
   * Read by the value setter on every assignment; only init and update change it.
   */
  private var showPercent = false

  init {
    inflate(context, R.layout.multiline_name_value_row, this)
    nameView = findById<TextView>(R.id.name)
    valueView = findById<TextView>(R.id.value)

    val array = context.obtainStyledAttributes(attrs, R.styleable.MultilineNameValueRow, defStyle, 0)
    try {
      // A result of -1 means the attribute was not given, so the view keeps the text appearance
      // from the inflated layout.
      array.getResourceId(R.styleable.MultilineNameValueRow_nameValueRowNameStyle, -1)
          .takeIf { it != -1 }
          ?.let { nameView.setTextAppearance(context, it) }
      array.getResourceId(R.styleable.MultilineNameValueRow_nameValueRowValueStyle, -1)
          .takeIf { it != -1 }
          ?.let { valueView.setTextAppearance(context, it) }
      showPercent = array.getBoolean(R.styleable.MultilineNameValueRow_showPercent, false)
      // Without the attribute, both texts are capped at two lines.
      val maxLines = array.getInt(R.styleable.MultilineNameValueRow_android_maxLines, 2)
      setMaxLines(maxLines)
      // Goes through update so that showPercent is stored before the initial value is formatted.
      update(
          array.getText(R.styleable.MultilineNameValueRow_android_text),
          array.getText(R.styleable.MultilineNameValueRow_value),
          showPercent
      )
    } finally {
      // The finally block recycles the attribute array even if reading an attribute throws.
      array.recycle()
    }
  }

  var name: CharSequence?
    get() = nameView.text
    set(name) {
      nameView.text = name
    }

  fun setName(
    name: CharSequence?,
    textColorStateList: ColorStateList?,
  ) {
    this.name = name
    nameView.setTextColor(textColorStateList)
  }

  var value: CharSequence?
    get() = valueView.text
    set(value) {
      // A null value skips the pattern and clears the text; any other value is passed to the
      // pattern under the key "value".
      if (showPercent && value != null) {
        valueView.text = Phrase.from(
            resources, R.string.percent_character_pattern)
            .put("value", value)
            .format()
      } else {
        valueView.text = value
      }
    }

  fun setValue(
    value: CharSequence?,
    textColorStateList: ColorStateList?,
  ) {
    this.value = value
    valueView.setTextColor(textColorStateList)
  }

  fun setMaxLines(maxLines: Int) {
    nameView.maxLines = maxLines
    valueView.maxLines = maxLines
  }

  fun update(
    name: CharSequence?,
    value: CharSequence?,
    showPercent: Boolean,
  ) {
    // This must run before value is assigned, or the value would be formatted with the previous
    // flag.
    this.showPercent = showPercent
    this.name = name
    this.value = value
  }

  /**
   * super only changes this row's own state, so each child is set explicitly to match it.
   */
  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    nameView.isEnabled = enabled
    valueView.isEnabled = enabled
  }
}
