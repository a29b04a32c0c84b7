/*
 * Reads the activity's starting intent and caller to tell whether the request came from a browser,
 * where to reply, and which client sent it.
 */
package com.squareup.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

/**
 * Basic information to discern SDK or web API request and who to respond back to
 */
public class ClientInfo {
  public final boolean isWebRequest;
  public final String browserApplicationId;
  public final String webCallbackUri;
  public final String packageName;
  public final String clientId;

  public ClientInfo(Activity activity) {
    Intent request = activity.getIntent();
    // getCallingActivity is null unless the activity was started for a result, and that leaves
    // packageName null.
    ComponentName caller = activity.getCallingActivity();
    this.webCallbackUri = request.getStringExtra("callback_url");
    this.packageName = caller == null ? null : caller.getPackageName();
    this.browserApplicationId = request.getStringExtra("com.android.browser.application_id");
    // A request counts as web exactly when the browser application id extra is present. This also
    // decides which extra holds the client id.
    this.isWebRequest = browserApplicationId != null;
    this.clientId = isWebRequest ? request.getStringExtra("client_id")
        : request.getStringExtra("com.squareup.pos.CLIENT_ID");
  }
}
