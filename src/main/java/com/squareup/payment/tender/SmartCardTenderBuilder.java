package com.squareup.payment.tender;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.money.MoneyMath;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.util.Preconditions;

import shadow.com.squareup.Card;

/** Gathers a chip card tender while the reader works with the card. */
public class SmartCardTenderBuilder extends BaseCardTender.Builder {
  CardReaderInfo cardReaderInfo;
  CardTender.Card.EntryMethod entryMethod;
  byte[] smartCardAuthRequestData;
  boolean approvedOffline;
  CardTender.Card.ChipCardFallbackIndicator fallbackType;
  Card fallbackSwipeCard;
  String cardholderName;
  CrPaymentAccountType accountType;
  String buyerSelectedAccountName;
  boolean startedPaymentOnReader;

  SmartCardTenderBuilder(TenderFactory tenderFactory) {
    super(tenderFactory, null);
  }

  @Override public SmartCardTender build() {
    return new SmartCardTender(this);
  }

  public CardReaderInfo getCardReaderInfo() {
    return cardReaderInfo;
  }

  public void setCardReaderInfo(CardReaderInfo cardReaderInfo) {
    this.cardReaderInfo = cardReaderInfo;
  }

  /** Marks the reader as taking a payment for this tender's amount and tip. */
  public void paymentStartedOnReader() {
    Preconditions.nonNull(cardReaderInfo, "cardReaderInfo")
        .setIsInPayment(MoneyMath.sumNullSafe(getAmount(), getTip()).amount);
    startedPaymentOnReader = true;
  }

  public boolean hasStartedPaymentOnReader() {
    return startedPaymentOnReader;
  }

  public void setSmartCardEntryMethod(CardTender.Card.EntryMethod entryMethod) {
    this.entryMethod = entryMethod;
  }

  /** The data the reader produced for the server to authorize (the ARQC), and how it was read. */
  public void setSmartCardAuthRequestData(CardTender.Card.EntryMethod entryMethod, byte[] data) {
    this.entryMethod = entryMethod;
    this.smartCardAuthRequestData = data;
  }

  public boolean isContactless() {
    return fallbackSwipeCard == null && entryMethod == CardTender.Card.EntryMethod.CONTACTLESS;
  }

  public boolean hasAuthData() {
    return smartCardAuthRequestData != null;
  }

  /** The reader approved the card itself (offline approval). */
  public void setTenderApprovedOffline() {
    this.approvedOffline = true;
  }

  public boolean wasTenderApprovedOffline() {
    return approvedOffline;
  }

  public void setFallbackType(CardTender.Card.ChipCardFallbackIndicator fallbackType) {
    this.fallbackType = fallbackType;
  }

  /** The card swiped after its chip failed. */
  public void setFallbackSwipeData(Card card) {
    this.fallbackSwipeCard = card;
  }

  /** Whether the card was swiped after its chip failed. */
  public boolean hasFallback() {
    return fallbackSwipeCard != null;
  }

  public void setCardholderName(String cardholderName) {
    this.cardholderName = cardholderName;
  }

  public void setAccountType(CrPaymentAccountType accountType) {
    this.accountType = accountType;
  }

  public void setBuyerSelectedAccountName(String buyerSelectedAccountName) {
    this.buyerSelectedAccountName = buyerSelectedAccountName;
  }
}
