/*
 * Each subclass wraps a PII-stripped copy of a failed task, made in its constructor, and supplies
 * its own message prefix. execute turns the wrapped copy into JSON with the injected Gson, drops
 * it as a breadcrumb and sends a CaptureFailureException to the remote log. It then always calls
 * back with a successful response. Gson must be injected through the component before execute
 * runs.
 */
package com.squareup.queue;

import com.squareup.crash.Breadcrumb;
import com.squareup.logging.RemoteLog;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.server.SimpleResponse;
import com.squareup.server.SquareCallback;

import javax.inject.Inject;

import shadow.com.google.gson.Gson;
import shadow.mortar.MortarScope;

/**
 * Reports a task that failed to upload to the remote log, then completes successfully.
 */
public abstract class UploadFailure<T extends RetrofitTask> implements LoggedInTransactionTask {

  private static final long serialVersionUID = 0L;

  @Inject transient Gson gson;

  private T failure;

  /**
   * Being private, only the nested subclasses can call this constructor.
   */
  private UploadFailure(T failure) {
    this.failure = failure;
  }

  T getFailure() {
    return failure;
  }

  @Override
  public void execute(SquareCallback<SimpleResponse> callback) {
    String gsonFailure = gson.toJson(failure);
    String message = getMessagePrefix() + gsonFailure;
    Breadcrumb.drop("CAPTURE_FAILURE - " + message);
    // The exception carries no message; the details travel only in the breadcrumb above.
    RemoteLog.w(new CaptureFailureException());
    callback.call(new SimpleResponse(true));
  }

  abstract String getMessagePrefix();

  @Override
  public Object secureCopyWithoutPIIForLogs() {
    return this;
  }

  public static final class ForSettle extends UploadFailure<SettleBill> {
    public ForSettle(SettleBill settleBill) {
      // Stores the settle task's PII-stripped copy, so the JSON logged in execute is built from
      // that copy.
      super(settleBill.secureCopyWithoutPIIForLogs());
    }

    @Override
    public void inject(TransactionTasksComponent component, MortarScope scope) {
      // Resolves to the ForSettle overload in TransactionTasksComponent, which sets the gson
      // field.
      component.inject(this);
    }

    @Override
    String getMessagePrefix() {
      return "FAILED TO PROCESS SETTLE: ";
    }
  }

  public static final class ForCapture extends UploadFailure<Capture> {
    public ForCapture(Capture capture) {
      // Stores the capture's PII-stripped copy, so the JSON logged in execute is built from that
      // copy.
      super(capture.secureCopyWithoutPIIForLogs());
    }

    @Override
    public void inject(TransactionTasksComponent component, MortarScope scope) {
      component.inject(this);
    }

    @Override
    String getMessagePrefix() {
      return "FAILED TO PROCESS CAPTURE: ";
    }
  }

  public static class CaptureFailureException extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
}
