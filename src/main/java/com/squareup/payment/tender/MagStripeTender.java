/*
 * Represents a tender authorized with card data that was either read by a reader or typed in. The
 * card, a CardConverter and the swipe-chip-card flag come from MagStripeTenderBuilder. getMethod
 * describes the card for the bill: the entry method derived from the input type, the brand, the
 * unmasked digits, the flag, and an EMV section. getPaymentInstrument converts the card into raw
 * card data. The quick-capture and customer-present rules depend on whether the card was keyed and
 * whether a signature exists.
 */
package com.squareup.payment.tender;

import com.squareup.card.CardBrands;
import com.squareup.money.MoneyMath;
import com.squareup.payment.CardConverter;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.CompleteCardTender;
import com.squareup.protos.client.bills.PaymentInstrument;
import com.squareup.protos.client.bills.Tender;

import shadow.com.squareup.Card;

/**
 * Tender that relies on a Card to perform an authorization.
 */
public class MagStripeTender extends BaseCardTender {
  /**
   * Maps the card's input type to the bill entry method. MANUAL becomes KEYED, and every other
   * input type handled here becomes SWIPED.
   */
  private Card.InputType.InputTypeHandler<CardTender.Card.EntryMethod> cardVisitor =
      new Card.InputType.InputTypeHandler<CardTender.Card.EntryMethod>() {
        @Override public CardTender.Card.EntryMethod handleManual(Card.InputType manual) {
          return CardTender.Card.EntryMethod.KEYED;
        }

        @Override public CardTender.Card.EntryMethod handleGen2(Card.InputType gen2) {
          return CardTender.Card.EntryMethod.SWIPED;
        }

        @Override public CardTender.Card.EntryMethod handleO1(Card.InputType o1) {
          return CardTender.Card.EntryMethod.SWIPED;
        }

        @Override public CardTender.Card.EntryMethod handleR4(Card.InputType r4) {
          return CardTender.Card.EntryMethod.SWIPED;
        }

        @Override public CardTender.Card.EntryMethod handleR6(Card.InputType r6) {
          return CardTender.Card.EntryMethod.SWIPED;
        }

        @Override public CardTender.Card.EntryMethod handleA10(Card.InputType a10) {
          return CardTender.Card.EntryMethod.SWIPED;
        }

        @Override public CardTender.Card.EntryMethod handleX2(Card.InputType x2) {
          return CardTender.Card.EntryMethod.SWIPED;
        }

        @Override public CardTender.Card.EntryMethod handleT2(Card.InputType t2) {
          return CardTender.Card.EntryMethod.SWIPED;
        }
      };

  private final boolean canSwipeChipCard;

  private final CardConverter cardConverter;
  private final Card card;

  MagStripeTender(MagStripeTenderBuilder builder) {
    super(builder);
    this.canSwipeChipCard = builder.canSwipeChipCard;
    this.cardConverter = builder.cardConverter;
    this.card = builder.card;
  }

  @Override public Card getCard() {
    return card;
  }

  @Override public boolean askForSignature() {
    return shouldAskForSignature(getTotal());
  }

  @Override Tender.Method getMethod() {
    return new Tender.Method.Builder() //
        .card_tender(new CardTender.Builder() //
            .card(new CardTender.Card.Builder() //
                .entry_method(card.handleInputType(cardVisitor)) //
                .brand(CardBrands.toBillsBrand(card.getBrand())) //
                .pan_suffix(card.getUnmaskedDigits()) //
                .write_only_can_swipe_chip_card(canSwipeChipCard)
                .build()) //
            .emv(appendEmvSection().build()).build())
        .build();
  }

  @Override public PaymentInstrument getPaymentInstrument() {
    return new PaymentInstrument.Builder() //
        .card_data(cardConverter.getCardData(card)) //
        .build();
  }

  @Override public boolean canQuickCapture() {
    if (!isAuthorizationSuccessful()) return false;
    boolean keyed = card.isManual();
    // Quick capture needs a successful authorization plus any one of these: a keyed card, a total
    // strictly below the auto-capture signature threshold, or a signature. With no threshold, only
    // the other two count. For example, with a threshold of 2500 and a total of 2000 on an
    // unsigned swipe, 2500 > 2000, so capture is allowed. At a total of 2500 it is not, because
    // greaterThan is strict.
    boolean belowAutoCaptureThreshold =
        getAutoCaptureSignatureThreshold() == null ? false : MoneyMath.greaterThan(
            getAutoCaptureSignatureThreshold(), getTotal());
    return keyed || belowAutoCaptureThreshold || hasSignature();
  }

  /**
   * The customer is assumed present if the tender has a signature or if the card was not keyed
   * in.
   */
  @Override protected CompleteCardTender getCompleteCardTender() {
    boolean wasCustomerPresent = hasSignature() || !getCard().isManual();
    // The base CompleteCardTender is copied with newBuilder, so only was_customer_present changes.
    // A swiped card counts as present even when unsigned, while a keyed card counts only when
    // signed.
    return super.getCompleteCardTender().newBuilder()
        .was_customer_present(wasCustomerPresent).build();
  }

  @Override public boolean supportsPaperSigAndTip() {
    return true;
  }
}
