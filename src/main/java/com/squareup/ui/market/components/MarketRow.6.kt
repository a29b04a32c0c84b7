package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.SystemDisplaySize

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
