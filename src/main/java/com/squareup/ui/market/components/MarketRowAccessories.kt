package com.squareup.ui.market.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.state.ToggleableState
import com.squareup.ui.market.components.internal.MarketToggle
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.ChevronEnd
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableList

/**
 * Holds the accessories of [MarketRow]: the leading and trailing accessories, the accessories
 * beside the primary text and the side text, the bottom accessory, and the vertical alignment of
 * the row's columns.
 */
object MarketRow {

  /** How the columns of a row sit when they differ in height. */
  enum class VerticalAlignment {
    /** Each column is pinned to the top of the row. */
    Top,

    /** Each column is centered in the row's height. */
    Center,
  }

  /**
   * Leading accessories sit in their own column before the row's text.
   */
  sealed class LeadingAccessory {

    /**
     * An icon, tinted with the row's icon color.
     * @param icon The icon's painter.
     * @param contentDescription Description for accessibility.
     * @param onClick Action to perform when the icon is clicked; null leaves the icon inert.
     */
    data class Icon(
      val icon: @Composable () -> Painter,
      val contentDescription: String?,
      val onClick: (() -> Unit)? = null,
    ) : LeadingAccessory() {
      @Composable internal override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        RowIcon(icon, contentDescription, this.onClick, enabled, interactionSource, style)
      }
    }

    /**
     * A checkbox. The row owns the checked state: a tap on the checkbox calls the row's onClick.
     * @param checked Whether the checkbox is checked.
     * @param error The checkbox's error state.
     */
    data class Checkbox(
      val checked: Boolean,
      val error: ErrorState = ErrorState.None,
    ) : LeadingAccessory() {
      @Composable internal override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // The row reports the toggleable state, so the checkbox adds no semantics of its own.
        MarketCheckbox(
          checked = checked,
          onCheckedChange = { onClick?.invoke() },
          modifier = Modifier.clearAndSetSemantics {},
          enabled = enabled,
          error = error,
          interactionSource = interactionSource,
        )
      }
    }

    /**
     * Custom leading content.
     * @param content The content to display.
     */
    data class Custom(
      val content: @Composable () -> Unit,
    ) : LeadingAccessory() {
      @Composable internal override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // Drawn as given: the caller supplies its style, clicks and semantics.
        content()
      }
    }

    /** Each subtype draws itself with the row's click, enabled state, interactions and style. */
    @Composable
    internal abstract fun Accessory(
      onClick: (() -> Unit)?,
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle,
    )
  }

  /**
   * Trailing accessories sit in their own column after the row's text.
   */
  sealed class TrailingAccessory {

    /**
     * An icon, tinted with the row's icon color.
     * @param icon The icon's painter.
     * @param contentDescription Description for accessibility.
     * @param onClick Action to perform when the icon is clicked; null leaves the icon inert.
     */
    data class Icon(
      val icon: @Composable () -> Painter,
      val contentDescription: String?,
      val onClick: (() -> Unit)? = null,
    ) : TrailingAccessory() {
      @Composable internal override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        RowIcon(icon, contentDescription, this.onClick, enabled, interactionSource, style)
      }
    }

    /**
     * A checkbox. The row owns the checked state: a tap on the checkbox calls the row's onClick.
     * @param checked Whether the checkbox is checked.
     */
    data class Checkbox(
      val checked: Boolean,
    ) : TrailingAccessory() {
      @Composable internal override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        MarketCheckbox(
          checked = checked,
          onCheckedChange = { onClick?.invoke() },
          modifier = Modifier.clearAndSetSemantics {},
          enabled = enabled,
          interactionSource = interactionSource,
        )
      }
    }

    /**
     * A tri-state checkbox. A tap on it calls the row's onClick.
     * @param state On, Off or Indeterminate.
     */
    data class TriStateCheckbox(
      val state: ToggleableState,
    ) : TrailingAccessory() {
      @Composable internal override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        MarketTriStateCheckbox(
          state = state,
          onClick = { onClick?.invoke() },
          modifier = Modifier.clearAndSetSemantics {},
          enabled = enabled,
          interactionSource = interactionSource,
        )
      }
    }

    /**
     * A radio button. The row owns the checked state: a tap on the radio calls the row's onClick.
     * @param checked Whether the radio is selected.
     */
    data class Radio(
      val checked: Boolean,
    ) : TrailingAccessory() {
      @Composable internal override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        MarketRadio(
          checked = checked,
          onCheckedChange = { onClick?.invoke() },
          modifier = Modifier.clearAndSetSemantics {},
          enabled = enabled,
          interactionSource = interactionSource,
        )
      }
    }

    /**
     * A toggle that keeps its own checked state callback; without a row onClick, a tap on the row
     * flips it too.
     * @param checked Whether the toggle is on.
     * @param onCheckedChange Called with the new value when the toggle is flipped.
     */
    data class Toggle(
      val checked: Boolean,
      val onCheckedChange: (Boolean) -> Unit,
    ) : TrailingAccessory() {
      @Composable internal override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        MarketToggle(
          checked = checked,
          onCheckedChange = onCheckedChange,
          enabled = enabled,
        )
      }
    }

    /** A chevron pointing to the layout's end, for rows that open more content. */
    data object Drill : TrailingAccessory() {
      @Composable internal override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        MarketIcon(
          iconTints = style.elementsStyle.chevronColor,
          contentDescription = null,
          modifier = Modifier.clearAndSetSemantics {},
          indicationState = rememberVisualIndicationState(interactionSource, enabled),
        ) { MarketIcons.ChevronEnd.painter() }
      }
    }

    /**
     * Custom trailing content.
     * @param content The content to display.
     */
    data class Custom(
      val content: @Composable () -> Unit,
    ) : TrailingAccessory() {
      @Composable internal override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // Drawn as given: the caller supplies its style, clicks and semantics.
        content()
      }
    }

    /** Each subtype draws itself with the row's click, enabled state, interactions and style. */
    @Composable
    internal abstract fun Accessory(
      onClick: (() -> Unit)?,
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle,
    )
  }

  /**
   * Accessories drawn right after the primary text.
   */
  sealed class PrimarySideAccessory {

    /**
     * Custom content beside the primary text.
     * @param content The content to display.
     */
    data class Custom(
      val content: @Composable () -> Unit,
    ) : PrimarySideAccessory() {
      @Composable internal override fun Accessory(
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        content()
      }
    }

    /** Each subtype draws itself with the row's enabled state, interactions and style. */
    @Composable
    internal abstract fun Accessory(
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle,
    )
  }

  /**
   * Accessories drawn right before the side text.
   */
  sealed class SideTextAccessory {

    /** Each subtype draws itself with the row's enabled state, interactions and style. */
    @Composable
    internal abstract fun Accessory(
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle,
    )
  }

  /**
   * Accessories that span the row's width below its columns.
   */
  sealed class BottomAccessory {

    /**
     * An inline status below the row's text.
     * @param text The status text.
     */
    data class InlineStatus(
      val text: TextValue,
    ) : BottomAccessory() {
      @Composable internal override fun Accessory(style: MarketRowStyle) {
        MarketInlineStatus(label = text, style = style.elementsStyle.inlineStatusStyle)
      }
    }

    /**
     * Several bottom accessories stacked in order, spaced by the row's accessory spacing.
     * @param accessories The accessories, first on top.
     */
    data class Compound(
      val accessories: ImmutableList<BottomAccessory>,
    ) : BottomAccessory() {
      @Composable internal override fun Accessory(style: MarketRowStyle) {
        Column(
          verticalArrangement = Arrangement.spacedBy(
            style.rowBlockStyle.verticalAccessorySpacing.toComposeDp()
          )
        ) {
          accessories.forEach { it.Accessory(style) }
        }
      }
    }

    /**
     * Custom bottom content.
     * @param content The content to display.
     */
    data class Custom(
      val content: @Composable () -> Unit,
    ) : BottomAccessory() {
      @Composable internal override fun Accessory(style: MarketRowStyle) {
        content()
      }
    }

    /** Each subtype draws itself with the row's style. */
    @Composable
    internal abstract fun Accessory(style: MarketRowStyle)
  }
}

/**
 * Draws a row icon in the row's icon color; with [onClick] the icon is a button of its own.
 */
@Composable
private fun RowIcon(
  icon: @Composable () -> Painter,
  contentDescription: String?,
  onClick: (() -> Unit)?,
  enabled: Boolean,
  interactionSource: MutableInteractionSource,
  style: MarketRowStyle,
) {
  MarketIcon(
    iconTints = style.elementsStyle.iconColor,
    contentDescription = contentDescription,
    modifier = if (onClick != null) {
      Modifier.clickable(
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        enabled = enabled,
        role = Role.Button,
        onClick = onClick
      )
    } else {
      Modifier
    },
    indicationState = rememberVisualIndicationState(interactionSource, enabled),
    painter = icon,
  )
}
