/*
 * Models each calculator key as a Button that carries a CalculatorKey and draws itself in Content,
 * reporting a press by passing that key to the caller's onClick. Most keys are singleton objects
 * built on two abstract bases: TextButton renders a MarketButton with a text label and IconButton
 * renders a MarketIconButton with an icon. DecimalPoint draws its own label from the locale's
 * separator, and Digit is a data class keyed by its value. The companion converts a
 * MarketCalculatorButtonStyle into the text or icon button style, with every layout value set to
 * zero.
 */
package com.squareup.ui.market.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketCalculatorId
import com.squareup.ui.market.components.core.MarketId
import com.squareup.ui.market.components.internal.withIntrinsicSize
import com.squareup.ui.market.core.dimension.Identical
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.rememberDecimalSeparator
import com.squareup.ui.model.resources.mdp

/** A sealed union of the types of calculator buttons. */
internal sealed interface Button {
  /**
   * Identifies the press, and is the only value handed to onClick when the button is tapped.
   */
  val key: CalculatorKey

  /**
   * Renders the key; enabled is passed on to the underlying market button and, where semantics are
   * replaced, is also restated as the disabled state.
   */
  @Composable fun Content(
    modifier: Modifier,
    enabled: Boolean,
    style: MarketCalculatorStyle,
    onClick: (CalculatorKey) -> Unit
  )

  /**
   * Passes a content description override, so screen readers announce the resource string instead
   * of the literal "C".
   */
  data object Clear : TextButton("C", CalculatorKey.Clear, MarketCalculatorId.ClearButton, R.string.market_calculator_content_desc_c_key)

  data object AllClear :
      TextButton("AC", CalculatorKey.AllClear, MarketCalculatorId.AllClearButton, R.string.market_calculator_content_desc_ac_key)

  data object Backspace : IconButton(
      icon = MarketIcons.backspace,
      key = CalculatorKey.Backspace,
      contentDescription = R.string.market_calculator_content_desc_backspace_key,
      marketId = MarketCalculatorId.BackspaceButton
  )

  /**
   * Supplies a selector lambda instead of a style, so the secondary operator style is looked up
   * from whatever MarketCalculatorStyle is passed to Content.
   */
  data object Add : IconButton(
      icon = MarketIcons.add,
      buttonStyle = { it.secondaryOperatorButtonStyle },
      key = CalculatorKey.Add,
      contentDescription = R.string.market_calculator_content_desc_add_key,
      marketId = MarketCalculatorId.AddButton
  )

  data object Subtract : IconButton(
      icon = MarketIcons.subtract,
      buttonStyle = { it.secondaryOperatorButtonStyle },
      key = CalculatorKey.Subtract,
      contentDescription = R.string.market_calculator_content_desc_subtract_key,
      marketId = MarketCalculatorId.SubtractButton
  )

  data object Multiply : IconButton(
      icon = MarketIcons.multiply,
      buttonStyle = { it.secondaryOperatorButtonStyle },
      key = CalculatorKey.Multiply,
      contentDescription = R.string.market_calculator_content_desc_multiply_key,
      marketId = MarketCalculatorId.MultiplyButton
  )

  data object Divide : IconButton(
      icon = MarketIcons.divide,
      buttonStyle = { it.secondaryOperatorButtonStyle },
      key = CalculatorKey.Divide,
      contentDescription = R.string.market_calculator_content_desc_divide_key,
      marketId = MarketCalculatorId.DivideButton
  )

  /**
   * Equal is the only key here that selects primaryOperatorButtonStyle.
   */
  data object Equal : IconButton(
      icon = MarketIcons.equal,
      buttonStyle = { it.primaryOperatorButtonStyle },
      key = CalculatorKey.Equal,
      contentDescription = R.string.market_calculator_content_desc_equals_key,
      marketId = MarketCalculatorId.EqualButton
  )

  data object PlusMinus : IconButton(
      icon = MarketIcons.plusMinus,
      key = CalculatorKey.PlusMinus,
      contentDescription = R.string.market_calculator_content_desc_plus_or_minus_key,
      marketId = MarketCalculatorId.PlusMinusButton
  )

  data object Percentage : IconButton(
      icon = MarketIcons.percentage,
      key = CalculatorKey.Percent,
      contentDescription = R.string.market_calculator_content_desc_plus_or_percent_key,
      marketId = MarketCalculatorId.PercentButton
  )

  data object DecimalPoint : Button {
    override val key: CalculatorKey = CalculatorKey.DecimalPoint

    @Composable override fun Content(
      modifier: Modifier,
      enabled: Boolean,
      style: MarketCalculatorStyle,
      onClick: (CalculatorKey) -> Unit
    ) {
      val contentDescription = stringResource(R.string.market_calculator_content_desc_decimal_point_key)
      // Uses the locale's separator character, so the label can be "." or "," depending on the
      // device, while the reported key stays DecimalPoint.
      val decimalSeparator = rememberDecimalSeparator().toString()
      MarketButton(
          text = decimalSeparator,
          modifier = modifier
              .marketId(MarketCalculatorId.DecimalPointButton)
              .clearAndSetSemantics {
                this.contentDescription = contentDescription
                role = Role.Button
                if (!enabled) disabled()
              },
          style = style.buttonStyle.toTextButtonStyle(),
          onClick = { onClick(CalculatorKey.DecimalPoint) },
          enabled = enabled
      )
    }
  }

  /**
   * As a data class, Digit(7) equals any other Digit(7); it shows "7" and reports DigitKey(7), and
   * with no override its text is what screen readers read.
   */
  data class Digit(val value: Int) : TextButton(
      text = value.toString(),
      key = CalculatorKey.DigitKey(value),
      marketId = MarketCalculatorId.DigitButton(value)
  )

  abstract class IconButton(
    val icon: MarketIcon,
    val buttonStyle: (MarketCalculatorStyle) -> MarketCalculatorButtonStyle = { it.buttonStyle },
    override val key: CalculatorKey,
    @StringRes val contentDescription: Int,
    val marketId: MarketId
  ) : Button {
    @Composable override fun Content(
      modifier: Modifier,
      enabled: Boolean,
      style: MarketCalculatorStyle,
      onClick: (CalculatorKey) -> Unit
    ) {
      // Resolved once so the same style supplies both the icon button colors and the icon size.
      val buttonStyle = buttonStyle(style)
      MarketIconButton(
          modifier = modifier.marketId(marketId),
          contentDescription = stringResource(contentDescription),
          style = buttonStyle.toIconButtonStyle(),
          onClick = { onClick(key) },
          enabled = enabled,
          painter = {
            icon()
                .withIntrinsicSize(buttonStyle.iconSize.toDpSize())
          }
      )
    }
  }

  abstract class TextButton(
    val text: String,
    override val key: CalculatorKey,
    val marketId: MarketId,
    @StringRes val contentDescriptionOverride: Int? = null
  ) : Button {
    @Composable override fun Content(
      modifier: Modifier,
      enabled: Boolean,
      style: MarketCalculatorStyle,
      onClick: (CalculatorKey) -> Unit
    ) {
      // Stays null when no override is set; then the empty Modifier is chained below and
      // MarketButton keeps its own text-based semantics.
      val contentDescriptionModifier = contentDescriptionOverride
          ?.let {
            // stringResource is read outside the semantics block because it is composable, and the
            // block only captures the resolved string.
            val contentDescription = stringResource(it)
            return@let Modifier.clearAndSetSemantics {
              this.contentDescription = contentDescription
              role = Role.Button
              if (!enabled) disabled()
            }
          }
      MarketButton(
          text = text,
          onClick = { onClick(key) },
          modifier = modifier
              .marketId(marketId)
              .then(contentDescriptionModifier ?: Modifier),
          enabled = enabled,
          style = style.buttonStyle.toTextButtonStyle()
      )
    }
  }

  companion object {
    /**
     * Carries over text style, foreground state colors and background, and sets every numeric
     * layout value to 0.mdp.
     */
    private fun MarketCalculatorButtonStyle.toTextButtonStyle() = MarketButtonStyle(
        textStyle = textStyle,
        textStateColors = foreground,
        background = background,
        layoutStyle = ButtonLayoutStyle(0.mdp, Identical, 0.mdp, 0.mdp, 0.mdp)
    )

    /**
     * Passes the same foreground and background positionally, with the same zero values and
     * Identical as the text version.
     */
    private fun MarketCalculatorButtonStyle.toIconButtonStyle() = MarketIconButtonStyle(
        foreground,
        background,
        0.mdp,
        Identical,
        0.mdp,
        0.mdp
    )
  }
}
