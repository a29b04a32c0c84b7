/*
 * Sets fields on a CardReaderInfo for an R12 over BLE and reads back the answers derived from
 * them: whether a firmware update blocks, whether the battery is dead and the state passed to a
 * change callback.
 */
package com.squareup.cardreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.cardreader.lcr.CrsBatteryMode;
import com.squareup.protos.client.bills.CardData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The reader rules that decide whether a reader may take a payment: a required firmware update
 * blocks it until the updates complete, a dead battery stops it, and the payment it is in (with
 * the amount) reaches the hub through the callback.
 */
public class CardReaderInfoTest {
  private static CardReaderInfo r12() {
    CardReaderInfo info = new CardReaderInfo(new CardReaderId(1),
        CardReaderInfo.ConnectionType.BLE, "00:11:22:33:44:55", "Square Reader");
    info.setReaderType(CardData.ReaderType.R12);
    return info;
  }

  @Test
  public void requiredFirmwareUpdatesBlockUntilTheyComplete() {
    CardReaderInfo info = r12();
    assertFalse(info.isFirmwareUpdateBlocking());

    // The server flag with an update running blocks. Once the server flag is cleared, the reader
    // flag on its own also blocks.
    info.setServerRequiresFirmwareUpdate(true);
    info.setFirmwareUpdateInProgress(true);
    assertTrue(info.isFirmwareUpdateBlocking());
    info.setServerRequiresFirmwareUpdate(false);
    info.setReaderRequiresFirmwareUpdate(true);
    assertTrue(info.isFirmwareUpdateBlocking());

    // Completing the updates clears both the blocking flag and the in-progress flag.
    info.setFirmwareUpdatesComplete();
    assertFalse(info.isFirmwareUpdateBlocking());
    assertFalse(info.isFirmwareUpdateInProgress());
  }

  @Test
  public void aCriticalBatteryIsDeadOnlyOffTheChargerAndOnlyOnReadersWithABattery() {
    CardReaderInfo info = r12();
    // At 2% and critical while discharging the battery is dead, but the same numbers while
    // charging are not.
    info.setBatteryInfo(new CardReaderBatteryInfo.Builder().setPercentage(2).setCritical(true)
        .setBatteryMode(CrsBatteryMode.CRS_BATTERY_MODE_DISCHARGING).build());
    assertTrue(info.isBatteryDead());

    info.setBatteryInfo(new CardReaderBatteryInfo.Builder().setPercentage(2).setCritical(true)
        .setBatteryMode(CrsBatteryMode.CRS_BATTERY_MODE_CHARGING).build());
    assertFalse(info.isBatteryDead());

    // After the type is switched to X2, a critical battery is not dead.
    info.setReaderType(CardData.ReaderType.X2);
    info.setBatteryInfo(new CardReaderBatteryInfo.Builder().setCritical(true)
        .setBatteryMode(CrsBatteryMode.CRS_BATTERY_MODE_LOW_CRITICAL).build());
    assertFalse(info.isBatteryDead());
  }

  @Test
  public void paymentStateAndSecureSessionReachTheCallback() {
    CardReaderInfo info = r12();
    List<String> seen = new ArrayList<>();
    // Records the in-payment flag, the amount and the secure-session state on each change, as a
    // string such as "true/1250/true".
    info.setCallback(changed -> seen.add(changed.isInPayment() + "/"
        + changed.getPaymentAmountAuthorized() + "/" + changed.hasSecureSession()));

    info.setSecureSessionState(CardReaderInfo.SecureSessionState.VALID);
    info.setIsInPayment(1250L);
    info.setNotInPayment();
    info.setSecureSessionState(CardReaderInfo.SecureSessionState.DENIED);

    // One call per setter, four in all; the type set in r12() came before the callback was set and
    // is not counted.
    assertEquals(4, seen.size());
    assertEquals("false/0/true", seen.get(0));
    assertEquals("true/1250/true", seen.get(1));
    // Leaving the payment resets the amount to 0.
    assertEquals("false/0/true", seen.get(2));
    assertEquals("false/0/false", seen.get(3));
    // An R12 counts as a smart reader.
    assertTrue(info.isSmartReader());
  }
}
