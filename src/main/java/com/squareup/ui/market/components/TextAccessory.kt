package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/** Defines a type of component to display as an accessory for a [Button]. */
sealed class TextAccessory {
  /**
   * The [TextAccessory] which displays a pill in the button component.
   * @param text add a text value for the pill.
   * @param variant defines the pill variant.
   * @param onClick defines the onClick method for the this pill.
   */
  data class PillAccessory(
    private val text: String,
    private val variant: Pill.Variant,
    private val onClick: ((() -> Unit))? = null
  ) : TextAccessory() {
    /**
     * The pill's text, variant and click handler come only from this data class, so two
     * accessories with equal values render the same pill.
     */
    @Composable
    internal override fun Accessory() {
      MarketPill(
        text = text,
        modifier = Modifier.testTag("button_text_accessory_modifier_test_tag"),
        onClick = onClick,
        style = MarketContext.marketStylesheet().pillStyle(variant = variant),
      )
    }
  }

  @Composable
  internal abstract fun Accessory()
}
