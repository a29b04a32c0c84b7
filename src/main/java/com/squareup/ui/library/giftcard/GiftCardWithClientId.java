/*
 * Gift card built by copying every field of an existing Card through its getters, plus a client
 * id. The client id also takes part in equality and hashing.
 */
package com.squareup.ui.library.giftcard;

import com.squareup.util.Objects;

import shadow.com.squareup.Card;

public class GiftCardWithClientId extends Card {

  private final String clientId;

  public GiftCardWithClientId(Card itemCard, String clientId) {
    super(itemCard.getTrackData(), itemCard.getPan(), itemCard.getCountryCode(),
        itemCard.getName(), itemCard.getTitle(), itemCard.getExpirationYear(),
        itemCard.getExpirationMonth(), itemCard.getServiceCode(),
        itemCard.getPinVerification(), itemCard.getDiscretionaryData(),
        itemCard.getVerification(), itemCard.getPostalCode(),
        itemCard.getBrand(), itemCard.getIssuerBank(), itemCard.getIssuerIdNumber(),
        itemCard.getInputType());
    this.clientId = clientId;
  }

  public String getClientId() {
    return clientId;
  }

  @Override
  public boolean equals(Object o) {
    // Equal only when the parent's equality holds and the client ids match; Objects.equal treats
    // two null ids as equal.
    return super.equals(o)
        && Objects.equal(((GiftCardWithClientId) o).clientId, clientId);
  }

  @Override
  public int hashCode() {
    // Combines the parent hash as parent * 31 + client id hash; for example, a parent hash of 2
    // and an id hash of 5 give 67.
    return super.hashCode() * 31 + clientId.hashCode();
  }
}
