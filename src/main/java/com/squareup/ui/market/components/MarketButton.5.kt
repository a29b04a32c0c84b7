package com.squareup.ui.market.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.preview.previewColorModes
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewMarketThemes

/**
 * The JvmName makes Java callers see isLoading() instead of the default getIsLoading() accessor.
 */
@get:JvmName("isLoading")
public val ButtonLoadingState.isLoading: Boolean
  get() = this is ButtonLoadingState.Loading

/**
 * This checks for None directly rather than negating isLoading, so it is true only for the None
 * state.
 */
@get:JvmName("isNotLoading")
public val ButtonLoadingState.isNotLoading: Boolean
  get() = this is ButtonLoadingState.None

@Preview
@Composable
fun MarketButtonEnabledPreview() {
  // previewMarketThemes() renders the button once for each theme, so every preview below shows all
  // its variants side by side.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Button",
      onClick = { },
      modifier = Modifier.padding(8.dp)
    )
  }
}

@Preview
@Composable
fun MarketButtonDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Button",
      enabled = false,
      onClick = { },
      modifier = Modifier.padding(8.dp)
    )
  }
}

@Preview
@Composable
fun MarketButtonDefaultStylePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Button",
      style = MarketButtonDefaults.primaryButtonStyle,
      onClick = { },
      modifier = Modifier.padding(8.dp)
    )
  }
}

@Preview
@Composable
fun MarketButtonCustomStylePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // There is no padding modifier here, so this preview shows the button at its bare size.
    MarketButton(
      text = "Go",
      onClick = { },
      style = MarketButtonStyle(
        textColor = MarketTheme.colors.fill.primary,
        disabledTextColor = MarketTheme.colors.icon.primary,
        textStyle = MarketTheme.typography.titleSmall,
        textColors = MarketButtonColors(
          enabledBackgroundColor = MarketTheme.colors.content.warning
        )
      )
    )
  }
}

@Preview
@Composable
fun MarketButtonNoTextTransformPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // An identity transform leaves the label exactly as passed, with no casing applied by the
    // style.
    MarketButton(
      text = "Button",
      style = MarketButtonDefaults.primaryButtonStyle.copy(
        textTransform = { it }
      ),
      onClick = { },
      modifier = Modifier.padding(8.dp)
    )
  }
}

@Preview
@Composable
fun MarketButtonAllCapsTextTransformPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Button",
      style = MarketButtonDefaults.primaryButtonStyle.copy(
        textTransform = { text ->
          text.uppercase()
        }
      ),
      onClick = { },
      modifier = Modifier.padding(8.dp)
    )
  }
}

@Preview
@Composable
fun MarketButtonNoBackgroundPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = "Button",
      style = MarketButtonDefaults.buttonNoBackgroundStyle(),
      onClick = { },
      modifier = Modifier.padding(8.dp)
    )
  }
}

/**
 * Long enough to force the label past one line, so wrapping and the icon's position next to
 * multi-line text can be seen.
 */
private val LoremIpsum =
  "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."

@Preview(showBackground = false, backgroundColor = 0xFFFFFFFF)
@Composable
fun MarketButtonWithIconPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // This is paired with MarketButtonWithoutIconPreview on the same text, so the two can be
    // compared for the width the icon takes.
    MarketButton(
      text = LoremIpsum,
      onClick = { },
      modifier = Modifier.padding(8.dp),
      leadingIcon = { iconTint ->
        MarketIcon(
          iconResId = R.drawable.add_24,
          contentDescription = "add icon",
          modifier = Modifier
            .size(24.dp)
            .wrapContentSize(),
          tint = iconTint
        )
      }
    )
  }
}

@Preview(showBackground = false, backgroundColor = 0xFFFFFFFF)
@Composable
fun MarketButtonWithoutIconPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketButton(
      text = LoremIpsum,
      onClick = { },
      modifier = Modifier.padding(8.dp)
    )
  }
}

@Preview
@Composable
fun NormalTextWithTrailingIconPreview() {
  MarketPreviewWrapper(previewColorModes) {
    MarketButton(
      text = "Enabled",
      onClick = {},
      leadingIcon = {
        MarketIcon(
          iconResId = R.drawable.add_24px,
          contentDescription = null,
          modifier = Modifier.padding(8.dp),
          tint = it,
        )
      },
    )
  }
}

@Preview
@Composable
fun ShortTextBigAspectRatioWithTrailingIconPreview() {
  MarketPreviewWrapper(previewColorModes) {
    // A one-letter label checks how the button sizes when the icon is wider than the text.
    MarketButton(
      text = "E",
      onClick = {},
      leadingIcon = {
        MarketIcon(
          iconResId = R.drawable.add_24px,
          contentDescription = null,
          modifier = Modifier.padding(8.dp),
          tint = it,
        )
      },
    )
  }
}

@Preview
@Composable
fun LongTextWithTrailingIconPreview() {
  // This is pinned to left-to-right and light mode so the long text renders once instead of once
  // per mode.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewColorModeBox(ColorMode.LIGHT)
  ) {
    MarketButton(
      text = LoremIpsum,
      onClick = {},
      leadingIcon = {
        MarketIcon(
          iconResId = R.drawable.add_24px,
          contentDescription = null,
          modifier = Modifier.padding(8.dp),
          tint = it,
        )
      },
    )
  }
}
