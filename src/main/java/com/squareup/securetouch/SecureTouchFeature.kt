package com.squareup.securetouch

import io.reactivex.Observable

/**
 * Connects the app and the card reader for SecureTouch: events go to the reader through one stream
 * and come back through the other.
 */
interface SecureTouchFeature {

  /** A stream of events that should be sent to the reader. */
  fun eventsForReader(): Observable<SecureTouchApplicationEvent>

  /** A stream of events passed up from the reader. */
  fun eventsFromReader(): Observable<SecureTouchFeatureEvent>

  /** True when dev-only events should be allowed. */
  val allowDevOnlyEvents: Boolean

  /** Process an event from the framework. */
  fun onSecureTouchApplicationEvent(event: SecureTouchApplicationEvent)

  /** Called when SecureTouch is disabled. */
  fun onSecureTouchDisabled()

  /** Called when SecureTouch is enabled. */
  fun onSecureTouchEnabled()

  /** Handle a new [SecureTouchFeatureEvent] from the framework. */
  fun onSecureTouchFeatureEvent(event: SecureTouchFeatureEvent)

  /** Called on an unexpected touch event. */
  fun onUnexpectedTouchEvent(devOnlyEvent: DevOnlyEvent)
}
