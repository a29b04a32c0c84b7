// Stand-in for the Square Point of Sale API client (com.squareup.sdk.pos), which is not served:
// builds the charge intent that the Point of Sale app answers, and reads its result.
package com.squareup.sdk.pos;

import android.content.Intent;

public interface PosClient {
  /** The intent to start for a result; starting it throws ActivityNotFoundException when the app is missing. */
  Intent createChargeIntent(ChargeRequest chargeRequest);

  ChargeRequest.Success parseChargeSuccess(Intent data);

  void openPointOfSalePlayStoreListing();
}
