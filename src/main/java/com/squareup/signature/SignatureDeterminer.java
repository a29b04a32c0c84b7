package com.squareup.signature;

import com.squareup.money.MoneyMath;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.common.Money;
import com.squareup.util.Preconditions;

/**
 * Helper class to determine the need for a signature on a tender.
 */
public final class SignatureDeterminer {

  private final boolean hasIssuerRequestForSignature;
  private final boolean merchantAlwaysSkipSignature;
  private final boolean merchantIsAllowedToNSR;
  private final boolean merchantOptedInToNSR;
  private final Money signatureRequiredThreshold;
  private final boolean isGiftCard;
  private final boolean isFallbackSwipe;
  private final CardTender.Card.EntryMethod cardEntryMethod;
  private final boolean smartReaderPresentAndRequestsSignature;
  private final boolean showSignatureForCardNotPresent;
  private final boolean showSignatureForCardOnFile;

  public static class Builder {
    private Boolean hasIssuerRequestForSignature;
    private Boolean merchantAlwaysSkipSignature;
    private Boolean merchantIsAllowedToNSR;
    private Boolean merchantOptedInToNSR;
    private Money signatureRequiredThreshold;
    private Boolean isGiftCard;
    private Boolean isFallbackSwipe;
    private CardTender.Card.EntryMethod cardEntryMethod;
    private Boolean smartReaderPresentAndRequestsSignature;
    private Boolean showSignatureForCardNotPresent;
    private Boolean showSignatureForCardOnFile;

    public Builder hasIssuerRequestForSignature(boolean hasIssuerRequestForSignature) {
      this.hasIssuerRequestForSignature = hasIssuerRequestForSignature;
      return this;
    }

    public Builder merchantAlwaysSkipSignature(boolean merchantAlwaysSkipSignature) {
      this.merchantAlwaysSkipSignature = merchantAlwaysSkipSignature;
      return this;
    }

    public Builder merchantIsAllowedToNSR(boolean merchantIsAllowedToNSR) {
      this.merchantIsAllowedToNSR = merchantIsAllowedToNSR;
      return this;
    }

    public Builder merchantOptedInToNSR(boolean merchantOptedInToNSR) {
      this.merchantOptedInToNSR = merchantOptedInToNSR;
      return this;
    }

    public Builder signatureRequiredThreshold(Money signatureRequiredThreshold) {
      this.signatureRequiredThreshold = signatureRequiredThreshold;
      return this;
    }

    public Builder isGiftCard(boolean isGiftCard) {
      this.isGiftCard = isGiftCard;
      return this;
    }

    public Builder isFallbackSwipe(boolean isFallbackSwipe) {
      this.isFallbackSwipe = isFallbackSwipe;
      return this;
    }

    public Builder cardEntryMethod(CardTender.Card.EntryMethod entryMethod) {
      this.cardEntryMethod = entryMethod;
      return this;
    }

    public Builder smartReaderPresentAndRequestsSignature(boolean smartReaderPresentAndRequestsSignature) {
      this.smartReaderPresentAndRequestsSignature = smartReaderPresentAndRequestsSignature;
      return this;
    }

    public Builder showSignatureForCardNotPresent(boolean showSignatureForCardNotPresent) {
      this.showSignatureForCardNotPresent = showSignatureForCardNotPresent;
      return this;
    }

    public Builder showSignatureForCardOnFile(boolean showSignatureForCardOnFile) {
      this.showSignatureForCardOnFile = showSignatureForCardOnFile;
      return this;
    }

    /**
     * Fails fast if any required flag is unset, so the unboxing in the constructor cannot hit a
     * null.
     */
    public SignatureDeterminer build() {
      checkSignatureDeterminerInvariants();
      return new SignatureDeterminer(this);
    }

    private void checkSignatureDeterminerInvariants() {
      Preconditions.nonNull(hasIssuerRequestForSignature, "hasIssuerRequestForSignature");
      Preconditions.nonNull(merchantAlwaysSkipSignature, "merchantAlwaysSkipSignature");
      Preconditions.nonNull(merchantIsAllowedToNSR, "merchantIsAllowedToNSR");
      Preconditions.nonNull(merchantOptedInToNSR, "merchantOptedInToNSR");
      Preconditions.nonNull(isGiftCard, "isGiftCard");
      Preconditions.nonNull(isFallbackSwipe, "isFallbackSwipe");
      Preconditions.nonNull(smartReaderPresentAndRequestsSignature, "smartReaderPresentAndRequestsSignature");
      Preconditions.nonNull(showSignatureForCardNotPresent, "showSignatureForCardNotPresent");
      Preconditions.nonNull(showSignatureForCardOnFile, "showSignatureForCardOnFile");

      // Gift cards may only be swiped, keyed, or on file.
      if (isGiftCard) {
        Preconditions.checkState(
            cardEntryMethod == CardTender.Card.EntryMethod.SWIPED
                || cardEntryMethod == CardTender.Card.EntryMethod.KEYED
                || cardEntryMethod == CardTender.Card.EntryMethod.ON_FILE,
            "Must be swiped, on file, or keyed (CNP) if gift card");
      }
      // The threshold is only required when no-signature mode is allowed and enabled, the only
      // case where it is read.
      if (merchantIsAllowedToNSR && merchantOptedInToNSR) {
        Preconditions.nonNull(signatureRequiredThreshold, "signatureRequiredThreshold");
      }
    }
  }

  private SignatureDeterminer(Builder builder) {
    hasIssuerRequestForSignature = builder.hasIssuerRequestForSignature;
    // merchantAlwaysSkipSignature is checked in the invariants, so this unboxing cannot hit a
    // null.
    merchantAlwaysSkipSignature = builder.merchantAlwaysSkipSignature;
    merchantIsAllowedToNSR = builder.merchantIsAllowedToNSR;
    merchantOptedInToNSR = builder.merchantOptedInToNSR;
    signatureRequiredThreshold = builder.signatureRequiredThreshold;
    isGiftCard = builder.isGiftCard;
    isFallbackSwipe = builder.isFallbackSwipe;
    cardEntryMethod = builder.cardEntryMethod;
    smartReaderPresentAndRequestsSignature = builder.smartReaderPresentAndRequestsSignature;
    showSignatureForCardNotPresent = builder.showSignatureForCardNotPresent;
    showSignatureForCardOnFile = builder.showSignatureForCardOnFile;
  }

  /**
   * Tenders that never require signatures:
   * <ul>
   *   <li>Gift cards
   *   <li>Tenders of merchants that always skip signatures
   * </ul>
   *
   * Otherwise a signature is required if the issuer requests one. If not, and the merchant
   * opted in to no signature required and the amount is below the threshold, no signature is
   * required.
   *
   * Remaining tenders have signatures if:
   * <ul>
   *   <li>Card was swiped, or a fallback swipe was used.</li>
   *   <li>Card was on file and signatures are shown for cards on file.</li>
   *   <li>Card was keyed in and signatures are shown for cards not present.</li>
   *   <li>A smart reader is present and requests a signature.</li>
   * </ul>
   */
  public boolean shouldAskForSignature(Money totalAmount) {
    // 1. Gift cards never need a signature.
    if (isGiftCard) {
      return false;
    }

    // 2. If the merchant skips sig, they skip it.
    if (merchantAlwaysSkipSignature) {
      return false;
    }

    // 3. If the issuer says we need a signature, we need a sig.
    if (hasIssuerRequestForSignature) {
        return true;
    }

    // 4. If the merchant is allowed to opt out of collecting
    //    nonsecure signatures, and opted out, and the amount is below the threshold,
    //    we don't care about a signature.
    if (merchantIsAllowedToNSR && merchantOptedInToNSR
        && MoneyMath.greaterThan(signatureRequiredThreshold, totalAmount)) {
      return false;
    }

    // 5. The rest are up to client state. Do we need a signature?
    return (cardEntryMethod == CardTender.Card.EntryMethod.SWIPED)
        || isFallbackSwipe
        || (cardEntryMethod == CardTender.Card.EntryMethod.ON_FILE) && showSignatureForCardOnFile
        || (cardEntryMethod == CardTender.Card.EntryMethod.KEYED) && showSignatureForCardNotPresent
        || smartReaderPresentAndRequestsSignature;
  }
}
