/*
 * Tracks whether a Reader Settings flow started by an API request is still open, and closes it
 * through ApiRequestController. loadReaderSettingsController raises the in-flight flag, starts the
 * request controller's session and logs a start event. Later, a cancel, an error or a
 * stale-request signal logs the outcome, sets the activity result and calls
 * requestController.finish(), then lowers the flag. The flag is this class's only request state,
 * and the Bundler from getBundler saves it and restores it once, alongside the request
 * controller's own saved session.
 */
package com.squareup.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.squareup.analytics.Analytics;
import com.squareup.util.Clock;
import com.squareup.util.Preconditions;

import javax.inject.Inject;

import shadow.com.squareup.mortar.BundlerAdapter;
import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

public class ApiReaderSettingsController {
  private static final String READER_SETTINGS_KEY = "readerSettingsApiRequestInFlight";

  private final Clock clock;
  private final Analytics analytics;
  private final ApiRequestController requestController;
  /**
   * True from loadReaderSettingsController until finish or finishWithError runs; every public
   * handler checks it, so calls made outside an API Reader Settings flow do nothing.
   */
  private boolean readerSettingsRequestInFlight;
  /**
   * Set by the first onLoad, so later onLoad calls on the same instance can't overwrite the live
   * flag with older saved state.
   */
  private boolean loaded;

  @Inject ApiReaderSettingsController(Clock clock, Analytics analytics,
      ApiRequestController requestController) {
    this.clock = clock;
    this.analytics = analytics;
    this.requestController = requestController;
  }

  public void loadReaderSettingsController(String clientId, String sequenceUuid, long requestStartTime) {
    readerSettingsRequestInFlight = true;
    // The session has to start here, before any finish path can run, because finish and
    // finishWithError read clientId, sequenceUuid and requestStartTime back from the request
    // controller.
    requestController.startApiSession(clientId, sequenceUuid, requestStartTime);
    analytics.logEvent(new ReaderSettingsFlowStartedEvent(clock, clientId, requestStartTime));
  }

  /**
   * Call when the Reader Settings flow is interrupted for any reason that isn't an API error.
   * Returns true if this was the result of an API request that has now been handled.
   */
  public boolean handleReaderSettingsCanceled() {
    if (!isApiReaderSettingsRequest()) {
      return false;
    }
    finish(/* success */ false);
    return true;
  }

  public void handleReaderSettingsError(ApiErrorResult apiError) {
    // The argument is checked before the in-flight test, so the check applies even when no API
    // flow is open.
    Preconditions.nonNull(apiError, "apiError");
    if (!isApiReaderSettingsRequest()) {
      return;
    }
    finishWithError(apiError);
  }

  public boolean isApiReaderSettingsRequest() {
    return readerSettingsRequestInFlight;
  }

  private void finish(boolean success) {
    // The event is built before requestController.finish(), which clears clientId and resets
    // requestStartTime to 0; swapping the order would log null and 0.
    analytics.logEvent(
        new ReaderSettingsFlowSuccessEvent(clock, requestController.clientId(), requestController.requestStartTime(), success));
    // The result is set before requestController.finish() calls activity.finish(), since Android
    // only delivers a result set before the activity finishes.
    requestController.getActivity().setResult(Activity.RESULT_OK);
    requestController.finish();
    readerSettingsRequestInFlight = false;
  }

  private void finishWithError(ApiErrorResult apiError) {
    analytics.logEvent(
        new ReaderSettingsFlowFailureEvent(clock, requestController.sequenceUuid(), requestController.clientId(), apiError, requestController.requestStartTime()));
    Activity activity = requestController.getActivity();
    activity.setResult(Activity.RESULT_CANCELED,
        createErrorResultIntent(apiError, activity.getString(apiError.errorDescriptionResourceId)));
    requestController.finish();
    readerSettingsRequestInFlight = false;
  }

  private Intent createErrorResultIntent(ApiErrorResult errorResult, String message) {
    Intent data = new Intent();
    // The error code is the enum constant's name(), while the readable text goes under the
    // description key.
    data.putExtra("com.squareup.pos.ERROR_CODE", errorResult.name());
    data.putExtra("com.squareup.pos.ERROR_DESCRIPTION", message);
    return data;
  }

  public Bundler getBundler() {
    return new BundlerAdapter(getClass().getName()) {
      @Override public void onEnterScope(MortarScope scope) {
        // The subscription is tied to the scope and disposed when the scope exits; a stale-request
        // signal while a flow is in flight closes it as a success.
        MortarScopes.disposeOnExit(scope, //
            requestController.onStaleApiRequest() //
                .subscribe(ignored -> {
                  if (isApiReaderSettingsRequest()) {
                    finish(/* success */ true);
                  }
                }));
      }

      @Override public void onLoad(Bundle savedInstanceState) {
        if (loaded) {
          return;
        }
        loaded = true;
        // A null bundle means there is nothing saved, so the flag keeps its in-memory value.
        if (savedInstanceState != null) {
          readerSettingsRequestInFlight =
              savedInstanceState.getBoolean(READER_SETTINGS_KEY);
        }
      }

      @Override public void onSave(Bundle outState) {
        outState.putBoolean(READER_SETTINGS_KEY, readerSettingsRequestInFlight);
      }
    };
  }
}
