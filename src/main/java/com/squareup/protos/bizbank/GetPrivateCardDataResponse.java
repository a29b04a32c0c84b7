/*
 * Holds a response that carries either card data or an error code but never both, and converts it
 * to and from protobuf wire bytes. Instances are immutable. To change one, call newBuilder(), edit
 * the Builder, then call build(), which runs the constructor's one-of check again. The nested
 * adapter writes fields in tag order, decodes by routing each tag into a Builder, and makes
 * redacted copies. Fields absent from the input stay null here rather than taking a default.
 */
package com.squareup.protos.bizbank;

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

public final class GetPrivateCardDataResponse
    extends Message<GetPrivateCardDataResponse, GetPrivateCardDataResponse.Builder> {
  public static final ProtoAdapter<GetPrivateCardDataResponse> ADAPTER =
      new ProtoAdapter_GetPrivateCardDataResponse();

  private static final long serialVersionUID = 0L;

  public static final Error DEFAULT_ERROR = Error.DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.bizbank.PrivateCardData#ADAPTER"
  )
  public final PrivateCardData private_card_info;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.bizbank.GetPrivateCardDataResponse$Error#ADAPTER"
  )
  public final Error error;

  public GetPrivateCardDataResponse(PrivateCardData private_card_info, Error error) {
    this(private_card_info, error, ByteString.EMPTY);
  }

  public GetPrivateCardDataResponse(PrivateCardData private_card_info, Error error,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the one-of rule: passing both card data and an error throws
    // IllegalArgumentException. Passing neither is allowed and gives an empty response.
    if (Internal.countNonNull(private_card_info, error) > 1) {
      throw new IllegalArgumentException("at most one of private_card_info, error may be non-null");
    }
    this.private_card_info = private_card_info;
    this.error = error;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.private_card_info = private_card_info;
    builder.error = error;
    // Carrying unknown fields over means a message rebuilt from this builder still re-encodes the
    // bytes it did not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPrivateCardDataResponse)) return false;
    GetPrivateCardDataResponse o = (GetPrivateCardDataResponse) other;
    // Unknown fields count toward equality, so two responses with the same known fields but
    // different preserved bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(private_card_info, o.private_card_info)
        && Internal.equals(error, o.error);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, with 0 meaning not yet computed. A hash that itself comes
    // out as 0 is therefore recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (private_card_info != null ? private_card_info.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (private_card_info != null) builder.append(", private_card_info=").append(private_card_info);
    if (error != null) builder.append(", error=").append(error);
    // Each present field appends a leading ", " that replace(0, 2, ...) swaps for the class
    // prefix. With both fields null the builder is empty, replace clamps its end to 0, and the
    // result is GetPrivateCardDataResponse{}.
    return builder.replace(0, 2, "GetPrivateCardDataResponse{").append('}').toString();
  }

  public enum Error implements WireEnum {
    DO_NOT_USE(0),

    ERROR(1),

    UNAUTHORIZED(2),
    ;

    public static final ProtoAdapter<Error> ADAPTER = new ProtoAdapter_Error();

    private final int value;

    Error(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Error fromValue(int value) {
      // Maps wire numbers to constants. Any number other than 0, 1 or 2 gives null, which the enum
      // adapter turns into EnumConstantNotFoundException during decode.
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return ERROR;
        case 2: return UNAUTHORIZED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Error extends EnumAdapter<Error> {
      ProtoAdapter_Error() {
        super(Error.class);
      }

      @Override
      protected Error fromValue(int value) {
        return Error.fromValue(value);
      }
    }
  }

  public static final class Builder
      extends Message.Builder<GetPrivateCardDataResponse, Builder> {
    public PrivateCardData private_card_info;

    public Error error;

    public Builder() {
    }

    /**
     * Setting one side of the one-of clears the other, so build() never passes both to the
     * constructor.
     */
    public Builder private_card_info(PrivateCardData private_card_info) {
      this.private_card_info = private_card_info;
      this.error = null;
      return this;
    }

    public Builder error(Error error) {
      this.error = error;
      this.private_card_info = null;
      return this;
    }

    @Override
    public GetPrivateCardDataResponse build() {
      return new GetPrivateCardDataResponse(private_card_info, error, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPrivateCardDataResponse
      extends ProtoAdapter<GetPrivateCardDataResponse> {
    public ProtoAdapter_GetPrivateCardDataResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPrivateCardDataResponse.class);
    }

    @Override
    public int encodedSize(GetPrivateCardDataResponse value) {
      // Null fields contribute no bytes, so this sum matches what encode writes. Wire uses it for
      // the length prefix when this message is nested.
      return PrivateCardData.ADAPTER.encodedSizeWithTag(1, value.private_card_info)
          + Error.ADAPTER.encodedSizeWithTag(2, value.error)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPrivateCardDataResponse value) throws IOException {
      PrivateCardData.ADAPTER.encodeWithTag(writer, 1, value.private_card_info);
      Error.ADAPTER.encodeWithTag(writer, 2, value.error);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPrivateCardDataResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If both tag 1 and tag 2 appear, the later
      // one wins because each setter clears the other.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.private_card_info(PrivateCardData.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.error(Error.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An error number with no constant, such as 7, is kept as an unknown varint under
              // tag 2 instead of failing the decode, so re-encoding writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetPrivateCardDataResponse redact(GetPrivateCardDataResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested card data is redacted, through its own adapter. The error code is kept and
      // unknown fields are dropped.
      if (builder.private_card_info != null) builder.private_card_info = PrivateCardData.ADAPTER.redact(builder.private_card_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
