package com.squareup.payment;

/**
 * A buyer contact value (email address or phone number) as the server sends it for a receipt
 * default: already obfuscated for display, with the id that stands for the full value.
 */
public class Obfuscated {
  private final String id;
  private final String value;

  public Obfuscated(String id, String value) {
    this.id = id;
    this.value = value;
  }

  public String getId() {
    return id;
  }

  public String getValue() {
    return value;
  }
}
