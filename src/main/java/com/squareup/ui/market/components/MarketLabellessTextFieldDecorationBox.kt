package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.internal.TextFieldHintText
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.text.updateTextAlignment

// Content of the labelless decoration box: the hint (when empty) layered under the inner text field.
private class MarketLabellessTextFieldDecorationBox(
  private val style: MarketTextFieldStyle,
  private val isAlignedEnd: Boolean,
  private val hint: String?,
  private val textFieldValue: TextFieldValue,
  private val content: @Composable () -> Unit,
) {
  /**
   * Invoked with a RowScope receiver so the box can claim the row's remaining width through
   * weight(1f).
   */
  @Composable operator fun RowScope.invoke() {
    // Vertical padding comes from the field style, so the hint and the inner field share the same
    // top and bottom inset.
    Box(
      modifier = Modifier
        .padding(vertical = style.fieldStyle.layout.paddingVertical.toComposeDp())
        .weight(1f),
    ) {
      // If right aligned we need to align to the end (or right).
      Box(
        modifier = Modifier.align(if (isAlignedEnd) Alignment.CenterEnd else Alignment.CenterStart),
      ) {
        // Show the hint when there is no text.
        if (hint != null && textFieldValue.text.isEmpty()) {
          // Drawn before content(), so the hint sits underneath the inner text field in the Box
          // stack.
          TextFieldHintText(
            hint = hint,
            style = style.fieldStyle.updateTextAlignment(
              if (isAlignedEnd) {
                // Hint alignment follows isAlignedEnd, so it starts where typed text will appear.
                MarketTextAlignment.End
              } else {
                MarketTextAlignment.Start
              },
            ),
            modifier = Modifier.fillMaxWidth(),
          )
        }

        // inner text field
        content()
      }
    }
  }
}
