/*
 * Binds each SoloSellerCashReceivedScreen rendering to a view showing a success glyph, a change
 * title and subtitle, and a continue button. Views are looked up once at construction, so the
 * passed view must contain all four ids. Each showRendering call replaces the click listener so
 * taps reach the newest rendering's onContinue, then rewrites the text. The glyph animation runs
 * only on the first call per runner instance. Factory holds the formatter and resources so callers
 * need only pass the view.
 */
package com.squareup.tenderpayment.sellercashreceived

import android.view.View
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.marin.widgets.MarinSpinnerGlyph
import com.squareup.marketfont.MarketButton
import com.squareup.marketfont.MarketTextView
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.Res
import com.squareup.widgets.MessageView
import javax.inject.Inject
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner

class SoloSellerCashReceivedLayoutRunner(
  view: View,
  private val moneyFormatter: Formatter<Money>,
  private val res: Res
) : LayoutRunner<SoloSellerCashReceivedScreen> {
  private val glyph = view.findViewById<MarinSpinnerGlyph>(R.id.change_glyph)
  private val titleTextView: MarketTextView =
    view.findViewById(R.id.seller_cash_received_title)
  private val subtitleTextView: MessageView =
    view.findViewById(R.id.seller_cash_received_subtitle)
  private val continueButton: MarketButton =
    view.findViewById(R.id.seller_cash_received_continue)

  private var hasTransitioned = false

  override fun showRendering(
    rendering: SoloSellerCashReceivedScreen,
    containerHints: ContainerHints
  ) {
    // The glyph transition is run only once.
    if (!hasTransitioned) {
      glyph.transitionToSuccess()
      hasTransitioned = true
    }

    continueButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        rendering.onContinue()
      }
    })

    updateText(rendering)
  }

  private fun updateText(rendering: SoloSellerCashReceivedScreen) {
    val title: CharSequence
    val subtitle: CharSequence?

    if (rendering.hasChange) {
      // With tender 15.00 and cash 20.00, changeAmount is 5.00 and total is 15.00, giving a change
      // title for 5.00 and an "out of 15.00" subtitle.
      title = res.phrase(R.string.change_hud_amount_change)
          .put("amount", moneyFormatter.format(rendering.changeAmount))
          .format()
      subtitle = res.phrase(R.string.change_hud_out_of_total)
          .put("total", moneyFormatter.format(rendering.total))
          .format()
    } else {
      title = res.getString(R.string.change_hud_no_change)
      subtitle = null
    }

    titleTextView.text = title
    // A null subtitle clears text left from an earlier rendering with change, since the same view
    // is reused.
    subtitleTextView.text = subtitle
  }

  class Factory @Inject constructor(
    private val moneyFormatter: Formatter<Money>,
    private val res: Res
  ) {
    fun create(view: View): SoloSellerCashReceivedLayoutRunner =
      SoloSellerCashReceivedLayoutRunner(
          view,
          moneyFormatter,
          res
      )
  }
}
