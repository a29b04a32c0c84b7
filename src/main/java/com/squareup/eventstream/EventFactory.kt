package com.squareup.eventstream

/**
 * Converts app events into the server event type and exposes shared state.
 */
public interface EventFactory<ServerEventT, AppEventT, StateT> {
  /**
   * Create an event.
   *
   * @param eventToLog user-provided instance of `AppEventT`
   * @param timeMillis time that the event was created, in epoch milliseconds.
   */
  public fun create(eventToLog: AppEventT, timeMillis: Long): ServerEventT
  public fun state(): StateT
}
