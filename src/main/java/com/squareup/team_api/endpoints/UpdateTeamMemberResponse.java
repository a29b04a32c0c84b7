/*
 * Carries the result of updating one team member as an immutable Wire protobuf message: the
 * updated member under tag 1 and a repeated list of errors under tag 2. The nested adapter decodes
 * bytes by filling a Builder and calling build, and encodes the member, then each error, then any
 * unknown fields it kept. newBuilder copies a message back into an editable Builder, which redact
 * uses to produce a redacted version.
 */
package com.squareup.team_api.endpoints;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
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
 * Represents a response from an update request containing the updated
 * `TeamMember` object.
 */
public final class UpdateTeamMemberResponse extends Message<UpdateTeamMemberResponse, UpdateTeamMemberResponse.Builder> {
  public static final ProtoAdapter<UpdateTeamMemberResponse> ADAPTER = new ProtoAdapter_UpdateTeamMemberResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The updated `TeamMember` object.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.team_api.resources.TeamMember#ADAPTER"
  )
  public final TeamMember team_member;

  /**
   * Information about errors encountered during the request.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  public UpdateTeamMemberResponse(TeamMember team_member, List<com.squareup.protos.connect.v2.resources.Error> errors) {
    this(team_member, errors, ByteString.EMPTY);
  }

  /**
   * The member may be null; errors passes through Internal.immutableCopyOf, and the list is later
   * used without null checks in equals, hashCode and toString.
   */
  public UpdateTeamMemberResponse(TeamMember team_member, List<com.squareup.protos.connect.v2.resources.Error> errors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.team_member = team_member;
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.team_member = team_member;
    // Errors are copied into the builder because redact rewrites that list in place; the member is
    // shared by reference.
    builder.errors = Internal.copyOf(this.errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateTeamMemberResponse)) return false;
    UpdateTeamMemberResponse o = (UpdateTeamMemberResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(team_member, o.team_member)
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited cache means not yet computed; the value is (unknown*37 +
    // team_member)*37 + errors, with a null member adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (team_member != null ? team_member.hashCode() : 0);
      result = result * 37 + errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (team_member != null) builder.append(", team_member=").append(team_member);
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    // With neither field set nothing is appended, and replacing the first two characters of the
    // empty builder yields UpdateTeamMemberResponse{}.
    return builder.replace(0, 2, "UpdateTeamMemberResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateTeamMemberResponse extends ProtoAdapter<UpdateTeamMemberResponse> {
    public ProtoAdapter_UpdateTeamMemberResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateTeamMemberResponse.class);
    }

    @Override
    public int encodedSize(UpdateTeamMemberResponse value) {
      // Counts the same parts encode writes, in the same order, so the reported size matches the
      // bytes produced.
      return TeamMember.ADAPTER.encodedSizeWithTag(1, value.team_member)
          + ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(2, value.errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateTeamMemberResponse value) throws IOException {
      TeamMember.ADAPTER.encodeWithTag(writer, 1, value.team_member);
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 2, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateTeamMemberResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag 2 adds one error to the Builder's list, a later tag 1 replaces any earlier
      // member, and unknown tags are read and kept until endMessageAndGetUnknownFields returns
      // them.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.team_member(TeamMember.ADAPTER.decode(reader)); break;
          case 2: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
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
    public UpdateTeamMemberResponse redact(UpdateTeamMemberResponse value) {
      // Redacts the member when present and each error with the error adapter, then drops unknown
      // fields so none of their bytes survive.
      Builder builder = value.newBuilder();
      if (builder.team_member != null) builder.team_member = TeamMember.ADAPTER.redact(builder.team_member);
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateTeamMemberResponse, Builder> {
    public TeamMember team_member;

    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public Builder() {
      // The errors list starts mutable and empty because decode adds to it directly; the member
      // stays null until set.
      errors = Internal.newMutableList();
    }

    /**
     * The updated `TeamMember` object.
     */
    public Builder team_member(TeamMember team_member) {
      this.team_member = team_member;
      return this;
    }

    /**
     * Information about errors encountered during the request.
     */
    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      // Stores the given list itself once its elements pass Internal.checkElementsNotNull, so the
      // message receives whatever the list holds when build runs.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    @Override
    public UpdateTeamMemberResponse build() {
      return new UpdateTeamMemberResponse(team_member, errors, super.buildUnknownFields());
    }
  }
}
