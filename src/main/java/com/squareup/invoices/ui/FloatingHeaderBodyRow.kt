/*
 * A vertical row that shows a header above a body, inflated from a layout. The starting texts come
 * from the FloatingHeaderBodyRow styleable attributes, and headerText and bodyText change them
 * later.
 */
package com.squareup.invoices.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import com.squareup.marketfont.MarketTextView
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views

internal class FloatingHeaderBodyRow @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
  private val header: MarketTextView
  private val body: MarketTextView

  init {
    orientation = VERTICAL
    inflate(context, R.layout.header_body_row_layout, this)

    header = Views.findById(this, R.id.header)
    body = Views.findById(this, R.id.body)

    // Makes links in the body text respond to taps.
    body.movementMethod = LinkMovementMethod.getInstance()

    context.obtainStyledAttributes(attrs, R.styleable.FloatingHeaderBodyRow).apply {
      header.text = getString(R.styleable.FloatingHeaderBodyRow_headerText)
      body.text = getString(R.styleable.FloatingHeaderBodyRow_bodyText)

      // The typed array is released only after both strings have been read.
      recycle()
    }
  }

  var headerText: CharSequence?
    get() = header.text
    set(text) {
      header.text = text
    }
  var bodyText: CharSequence?
    get() = body.text
    set(text) {
      body.text = text
    }
}
