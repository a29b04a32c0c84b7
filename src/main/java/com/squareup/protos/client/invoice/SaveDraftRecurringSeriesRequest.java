/*
 * Wraps one optional RecurringSeries as an immutable Wire message under tag 1. Encoding nests
 * three levels deep: this request holds the series, which holds an Invoice and a
 * RecurringSchedule, and each level is length-delimited and written by its own adapter. decode
 * rebuilds the same tree by delegating tag 1 to RecurringSeries.ADAPTER. redact delegates in the
 * same way, so the nested messages are redacted by their own rules.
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
 * Request to save a draft recurring series: the fields ClientInvoiceServiceHelper sets. Tags in field order.
 */
public final class SaveDraftRecurringSeriesRequest extends Message<SaveDraftRecurringSeriesRequest, SaveDraftRecurringSeriesRequest.Builder> {
  /**
   * This shared adapter is passed to the superclass and performs every byte conversion for the
   * request.
   */
  public static final ProtoAdapter<SaveDraftRecurringSeriesRequest> ADAPTER = new ProtoAdapter_SaveDraftRecurringSeriesRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.invoice.RecurringSeries#ADAPTER"
  )
  public final RecurringSeries recurring_invoice;

  public SaveDraftRecurringSeriesRequest(RecurringSeries recurring_invoice) {
    this(recurring_invoice, ByteString.EMPTY);
  }

  /**
   * The series is held by reference, and the unknown fields are kept for equality and re-encoding.
   */
  public SaveDraftRecurringSeriesRequest(RecurringSeries recurring_invoice, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recurring_invoice = recurring_invoice;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recurring_invoice = recurring_invoice;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SaveDraftRecurringSeriesRequest)) return false;
    SaveDraftRecurringSeriesRequest o = (SaveDraftRecurringSeriesRequest) other;
    // The comparison descends into the whole nested series, including its template invoice and its
    // schedule, and it also requires equal unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(recurring_invoice, o.recurring_invoice);
  }

  @Override
  public int hashCode() {
    // The hash is cached once it is non-zero. It is u*37 plus the series hash, and the series hash
    // itself depends on the nested invoice and schedule.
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
    // The series prints through its own toString, so the output includes the nested template and
    // schedule text.
    return builder.replace(0, 2, "SaveDraftRecurringSeriesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SaveDraftRecurringSeriesRequest, Builder> {
    public RecurringSeries recurring_invoice;

    public Builder() {
    }

    public Builder recurring_invoice(RecurringSeries recurring_invoice) {
      this.recurring_invoice = recurring_invoice;
      return this;
    }

    @Override
    public SaveDraftRecurringSeriesRequest build() {
      // Builds the request from the current series reference. A null series produces a request
      // with no tag 1.
      return new SaveDraftRecurringSeriesRequest(recurring_invoice, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SaveDraftRecurringSeriesRequest extends ProtoAdapter<SaveDraftRecurringSeriesRequest> {
    ProtoAdapter_SaveDraftRecurringSeriesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SaveDraftRecurringSeriesRequest.class);
    }

    @Override
    public int encodedSize(SaveDraftRecurringSeriesRequest value) {
      // The size includes the nested series' tag, its length prefix and its body, which in turn
      // contains its own nested messages.
      return RecurringSeries.ADAPTER.encodedSizeWithTag(1, value.recurring_invoice)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SaveDraftRecurringSeriesRequest value) throws IOException {
      // The series is written as one length-delimited field, followed by any unknown bytes that
      // were kept.
      RecurringSeries.ADAPTER.encodeWithTag(writer, 1, value.recurring_invoice);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SaveDraftRecurringSeriesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tag 1 is decoded as a complete RecurringSeries, nested messages included. A repeated tag
      // replaces the earlier series.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.recurring_invoice(RecurringSeries.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are kept as unknown fields so that they survive a round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      // Ending the message with the token from beginMessage returns the unknown fields read in the
      // loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SaveDraftRecurringSeriesRequest redact(SaveDraftRecurringSeriesRequest value) {
      Builder builder = value.newBuilder();
      // Redaction descends through RecurringSeries.ADAPTER into the template and the schedule.
      // Clearing the unknown fields keeps raw bytes out of the result.
      if (builder.recurring_invoice != null) builder.recurring_invoice = RecurringSeries.ADAPTER.redact(builder.recurring_invoice);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
