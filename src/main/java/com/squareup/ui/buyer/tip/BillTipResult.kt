/*
 * Results the bill tip workflow emits: a tip entered, or exit.
 */
package com.squareup.ui.buyer.tip

sealed class BillTipResult {
  object TipEntered : BillTipResult()
  object ExitTip : BillTipResult()
}
