/*
 * Holds 68 composable lambdas that are built once, when the object is first accessed, and then
 * shared, so each read of a field returns the same instance rather than a new lambda. The entries
 * alternate in pairs. Each odd-numbered field takes a PaddingValues and a () -> Unit callback, and
 * each even-numbered field takes only the Composer and Int that every composable call carries.
 * Every body ignores its arguments and emits nothing, so any slot filled from here draws no
 * content of its own. Each instance comes from composableLambdaInstance with its own Int key and
 * tracking off, and is then cast to the plain function type its readers use.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambda instances shared by the MarketIconDropdownButton components.
 */
@Suppress("UNCHECKED_CAST", "ObjectPropertyName")
internal object `ComposableSingletons$MarketIconDropdownButtonKt` {

  /**
   * The first argument is the key the Compose runtime uses to identify this lambda's group, and no
   * two entries here share one. Passing false switches off the runtime's tracking of the lambda,
   * which suits a body that reads no state. The cast is unchecked because generics are erased at
   * runtime. It holds because the returned ComposableLambda implements invoke for this arity.
   */
  internal val lambda_1: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -228300645, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  /**
   * This is the parameterless counterpart of lambda_1. The Composer and Int it receives are the
   * composer and change bits the runtime passes to every composable, and the body discards both.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1057363002, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_3: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    319541588, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1520408981, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  /**
   * A call passes PaddingValues, a () -> Unit, the Composer and an Int. The body never invokes the
   * callback, so side effects inside that callback do not run through this lambda.
   */
  internal val lambda_5: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -266900152, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_6: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1008413961, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_7: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    890848215, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  /**
   * Each even-numbered field follows the Function4 field just above it. Nothing in this object
   * ties the two together, so the pairing exists only by position and naming.
   */
  internal val lambda_8: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1438989080, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_9: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -400033369, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(875280744,
    false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_11: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    1122933058, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  /**
   * Like every field here, this one is set during the object's single initialization, in
   * declaration order. The first access to any field therefore constructs all 68 instances at
   * once.
   */
  internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(-304883423, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_13: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    483127086, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(-829510865, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_15: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -1218919562, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(1648231253, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_17: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    616085928, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(-1420984889, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  /**
   * Reading this field more than once yields the same reference each time. A composable that
   * receives it therefore sees an equal argument from one recomposition to the next.
   */
  internal val lambda_19: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -80832806, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(799199033, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_21: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -343808097, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_22: Function2<Composer, Int, Unit> = composableLambdaInstance(-1771624578, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_23: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -1282339712, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_24: Function2<Composer, Int, Unit> = composableLambdaInstance(1584811103, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_25: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -1724094207, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_26: Function2<Composer, Int, Unit> = composableLambdaInstance(1143056608, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_27: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    68372617, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_28: Function2<Composer, Int, Unit> = composableLambdaInstance(948404456,
    false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_29: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    2113875894, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_30: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-669908169, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  /**
   * Keys may be any signed Int. This one, -2147114621, sits 369027 above Int.MIN_VALUE
   * (-2147483648) and is still an ordinary, valid key.
   */
  internal val lambda_31: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -2147114621, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_32: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1267082782, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_33: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -2141719044, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_34: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-630535811, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_35: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    1453541696, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_36: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1410851649, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_37: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    243003819, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  /**
   * ComposableLambda's invoke returns Any?, while the cast types the result as Unit. That matches
   * what this lambda actually returns, because the wrapped body produces Unit.
   */
  internal val lambda_38: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1080387638, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_39: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    1195541274, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_40: Function2<Composer, Int, Unit> =
    composableLambdaInstance(2075573113, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_41: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -705509716, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  /**
   * The object holds only vals, so no field can be reassigned after initialization. Each instance
   * stays reachable for as long as the object's class is loaded.
   */
  internal val lambda_42: Function2<Composer, Int, Unit> = composableLambdaInstance(174522123,
    false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_43: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -1597078870, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_44: Function2<Composer, Int, Unit> = composableLambdaInstance(1270071945, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_45: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -1044710666, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_46: Function2<Composer, Int, Unit> = composableLambdaInstance(-1442670699, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  /**
   * The body never reads the PaddingValues argument, so padding computed by a caller has no effect
   * through this lambda.
   */
  internal val lambda_47: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    1328617656, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_48: Function2<Composer, Int, Unit> = composableLambdaInstance(-708453161, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_49: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -559898584, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_50: Function2<Composer, Int, Unit> = composableLambdaInstance(951284649, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_51: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -235161062, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_52: Function2<Composer, Int, Unit> = composableLambdaInstance(644870777, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_53: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -957961646, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_54: Function2<Composer, Int, Unit> = composableLambdaInstance(-77929807, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  /**
   * Internal visibility limits readers of this and every other field to code in the same module.
   */
  internal val lambda_55: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    1980637260, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_56: Function2<Composer, Int, Unit> = composableLambdaInstance(1582677227,
    false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_57: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    1121186343, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_58: Function2<Composer, Int, Unit> =
    composableLambdaInstance(723226310, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  /**
   * If composableLambdaInstance or any cast failed during initialization, the JVM would raise
   * ExceptionInInitializerError on first access to the object. None of the 68 fields would then be
   * usable.
   */
  internal val lambda_59: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    -1953948941, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_60: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1405808076, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_61: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    1822632633, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_62: Function2<Composer, Int, Unit> =
    composableLambdaInstance(305026490, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_63: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    220415742, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  /**
   * The Int argument carries change bits that a composable would normally use to skip work. This
   * body ignores them, so its output is the same whatever flags are passed.
   */
  internal val lambda_64: Function2<Composer, Int, Unit> = composableLambdaInstance(-1297190401, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_65: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    1307796614, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  internal val lambda_66: Function2<Composer, Int, Unit> = composableLambdaInstance(66677733, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

  internal val lambda_67: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> = composableLambdaInstance(
    647980682, false, { _: PaddingValues, _: Function0<Unit>, _: Composer, _: Int -> }
  ) as Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit>

  /**
   * This is the last of the 34 parameterless entries, which match the 34 Function4 entries one for
   * one.
   */
  internal val lambda_68: Function2<Composer, Int, Unit> = composableLambdaInstance(-593138199, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>
}
