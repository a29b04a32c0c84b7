package com.squareup.queue.retrofit;

import java.util.List;

import shadow.com.squareup.tape.ObjectQueue;

/**
 * A persistent queue of {@link RetrofitTask}s, oldest first: the file-backed
 * {@link RetrofitTaskQueue} and the SQLite-backed queues both stand behind it.
 */
public interface RetrofitQueue extends ObjectQueue<RetrofitTask> {
  /** Closes the storage behind the queue. */
  void close();

  /** While set, a {@link #close()} is held back until the delay is lifted. */
  void delayClose(boolean delayed);

  /** Every queued task, oldest first. Reads the whole queue into memory. */
  @Deprecated List<RetrofitTask> asList();
}
