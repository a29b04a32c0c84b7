package com.squareup.communications

/**
 * Kept only for callers that still report one engagement at a time; the tracker interface takes
 * whole lists for views and dismissals.
 */
@Deprecated(message = "Use MessageUnitEngagementTracker which supports tracking MessageUnits in bulk.")
interface MessageUnitResolver {

  enum class Resolution {
    VIEWED,
    CLICKED,
    DISMISSED
  }

  /**
   * Creates an engagement for a rendered [MessageUnit] with the corresponding [resolution].
   */
  fun resolve(
    requestToken: String,
    resolution: Resolution
  )
}
