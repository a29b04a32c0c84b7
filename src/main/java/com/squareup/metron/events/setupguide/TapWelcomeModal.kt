/*
 * Sealed welcome-modal tap metrics; each name joins BASE_NAME, a space and its label, giving for
 * example "Tap Welcome Modal - Set up later".
 */
package com.squareup.metron.events.setupguide

sealed class TapWelcomeModal private constructor(name: String) :
  WelcomeModalMetric("${BASE_NAME} $name") {

  /** View all setup steps */
  data object ViewAllSetupSteps : TapWelcomeModal("View all setup steps")
  data object FreeTrialLearnMore : TapWelcomeModal("Free-trial Learn More")

  /**
   * Every NextStep shares one name whatever the step; step travels only as a property.
   */
  data class NextStep(val step: String) : TapWelcomeModal("Next Setup Guide Step")

  /** Set up later */
  data object SetUpLater : TapWelcomeModal("Set up later")

  companion object {
    private const val BASE_NAME = "Tap Welcome Modal -"
  }
}
