package com.squareup.loggedout;

import android.app.Activity;
import android.content.Context;

/** Start configuration in the logged out case. */
public interface LoggedOutStarter {
  /**
   * Start the standalone logged out activities.
   * @param previous the activity starting the logged out flow.
   */
  void startLoggedOutActivity(Activity previous);

  /**
   * Show the login workflow.
   * @param previous the screen starting the post login flow.
   */
  void showLogin(Context previous);

  /**
   * Shows the session expired dialog
   * @param context the current context
   */
  void showSessionExpired(Context context);
}
