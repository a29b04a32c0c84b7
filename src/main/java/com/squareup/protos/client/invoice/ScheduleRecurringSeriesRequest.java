/*
 * Carries a single RecurringSeries under tag 1, named recurring_invoice, and serializes it through
 * the adapter in ADAPTER. Callers build one with Builder.recurring_invoice(...).build(). The
 * adapter's decode goes the other way: it reads tags into a fresh Builder, keeps unknown tags as
 * raw bytes, and builds once the stream ends. Because encode writes those bytes back after the
 * known field, fields this class does not model still make it through a round trip.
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
 * Request to schedule a recurring series: the fields ClientInvoiceServiceHelper sets. Tags in field order.
 */
public final class ScheduleRecurringSeriesRequest extends Message<ScheduleRecurringSeriesRequest, ScheduleRecurringSeriesRequest.Builder> {
  /**
   * Static and shared by every instance, and passed to the Message base constructor.
   * Serialization, sizing and redaction for this request all go through this adapter.
   */
  public static final ProtoAdapter<ScheduleRecurringSeriesRequest> ADAPTER = new ProtoAdapter_ScheduleRecurringSeriesRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.invoice.RecurringSeries#ADAPTER"
  )
  public final RecurringSeries recurring_invoice;

  public ScheduleRecurringSeriesRequest(RecurringSeries recurring_invoice) {
    // The one-argument form starts with no unknown fields. Only the decode path and Builder supply
    // real unknown bytes.
    this(recurring_invoice, ByteString.EMPTY);
  }

  public ScheduleRecurringSeriesRequest(RecurringSeries recurring_invoice, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recurring_invoice = recurring_invoice;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The copy shares the same RecurringSeries reference. Because messages are immutable, sharing
    // it does not let one message change the other.
    builder.recurring_invoice = recurring_invoice;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ScheduleRecurringSeriesRequest)) return false;
    ScheduleRecurringSeriesRequest o = (ScheduleRecurringSeriesRequest) other;
    // Equality needs both the unknown bytes and recurring_invoice to match. A null field on both
    // sides counts as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(recurring_invoice, o.recurring_invoice);
  }

  @Override
  public int hashCode() {
    // The computed hash is cached in the field inherited from Message. A cached value of 0 cannot
    // be told apart from "not yet computed", so that case is recalculated on each call. With
    // unknown-field hash h and series hash s the result is h*37+s.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recurring_invoice != null ? recurring_invoice.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recurring_invoice != null) builder.append(", recurring_invoice=").append(recurring_invoice);
    // If recurring_invoice is null nothing is appended and the empty-buffer replace yields
    // "ScheduleRecurringSeriesRequest{}". Otherwise the leading ", " is replaced by the class
    // name.
    return builder.replace(0, 2, "ScheduleRecurringSeriesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ScheduleRecurringSeriesRequest, Builder> {
    public RecurringSeries recurring_invoice;

    public Builder() {
    }

    public Builder recurring_invoice(RecurringSeries recurring_invoice) {
      this.recurring_invoice = recurring_invoice;
      return this;
    }

    @Override
    public ScheduleRecurringSeriesRequest build() {
      // build() attaches the unknown bytes collected on the Builder. recurring_invoice may still
      // be null, since nothing here checks for it.
      return new ScheduleRecurringSeriesRequest(recurring_invoice, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ScheduleRecurringSeriesRequest extends ProtoAdapter<ScheduleRecurringSeriesRequest> {
    ProtoAdapter_ScheduleRecurringSeriesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ScheduleRecurringSeriesRequest.class);
    }

    @Override
    public int encodedSize(ScheduleRecurringSeriesRequest value) {
      // This value must match encode exactly. A null recurring_invoice adds nothing, because the
      // tag and length are only counted for a present value.
      return RecurringSeries.ADAPTER.encodedSizeWithTag(1, value.recurring_invoice)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ScheduleRecurringSeriesRequest value) throws IOException {
      RecurringSeries.ADAPTER.encodeWithTag(writer, 1, value.recurring_invoice);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ScheduleRecurringSeriesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The reader needs this token back at the end, so it can close this message's scope and hand
      // over the unknown bytes read within it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If the field appears twice, the second decoded series overwrites the first. The two
          // are not merged.
          case 1: builder.recurring_invoice(RecurringSeries.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ScheduleRecurringSeriesRequest redact(ScheduleRecurringSeriesRequest value) {
      Builder builder = value.newBuilder();
      // The series is redacted through its own adapter, the unknown bytes are cleared, and a new
      // message is built. The input message keeps its data.
      if (builder.recurring_invoice != null) builder.recurring_invoice = RecurringSeries.ADAPTER.redact(builder.recurring_invoice);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
