/*
 * Turns stored card-on-file data into InstrumentDetails protos and formats a card's brand name
 * with its last digits for display. Both public formatNameAndNumber overloads convert a proto
 * brand through CardBrands.toCardBrand and join its human name to the PAN suffix.
 * toInstrumentDetails copies the token, cardholder name, expiry, suffix and brand out of each
 * InstrumentSummary. getInstrumentFromContactUnlessNull applies that conversion to a contact's
 * instruments when all of them are present.
 */
package com.squareup.cardonfile;

import com.squareup.card.CardBrands;
import com.squareup.protos.client.bills.Cart.FeatureDetails.InstrumentDetails;
import com.squareup.protos.client.bills.Cart.FeatureDetails.InstrumentDetails.DisplayDetails;
import com.squareup.protos.client.instruments.CardSummary;
import com.squareup.protos.client.instruments.InstrumentSummary;
import com.squareup.protos.client.rolodex.Contact;

import java.util.ArrayList;
import java.util.List;

import shadow.com.squareup.Card;

public class StoredInstrumentHelper {

  public static CharSequence formatNameAndNumber(CardSummary cardSummary) {
    return formatNameAndNumber(CardBrands.toCardBrand(cardSummary.card.brand),
        cardSummary.card.pan_suffix);
  }

  public static CharSequence formatNameAndNumber(DisplayDetails d) {
    return formatNameAndNumber(CardBrands.toCardBrand(d.brand), d.last_four);
  }

  public static List<InstrumentDetails> getInstrumentFromContactUnlessNull(Contact contact,
      List<InstrumentDetails> defaultInstruments) {
    // Contact, instruments_on_file and its instrument list must all be non-null. Any null along
    // the chain returns defaultInstruments unchanged, which may itself be null.
    if (contact != null && contact.instruments_on_file != null
        && contact.instruments_on_file.instrument != null) {
      return toInstrumentDetails(contact.instruments_on_file.instrument);
    }
    return defaultInstruments;
  }

  private static CharSequence formatNameAndNumber(Card.Brand brand, String panSuffix) {
    // With human name N and suffix 1234 the result is "N 1234". The StringBuilder itself is
    // returned as the CharSequence.
    return new StringBuilder().append(brand.getHumanName()).append(' ').append(panSuffix);
  }

  public static List<InstrumentDetails> toInstrumentDetails(
      List<InstrumentSummary> instrumentSummaryList) {
    // Sized to the input so the output matches it one to one and in the same order. A null list
    // throws NullPointerException here.
    List<InstrumentDetails> instrumentDetailsList = new ArrayList<>(instrumentSummaryList.size());
    for (InstrumentSummary instrumentSummary : instrumentSummaryList) {
      instrumentDetailsList.add(
          new InstrumentDetails.Builder().instrument_token(instrumentSummary.instrument_token)
              .display_details(
                  new InstrumentDetails.DisplayDetails.Builder().cardholder_name(
                      instrumentSummary.card.cardholder_name)
                      .expiry(instrumentSummary.card.expiration_date)
                      .last_four(instrumentSummary.card.card.pan_suffix)
                      .brand(instrumentSummary.card.card.brand)
                      .build())
              .build());
    }
    return instrumentDetailsList;
  }

  public static String formatName(DisplayDetails displayDetails) {
    return CardBrands.toCardBrand(displayDetails.brand).getHumanName();
  }
}
