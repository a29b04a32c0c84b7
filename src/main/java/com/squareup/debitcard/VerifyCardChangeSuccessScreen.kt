/*
 * Success screen rendering; its layout runner calls onDone on back or on a button press.
 */
package com.squareup.debitcard

import shadow.com.squareup.workflow.legacy.V2Screen

data class VerifyCardChangeSuccessScreen(
  val onDone: () -> Unit
) : V2Screen
