package com.squareup.crm.settings.customersignup

import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Data object to render the customer sign up screen.
 *
 * @param showSpinner Whether the spinner should be shown, blocking user interaction while it is.
 * @param saveEnabled Whether saving is enabled.
 * @param isSignupEnabled Whether customer signup is enabled; the content is only shown when it is.
 * @param orderedFields The ordered fields that should be rendered.
 * @param onBack Sends a back event.
 */
data class CustomerSignupScreen(
  val showSpinner: Boolean = false,
  val saveEnabled: Boolean = false,
  val isSignupEnabled: Boolean = false,
  val orderedFields: List<String> = listOf(),
  val onBack: () -> Unit,
) : V2Screen
