/*
 * Card screen whose registration in a Mortar scope starts the buyer language selection workflow,
 * parented under BuyerLanguageSelectionScope.
 */
package com.squareup.buyer.language

import com.squareup.container.BootstrapTreeKey
import com.squareup.container.layer.CardScreen
import shadow.mortar.MortarScope

@CardScreen
object BuyerLanguageSelectionBootstrapScreen : BootstrapTreeKey() {
  override fun getParentKey() = BuyerLanguageSelectionScope
  override fun doRegister(mortarScope: MortarScope) {
    BuyerLanguageSelectionWorkflowRunner.get(mortarScope).startWorkflow()
  }
}
