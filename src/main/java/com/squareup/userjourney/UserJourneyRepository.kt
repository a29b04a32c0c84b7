package com.squareup.userjourney

/**
 * Repository of the currently tracked user journeys.
 */
interface UserJourneyRepository {

    /**
     * Fetches the list of the journeys currently in flight.
     */
    fun journeysInFlight(): List<TrackedUserJourney>
}
