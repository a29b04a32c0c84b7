package com.squareup.eventstream

/**
 * Creates a "Dropped events" event that reports how many events were dropped.
 */
public interface DroppedEventsFactory<T> {

  /**
   * Create a new "Dropped events" event.
   *
   * @param counts counter for each [DroppedEventCounter.DropType] that has been dropped.
   * @param batchSize size of the current batch.
   */
  public fun createDroppedEventsEvent(
    counts: Map<DroppedEventCounter.DropType, Int>,
    batchSize: Int
  ): T?
}
