package com.squareup.ui.market.core.theme.mappings

import android.R.attr.state_enabled
import android.R.attr.state_focused
import android.R.attr.state_hovered
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.States
import org.junit.Assert.assertEquals
import org.junit.Test

class FieldMappingTest {
  private val stylesheet = distinctHoverInvalidStylesheet()

  @Test fun focusedFieldInErrorShowsTheInvalidFocusBorder() {
    val borderColor = mapFieldStyle(stylesheet).background.focused.borderColor

    assertEquals(
      MarketColor(stylesheet.colorTokens.fieldFocusStateInvalidValidityBorderColor),
      borderColor.colorFor(state_enabled, state_focused, States.ERROR)
    )
  }

  @Test fun hoveredFieldInErrorShowsTheInvalidHoverBorder() {
    val borderColor = mapFieldStyle(stylesheet).background.normal.borderColor

    assertEquals(MarketColor(HOVER_INVALID_BORDER_COLOR), borderColor.colorFor(state_enabled, state_hovered, States.ERROR))
  }
}
