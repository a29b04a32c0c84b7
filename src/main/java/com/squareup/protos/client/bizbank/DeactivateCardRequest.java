/*
 * Represents a request with a card_token string at tag 1 and a deactivation_reason enum at tag 2.
 * The nested DeactivationReason enum maps each constant to its wire number. On decode, the message
 * adapter reads the enum through DeactivationReason.ADAPTER, which calls fromValue to turn a
 * number back into a constant. Numbers with no constant are kept as unknown varint fields instead
 * of failing the decode, so encode writes them out again. Redaction only removes unknown fields,
 * because neither known field is marked redacted.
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

public final class DeactivateCardRequest extends Message<DeactivateCardRequest, DeactivateCardRequest.Builder> {
  public static final ProtoAdapter<DeactivateCardRequest> ADAPTER = new ProtoAdapter_DeactivateCardRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CARD_TOKEN = "";

  /**
   * Names the constant numbered 0; it is not substituted for null here, so an unset reason stays
   * null.
   */
  public static final DeactivationReason DEFAULT_DEACTIVATION_REASON = DeactivationReason.DO_NOT_USE;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String card_token;

  @WireField(
      adapter = "com.squareup.protos.client.bizbank.DeactivateCardRequest$DeactivationReason#ADAPTER",
      tag = 2
  )
  public final DeactivationReason deactivation_reason;

  public DeactivateCardRequest(String card_token, DeactivationReason deactivation_reason) {
    this(card_token, deactivation_reason, ByteString.EMPTY);
  }

  public DeactivateCardRequest(String card_token, DeactivationReason deactivation_reason,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.card_token = card_token;
    this.deactivation_reason = deactivation_reason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.card_token = card_token;
    builder.deactivation_reason = deactivation_reason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeactivateCardRequest)) return false;
    DeactivateCardRequest o = (DeactivateCardRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(card_token, o.card_token)
        && Internal.equals(deactivation_reason, o.deactivation_reason);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (card_token != null ? card_token.hashCode() : 0);
      result = result * 37 + (deactivation_reason != null ? deactivation_reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (card_token != null) builder.append(", card_token=").append(card_token);
    if (deactivation_reason != null) builder.append(", deactivation_reason=").append(deactivation_reason);
    return builder.replace(0, 2, "DeactivateCardRequest{").append('}').toString();
  }

  /**
   * Each constant carries its protobuf number, and that number goes on the wire rather than the
   * ordinal, so reordering constants keeps the encoding while changing a number alters it.
   */
  public enum DeactivationReason implements WireEnum {
    DO_NOT_USE(0),

    LOST(1),

    STOLEN(2),

    CARD_NOT_RECEIVED(3),

    CANCEL(4);

    public static final ProtoAdapter<DeactivationReason> ADAPTER = new ProtoAdapter_DeactivationReason();

    private final int value;

    DeactivationReason(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static DeactivationReason fromValue(int value) {
      // Must list the same numbers as the constants above, or a defined constant would be treated
      // as unknown. For example, 3 gives CARD_NOT_RECEIVED, while 5 or -1 gives null.
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return LOST;
        case 2: return STOLEN;
        case 3: return CARD_NOT_RECEIVED;
        case 4: return CANCEL;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Wire's EnumAdapter writes getValue() as a varint and, on decode, throws
     * EnumConstantNotFoundException when this fromValue returns null.
     */
    private static final class ProtoAdapter_DeactivationReason extends EnumAdapter<DeactivationReason> {
      ProtoAdapter_DeactivationReason() {
        super(DeactivationReason.class);
      }

      @Override
      protected DeactivationReason fromValue(int value) {
        return DeactivationReason.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_DeactivateCardRequest extends ProtoAdapter<DeactivateCardRequest> {
    public ProtoAdapter_DeactivateCardRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, DeactivateCardRequest.class);
    }

    @Override
    public int encodedSize(DeactivateCardRequest value) {
      // Must sum the same parts that encode writes, so an enclosing length prefix matches the
      // bytes; a null field adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.card_token)
          + DeactivationReason.ADAPTER.encodedSizeWithTag(2, value.deactivation_reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeactivateCardRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_token);
      DeactivationReason.ADAPTER.encodeWithTag(writer, 2, value.deactivation_reason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeactivateCardRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.card_token(ProtoAdapter.STRING.decode(reader)); break;
          // A number such as 9 with no constant raises EnumConstantNotFoundException. The raw
          // value is then kept as an unknown varint under tag 2, so decoding continues and
          // re-encoding writes 9 back, while deactivation_reason keeps whatever an earlier tag 2
          // set, or null.
          case 2: try {
            builder.deactivation_reason(DeactivationReason.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // By this point the builder already holds any enum values added in the catch, and the fields
      // the reader collected are appended after them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeactivateCardRequest redact(DeactivateCardRequest value) {
      // With no redacted fields, only the unknown fields are dropped; card_token and
      // deactivation_reason pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields and chained setters both feed build, and newBuilder assigns the fields directly.
   */
  public static final class Builder extends Message.Builder<DeactivateCardRequest, Builder> {
    public String card_token;

    public DeactivationReason deactivation_reason;

    public Builder() {
    }

    public Builder card_token(String card_token) {
      this.card_token = card_token;
      return this;
    }

    public Builder deactivation_reason(DeactivationReason deactivation_reason) {
      this.deactivation_reason = deactivation_reason;
      return this;
    }

    @Override
    public DeactivateCardRequest build() {
      // Makes no required-field check, so a null card_token or reason stays null in the message.
      return new DeactivateCardRequest(card_token, deactivation_reason, super.buildUnknownFields());
    }
  }
}
