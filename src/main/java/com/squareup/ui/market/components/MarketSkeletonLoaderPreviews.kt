/*
 * Registers Showkase gallery entries for the skeleton loader, all under the "Loading - Phoenix"
 * group in default and dark styles at PreviewWidthDp. Each entry wraps a MarketSkeletonLoader in
 * ShowkaseMarketThemes and fills it through the loader's builder lambda with rows, headers,
 * images, tables, free boxes or custom content. The four header-and-text entries differ only in
 * content width and alignment, and they delegate to one shared composable that picks a
 * width-specific style from the stylesheet. A private scope extension inserts headings through the
 * custom slot, so titles sit among the placeholders in the order the builder calls are made.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.airbnb.android.showkase.annotation.ShowkaseComposable
import com.squareup.ui.market.animation.toComposeCubicBezierEasing
import com.squareup.ui.market.components.core.MarketSkeletonLoaderId
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.SkeletonLoaderInputs
import com.squareup.ui.market.core.theme.styles.MarketSkeletonLoaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.ShowkaseMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.DimenModel
import com.squareup.sdk.mobilepayments.builder.R

// MarketSkeletonLoader previews moved aside from MarketSkeletonLoader.kt (written against other row, image and
// Showkase APIs).

@WorkInProgressApi
@ShowkaseComposable(
  name = "MarketSkeletonLoader: Default",
  group = "Loading - Phoenix",
  styles = [ShowkaseComposable.Style.DEFAULT, ShowkaseComposable.Style.DARK],
  widthDp = PreviewWidthDp
)
@Composable
internal fun MarketSkeletonLoaderDefaultPreview() {
  ShowkaseMarketThemes {
    MarketSkeletonLoader("cart items") {
      // The lambda runs with the loader's builder scope as receiver. Here count = 5 asks for five
      // default row placeholders, the plainest content of all the entries.
      rows(count = 5)
    }
  }
}

@WorkInProgressApi
@ShowkaseComposable(
  name = "MarketSkeletonLoader: HeaderAndText - Regular - Aligned",
  group = "Loading - Phoenix",
  styles = [ShowkaseComposable.Style.DEFAULT, ShowkaseComposable.Style.DARK],
  widthDp = PreviewWidthDp
)
@Composable
internal fun MarketSkeletonLoaderHeaderAndTextPreviewRegularAligned() {
  // The four wrappers cover every pairing of width (Regular, Fluid) with align (true, false). This
  // one is Regular with alignment on.
  MarketSkeletonLoaderHeaderAndTextPreview(
    width = ScreenContent.ContentWidth.Regular,
    align = true
  )
}

@WorkInProgressApi
@ShowkaseComposable(
  name = "MarketSkeletonLoader: HeaderAndText - Regular - NoAligned",
  group = "Loading - Phoenix",
  styles = [ShowkaseComposable.Style.DEFAULT, ShowkaseComposable.Style.DARK],
  widthDp = PreviewWidthDp
)
@Composable
internal fun MarketSkeletonLoaderHeaderAndTextPreviewRegular() {
  // This one is Regular width with align = false, so comparing it with the entry above isolates
  // the effect of alignment.
  MarketSkeletonLoaderHeaderAndTextPreview(
    width = ScreenContent.ContentWidth.Regular,
    align = false
  )
}

@WorkInProgressApi
@ShowkaseComposable(
  name = "MarketSkeletonLoader: HeaderAndText - Fluid - Aligned",
  group = "Loading - Phoenix",
  styles = [ShowkaseComposable.Style.DEFAULT, ShowkaseComposable.Style.DARK],
  widthDp = PreviewWidthDp
)
@Composable
internal fun MarketSkeletonLoaderHeaderAndTextPreviewFluidAligned() {
  // This one is Fluid width with align = true. Comparing it with the Regular aligned entry
  // isolates the effect of width.
  MarketSkeletonLoaderHeaderAndTextPreview(
    width = ScreenContent.ContentWidth.Fluid,
    align = true
  )
}

@WorkInProgressApi
@ShowkaseComposable(
  name = "MarketSkeletonLoader: HeaderAndText - Fluid - NoAligned",
  group = "Loading - Phoenix",
  styles = [ShowkaseComposable.Style.DEFAULT, ShowkaseComposable.Style.DARK],
  widthDp = PreviewWidthDp
)
@Composable
internal fun MarketSkeletonLoaderHeaderAndTextPreviewFluid() {
  // This one is Fluid width with alignment off, the last of the four combinations.
  MarketSkeletonLoaderHeaderAndTextPreview(
    width = ScreenContent.ContentWidth.Fluid,
    align = false
  )
}

/**
 * This is shared by the four header previews. Each of them renders every header variant with three
 * lines, either aligned or not.
 */
@Composable
internal fun MarketSkeletonLoaderHeaderAndTextPreview(
  width: ScreenContent.ContentWidth,
  align: Boolean
) {
  ShowkaseMarketThemes {
    // The style comes from skeletonStyle(width) on the current stylesheet. That call is the only
    // place width is used, so the width-specific style is the only thing that differs between the
    // Regular and Fluid entries.
    MarketSkeletonLoader(
      "cart items",
      modifier = Modifier.fillMaxWidth(),
      style = MarketContext.marketStylesheet().skeletonStyle(width)
    ) {
      // Each title is added just before its header call. Because entries render in call order,
      // each title lands above the placeholder it names.
      SectionHeader("Parent")
      // The arguments are, in order: an empty lambda, the variant, the align flag and 3. The same
      // call shape is repeated for each variant, so only the variant changes from section to
      // section.
      header({}, Header.Variant.PARENT, align, 3)

      SectionHeader("Modal")
      header({}, Header.Variant.MODAL, align, 3)

      SectionHeader("Compact Modal")
      header({}, Header.Variant.MODAL_COMPACT, align, 3)

      SectionHeader("Multi Step")
      header({}, Header.Variant.MULTI_STEP, align, 3)

      SectionHeader("Child")
      header({}, Header.Variant.CHILD, align, 3)
    }
  }
}

/**
 * Adds a section title to the preview through the scope's custom slot, so it appears in order with
 * the other skeleton entries.
 */
@Composable
private fun MarketSkeletonLoaderScope.SectionHeader(title: String) {
  // The explicit this resolves custom against MarketSkeletonLoaderScope, the receiver of this
  // extension. The heading style is rebuilt from the stylesheet on each call, with padding and
  // variant fixed for every title.
  this.custom {
    MarketInlineSectionHeader(
      text = title,
      style = inlineSectionHeaderStyle(
        marketStylesheet = MarketContext.marketStylesheet(),
        compactMobilePadding = false,
        variant = InlineSectionHeader.Variant.HEADING_10
      )
    )
  }
}

@WorkInProgressApi
@ShowkaseComposable(
  name = "MarketSkeletonLoader: Row",
  group = "Loading - Phoenix",
  styles = [ShowkaseComposable.Style.DEFAULT, ShowkaseComposable.Style.DARK],
  widthDp = PreviewWidthDp
)
@Composable
internal fun MarketSkeletonLoaderRowPreview() {
  ShowkaseMarketThemes {
    MarketSkeletonLoader("cart items") {
      // Free-standing boxes with different width fractions are placed next to rows to compare
      // them.
      SkeletonLoaderBox(modifier = Modifier.fillMaxWidth(0.7f))
      // A call with no arguments gives the default row placeholder, which is set beside the box
      // that is 0.7 of the width.
      row()

      SkeletonLoaderBox(modifier = Modifier.fillMaxWidth(0.5f))
      // Only main start text is given, so this row adds start text and nothing else to the
      // placeholder comparison.
      row(RowMainTextProperties(start = "main text"))

      SkeletonLoaderBox(modifier = Modifier.fillMaxWidth())
      // Both start and end text are given, but dataConfig turns off the end caption and the
      // monetary amount. This shows a row whose end text is present while those two parts are
      // hidden.
      row(
        RowMainTextProperties(start = "main text", end = "end caption"),
        dataConfig = RowDataConfig(
          mainRowEndTextConfig = RowEndTextConfig(
            showCaption = false,
            showMonetaryAmount = false
          )
        )
      )
    }
  }
}

@WorkInProgressApi
@ShowkaseComposable(
  name = "MarketSkeletonLoader: Image",
  group = "Loading - Phoenix",
  styles = [ShowkaseComposable.Style.DEFAULT, ShowkaseComposable.Style.DARK],
  widthDp = PreviewWidthDp
)
@Composable
internal fun MarketSkeletonLoaderImagePreview() {
  ShowkaseMarketThemes {
    // The image placeholder is supplied through the row's leadingComponent lambda, so it takes the
    // leading position of a normal row.
    MarketSkeletonLoader("cart items") {
      // The first image placeholder has an explicit 64dp circle size. The second uses the
      // rectangle shape with no size given.
      row(leadingComponent = {
        image(
          properties = ImageProperties(),
          singleImagePlaceholder = SkeletonData.Image.SingleImagePlaceholder(
            shape = SkeletonLoaderTheme.Background.CIRCLE,
            width = DimenModel(64.dp),
            height = DimenModel(64.dp)
          )
        )
      })

      // Because no width or height is given here, the size comes from whatever defaults
      // SingleImagePlaceholder has.
      row(leadingComponent = {
        image(
          properties = ImageProperties(),
          singleImagePlaceholder = SkeletonData.Image.SingleImagePlaceholder(
            shape = SkeletonLoaderTheme.Background.RECTANGLE
          )
        )
      })
    }
  }
}

@WorkInProgressApi
@ShowkaseComposable(
  name = "MarketSkeletonLoader: Table",
  group = "Loading - Phoenix",
  styles = [ShowkaseComposable.Style.DEFAULT, ShowkaseComposable.Style.DARK],
  widthDp = PreviewWidthDp
)
@Composable
internal fun MarketSkeletonLoaderTablePreview() {
  ShowkaseMarketThemes {
    // Both the text and amount columns below get 0.25, equal weights, so neither column takes more
    // of the row than the other.
    MarketSkeletonLoader("cart items", modifier = Modifier.fillMaxWidth()) {
      SectionHeader("Column Based")
      // Each column weight is a fraction of the row width, and rowLines sets how many placeholder
      // lines are drawn.
      horizontalTable(
        listOf(
          TableColumnBasedProperties(
            textProperties = 0.25f to TabularProperties(
              start = ComponentValue.Text(start = "dynamic table")
            ),
            amountProperties = 0.25f to TabularProperties(
              singleSubTextProperties = TabularSubTextProperties(
                subTextNarration = ComponentValue.Text(start = "caption"),
                valueNarration = ComponentValue.Text(start = "amount")
              )
            )
          )
        ),
        rowLines = 2
      )

      SectionHeader("Rows Based")
      // The row-based table uses default properties and three lines, one more than the
      // column-based table above, so the two layouts can be told apart.
      horizontalTable(listOf(TableRowBasedProperties()), rowLines = 3)
    }
  }
}

@WorkInProgressApi
@ShowkaseComposable(
  name = "MarketSkeletonLoader: Custom",
  group = "Loading - Phoenix",
  styles = [ShowkaseComposable.Style.DEFAULT, ShowkaseComposable.Style.DARK],
  widthDp = PreviewWidthDp
)
@Composable
internal fun MarketSkeletonLoaderCustomPreview() {
  ShowkaseMarketThemes {
    MarketSkeletonLoader("cart items", modifier = Modifier.fillMaxWidth()) {
      // The custom slot takes arbitrary composable content, so layout children can be mixed with
      // builder entries.
      custom {
        // The weight modifier here comes from the scope that custom provides.
        Column(modifier = Modifier.weight(1f)) {
          // This box is full-width, 200dp tall and white, all set through the caller's modifier.
          // It shows a free box with caller modifiers stacked on it.
          SkeletonLoaderBox(
            modifier = Modifier
              .fillMaxWidth()
              .height(200.dp)
              .background(Color.White)
          )
          // This row is called inside the custom column, so a built-in row placeholder sits below
          // custom content in the same column.
          row()
        }
      }
    }
  }
}

@WorkInProgressApi
@ShowkaseComposable(
  name = "MarketSkeletonLoader: Accessibility",
  group = "Loading - Phoenix",
  styles = [ShowkaseComposable.Style.DEFAULT, ShowkaseComposable.Style.DARK],
  widthDp = PreviewWidthDp
)
@Composable
internal fun MarketSkeletonLoaderAccessibilityPreview() {
  ShowkaseMarketThemes {
    MarketSkeletonLoader("cart items", modifier = Modifier.fillMaxWidth()) {
      // Both calls use defaults only: a header with no arguments, followed by three rows.
      header()

      rows(count = 3)
    }
  }
}
