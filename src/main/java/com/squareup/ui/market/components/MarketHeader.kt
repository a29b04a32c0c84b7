package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.components.MarketHeader.LeadingAccessory
import com.squareup.ui.market.components.MarketHeader.TitleAccessory
import com.squareup.ui.market.components.MarketHeader.TrailingAccessory
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Component header composable with large- and small-title variants, leading navigation button
 * and accessories.
 *
 * The [variant] selects a [Header.TitleLayoutMode.LARGE] or [Header.TitleLayoutMode.COMPACT] layout
 * and the leading navigation button. Supports optional eyebrow text, a paragraph, and both title
 * and trailing accessories.
 */
@Composable
public fun MarketHeader(
  title: String,
  variant: Header.Variant,
  modifier: Modifier = Modifier,
  longTitle: String = title,
  onNavigationClick: (() -> Unit)? = null,
  navButtonEnabled: Boolean = true,
  eyebrow: String? = null,
  eyebrowAccessory: TitleAccessory? = null,
  paragraph: String? = null,
  maxLines: Int = HeaderDefaults.get(variant).maxLines,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  titleAccessory: TitleAccessory? = null,
  trailingAccessory: TrailingAccessory? = null,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle(),
) {
  // These locals pass the arguments through unchanged; the title, paragraph and style reach the
  // inner overload exactly as given.
  val resolvedTitle = title
  val resolvedStyle = style
  val resolvedParagraph = paragraph
  // PARENT, MODAL and MULTI_STEP get the large title layout; MODAL_COMPACT and CHILD get the
  // compact one. The when has no else branch, so a new Variant value fails to compile here until
  // it is mapped.
  val resolvedTitleLayout = when (variant) {
    Header.Variant.PARENT, Header.Variant.MODAL, Header.Variant.MULTI_STEP -> Header.TitleLayoutMode.LARGE
    Header.Variant.MODAL_COMPACT, Header.Variant.CHILD -> Header.TitleLayoutMode.COMPACT
  }
  // The navigation button is chosen from the variant, not from whether onNavigationClick is set,
  // so a null callback still produces a leading accessory for every variant.
  val leadingAccessory: LeadingAccessory = run {
    val action = onNavigationClick
    navButtonForVariant(variant, action, navButtonEnabled)
  }
  // The maxLines default comes from HeaderDefaults for this variant, so callers only pass it to
  // override the variant's limit.
  val maxLines = maxLines
  val overflow = overflow
  MarketHeader(
    title = resolvedTitle,
    modifier = modifier,
    longTitle = longTitle,
    titleLayoutMode = resolvedTitleLayout,
    eyebrow = eyebrow,
    eyebrowAccessory = eyebrowAccessory,
    paragraph = resolvedParagraph,
    leadingContent = leadingAccessory,
    titleAccessory = titleAccessory,
    trailingContent = trailingAccessory,
    maxLines = maxLines,
    overflow = overflow,
    style = resolvedStyle
  )
}
