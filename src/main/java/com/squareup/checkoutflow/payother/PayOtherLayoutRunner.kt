/*
 * Binds a PayOtherScreen rendering to the pay-other layout. The fields look up their views once,
 * at construction. Each showRendering call then rewires the back handler, the action bar, the help
 * texts and the record-payment button to the latest rendering's callbacks. The note the user types
 * is read only when the button is clicked, and is passed to onChargeSelected. Instances come from
 * Factory, which supplies the money formatter.
 */
package com.squareup.checkoutflow.payother

import android.view.View
import android.widget.TextView
import com.squareup.debounce.Debouncers
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.Views
import com.squareup.widgets.SelectableEditText
import javax.inject.Inject
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class PayOtherLayoutRunner private constructor(
  private val view: View,
  private val moneyFormatter: Formatter<Money>
) : LayoutRunner<PayOtherScreen> {

  private val paymentNote: SelectableEditText = Views.findById(view, R.id.payment_note)
  private val actionBar: MarinActionBar = Views.findById<ActionBarView>(view, R.id.stable_action_bar)
      .presenter
  private val helperText: TextView = Views.findById(view, R.id.other_payment_type_helper_text)
  private val disclaimerText: TextView = Views.findById(view, R.id.other_tender_disclaimer)
  private val tenderButton: View = Views.findById(view, R.id.pay_other_record_payment_button)

  init {
    // Posting queues the focus request to run after the current UI work, so the note field takes
    // focus once the view is set up.
    paymentNote.post { paymentNote.requestFocus() }
  }

  /**
   * Called when this LayoutRunner's associated `Screen` should be shown.
   *
   * @param rendering       the workflow `Screen` data object we want to show.
   * @param containerHints  additional context provided by the container indicating
   * how the `rendering` might be shown.
   */
  override fun showRendering(
    rendering: PayOtherScreen,
    containerHints: ContainerHints
  ) {
    // The handlers are replaced on every rendering, so they call the newest rendering's callbacks
    // rather than those of an earlier one.
    view.setBackHandler { rendering.onBackSelected(Unit) }
    updateActionBar(rendering)
    Views.setTextAndVisibility(disclaimerText, rendering.disclaimerTextId)
    Views.setTextAndVisibility(helperText, rendering.helperTextId)
    // The note is read when the click happens, not when the rendering is shown.
    tenderButton.setOnClickListener(
        Debouncers.debounce(View.OnClickListener { rendering.onChargeSelected(noteText) })
    )
  }

  private fun updateActionBar(rendering: PayOtherScreen) {
    // The up-button label is the formatted amount followed by the tender name. For example,
    // "$5.00" and "Check" give "$5.00 Check". The up button and the back handler both call
    // onBackSelected.
    actionBar.setConfig(
        actionBar.config.buildUpon()
            .setUpButtonTextBackArrow(
                String.format(
                    "%s %s", moneyFormatter.format(rendering.amountDue),
                    rendering.tenderTypeDisplayName
                )
            )
            .showUpButton(Runnable { rendering.onBackSelected(Unit) })
            .hidePrimaryButton()
            .setBackground(R.drawable.marin_white_border_bottom_light_gray_1px)
            .build()
    )
  }

  /**
   * Falls back to an empty string when the field has no text, so onChargeSelected never receives
   * null.
   */
  private val noteText: String
    get() = paymentNote.text?.toString() ?: ""

  /**
   * Dagger injects the formatter. RealPayOtherViewFactory passes create to bindLayout as the
   * runner constructor.
   */
  class Factory @Inject
  constructor(
    private val moneyFormatter: Formatter<Money>
  ) {
    fun create(view: View): PayOtherLayoutRunner {
      return PayOtherLayoutRunner(view, moneyFormatter)
    }
  }
}
