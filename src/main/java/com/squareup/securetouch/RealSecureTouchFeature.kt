package com.squareup.securetouch

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject
import shadow.timber.log.Timber

/**
 * Relays events from the touch screen to the reader via [eventsForReader] AND from the reader to
 * the touch screen via [eventsFromReader].
 *
 *
 * Responsible for keeping track of the latest reader state (secure touch enabled / disabled).
 */
@SingleIn(AppScope::class)
internal class RealSecureTouchFeature @Inject constructor() : SecureTouchFeature {
  /**
   * Starts false, so late subscribers see SecureTouchDisabled until the reader reports enabled.
   */
  private var isSecureTouchEnabled = false

  /** Messages from the reader to the UI to indicate the current state and any touch info.  */
  private val messagesFromReader = PublishRelay.create<SecureTouchFeatureEvent>()

  /** Messages from the UI to the reader.  */
  private val messagesToReader = PublishRelay.create<SecureTouchApplicationEvent>()

  /**
   * Each new subscriber first receives the current status, since a PublishRelay replays nothing on
   * its own.
   */
  override fun eventsFromReader(): Observable<SecureTouchFeatureEvent> =
    messagesFromReader.startWith(secureTouchStatus)

  /**
   * A PublishRelay: events accepted while nobody is subscribed are lost.
   */
  override fun eventsForReader(): Observable<SecureTouchApplicationEvent> =
    messagesToReader

  override fun onSecureTouchFeatureEvent(event: SecureTouchFeatureEvent) {
    Timber.d("SecureTouchFeature: Received lcr event $event")
    messagesFromReader.accept(event)
  }

  /**
   * Status is stored before being published, so a subscriber arriving right after still starts
   * with the new state.
   */
  override fun onSecureTouchEnabled() {
    Timber.d("RealSecureTouchFeature onSecureTouchEnabled")
    isSecureTouchEnabled = true
    messagesFromReader.accept(secureTouchStatus)
  }

  override fun onSecureTouchDisabled() {
    Timber.d("RealSecureTouchFeature onSecureTouchDisabled")
    isSecureTouchEnabled = false
    messagesFromReader.accept(secureTouchStatus)
  }

  override fun onSecureTouchApplicationEvent(event: SecureTouchApplicationEvent) {
    messagesToReader.accept(event)
  }

  /**
   * Touch points are not expected on this path, so any call here fails loudly instead of being
   * ignored.
   */
  override val allowDevOnlyEvents: Boolean = false

  override fun onUnexpectedTouchEvent(devOnlyEvent: DevOnlyEvent) {
    if (devOnlyEvent is DevOnlyEvent.MotionReleaseEventDevOnly) onUnexpectedReleaseEvent(devOnlyEvent.atSecureTouchPoint)
    throw IllegalStateException("Received a touch down event. This should be impossible!")
  }

  private fun onUnexpectedReleaseEvent(secureTouchPoint: SecureTouchPoint) {
    throw IllegalStateException("Received a touch up event. This should be impossible!")
  }

  /**
   * Computed on each read, so it always reflects the latest enabled flag.
   */
  private val secureTouchStatus: SecureTouchFeatureEvent
    get() =
      if (isSecureTouchEnabled) SecureTouchEnabled else SecureTouchDisabled
}
