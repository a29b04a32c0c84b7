/*
 * Turns card reader swipe results and contact-support events into reader analytics logs.
 * registerOnSwipeBus subscribes to the swipe bus's successful and failed swipe streams.
 * registerOnBus subscribes to ContactSupport events on a BadBus. Each method returns a Disposable
 * that the caller must keep and dispose to stop logging. Event payloads are ignored, and only the
 * reader event name is logged.
 */
package com.squareup.log.terminal;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterReaderName;
import com.squareup.badbus.BadBus;
import com.squareup.badbus.BadBusRegistrant;
import com.squareup.wavpool.swipe.SwipeBus;
import com.squareup.wavpool.swipe.SwipeEvents;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ReaderEventBusBoy implements BadBusRegistrant {
  private final Analytics analytics;
  private final SwipeBus swipeBus;

  @Inject ReaderEventBusBoy(Analytics analytics, SwipeBus swipeBus) {
    this.analytics = analytics;
    this.swipeBus = swipeBus;
  }

  /**
   * Both subscriptions share one CompositeDisposable, so a single dispose ends both. Calling this
   * again without disposing adds a second pair of subscriptions, and each swipe is then logged
   * twice.
   */
  public Disposable registerOnSwipeBus() {
    return new CompositeDisposable(swipeBus.DANGERdoNotUseDirectly()
            .successfulSwipes()
            .subscribe(swipe -> onSwipeSuccess()),
        swipeBus.DANGERdoNotUseDirectly()
            .failedSwipes()
            .subscribe((swipe) -> onSwipeFailed()));
  }

  /**
   * Every ContactSupport event on the given bus is logged as DEAD_READER.
   */
  @Override public Disposable registerOnBus(BadBus bus) {
    return bus.events(SwipeEvents.ContactSupport.class)
        .subscribe(contactSupport -> onBadReader());
  }

  private void onSwipeSuccess() {
    analytics.logReaderEvent(RegisterReaderName.SWIPE_SUCCEEDED);
  }

  private void onSwipeFailed() {
    analytics.logReaderEvent(RegisterReaderName.SWIPE_FAILED);
  }

  private void onBadReader() {
    analytics.logReaderEvent(RegisterReaderName.DEAD_READER);
  }
}
