package com.squareup.eventstream.v2

import com.squareup.logdriver.LogObserver

/**
 * Log observer for ES2 events.
 */
interface Es2LogObserver : LogObserver<AppEvent>
