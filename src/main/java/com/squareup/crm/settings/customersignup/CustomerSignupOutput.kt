package com.squareup.crm.settings.customersignup

/**
 * The flow has a single outcome, completion, carrying no data.
 */
sealed class CustomerSignupOutput {
  /**
   * Sent when the customer signup flow completes.
   */
  object WorkflowComplete : CustomerSignupOutput()
}
