/*
 * Binds the buyer receipt-input layout to ReceiptInputScreen renderings, where the buyer types an
 * email address or phone number and sends it. Binding places the layout in the BUYER_RIGHT spot
 * and builds each runner through the injected Factory. Every showRendering call then sets the
 * keyboard type, phone scrubbing, merchant background image, back handling and send action from
 * the rendering's current screen state. Hooks run when the view attaches and detaches: attaching
 * posts a tutorial event, and detaching cancels any pending merchant image request.
 */
package com.squareup.checkoutflow.receipt.receiptinput

import android.text.InputType.TYPE_CLASS_PHONE
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.merchantimages.MerchantImageConfiguration
import com.squareup.merchantimages.MerchantImagePicasso
import com.squareup.merchantimages.WorkflowMerchantImage
import com.squareup.noho.NohoButton
import com.squareup.noho.NohoEditText
import com.squareup.sdk.reader.api.R
import com.squareup.text.InsertingScrubber
import com.squareup.text.ScrubbingTextWatcher
import com.squareup.tutorialv2.TutorialCore
import com.squareup.ui.buyer.BuyerSpots
import com.squareup.ui.buyer.loadAfterMeasure
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.util.Views
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.Companion.bindLayout
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.LayoutBinding
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class ReceiptInputLayoutRunner(
  private val view: View,
  private val scrubber: InsertingScrubber,
  private val merchantImagePicasso: MerchantImagePicasso,
  tutorialCore: TutorialCore
) : LayoutRunner<ReceiptInputScreen> {

  class Binding(factory: Factory) : LayoutBinding<ReceiptInputScreen, Unit> by bindLayout(
      ReceiptInputScreen::class,
      R.layout.buyer_input_view,
      ScreenHint(spot = BuyerSpots.BUYER_RIGHT),
      runnerConstructor = factory::create
  )

  class Factory
  @Inject constructor(
    @InsertingScrubber.PhoneNumber private val phoneNumberScrubber: InsertingScrubber,
    private val merchantImagePicasso: MerchantImagePicasso,
    private val tutorialCore: TutorialCore
  ) {
    // Passes the phone-number scrubber in as the runner's only scrubber, so smsTextWatcher formats
    // input as a phone number.
    fun create(view: View): ReceiptInputLayoutRunner =
        ReceiptInputLayoutRunner(
            view,
            phoneNumberScrubber,
            merchantImagePicasso,
            tutorialCore
        )
  }

  private val context = view.context
  private val buyerActionBar: BuyerNohoActionBar = Views.findById(view, R.id.buyer_action_bar)
  private val inputField: NohoEditText = Views.findById(view, R.id.input_field)
  private val sendButton: NohoButton = Views.findById(view, R.id.confirm_button)
  private val helperText: TextView = Views.findById(view, R.id.helper_text)
  internal val merchantImage: ImageView = view.findViewById(R.id.merchant_image)
  private val receiptContent: View = view.findViewById(R.id.receipt_content)

  /**
   * Holds the last image that was loaded, so later renderings that carry an equal image skip the
   * reload and the background restyling.
   */
  private var currentMerchantImage: WorkflowMerchantImage? = null

  /**
   * Kept as a single instance so showRendering can remove it by identity before deciding whether
   * to add it again.
   */
  private val smsTextWatcher = object : ScrubbingTextWatcher(scrubber, inputField) {
  }

  init {
    view.doOnAttach {
      tutorialCore.post("Shown ReceiptInputScreen")
    }
    view.doOnDetach {
      merchantImagePicasso.cancelRequest(merchantImage)
    }
  }

  override fun showRendering(
    rendering: ReceiptInputScreen,
    containerHints: ContainerHints
  ) {
    // Removing the watcher first lets a switch from SmsInput to EmailInput drop phone scrubbing.
    // It also keeps repeated SmsInput renderings at exactly one attached watcher.
    inputField.removeTextChangedListener(smsTextWatcher)
    if (rendering.screenState is ReceiptInputScreen.ScreenState.SmsInput) {
      inputField.addTextChangedListener(smsTextWatcher)
    }

    if (rendering.merchantImage != currentMerchantImage) {
      currentMerchantImage = rendering.merchantImage

      // Requests the darkened variant of the merchant image. The lambda makes the content and
      // action-bar backgrounds translucent or transparent so the image shows through.
      merchantImage.loadAfterMeasure(
          merchantImagePicasso.load(rendering.merchantImage, MerchantImageConfiguration.Darkened)
      ) {
        receiptContent.setBackgroundResource(R.color.buyer_flow_merchant_background_translucent)
        buyerActionBar.setButtonBackground(R.color.marin_transparent)
      }
    }

    // Captured so the back handler and click listener act on this rendering's state. Each call
    // replaces both.
    val screenState = rendering.screenState
    view.setBackHandler {
      screenState.onExitInputClicked(Unit)
    }

    buyerActionBar.updateRendering(rendering.actionBarRendering)

    inputField.hint = screenState.inputHint.evaluate(context)
    // The when covers both screen states. EmailInput gets an email keyboard and SmsInput gets a
    // phone keypad.
    inputField.setRawInputType(
      when (screenState) {
        is ReceiptInputScreen.ScreenState.EmailInput -> TYPE_CLASS_TEXT or
            TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        is ReceiptInputScreen.ScreenState.SmsInput -> TYPE_CLASS_PHONE
      }
    )

    sendButton.text = rendering.sendButtonText.evaluate(context)
    sendButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(v: View) {
        screenState.onSendClicked(inputField.text.toString().trim())
      }
    })

    // Shows the evaluated disclaimer as helper text, with visibility set from that text.
    Views.setTextAndVisibility(helperText, rendering.disclaimer.evaluate(context))
  }
}
