package com.squareup.cashmanagement;

import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.retrofit.RetrofitTask;
import javax.inject.Inject;

/**
 * Puts the cash drawer shift tasks (create, update, end, close, email) on the logged-in task
 * queue, which sends them to the server in order and retries them.
 */
public class RealTaskQueuer {
  private final RetrofitQueue retrofitQueue;

  @Inject public RealTaskQueuer(RetrofitQueue retrofitQueue) {
    this.retrofitQueue = retrofitQueue;
  }

  public void queue(RetrofitTask task) {
    retrofitQueue.add(task);
  }
}
