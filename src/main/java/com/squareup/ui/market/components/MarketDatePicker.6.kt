package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background

// Draws one selectable year cell of the year selector.
@Composable
private fun YearLabel(
  enabled: Boolean,
  currentYear: Int,
  style: MarketDatePickerStyle,
  onSelectYear: (Int) -> Unit,
  year: Int,
  isSelected: Boolean
) {
  // The same interaction source feeds the indication state and clickable, so press feedback drives
  // both the background and the label colour.
  val indicationInteractionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(
      interactionSource = indicationInteractionSource,
      enabled = enabled,
      isSelected = isSelected
  )

  // Four styles: the current year takes precedence as a distinct look, then selection picks within
  // each pair, so the current year stays visible whether or not it is selected.
  val gridItemStyle =
    if (currentYear == year) {
      if (isSelected) style.currentDateSelectedGridItemStyle else style.currentDateGridItemStyle
    } else {
      if (isSelected) style.selectedDateGridItemStyle else style.unselectedDateGridItemStyle
    }
  Box(
      modifier = Modifier
        .fillMaxHeight()
        .clickable(
            interactionSource = indicationInteractionSource,
            indication = LocalIndication.current,
            enabled = enabled,
            onClick = remember(onSelectYear, year) {
              {
                onSelectYear(year)
              }
            }
        )
        .semantics(mergeDescendants = false) {
          // Exposes selection to accessibility services independently of the visual style.
          selected = isSelected
        }
        .background(gridItemStyle.rectangleStyle, indicationState)
        .padding(style.yearLabelPadding.toComposePaddingValues()),
      contentAlignment = Alignment.TopStart,
  ) {
    val labelStyle = gridItemStyle.labelStyle
    MarketLabel(
        text = year.toString(),
        modifier = Modifier.align(Alignment.Center),
        maxLines = 1,
        style = labelStyle.copy(
            textColor = MarketStateColors(labelStyle.textColor.currentColor(indicationState))
        )
    )
  }
}
