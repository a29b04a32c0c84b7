package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

@Composable fun MarketHeader(
  title: TextValue,
  modifier: Modifier = Modifier,
  longTitle: TextValue = title,
  titleLayoutMode: Header.TitleLayoutMode = Header.TitleLayoutMode.LARGE,
  eyebrow: TextValue? = null,
  eyebrowAccessory: MarketHeader.TitleAccessory? = null,
  paragraph: TextValue? = null,
  leadingAccessory: MarketHeader.LeadingAccessory? = null,
  titleAccessory: MarketHeader.TitleAccessory? = null,
  trailingAccessory: MarketHeader.TrailingAccessory? = null,
  maxLines: Int = HeaderDefaults.get(titleLayoutMode).maxLines,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle()
) {
  // The same policy instance is both the measure policy below and the source of
  // differenceFromMinHeight, so remember keeps it stable across recompositions; a new instance
  // would lose the measured height state.
  val layoutPolicy = remember { MarketHeaderLayoutPolicy() }
  // When the difference between the current height and the minimum height of the header is
  // at most the bottom padding, the top title is visible and content that appears in the body
  // of the header should not be rendered over/around it.
  val bottomPadding = style.layout.bottomPadding.roundToComposePx()
  val topTitleIsVisible = remember {
    // derivedStateOf only notifies readers when the boolean flips, not on every height change, so
    // scrolling recomposes the scaffold and bottom content only at the threshold.
    derivedStateOf { layoutPolicy.differenceFromMinHeight <= bottomPadding }
  }

  // An app bar image only counts in LARGE mode; other modes treat a leading accessory as an
  // ordinary navigation accessory.
  val isAppBarImagePresent = Header.TitleLayoutMode.LARGE == titleLayoutMode && leadingAccessory != null

  // Exactly one of the two children receives the visible-title flag, so the title is shown either
  // in the top bar or in the body, never both.
  Layout(
    modifier = modifier
      .marketId(MarketHeaderId)
      .semantics(true) {
        // Merging descendants with a heading role lets screen readers announce the whole header as
        // a single heading.
        heading()
      },
    content = {
      MarketNavigationHeaderScaffold(
        titleLayoutMode,
        leadingAccessory,
        title,
        titleAccessory,
        eyebrow,
        eyebrowAccessory,
        maxLines,
        overflow,
        trailingAccessory,
        style,
        isAppBarImagePresent,
        topTitleIsVisible.value
      )
      MarketHeaderBottomContent(
        isAppBarImagePresent,
        longTitle,
        titleAccessory,
        eyebrow,
        eyebrowAccessory,
        paragraph,
        maxLines,
        overflow,
        !topTitleIsVisible.value,
        style
      )
    },
    measurePolicy = layoutPolicy
  )
}
