/*
 * Immutable Wire protobuf message naming a group and listing its ReportingGroupMember entries. The
 * Builder starts with an empty mutable list. Decode appends to that list once for each tag-2
 * record, and build hands the list to the constructor, which stores it through
 * Internal.immutableCopyOf. ADAPTER writes the name, then each member as its own tag-2 record,
 * then retained unknown bytes. redact redacts every member and drops unknown fields.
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

public final class ReportingGroup extends Message<ReportingGroup, ReportingGroup.Builder> {
  public static final ProtoAdapter<ReportingGroup> ADAPTER = new ProtoAdapter_ReportingGroup();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GROUP_NAME = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.beemo.api.v3.reporting.ReportingGroupMember#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ReportingGroupMember> reporting_group_member;

  public ReportingGroup(String group_name, List<ReportingGroupMember> reporting_group_member) {
    this(group_name, reporting_group_member, ByteString.EMPTY);
  }

  public ReportingGroup(String group_name, List<ReportingGroupMember> reporting_group_member,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_name = group_name;
    // equals, hashCode and toString call methods on this list without a null check, so they depend
    // on it being set to a list here; an empty list is the unset state.
    this.reporting_group_member = Internal.immutableCopyOf("reporting_group_member", reporting_group_member);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_name = group_name;
    builder.reporting_group_member = Internal.copyOf(reporting_group_member);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportingGroup)) return false;
    ReportingGroup o = (ReportingGroup) other;
    // Members are compared with List.equals, so order matters: the same members in a different
    // order make two groups unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group_name, o.group_name)
        && reporting_group_member.equals(o.reporting_group_member);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
      // The list's own hashCode is mixed in without a null guard; an empty list still contributes
      // its fixed empty-list hash.
      result = result * 37 + reporting_group_member.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_name != null) builder.append(", group_name=").append(group_name);
    // An empty member list counts as unset and is left out, so a group named Bar with no members
    // prints ReportingGroup{group_name=Bar}.
    if (!reporting_group_member.isEmpty()) builder.append(", reporting_group_member=").append(reporting_group_member);
    return builder.replace(0, 2, "ReportingGroup{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportingGroup, Builder> {
    public String group_name;

    public List<ReportingGroupMember> reporting_group_member;

    public Builder() {
      // Starting with a mutable list lets decode add each tag-2 record directly, without going
      // through the setter.
      reporting_group_member = Internal.newMutableList();
    }

    public Builder group_name(String group_name) {
      this.group_name = group_name;
      return this;
    }

    public Builder reporting_group_member(List<ReportingGroupMember> reporting_group_member) {
      // checkElementsNotNull rejects a list containing null; the list is then stored as given, so
      // later changes made by the caller are seen by build.
      Internal.checkElementsNotNull(reporting_group_member);
      this.reporting_group_member = reporting_group_member;
      return this;
    }

    @Override
    public ReportingGroup build() {
      return new ReportingGroup(group_name, reporting_group_member, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportingGroup extends ProtoAdapter<ReportingGroup> {
    public ProtoAdapter_ReportingGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportingGroup.class);
    }

    @Override
    public int encodedSize(ReportingGroup value) {
      // The repeated adapter sums the tagged size of each member, so an empty list contributes 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_name)
          + ReportingGroupMember.ADAPTER.asRepeated().encodedSizeWithTag(2, value.reporting_group_member)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportingGroup value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_name);
      ReportingGroupMember.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reporting_group_member);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportingGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group_name(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 record is one member, appended as it is read, so the order on the wire
          // becomes the list order.
          case 2: builder.reporting_group_member.add(ReportingGroupMember.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReportingGroup redact(ReportingGroup value) {
      Builder builder = value.newBuilder();
      // redactElements replaces each member in the builder's list with its redacted form before
      // unknown fields are cleared; group_name is kept unchanged.
      Internal.redactElements(builder.reporting_group_member, ReportingGroupMember.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
