/*
 * Models an accordion's expanded or collapsed state and the accessories shown at the side of its
 * header. Each accessory draws itself through Content, which receives the current visual
 * indication state and the accordion style. Text takes its text style and a color from the style,
 * with the color picked per indication state. Pill passes the style's pill style on. Custom runs
 * caller-supplied content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.styles.MarketAccordionStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.text.TextValue

public object Accordion {

  public enum class State {
    Expanded,
    Collapsed
  }

  public sealed class SideAccessory {

    @Composable
    internal abstract fun Content(
      indicationState: VisualIndicationState,
      style: MarketAccordionStyle
    )

    /**
     * Returns the runtime subclass's simple name, so a Pill prints as "Pill" and its text never
     * appears.
     */
    override fun toString(): String = this.javaClass.simpleName
  }

  public class Text(
    private val text: TextValue
  ) : SideAccessory() {
    @Composable
    override fun Content(
      indicationState: VisualIndicationState,
      style: MarketAccordionStyle
    ) {
      MarketLabel(
        textValue = text,
        style = MarketLabelStyle(
          textStyle = style.sideSecondaryTextStyle,
          textColor = style.sideSecondaryTextColor.currentColor(
            indicationState
          ).compatibleWrapperFor()
        )
      )
    }
  }

  public class Pill(
    private val text: String,
    private val showDotIcon: Boolean = false
  ) : SideAccessory() {
    @Composable
    override fun Content(
      indicationState: VisualIndicationState,
      style: MarketAccordionStyle
    ) {
      MarketPill(
        text = text,
        showDotIcon = showDotIcon,
        style = style.pillStyle
      )
    }
  }

  public class Custom(
    private val content: @Composable () -> Unit
  ) : SideAccessory() {
    @Composable
    override fun Content(
      indicationState: VisualIndicationState,
      style: MarketAccordionStyle
    ) {
      // Both indicationState and style are ignored here, so the caller's content must handle its
      // own look.
      content()
    }
  }
}
