/*
 * Builds a TipDeterminer from feature flags, the transaction's tip settings, the paper-signature
 * setting and two facts about a tender: whether it asks for a tip, and the card flag.
 * createForCurrentTender picks the tender in edit first, then the bill payment's last added
 * tender, and otherwise builds with both tender facts false. The public createFor accepts a
 * builder, which is built before inspection.
 */
package com.squareup.payment;

import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.tender.BaseTender;
import com.squareup.payment.tender.MagStripeTender;
import com.squareup.payment.tender.SmartCardTender;
import com.squareup.settings.server.Features;
import com.squareup.util.Preconditions;

import javax.inject.Inject;

import shadow.com.squareup.Card;

public class TipDeterminerFactory {

  private final Features features;
  private final TenderInEdit tenderInEdit;
  private final PaperSignatureSettings paperSignatureSettings;
  private final Transaction transaction;

  @Inject public TipDeterminerFactory(
      Features features,
      TenderInEdit tenderInEdit,
      PaperSignatureSettings paperSignatureSettings,
      Transaction transaction) {
    this.features = features;
    this.tenderInEdit = tenderInEdit;
    this.paperSignatureSettings = paperSignatureSettings;
    this.transaction = transaction;
  }

  public TipDeterminer createForCurrentTender() {
    if (tenderInEdit.isEditingTender()) {
      return createFor(tenderInEdit);
    }

    // Reached only with no tender in edit; it needs both a bill payment and a last added tender on
    // it.
    if (transaction.hasBillPayment() && transaction.requireBillPayment().hasLastAddedTender()) {
      BaseTender lastAddedTender = transaction.requireBillPayment().requireLastAddedTender();
      return createFor(lastAddedTender);
    }

    // No tender to inspect, so askForTip and the card flag are both false.
    return createTipDeterminer(false, false);
  }

  public TipDeterminer createFor(BaseTender.Builder baseTenderBuilder) {
    // Builds the builder on each call so the resulting tender can be inspected.
    BaseTender baseTender = baseTenderBuilder.build();
    return createFor(baseTender);
  }

  private TipDeterminer createFor(TenderInEdit tenderInEdit) {
    // Fails when no tender is being edited; createForCurrentTender checks isEditingTender before
    // calling this.
    Preconditions.checkState(
        tenderInEdit.isEditingTender(),
        "TipDeterminerFactory::createFor tenderInEdit is not editing tender");
    BaseTender.Builder tenderInEditBuilder = tenderInEdit.requireBaseTender();
    return createFor(tenderInEditBuilder);
  }

  private TipDeterminer createFor(BaseTender tender) {
    // Only AcceptsTips tenders can ask for a tip; any other tender gets false.
    boolean askForTip = tender instanceof AcceptsTips && ((AcceptsTips) tender).askForTip();
    boolean hasSwipedOrDoidedSquareCardInsertedOrChargeButton;

    if (tender instanceof MagStripeTender) {
      Card card = ((MagStripeTender) tender).getCard();
      Card.Brand brand = card.getBrand();
      // Every mag stripe brand except SQUARE_GIFT_CARD_V2 sets the flag; a swiped V2 gift card
      // leaves it false.
      hasSwipedOrDoidedSquareCardInsertedOrChargeButton = brand != Card.Brand.SQUARE_GIFT_CARD_V2;
    } else if (tender instanceof SmartCardTender && !((SmartCardTender) tender).isContactless()) {
      // A non-contactless smart card sets the flag only when the transaction started with the
      // charge button; contactless cards fall through to the else branch.
      hasSwipedOrDoidedSquareCardInsertedOrChargeButton = transaction.startedWithChargeButton();
    } else {
      hasSwipedOrDoidedSquareCardInsertedOrChargeButton = false;
    }

    return createTipDeterminer(askForTip, hasSwipedOrDoidedSquareCardInsertedOrChargeButton);
  }

  private TipDeterminer createTipDeterminer(
      boolean askForTip, boolean hasSwipedOrDoidedSquareCardInsertedOrChargeButton) {
    boolean isTippingEnabled = transaction.getTipSettings().isEnabled();
    boolean shouldPrintReceiptToSign =
        paperSignatureSettings.shouldPrintReceiptToSign() && !transaction.isTakingPaymentFromInvoice();

    // Seven positional arguments, whose order must match the TipDeterminer constructor.
    return new TipDeterminer(
        features.isEnabled(Features.Feature.COLLECT_TIP_BEFORE_AUTH_PREFERRED),
        features.isEnabled(Features.Feature.COLLECT_TIP_BEFORE_AUTH_REQUIRED),
        transaction.getTipSettings().isUsingSeparateTippingScreen(),
        askForTip,
        hasSwipedOrDoidedSquareCardInsertedOrChargeButton,
        isTippingEnabled,
        shouldPrintReceiptToSign);
  }

  @Deprecated
  public boolean usePreAuthTipping() {
    // Reads only the REQUIRED pre-auth flag, whereas createTipDeterminer passes both PREFERRED and
    // REQUIRED.
    return features.isEnabled(Features.Feature.COLLECT_TIP_BEFORE_AUTH_REQUIRED);
  }
}
