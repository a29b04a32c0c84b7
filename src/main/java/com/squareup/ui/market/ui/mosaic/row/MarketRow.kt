package com.squareup.ui.market.ui.mosaic.row

import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * [UiModelContext] function that creates a [MarketRow]
 *
 * [marketRow] allows a user to provide icons, text, or button accessories to define an instance
 * of a row in a portable fashion. If [icon] or [avatar] is given, it replaces [leadingAccessory].
 *
 * Example Usage
 *
 * ```
 *  marketRow(
 *    icon = iconModel,
 *    title = titleModel,
 *    sideText = sideTextModel,
 *    onClick = { ... }
 *  )
 * ```
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-migration")
fun <P : Any> UiModelContext<P>.marketRow(
  leadingAccessory: MarketRow.LeadingAccessory = MarketRow.LeadingAccessory.NONE,
  icon: DrawableModel? = null,
  avatar: DrawableModel? = null,
  /**
   * The top left row component, typically a display string.
   */
  title: TextModel<CharSequence> = TextModel.empty,
  /**
   * The bottom left text row component. This will render below the title.
   */
  secondaryText: TextModel<CharSequence>? = null,
  /**
   * The text component on the right side of the row.
   */
  sideText: TextModel<CharSequence>? = null,
  /**
   * Trailing actions.
   */
  trailingAccessory: MarketRow.TrailingAccessory = MarketRow.TrailingAccessory.NONE,
  /**
   * Control the disabled state of the component.
   */
  isEnabled: Boolean = true,
  style: MarketRowStyle = marketStylesheet().rowStyle[RowStyleInputs(RowDefaults.size)],
  onClick: (() -> Unit)? = null,
  block: MarketRow.Model<P>.() -> Unit = {}
) {
  // An icon takes precedence over an avatar, and either one replaces leadingAccessory.
  val accessory = if (icon != null || avatar != null) {
    // The first two flags are true only for an icon and false for an avatar; avatar is non-null
    // here because the icon check failed.
    MarketRow.LeadingAccessory.Image(
      MarketRow.Model.ImageData(
        icon != null,
        icon != null,
        null,
        icon ?: avatar!!,
      )
    )
  } else {
    leadingAccessory
  }
  val model = MarketRow.Model(
    createParams(),
    accessory,
    title,
    secondaryText,
    sideText,
    trailingAccessory,
    isEnabled,
    style,
    onClick,
    false
  ).locals(locals)
  // The block can adjust the model after the constructor arguments are applied and before it is
  // added.
  block(model)
  add(model)
}
