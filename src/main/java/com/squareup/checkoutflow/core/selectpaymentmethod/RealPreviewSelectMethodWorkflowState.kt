/*
 * Holds the tender option lists together with the select-method screen data and the screen key
 * that data is shown under.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionLists
import shadow.com.squareup.workflow.legacy.Screen

data class RealPreviewSelectMethodWorkflowState(
  val tenderOptions: TenderOptionLists,
  val screenData: SelectMethod.ScreenData,
  val screenKey: Screen.Key<SelectMethod.ScreenData, SelectMethod.Event>
)
