package com.squareup.ui.print;

import android.content.Context;
import android.os.Bundle;

import com.squareup.analytics.Analytics;
import com.squareup.dagger.ActivityScope;
import com.squareup.dagger.SingleIn;
import com.squareup.print.HardwarePrinter;
import com.squareup.print.PrintErrorReprintEvent;
import com.squareup.print.PrintJob;
import com.squareup.print.PrintJob.PrintAttempt.Result;
import com.squareup.print.PrintSpooler;
import com.squareup.print.PrintTargetRouter;
import com.squareup.print.PrintTargetRouter.RouteResult;
import com.squareup.register.widgets.Confirmation;
import com.squareup.register.widgets.ConfirmationIds;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.Showing;
import com.squareup.util.Res;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Pair;

import shadow.com.squareup.mortar.PopupPresenter;
import shadow.mortar.MortarScope;

/**
 * Keeps the print jobs that failed with an error the merchant can act on, grouped by
 * {@link PrintErrorType} (one row each, oldest error first), and shows the print error popup
 * while there are any. A row's reprint sends its jobs back to the {@link PrintSpooler}; closing
 * the popup asks whether to discard them all.
 */
@SingleIn(ActivityScope.class)
public class PrintErrorPopupPresenter extends PopupPresenter<Showing, Void>
    implements PrintSpooler.PrintJobStatusListener {
  static final String DISCARD_REASON = "Discarded from the print error popup";

  private final PrintSpooler printSpooler;
  private final PrintTargetRouter printTargetRouter;
  private final Analytics analytics;
  private final Res res;

  /** Failed jobs whose error is shown, by job id, in the order they failed. */
  private final LinkedHashMap<String, PrintJob> failedJobs = new LinkedHashMap<>();
  /** Jobs sent to reprint from a row whose error can clear by itself: that row spins. */
  private final Set<String> reprintingJobIds = new HashSet<>();
  /** The rows, rebuilt from {@link #failedJobs} on every change. */
  private final List<ErrorRow> rows = new ArrayList<>();

  final PopupPresenter<Confirmation, Boolean> discardPrintJobsPresenter =
      new PopupPresenter<Confirmation, Boolean>("DISCARD_PRINT_JOBS") {
        @Override protected void onPopupResult(Boolean confirmed) {
          if (confirmed) discardAll();
        }
      };

  @Inject PrintErrorPopupPresenter(PrintSpooler printSpooler, PrintTargetRouter printTargetRouter,
      Analytics analytics, Res res) {
    this.printSpooler = printSpooler;
    this.printTargetRouter = printTargetRouter;
    this.analytics = analytics;
    this.res = res;
  }

  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);
    printSpooler.addPrintJobStatusListener(this);
    // Jobs that failed before this scope (they stay in the queue until reprinted or discarded).
    printSpooler.getFailedPrintJobs(result -> {
      for (PrintJob job : result.get().values()) {
        if (shouldDisplay(job)) failedJobs.put(job.getJobId(), job);
      }
      onJobsChanged();
    });
  }

  @Override public void onExitScope() {
    printSpooler.removePrintJobStatusListener(this);
    super.onExitScope();
  }

  @Override public void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    updateView();
  }

  @Override public void onPrintJobEnqueued(PrintJob printJob) {
    // Nothing to show until the job has been attempted.
  }

  /** Runs on the main thread once the queue holds the attempt's result. */
  @Override public void onPrintJobAttempted(PrintJob printJob) {
    String jobId = printJob.getJobId();
    reprintingJobIds.remove(jobId);
    if (shouldDisplay(printJob)) {
      failedJobs.remove(jobId);
      failedJobs.put(jobId, printJob);
    } else if (failedJobs.remove(jobId) == null) {
      return;
    }
    onJobsChanged();
  }

  void onCloseButtonClicked() {
    if (rows.isEmpty()) {
      dismiss();
      return;
    }
    discardPrintJobsPresenter.show(new ConfirmationIds(
        R.string.kitchen_printing_discard_title,
        R.string.kitchen_printing_discard_message,
        R.string.kitchen_printing_discard_confirm,
        R.string.cancel));
  }

  /**
   * Sends the row's jobs back to the spooler. A row whose error can clear by itself spins until
   * the jobs are attempted; any other row goes, and comes back (with the reprint warning) if they
   * fail again.
   */
  void onReprintClicked(int position) {
    if (position >= rows.size()) return;
    ErrorRow row = rows.get(position);
    analytics.logEvent(new PrintErrorReprintEvent(hardwareInfo(row.jobs.get(0)),
        row.type.name(), row.jobs.size()));
    for (PrintJob job : row.jobs) {
      if (row.type.canShowSpinner()) {
        reprintingJobIds.add(job.getJobId());
      } else {
        failedJobs.remove(job.getJobId());
      }
      printSpooler.enqueueForReprint(job);
    }
    onJobsChanged();
  }

  int getErrorRowCount() {
    return rows.size();
  }

  long getStableId(int position) {
    return rows.get(position).type.ordinal();
  }

  /** The row's jobs failed again after being reprinted. */
  boolean shouldShowReprintWarning(int position) {
    for (PrintJob job : rows.get(position).jobs) {
      if (job.getPrintAttemptsCount() > 1 && !reprintingJobIds.contains(job.getJobId())) {
        return true;
      }
    }
    return false;
  }

  boolean showSpinner(int position) {
    ErrorRow row = rows.get(position);
    if (!row.type.canShowSpinner()) return false;
    for (PrintJob job : row.jobs) {
      if (reprintingJobIds.contains(job.getJobId())) return true;
    }
    return false;
  }

  CharSequence getTitleText(int position) {
    return res.getString(rows.get(position).type.getTitle());
  }

  CharSequence getMessageText(int position) {
    return res.getString(rows.get(position).type.getMessage());
  }

  /** The titles of the row's jobs, one after the other. */
  CharSequence getAffectedText(int position) {
    StringBuilder affected = new StringBuilder();
    for (PrintJob job : rows.get(position).jobs) {
      if (affected.length() > 0) affected.append(", ");
      affected.append(job.getTitle());
    }
    return affected;
  }

  CharSequence getHelpMessage(Context context) {
    return context.getString(R.string.kitchen_printing_error_help);
  }

  private void discardAll() {
    List<PrintJob> discarded = new ArrayList<>(failedJobs.values());
    failedJobs.clear();
    reprintingJobIds.clear();
    printSpooler.purgeFailedJobs(discarded, DISCARD_REASON);
    onJobsChanged();
  }

  /** A failed job whose route and result the merchant should hear of. */
  private boolean shouldDisplay(PrintJob job) {
    Result result = job.getLatestPrintAttempt().result;
    if (result == Result.SUCCESS || result == Result.NOT_YET_ATTEMPTED) return false;
    Pair<RouteResult, HardwarePrinter> route =
        printTargetRouter.retrieveHardwarePrinterFromTarget(job.getTargetId(), job.forTestPrint);
    return PrintErrorType.shouldDisplayError(route, result);
  }

  private void onJobsChanged() {
    rows.clear();
    Map<PrintErrorType, ErrorRow> byType = new EnumMap<>(PrintErrorType.class);
    for (PrintJob job : failedJobs.values()) {
      PrintErrorType type = PrintErrorType.fromResult(job.getLatestPrintAttempt().result);
      ErrorRow row = byType.get(type);
      if (row == null) {
        row = new ErrorRow(type);
        byType.put(type, row);
        rows.add(row);
      }
      row.jobs.add(job);
    }

    if (rows.isEmpty()) {
      dismiss();
      return;
    }
    if (showing() == null) show(new Showing());
    updateView();
  }

  private void updateView() {
    if (!hasView()) return;
    PrintErrorPopupView contentView = ((PrintErrorPopup) getView()).getContentView();
    if (contentView != null) contentView.update();
  }

  private static HardwarePrinter.HardwareInfo hardwareInfo(PrintJob job) {
    return job.getLatestPrintAttempt().hardwareInfo;
  }

  @Override protected void onPopupResult(Void result) {
    // The popup gives no result: it is closed through the presenter.
  }

  /** The jobs that failed with one error. */
  private static final class ErrorRow {
    final PrintErrorType type;
    final List<PrintJob> jobs = new ArrayList<>();

    ErrorRow(PrintErrorType type) {
      this.type = type;
    }
  }
}
