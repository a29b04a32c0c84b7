/*
 * Drives the buyer's receipt-choice screen: it turns each ReceiptSelectionScreen rendering into
 * view state and forwards taps to callbacks held by that rendering. Binding registers the layout
 * with the workflow view factory in the BUYER_RIGHT spot, and it uses Factory::create to build one
 * runner for each inflated view. The init block runs once per view. It posts a tutorial event,
 * swallows back input and ties cancellation of the merchant image request to the view's detach.
 * showRendering then runs for every rendering: it reloads the merchant image only when it changes,
 * resolves strings in the buyer's locale, and rebuilds the action bar, the buttons, the disclaimer
 * and the language button.
 */
package com.squareup.checkoutflow.receipt.receiptselection

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.squareup.CountryCode
import com.squareup.address.CountryResources
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.BuyerLanguageState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.ReceiptOptionsState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.ReceiptOptionsState.EmailState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.ReceiptOptionsState.FormalPaperState
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.ReceiptOptionsState.PaperState.PaperEnabled
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionScreen.ReceiptOptionsState.SmsState
import com.squareup.debounce.Debouncers
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.marketfont.MarketTextView
import com.squareup.merchantimages.MerchantImageConfiguration
import com.squareup.merchantimages.MerchantImagePicasso
import com.squareup.merchantimages.WorkflowMerchantImage
import com.squareup.sdk.reader.api.R
import com.squareup.tutorialv2.TutorialCore
import com.squareup.ui.buyer.BuyerActionContainer
import com.squareup.ui.buyer.BuyerActionContainer.PrimaryButtonInfo
import com.squareup.ui.buyer.BuyerActionContainer.SecondaryButtonInfo
import com.squareup.ui.buyer.BuyerActionContainer.TitleSize.Small
import com.squareup.ui.buyer.BuyerSpots
import com.squareup.ui.buyer.loadAfterMeasure
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.ui.resources.FixedText
import com.squareup.util.Res
import com.squareup.util.Views
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory.LayoutBinding
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

/**
 * Holds the views found once in the constructor, plus the last merchant image it loaded, across
 * calls to showRendering.
 */
class ReceiptSelectionLayoutRunner(
  private val merchantImagePicasso: MerchantImagePicasso,
  view: View,
  tutorialCore: TutorialCore
) : LayoutRunner<ReceiptSelectionScreen> {
  private val context: Context = view.context
  private val buyerActionBar: BuyerNohoActionBar =
    view.findViewById(R.id.buyer_action_bar)
  private val buyerActionContainer: BuyerActionContainer =
    view.findViewById(R.id.buyer_action_container)
  private val languageSelectionButton: MarketTextView =
    view.findViewById(R.id.switch_language_button)
  private val merchantImage: ImageView = view.findViewById(R.id.merchant_image)
  private val receiptContent: View = view.findViewById(R.id.receipt_content)
  /**
   * Starts as null, so a first rendering whose merchantImage is also null triggers no load at all.
   */
  private var currentMerchantImage: WorkflowMerchantImage? = null

  init {
    tutorialCore.post("Shown ReceiptSelectionScreen")

    // The handler is empty, so back input on this view runs no action.
    view.setBackHandler {
      // no-op back input
    }

    // When the view is already attached, a self-removing listener cancels the image request on
    // detach. Otherwise any request for merchantImage is cancelled at once and no listener is
    // added.
    if (ViewCompat.isAttachedToWindow(view)) {
      view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
          view.removeOnAttachStateChangeListener(this)
          merchantImagePicasso.cancelRequest(merchantImage)
        }
      })
    } else {
      merchantImagePicasso.cancelRequest(merchantImage)
    }
  }

  override fun showRendering(
    rendering: ReceiptSelectionScreen,
    containerHints: ContainerHints
  ) {
    // Uses equals(), so a new but equal image object does not restart the load, and the
    // backgrounds set on success are kept.
    if (rendering.merchantImage != currentMerchantImage) {
      currentMerchantImage = rendering.merchantImage

      // Only after the darkened image loads are the content and button backgrounds switched to
      // translucent or transparent, so that the image shows through. If the load fails, the
      // original backgrounds stay.
      merchantImage.loadAfterMeasure(
        requestCreator = merchantImagePicasso.load(rendering.merchantImage, MerchantImageConfiguration.Darkened),
        onSuccess = {
          receiptContent.setBackgroundResource(
            R.color.buyer_flow_merchant_background_translucent
          )

          buyerActionBar.setButtonBackground(R.color.marin_transparent)
          languageSelectionButton.setBackgroundResource(R.color.marin_transparent)
        }
      )
    }

    // Built fresh on each render from rendering.buyerLocale, so every label and the disclaimer
    // below follow the buyer's language rather than the device's.
    val localeOverrideFactory = LocaleOverrideFactory(context, rendering.buyerLocale)
    val buyerLocalizedResources = localeOverrideFactory.res

    buyerActionBar.updateRendering(rendering.actionBarRendering)

    buyerActionContainer.setCallToAction(
      rendering.callToAction
    )

    // The whole config is replaced each render, so a button whose state is no longer enabled drops
    // out.
    buyerActionContainer.config = (
      BuyerActionContainer.Config(
        primaryActions = createPrimaryActionOptions(
          receiptOptions = rendering.receiptOptionsState,
          buyerLocalizedResources = buyerLocalizedResources
        ),
        secondaryActions = createSecondaryActionOptions(
          receiptOptions = rendering.receiptOptionsState,
          buyerLocalizedResources = buyerLocalizedResources,
          countryCode = rendering.countryCode,
          screen = rendering
        )
      )
    )

    val disclaimerText = buyerLocalizedResources.getString(
      CountryResources.generalReceiptDisclaimerId(rendering.countryCode)
    )
    // A disclaimer string that is empty or only whitespace hides the helper text instead of
    // showing a blank line.
    if (disclaimerText.isNotBlank()) {
      buyerActionContainer.setHelperText(FixedText(disclaimerText))
    } else {
      buyerActionContainer.hideHelperText()
    }

    Views.setVisibleOrGone(
      languageSelectionButton,
      rendering.buyerLanguageState is BuyerLanguageState.Showing
    )

    // Copied into a local val so the `is Showing` check can smart-cast it, which a property read
    // through rendering cannot.
    val buyerLanguageState = rendering.buyerLanguageState
    // The text, icon and listener are only set while Showing. When the button is hidden, the last
    // listener stays attached to the gone view.
    if (buyerLanguageState is BuyerLanguageState.Showing) {
      languageSelectionButton.text = localeOverrideFactory.localeFormatter.displayLanguage()
      languageSelectionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
        /* start */
        buyerLocalizedResources.getDrawable(R.drawable.buyer_language_icon),
        /* top */null,
        /* end */null,
        /* bottom */null
      )
      // The tap goes through Debouncers.debounce before it reaches onBuyerLanguageSelected.
      languageSelectionButton.setOnClickListener(
        Debouncers.debounce(View.OnClickListener {
          buyerLanguageState.onBuyerLanguageSelected(Unit)
        })
      )
    }
  }

  private fun createPrimaryActionOptions(
    receiptOptions: ReceiptOptionsState,
    buyerLocalizedResources: Res
  ): List<PrimaryButtonInfo> {
    val options = mutableListOf<PrimaryButtonInfo>()

    // This is an unchecked cast, so the email state must be EmailEnabled. Any other state throws
    // ClassCastException, and the email button is always the first entry.
    val emailOption = receiptOptions.emailState as EmailState.EmailEnabled
    // The subtitle carries the customer's known email, or null when there is none. The same
    // applies to the SMS number below.
    val email = emailOption.emailForCustomer?.let { FixedText(it) }
    options += PrimaryButtonInfo(
      title = FixedText(buyerLocalizedResources.getString(R.string.buyer_receipt_email)),
      command = {
        emailOption.onEmailSelected(Unit)
      },
      subtitle = email,
      titleSize = Small
    )

    // Buttons keep a fixed order: email, text, print. For example, with SMS enabled and paper
    // disabled the list is [email, text].
    val textOption = receiptOptions.smsState
    if (textOption is SmsState.SmsEnabled) {
      val text = textOption.smsForCustomer?.let { FixedText(it) }
      options += PrimaryButtonInfo(
        title = FixedText(buyerLocalizedResources.getString(R.string.buyer_receipt_text)),
        command = {
          textOption.onSmsSelected(Unit)
        },
        subtitle = text,
        titleSize = Small
      )
    }

    val printOption = receiptOptions.paperState
    if (printOption is PaperEnabled) {
      options += PrimaryButtonInfo(
        title = FixedText(buyerLocalizedResources.getString(R.string.buyer_receipt_print)),
        command = { printOption.onPaperSelected(Unit) },
        subtitle = null,
        titleSize = Small
      )
    }
    return options
  }

  /**
   * Returns one or two buttons: the optional formal-paper print, followed by the no-receipt button
   * that is always added.
   */
  private fun createSecondaryActionOptions(
    receiptOptions: ReceiptOptionsState,
    buyerLocalizedResources: Res,
    countryCode: CountryCode,
    screen: ReceiptSelectionScreen
  ): List<SecondaryButtonInfo> {
    val secondaryButtons = mutableListOf<SecondaryButtonInfo>()

    val formalPaperOption = receiptOptions.formalPaperState
    if (formalPaperOption is FormalPaperState.FormalPaperEnabled) {
      secondaryButtons += SecondaryButtonInfo(
        title = FixedText(buyerLocalizedResources.getString(R.string.buyer_receipt_print_formal)),
        command = { formalPaperOption.onFormalPaperSelected(Unit) }
      )
    }

    // The country-specific text is flattened with toString(), which drops any styling, before it
    // is wrapped in FixedText.
    secondaryButtons += SecondaryButtonInfo(
      title = FixedText(
        buyerLocalizedResources.getText(
          CountryResources.noReceiptId(countryCode)
        ).toString()
      ),
      command = { screen.onDeclineReceiptClicked(Unit) }
    )

    return secondaryButtons
  }

  /**
   * Supplies the injected Picasso wrapper and tutorial core, so that the binding only has to pass
   * the inflated view.
   */
  class Factory @Inject constructor(
    private val merchantImagePicasso: MerchantImagePicasso,
    private val tutorialCore: TutorialCore
  ) {
    fun create(view: View): ReceiptSelectionLayoutRunner {
      return ReceiptSelectionLayoutRunner(merchantImagePicasso, view, tutorialCore)
    }
  }

  /**
   * Delegates all LayoutBinding behaviour to bindLayout. The view's renderings are typed as
   * ReceiptSelectionScreen, and Unit is the event type.
   */
  class Binding(factory: Factory) : LayoutBinding<ReceiptSelectionScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
    type = ReceiptSelectionScreen::class,
    layoutId = R.layout.receipt_selection_view,
    hint = ScreenHint(spot = BuyerSpots.BUYER_RIGHT),
    runnerConstructor = factory::create
  )
}
