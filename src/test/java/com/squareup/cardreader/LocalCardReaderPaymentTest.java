/*
 * These tests drive a LocalCardReader and the PaymentProcessor behind it. Both reach one dispatch,
 * which is a dynamic proxy that records each call's method name and arguments into the shared
 * calls list, so the assertions find each call by its position in that list. Each firmware-update
 * resume that the processor asks for increments the resumed counter. JUnit builds a new instance
 * for each test method, so every test starts with an empty list and a zero count.
 */
package com.squareup.cardreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType;
import com.squareup.cardreader.protos.ReaderProtos;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * How a local reader's payment calls reach the reader: which payment interaction each kind of
 * payment starts and that the reader is then in payment, that a cancel stops the reader and lets
 * held-back firmware updates go on, that the reader's approval reaches the completion listener,
 * and that the reader's feature flags are set before its features start.
 */
public class LocalCardReaderPaymentTest {
  /**
   * Every proxy made by recorder appends to this one list. Dispatch calls and completion-listener
   * calls therefore share a single order, and index 0 is the first recorded call on any proxied
   * interface.
   */
  private final List<Object[]> calls = new ArrayList<>();
  /**
   * The lambda passed as the processor's last argument increments this counter. A cancel or an
   * approval is each expected to leave it at 1.
   */
  private int resumed;

  /**
   * Builds a proxy for the given interface that stores [method name, argument array] for every
   * call and answers null.
   */
  private <T> T recorder(Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> {
          calls.add(new Object[] {method.getName(), args});
          // Null suits methods that return void or an object; a method returning a primitive would
          // throw NullPointerException when the proxy unboxes the null.
          return null;
        }));
  }

  /**
   * The initializer and the processor both get this same dispatch through suppliers, so calls from
   * either path land in calls in the order they happen.
   */
  private final CardReaderDispatch dispatch = recorder(CardReaderDispatch.class);
  private final CardReaderInfo info =
      new CardReaderInfo(new CardReaderId(1), CardReaderInfo.ConnectionType.BLE, "addr", "R12");
  private final RealCardReaderListeners listeners = new RealCardReaderListeners();
  private final PaymentProcessor processor = new PaymentProcessor(listeners, () -> dispatch, info,
      new MagSwipeFailureFilter.NeverFilterMagSwipeFailures(), () -> resumed++);
  private final CardReader reader = new LocalCardReader(info,
      new CardReaderInitializer(null, null, null, () -> dispatch, null, null, null), null,
      processor);

  /**
   * Returns argument index of the call-th recorded call. Reflection passes a null argument array
   * for no-argument methods, so calling this on such a call would throw.
   */
  private Object arg(int call, int index) {
    return ((Object[]) calls.get(call)[1])[index];
  }

  @Test
  public void eachPaymentKindStartsItsInteraction() {
    reader.startPayment(1500L, 42L);
    reader.startStoreAndForwardPayment(700L, 43L);
    reader.startRefund(300L, 44L);

    // The constructor takes the type, the second start argument, a flag that only
    // store-and-forward sets, and the amount: startPayment(1500, 42) becomes PURCHASE, 42, false,
    // 1500.
    assertEquals(new EmvPaymentInteraction(PaymentTransactionType.PURCHASE, 42L, false, 1500L),
        arg(0, 0));
    assertEquals(new EmvPaymentInteraction(PaymentTransactionType.PURCHASE, 43L, true, 700L),
        arg(1, 0));
    assertEquals(new EmvPaymentInteraction(PaymentTransactionType.REFUND, 44L, false, 300L),
        arg(2, 0));
    assertTrue(info.isInPayment());
    // Each start overwrites the authorized amount, so after the three calls it holds the refund's
    // 300.
    assertEquals(300L, info.getPaymentAmountAuthorized());
  }

  @Test
  public void cancelStopsThePaymentAndResumesFirmwareUpdates() {
    reader.startPayment(1500L, 42L);
    reader.cancelPayment();

    // Entry 0 is the startPayment interaction, so the cancel has to be the very next dispatch
    // call.
    assertEquals("cancelPayment", calls.get(1)[0]);
    assertFalse(info.isInPayment());
    assertEquals(1, resumed);
  }

  @Test
  public void approvalReachesTheCompletionListenerAndResumesFirmwareUpdates() {
    listeners.setPaymentCompletionListener(recorder(PaymentCompletionListener.class));
    byte[] response = {1, 2};

    // Calls the processor's internal listener directly, as a reader answer would, so no dispatch
    // call is recorded and index 0 belongs to the completion listener.
    processor.internalListener.onSmartPaymentApproved(info, response, null, true, null, null);

    assertEquals("onPaymentApproved", calls.get(0)[0]);
    assertSame(response, arg(0, 1));
    // The true passed as the fourth argument above arrives as the listener's fourth argument.
    assertEquals(true, arg(0, 3));
    assertEquals(1, resumed);
  }

  @Test
  @SuppressWarnings("unchecked")
  public void featureFlagsAreSetBeforeTheFeaturesStart() {
    reader.initializeFeatures(5, 7, new ReaderProtos.ReaderFeatureFlags.Builder()
        .quickchip_fw209030(true).pinblock_format_v2(false).build());

    assertEquals("setReaderFeatureFlags", calls.get(0)[0]);
    // The flags travel as a map keyed by proto field name.
    Map<String, Boolean> flags = (Map<String, Boolean>) arg(0, 0);
    assertEquals(true, flags.get("quickchip_fw209030"));
    assertEquals(false, flags.get("pinblock_format_v2"));
    // This field was never set on the builder, yet it appears as false rather than missing.
    assertEquals(false, flags.get("enable_transaction_response_v2"));
    assertEquals("initializeFeatures", calls.get(1)[0]);
    assertEquals(5, arg(1, 0));
    assertEquals(7, arg(1, 1));
  }
}
