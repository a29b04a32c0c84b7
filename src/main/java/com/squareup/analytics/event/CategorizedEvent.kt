package com.squareup.analytics.event

/** Events which support the inclusion of Timeline Category IDs as part of their metadata.  */
interface CategorizedEvent {
  /**
   * The TimelineCategory ID (defined in server terms), which can be associated with a Timeline
   * timeseries.
   */
  val event_category_id: String
}
