/*
 * Immutable Wire protobuf message describing how a report is grouped: an optional GroupByType plus
 * at most one of a reporting group config id or an inline ReportingGroupConfigDetails. Values are
 * made either through the Builder or by the adapter's decode, which feeds each wire tag into the
 * Builder and then calls build. Both paths therefore pass through the constructor's one-of check.
 * The two exclusive setters each null the other, so decoded input never trips that check. ADAPTER
 * writes tags 1 to 3 and then any retained unknown bytes, and redact returns a copy with the
 * details redacted and unknown fields dropped.
 */
package com.squareup.protos.beemo.api.v3.reporting;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GroupingType extends Message<GroupingType, GroupingType.Builder> {
  /**
   * Shared codec for this type, handed to the Message base by every constructor; the WireField
   * annotations name adapters in the same Class#FIELD form.
   */
  public static final ProtoAdapter<GroupingType> ADAPTER = new ProtoAdapter_GroupingType();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are only published here; the constructor does not substitute them, so an unset field
   * stays null and is left out of both the encoding and toString.
   */
  public static final GroupByType DEFAULT_GROUP_BY_TYPE = GroupByType.NONE;

  public static final String DEFAULT_REPORTING_GROUP_CONFIG_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.GroupByType#ADAPTER"
  )
  public final GroupByType group_by_type;

  /**
   * This field is mutually exclusive to reporting_group_config_details
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reporting_group_config_id;

  /**
   * This field is mutually exclusive to reporting_group_config_id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.ReportingGroupConfigDetails#ADAPTER"
  )
  public final ReportingGroupConfigDetails reporting_group_config_details;

  public GroupingType(GroupByType group_by_type, String reporting_group_config_id,
      ReportingGroupConfigDetails reporting_group_config_details) {
    this(group_by_type, reporting_group_config_id, reporting_group_config_details, ByteString.EMPTY);
  }

  public GroupingType(GroupByType group_by_type, String reporting_group_config_id,
      ReportingGroupConfigDetails reporting_group_config_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // countNonNull counts the non-null arguments, so passing both an id and details (count 2)
    // throws, while passing one or neither is accepted; group_by_type is outside this one-of.
    if (Internal.countNonNull(reporting_group_config_id, reporting_group_config_details) > 1) {
      throw new IllegalArgumentException("at most one of reporting_group_config_id, reporting_group_config_details may be non-null");
    }
    this.group_by_type = group_by_type;
    this.reporting_group_config_id = reporting_group_config_id;
    this.reporting_group_config_details = reporting_group_config_details;
  }

  @Override
  public Builder newBuilder() {
    // Fields are assigned directly rather than through the exclusive setters, which would clear
    // each other; since this message already holds at most one of the pair, the builder ends up
    // consistent.
    Builder builder = new Builder();
    builder.group_by_type = group_by_type;
    builder.reporting_group_config_id = reporting_group_config_id;
    builder.reporting_group_config_details = reporting_group_config_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupingType)) return false;
    GroupingType o = (GroupingType) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group_by_type, o.group_by_type)
        && Internal.equals(reporting_group_config_id, o.reporting_group_config_id)
        && Internal.equals(reporting_group_config_details, o.reporting_group_config_details);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field in the Message base where 0 means not yet computed; a message
    // whose real hash is 0 is simply recomputed on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_by_type != null ? group_by_type.hashCode() : 0);
      result = result * 37 + (reporting_group_config_id != null ? reporting_group_config_id.hashCode() : 0);
      result = result * 37 + (reporting_group_config_details != null ? reporting_group_config_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_by_type != null) builder.append(", group_by_type=").append(group_by_type);
    if (reporting_group_config_id != null) builder.append(", reporting_group_config_id=").append(reporting_group_config_id);
    if (reporting_group_config_details != null) builder.append(", reporting_group_config_details=").append(reporting_group_config_details);
    // Each present field is appended with a leading ", " and replace swaps the first two
    // characters for the prefix, so group_by_type=NONE alone gives
    // GroupingType{group_by_type=NONE}, and with no fields the empty buffer becomes
    // GroupingType{}.
    return builder.replace(0, 2, "GroupingType{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupingType, Builder> {
    public GroupByType group_by_type;

    public String reporting_group_config_id;

    public ReportingGroupConfigDetails reporting_group_config_details;

    public Builder() {
    }

    public Builder group_by_type(GroupByType group_by_type) {
      this.group_by_type = group_by_type;
      return this;
    }

    /**
     * This field is mutually exclusive to reporting_group_config_details
     */
    public Builder reporting_group_config_id(String reporting_group_config_id) {
      // Setting the id clears the details, so when only the setters are used the last of the two
      // calls wins and build cannot fail the one-of check.
      this.reporting_group_config_id = reporting_group_config_id;
      this.reporting_group_config_details = null;
      return this;
    }

    /**
     * This field is mutually exclusive to reporting_group_config_id
     */
    public Builder reporting_group_config_details(ReportingGroupConfigDetails reporting_group_config_details) {
      this.reporting_group_config_details = reporting_group_config_details;
      this.reporting_group_config_id = null;
      return this;
    }

    @Override
    public GroupingType build() {
      // If both public fields were assigned directly, this constructor call throws
      // IllegalArgumentException.
      return new GroupingType(group_by_type, reporting_group_config_id, reporting_group_config_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupingType extends ProtoAdapter<GroupingType> {
    public ProtoAdapter_GroupingType() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupingType.class);
    }

    @Override
    public int encodedSize(GroupingType value) {
      // encodedSizeWithTag yields 0 for a null value, so absent fields add nothing; the unknown
      // byte count is added because encode writes those bytes too.
      return GroupByType.ADAPTER.encodedSizeWithTag(1, value.group_by_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.reporting_group_config_id)
          + ReportingGroupConfigDetails.ADAPTER.encodedSizeWithTag(3, value.reporting_group_config_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupingType value) throws IOException {
      // Fields are written in tag order, followed by the unknown bytes as they are; the total must
      // match what encodedSize reports.
      GroupByType.ADAPTER.encodeWithTag(writer, 1, value.group_by_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reporting_group_config_id);
      ReportingGroupConfigDetails.ADAPTER.encodeWithTag(writer, 3, value.reporting_group_config_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupingType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields once
      // nextTag returns -1, which marks the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.group_by_type(GroupByType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no GroupByType constant is kept as an unknown varint under tag
              // 1 rather than dropped, so re-encoding writes it back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Because the exclusive setters are used here, when both tag 2 and tag 3 appear,
          // whichever is read last is kept and the other is cleared.
          case 2: builder.reporting_group_config_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.reporting_group_config_details(ReportingGroupConfigDetails.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed here, and the reader returns their bytes at
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GroupingType redact(GroupingType value) {
      Builder builder = value.newBuilder();
      // Only the nested details message has its own redaction; group_by_type and
      // reporting_group_config_id are kept as they are, and unknown fields are cleared so
      // unrecognised data does not survive.
      if (builder.reporting_group_config_details != null) builder.reporting_group_config_details = ReportingGroupConfigDetails.ADAPTER.redact(builder.reporting_group_config_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
