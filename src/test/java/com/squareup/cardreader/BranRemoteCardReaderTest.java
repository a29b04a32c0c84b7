/*
 * Drives a BranRemoteCardReader that sends its messages into the sent list, takes its time from
 * FixedClock and shares a CardReaderInfo that the test keeps changing. Flipping a field of that
 * info between calls changes isReady at once, without rebuilding the reader. startPayment and
 * cancelPayment each append a message while the reader is ready. The in-payment state is tracked
 * even when nothing is sent.
 */
package com.squareup.cardreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.location.Location;
import com.squareup.cardreader.lcr.CrTamperStatus;
import com.squareup.cardreader.protos.ReaderProtos.SendMessageToReader;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.TcpBranFeatureFlag;
import com.squareup.protos.client.bills.CardData;
import com.squareup.util.Clock;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import org.junit.Test;

/**
 * The rules a payment on a reader hosted in another process rests on: a payment message reaches
 * the reader only while it is ready (connected, no firmware update, not tampered, a secure session,
 * a TMS country where the reader reports one, its system info known), and a reader takes one
 * payment at a time.
 */
public class BranRemoteCardReaderTest {
  /**
   * The clock's fixed current time, checked as the time stamped into the start-payment message.
   */
  private static final long NOW = 1_700_000_000_000L;

  /**
   * The messages the reader sends. The list is fresh for each test, since JUnit builds a new
   * instance per test.
   */
  private final List<SendMessageToReader> sent = new ArrayList<>();

  private BranRemoteCardReader reader(CardReaderInfo info) {
    // Any call on this proxy throws, so a test fails if the reader ever calls into Cardreaders.
    Cardreaders cardreaders = (Cardreaders) Proxy.newProxyInstance(
        Cardreaders.class.getClassLoader(), new Class<?>[] {Cardreaders.class},
        (proxy, method, args) -> {
          throw new AssertionError("the bus path does not use Cardreaders");
        });
    // With both flags off, the reader sends through the message sink that feeds sent.
    TcpBranFeatureFlag overBus = new TcpBranFeatureFlag() {
      @Override public boolean getShouldRunTcpBran() {
        return false;
      }

      @Override public boolean isFeatureFlagEnabled() {
        return false;
      }
    };
    return new BranRemoteCardReader(sent::add, new FixedClock(), info, new CardReaderId(7),
        cardreaders, overBus);
  }

  private static CardReaderInfo readyReader(CardData.ReaderType type) {
    // Id 7 matches the id given to the reader.
    CardReaderInfo info = new CardReaderInfo(new CardReaderId(7),
        CardReaderInfo.ConnectionType.RPC, null, "Bran");
    info.setReaderType(type);
    info.setConnected(true);
    info.setTamperStatus(CrTamperStatus.CR_TAMPER_STATUS_NORMAL);
    info.setSecureSessionState(CardReaderInfo.SecureSessionState.VALID);
    info.setHardwareSerialNumber("X2-0001");
    info.setFirmwareVersion("5.1");
    return info;
  }

  @Test
  public void paymentMessagesReachTheReaderOnlyWhileItIsReady() {
    CardReaderInfo info = readyReader(CardData.ReaderType.R12);
    BranRemoteCardReader reader = reader(info);
    assertTrue(reader.isReady());
    reader.startPayment(1250L);
    assertEquals(1, sent.size());
    // The message carries the authorized amount and the clock's NOW.
    assertEquals(Long.valueOf(1250L), sent.get(0).start_payment.amount_authorized);
    assertEquals(Long.valueOf(NOW), sent.get(0).start_payment.current_time_millis);
    reader.cancelPayment();
    // Cancelling sends a second message.
    assertEquals(2, sent.size());

    info.setTamperStatus(CrTamperStatus.CR_TAMPER_STATUS_TAMPERED);
    assertFalse(reader.isReady());
    // Nothing is sent while the reader is tampered, yet it still enters the payment, so the
    // payment has to be cancelled before the next step.
    reader.startPayment(500L);
    assertEquals(2, sent.size());
    assertTrue(reader.isInPayment());
    reader.cancelPayment();

    info.setTamperStatus(CrTamperStatus.CR_TAMPER_STATUS_NORMAL);
    info.setReaderRequiresFirmwareUpdate(true);
    assertFalse(reader.isReady());
    // Clearing the update leaves the invalid session alone as the reason the reader is not ready.
    info.setFirmwareUpdatesComplete();
    info.setSecureSessionState(CardReaderInfo.SecureSessionState.INVALID);
    assertFalse(reader.isReady());
  }

  @Test
  public void aReaderThatReportsItsTmsCountryIsReadyOnlyOnceItHasReportedIt() {
    CardReaderInfo info = readyReader(CardData.ReaderType.X2);
    BranRemoteCardReader reader = reader(info);
    // An X2 that has not reported a TMS country is not ready, whereas the R12 in the other tests
    // is.
    assertFalse(reader.isReady());
    reader.startPayment(1250L);
    assertTrue(sent.isEmpty());
    reader.cancelPayment();

    // Once a country is reported, the same reader becomes ready without any other change.
    info.setTmsCountryCode(com.squareup.CountryCode.US);
    assertTrue(reader.isReady());
  }

  @Test
  public void aReaderTakesOnePaymentAtATime() {
    BranRemoteCardReader reader = reader(readyReader(CardData.ReaderType.R12));
    reader.startPayment(1250L);
    try {
      // The second start throws before sending anything, so only the first message is in sent.
      reader.startPayment(800L);
      fail("a second payment started while one was in progress");
    } catch (IllegalStateException expected) {
      assertEquals("Already in payment.", expected.getMessage());
    }
    assertEquals(1, sent.size());

    reader.cancelPayment();
    assertFalse(reader.isInPayment());
    reader.startPayment(800L);
    // Index 2 comes after the first start and its cancel message, which shows that cancelling a
    // payment in progress sends one message.
    assertEquals(Long.valueOf(800L), sent.get(2).start_payment.amount_authorized);
  }

  private static final class FixedClock implements Clock {
    @Override public long getElapsedRealtime() {
      return 0;
    }

    @Override public long getElapsedRealtimeNanos() {
      return 0;
    }

    @Override public long getUptimeMillis() {
      return 0;
    }

    @Override public long getCurrentTimeMillis() {
      return NOW;
    }

    @Override public TimeZone getTimeZone() {
      return TimeZone.getTimeZone("UTC");
    }

    @Override public Calendar getGregorianCalenderInstance() {
      return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

    @Override public boolean withinPast(Location location, long milliseconds) {
      return false;
    }
  }
}
