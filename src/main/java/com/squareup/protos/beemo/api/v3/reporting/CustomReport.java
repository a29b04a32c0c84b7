/*
 * Holds one node of a report tree: a grouping, the nested reports below it, its totals and the
 * value the node stands for. A Builder gathers fields, set by hand or filled by the adapter while
 * it reads protobuf bytes, and build() passes them with any collected unknown bytes to the full
 * constructor. The nested adapter writes tags 1 to 4 in order and then the unknown bytes. It calls
 * itself for each nested report, so encode, decode and redact all recurse as deep as the tree
 * goes.
 */
package com.squareup.protos.beemo.api.v3.reporting;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * One report of a CustomReportResponse: the grouping its rows use, the reports nested under it (one per group of the next grouping), its totals and the value it is grouped by. Only the fields the code reads; tags in field order.
 */
public final class CustomReport extends Message<CustomReport, CustomReport.Builder> {
  /**
   * The tag-2 annotation names this same adapter, which is how nested reports are read and
   * written.
   */
  public static final ProtoAdapter<CustomReport> ADAPTER = new ProtoAdapter_CustomReport();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.GroupByType#ADAPTER"
  )
  public final GroupByType group_by_type;

  /**
   * Never null once built: the decoder starts from the builder's empty list, and the constructor
   * rejects a null one.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.CustomReport#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CustomReport> sub_report;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.Aggregate#ADAPTER"
  )
  public final Aggregate aggregate;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.GroupByValue#ADAPTER"
  )
  public final GroupByValue group_by_value;

  public CustomReport(GroupByType group_by_type, List<CustomReport> sub_report, Aggregate aggregate, GroupByValue group_by_value) {
    this(group_by_type, sub_report, aggregate, group_by_value, ByteString.EMPTY);
  }

  public CustomReport(GroupByType group_by_type, List<CustomReport> sub_report, Aggregate aggregate, GroupByValue group_by_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_by_type = group_by_type;
    // Frozen into an immutable list, so edits to the builder's list after build() cannot reach
    // this message.
    this.sub_report = Internal.immutableCopyOf("sub_report", sub_report);
    this.aggregate = aggregate;
    this.group_by_value = group_by_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_by_type = group_by_type;
    builder.sub_report = Internal.copyOf(sub_report);
    builder.aggregate = aggregate;
    builder.group_by_value = group_by_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CustomReport)) return false;
    CustomReport o = (CustomReport) other;
    // Unknown bytes count toward equality, and the lists compare in order, recursing into each
    // nested report.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group_by_type, o.group_by_type)
        && sub_report.equals(o.sub_report)
        && Internal.equals(aggregate, o.aggregate)
        && Internal.equals(group_by_value, o.group_by_value);
  }

  @Override
  public int hashCode() {
    // The hashCode field is Message's cache, with 0 meaning not yet computed. With only aggregate
    // set the result is (((u*37+0)*37+s)*37+a)*37+0, where u, s and a are the unknown-field, list
    // and aggregate hashes.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_by_type != null ? group_by_type.hashCode() : 0);
      result = result * 37 + sub_report.hashCode();
      result = result * 37 + (aggregate != null ? aggregate.hashCode() : 0);
      result = result * 37 + (group_by_value != null ? group_by_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_by_type != null) builder.append(", group_by_type=").append(group_by_type);
    if (!sub_report.isEmpty()) builder.append(", sub_report=").append(sub_report);
    if (aggregate != null) builder.append(", aggregate=").append(aggregate);
    if (group_by_value != null) builder.append(", group_by_value=").append(group_by_value);
    // Every piece starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // name. So only aggregate set gives CustomReport{aggregate=...}, and nothing set gives
    // CustomReport{} because the replace on an empty buffer just inserts the prefix.
    return builder.replace(0, 2, "CustomReport{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CustomReport, Builder> {
    public GroupByType group_by_type;

    public List<CustomReport> sub_report;

    public Aggregate aggregate;

    public GroupByValue group_by_value;

    public Builder() {
      // Starts empty so decode can append nested reports without a null check.
      sub_report = Internal.newMutableList();
    }

    public Builder group_by_type(GroupByType group_by_type) {
      this.group_by_type = group_by_type;
      return this;
    }

    public Builder sub_report(List<CustomReport> sub_report) {
      // A null element is rejected, but the caller's list itself is kept until build() copies it.
      Internal.checkElementsNotNull(sub_report);
      this.sub_report = sub_report;
      return this;
    }

    public Builder aggregate(Aggregate aggregate) {
      this.aggregate = aggregate;
      return this;
    }

    public Builder group_by_value(GroupByValue group_by_value) {
      this.group_by_value = group_by_value;
      return this;
    }

    @Override
    public CustomReport build() {
      return new CustomReport(group_by_type, sub_report, aggregate, group_by_value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CustomReport extends ProtoAdapter<CustomReport> {
    ProtoAdapter_CustomReport() {
      super(FieldEncoding.LENGTH_DELIMITED, CustomReport.class);
    }

    @Override
    public int encodedSize(CustomReport value) {
      // Must equal what encode writes: null fields add 0, each nested report adds its tag, length
      // prefix and body, and unknown bytes add their raw size.
      return GroupByType.ADAPTER.encodedSizeWithTag(1, value.group_by_type)
          + CustomReport.ADAPTER.asRepeated().encodedSizeWithTag(2, value.sub_report)
          + Aggregate.ADAPTER.encodedSizeWithTag(3, value.aggregate)
          + GroupByValue.ADAPTER.encodedSizeWithTag(4, value.group_by_value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CustomReport value) throws IOException {
      GroupByType.ADAPTER.encodeWithTag(writer, 1, value.group_by_type);
      CustomReport.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.sub_report);
      Aggregate.ADAPTER.encodeWithTag(writer, 3, value.aggregate);
      GroupByValue.ADAPTER.encodeWithTag(writer, 4, value.group_by_value);
      // Unknown fields always come last, even if they arrived between known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CustomReport decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds this message: nextTag returns -1 at its end, and the same token must go
      // to endMessageAndGetUnknownFields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number GroupByType lacks makes the enum adapter throw, and the catch keeps it as
              // an unknown varint under tag 1. Example: 20 leaves group_by_type null and
              // re-encodes as field 1 = 20.
              builder.group_by_type(GroupByType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.sub_report.add(CustomReport.ADAPTER.decode(reader)); break;
          // If tag 3 repeats, the later value replaces the earlier one.
          case 3: builder.aggregate(Aggregate.ADAPTER.decode(reader)); break;
          case 4: builder.group_by_value(GroupByValue.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CustomReport redact(CustomReport value) {
      Builder builder = value.newBuilder();
      // Replaces each nested report with its redacted form, so the whole tree is redacted.
      Internal.redactElements(builder.sub_report, CustomReport.ADAPTER);
      if (builder.aggregate != null) builder.aggregate = Aggregate.ADAPTER.redact(builder.aggregate);
      if (builder.group_by_value != null) builder.group_by_value = GroupByValue.ADAPTER.redact(builder.group_by_value);
      // Unknown fields go at every level, since each nested redact clears its own.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
