/*
 * Main activity variant for app-to-app API calls, with three API controllers injected through the
 * Mortar scope's component. onActivityResult handles only request code 3. On a cancel, it reports
 * to the controller that owns the current API request: add card on file is checked first, then
 * reader settings, and otherwise the transaction controller. Any other request code throws.
 */
package com.squareup.ui.main;

import android.content.Intent;

import com.squareup.api.ApiAddCardOnFileController;
import com.squareup.api.ApiErrorResult;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionController;
import com.squareup.dagger.Components;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

/**
 * Main activity used for app to app API calls.
 */
public class ApiMainActivity extends MainActivity {

  /**
   * Looked up from the Mortar scope in inject() to fill the fields below.
   */
  public interface Component {
    void inject(ApiMainActivity activity);
  }

  // We need those here in order to get events when screen that is above us is finished
  // in a canceled way.
  @Inject ApiTransactionController apiTransactionController;
  @Inject ApiReaderSettingsController apiReaderSettingsController;
  @Inject ApiAddCardOnFileController apiAddCardOnFileController;

  @Override protected void inject(MortarScope mortarScope) {
    Components.<ApiMainActivity.Component>component(mortarScope, ApiMainActivity.Component.class)
        .inject(this);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 3:
        // Any result other than a cancel for this request is ignored.
        if (resultCode == RESULT_CANCELED) {
          if (apiAddCardOnFileController.isApiAddCustomerCardRequest()) {
            // The add-card path and the transaction fallback both report GET_LOCATION_DENIED,
            // while reader settings gets a plain cancel.
            apiAddCardOnFileController.handleAddCardOnFileError(ApiErrorResult.GET_LOCATION_DENIED);
          } else if (apiReaderSettingsController.isApiReaderSettingsRequest()) {
            apiReaderSettingsController.handleReaderSettingsCanceled();
          } else {
            apiTransactionController.handleApiTransactionCanceled(null,
                ApiErrorResult.GET_LOCATION_DENIED);
          }
        }
        break;
      default:
        // The message carries the request code and the returned intent to help diagnose an unknown
        // caller.
        throw new IllegalStateException(
            String.format(
                "unexpected activity result (requestCode=%d, response data=%s",
                requestCode, data)
        );
    }
  }
}
