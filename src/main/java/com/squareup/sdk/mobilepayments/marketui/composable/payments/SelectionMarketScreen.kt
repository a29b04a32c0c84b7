/*
 * Renders the payment flow's option-picking screen with Market components. The factory passes each
 * SelectionScreen to SelectionMarketScreenContent, which resolves the screen's TextData title and
 * options to plain strings and passes them, with the screen's callbacks, to SelectionMarketScreen.
 * That composable stacks a header with a close button, a vertical group of option buttons and the
 * payment footer in a full-size column. A tap reports the option's position in the list rather
 * than its text, so positions must follow the order of screen.options. Style sheets default to
 * those in MarketContext, so the generic and selection Market themes must be installed, as the
 * previews do.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.composable.PaymentScreenFooter
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.SelectionStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.selectionMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.SelectionScreen
import com.squareup.textdata.TextData
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketButtonGroup.StackArrangement
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.market.workflow.marketScreenComposableFactory
import kotlinx.collections.immutable.toImmutableList

/**
 * The Market [ScreenComposableFactory] that renders [SelectionScreen].
 */
internal val SelectionMarketScreenFactory =
    marketScreenComposableFactory(SelectionScreen::class) {
        // Each SelectionScreen rendering is passed straight through; nothing is remembered here
        // between renderings.
        SelectionMarketScreenContent(it)
    }

@Composable
internal fun SelectionMarketScreenContent(screen: SelectionScreen) {
  // The title and each option are resolved with the current Context, and map keeps the options in
  // order, so index i given to onOptionClick means screen.options[i]. With two options, tapping
  // the second calls screen.onSelected(1).
  SelectionMarketScreen(
      title = screen.title.evaluate(LocalContext.current).toString(),
      options = screen.options.map { it.evaluate(LocalContext.current).toString() },
      onOptionClick = { screen.onSelected(it) },
      onCancel = screen.cancel.onCancel,
      buyerLanguageSelector = screen.buyerLanguageSelector
  )
}

/**
 * An application-styled screen to let the user select an option from a number of provided options.
 */
@Composable internal fun SelectionMarketScreen(
  title: String,
  options: List<String>,
  onOptionClick: (Int) -> Unit,
  onCancel: () -> Unit,
  buyerLanguageSelector: BuyerLanguageSelector,
  selectionStyleSheet: SelectionStyleSheet = MarketContext.stylesheet(),
  genericStyleSheet: GenericStyleSheet = MarketContext.stylesheet()
) {
  // SpaceBetween pins the header to the top and the footer to the bottom, leaving the option
  // buttons between them; the background is applied after fillMaxSize so it covers the whole
  // screen.
  Column(
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.SpaceBetween,
      modifier = Modifier
          .fillMaxSize()
          .background(genericStyleSheet.backgroundSurfaceColor)
  ) {
    // The header takes its padding from the generic style sheet, not the selection one.
    SelectionHeader(
        title = title,
        onCancel = onCancel,
        headerPadding = genericStyleSheet.headerPadding
    )
    SelectionBody(
        options = options,
        onOptionClick = onOptionClick,
        optionsStyles = selectionStyleSheet.optionsStyles
    )
    // The footer receives the buyer language selector unchanged.
    PaymentScreenFooter(buyerLanguageSelector)
  }
}

/**
 * Draws a compact title with a close icon as the leading accessory; tapping the icon calls
 * onCancel directly, and the icon's content description comes from a string resource.
 */
@Composable internal fun SelectionHeader(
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
          onClick = onCancel,
          contentDescription = stringResource(R.string.market_header_navigation_close_content_description)
      )
  )
}

/**
 * Turns each option string into a text button that shares one style. Each click lambda captures
 * its own index, so a button keeps reporting its position even though all buttons use the same
 * callback. An empty list gives a group with no buttons.
 */
@Composable internal fun SelectionBody(
  options: List<String>,
  onOptionClick: (Int) -> Unit,
  optionsStyles: SelectionStyleSheet.OptionsStyles,
  genericStyleSheet: GenericStyleSheet = MarketContext.stylesheet()
) {
  // The button list is copied into an immutable list, which MarketButtonGroup takes as its buttons
  // argument; StackArrangement lays the buttons out one above the other.
  MarketButtonGroup(
      buttons = options
          .mapIndexed { index, option ->
            MarketButtonGroup.TextButtonData(
                text = TextValue(option),
                style = optionsStyles.optionButtonStyle,
                onClick = { onOptionClick(index) }
            )
          }
          .toImmutableList(),
      arrangement = StackArrangement,
      modifier = Modifier
          // Keep the buttons no wider than the style sheet's maximum button width.
          .widthIn(max = genericStyleSheet.maxButtonWidth.toComposeDp())
          .fillMaxWidth()
          .padding(optionsStyles.optionsPadding.toComposePaddingValues())
  )
}

/**
 * Previews the screen with two fixed options. All three themes are supplied because
 * SelectionMarketScreen and SelectionBody read their default style sheets from MarketContext.
 */
@Preview @Composable
internal fun AccountSelectionPreview() {
  PreviewMarketThemes(standardMarketTheme, genericMarketTheme, selectionMarketTheme) {
    SelectionMarketScreenContent(
        SelectionScreen(
            title = TextData.FixedText("Select a payment method"),
            options = listOf(TextData.FixedText("Carrier 1"), TextData.FixedText("Carrier 2")),
            onSelected = {},
            cancel = MobilePaymentsSdkScreen.Cancel(TextData.FixedText(""), {}),
            buyerLanguageSelector = BuyerLanguageSelector()
        )
    )
  }
}

/**
 * Builds the same SelectionScreen as the preview above, including a default BuyerLanguageSelector,
 * under the same three themes.
 */
@Preview @Composable
internal fun AccountSelectionWithBuyerLanguageButtonPreview() {
  PreviewMarketThemes(standardMarketTheme, genericMarketTheme, selectionMarketTheme) {
    SelectionMarketScreenContent(
        SelectionScreen(
            title = TextData.FixedText("Select a payment method"),
            options = listOf(TextData.FixedText("Carrier 1"), TextData.FixedText("Carrier 2")),
            onSelected = {},
            cancel = MobilePaymentsSdkScreen.Cancel(TextData.FixedText(""), {}),
            buyerLanguageSelector = BuyerLanguageSelector()
        )
    )
  }
}
