/*
 * Draws the buyer-facing payment prompt for a PaymentPromptScreen rendering. The factory hands
 * each rendering to PaymentPromptMarketScreenContent, which collects the prompt-text flow and
 * evaluates every TextData into a string. It then calls PaymentPromptMarketScreen with plain
 * values. That column stacks a close-button header, one of two bodies chosen by useEcr, and a
 * footer with an optional pay-another-way button above the language selector. Styles are read from
 * PaymentPromptStylesheet and GenericStyleSheet through MarketContext, so these composables need a
 * theme that provides both, as the previews do with PreviewMarketThemes.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.ManualEntryMethod
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.ManualEntryMethodTag.ManualCreditCardTag
import com.squareup.sdk.mobilepayments.marketui.composable.PaymentScreenFooter
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.PaymentPromptStylesheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.paymentPromptMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PaymentPromptScreen
import com.squareup.textdata.TextData
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketImage
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.theme.stylesheet
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Set on the whole TapToPayPrompt column rather than only its label, so a node looked up by this
 * tag is the bordered box with its icon and text.
 */
internal const val TAP_TO_PAY_LABEL_TAG = "Tap to pay label"

/**
 * Registers the content composable for PaymentPromptScreen renderings; the lambda's `it` is the
 * current rendering, so each new rendering recomposes with its fields.
 */
internal val PaymentPromptMarketScreenFactory: ScreenComposableFactory<PaymentPromptScreen> =
  marketScreenComposableFactory(PaymentPromptScreen::class) {
    PaymentPromptMarketScreenContent(it)
  }

@Composable
internal fun PaymentPromptMarketScreenContent(screen: PaymentPromptScreen) {
  // Until the flow emits, the prompt shows an empty fixed text. If the flow never emits, as with
  // flowOf() in TapToPayPreview, it stays empty.
  val promptText by screen.promptText.collectAsState(
    initial = TextData.FixedText("")
  )
  // All TextData fields are evaluated on every composition, including ecrPromptText when useEcr is
  // false. cardMethodsAvailable stays a flow and is collected later, in PaymentPromptBody only.
  PaymentPromptMarketScreen(
    amount = screen.amount,
    promptText = promptText.evaluate(),
    payAnotherWayButtonTitle = screen.payAnotherWayButtonTitle.evaluate(),
    cardMethodsAvailableFlow = screen.cardMethodsAvailable,
    onCancel = screen.cancel.onCancel,
    additionalPaymentMethods = screen.additionalMethods,
    buyerLanguageSelector = screen.buyerLanguageSelector,
    useEcr = screen.useEcr,
    ecrPromptText = screen.ecrPromptText.evaluate()
  )
}

/**
 * The stylesheet parameters default to the sheets in the current MarketContext. Callers may pass
 * sheets explicitly, for example to render with a different style without changing the theme.
 */
@Composable
internal fun PaymentPromptMarketScreen(
  amount: String,
  promptText: String,
  payAnotherWayButtonTitle: String,
  cardMethodsAvailableFlow: Flow<Boolean>,
  onCancel: () -> Unit,
  additionalPaymentMethods: List<InternalAdditionalPaymentMethod>,
  buyerLanguageSelector: BuyerLanguageSelector,
  useEcr: Boolean,
  ecrPromptText: String,
  paymentPromptStylesheet: PaymentPromptStylesheet = MarketContext.stylesheet(),
  genericStyleSheet: GenericStyleSheet = MarketContext.stylesheet()
) {
  // The body below gets weight(1f), so it absorbs all leftover height. That pins the header to the
  // top and the footer to the bottom. The stylesheet's horizontal padding applies to all three
  // parts.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(genericStyleSheet.backgroundSurfaceColor)
      .padding(
        horizontal = paymentPromptStylesheet.paymentPromptBodyStyles.paymentPromptScreenPadding.toComposeDp()
      ),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    PaymentPromptHeader(onCancel)

    // Only one prompt string is used per mode. The ECR body shows ecrPromptText inside a
    // tap-to-pay box above the amount. The standard body shows the amount above promptText.
    if (useEcr) {
      EcrPaymentPromptBody(
        amount = amount,
        ecrPromptText = ecrPromptText,
        paymentPromptStylesheet = paymentPromptStylesheet,
        modifier = Modifier.weight(1f)
      )

    } else {
      PaymentPromptBody(
        amount = amount,
        promptText = promptText,
        cardMethodsAvailableFlow = cardMethodsAvailableFlow,
        paymentPromptStylesheet = paymentPromptStylesheet,
        modifier = Modifier.weight(1f)
      )
    }

    // Only the pay-another-way styles are passed down; the footer reads no other part of the
    // prompt stylesheet.
    PaymentPromptFooter(
      buyerLanguageSelector = buyerLanguageSelector,
      payAnotherWayButtonTitle = payAnotherWayButtonTitle,
      additionalPaymentMethods = additionalPaymentMethods,
      payAnotherWayButtonStyles = paymentPromptStylesheet.payAnotherWayButtonStyles
    )
  }
}

@Composable
internal fun PaymentPromptFooter(
  buyerLanguageSelector: BuyerLanguageSelector,
  payAnotherWayButtonTitle: String,
  additionalPaymentMethods: List<InternalAdditionalPaymentMethod>,
  payAnotherWayButtonStyles: PaymentPromptStylesheet.PayAnotherWayButtonStyles
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // An empty list hides the button completely, as in SwipeOnlyPreview. Any non-empty list shows
    // it, whatever kinds of methods the list holds.
    if (additionalPaymentMethods.isNotEmpty()) {
      PayAnotherWayButton(
        payAnotherWayButtonTitle,
        additionalPaymentMethods,
        payAnotherWayButtonStyles
      )
    }
    PaymentScreenFooter(buyerLanguageSelector = buyerLanguageSelector)
  }
}

/**
 * Shows a compact header with an empty title and a single close icon. Tapping the icon calls
 * onCancel directly.
 */
@Composable
fun PaymentPromptHeader(onCancel: () -> Unit) {
  MarketHeader(
    title = "",
    modifier = Modifier.fillMaxWidth(),
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
      icon = MarketIcons.close(),
      onClick = onCancel,
      contentDescription = stringResource(R.string.market_header_navigation_close_content_description)
    )
  )
}

@Composable
internal fun PaymentPromptBody(
  amount: String,
  promptText: String,
  cardMethodsAvailableFlow: Flow<Boolean>,
  paymentPromptStylesheet: PaymentPromptStylesheet,
  modifier: Modifier = Modifier
) {
  // Starts as false, so the first frame uses connectHardwarePromptTextStyle. An emitted true
  // switches only the text style; the prompt text itself comes from elsewhere.
  val cardMethodsAvailable by cardMethodsAvailableFlow.collectAsState(false)
  // Brings the body style fields, such as amountTextStyle and promptTextPadding, into scope
  // unqualified for the column below.
  with(paymentPromptStylesheet.paymentPromptBodyStyles) {
    // The incoming modifier carries the parent's weight(1f), and the vertical padding is added
    // after it. Center arrangement keeps the amount and prompt together in the middle of the
    // weighted area.
    Column(
      modifier = modifier.padding(vertical = paymentPromptBodyVerticalPadding.toComposeDp()),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      MarketLabel(
        text = amount,
        style = amountTextStyle
      )
      // The gap is at most promptTextPadding and shrinks when the body has less spare height, for
      // example with large fonts.
      MaxHeightSpacer(maxHeight = promptTextPadding.toComposeDp())
      // The style is chosen from cardMethodsAvailable: cardPromptTextStyle when true,
      // connectHardwarePromptTextStyle otherwise.
      MarketLabel(
        text = promptText,
        style = if (cardMethodsAvailable) cardPromptTextStyle else connectHardwarePromptTextStyle
      )
    }
  }
}

@Composable
internal fun EcrPaymentPromptBody(
  amount: String,
  ecrPromptText: String,
  paymentPromptStylesheet: PaymentPromptStylesheet,
  modifier: Modifier = Modifier
) {
  with(paymentPromptStylesheet.paymentPromptBodyStyles) {
    // Uses Top arrangement, unlike the centered standard body, so the tap-to-pay box sits at the
    // top of the weighted area with the amount below it.
    Column(
      modifier = modifier.padding(vertical = paymentPromptBodyVerticalPadding.toComposeDp()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      TapToPayPrompt(
        ecrPromptText = ecrPromptText,
        styles = paymentPromptStylesheet.tapToPayStyles
      )
      // The spacer is capped at ecrPadding and collapses when height is tight, so the amount stays
      // visible below the fixed-size prompt box.
      MaxHeightSpacer(maxHeight = ecrPadding.toComposeDp())
      MarketLabel(
        text = amount,
        style = amountTextStyle
      )
    }
  }
}

@Composable
internal fun PayAnotherWayButton(
  payAnotherWayButtonTitle: String,
  additionalPaymentMethods: List<InternalAdditionalPaymentMethod>,
  payAnotherWayButtonStyles: PaymentPromptStylesheet.PayAnotherWayButtonStyles,
  genericStyleSheet: GenericStyleSheet = MarketContext.stylesheet()
) {
  val stylesheet = MarketContext.marketStylesheet()
  // In the COMPACT horizontal size class the button spans the full width. Otherwise it is at least
  // maxButtonWidth wide. The vertical padding is chained onto whichever branch was taken.
  val buttonModifier = if (stylesheet.sizeClass.horizontal == MarketHorizontalSizeClass.COMPACT) {
    Modifier.fillMaxWidth()
  } else {
    Modifier.widthIn(min = genericStyleSheet.maxButtonWidth.toComposeDp())
  }.padding(vertical = payAnotherWayButtonStyles.payAnotherWayButtonPadding.toComposeDp())

  // A click runs the trigger of only the first ManualEntryMethod in the list. If the list holds no
  // ManualEntryMethod, the click does nothing, yet the button still shows because the footer
  // checks only for a non-empty list.
  MarketButton(
    text = payAnotherWayButtonTitle,
    onClick = {
      additionalPaymentMethods
        .filterIsInstance<InternalAdditionalPaymentMethod.ManualEntryMethod>()
        .firstOrNull()
        ?.trigger
        ?.invoke()
    },
    modifier = buttonModifier,
    style = payAnotherWayButtonStyles.payAnotherWayButtonStyle
  )
}

@Composable
internal fun TapToPayPrompt(ecrPromptText: String, styles: PaymentPromptStylesheet.TapToPayStyles) {
  // The box has a fixed width and height with a brushed border in cornerShape. Items are spaced by
  // spacingBetweenItems, so the content can overflow the box if the font grows, as the Large Font
  // preview shows.
  Column(
    modifier = Modifier
      .border(
        width = styles.squirqleBorderWidth,
        brush = styles.squirqleBorderBrush,
        shape = styles.cornerShape
      )
      .size(
        width = styles.width,
        height = styles.height
      )
      .testTag(TAP_TO_PAY_LABEL_TAG),
    verticalArrangement = Arrangement.spacedBy(styles.spacingBetweenItems.toComposeDp()),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The painter is passed as a lambda, so painterResource loads the drawable inside the image's
    // own composition. Only the top padding offsets the icon from the border.
    MarketImage(
      contentDescription = stringResource(R.string.mpsdk_settings_device_tap_to_pay),
      modifier = Modifier.padding(top = styles.topImagePadding),
      painter = { painterResource(R.drawable.tap_to_pay_icon) }
    )
    // The maximum width makes long prompt text wrap inside the box instead of widening it.
    MarketLabel(
      text = ecrPromptText,
      modifier = Modifier.widthIn(max = styles.promptTextMaxWidth),
      style = styles.promptTextStyle
    )
  }
}

/**
 * Needs ColumnScope because weight exists only on children of a Column.
 */
@Composable
fun ColumnScope.MaxHeightSpacer(maxHeight: Dp) {
  // weight(1f, fill = false) offers the spacer a share of the column's leftover height without
  // forcing it to use that share. heightIn caps it at maxHeight, and fillMaxHeight grows it up to
  // that cap. With maxHeight 24dp and 100dp left over the gap is 24dp; with 10dp left over it is
  // 10dp.
  Spacer(
    modifier = Modifier
      .weight(1f, fill = false)
      .heightIn(max = maxHeight)
      .fillMaxHeight()
  )
}

/**
 * Standard body with card methods available and one manual-entry method, so the card prompt style
 * and the pay-another-way button both show.
 */
@Preview
@Composable
fun SwipeDipOrTapAndPayAnotherWayPreview() {
  // Supplies the standard, generic and payment-prompt themes, so the MarketContext stylesheet
  // lookups resolve in the preview.
  PreviewMarketThemes(standardMarketTheme, genericMarketTheme, paymentPromptMarketTheme) {
    PaymentPromptMarketScreenContent(
      screen = PaymentPromptScreen(
        amount = "CA$0.03",
        cancel = Cancel(
          cancelLabel = TextData.empty,
          onCancel = {}
        ),
        cardMethodsAvailable = flowOf(true),
        onRestartNfc = {},
        promptText = flowOf(
          TextData.ResourceCharSequence(R.string.mpsdk_payprompt_connect_hardware_or_accept_card)
        ),
        payAnotherWayButtonTitle = TextData.ResourceCharSequence(R.string.mpsdk_payprompt_pay_another_way),
        additionalMethods = listOf(
          ManualEntryMethod(
            label = R.string.mpsdk_manual_credit_card_entry,
            tag = ManualCreditCardTag,
            trigger = {}
          )
        ),
        useEcr = false,
        ecrPromptText = TextData.ResourceCharSequence(R.string.mpsdk_payprompt_tap_to_pay_on_paired_device),
        buyerLanguageSelector = BuyerLanguageSelector()
      )
    )
  }
}

/**
 * Same inputs as the previous preview except cardMethodsAvailable is false. The prompt therefore
 * uses connectHardwarePromptTextStyle.
 */
@Preview
@Composable
fun ConnectHardwareAndPayAnotherWayPreview() {
  PreviewMarketThemes(standardMarketTheme, genericMarketTheme, paymentPromptMarketTheme) {
    PaymentPromptMarketScreenContent(
      screen = PaymentPromptScreen(
        amount = "CA$0.03",
        cancel = Cancel(
          cancelLabel = TextData.empty,
          onCancel = {}
        ),
        cardMethodsAvailable = flowOf(false),
        onRestartNfc = {},
        promptText = flowOf(
          TextData.ResourceCharSequence(R.string.mpsdk_payprompt_connect_hardware_or_accept_card)
        ),
        payAnotherWayButtonTitle = TextData.ResourceCharSequence(R.string.mpsdk_payprompt_pay_another_way),
        additionalMethods = listOf(
          ManualEntryMethod(
            label = R.string.mpsdk_manual_credit_card_entry,
            tag = ManualCreditCardTag,
            trigger = {}
          )
        ),
        useEcr = false,
        ecrPromptText = TextData.ResourceCharSequence(R.string.mpsdk_payprompt_tap_to_pay_on_paired_device),
        buyerLanguageSelector = BuyerLanguageSelector()
      )
    )
  }
}

/**
 * The empty additionalMethods list hides the pay-another-way button, leaving only the language
 * footer below the body.
 */
@Preview
@Composable
fun SwipeOnlyPreview() {
  PreviewMarketThemes(standardMarketTheme, genericMarketTheme, paymentPromptMarketTheme) {
    PaymentPromptMarketScreenContent(
      screen = PaymentPromptScreen(
        amount = "CA$0.03",
        cancel = Cancel(
          cancelLabel = TextData.empty,
          onCancel = {}
        ),
        cardMethodsAvailable = flowOf(true),
        onRestartNfc = {},
        promptText = flowOf(
          TextData.ResourceCharSequence(R.string.mpsdk_payprompt_connect_hardware_or_accept_card)
        ),
        payAnotherWayButtonTitle = TextData.ResourceCharSequence(R.string.mpsdk_payprompt_pay_another_way),
        additionalMethods = listOf(),
        useEcr = false,
        ecrPromptText = TextData.ResourceCharSequence(R.string.mpsdk_payprompt_tap_to_pay_on_paired_device),
        buyerLanguageSelector = BuyerLanguageSelector()
      )
    )
  }
}

/**
 * The language selector is displayed and clickable. No additional methods are given, so no
 * pay-another-way button appears.
 */
@Preview
@Composable
fun BuyerLanguageSelectorEnabledPreview() {
  PreviewMarketThemes(standardMarketTheme, genericMarketTheme, paymentPromptMarketTheme) {
    PaymentPromptMarketScreenContent(
      screen = PaymentPromptScreen(
        amount = "CA$0.03",
        cancel = Cancel(
          cancelLabel = TextData.empty,
          onCancel = {}
        ),
        cardMethodsAvailable = flowOf(true),
        onRestartNfc = {},
        promptText = flowOf(
          TextData.ResourceCharSequence(R.string.mpsdk_payprompt_connect_hardware_or_accept_card)
        ),
        payAnotherWayButtonTitle = TextData.ResourceCharSequence(R.string.mpsdk_payprompt_pay_another_way),
        useEcr = false,
        ecrPromptText = TextData.ResourceCharSequence(R.string.mpsdk_payprompt_tap_to_pay_on_paired_device),
        additionalMethods = listOf(),
        buyerLanguageSelector = BuyerLanguageSelector(displaySelector = true, isClickable = true)
      )
    )
  }
}


/**
 * The three annotations render the same content in default, 780x411 landscape and 2x font scale
 * configurations.
 */
@Preview(name = "Tap To Pay")
@Preview(
  name = "Tap To Pay (Landscape)",
  widthDp = 780,
  heightDp = 411
)
@Preview(
  name = "Tap To Pay (Large Font)",
  fontScale = 2f
)
@Composable
fun TapToPayPreview() {
  PreviewMarketThemes(standardMarketTheme, genericMarketTheme, paymentPromptMarketTheme) {
    // useEcr is true, so the empty promptText flow is never shown. The PhraseModel fills its
    // "device" placeholder with a fixed string for the tap-to-pay box.
    PaymentPromptMarketScreenContent(
      screen = PaymentPromptScreen(
        amount = "CA$0.03",
        cancel = Cancel(
          cancelLabel = TextData.empty,
          onCancel = {}
        ),
        cardMethodsAvailable = flowOf(true),
        onRestartNfc = {},
        promptText = flowOf(),
        payAnotherWayButtonTitle = TextData.ResourceCharSequence(R.string.mpsdk_payprompt_pay_another_way),
        useEcr = true,
        ecrPromptText = TextData.PhraseModel(R.string.mpsdk_payprompt_tap_to_pay_on_paired_device, emptyMap<String, TextData<*>>(), mapOf("device" to TextData.FixedText("Point of Sale"))),
        additionalMethods = listOf(ManualEntryMethod(label = R.string.mpsdk_manual_credit_card_entry, tag = ManualCreditCardTag, trigger = {})),
        buyerLanguageSelector = BuyerLanguageSelector(displaySelector = true, isClickable = true)
      )
    )
  }
}


/**
 * The language selector is displayed but not clickable; everything else matches
 * BuyerLanguageSelectorEnabledPreview.
 */
@Preview
@Composable
fun BuyerLanguageSelectorDisabledPreview() {
  PreviewMarketThemes(standardMarketTheme, genericMarketTheme, paymentPromptMarketTheme) {
    PaymentPromptMarketScreenContent(
      screen = PaymentPromptScreen(
        amount = "CA$0.03",
        cancel = Cancel(
          cancelLabel = TextData.empty,
          onCancel = {}
        ),
        cardMethodsAvailable = flowOf(true),
        onRestartNfc = {},
        promptText = flowOf(
          TextData.ResourceCharSequence(R.string.mpsdk_payprompt_connect_hardware_or_accept_card)
        ),
        payAnotherWayButtonTitle = TextData.ResourceCharSequence(R.string.mpsdk_payprompt_pay_another_way),
        useEcr = false,
        ecrPromptText = TextData.ResourceCharSequence(R.string.mpsdk_payprompt_tap_to_pay_on_paired_device),
        additionalMethods = listOf(),
        buyerLanguageSelector = BuyerLanguageSelector(displaySelector = true, isClickable = false)
      )
    )
  }
}
