/*
 * Drives ApiVersion through a v2.0 charge request. getVersion reads the declared version,
 * upgradeIntent rewrites the v2 extras into the v3 keys, and TransactionParams.fromNativeRequest
 * then parses the result. The second test goes the other way: downgradeResponseIntent renames the
 * STATE and transaction extras of a response to the keys a caller of each version expects.
 */
package com.squareup.api;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How a charge request of an older API version is read, and its response written back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiVersionTest {

  @Test
  public void v2NativeRequestIsUpgradedToV3Keys() {
    // v2 sends its state under REQUEST_METADATA and a single generic card tender, while the
    // upgraded intent is read under STATE.
    Intent request = new Intent("com.squareup.pos.action.CHARGE")
        .putExtra("com.squareup.pos.API_VERSION", "v2.0")
        .putExtra("com.squareup.pos.TOTAL_AMOUNT", 1_250)
        .putExtra("com.squareup.pos.REQUEST_METADATA", "order-17")
        .putExtra("com.squareup.pos.AUTO_RETURN_TIMEOUT_MS", 3_200L)
        .putStringArrayListExtra("com.squareup.pos.TENDER_TYPES", new ArrayList<>(
            asList("com.squareup.pos.TENDER_CARD", "com.squareup.pos.TENDER_CASH")));
    ApiVersion version = ApiVersion.getVersion(request);
    assertEquals(ApiVersion.V2_0, version);

    Intent upgraded = ApiVersion.upgradeIntent(request, version);
    assertEquals("order-17", upgraded.getStringExtra("com.squareup.pos.STATE"));
    // The single card tender of v2 becomes both the keyed-in and the card-present card tenders;
    // cash stays cash.
    assertEquals(EnumSet.of(ApiTenderType.KEYED_IN_CARD, ApiTenderType.POS_API_CARD_PRESENT,
        ApiTenderType.CASH), ApiTenderType.extractTenderTypes(upgraded));

    // The int TOTAL_AMOUNT 1250 comes back as a Long, and the 3200 ms timeout passes through the
    // upgrade.
    TransactionParams params = TransactionParams.fromNativeRequest(upgraded);
    assertEquals(Long.valueOf(1_250), params.amount);
    assertEquals(3_200L, params.timeout);
    // The caller's intent is left as it was.
    assertFalse(request.hasExtra("com.squareup.pos.STATE"));
  }

  @Test
  public void responseCarriesStateBackUnderTheRequestVersionsKey() {
    Intent response = new Intent()
        .putExtra("com.squareup.pos.STATE", "order-17")
        .putExtra("com.squareup.pos.CLIENT_TRANSACTION_ID", "txn-1");

    Intent v3 = ApiVersion.downgradeResponseIntent(response, ApiVersion.V3_0);
    assertEquals("order-17", v3.getStringExtra("com.squareup.pos.STATE"));

    Intent v2 = ApiVersion.downgradeResponseIntent(response, ApiVersion.V2_0);
    assertEquals("order-17", v2.getStringExtra("com.squareup.pos.REQUEST_METADATA"));
    // v2 gets the state under REQUEST_METADATA, and the STATE key is removed, not copied.
    assertFalse(v2.hasExtra("com.squareup.pos.STATE"));

    Intent v1 = ApiVersion.downgradeResponseIntent(response, ApiVersion.V1_3);
    // For V1_3 both extras move to the com.squareup.register prefix.
    assertEquals("order-17", v1.getStringExtra("com.squareup.register.REQUEST_METADATA"));
    assertEquals("txn-1", v1.getStringExtra("com.squareup.register.CLIENT_TRANSACTION_ID"));
  }
}
