package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.properties.Row
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import android.annotation.SuppressLint
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.preview.previewLayoutDirection

// The MarketRow previews, kept apart from MarketRow.kt: they are written against other versions
// of the row API than the component there.

@SuppressLint("ComposePreviewNaming")
@Preview
@Composable
fun MarketRowPreview() {
  // Every preview is rendered once for each theme returned by previewMarketThemes.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      text = "Some text",
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@SuppressLint("ComposePreviewNaming")
@Preview
@Composable
fun MarketRowPrimaryTextPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      primaryText = "Primary text",
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@SuppressLint("ComposePreviewNaming")
@Preview
@Composable
fun MarketRowPrimaryAndSecondaryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@SuppressLint("ComposePreviewNaming")
@Preview
@Composable
fun MarketRowPrimaryAndSecondaryAndTertiaryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      tertiaryText = "Tertiary text",
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@SuppressLint("ComposePreviewNaming")
@Preview
@Composable
fun MarketRowPrimarySecondarySidePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      primaryText = "Primary text",
      secondaryText = "Secondary text",
      sideText = "Side text",
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@SuppressLint("ComposePreviewNaming")
@Preview
@Composable
fun MarketRowPrimaryAndBothSidePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      primaryText = "Primary text",
      sideText = "Side text",
      sideSecondaryText = "Secondary text",
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

/**
 * Same row as the default preview but with MEDIUM size, so the two can be compared directly.
 */
@SuppressLint("ComposePreviewNaming")
@Preview
@Composable
fun MarketRowMediumPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      text = "Some text",
      size = Row.Size.MEDIUM,
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@Preview
@Composable
internal fun MarketRowSmallPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(size = Small, title = "Title", leadingIcon = Circle)
  }
}

@Preview
@Composable
internal fun MarketRowEnabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Size and selected are omitted here, so this preview shows MarketRow's default values for
    // them.
    MarketRow(title = "Title", leadingIcon = Circle)
  }
}

@Preview
@Composable
internal fun MarketRowSelectedEnabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(selected = true, title = "Title", leadingIcon = Circle)
  }
}

@Preview
@Composable
internal fun MarketRowUnselectedEnabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(selected = false, title = "Title", leadingIcon = Circle)
  }
}

@Preview
@Composable
internal fun MarketRowSelectedDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // This is the only preview that combines Small size with the disabled and selected states.
    MarketRow(size = Small, enabled = false, selected = true, title = "Title", leadingIcon = Circle)
  }
}

@Preview
@Composable
internal fun MarketRowUnselectedDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(enabled = false, selected = false, title = "Title", leadingIcon = Circle)
  }
}

@Preview
@Composable
internal fun MarketRowDisabledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Every optional slot is filled here, so the disabled styling can be checked on subtitle,
    // description and both icons together.
    MarketRow(
      enabled = false,
      title = "Title",
      subtitle = "Subtitle",
      leadingIcon = Circle,
      trailingIcon = Alert,
      description = "Description",
    )
  }
}

@Preview
@Composable
internal fun MarketRowSmallSystemFontSizePreview() {
  // The font size override is passed before the themes; the wrapper receives both as arguments,
  // and this preview keeps that order.
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes(),
  ) {
    // A title of three ten-digit groups is long enough to wrap at larger font or display scales,
    // so the font and display size previews show where wrapping starts.
    MarketRow(title = "1234567890 1234567890 1234567890")
  }
}

@Preview
@Composable
internal fun MarketRowDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes(),
  ) {
    MarketRow(title = "1234567890 1234567890 1234567890")
  }
}

@Preview
@Composable
internal fun MarketRowLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewMarketThemes(),
  ) {
    MarketRow(title = "1234567890 1234567890 1234567890")
  }
}

@Preview
@Composable
internal fun MarketRowSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes(),
  ) {
    MarketRow(title = "1234567890 1234567890 1234567890")
  }
}

@Preview(name = "Market Row (Default)")
@Composable
@Suppress("ktlint:standard:function-naming")
@OptIn(ExperimentalMarketApi::class, ExperimentalMarketLayoutApi::class)
fun MarketRowDefaultSystemDisplaySizePreview() {
  // The first argument overrides the system display size. Pairing Default here with Largest below
  // shows how the row reflows when text and icons scale up.
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewMarketThemes(),
  ) {
    // Shared preview body, so the only difference between these variants is the wrapper setting
    // passed in.
    MarketRowPreviewContent()
  }
}

@Preview(name = "Market Row (Largest)")
@Composable
@Suppress("ktlint:standard:function-naming")
@OptIn(ExperimentalMarketApi::class, ExperimentalMarketLayoutApi::class)
fun MarketRowLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes(),
  ) {
    MarketRowPreviewContent()
  }
}

@Preview(name = "Market Row (LTR)")
@Composable
@Suppress("ktlint:standard:function-naming")
@OptIn(ExperimentalMarketApi::class, ExperimentalMarketLayoutApi::class)
fun MarketRowLeftToRightPreview() {
  // Layout direction is forced here. Together with the RTL preview, it checks that leading and
  // trailing accessories swap sides as expected.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewMarketThemes(),
  ) {
    MarketRowPreviewContent()
  }
}

@Preview(name = "Market Row (RTL)")
@Composable
@Suppress("ktlint:standard:function-naming")
@OptIn(ExperimentalMarketApi::class, ExperimentalMarketLayoutApi::class)
fun MarketRowRightToLeftPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes(),
  ) {
    MarketRowPreviewContent()
  }
}

@Preview(name = "Market Row (Leading Icon)")
@Composable
@Suppress("ktlint:standard:function-naming")
fun MarketRowLeadingIconPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "With Leading Icon",
      leadingAccessory = {
        MarketIcon(icon = MarketIcons.Merchant)
      },
    )
  }
}

@Preview(name = "Market Row (Leading Accessory)")
@Composable
@Suppress("ktlint:standard:function-naming")
fun MarketRowLeadingAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "Leading Content Accessory",
      leadingAccessory = {
        LeadingContentAccessory(
          text = "A",
          labelColor = DefaultSection9,
          containerColor = DefaultSection0a,
        )
      },
    )
  }
}

@Preview(name = "Market Row (Custom Leading Accessory)")
@Composable
@Suppress("ktlint:standard:function-naming")
fun MarketRowCustomLeadingAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "Custom Leading Accessory",
      leadingAccessory = {
        StandardLeadingAccessoryBox {
          MarketIcon(
            icon = MarketIcons.Calendar,
            iconImageSize = MarketIconImageSize.M16,
          )
        }
      },
    )
  }
}

@Preview(name = "Market Row (Drill Trailing Accessory)")
@Composable
@Suppress("ktlint:standard:function-naming")
fun MarketRowDrillTrailingAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "Drill Trailing Accessory",
      trailingAccessory = {
        DrillTrailingAccessory()
      },
    )
  }
}

@Preview(name = "Market Row (Checkbox Trailing Accessory)")
@Composable
@Suppress("ktlint:standard:function-naming")
fun MarketRowCheckboxTrailingAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "Checkbox Trailing Accessory",
      trailingAccessory = {
        CheckboxTrailingAccessory(
          checked = true,
          config = CheckboxTrailingAccessoryConfig(),
        )
      },
    )
  }
}

@Preview(name = "Market Row (Checkbox Disabled Trailing Accessory)")
@Composable
@Suppress("ktlint:standard:function-naming")
fun MarketRowCheckboxDisabledTrailingAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "Disabled Checkbox Trailing Accessory",
      trailingAccessory = {
        CheckboxTrailingAccessory(
          checked = false,
          config = CheckboxTrailingAccessoryConfig(disabled = true),
        )
      },
    )
  }
}
