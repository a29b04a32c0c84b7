package com.squareup.noho

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import com.squareup.sdk.mobilepayments.builder.R

/**
 * A titled text field: a [NohoLabel] above a [NohoEditRow]. The title comes from sqLabel in XML or
 * from [title]; with no title the label is hidden, so the field stands alone.
 */
class NohoInputBox @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
  private val label = NohoLabel(context)
  val edit = NohoEditRow(context)
  private val errorLabel = NohoLabel(context).apply { visibility = GONE }
  private var errorHandler: (() -> CharSequence?)? = null

  var title: CharSequence?
    get() = label.text
    set(value) {
      label.text = value
      label.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
    }

  init {
    orientation = VERTICAL
    addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    addView(edit, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    addView(errorLabel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    val array = context.obtainStyledAttributes(attrs, R.styleable.NohoInputBox)
    try {
      title = array.getText(R.styleable.NohoInputBox_sqLabel)
    } finally {
      array.recycle()
    }
  }

  /**
   * Checks the field with [handler] now and whenever its text or focus changes; the message the
   * handler returns is shown under the field, and null hides it.
   */
  fun error(handler: () -> CharSequence?) {
    if (errorHandler == null) {
      edit.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = showError()
      })
      edit.setOnFocusChangeListener { _, _ -> showError() }
    }
    errorHandler = handler
    showError()
  }

  private fun showError() {
    val message = errorHandler?.invoke()
    errorLabel.text = message
    errorLabel.visibility = if (message == null) GONE else VISIBLE
  }
}
