/*
 * Builds an ordered list of skeleton placeholder descriptions through a builder-style scope while
 * delegating ColumnScope to the enclosing column. Each call to image, header, row, rows, table or
 * custom appends one or more SkeletonData entries to a persistent list builder, in call order.
 * dataList turns the builder into an immutable list each time it is read. This class only records
 * entries and does not draw anything itself.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import kotlinx.collections.immutable.persistentListOf

class MarketSkeletonLoaderScope internal constructor(
  private val columnScope: ColumnScope,
) : ColumnScope by columnScope {
  /**
   * Each read calls build(), so entries appended later appear in later reads, while lists already
   * returned stay as they were.
   */
  internal val dataList: List<SkeletonData>
    get() = dataListBuilder.build()
  private val dataListBuilder = persistentListOf<SkeletonData>().builder()

  fun image(sizeModifier: Modifier = Modifier) {
    dataListBuilder += SkeletonData.Image(sizeModifier)
  }

  /**
   * linesOfText defaults to 0 here, unlike row, which defaults to 1; the style argument is stored
   * as headerStyle.
   */
  fun header(
    onNavigationClick: () -> Unit,
    variant: Header.Variant = Header.Variant.CHILD,
    alignToContent: Boolean = false,
    linesOfText: Int = 0,
    style: MarketHeaderStyle? = null,
  ) {
    dataListBuilder += SkeletonData.Header(
      onNavigationClick = onNavigationClick,
      variant = variant,
      alignToContent = alignToContent,
      headerStyle = style,
      linesOfText = linesOfText,
    )
  }

  fun row(
    linesOfText: Int = 1,
    leadingAccessory: Boolean = false,
    style: MarketRowStyle? = null,
  ) {
    dataListBuilder += SkeletonData.Row(linesOfText, leadingAccessory, style)
  }

  /**
   * [count] rows, each in the default form of [row].
   */
  fun rows(count: Int) {
    // For example, count 3 appends three Row entries, each with one line of text, no leading
    // accessory and the default style. A zero or negative count appends nothing.
    repeat(count) { row() }
  }

  fun table(
    rows: Int = 4,
    columns: Int = 4,
  ) {
    dataListBuilder += SkeletonData.Table(rows, columns)
  }

  fun custom(content: @Composable MarketSkeletonLoaderScope.() -> Unit) {
    dataListBuilder += SkeletonData.Custom(content = content)
  }
}
