package com.squareup.cardreader;

import static org.junit.Assert.assertEquals;

import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType;
import com.squareup.cardreader.protos.ReaderProtos;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * How a local reader's payment calls reach the reader: which payment interaction each kind of
 * payment starts, that a cancel stops the reader and lets held-back firmware updates go on, and
 * that the reader's feature flags are set before its features start.
 */
public class LocalCardReaderPaymentTest {
  private final List<Object[]> calls = new ArrayList<>();
  private int resumed;

  private final CardReaderDispatch dispatch = (CardReaderDispatch) Proxy.newProxyInstance(
      CardReaderDispatch.class.getClassLoader(), new Class<?>[] {CardReaderDispatch.class},
      (proxy, method, args) -> {
        calls.add(new Object[] {method.getName(), args});
        return null;
      });

  private final CardReader reader = new LocalCardReader(
      new CardReaderInfo(new CardReaderId(1), CardReaderInfo.ConnectionType.BLE, "addr", "R12"),
      new CardReaderInitializer(null, null, null, () -> dispatch, null, null, null),
      null,
      new PaymentProcessor(new RealCardReaderListeners(), () -> dispatch, null,
          new MagSwipeFailureFilter.NeverFilterMagSwipeFailures(), () -> resumed++));

  private EmvPaymentInteraction startedInteraction(int index) {
    assertEquals("startPaymentInteraction", calls.get(index)[0]);
    return (EmvPaymentInteraction) ((Object[]) calls.get(index)[1])[0];
  }

  @Test
  public void eachPaymentKindStartsItsInteraction() {
    reader.startPayment(1500L, 42L);
    reader.startStoreAndForwardPayment(700L, 43L);
    reader.startRefund(300L, 44L);

    assertEquals(new EmvPaymentInteraction(PaymentTransactionType.PURCHASE, 42L, false, 1500L),
        startedInteraction(0));
    assertEquals(new EmvPaymentInteraction(PaymentTransactionType.PURCHASE, 43L, true, 700L),
        startedInteraction(1));
    assertEquals(new EmvPaymentInteraction(PaymentTransactionType.REFUND, 44L, false, 300L),
        startedInteraction(2));
  }

  @Test
  public void cancelStopsThePaymentAndResumesFirmwareUpdates() {
    reader.startPayment(1500L, 42L);
    reader.cancelPayment();

    assertEquals(2, calls.size());
    assertEquals("cancelPayment", calls.get(1)[0]);
    assertEquals(1, resumed);
  }

  @Test
  @SuppressWarnings("unchecked")
  public void featureFlagsAreSetBeforeTheFeaturesStart() {
    reader.initializeFeatures(5, 7, new ReaderProtos.ReaderFeatureFlags.Builder()
        .quickchip_fw209030(true).pinblock_format_v2(false).build());

    assertEquals("setReaderFeatureFlags", calls.get(0)[0]);
    Map<String, Boolean> flags = (Map<String, Boolean>) ((Object[]) calls.get(0)[1])[0];
    assertEquals(true, flags.get("quickchip_fw209030"));
    assertEquals(false, flags.get("pinblock_format_v2"));
    assertEquals(false, flags.get("enable_transaction_response_v2"));
    assertEquals("initializeFeatures", calls.get(1)[0]);
    assertEquals(5, ((Object[]) calls.get(1)[1])[0]);
    assertEquals(7, ((Object[]) calls.get(1)[1])[1]);
  }
}
