package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.core.MarketFieldContainerId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * This is a Market component intended to be used as a container around form fields.
 * Note that it is intended **only** to support fields - especially focusable text input fields.
 * For a more generic paragraph, use [MarketLabel] instead.
 *
 * This container will display a form field, and has room for optional
 * "accessories", which are used to decorate the field.
 *
 * ### Accessories
 *
 * At most one of each accessory will be shown.
 *
 * #### Error Message
 *
 * If provided, Market will display this error message below the field, styled with the
 * container's error style.
 *
 * ### Example error
 * ```kotlin
 * MarketFieldContainer(
 *   errorText = "Username cannot include emojis"
 * ) {
 *   Field(...)
 * }
 * ```
 *
 * #### Helper text
 *
 * If provided, Market will display this text below the field.
 *
 * ### Example
 * ```kotlin
 * MarketFieldContainer(
 *   helperText = "Username is not required"
 * ) {
 *   Field(...)
 * }
 * ```
 *
 * #### Text link
 *
 * If provided, Market will display an action link below the field. The link has some unique
 * text, and an `onClick` listener.
 *
 * ### Example
 * ```kotlin
 * MarketFieldContainer(
 *   textLink = ClickableText(
 *     text = "Forgot Password?",
 *     onClick = {}
 *   )
 * ) {
 *   Field(...)
 * }
 * ```
 *
 * @param modifier [Modifier] for styling this component outside of any stylesheets.
 * @param errorText A string to display below the field, if any.
 * @param helperText A string to display below the field, if any.
 * @param textLink A [ClickableText] representing an optional action link.
 * @param style The [MarketFieldContainerStyle] to apply to this component
 * @param contentAlignment: The horizontal alignment to apply to the children of the container.
 * Most fields take up full width, but some may act better with [Alignment.Start].
 * @param content A composable lambda that provides the content; this is usually only a single
 * [Field] just like if you weren't using this container. But for convenience, it's okay to include
 * multiple children, such as an "optional" tag, etc.
 */
@Composable
fun MarketFieldContainer(
  modifier: Modifier = Modifier,
  errorText: String? = null,
  helperText: String? = null,
  textLink: ClickableText? = null,
  style: MarketFieldContainerStyle = MarketContext.marketStylesheet().fieldContainerStyle(),
  contentAlignment: Alignment.Horizontal = Alignment.Start,
  content: @Composable () -> Unit
) {
  // spacedBy puts the gap only between children that are emitted. An absent accessory adds no
  // space, and a field with none has no trailing gap.
  Column(
      modifier = modifier
          .marketId(MarketFieldContainerId),
      verticalArrangement = Arrangement.spacedBy(style.layout.accessoryVerticalSpacing.toComposeDp()),
      horizontalAlignment = contentAlignment
  ) {

    // Only content() sees errorText through the local. Fields outside this container read the
    // local's default of null. The accessories below are not wrapped, so they never read it.
    CompositionLocalProvider(LocalMarketFieldContainerErrorText provides errorText) {
      content()
    }

    // Accessories always appear in the order error, helper, then link, whatever order the
    // arguments are passed in. Each one is skipped when null. An empty string is not null, so it
    // still produces a row.
    errorText?.let {
      MarketInlineStatus(
          label = TextValue(it),
          style = style.errorStyle
      )
    }

    helperText?.let {
      MarketLabel(
          text = it,
          style = style.helperStyle
      )
    }

    // The enabled flag is passed through from ClickableText. A disabled link is still laid out and
    // keeps its spacing.
    textLink?.let {
      MarketTextLink(
          text = it.text,
          onClick = it.onClick,
          enabled = it.enabled,
          style = style.textLinkStyle
      )
    }

  }
}


/**
 * A local holding an error message that [MarketFieldContainer] provides for its children.
 */
val LocalMarketFieldContainerErrorText = compositionLocalOf<String?> { null }

/**
 * This private extension exists so the default style parameter can be written as a call on the
 * stylesheet. It returns the stylesheet's fieldContainerStyle property unchanged.
 */
private fun MarketStylesheet.fieldContainerStyle() = fieldContainerStyle
