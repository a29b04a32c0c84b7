/*
 * Listens for cart-change events on the bus and asks connected readers that support capabilities
 * to start powering up, each with a 15-second timeout. A full cart change only re-arms a flag, and
 * the next event that reports item changes sends the hints and clears the flag. A feature flag and
 * a 5-second uptime throttle also gate each hint round. Nothing is received until registerOnBus
 * has been called, and the returned Disposable ends the subscription.
 */
package com.squareup.payment;

import com.squareup.badbus.BadBus;
import com.squareup.badbus.BadBusRegistrant;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.settings.server.Features;
import com.squareup.util.Clock;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import shadow.timber.log.Timber;

/**
 * When items are added to the cart, we ask capable readers to initiate a powerup.
 */
public class ReaderEarlyPowerupOpportunist implements BadBusRegistrant {
  private final CardReaderHub cardReaderHub;
  private final Clock clock;
  private final Features features;

  /**
   * Starts at minus the resend interval so the very first check passes, for example at uptime 0: 0
   * - (-5000) = 5000, which is at least 5000.
   */
  private long lastHintSentTime = -CAN_RESEND_HINT_AFTER_MILLIS;
  private static final int CAN_RESEND_HINT_AFTER_MILLIS = 5_000;

  static final int READER_POWERUP_TIMEOUT_SEC = 15;

  /**
   * Starts true so the first item change after construction can send a hint without a prior full
   * cart change.
   */
  private boolean everythingChanged = true;

  @Inject ReaderEarlyPowerupOpportunist(CardReaderHub cardReaderHub, Clock clock,
      Features features) {
    this.cardReaderHub = cardReaderHub;
    this.clock = clock;
    this.features = features;
  }

  @Override public Disposable registerOnBus(BadBus bus) {
    return bus.events(OrderEntryEvents.CartChanged.class)
        .subscribe(this::onCartChanged);
  }

  void onCartChanged(OrderEntryEvents.CartChanged event) {
    // A full change sends nothing itself. It only re-arms the flag for the next item change.
    if (event.everythingChanged()) {
      everythingChanged = true;
      return;
    }
    // Only one hint is sent after each full cart change.
    if (event.itemsChanged && everythingChanged && canSendHintNow()) {
      // Cleared before the loop, so later item changes send nothing until another full cart change
      // sets it again.
      everythingChanged = false;
      for (CardReader reader : cardReaderHub.getCardReaders()) {
        CardReaderInfo info = reader.getCardReaderInfo();
        // Readers that do not report capabilities support are skipped.
        if (info.isCapabilitiesSupported()) {
          Timber.d("Sending powerup hint to %s reader %s (timeout = %ds)", info.getReaderType(),
              reader.getId(), READER_POWERUP_TIMEOUT_SEC);
          reader.sendPowerupHint(READER_POWERUP_TIMEOUT_SEC);
        }
      }
    }
  }

  /**
   * Returns true at most once per 5000 ms of uptime and records the time when it does. For
   * example, after a hint at 10000, a call at 14000 gives 4000 and returns false, while a call at
   * 15000 returns true.
   */
  private boolean canSendHintNow() {
    if (!features.isEnabled(Features.Feature.R12_EARLY_K400_POWERUP)) {
      return false;
    } else if (clock.getUptimeMillis() - lastHintSentTime >= CAN_RESEND_HINT_AFTER_MILLIS) {
      lastHintSentTime = clock.getUptimeMillis();
      return true;
    } else {
      return false;
    }
  }
}
