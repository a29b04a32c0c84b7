package com.squareup.logdriver.filtering

import com.squareup.eventstream.v2.AppEvent

/**
 * Filters the events of event stream 2.
 */
interface Es2LogFilterPolicy : LogFilterPolicy<AppEvent>
