package com.squareup.userjourney

import java.util.UUID

/** A journey in flight: the name it was started under and the id that start was given. */
data class TrackedUserJourney(
  val journeyName: UserJourneyName,
  val journeyId: UUID,
)
