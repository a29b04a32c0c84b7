/*
 * Describes a request to change one team member as an immutable Wire protobuf message: the
 * member's id under tag 1, the new member data under tag 2 and a repeated list of field names to
 * clear under tag 3. The nested adapter decodes bytes into a Builder and builds the message, and
 * encodes it back in tag order followed by any unknown fields it kept. newBuilder copies a message
 * into an editable Builder, which redact uses to return a version with the nested member redacted.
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
 * Represents an update request for a `TeamMember` object.
 */
public final class UpdateTeamMemberRequest extends Message<UpdateTeamMemberRequest, UpdateTeamMemberRequest.Builder> {
  public static final ProtoAdapter<UpdateTeamMemberRequest> ADAPTER = new ProtoAdapter_UpdateTeamMemberRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TEAM_MEMBER_ID = "";

  /**
   * The ID of the team member to be updated.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String team_member_id;

  /**
   * The team member to be updated.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.team_api.resources.TeamMember#ADAPTER"
  )
  public final TeamMember team_member;

  /**
   * Names of the `TeamMember` fields to clear.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> fields_to_clear;

  public UpdateTeamMemberRequest(String team_member_id, TeamMember team_member, List<String> fields_to_clear) {
    this(team_member_id, team_member, fields_to_clear, ByteString.EMPTY);
  }

  /**
   * team_member_id and team_member are stored as given and may each be null; only fields_to_clear
   * goes through Internal.immutableCopyOf, and equals, hashCode and toString use it without a null
   * check.
   */
  public UpdateTeamMemberRequest(String team_member_id, TeamMember team_member, List<String> fields_to_clear, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.team_member_id = team_member_id;
    this.team_member = team_member;
    this.fields_to_clear = Internal.immutableCopyOf("fields_to_clear", fields_to_clear);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.team_member_id = team_member_id;
    // The nested TeamMember is assigned by reference, while fields_to_clear goes through
    // Internal.copyOf so the builder gets its own list to append to.
    builder.team_member = team_member;
    builder.fields_to_clear = Internal.copyOf(this.fields_to_clear);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateTeamMemberRequest)) return false;
    UpdateTeamMemberRequest o = (UpdateTeamMemberRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(team_member_id, o.team_member_id)
        && Internal.equals(team_member, o.team_member)
        && fields_to_clear.equals(o.fields_to_clear);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with zero as the not yet computed marker; the order
    // is ((unknown*37 + id)*37 + team_member)*37 + fields_to_clear, where a null id or null member
    // adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (team_member_id != null ? team_member_id.hashCode() : 0);
      result = result * 37 + (team_member != null ? team_member.hashCode() : 0);
      result = result * 37 + fields_to_clear.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (team_member_id != null) builder.append(", team_member_id=").append(team_member_id);
    if (team_member != null) builder.append(", team_member=").append(team_member);
    if (!fields_to_clear.isEmpty()) builder.append(", fields_to_clear=").append(fields_to_clear);
    // With only team_member_id "a" set, the builder holds ", team_member_id=a" and the result is
    // UpdateTeamMemberRequest{team_member_id=a}; the nested member prints through its own
    // toString.
    return builder.replace(0, 2, "UpdateTeamMemberRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateTeamMemberRequest extends ProtoAdapter<UpdateTeamMemberRequest> {
    public ProtoAdapter_UpdateTeamMemberRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateTeamMemberRequest.class);
    }

    @Override
    public int encodedSize(UpdateTeamMemberRequest value) {
      // Must total exactly what encode writes: string id, nested member, each string to clear,
      // then the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.team_member_id)
          + TeamMember.ADAPTER.encodedSizeWithTag(2, value.team_member)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.fields_to_clear)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateTeamMemberRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.team_member_id);
      TeamMember.ADAPTER.encodeWithTag(writer, 2, value.team_member);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.fields_to_clear);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateTeamMemberRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tag 3 adds one string per occurrence, while a second tag 1 or tag 2 replaces the earlier
      // value, so a later team member replaces the earlier one whole rather than being merged into
      // it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.team_member_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.team_member(TeamMember.ADAPTER.decode(reader)); break;
          case 3: builder.fields_to_clear.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateTeamMemberRequest redact(UpdateTeamMemberRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested member is redacted, and only when present; the id and the field names to
      // clear pass through unchanged, and unknown fields are dropped.
      if (builder.team_member != null) builder.team_member = TeamMember.ADAPTER.redact(builder.team_member);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateTeamMemberRequest, Builder> {
    public String team_member_id;

    public TeamMember team_member;

    public List<String> fields_to_clear;

    public Builder() {
      // Only the list field needs a starting value, since decode appends to it directly; the id
      // and member stay null until set.
      fields_to_clear = Internal.newMutableList();
    }

    /**
     * The ID of the team member to be updated.
     */
    public Builder team_member_id(String team_member_id) {
      this.team_member_id = team_member_id;
      return this;
    }

    /**
     * The team member to be updated.
     */
    public Builder team_member(TeamMember team_member) {
      this.team_member = team_member;
      return this;
    }

    /**
     * Names of the `TeamMember` fields to clear.
     */
    public Builder fields_to_clear(List<String> fields_to_clear) {
      // The caller's list is kept as is after its elements are checked, so it should not be reused
      // for another builder before build.
      Internal.checkElementsNotNull(fields_to_clear);
      this.fields_to_clear = fields_to_clear;
      return this;
    }

    @Override
    public UpdateTeamMemberRequest build() {
      return new UpdateTeamMemberRequest(team_member_id, team_member, fields_to_clear, super.buildUnknownFields());
    }
  }
}
