/*
 * Immutable protobuf message with two strings, request_token on tag 1 and conversation_token on
 * tag 2, and a Discount message on tag 3. Bytes for any other tags are kept as unknownFields. The
 * nested adapter encodes fields in tag order, decodes them into a Builder, and uses
 * Discount.ADAPTER for the nested field. A copy can be made with newBuilder, edited, and turned
 * back into an instance with build; the instance itself never changes after construction.
 */
package com.squareup.protos.client.dialogue;

import com.squareup.api.items.Discount;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateCouponRequest extends shadow.com.squareup.wire.Message<CreateCouponRequest, CreateCouponRequest.Builder> {
  /**
   * Every constructor passes this to the base class, which uses it when the instance serialises
   * itself.
   */
  public static final ProtoAdapter<CreateCouponRequest> ADAPTER = new ProtoAdapter_CreateCouponRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_REQUEST_TOKEN = "";

  public static final String DEFAULT_CONVERSATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String request_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String conversation_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.api.items.Discount#ADAPTER"
  )
  public final Discount discount;

  public CreateCouponRequest(String request_token, String conversation_token, Discount discount) {
    // Constructing from plain values attaches no unknown wire bytes.
    this(request_token, conversation_token, discount, ByteString.EMPTY);
  }

  public CreateCouponRequest(String request_token, String conversation_token, Discount discount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_token = request_token;
    this.conversation_token = conversation_token;
    this.discount = discount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_token = request_token;
    builder.conversation_token = conversation_token;
    builder.discount = discount;
    // Unknown bytes come along so a rebuilt copy still writes them out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateCouponRequest)) return false;
    CreateCouponRequest o = (CreateCouponRequest) other;
    // Two requests with identical tokens and discount but different unknown bytes compare unequal;
    // two null fields compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(request_token, o.request_token)
        && Internal.equals(conversation_token, o.conversation_token)
        && Internal.equals(discount, o.discount);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode cache treats 0 as empty, so a result of exactly 0 is recomputed on
    // later calls.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_token != null ? request_token.hashCode() : 0);
      result = result * 37 + (conversation_token != null ? conversation_token.hashCode() : 0);
      // A null discount adds 0. Each earlier total is multiplied by 37 first, so field position
      // matters.
      result = result * 37 + (discount != null ? discount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (request_token != null) builder.append(", request_token=").append(request_token);
    if (conversation_token != null) builder.append(", conversation_token=").append(conversation_token);
    if (discount != null) builder.append(", discount=").append(discount);
    // Starting from ", request_token=a, discount=...", replace drops the leading ", " and inserts
    // the type name. The result is "CreateCouponRequest{request_token=a, discount=...}". With no
    // fields set it is "CreateCouponRequest{}".
    return builder.replace(0, 2, "CreateCouponRequest{").append('}').toString();
  }

  public static final class Builder extends shadow.com.squareup.wire.Message.Builder<CreateCouponRequest, Builder> {
    public String request_token;

    public String conversation_token;

    public Discount discount;

    public Builder() {
    }

    public Builder request_token(String request_token) {
      this.request_token = request_token;
      return this;
    }

    public Builder conversation_token(String conversation_token) {
      this.conversation_token = conversation_token;
      return this;
    }

    public Builder discount(Discount discount) {
      this.discount = discount;
      return this;
    }

    @Override
    public CreateCouponRequest build() {
      return new CreateCouponRequest(request_token, conversation_token, discount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateCouponRequest extends ProtoAdapter<CreateCouponRequest> {
    public ProtoAdapter_CreateCouponRequest() {
      // The message is framed by a length prefix whenever it sits inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, CreateCouponRequest.class);
    }

    @Override
    public int encodedSize(CreateCouponRequest value) {
      // The total feeds the length prefix of any enclosing message, so it must equal what encode
      // writes. The discount term covers its tag, length and nested content, and null fields add
      // 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.request_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.conversation_token)
          + Discount.ADAPTER.encodedSizeWithTag(3, value.discount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateCouponRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.request_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.conversation_token);
      Discount.ADAPTER.encodeWithTag(writer, 3, value.discount);
      // Raw unknown bytes follow the known fields, so fields this type does not define survive a
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateCouponRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1. A tag that appears twice keeps its last value,
      // because each setter overwrites the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.conversation_token(ProtoAdapter.STRING.decode(reader)); break;
          // The nested discount is read as its own length-delimited sub-message.
          case 3: builder.discount(Discount.ADAPTER.decode(reader)); break;
          default: {
            // The reader keeps these skipped bytes until endMessageAndGetUnknownFields returns
            // them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateCouponRequest redact(CreateCouponRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested discount is passed through its adapter's redact; both tokens are copied
      // unchanged. Unknown bytes are then removed.
      if (builder.discount != null) builder.discount = Discount.ADAPTER.redact(builder.discount);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
