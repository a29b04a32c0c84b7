package com.squareup.userjourney

import kotlin.time.Duration.Companion.minutes

/**
 * Allows in-progress UserJourneys to be updated.
 */
public interface UserJourneyTracker {

  /**
   * Start tracking a new journeyName.
   *
   * @param timeout once this time completes and the journeyName has not completed (via
   * [completeJourney]), it is considered [UserJourneyOutcome.Timeout].  Default is 10 minutes.
   */
  public fun startJourney(journeyName: UserJourneyName, timeout: Long = 10.minutes.inWholeMilliseconds)

  /**
   * Add a user-specific tag to the given [journeyName].
   *
   * This can be used, for instance, to add [great, good, so-so, meh, sad] feedback.
   */
  public fun addTag(journeyName: UserJourneyName, tag: String)

  // TODO add autocomplete
  public fun setVariant(journeyName: UserJourneyName, variant: String)

  /**
   * Adds 1 to the current frustration count for the given journey.  The time and context of the
   * occurrence is also tracked.  Frustration might include things like taping the screen or
   * clicking a button twice.  The specifics of what constitutes frustration are determined by
   * clients.
   */
  public fun addFrustrationSignal(journeyName: UserJourneyName, frustrationSignal: String)

  /**
   * Adds 1 to the current friction count for the given journey.  The time and context of the
   * occurrence is also tracked.  Friction differs from [addFrustrationSignal] in that it is more
   * about things that slow a user down, but not enough to cause overt signs of frustration.  The
   * specifics of what constitutes friction are determined by clients.
   */
  public fun addFrictionSignal(journeyName: UserJourneyName, frictionSignal: String)

  /**
   * Mark the completion of the given journey.
   *
   * So, was the user satisfied?  Did the task complete?  How complex was it?
   *
   * Clients can add [frictionSignal]s or [frustrationSignal]s to the [outcome] that can help
   * slow-down or sidetrack a user and [tag]s that could help provide information about the
   * user's satisfaction with the journey.
   *
   * If a user spontaneously leaves the journey entirely, consider it [UserJourneyOutcome.Timeout].
   * Timeout is set on [startJourney] and can be modified by completing the journey with a
   * [UserJourneyOutcome.Timeout] outcome.
   */
  public fun completeJourney(journeyName: UserJourneyName, outcome: UserJourneyOutcome.Completed)
}
