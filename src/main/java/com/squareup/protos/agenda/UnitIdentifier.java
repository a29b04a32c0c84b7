/*
 * Holds up to three optional string tokens as an immutable protobuf message and converts it to and
 * from the wire format. A message comes either from the Builder or from the nested adapter's
 * decode, which fills a Builder tag by tag and then calls build. The static ADAPTER is shared by
 * the constructors, encoding, decoding and redaction. Tags it does not recognize are kept as
 * unknown fields and written back out on encode.
 */
package com.squareup.protos.agenda;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class UnitIdentifier extends Message<UnitIdentifier, UnitIdentifier.Builder> {
  public static final ProtoAdapter<UnitIdentifier> ADAPTER = new ProtoAdapter_UnitIdentifier();

  private static final long serialVersionUID = 0L;

  /**
   * These empty-string defaults are never applied in this class; a token not set on the builder or
   * absent from the input stays null.
   */
  public static final String DEFAULT_PERSON_TOKEN = "";

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  public static final String DEFAULT_UNIT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String person_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  /**
   * Tag 4 rather than 3: tag 3 has no case in decode, so when present it is kept among the unknown
   * fields.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  public UnitIdentifier(String person_token, String merchant_token, String unit_token) {
    this(person_token, merchant_token, unit_token, ByteString.EMPTY);
  }

  public UnitIdentifier(String person_token, String merchant_token, String unit_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.person_token = person_token;
    this.merchant_token = merchant_token;
    this.unit_token = unit_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.person_token = person_token;
    builder.merchant_token = merchant_token;
    builder.unit_token = unit_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UnitIdentifier)) return false;
    UnitIdentifier o = (UnitIdentifier) other;
    // Unknown fields take part in equality, so two messages with the same tokens but different
    // unrecognized bytes differ; Internal.equals lets two null tokens match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(person_token, o.person_token)
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(unit_token, o.unit_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that truly comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (person_token != null ? person_token.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (person_token != null) builder.append(", person_token=").append(person_token);
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    // Every present field starts with ", ", so replacing the first two characters turns ",
    // person_token=p1" into "UnitIdentifier{person_token=p1}"; with all tokens null the builder is
    // empty and the result is "UnitIdentifier{}".
    return builder.replace(0, 2, "UnitIdentifier{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UnitIdentifier, Builder> {
    public String person_token;

    public String merchant_token;

    public String unit_token;

    public Builder() {
    }

    public Builder person_token(String person_token) {
      this.person_token = person_token;
      return this;
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    @Override
    public UnitIdentifier build() {
      return new UnitIdentifier(person_token, merchant_token, unit_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UnitIdentifier extends ProtoAdapter<UnitIdentifier> {
    public ProtoAdapter_UnitIdentifier() {
      super(FieldEncoding.LENGTH_DELIMITED, UnitIdentifier.class);
    }

    @Override
    public int encodedSize(UnitIdentifier value) {
      // Must cover the same tags and fields as encode, because this size becomes the length prefix
      // when the message is nested in another.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.person_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.unit_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnitIdentifier value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.unit_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnitIdentifier decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back after the loop to collect the unknown fields;
      // nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats in the input, the later value overwrites the earlier one.
          case 1: builder.person_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UnitIdentifier redact(UnitIdentifier value) {
      // No token is redacted here; only the unknown fields are dropped, since their meaning is not
      // known.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
