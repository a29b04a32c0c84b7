/*
 * Starts the checkout screen for a CheckoutParameters request and sends every outcome to the
 * callbacks registered through addCheckoutActivityCallback. startCheckoutActivity checks the
 * calling thread, then validates the request, and only then hands a command to
 * resultFragmentManager, which either runs it with an ActivityStarter or cancels it with a reason.
 * Thread errors, validation errors and cancellations all end up in the one shared CallbackHolder,
 * through sendErrorResult or sendResult.
 */
package com.squareup.sdk.reader.checkout;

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

import java.util.List;

import javax.inject.Inject;

public class IntentCheckoutManager implements CheckoutManager {

  private final ResultFragmentManager resultFragmentManager;
  private final Res res;
  private final MainThread mainThread;
  @Main private final ThreadEnforcer mainThreadEnforcer;

  private final CallbackHolder<Result<CheckoutResult, ResultError<CheckoutErrorCode>>> callbacks;

  @Inject IntentCheckoutManager(
      ResultFragmentManager resultFragmentManager, Res res,
      MainThread mainThread, @Main ThreadEnforcer mainThreadEnforcer) {
    this.resultFragmentManager = resultFragmentManager;
    this.res = res;
    this.mainThread = mainThread;
    this.mainThreadEnforcer = mainThreadEnforcer;
    this.callbacks = new CallbackHolder<>();
  }

  @Override
  public void startCheckoutActivity(
      final Context context, final CheckoutParameters checkoutParameters) {
    // Off the main thread the checkout is not started, and the error is posted to mainThread
    // instead of being sent directly, so the callbacks are invoked from the main thread.
    if (!mainThreadEnforcer.isTargetThread()) {
      mainThread.execute(() -> {
        sendErrorResult(CheckoutErrorResult.NOT_ON_MAIN_THREAD);
      });
      return;
    }

    // A null return means the request passed; any other value is sent as the error and nothing is
    // started.
    CheckoutErrorResult errorResult = validateCheckoutParameters(checkoutParameters);
    if(errorResult != null){
      sendErrorResult(errorResult);
      return;
    }

    resultFragmentManager.requestStartActivity(context, new ActivityStartCommand() {
      @Override public void execute(ActivityStarter activityStarter) {
        activityStarter.startCheckoutActivity(checkoutParameters);
      }

      // A start that resultFragmentManager cancels is turned into a checkout error through res and
      // goes to the same callbacks as a normal result.
      @Override public void onExecutionCanceled(ActivityStartCancelReason reason) {
        sendResult(reason.toCheckoutResultError(res));
      }
    });
  }

  /**
   * Checks run in order and the first failure wins: a null request returns NULL_REQUEST before
   * getAmountMoney is read. An amount of 0 passes; only a negative amount fails.
   */
  private CheckoutErrorResult validateCheckoutParameters(
      final CheckoutParameters checkoutParameters) {
    if(checkoutParameters == null) {
      return CheckoutErrorResult.NULL_REQUEST;
    }

    if(checkoutParameters.getAmountMoney().getAmount() < 0) {
      return CheckoutErrorResult.NEGATIVE_AMOUNT;
    }

    if (checkoutParameters.getTipSettings() != null) {
      final List<Integer> tipPercentages = checkoutParameters.getTipSettings().getTipPercentages();

      // An empty percentage list is allowed only when the custom tip field is shown.
      if(!checkoutParameters.getTipSettings().getShowCustomTipField()
          && tipPercentages.size() == 0) {
        return CheckoutErrorResult.EMPTY_TIP_PERCENTAGES;
      }

      // At most three percentages: [10, 15, 20] passes, while [5, 10, 15, 20] gives
      // TOO_MANY_TIP_PERCENTAGES.
      if(tipPercentages.size() > 3) {
        return CheckoutErrorResult.TOO_MANY_TIP_PERCENTAGES;
      }

      // Each percentage must lie in 1 to 100, so 0 or 101 gives INVALID_TIP_PERCENTAGES.
      for(Integer percentage : tipPercentages) {
        if (percentage <= 0 || percentage > 100) {
          return CheckoutErrorResult.INVALID_TIP_PERCENTAGES;
        }
      }
    }

    return null;
  }

  @Override public CallbackReference addCheckoutActivityCallback(CheckoutActivityCallback callback) {
    return callbacks.add(callback);
  }

  public void sendResult(Result<CheckoutResult, ResultError<CheckoutErrorCode>> result) {
    callbacks.sendResult(result);
  }

  public void sendErrorResult(CheckoutErrorResult errorResult) {
    callbacks.sendResult(errorResult.toResultError(res));
  }

}
