package com.squareup.accessibility.pin.impl

import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Dialog confirming intent to exit the tutorial when user
 * decides they want to exit during the tutorial.
 */
internal class AccessiblePinTutorialDialogScreen(
  val onEvent: (AccessiblePinTutorialDialogEvent) -> Unit
) : V2Screen {

  /**
   * Sealed so the workflow's handling of these two outcomes can be exhaustive.
   */
  sealed class AccessiblePinTutorialDialogEvent {
    /**
     * User chose 'Skip' when asked if they want to exit the tutorial.
     */
    object SkipTutorial : AccessiblePinTutorialDialogEvent()

    /**
     * User chose 'Go Back' when asked if they want to exit the tutorial. Let's resume the tutorial.
     */
    object ResumeTutorial : AccessiblePinTutorialDialogEvent()
  }
}
