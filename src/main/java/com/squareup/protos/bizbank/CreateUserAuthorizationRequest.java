/*
 * Carries a unit token, a card token and an authentication token as an immutable Wire protobuf
 * message, with a Builder for construction and a nested adapter for binary encoding. Decoding
 * reads tags 1 to 3 into a Builder and keeps any other tags as unknown fields, which equals,
 * hashCode and encode carry along. The authentication token is the one field marked redacted.
 * toString masks it and the adapter's redact drops it, but encode still writes it in full.
 */
package com.squareup.protos.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateUserAuthorizationRequest
    extends Message<CreateUserAuthorizationRequest, CreateUserAuthorizationRequest.Builder> {
  /**
   * The single codec instance passed to every constructed message and used by Message for
   * serialization.
   */
  public static final ProtoAdapter<CreateUserAuthorizationRequest> ADAPTER = new ProtoAdapter_CreateUserAuthorizationRequest();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ strings is applied in this class, so an absent tag leaves the matching
   * field null.
   */
  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_CARD_TOKEN = "";

  public static final String DEFAULT_AUTHENTICATION_TOKEN = "";

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String unit_token;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String card_token;

  /**
   * Marks the field as sensitive; the redact method and toString below each handle it by hand.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      tag = 3
  )
  public final String authentication_token;

  public CreateUserAuthorizationRequest(String unit_token, String card_token,
      String authentication_token) {
    this(unit_token, card_token, authentication_token, ByteString.EMPTY);
  }

  /**
   * Both build and decode end in this constructor. unknownFields holds the raw bytes of tags this
   * class does not define.
   */
  public CreateUserAuthorizationRequest(String unit_token, String card_token,
      String authentication_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unit_token = unit_token;
    this.card_token = card_token;
    this.authentication_token = authentication_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unit_token = unit_token;
    builder.card_token = card_token;
    builder.authentication_token = authentication_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateUserAuthorizationRequest)) return false;
    CreateUserAuthorizationRequest o = (CreateUserAuthorizationRequest) other;
    // Unknown fields take part in equality, so two requests with the same three tokens but
    // different extra bytes are not equal. The authentication token is compared in full even
    // though its output is masked.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(card_token, o.card_token)
        && Internal.equals(authentication_token, o.authentication_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The cached-zero rule applies here as well: fields fold in tag order, each as result*37
      // plus its hash, or plus 0 when it is null.
      result = unknownFields().hashCode();
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (card_token != null ? card_token.hashCode() : 0);
      result = result * 37 + (authentication_token != null ? authentication_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (card_token != null) builder.append(", card_token=").append(card_token);
    // Only the token's presence is shown: a fixed mask stands in for it, so this string never
    // contains its value.
    if (authentication_token != null) builder.append(", authentication_token=\u2588\u2588");
    // Dropping the first two characters removes the leading ", " of the first present field. For
    // example, only card_token "c" gives CreateUserAuthorizationRequest{card_token=c}.
    return builder.replace(0, 2, "CreateUserAuthorizationRequest{").append('}').toString();
  }

  public static final class Builder
      extends Message.Builder<CreateUserAuthorizationRequest, Builder> {
    public String unit_token;

    public String card_token;

    public String authentication_token;

    public Builder() {
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder card_token(String card_token) {
      this.card_token = card_token;
      return this;
    }

    public Builder authentication_token(String authentication_token) {
      this.authentication_token = authentication_token;
      return this;
    }

    @Override
    public CreateUserAuthorizationRequest build() {
      return new CreateUserAuthorizationRequest(unit_token, card_token, authentication_token,
          super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateUserAuthorizationRequest extends ProtoAdapter<CreateUserAuthorizationRequest> {
    public ProtoAdapter_CreateUserAuthorizationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateUserAuthorizationRequest.class);
    }

    @Override
    public int encodedSize(CreateUserAuthorizationRequest value) {
      // Must total exactly the bytes encode writes: the three tagged strings plus the raw unknown
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.card_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.authentication_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateUserAuthorizationRequest value)
        throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.card_token);
      // Unlike toString and redact, encoding writes the authentication token as is.
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.authentication_token);
      // Unknown bytes go last, after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateUserAuthorizationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.card_token(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the earlier value through the setter.
          case 3: builder.authentication_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is consumed and kept for endMessageAndGetUnknownFields, so it survives
            // a round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateUserAuthorizationRequest redact(CreateUserAuthorizationRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the redacted field and the unknown fields leaves a copy with only the unit and
      // card tokens. value itself is unchanged, because newBuilder copies into a fresh Builder.
      builder.authentication_token = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
