package com.squareup.util;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * A watchdog usable in any Rx pipeline.
 *
 * Subscribe to {@link #timeout()} to receive the event passed to the most recent
 * {@link #restart} once its interval elapses without another restart or {@link #cancel()}.
 */
public class RxWatchdog<T> {
  private final BehaviorRelay<Observable<T>> subject = BehaviorRelay.create();
  private final Scheduler mainScheduler;
  private final ThreadEnforcer threadEnforcer;

  @Inject
  public RxWatchdog(@Main Scheduler mainScheduler, @Main ThreadEnforcer threadEnforcer) {
    this.mainScheduler = mainScheduler;
    this.threadEnforcer = threadEnforcer;
  }

  /** Mark this downstream of interest to listen for any watchdog timeouts */
  public Observable<T> timeout() {
    threadEnforcer.confine();
    // switchOnNext drops the previous timer whenever a new observable is pushed, so only the
    // latest restart or cancel counts.
    return Observable.switchOnNext(subject);
  }

  /**
   * Restart a watchdog with an event to emit after an interval if the watchdog is not restarted in
   * time.
   */
  public void restart(T event, long interval, TimeUnit intervalUnit) {
    threadEnforcer.confine();
    Observable<T> result =
        Observable.just(event).delaySubscription(interval, intervalUnit, mainScheduler).replay(1).autoConnect(0);
    subject.accept(result);
  }

  /** Cancels any pending timeout by switching to an empty observable. */
  public void cancel() {
    threadEnforcer.confine();
    // Pushing an empty observable ends the pending timer without emitting anything.
    subject.accept(Observable.empty());
  }
}
