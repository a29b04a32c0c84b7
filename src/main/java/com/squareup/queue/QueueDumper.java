/*
 * Builds a snapshot of two retrofit queues and the stored last-payment ids. dump copies each queue
 * through copyTasks, which wraps every task's secureCopyWithoutPIIForLogs result in a
 * TaskEnvelope. It then reads the capture id, user id and local server id at call time, so for an
 * OtherTenderTask the Dump holds the notes masked.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.settings.LastLocalPaymentServerId;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class QueueDumper {

  public static class Dump {
    public final String dumpId;
    public final String lastCaptureId;
    public final String lastLocalPaymentServerId;
    public final List<TaskEnvelope> qCaptures;
    public final List<TaskEnvelope> qTasks;
    public final String merchantId;

    /**
     * Argument order differs from field order: merchantId comes fourth, and dump fills it from the
     * user id provider.
     */
    public Dump(String dumpId, String lastCaptureId, List<TaskEnvelope> qCaptures,
        String merchantId, String lastLocalPaymentServerId, List<TaskEnvelope> qTasks) {
      this.dumpId = dumpId;
      this.lastCaptureId = lastCaptureId;
      this.lastLocalPaymentServerId = lastLocalPaymentServerId;
      this.qCaptures = qCaptures;
      this.qTasks = qTasks;
      this.merchantId = merchantId;
    }
  }

  public static class TaskEnvelope {
    public final String className;
    public final Object task;

    public TaskEnvelope(Object task) {
      // The class name is taken from the copy, so a null copy fails here with a
      // NullPointerException.
      this.className = task.getClass().getName();
      this.task = task;
    }
  }

  private final RetrofitQueue capturesQueue;
  private final RetrofitQueue tasksQueue;
  private final Preference<String> lastLocalPaymentServerId;
  private final Preference<String> lastCaptureId;
  /**
   * Kept as a Provider, so the user id is read on each dump rather than fixed at construction.
   */
  private final Provider<String> userId;

  @Inject
  public QueueDumper(RetrofitQueue capturesQueue, RetrofitQueue tasksQueue,
      @LastLocalPaymentServerId Preference<String> lastLocalPaymentServerId,
      Preference<String> lastCaptureId,
      Provider<String> userId) {
    this.capturesQueue = capturesQueue;
    this.tasksQueue = tasksQueue;
    this.lastLocalPaymentServerId = lastLocalPaymentServerId;
    this.lastCaptureId = lastCaptureId;
    this.userId = userId;
  }

  public Dump dump(String dumpId) {
    List<TaskEnvelope> qCaptures = copyTasks(capturesQueue);
    List<TaskEnvelope> qTasks = copyTasks(tasksQueue);

    return new Dump(dumpId, lastCaptureId.get(), qCaptures, userId.get(),
        lastLocalPaymentServerId.get(), qTasks);
  }

  private List<TaskEnvelope> copyTasks(RetrofitQueue queue) {
    List<TaskEnvelope> result = new ArrayList<>();
    // Tasks are copied in asList order, and an empty queue yields an empty list.
    for (RetrofitTask task : queue.asList()) {
      result.add(new TaskEnvelope(task.secureCopyWithoutPIIForLogs()));
    }
    return result;
  }
}
