/*
 * Tutorial step screen holding a page index plus finish and cancel callbacks.
 */
package com.squareup.accessibility.pin.impl

import shadow.com.squareup.workflow.legacy.V2Screen

data class AccessiblePinTutorialStepScreen(
  val tutorialDone: () -> Unit,
  val cancel: (Int) -> Unit,
  val page: Int
) : V2Screen
