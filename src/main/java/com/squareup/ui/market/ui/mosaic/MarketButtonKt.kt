/*
 * Provides the Mosaic entry points for putting a market button into a UiModelContext. marketButton
 * builds a MarketButton.Model from its arguments, lets a block adjust it, then adds it to the
 * context. buttonStyle picks a MarketButtonStyle from the context's stylesheet by size, rank and
 * variant, and supplies marketButton's default style. The JvmName annotation sets the Java class
 * name for these top-level functions.
 */
@file:JvmName("MarketButtonKt")

package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.model.resources.DrawableProvider
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * For default button configuration, see [ButtonDefaults].
 *
 * Displays a label that the user can click.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-deprecation")
public inline fun <P : Any> UiModelContext<P>.marketButton(
  label: TextModel<CharSequence> = TextModel.empty,
  leadingIconModel: DrawableProvider? = null,
  isEnabled: Boolean = true,
  truncating: MarketLabel.TruncatingMode = MarketLabel.TruncatingMode.NONE,
  maxLines: Int = Int.MAX_VALUE,
  style: MarketButtonStyle = buttonStyle(),
  noinline onClick: () -> Unit = {},
  block: MarketButton.Model<P>.() -> Unit = {}
) {
  // createParams() is called once per button on the receiver context, which gives the model its P
  // params.
  val model = MarketButton.Model(
      createParams(),
      label,
      leadingIconModel,
      isEnabled,
      truncating,
      maxLines,
      onClick,
      style
  )
  // The block runs before add, so its changes to the mutable model, such as label, icon or style,
  // are already in place when the model is added.
  block(model)
  add(model)
}

/**
 * Looks up the button style for the given inputs in the current stylesheet's button styles.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-deprecation")
public fun UiModelContext<*>.buttonStyle(
  rank: Button.Rank = ButtonDefaults.rank,
  variant: Button.Variant = ButtonDefaults.variant,
  size: Button.Size = ButtonDefaults.size
): MarketButtonStyle = marketStylesheet().buttonStyles[ButtonStyleInputs(size, rank, variant)]
