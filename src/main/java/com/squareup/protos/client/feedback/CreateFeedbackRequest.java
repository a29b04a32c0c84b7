/*
 * Holds an optional integer rating and optional text, which Wire encodes as tags 1 and 2, and
 * keeps any other tags as unknown-field bytes. Instances are immutable. newBuilder copies the
 * fields into a Builder, whose build creates a new instance, and the adapter's decode fills a
 * Builder the same way. Both fields may be null: null fields are skipped when encoding and in the
 * string form, and equals compares them null-safely.
 */
package com.squareup.protos.client.feedback;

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
 * Request to send feedback on invoices: the fields ClientInvoiceServiceHelper sets. Tags in field order.
 */
public final class CreateFeedbackRequest extends Message<CreateFeedbackRequest, CreateFeedbackRequest.Builder> {
  public static final ProtoAdapter<CreateFeedbackRequest> ADAPTER = new ProtoAdapter_CreateFeedbackRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rating;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String feedback;

  public CreateFeedbackRequest(Integer rating, String feedback) {
    this(rating, feedback, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes are tags this class does not declare; they are kept so that
   * re-encoding reproduces them.
   */
  public CreateFeedbackRequest(Integer rating, String feedback, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rating = rating;
    this.feedback = feedback;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rating = rating;
    builder.feedback = feedback;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateFeedbackRequest)) return false;
    CreateFeedbackRequest o = (CreateFeedbackRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rating, o.rating)
        && Internal.equals(feedback, o.feedback);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37 and a null counts as 0; with unknown-field hash
      // h and rating 5, this step gives h * 37 + 5.
      result = result * 37 + (rating != null ? rating.hashCode() : 0);
      result = result * 37 + (feedback != null ? feedback.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rating != null) builder.append(", rating=").append(rating);
    if (feedback != null) builder.append(", feedback=").append(feedback);
    // The leading ", " of the first appended field is replaced by the class prefix: rating 5 alone
    // gives "CreateFeedbackRequest{rating=5}", and no fields give "CreateFeedbackRequest{}".
    return builder.replace(0, 2, "CreateFeedbackRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateFeedbackRequest, Builder> {
    public Integer rating;

    public String feedback;

    public Builder() {
    }

    public Builder rating(Integer rating) {
      this.rating = rating;
      return this;
    }

    public Builder feedback(String feedback) {
      this.feedback = feedback;
      return this;
    }

    @Override
    public CreateFeedbackRequest build() {
      return new CreateFeedbackRequest(rating, feedback, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateFeedbackRequest extends ProtoAdapter<CreateFeedbackRequest> {
    ProtoAdapter_CreateFeedbackRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateFeedbackRequest.class);
    }

    @Override
    public int encodedSize(CreateFeedbackRequest value) {
      // Null fields add 0. Worked case: rating 5 costs 2 bytes (key plus a one-byte varint) and
      // feedback "ok" costs 4 (key, length, two bytes), so 6 plus the unknown bytes; a negative
      // rating takes a 10-byte varint as int32.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.rating)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feedback)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateFeedbackRequest value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rating);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feedback);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateFeedbackRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rating(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.feedback(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is skipped here and kept in the unknown bytes gathered after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateFeedbackRequest redact(CreateFeedbackRequest value) {
      // Neither field is redacted; only the unknown bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
