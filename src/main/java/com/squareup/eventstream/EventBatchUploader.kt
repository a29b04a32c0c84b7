package com.squareup.eventstream

/**
 * Sends one batch of events and reports whether they are done, can be retried, or must be dropped.
 */
public interface EventBatchUploader<T> {
  public enum class Result {
    SUCCESS, RETRY, FAILURE
  }

  /**
   * Upload events. There are 3 possible results:
   *
   * [Result.SUCCESS] means the events are accepted and will not be re-attempted.
   *
   * [Result.RETRY] means the upload failed for transient reasons and the events can be
   * re-attempted.
   *
   * [Result.FAILURE] means the events are rejected for permanent reasons and should be dropped.
   *
   * @param events list of events to upload
   * @return The result of processing.
   */
  public fun upload(events: List<T>): Result
}
