/*
 * Holds a response with an optional Result status in field 1, an optional card token string in
 * field 2, and any unrecognised bytes kept as unknown fields. Messages are immutable: newBuilder()
 * seeds a Builder with the current values, and build() makes a new message from it. The nested
 * adapter turns messages into protobuf bytes and back. It writes the fields in tag order and then
 * appends the unknown bytes, so a decode followed by an encode keeps them. The Result enum maps
 * wire numbers 1 to 5 onto its constants and has its own adapter, which field 1 uses.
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

public final class FinishCardActivationResponse extends Message<FinishCardActivationResponse, FinishCardActivationResponse.Builder> {
  public static final ProtoAdapter<FinishCardActivationResponse> ADAPTER = new ProtoAdapter_FinishCardActivationResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor applies DEFAULT_RESULT or DEFAULT_CARD_TOKEN, so a field left unset stays
   * null.
   */
  public static final Result DEFAULT_RESULT = Result.SUCCESS;

  public static final String DEFAULT_CARD_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bizbank.FinishCardActivationResponse$Result#ADAPTER"
  )
  public final Result result;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_token;

  public FinishCardActivationResponse(Result result, String card_token) {
    this(result, card_token, ByteString.EMPTY);
  }

  public FinishCardActivationResponse(Result result, String card_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.card_token = card_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.card_token = card_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FinishCardActivationResponse)) return false;
    FinishCardActivationResponse o = (FinishCardActivationResponse) other;
    // Unknown fields count toward equality, so two responses with the same result and token but
    // different unrecognised bytes are not equal; Internal.equals compares the nullable fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(card_token, o.card_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. For
    // unknown-field hash u, result hash r and token hash t it is (u*37 + r)*37 + t, with a null
    // field counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (card_token != null ? card_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (card_token != null) builder.append(", card_token=").append(card_token);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name. With only result SUCCESS set, the output is
    // FinishCardActivationResponse{result=SUCCESS}.
    return builder.replace(0, 2, "FinishCardActivationResponse{").append('}').toString();
  }

  public enum Result implements WireEnum {
    SUCCESS(1),

    INTERNAL_FAILURE(2),

    ACTIVATION_TOKEN_INVALID(3),

    ACTIVATION_TOKEN_EXPIRED(4),

    INCORRECT_CARD_INFO(5);

    public static final ProtoAdapter<Result> ADAPTER = new ProtoAdapter_Result();

    private final int value;

    Result(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number outside 1 to 5, which the enum adapter reports as
     * EnumConstantNotFoundException during decoding.
     */
    public static Result fromValue(int value) {
      switch (value) {
        case 1: return SUCCESS;
        case 2: return INTERNAL_FAILURE;
        case 3: return ACTIVATION_TOKEN_INVALID;
        case 4: return ACTIVATION_TOKEN_EXPIRED;
        case 5: return INCORRECT_CARD_INFO;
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

  public static final class Builder extends Message.Builder<FinishCardActivationResponse, Builder> {
    public Result result;

    public String card_token;

    public Builder() {
    }

    public Builder result(Result result) {
      this.result = result;
      return this;
    }

    public Builder card_token(String card_token) {
      this.card_token = card_token;
      return this;
    }

    @Override
    public FinishCardActivationResponse build() {
      return new FinishCardActivationResponse(result, card_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FinishCardActivationResponse extends ProtoAdapter<FinishCardActivationResponse> {
    public ProtoAdapter_FinishCardActivationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, FinishCardActivationResponse.class);
    }

    @Override
    public int encodedSize(FinishCardActivationResponse value) {
      // Must agree byte for byte with encode; a null field adds 0 bytes here and is not written
      // there.
      return Result.ADAPTER.encodedSizeWithTag(1, value.result)
          + STRING.encodedSizeWithTag(2, value.card_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FinishCardActivationResponse value) throws IOException {
      Result.ADAPTER.encodeWithTag(writer, 1, value.result);
      STRING.encodeWithTag(writer, 2, value.card_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FinishCardActivationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. Each tag seen overwrites the
      // builder value, so a field 1 or 2 sent twice keeps its last occurrence.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            try {
              builder.result(Result.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An unrecognised enum number, for example 7, leaves result null and is kept as a
              // varint unknown field under tag 1, so re-encoding still emits it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 2: builder.card_token(STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Unknown tags were buffered by readUnknownField; attaching them here lets encode write them
      // back after the known fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FinishCardActivationResponse redact(FinishCardActivationResponse value) {
      // No field is marked for redaction, so result and card_token survive and only the unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
