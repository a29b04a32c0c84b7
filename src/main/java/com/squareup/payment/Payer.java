package com.squareup.payment;

/**
 * The person paying, as the card agreement names them; the name may be blank, and the agreement
 * then falls back to the name on the card.
 */
public final class Payer {
  private final String name;

  public Payer(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
