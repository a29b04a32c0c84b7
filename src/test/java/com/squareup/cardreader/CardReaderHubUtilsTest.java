/*
 * Gives CardReaderHubUtils a hub whose reader list is the test's own list, so readers attached
 * during a test show up on the next call. Each attached reader is a proxy that answers only
 * getCardReaderInfo, and the test changes that info to move the utils between answers. The static
 * connectedReaderCapabilities is called directly on info objects. A function passed with them
 * marks each reader type as supported or ignored.
 */
package com.squareup.cardreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.squareup.CountryCode;
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities;
import com.squareup.protos.client.bills.CardData.ReaderType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import org.junit.Test;

/**
 * The hub's reader-ready rule (a valid secure session and no blocking firmware update) and the
 * entry modes that the payment screens offer from the attached readers.
 */
public class CardReaderHubUtilsTest {
  private final List<CardReader> readers = new ArrayList<>();
  /**
   * Overrides only getCardReaders on the no-op hub, returning the live list rather than a copy.
   */
  private final CardReaderHubUtils utils = new CardReaderHubUtils(new CardReaderHub.NoOp() {
    @Override public Collection<CardReader> getCardReaders() {
      return readers;
    }
  });

  /**
   * Ids follow the list size, so the first reader gets 0 and the second gets 1.
   */
  private CardReaderInfo attach(ReaderType type, CardReaderInfo.ConnectionType connection) {
    CardReaderInfo info = new CardReaderInfo(new CardReaderId(readers.size()), connection, null,
        null);
    info.setReaderType(type);
    readers.add((CardReader) Proxy.newProxyInstance(CardReader.class.getClassLoader(),
        new Class<?>[] {CardReader.class}, (proxy, method, args) -> {
          // Any other method throws UnsupportedOperationException, so the utils calls tested here
          // can only read the reader's info.
          if (method.getName().equals("getCardReaderInfo")) return info;
          throw new UnsupportedOperationException(method.getName());
        }));
    return info;
  }

  @Test
  public void smartReaderIsReadyOnlyWithSecureSessionAndNoBlockingUpdate() {
    CardReaderInfo headset = attach(ReaderType.R4, CardReaderInfo.ConnectionType.AUDIO);
    headset.setSecureSessionState(CardReaderInfo.SecureSessionState.VALID);
    // A headset R4 with a valid session does not count as a payment-ready smart reader.
    assertFalse(utils.isPaymentReadySmartReaderConnected());

    CardReaderInfo r12 = attach(ReaderType.R12, CardReaderInfo.ConnectionType.BLE);
    // An R12 counts only once its secure session is valid.
    assertFalse(utils.isPaymentReadySmartReaderConnected());
    r12.setSecureSessionState(CardReaderInfo.SecureSessionState.VALID);
    assertTrue(utils.isPaymentReadySmartReaderConnected());
    assertTrue(utils.canStartNfcMonitoringInOrderTicket());

    // A server-required update blocks both the ready check and NFC monitoring.
    r12.setServerRequiresFirmwareUpdate(true);
    assertFalse(utils.isPaymentReadySmartReaderConnected());
    assertFalse(utils.canStartNfcMonitoringInOrderTicket());
    r12.setFirmwareUpdatesComplete();
    r12.setSecureSessionState(CardReaderInfo.SecureSessionState.DENIED);
    assertFalse(utils.isPaymentReadySmartReaderConnected());
  }

  @Test
  public void felicaNeedsAReadyContactlessReaderProvisionedForJapan() {
    CardReaderInfo r12 = attach(ReaderType.R12, CardReaderInfo.ConnectionType.BLE);
    r12.setSecureSessionState(CardReaderInfo.SecureSessionState.VALID);
    r12.setTmsCountryCode(CountryCode.US);
    // Ready, but provisioned for the US, which is not enough.
    assertFalse(utils.isPaymentReadyFelicaReaderConnected());
    r12.setTmsCountryCode(CountryCode.JP);
    assertTrue(utils.isPaymentReadyFelicaReaderConnected());
  }

  @Test
  public void cardAndPaymentOnlyCountOnContactlessReaders() {
    CardReaderInfo r6 = attach(ReaderType.R6, CardReaderInfo.ConnectionType.AUDIO);
    r6.setCardPresence(true);
    r6.setIsInPayment(100);
    assertFalse(utils.isCardInsertedOnAnyContactlessReader());
    assertFalse(utils.hasPaymentStartedOnContactlessReader());
    // maybeGetAudioReader returns the CardReaderInfo itself, which assertSame checks by identity.
    assertSame(r6, utils.maybeGetAudioReader());
    // An R6 on audio does not let chip cards be swiped, unlike the R4 in the next test.
    assertFalse(utils.canSwipeChipCardsWithConnectedReaders());

    CardReaderInfo r12 = attach(ReaderType.R12, CardReaderInfo.ConnectionType.BLE);
    r12.setCardPresence(true);
    assertTrue(utils.isCardInsertedOnAnyContactlessReader());
    r12.setIsInPayment(100);
    assertTrue(utils.hasPaymentStartedOnContactlessReader());
  }

  @Test
  public void onlyHeadsetReadersLetChipCardsBeSwiped() {
    // No readers are attached yet, so there is no audio reader.
    assertNull(utils.maybeGetAudioReader());
    attach(ReaderType.R4, CardReaderInfo.ConnectionType.AUDIO);
    assertTrue(utils.canSwipeChipCardsWithConnectedReaders());
  }

  @Test
  public void capabilitiesSkipIgnoredTypesAndReadersWithoutInfo() throws Exception {
    CardReaderInfo r12 = new CardReaderInfo(new CardReaderId(1),
        CardReaderInfo.ConnectionType.BLE, null, null);
    r12.setReaderType(ReaderType.R12);
    r12.setSecureSessionState(CardReaderInfo.SecureSessionState.VALID);
    r12.setIsInPayment(100);
    CardReaderInfo r4 = new CardReaderInfo(new CardReaderId(2),
        CardReaderInfo.ConnectionType.AUDIO, null, null);
    r4.setReaderType(ReaderType.R4);

    // The null entry in the list is skipped without error.
    assertEquals(EnumSet.of(ConnectedReaderCapabilities.SUPPORTS_SWIPE,
            ConnectedReaderCapabilities.SUPPORTS_DIP_AND_HAS_SS,
            ConnectedReaderCapabilities.SUPPORTS_TAP_AND_HAS_SS,
            ConnectedReaderCapabilities.SUPPORTS_TAP_AND_IS_IN_PAYMENT),
        CardReaderHubUtils.connectedReaderCapabilities(Arrays.asList(null, r12, r4),
            type -> CardReaderHubUtils.READER_TYPE_IS_SUPPORTED));
    // With the R12 ignored, only swipe remains. So the R4 gives swipe, and the three other
    // capabilities come from the R12's valid session and its payment.
    assertEquals(EnumSet.of(ConnectedReaderCapabilities.SUPPORTS_SWIPE),
        CardReaderHubUtils.connectedReaderCapabilities(Arrays.asList(r12, r4),
            type -> type == ReaderType.R12 ? CardReaderHubUtils.READER_TYPE_IS_IGNORED
                : CardReaderHubUtils.READER_TYPE_IS_SUPPORTED));
  }
}
