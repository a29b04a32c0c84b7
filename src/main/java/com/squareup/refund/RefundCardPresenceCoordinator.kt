/*
 * Renders the card-present refund screen from the runner's screen-data stream and lets the user
 * cancel through the action bar. attach binds the views, subscribes updateView to the stream for
 * as long as the view stays attached, and configures the up button. updateView then sets the
 * glyph, title, message and optional total.
 */
package com.squareup.refund

import android.view.View
import android.widget.TextView
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.marin.widgets.MarinGlyphMessage
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.Res
import com.squareup.util.Views
import com.squareup.util.rx2.Rx2Views
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.coordinators.Coordinator

internal class RefundCardPresenceCoordinator @Inject constructor(
  private val res: @JvmSuppressWildcards Res,
  private val moneyFormatter: @JvmSuppressWildcards Formatter<Money>,
  private val runner: @JvmSuppressWildcards CardPresentRefundRunner
) : Coordinator() {
  private lateinit var actionBar: ActionBarView
  private lateinit var message: MarinGlyphMessage
  private lateinit var total: TextView

  val data: Observable<CardPresentRefundScreenData> = runner.cardPresentScreenData()

  override fun attach(view: View) {
    super.attach(view)
    // Views must be bound before subscribing, because updateView writes to these lateinit fields
    // and would throw if it ran first.
    bindViews(view)

    Rx2Views.disposeOnDetach(view) {
      data
          .distinctUntilChanged()
          .takeWhile { !it.stopListeningToScreenDataNow }
          .subscribe(::updateView)
    }

    actionBar.presenter.setConfig(
        MarinActionBar.Config.Builder()
            .setUpButtonGlyphNoText(
                GlyphTypeface.Glyph.X,
                res.getString(R.string.cancel_refund)
            )
            .setUpButtonEnabled(true)
            .showUpButton {
              // Pressing the X up button asks the runner to cancel this screen.
              runner.cancelCardPresenceScreen()
            }
            .build()
    )
  }

  fun updateView(data: CardPresentRefundScreenData) {
    message.setGlyph(data.glyph)
    message.setTitle(data.title)
    message.setMessage(data.message)

    // A null total hides the total view. Otherwise the view is shown with the formatted amount
    // placed into the refund_amount phrase.
    data.total
        ?.let {
          Views.setVisibleOrGone(
              total,
              true
          )
          total.text =
            res.phrase(R.string.refund_amount)
                .put("amount", moneyFormatter.format(it))
                .format()
                .toString()
        }
        ?: Views.setVisibleOrGone(
            total,
            false
        )
  }

  private fun bindViews(view: View) {
    actionBar = Views.findById(view, R.id.stable_action_bar)
    message = Views.findById(view, R.id.card_present_refund_message_panel)
    total = Views.findById(view, R.id.refund_total)
  }

  interface ParentComponent {
    fun refundCardPresenceCoordinator(): RefundCardPresenceCoordinator
  }
}
