/*
 * Pairs an Invoice template with a RecurringSchedule as an immutable Wire message, under tags 1
 * and 2. The adapter hands each field to its own type's adapter for sizing, encoding, decoding and
 * redaction. This means a RecurringSeries nests both messages as length-delimited fields.
 * newBuilder and build move values between the immutable message and its mutable Builder, and
 * unknown bytes are kept throughout.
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
 * A recurring invoice series: the template invoice each occurrence is made from, and its schedule.
 */
public final class RecurringSeries extends Message<RecurringSeries, RecurringSeries.Builder> {
  /**
   * This shared adapter is used by the superclass and by enclosing messages such as
   * SaveDraftRecurringSeriesRequest.
   */
  public static final ProtoAdapter<RecurringSeries> ADAPTER = new ProtoAdapter_RecurringSeries();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.invoice.Invoice#ADAPTER",
      tag = 1
  )
  public final Invoice template;

  @WireField(
      adapter = "com.squareup.protos.client.invoice.RecurringSchedule#ADAPTER",
      tag = 2
  )
  public final RecurringSchedule recurrence_schedule;

  public RecurringSeries(Invoice template, RecurringSchedule recurrence_schedule) {
    this(template, recurrence_schedule, ByteString.EMPTY);
  }

  /**
   * The template and the schedule are held by reference. Both may be null, and the unknown fields
   * are stored as given.
   */
  public RecurringSeries(Invoice template, RecurringSchedule recurrence_schedule, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.template = template;
    this.recurrence_schedule = recurrence_schedule;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.template = template;
    builder.recurrence_schedule = recurrence_schedule;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecurringSeries)) return false;
    RecurringSeries o = (RecurringSeries) other;
    // Equality descends into the nested Invoice and RecurringSchedule through their own equals.
    // Unknown bytes must also match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(template, o.template)
        && Internal.equals(recurrence_schedule, o.recurrence_schedule);
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed. The result is (u*37 + t)*37 + s, where t and s are the nested
    // message hashes, or 0 when a field is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (template != null ? template.hashCode() : 0);
      result = result * 37 + (recurrence_schedule != null ? recurrence_schedule.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (template != null) builder.append(", template=").append(template);
    if (recurrence_schedule != null) builder.append(", recurrence_schedule=").append(recurrence_schedule);
    // The nested messages print through their own toString, so the output contains their full
    // text, for example RecurringSeries{template=Invoice{...},
    // recurrence_schedule=RecurringSchedule{...}}.
    return builder.replace(0, 2, "RecurringSeries{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecurringSeries, Builder> {
    public Invoice template;

    public RecurringSchedule recurrence_schedule;

    public Builder() {
    }

    public Builder template(Invoice template) {
      this.template = template;
      return this;
    }

    public Builder recurrence_schedule(RecurringSchedule recurrence_schedule) {
      this.recurrence_schedule = recurrence_schedule;
      return this;
    }

    @Override
    public RecurringSeries build() {
      // Creates the message from the current builder references without checking them, so either
      // field may be missing.
      return new RecurringSeries(template, recurrence_schedule, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecurringSeries extends ProtoAdapter<RecurringSeries> {
    public ProtoAdapter_RecurringSeries() {
      super(FieldEncoding.LENGTH_DELIMITED, RecurringSeries.class);
    }

    @Override
    public int encodedSize(RecurringSeries value) {
      // Each nested adapter's encodedSizeWithTag counts that message's tag, length prefix and
      // body. A null field counts 0.
      return Invoice.ADAPTER.encodedSizeWithTag(1, value.template)
          + RecurringSchedule.ADAPTER.encodedSizeWithTag(2, value.recurrence_schedule)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecurringSeries value) throws IOException {
      // Tag order follows field order. Each nested message writes its own length before its body.
      Invoice.ADAPTER.encodeWithTag(writer, 1, value.template);
      RecurringSchedule.ADAPTER.encodeWithTag(writer, 2, value.recurrence_schedule);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecurringSeries decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tag 1 is decoded as a full Invoice and tag 2 as a RecurringSchedule. A repeated tag
      // replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.template(Invoice.ADAPTER.decode(reader)); break;
          case 2: builder.recurrence_schedule(RecurringSchedule.ADAPTER.decode(reader)); break;
          default: {
            // Tags this class does not know are kept by the reader and reattached after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this message and returns its collected unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RecurringSeries redact(RecurringSeries value) {
      Builder builder = value.newBuilder();
      // Redaction goes through the nested adapters, so fields inside the template and the schedule
      // are redacted by their own rules.
      if (builder.template != null) builder.template = Invoice.ADAPTER.redact(builder.template);
      if (builder.recurrence_schedule != null) builder.recurrence_schedule = RecurringSchedule.ADAPTER.redact(builder.recurrence_schedule);
      // The unknown fields are dropped because they cannot be passed through any adapter.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
