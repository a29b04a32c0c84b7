/*
 * Holds thirty composable lambda instances for the icon choice button. Each is built by
 * composableLambdaInstance from a key, the tracked flag false and one of the
 * MarketIconChoiceButtonLambda objects. Because the fields live on an object, they are created
 * together on first access and the same instances are handed out afterward. Callers therefore pass
 * a stable lambda reference into composition instead of allocating a new one each time. No field
 * reads another, so their order carries no meaning.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Keyed composable lambda instances used by MarketIconChoiceButton.
internal object MarketIconChoiceButtonComposableSingletons {

  /**
   * The cast narrows the returned ComposableLambda, which implements several function arities, to
   * the Function2 form that takes the Composer and the Int changed mask, which is how callers
   * invoke it.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(798243130, false, MarketIconChoiceButtonLambda1) as Function2<Composer, Int, Unit>

  /**
   * Field numbers and object numbers don't line up. This field wraps
   * MarketIconChoiceButtonLambda12, not Lambda2, so find a field by the object it wraps rather
   * than by its suffix.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(646375754, false, MarketIconChoiceButtonLambda12) as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1570983184, false, MarketIconChoiceButtonLambda23) as Function2<Composer, Int, Unit>

  /**
   * Keys can be negative. The runtime uses the key to identify this lambda's group, so changing it
   * gives the lambda a new identity in composition.
   */
  internal val lambda_4: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-2027510944, false, MarketIconChoiceButtonLambda25) as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1682591415, false, MarketIconChoiceButtonLambda26) as Function2<Composer, Int, Unit>

  internal val lambda_6: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-2008621849, false, MarketIconChoiceButtonLambda27) as Function2<Composer, Int, Unit>

  internal val lambda_7: Function2<Composer, Int, Unit> =
    composableLambdaInstance(424466557, false, MarketIconChoiceButtonLambda28) as Function2<Composer, Int, Unit>

  internal val lambda_8: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1453248159, false, MarketIconChoiceButtonLambda29) as Function2<Composer, Int, Unit>

  internal val lambda_9: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1839858663, false, MarketIconChoiceButtonLambda30) as Function2<Composer, Int, Unit>

  /**
   * The full mapping is as follows. lambda_3 through lambda_9 wrap Lambda23 and Lambda25 to
   * Lambda30. lambda_10 through lambda_19 wrap Lambda2 to Lambda11. lambda_20 through lambda_29
   * wrap Lambda13 to Lambda22. lambda_30 wraps Lambda24.
   */
  internal val lambda_10: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1733638419, false, MarketIconChoiceButtonLambda2) as Function2<Composer, Int, Unit>

  internal val lambda_11: Function2<Composer, Int, Unit> =
    composableLambdaInstance(835822288, false, MarketIconChoiceButtonLambda3) as Function2<Composer, Int, Unit>

  internal val lambda_12: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-389147921, false, MarketIconChoiceButtonLambda4) as Function2<Composer, Int, Unit>

  internal val lambda_13: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1097207222, false, MarketIconChoiceButtonLambda5) as Function2<Composer, Int, Unit>

  internal val lambda_14: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-183520587, false, MarketIconChoiceButtonLambda6) as Function2<Composer, Int, Unit>

  internal val lambda_15: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1673847161, false, MarketIconChoiceButtonLambda7) as Function2<Composer, Int, Unit>

  internal val lambda_16: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-119547854, false, MarketIconChoiceButtonLambda8) as Function2<Composer, Int, Unit>

  internal val lambda_17: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-973058655, false, MarketIconChoiceButtonLambda9) as Function2<Composer, Int, Unit>

  internal val lambda_18: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1085296051, false, MarketIconChoiceButtonLambda10) as Function2<Composer, Int, Unit>

  internal val lambda_19: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1815030607, false, MarketIconChoiceButtonLambda11) as Function2<Composer, Int, Unit>

  internal val lambda_20: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1820245315, false, MarketIconChoiceButtonLambda13) as Function2<Composer, Int, Unit>

  internal val lambda_21: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1783032959, false, MarketIconChoiceButtonLambda14) as Function2<Composer, Int, Unit>

  internal val lambda_22: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1805337761, false, MarketIconChoiceButtonLambda15) as Function2<Composer, Int, Unit>

  internal val lambda_23: Function2<Composer, Int, Unit> =
    composableLambdaInstance(776688255, false, MarketIconChoiceButtonLambda16) as Function2<Composer, Int, Unit>

  internal val lambda_24: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1042095175, false, MarketIconChoiceButtonLambda17) as Function2<Composer, Int, Unit>

  internal val lambda_25: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1038520236, false, MarketIconChoiceButtonLambda18) as Function2<Composer, Int, Unit>

  internal val lambda_26: Function2<Composer, Int, Unit> =
    composableLambdaInstance(37806534, false, MarketIconChoiceButtonLambda19) as Function2<Composer, Int, Unit>

  internal val lambda_27: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1968049740, false, MarketIconChoiceButtonLambda20) as Function2<Composer, Int, Unit>

  internal val lambda_28: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1094875089, false, MarketIconChoiceButtonLambda21) as Function2<Composer, Int, Unit>

  internal val lambda_29: Function2<Composer, Int, Unit> =
    composableLambdaInstance(463443635, false, MarketIconChoiceButtonLambda22) as Function2<Composer, Int, Unit>

  /**
   * Across all thirty fields each of Lambda1 through Lambda30 is wrapped exactly once, so no
   * object is reachable through two fields.
   */
  internal val lambda_30: Function2<Composer, Int, Unit> =
    composableLambdaInstance(78399927, false, MarketIconChoiceButtonLambda24) as Function2<Composer, Int, Unit>
}
