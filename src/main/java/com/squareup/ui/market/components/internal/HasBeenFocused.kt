package com.squareup.ui.market.components.internal

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * @receiver the InteractionSource to observe focus interactions on
 * @param initialValue the value to use prior to any interactions
 * @return State that becomes true when the source loses its last focus, and false on any other
 * interaction.
 */
@Composable
internal fun InteractionSource.collectHasBeenFocusedAsState(
  initialValue: Boolean = false
): State<Boolean> {
  // Survives recomposition so the last computed value is kept while the effect keeps collecting.
  val hasBeenFocused = remember { mutableStateOf(initialValue) }
  LaunchedEffect(this) {
    val focusInteractions = mutableListOf<FocusInteraction.Focus>()
    // Focus events are tracked as a list so nested Focus/Unfocus pairs balance; Unfocus removes
    // its own matching Focus.
    interactions.collect { interaction ->
      val previouslyHadFocus = focusInteractions.isNotEmpty()
      when (interaction) {
        is FocusInteraction.Focus -> focusInteractions.add(interaction)
        is FocusInteraction.Unfocus -> focusInteractions.remove(interaction.focus)
      }
      val currentlyHasFocus = focusInteractions.isNotEmpty()
      // True only on the event that empties the list, so any later interaction, focus or not,
      // resets it to false.
      val focusChange = previouslyHadFocus && !currentlyHasFocus
      hasBeenFocused.value = focusChange
    }
  }
  return hasBeenFocused
}
