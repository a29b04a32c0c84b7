/*
 * Keeps three shared composable lambdas that each forward padding, overflow-menu state and a
 * dismiss callback to DefaultOverflowMenuContent. Their bodies match and only their
 * composableLambdaInstance keys differ, so each use site keeps its own instance. Each body fills
 * in the change flags the caller left unknown, skips when all of them report unchanged and the
 * composer allows it, and otherwise forwards the flags.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Static holder class for singleton composable functions in MarketFilterGroupOverflow file.
 */
internal object `ComposableSingletons$MarketFilterGroupOverflowKt` {
  /**
   * If the caller already set a parameter's slot, for example changed = 4 for paddingValues, that
   * check is skipped and the caller's answer is kept.
   */
  internal val lambda_1: Function5<PaddingValues, MarketOverflowMenuState, () -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(1_413_396_359, false) { paddingValues: PaddingValues, state: MarketOverflowMenuState, onDismiss: () -> Unit, composer: Composer, changed: Int ->
    // Resolve the change state of each parameter the caller left uncertain, then skip if nothing changed.
    var dirty = changed
    if ((changed and 0x6) == 0) {
      dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or if (composer.changed(state)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or if (composer.changedInstance(onDismiss)) 256 else 128
    }
    // A value of 4 from paddingValues means the bits under 0x493 can no longer equal 0x492, so the
    // content is always drawn again.
    if ((dirty and 0x493) == 0x492 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Only bits 1 through 9 go on, so DefaultOverflowMenuContent gets one resolved slot per
      // parameter.
      DefaultOverflowMenuContent(paddingValues, state, onDismiss, composer, dirty and 0x3fe)
    }
  } as Function5<PaddingValues, MarketOverflowMenuState, () -> Unit, Composer, Int, Unit>
  /**
   * Same body as lambda_1 under a different key, so its group stays apart from lambda_1's.
   */
  internal val lambda_2: Function5<PaddingValues, MarketOverflowMenuState, () -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(647_522_030, false) { paddingValues: PaddingValues, state: MarketOverflowMenuState, onDismiss: () -> Unit, composer: Composer, changed: Int ->
    var dirty = changed
    if ((changed and 0x6) == 0) {
      dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or if (composer.changed(state)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or if (composer.changedInstance(onDismiss)) 256 else 128
    }
    // The skip depends on both the resolved flags and composer.skipping; if either fails, the
    // content is drawn.
    if ((dirty and 0x493) == 0x492 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      DefaultOverflowMenuContent(paddingValues, state, onDismiss, composer, dirty and 0x3fe)
    }
  } as Function5<PaddingValues, MarketOverflowMenuState, () -> Unit, Composer, Int, Unit>
  /**
   * A third copy under its own key; its body has to match the other two so that all three behave
   * alike.
   */
  internal val lambda_3: Function5<PaddingValues, MarketOverflowMenuState, () -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(-1_178_476_164, false) { paddingValues: PaddingValues, state: MarketOverflowMenuState, onDismiss: () -> Unit, composer: Composer, changed: Int ->
    var dirty = changed
    if ((changed and 0x6) == 0) {
      dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or if (composer.changed(state)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or if (composer.changedInstance(onDismiss)) 256 else 128
    }
    // skipToGroupEnd leaves the content drawn last time in place without running
    // DefaultOverflowMenuContent.
    if ((dirty and 0x493) == 0x492 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      DefaultOverflowMenuContent(paddingValues, state, onDismiss, composer, dirty and 0x3fe)
    }
  } as Function5<PaddingValues, MarketOverflowMenuState, () -> Unit, Composer, Int, Unit>
}
