/*
 * Declares callbacks for a reader's lifecycle: secure session setup and outcomes, battery, card
 * insertion and removal, update requirements, core dumps and errors. Most callbacks receive a
 * CardReaderInfo. The ones that hand over data or need the reader itself, such as onTamperData,
 * onCoreDump and onReaderError, receive the CardReader.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrSecureSessionResult;
import com.squareup.cardreader.lcr.CrSecureSessionUxHint;

@Deprecated
public interface CardReaderStatusListener {
  void initializingSecureSession(CardReaderInfo cardReader);
  void onAudioReaderFailedToConnect(CardReaderInfo cardReader);
  void onBatteryDead(CardReaderInfo cardReader);
  void onBatteryUpdate(CardReaderInfo cardReader);
  void onCardInserted(CardReaderInfo cardReader);
  void onCardReaderBackendInitialized(CardReader reader);
  void onTamperData(CardReader reader, byte[] data);
  void onCardRemoved(CardReaderInfo cardReader);
  void onCoreDump(CardReader cardReader, byte[] header, byte[] coreDump);
  void onFullCommsEstablished(CardReaderInfo cardReader);
  void onInitFirmwareUpdateRequired(CardReaderInfo cardReaderInfo);
  void onInitRegisterUpdateRequired(CardReaderInfo cardReaderInfo);
  void onInitializationComplete(CardReaderInfo cardReaderInfo);
  void onReaderReady();
  void onReaderError(CardReader cardReader);
  void onDeviceUnsupported(CardReaderInfo cardReaderInfo);

  void onSecureSessionAborted(CardReaderInfo cardReader, CardReader.AbortSecureSessionReason cause);
  void onSecureSessionDenied(CardReaderInfo cardReader, String title, String message, CrSecureSessionUxHint uxHint);
  void onSecureSessionError(CardReaderInfo cardReader, CrSecureSessionResult result);
  void onSecureSessionInvalid(CardReaderInfo cardReader);
  void onSecureSessionValid(CardReaderInfo cardReader);
  void onTmsCountryCode(CardReaderInfo cardReader);
  /**
   * Outbound half of the secure-session exchange: bytes from the reader bound for the server. The
   * inbound counterpart is declared as CardReaderDispatch.processSecureSessionMessageFromServer.
   */
  void sendSecureSessionMessageToServer(CardReader cardReader, byte[] message);
}
