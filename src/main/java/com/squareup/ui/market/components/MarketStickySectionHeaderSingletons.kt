/*
 * Holds twenty-three composable lambdas for the sticky section header, each built once as a field
 * of a single object and returned as that same instance on every read. Each field wraps one block
 * object's INSTANCE with composableLambdaInstance, under its own integer key and with the tracked
 * flag set to false. It then casts the result to a (Composer, Int) -> Unit function. The fields
 * are set up in declaration order when the object is first used, so all twenty-three exist as soon
 * as any one of them is read.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable lambdas of the sticky section header, created once and shared. */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MarketStickySectionHeaderKt` {
  /**
   * The key becomes the lambda's group key when it runs, so each field here has a distinct one;
   * changing a key changes which group the runtime matches on recomposition. The cast is
   * unchecked, which is why the object suppresses that warning.
   */
  internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
      -565688325, false, `ComposableSingletons$MarketStickySectionHeaderKt$1`.INSTANCE
  ) as (Composer, Int) -> Unit
  /**
   * Field numbers and block suffixes do not line up: lambda_2 wraps the $12 block, while the $2 to
   * $11 blocks belong to lambda_10 through lambda_19.
   */
  internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
      -454121163, false, `ComposableSingletons$MarketStickySectionHeaderKt$12`.INSTANCE
  ) as (Composer, Int) -> Unit
  /**
   * lambda_3 to lambda_9 wrap the $17 to $23 blocks in order, so find a field's block by its
   * suffix rather than by the field's own number.
   */
  internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(
      1436195721, false, `ComposableSingletons$MarketStickySectionHeaderKt$17`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(
      178534342, false, `ComposableSingletons$MarketStickySectionHeaderKt$18`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_5: (Composer, Int) -> Unit = composableLambdaInstance(
      835972930, false, `ComposableSingletons$MarketStickySectionHeaderKt$19`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_6: (Composer, Int) -> Unit = composableLambdaInstance(
      1001915743, false, `ComposableSingletons$MarketStickySectionHeaderKt$20`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_7: (Composer, Int) -> Unit = composableLambdaInstance(
      -2124855298, false, `ComposableSingletons$MarketStickySectionHeaderKt$21`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_8: (Composer, Int) -> Unit = composableLambdaInstance(
      -533468004, false, `ComposableSingletons$MarketStickySectionHeaderKt$22`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_9: (Composer, Int) -> Unit = composableLambdaInstance(
      -92857972, false, `ComposableSingletons$MarketStickySectionHeaderKt$23`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_10: (Composer, Int) -> Unit = composableLambdaInstance(
      727552171, false, `ComposableSingletons$MarketStickySectionHeaderKt$2`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_11: (Composer, Int) -> Unit = composableLambdaInstance(
      1747249074, false, `ComposableSingletons$MarketStickySectionHeaderKt$3`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_12: (Composer, Int) -> Unit = composableLambdaInstance(
      -1713955988, false, `ComposableSingletons$MarketStickySectionHeaderKt$4`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_13: (Composer, Int) -> Unit = composableLambdaInstance(
      216588103, false, `ComposableSingletons$MarketStickySectionHeaderKt$5`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_14: (Composer, Int) -> Unit = composableLambdaInstance(
      -1753328346, false, `ComposableSingletons$MarketStickySectionHeaderKt$6`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_15: (Composer, Int) -> Unit = composableLambdaInstance(
      -1003954995, false, `ComposableSingletons$MarketStickySectionHeaderKt$7`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_16: (Composer, Int) -> Unit = composableLambdaInstance(
      1403375503, false, `ComposableSingletons$MarketStickySectionHeaderKt$8`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_17: (Composer, Int) -> Unit = composableLambdaInstance(
      -1014906155, false, `ComposableSingletons$MarketStickySectionHeaderKt$9`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_18: (Composer, Int) -> Unit = composableLambdaInstance(
      -1888080806, false, `ComposableSingletons$MarketStickySectionHeaderKt$10`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_19: (Composer, Int) -> Unit = composableLambdaInstance(
      -576541090, false, `ComposableSingletons$MarketStickySectionHeaderKt$11`.INSTANCE
  ) as (Composer, Int) -> Unit
  /**
   * lambda_20 to lambda_23 take the $13 to $16 blocks, filling the gap between $12 and $17.
   */
  internal val lambda_20: (Composer, Int) -> Unit = composableLambdaInstance(
      176008536, false, `ComposableSingletons$MarketStickySectionHeaderKt$13`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_21: (Composer, Int) -> Unit = composableLambdaInstance(
      2046892467, false, `ComposableSingletons$MarketStickySectionHeaderKt$14`.INSTANCE
  ) as (Composer, Int) -> Unit
  internal val lambda_22: (Composer, Int) -> Unit = composableLambdaInstance(
      -1874545701, false, `ComposableSingletons$MarketStickySectionHeaderKt$15`.INSTANCE
  ) as (Composer, Int) -> Unit
  /**
   * This is the last field; a new lambda would need its own block object and a key not used above.
   */
  internal val lambda_23: (Composer, Int) -> Unit = composableLambdaInstance(
      -854003113, false, `ComposableSingletons$MarketStickySectionHeaderKt$16`.INSTANCE
  ) as (Composer, Int) -> Unit
}
