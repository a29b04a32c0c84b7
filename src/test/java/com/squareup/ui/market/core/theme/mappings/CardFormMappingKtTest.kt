package com.squareup.ui.market.core.theme.mappings

import android.R.attr.state_enabled
import android.R.attr.state_hovered
import android.R.attr.state_selected
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.market.AdaptiveMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryAnimations
import com.squareup.ui.model.resources.States
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Test

class CardFormMappingKtTest {
  private val traits = ResolvedMarketTraits(viewportWidthDp = 400, viewportHeightDp = 800, colorMode = ColorMode.LIGHT)
  // The shipped tokens give hovered and plain invalid borders one color; these tell them apart.
  private val colors = object : MarketStyleDictionary.Colors by lightMarketStyleDictionaryColors {
    override val fieldHoverStateInvalidValidityBorderColor: Long = 0xFF123456L
  }
  private val stylesheet = MarketStylesheet(
    colorTokens = colors,
    dimenTokens = AdaptiveMarketStyleDictionaryDimensions(traits),
    animationTokens = marketStyleDictionaryAnimations,
    slicingContext = object : SlicingContext {
      override val resolvedTraits = traits
      override fun <S : Stylesheet<*, *, *>> stylesheet(stylesheetKClass: KClass<S>): S =
        throw UnsupportedOperationException()
    },
  )

  @Test fun selectedFormInErrorShowsTheInvalidFocusBorder() {
    val borderColor = mapCardFormStyle(stylesheet, CardForm.Layout.OneLine).background.borderColor

    assertEquals(
      MarketColor(stylesheet.colorTokens.fieldFocusStateInvalidValidityBorderColor),
      borderColor.colorFor(state_enabled, state_selected, States.ERROR)
    )
  }

  @Test fun hoveredFormInErrorShowsTheInvalidHoverBorder() {
    val borderColor = mapCardFormStyle(stylesheet, CardForm.Layout.OneLine).background.borderColor

    assertEquals(MarketColor(0xFF123456L), borderColor.colorFor(state_enabled, state_hovered, States.ERROR))
  }
}
