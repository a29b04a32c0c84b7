package com.squareup.ui.market.components.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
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

/**
 * The labelless text field's form of the box: in the field's background row, the optional leading
 * accessory, the [inputField] taking the remaining width between the vertical paddings, the clear
 * affordance (only once there is text and the field is enabled) and the optional trailing accessory.
 */
@Composable
internal fun MarketLabellessTextFieldDecorationBox(
  indicationState: VisualIndicationState,
  fieldStyle: MarketFieldStyle,
  isTextValueEmpty: Boolean,
  inputField: @Composable () -> Unit,
  leadingAccessory: @Composable (() -> Unit)? = null,
  clearAffordance: (() -> Unit)? = null,
  trailingAccessory: @Composable (() -> Unit)? = null,
) {
  MarketLabellessTextFieldDecorationBox(
    indicationVisualState = indicationState,
    fieldStyle = fieldStyle,
    inputModifier = Modifier,
    trailingIconContent = trailingAccessory,
  ) {
    leadingAccessory?.invoke()
    Box(
      modifier = Modifier
        .weight(1f)
        .padding(vertical = fieldStyle.layout.paddingVertical.toComposeDp()),
      contentAlignment = Alignment.CenterStart,
      propagateMinConstraints = true,
    ) {
      inputField()
    }
    if (clearAffordance != null && !isTextValueEmpty && indicationState.isEnabled) {
      MarketIcon(
        iconTints = fieldStyle.clearIconColors ?: fieldStyle.textStateColors,
        contentDescription = null,
        modifier = Modifier.clickable(onClick = clearAffordance),
        indicationState = indicationState,
      ) { MarketIcons.x.painter() }
    }
  }
}
