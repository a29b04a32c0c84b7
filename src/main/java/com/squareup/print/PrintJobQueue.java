package com.squareup.print;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The persistent queue of print jobs, first in first out per {@link PrintTarget}. Jobs stay queued
 * until they print; failed jobs stay, marked failed, until they are reprinted or removed. Called
 * on the print queue's file thread only (see {@link PrintQueueExecutor}).
 */
public interface PrintJobQueue {
  void enqueueNewJob(PrintJob job);

  /** Puts a failed job back in line for another attempt. */
  void reenqueueFailedJob(PrintJob job);

  void updateJobAsFailed(PrintJob job);

  void removeSuccessfulJob(String jobId);

  void removeFailedJobs(Collection<PrintJob> jobs, String jobSkipReason);

  /** The first queued job of each target, keyed by target id. */
  Map<String, PrintJob> retrieveHeadPrintJobPerPrintTarget();

  /** Failed jobs keyed by job id, oldest first. */
  LinkedHashMap<String, PrintJob> retrieveAllFailedPrintJobs();

  List<PrintJob> retrieveAllPrintJobs();

  /** Releases the queue's store; called when the logged-in session ends. */
  void close();
}
