package com.squareup.logdriver.scheduling

/**
 * The scheduler responsible for uploading logs to the backend.
 */
public interface UploadScheduler {

  /**
   * Schedule an upload of the event stream to the backend.
   *
   * If results of an upload need to be communicated back to the client, use observability
   * integration instead to do so.
   */
  public fun scheduleUpload(): ScheduleResult

  /**
   * Sealed so callers can exhaustively match success or failure.
   */
  public sealed class ScheduleResult {
    /**
     * Wrapper for any failures that happen when scheduling the upload of logs to the backend.
     *
     * [cause] is provided as nullable, but if possible, provide it.
     */
    public class ScheduleFailure(public val cause: Throwable? = null): ScheduleResult()
    /**
     * An object because success carries no data.
     */
    public object ScheduleSuccess: ScheduleResult()
  }

  /**
   * We schedule an individual instance of a background worker per unique client id, passed when scheduling each worker.
   *
   * Because an instance of this class is scoped to a [logClientId], then when an app uses multiple instances of
   * [LogDriver] then the ability to query or clean up workers is scoped to the relevant instances working scheduler.
   *
   * This also enables each worker to query the relevant logs/batches present in the current instance's [BatchProcessor]
   *
   */
  public fun cleanup()
}
