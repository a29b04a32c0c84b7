package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.components.MarketButtonGroup.ButtonData
import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant
import com.squareup.ui.market.components.MarketButtonGroup.IconButtonData
import com.squareup.ui.market.components.MarketButtonGroup.IconVariant
import com.squareup.ui.market.components.MarketButtonGroup.TextButtonData
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * DSL scope for defining a [MarketButtonGroup]
 */
public class MarketButtonGroupScope internal constructor(private val style: MarketButtonGroupStyle) {
  /**
   * Buttons collect here in the order the DSL calls them, so the group shows them in declaration
   * order; nothing is deduplicated.
   */
  private val buttonsBuilder = persistentListOf<ButtonData>().builder()

  /**
   * Each read builds a fresh persistent snapshot, so buttons added after a read never change a
   * list that was already taken.
   */
  internal val buttons: PersistentList<ButtonData>
    get() = buttonsBuilder.build()

  /**
   * Add an Icon-type [ButtonData] to the [MarketButtonGroup]
   *
   * @param painter Provides the icon shown in the button
   * @param contentDescription The content description of the icon
   * @param onClick Will be called when the user clicks the button
   * @param variant the variant of the [ButtonData], selects the button style
   * @param enabled Controls the enabled state of this button.
   */
  public fun icon(
    painter: @Composable () -> Painter,
    onClick: () -> Unit,
    contentDescription: String,
    variant: IconVariant = IconVariant.Secondary,
    enabled: Boolean = true
  ) {
    // Primary and Secondary take their style from the group's stylesheet, while Custom carries its
    // own style and ignores the group's.
    buttonsBuilder.add(
      IconButtonData(
        painter = painter,
        contentDescription = contentDescription,
        enabled = enabled,
        style = when (variant) {
          is IconVariant.Primary -> style.primaryIconButton
          is IconVariant.Secondary -> style.secondaryIconButton
          is IconVariant.Custom -> variant.style
        },
        onClick = onClick
      )
    )
  }

  /**
   * Add a Text-type [ButtonData] to the [MarketButtonGroup]
   *
   * @param text The text shown in the button
   * @param onClick Will be called when the user clicks the button
   * @param variant the variant of the [ButtonData], selects the button style
   * @param enabled Controls the enabled state of this button.
   */
  public fun button(
    text: TextValue,
    onClick: () -> Unit,
    variant: ButtonVariant,
    leadingIcon: IconData? = null,
    enabled: Boolean = true,
    loadingState: ButtonLoadingState = ButtonLoadingState.None,
    textAccessory: TextAccessory? = null,
    painter: (@Composable () -> Painter)? = null
  ) {
    // Every text overload ends here, so a ButtonVariant is turned into a concrete style in this
    // one place.
    buttonsBuilder.add(
      TextButtonData(
        text = text,
        enabled = enabled,
        leadingIcon = leadingIcon,
        loadingState = loadingState,
        textAccessory = textAccessory,
        style = when (variant) {
          is ButtonVariant.Primary -> style.primaryButton
          is ButtonVariant.Secondary -> style.secondaryButton
          is ButtonVariant.Custom -> variant.style
        },
        painter = painter,
        onClick = onClick
      )
    )
  }

  /**
   * Add a Text-type [ButtonData] to the [MarketButtonGroup]
   *
   * @param text Provides the text shown in the button
   * @param onClick Will be called when the user clicks the button
   * @param variant the variant of the [ButtonData], selects the button style
   * @param enabled Controls the enabled state of this button.
   */
  @Deprecated(
    message = "Use the TextValue version instead",
    replaceWith = ReplaceWith("button(TextValue(stringProvider = {context -> text() }), onClick = onClick, variant = variant, enabled = enabled, loadingState = loadingState, textAccessory = textAccessory, painter = painter)", "com.squareup.ui.market.text.TextValue")
  )
  /**
   * The composable lambda is wrapped in a TextValue, so it is read when the button is shown rather
   * than when it is added.
   */
  public fun button(
    text: @Composable () -> String,
    onClick: () -> Unit,
    variant: ButtonVariant,
    leadingIcon: IconData? = null,
    enabled: Boolean = true,
    loadingState: ButtonLoadingState = ButtonLoadingState.None,
    textAccessory: TextAccessory? = null,
    painter: (@Composable () -> Painter)? = null
  ) {
    // The arguments are passed by position in the TextValue overload's order, where leadingIcon
    // comes before enabled.
    button(
      TextValue(text),
      onClick,
      variant,
      leadingIcon,
      enabled,
      loadingState,
      textAccessory,
      painter
    )
  }

  /**
   * Add a Text-type [ButtonData] to the [MarketButtonGroup]
   *
   * @param text The text shown in the button
   * @param onClick Will be called when the user clicks the button
   * @param variant the variant of the [ButtonData], selects the button style
   * @param enabled Controls the enabled state of this button.
   */
  public fun button(
    text: String,
    onClick: () -> Unit,
    variant: ButtonVariant,
    enabled: Boolean = true,
    leadingIcon: IconData? = null,
    loadingState: ButtonLoadingState = ButtonLoadingState.None,
    textAccessory: TextAccessory? = null,
    painter: (@Composable () -> Painter)? = null
  ) {
    // This overload takes enabled before leadingIcon, the reverse of the other text overloads, so
    // positional callers must follow this order; it is passed on by position in the target's
    // order.
    button(
      TextValue(text),
      onClick,
      variant,
      leadingIcon,
      enabled,
      loadingState,
      textAccessory,
      painter
    )
  }
}
