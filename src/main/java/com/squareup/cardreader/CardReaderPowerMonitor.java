package com.squareup.cardreader;

import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

/**
 * Polls attached readers for their power status on the main thread, at most once per 15 minutes
 * per reader.
 */
public class CardReaderPowerMonitor implements CardReaderHub.CardReaderAttachListener, Scoped {
  private final MainThread mainThread;
  private final CardReaderHub cardReaderHub;
  private final Clock clock;
  private final Map<CardReaderId, PowerRequester> powerRequesters;

  /**
   * One per attached reader; run() is what gets scheduled on the main thread, and it re-enters
   * requestPowerStatus.
   */
  class PowerRequester implements Runnable {
    private final CardReader cardReader;
    private long lastPowerRequestTime;
    private boolean haveRequestedPowerOnce;

    PowerRequester(CardReader cardReader) {
      this.cardReader = cardReader;
      this.lastPowerRequestTime = 0L;
    }

    @Override public void run() {
      requestPowerStatus(cardReader.getId());
    }

    /**
     * 15 * 60 * 1000 = 900000 ms.
     */
    private static final long MIN_POWER_REQUEST_INTERVAL_MS = 15 * 60 * 1000; // 15 minutes

    /**
     * Skips the request if one was already made within MIN_POWER_REQUEST_INTERVAL_MS.
     *
     * @return true if it requested the power status from the reader, false if it didn't.
     */
    boolean requestCardReaderPowerStatus() {
      // The first request always goes through; after that a request is sent only once the elapsed
      // real time since the last one reaches 900000 ms.
      if (haveRequestedPowerOnce
          && clock.getElapsedRealtime() - lastPowerRequestTime < MIN_POWER_REQUEST_INTERVAL_MS) {
        // Requested too recently.
        return false;
      }

      Timber.d("Requesting power status");
      cardReader.requestPowerStatus();
      haveRequestedPowerOnce = true;
      // The timestamp is taken after the request is issued, so the interval counts from when it
      // was sent.
      lastPowerRequestTime = clock.getElapsedRealtime();
      return true;
    }

    public CardReaderId getCardReaderId() {
      return cardReader.getId();
    }
  }

  @Inject CardReaderPowerMonitor(MainThread mainThread, CardReaderHub cardReaderHub, Clock clock) {
    this.mainThread = mainThread;
    this.cardReaderHub = cardReaderHub;
    this.clock = clock;
    powerRequesters = new LinkedHashMap<>();
  }

  public void requestPowerStatusForAllReaders() {
    for (CardReader cardReader : cardReaderHub.getCardReaders()) {
      requestPowerStatus(cardReader.getId());
    }
  }

  /**
   * Asks the reader for its power status, unless one was requested recently, and schedules the
   * next request after POLLING_INTERVAL for audio readers.
   *
   * Readers that don't support smart payments are dropped from polling instead.
   * @return true if it requested the power status from the reader, false if it didn't.
   */
  public boolean requestPowerStatus(CardReaderId cardReaderId) {
    // A reader that is unknown to the hub (null) or not a smart reader is dropped from the map,
    // and nothing further is scheduled for it.
    if (!readerCanRequestPowerStatus(cardReaderHub.getCardReader(cardReaderId))) {
      Timber.d("Stopping power status polling for CardReader %s. Smart payments not supported.",
          cardReaderId);
      powerRequesters.remove(cardReaderId);
      return false;
    }

    boolean requestedPowerStatus = false;
    PowerRequester power = powerRequesters.get(cardReaderId);
    // A reader with no requester, meaning it has not been added yet, gets no request and false is
    // returned.
    if (power != null) {
      // Cancelling first keeps a single pending callback per reader, so a manual request pushes
      // the next poll back by a full interval.
      mainThread.cancel(power);
      requestedPowerStatus = power.requestCardReaderPowerStatus();
      scheduleNextUpdate(power);
    }

    return requestedPowerStatus;
  }

  /**
   * 15 * 60 * 1000 = 900000 ms between scheduled polls.
   */
  private static long POLLING_INTERVAL = 15 * 60 * 1000; // 15 minutes

  @Override public void onEnterScope(MortarScope scope) {
    cardReaderHub.addCardReaderAttachListener(this);
    // Schedule power updates for each already attached CardReader.
    for (CardReader cardReader : cardReaderHub.getCardReaders()) {
      onCardReaderAdded(cardReader);
    }
  }

  @Override public void onExitScope() {
    // Remove the listener from the hub and cancel all power requests.
    cardReaderHub.removeCardReaderAttachListener(this);
    // Only pending callbacks are cancelled; the map is not cleared.
    for (PowerRequester power : powerRequesters.values()) {
      mainThread.cancel(power);
    }
  }

  @Override public void onCardReaderAdded(CardReader cardReader) {
    PowerRequester power = new PowerRequester(cardReader);
    // Replaces any earlier requester for the same id; the old one's pending callback is not
    // cancelled here.
    powerRequesters.put(cardReader.getId(), power);
    scheduleNextUpdate(power);
  }

  @Override public void onCardReaderRemoved(CardReader cardReader) {
    // Looks the requester up before removing it so its pending callback can be cancelled.
    mainThread.cancel(powerRequesters.get(cardReader.getId()));
    powerRequesters.remove(cardReader.getId());
  }

  private void scheduleNextUpdate(PowerRequester power) {
    // Only audio readers are rescheduled; other readers are polled only through explicit requests.
    if (!power.cardReader.getCardReaderInfo().isAudio()) {
      return;
    }

    mainThread.executeDelayed(power, POLLING_INTERVAL);
  }

  private boolean readerCanRequestPowerStatus(CardReader cardReader) {
    return cardReader != null && cardReader.getCardReaderInfo().isSmartReader();
  }
}
