/*
 * Describes the creation of a loyalty account: an optional LoyaltyAccountMapping message under tag
 * 1 and a contact token string under tag 2. Builder gathers the two fields, and build hands them,
 * with any unknown fields, to the full constructor; the nested adapter decodes wire bytes through
 * the same Builder. encode writes tag 1, then tag 2, then the kept unknown bytes, and encodedSize
 * adds up exactly those parts. redact replaces the mapping with its redacted form and removes
 * unknown fields, but keeps the contact token.
 */
package com.squareup.protos.client.loyalty;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Creates a loyalty account for a contact with the given mapping (phone number).
 */
public final class CreateLoyaltyAccountRequest extends Message<CreateLoyaltyAccountRequest, CreateLoyaltyAccountRequest.Builder> {
  public static final ProtoAdapter<CreateLoyaltyAccountRequest> ADAPTER = new ProtoAdapter_CreateLoyaltyAccountRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 is absent. redact passes it through LoyaltyAccountMapping's adapter.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyAccountMapping#ADAPTER"
  )
  public final LoyaltyAccountMapping loyalty_account_mapping;

  /**
   * Null when tag 2 is absent. redact leaves it untouched.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_token;

  public CreateLoyaltyAccountRequest(LoyaltyAccountMapping loyalty_account_mapping, String contact_token) {
    // Delegates with no unknown fields.
    this(loyalty_account_mapping, contact_token, ByteString.EMPTY);
  }

  public CreateLoyaltyAccountRequest(LoyaltyAccountMapping loyalty_account_mapping, String contact_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.loyalty_account_mapping = loyalty_account_mapping;
    this.contact_token = contact_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Fields are assigned as they are, so setting new values on the builder replaces them there
    // without touching this message.
    builder.loyalty_account_mapping = loyalty_account_mapping;
    builder.contact_token = contact_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateLoyaltyAccountRequest)) return false;
    CreateLoyaltyAccountRequest o = (CreateLoyaltyAccountRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(loyalty_account_mapping, o.loyalty_account_mapping)
        && Internal.equals(contact_token, o.contact_token);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited field and recomputed only while it is 0. Each null
    // field adds 0 before the next multiply by 37: unknown hash 1, mapping hash 4 and a null token
    // give (1*37+4)*37+0 = 1517.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (loyalty_account_mapping != null ? loyalty_account_mapping.hashCode() : 0);
      result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (loyalty_account_mapping != null) builder.append(", loyalty_account_mapping=").append(loyalty_account_mapping);
    if (contact_token != null) builder.append(", contact_token=").append(contact_token);
    // Only non-null fields appear, and the first one's leading ", " is replaced by the class name
    // and brace. For example, the output is CreateLoyaltyAccountRequest{contact_token=c1} when
    // only the token is set.
    return builder.replace(0, Math.min(2, builder.length()), "CreateLoyaltyAccountRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateLoyaltyAccountRequest, Builder> {
    public LoyaltyAccountMapping loyalty_account_mapping;

    public String contact_token;

    public Builder() {
    }

    public Builder loyalty_account_mapping(LoyaltyAccountMapping loyalty_account_mapping) {
      this.loyalty_account_mapping = loyalty_account_mapping;
      return this;
    }

    public Builder contact_token(String contact_token) {
      this.contact_token = contact_token;
      return this;
    }

    @Override
    public CreateLoyaltyAccountRequest build() {
      return new CreateLoyaltyAccountRequest(loyalty_account_mapping, contact_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateLoyaltyAccountRequest extends ProtoAdapter<CreateLoyaltyAccountRequest> {
    ProtoAdapter_CreateLoyaltyAccountRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateLoyaltyAccountRequest.class);
    }

    @Override
    public int encodedSize(CreateLoyaltyAccountRequest value) {
      // Must equal the bytes encode writes. Null fields contribute nothing, so a message with both
      // fields null is only its unknown bytes.
      return LoyaltyAccountMapping.ADAPTER.encodedSizeWithTag(1, value.loyalty_account_mapping)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contact_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateLoyaltyAccountRequest value) throws IOException {
      LoyaltyAccountMapping.ADAPTER.encodeWithTag(writer, 1, value.loyalty_account_mapping);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contact_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateLoyaltyAccountRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each setter call replaces the value, so the last
          // occurrence wins.
          case 1: builder.loyalty_account_mapping(LoyaltyAccountMapping.ADAPTER.decode(reader)); break;
          case 2: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read and held by the reader until endMessageAndGetUnknownFields.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateLoyaltyAccountRequest redact(CreateLoyaltyAccountRequest value) {
      Builder builder = value.newBuilder();
      // Only the mapping is passed through its adapter's redact, and only when present.
      // contact_token is carried over unchanged.
      if (builder.loyalty_account_mapping != null) builder.loyalty_account_mapping = LoyaltyAccountMapping.ADAPTER.redact(builder.loyalty_account_mapping);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
