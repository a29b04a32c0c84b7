/*
 * Forwards secure touch traffic between the feature and the card reader through three Rx
 * subscriptions. Application events go from the feature to the active reader, reader events go
 * back to the feature, and enabled flags from the reader become feature calls. Call
 * startForwardingEvents before stopForwardingEvents, which disposes all three subscriptions.
 */
package com.squareup.securetouch

import com.squareup.cardreader.CardReaderListeners
import com.squareup.cardreader.dipper.ActiveCardReader
import com.squareup.logging.RemoteLog
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import shadow.timber.log.Timber

internal class RealSecureTouchEventForwarding @Inject constructor(
  private val secureTouchFeature: SecureTouchFeature,
  private val cardReaderListeners: CardReaderListeners,
  private val activeCardReader: ActiveCardReader
) : SecureTouchEventForwarding {

  /**
   * These are set only in startForwardingEvents, so calling stopForwardingEvents first throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var eventsForReaderDisposable: Disposable
  private lateinit var secureTouchEventsDisposable: Disposable
  private lateinit var isSecureTouchEnabledDisposable: Disposable

  override fun startForwardingEvents() {
    eventsForReaderDisposable =
      secureTouchFeature
          .eventsForReader()
          .subscribe { event ->
            Timber.d(
                "RealSecureTouchEventForwarding: secure touch event for reader: %s",
                 event)

            // If no reader is active, the event is not delivered. A warning carrying the event
            // text is logged remotely instead of thrown, so the subscription keeps running.
            activeCardReader.activeCardReader?.onSecureTouchApplicationEvent(event)
                ?: RemoteLog.w(ActiveCardReaderNullException(event))
          }

    secureTouchEventsDisposable =
      cardReaderListeners
          .secureTouchEvents()
          .subscribe { event ->
            Timber.d(
                "RealSecureTouchEventForwarding: secure touch event for app: %s",
                 event)

            secureTouchFeature.onSecureTouchFeatureEvent(event)
          }

    isSecureTouchEnabledDisposable =
      cardReaderListeners
          .isSecureTouchEnabled()
          .subscribe { isEnabled ->
            Timber.d(
                "RealSecureTouchEventForwarding: isSecureTouchEnabled: %s",
                 isEnabled)

            // Each emitted flag triggers one feature call, so a repeated true re-announces the
            // enabled status to the UI.
            if (isEnabled) {
              secureTouchFeature.onSecureTouchEnabled()
            } else {
              secureTouchFeature.onSecureTouchDisabled()
            }
          }
  }

  override fun stopForwardingEvents() {
    eventsForReaderDisposable.dispose()
    secureTouchEventsDisposable.dispose()
    isSecureTouchEnabledDisposable.dispose()
  }

  private class ActiveCardReaderNullException(event: SecureTouchApplicationEvent) :
      Exception(
          "RA-35999: activeCardReader is null, likely because the user removed their card. Dropping event: $event")
}
