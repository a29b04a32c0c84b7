/*
 * Binds the spinner screen to an inflated view. Construction adds a spinner glyph to the glyph
 * container once, and each rendering blocks back presses and passes the action bar rendering to
 * the buyer action bar. The constructor is private, so instances come only from the injectable
 * Factory.
 */
package com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketingspinner

import android.view.View
import android.view.ViewGroup
import com.squareup.marin.widgets.MarinSpinnerGlyph
import com.squareup.sdk.reader.api.R
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.util.Views
import javax.inject.Inject
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class ReceiptSmsMarketingSpinnerLayoutRunner private constructor(
  private val view: View
) : LayoutRunner<ReceiptSmsMarketingSpinnerScreen> {
  private val buyerActionBar: BuyerNohoActionBar =
    Views.findById<BuyerNohoActionBar>(view, R.id.buyer_action_bar)

  init {
    // The cast assumes glyph_container is a ViewGroup and throws a ClassCastException otherwise.
    val glyphContainer = Views.findById<View>(view, R.id.glyph_container) as ViewGroup
    val spinnerGlyph =
      View.inflate(view.context, R.layout.auth_spinner_glyph, /* root= */ null) as MarinSpinnerGlyph
    glyphContainer.addView(spinnerGlyph)
  }

  override fun showRendering(
    rendering: ReceiptSmsMarketingSpinnerScreen,
    containerHints: ContainerHints
  ) {
    // Back presses are ignored while the spinner is showing.
    view.setBackHandler {}
    buyerActionBar.updateRendering(rendering.actionBarRendering)
  }

  class Factory @Inject constructor() {
    fun create(view: View): ReceiptSmsMarketingSpinnerLayoutRunner {
      return ReceiptSmsMarketingSpinnerLayoutRunner(view)
    }
  }
}
