/*
 * Holds the reply to a card-change check as an immutable protobuf message with two optional
 * fields, a ResponseCode at tag 1 and a unit token string at tag 2, plus any bytes it does not
 * recognise. Instances come from Builder.build or from ADAPTER.decode, which reads tags into a
 * Builder and then builds. ADAPTER.encode writes the fields in tag order and then the kept unknown
 * bytes. Because of this, an enum number this class does not know survives a decode and encode
 * round trip.
 */
package com.squareup.protos.ledger.service;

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

public final class VerifyCardChangeResponse extends Message<VerifyCardChangeResponse, VerifyCardChangeResponse.Builder> {
  public static final ProtoAdapter<VerifyCardChangeResponse> ADAPTER = new ProtoAdapter_VerifyCardChangeResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor or Builder. An unset response_code stays null, so a reader that
   * wants UNKNOWN for an absent field must substitute this constant itself.
   */
  public static final ResponseCode DEFAULT_RESPONSE_CODE = ResponseCode.UNKNOWN;

  public static final String DEFAULT_UNIT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.ledger.service.VerifyCardChangeResponse$ResponseCode#ADAPTER"
  )
  public final ResponseCode response_code;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  /**
   * Builds a message with no unknown fields. Either argument may be null, which marks that field
   * absent and leaves it out when encoding.
   */
  public VerifyCardChangeResponse(ResponseCode response_code, String unit_token) {
    this(response_code, unit_token, ByteString.EMPTY);
  }

  public VerifyCardChangeResponse(ResponseCode response_code, String unit_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.response_code = response_code;
    this.unit_token = unit_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.response_code = response_code;
    builder.unit_token = unit_token;
    // Copying the unknown bytes over means a message rebuilt from this builder still re-encodes
    // fields this class does not define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VerifyCardChangeResponse)) return false;
    VerifyCardChangeResponse o = (VerifyCardChangeResponse) other;
    // Unknown bytes take part in equality, so messages with equal known fields but different
    // preserved bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(response_code, o.response_code)
        && Internal.equals(unit_token, o.unit_token);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a hash
    // that comes out as exactly 0 is recomputed on every call. Fields fold in as (u*37 + r)*37 +
    // t, where u is the unknown-bytes hash and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (response_code != null ? response_code.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends a leading comma and space, and the replace below overwrites the
    // first two characters with the class name and brace. For example, only response_code = LINKED
    // gives "VerifyCardChangeResponse{response_code=LINKED}", and with no fields the empty builder
    // becomes "VerifyCardChangeResponse{}".
    if (response_code != null) builder.append(", response_code=").append(response_code);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    return builder.replace(0, 2, "VerifyCardChangeResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VerifyCardChangeResponse, Builder> {
    public ResponseCode response_code;

    public String unit_token;

    public Builder() {
    }

    public Builder response_code(ResponseCode response_code) {
      this.response_code = response_code;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    @Override
    public VerifyCardChangeResponse build() {
      return new VerifyCardChangeResponse(response_code, unit_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VerifyCardChangeResponse extends ProtoAdapter<VerifyCardChangeResponse> {
    public ProtoAdapter_VerifyCardChangeResponse() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another: a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, VerifyCardChangeResponse.class);
    }

    @Override
    public int encodedSize(VerifyCardChangeResponse value) {
      // A null field adds nothing here and encode writes nothing for it, so the total counts only
      // present fields plus the raw length of the kept unknown bytes.
      return ResponseCode.ADAPTER.encodedSizeWithTag(1, value.response_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.unit_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VerifyCardChangeResponse value) throws IOException {
      ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.response_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VerifyCardChangeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessageAndGetUnknownFields once nextTag
      // returns -1. A tag seen twice keeps the last value, because each case overwrites the
      // builder field.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // For a number outside ResponseCode, fromValue yields null and the enum adapter
              // throws. The raw number is then kept as a varint unknown field under tag 1: for
              // example, wire value 7 leaves response_code unset and re-encodes as tag 1 with
              // value 7.
              builder.response_code(ResponseCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips a field this message does not define. The reader records it so that
            // endMessageAndGetUnknownFields can return it.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public VerifyCardChangeResponse redact(VerifyCardChangeResponse value) {
      // No field here is marked sensitive, so the redacted copy keeps both known fields and drops
      // only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public enum ResponseCode implements WireEnum {
    UNKNOWN(0),

    LINKED(1),

    CODE_INVALID(2),

    CODE_EXPIRED(3),

    MERCHANT_TOKEN_MISMATCH(4);

    public static final ProtoAdapter<ResponseCode> ADAPTER = new ProtoAdapter_ResponseCode();

    private final int value;

    ResponseCode(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number to its constant. Any number other than 0 to 4 returns null, which the
     * adapter below turns into the exception caught in decode.
     */
    public static ResponseCode fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return LINKED;
        case 2: return CODE_INVALID;
        case 3: return CODE_EXPIRED;
        case 4: return MERCHANT_TOKEN_MISMATCH;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ResponseCode extends EnumAdapter<ResponseCode> {
      ProtoAdapter_ResponseCode() {
        super(ResponseCode.class);
      }

      @Override
      protected ResponseCode fromValue(int value) {
        return ResponseCode.fromValue(value);
      }
    }
  }
}
