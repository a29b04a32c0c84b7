package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrSecureSessionResult;
import com.squareup.cardreader.lcr.CrSecureSessionUxHint;
import com.squareup.wavpool.swipe.SwipeEvents;

/**
 * Listeners that stand in a slot when nothing is listening: every callback they receive is
 * dropped.
 */
public final class UnsetCardReaderListeners {
  public static final UnsetListener UNSET_LISTENER = new UnsetListener();

  private UnsetCardReaderListeners() {
  }

  /** Drops reader status and swipe callbacks. */
  @SuppressWarnings("deprecation")
  public static final class UnsetListener implements CardReaderStatusListener, MagSwipeListener {
    private UnsetListener() {
    }

    @Override public void initializingSecureSession(CardReaderInfo cardReader) {
    }

    @Override public void onAudioReaderFailedToConnect(CardReaderInfo cardReader) {
    }

    @Override public void onBatteryDead(CardReaderInfo cardReader) {
    }

    @Override public void onBatteryUpdate(CardReaderInfo cardReader) {
    }

    @Override public void onCardInserted(CardReaderInfo cardReader) {
    }

    @Override public void onCardReaderBackendInitialized(CardReader reader) {
    }

    @Override public void onTamperData(CardReader reader, byte[] data) {
    }

    @Override public void onCardRemoved(CardReaderInfo cardReader) {
    }

    @Override public void onCoreDump(CardReader cardReader, byte[] header, byte[] coreDump) {
    }

    @Override public void onFullCommsEstablished(CardReaderInfo cardReader) {
    }

    @Override public void onInitFirmwareUpdateRequired(CardReaderInfo cardReaderInfo) {
    }

    @Override public void onInitRegisterUpdateRequired(CardReaderInfo cardReaderInfo) {
    }

    @Override public void onInitializationComplete(CardReaderInfo cardReaderInfo) {
    }

    @Override public void onReaderReady() {
    }

    @Override public void onReaderError(CardReader cardReader) {
    }

    @Override public void onDeviceUnsupported(CardReaderInfo cardReaderInfo) {
    }

    @Override public void onSecureSessionAborted(CardReaderInfo cardReader,
        CardReader.AbortSecureSessionReason cause) {
    }

    @Override public void onSecureSessionDenied(CardReaderInfo cardReader, String title,
        String message, CrSecureSessionUxHint uxHint) {
    }

    @Override public void onSecureSessionError(CardReaderInfo cardReader,
        CrSecureSessionResult result) {
    }

    @Override public void onSecureSessionInvalid(CardReaderInfo cardReader) {
    }

    @Override public void onSecureSessionValid(CardReaderInfo cardReader) {
    }

    @Override public void onTmsCountryCode(CardReaderInfo cardReader) {
    }

    @Override public void sendSecureSessionMessageToServer(CardReader cardReader, byte[] message) {
    }

    @Override public void onMagSwipeSuccess(CardReaderInfo info,
        SwipeEvents.SuccessfulSwipe message) {
    }

    @Override public void onMagSwipeFailed(CardReaderInfo info, SwipeEvents.FailedSwipe swipe) {
    }

    @Override public void onUseChipCard(CardReaderInfo info) {
    }

    @Override public void onMagSwipePassthrough(CardReaderInfo info,
        SwipeEvents.SuccessfulSwipe message) {
    }
  }
}
