/*
 * Declares EMV payment callbacks for chip-card flows, covering swipe fallback, application and
 * account selection, authorization data and signature requests.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrAudioVisualId;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.wavpool.swipe.SwipeEvents;

import java.util.List;

@Deprecated
public interface EmvListener {
  void onSwipeForFallback(CardTender.Card.ChipCardFallbackIndicator cardFallbackTypeRequired);
  void onCardError();
  void onCardRemovedDuringPayment();
  void onSigRequested();

  void onListApplications(EmvApplication[] applications);

  /**
   * Takes the same parameter types as PaymentListener.sendAuthorization, but the boolean is named
   * needsSigCapture here, so check what the caller actually passes.
   */
  void sendAuthorization(byte[] authData, boolean needsSigCapture, CardInfo cardInfo);

  void onCardholderNameReceived(CardInfo cardInfo);

  void onAudioVisualRequest(CrAudioVisualId audioVisualId);

  void onUseChipCardDuringFallback();

  void onAccountSelectionRequired(List<CrPaymentAccountType> accountTypes,
      List<String> accountAppLabels,
      String merchantName);

  void onPostAuthEvent();

  void onMagFallbackSwipeSuccess(CardTender.Card.ChipCardFallbackIndicator fallbackTypeForTransaction,
      SwipeEvents.SuccessfulSwipe cardData);
  void onMagFallbackSwipeFailed(SwipeEvents.FailedSwipe errorCode);
}
