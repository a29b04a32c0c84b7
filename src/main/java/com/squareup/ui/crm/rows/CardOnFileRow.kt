/*
 * Renders one saved card as a row: construction inflates the layout and looks up the child views
 * once, and setViewData fills in the card glyph, the name-and-number text, an optional coloured
 * status line and an optional unlink button. A tap on the unlink button is pushed into a relay,
 * and callers subscribe to it through onUnlinkClicked. Call setViewData before expecting clicks,
 * because only that method attaches the listener.
 */
package com.squareup.ui.crm.rows

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.debounce.Debouncers
import com.squareup.glyph.SquareGlyphView
import com.squareup.protos.client.instruments.InstrumentSummary
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import io.reactivex.Observable

class CardOnFileRow(context: Context) : RelativeLayout(context) {
  data class ViewData(
    val cardIcon: Int,
    val cardNameAndNumber: CharSequence,
    val cardStatus: CharSequence?,
    val statusRed: Boolean,
    val clickable: Boolean,
    val onClickedEmittable: InstrumentSummary
  )

  /**
   * A PublishRelay does not replay, so only subscribers present at the moment of the tap receive
   * the InstrumentSummary.
   */
  private val onUnlinkClicked: PublishRelay<InstrumentSummary> = PublishRelay.create()

  private val nameView: TextView
  private val statusView: TextView
  private val glyphView: SquareGlyphView
  private val unlinkButton: View

  init {
    inflate(context, R.layout.crm_v2_cardonfile_card_row, this)
    nameView = Views.findById(this, R.id.crm_cardonfile_card_name)
    statusView = Views.findById(this, R.id.crm_cardonfile_card_status)
    glyphView = Views.findById(this, R.id.crm_cardonfile_card_glyph)
    unlinkButton = Views.findById(this, R.id.crm_cardonfile_unlink_card_button)
  }

  fun setViewData(data: ViewData) {
    glyphView.visibility = VISIBLE
    // cardIcon is used as a drawable resource id, so it must name a drawable in this app's
    // resources.
    glyphView.setImageDrawable(resources.getDrawable(data.cardIcon))

    nameView.text = data.cardNameAndNumber

    // A null or empty status hides the line entirely, and the text colour is chosen only when the
    // line is shown.
    if (data.cardStatus.isNullOrEmpty()) {
      statusView.visibility = GONE
    } else {
      statusView.visibility = VISIBLE
      statusView.text = data.cardStatus
      if (data.statusRed) {
        statusView.setTextColor(resources.getColor(R.color.marin_red))
      } else {
        statusView.setTextColor(resources.getColor(R.color.marin_medium_gray))
      }
    }

    // Each clickable bind replaces the previous listener, so a reused row emits the
    // onClickedEmittable of the most recently bound data.
    if (data.clickable) {
      unlinkButton.visibility = VISIBLE
      unlinkButton.setOnClickListener(Debouncers.debounce(View.OnClickListener {
        onUnlinkClicked.accept(data.onClickedEmittable)
      }))
    } else {
      unlinkButton.visibility = GONE
    }
  }

  fun onUnlinkClicked(): Observable<InstrumentSummary> = onUnlinkClicked
}
