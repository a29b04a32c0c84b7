/*
 * Lists what the tip step reports: an entered tip, a language switch, or exit.
 */
package com.squareup.checkoutflow.core.tip

import com.squareup.protos.common.Money
import com.squareup.util.Percentage

sealed class TipOutput {
  data class TipEntered(val amount: Money, val percentage: Percentage?) : TipOutput()
  object SelectingLanguage : TipOutput()
  object ExitTip : TipOutput()
}
