package com.squareup.badbus;

import io.reactivex.disposables.Disposable;

/** A service that subscribes to events of the {@link BadBus} while its scope lives. */
@Deprecated
public interface BadBusRegistrant {
  /** Subscribes to {@code bus}; disposing the result ends the subscriptions. */
  Disposable registerOnBus(BadBus bus);
}
