package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketFieldContainerId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

// MarketFieldContainer previews, moved aside from MarketFieldContainer.kt.
// region Previews
@MarketMultiThemeFieldPreviews
@Composable
fun MarketFieldContainerErrorPreview() {
  // The preview fills all three accessories so that their stacking and spacing can be checked
  // together under every preview theme.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketFieldContainer(
        errorText = "Error Text",
        helperText = "Helper Text",
        textLink = ClickableText("Text left!", {}),
        modifier = Modifier.width(460.dp)
    ) {
      MarketTextField(itemState = TextFieldState(value = "This is a long long long long long long long text content that will fill the entire container"))
    }
  }
}

/**
 * This preview has only helper text. It shows the single-accessory case with one gap under the
 * field.
 */
@MarketMultiThemeFieldPreviews
@Composable
fun MarketFieldContainerHelperPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketFieldContainer(
        helperText = "Helper Text",
        modifier = Modifier.width(460.dp)
    ) {
      MarketTextField(itemState = TextFieldState(value = "This is a long long long long long long long text content that will fill the entire container"))
    }
  }
}

/**
 * This preview has only the link. It shows a link without an error or helper above it.
 */
@MarketMultiThemeFieldPreviews
@Composable
fun MarketFieldContainerTextLinkPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketFieldContainer(
        textLink = ClickableText("Text Link", {}),
        modifier = Modifier.width(460.dp)
    ) {
      MarketTextField(itemState = TextFieldState(value = "This is a long long long long long long long text content that will fill the entire container"))
    }
  }
}

@MarketMultiThemeFieldPreviews
@Composable
fun MarketFieldContainerAllAccessoriesStandardTextPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketFieldContainer(
        errorText = "Error Text",
        helperText = "Helper Text",
        textLink = ClickableText("Text Link", {}),
        modifier = Modifier.width(460.dp)
    ) {
      MarketTextField(itemState = TextFieldState(value = "This is a long long long long long long long text content that will fill the entire container"))
    }
  }
}

/**
 * This preview is the same as the standard all-accessories preview but uses a text area, to check
 * multi-line content above the accessories.
 */
@MarketMultiThemeFieldPreviews
@Composable
fun MarketFieldContainerAllAccessoriesTextAreaPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketFieldContainer(
        errorText = "Error Text",
        helperText = "Helper Text",
        textLink = ClickableText("Text Link", {}),
        modifier = Modifier.width(460.dp)
    ) {
      MarketTextArea(TextAreaState(value = "This is a long long long long long long long text content that will fill the entire container"))
    }
  }
}

/**
 * The width of 1000 dp, against 460 dp elsewhere, checks that the accessories stay aligned when
 * the container is much wider than its text.
 */
@MarketMultiThemeFieldPreviews
@Composable
fun MarketFieldContainerAllAccessoriesLongTextPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketFieldContainer(
        errorText = "Error Text",
        helperText = "Helper Text",
        textLink = ClickableText("Text Link", {}),
        modifier = Modifier.width(1000.dp)
    ) {
      MarketTextArea(TextAreaState(value = "This is a long long long long long long long text content that will fill the entire container"))
    }
  }
}

/**
 * All strings in this preview are right-to-left. The Alignment.Start default then lines the
 * children up on the right edge.
 */
@MarketMultiThemeFieldPreviews
@Composable
fun MarketFieldContainerRtLPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
      MarketFieldContainer(
          errorText = "خطأ",
          helperText = "نص مساعد",
          textLink = ClickableText("اضغط على رابط", {}),
          modifier = Modifier.width(1000.dp)
      ) {
        MarketTextArea(TextAreaState(value = "هذا نص طويل يحتل العرض بالكامل"))
      }
    }
  }
}

// endregion
