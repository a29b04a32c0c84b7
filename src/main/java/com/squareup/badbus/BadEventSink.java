package com.squareup.badbus;

/** Where events are posted for the {@link BadBus} to relay to their subscribers. */
@Deprecated
public interface BadEventSink {
  void post(Object event);
}
