/*
 * Builds, encodes, decodes and redacts a report request made of parameters, groupings and filters.
 * Values are assembled in a Builder and frozen by build(), or read from protobuf bytes by the
 * nested adapter, which fills the same Builder tag by tag. Encoding writes tags 1 to 3 and then
 * the unknown bytes. Redaction rebuilds through newBuilder(), redacts the parameters and each
 * filter, keeps the groupings and drops unknown fields.
 */
package com.squareup.protos.beemo.api.v3.reporting;

import java.io.IOException;
import java.util.List;

import com.squareup.protos.beemo.api.v2.reporting.RequestParams;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Asks for a custom report: the range and merchant in request_params, the groupings in order, and the filters. Tags in field order.
 */
public final class CustomReportRequest extends Message<CustomReportRequest, CustomReportRequest.Builder> {
  public static final ProtoAdapter<CustomReportRequest> ADAPTER = new ProtoAdapter_CustomReportRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.beemo.api.v2.reporting.RequestParams#ADAPTER"
  )
  public final RequestParams request_params;

  /**
   * Each entry is written under its own tag 2 and appended on decode in arrival order. List order
   * therefore survives a round trip unless an unknown value is among the entries (see decode).
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.GroupByType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GroupByType> group_by_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.Filter#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Filter> filter;

  public CustomReportRequest(RequestParams request_params, List<GroupByType> group_by_type, List<Filter> filter) {
    this(request_params, group_by_type, filter, ByteString.EMPTY);
  }

  public CustomReportRequest(RequestParams request_params, List<GroupByType> group_by_type, List<Filter> filter, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_params = request_params;
    // Both lists become immutable copies; a null list is rejected here.
    this.group_by_type = Internal.immutableCopyOf("group_by_type", group_by_type);
    this.filter = Internal.immutableCopyOf("filter", filter);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_params = request_params;
    // The builder gets mutable lists of its own, so adding groupings or filters to it leaves this
    // request unchanged.
    builder.group_by_type = Internal.copyOf(group_by_type);
    builder.filter = Internal.copyOf(filter);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CustomReportRequest)) return false;
    CustomReportRequest o = (CustomReportRequest) other;
    // Order matters: [ITEM, DAY] and [DAY, ITEM] are different requests, and the unknown bytes
    // must match too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(request_params, o.request_params)
        && group_by_type.equals(o.group_by_type)
        && filter.equals(o.filter);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field; a computed 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_params != null ? request_params.hashCode() : 0);
      result = result * 37 + group_by_type.hashCode();
      result = result * 37 + filter.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (request_params != null) builder.append(", request_params=").append(request_params);
    if (!group_by_type.isEmpty()) builder.append(", group_by_type=").append(group_by_type);
    if (!filter.isEmpty()) builder.append(", filter=").append(filter);
    // Empty lists are left out like a null field; with nothing set the result is
    // CustomReportRequest{}.
    return builder.replace(0, 2, "CustomReportRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CustomReportRequest, Builder> {
    public RequestParams request_params;

    public List<GroupByType> group_by_type;

    public List<Filter> filter;

    public Builder() {
      // Both lists start empty so decode can append to them directly.
      group_by_type = Internal.newMutableList();
      filter = Internal.newMutableList();
    }

    public Builder request_params(RequestParams request_params) {
      this.request_params = request_params;
      return this;
    }

    public Builder group_by_type(List<GroupByType> group_by_type) {
      // Null elements are rejected; the list is kept by reference until build() copies it.
      Internal.checkElementsNotNull(group_by_type);
      this.group_by_type = group_by_type;
      return this;
    }

    public Builder filter(List<Filter> filter) {
      Internal.checkElementsNotNull(filter);
      this.filter = filter;
      return this;
    }

    @Override
    public CustomReportRequest build() {
      return new CustomReportRequest(request_params, group_by_type, filter, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CustomReportRequest extends ProtoAdapter<CustomReportRequest> {
    ProtoAdapter_CustomReportRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CustomReportRequest.class);
    }

    @Override
    public int encodedSize(CustomReportRequest value) {
      // Each repeated field counts one key and one body per element, matching what encode writes.
      return RequestParams.ADAPTER.encodedSizeWithTag(1, value.request_params)
          + GroupByType.ADAPTER.asRepeated().encodedSizeWithTag(2, value.group_by_type)
          + Filter.ADAPTER.asRepeated().encodedSizeWithTag(3, value.filter)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CustomReportRequest value) throws IOException {
      RequestParams.ADAPTER.encodeWithTag(writer, 1, value.request_params);
      GroupByType.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.group_by_type);
      Filter.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.filter);
      // Unknown fields always follow the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CustomReportRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag stops at -1 once the bytes of this message, bounded by the token, are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request_params(RequestParams.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              // An unknown grouping number is left out of the list and kept as an unknown varint
              // under tag 2. Example: entries 1, 99, 9 decode to [ITEM, DAY] plus unknown field 2
              // = 99. Re-encoding writes 99 after all known fields, so it moves to the end of the
              // groupings.
              builder.group_by_type.add(GroupByType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Filters are appended in arrival order.
          case 3: builder.filter.add(Filter.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is skipped and recorded for the unknown fields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CustomReportRequest redact(CustomReportRequest value) {
      Builder builder = value.newBuilder();
      // Groupings are enum values and pass through unchanged; only the parameters and each filter
      // go through their adapters.
      if (builder.request_params != null) builder.request_params = RequestParams.ADAPTER.redact(builder.request_params);
      Internal.redactElements(builder.filter, Filter.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
