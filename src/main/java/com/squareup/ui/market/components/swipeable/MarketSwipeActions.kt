package com.squareup.ui.market.components.swipeable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsButtonStyle
import com.squareup.ui.market.text.TextValue

object MarketSwipeActions {

  sealed class Action {
    /** A human readable string describing this action, e.g. "edit" or "remove". */
    @get:Composable abstract val label: String

    internal abstract val onClick: () -> Unit

    @Composable
    internal abstract fun Content(
      modifier: Modifier,
      style: MarketSwipeActionsButtonStyle
    )

    data class Icon(
      internal val painter: @Composable () -> Painter,
      /**
       * A human readable string describing this action, e.g. "edit" or "remove". Used as both
       * the content description for the icon and the [label].
       */
      internal val contentDescription: String,
      override val onClick: () -> Unit,
    ) : Action() {

      override val label: String
        @Composable
        get() = contentDescription

      @Composable
      override fun Content(
        modifier: Modifier,
        style: MarketSwipeActionsButtonStyle
      ) {
        MarketIconButton(
          onClick = onClick,
          contentDescription = contentDescription,
          painter = painter,
          modifier = modifier.clearAndSetSemantics {},
          style = style.iconButtonStyle
        )
      }
    }

    data class Text(
      internal val textValue: TextValue,
      override val onClick: () -> Unit,
    ) : Action() {
      override val label: String
        /**
         * The label is the plain text of the TextValue, with any styling dropped.
         */
        @Composable
        get() = textValue.value.text

      @Composable
      override fun Content(
        modifier: Modifier,
        style: MarketSwipeActionsButtonStyle
      ) {
        MarketButton(
          text = textValue,
          modifier = modifier.clearAndSetSemantics {},
          style = style.textButtonStyle,
          onClick = onClick,
        )
      }
    }
  }

  /**
   * @param primaryAction The preferred, primary action.
   * @param secondaryAction An optional secondary action.
   */
  data class ActionGroup(
    val primaryAction: Action,
    val secondaryAction: Action? = null,
  )
}
