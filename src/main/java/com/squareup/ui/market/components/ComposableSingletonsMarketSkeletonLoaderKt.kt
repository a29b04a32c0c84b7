/*
 * Keeps a fixed set of composable lambdas, each built once by composableLambdaInstance under an
 * integer key that also labels its trace events, so callers reuse the same objects. The inline
 * bodies render MarketSkeletonLoader, its rows or a spacer, and the rest wrap INSTANCE objects of
 * sibling classes. Initializers run top to bottom, so lambda-4 can read lambda-3 only because
 * lambda-4 is declared after it. Each inline body reuses its earlier output when its change mask
 * shows nothing changed and the composer is skipping.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Singleton composable lambdas in the compiled calling convention: explicit composer, changed and default masks.
@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$MarketSkeletonLoaderKt` {
  internal var `lambda-1`: Function3<MarketSkeletonLoaderScope, Composer, Int, Unit> =
      composableLambdaInstance(-1879107277, false, `ComposableSingletons$MarketSkeletonLoaderKt$1`.INSTANCE) as Function3<MarketSkeletonLoaderScope, Composer, Int, Unit>

  internal var `lambda-2`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-18736362, false) { `$composer`: Composer, `$changed`: Int ->
        if ((`$changed` and 3) == 2 && `$composer`.skipping) {
          // With no parameters only the low two bits count: bit 0 (force) clear and bit 1 set
          // means nothing changed, so while the composer is skipping the earlier output is reused.
          `$composer`.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              -18736362, `$changed`, -1,
              "com.squareup.ui.market.components.ComposableSingletons\$MarketSkeletonLoaderKt.lambda-2.<anonymous> (MarketSkeletonLoader.kt:657)"
            )
          }
          // Change mask 54 marks the text and modifier static, and default mask 12 (bits 2 and 3)
          // makes both null arguments take their defaults, so only the text and modifier are
          // supplied.
          MarketSkeletonLoader("cart items", Modifier.fillMaxWidth(), null, null, `$composer`, 54, 12)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as Function2<Composer, Int, Unit>

  internal var `lambda-3`: Function3<MarketSkeletonLoaderScope, Composer, Int, Unit> =
      composableLambdaInstance(780985253, false) { scope: MarketSkeletonLoaderScope, `$composer`: Composer, `$changed`: Int ->
        var dirty = `$changed`
        if ((`$changed` and 6) == 0) {
          // When the caller gave no information about the scope, it is compared with the last
          // composition: an unchanged scope records 2 and a changed one records 4.
          dirty = dirty or if (`$composer`.changed(scope)) 4 else 2
        }
        // Mask 0x13 keeps the force bit, the scope-unchanged bit and the 16 bit; for example,
        // incoming 16 with an unchanged scope gives dirty 18, which may skip, while a changed
        // scope gives 20, which masks to 16 and runs the body.
        if ((dirty and 0x13) == 18 && `$composer`.skipping) {
          `$composer`.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              780985253, dirty, -1,
              "com.squareup.ui.market.components.ComposableSingletons\$MarketSkeletonLoaderKt.lambda-3.<anonymous> (MarketSkeletonLoader.kt:743)"
            )
          }
          // Emits five rows in this fixed order with the pairs (2, true), (2, false), (1, true),
          // (1, false) and (3, false), so every run makes the same sequence of calls.
          scope.row(2, true)
          scope.row(2, false)
          scope.row(1, true)
          scope.row(1, false)
          scope.row(3, false)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as Function3<MarketSkeletonLoaderScope, Composer, Int, Unit>

  internal var `lambda-4`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(516885679, false) { `$composer`: Composer, `$changed`: Int ->
        if ((`$changed` and 3) == 2 && `$composer`.skipping) {
          `$composer`.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              516885679, `$changed`, -1,
              "com.squareup.ui.market.components.ComposableSingletons\$MarketSkeletonLoaderKt.lambda-4.<anonymous> (MarketSkeletonLoader.kt:739)"
            )
          }
          // Passes lambda-3 as the fourth argument, and mask 3126 adds 3072 to mark it static;
          // default mask 4 now defaults only the third argument.
          MarketSkeletonLoader("cart items", Modifier.fillMaxWidth(), null, `lambda-3`, `$composer`, 3126, 4)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as Function2<Composer, Int, Unit>

  internal var `lambda-5`: Function3<MarketSkeletonLoaderScope, Composer, Int, Unit> =
      composableLambdaInstance(-1240516210, false) { scope: MarketSkeletonLoaderScope, `$composer`: Composer, `$changed`: Int ->
        if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
          // The body ignores the scope and never checks it: it skips only when bit 0 is clear and
          // the 16 bit is set and the composer is skipping.
          `$composer`.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              -1240516210, `$changed`, -1,
              "com.squareup.ui.market.components.ComposableSingletons\$MarketSkeletonLoaderKt.lambda-5.<anonymous> (MarketSkeletonLoader.kt:758)"
            )
          }
          Spacer(Modifier.height(16.dp), `$composer`, 6)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as Function3<MarketSkeletonLoaderScope, Composer, Int, Unit>

  internal var `lambda-6`: Function3<MarketSkeletonLoaderScope, Composer, Int, Unit> =
      composableLambdaInstance(-1786024026, false, `ComposableSingletons$MarketSkeletonLoaderKt$10`.INSTANCE) as Function3<MarketSkeletonLoaderScope, Composer, Int, Unit>

  internal var `lambda-7`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(2112323120, false, `ComposableSingletons$MarketSkeletonLoaderKt$11`.INSTANCE) as Function2<Composer, Int, Unit>

  internal var `lambda-8`: Function3<MarketSkeletonLoaderScope, Composer, Int, Unit> =
      composableLambdaInstance(-1381063655, false, `ComposableSingletons$MarketSkeletonLoaderKt$12`.INSTANCE) as Function3<MarketSkeletonLoaderScope, Composer, Int, Unit>

  internal var `lambda-9`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1777683805, false, `ComposableSingletons$MarketSkeletonLoaderKt$13`.INSTANCE) as Function2<Composer, Int, Unit>

  internal var `lambda-10`: Function3<MarketSkeletonLoaderScope, Composer, Int, Unit> =
      composableLambdaInstance(1755296496, false, `ComposableSingletons$MarketSkeletonLoaderKt$2`.INSTANCE) as Function3<MarketSkeletonLoaderScope, Composer, Int, Unit>

  internal var `lambda-11`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1949993562, false, `ComposableSingletons$MarketSkeletonLoaderKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * Unlike the others, this lambda takes a LazyItemScope and an Int index before the composer and
   * mask, the shape of lazy-list item content.
   */
  internal var `lambda-12`: Function4<LazyItemScope, Int, Composer, Int, Unit> =
      composableLambdaInstance(1917518862, false, `ComposableSingletons$MarketSkeletonLoaderKt$4`.INSTANCE) as Function4<LazyItemScope, Int, Composer, Int, Unit>

  internal var `lambda-13`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(2102781987, false, `ComposableSingletons$MarketSkeletonLoaderKt$5`.INSTANCE) as Function2<Composer, Int, Unit>
}
