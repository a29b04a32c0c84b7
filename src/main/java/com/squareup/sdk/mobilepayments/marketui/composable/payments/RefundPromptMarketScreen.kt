/*
 * Renders the card-present refund prompt. The factory turns a CardPresentRefundPromptScreen
 * rendering into plain strings, a readiness flag and the cancel callback, then hands them to
 * RefundPromptMarketScreen. That screen stacks a header and a status body: the header shows the
 * refund amount with a close button, and the body shows a readiness icon above the title and
 * subtitle. All sizes, paddings, spacings and tints come from CardPresentRefundStyleSheet, read
 * from the current Market theme, so these composables must run inside a theme that supplies it, as
 * the previews do with refundMarketTheme.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.payments.CardPresentRefundStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.payments.refundMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/**
 * Each recomposition evaluates the three text values against the current Context, so
 * resource-backed text follows configuration changes. Only these fields and the cancel callback
 * are read from the rendering.
 */
internal val RefundPromptMarketScreenFactory: ScreenComposableFactory<MobilePaymentsSdkScreen.CardPresentRefundPromptScreen> =
    marketScreenComposableFactory(MobilePaymentsSdkScreen.CardPresentRefundPromptScreen::class) {
        RefundPromptMarketScreen(
            title = it.title.evaluate(LocalContext.current).toString(),
            subtitle = it.subtitle.evaluate(LocalContext.current).toString(),
            refundAmount = it.refundAmount.evaluate(LocalContext.current).toString(),
            readerIsReady = it.readerIsReady,
            onCancel = it.cancel.onCancel
        )
    }

@Composable
fun RefundPromptMarketScreen(
    title: String,
    subtitle: String,
    refundAmount: String,
    readerIsReady: Boolean,
    onCancel: () -> Unit,
    stylesheet: CardPresentRefundStyleSheet = MarketContext.stylesheet(),
) {
    // With three children, SpaceBetween pins the header to the top and the spacer to the bottom,
    // and leaves equal gaps on both sides of the body. The spacer's fixed height therefore lifts
    // the body away from the bottom edge.
    Column(
        modifier = Modifier.padding(stylesheet.screenPadding.toComposePaddingValues()).fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header receives refundAmount, not title, so the two can show different text; in the
        // previews the header shows $5.00 while the body title shows $12.00.
        RefundHeader(refundAmount, onCancel)
        RefundBody(title, subtitle, readerIsReady)
        Spacer(Modifier.height(stylesheet.spacerHeight))
    }
}

@Composable
private fun RefundHeader(
    refundAmount: String,
    onCancel: () -> Unit
) {
    // COMPACT keeps the amount inline on the header bar, and the custom trailing accessory has
    // empty content, so nothing is drawn there.
    MarketHeader(
        title = refundAmount,
        modifier = Modifier.fillMaxWidth(),
        titleLayoutMode = Header.TitleLayoutMode.COMPACT,
        leadingAccessory = MarketHeader.LeadingAccessory.IconButton(
            icon = MarketIcons.close.painter(),
            onClick = onCancel,
            contentDescription = stringResource(R.string.market_header_navigation_close_content_description)
        ),
        trailingAccessory = MarketHeader.TrailingAccessory.Custom {}
    )
}

/**
 * Styles default to the theme stylesheet's statusBodyStyle, and RefundPromptMarketScreen never
 * passes its own stylesheet parameter down, so overriding that parameter does not change the body.
 */
@Composable
private fun RefundBody(
    title: String,
    subtitle: String,
    readerIsReady: Boolean,
    styles: CardPresentRefundStyleSheet.StatusBodyStyles =
        MarketContext.stylesheet<CardPresentRefundStyleSheet>().statusBodyStyle
) {
    // The width cap keeps text lines short on wide screens. spacedBy with CenterVertically centers
    // the icon-and-text group if the column is given extra height.
    Column(
        modifier = Modifier
            .widthIn(max = styles.maxStatusBodyWidth)
            .padding(styles.statusBodyPadding.toComposePaddingValues()),
        verticalArrangement = Arrangement.spacedBy(
            space = styles.statusBodyVerticalSpacing.toComposeDp(),
            alignment = Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A ready reader shows the contactless-card icon with the ready tint; otherwise the
        // exclamation icon uses the connect-reader tint. For example, readerIsReady=false in the
        // second preview pairs the exclamation icon with "Connect a card reader to continue".
        val (icon, colors) = if (readerIsReady) {
            MarketIcons.cardContactless to styles.statusIconStyles.readerIsReadyTint
        } else {
            MarketIcons.exclamationCircle to styles.statusIconStyles.connectReaderTint
        }
        // With a null content description, accessibility treats the icon as decorative, and the
        // labels below carry the state. Size is applied before padding, so the padding sits inside
        // the fixed size and shrinks the drawn glyph.
        MarketIcon(
            icon = icon,
            contentDescription = null,
            modifier = Modifier
                .size(styles.statusIconStyles.statusIconSize)
                .padding(styles.statusIconStyles.statusIconPadding),
            iconTints = colors
        )
        // This inner column spaces the title and subtitle by statusBodyTextSpacing, separately
        // from the outer column's spacing between the icon and the text group.
        Column(
            verticalArrangement = Arrangement.spacedBy(
                space = styles.statusBodyTextSpacing.toComposeDp(),
                alignment = Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MarketLabel(
                text = title,
                style = styles.statusTitleStyle
            )
            MarketLabel(
                text = subtitle,
                style = styles.statusSubtitleStyle
            )
        }
    }
}

/**
 * Wraps the screen in refundMarketTheme so the stylesheet lookups resolve, and shows the
 * reader-ready state.
 */
@Preview
@Composable
fun tapOrInsertToRefundPreview() {
    PreviewMarketThemes(refundMarketTheme) {
        RefundPromptMarketScreen(
            title = "$12.00",
            subtitle = "Tap or Insert to issue refund",
            refundAmount = "$5.00",
            readerIsReady = true,
            onCancel = {}
        )
    }
}

/**
 * Shows the same layout with readerIsReady=false, which exercises the connect-reader branch.
 */
@Preview
@Composable
fun connectReaderToContinueRefundPreview() {
    PreviewMarketThemes(refundMarketTheme) {
        RefundPromptMarketScreen(
            title = "$12.00",
            subtitle = "Connect a card reader to continue",
            refundAmount = "$5.00",
            readerIsReady = false,
            onCancel = {}
        )
    }
}
