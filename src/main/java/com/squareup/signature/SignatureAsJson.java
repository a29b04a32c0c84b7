/*
 * Source of signature JSON; Immutable holds an already encoded string and returns it unchanged
 * from encode.
 */
package com.squareup.signature;

public interface SignatureAsJson {
  String encode();

  class Immutable implements SignatureAsJson {
    public static SignatureAsJson fromJsonString(String json) {
      return new Immutable(json);
    }

    private final String jsonString;

    private Immutable(String jsonString) {
      this.jsonString = jsonString;
    }

    @Override public String encode() {
      return jsonString;
    }
  }
}
