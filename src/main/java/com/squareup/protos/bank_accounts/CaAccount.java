/*
 * Holds an immutable message with one optional string field, transit_number at tag 1, and converts
 * it to and from the protocol buffer wire format. Builder gathers the value, and build() hands it
 * with the collected unknown fields to the two-argument constructor. newBuilder() seeds a builder
 * from an existing message. The private adapter behind ADAPTER encodes the string and then the
 * unknown bytes, and decodes through a Builder so that unrecognised tags survive a round trip.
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

public final class CaAccount extends Message<CaAccount, CaAccount.Builder> {
  public static final ProtoAdapter<CaAccount> ADAPTER = new ProtoAdapter_CaAccount();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TRANSIT_NUMBER = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transit_number;

  /**
   * Form for messages created in code, which carry no unknown fields.
   */
  public CaAccount(String transit_number) {
    this(transit_number, ByteString.EMPTY);
  }

  public CaAccount(String transit_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.transit_number = transit_number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.transit_number = transit_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CaAccount)) return false;
    CaAccount o = (CaAccount) other;
    // Unknown field bytes are compared too, so equal transit_number values alone do not make two
    // messages equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(this.transit_number, o.transit_number);
  }

  @Override
  public int hashCode() {
    // A cached 0 triggers recomputation, so a hash that genuinely equals 0 is rebuilt on every
    // call. A null transit_number contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (transit_number != null ? transit_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (transit_number != null) builder.append(", transit_number=").append(transit_number);
    // With transit_number "003" the buffer is ", transit_number=003", and replacing the leading ",
    // " yields "CaAccount{transit_number=003}". With a null value the result is "CaAccount{}".
    return builder.replace(0, 2, "CaAccount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CaAccount, Builder> {
    /**
     * Null until assigned, and build() passes it through as it is.
     */
    public String transit_number;

    public Builder() {
    }

    public Builder transit_number(String transit_number) {
      this.transit_number = transit_number;
      return this;
    }

    @Override
    public CaAccount build() {
      return new CaAccount(transit_number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CaAccount extends ProtoAdapter<CaAccount> {
    public ProtoAdapter_CaAccount() {
      super(FieldEncoding.LENGTH_DELIMITED, CaAccount.class);
    }

    @Override
    public int encodedSize(CaAccount value) {
      // Has to match exactly what encode writes: the tagged string plus the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.transit_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CaAccount value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transit_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CaAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message ends. A repeated tag 1 overwrites the earlier value,
      // and other tags are kept as unknown fields through the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.transit_number(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CaAccount redact(CaAccount value) {
      // Clears only the unknown fields; transit_number is carried into the result unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
