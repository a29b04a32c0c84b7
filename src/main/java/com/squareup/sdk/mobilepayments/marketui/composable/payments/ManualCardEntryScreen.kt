/*
 * Renders the manual card entry screen: a header with a cancel button, a card form and a charge
 * button, plus an on-screen numpad while a numeric field has focus. Text-field state is bound to
 * the screen's card data and combined into a CardState, which drives the field error message, the
 * button's enabled state and the numpad input. On charge, onDone turns the CardState into a manual
 * Card and hands it to the screen's result callback. Validators are built for each composition,
 * and their brand is set from the current card number before any validation runs.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.CountryCode
import com.squareup.card.entry.validators.CardNumberValidator
import com.squareup.card.entry.validators.CvvValidator
import com.squareup.card.entry.validators.ExpirationDateValidator
import com.squareup.card.entry.validators.InputValidator
import com.squareup.card.entry.validators.PostalCodeValidator
import com.squareup.compose.utilities.asMutableTextFieldValueState
import com.squareup.market.card.utils.toPan
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.ManualCardEntryStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.manualCardEntryTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketCardFormZipCodeConfig
import com.squareup.ui.market.components.MarketFieldContainer
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketNumpad
import com.squareup.ui.market.components.card.CardState
import com.squareup.ui.market.components.card.FieldState
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.components.card.rememberCardState
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import java.util.Calendar
import shadow.com.squareup.Card
import shadow.com.squareup.CardBrandGuesser

/**
 * Tag applied to the scrollable form column, so tests can locate the screen.
 */
const val MANUAL_CARD_ENTRY_TEST_TAG = "manual_card_entry_test_tag"

/**
 * Maps each ManualEntryScreen rendering to ManualCardEntryMarketScreenContent, using the default
 * style sheets from MarketContext.
 */
internal val ManualCardEntryScreenFactory: ScreenComposableFactory<MobilePaymentsSdkScreen.ManualEntryScreen> =
  marketScreenComposableFactory(MobilePaymentsSdkScreen.ManualEntryScreen::class) { screen ->
    ManualCardEntryMarketScreenContent(screen)
  }

/**
 * A card counts as ready only when all four fields are both valid and complete; && stops at the
 * first field that fails, so later validators are not consulted.
 */
internal fun CardState.isValidAndComplete(
  cardNumberValidator: CardNumberValidator,
  expirationDateValidator: ExpirationDateValidator,
  cvvValidator: CvvValidator,
  postalCodeValidator: PostalCodeValidator
): Boolean =
  pan.isValidAndComplete(cardNumberValidator)
    && expiration.isValidAndComplete(expirationDateValidator)
    && cvv.isValidAndComplete(cvvValidator)
    && zipCode.isValidAndComplete(postalCodeValidator)

/**
 * Checks the field's current text with the same validator twice: once for validity, once for
 * completeness.
 */
private fun FieldState.isValidAndComplete(inputValidator: InputValidator): Boolean =
  inputValidator.isValid(value.text) && inputValidator.isComplete(value.text)

/**
 * Rebuilds the card number as a String from the MarketPan characters, then applies both checks to
 * it.
 */
internal fun MarketPan.isValidAndComplete(inputValidator: CardNumberValidator): Boolean =
  String(toCharArray()).let {
    inputValidator.isValid(it) && inputValidator.isComplete(it)
  }

/**
 * A field is only marked as erroneous once it has lost focus and holds
 * non-blank input that is not valid and complete.
 */
internal fun FieldState.shouldMarkForError(inputValidator: InputValidator) =
  if (isFocused || value.text.isBlank() || isValidAndComplete(inputValidator)) {
    // Focused, blank, or valid-and-complete input is never flagged, so a half-typed field shows no
    // error while the user is still in it.
    false
  } else {
    // Example: an unfocused field holding text that its validator finds incomplete reaches this
    // branch and is flagged.
    true
  }

/**
 * Same rule as shouldMarkForError, but focus is read from cardNumber while blankness and validity
 * are read from pan.
 */
private fun CardState.shouldMarkPanForError(cardNumberValidator: CardNumberValidator) =
  if (cardNumber.isFocused || pan.isBlank() || pan.isValidAndComplete(cardNumberValidator)) {
    false
  } else {
    true
  }

/**
 * Builds a Card with input type MANUAL from the form state and passes it to onResult; nothing is
 * returned.
 */
internal fun onDone(
  state: CardState,
  onResult: (Card) -> Unit
) {
  // The first two characters of the expiration text become the month and the rest the year, e.g.
  // "0427" gives "04" and "27". Text shorter than two characters would make substring throw, so
  // this runs only from the charge button, which is enabled only when the validators report the
  // card complete.
  val expMonth = state.expiration.value.text.substring(0, 2)
  val expYear = state.expiration.value.text.substring(2)

  val card = Card.Builder()
    .inputType(Card.InputType.MANUAL)
    .pan(state.pan.toPan())
    .expirationMonth(expMonth)
    .expirationYear(expYear)
    .verification(state.cvv.value.text)
    .postalCode(state.zipCode.value.text)
    .build()

  // The built card leaves only through this callback.
  onResult(card)
}

/**
 * Picks the postal code field setup per country. Only CA passes true as the first argument; US, CA
 * and AU each get their own sample string. Any other country, including null, gets an empty
 * string.
 */
@VisibleForTesting
fun createZipCodeConfig(
  countryCode: CountryCode?,
  zipCodeLabel: TextValue
): MarketCardFormZipCodeConfig {
  return when (countryCode) {
    CountryCode.US -> MarketCardFormZipCodeConfig(false, "00000", zipCodeLabel)
    CountryCode.CA -> MarketCardFormZipCodeConfig(true, "K1A 0B1", zipCodeLabel)
    CountryCode.AU -> MarketCardFormZipCodeConfig(false, "2000", zipCodeLabel)
    else -> MarketCardFormZipCodeConfig(false, "", zipCodeLabel)
  }
}

/**
 * Validators are created anew on each composition, and the expiration validator reads the current
 * time from Calendar.getInstance() at that point.
 */
@Composable
internal fun ManualCardEntryMarketScreenContent(
  screen: MobilePaymentsSdkScreen.ManualEntryScreen,
  manualCardEntryStyleSheet: ManualCardEntryStyleSheet =
    MarketContext.stylesheet(),
  genericStyleSheet: GenericStyleSheet = MarketContext.stylesheet()
) {
  val number = CardNumberValidator()
  val date = ExpirationDateValidator(Calendar.getInstance())
  val cvv = CvvValidator()
  val postalCode = PostalCodeValidator()
  // Evaluated on every composition, but read only by the remember below. Later changes to the
  // screen's country or label therefore don't reach zipCodeConfig.
  val zipCodeLabel = TextValue(screen.zipCodeText.evaluate())
  val zipCodeConfig by remember {
    mutableStateOf(
      createZipCodeConfig(
        screen.countryCode, zipCodeLabel
      )
    )
  }
  // Seeded once from the screen's card number text. After that it changes only through
  // onPanChange.
  var pan by remember {
    mutableStateOf(MarketPan(screen.creditCardData.pan.textValue))
  }
  // Each delegated var reads and writes the matching creditCardData field, so edits are stored in
  // the screen's data.
  var panText by screen.creditCardData.pan.asMutableTextFieldValueState()
  var expirationText by screen.creditCardData.expiration.asMutableTextFieldValueState()
  var cvvText by screen.creditCardData.cvv.asMutableTextFieldValueState()
  var postalCodeText by screen.creditCardData.postalCode.asMutableTextFieldValueState()
  // Combines the config, pan and text values into the CardState that the form, the button and the
  // numpad all share.
  val cardState = rememberCardState(
      zipCodeConfig,
      pan, true, expirationText, cvvText, postalCodeText, CardInputBrandMapper
  )
  // The form column and the numpad both use weight(1f), so while the numpad shows they split the
  // height evenly.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(genericStyleSheet.backgroundSurfaceColor),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // imePadding keeps the content clear of an open IME, and verticalScroll keeps every field
    // reachable in the space that remains.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .background(genericStyleSheet.backgroundSurfaceColor)
        .imePadding()
        .verticalScroll(rememberScrollState())
        .weight(1f)
        .testTag(MANUAL_CARD_ENTRY_TEST_TAG),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      ManualCardEntryHeader(
        title = screen.amount,
        onCancel = screen.cancel.onCancel,
        headerPadding = genericStyleSheet.headerPadding
      )
      // onPanChange updates both pan and panText so they stay in step. A new pan also changes the
      // key in the form, which resets the state inside it.
      ManualCardEntryForm(
        onResult = screen.onResult,
        padding = manualCardEntryStyleSheet.manualCardEntryPadding,
        verticalSpacing = manualCardEntryStyleSheet.manualCardEntryVerticalSpacing,
        cardDetailsHeaderStyle = manualCardEntryStyleSheet.cardDetailsHeaderStyle,
        errorRowStyle = manualCardEntryStyleSheet.errorRowStyle,
        maxUiWidth = manualCardEntryStyleSheet.maxUiWidth,
        chargeButtonStyle = manualCardEntryStyleSheet.chargeButtonStyle,
        cardNumberValidator = number,
        expirationDateValidator = date,
        cvvValidator = cvv,
        postalCodeValidator = postalCode,
        cardState = cardState,
        zipCodeConfig = zipCodeConfig,
        pan = pan,
        panText = panText,
        onPanChange = {
          pan = it
          panText = TextFieldValue(String(pan.toCharArray()))
        },
        onExpirationChange = { expirationText = it },
        onCvvChange = { cvvText = it },
        onZipCodeChange = { postalCodeText = it },
        cardDetailsText = screen.cardDetailsText.evaluate(),
        chargeButtonText = screen.chargeButtonText.evaluate(),
        errorText = screen.errorText.evaluate()
      )
    }
    // The controller is read here, outside the form's provider that sets it to null, so hide()
    // reaches the real keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Numeric fields are edited with the numpad, so the system keyboard is hidden.
    if (cardState.cardNumber.isFocused || cardState.expiration.isFocused || cardState.cvv.isFocused) {
      keyboardController?.hide()
      // Shown only for card number, expiration and CVV focus, not postal code. Digits and
      // backspace go straight to cardState.
      MarketNumpad(
        type = MarketNumpad.Type.Normal(
          onDigit = cardState::onMarketNumpadDigit,
          onBackspace = cardState::onMarketNumpadBackspace
        ),
        modifier = Modifier
          .background(manualCardEntryStyleSheet.marketNumpadSurfaceColor)
          .fillMaxSize()
          .weight(1f)
          .padding(manualCardEntryStyleSheet.manualCardEntryPadding.toComposePaddingValues()),
        style = manualCardEntryStyleSheet.marketNumpadStyle
      )
    }
  }
}

/**
 * Compact header whose close icon calls onCancel. Its content description comes from a string
 * resource.
 */
@Composable
fun ManualCardEntryHeader(
  title: String,
  onCancel: () -> Unit,
  headerPadding: FourDimenModel
) {
  MarketHeader(
    title = title,
    modifier = Modifier
      .fillMaxWidth()
      .padding(headerPadding.toComposePaddingValues()),
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
      icon = MarketIcons.close(),
      contentDescription = stringResource(R.string.market_header_navigation_close_content_description),
      onClick = onCancel
    ),
  )
}

/**
 * Lays out the card details label, the fields with one shared error row, and the charge button.
 * The button sits outside the keyed block, so it survives resets.
 */
@Composable
private fun ManualCardEntryForm(
  onResult: (Card) -> Unit,
  padding: FourDimenModel,
  verticalSpacing: DimenModel,
  cardDetailsHeaderStyle: MarketLabelStyle,
  errorRowStyle: MarketFieldContainerStyle,
  maxUiWidth: DimenModel,
  chargeButtonStyle: MarketButtonStyle,
  cardNumberValidator: CardNumberValidator,
  expirationDateValidator: ExpirationDateValidator,
  cvvValidator: CvvValidator,
  postalCodeValidator: PostalCodeValidator,
  cardState: CardState,
  zipCodeConfig: MarketCardFormZipCodeConfig,
  pan: MarketPan,
  panText: TextFieldValue,
  onPanChange: (MarketPan) -> Unit,
  onExpirationChange: (TextFieldValue) -> Unit,
  onCvvChange: (TextFieldValue) -> Unit,
  onZipCodeChange: (TextFieldValue) -> Unit,
  cardDetailsText: String,
  chargeButtonText: String,
  errorText: String
) {
  // Caps the width at maxUiWidth, so the form does not stretch on wide screens.
  Column(
    modifier = Modifier
      .widthIn(max = maxUiWidth.toComposeDp())
      .padding(padding.toComposePaddingValues()),
    verticalArrangement = Arrangement.spacedBy(verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Reset the form state whenever the zip code config or the pan changes.
    key(zipCodeConfig, pan) {
      // Everything in this block is recreated when zipCodeConfig or pan changes, which discards
      // any state it remembered.
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
      ) {
        MarketLabel(
          text = cardDetailsText,
          style = cardDetailsHeaderStyle
        )
      }
      Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
      ) {
          // Brand is guessed from panText and written into both validators before the error check
          // and the button's enabled check. Without this step they would validate against the
          // brand from an earlier composition.
          with(CardBrandGuesser.guessBrand(panText.text)) {
            cardNumberValidator.brand = this
            cvvValidator.brand = this
          }
        // One shared message is shown if any of the four fields qualifies for an error, and null
        // hides it.
        MarketFieldContainer(
            errorText = if (cardState.shouldMarkPanForError(cardNumberValidator)
                || cardState.expiration.shouldMarkForError(expirationDateValidator)
                || cardState.cvv.shouldMarkForError(cvvValidator)
                || cardState.zipCode.shouldMarkForError(postalCodeValidator)
            ) {
                errorText
            } else {
                null
            },
            style = errorRowStyle
        ) {
            // Remembered inside the key block, so a reset creates a new FocusRequester.
            val focusRequester = remember { FocusRequester() }
            CompositionLocalProvider(
                // The fields inside get no software keyboard controller.
                LocalSoftwareKeyboardController provides null
            ) {
                // The trailing () invokes the composable returned by ManualCardEntryFormContent
                // right away. Its fields get no keyboard controller from the provider above.
                ManualCardEntryFormContent(
                    cardState = cardState,
                    focusRequester = focusRequester,
                    onPanChange = onPanChange,
                    onExpirationChange = onExpirationChange,
                    onCvvChange = onCvvChange,
                    onZipCodeChange = onZipCodeChange,
                    cardNumberValidator = cardNumberValidator,
                    expirationDateValidator = expirationDateValidator,
                    cvvValidator = cvvValidator,
                    postalCodeValidator = postalCodeValidator,
                    onResult = onResult
                )()
            }
        }
      }
    }
    // Enabled only when all four fields pass. A click runs onDone on the current cardState.
    MarketButton(
      text = chargeButtonText,
      onClick = { onDone(cardState, onResult) },
      enabled = cardState.isValidAndComplete(
        cardNumberValidator,
        expirationDateValidator,
        cvvValidator,
        postalCodeValidator
      ),
      modifier = Modifier.fillMaxWidth(),
      style = chargeButtonStyle
    )
  }
}

/**
 * Renders the screen's preview data with the standard, generic and manual card entry themes.
 */
@Preview(showBackground = true)
@Composable
fun ManualCardEntryScreenPreview() {
  PreviewMarketThemes(
    standardMarketTheme,
    genericMarketTheme,
    manualCardEntryTheme
  ) {
    ManualCardEntryMarketScreenContent(MobilePaymentsSdkScreen.ManualEntryScreen.preview)
  }
}
