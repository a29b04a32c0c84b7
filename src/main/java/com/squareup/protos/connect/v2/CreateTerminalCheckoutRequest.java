/*
 * Carries a request to create a terminal checkout as an immutable Wire message, with a string
 * idempotency_key under tag 1 and a TerminalCheckout under tag 2, both of which may be null. The
 * nested adapter reads bytes into a Builder and builds the message. When encoding, it writes the
 * two fields in tag order followed by any unknown fields kept from decoding. newBuilder copies a
 * message into a Builder, which redact edits before building a scrubbed copy.
 */
package com.squareup.protos.connect.v2;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateTerminalCheckoutRequest extends Message<CreateTerminalCheckoutRequest, CreateTerminalCheckoutRequest.Builder> {
  public static final ProtoAdapter<CreateTerminalCheckoutRequest> ADAPTER = new ProtoAdapter_CreateTerminalCheckoutRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IDEMPOTENCY_KEY = "";


  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_key;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.TerminalCheckout#ADAPTER"
  )
  public final TerminalCheckout checkout;

  public CreateTerminalCheckoutRequest(String idempotency_key, TerminalCheckout checkout) {
    // Messages made in code have no unknown fields, so ByteString.EMPTY is supplied.
    this(idempotency_key, checkout, ByteString.EMPTY);
  }

  public CreateTerminalCheckoutRequest(String idempotency_key, TerminalCheckout checkout,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotency_key = idempotency_key;
    this.checkout = checkout;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotency_key = idempotency_key;
    builder.checkout = checkout;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateTerminalCheckoutRequest)) return false;
    CreateTerminalCheckoutRequest o = (CreateTerminalCheckoutRequest) other;
    // Both fields go through Internal.equals because either may be null, and unknown fields also
    // count toward equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(idempotency_key, o.idempotency_key)
        && Internal.equals(checkout, o.checkout);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 marks the inherited cache as empty; the hash folds each field into the previous result
    // times 37, with 0 standing in for a null field.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotency_key != null ? idempotency_key.hashCode() : 0);
      result = result * 37 + (checkout != null ? checkout.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotency_key != null) builder.append(", idempotency_key=").append(idempotency_key);
    if (checkout != null) builder.append(", checkout=").append(checkout);
    // Parts are appended with a leading ", " that replace overwrites with the prefix, so with only
    // checkout set the text reads CreateTerminalCheckoutRequest{checkout=...}.
    return builder.replace(0, 2, "CreateTerminalCheckoutRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateTerminalCheckoutRequest extends ProtoAdapter<CreateTerminalCheckoutRequest> {
    public ProtoAdapter_CreateTerminalCheckoutRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateTerminalCheckoutRequest.class);
    }

    @Override
    public int encodedSize(CreateTerminalCheckoutRequest value) {
      // Must sum to exactly what encode writes: the unknown bytes plus each tagged field.
      int size = value.unknownFields().size();
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key);
      size += TerminalCheckout.ADAPTER.encodedSizeWithTag(2, value.checkout);
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CreateTerminalCheckoutRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key);
      TerminalCheckout.ADAPTER.encodeWithTag(writer, 2, value.checkout);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateTerminalCheckoutRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Setters overwrite, so if a tag appears more than once, the last value read is kept.
          case 1: builder.idempotency_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.checkout(TerminalCheckout.ADAPTER.decode(reader)); break;
          // Unknown tags are read and preserved, then attached to the builder after the loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Must run after the loop with the token from beginMessage, closing this nested message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateTerminalCheckoutRequest redact(CreateTerminalCheckoutRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested checkout is redacted; idempotency_key passes through unchanged.
      if (builder.checkout != null) builder.checkout = TerminalCheckout.ADAPTER.redact(builder.checkout);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CreateTerminalCheckoutRequest, Builder> {
    public String idempotency_key;

    public TerminalCheckout checkout;

    /**
     * Both fields start null and build accepts that, so an untouched builder yields a message with
     * no fields set.
     */
    public Builder() {
    }

    public Builder idempotency_key(String idempotency_key) {
      this.idempotency_key = idempotency_key;
      return this;
    }

    public Builder checkout(TerminalCheckout checkout) {
      this.checkout = checkout;
      return this;
    }

    @Override
    public CreateTerminalCheckoutRequest build() {
      return new CreateTerminalCheckoutRequest(idempotency_key, checkout, super.buildUnknownFields());
    }
  }
}
