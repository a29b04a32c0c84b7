package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.modifiers.background

/**
 * The outer layer of a field without a label: the field's background rectangle (the focused one
 * while the field has focus) drawn under [inputModifier], and in one row the [content] followed by
 * the optional trailing icon.
 */
@Composable
internal fun MarketLabellessTextFieldDecorationBox(
  indicationVisualState: VisualIndicationState,
  fieldStyle: MarketFieldStyle,
  inputModifier: Modifier,
  trailingIconContent: @Composable (() -> Unit)? = null,
  content: @Composable RowScope.() -> Unit,
) {
  val background =
    if (indicationVisualState.isFocused) fieldStyle.background.focused else fieldStyle.background.normal
  Row(
    modifier = inputModifier
      .background(background, indicationVisualState)
      .padding(horizontal = fieldStyle.layout.paddingHorizontal.toComposeDp()),
    horizontalArrangement = Arrangement.spacedBy(fieldStyle.layout.paddingHorizontal.toComposeDp()),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    content()
    trailingIconContent?.invoke()
  }
}
