/*
 * Builds Intents by hand and passes them to TransactionParams.fromNativeRequest or fromWebRequest,
 * checking the amount, timeout, tipping, delayed capture and tender types that come out. The two
 * readers use different keys: the native one reads com.squareup.pos extras, the web one plain
 * names such as amount and tender_types. The last test also writes the parameters back with
 * copyToIntent and reads the tender types again from that intent.
 */
package com.squareup.api;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules by which a checkout request's intent becomes the transaction's parameters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransactionParamsTest {

  @Test
  public void nativeAmountTimeoutAndTipping() {
    // With both TOTAL_AMOUNT and TOTAL_AMOUNT_LONG present, the int 150 is taken, not the long
    // value.
    Intent both = new Intent()
        .putExtra("com.squareup.pos.TOTAL_AMOUNT", 150)
        .putExtra("com.squareup.pos.TOTAL_AMOUNT_LONG", 9_000_000_000L)
        .putExtra("com.squareup.pos.AUTO_RETURN", true);
    TransactionParams params = TransactionParams.fromNativeRequest(both);
    assertEquals(Long.valueOf(150), params.amount);
    // AUTO_RETURN true gives the default AUTO_RETURN_TIMEOUT_MILLIS, and with no ENABLE_TIPPING
    // extra tipping is on.
    assertEquals(TransactionParams.AUTO_RETURN_TIMEOUT_MILLIS, params.timeout);
    assertTrue(params.tippingEnabled);

    // 9,000,000,000 is beyond int range, so only the long key can carry it.
    Intent longOnly = new Intent()
        .putExtra("com.squareup.pos.TOTAL_AMOUNT_LONG", 9_000_000_000L)
        .putExtra(TransactionParams.V3_AUTO_RETURN_TIMEOUT_KEY, 5_000L)
        .putExtra("com.squareup.pos.ENABLE_TIPPING", false);
    params = TransactionParams.fromNativeRequest(longOnly);
    assertEquals(Long.valueOf(9_000_000_000L), params.amount);
    // The 5000 under V3_AUTO_RETURN_TIMEOUT_KEY does not reach the timeout of this native request;
    // it reads 0.
    assertEquals(0, params.timeout);
    assertFalse(params.tippingEnabled);

    // An intent with no amount gives null, not 0.
    assertNull(TransactionParams.fromNativeRequest(new Intent()).amount);
  }

  @Test
  public void webRequestsCannotTipOrDelayCapture() {
    // Here tender_types is one comma-separated string, not a list.
    Intent intent = new Intent()
        .putExtra("amount", 700)
        .putExtra("auto_return", true)
        .putExtra(TransactionParams.V3_AUTO_RETURN_TIMEOUT_KEY, 4_000L)
        .putExtra("com.squareup.pos.ENABLE_TIPPING", true)
        .putExtra("com.squareup.pos.DELAY_CAPTURE", true)
        .putExtra("tender_types", "cash,card_on_file, other");
    TransactionParams params = TransactionParams.fromWebRequest(intent);
    assertEquals(Long.valueOf(700), params.amount);
    // The web reader takes the 4000 ms from V3_AUTO_RETURN_TIMEOUT_KEY.
    assertEquals(4_000L, params.timeout);
    assertFalse(params.tippingEnabled);
    // Tipping and delayed capture stay off even though both extras ask for them.
    assertFalse(params.delayCapture);
    // Only cash and card on file come out of the three listed names.
    assertEquals(EnumSet.of(ApiTenderType.CASH, ApiTenderType.CARD_ON_FILE), params.tenderTypes);
  }

  @Test
  public void genericCardTenderAllowsBothCardKindsAndSurvivesTheHandOn() {
    Intent request = new Intent().putStringArrayListExtra("com.squareup.pos.TENDER_TYPES",
        new ArrayList<>(asList(TransactionParams.V3_EXTRA_TENDER_CARD, "com.squareup.pos.TENDER_CASH")));
    TransactionParams params = TransactionParams.fromNativeRequest(request);
    // V3_EXTRA_TENDER_CARD expands to both the keyed-in and the card-present card tenders.
    assertEquals(EnumSet.of(ApiTenderType.KEYED_IN_CARD, ApiTenderType.POS_API_CARD_PRESENT,
        ApiTenderType.CASH), params.tenderTypes);

    Intent handedOn = new Intent();
    params.copyToIntent(handedOn);
    assertEquals(params.tenderTypes, ApiTenderType.extractTenderTypes(handedOn));
    // The timeout is written as 0; the -1 default would show that the key is missing.
    assertEquals(0L, handedOn.getLongExtra("com.squareup.pos.AUTO_RETURN_TIMEOUT_MS", -1));
  }
}
