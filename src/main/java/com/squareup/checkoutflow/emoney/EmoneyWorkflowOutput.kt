/*
 * Results the e-money workflow emits: a chosen brand, a completed balance check, or a cancel.
 */
package com.squareup.checkoutflow.emoney

import com.squareup.checkoutflow.selecttender.tenderoption.EmoneyBrand

sealed class EmoneyWorkflowOutput {
  data class SelectBrand(val brand: EmoneyBrand) : EmoneyWorkflowOutput()

  object CheckBalanceComplete : EmoneyWorkflowOutput()

  object Cancel : EmoneyWorkflowOutput()
}
