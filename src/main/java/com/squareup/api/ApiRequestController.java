/*
 * Holds the state of the current API request (client id, sequence uuid and start time) and the
 * activity serving it, and ends the request by finishing that activity. startApiSession fills that
 * state, tags the event streams with the uuid through ApiSessionLogger and stores the uuid in a
 * shared preference; finish clears the state again. The Bundler from getBundler saves and restores
 * the three values once per instance. On each resume it compares the preference with this
 * instance's uuid and emits on onStaleApiRequest when they differ, so listeners such as
 * ApiReaderSettingsController can close the old flow.
 */
package com.squareup.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.f2prateek.rx.preferences2.Preference;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.pauses.PauseAndResumeRegistrar;
import com.squareup.pauses.PausesAndResumes;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.mortar.BundlerAdapter;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

/** Data indicating the current request is an API request and client info */
public class ApiRequestController {
  private static final String CLIENT_ID_KEY = "registerApiClientId";
  private static final String REQUEST_START_TIME_KEY = "REQUEST_START_TIME_KEY";
  private static final String SEQUENCE_UUID_KEY = "SEQUENCE_UUID";

  /**
   * A relay never terminates and carries no error, so subscribers only see the resumes that happen
   * after they subscribe.
   */
  private final PublishRelay<Unit> onStaleApiRequest = PublishRelay.create();
  private final ApiSessionLogger apiSessionLogger;
  private final PauseAndResumeRegistrar pauseAndResumeRegistrar;
  /**
   * Holds the uuid of the most recently started session, stored outside this object; a mismatch
   * with this instance's uuid on resume marks this request as stale.
   */
  private final Preference<String> latestApiSequenceUuid;

  private String clientId;
  private String sequenceUuid;
  private long requestStartTime;
  private Activity activity;
  private boolean loaded;

  @Inject ApiRequestController(ApiSessionLogger apiSessionLogger,
      PauseAndResumeRegistrar pauseAndResumeRegistrar,
      Preference<String> latestApiSequenceUuid) {
    this.apiSessionLogger = apiSessionLogger;
    this.pauseAndResumeRegistrar = pauseAndResumeRegistrar;
    this.latestApiSequenceUuid = latestApiSequenceUuid;
  }

  public void startApiSession(String clientId, String sequenceUuid, long requestStartTime) {
    Preconditions.checkState(sequenceUuid != null, "API session already started");
    this.sequenceUuid = sequenceUuid;
    this.requestStartTime = requestStartTime;
    apiSessionLogger.setApiLogProperty(sequenceUuid);
    // Writing the preference means any instance holding a different uuid will see itself as stale
    // on its next resume.
    latestApiSequenceUuid.set(sequenceUuid);
    this.clientId = clientId;
  }

  /**
   * @return true iff the current payment flow is initiated by API request
   */
  public boolean isApiRequest() {
    // Only clientId decides this, so a session started with a null clientId does not count as an
    // API request.
    return clientId != null;
  }

  public Bundler getBundler() {
    return new BundlerAdapter(ApiRequestController.class.getName()) {
      @Override public void onLoad(Bundle savedInstanceState) {
        if (loaded) {
          return;
        }
        loaded = true;
        if (savedInstanceState == null) {
          // clientId and any state should be null by default
          return;
        }
        clientId = savedInstanceState.getString(CLIENT_ID_KEY);

        sequenceUuid = savedInstanceState.getString(SEQUENCE_UUID_KEY);
        // A restored uuid re-tags the event streams, so events logged after a restore carry the
        // session uuid again.
        if (sequenceUuid != null) apiSessionLogger.setApiLogProperty(sequenceUuid);
        // getLong returns 0 when the key is missing, the same value finish leaves behind.
        requestStartTime = savedInstanceState.getLong(REQUEST_START_TIME_KEY);
      }

      @Override public void onSave(Bundle outState) {
        outState.putString(CLIENT_ID_KEY, clientId);
        outState.putString(SEQUENCE_UUID_KEY, sequenceUuid);
        outState.putLong(REQUEST_START_TIME_KEY, requestStartTime);
      }

      @Override public void onEnterScope(MortarScope scope) {
        pauseAndResumeRegistrar.register(scope, new PausesAndResumes.Adapter() {
          @Override public void onResume() {
            // Only an active API request can be stale. For example, if this instance holds uuid A
            // and a later startApiSession stored B in the preference, resuming re-tags the log
            // with A and emits.
            if (isApiRequest() && !latestApiSequenceUuid.get().equals(sequenceUuid)) {
              apiSessionLogger.setApiLogProperty(sequenceUuid);
              onStaleApiRequest.accept(Unit.INSTANCE);
            }
          }
        });
      }

      @Override public void onExitScope() {
      }
    };
  }

  public Observable<Unit> onStaleApiRequest() {
    return onStaleApiRequest;
  }

  public void onActivityCreated(Activity activity) {
    this.activity = Preconditions.nonNull(activity, "activity");
  }

  public void onActivityDestroyed(Activity activity) {
    // A destroy from a different activity than the one recorded leaves the reference alone, so an
    // older activity's onDestroy that arrives after a newer one's onCreate does not clear it.
    if (this.activity != Preconditions.nonNull(activity, "activity")) {
      return;
    }
    this.activity = null;
  }

  /**
   * The session state is cleared even with no activity attached; clientId is cleared too, so
   * isApiRequest becomes false.
   */
  public void finish() {
    apiSessionLogger.clearApiLogProperty();
    if (activity != null) {
      // The intent is swapped for an empty one before finishing, so this activity no longer
      // carries the request's extras.
      activity.setIntent(new Intent());
      activity.finish();
      // An enter value of 0 means no enter animation; only the exit animation plays.
      activity.overridePendingTransition(0, R.anim.tooltip_dialog_exit);
    }
    sequenceUuid = null;
    requestStartTime = 0;
    clientId = null;
  }

  public long requestStartTime() {
    return requestStartTime;
  }

  public String sequenceUuid() {
    return sequenceUuid;
  }

  public String clientId() {
    return clientId;
  }

  public Activity getActivity() {
    return activity;
  }
}
