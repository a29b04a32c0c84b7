/*
 * Screen data for the prompt: title text plus rate-now and not-now callbacks.
 */
package com.squareup.reviewprompt

import shadow.com.squareup.workflow.legacy.V2Screen

data class ReviewPromptScreen(
  val title: CharSequence,
  val onRateNowClicked: () -> Unit,
  val onNotNowClicked: () -> Unit
) : V2Screen
