/*
 * Displays the checkout-complete screen from a workflow rendering. It shows a fixed circle-check
 * glyph with a title and an optional message, the buyer action bar, an optional language button, a
 * darkened merchant image behind the content, and an optional tap-anywhere-to-finish. Binding
 * gives the screen class, layout and spot to bindLayout, with factory::create as the runner
 * constructor, and Factory supplies the injected image loader. Each new rendering goes through
 * showRendering, which sends each part to its view. The only state kept between renderings is the
 * last merchant image, and any pending image request is cancelled when the view is detached.
 */
package com.squareup.checkoutflow.core.complete

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.squareup.checkoutflow.core.complete.CheckoutCompleteProps.GlyphData
import com.squareup.checkoutflow.core.complete.CheckoutCompleteScreen.BuyerLanguageState
import com.squareup.checkoutflow.core.complete.CheckoutCompleteScreen.ClickAnywhereState
import com.squareup.checkoutflow.core.complete.CheckoutCompleteScreen.ClickAnywhereState.Disabled
import com.squareup.checkoutflow.core.complete.CheckoutCompleteScreen.ClickAnywhereState.Enabled
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.glyph.GlyphTypeface
import com.squareup.glyph.SquareGlyphView
import com.squareup.marketfont.MarketTextView
import com.squareup.merchantimages.MerchantImageConfiguration
import com.squareup.merchantimages.MerchantImagePicasso
import com.squareup.merchantimages.WorkflowMerchantImage
import com.squareup.sdk.reader.api.R
import com.squareup.ui.buyer.BuyerSpots
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering
import com.squareup.ui.buyer.loadAfterMeasure
import com.squareup.util.Views
import com.squareup.widgets.MessageView
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class CheckoutCompleteLayoutRunner(
  private val merchantImagePicasso: MerchantImagePicasso,
  view: View
) : LayoutRunner<CheckoutCompleteScreen> {
  private val buyerActionBar = view.findViewById<BuyerNohoActionBar>(R.id.buyer_action_bar)
  private val glyphTitle = view.findViewById<TextView>(R.id.glyph_title)
  private val glyphMessage = view.findViewById<MessageView>(R.id.glyph_message)
  private val checkoutCompleteContent = view.findViewById<View>(R.id.checkout_complete_content)
  private val languageSelectionButton: MarketTextView =
    view.findViewById(R.id.switch_language_button)
  private val merchantImage = view.findViewById<ImageView>(R.id.merchant_image)

  /**
   * Cached views from the inflated checkout layout; later renderings only update these references
   * and never look the views up again.
   */
  private val glyphContainer = view.findViewById<ViewGroup>(R.id.glyph_container)
  private val context = view.context
  private val glyph = Views.inflate(R.layout.checkout_glyph_view, glyphContainer) as SquareGlyphView
  private var currentMerchantImage: WorkflowMerchantImage? = null

  init {
    view.setBackHandler { /* Back presses are ignored on this screen. */ }
    // The glyph icon is set once here, so renderings can change only its title and message.
    addGlyphDrawable()
    // The pending image request is cancelled on detach; the listener removes itself so it fires
    // only once.
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewDetachedFromWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        merchantImagePicasso.cancelRequest(merchantImage)
      }

      override fun onViewAttachedToWindow(view: View) { }
    })
    // A detach callback only arrives after an attach, so a view that is not attached yet has any
    // request for merchantImage cancelled right away.
    if (!ViewCompat.isAttachedToWindow(view)) {
      merchantImagePicasso.cancelRequest(merchantImage)
    }
  }

  private fun addGlyphDrawable() {
    glyph.setGlyph(GlyphTypeface.Glyph.CIRCLE_CHECK)
    glyphContainer.addView(glyph)
  }

  override fun showRendering(
    rendering: CheckoutCompleteScreen,
    containerHints: ContainerHints
  ) {
    renderMerchantImage(rendering.merchantImage)
    renderActionBar(rendering.actionBarRendering)
    renderGlyph(rendering.glyphData)
    renderBuyerLanguageSelection(rendering.buyerLanguageState)
    setUpClickAnywhereToExit(rendering.clickAnywhereState)
  }

  /**
   * Compares by equality with the last image shown, so a repeated rendering with an equal image
   * starts no new load; the first rendering always loads because currentMerchantImage starts null.
   */
  private fun renderMerchantImage(workflowMerchantImage: WorkflowMerchantImage) {
    if (workflowMerchantImage != currentMerchantImage) {
      currentMerchantImage = workflowMerchantImage
      // The trailing block makes the content, action bar button and language button backgrounds
      // translucent or transparent so the darkened image shows through; nothing in this class
      // changes them back.
      merchantImage.loadAfterMeasure(
          merchantImagePicasso.load(workflowMerchantImage, MerchantImageConfiguration.Darkened)
      ) {
        checkoutCompleteContent.setBackgroundResource(
            R.color.checkout_complete_merchant_background_translucent
        )
        buyerActionBar.setButtonBackground(R.color.marin_transparent)
        languageSelectionButton.setBackgroundResource(R.color.marin_transparent)
      }
    }
  }

  private fun renderActionBar(rendering: BuyerNohoActionBarRendering) {
    buyerActionBar.updateRendering(rendering)
  }

  private fun renderGlyph(glyphData: GlyphData) {
    val (title, message) = glyphData
    glyphTitle.text = title.evaluate(context)
    // The message is optional; a null result from the nullable evaluate is handed on unchanged to
    // setTextAndVisibility.
    glyphMessage.setTextAndVisibility(message?.evaluate(context))
  }

  private fun renderBuyerLanguageSelection(state: BuyerLanguageState) {
    when (state) {
      is BuyerLanguageState.Showing -> {
        Views.setVisible(languageSelectionButton)
        languageSelectionButton.text = state.buttonText.evaluate(languageSelectionButton.context)
        languageSelectionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            languageSelectionButton.context.getDrawable(R.drawable.buyer_language_icon),
            null,
            null,
            null
        )
        // Each Showing rendering installs a new debounced listener that replaces the old one, so a
        // tap runs the callback from the most recent state.
        languageSelectionButton.setOnClickListener(object : DebouncedOnClickListener() {
          override fun doClick(v: View) {
            state.onBuyerLanguageSelected()
          }
        })
      }
      is BuyerLanguageState.Hidden -> {
        Views.setGone(languageSelectionButton)
      }
    }
  }

  private fun setUpClickAnywhereToExit(clickAnywhereState: ClickAnywhereState) {
    // Enabled makes the content clickable and installs a new listener that calls the latest finish
    // callback. Disabled only clears clickable, which stops taps but leaves any earlier listener
    // attached.
    if (clickAnywhereState is Enabled) {
      checkoutCompleteContent.isClickable = true
      checkoutCompleteContent.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(v: View) {
          clickAnywhereState.onScreenClickedToFinish()
        }
      })
    } else if (clickAnywhereState is Disabled) {
      checkoutCompleteContent.isClickable = false
    }
  }

  /**
   * Holds the injected image loader so a runner can be created for each inflated view through
   * create.
   */
  class Factory @Inject constructor(
    private val merchantImagePicasso: MerchantImagePicasso
  ) {
    fun create(view: View) = CheckoutCompleteLayoutRunner(merchantImagePicasso, view)
  }

  /**
   * Binds [CheckoutCompleteScreen] renderings to the checkout complete layout.
   */
  class Binding(
    factory: Factory
  ) : AbstractWorkflowViewFactory.LayoutBinding<CheckoutCompleteScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      CheckoutCompleteScreen::class,
      R.layout.checkout_complete,
      ScreenHint(
          spot = BuyerSpots.BUYER_RIGHT
      ),
      runnerConstructor = factory::create
  )
}
