/*
 * Holds sample MarketPill contents as singleton composable lambdas: a plain text pill, a pill with
 * an icon, and one long sentence rendered four ways. No field refers to another, so their
 * declaration order does not matter. The long-text variants differ only in maxLines and overflow,
 * which lets their results be compared side by side.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.icons.MarketIcons

object `ComposableSingletons$MarketPillKt` {

  @JvmField
  var lambda_1: @Composable () -> Unit =
      composableLambdaInstance(
          -296766039,
          false,
      ) @Composable {
        MarketPill("Pill")
      } as @Composable () -> Unit

  fun `getLambda_1$components_release`(): @Composable () -> Unit = lambda_1

  @JvmField
  var lambda_18: @Composable () -> Unit =
      composableLambdaInstance(
          -1954126040,
          false,
      ) @Composable {
        // Int.MAX_VALUE sets no practical cap on the line count, so this variant lets the sentence
        // wrap and serves as the baseline for the three single-line variants below.
        MarketPill(
          "This is the Pill text but it's very long so it might be subject to the pill's " +
              "text overflow policy even if there are multiple lines.",
          maxLines = Int.MAX_VALUE,
        )
      } as @Composable () -> Unit

  fun `getLambda_18$components_release`(): @Composable () -> Unit = lambda_18

  @JvmField
  var lambda_19: @Composable () -> Unit =
      composableLambdaInstance(
          -1001588680,
          false,
      ) @Composable {
        // This one has a single-line limit with TextOverflow.Clip, which in Compose cuts the text
        // at its bounds and adds no marker.
        MarketPill(
          "This is the Pill text but it's very long so it might be subject to the pill's " +
              "text overflow policy even if there are multiple lines.",
          maxLines = 1,
          overflow = TextOverflow.Clip,
        )
      } as @Composable () -> Unit

  fun `getLambda_19$components_release`(): @Composable () -> Unit = lambda_19

  @JvmField
  var lambda_2: @Composable () -> Unit =
      composableLambdaInstance(
          -1919556494,
          false,
      ) @Composable {
        // Passes an icon from MarketIcons ahead of the label text.
        MarketPill(MarketIcons.afterpay, "Pill")
      } as @Composable () -> Unit

  fun `getLambda_2$components_release`(): @Composable () -> Unit = lambda_2

  @JvmField
  var lambda_20: @Composable () -> Unit =
      composableLambdaInstance(
          -1045959943,
          false,
      ) @Composable {
        // Uses the same text and line limit as lambda_19, but with TextOverflow.Ellipsis, which
        // marks the cut with an ellipsis.
        MarketPill(
          "This is the Pill text but it's very long so it might be subject to the pill's " +
              "text overflow policy even if there are multiple lines.",
          maxLines = 1,
          overflow = TextOverflow.Ellipsis,
        )
      } as @Composable () -> Unit

  fun `getLambda_20$components_release`(): @Composable () -> Unit = lambda_20

  @JvmField
  var lambda_21: @Composable () -> Unit =
      composableLambdaInstance(
          -542695838,
          false,
      ) @Composable {
        // TextOverflow.Visible lets the text draw past its bounds instead of being cut; this is
        // the last of the three overflow modes shown.
        MarketPill(
          "This is the Pill text but it's very long so it might be subject to the pill's " +
              "text overflow policy even if there are multiple lines.",
          maxLines = 1,
          overflow = TextOverflow.Visible,
        )
      } as @Composable () -> Unit

  fun `getLambda_21$components_release`(): @Composable () -> Unit = lambda_21
}
