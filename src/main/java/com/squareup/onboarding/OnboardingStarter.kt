package com.squareup.onboarding

import shadow.mortar.Scoped

/** Used to start an activation/onboarding flow. */
interface OnboardingStarter : Scoped {
  /*
   * Initiate the activation/onboarding flow.
   */
  fun startActivation(params: OnboardingParams)

  /** Params to start the activation screen.
   */
  data class OnboardingParams(
    /**
     * How the activation flow is launched
     */
    val activationLaunchMode: ActivationLaunchMode,
    /**
     * What screen we want to go to after onboarding is complete
     */
    val destinationAfterOnboarding: DestinationAfterOnboarding = DestinationAfterOnboarding.HOME
  )

  /**
   * Enum to represent the ways the activation flow can be launched.
   */
  enum class ActivationLaunchMode {
    // Launch modes are listed in declaration order, so ordinal-based handling or persistence
    // depends on keeping new values at the end.
    START,
    RESTART,
    PROMPT,
    SETUP_GUIDE
  }

  /**
   * Enum to represent possible destination we want to navigate to once onboarding is complete
   */
  enum class DestinationAfterOnboarding {
    /**
     * The default destination in OnboardingParams is HOME, so callers get it unless they ask for
     * another.
     */
    HOME, // Navigate to the home screen
    CURRENT_SCREEN, // Stay on the screen we are currently on
    LOGIN // Navigate back to login after onboarding is complete
  }
}
