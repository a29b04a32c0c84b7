/*
 * Runs the flow that stores a customer's card. Callers register StoreCardActivityCallback objects,
 * then start the activity for a customer ID, and every outcome, success or failure, reaches them
 * only through those callbacks. Bad calls are rejected up front. Valid ones go to
 * ResultFragmentManager as a command that either launches the activity or reports why it was
 * cancelled.
 */
package com.squareup.sdk.reader.crm;

import android.content.Context;

import com.squareup.sdk.reader.checkout.Card;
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

/**
 * This {@link CustomerCardManager} implementation starts the activity to store a customer card on
 * file through the {@link ResultFragmentManager}.
 */
public class IntentCustomerCardManager implements CustomerCardManager {
  private final ResultFragmentManager resultFragmentManager;
  private final Res res;
  private final MainThread mainThread;
  private final ThreadEnforcer mainThreadEnforcer;
  /**
   * One holder is shared by all calls, so each registered callback sees the result of every
   * request; if no callbacks have been added, results are dropped.
   */
  private final CallbackHolder<Result<Card, ResultError<StoreCustomerCardErrorCode>>>
      storeCardCallbacks;

  @Inject IntentCustomerCardManager(ResultFragmentManager resultFragmentManager, Res res,
      MainThread mainThread, @Main ThreadEnforcer mainThreadEnforcer) {
    this.resultFragmentManager = resultFragmentManager;
    this.res = res;
    this.mainThread = mainThread;
    this.mainThreadEnforcer = mainThreadEnforcer;

    storeCardCallbacks = new CallbackHolder<>();
  }

  @Override
  public CallbackReference addStoreCardActivityCallback(StoreCardActivityCallback callback) {
    return storeCardCallbacks.add(callback);
  }

  @Override
  public void startStoreCardActivity(Context context, String customerId) {
    // Errors go through mainThread instead of being thrown or sent inline, so callbacks receive
    // them from the main-thread executor.
    if (!mainThreadEnforcer.isTargetThread()) {
      mainThread.execute(() -> sendStoreCardErrorResult(StoreCardErrorResult.NOT_ON_MAIN_THREAD));
      return;
    }

    // Only null is rejected here, so an empty ID still goes on to the activity.
    if (customerId == null) {
      mainThread.execute(() -> sendStoreCardErrorResult(StoreCardErrorResult.INVALID_CUSTOMER_ID));
      return;
    }

    resultFragmentManager.requestStartActivity(context, new ActivityStartCommand() {
      @Override
      public void execute(ActivityStarter activityStarter) {
        activityStarter.startStoreCardActivity(customerId);
      }

      @Override
      public void onExecutionCanceled(ActivityStartCancelReason reason) {
        // The cancel reason becomes a store-card error, with Res supplying its text, and is sent
        // to the same callbacks as a normal result.
        sendStoreCardResult(reason.toStoreCardResultError(res));
      }
    });
  }

  // Exposed to facilitate wiring in ResultFragment. Not part of the public interface.
  public void sendStoreCardResult(
      Result<Card, ResultError<StoreCustomerCardErrorCode>> result) {
    storeCardCallbacks.sendResult(result);
  }

  // Exposed to facilitate wiring in ResultFragment. Not part of the public interface.
  public void sendStoreCardErrorResult(StoreCardErrorResult result) {
    storeCardCallbacks.sendResult(result.toResultError(res));
  }
}
