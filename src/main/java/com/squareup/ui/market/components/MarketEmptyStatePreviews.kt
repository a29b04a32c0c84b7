/*
 * Compose previews of the empty state, each a @MarketPreview function that makes one
 * PreviewMarketEmptyState call inside MarketPreviewWrapper, always with previewColorModeBox().
 * Comments group the previews into text, buttons, styling, button count, style overrides, max
 * lines and overflow, sizing, accessibility, layout direction and top content. Within a group the
 * previews mostly change one argument at a time. Four private constants supply the primary and
 * secondary texts: the short pair for plain cases, and the long pair wherever wrapping, line
 * limits, overflow or size bounds are shown. No preview holds state.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketEmptyStateId
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

// MarketEmptyState previews moved aside from MarketEmptyState.kt: written against other versions of the style and
// preview API (EdgeInsetsStyle, StatefulDrawable, Dp sizes in the style, previewIconAdd, previewPainterLargeRectangle).

// region Previews

private const val previewPrimaryText: String = "Empty state"
/**
 * Used by every preview that passes short secondary text. The primary-text-only preview and the
 * primary-text-with-button preview pass no secondary text at all.
 */
private const val previewSecondaryText:
    String = "This is the secondary text."
/**
 * Built from two string literals joined with +, which Kotlin accepts in a const val because
 * concatenating constant strings is itself a constant expression. The long secondary text below is
 * built the same way.
 */
private const val previewPrimaryTextLong:
    String = "This primary text is long. So long, in fact, that it's " + "likely to activate our line-wrapping and text overflow logic."
private const val previewSecondaryTextLong:
    String = "This secondary text is long. So long, in fact, that it's " + "likely to activate our line-wrapping and text overflow logic."

// Text
@MarketPreview
@Composable 
internal fun MarketEmptyStatePrimaryTextPreview() {
  // Only primaryText is given, so secondaryText, buttons, style and the text limits fall back to
  // PreviewMarketEmptyState's defaults. The next preview adds secondaryText and nothing else.
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewMarketEmptyState(primaryText = previewPrimaryText)
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStatePrimaryTextAndSecondaryTextPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText
    )
  }
}

// Buttons
@MarketPreview
@Composable 
internal fun MarketEmptyStatePrimaryTextAndButtonGroupPreview() {
  // Adds a single MarketButton through the buttons lambda, with no secondary text. The next
  // preview has the same button plus previewSecondaryText.
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        buttons = { MarketButton("Hello MarketEmptyState") }
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStatePrimaryTextSecondaryTextAndButtonGroupPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        buttons = { MarketButton("Hello MarketEmptyState") }
    )
  }
}

// Styling
@MarketPreview
@Composable 
internal fun MarketEmptyStateNoBorderPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The style comes from emptyStateStyle(borders = false) on the stylesheet. The texts and
    // button match the preview above, so the borders flag is the only difference.
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        buttons = { MarketButton("Hello MarketEmptyState") },
        style = MarketContext.marketStylesheet.emptyStateStyle(
            borders = false
        )
    )
  }
}

// Button Types and Overflow
@MarketPreview
@Composable 
internal fun MarketEmptyStateOneButtonInGroupPreview() {
  // This preview and the next two change only the number of MarketButton calls in the buttons
  // lambda: one, two, then three, all with the same short texts.
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        buttons = {
          MarketButton("Button One")
        }
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateTwoButtonsInGroupPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        buttons = {
          MarketButton("Button One")
          MarketButton("Button Two")
        }
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateThreeButtonsInGroupPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        buttons = {
          MarketButton("Button One")
          MarketButton("Button Two")
          MarketButton("Button Three")
        }
    )
  }
}

// Style Overrides
@MarketPreview
@Composable 
internal fun MarketEmptyStateDefaultStylePreview() {
  // No style is passed and both texts are the long constants, so this shows the default style with
  // long content. The custom-style preview below switches back to the short texts.
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        buttons = {
          MarketButton("Hello MarketEmptyState")
        }
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateCustomStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // copy keeps every field of the default empty-state style except padding, background and
    // maxWidthForText. The background here has a 2 dp red border on a shape with 10 dp rounded
    // corners, and maxWidthForText is set to 250.dp.
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        buttons = {
          MarketButton("Hello MarketEmptyState")
        },
        style = MarketContext.marketStylesheet().emptyStateStyle().copy(
            padding = EdgeInsetsStyle(
                all = 20.dp
            ),
            background = RectangleStyle(
                borderWidth = 2.dp,
                borderColor = StatefulDrawable(Color.Red),
                shape = RoundedCornerShape(10.dp)
            ),
            maxWidthForText = 250.dp
        ),
    )
  }
}

// MaxLines and TextOverflow
@MarketPreview
@Composable 
internal fun MarketEmptyStateMaxLines1Preview() {
  // The three max-lines previews use the same long texts, one button and Ellipsis overflow, and
  // change only maxLines: 1 here, then 2, then Integer.MAX_VALUE.
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        buttons = {
          MarketButton("Hello MarketEmptyState")
        },
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateMaxLines2Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        buttons = {
          MarketButton("Hello MarketEmptyState")
        },
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateMaxLinesInfinitePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Integer.MAX_VALUE is 2147483647, far beyond any line count these texts can reach, so this
    // case sets no effective line limit.
    PreviewMarketEmptyState(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        buttons = {
          MarketButton("Hello MarketEmptyState")
        },
        maxLines = Integer.MAX_VALUE,
        overflow = TextOverflow.Ellipsis
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateTextOverflowEllipsisPreview() {
  // The three overflow previews fix the size at 400 by 200 dp through Modifier.size and change
  // only overflow: Ellipsis here, then Clip, then Visible. maxLines is not passed, so it keeps its
  // default.
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        buttons = {
          MarketButton("Hello MarketEmptyState")
        },
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier.size(400.dp, 200.dp)
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateTextOverflowClipPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        buttons = {
          MarketButton("Hello MarketEmptyState")
        },
        overflow = TextOverflow.Clip,
        modifier = Modifier.size(400.dp, 200.dp)
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateTextOverflowVisiblePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        buttons = {
          MarketButton("Hello MarketEmptyState")
        },
        overflow = TextOverflow.Visible,
        modifier = Modifier.size(400.dp, 200.dp)
    )
  }
}

// Sizing
@MarketPreview
@Composable 
internal fun MarketEmptyStateSmallMaxWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // copy sets only maxWidthForText, to 200.dp, and keeps the rest of the default style. newStyle
    // is built inside the wrapper's content lambda and passed as style below.
    val newStyle =
        MarketContext.marketStylesheet().emptyStateStyle().copy(
            maxWidthForText = 200.dp
        )
    PreviewMarketEmptyState(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        buttons = {
          MarketButton("Hello MarketEmptyState")
        },
        style = newStyle
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateSmallMaxHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Only the modifier differs from the default-style preview: the height is fixed at 200 dp,
    // with the same long texts and one button.
    PreviewMarketEmptyState(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        buttons = {
          MarketButton("Hello MarketEmptyState")
        },
        modifier = Modifier.height(200.dp)
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateLargeMinWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // widthIn(min = 1000.dp) sets a minimum width of 1000 dp and no maximum, unlike the fixed size
    // of the overflow previews.
    PreviewMarketEmptyState(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        buttons = {
          MarketButton("Hello MarketEmptyState")
        },
        modifier = Modifier.widthIn(min = 1000.dp)
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateLargeMinHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // heightIn(min = 600.dp) sets a minimum height of 600 dp and no maximum. The groups after this
    // one switch back to the short texts.
    PreviewMarketEmptyState(
        primaryText = previewPrimaryTextLong,
        secondaryText = previewSecondaryTextLong,
        buttons = {
          MarketButton("Hello MarketEmptyState")
        },
        modifier = Modifier.heightIn(min = 600.dp)
    )
  }
}

// Accessibility

@MarketPreview
@Composable 
internal fun MarketEmptyStateSmallSystemFontSizePreview() {
  // previewSystemFontSize comes before previewColorModeBox() in the wrapper's arguments. The three
  // font-size previews differ only in SystemFontSize (Small, Default, then Largest), and each
  // passes buttons = null.
  MarketPreviewWrapper(
      previewSystemFontSize(SystemFontSize.Small),
      previewColorModeBox()
  ) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        buttons = null
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
      previewSystemFontSize(SystemFontSize.Default),
      previewColorModeBox()
  ) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        buttons = null
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
      previewSystemFontSize(SystemFontSize.Largest),
      previewColorModeBox()
  ) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        buttons = null
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateSmallSystemDisplaySizePreview() {
  // Follows the pattern of the font-size group, using previewSystemDisplaySize with
  // SystemDisplaySize Small, Default, then Largest. The texts are short and buttons is null.
  MarketPreviewWrapper(
      previewSystemDisplaySize(SystemDisplaySize.Small),
      previewColorModeBox()
  ) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        buttons = null
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
      previewSystemDisplaySize(SystemDisplaySize.Default),
      previewColorModeBox()
  ) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        buttons = null
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
      previewSystemDisplaySize(SystemDisplaySize.Largest),
      previewColorModeBox()
  ) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        buttons = null
    )
  }
}

// Layout direction

@MarketPreview
@Composable 
internal fun MarketEmptyStateLeftToRightPreview() {
  // previewLayoutDirection sets Ltr here and Rtl in the next preview. Both use the short texts
  // with buttons = null, so only the direction differs.
  MarketPreviewWrapper(
      previewLayoutDirection(LayoutDirection.Ltr),
      previewColorModeBox()
  ) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        buttons = null
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateRightToLeftPreview() {
  MarketPreviewWrapper(
      previewLayoutDirection(LayoutDirection.Rtl),
      previewColorModeBox()
  ) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        buttons = null
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateWithIcon() {
  // customTopContent takes a CustomTopContent.Icon built from previewIconAdd with a content
  // description. buttons is not passed, here or in the image preview below.
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        customTopContent = CustomTopContent.Icon(
            previewIconAdd(contentDescription = "an icon")
        )
    )
  }
}

@MarketPreview
@Composable 
internal fun MarketEmptyStateWithImage() {
  // CustomTopContent.Image pairs a painter from previewPainterLargeRectangle() with its own
  // contentDescription. It is the image counterpart of the icon preview above.
  MarketPreviewWrapper(previewColorModeBox()) {
    PreviewMarketEmptyState(
        primaryText = previewPrimaryText,
        secondaryText = previewSecondaryText,
        customTopContent = CustomTopContent.Image(
            painter = previewPainterLargeRectangle(),
            contentDescription = "This is an image"
        )
    )
  }
}

// endRegion
