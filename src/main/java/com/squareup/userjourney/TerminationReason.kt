package com.squareup.userjourney

/**
 * The reason a tracked user journey is being terminated.
 *
 * - [TIMEOUT_WITH_ACTIVE_USER]: No [UserJourneyEvent.EndUserJourney] event arrived in time and the user is not idle.
 * - [TIMEOUT_WITH_IDLE_USER]: The journey timed out while the user was idle.
 * - [JOURNEY_RESTARTED]: The user has started a second journey of the same type.  The first journey is terminated.
 */
enum class TerminationReason {
    /**
     * Only a missing end event counts as a timeout; the idle case is reported separately as
     * TIMEOUT_WITH_IDLE_USER.
     */
    TIMEOUT_WITH_ACTIVE_USER,
    TIMEOUT_WITH_IDLE_USER,
    JOURNEY_RESTARTED,
}
