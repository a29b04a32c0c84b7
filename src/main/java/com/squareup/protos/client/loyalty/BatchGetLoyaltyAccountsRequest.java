/*
 * Holds a request for several loyalty accounts at once: a repeated list of account tokens under
 * tag 1 and an optional LoyaltyOptions message under tag 2. Instances are immutable and come from
 * Builder, filled either by callers or by the nested adapter's decode, which feeds each wire field
 * into a Builder and calls build at the end. encodedSize and encode walk the fields in the same
 * order (tag 1, tag 2, then the kept unknown bytes), so a change to one must be mirrored in the
 * other. redact goes through newBuilder, scrubs the nested options and drops unknown fields.
 */
package com.squareup.protos.client.loyalty;

import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Looks up several loyalty accounts by token.
 */
public final class BatchGetLoyaltyAccountsRequest extends Message<BatchGetLoyaltyAccountsRequest, BatchGetLoyaltyAccountsRequest.Builder> {
  /**
   * Created once when the class loads and passed to the superclass by every constructor, so all
   * instances share it.
   */
  public static final ProtoAdapter<BatchGetLoyaltyAccountsRequest> ADAPTER = new ProtoAdapter_BatchGetLoyaltyAccountsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Never null once constructed, because the constructor stores an immutable copy of the list it
   * is given. An empty list means no tokens were sent, and toString then leaves the field out.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> loyalty_account_tokens;

  /**
   * Null when the sender left tag 2 out. equals uses a null-aware comparison, and hashCode counts
   * null as 0.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyOptions#ADAPTER"
  )
  public final LoyaltyOptions options;

  public BatchGetLoyaltyAccountsRequest(List<String> loyalty_account_tokens, LoyaltyOptions options) {
    this(loyalty_account_tokens, options, ByteString.EMPTY);
  }

  public BatchGetLoyaltyAccountsRequest(List<String> loyalty_account_tokens, LoyaltyOptions options, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying here means later changes to the builder's list cannot alter this message.
    this.loyalty_account_tokens = Internal.immutableCopyOf("loyalty_account_tokens", loyalty_account_tokens);
    this.options = options;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding tokens to it leaves this message as it was.
    builder.loyalty_account_tokens = Internal.copyOf(loyalty_account_tokens);
    builder.options = options;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetLoyaltyAccountsRequest)) return false;
    BatchGetLoyaltyAccountsRequest o = (BatchGetLoyaltyAccountsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && loyalty_account_tokens.equals(o.loyalty_account_tokens)
        && Internal.equals(options, o.options);
  }

  @Override
  public int hashCode() {
    // The hash is cached in a field inherited from Message, with 0 meaning not yet computed, so a
    // message whose real hash is 0 is simply recomputed on every call. Example: unknown-field hash
    // 2, list hash 5 and a null options give (2*37+5)*37+0 = 2923.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + loyalty_account_tokens.hashCode();
      result = result * 37 + (options != null ? options.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!loyalty_account_tokens.isEmpty()) builder.append(", loyalty_account_tokens=").append(loyalty_account_tokens);
    if (options != null) builder.append(", options=").append(options);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // turns that into the class name and brace. For example, tokens [a, b] give
    // BatchGetLoyaltyAccountsRequest{loyalty_account_tokens=[a, b]}. With nothing appended, min(2,
    // 0) is 0 and the result is BatchGetLoyaltyAccountsRequest{}.
    return builder.replace(0, Math.min(2, builder.length()), "BatchGetLoyaltyAccountsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetLoyaltyAccountsRequest, Builder> {
    public List<String> loyalty_account_tokens;

    public LoyaltyOptions options;

    public Builder() {
      // Starts with an empty mutable list so the adapter's decode can append each tag-1 string
      // directly.
      loyalty_account_tokens = Internal.newMutableList();
    }

    public Builder loyalty_account_tokens(List<String> loyalty_account_tokens) {
      // Null elements are rejected here. The list itself is kept as given and only copied when
      // build runs the message constructor.
      Internal.checkElementsNotNull(loyalty_account_tokens);
      this.loyalty_account_tokens = loyalty_account_tokens;
      return this;
    }

    public Builder options(LoyaltyOptions options) {
      this.options = options;
      return this;
    }

    @Override
    public BatchGetLoyaltyAccountsRequest build() {
      return new BatchGetLoyaltyAccountsRequest(loyalty_account_tokens, options, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchGetLoyaltyAccountsRequest extends ProtoAdapter<BatchGetLoyaltyAccountsRequest> {
    ProtoAdapter_BatchGetLoyaltyAccountsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetLoyaltyAccountsRequest.class);
    }

    @Override
    public int encodedSize(BatchGetLoyaltyAccountsRequest value) {
      // Must equal the number of bytes encode writes. A null options adds nothing, and the
      // repeated adapter sizes every token with its own tag.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.loyalty_account_tokens)
          + LoyaltyOptions.ADAPTER.encodedSizeWithTag(2, value.options)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetLoyaltyAccountsRequest value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.loyalty_account_tokens);
      LoyaltyOptions.ADAPTER.encodeWithTag(writer, 2, value.options);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetLoyaltyAccountsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry appends one token, so wire order is kept. A second tag-2 entry
          // replaces the options read before it.
          case 1: builder.loyalty_account_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.options(LoyaltyOptions.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      // Fields skipped by readUnknownField are collected by the reader and attached here, so they
      // survive a later re-encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchGetLoyaltyAccountsRequest redact(BatchGetLoyaltyAccountsRequest value) {
      Builder builder = value.newBuilder();
      // Tokens are left as they are. Only the nested options go through their own adapter's
      // redact, and a null options is skipped.
      if (builder.options != null) builder.options = LoyaltyOptions.ADAPTER.redact(builder.options);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
