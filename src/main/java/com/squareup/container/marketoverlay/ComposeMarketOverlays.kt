package com.squareup.container.marketoverlay

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.inversion.replacePerLegacyScreenHint
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.ui.market.animation.toTweenFloatSpec
import com.squareup.ui.market.compose.overlays.ComposeOverlay
import com.squareup.ui.market.compose.overlays.chooseModalLayout
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import kotlin.reflect.KClass

internal fun <ScreenT : MarketStackScreen<*, *>> createComposableFactory(
  stackScreen: KClass<ScreenT>
): ScreenComposableFactory<ScreenT> {
  return marketScreenComposableFactory(
    type = stackScreen,
    content = {}
  )
}

@Composable
internal fun AnimateOverlay(
  key: Int,
  dismissing: Boolean,
  style: MarketModalOverlayStyle,
  showOverlay: @Composable (alpha: Float, style: MarketModalOverlayStyle) -> ComposeOverlay,
  onDismissed: () -> Unit
): ComposeOverlay {
  // Keyed by [key], so a new key starts a fresh animation from 0.
  val animationProgress = remember(key) { Animatable(0F) }
  val context = LocalContext.current
  val layout = style.chooseModalLayout(context)
  // Keyed by [key], so the enter animation runs again for the fresh Animatable created when the
  // key changes.
  LaunchedEffect(key) {
    animationProgress.animateTo(
      targetValue = 1F,
      animationSpec = layout.animation.enterAnimation.toTweenFloatSpec()
    )
  }
  if (dismissing) {
    // Launched only while dismissing is true; the exit animation runs from the current progress
    // back to 0, so a dismiss during entry reverses from midway.
    LaunchedEffect(Unit) {
      animationProgress.animateTo(
        targetValue = 0F,
        animationSpec = layout.animation.exitAnimation.toTweenFloatSpec()
      )
      // Runs only after the exit animation finishes; if dismissing turns false first, the effect
      // is cancelled and onDismissed is never called.
      onDismissed()
    }
  }

  // Reading the value here recomposes on every animation frame, so showOverlay gets a fresh alpha
  // between 0 and 1.
  return showOverlay(animationProgress.value, style)
}

/**
 * Returns the overlay that is missing from [newIncomingOverlays] and has the same key as the
 * top of [this] list of [OverlayState]s, or null if there is none.
 */
internal fun List<OverlayState>.findTopRemovedOverlay(
  newIncomingOverlays: List<MarketOverlay<*>>
): MarketOverlay<Screen>? {
  // Finds overlays that have been removed
  val removedOverlays: List<OverlayState> =
    filterNot { state ->
      newIncomingOverlays.any { modal ->
        Compatible.keyFor(modal) == Compatible.keyFor(state.overlay)
      }
    }

  // Finds the top modal to remove if it was removed. Returning only one at a time
  var firstToRemove: MarketOverlay<Screen>? = null
  for (state in removedOverlays) {
    // Only a removed overlay whose key matches the current top of this list is returned; a removal
    // lower in the stack yields null. Throws on an empty receiver list.
    if (Compatible.keyFor(last().overlay) == Compatible.keyFor(state.overlay)) {
      @Suppress("UNCHECKED_CAST")
      firstToRemove = state.overlay as MarketOverlay<Screen>
      break
    }
  }

  return firstToRemove
}

/**
 * Replaces the overlay of a [MarinCard], [MarinOuterCard] or [MarinSheet] according to the
 * legacy screen hint found in [env].
 *
 * Any other overlay, or one for which no replacement is found, is returned unchanged.
 */
internal fun OverlayState.replaceLegacyScreenHint(
  env: ViewEnvironment
): OverlayState {
  val overlay = overlay

  // Only these legacy overlay types carry a screen hint; every other overlay skips the lookup.
  val hasLegacyScreen = overlay is MarinCard || overlay is MarinOuterCard ||
    overlay is MarinSheet
  if (!hasLegacyScreen) return this

  val modified = overlay.replacePerLegacyScreenHint(env, true)

  return if (modified != null) {
    // Keeps every other field of the state and swaps only the overlay.
    copy(overlay = modified)
  } else {
    this
  }
}
