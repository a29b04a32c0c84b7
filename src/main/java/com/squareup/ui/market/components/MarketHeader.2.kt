package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketHeader.LeadingAccessory
import com.squareup.ui.market.components.MarketHeader.TitleAccessory
import com.squareup.ui.market.components.MarketHeader.TrailingAccessory
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.properties.Header.TitleLayoutMode
import com.squareup.ui.market.core.components.properties.Header.Variant
import com.squareup.ui.market.core.components.properties.Header.Variant.CHILD
import com.squareup.ui.market.core.components.properties.Header.Variant.MODAL
import com.squareup.ui.market.core.components.properties.Header.Variant.MODAL_COMPACT
import com.squareup.ui.market.core.components.properties.Header.Variant.MULTI_STEP
import com.squareup.ui.market.core.components.properties.Header.Variant.PARENT
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.graphics.backArrow
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Maps a Variant onto the lower-level header by choosing the title layout and leading button. The
 * maxLines default is read from HeaderDefaults for the given variant, and longTitle defaults to
 * title unless the caller overrides it.
 */
@Composable
public fun MarketHeader(
  title: TextValue,
  variant: Variant,
  modifier: Modifier = Modifier,
  longTitle: TextValue? = title,
  onNavigationClick: (() -> Unit)? = null,
  navButtonEnabled: Boolean = true,
  eyebrow: TextValue? = null,
  eyebrowAccessory: TitleAccessory? = null,
  paragraph: TextValue? = null,
  maxLines: Int = HeaderDefaults.get(variant).maxLines,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  titleAccessory: TitleAccessory? = null,
  trailingAccessory: TrailingAccessory? = null,
  style: MarketHeaderStyle = headerStyle(MarketContext.marketStylesheet())
) {
  // The leading button is built before this call, so a missing handler fails here rather than on
  // click.
  MarketHeader(
      modifier = modifier,
      title = title,
      longTitle = longTitle,
      titleLayoutMode = when (variant) {
        // Variants that take the large title layout. Adding a Variant value makes this when fail
        // to compile until it is mapped here and in navButtonForVariant.
        PARENT,
        MODAL,
        MULTI_STEP -> TitleLayoutMode.LARGE

        // Compact layout for the smaller and nested variants.
        MODAL_COMPACT,
        CHILD -> TitleLayoutMode.COMPACT
      },
      eyebrow = eyebrow,
      eyebrowAccessory = eyebrowAccessory,
      paragraph = paragraph,
      leadingAccessory = navButtonForVariant(
          variant = variant,
          onNavigationClick = onNavigationClick,
          navButtonEnabled = navButtonEnabled
      ),
      titleAccessory = titleAccessory,
      trailingAccessory = trailingAccessory,
      maxLines = maxLines,
      overflow = overflow,
      style = style
  )
}

/**
 * Builds the leading navigation button for [variant]. [PARENT] headers have no button; every
 * other variant requires [onNavigationClick].
 */
@Composable
public fun navButtonForVariant(
  variant: Variant,
  onNavigationClick: (() -> Unit)?,
  navButtonEnabled: Boolean
): LeadingAccessory.IconButton? = when (variant) {
  // Close variants show an X icon; requireNotNull throws IllegalArgumentException during
  // composition if onNavigationClick is null, so callers must pass a handler for MODAL and
  // MODAL_COMPACT.
  MODAL, MODAL_COMPACT -> LeadingAccessory.IconButton(
      painterResource(R.drawable.market_x),
      onClick = requireNotNull(onNavigationClick) { "onNavigationClick required for ${variant.name} Variant." },
      contentDescription = stringResource(R.string.market_header_navigation_close_content_description),
      modifier = Modifier.marketId(
          MarketHeaderId.NavigationButtonId
      ),
      enabled = navButtonEnabled
  )

  // Back-arrow variants also require a handler. Both button branches share NavigationButtonId, so
  // lookups by that id work whichever icon is shown.
  MULTI_STEP, CHILD -> LeadingAccessory.IconButton(
      MarketIcons.backArrow(),
      onClick = requireNotNull(onNavigationClick) { "onNavigationClick required for ${variant.name} Variant." },
      contentDescription = stringResource(R.string.market_header_navigation_back_content_description),
      modifier = Modifier.marketId(
          MarketHeaderId.NavigationButtonId
      ),
      enabled = navButtonEnabled
  )

  // PARENT has no navigation button, so onNavigationClick and navButtonEnabled are ignored and may
  // be null or anything.
  PARENT -> null
}
