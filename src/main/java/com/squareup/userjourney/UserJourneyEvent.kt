package com.squareup.userjourney

import java.util.UUID

/**
 * User Journey Event is single of a define set of events the app can send the journey tracking system
 * to start a new journey or stop a journey that was already started
 */
sealed class UserJourneyEvent {

    /**
     * Carries the caller-supplied journeyId so a later start of the same journeyName can be told
     * apart from this one.
     */
    data class StartUserJourney(
        val journeyName: UserJourneyName,
        val journeyId: UUID,
    ) : UserJourneyEvent()

    /**
     * Identifies the journey by name only, so it ends whichever journey of that name is in flight.
     */
    data class EndUserJourney(
        val journeyName: UserJourneyName,
    ) : UserJourneyEvent()
}
