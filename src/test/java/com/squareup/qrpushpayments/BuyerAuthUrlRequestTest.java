package com.squareup.qrpushpayments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.squareup.protos.client.push.GetBuyerAuthUrlRequest;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

/**
 * The QR push payment's buyer auth url request carries the amount to charge: the relocated-Wire
 * Money travels inside the newer-Wire request as its own bytes, and comes back the same.
 */
public class BuyerAuthUrlRequestTest {

  @Test public void requestCarriesTheTotalAmountAsAnEmbeddedMoneyMessage() throws IOException {
    Money total = new Money.Builder().amount(1250L).currency_code(CurrencyCode.USD).build();
    byte[] bytes = GetBuyerAuthUrlRequest.ADAPTER.encode(new GetBuyerAuthUrlRequest.Builder()
        .transaction_id("txn-1").total_transaction_amount(total).build());

    GetBuyerAuthUrlRequest decoded = GetBuyerAuthUrlRequest.ADAPTER.decode(bytes);
    assertEquals(total, decoded.total_transaction_amount);
    assertEquals("txn-1", decoded.transaction_id);
    // Field 5, length-delimited: the key, the length, then Money's own bytes.
    byte[] money = Money.ADAPTER.encode(total);
    byte[] expected = new byte[money.length + 2];
    expected[0] = (byte) ((5 << 3) | 2);
    expected[1] = (byte) money.length;
    System.arraycopy(money, 0, expected, 2, money.length);
    assertTrue(indexOf(bytes, expected) >= 0);
  }

  private static int indexOf(byte[] haystack, byte[] needle) {
    for (int i = 0; i + needle.length <= haystack.length; i++) {
      if (Arrays.equals(Arrays.copyOfRange(haystack, i, i + needle.length), needle)) return i;
    }
    return -1;
  }
}
