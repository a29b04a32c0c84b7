/*
 * Holds a card's sensitive data (number, security code and expiration month) as a Wire protobuf
 * message whose three fields are all marked redacted. The fields are independent optional values,
 * encoded and decoded by tag (1, 2, 3) through the Builder, with unknown tags carried through as
 * raw bytes. toString prints a mask in place of each value that is set, and the adapter's redact
 * returns a copy with every field and the unknown bytes removed, so neither path reveals the field
 * values.
 */
package com.squareup.protos.bizbank;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.YearMonth;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class PrivateCardData extends Message<PrivateCardData, PrivateCardData.Builder> {
  public static final ProtoAdapter<PrivateCardData> ADAPTER = new ProtoAdapter_PrivateCardData();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FULL_PAN = "";

  public static final String DEFAULT_CVC = "";

  /**
   * redacted = true is what ties this field to the nulling in redact and the masked output in
   * toString.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String full_pan;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String cvc;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.protos.common.time.YearMonth#ADAPTER",
      redacted = true
  )
  public final YearMonth expiration;

  public PrivateCardData(String full_pan, String cvc, YearMonth expiration) {
    this(full_pan, cvc, expiration, ByteString.EMPTY);
  }

  public PrivateCardData(String full_pan, String cvc, YearMonth expiration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.full_pan = full_pan;
    this.cvc = cvc;
    this.expiration = expiration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.full_pan = full_pan;
    builder.cvc = cvc;
    builder.expiration = expiration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PrivateCardData)) return false;
    PrivateCardData o = (PrivateCardData) other;
    // Equality compares the actual card values and unknown bytes, unlike toString, which hides
    // them.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(full_pan, o.full_pan)
        && Internal.equals(cvc, o.cvc)
        && Internal.equals(expiration, o.expiration);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field; a computed value of 0 is not remembered and is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (full_pan != null ? full_pan.hashCode() : 0);
      result = result * 37 + (cvc != null ? cvc.hashCode() : 0);
      result = result * 37 + (expiration != null ? expiration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Present fields appear only as a mask, so the output shows which fields are set but not their
    // contents; with full_pan and cvc set it reads PrivateCardData{full_pan=██, cvc=██}.
    if (full_pan != null) builder.append(", full_pan=██");
    if (cvc != null) builder.append(", cvc=██");
    if (expiration != null) builder.append(", expiration=██");
    return builder.replace(0, 2, "PrivateCardData{").append('}').toString();
  }

  private static final class ProtoAdapter_PrivateCardData extends ProtoAdapter<PrivateCardData> {
    public ProtoAdapter_PrivateCardData() {
      super(FieldEncoding.LENGTH_DELIMITED, PrivateCardData.class);
    }

    @Override
    public int encodedSize(PrivateCardData value) {
      // A null field adds 0 to the size, so an empty instance with no unknown bytes encodes to
      // zero bytes.
      return STRING.encodedSizeWithTag(1, value.full_pan)
          + STRING.encodedSizeWithTag(2, value.cvc)
          + YearMonth.ADAPTER.encodedSizeWithTag(3, value.expiration)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PrivateCardData value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.full_pan);
      STRING.encodeWithTag(writer, 2, value.cvc);
      YearMonth.ADAPTER.encodeWithTag(writer, 3, value.expiration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PrivateCardData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each known tag overwrites the builder field, so a repeated tag keeps its last value; other
      // tags are recorded as unknown and returned at endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.full_pan(STRING.decode(reader)); break;
          case 2: builder.cvc(STRING.decode(reader)); break;
          case 3: builder.expiration(YearMonth.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PrivateCardData redact(PrivateCardData value) {
      Builder builder = value.newBuilder();
      // All three fields are nulled whatever they hold and unknown bytes are cleared, so the
      // redacted copy encodes to an empty message.
      builder.full_pan = null;
      builder.cvc = null;
      builder.expiration = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters only assign and return the builder; there is no rule linking the fields, so any
   * combination, including all null, builds.
   */
  public static final class Builder extends Message.Builder<PrivateCardData, Builder> {
    public String full_pan;

    public String cvc;

    public YearMonth expiration;

    public Builder() {
    }

    public Builder full_pan(String full_pan) {
      this.full_pan = full_pan;
      return this;
    }

    public Builder cvc(String cvc) {
      this.cvc = cvc;
      return this;
    }

    public Builder expiration(YearMonth expiration) {
      this.expiration = expiration;
      return this;
    }

    @Override
    public PrivateCardData build() {
      return new PrivateCardData(full_pan, cvc, expiration, super.buildUnknownFields());
    }
  }
}
