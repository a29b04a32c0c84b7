/*
 * Describes the conditions of a team-member search as an immutable Wire message: a repeated list
 * of location ID strings under tag 1 and an optional TeamMember.Status under tag 2. It is built
 * through Builder or decoded by ADAPTER. It is embedded as the filter of SearchTeamMembersQuery,
 * whose adapter encodes, decodes and redacts it through ADAPTER.
 */
package com.squareup.team_api.endpoints;

import com.squareup.team_api.resources.TeamMember;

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
 * Represents a filter used in a search query for `TeamMember` objects.
 */
public final class SearchTeamMembersFilter
    extends Message<SearchTeamMembersFilter, SearchTeamMembersFilter.Builder> {
  public static final ProtoAdapter<SearchTeamMembersFilter> ADAPTER =
      new ProtoAdapter_SearchTeamMembersFilter();

  private static final long serialVersionUID = 0L;

  public static final TeamMember.Status DEFAULT_STATUS = TeamMember.Status.STATUS_DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> location_ids;

  @WireField(
      tag = 2,
      adapter = "com.squareup.team_api.resources.TeamMember$Status#ADAPTER"
  )
  public final TeamMember.Status status;

  public SearchTeamMembersFilter(List<String> location_ids, TeamMember.Status status) {
    this(location_ids, status, ByteString.EMPTY);
  }

  public SearchTeamMembersFilter(List<String> location_ids, TeamMember.Status status,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list must come out non-null, since equals, hashCode and toString use it without a null
    // check.
    this.location_ids = Internal.immutableCopyOf("location_ids", location_ids);
    // status may be null; nothing here substitutes DEFAULT_STATUS when it is absent.
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location_ids = Internal.copyOf(location_ids);
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchTeamMembersFilter)) return false;
    SearchTeamMembersFilter o = (SearchTeamMembersFilter) other;
    // List.equals compares position by position, so the same location IDs in a different order
    // make two filters unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && location_ids.equals(o.location_ids)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // This is the same caching scheme as the other messages. Example: with unknown-field hash u,
      // location list hash l and a null status, the result is (u*37 + l)*37 + 0.
      result = unknownFields().hashCode();
      result = result * 37 + location_ids.hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty location list is left out of the text, in the same way as a null status.
    if (!location_ids.isEmpty()) builder.append(", location_ids=").append(location_ids);
    if (status != null) builder.append(", status=").append(status);
    return builder.replace(0, 2, "SearchTeamMembersFilter{").append('}').toString();
  }

  private static final class ProtoAdapter_SearchTeamMembersFilter extends ProtoAdapter<SearchTeamMembersFilter> {
    public ProtoAdapter_SearchTeamMembersFilter() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchTeamMembersFilter.class);
    }

    @Override
    public int encodedSize(SearchTeamMembersFilter value) {
      // Each location ID is written as its own tag-1 string entry, so the repeated adapter's size
      // is the sum over the entries.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.location_ids)
          + TeamMember.Status.ADAPTER.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchTeamMembersFilter value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.location_ids);
      TeamMember.Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchTeamMembersFilter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry appends one ID in the order it was read.
          case 1: builder.location_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.status(TeamMember.Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchTeamMembersFilter redact(SearchTeamMembersFilter value) {
      // Location IDs and status are both kept unchanged; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SearchTeamMembersFilter, Builder> {
    public List<String> location_ids;

    public TeamMember.Status status;

    public Builder() {
      // The list starts out mutable so decode can append IDs to it directly.
      location_ids = Internal.newMutableList();
    }

    public Builder location_ids(List<String> location_ids) {
      // Null IDs are rejected, and the caller's list object is stored as-is.
      Internal.checkElementsNotNull(location_ids);
      this.location_ids = location_ids;
      return this;
    }

    public Builder status(TeamMember.Status status) {
      this.status = status;
      return this;
    }

    @Override
    public SearchTeamMembersFilter build() {
      return new SearchTeamMembersFilter(location_ids, status, super.buildUnknownFields());
    }
  }
}
