/*
 * Declares the runner for the buyer language flow, which emits BuyerLanguageSelectionOutput. Its
 * companion fetches the runner from a Mortar scope under its class-name key and casts it, so a
 * different type stored under that key throws.
 */
package com.squareup.buyer.language

import com.squareup.container.PosWorkflowRunner
import com.squareup.container.getWorkflowRunner
import shadow.mortar.MortarScope

interface BuyerLanguageSelectionWorkflowRunner : PosWorkflowRunner<BuyerLanguageSelectionOutput> {
  fun startWorkflow()

  companion object {
    val NAME: String = BuyerLanguageSelectionWorkflowRunner::class.java.name

    fun get(scope: MortarScope): BuyerLanguageSelectionWorkflowRunner =
      scope.getWorkflowRunner(NAME) as BuyerLanguageSelectionWorkflowRunner
  }
}
