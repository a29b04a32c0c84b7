/*
 * Shows the end of a refund. When the view attaches, it finds the action bar and the message,
 * hides the up button and labels the primary button Done, which calls the handler. It then
 * subscribes to the refund data stream, and each emitted RefundData fills the message with a check
 * glyph and a title holding the formatted refund amount. The Factory holds the injected resources
 * and money formatter, so a caller supplies only the data stream and the handler for each screen.
 */
package com.squareup.activity.refund

import android.view.View
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.marin.widgets.MarinGlyphMessage
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.Res
import com.squareup.util.findById
import com.squareup.util.rx2.disposeOnDetach
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.coordinators.Coordinator

/**
 * The last screen of a refund: says how much was refunded; Done leaves the refund flow.
 */
class RefundDoneCoordinator(
  private val res: Res,
  private val moneyFormatter: Formatter<Money>,
  private val data: Observable<RefundData>,
  private val handler: RefundDoneHandler
) : Coordinator() {

  /**
   * The owner of the refund flow gets the Done press here; this coordinator does not leave the
   * screen itself.
   */
  interface RefundDoneHandler {
    fun onDonePressed()
  }

  class Factory @Inject constructor(
    private val res: Res,
    private val moneyFormatter: Formatter<Money>
  ) {
    fun create(
      data: Observable<RefundData>,
      handler: RefundDoneHandler
    ): RefundDoneCoordinator = RefundDoneCoordinator(res, moneyFormatter, data, handler)
  }

  /**
   * Both views are assigned in attach, so reading either before attach throws.
   */
  private lateinit var actionBar: ActionBarView
  private lateinit var message: MarinGlyphMessage

  override fun attach(view: View) {
    super.attach(view)
    actionBar = view.findById(R.id.stable_action_bar)
    message = view.findById(R.id.refund_done_message)

    actionBar.presenter.setConfig(
        MarinActionBar.Config.Builder()
            .hideUpButton()
            .setPrimaryButtonText(res.getString(R.string.done))
            .showPrimaryButton(Runnable { handler.onDonePressed() })
            .build()
    )

    // The subscription is handed to the view, so its lifetime follows the view rather than the
    // coordinator.
    view.disposeOnDetach {
      data.subscribe { refundData ->
        message.setGlyph(GlyphTypeface.Glyph.CIRCLE_CHECK)
        // Each emission rewrites the title, so the latest RefundData is what shows. Its
        // displayRefundMoney is formatted and put into the phrase's amount key.
        message.setTitle(
            res.phrase(R.string.refund_done_title)
                .put("amount", moneyFormatter.format(refundData.displayRefundMoney))
                .format()
        )
      }
    }
  }
}
