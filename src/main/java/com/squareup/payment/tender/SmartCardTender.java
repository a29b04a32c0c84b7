package com.squareup.payment.tender;

import com.squareup.Pan;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.StandardMessageResources;
import com.squareup.cardreader.StandardMessageResources.MessageResources;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.card.CardBrands;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.log.fastcheckout.CheckoutInformationEvent;
import com.squareup.payment.CardConverter;
import com.squareup.payment.CardConverterUtils;
import com.squareup.protos.client.bills.AddedTender;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.PaymentInstrument;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.util.Preconditions;

import shadow.com.squareup.Card;

/**
 * A card read through its chip, by dip or tap, or swiped after the chip failed (a fallback). The
 * reader's auth request data is what the server authorizes.
 */
public class SmartCardTender extends BaseCardTender {
  private final CardReaderInfo cardReaderInfo;
  private final CardTender.Card.EntryMethod entryMethod;
  private final byte[] smartCardAuthRequestData;
  private final boolean approvedOffline;
  private final CardTender.Card.ChipCardFallbackIndicator fallbackType;
  private final Card fallbackSwipeCard;
  private final String cardholderName;
  private final CrPaymentAccountType accountType;
  private final String buyerSelectedAccountName;
  private final CardConverter cardConverter;
  private byte[] smartCardCaptureArgs;
  private boolean signatureRequested;
  private String serverErrorTitle;
  private String serverErrorMessage;
  private boolean responseCardTender;

  SmartCardTender(SmartCardTenderBuilder builder) {
    super(builder);
    this.cardReaderInfo = builder.cardReaderInfo;
    this.entryMethod = builder.entryMethod;
    this.smartCardAuthRequestData = builder.smartCardAuthRequestData;
    this.approvedOffline = builder.approvedOffline;
    this.fallbackType = builder.fallbackType;
    this.fallbackSwipeCard = builder.fallbackSwipeCard;
    this.cardholderName = builder.cardholderName;
    this.accountType = builder.accountType;
    this.buyerSelectedAccountName = builder.buyerSelectedAccountName;
    this.cardConverter = builder.tenderFactory.cardConverter;
  }

  /** The account type to send to the reader; none chosen means the card's default account. */
  public static CrPaymentAccountType cardreaderAccountTypeOrDefault(
      CrPaymentAccountType accountType) {
    return accountType == null ? CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEFAULT
        : accountType;
  }

  /**
   * The reader's account type for the one a tender recorded (a checking account is the reader's
   * debit account); none recorded, or one the reader has no type for, means the default account.
   */
  public static CrPaymentAccountType cardreaderAccountTypeOrDefault(
      CardTender.AccountType accountType) {
    if (accountType == null) return CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEFAULT;
    switch (accountType) {
      case SAVINGS:
        return CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_SAVINGS;
      case CHECKING:
        return CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEBIT;
      case CREDIT:
        return CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_CREDIT;
      default:
        return CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEFAULT;
    }
  }

  @Override Tender.Method getMethod() {
    CardTender.Card.Builder card = new CardTender.Card.Builder()
        .entry_method(isFallback() ? CardTender.Card.EntryMethod.SWIPED : entryMethod)
        .chip_card_fallback_indicator(fallbackType);
    if (isFallback()) {
      card.brand(CardBrands.toBillsBrand(fallbackSwipeCard.getBrand()))
          .pan_suffix(fallbackSwipeCard.getUnmaskedDigits());
    }
    return new Tender.Method.Builder()
        .card_tender(new CardTender.Builder()
            .card(card.build())
            .emv(appendEmvSection().build())
            .build())
        .build();
  }

  /** A fallback sends the swiped card; otherwise the chip's auth data, in the reader's format. */
  @Override public PaymentInstrument getPaymentInstrument() {
    if (isFallback()) {
      return new PaymentInstrument.Builder()
          .card_data(cardConverter.getCardData(fallbackSwipeCard))
          .build();
    }
    return new PaymentInstrument.Builder()
        .card_data(CardConverterUtils.createCardDataFromBytes(cardReaderInfo.getReaderType(),
            Preconditions.nonNull(smartCardAuthRequestData, "smartCardAuthRequestData")))
        .build();
  }

  /** The server's answer names the card that the chip data stood for. */
  @Override public void setTenderOnSuccess(Tender tender,
      AddedTender.ReceiptDetails receiptDetails, Money remainingBalance) {
    super.setTenderOnSuccess(tender, receiptDetails, remainingBalance);
    responseCardTender = tender.method != null && tender.method.card_tender != null
        && tender.method.card_tender.card != null;
  }

  /**
   * The server's answer to the chip's authorization request (the ARPC), from its card tender; null
   * until the server has answered with one.
   */
  public byte[] getARPC() {
    if (tender == null || tender.method == null || tender.method.card_tender == null
        || tender.method.card_tender.emv == null
        || tender.method.card_tender.emv.read_only_arpc == null) {
      return null;
    }
    return tender.method.card_tender.emv.read_only_arpc.toByteArray();
  }

  public boolean hasResponseCardTender() {
    return responseCardTender;
  }

  /**
   * The swiped card of a fallback; otherwise the card as the server's answer describes it (brand
   * and last digits), which the chip data alone does not give.
   */
  @Override public Card getCard() {
    if (isFallback()) return fallbackSwipeCard;
    Card.Builder card = new Card.Builder().name(cardholderName);
    if (responseCardTender) {
      CardTender.Card responseCard = tender.method.card_tender.card;
      card.brand(CardBrands.toCardBrand(responseCard.brand))
          .pan(Pan.fromUnmaskedDigits(responseCard.pan_suffix));
    } else {
      card.brand(Card.Brand.UNKNOWN);
    }
    return card.build();
  }

  @Override public CardReaderInfo getCardReaderInfo() {
    return cardReaderInfo;
  }

  public String getCardholderName() {
    return cardholderName;
  }

  public CrPaymentAccountType getAccountType() {
    return accountType;
  }

  public String getBuyerSelectedAccountName() {
    return buyerSelectedAccountName;
  }

  /** The chip application's preferred name, as the server's answer gives it. */
  public String getApplicationPreferredName() {
    CardTender.Emv emv = getResponseEmv();
    return emv == null ? null : emv.read_only_application_preferred_name;
  }

  /** The chip application's id (AID), as the server's answer gives it. */
  public String getApplicationId() {
    CardTender.Emv emv = getResponseEmv();
    return emv == null ? null : emv.read_only_chip_card_application_id;
  }

  /** Signature when the card asked for one as its cardholder verification; otherwise unknown. */
  public CardTender.Emv.CardholderVerificationMethod getCardholderVerificationMethodUsed() {
    return signatureRequested ? CardTender.Emv.CardholderVerificationMethod.SIGNATURE : null;
  }

  private CardTender.Emv getResponseEmv() {
    if (tender == null || tender.method == null || tender.method.card_tender == null) return null;
    return tender.method.card_tender.emv;
  }

  /** The chip failed and the card was swiped instead. */
  public boolean isFallback() {
    return fallbackSwipeCard != null;
  }

  public boolean isDip() {
    return !isFallback() && entryMethod == CardTender.Card.EntryMethod.EMV;
  }

  public boolean isContactless() {
    return !isFallback() && entryMethod == CardTender.Card.EntryMethod.CONTACTLESS;
  }

  /** The reader approved the card itself, so the server only records the payment. */
  public boolean wasTenderApprovedOffline() {
    return approvedOffline;
  }

  public byte[] getSmartCardDataAuth() {
    return smartCardAuthRequestData;
  }

  public boolean hasSmartCardCaptureArgs() {
    return smartCardCaptureArgs != null;
  }

  public byte[] getSmartCardCaptureArgs() {
    return smartCardCaptureArgs;
  }

  public void setSmartCardCaptureArgs(byte[] smartCardCaptureArgs) {
    this.smartCardCaptureArgs = smartCardCaptureArgs;
  }

  /** The card asked for a signature as its cardholder verification. */
  public void setSignatureRequested() {
    this.signatureRequested = true;
  }

  @Override public boolean askForSignature() {
    return (isFallback() || signatureRequested) && shouldAskForSignature(getTotal());
  }

  /** Captured once authorized, unless a signature is still to be taken. */
  @Override public boolean canQuickCapture() {
    return isAuthorizationSuccessful() && (!askForSignature() || hasSignature());
  }

  public void setServerError(String title, String message) {
    this.serverErrorTitle = title;
    this.serverErrorMessage = message;
  }

  @Override public String getDeclinedMessage() {
    return serverErrorMessage != null ? serverErrorMessage : super.getDeclinedMessage();
  }

  /** The server's own words for a decline when it gave some, else the reader's standard message. */
  public MessageResources getDeclinedMessageResources(CrPaymentStandardMessage standardMessage) {
    if (serverErrorTitle != null || serverErrorMessage != null) {
      return new MessageResources(GlyphTypeface.Glyph.CIRCLE_WARNING, serverErrorTitle,
          serverErrorMessage);
    }
    return StandardMessageResources.forMessage(standardMessage);
  }

  @Override public CheckoutInformationEvent.TenderType getTenderTypeForLogging() {
    return isContactless() ? CheckoutInformationEvent.TenderType.CONTACTLESS
        : CheckoutInformationEvent.TenderType.EMV;
  }

  @Override public boolean supportsPaperSigAndTip() {
    return true;
  }
}
