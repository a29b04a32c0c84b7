/*
 * Defines a protocol-buffer message that carries a card token and a request-type enum, along with
 * its builder and its wire codec. Instances are immutable: newBuilder() copies both fields and any
 * unknown fields into a mutable Builder, and build() makes a new message from it. The static
 * ADAPTER writes field 1 as a string and field 2 as the enum's integer, then appends unknown
 * fields as raw bytes. Decoding reads these back through the same Builder. Enum numbers with no
 * matching constant are kept as unknown fields, so they survive a decode and re-encode round trip.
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

public final class StartTwoFactorAuthenticationRequest extends Message<StartTwoFactorAuthenticationRequest, StartTwoFactorAuthenticationRequest.Builder> {
  /**
   * Passed to the Message superclass in the constructor, so serialization of this type goes
   * through this codec.
   */
  public static final ProtoAdapter<StartTwoFactorAuthenticationRequest> ADAPTER = new ProtoAdapter_StartTwoFactorAuthenticationRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Schema defaults, which the constructors do not substitute: a field left unset stays null
   * rather than taking these values.
   */
  public static final String DEFAULT_CARD_TOKEN = "";

  public static final TwoFactorAuthenticationRequestType DEFAULT_REQUEST_TYPE = TwoFactorAuthenticationRequestType.DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bizbank.StartTwoFactorAuthenticationRequest$TwoFactorAuthenticationRequestType#ADAPTER"
  )
  public final TwoFactorAuthenticationRequestType request_type;

  public StartTwoFactorAuthenticationRequest(String card_token, TwoFactorAuthenticationRequestType request_type) {
    // Used for messages built in code, which carry no unknown bytes.
    this(card_token, request_type, ByteString.EMPTY);
  }

  public StartTwoFactorAuthenticationRequest(String card_token, TwoFactorAuthenticationRequestType request_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.card_token = card_token;
    this.request_type = request_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.card_token = card_token;
    builder.request_type = request_type;
    // Copying unknown fields means a message rebuilt from its builder re-encodes the same extra
    // bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartTwoFactorAuthenticationRequest)) return false;
    StartTwoFactorAuthenticationRequest o = (StartTwoFactorAuthenticationRequest) other;
    // Unknown fields take part in equality, so two messages with the same card_token and
    // request_type but different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(card_token, o.card_token)
        && Internal.equals(request_type, o.request_type);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. A message
    // whose hash really is 0 recomputes it on every call, which gives the same answer because
    // every input is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null fields contribute 0, and each step multiplies the running value by 37 before adding,
      // so swapping the field order would change the hash.
      result = result * 37 + (card_token != null ? card_token.hashCode() : 0);
      result = result * 37 + (request_type != null ? request_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (card_token != null) builder.append(", card_token=").append(card_token);
    if (request_type != null) builder.append(", request_type=").append(request_type);
    // Every appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the type name and brace. With no fields set, the buffer is empty, replace
    // clamps to its length, and the result is StartTwoFactorAuthenticationRequest{}.
    return builder.replace(0, 2, "StartTwoFactorAuthenticationRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartTwoFactorAuthenticationRequest, Builder> {
    public String card_token;

    public TwoFactorAuthenticationRequestType request_type;

    public Builder() {
    }

    public Builder card_token(String card_token) {
      this.card_token = card_token;
      return this;
    }

    public Builder request_type(TwoFactorAuthenticationRequestType request_type) {
      this.request_type = request_type;
      return this;
    }

    @Override
    public StartTwoFactorAuthenticationRequest build() {
      // No validation happens here: unset fields pass through as null.
      return new StartTwoFactorAuthenticationRequest(card_token, request_type, super.buildUnknownFields());
    }
  }

  /**
   * Each constant's number is the value written on the wire for field 2.
   */
  public enum TwoFactorAuthenticationRequestType implements WireEnum {
    DO_NOT_USE(0),

    CARD_ACTIVATION(1),

    RESET_PASSCODE(2),

    SHOW_PRIVATE_CARD_DATA(3);

    /**
     * EnumAdapter turns wire integers into constants through fromValue. When fromValue returns
     * null, it throws EnumConstantNotFoundException, which decode below catches.
     */
    public static final ProtoAdapter<TwoFactorAuthenticationRequestType> ADAPTER = new EnumAdapter<TwoFactorAuthenticationRequestType>(TwoFactorAuthenticationRequestType.class) {
      @Override
      protected TwoFactorAuthenticationRequestType fromValue(int value) {
        return TwoFactorAuthenticationRequestType.fromValue(value);
      }
    };

    private final int value;

    private TwoFactorAuthenticationRequestType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static TwoFactorAuthenticationRequestType fromValue(int value) {
      // For example, 2 gives RESET_PASSCODE, while 7 or -1 give null.
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return CARD_ACTIVATION;
        case 2: return RESET_PASSCODE;
        case 3: return SHOW_PRIVATE_CARD_DATA;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static final class ProtoAdapter_StartTwoFactorAuthenticationRequest extends ProtoAdapter<StartTwoFactorAuthenticationRequest> {
    public ProtoAdapter_StartTwoFactorAuthenticationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, StartTwoFactorAuthenticationRequest.class);
    }

    @Override
    public int encodedSize(StartTwoFactorAuthenticationRequest value) {
      // This must agree byte for byte with encode: a null field adds 0 here and writes nothing
      // there, and unknown fields add their raw length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.card_token)
          + TwoFactorAuthenticationRequestType.ADAPTER.encodedSizeWithTag(2, value.request_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartTwoFactorAuthenticationRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_token);
      TwoFactorAuthenticationRequestType.ADAPTER.encodeWithTag(writer, 2, value.request_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartTwoFactorAuthenticationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds. nextTag returns -1 once the end is reached, and the
      // token must be handed to endMessageAndGetUnknownFields after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.card_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // An integer with no constant, such as 7, makes the adapter throw. The number is
              // then stored as an unknown varint under tag 2, so encode writes it back out
              // unchanged instead of losing it.
              builder.request_type(TwoFactorAuthenticationRequestType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // The reader buffers skipped fields, and endMessageAndGetUnknownFields returns them
            // below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartTwoFactorAuthenticationRequest redact(StartTwoFactorAuthenticationRequest value) {
      // Only unknown fields are removed. card_token and request_type are copied unchanged because
      // neither field's annotation marks it for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
