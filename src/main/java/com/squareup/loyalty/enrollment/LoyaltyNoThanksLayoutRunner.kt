/*
 * Binds the no-thanks loyalty layout to LoyaltyNoThanksScreen renderings. Binding pairs the screen
 * class with its layout and builds each runner through the injected Factory, which supplies the
 * merchant image loader. The runner looks up its views once and fades the content in, then each
 * showRendering call redraws the background, the button handler and the texts from the latest
 * rendering.
 */
package com.squareup.loyalty.enrollment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.loyalty.ui.FlyingStarsBackgroundView
import com.squareup.merchantimages.MerchantImagePicasso
import com.squareup.noho.NohoButton
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import com.squareup.util.exhaustive
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.setBackHandler

/**
 * Runs the no-thanks UI described in LoyaltyNoThanksScreen.
 */
class LoyaltyNoThanksLayoutRunner(
  private val view: View,
  private val merchantImagePicasso: MerchantImagePicasso
) : LayoutRunner<LoyaltyNoThanksScreen> {
  private val newSale: NohoButton = view.findViewById(R.id.loyalty_new_sale)
  private val stars = view.findViewById<FlyingStarsBackgroundView>(R.id.loyalty_stars_background)
  private val content = view.findViewById<View>(R.id.loyalty_enrollment_no_thanks_content)
  private val receiptSentLayout: ViewGroup = view.findViewById(R.id.receipt_sent_layout)
  private val receiptSentTitle: TextView = view.findViewById(R.id.checkout_receipt_sent_label)

  private val noThanksTextView: TextView = view.findViewById(R.id.loyalty_enrollment_no_thanks_text_view)

  private val merchantImage: ImageView = view.findViewById(R.id.loyalty_enrollment_merchant_image)
  /**
   * Passed along with merchantImage only in the MerchantHeroImage theme.
   */
  private val merchantImageOverlay: View = view.findViewById(R.id.loyalty_enrollment_merchant_image_overlay)
  /**
   * Platform medium animation duration in milliseconds, used only by the fade-in below.
   */
  private val animTimeMs: Int = view.resources.getInteger(android.R.integer.config_mediumAnimTime)

  /**
   * Runs once per runner, not per rendering, so later renderings do not replay the fade.
   */
  init {
    // fade in the screen's contents
    Views.fadeIn(content, animTimeMs)
  }

  /**
   * Called for each new rendering. Every step overwrites view state, so the screen shows only the
   * latest rendering.
   */
  override fun showRendering(
    rendering: LoyaltyNoThanksScreen,
    containerHints: ContainerHints
  ) {
    // set background by theme
    when (rendering.data.backgroundTheme) {
      is LoyaltyEnrollmentScreen.BackgroundTheme.StarsAnimated -> stars.ensureAnimationStarted()
      is LoyaltyEnrollmentScreen.BackgroundTheme.MerchantHeroImage ->
        merchantImage.loadMerchantBackground(merchantImagePicasso, rendering.workflowMerchantImage, merchantImageOverlay)
    }.exhaustive

    // back does nothing on this screen
    view.setBackHandler {}

    // The listener is replaced on every rendering, so a click calls the newest rendering's
    // onNewSale.
    newSale.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        rendering.onNewSale()
      }
    })

    newSale.text = rendering.data.newSaleText

    // render "no thanks" text
    noThanksTextView.text = rendering.data.noThanksText

    // receiptSent may be null. The layout and title views are passed so the helper can render that
    // case too.
    renderReceiptSent(rendering.data.receiptSent, receiptSentLayout, receiptSentTitle)
  }

  class Factory @Inject constructor(
    private val merchantImagePicasso: MerchantImagePicasso
  ) {
    fun create(view: View): LoyaltyNoThanksLayoutRunner {
      return LoyaltyNoThanksLayoutRunner(view, merchantImagePicasso)
    }
  }

  /**
   * Delegates the whole LayoutBinding to bindLayout. factory::create gives each inflated view a
   * runner with the injected image loader.
   */
  class Binding(factory: Factory) :
    AbstractWorkflowViewFactory.LayoutBinding<LoyaltyNoThanksScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      LoyaltyNoThanksScreen::class,
      R.layout.loyalty_no_thanks,
      runnerConstructor = factory::create
    )
}
