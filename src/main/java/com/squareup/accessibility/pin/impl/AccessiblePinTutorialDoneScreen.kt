package com.squareup.accessibility.pin.impl

import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Displays the Done Screen for the Accessible PIN tutorial and PIN entry.
 */
internal class AccessiblePinTutorialDoneScreen(
  val restartTutorial: () -> Unit,
  val onwardAndUpward: () -> Unit,
  val cancel: () -> Unit
) : V2Screen
