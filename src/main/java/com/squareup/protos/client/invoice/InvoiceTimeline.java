/*
 * Declares two Wire messages with no declared fields, InvoiceTimeline and its nested CallToAction,
 * each with a Builder and a ProtoAdapter. The decode switch has only a default branch, so every
 * field read is buffered as unknown-field bytes, and encode writes those bytes back unchanged.
 * equals and hashCode therefore depend on those bytes alone, and redact, which clears them, yields
 * an instance that carries no data.
 */
package com.squareup.protos.client.invoice;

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
 * The timeline of an invoice or an estimate. No code reads its fields: they pass through as
 * unknown fields.
 */
public final class InvoiceTimeline extends Message<InvoiceTimeline, InvoiceTimeline.Builder> {
  public static final ProtoAdapter<InvoiceTimeline> ADAPTER = new ProtoAdapter_InvoiceTimeline();

  private static final long serialVersionUID = 0L;

  /**
   * Creates an instance with no bytes at all.
   */
  public InvoiceTimeline() {
    this(ByteString.EMPTY);
  }

  public InvoiceTimeline(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InvoiceTimeline)) return false;
    InvoiceTimeline o = (InvoiceTimeline) other;
    // Two timelines are equal exactly when their unknown-field bytes are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The cache holds only the unknown-field hash. A hash of 0 is recomputed on every call.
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
    // Nothing is ever appended, so replace works on an empty builder and the result is always
    // "InvoiceTimeline{}".
    return builder.replace(0, 2, "InvoiceTimeline{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InvoiceTimeline, Builder> {
    public Builder() {
    }

    @Override
    public InvoiceTimeline build() {
      // The built instance holds only the bytes added to this Builder through addUnknownField or
      // addUnknownFields.
      return new InvoiceTimeline(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InvoiceTimeline extends ProtoAdapter<InvoiceTimeline> {
    ProtoAdapter_InvoiceTimeline() {
      super(FieldEncoding.LENGTH_DELIMITED, InvoiceTimeline.class);
    }

    @Override
    public int encodedSize(InvoiceTimeline value) {
      // The encoded size is the length of the unknown-field bytes, because nothing else is
      // written.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvoiceTimeline value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvoiceTimeline decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With only a default branch, every tag, whatever its number, goes to readUnknownField and
      // ends up in the built instance.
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
    public InvoiceTimeline redact(InvoiceTimeline value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes every byte the instance carries.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * An action a timeline event offers the merchant. No code reads its fields: they pass through as
   * unknown fields.
   */
  public static final class CallToAction extends Message<CallToAction, CallToAction.Builder> {
    public static final ProtoAdapter<CallToAction> ADAPTER = new ProtoAdapter_CallToAction();

    private static final long serialVersionUID = 0L;

    public CallToAction() {
      this(ByteString.EMPTY);
    }

    public CallToAction(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CallToAction)) return false;
      CallToAction o = (CallToAction) other;
      // As with InvoiceTimeline, equality rests only on the unknown-field bytes.
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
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
      // Always yields "CallToAction{}", because no field is appended.
      return builder.replace(0, 2, "CallToAction{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CallToAction, Builder> {
      public Builder() {
      }

      @Override
      public CallToAction build() {
        // Carries over only the unknown fields added to this Builder.
        return new CallToAction(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CallToAction extends ProtoAdapter<CallToAction> {
      ProtoAdapter_CallToAction() {
        super(FieldEncoding.LENGTH_DELIMITED, CallToAction.class);
      }

      @Override
      public int encodedSize(CallToAction value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CallToAction value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CallToAction decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Every tag falls to the default branch, so all of its bytes are kept as unknown fields.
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
      public CallToAction redact(CallToAction value) {
        Builder builder = value.newBuilder();
        // A redacted CallToAction has no bytes left and encodes to zero length.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
