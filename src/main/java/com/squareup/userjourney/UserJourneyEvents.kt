package com.squareup.userjourney

import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * API for reporting the start and end of [TrackedUserJourney]s.
 */
interface UserJourneyEvents {

    /**
     * Starts a [TrackedUserJourney] with [journeyName] and identifiable by [journeyId].
     *
     * @param journeyId the unique id to use for this [TrackedUserJourney].
     */
    fun startJourney(
        journeyName: UserJourneyName,
        journeyId: UUID,
    )

    /**
     * Ends the journey with [journeyName].
     */
    fun endJourney(
        journeyName: UserJourneyName,
    )

    /**
     * Event [Flow] that can be used to monitor the events.
     */
    val events: Flow<UserJourneyEvent>
}
