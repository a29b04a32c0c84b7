/*
 * Runs SDK requests in an activity that needs no authentication and hands its work to an injected
 * ApiActivityController. After injection through its Dagger subcomponent, creation sets the layout
 * and gives the controller the activity, the progress bar, the creation time and the saved state.
 * Save, pause, resume and destroy are forwarded after the superclass handles them, and back
 * presses go only to the controller. The activity also shows a dialog that explains why a request
 * cannot start.
 */
package com.squareup.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.ProgressBar;

import com.squareup.api.ApiActivityController;
import com.squareup.api.ApiErrorResult;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.dialog.ThemedAlertDialog;

import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

/**
 * Android activity for handling SDK requests.
 */
public class ApiActivity extends SquareActivity {

  @Inject ApiActivityController apiActivityController;

  /**
   * Set when the activity object is constructed, before any lifecycle callback runs. It uses
   * uptime, a monotonic clock, and is passed to the controller in onCreate.
   */
  private final long activityInstanceCreatedAt = SystemClock.uptimeMillis();

  public ApiActivity() {
    super(SquareActivity.Preconditions.NO_AUTH_NEEDED);
  }

  @Override protected void inject(MortarScope scope) {
    Components.<ApiActivity.Component>component(scope, ApiActivity.Component.class).inject(this);
  }

  @Override protected void doCreate(Bundle savedInstanceState) {
    super.doCreate(savedInstanceState);

    setContentView(R.layout.activity_api);
    ProgressBar prog = Views.findById(this, R.id.pos_api_progress_bar);

    // This must come after setContentView, because the progress bar is looked up in the inflated
    // layout.
    apiActivityController.onCreate(this, prog, activityInstanceCreatedAt, savedInstanceState);
  }

  @Override protected void doSaveInstanceState(Bundle outState) {
    super.doSaveInstanceState(outState);
    apiActivityController.onSaveInstanceState(outState);
  }

  @Override protected void onPause() {
    super.onPause();
    apiActivityController.onPause();
  }

  @Override protected void onResume() {
    super.onResume();
    apiActivityController.onResume();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    apiActivityController.onDestroy();
  }

  /**
   * Notify the user why this activity cannot run the SDK request. Clicking OK
   * or cancelling the dialog runs the given callback.
   */
  public void showInvalidStartDialog(ApiErrorResult serverError, String message,
      final Runnable onClick) {
    // Only UNSUPPORTED_API_VERSION gets the API-version title; every other value, null included,
    // gets the invalid-start-method title.
    int title =
        serverError == ApiErrorResult.UNSUPPORTED_API_VERSION
            ? R.string.devplat_error_invalid_api_version_dialog_title
            : R.string.devplat_error_invalid_start_method_dialog_title;

    new ThemedAlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(true)
        .setOnCancelListener(dialog -> onClick.run())
        .setPositiveButton(R.string.ok, (dialog, which) -> onClick.run())
        .show();
  }

  @Override protected void doBackPressed() {
    // super is not called, so the default back handling never runs and the controller alone
    // decides what back does.
    apiActivityController.doBackPressed();
  }

  @Subcomponent
  public interface Component {
    void inject(ApiActivity activity);
  }
}
