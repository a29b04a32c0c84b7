package com.squareup.badbus;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

/**
 * Event bus that relays every posted object to the subscribers of its type.
 */
@Deprecated
public final class BadBus implements BadEventSink {

  /**
   * A publish relay keeps no past events, so subscribers only see posts made after they subscribe.
   */
  private final PublishRelay<Object> relay = PublishRelay.create();

  @Override public void post(Object event) {
    relay.accept(event);
  }

  /**
   * Filters by runtime type, so subtypes of the requested class are delivered too.
   */
  public <T> Observable<T> events(Class<T> type) {
    return relay.ofType(type);
  }
}
