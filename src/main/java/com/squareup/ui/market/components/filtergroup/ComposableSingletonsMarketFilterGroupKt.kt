/*
 * Holds single shared instances of composable lambdas: the first draws DefaultOverflowMenuContent
 * from padding, menu state and a dismiss callback, and the other three draw MarketFilterGroup with
 * fixed sample data. Each lambda is built once by composableLambdaInstance with its own integer
 * key, so every use reads the same instance instead of making a new lambda each time. Every body
 * first works out whether it may skip, then calls its component with the composer and integer flag
 * values.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Static holder class for singleton composable functions in MarketFilterGroup file.
 */
internal object `ComposableSingletons$MarketFilterGroupKt` {
  /**
   * Each of the three parameters owns a slot of bits in changed; a zero slot means the caller gave
   * no answer, so the composer is asked. For example, with changed = 0 and only state different,
   * dirty becomes 2 or 32 or 128 = 162.
   */
  internal val lambda_1: Function5<PaddingValues, MarketOverflowMenuState, () -> Unit, Composer, Int, Unit> =
      composableLambdaInstance(21_651_302, false) { paddingValues: PaddingValues, state: MarketOverflowMenuState, onDismiss: () -> Unit, composer: Composer, changed: Int ->
    // Resolve the change state of each parameter the caller left uncertain, then skip if nothing changed.
    var dirty = changed
    if ((changed and 0x6) == 0) {
      // composer.changed compares paddingValues with the value stored on the previous composition
      // and sets 4 when it differs or 2 when it matches.
      dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or if (composer.changed(state)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
      // changedInstance compares the callback by identity, so a fresh lambda object counts as
      // changed even if it does the same thing.
      dirty = dirty or if (composer.changedInstance(onDismiss)) 256 else 128
    }
    // Skipping needs the bits under mask 0x493 to equal exactly 0x492 while the composer is
    // skipping; any "different" bit such as 4, 32 or 256 breaks the match and forces a redraw.
    if ((dirty and 0x493) == 0x492 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Masking with 0x3fe clears bit 0 and keeps bits 1 through 9, the three parameter slots,
      // before they are handed on.
      DefaultOverflowMenuContent(paddingValues, state, onDismiss, composer, dirty and 0x3fe)
    }
  } as Function5<PaddingValues, MarketOverflowMenuState, () -> Unit, Composer, Int, Unit>
  /**
   * Sample with an empty search bar, two filter buttons ("Clothing Type"/"All" and "Size"/"Any")
   * and a settings button; it skips only when the low two bits of changed are 2 and the composer
   * is skipping.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-926_531_864, false) { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      MarketFilterGroup(
        null,
        MarketFilterGroupData.SearchBar(
            TextFieldValue(""),
            {},
        ),
        persistentListOf(
          MarketFilterGroupData.FilterButton.BasicFilterButton(
              TextValue("Clothing Type"),
              TextValue("All"),
              {},
            ),
          MarketFilterGroupData.FilterButton.BasicFilterButton(
              TextValue("Size"),
              TextValue("Any"),
              {},
            )
        ),
        MarketFilterGroupData.FilterSettingsButton({}),
        null,
        null,
        null,
        composer,
        MarketTextFormatter.`$stable` shl 3,
        113
      )
    }
  } as Function2<Composer, Int, Unit>
  /**
   * Same layout as lambda_2 but with one filter button and a null settings button, and it passes
   * 121 instead of 113 as the last argument.
   */
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(1_414_727_824, false) { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      MarketFilterGroup(
        null,
        MarketFilterGroupData.SearchBar(
            TextFieldValue(""),
            {},
        ),
        persistentListOf(
          MarketFilterGroupData.FilterButton.BasicFilterButton(
              TextValue("Clothing Type"),
              TextValue("All"),
              {},
            )
        ),
        null,
        null,
        null,
        null,
        composer,
        MarketTextFormatter.`$stable` shl 3,
        121
      )
    }
  } as Function2<Composer, Int, Unit>
  /**
   * Three filter buttons with null second text values plus a settings button, with the same
   * trailing arguments as lambda_2.
   */
  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-70_327_727, false) { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      MarketFilterGroup(
        null,
        MarketFilterGroupData.SearchBar(
            TextFieldValue(""),
            {},
        ),
        persistentListOf(
          MarketFilterGroupData.FilterButton.BasicFilterButton(
              TextValue("Filter 1"),
              null,
              {},
            ),
          MarketFilterGroupData.FilterButton.BasicFilterButton(
              TextValue("Filter 2"),
              null,
              {},
            ),
          MarketFilterGroupData.FilterButton.BasicFilterButton(
              TextValue("Filter 3"),
              null,
              {},
            )
        ),
        MarketFilterGroupData.FilterSettingsButton({}),
        null,
        null,
        null,
        composer,
        MarketTextFormatter.`$stable` shl 3,
        113
      )
    }
  } as Function2<Composer, Int, Unit>
}
