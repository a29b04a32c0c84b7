package com.squareup.unifiedeventing

import com.squareup.logdriver.LogObserver
import com.squareup.cdp.Event

/**
 * Log observer for unified eventing events.
 */
interface UnifiedEventingLogObserver : LogObserver<Event>
