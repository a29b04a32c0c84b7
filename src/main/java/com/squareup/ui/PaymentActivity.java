package com.squareup.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.squareup.account.LegacyAuthenticator;
import com.squareup.dagger.Components;
import com.squareup.jailkeeper.JailKeeper;
import com.squareup.loggedout.LoggedOutStarter;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.main.MainActivity;
import com.squareup.util.Contexts;
import com.squareup.util.TaskLock;

import shadow.com.squareup.mortar.AppContextWrapper;
import shadow.com.squareup.mortar.LoggedInMortarContext;
import shadow.timber.log.Timber;

/**
 * The main entry activity for the app. It starts the logged-out flow when the user is not
 * logged in, and otherwise forwards to {@link com.squareup.ui.main.MainActivity}, then finishes.
 */
public class PaymentActivity extends Activity {
  /**
   * Both pending intents share this request code with FLAG_UPDATE_CURRENT, so creating one
   * replaces the extras and data of an earlier one of either kind.
   */
  private static final int REQUEST_CODE = 2;

  public static PendingIntent createPendingIntent(Context context) {
    Intent paymentActivity = new Intent(context, PaymentActivity.class);
    paymentActivity.setAction(Intent.ACTION_MAIN);
    paymentActivity.addCategory(Intent.CATEGORY_LAUNCHER);
    return PendingIntent.getActivity(context, REQUEST_CODE, paymentActivity,
        PendingIntent.FLAG_UPDATE_CURRENT);
  }

  public static PendingIntent createPendingIntentForDeepLink(Context context, Uri uri) {
    Intent paymentActivity = new Intent(context, PaymentActivity.class);
    paymentActivity.setData(uri);
    paymentActivity.setAction(Intent.ACTION_VIEW);
    return PendingIntent.getActivity(context, REQUEST_CODE, paymentActivity,
        PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Restarts this activity in a cleared task with the exit extra, so onCreate finishes without
   * forwarding and the task is left empty.
   */
  public static void exit(final Activity activity) {
    // The app is not exited while in task lock mode.
    if (TaskLock.isInTaskLockMode(activity)) return;

    Intent i = new Intent(activity, PaymentActivity.class);
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    i.putExtra("com.squareup.EXIT_APP", true);
    activity.startActivity(i);
    activity.finish();
  }

  /**
   * Start {@link com.squareup.ui.PaymentActivity} and determine whether the user is logged in or not
   * and show the correct Activity (MainActivity or LoggedOutActivity).
   */
  public static void reset(Context context) {
    // Without an Activity context the intent needs NEW_TASK to start at all; the caller is then
    // only finished if it resolves to an Activity.
    Intent i = new Intent(context, PaymentActivity.class);
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(i);

    Activity activity = Contexts.getActivityOrNull(context);
    if (activity != null) {
      activity.overridePendingTransition(0, android.R.anim.fade_out);
      activity.finish();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The exit extra skips forwarding; the activity still finishes in both branches, so it never
    // stays on screen.
    if (getIntent().getBooleanExtra("com.squareup.EXIT_APP", false)) {
      Timber.d("PaymentActivity not trampolining because %s = true.", "com.squareup.EXIT_APP");
    } else {
      startNextActivity();
    }
    finish();
  }

  private void startNextActivity() {
    AppComponent component = Components.component(AppContextWrapper.appContext(), AppComponent.class);
    LegacyAuthenticator authenticator = component.authenticator();
    LoggedOutStarter loggedOutStarter = component.loggedOutStarter();
    LoggedInMortarContext loggedInMortarContext = component.loggedInMortarContext();

    if (!authenticator.isLoggedIn()) {
      loggedOutStarter.startLoggedOutActivity(this);

    } else {
      Intent intent = new Intent(this, MainActivity.class);
      // Clearing the task leaves MainActivity as its only activity, so Back does not return here.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

      // Make sure any deep link is properly passed to the main activity.
      Intent paymentIntent = getIntent();
      intent.setAction(paymentIntent.getAction());
      intent.setData(paymentIntent.getData());
      // Copies every extra of the incoming intent, including the exit flag, which is false on this
      // path.
      intent.putExtras(paymentIntent);

      startActivity(intent);

      // The transition depends on whether the jail keeper has failed or is still syncing.
      LoggedInComponent loggedInComponent =
          loggedInMortarContext.getLoggedInComponent(LoggedInComponent.class);
      JailKeeper jailKeeper = loggedInComponent.jailKeeper();
      // The jail keeper state is read after MainActivity has already been started, so it selects
      // only the transition, not the destination.
      if (!(jailKeeper.getState() instanceof JailKeeper.State.FAILED)
          && jailKeeper.getState() != JailKeeper.State.SYNCING.INSTANCE) {
        // Only slide this activity out.
        this.overridePendingTransition(0, R.anim.slide_out_to_left);
      } else {
        // Slide the next activity in as well.
        this.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
      }
    }
  }

  public interface AppComponent {
    LegacyAuthenticator authenticator();
    LoggedOutStarter loggedOutStarter();
    LoggedInMortarContext loggedInMortarContext();
  }

  public interface LoggedInComponent {
    JailKeeper jailKeeper();
  }
}
