package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * These public tags give tests a stable handle on each part of the button. A Compose UI test finds
 * a node by comparing its tag string, so changing any value here silently breaks every lookup that
 * uses the old string. Each tag must also stay distinct from the others, or a single lookup would
 * match more than one part.
 */
const val BUTTON_BACKGROUND_MODIFIER_TEST_TAG = "button_background_modifier_test_tag"
const val BUTTON_LEADING_ICON_MODIFIER_TEST_TAG = "button_leading_icon_modifier_test_tag"
const val BUTTON_TRAILING_ICON_MODIFIER_TEST_TAG = "button_trailing_icon_modifier_test_tag"
/**
 * Same rule applies; the value is wrapped only for line length.
 */
const val BUTTON_LOADING_INDICATOR_MODIFIER_TEST_TAG =
  "button_loading_indicator_modifier_test_tag"
const val BUTTON_TEXT_ACCESSORY_MODIFIER_TEST_TAG = "button_text_accessory_modifier_test_tag"

private const val previewText = "Button"
private const val previewShortText = "Ok"

/**
 * Convenience overload that wraps [text] in a [TextValue].
 */
@Composable
fun MarketButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  trailingIcon: IconData? = null,
  textAccessory: TextAccessory? = null,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
) = MarketButton(
  value = TextValue(text),
  onClick = onClick,
  modifier = modifier,
  leadingIcon = leadingIcon,
  trailingIcon = trailingIcon,
  textAccessory = textAccessory,
  loadingState = loadingState,
  enabled = enabled,
  maxLines = maxLines,
  overflow = overflow,
  style = style
)
