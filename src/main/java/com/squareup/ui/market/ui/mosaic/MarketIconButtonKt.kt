@file:JvmName("MarketIconButtonKt")

package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.model.resources.DrawableProvider
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Default Style for the ImageButton, looked up from the stylesheet by size, rank and variant.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/migration")
public fun UiModelContext<*>.iconButtonStyle(
  size: IconButton.Size = IconButtonDefaults.size,
  rank: IconButton.Rank = IconButtonDefaults.rank,
  variant: IconButton.Variant = IconButtonDefaults.variant
): MarketIconButtonStyle {
  // The style is taken from the stylesheet map keyed by the size, rank and variant triple.
  return marketStylesheet().iconButtonStyles[IconButtonStyleInputs(size, rank, variant)]
}

/**
 * Factory function to create and configure a [MarketIconButton].
 *
 * A MarketIconButton is a button that only displays an Icon without any text
 *
 * @param icon Icon to display on the button
 * @param onClick Listener for clicking on Button
 * @param isEnabled True if button should be enabled and false otherwise
 * @param style to apply to the [MarketIconButton].
 * @param tintIcon Boolean to use tint color for drawable.
 * @param block additional configurations extending [MarketIconButton.Model].
 *
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/migration")
public fun <P : Any> UiModelContext<P>.marketIconButton(
  icon: DrawableProvider,
  tintIcon: Boolean = true,
  isEnabled: Boolean = true,
  style: MarketIconButtonStyle = iconButtonStyle(),
  onClick: () -> Unit = {},
  block: MarketIconButton.Model<P>.() -> Unit = {}
) {
  // Params come from the surrounding context so the model matches the parent's params type.
  val iconButtonModel = MarketIconButton.Model(
    params = createParams(),
    icon = icon,
    isEnabled = isEnabled,
    onClick = onClick,
    style = style,
    tintIcon = tintIcon
  )
  // The block runs after construction, so it can override any argument, including style or
  // onClick, before the model is added.
  iconButtonModel.apply(block)
  // Adding appends the model to the enclosing context; nothing is returned to the caller.
  add(iconButtonModel)
}
