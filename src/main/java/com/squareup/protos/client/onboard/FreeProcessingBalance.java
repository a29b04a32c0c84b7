/*
 * Wire protobuf message pairing a Money amount at tag 1 with a DateTime at tag 2, both optional
 * nested messages, plus unknown fields kept as raw bytes. The nested
 * ProtoAdapter_FreeProcessingBalance, exposed as ADAPTER, passes each field to Money.ADAPTER and
 * DateTime.ADAPTER. Decoding fills a Builder, and build() hands everything to the three-argument
 * constructor. newBuilder and build round-trip a message, which redact relies on.
 */
package com.squareup.protos.client.onboard;

import com.squareup.protos.common.Money;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The free processing a merchant has earned through referrals and when it expires. Only the fields
 * the code reads; tags in field order.
 */
public final class FreeProcessingBalance extends Message<FreeProcessingBalance, FreeProcessingBalance.Builder> {
  public static final ProtoAdapter<FreeProcessingBalance> ADAPTER = new ProtoAdapter_FreeProcessingBalance();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money free_processing;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime expires_at;

  public FreeProcessingBalance(Money free_processing, DateTime expires_at) {
    // This two-argument form is for callers with no unknown bytes to keep.
    this(free_processing, expires_at, ByteString.EMPTY);
  }

  public FreeProcessingBalance(Money free_processing, DateTime expires_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.free_processing = free_processing;
    this.expires_at = expires_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.free_processing = free_processing;
    builder.expires_at = expires_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FreeProcessingBalance)) return false;
    FreeProcessingBalance o = (FreeProcessingBalance) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(free_processing, o.free_processing)
        && Internal.equals(expires_at, o.expires_at);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, with 0 meaning not yet
    // computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (free_processing != null ? free_processing.hashCode() : 0);
      result = result * 37 + (expires_at != null ? expires_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (free_processing != null) builder.append(", free_processing=").append(free_processing);
    if (expires_at != null) builder.append(", expires_at=").append(expires_at);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class prefix. With no fields set the builder is empty, replace clamps the
    // range, and the output is FreeProcessingBalance{}.
    return builder.replace(0, 2, "FreeProcessingBalance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FreeProcessingBalance, Builder> {
    public Money free_processing;

    public DateTime expires_at;

    public Builder() {
    }

    public Builder free_processing(Money free_processing) {
      this.free_processing = free_processing;
      return this;
    }

    public Builder expires_at(DateTime expires_at) {
      this.expires_at = expires_at;
      return this;
    }

    @Override
    public FreeProcessingBalance build() {
      return new FreeProcessingBalance(free_processing, expires_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FreeProcessingBalance extends ProtoAdapter<FreeProcessingBalance> {
    ProtoAdapter_FreeProcessingBalance() {
      super(FieldEncoding.LENGTH_DELIMITED, FreeProcessingBalance.class);
    }

    @Override
    public int encodedSize(FreeProcessingBalance value) {
      // Absent fields add 0, so a message with neither field and no unknown bytes sizes to 0.
      return Money.ADAPTER.encodedSizeWithTag(1, value.free_processing)
          + DateTime.ADAPTER.encodedSizeWithTag(2, value.expires_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FreeProcessingBalance value) throws IOException {
      Money.ADAPTER.encodeWithTag(writer, 1, value.free_processing);
      DateTime.ADAPTER.encodeWithTag(writer, 2, value.expires_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FreeProcessingBalance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. The token from beginMessage lets
      // endMessageAndGetUnknownFields return only the unknown bytes read in between.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier amount rather than merging into it.
          case 1: builder.free_processing(Money.ADAPTER.decode(reader)); break;
          case 2: builder.expires_at(DateTime.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FreeProcessingBalance redact(FreeProcessingBalance value) {
      Builder builder = value.newBuilder();
      // Each nested value is redacted by its own adapter. The null checks skip fields that were
      // never set.
      if (builder.free_processing != null) builder.free_processing = Money.ADAPTER.redact(builder.free_processing);
      if (builder.expires_at != null) builder.expires_at = DateTime.ADAPTER.redact(builder.expires_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
