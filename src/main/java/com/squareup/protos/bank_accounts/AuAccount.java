/*
 * Holds an immutable message with one optional string field, bsb_number at tag 1, and converts it
 * to and from the protocol buffer wire format. Builder collects the value, and build() calls the
 * two-argument constructor. newBuilder() fills a builder from an existing message. The private
 * adapter behind ADAPTER writes the string followed by any unknown field bytes, and decodes
 * through a Builder while keeping tags it does not know.
 */
package com.squareup.protos.bank_accounts;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class AuAccount extends Message<AuAccount, AuAccount.Builder> {
  public static final ProtoAdapter<AuAccount> ADAPTER = new ProtoAdapter_AuAccount();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BSB_NUMBER = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bsb_number;

  /**
   * Form for messages built in code, which carry no unknown fields.
   */
  public AuAccount(String bsb_number) {
    this(bsb_number, ByteString.EMPTY);
  }

  public AuAccount(String bsb_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bsb_number = bsb_number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bsb_number = bsb_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuAccount)) return false;
    AuAccount o = (AuAccount) other;
    // Unknown field bytes take part in equality, so a decoded message carrying extra tags differs
    // from one built with the same bsb_number.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(this.bsb_number, o.bsb_number);
  }

  @Override
  public int hashCode() {
    // A 0 in the inherited hashCode field means not yet computed. A null bsb_number adds 0 after
    // the multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bsb_number != null ? bsb_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With bsb_number "12" the buffer is ", bsb_number=12", and replacing its first two characters
    // gives "AuAccount{bsb_number=12}". A null value leaves the buffer empty and gives
    // "AuAccount{}".
    if (bsb_number != null) builder.append(", bsb_number=").append(bsb_number);
    return builder.replace(0, 2, "AuAccount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AuAccount, Builder> {
    /**
     * Stays null until set, and build() passes it on as it is.
     */
    public String bsb_number;

    public Builder() {
    }

    public Builder bsb_number(String bsb_number) {
      this.bsb_number = bsb_number;
      return this;
    }

    @Override
    public AuAccount build() {
      return new AuAccount(bsb_number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AuAccount extends ProtoAdapter<AuAccount> {
    public ProtoAdapter_AuAccount() {
      super(FieldEncoding.LENGTH_DELIMITED, AuAccount.class);
    }

    @Override
    public int encodedSize(AuAccount value) {
      // Must equal the byte count encode writes, so any field added to one needs the same change
      // in the other.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bsb_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuAccount value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bsb_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. If tag 1 appears more than once, the last value
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bsb_number(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AuAccount redact(AuAccount value) {
      // Only the unknown fields are dropped; bsb_number passes through unredacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
