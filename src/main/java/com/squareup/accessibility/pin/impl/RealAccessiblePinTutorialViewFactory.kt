/*
 * Declares how each of the three tutorial screens is shown, matching each screen class's legacy
 * key. The done and step screens each inflate a layout and get a coordinator from their injected
 * factory, while the dialog screen is built by the dialog factory. The bindings are collected into
 * an array and spread as varargs into the parent constructor.
 */
package com.squareup.accessibility.pin.impl

import com.squareup.accessibility.pin.AccessiblePinTutorialViewFactory
import com.squareup.container.spot.Spots
import com.squareup.sdk.reader.api.R
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.legacy.asLegacyScreenKey

/**
 * Only the done screen carries a hint, which places it in the right spot; the step screen binding
 * passes no hint.
 */
internal class RealAccessiblePinTutorialViewFactory @Inject constructor(
  accessiblePinTutorialDoneCoordinatorFactory: AccessiblePinTutorialDoneCoordinator.Factory,
  accessiblePinTutorialStepCoordinatorFactory: AccessiblePinTutorialStepCoordinator.Factory,
  accessiblePinTutorialDialogFactory: AccessiblePinTutorialDialogFactory.Factory
) : AccessiblePinTutorialViewFactory(
  *arrayOf(
      AbstractWorkflowViewFactory.bindLayout(
          key = AccessiblePinTutorialDoneScreen::class.asLegacyScreenKey(),
          layoutId = R.layout.accessible_pin_tutorial_done_layout,
          hint = ScreenHint(spot = Spots.RIGHT),
          coordinatorForScreens = accessiblePinTutorialDoneCoordinatorFactory::create
      ),
      AbstractWorkflowViewFactory.bindLayout(
          key = AccessiblePinTutorialStepScreen::class.asLegacyScreenKey(),
          layoutId = R.layout.accessible_pin_tutorial_step_layout,
          coordinatorForScreens = accessiblePinTutorialStepCoordinatorFactory::create
      ),
      AbstractWorkflowViewFactory.bindDialog(
          key = AccessiblePinTutorialDialogScreen::class.asLegacyScreenKey(),
          dialogForScreen = accessiblePinTutorialDialogFactory::create
      )
  )
)
