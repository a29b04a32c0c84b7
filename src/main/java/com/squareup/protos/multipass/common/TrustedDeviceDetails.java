/*
 * Holds an optional string at tag 1 and an optional 64-bit integer at tag 2 as an immutable Wire
 * message; each is null when absent. Instances come from the constructors or the Builder. The
 * ADAPTER encodes the fields in tag order followed by any retained unknown bytes, and decodes by
 * filling a Builder and calling build. Unrecognised tags survive a decode followed by an encode as
 * unknown fields, and redact drops only those.
 */
package com.squareup.protos.multipass.common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * A device that a person trusts for sign-in, kept per person token until it expires.
 */
public final class TrustedDeviceDetails extends Message<TrustedDeviceDetails, TrustedDeviceDetails.Builder> {
  public static final ProtoAdapter<TrustedDeviceDetails> ADAPTER = new ProtoAdapter_TrustedDeviceDetails();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PERSON_TOKEN = "";

  public static final Long DEFAULT_EXPIRY = 0L;

  /**
   * Null when tag 1 is absent; otherwise written as a length-delimited UTF-8 string.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  public final String person_token;

  /**
   * Written as an INT64 varint: values 0 to 127 take one byte, and any negative value takes ten.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 1
  )
  public final Long expiry;

  public TrustedDeviceDetails(String person_token, Long expiry) {
    this(person_token, expiry, ByteString.EMPTY);
  }

  /**
   * Both fields may be null; the unknown bytes are held by the base class.
   */
  public TrustedDeviceDetails(String person_token, Long expiry, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.person_token = person_token;
    this.expiry = expiry;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies both fields and the unknown bytes, so building the unchanged builder gives an equal
    // message.
    builder.person_token = person_token;
    builder.expiry = expiry;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrustedDeviceDetails)) return false;
    TrustedDeviceDetails o = (TrustedDeviceDetails) other;
    // Internal.equals treats two nulls as equal, so an instance with both fields unset equals
    // another such instance with the same unknown bytes.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(person_token, o.person_token)
        && Internal.equals(expiry, o.expiry);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // With unknown hash u, token hash t and expiry hash e, the result is (u*37 + t)*37 + e,
      // where a null field contributes 0; a result of 0 is not cached and is recomputed.
      result = unknownFields().hashCode();
      result = result * 37 + (person_token != null ? person_token.hashCode() : 0);
      result = result * 37 + (expiry != null ? expiry.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only present fields are appended, each with a leading ", " that the replace swaps for the
    // type name; with both fields null the output is "TrustedDeviceDetails{}".
    if (person_token != null) builder.append(", person_token=").append(Internal.sanitize(person_token));
    if (expiry != null) builder.append(", expiry=").append(expiry);
    return builder.replace(0, 2, "TrustedDeviceDetails{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<TrustedDeviceDetails, Builder> {
    public String person_token;

    public Long expiry;

    public Builder person_token(String person_token) {
      this.person_token = person_token;
      return this;
    }

    public Builder expiry(Long expiry) {
      this.expiry = expiry;
      return this;
    }

    @Override
    public TrustedDeviceDetails build() {
      // Unset builder fields stay null in the built message.
      return new TrustedDeviceDetails(person_token, expiry, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TrustedDeviceDetails extends ProtoAdapter<TrustedDeviceDetails> {
    public ProtoAdapter_TrustedDeviceDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, TrustedDeviceDetails.class, "type.googleapis.com/squareup.multipass.TrustedDeviceDetails", Syntax.PROTO_2, null, "squareup/multipass/common.proto");
    }

    @Override
    public int encodedSize(TrustedDeviceDetails value) {
      // A null field adds 0 bytes. For person_token "abc" and expiry 5: tag 1 costs 1 key byte + 1
      // length byte + 3 bytes = 5, and tag 2 costs 1 key byte + 1 value byte = 2, giving 7 plus
      // the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.person_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.expiry)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrustedDeviceDetails value) throws IOException {
      // Writes tag 1 before tag 2 and then the unknown bytes, matching the order the reverse
      // encoder produces.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.expiry);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TrustedDeviceDetails value) throws IOException {
      // ReverseProtoWriter builds its output from the end, so the steps run in the opposite order
      // to produce the same bytes as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.expiry);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_token);
    }

    @Override
    public TrustedDeviceDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties the unknown fields read during the loop to endMessageAndGetUnknownFields
      // below.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the builder, so the last
          // occurrence wins.
          case 1: builder.person_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.expiry(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Consumes any other tag and records it so encode writes it back.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrustedDeviceDetails redact(TrustedDeviceDetails value) {
      Builder builder = value.newBuilder();
      // Redaction keeps person_token and expiry and removes only the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
