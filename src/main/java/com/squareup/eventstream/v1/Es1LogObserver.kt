package com.squareup.eventstream.v1

import com.squareup.logdriver.LogObserver

/**
 * Log observer for ES1 events.
 */
interface Es1LogObserver : LogObserver<EventStreamEvent>
