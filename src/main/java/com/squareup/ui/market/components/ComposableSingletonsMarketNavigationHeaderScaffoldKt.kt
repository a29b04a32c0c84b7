/*
 * Holds four composable lambdas as fields of one shared object, so each is created once and then
 * reused. The first three are content pieces, and the fourth builds a
 * MarketNavigationHeaderScaffold from them. The fourth reads its header, primary and secondary
 * slots through the getters each time it runs.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$MarketNavigationHeaderScaffoldKt` {

  /**
   * The body of this lambda is a separate INSTANCE object rather than an inline block; this field
   * only wraps it.
   */
  @JvmField
  var lambda_1: @Composable () -> Unit =
      composableLambdaInstance(
          -1779664804,
          false,
          `ComposableSingletons$MarketNavigationHeaderScaffoldKt$1`.INSTANCE,
      ) as @Composable () -> Unit

  fun `getLambda_1$components_release`(): @Composable () -> Unit = lambda_1

  @JvmField
  var lambda_2: @Composable () -> Unit =
      composableLambdaInstance(
          1478292091,
          false,
      ) @Composable {
        // There are two text segments, each with an empty trailing block; compare lambda_3, which
        // passes 1 instead of 0 and has three segments.
        MarketSegmentedControl(0) {
          text("Open") {}
          text("Closed") {}
        }
      } as @Composable () -> Unit

  fun `getLambda_2$components_release`(): @Composable () -> Unit = lambda_2

  @JvmField
  var lambda_3: @Composable () -> Unit =
      composableLambdaInstance(
          441281690,
          false,
      ) @Composable {
        MarketSegmentedControl(1) {
          text("1") {}
          text("2") {}
          text("3") {}
        }
      } as @Composable () -> Unit

  fun `getLambda_3$components_release`(): @Composable () -> Unit = lambda_3

  @JvmField
  var lambda_4: @Composable () -> Unit =
      composableLambdaInstance(
          -30579203,
          false,
      ) @Composable {
        // The slots are fetched through the getters every time this content composes. The fields
        // are public vars, so reassigning lambda_1, lambda_2 or lambda_3 changes what the scaffold
        // receives here.
        MarketNavigationHeaderScaffold(
          navigationHeader = `getLambda_1$components_release`(),
          primaryContent = `getLambda_2$components_release`(),
          secondaryContent = `getLambda_3$components_release`(),
        )
      } as @Composable () -> Unit

  fun `getLambda_4$components_release`(): @Composable () -> Unit = lambda_4
}
