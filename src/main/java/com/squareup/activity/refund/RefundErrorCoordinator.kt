package com.squareup.activity.refund

import android.view.View
import com.squareup.activity.refund.RefundErrorCoordinator.ItemizedRefundStage.REQUESTING_REFUND
import com.squareup.activity.refund.RefundErrorCoordinator.ItemizedRefundStage.REQUESTING_RESTOCK
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.marin.widgets.MarinGlyphMessage
import com.squareup.marketfont.MarketButton
import com.squareup.receiving.FailureMessage
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import com.squareup.util.findById
import com.squareup.util.rx2.disposeOnDetach
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.coordinators.Coordinator

/**
 * Presents errors that happen while a refund is being issued.
 */
class RefundErrorCoordinator(
  private val res: Res,
  private val data: Observable<FailureMessage>,
  private val eventRunner: RefundErrorEventRunner
) : Coordinator() {
  /**
   * The two stages pick the up-button text and the non-retryable button label, and both `when`
   * blocks must cover each value.
   */
  enum class ItemizedRefundStage { REQUESTING_REFUND, REQUESTING_RESTOCK }

  class Factory @Inject constructor(private val res: Res) {
    fun create(
      data: Observable<FailureMessage>,
      eventRunner: RefundErrorEventRunner
    ): RefundErrorCoordinator =
        RefundErrorCoordinator(res, data, eventRunner)
  }

  private lateinit var actionBar: ActionBarView
  private lateinit var message: MarinGlyphMessage
  private lateinit var actionButton: MarketButton

  /**
   * Views are bound before subscribing, so configureView never touches an unset lateinit view.
   */
  override fun attach(view: View) {
    super.attach(view)
    bindViews(view)

    view.disposeOnDetach {
      // Each failure message is shown as it arrives; the subscription is disposed when the view
      // detaches.
      data.subscribe(::configureView)
    }
  }

  fun configureView(failureMessage: FailureMessage) {
    actionBar.presenter.setConfig(
      MarinActionBar.Config.Builder()
          .setUpButtonGlyphAndText(
              GlyphTypeface.Glyph.X, when (eventRunner.itemizedRefundStage()) {
            // In the restock stage the failure's own title heads the bar; in the refund stage a
            // fixed "issue refund" string does.
            REQUESTING_RESTOCK -> failureMessage.title
            REQUESTING_REFUND -> res.getString(R.string.refund_issue)
          })
          .setUpButtonEnabled(true)
          .showUpButton(Runnable {
            // Retryable errors dismiss on the up button, while others cancel the refund, matching
            // the action button's non-retry path.
            if (failureMessage.retryable) {
              eventRunner.dismissAfterClientError()
            } else if (!failureMessage.retryable) {
              eventRunner.cancelAfterError()
            }
          })
          .build()
    )

    message.setGlyph(GlyphTypeface.Glyph.CIRCLE_WARNING)
    message.setTitle(failureMessage.title)
    message.setMessage(failureMessage.body)

    // The button is shown and enabled again on every configure, whatever state an earlier message
    // left it in.
    actionButton.visibility = View.VISIBLE
    actionButton.isEnabled = true

    if (failureMessage.retryable) {
      actionButton.setText(R.string.retry)
      // The debounced listener keeps a double tap from firing a second retry.
      actionButton.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          eventRunner.retryAfterClientError()
        }
      })
    } else {
      // A non-retryable refund error offers to cancel the refund; at restock the refund has
      // already been requested, so a plain OK is shown, though both call cancelAfterError.
      actionButton.setText(
        when (eventRunner.itemizedRefundStage()) {
          REQUESTING_REFUND -> R.string.cancel_refund
          REQUESTING_RESTOCK -> R.string.ok
        }
      )
      actionButton.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          eventRunner.cancelAfterError()
        }
      })
    }
  }

  private fun bindViews(view: View) {
    actionBar = view.findById<ActionBarView>(R.id.stable_action_bar)
    message = view.findById<MarinGlyphMessage>(R.id.error_message_panel)
    actionButton = view.findById<MarketButton>(R.id.refund_error_action_button)
  }

  /**
   * This interface is used to communicate events that happen within the RefundErrorCoordinator
   * to an implementer.
   */
  interface RefundErrorEventRunner {

    /**
     * Stream of failure messages for the [RefundErrorCoordinator] to display.
     */
    fun failureMessage() : Observable<FailureMessage>
    /**
     * Use this to be notified when the user would like to cancel their refund.
     */
    fun cancelAfterError()

    /**
     * Called when the user taps the up button on the action bar and the error is retryable.
     */
    fun dismissAfterClientError()

    /**
     * Use this to allow the user to retry a failing op. - for instance, a failing restock or attempting
     * to refund again.
     */
    fun retryAfterClientError()

    /**
     * Tells the [RefundErrorCoordinator] whether the error happened in the restock stage or the
     * refund stage, so that it can display the correct UI.
     */
    fun itemizedRefundStage() : ItemizedRefundStage
  }

}
