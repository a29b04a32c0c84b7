package com.squareup.payment.tender;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.checkoutflow.settings.signature.SignatureSettings;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.log.fastcheckout.CheckoutInformationEvent;
import com.squareup.money.MoneyMath;
import com.squareup.payment.AcceptsSignature;
import com.squareup.payment.AcceptsTips;
import com.squareup.payment.Payer;
import com.squareup.protos.client.bills.AddedTender;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.CompleteCardTender;
import com.squareup.protos.client.bills.CompleteTender;
import com.squareup.protos.client.bills.PaymentInstrument;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.queue.Sign;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.TipSettings;
import com.squareup.signature.SignatureAsJson;
import com.squareup.text.CardBrandResources;
import com.squareup.tipping.TippingCalculator;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import java.util.List;

import shadow.com.squareup.Card;

/**
 * A tender charged to a card. The server authorizes it; the authorization may cover less than the
 * amount (a partial auth), and says up to which total a signature is optional.
 */
public abstract class BaseCardTender extends BaseTender implements AcceptsTips, AcceptsSignature {
  private final TippingCalculator tippingCalculator;
  private final TipSettings tipSettings;
  private final SignatureSettings signatureSettings;
  private final boolean signOnPrintedReceipt;
  private final RetrofitQueue taskQueue;
  private final boolean emvCapableReaderPresent;
  private Money tip;
  private Percentage tipPercentage;
  private SignatureAsJson vectorSignature;
  private Money originalAmountInPartialAuth;

  protected BaseCardTender(Builder builder) {
    super(builder);
    this.tippingCalculator = builder.tippingCalculator;
    this.tipSettings = builder.tipSettings;
    this.signatureSettings = builder.settings.getSignatureSettings();
    this.signOnPrintedReceipt =
        builder.tenderFactory.paperSignatureSettings.isSignOnPrintedReceiptEnabled();
    this.taskQueue = builder.taskQueue;
    this.emvCapableReaderPresent = builder.emvCapableReaderPresent;
    this.tip = builder.tip;
    this.tipPercentage = builder.tipPercentage;
  }

  public abstract Card getCard();

  /** What the server charges: the card's data, or a stored instrument. */
  @Override public abstract PaymentInstrument getPaymentInstrument();

  /** Whether the tender may be captured right after its authorization. */
  public abstract boolean canQuickCapture();

  /** The EMV section of the card tender proto; cards read without a chip leave it empty. */
  protected CardTender.Emv.Builder appendEmvSection() {
    return new CardTender.Emv.Builder();
  }

  protected CompleteCardTender getCompleteCardTender() {
    return new CompleteCardTender.Builder().build();
  }

  /** A card tender waits for its authorization before the bill can go on. */
  @Override public boolean canAutoFlush() {
    return false;
  }

  @Override public boolean isLocalTender() {
    return false;
  }

  private CardTender.Authorization getAuthorization() {
    if (tender == null || tender.method == null || tender.method.card_tender == null) return null;
    return tender.method.card_tender.read_only_authorization;
  }

  /** The authorization code the server gave; null until the card is authorized. */
  public String getAuthorizationCode() {
    CardTender.Authorization authorization = getAuthorization();
    return authorization == null ? null : authorization.authorization_code;
  }

  /** The payer that the card agreement names: the customer attached to this tender, if any. */
  public Payer getPayer() {
    Contact contact = getCustomerContact();
    return new Payer(contact == null ? null : contact.display_name);
  }

  public boolean isAuthorizationSuccessful() {
    return getAuthorization() != null && getServerStatus() == null;
  }

  /**
   * An authorization for less than the amount asked is a partial auth: the tender then covers only
   * the authorized amount, and the rest stays due on the bill.
   */
  @Override public void setTenderOnSuccess(Tender tender,
      AddedTender.ReceiptDetails receiptDetails, Money remainingBalance) {
    super.setTenderOnSuccess(tender, receiptDetails, remainingBalance);
    CardTender.Authorization authorization = getAuthorization();
    if (authorization != null && authorization.authorized_money != null
        && MoneyMath.greaterThan(getTotal(), authorization.authorized_money)) {
      originalAmountInPartialAuth = getAmount();
      setAmount(MoneyMath.subtractNullSafe(authorization.authorized_money, tip));
    }
  }

  public boolean isPartialAuth() {
    return originalAmountInPartialAuth != null;
  }

  public Money getOriginalAmountInPartialAuth() {
    return originalAmountInPartialAuth;
  }

  /** The total up to which the server lets the signature be skipped, or null before auth. */
  @Deprecated @Override public Money getSignatureRequiredThreshold() {
    CardTender.Authorization authorization = getAuthorization();
    return authorization == null ? null : authorization.signature_optional_max_money;
  }

  /** Below the signature threshold a signed receipt is not needed, so capture need not wait. */
  protected Money getAutoCaptureSignatureThreshold() {
    return getSignatureRequiredThreshold();
  }

  /**
   * No signature when the merchant always skips it or collects it on paper; otherwise one unless
   * the merchant skips small payments and the total is within the server's threshold.
   */
  protected boolean shouldAskForSignature(Money total) {
    if (signatureSettings.getMerchantAlwaysSkipSignature()
        || signatureSettings.getUsePaperSignature()) {
      return false;
    }
    Money threshold = getSignatureRequiredThreshold();
    boolean smallPayment = threshold != null && !MoneyMath.greaterThan(total, threshold);
    return !(signatureSettings.getMerchantOptedInToSkipSignaturesForSmallPayments()
        && smallPayment);
  }

  @Override public boolean signOnPrintedReceipt() {
    return signOnPrintedReceipt;
  }

  @Override public void setVectorSignature(SignatureAsJson vectorSignature) {
    this.vectorSignature = vectorSignature;
  }

  public boolean hasSignature() {
    return vectorSignature != null;
  }

  /** Queues the signature taken on screen, addressed by the tender's server id. */
  @Override public void enqueueSignature() {
    String paymentId = getServerId();
    if (vectorSignature == null || paymentId == null) return;
    taskQueue.add(Sign.payment(paymentId, vectorSignature.encode()));
  }

  @Override public boolean askForTip() {
    return tippingCalculator.askForTip(getAmount(), false);
  }

  @Override public List<TipOption> getTipOptions() {
    return tippingCalculator.tipOptions(getAmount(), false);
  }

  @Override public Money getCustomTipMaxMoney() {
    return tippingCalculator.customTipMaxMoney(getAmount());
  }

  @Override public Money getTip() {
    return tip;
  }

  @Override public Percentage getTipPercentage() {
    return tipPercentage;
  }

  @Override public void setTip(Money tipAmount, Percentage tipPercentage) {
    this.tip = tipAmount;
    this.tipPercentage = tipPercentage;
  }

  /**
   * A card tender may be tipped on paper later, so the capture leaves its tip open: it carries
   * completion details, and the bill's check then takes no tip for none (the cart sends none).
   */
  @Override public CompleteTender.CompleteDetails getCompleteDetails() {
    return new CompleteTender.CompleteDetails();
  }

  @Override public boolean useSeparateTippingScreen() {
    return tipSettings.isUsingSeparateTippingScreen();
  }

  @Override public boolean tipOnPrintedReceipt() {
    return signOnPrintedReceipt;
  }

  @Override public Money getAmountForTipping() {
    return getAmount();
  }

  /**
   * A tender signed and tipped on paper prints the signature line, and the tip options when the
   * tip is taken there too.
   */
  @Override protected Tender.CompleteTenderDetails.ReceiptDisplayDetails.Builder
      receiptDisplayDetails() {
    Tender.CompleteTenderDetails.ReceiptDisplayDetails.Builder builder =
        super.receiptDisplayDetails();
    boolean onPaper = supportsPaperSigAndTip() && signOnPrintedReceipt;
    builder.display_signature_line_on_paper_receipt(onPaper)
        .display_tip_options_on_paper_receipt(onPaper && tipSettings.isEnabled());
    if (onPaper && tipSettings.isEnabled()) {
      tippingCalculator.withRemainingBalance(getRemainingBalance())
          .fillReceiptDisplayDetails(builder, getAmount(), false);
    }
    return builder;
  }

  /** The reader the card was read on; null for a card typed in or on file. */
  public CardReaderInfo getCardReaderInfo() {
    return null;
  }

  /** Whether a reader that takes chip cards was ready when the tender was started. */
  public boolean isEmvCapableReaderPresent() {
    return emvCapableReaderPresent;
  }

  public CardBrandResources getCardBrandResources() {
    return CardBrandResources.forBrand(getCard().getBrand());
  }

  /** "Visa 1234": the brand and the last digits of the card. */
  @Override public String getReceiptTenderName(Res res) {
    return res.phrase(R.string.buyer_printed_receipt_tender_card_detail_no_entry_method)
        .put("card_brand", res.getString(getCardBrandResources().brandNameId))
        .put("card_suffix", getCard().getUnmaskedDigits())
        .format()
        .toString();
  }

  @Override public String getShortTenderMessage() {
    return getReceiptTenderName(res);
  }

  /** Keyed cards are card-not-present; a swiped Square gift card is logged apart from other swipes. */
  @Override public CheckoutInformationEvent.TenderType getTenderTypeForLogging() {
    Card card = getCard();
    if (card.isManual()) return CheckoutInformationEvent.TenderType.CARD_NP;
    return card.getBrand() == Card.Brand.SQUARE_GIFT_CARD_V2
        ? CheckoutInformationEvent.TenderType.SWIPED_GIFT_CARD
        : CheckoutInformationEvent.TenderType.SWIPE;
  }

  @Override public GlyphTypeface.Glyph getTenderTypeGlyph() {
    return GlyphTypeface.Glyph.CARD_BACK;
  }

  @Override public String getDeclinedMessage() {
    return getServerStatus() == null ? null : getServerStatus().localized_description;
  }

  /**
   * Gathers a card tender. Tips are set on the builder while the tender is edited and carried into
   * the tender it builds.
   */
  public abstract static class Builder extends BaseTender.Builder implements AcceptsTips {
    final TipSettings tipSettings;
    final TippingCalculator tippingCalculator;
    private final boolean tipOnPrintedReceipt;
    final boolean emvCapableReaderPresent;
    Money tip;
    Percentage tipPercentage;

    /** A null client id gets a fresh one; a gift card passes the id it was read under. */
    protected Builder(TenderFactory factory, String clientId) {
      super(factory, Tender.Type.CARD, clientId);
      this.tipSettings = factory.transaction.getTipSettings();
      this.tippingCalculator = new TippingCalculator(tipSettings);
      this.tipOnPrintedReceipt =
          factory.paperSignatureSettings.isSignOnPrintedReceiptEnabled();
      this.emvCapableReaderPresent = factory.cardReaderHubUtils.isPaymentReadySmartReaderConnected();
    }

    @Override public abstract BaseCardTender build();

    @Override public boolean askForTip() {
      return tippingCalculator.askForTip(getAmount(), false);
    }

    @Override public List<TipOption> getTipOptions() {
      return tippingCalculator.tipOptions(getAmount(), false);
    }

    @Override public Money getCustomTipMaxMoney() {
      return tippingCalculator.customTipMaxMoney(getAmount());
    }

    @Override public Money getTip() {
      return tip;
    }

    @Override public void setTip(Money tipAmount, Percentage tipPercentage) {
      this.tip = tipAmount;
      this.tipPercentage = tipPercentage;
    }

    @Override public boolean useSeparateTippingScreen() {
      return tipSettings.isUsingSeparateTippingScreen();
    }

    @Override public boolean tipOnPrintedReceipt() {
      return tipOnPrintedReceipt;
    }

    @Override public Money getAmountForTipping() {
      return getAmount();
    }
  }
}
