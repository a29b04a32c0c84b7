/*
 * Launches the reader settings screen and reports its outcome to registered callbacks. Calls must
 * come from the main thread; otherwise a NOT_ON_MAIN_THREAD error is queued to the main thread
 * instead of launching. The launch is handed to ResultFragmentManager as a command, and its
 * cancellation path turns the cancel reason into an error result. Every result for this instance
 * goes through its single CallbackHolder.
 */
package com.squareup.sdk.reader.hardware;

import android.content.Context;

import com.squareup.sdk.reader.core.ActivityStartCancelReason;
import com.squareup.sdk.reader.core.ActivityStartCommand;
import com.squareup.sdk.reader.core.ActivityStarter;
import com.squareup.sdk.reader.core.CallbackHolder;
import com.squareup.sdk.reader.core.CallbackReference;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;
import com.squareup.sdk.reader.core.ResultFragmentManager;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Res;

import javax.inject.Inject;

public class IntentReaderManager implements ReaderManager {

  private final ResultFragmentManager resultFragmentManager;
  private final Res res;
  private final MainThread mainThread;
  @Main private final ThreadEnforcer mainThreadEnforcer;

  /**
   * Holds the callbacks that receive the reader settings results.
   */
  private final CallbackHolder<Result<Void, ResultError<ReaderSettingsErrorCode>>> callbacks;

  @Inject IntentReaderManager(ResultFragmentManager resultFragmentManager, Res res,
      MainThread mainThread,
      @Main ThreadEnforcer mainThreadEnforcer) {
    this.resultFragmentManager = resultFragmentManager;
    this.res = res;
    this.mainThread = mainThread;
    this.mainThreadEnforcer = mainThreadEnforcer;
    this.callbacks = new CallbackHolder<>();
  }

  @Override public void startReaderSettingsActivity(Context context) {
    // The error is posted with mainThread.execute rather than sent directly, so callbacks still
    // run on the main thread. The method then returns without starting anything.
    if (!mainThreadEnforcer.isTargetThread()) {
      mainThread.execute(
          () -> sendErrorResult(ReaderSettingsErrorResult.NOT_ON_MAIN_THREAD));
      return;
    }
    // The command receives an ActivityStarter to open the screen; if the start is canceled
    // instead, onExecutionCanceled gets the reason and reports it as an error result.
    resultFragmentManager.requestStartActivity(context, new ActivityStartCommand() {
      @Override public void execute(ActivityStarter activityStarter) {
        activityStarter.startReaderSettingsActivity();
      }

      @Override public void onExecutionCanceled(ActivityStartCancelReason reason) {
        sendResult(reason.toReaderSettingsResultError(res));
      }
    });
  }

  @Override public CallbackReference addReaderSettingsActivityCallback(
      ReaderSettingsActivityCallback callback) {
    // The returned reference identifies this registration inside the holder.
    return callbacks.add(callback);
  }

  /** Sends a result to the registered callbacks. */
  public void sendResult(
      Result<Void, ResultError<ReaderSettingsErrorCode>> result) {
    callbacks.sendResult(result);
  }

  /** Sends an error to the registered callbacks. */
  public void sendErrorResult(ReaderSettingsErrorResult errorResult) {
    // Converts the enum constant into a failed Result, passing res for its message resources,
    // before delivery to the same callbacks as sendResult.
    Result<Void, ResultError<ReaderSettingsErrorCode>> result =
        errorResult.toResultError(res);
    callbacks.sendResult(result);
  }
}
