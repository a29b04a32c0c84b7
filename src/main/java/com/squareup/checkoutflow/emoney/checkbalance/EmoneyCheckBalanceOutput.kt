package com.squareup.checkoutflow.emoney.checkbalance

/**
 * These are output events for [EmoneyCheckBalanceWorkflow]. This is what
 * these workflows will send back to the workflow that is dealing with the
 * higher-level tender flow.
 */

sealed class EmoneyCheckBalanceOutput {
  /**
   * Complete and Cancel carry no data, so a reported balance never reaches the parent workflow.
   */
  object Complete : EmoneyCheckBalanceOutput()
  object Cancel : EmoneyCheckBalanceOutput()
}
