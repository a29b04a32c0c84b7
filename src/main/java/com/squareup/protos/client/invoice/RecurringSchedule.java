/*
 * Holds a rule string and two optional YearMonthDay dates as an immutable Wire message, under tags
 * 1 to 3. The private adapter decodes into a Builder and builds from it, and it encodes the three
 * tags in order followed by any unknown bytes that were kept. newBuilder carries every field and
 * the unknown bytes back into a Builder for edits. Redaction passes both dates through the
 * YearMonthDay adapter and keeps the rule string as it is.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;
import shadow.com.squareup.protos.common.time.YearMonthDay;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * When a recurring invoice series repeats: its RFC 5545 recurrence rule, its start date and, when it ends on a date, its end date.
 */
public final class RecurringSchedule extends Message<RecurringSchedule, RecurringSchedule.Builder> {
  /**
   * This shared adapter is given to the superclass, and nested messages refer to it, for example
   * RecurringSeries when it encodes its schedule.
   */
  public static final ProtoAdapter<RecurringSchedule> ADAPTER = new ProtoAdapter_RecurringSchedule();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String recurrence_rule;

  @WireField(
      adapter = "shadow.com.squareup.protos.common.time.YearMonthDay#ADAPTER",
      tag = 2
  )
  public final YearMonthDay start_date;

  @WireField(
      adapter = "shadow.com.squareup.protos.common.time.YearMonthDay#ADAPTER",
      tag = 3
  )
  public final YearMonthDay end_date;

  public RecurringSchedule(String recurrence_rule, YearMonthDay start_date, YearMonthDay end_date) {
    this(recurrence_rule, start_date, end_date, ByteString.EMPTY);
  }

  /**
   * Any of the three fields may be null. No check here enforces that the end date falls after the
   * start date, or that the rule string is well formed.
   */
  public RecurringSchedule(String recurrence_rule, YearMonthDay start_date, YearMonthDay end_date, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recurrence_rule = recurrence_rule;
    this.start_date = start_date;
    this.end_date = end_date;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recurrence_rule = recurrence_rule;
    builder.start_date = start_date;
    builder.end_date = end_date;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecurringSchedule)) return false;
    RecurringSchedule o = (RecurringSchedule) other;
    // Each field is compared with Internal.equals, which accepts nulls. Unknown bytes must match
    // too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(recurrence_rule, o.recurrence_rule)
        && Internal.equals(start_date, o.start_date)
        && Internal.equals(end_date, o.end_date);
  }

  @Override
  public int hashCode() {
    // The hash is cached once it is non-zero. With unknown hash u and field hashes r, s and e, the
    // result is ((u*37 + r)*37 + s)*37 + e, with 0 used for any null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recurrence_rule != null ? recurrence_rule.hashCode() : 0);
      result = result * 37 + (start_date != null ? start_date.hashCode() : 0);
      result = result * 37 + (end_date != null ? end_date.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recurrence_rule != null) builder.append(", recurrence_rule=").append(recurrence_rule);
    if (start_date != null) builder.append(", start_date=").append(start_date);
    if (end_date != null) builder.append(", end_date=").append(end_date);
    // Each present field adds ", name=value", and the first two characters are then replaced by
    // the class name. For example, only a start date gives RecurringSchedule{start_date=...}.
    return builder.replace(0, 2, "RecurringSchedule{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecurringSchedule, Builder> {
    public String recurrence_rule;

    public YearMonthDay start_date;

    public YearMonthDay end_date;

    public Builder() {
    }

    public Builder recurrence_rule(String recurrence_rule) {
      this.recurrence_rule = recurrence_rule;
      return this;
    }

    public Builder start_date(YearMonthDay start_date) {
      this.start_date = start_date;
      return this;
    }

    public Builder end_date(YearMonthDay end_date) {
      this.end_date = end_date;
      return this;
    }

    @Override
    public RecurringSchedule build() {
      // Creates the immutable message from whatever fields are set. Unset fields stay null, and no
      // field is required.
      return new RecurringSchedule(recurrence_rule, start_date, end_date, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecurringSchedule extends ProtoAdapter<RecurringSchedule> {
    public ProtoAdapter_RecurringSchedule() {
      super(FieldEncoding.LENGTH_DELIMITED, RecurringSchedule.class);
    }

    @Override
    public int encodedSize(RecurringSchedule value) {
      // Each tagged field counts zero bytes when null. The total is the exact length of the bytes
      // that encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.recurrence_rule)
          + YearMonthDay.ADAPTER.encodedSizeWithTag(2, value.start_date)
          + YearMonthDay.ADAPTER.encodedSizeWithTag(3, value.end_date)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecurringSchedule value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.recurrence_rule);
      // The dates are written as nested YearMonthDay messages, each carrying its own length
      // prefix.
      YearMonthDay.ADAPTER.encodeWithTag(writer, 2, value.start_date);
      YearMonthDay.ADAPTER.encodeWithTag(writer, 3, value.end_date);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecurringSchedule decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1. A repeated tag replaces the value read earlier for
      // that field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.recurrence_rule(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.start_date(YearMonthDay.ADAPTER.decode(reader)); break;
          case 3: builder.end_date(YearMonthDay.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are consumed and kept by the reader, so unknown fields survive a decode
            // and re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      // Passing back the token from beginMessage closes this nested message and returns the
      // unknown fields collected inside it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RecurringSchedule redact(RecurringSchedule value) {
      Builder builder = value.newBuilder();
      // Each date is redacted through YearMonthDay's own adapter only when present. The rule
      // string is left as is.
      if (builder.start_date != null) builder.start_date = YearMonthDay.ADAPTER.redact(builder.start_date);
      if (builder.end_date != null) builder.end_date = YearMonthDay.ADAPTER.redact(builder.end_date);
      // Clearing the unknown fields ensures that unparsed bytes cannot pass through redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
