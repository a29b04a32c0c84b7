/*
 * Defines an immutable message pairing a Status with a Step, both nested messages that may be
 * null, together with its adapter for the wire format. Builder collects the two fields and build
 * passes them, with any gathered unknown fields, to the full constructor; decode fills a Builder
 * tag by tag, and newBuilder copies a message back into one for editing.
 */
package com.squareup.protos.client.onboard;

import com.squareup.protos.client.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class NextResponse extends Message<NextResponse, NextResponse.Builder> {
  public static final ProtoAdapter<NextResponse> ADAPTER = new ProtoAdapter_NextResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1, encoded and decoded by Status.ADAPTER as an embedded message; null means the field is
   * absent.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.onboard.Step#ADAPTER"
  )
  public final Step step;

  public NextResponse(Status status, Step step) {
    this(status, step, ByteString.EMPTY);
  }

  public NextResponse(Status status, Step step, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.step = step;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.step = step;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NextResponse)) return false;
    NextResponse o = (NextResponse) other;
    // Unknown fields count toward equality, and the nested messages are compared with their own
    // equals, so two nulls are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(step, o.step);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field with 0 meaning not yet computed; with an unknown-field hash h
    // and both fields null the result is h*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (step != null ? step.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (step != null) builder.append(", step=").append(step);
    // With neither field set the buffer is empty, replace clamps its end to 0, and the result is
    // NextResponse{}.
    return builder.replace(0, 2, "NextResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NextResponse, Builder> {
    public Status status;

    public Step step;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder step(Step step) {
      this.step = step;
      return this;
    }

    @Override
    public NextResponse build() {
      return new NextResponse(status, step, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NextResponse extends ProtoAdapter<NextResponse> {
    public ProtoAdapter_NextResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, NextResponse.class);
    }

    @Override
    public int encodedSize(NextResponse value) {
      // Must match encode byte for byte: tag 1, then tag 2, then the raw unknown fields; otherwise
      // any enclosing length prefix is wrong.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Step.ADAPTER.encodedSizeWithTag(2, value.step)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NextResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Step.ADAPTER.encodeWithTag(writer, 2, value.step);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NextResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // A second tag-2 entry replaces the earlier Step in the builder rather than being merged
          // with it; tag 1 behaves the same way.
          case 2: builder.step(Step.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NextResponse redact(NextResponse value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter and skipped when null, since there is
      // nothing in it to redact; unknown fields are dropped.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.step != null) builder.step = Step.ADAPTER.redact(builder.step);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
