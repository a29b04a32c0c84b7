/*
 * Immutable protobuf message with one optional enum field holding a two-factor verification
 * result. The nested Builder gathers the field and any unknown fields before building a message.
 * The nested adapter writes field 1 through Result's adapter, then the retained unknown bytes, and
 * decodes back through a Builder. Enum numbers with no constant are kept as unknown varint fields
 * rather than dropped, so they survive re-encoding. The hash is cached in the inherited hashCode
 * field.
 */
package com.squareup.protos.client.bizbank;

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

public final class VerifyTwoFactorAuthenticationResponse extends Message<VerifyTwoFactorAuthenticationResponse, VerifyTwoFactorAuthenticationResponse.Builder> {
  public static final ProtoAdapter<VerifyTwoFactorAuthenticationResponse> ADAPTER = new ProtoAdapter_VerifyTwoFactorAuthenticationResponse();

  private static final long serialVersionUID = 0L;

  public static final Result DEFAULT_RESULT = Result.DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bizbank.VerifyTwoFactorAuthenticationResponse$Result#ADAPTER"
  )
  public final Result result;

  public VerifyTwoFactorAuthenticationResponse(Result result) {
    // Used for locally built messages, which carry no unknown field bytes.
    this(result, ByteString.EMPTY);
  }

  public VerifyTwoFactorAuthenticationResponse(Result result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VerifyTwoFactorAuthenticationResponse)) return false;
    VerifyTwoFactorAuthenticationResponse o = (VerifyTwoFactorAuthenticationResponse) other;
    // Unknown fields take part in equality, so two messages with the same result but different
    // retained unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result);
  }

  @Override
  public int hashCode() {
    // Zero means "not yet computed", so a hash that really works out to zero is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and the replace swaps the first two
    // characters for the class prefix; with VERIFIED this yields
    // "VerifyTwoFactorAuthenticationResponse{result=VERIFIED}", and with a null result the empty
    // builder becomes "VerifyTwoFactorAuthenticationResponse{}".
    if (result != null) builder.append(", result=").append(result);
    return builder.replace(0, 2, "VerifyTwoFactorAuthenticationResponse{").append('}').toString();
  }

  public enum Result implements WireEnum {
    DO_NOT_USE(0),

    VERIFIED(1),

    INVALID_TOKEN(2),

    EXPIRED_TOKEN(3);

    public static final ProtoAdapter<Result> ADAPTER = new ProtoAdapter_Result();

    private final int value;

    Result(int value) {
      this.value = value;
    }

    public static Result fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return VERIFIED;
        case 2: return INVALID_TOKEN;
        case 3: return EXPIRED_TOKEN;
        // A null return tells the enum adapter that the wire number has no constant, which decode
        // then handles by keeping the raw number.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Result extends EnumAdapter<Result> {
      ProtoAdapter_Result() {
        super(Result.class);
      }

      @Override
      protected Result fromValue(int value) {
        return Result.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<VerifyTwoFactorAuthenticationResponse, Builder> {
    public Result result;

    public Builder() {
    }

    public Builder result(Result result) {
      this.result = result;
      return this;
    }

    @Override
    public VerifyTwoFactorAuthenticationResponse build() {
      // No field is required, so result may still be null here.
      return new VerifyTwoFactorAuthenticationResponse(result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VerifyTwoFactorAuthenticationResponse extends ProtoAdapter<VerifyTwoFactorAuthenticationResponse> {
    public ProtoAdapter_VerifyTwoFactorAuthenticationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifyTwoFactorAuthenticationResponse.class);
    }

    @Override
    public int encodedSize(VerifyTwoFactorAuthenticationResponse value) {
      // Must match exactly the bytes that encode writes: field 1 with its tag, plus the raw
      // unknown-field bytes.
      return Result.ADAPTER.encodedSizeWithTag(1, value.result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VerifyTwoFactorAuthenticationResponse value) throws IOException {
      Result.ADAPTER.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VerifyTwoFactorAuthenticationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds and must be handed back to
      // endMessageAndGetUnknownFields below.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.result(Result.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For example, a wire value of 7 has no constant, so it is stored as unknown varint
              // field 1 with value 7 and written out again by encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is buffered by the reader as an unknown field and collected once the
            // message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public VerifyTwoFactorAuthenticationResponse redact(VerifyTwoFactorAuthenticationResponse value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are stripped; the result value is kept in the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
