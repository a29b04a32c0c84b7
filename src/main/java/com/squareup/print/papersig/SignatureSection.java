/*
 * Describes the signature area of a paper-signature receipt: the cardholder name and the
 * card-issuer agreement text. Two static factories decide whether the section applies. One works
 * from a live tender plus paper-signature settings, and the other from a tender history record.
 * Both return null when no signature line belongs on the receipt, so callers must handle null.
 * renderBitmap draws spacing and a signature line, then the name and the agreement centered
 * beneath it when they are not blank.
 */
package com.squareup.print.papersig;

import com.squareup.billhistory.model.CreditCardTenderHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.AcceptsSignature;
import com.squareup.payment.RequiresCardAgreement;
import com.squareup.payment.tender.BaseTender;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.ui.buyer.signature.AgreementBuilder;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

public class SignatureSection {
  public final String name;
  public final String cardIssuerAgreement;

  public static SignatureSection fromPayment(PaperSignatureSettings paperSignatureSettings,
      BaseTender tender, AgreementBuilder agreementBuilder) {
    // Both conditions must hold: sign-on-printed-receipt is enabled and the tender implements
    // RequiresCardAgreement. A tender that does not implement AcceptsSignature counts as asking
    // for a signature. Only an AcceptsSignature tender whose askForSignature() is false opts out.
    if (!paperSignatureSettings.isSignOnPrintedReceiptEnabled()) return null;

    boolean requiresCardAgreement = tender instanceof RequiresCardAgreement;
    boolean askForSignature =
        (tender instanceof AcceptsSignature) ? ((AcceptsSignature) tender).askForSignature()
            : true;
    if (!requiresCardAgreement || !askForSignature) {
      return null;
    }

    // The cast holds because tenders without RequiresCardAgreement already returned null above.
    String cardholderName = agreementBuilder.getCardholderName((RequiresCardAgreement) tender);
    String printableAgreement = agreementBuilder.buildCardPaymentAgreementForPrinting();
    return new SignatureSection(cardholderName, printableAgreement);
  }

  public static SignatureSection fromTenderHistory(
      TenderHistory tenderHistory, AgreementBuilder agreementBuilder) {
    if (!tenderHistory.shouldPrintSignatureLine()) {
      return null;
    }
    // Only credit-card history carries a buyer name. Other tender types give null, which the
    // constructor turns into "".
    String cardholderName =
        (tenderHistory instanceof CreditCardTenderHistory) ? ((CreditCardTenderHistory) tenderHistory).buyerName
            : null;
    String printableAgreement =
        agreementBuilder.buildCardPaymentAgreementForPrinting();

    return new SignatureSection(cardholderName, printableAgreement);
  }

  public SignatureSection(String name, String cardIssuerAgreement) {
    // name is normalized to "", so it is never null after construction. The agreement must be
    // non-null but may be blank, in which case renderBitmap prints nothing for it.
    this.name = Strings.nullToEmpty(name);
    this.cardIssuerAgreement = Preconditions.nonNull(cardIssuerAgreement, "cardIssuerAgreement");
  }

  public void renderBitmap(ThermalBitmapBuilder builder) {
    // An extra-large and a large space are stacked above the signature line.
    builder.space(ThermalBitmapBuilder.SpaceSize.EXTRA_LARGE);
    builder.space(ThermalBitmapBuilder.SpaceSize.LARGE);
    builder.signatureLine();
    if (!Strings.isBlank(name)) {
      builder.space(ThermalBitmapBuilder.SpaceSize.SMALL);
      builder.centeredText(name);
    }
    if (!Strings.isBlank(cardIssuerAgreement)) {
      builder.space(ThermalBitmapBuilder.SpaceSize.SMALL);
      builder.centeredText(cardIssuerAgreement);
    }
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SignatureSection that = (SignatureSection) o;

    // Equality compares both fields null-safely, and hashCode below uses the same two fields.
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    return !(cardIssuerAgreement != null ? !cardIssuerAgreement.equals(that.cardIssuerAgreement)
        : that.cardIssuerAgreement != null);
  }

  @Override public int hashCode() {
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (cardIssuerAgreement != null ? cardIssuerAgreement.hashCode() : 0);
    return result;
  }
}
