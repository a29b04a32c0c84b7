package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrAudioVisualId;

/**
 * Listen for events related to card presentation: start, stop, error.
 */

@Deprecated
public interface NfcListener {
  /** An action is required from the user on the NFC interface. */
  void onNfcActionRequired(final CardReaderInfo cardReaderInfo);

  /** The NFC interface is unavailable. Operation with this CardReaderInfo will not work. */
  void onNfcInterfaceUnavailable(final CardReaderInfo cardReaderInfo);

  /**
   * The reader asks for the same card to be presented again.
   */
  void onNfcPresentCardAgain(final CardReaderInfo cardReaderInfo);

  /**
   * The Reader is explicitly instructing that a single contactless card should
   * be presented for a standard approval flow.
   */
  void onRequestTapCard(final CardReaderInfo cardReaderInfo);
  /** Multiple contactless cards are detected; one must be removed and the other presented. */
  void onNfcCollisionDetected(final CardReaderInfo cardReaderInfo);

  /**
   * Callback to tell the user to try another card.
   */
  void onNfcTryAnotherCard(final CardReaderInfo cardReaderInfo);

  /**
   * Callback when the NFC session timed out.
   */
  void onNfcTimedOut(final CardReaderInfo cardReaderInfo, PaymentTimings paymentTimings);

  /**
   * The Issuer for the card has requested the merchant collect a PIN code from user and
   * send it to the issuer for official authentication.
   */
  void onCollectPinUponArqc();
  /**
   * Reported when key validation for ECR fails; no reader info is passed.
   */
  void onEcrKeyValidationFailed();
  /**
   * Delivers the PIN encrypted by the reader along with its key serial number and trailer bytes.
   */
  void onEcrPinEncrypted(byte[] encryptedPin,  byte[] ksn, byte[] trailer);
  /**
   * Delivers the encrypted card number with the data needed to decrypt and verify it; panLen gives
   * the card number length.
   */
  void onEcrPanEncrypted(byte[] aesEncryptedPan,
      byte[] ksn,
      byte[] initVector,
      byte[] mac,
      long panLen,
      byte[] panBlock);

  /**
   * The Issuer has instructed the user to present the card again.
   * @param cardReaderInfo The information related to the card reader.
   */
  void onIssuerRequestedPresentCardAgain(CardReaderInfo cardReaderInfo);

  /**
   * The reader asks the host to play the identified sound or visual cue.
   */
  void onAudioVisualRequest(CrAudioVisualId audioVisualId);

  /** Prompt the user to unlock their phone and try again */
  void onNfcUnlockDevice(final CardReaderInfo cardReaderInfo);

  /** Merchant has exceeded their limit, and the customer must insert their card */
  void onNfcLimitExceededInsertCard(final CardReaderInfo cardReaderInfo);

  /** Customer has exceeded their limit, and the customer must try another card */
  void onNfcLimitExceededTryAnotherCard(final CardReaderInfo cardReaderInfo);

  /**
   * Called when an NFC authorization request has been received.
   */
  void onNfcAuthorizationRequestReceived(
          CardReaderInfo cardReaderInfo,
          byte[] nfcAuthData,
          CardInfo cardInfo);
}
