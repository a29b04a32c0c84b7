package com.squareup.ui.market.core.theme.mappings

import android.R.attr.state_enabled
import android.R.attr.state_hovered
import android.R.attr.state_selected
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.States
import org.junit.Assert.assertEquals
import org.junit.Test

class CardFormMappingKtTest {
  private val stylesheet = distinctHoverInvalidStylesheet()

  @Test fun selectedFormInErrorShowsTheInvalidFocusBorder() {
    val borderColor = mapCardFormStyle(stylesheet, CardForm.Layout.OneLine).background.borderColor

    assertEquals(
      MarketColor(stylesheet.colorTokens.fieldFocusStateInvalidValidityBorderColor),
      borderColor.colorFor(state_enabled, state_selected, States.ERROR)
    )
  }

  @Test fun hoveredFormInErrorShowsTheInvalidHoverBorder() {
    val borderColor = mapCardFormStyle(stylesheet, CardForm.Layout.OneLine).background.borderColor

    assertEquals(MarketColor(HOVER_INVALID_BORDER_COLOR), borderColor.colorFor(state_enabled, state_hovered, States.ERROR))
  }
}
