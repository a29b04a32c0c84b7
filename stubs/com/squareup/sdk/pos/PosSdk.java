// Stand-in for the Square Point of Sale API client (com.squareup.sdk.pos), which is not served:
// creates the client that talks to the Point of Sale app through the charge intent protocol
// (the extras that the tree's com.squareup.api.ApiVersion reads).
package com.squareup.sdk.pos;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PosSdk {
  private static final String POS = "com.squareup.pos.";
  private static final String POS_PACKAGE = "com.squareup";

  public static PosClient createClient(final Context context, final String clientId) {
    if (clientId == null || clientId.isEmpty()) throw new IllegalArgumentException("clientId must not be empty");
    return new PosClient() {
      @Override public Intent createChargeIntent(ChargeRequest request) {
        // Only these four extras are put. The SDK's charge intent also carries the request's other
        // options, such as its note and tender types, which this stub's request does not have.
        return new Intent(POS + "action.CHARGE")
            .putExtra(POS + "CLIENT_ID", clientId)
            .putExtra(POS + "API_VERSION", "v2.0")
            .putExtra(POS + "TOTAL_AMOUNT", request.totalAmount)
            .putExtra(POS + "CURRENCY_CODE", request.currencyCode.name());
      }

      @Override public ChargeRequest.Success parseChargeSuccess(Intent data) {
        String clientId = data.getStringExtra(POS + "CLIENT_TRANSACTION_ID");
        if (clientId == null) throw new IllegalArgumentException("The result holds no transaction");
        return new ChargeRequest.Success(clientId, data.getStringExtra(POS + "SERVER_TRANSACTION_ID"));
      }

      @Override public void openPointOfSalePlayStoreListing() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + POS_PACKAGE))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
          context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          context.startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=" + POS_PACKAGE)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
      }
    };
  }

  private PosSdk() {
  }
}
