/*
 * Turns visual indication flags into Android drawable state arrays and builds remembered
 * VisualIndicationState objects for composables. rememberVisualIndicationState collects the
 * pressed, focused, dragged and hovered flags from an InteractionSource. It wraps the caller's
 * enabled, checked, selected and error values with rememberUpdatedState, so one remembered object
 * reads current values through its getters. rememberRippleVisualIndicationState does the same for
 * the caller's flags but fixes every interaction flag at false. The private press collector keeps
 * the pressed flag raised for a delay after each release.
 */
@file:JvmName("VisualIndicationStateKt")

package com.squareup.ui.market.indication

import android.view.ViewConfiguration
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.squareup.ui.model.resources.States
import kotlinx.coroutines.delay

/**
 * Helper function to create a [IntArray] that should be used when drawing any drawables.
 */
public fun VisualIndicationState.toIntStates(): IntArray {
  // Each slot holds an Android state attribute or 0. A disabled state becomes the negated
  // state_enabled, which drawable state matching reads as a state that must be absent. Pressed
  // uses isPressed(), so a drag also sets state_pressed.
  return intArrayOf(
      if (isPressed()) android.R.attr.state_pressed else 0,
      if (isFocused) android.R.attr.state_focused else 0,
      if (isChecked) android.R.attr.state_checked else 0,
      if (isEnabled) android.R.attr.state_enabled else -android.R.attr.state_enabled,
      if (isError) States.ERROR else 0,
      if (isSelected) android.R.attr.state_selected else 0,
      if (isHovered) android.R.attr.state_hovered else 0
  )
}

/**
 * Counts a drag as a press, so toIntStates marks dragged content as pressed.
 */
public fun VisualIndicationState.isPressed(): Boolean {
  return isPressed || isDragged
}

/**
 * Returns a remembered [VisualIndicationState] that tracks the [InteractionSource] as Compose
 * currently handles interactions internally and that it does not expose these interactions.
 *
 * @return the current [VisualIndicationState]
 */
@Composable
public fun rememberVisualIndicationState(
  source: InteractionSource = remember { MutableInteractionSource() },
  enabled: Boolean = true,
  checked: Boolean = false,
  selected: Boolean = false,
  error: Boolean = false
): VisualIndicationState {
  val isPressedState = source.collectIsPressedAsState()
  val isFocusedState = source.collectIsFocusedAsState()
  val isDraggedState = source.collectIsDraggedAsState()
  val checkedState = rememberUpdatedState(checked)
  val selectedState = rememberUpdatedState(selected)
  val enabledState = rememberUpdatedState(enabled)
  val errorState = rememberUpdatedState(error)
  val isHoveredState = source.collectIsHoveredAsState()
  // Remembered without keys, so the object is created once. Its getters read the State holders,
  // which keeps the values current without building a new object on recomposition.
  return remember {
    object : VisualIndicationState {
      override val isPressed: Boolean get() = isPressedState.value
      override val isFocused: Boolean get() = isFocusedState.value
      override val isDragged: Boolean get() = isDraggedState.value
      override val isChecked: Boolean get() = checkedState.value
      override val isSelected: Boolean get() = selectedState.value
      override val isEnabled: Boolean get() = enabledState.value
      override val isError: Boolean get() = errorState.value
      override val isHovered: Boolean get() = isHoveredState.value
    }
  }
}

/**
 * Returns a remembered [RippleVisualIndicationState]
 */
@Composable
public fun rememberRippleVisualIndicationState(
  enabled: Boolean = true,
  checked: Boolean = false,
  selected: Boolean = false,
  error: Boolean = false
): RippleVisualIndicationState {
  val checkedState = rememberUpdatedState(checked)
  val selectedState = rememberUpdatedState(selected)
  val enabledState = rememberUpdatedState(enabled)
  val errorState = rememberUpdatedState(error)
  return remember {
    object : RippleVisualIndicationState {
      /**
       * These are stored values, not getters: this state has no InteractionSource, so these flags
       * stay false for the object's whole life.
       */
      override val isDragged: Boolean = false
      override val isFocused: Boolean = false
      override val isHovered: Boolean = false
      override val isPressed: Boolean = false
      override val isChecked: Boolean get() = checkedState.value
      override val isSelected: Boolean get() = selectedState.value
      override val isEnabled: Boolean get() = enabledState.value
      override val isError: Boolean get() = errorState.value
    }
  }
}

/**
 * Represents whether the [MutableInteractionSource] associated with this InteractionSource is
 * currently pressed by one or more [PressInteraction.Press].
 */
@Composable
private fun InteractionSource.collectIsPressedAsState(
  releaseIndicationDelayTimeMillis: Long = ViewConfiguration.getPressedStateDuration().toLong()
): State<Boolean> {
  val isPressed = remember { mutableStateOf(false) }
  val updatedReleaseIndicationDelayTimeMillis = rememberUpdatedState(releaseIndicationDelayTimeMillis)

  // Keyed on the source, so a new InteractionSource restarts collection with an empty press list.
  LaunchedEffect(this) {
    // Presses that have not yet been released or cancelled
    val pressInteractions = mutableListOf<PressInteraction.Press>()
    interactions.collect { interaction ->
      when (interaction) {
        is PressInteraction.Press -> pressInteractions.add(interaction)
        is PressInteraction.Release -> {
          // Holds the pressed flag through the delay after a release, read through the updated
          // state so a changed duration applies to later releases. The collector is suspended
          // meanwhile, and interactions arriving in that time are handled after it. For example,
          // with a 100 ms duration, press then release keeps isPressed true for 100 ms.
          delay(updatedReleaseIndicationDelayTimeMillis.value)
          pressInteractions.remove(interaction.press)
        }
        is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
      }
      // True while any press is outstanding: two presses and one release leave one entry, so the
      // flag stays true.
      isPressed.value = pressInteractions.isNotEmpty()
    }
  }
  return isPressed
}
