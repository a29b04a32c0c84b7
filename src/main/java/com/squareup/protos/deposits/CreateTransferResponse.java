/*
 * Holds the outcome of a create-transfer call as an immutable Wire message: an optional status
 * message plus at most one of a balance activity or a failure. Callers fill a Builder and call
 * build, which passes the fields to the constructor that enforces the either-or rule. The adapter
 * sizes, writes and reads the three fields by tag, and decode goes through a Builder so the same
 * setters and checks apply. Unrecognized tags are kept as unknown fields, so they are written back
 * on re-encode, while redact drops them.
 */
package com.squareup.protos.deposits;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateTransferResponse extends Message<CreateTransferResponse, CreateTransferResponse.Builder> {
  public static final ProtoAdapter<CreateTransferResponse> ADAPTER = new ProtoAdapter_CreateTransferResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.deposits.BalanceActivity#ADAPTER"
  )
  public final BalanceActivity balance_activity;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.deposits.BalanceActivityFailure#ADAPTER"
  )
  public final BalanceActivityFailure failure;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.deposits.LocalizedStatusMessage#ADAPTER"
  )
  public final LocalizedStatusMessage status_message;

  public CreateTransferResponse(LocalizedStatusMessage status_message, BalanceActivity balance_activity, BalanceActivityFailure failure) {
    this(status_message, balance_activity, failure, ByteString.EMPTY);
  }

  public CreateTransferResponse(LocalizedStatusMessage status_message, BalanceActivity balance_activity, BalanceActivityFailure failure, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Passing both balance_activity and failure non-null to this constructor throws. The Builder
    // setters clear the other field, so build() cannot trip this check; only a direct constructor
    // call with both set can.
    if (Internal.countNonNull(balance_activity, failure) > 1) {
      throw new IllegalArgumentException("at most one of balance_activity, failure may be non-null");
    }
    this.status_message = status_message;
    this.balance_activity = balance_activity;
    this.failure = failure;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status_message = status_message;
    builder.balance_activity = balance_activity;
    builder.failure = failure;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateTransferResponse)) return false;
    CreateTransferResponse o = (CreateTransferResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status_message, o.status_message)
        && Internal.equals(balance_activity, o.balance_activity)
        && Internal.equals(failure, o.failure);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // message whose real hash works out to 0 is recomputed on every call, which is harmless
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status_message != null ? status_message.hashCode() : 0);
      result = result * 37 + (balance_activity != null ? balance_activity.hashCode() : 0);
      result = result * 37 + (failure != null ? failure.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status_message != null) builder.append(", status_message=").append(status_message);
    if (balance_activity != null) builder.append(", balance_activity=").append(balance_activity);
    if (failure != null) builder.append(", failure=").append(failure);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class prefix. With all fields null the builder is empty, the end index is clamped to 0, and
    // the result is "CreateTransferResponse{}".
    return builder.replace(0, 2, "CreateTransferResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateTransferResponse extends ProtoAdapter<CreateTransferResponse> {
    public ProtoAdapter_CreateTransferResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateTransferResponse.class);
    }

    @Override
    public int encodedSize(CreateTransferResponse value) {
      // Null fields add nothing to the size, just as encode writes nothing for them. Unknown
      // fields count at their raw byte length, because encode copies them out verbatim.
      return LocalizedStatusMessage.ADAPTER.encodedSizeWithTag(3, value.status_message)
          + BalanceActivity.ADAPTER.encodedSizeWithTag(1, value.balance_activity)
          + BalanceActivityFailure.ADAPTER.encodedSizeWithTag(2, value.failure)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateTransferResponse value) throws IOException {
      LocalizedStatusMessage.ADAPTER.encodeWithTag(writer, 3, value.status_message);
      BalanceActivity.ADAPTER.encodeWithTag(writer, 1, value.balance_activity);
      BalanceActivityFailure.ADAPTER.encodeWithTag(writer, 2, value.failure);
      // Unknown fields go out after the known ones, so data from tags this class does not model
      // survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateTransferResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the current message, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: builder.status_message(LocalizedStatusMessage.ADAPTER.decode(reader)); break;
          // Decoding goes through the Builder setters, so if a stream carries both tag 1 and tag
          // 2, the later one clears the earlier. build() then never sees both set.
          case 1: builder.balance_activity(BalanceActivity.ADAPTER.decode(reader)); break;
          case 2: builder.failure(BalanceActivityFailure.ADAPTER.decode(reader)); break;
          default: {
            // readUnknownField buffers the skipped field so that endMessageAndGetUnknownFields can
            // return it below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateTransferResponse redact(CreateTransferResponse value) {
      Builder builder = value.newBuilder();
      // Each present nested message is redacted by its own adapter, and the unknown bytes are
      // cleared because nothing in them can be checked for sensitive content.
      if (builder.status_message != null) builder.status_message = LocalizedStatusMessage.ADAPTER.redact(builder.status_message);
      if (builder.balance_activity != null) builder.balance_activity = BalanceActivity.ADAPTER.redact(builder.balance_activity);
      if (builder.failure != null) builder.failure = BalanceActivityFailure.ADAPTER.redact(builder.failure);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CreateTransferResponse, Builder> {
    public BalanceActivity balance_activity;

    public BalanceActivityFailure failure;

    public LocalizedStatusMessage status_message;

    public Builder() {
    }

    public Builder status_message(LocalizedStatusMessage status_message) {
      this.status_message = status_message;
      return this;
    }

    /**
     * Setting one side of the pair nulls the other, which keeps the constructor's at-most-one rule
     * true for anything built here.
     */
    public Builder balance_activity(BalanceActivity balance_activity) {
      this.balance_activity = balance_activity;
      this.failure = null;
      return this;
    }

    public Builder failure(BalanceActivityFailure failure) {
      this.failure = failure;
      this.balance_activity = null;
      return this;
    }

    @Override
    public CreateTransferResponse build() {
      // buildUnknownFields gathers whatever addUnknownFields collected, for example from
      // newBuilder or from decode.
      return new CreateTransferResponse(status_message, balance_activity, failure, super.buildUnknownFields());
    }
  }
}
