/*
 * Asks the activation service for a web activation link and sends along a callback that relaunches
 * this app. The callback is the app's own launch intent, marked with a boolean extra and written
 * out as an intent-scheme URI string.
 */
package com.squareup.onboarding;

import android.app.Application;
import android.content.Intent;

import com.squareup.server.SimpleStandardResponse;
import com.squareup.server.activation.ActivationService;
import com.squareup.server.activation.ActivationUrl;

import javax.inject.Inject;

public class ActivationServiceHelper {

  /**
   * Extra key set to true on the callback intent, so an intent rebuilt from that URI carries it.
   */
  public static final String WEB_ACTIVATION_COMPLETE = "complete";

  private final Application application;
  private final ActivationService service;

  @Inject public ActivationServiceHelper(Application application, ActivationService service) {
    this.application = application;
    this.service = service;
  }

  public SimpleStandardResponse<ActivationUrl> activationUrl() {
    return service.activationUrl(getCallbackUrl());
  }

  private String getCallbackUrl() {
    Intent launchIntent = application.getPackageManager()
        .getLaunchIntentForPackage(application.getPackageName());
    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
    // NEW_TASK with CLEAR_TOP brings back an existing launch activity and closes anything above
    // it, instead of stacking a new copy.
    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    launchIntent.putExtra(WEB_ACTIVATION_COMPLETE, true);

    return launchIntent.toUri(Intent.URI_INTENT_SCHEME);
  }
}
