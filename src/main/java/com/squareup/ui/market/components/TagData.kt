/*
 * TagData is the sealed base for items shown in a combobox. Each carries a click action, an
 * accessibility label and a Compose-observable focus flag that callers toggle through focus() and
 * unFocus(). The Tag variant draws a single-line MarketTag and keeps a remembered interaction
 * source in step with that flag. A launched effect watches the flag as a snapshot flow: it emits a
 * Focus interaction when the flag turns true, and an Unfocus paired with the last collected Focus
 * when it turns false. A Tag without its own style uses the combobox's tagStyle.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.mutableStateOf
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.model.IconData
import kotlinx.coroutines.flow.filterIsInstance

sealed class TagData {
  /**
   * Snapshot state, so the snapshotFlow in Content sees changes made by focus() and unFocus().
   */
  protected var focus: MutableState<Boolean> = mutableStateOf(false)

  internal fun hasFocus(): Boolean = focus.value

  internal fun unFocus() {
    focus.value = false
  }

  internal fun focus() {
    focus.value = true
  }

  internal abstract val onClickLabel: String
  internal abstract val onClick: () -> Unit

  @Composable
  internal abstract fun Content(style: MarketComboboxStyle)

  data class Tag(
    val text: String,
    override val onClick: () -> Unit,
    override val onClickLabel: String,
    val leadingIcon: IconData? = null,
    val style: MarketTagStyle? = null,
  ) : TagData() {
    @Composable
    override fun Content(style: MarketComboboxStyle) {
      val interactionSource = remember { MutableInteractionSource() }
      val collectedFocusInteractions = interactionSource.interactions
        .filterIsInstance<FocusInteraction>()
        .collectAsState(initial = null)
      val focusInteractions = remember { collectedFocusInteractions }

      // Mirrors the focus state into the interaction source so the tag is drawn as focused.
      LaunchedEffect(focus) {
        snapshotFlow { focus.value }.collect { isFocused ->
          if (isFocused) {
            interactionSource.emit(FocusInteraction.Focus())
          } else {
            // An Unfocus must name the Focus it ends. If no Focus was collected, as on the initial
            // false value, nothing is emitted.
            val lastFocusInteraction = focusInteractions.value
            if (lastFocusInteraction is FocusInteraction.Focus) {
              interactionSource.emit(FocusInteraction.Unfocus(lastFocusInteraction))
            }
          }
        }
      }

      MarketTag(
        text = text,
        onClick = onClick,
        onClickLabel = onClickLabel,
        leadingIcon = leadingIcon,
        maxLines = 1,
        interactionSource = interactionSource,
        style = this.style ?: style.tagStyle
      )
    }
  }
}
