/*
 * Holds 28 shared (Composer, Int) -> Unit values in one singleton object. Each is built once, when
 * the object is first initialized, by passing a distinct integer key, false for the tracked flag,
 * and a block object to composableLambdaInstance, then casting the result to the plain function
 * type. Reading a field therefore returns the same instance every time. Field and block suffixes
 * do not line up: lambda_1 wraps $1 but lambda_2 wraps $12, and later fields map by the fixed
 * offsets noted at their groups.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$MarketTextLinkKt` {
  // Shared composable lambda instances, each registered under its fixed group key.
  internal val lambda_1: (Composer, Int) -> Unit =
    composableLambdaInstance(-1547710620, false, `ComposableSingletons$MarketTextLinkKt$1`) as (Composer, Int) -> Unit

  /**
   * lambda_2 is the only field that wraps block $12; from here on, field numbers and block
   * suffixes diverge.
   */
  internal val lambda_2: (Composer, Int) -> Unit =
    composableLambdaInstance(1552332277, false, `ComposableSingletons$MarketTextLinkKt$12`) as (Composer, Int) -> Unit

  /**
   * lambda_3 through lambda_9 wrap blocks $22 through $28 in order, so the block suffix is the
   * field index plus 19; for example, lambda_5 wraps $24.
   */
  internal val lambda_3: (Composer, Int) -> Unit =
    composableLambdaInstance(-1408119575, false, `ComposableSingletons$MarketTextLinkKt$22`) as (Composer, Int) -> Unit

  internal val lambda_4: (Composer, Int) -> Unit =
    composableLambdaInstance(1288105891, false, `ComposableSingletons$MarketTextLinkKt$23`) as (Composer, Int) -> Unit

  internal val lambda_5: (Composer, Int) -> Unit =
    composableLambdaInstance(-380260164, false, `ComposableSingletons$MarketTextLinkKt$24`) as (Composer, Int) -> Unit

  internal val lambda_6: (Composer, Int) -> Unit =
    composableLambdaInstance(-1454883470, false, `ComposableSingletons$MarketTextLinkKt$25`) as (Composer, Int) -> Unit

  internal val lambda_7: (Composer, Int) -> Unit =
    composableLambdaInstance(1935386571, false, `ComposableSingletons$MarketTextLinkKt$26`) as (Composer, Int) -> Unit

  internal val lambda_8: (Composer, Int) -> Unit =
    composableLambdaInstance(571902287, false, `ComposableSingletons$MarketTextLinkKt$27`) as (Composer, Int) -> Unit

  internal val lambda_9: (Composer, Int) -> Unit =
    composableLambdaInstance(-1135014463, false, `ComposableSingletons$MarketTextLinkKt$28`) as (Composer, Int) -> Unit

  /**
   * lambda_10 through lambda_19 wrap blocks $2 through $11, so the block suffix is the field index
   * minus 8; for example, lambda_15 wraps $7.
   */
  internal val lambda_10: (Composer, Int) -> Unit =
    composableLambdaInstance(-1157413476, false, `ComposableSingletons$MarketTextLinkKt$2`) as (Composer, Int) -> Unit

  internal val lambda_11: (Composer, Int) -> Unit =
    composableLambdaInstance(1567572812, false, `ComposableSingletons$MarketTextLinkKt$3`) as (Composer, Int) -> Unit

  internal val lambda_12: (Composer, Int) -> Unit =
    composableLambdaInstance(397964189, false, `ComposableSingletons$MarketTextLinkKt$4`) as (Composer, Int) -> Unit

  internal val lambda_13: (Composer, Int) -> Unit =
    composableLambdaInstance(-1496655406, false, `ComposableSingletons$MarketTextLinkKt$5`) as (Composer, Int) -> Unit

  internal val lambda_14: (Composer, Int) -> Unit =
    composableLambdaInstance(-103830057, false, `ComposableSingletons$MarketTextLinkKt$6`) as (Composer, Int) -> Unit

  internal val lambda_15: (Composer, Int) -> Unit =
    composableLambdaInstance(-16146375, false, `ComposableSingletons$MarketTextLinkKt$7`) as (Composer, Int) -> Unit

  internal val lambda_16: (Composer, Int) -> Unit =
    composableLambdaInstance(850905850, false, `ComposableSingletons$MarketTextLinkKt$8`) as (Composer, Int) -> Unit

  internal val lambda_17: (Composer, Int) -> Unit =
    composableLambdaInstance(-189632536, false, `ComposableSingletons$MarketTextLinkKt$9`) as (Composer, Int) -> Unit

  internal val lambda_18: (Composer, Int) -> Unit =
    composableLambdaInstance(-513120258, false, `ComposableSingletons$MarketTextLinkKt$10`) as (Composer, Int) -> Unit

  internal val lambda_19: (Composer, Int) -> Unit =
    composableLambdaInstance(1962175229, false, `ComposableSingletons$MarketTextLinkKt$11`) as (Composer, Int) -> Unit

  /**
   * lambda_20 through lambda_28 wrap blocks $13 through $21, so the block suffix is the field
   * index minus 7; for example, lambda_24 wraps $17.
   */
  internal val lambda_20: (Composer, Int) -> Unit =
    composableLambdaInstance(-1502388727, false, `ComposableSingletons$MarketTextLinkKt$13`) as (Composer, Int) -> Unit

  internal val lambda_21: (Composer, Int) -> Unit =
    composableLambdaInstance(1010574217, false, `ComposableSingletons$MarketTextLinkKt$14`) as (Composer, Int) -> Unit

  internal val lambda_22: (Composer, Int) -> Unit =
    composableLambdaInstance(-589985405, false, `ComposableSingletons$MarketTextLinkKt$15`) as (Composer, Int) -> Unit

  internal val lambda_23: (Composer, Int) -> Unit =
    composableLambdaInstance(-1008475874, false, `ComposableSingletons$MarketTextLinkKt$16`) as (Composer, Int) -> Unit

  internal val lambda_24: (Composer, Int) -> Unit =
    composableLambdaInstance(1113818854, false, `ComposableSingletons$MarketTextLinkKt$17`) as (Composer, Int) -> Unit

  internal val lambda_25: (Composer, Int) -> Unit =
    composableLambdaInstance(1569040044, false, `ComposableSingletons$MarketTextLinkKt$18`) as (Composer, Int) -> Unit

  internal val lambda_26: (Composer, Int) -> Unit =
    composableLambdaInstance(-1685428943, false, `ComposableSingletons$MarketTextLinkKt$19`) as (Composer, Int) -> Unit

  internal val lambda_27: (Composer, Int) -> Unit =
    composableLambdaInstance(-1475538755, false, `ComposableSingletons$MarketTextLinkKt$20`) as (Composer, Int) -> Unit

  /**
   * This is the last of the 28 fields, all initialized in declaration order; no two of their keys
   * are equal, so any field added here should take a key not already listed.
   */
  internal val lambda_28: (Composer, Int) -> Unit =
    composableLambdaInstance(-1443952703, false, `ComposableSingletons$MarketTextLinkKt$21`) as (Composer, Int) -> Unit
}
