/*
 * Carries two string tokens, the account to move and the contact to receive it, as an immutable
 * protobuf message in Wire's message-plus-Builder form. Messages are made through the Builder or
 * the constructors, and newBuilder turns a message back into a Builder for edits. The nested
 * adapter writes tag 1, then tag 2, then any unknown fields. Its decode reads tags in any order
 * into a Builder and then builds. equals and hashCode include the unknown fields, so two requests
 * with the same tokens but different unrecognised bytes are not equal.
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
 * Moves a loyalty account to another contact.
 */
public final class TransferLoyaltyAccountRequest extends Message<TransferLoyaltyAccountRequest, TransferLoyaltyAccountRequest.Builder> {
  /**
   * One shared adapter, which each constructor passes to the superclass; encoding, decoding and
   * redaction all go through it.
   */
  public static final ProtoAdapter<TransferLoyaltyAccountRequest> ADAPTER = new ProtoAdapter_TransferLoyaltyAccountRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String loyalty_account_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String to_contact_token;

  /**
   * Convenience form with no unknown fields, for requests built in code rather than decoded.
   */
  public TransferLoyaltyAccountRequest(String loyalty_account_token, String to_contact_token) {
    this(loyalty_account_token, to_contact_token, ByteString.EMPTY);
  }

  public TransferLoyaltyAccountRequest(String loyalty_account_token, String to_contact_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.loyalty_account_token = loyalty_account_token;
    this.to_contact_token = to_contact_token;
  }

  /**
   * Copies both tokens and the preserved unknown fields, so calling build() on an unchanged
   * Builder gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.loyalty_account_token = loyalty_account_token;
    builder.to_contact_token = to_contact_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TransferLoyaltyAccountRequest)) return false;
    TransferLoyaltyAccountRequest o = (TransferLoyaltyAccountRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(loyalty_account_token, o.loyalty_account_token)
        && Internal.equals(to_contact_token, o.to_contact_token);
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a message
   * whose hash really is 0 recomputes it on every call. Each step multiplies by 37 before adding
   * the next field, and a null token adds 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (loyalty_account_token != null ? loyalty_account_token.hashCode() : 0);
      result = result * 37 + (to_contact_token != null ? to_contact_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Appends each non-null field with a leading ", " and then swaps the first two characters for
   * the class prefix. With tokens a and b, ", loyalty_account_token=a, to_contact_token=b" becomes
   * "TransferLoyaltyAccountRequest{loyalty_account_token=a, to_contact_token=b}". With both tokens
   * null, min(2, 0) is 0, so the prefix is only inserted and the result is
   * "TransferLoyaltyAccountRequest{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (loyalty_account_token != null) builder.append(", loyalty_account_token=").append(loyalty_account_token);
    if (to_contact_token != null) builder.append(", to_contact_token=").append(to_contact_token);
    return builder.replace(0, Math.min(2, builder.length()), "TransferLoyaltyAccountRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TransferLoyaltyAccountRequest, Builder> {
    public String loyalty_account_token;

    public String to_contact_token;

    public Builder() {
    }

    public Builder loyalty_account_token(String loyalty_account_token) {
      this.loyalty_account_token = loyalty_account_token;
      return this;
    }

    public Builder to_contact_token(String to_contact_token) {
      this.to_contact_token = to_contact_token;
      return this;
    }

    @Override
    public TransferLoyaltyAccountRequest build() {
      return new TransferLoyaltyAccountRequest(loyalty_account_token, to_contact_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TransferLoyaltyAccountRequest extends ProtoAdapter<TransferLoyaltyAccountRequest> {
    ProtoAdapter_TransferLoyaltyAccountRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, TransferLoyaltyAccountRequest.class);
    }

    /**
     * Adds up the sizes of the same parts that encode writes, so the two methods must change
     * together whenever a field is added.
     */
    @Override
    public int encodedSize(TransferLoyaltyAccountRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.loyalty_account_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.to_contact_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TransferLoyaltyAccountRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.loyalty_account_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.to_contact_token);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1. A repeated tag 1 or 2 overwrites the earlier value. Any
     * other tag is kept as an unknown field, and endMessageAndGetUnknownFields hands those back so
     * that re-encoding keeps them.
     */
    @Override
    public TransferLoyaltyAccountRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.loyalty_account_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.to_contact_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Keeps both tokens as they are and drops only the unknown fields.
     */
    @Override
    public TransferLoyaltyAccountRequest redact(TransferLoyaltyAccountRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
