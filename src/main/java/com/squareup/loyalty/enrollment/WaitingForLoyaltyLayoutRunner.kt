/*
 * Binds WaitingForLoyaltyScreen renderings to the waiting_for_loyalty layout. Binding hands
 * Factory::create to bindLayout, so each inflated view gets a runner that carries the injected
 * MerchantImagePicasso. The constructor looks up all child views once. showRendering then applies
 * each rendering's theme colors, back handler, new-sale click handler, button text and
 * receipt-sent section.
 */
package com.squareup.loyalty.enrollment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentScreen.BackgroundTheme
import com.squareup.merchantimages.MerchantImagePicasso
import com.squareup.noho.NohoButton
import com.squareup.sdk.reader.api.R
import com.squareup.util.exhaustive
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class WaitingForLoyaltyLayoutRunner(
  private val merchantImagePicasso: MerchantImagePicasso,
  private val view: View
) : LayoutRunner<WaitingForLoyaltyScreen> {
    private val newSale = view.findViewById<NohoButton>(R.id.loyalty_new_sale)
    private val receiptSentLayout: ViewGroup = view.findViewById(R.id.receipt_sent_layout)
    private val receiptSentTitle: TextView = view.findViewById(R.id.checkout_receipt_sent_label)
    private val merchantImage: ImageView = view.findViewById(R.id.loyalty_enrollment_merchant_image)
    private val merchantImageOverlay: View =
      view.findViewById(R.id.loyalty_enrollment_merchant_image_overlay)
    private val waitingTextView: TextView =
      view.findViewById(R.id.loyalty_enrollment_progress_bar_text)

    override fun showRendering(
      rendering: WaitingForLoyaltyScreen,
      containerHints: ContainerHints
    ) {

      // The theme picks the waiting text color: the hint color for animated stars, and the body
      // color for a merchant hero image. Using the when as an expression with .exhaustive means
      // every BackgroundTheme subtype needs a branch here.
      when (rendering.data.backgroundTheme) {
          is BackgroundTheme.StarsAnimated -> {
              waitingTextView.setTextColor(
                  getColor(
                      view.context,
                      R.color.noho_text_hint
                  )
              )
          }

          is BackgroundTheme.MerchantHeroImage -> {
              // Only the hero-image branch loads the merchant image and its overlay.
              // workflowMerchantImage is nullable and is passed through as is.
              merchantImage.loadMerchantBackground(
                  merchantImagePicasso,
                  rendering.workflowMerchantImage,
                  merchantImageOverlay
              )
              waitingTextView.setTextColor(
                  getColor(
                      view.context,
                      R.color.noho_text_body
                  )
              )
          }
      }.exhaustive

      // Back presses are ignored on this screen.
      view.setBackHandler { }

      // A new listener replaces the old one on every rendering, so clicks always call the current
      // rendering's onNewSale and not one from an earlier rendering.
      newSale.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(view: View) {
          rendering.onNewSale()
        }
      })

      newSale.text = rendering.data.newSaleText
      // receiptSent may be null; renderReceiptSent gets it with the layout and title views it
      // fills.
      renderReceiptSent(
        rendering.data.receiptSent,
        receiptSentLayout,
        receiptSentTitle
      )
    }

    /**
     * Combines the injected MerchantImagePicasso with the view that is only known when the layout
     * is inflated.
     */
    class Factory @Inject constructor(
      private val merchantImagePicasso: MerchantImagePicasso
    ) {
        fun create(view: View): WaitingForLoyaltyLayoutRunner {
            return WaitingForLoyaltyLayoutRunner(
              merchantImagePicasso,
                view
            )
        }
    }

    /**
     * Delegates the LayoutBinding interface to bindLayout, keyed by the screen class and layout
     * resource, with factory::create building the runner.
     */
    class Binding(factory: Factory) : AbstractWorkflowViewFactory.LayoutBinding<WaitingForLoyaltyScreen, Unit> by
      AbstractWorkflowViewFactory.bindLayout(
          WaitingForLoyaltyScreen::class,
          R.layout.waiting_for_loyalty,
          runnerConstructor = factory::create
      )
}
