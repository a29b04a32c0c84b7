package com.squareup.checkoutflow.core.selectpaymentmethod

import shadow.com.squareup.workflow.legacy.Screen

/**
 * A dialog warning the user about split tender.
 */
object SplitTenderWarningDialog {
  /**
   * Keyed on the dialog object itself, so every screen built with this key maps to the same view.
   */
  @JvmField
  val KEY = Screen.Key<Unit, SplitTenderWarningDismissed>(SplitTenderWarningDialog)

  /**
   * The only event the dialog emits.
   */
  object SplitTenderWarningDismissed
}
