package com.squareup.logdriver.filtering

import com.squareup.eventstream.v1.EventStreamEvent

/**
 * Filters the events of event stream 1.
 */
interface Es1LogFilterPolicy : LogFilterPolicy<EventStreamEvent>
