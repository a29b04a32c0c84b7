/*
 * Renders payment status screens in Compose. Two workflow factories bind the generic and e-money
 * StatusScreen types to content functions. Those functions turn each screen's text values into
 * strings using the current context and hand everything to StatusMarketScreen. That screen stacks
 * a header with the amount, a body and the payment footer in a full-size column. The body shows a
 * glyph chosen from the Glyph, the title and subtitle, and a cancel button when a Cancel is given;
 * the same Cancel also drives the back handler. Styles are looked up through the current context
 * unless passed in, and the previews at the end render fixed sample states.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.market.workflow.PosBackHandler
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.composable.PaymentScreenFooter
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.StatusStylesheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.StatusStylesheet.CancelButtonStyles
import com.squareup.sdk.mobilepayments.marketui.style.payments.StatusStylesheet.StatusBodyStyles
import com.squareup.sdk.mobilepayments.marketui.style.payments.StatusStylesheet.StatusGlyphStyles
import com.squareup.sdk.mobilepayments.marketui.style.payments.statusMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRadialActivityIndicator
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/**
 * Registers the generic status screen type so the workflow UI renders it through
 * StatusMarketScreenContent; the e-money factory below does the same for its own type.
 */
internal val GenericPaymentStatusMarketScreenFactory: ScreenComposableFactory<StatusScreen.GenericStatusScreen> = marketScreenComposableFactory(
        StatusScreen.GenericStatusScreen::class
    ) { screen -> StatusMarketScreenContent(screen) }

internal val EmoneyPaymentStatusMarketScreenFactory: ScreenComposableFactory<StatusScreen.EmoneyStatusScreen> = marketScreenComposableFactory(
        StatusScreen.EmoneyStatusScreen::class
    ) { screen -> EmoneyStatusMarketScreenContent(screen) }

/**
 * Evaluates title and subtitle from TextValue to plain strings with the current Android context,
 * so StatusMarketScreen only handles String; the screen's own language selector is passed through
 * to the footer.
 */
@Composable
internal fun StatusMarketScreenContent(screen: StatusScreen.GenericStatusScreen) {
    StatusMarketScreen(
            amount = screen.amount,
            glyph = screen.glyph,
            title = screen.title.evaluate(LocalContext.current).toString(),
            subtitle = screen.subtitle.evaluate(LocalContext.current).toString(),
            cancel = screen.cancel,
            buyerLanguageSelector = screen.buyerLanguageSelector
    )
}

/**
 * Same mapping as the generic case, except no buyerLanguageSelector is passed, so the footer gets
 * the default BuyerLanguageSelector() built by StatusMarketScreen.
 */
@Composable
internal fun EmoneyStatusMarketScreenContent(screen: StatusScreen.EmoneyStatusScreen) {
    StatusMarketScreen(
            amount = screen.amount,
            glyph = screen.glyph,
            title = screen.title.evaluate(LocalContext.current).toString(),
            subtitle = screen.subtitle.evaluate(LocalContext.current).toString(),
            cancel = screen.cancel
    )
}

/**
 * Shared layout for every status screen. The genericStyleSheet default is read from the context at
 * composition and supplies the background colour; a caller can pass its own sheet instead.
 */
@Composable
internal fun StatusMarketScreen(
    amount: String,
    glyph: Glyph,
    title: String,
    subtitle: String,
    cancel: Cancel?,
    buyerLanguageSelector: BuyerLanguageSelector = BuyerLanguageSelector(),
    genericStyleSheet: GenericStyleSheet = LocalContext.current.stylesheet<GenericStyleSheet>()
) {
    // A back press calls onCancel only when both the Cancel and its onCancel are present; with
    // cancel null, as in every preview, no back handler is registered here, so the back press and
    // the cancel button share one action.
    cancel?.onCancel?.let { PosBackHandler { it() } }
    // SpaceBetween pins the header to the top and the footer to the bottom, leaving the body in
    // the space between them.
    Column(
            modifier = Modifier
                .fillMaxSize()
                .background(genericStyleSheet.backgroundSurfaceColor),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
        // StatusHeader
        StatusHeader(amount)

        // StatusBody
        StatusBody(
            glyph = glyph,
            title = title,
            subtitle = subtitle,
            cancel = cancel
        )

        // StatusFooter
        PaymentScreenFooter(buyerLanguageSelector = buyerLanguageSelector)
    }
}

/**
 * Shows the amount exactly as given, with no formatting here; for example the previews pass
 * "$110.00" and that text is displayed unchanged in the status title style.
 */
@Composable
public fun StatusHeader(
    amount: String,
    statusStylesheet: StatusStylesheet = LocalContext.current.stylesheet<StatusStylesheet>()
) {
    MarketLabel(
        text = amount,
        style = statusStylesheet.statusTitleStyle,
        modifier = Modifier.padding(statusStylesheet.statusHeaderPadding.toComposePaddingValues()),
    )
}

/**
 * Places the glyph, the text block and the optional cancel button centred and separated by
 * statusBodyVerticalSpacing.
 */
@Composable
internal fun StatusBody(
    glyph: Glyph,
    title: String,
    subtitle: String,
    cancel: Cancel?,
    statusBodyStyles: StatusBodyStyles = LocalContext.current.stylesheet<StatusStylesheet>().statusBodyStyles,
    genericStyleSheet: GenericStyleSheet = LocalContext.current.stylesheet()
) {
    // widthIn comes before fillMaxWidth, so the fill is capped at maxLayoutWidth rather than
    // taking the whole available width.
    Column(
            // Add a maximum width constraint for layouts like tablets, in case centered text and image
            // elements on the screen end up spanning the entire available width
            modifier = Modifier
                .widthIn(max = genericStyleSheet.maxLayoutWidth.toComposeDp())
                .fillMaxWidth()
                .padding(statusBodyStyles.statusCenterTextPadding.toComposePaddingValues()),
            verticalArrangement = Arrangement.spacedBy(statusBodyStyles.statusBodyVerticalSpacing.toComposeDp()),
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // StatusGlyph
        StatusGlyph(glyph = glyph, statusBodyStyles.statusGlyphStyles)
        // Title and subtitle get their own column, so they count as one item in the outer spacing
        // while still being spaced from each other; this column applies statusCenterTextPadding
        // again inside the outer column's padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(statusBodyStyles.statusCenterTextPadding.toComposePaddingValues()),
            verticalArrangement = Arrangement.spacedBy(statusBodyStyles.statusBodyVerticalSpacing.toComposeDp()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MarketLabel(
                text = title,
                style = statusBodyStyles.statusTitleStyle,
            )
            MarketLabel(
                text = subtitle,
                style = statusBodyStyles.statusSubtitleStyle,
            )
        }

        // CancelButton
        cancel?.let {
            // Only composed when a Cancel exists, so states built with cancel = null show no
            // button at all.
            CancelPaymentButton(
                cancel = it,
                cancelButtonStyles = statusBodyStyles.cancelButtonStyles
            )
        }
    }
}

/**
 * Maps the Glyph to a single indicator sized by statusIconSize; values not matched below draw
 * nothing.
 */
@Composable
internal fun StatusGlyph(
    glyph: Glyph,
    statusGlyphStyles: StatusGlyphStyles
) {
    when (glyph) {
        Glyph.LOADING -> {
            // The spinner is the only glyph given a content description, the processing text, so
            // accessibility services announce it; the icons below pass null and are treated as
            // decorative.
            MarketRadialActivityIndicator(
                contentDescription = stringResource(id = R.string.mpsdk_processing_text),
                modifier = Modifier.size(statusGlyphStyles.statusIconSize)
            )
        }
        Glyph.APPROVED -> {
            MarketIcon(
                icon = MarketIcons.indicatorSuccess,
                contentDescription = null,
                iconTints = statusGlyphStyles.statusIconSuccessTint,
                modifier = Modifier.size(statusGlyphStyles.statusIconSize),
            )
        }
        Glyph.ERROR -> {
            MarketIcon(
                icon = MarketIcons.indicatorWarning,
                contentDescription = null,
                iconTints = statusGlyphStyles.statusIconCriticalTint,
                modifier = Modifier.size(statusGlyphStyles.statusIconSize)
            )
        }
        // All four card-reading prompts share the rotating-arrows icon with the retry tint; for
        // example, the Try Again preview uses TAP_CARD to get it.
        Glyph.TAP_CARD, Glyph.SWIPE_CARD, Glyph.CHIP_CARD, Glyph.SWIPE_CARD_SWIPING -> {
            MarketIcon(
                icon = MarketIcons.dualRotatingArrows,
                contentDescription = null,
                iconTints = statusGlyphStyles.statusIconRetryTint,
                modifier = Modifier.size(statusGlyphStyles.statusIconSize)
            )
        }
        else -> {}
    }
}

/**
 * The label comes from cancelLabel evaluated with the current context, and the click calls
 * onCancel directly, the same action the screen-level back handler uses.
 */
@Composable
internal fun CancelPaymentButton(
    cancel: Cancel,
    cancelButtonStyles: CancelButtonStyles,
    genericStyleSheet: GenericStyleSheet = LocalContext.current.stylesheet()
) {
    // widthIn sets a minimum width taken from the stylesheet's maxButtonWidth, and the padding
    // follows it, so the inset lies inside that minimum.
    MarketButton(
        text = cancel.cancelLabel.evaluate(LocalContext.current).toString(),
        onClick = cancel.onCancel,
        modifier = Modifier.widthIn(min = genericStyleSheet.maxButtonWidth.toComposeDp())
                .padding(cancelButtonStyles.cancelButtonPadding.toComposePaddingValues()),
        style = cancelButtonStyles.cancelButtonStyle
    )
}

/**
 * Each preview wraps the screen in the standard, generic and status market themes; all of them
 * pass cancel = null, so none shows a cancel button or registers a back handler.
 */
@Composable
@Preview(name = "Authorizing")
public fun AuthorizingStatusPreview() {
    PreviewMarketThemes(standardMarketTheme, genericMarketTheme, statusMarketTheme) {
        StatusMarketScreen(
                amount = "$110.00",
                glyph = Glyph.LOADING,
                title = "Processing Payment",
                subtitle = "Please keep the seller app open",
                cancel = null
        )
    }
}

/**
 * Differs from the plain authorizing preview only by a BuyerLanguageSelector built with an empty
 * lambda in place of the default.
 */
@Composable
@Preview(name = "Authorizing with language button")
public fun AuthorizingStatusWithBuyerLanguageButtonPreview() {
    PreviewMarketThemes(standardMarketTheme, genericMarketTheme, statusMarketTheme) {
        StatusMarketScreen(
                amount = "$110.00",
                glyph = Glyph.LOADING,
                title = "Processing Payment",
                subtitle = "Show the card reader to your buyer",
                cancel = null,
                buyerLanguageSelector = BuyerLanguageSelector {
                }
        )
    }
}

/**
 * Approved state: the success indicator with the success tint, no cancel button.
 */
@Composable
@Preview(name = "Approved")
public fun ApprovedStatusPreview() {
    PreviewMarketThemes(standardMarketTheme, genericMarketTheme, statusMarketTheme) {
        StatusMarketScreen(
                amount = "$110.00",
                glyph = Glyph.APPROVED,
                title = "Payment Approved!",
                subtitle = "Approved payment subtitle",
                cancel = null
        )
    }
}

/**
 * Error state: the warning indicator with the critical tint.
 */
@Composable
@Preview(name = "Error")
public fun ErrorStatusPreview() {
    PreviewMarketThemes(standardMarketTheme, genericMarketTheme, statusMarketTheme) {
        StatusMarketScreen(
                amount = "$110.00",
                glyph = Glyph.ERROR,
                title = "Payment Declined",
                subtitle = "Error payment subtitle",
                cancel = null
        )
    }
}

/**
 * Error state with a BuyerLanguageSelector built from an empty lambda instead of the default.
 */
@Composable
@Preview(name = "Error with language button")
public fun ErrorStatusWithBuyerLanguageButtonPreview() {
    PreviewMarketThemes(standardMarketTheme, genericMarketTheme, statusMarketTheme) {
        StatusMarketScreen(
                amount = "$110.00",
                glyph = Glyph.ERROR,
                title = "Payment Declined",
                subtitle = "Error payment subtitle",
                cancel = null,
                buyerLanguageSelector = BuyerLanguageSelector {
                }
        )
    }
}

/**
 * Retry state: TAP_CARD selects the rotating-arrows glyph, and the long subtitle shows how wrapped
 * text sits inside the width-capped body.
 */
@Composable
@Preview(name = "Try Again")
public fun TryAgainStatusPreview() {
    PreviewMarketThemes(standardMarketTheme, genericMarketTheme, statusMarketTheme) {
        StatusMarketScreen(
                amount = "$110.00",
                glyph = Glyph.TAP_CARD,
                title = "Try Again",
                subtitle = "On the reader, please try another card or manually enter the card or on your phone/iPad, re-enter the amount.",
                cancel = null
        )
    }
}

/**
 * Retry state with a BuyerLanguageSelector built from an empty lambda instead of the default.
 */
@Composable
@Preview(name = "Try Again with language button")
public fun TryAgainStatusWithBuyerLanguageButtonPreview() {
    PreviewMarketThemes(standardMarketTheme, genericMarketTheme, statusMarketTheme) {
        StatusMarketScreen(
                amount = "$110.00",
                glyph = Glyph.TAP_CARD,
                title = "Try Again",
                subtitle = "On the reader, please try another card or manually enter the card or on your phone/iPad, re-enter the amount.",
                cancel = null,
                buyerLanguageSelector = BuyerLanguageSelector {
                }
        )
    }
}
