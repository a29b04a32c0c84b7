/*
 * A header view with a primary header and value, optional secondary and tertiary entries on a
 * second row, and a divider. Callers set texts and the primary colour through the setters and
 * reveal the optional parts with the visible setters. Within this class only reset hides those
 * parts again, blanking every text and collapsing the secondary, tertiary, second-row and divider
 * views. So reusing the view for new data calls reset first, or parts shown for earlier data stay
 * on screen.
 */
package com.squareup.invoices.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views

internal class InvoiceDetailHeader @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
  LinearLayout(context, attributeSet) {

  private val primaryContainer: ViewGroup
  private val primaryHeader: TextView
  private val primaryValue: TextView
  private val secondaryContainer: ViewGroup
  private val secondaryHeader: TextView
  private val secondaryValue: TextView
  private val tertiaryContainer: ViewGroup
  private val tertiaryHeader: TextView
  private val tertiaryValue: TextView
  private val secondRowContainer: ViewGroup
  private val divider: View

  init {
    // The children must be inflated before the lookups below can find them.
    inflate(context, R.layout.invoice_header_contents, this)
    orientation = VERTICAL

    primaryContainer = Views.findById(this, R.id.primary_container)
    primaryHeader = Views.findById(this, R.id.primary_header)
    primaryValue = Views.findById(this, R.id.primary_value)
    secondaryContainer = Views.findById(this, R.id.secondary_container)
    secondaryHeader = Views.findById(this, R.id.secondary_header)
    secondaryValue = Views.findById(this, R.id.secondary_value)
    tertiaryContainer = Views.findById(this, R.id.tertiary_container)
    tertiaryHeader = Views.findById(this, R.id.tertiary_header)
    tertiaryValue = Views.findById(this, R.id.tertiary_value)
    secondRowContainer = Views.findById(this, R.id.second_row_container)
    divider = Views.findById(this, R.id.divider)
  }

  fun setPrimaryValue(text: CharSequence) {
    primaryValue.text = text
  }

  fun setPrimaryHeaderText(text: CharSequence) {
    primaryHeader.text = text
  }

  fun setPrimaryValueColor(color: Int) {
    primaryValue.setTextColor(color)
  }

  fun setSecondaryValue(text: CharSequence) {
    secondaryValue.text = text
  }

  fun setSecondaryHeaderText(text: CharSequence) {
    secondaryHeader.text = text
  }

  /**
   * Shows both the second row and the secondary container, so one call is enough to reveal the
   * entry.
   */
  fun setSecondaryVisible() {
    secondRowContainer.visibility = View.VISIBLE
    secondaryContainer.visibility = View.VISIBLE
  }

  fun setTertiaryValue(text: CharSequence) {
    tertiaryValue.text = text
  }

  fun setTertiaryHeaderText(text: CharSequence) {
    tertiaryHeader.text = text
  }

  /**
   * Shows the second row as well, as the secondary setter does, so either entry alone reveals the
   * row.
   */
  fun setTertiaryVisible() {
    secondRowContainer.visibility = View.VISIBLE
    tertiaryContainer.visibility = View.VISIBLE
  }

  fun setDividerVisible() {
    divider.visibility = View.VISIBLE
  }

  /**
   * The primary container stays visible and the primary value colour keeps its last setting. Only
   * the texts are cleared.
   */
  fun reset() {
    primaryValue.text = ""
    primaryHeader.text = ""
    secondaryHeader.text = ""
    secondaryValue.text = ""
    secondaryContainer.visibility = View.GONE
    tertiaryHeader.text = ""
    tertiaryValue.text = ""
    tertiaryContainer.visibility = View.GONE
    divider.visibility = View.GONE
    secondRowContainer.visibility = View.GONE
  }
}
