/*
 * Encodes, decodes and redacts one filter term: a grouping kind and a list of values. Instances
 * come from the Builder or from the nested adapter, which reads tag 1 and each tag-2 value into a
 * Builder before build() freezes the list. Redaction passes each value through GroupByValue's
 * adapter, leaves the enum as it is and drops unknown fields.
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
 * Limits a custom report to the rows whose value for group_by_type is one of group_by_value. Tags in field order.
 */
public final class Filter extends Message<Filter, Filter.Builder> {
  public static final ProtoAdapter<Filter> ADAPTER = new ProtoAdapter_Filter();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.GroupByType#ADAPTER"
  )
  public final GroupByType group_by_type;

  /**
   * Empty rather than null when no values were given or read.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.GroupByValue#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GroupByValue> group_by_value;

  public Filter(GroupByType group_by_type, List<GroupByValue> group_by_value) {
    this(group_by_type, group_by_value, ByteString.EMPTY);
  }

  public Filter(GroupByType group_by_type, List<GroupByValue> group_by_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_by_type = group_by_type;
    // Copied into an immutable list; a null list is rejected.
    this.group_by_value = Internal.immutableCopyOf("group_by_value", group_by_value);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_by_type = group_by_type;
    builder.group_by_value = Internal.copyOf(group_by_value);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Filter)) return false;
    Filter o = (Filter) other;
    // Value order counts toward equality, as do the unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group_by_type, o.group_by_type)
        && group_by_value.equals(o.group_by_value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Only two fields feed the cached hash: (u*37+t)*37+l, with u, t and l the unknown-field,
      // enum and list hashes and a null enum giving t = 0.
      result = result * 37 + (group_by_type != null ? group_by_type.hashCode() : 0);
      result = result * 37 + group_by_value.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_by_type != null) builder.append(", group_by_type=").append(group_by_type);
    if (!group_by_value.isEmpty()) builder.append(", group_by_value=").append(group_by_value);
    // With only ITEM set this yields Filter{group_by_type=ITEM}, since the enum prints its
    // constant name.
    return builder.replace(0, 2, "Filter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Filter, Builder> {
    public GroupByType group_by_type;

    public List<GroupByValue> group_by_value;

    public Builder() {
      // Starts empty for decode to append to.
      group_by_value = Internal.newMutableList();
    }

    public Builder group_by_type(GroupByType group_by_type) {
      this.group_by_type = group_by_type;
      return this;
    }

    public Builder group_by_value(List<GroupByValue> group_by_value) {
      // Null elements are rejected; the caller's list is kept until build() copies it.
      Internal.checkElementsNotNull(group_by_value);
      this.group_by_value = group_by_value;
      return this;
    }

    @Override
    public Filter build() {
      // buildUnknownFields supplies what decode recorded through addUnknownField(s), so unknown
      // data reaches the frozen filter.
      return new Filter(group_by_type, group_by_value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Filter extends ProtoAdapter<Filter> {
    ProtoAdapter_Filter() {
      super(FieldEncoding.LENGTH_DELIMITED, Filter.class);
    }

    @Override
    public int encodedSize(Filter value) {
      // A null group_by_type adds 0; each value adds its key, length prefix and body.
      return GroupByType.ADAPTER.encodedSizeWithTag(1, value.group_by_type)
          + GroupByValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.group_by_value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Filter value) throws IOException {
      GroupByType.ADAPTER.encodeWithTag(writer, 1, value.group_by_type);
      GroupByValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.group_by_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Filter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token limits reading to this filter's own bytes when it sits inside a request.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A grouping number the enum lacks is kept as unknown varint field 1, leaving
              // group_by_type null. Example: 40 becomes unknown field 1 = 40.
              builder.group_by_type(GroupByType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Values keep their arrival order.
          case 2: builder.group_by_value.add(GroupByValue.ADAPTER.decode(reader)); break;
          default: {
            // Other tags go to the unknown fields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Filter redact(Filter value) {
      Builder builder = value.newBuilder();
      // Redacts each value in place in the builder's copy of the list; the enum needs no
      // redaction.
      Internal.redactElements(builder.group_by_value, GroupByValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
