package com.squareup.print;

import android.graphics.Bitmap;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.analytics.Analytics;
import com.squareup.print.PrintJob.PrintAttempt;
import com.squareup.print.PrintJob.PrintAttempt.Result;
import com.squareup.print.PrintTargetRouter.RouteResult;
import com.squareup.print.text.RenderedRows;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import shadow.timber.log.Timber;

/**
 * Queues and executes print requests.
 */
public class PrintSpooler {
  private static final String UNKNOWN_SOURCE = "Unknown";
  private static final String TEST_JOB_TARGET_NAME = "TestTarget";

  private final Analytics analytics;
  private final BlockedPrinterLogRunner blockedPrinterLogRunner;
  private final Clock clock;
  private final HardwarePrinterExecutor hardwarePrinterExecutor;
  /**
   * Contains references to all known {@link HardwarePrinter}s currently registered with the app.
   * Used to look up the printers whose cash drawers are queued to be opened.
   */
  private final HardwarePrinterTracker hardwarePrinterTrackerForCashDrawers;
  private final MainThread mainThread;
  private final PayloadRenderer printRenderer;

  /** Queue for all incoming, incomplete {@link PrintJob}s. */
  private final PrintQueueExecutor queueExecutor;

  /** Resolves {@link PrintTarget}s to {@link HardwarePrinter}s. */
  private final PrintTargetRouter printTargetRouter;

  /** List of external callbacks to notify when a print job is enqueued or attempted. */
  private final List<PrintJobStatusListener> statusListeners = new LinkedList<>();

  /** For observing when print jobs get processed */
  private final PublishRelay<PrintJob> attemptedPrintJobs = PublishRelay.create();

  /** List of external callbacks to notify when there is printer activity. */
  private final List<PrinterActivityListener> printerActivityListeners =
      Collections.synchronizedList(new LinkedList<>());

  /**
   * Hardware printers that we should attempt to open a cash drawer for, if they are available and
   * have a drawer.
   */
  final Set<String> hardwarePrintersToOpenCashDrawers = new HashSet<>();

  /**
   * Ids of the {@link PrintJob}s currently being attempted. A job is not attempted again while it
   * is in flight.
   */
  final Set<String> inFlightPrintJobIds = new HashSet<>();

  PrintSpooler(
      PayloadRenderer printRenderer,
      PrintTargetRouter printTargetRouter,
      HardwarePrinterTracker hardwarePrinterTrackerForCashDrawers,
      PrintQueueExecutor queueExecutor,
      HardwarePrinterExecutor hardwarePrinterExecutor,
      Analytics analytics,
      BlockedPrinterLogRunner blockedPrinterLogRunner,
      MainThread mainThread,
      Clock clock) {
    this.hardwarePrinterTrackerForCashDrawers = hardwarePrinterTrackerForCashDrawers;
    this.queueExecutor = queueExecutor;
    this.hardwarePrinterExecutor = hardwarePrinterExecutor;
    this.printRenderer = printRenderer;
    this.printTargetRouter = printTargetRouter;
    this.analytics = analytics;
    this.blockedPrinterLogRunner = blockedPrinterLogRunner;
    this.mainThread = mainThread;
    this.clock = clock;
  }

  /**
   * Registers a single callback for when a new print job is added or attempted.
   */
  public void addPrintJobStatusListener(PrintJobStatusListener listener) {
    statusListeners.add(listener);
  }

  /**
   * Unregisters a callback for {@link PrintJob} new additions or attempts.
   */
  public void removePrintJobStatusListener(PrintJobStatusListener listener) {
    statusListeners.remove(listener);
  }

  /**
   * Registers a single callback to be used when a {@link HardwarePrinter} is actively printing.
   */
  public void addPrinterActivityListener(PrinterActivityListener listener) {
    printerActivityListeners.add(listener);
  }

  /**
   * Unregisters a single {@link PrinterActivityListener}.
   */
  public void removePrinterActivityListener(PrinterActivityListener listener) {
    printerActivityListeners.remove(listener);
  }

  /**
   * Queues the cash drawers of the given {@link HardwarePrinter}s to be opened ahead of pending
   * print jobs.
   */
  public void enqueuePriorityOpenCashDrawersFor(final Iterable<HardwarePrinter> hardwarePrinters) {
    // Runs on the main thread, so the shared drawer set is only touched there; the iterable is
    // read when the task runs, not at call time.
    mainThread.execute(() -> {
      for (HardwarePrinter hardwarePrinter : hardwarePrinters) {
        hardwarePrintersToOpenCashDrawers.add(hardwarePrinter.getId());
      }
      checkQueues();
    });
  }

  /**
   * Enqueues a payload to be rendered and printed on a physical printer.
   */
  public void enqueueForPrint(
      final PrintTarget target,
      final PrintablePayload payload,
      final String source,
      final String sourceDetail) {
    // The router is queried here only to stamp hardware info on the job; the route is resolved
    // again when the job is actually attempted.
    final PrintJob newJob = new PrintJob(target, payload, source, /* forTestPrint */ false,
        sourceDetail);
    Pair<PrintTargetRouter.RouteResult, HardwarePrinter> routeResult =
        printTargetRouter.retrieveHardwarePrinterFromTarget(target.getId(), /* forTestPrint */ false);

    if (routeResult.getSecond() != null) {
      newJob.setHardwareInfo(routeResult.getSecond().getHardwareInfo());
    }

    newJob.resetPrintTimingData();
    newJob.getPrintTimingData().enqueuing(clock);

    // Listeners are told and the job is queued inside the queue executor, then the heads of all
    // targets are handed back to doCheckQueues, so a new job can kick off printing on any idle
    // target.
    queueExecutor.execute((queue) -> {
      Timber.d("[enqueueForPrint] Enqueuing job id %s to target %s.",
          newJob.getJobId(), newJob.getTargetId());
      notifyPrintJobEnqueued(newJob);

      queue.enqueueNewJob(newJob);

      return queue.retrieveHeadPrintJobPerPrintTarget();
    }, result -> doCheckQueues(result.get()));
  }

  /**
   * Enqueues a payload to be rendered and printed on a physical printer only as a test print.
   */
  public void enqueueForTestPrint(
      final HardwarePrinter hardwarePrinter,
      final PrintablePayload payload,
      final String source,
      final String sourceDetail) {
    // A throwaway target whose id is the printer id, so routing and queueing key the test job to
    // that one printer.
    PrintTarget target = new PrintTarget() {
      @Override
      public String getId() {
        return hardwarePrinter.getId();
      }

      @Override
      public String getName() {
        return TEST_JOB_TARGET_NAME;
      }
    };

    final PrintJob newJob =
        new PrintJob(target, payload, source, /* forTestPrint */ true, sourceDetail);
    newJob.setHardwareInfo(hardwarePrinter.getHardwareInfo());
    newJob.resetPrintTimingData();
    newJob.getPrintTimingData().enqueuing(clock);

    queueExecutor.execute(queue -> {
      Timber.d("[enqueueForTestPrint] Enqueuing job id %s to printer %s.",
          newJob.getJobId(), newJob.getTargetId());
      notifyPrintJobEnqueued(newJob);

      queue.enqueueNewJob(newJob);

      return queue.retrieveHeadPrintJobPerPrintTarget();
    }, result -> doCheckQueues(result.get()));
  }

  /** Re-enqueues a previously failed {@link PrintJob} for another print attempt. */
  public void enqueueForReprint(PrintJob printJob) {
    // Timing is reset before re-enqueueing so the new attempt is measured from this enqueue, not
    // from the first one.
    printJob.resetPrintTimingData();
    printJob.getPrintTimingData().enqueuing(clock);

    queueExecutor.execute(queue -> {
      Timber.d("[PrintSpooler_reenqueueForPrint] Reenqueuing job id %s to target %s.",
          printJob.getJobId(), printJob.getTargetId());
      notifyPrintJobEnqueued(printJob);

      // Uses the failed-job path rather than enqueueNewJob, so the queue treats this as a retry of
      // an existing job.
      queue.reenqueueFailedJob(printJob);
      return queue.retrieveHeadPrintJobPerPrintTarget();
    }, result -> doCheckQueues(result.get()));
  }

  public void getFailedPrintJobs(PrintCallback<LinkedHashMap<String, PrintJob>> callback) {
    queueExecutor.execute(PrintJobQueue::retrieveAllFailedPrintJobs, callback);
  }

  public void purgeFailedJobs(Collection<PrintJob> jobs, String jobSkipReason) {
    queueExecutor.execute(queue -> queue.removeFailedJobs(jobs, jobSkipReason));
  }

  /**
   * Enqueues a logcat-only callback with the current status of each print job for debugging.
   */
  public void enqueueDumpQueueToLog() {
    queueExecutor.execute(PrintJobQueue::retrieveAllPrintJobs,
        (response) -> {
          List<PrintJob> printJobs = response.get();
          Timber.d("[Dump_START] %d Jobs", printJobs.size());
          for (PrintJob printJob : printJobs) {
            Timber.d("[Dump] %s", printJob.generateStatusDebugText());
          }
          Timber.d("[DumpToLog_END]");
        });
  }

  /**
   * Requests to determine and attempt outstanding work. This checks and executes the following:
   *
   * <ul>
   * <li>Open any queued up cash drawers for viable hardware printers</li>
   * <li>Attempt the first print job in any queue that is not already in-flight</li>
   * </ul>
   */
  public void checkQueues() {
    // Must be called on the main thread; the in-flight and drawer sets are plain HashSets touched
    // only from there.
    AndroidMainThreadEnforcer.checkMainThread();

    queueExecutor.execute(PrintJobQueue::retrieveHeadPrintJobPerPrintTarget, result -> doCheckQueues(result.get()));
  }

  private void doCheckQueues(Map<String, PrintJob> headPrintJobsPerTargetId) {
    AndroidMainThreadEnforcer.checkMainThread();
    Timber.d("[checkQueues_cash] Drawers to attempt to open: %d",
        hardwarePrintersToOpenCashDrawers.size());

    /* Prioritize opening cash drawers even if there are queued print jobs. */
    for (String printerId : new HashSet<>(hardwarePrintersToOpenCashDrawers)) {
      HardwarePrinter hardwarePrinter = hardwarePrinterTrackerForCashDrawers.getHardwarePrinter(printerId);
      if (hardwarePrinter != null) {
        attemptToOpenCashDrawer(hardwarePrinter);
      } else {
        Timber.d("[checkQueues_cash] Drawer %s not found, dropping open job.",
            printerId);
        // A printer the tracker no longer knows is dropped for good rather than retried on every
        // check.
        hardwarePrintersToOpenCashDrawers.remove(printerId);
      }
    }

    Timber.d("[checkQueues_Jobs] Jobs to attempt to print: %d", headPrintJobsPerTargetId.size());
    // One head job per target, so each target prints at most one job at a time and keeps its
    // order.
    for (Map.Entry<String, PrintJob> targetIdToJob : headPrintJobsPerTargetId.entrySet()) {
      attemptToPrint(targetIdToJob.getKey(), targetIdToJob.getValue());
    }
  }

  /**
   * Stream of {@link PrintJob}s that are processed.
   */
  public Observable<PrintJob> attemptedPrintJobs() {
    // Publish semantics -- only emit events for print jobs that are broadcasted after subscription
    // occurs.
    return attemptedPrintJobs.hide();
  }

  /**
   * Tries to open the cash drawer of the given {@link HardwarePrinter}, if it is not in-use.
   */
  void attemptToOpenCashDrawer(final HardwarePrinter hardwarePrinter) {
    AndroidMainThreadEnforcer.checkMainThread();
    final String hardwarePrinterId = hardwarePrinter.getId();

    // A busy printer keeps its id in the drawer set; the next checkQueues after that printer is
    // released retries it.
    if (hardwarePrinterExecutor.isHardwarePrinterClaimed(hardwarePrinter)) {
      Timber.d("[%s] HardwarePrinter %s is occupied, skipping opening drawer for now.",
          "attemptToOpenCashDrawer", hardwarePrinterId);
      return;
    }

    performOpenCashDrawer(hardwarePrinter);
  }

  /** Opens the {@link HardwarePrinter}'s cash drawer. */
  void performOpenCashDrawer(final HardwarePrinter hardwarePrinter) {
    AndroidMainThreadEnforcer.checkMainThread();
    String hardwarePrinterId = hardwarePrinter.getId();

    hardwarePrinterExecutor.claimHardwarePrinterAndExecute(hardwarePrinter,
        () -> {
          PrintAttempt printAttempt = hardwarePrinter.performOpenCashDrawer();
          analytics.logEvent(PrintAttemptEventKt.forCashDrawerAttempt(printAttempt));
          Timber.d("[PrintSpooler_openCashDrawer] Drawer opened for HardwarePrinter %s",
              hardwarePrinterId);
        }, () -> {
          // The id is removed only after the drawer attempt finishes, whatever its result, so the
          // drawer is not reopened by a check that runs in the meantime.
          hardwarePrintersToOpenCashDrawers.remove(hardwarePrinterId);
          hardwarePrinterExecutor.releaseHardwarePrinter(hardwarePrinter);

          checkQueues();
        });
  }

  /**
   * Checks if a single {@link PrintTarget}'s first {@link PrintJob} can be executed. To be
   * printed, the {@link PrintTarget} must resolve an actual {@link HardwarePrinter} and the
   * underlying printer must not be in-use. {@link PrintJob}s that do not print are updated.
   */
  void attemptToPrint(String targetId, PrintJob printJob) {
    Timber.d("[PrintSpooler_attemptToPrint] Job Id: %s.", printJob.getJobId());

    AndroidMainThreadEnforcer.checkMainThread();
    // Guards against the same head job being started twice, since several enqueues and completions
    // can each trigger a check before the first attempt finishes.
    if (inFlightPrintJobIds.contains(printJob.getJobId())) {
      Timber.d("[PrintSpooler_attemptToPrint_earlyExit] PrintJob %s is already in flight",
          printJob.getJobId());
      return;
    }

    blockedPrinterLogRunner.onJobStarted(printJob);
    // Marked in flight before routing; every exit below must clear this, either through
    // unlockPrintJob or updateQueueAfterPrintAttempt, or the job is never tried again.
    inFlightPrintJobIds.add(printJob.getJobId());

    Pair<RouteResult, HardwarePrinter> result =
        printTargetRouter.retrieveHardwarePrinterFromTarget(targetId, printJob.forTestPrint);
    RouteResult routeResult = result.getFirst();
    HardwarePrinter hardwarePrinter = result.getSecond();

    // Counts as an attempt even when routing fails and nothing reaches a printer.
    printJob.incrementPrintAttempts();
    Timber.d("[%s] Target %s attempting to print to hardware printer %s with route resolution %s.",
        "PrintSpooler_attemptToPrint", targetId,
        hardwarePrinter == null ? "(no hardware printer)" : hardwarePrinter.getId(),
        routeResult.name());

    PrintTimingData printTiming = printJob.getPrintTimingData();
    // Each routing failure records a finished attempt with no printer and goes through the normal
    // queue update, so the job is marked failed instead of retried in a loop.
    switch (routeResult) {
      case TARGET_DOES_NOT_EXIST:
        analytics.logEvent(PrintFinishedEventKt.targetDoesNotExistError(printJob));
        printJob.getPrintTimingData().finished(clock);
        printJob.setPrintAttempt(new PrintAttempt(Result.TARGET_UNRESOLVABLE,
            HardwarePrinter.HardwareInfo.NO_PRINTER, printTiming));
        updateQueueAfterPrintAttempt(printJob);
        return;
      case TARGET_HAS_NO_HARDWARE_PRINTER:
        analytics.logEvent(PrintFinishedEventKt.targetHasNoHardwarePrinterError(printJob));
        printJob.getPrintTimingData().finished(clock);
        printJob.setPrintAttempt(new PrintAttempt(Result.TARGET_HAS_NO_PRINTER,
            HardwarePrinter.HardwareInfo.NO_PRINTER, printTiming));
        updateQueueAfterPrintAttempt(printJob);
        return;
      case TARGETED_HARDWARE_PRINTER_UNAVAILABLE:
        analytics.logEvent(PrintFinishedEventKt.targetHardwarePrinterUnavailableError(printJob));
        printJob.getPrintTimingData().finished(clock);
        printJob.setPrintAttempt(new PrintAttempt(Result.HARDWARE_PRINTER_NOT_AVAILABLE,
            HardwarePrinter.HardwareInfo.NO_PRINTER, printTiming));
        updateQueueAfterPrintAttempt(printJob);
        return;
      case TARGETED_HARDWARE_PRINTER_AVAILABLE:
        break;
      default:
        throw new IllegalStateException("Cannot understand RouteResult: " + routeResult);
    }

    // A claimed printer is not a failure: the job is unlocked without a recorded attempt and stays
    // at the head for the next check.
    if (hardwarePrinterExecutor.isHardwarePrinterClaimed(hardwarePrinter)) {
      Timber.d("[%s] HardwarePrinter %s in use, skipping job %s for now.",
          "PrintSpooler_attemptToPrint_exit", hardwarePrinter.getId(), printJob.getJobId());
      unlockPrintJob(printJob);
      blockedPrinterLogRunner.onJobFinished(printJob);
      return;
    }

    performPrint(printJob, hardwarePrinter);
  }

  private void performPrint(final PrintJob printJob, final HardwarePrinter hardwarePrinter) {
    AndroidMainThreadEnforcer.checkMainThread();
    String hardwarePrinterId = hardwarePrinter.getId();
    PrintTimingData printTiming = printJob.getPrintTimingData();

    hardwarePrinterExecutor.claimHardwarePrinterAndExecute(hardwarePrinter,
        () -> {
          updateListenersAfterPrinterActivity(hardwarePrinter, /* isActive */ true);

          final PrintAttempt printAttempt;
          // Raster mode is preferred when the printer supports both; a printer with neither throws
          // inside the claimed task.
          if (hardwarePrinter.getHardwareInfo().supportsRasterMode) {
            Bitmap bitmap = printRenderer.renderBitmap(
                printJob.getPayload(), hardwarePrinter.getBitmapRenderingSpecs(), printJob);

            printAttempt = hardwarePrinter.performPrint(bitmap, printTiming);
          } else if (hardwarePrinter.getHardwareInfo().supportsTextMode) {
            RenderedRows rows = printRenderer.renderText(printJob.getPayload(), printJob,
                hardwarePrinter.getTextRenderingSpecs().maxLineLength);

            printAttempt = hardwarePrinter.performPrint(rows, printTiming);
          } else {
            throw new IllegalStateException("Printer does not support bitmap or text modes.");
          }

          Timber.d("[PrintSpooler_performPrint] HardwarePrinter %s printed job %s\nPrint timing: %s",
              hardwarePrinterId, printJob.getJobId(), printTiming);

          printJob.setPrintAttempt(printAttempt);
          updateListenersAfterPrinterActivity(hardwarePrinter, /* isActive */ false);
        }, () -> {
          // Release happens before the queue update, so the checkQueues that follows sees the
          // printer free.
          hardwarePrinterExecutor.releaseHardwarePrinter(hardwarePrinter);

          updateQueueAfterPrintAttempt(printJob);
        });
  }

  /**
   * Updates the queue after a {@link PrintJob}'s attempt completes.
   */
  void updateQueueAfterPrintAttempt(final PrintJob printJob) {
    Timber.d("[updateStatus] %s", printJob.generateStatusDebugText());

    AndroidMainThreadEnforcer.checkMainThread();
    queueExecutor.execute((queue) -> {
      // Successful jobs leave the queue; anything else stays as failed and can be reprinted or
      // purged later.
      if (printJob.getLatestPrintAttempt().result == Result.SUCCESS) {
        Timber.d("[updateStatus] Performing queue work to remove successful %s",
            printJob.getJobId());
        queue.removeSuccessfulJob(printJob.getJobId());
      } else {
        Timber.d("[updateStatus] Performing queue work to remove failed %s", printJob.getJobId());
        queue.updateJobAsFailed(printJob);
      }
    }, () -> {
      // Unlocked only after the queue records the result, so a concurrent check cannot restart a
      // job whose result is not yet stored.
      unlockPrintJob(printJob);
      updateListenersAfterQueueUpdated(printJob);
      blockedPrinterLogRunner.onJobFinished(printJob);

      // Chains to the next head job now that this target and printer are free.
      checkQueues();
    });
  }

  /** Removes the {@link PrintJob} from the list of in-flight. */
  private void unlockPrintJob(PrintJob jobToRemove) {
    inFlightPrintJobIds.remove(jobToRemove.getJobId());
  }

  /** Notify a job just got enqueued to all registered {@link PrintJobStatusListener}s. */
  private void notifyPrintJobEnqueued(PrintJob job) {
    Timber.d("[notifyPrintJobEnqueued] Job Id: %s, attempt count: %s", job.getJobId(),
        job.getPrintAttemptsCount());
    for (PrintJobStatusListener statusListener : statusListeners) {
      statusListener.onPrintJobEnqueued(job);
    }
  }

  /**
   * Alerts all registered {@link PrintJobStatusListener}s that a {@link PrintJob}'s attempt has
   * processed.
   */
  private void updateListenersAfterQueueUpdated(final PrintJob job) {
    Timber.d("[updateListeners] Job Id: %s, result: %s", job.getJobId(),
        job.getLatestPrintAttempt().result);

    AndroidMainThreadEnforcer.checkMainThread();
    attemptedPrintJobs.accept(job);
    for (PrintJobStatusListener statusListener : statusListeners) {
      statusListener.onPrintJobAttempted(job);
    }
  }

  /**
   * Alerts all registered {@link PrinterActivityListener}s that a {@link HardwarePrinter} is
   * actively printing.
   */
  private void updateListenersAfterPrinterActivity(HardwarePrinter printer, boolean isActive) {
    // Held during iteration because this is called from the printer executor's task while
    // listeners may be added or removed on other threads.
    synchronized (printerActivityListeners) {
      Timber.d("[updateListeners] HardwarePrinter %s {active: %s}", printer.getId(), isActive);
      for (PrinterActivityListener subscriber : printerActivityListeners) {
        subscriber.onPrinterActive(printer, isActive);
      }
    }
  }

  public interface PrinterActivityListener {
    /**
     * Executed when a {@link HardwarePrinter} is printing or becomes idle.
     */
    void onPrinterActive(HardwarePrinter printer, boolean isActive);
  }

  /**
   * An alert system that returns the status of a {@link PrintJob}'s potential states. That is, a
   * {@link PrintJob} can be upon add to the {@link PrintJobQueue} or after it attempts to print.
   */
  public interface PrintJobStatusListener {
    /** When a print job arrives on the first-in-first-out queue. */
    void onPrintJobEnqueued(PrintJob printJob);

    /** Invoked after a {@link PrintJob}'s attempt processes.  */
    void onPrintJobAttempted(PrintJob printJob);
  }
}
