package com.dortalin.boxoffice.square_reader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dortalin.boxoffice.R;
import com.squareup.sdk.reader.ReaderSdk;
import com.squareup.sdk.reader.authorization.AuthorizationManager;
import com.squareup.sdk.reader.authorization.AuthorizationState;
import com.squareup.sdk.reader.authorization.AuthorizeErrorCode;
import com.squareup.sdk.reader.authorization.Location;
import com.squareup.sdk.reader.core.CallbackReference;
import com.squareup.sdk.reader.core.Result;
import com.squareup.sdk.reader.core.ResultError;

/**
 * Runs one Reader SDK authorization with the code passed to start(). It opens CheckoutActivity on
 * success and finishes on failure.
 */
public class AuthorizingActivity extends AppCompatActivity {
  private static final String TAG = "AuthorizingActivity";

  private static final String AUTHORIZE_CODE_EXTRA =
      "authorizeCodeExtra";

  private CallbackReference authorizeCallbackRef;

  /**
   * The code travels as an Intent extra, so authorize() and later retries read it again from
   * getIntent().
   */
  public static void start(Activity origin, String authorizeCode) {
    Intent intent = new Intent(origin, AuthorizingActivity.class);
    intent.putExtra(AUTHORIZE_CODE_EXTRA, authorizeCode);
    origin.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.authorizing_activity);

    AuthorizationManager authorizationManager = ReaderSdk.authorizationManager();
    // To listen for the result of an authorize request, attach a callback through the Authorization API.
    authorizeCallbackRef = authorizationManager.addAuthorizeCallback(
        result -> onAuthorizeResult(result)
    );

    // The callback above is attached before authorize() runs, so a result that arrives right away
    // is still delivered.
    if (savedInstanceState == null) {
      // Fresh start: begin the authorization process
      authorize();
    } else {
      // The system has recreated the Activity. Check whether authorisation has already completed.
      AuthorizationState state = authorizationManager.getAuthorizationState();
      // If authorization is still running, nothing is done here, and the callback attached above
      // receives the result.
      if (!state.isAuthorizationInProgress()) {
        // Authorisation has completed: continue to checkout or close this screen.
        if (state.isAuthorized()) {
          goToCheckoutActivity();
        } else {
          goToStartAuthorizeActivity();
        }
      }
    }
  }

  private void authorize() {
    String authorizeCode = getIntent().getStringExtra(AUTHORIZE_CODE_EXTRA);
    ReaderSdk.authorizationManager().authorize(authorizeCode);
  }

  /**
   * Success goes on to checkout. USAGE_ERROR and NO_NETWORK show a dialog, and its choices either
   * retry or close this screen.
   */
  private void onAuthorizeResult(Result<Location, ResultError<AuthorizeErrorCode>> result) {
    if (result.isSuccess()) {
      goToCheckoutActivity();
    } else {
      ResultError<AuthorizeErrorCode> error = result.getError();
      switch (error.getCode()) {
        case USAGE_ERROR:
          showUsageErrorDialog(error);
          break;
        case NO_NETWORK:
          // No Internet is available: we can retry the authorization process
          showRetryDialog(error);
          break;
        default:
          // Other errors are not handled here.
          break;
      }
    }
  }

  // Offers a user dialog triggering a further authorize() attempt.
  private void showRetryDialog(ResultError<AuthorizeErrorCode> error) {
    new AlertDialog.Builder(this)
        .setTitle(getString(R.string.network_error_dialog_title))
        .setMessage(error.getMessage())
        .setPositiveButton(R.string.retry_button, (dialog, which) -> authorize())
        .setOnCancelListener(dialog -> goToStartAuthorizeActivity())
        .show();
  }

  private void showUsageErrorDialog(ResultError<AuthorizeErrorCode> error) {
    String message = error.getMessage();
    new AlertDialog.Builder(this)
        .setTitle(getString(R.string.error_dialog_title))
        .setMessage(message)
        .setPositiveButton(R.string.ok_button, (dialog, which) -> goToStartAuthorizeActivity())
        .setOnCancelListener(dialog -> goToStartAuthorizeActivity())
        .show();
  }

  private void goToCheckoutActivity() {
    Intent intent = new Intent(this, CheckoutActivity.class);
    startActivity(intent);
    finish();
  }

  /**
   * Finishing returns to whichever screen started this one.
   */
  private void goToStartAuthorizeActivity() {
    finish();
  }

  // Stop receiving authorize results once this Activity is destroyed
  @Override protected void onDestroy() {
    super.onDestroy();
    authorizeCallbackRef.clear();
  }
  /**
   * Back is ignored, so this screen closes only through a result or a dialog choice.
   */
  @Override
  public void onBackPressed() {
    // back navigation is disabled while authorizing
  }
}
