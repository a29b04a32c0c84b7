package com.squareup.noho

import android.content.Context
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
    val array = context.obtainStyledAttributes(attrs, R.styleable.NohoInputBox)
    try {
      title = array.getText(R.styleable.NohoInputBox_sqLabel)
    } finally {
      array.recycle()
    }
  }
}
