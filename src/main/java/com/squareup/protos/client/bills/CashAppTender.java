/*
 * Holds three optional strings for a Cash App tender as an immutable Wire message and converts it
 * to and from protobuf bytes. Values enter through the constructors or the Builder, and newBuilder
 * copies a message back into a Builder so that build can make an edited copy. The nested adapter
 * reads and writes tags 1 to 3 as strings. It keeps any other tag as unknown bytes, which travel
 * with the message through newBuilder, equals, hashCode and encode.
 */
package com.squareup.protos.client.bills;

import java.io.IOException;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The Cash App part of a push tender: the code and transaction id of the buyer's approval and,
 * from the server, the buyer's cashtag. No schema gives the tags: they are numbered in field order.
 */
public final class CashAppTender extends Message<CashAppTender, CashAppTender.Builder> {
  public static final ProtoAdapter<CashAppTender> ADAPTER = new ProtoAdapter_CashAppTender();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String authorization_code;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pwc_transaction_id;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String read_only_cashtag;

  public CashAppTender(String authorization_code, String pwc_transaction_id, String read_only_cashtag) {
    // Starts with no unknown fields, so a message made this way encodes only whichever of the
    // three strings are set.
    this(authorization_code, pwc_transaction_id, read_only_cashtag, ByteString.EMPTY);
  }

  public CashAppTender(String authorization_code, String pwc_transaction_id, String read_only_cashtag, ByteString unknownFields) {
    // Any of the three strings may be null, meaning not set; the unknown bytes are kept as given
    // and written back out after the known tags on encode.
    super(ADAPTER, unknownFields);
    this.authorization_code = authorization_code;
    this.pwc_transaction_id = pwc_transaction_id;
    this.read_only_cashtag = read_only_cashtag;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.authorization_code = authorization_code;
    builder.pwc_transaction_id = pwc_transaction_id;
    builder.read_only_cashtag = read_only_cashtag;
    // Unknown fields are copied too, so build on an unchanged builder gives a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CashAppTender)) return false;
    CashAppTender o = (CashAppTender) other;
    // Unknown bytes count here: two tenders with the same three strings but different unknown
    // fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(authorization_code, o.authorization_code)
        && Internal.equals(pwc_transaction_id, o.pwc_transaction_id)
        && Internal.equals(read_only_cashtag, o.read_only_cashtag);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a hash that
    // truly comes out as 0 is simply recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each null field adds 0, so with all three null the result is unknownFields().hashCode()
      // times 37 three times, that is times 50653, wrapping on int overflow.
      result = result * 37 + (authorization_code != null ? authorization_code.hashCode() : 0);
      result = result * 37 + (pwc_transaction_id != null ? pwc_transaction_id.hashCode() : 0);
      result = result * 37 + (read_only_cashtag != null ? read_only_cashtag.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (authorization_code != null) builder.append(", authorization_code=").append(Internal.sanitize(authorization_code));
    if (pwc_transaction_id != null) builder.append(", pwc_transaction_id=").append(Internal.sanitize(pwc_transaction_id));
    if (read_only_cashtag != null) builder.append(", read_only_cashtag=").append(Internal.sanitize(read_only_cashtag));
    // Each present field is appended with a leading ", " and replace swaps the first two
    // characters for the type name, e.g. only read_only_cashtag set gives
    // CashAppTender{read_only_cashtag=...}; with none set the builder is empty, replace just
    // inserts, and the result is CashAppTender{}.
    return builder.replace(0, 2, "CashAppTender{").append('}').toString();
  }

  /**
   * The public fields may be set directly or through the chained setters, and build reads them as
   * they stand with no checks, so any may be null.
   */
  public static final class Builder extends Message.Builder<CashAppTender, Builder> {
    public String authorization_code;

    public String pwc_transaction_id;

    public String read_only_cashtag;

    public Builder() {
    }

    public Builder authorization_code(String authorization_code) {
      this.authorization_code = authorization_code;
      return this;
    }

    public Builder pwc_transaction_id(String pwc_transaction_id) {
      this.pwc_transaction_id = pwc_transaction_id;
      return this;
    }

    public Builder read_only_cashtag(String read_only_cashtag) {
      this.read_only_cashtag = read_only_cashtag;
      return this;
    }

    @Override
    public CashAppTender build() {
      return new CashAppTender(authorization_code, pwc_transaction_id, read_only_cashtag, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CashAppTender extends ProtoAdapter<CashAppTender> {
    public ProtoAdapter_CashAppTender() {
      // LENGTH_DELIMITED makes this message travel as a length-prefixed run of bytes when it is
      // nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, CashAppTender.class);
    }

    @Override
    public int encodedSize(CashAppTender value) {
      // This sum must equal the bytes encode writes, since it becomes the length prefix when the
      // message is nested; a tag added to encode needs the same term here.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.authorization_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pwc_transaction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.read_only_cashtag)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CashAppTender value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authorization_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pwc_transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.read_only_cashtag);
      // Unknown bytes are written after the known tags, so a decoded message re-encodes with its
      // unknown fields kept, though they now follow tags 1 to 3.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CashAppTender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed to endMessageAndGetUnknownFields after the loop, which closes
      // this message and returns the bytes saved by readUnknownField.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag that appears twice is decoded twice
      // and the setter keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.authorization_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pwc_transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.read_only_cashtag(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CashAppTender redact(CashAppTender value) {
      // Only unknown fields are removed; the three strings stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
