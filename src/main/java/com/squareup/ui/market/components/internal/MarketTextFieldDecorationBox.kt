package com.squareup.ui.market.components.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.modifiers.background

/**
 * The outer layer of a text field: the field's background rectangle (the focused one while the
 * field has focus), and in one row the optional leading accessory, the label, hint and input laid
 * out by [MarketTextFieldInnerDecorationBox], the clear affordance and the optional trailing
 * accessory.
 *
 * @param label the field's label, floating above the input when [isFloatingLabelActive]
 * @param labelStyle the [MarketFieldStyle] of the field (background, label, hint and layout)
 * @param isFirstInput true while the field holds no input yet: no clear affordance is shown then
 * @param hint optional hint shown under the floating label
 * @param onClearClick when given, a clear icon is shown once there is input; a tap calls it
 * @param bottomAccessory optional content shown under the field (a text area's counter, for one)
 * @param content the inner text field
 */
@Composable
fun MarketTextFieldDecorationBox(
  label: String,
  labelStyle: MarketFieldStyle,
  isFloatingLabelActive: Boolean,
  isFirstInput: Boolean,
  indicationState: VisualIndicationState,
  hint: String? = null,
  onClearClick: (() -> Unit)? = null,
  leadingAccessory: @Composable (() -> Unit)? = null,
  trailingAccessory: @Composable (() -> Unit)? = null,
  bottomAccessory: @Composable (() -> Unit)? = null,
  content: @Composable () -> Unit,
) {
  Column {
    val background =
      if (indicationState.isFocused) labelStyle.background.focused else labelStyle.background.normal
    Row(
      modifier = Modifier
        .background(background, indicationState)
        .padding(horizontal = labelStyle.layout.paddingHorizontal.toComposeDp()),
      horizontalArrangement = Arrangement.spacedBy(labelStyle.layout.paddingHorizontal.toComposeDp()),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      leadingAccessory?.invoke()
      MarketTextFieldInnerDecorationBox(
        label = label,
        floating = isFloatingLabelActive,
        style = labelStyle,
        modifier = Modifier.weight(1f),
        hint = hint,
        enabled = indicationState.isEnabled,
        indicationState = indicationState,
        content = content,
      )
      if (onClearClick != null && !isFirstInput && indicationState.isEnabled) {
        MarketIcon(
          iconTints = labelStyle.clearIconColors ?: labelStyle.textStateColors,
          contentDescription = null,
          modifier = Modifier.clickable(onClick = onClearClick),
          indicationState = indicationState,
        ) { MarketIcons.x.painter() }
      }
      trailingAccessory?.invoke()
    }
    bottomAccessory?.invoke()
  }
}
