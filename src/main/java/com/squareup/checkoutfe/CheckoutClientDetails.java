/*
 * Wire message with no declared fields, whose state is only the unknown-field bytes it decoded.
 * Equality, hashing and encoding all rest on those bytes, so a decode followed by an encode gives
 * back the same bytes. The nested adapter keeps every tag as unknown, and redaction drops them
 * all.
 */
package com.squareup.checkoutfe;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Client details returned with a CheckoutResponse. No field is set or read in the code: they pass as unknown fields.
 */
public final class CheckoutClientDetails extends Message<CheckoutClientDetails, CheckoutClientDetails.Builder> {
  public static final ProtoAdapter<CheckoutClientDetails> ADAPTER = new ProtoAdapter_CheckoutClientDetails();

  private static final long serialVersionUID = 0L;

  public CheckoutClientDetails() {
    this(ByteString.EMPTY);
  }

  public CheckoutClientDetails(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields lets a rebuilt message encode the same bytes as this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutClientDetails)) return false;
    CheckoutClientDetails o = (CheckoutClientDetails) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // A cached hashCode of 0 means not yet computed, so a real hash of 0 is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) clamps its end to length 0 and just inserts the
    // prefix, giving "CheckoutClientDetails{}".
    return builder.replace(0, 2, "CheckoutClientDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckoutClientDetails, Builder> {
    public Builder() {
    }

    @Override
    public CheckoutClientDetails build() {
      return new CheckoutClientDetails(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutClientDetails extends ProtoAdapter<CheckoutClientDetails> {
    ProtoAdapter_CheckoutClientDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutClientDetails.class);
    }

    @Override
    public int encodedSize(CheckoutClientDetails value) {
      // Must match what encode writes, which is only the unknown-field bytes, so an empty message
      // sizes 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutClientDetails value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutClientDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message, and every tag falls to default and is kept
      // as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckoutClientDetails redact(CheckoutClientDetails value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves an empty message, which encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
