/*
 * Represents a card-on-file tender, where a stored instrument is charged instead of a card
 * presented at the register. The Builder's setInstrument stores the instrument details and derives
 * a manual-entry Card from their display details. The constructor copies the instrument, the
 * contact token and that card. getMethod describes the card to the bill as ON_FILE, with brand and
 * last four digits. getPaymentInstrument sends only the contact token and the instrument token.
 */
package com.squareup.payment.tender;

import com.squareup.Pan;
import com.squareup.card.CardBrands;
import com.squareup.log.fastcheckout.CheckoutInformationEvent;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.PaymentInstrument;
import com.squareup.protos.client.bills.StoredInstrument;
import com.squareup.protos.client.bills.Tender;
import com.squareup.util.Preconditions;

import shadow.com.squareup.Card;

public class InstrumentTender extends BaseCardTender {
  private final Cart.FeatureDetails.InstrumentDetails instrument;
  private final String contactToken;
  private final Card card;

  /**
   * setInstrument must have been called on the builder: getMethod, getPaymentInstrument and
   * canQuickCapture all dereference instrument or card.
   */
  InstrumentTender(Builder builder) {
    super(builder);
    instrument = builder.instrument;
    contactToken = builder.contactToken;
    card = builder.card;
  }

  @Override public boolean askForSignature() {
    return shouldAskForSignature(getTotal());
  }

  @Override Tender.Method getMethod() {
    return new Tender.Method.Builder() //
        .card_tender(new CardTender.Builder() //
            .card(new CardTender.Card.Builder() //
                .brand(instrument.display_details.brand) //
                .pan_suffix(instrument.display_details.last_four) //
                .entry_method(CardTender.Card.EntryMethod.ON_FILE) //
                .build()) //
            .build()) //
        .build();
  }

  @Override public Card getCard() {
    return card;
  }

  @Override public CheckoutInformationEvent.TenderType getTenderTypeForLogging() {
    return CheckoutInformationEvent.TenderType.ON_FILE;
  }

  @Override public PaymentInstrument getPaymentInstrument() {
    return new PaymentInstrument.Builder() //
        .stored_instrument(new StoredInstrument.Builder() //
            .contact_token(contactToken) //
            .instrument_token(instrument.instrument_token) //
            .build()) //
        .build();
  }

  @Override public boolean canQuickCapture() {
    if (!isAuthorizationSuccessful()) return false;
    // The card derived in setInstrument is marked MANUAL, so this check holds for tenders built
    // that way. A successful authorization then always permits quick capture.
    Preconditions.checkState(card.isManual(), "InstrumentTender::canQuickCapture card is not manual");
    return true;
  }

  @Override public boolean offlineCompatible() {
    return false;
  }

  @Override public boolean supportsPaperSigAndTip() {
    return true;
  }

  public static class Builder extends BaseCardTender.Builder {
    private Card card;
    private Cart.FeatureDetails.InstrumentDetails instrument;
    private String contactToken;

    public Builder(TenderFactory tenderFactory) {
      // No name is passed to the base builder, unlike the gift card builder, which supplies one.
      super(tenderFactory, null);
    }

    @Override public InstrumentTender build() {
      return new InstrumentTender(this);
    }

    public void setContactToken(String contactToken) {
      this.contactToken = contactToken;
    }

    public void setInstrument(Cart.FeatureDetails.InstrumentDetails instrument) {
      this.instrument = instrument;
      // Only the last four digits are known, so the Pan is built from them alone. The card is
      // marked MANUAL, which canQuickCapture later checks.
      this.card = new Card.Builder() //
          .name(instrument.display_details.cardholder_name) //
          .brand(CardBrands.toCardBrand(instrument.display_details.brand)) //
          .pan(Pan.fromUnmaskedDigits(instrument.display_details.last_four)) //
          .inputType(Card.InputType.MANUAL) //
          .build();
    }

    public Card getCard() {
      return this.card;
    }

    public Cart.FeatureDetails.InstrumentDetails getInstrument() {
      return this.instrument;
    }
  }
}
