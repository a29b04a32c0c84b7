/*
 * Defines a checkable row that shows one itemization's name, note and formatted amount. The init
 * block sets the row's minimum height, inflates the layout and looks up the child views. Because
 * this runs before Factory's apply block, the lateinit fields are set by the time newRow binds
 * ItemizationDetails to them. The checked property and toggle keep the checkbox in step with the
 * row's own state.
 */
package com.squareup.activity.refund

import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.Views

internal class ItemizationRow(
  val parent: LinearLayout,
  val formatter: Formatter<Money>
) : LinearLayout(parent.context) {

  private lateinit var nameField: TextView
  private lateinit var noteField: TextView
  private lateinit var amountField: TextView
  private lateinit var checkbox: CompoundButton

  /**
   * The initial false does not pass through this setter, so the checkbox keeps its inflated state
   * until checked is first assigned.
   */
  var checked = false
    set(value) {
      field = value
      checkbox.isChecked = value
    }

  internal class Factory(
    val parent: LinearLayout,
    val formatter: Formatter<Money>
  ) {
    fun newRow(
      details: ItemizationDetails,
      hideAmount: Boolean = false
    ): ItemizationRow {
      return ItemizationRow(parent, formatter).apply {
        nameField.text = details.name
        noteField.text = details.note
        amountField.text = when {
          // A hidden amount is shown as empty text, so the amount view keeps its place in the row.
          hideAmount -> ""
          else -> formatter.format(details.totalMoney)
        }
      }
    }
  }

  init {
    minimumHeight = context.resources.getDimensionPixelSize(R.dimen.marin_title_subtitle_row_height)
    View.inflate(parent.context, R.layout.itemization_row, this)

    nameField = Views.findById<TextView>(this, R.id.name)
    noteField = Views.findById<TextView>(this, R.id.note)
    amountField = Views.findById<TextView>(this, R.id.amount)
    checkbox = Views.findById<CompoundButton>(this, R.id.checkbox)
    checkbox.setBackgroundResource(R.drawable.marin_selector_button_check)
  }

  fun toggle() {
    checked = !checked
  }
}
