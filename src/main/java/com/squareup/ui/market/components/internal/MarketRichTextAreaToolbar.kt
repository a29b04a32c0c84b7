package com.squareup.ui.market.components.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketIconChoiceButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketRichTextAreaToolbarStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.drawGradients
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.preview.ShowkaseMarketThemes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A toolbar used to format text in a [MarketRichTextArea].
 *
 * @param boldSelected Indicates if the bold option is currently in use.
 * @param italicsSelected Indicates if the italics option is currently in use.
 * @param underlineSelected Indicates if the underline option is currently in use.
 * @param onBoldSelected Called when the user taps on the bold toolbar option.
 * @param onItalicsSelected Called when the user taps on the italics toolbar option.
 * @param onUnderlineSelected Called when the user taps on the underline toolbar option.
 * @param onClearFormatting Called when the user taps on the clear formatting toolbar option.
 * @param bulletListSelected Indicates if the bullet list option is currently in use.
 * @param numberListSelected Indicates if the number list option is currently in use.
 * @param onBulletListSelected Called when the user taps on the bullet list toolbar option.
 * @param onNumberListSelected Called when the user taps on the number list toolbar option.
 * @param linkSelected Indicates if the link option is currently in use.
 * @param onLinkSelected Called with a value of `true` when the user taps on the link toolbar option
 * when no link is being edited, or `false` if the linked option was tapped when a link was being
 * edited. Indicates the toggled state of the link button.
 * @param enabled Indicates if the toolbar can be interacted with.
 * @param style The styling details of the toolbar.
 */
@Composable
public fun MarketRichTextAreaToolbar(
  boldSelected: Boolean,
  italicsSelected: Boolean,
  underlineSelected: Boolean,
  bulletListSelected: Boolean,
  numberListSelected: Boolean,
  linkSelected: Boolean,
  onBoldSelected: () -> Unit,
  onItalicsSelected: () -> Unit,
  onUnderlineSelected: () -> Unit,
  onClearFormatting: () -> Unit,
  onBulletListSelected: () -> Unit,
  onNumberListSelected: () -> Unit,
  onLinkSelected: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketRichTextAreaToolbarStyle = MarketContext.marketStylesheet().richTextAreaToolbarStyle()
) {
  // Shared between the Row's horizontalScroll and the gradient drawing in the parent Box, so it
  // must be hoisted here rather than created inside the Row.
  val scrollState = rememberScrollState()

  // Prep style objects in Compose classes.
  val overflowGradientWidthPx = style.overflowGradientWidth.toComposePx()
  // Style values are converted once per composition, outside the draw lambda, so drawing does not
  // redo the conversions each frame.
  val overflowGradientColor = style.overflowGradientColor.toComposeColor()
  // Only the bottom-end corner of the background shape is read; the gradient drawing assumes the
  // same radius applies where it overlaps the rounded edge.
  val backgroundBottomCornerRadius = style.background.shape.bottomEnd.toComposePx()

  // Padding is applied after drawWithContent, so the gradients cover the full padded toolbar while
  // the buttons sit inside the padding.
  Box(
    modifier = modifier.background(
        style.background,
        rememberVisualIndicationState()
      )
      .drawWithContent {
        // Content is drawn first so the overflow gradients paint on top of the buttons; swapping
        // the order would hide the gradients under the scrolled content.
        drawContent()

        // Gradients read the same scrollState the Row scrolls with, so they track the current
        // scroll offset; the bottom corner radius is passed so the gradient can follow the rounded
        // background corner.
        drawGradients(
          drawScope = this,
          width = size.width,
          height = size.height,
          scrollState = scrollState,
          overflowGradientColor = overflowGradientColor,
          overflowGradientWidthPx = overflowGradientWidthPx,
          backgroundBottomCornerRadius = backgroundBottomCornerRadius
        )
      }
      .padding(style.toolbarPaddings.toComposePaddingValues()),
    contentAlignment = Alignment.TopStart
  ) {
    // IntrinsicSize.Min gives the Row a bounded height so the dividers' fillMaxHeight resolves to
    // the tallest button instead of expanding to the available height.
    Row(
      modifier = Modifier
        .horizontalScroll(enabled = enabled, state = scrollState)
        .height(IntrinsicSize.Min),
      horizontalArrangement = Arrangement.spacedBy(
        space = style.toolbarHorizontalSpacing.toComposeDp()
      ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Each toggle drops the new checked value and just calls its callback, so the displayed
      // state only changes when the caller passes an updated selected flag.
      MarketIconChoiceButton(
        selected = boldSelected,
        onSelectedChange = { onBoldSelected() },
        contentDescription = stringResource(R.string.market_rich_text_bold),
        enabled = enabled,
        style = style.buttonStyle
      ) {
        MarketIcons.boldB()
      }
      MarketIconChoiceButton(
        selected = italicsSelected,
        onSelectedChange = { onItalicsSelected() },
        contentDescription = stringResource(R.string.market_rich_text_italics),
        enabled = enabled,
        style = style.buttonStyle,
        painter = { MarketIcons.italicsI() }
      )
      MarketIconChoiceButton(
        selected = underlineSelected,
        onSelectedChange = { onUnderlineSelected() },
        contentDescription = stringResource(R.string.market_rich_text_underline),
        enabled = enabled,
        style = style.buttonStyle,
        painter = { MarketIcons.underlineU() }
      )
      // Always unchecked, since clear formatting is an action rather than a toggle; the checked
      // value passed to the callback is ignored.
      MarketIconChoiceButton(
        selected = false,
        onSelectedChange = { onClearFormatting() },
        contentDescription = stringResource(R.string.market_rich_text_clear_formatting),
        enabled = enabled,
        style = style.buttonStyle,
        painter = { MarketIcons.tSlash() }
      )
      // The divider's vertical padding matches the button style's vertical padding, so the line
      // spans only the button content height, not the full row.
      ToolbarDivider(
        style = style.dividerStyle,
        modifier = Modifier.fillMaxHeight()
          .padding(
            vertical = style.buttonStyle.layoutStyle.verticalPadding
              .toComposeDp()
          )
      )
      MarketIconChoiceButton(
        selected = bulletListSelected,
        onSelectedChange = { onBulletListSelected() },
        contentDescription = stringResource(R.string.market_rich_text_bulleted_list),
        enabled = enabled,
        style = style.buttonStyle,
        painter = { MarketIcons.bulletList() }
      )
      MarketIconChoiceButton(
        selected = numberListSelected,
        onSelectedChange = { onNumberListSelected() },
        contentDescription = stringResource(R.string.market_rich_text_numbered_list),
        enabled = enabled,
        style = style.buttonStyle,
        painter = { MarketIcons.numberList() }
      )
      ToolbarDivider(
        style = style.dividerStyle,
        modifier = Modifier.fillMaxHeight()
          .padding(
            vertical = style.buttonStyle.layoutStyle.verticalPadding
              .toComposeDp()
          )
      )
      // onLinkSelected receives the new checked state directly: true when the link button is
      // turned on, false when an existing link edit is toggled off.
      MarketIconChoiceButton(
        selected = linkSelected,
        onSelectedChange = onLinkSelected,
        contentDescription = stringResource(R.string.market_rich_text_link),
        enabled = enabled,
        style = style.buttonStyle,
        painter = { MarketIcons.link() }
      )
    }
  }
}

@Composable
private fun ToolbarDivider(
  style: MarketDividerStyle,
  modifier: Modifier = Modifier
) {
  // For a vertical divider the style's height is used as the line's width, turning a horizontal
  // divider style on its side.
  Spacer(
    modifier = modifier
      .width(
        style.height.toComposeDp()
      )
      .background(
        color = style.color.toComposeColor(),
        shape = RoundedCornerShape(style.cornerRadius.toComposeDp())
      )
      .padding(horizontal = style.verticalPadding.toComposeDp())
  )
}

/** The style for instances of [MarketRichTextAreaToolbar]. */
public fun MarketStylesheet.richTextAreaToolbarStyle(): MarketRichTextAreaToolbarStyle =
  richTextAreaToolbarStyle

@Composable fun MarketRichTextAreaToolbarPreview() {
  ShowkaseMarketThemes {
    MarketRichTextAreaToolbar(
      boldSelected = false,
      italicsSelected = false,
      underlineSelected = false,
      bulletListSelected = false,
      numberListSelected = false,
      linkSelected = false,
      onBoldSelected = {},
      onItalicsSelected = {},
      onUnderlineSelected = {},
      onClearFormatting = {},
      onBulletListSelected = {},
      onNumberListSelected = {},
      onLinkSelected = {}
    )
  }
}

/**
 * Disabled mode with a mix of selected options, showing how checked buttons look when the toolbar
 * can't be used or scrolled.
 */
@Composable fun MarketRichTextAreaToolbarDisabledPreview() {
  ShowkaseMarketThemes {
    MarketRichTextAreaToolbar(
      boldSelected = false,
      italicsSelected = true,
      underlineSelected = true,
      bulletListSelected = false,
      numberListSelected = true,
      linkSelected = false,
      onBoldSelected = {},
      onItalicsSelected = {},
      onUnderlineSelected = {},
      onClearFormatting = {},
      onBulletListSelected = {},
      onNumberListSelected = {},
      onLinkSelected = {},
      enabled = false
    )
  }
}
