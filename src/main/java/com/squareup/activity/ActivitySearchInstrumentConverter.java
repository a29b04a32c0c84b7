/*
 * Builds the instrument filter for a bill search. A card, or raw card bytes from a reader, is
 * converted to CardData and wrapped in a PaymentInstrument. It is then paired with an entry method
 * in a GetBillsRequest.InstrumentSearch.
 */
package com.squareup.activity;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.payment.CardConverter;
import com.squareup.payment.CardConverterUtils;
import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.GetBillsRequest;
import com.squareup.protos.client.bills.PaymentInstrument;

import javax.inject.Inject;

import shadow.com.squareup.Card;

public class ActivitySearchInstrumentConverter {
  private final CardConverter cardConverter;

  @Inject ActivitySearchInstrumentConverter(CardConverter cardConverter) {
    this.cardConverter = cardConverter;
  }

  /**
   * The card is converted by the injected CardConverter, and the entry method is derived from the
   * card itself.
   */
  GetBillsRequest.InstrumentSearch instrumentSearchForCard(Card card) {
    CardData cardData = cardConverter.getCardData(card);
    GetBillsRequest.InstrumentSearch.Builder instrumentSearchBuilder = new GetBillsRequest.InstrumentSearch.Builder();
    PaymentInstrument.Builder paymentInstrumentBuilder = new PaymentInstrument.Builder();
    paymentInstrumentBuilder.card_data(cardData);
    instrumentSearchBuilder.entry_method(entryMethodForCard(card));
    instrumentSearchBuilder.payment_instrument(paymentInstrumentBuilder.build());
    return instrumentSearchBuilder.build();
  }

  /**
   * The bytes are converted according to the reader's type, and the entry method is taken from the
   * caller rather than derived.
   */
  public static GetBillsRequest.InstrumentSearch instrumentSearchForBytes(CardReaderInfo cardReader,
      byte[] cardData, CardTender.Card.EntryMethod entryMethod) {
    CardData convertedCardData = CardConverterUtils.createCardDataFromBytes(cardReader.getReaderType(), cardData);
    GetBillsRequest.InstrumentSearch.Builder instrumentSearchBuilder = new GetBillsRequest.InstrumentSearch.Builder();
    PaymentInstrument.Builder paymentInstrumentBuilder = new PaymentInstrument.Builder();
    paymentInstrumentBuilder.card_data(convertedCardData);
    instrumentSearchBuilder.entry_method(entryMethod);
    instrumentSearchBuilder.payment_instrument(paymentInstrumentBuilder.build());
    return instrumentSearchBuilder.build();
  }

  private CardTender.Card.EntryMethod entryMethodForCard(Card card) {
    // Every card not marked manual is reported as SWIPED.
    return card.isManual() ? CardTender.Card.EntryMethod.KEYED : CardTender.Card.EntryMethod.SWIPED;
  }
}
