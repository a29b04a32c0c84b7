package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.ui.mosaic.buttongroup.MarketButtonGroup
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Adds a [MarketHeader] to this UI model.
 *
 * - Mosaic is deprecated, use Market.
 *
 * @param style custom style sheet to go with this model
 * @param block configuration for this UI model. Call [mosaic.core.StandardUiModel] functions here.
 * */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
public inline fun <P : Any> UiModelContext<P>.marketHeader(
  text: TextModel<CharSequence>? = null,
  titleLayoutMode: Header.TitleLayoutMode = Header.TitleLayoutMode.LARGE,
  noinline navIconButton: (OneUiModelContext<Unit>.() -> Unit)? = null,
  noinline actionButtonGroup: (MarketButtonGroup.Model<Unit>.() -> Unit)? = null,
  subText: TextModel<CharSequence>? = null,
  contentWidth: DimenModel? = null,
  style: MarketHeaderStyle = marketStylesheet().headerStyle,
  block: MarketHeader.Model<P>.() -> Unit = {}
) {
  // Locals are attached before the nav icon and button group lambdas run, since those build child
  // models.
  add(MarketHeader.Model(
    params = createParams(),
    text = text,
    subText = subText,
    titleLayoutMode = titleLayoutMode,
    contentWidth = contentWidth,
    style = style
  ).locals(locals).apply {
    // Null lambdas are skipped, leaving that slot empty.
    navIconButton?.let { navIconButton(it) }
    actionButtonGroup?.let { actionButtonGroup(it) }
    // The block runs after the nav icon and button group are set, so it can replace either.
    block()
  })
}
