/*
 * Holds the response to creating a team member, the resulting TeamMember plus a repeated list of
 * Error messages, as an immutable Wire protobuf message. The adapter encodes and decodes it by tag
 * and keeps unrecognized fields as raw bytes. The Builder collects fields during decode and after
 * newBuilder, and build passes the error list to the constructor that stores it in the message.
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

public final class CreateTeamMemberResponse extends Message<CreateTeamMemberResponse, CreateTeamMemberResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CreateTeamMemberResponse> ADAPTER = new ProtoAdapter_CreateTeamMemberResponse();

  @WireField(
      adapter = "com.squareup.team_api.resources.TeamMember#ADAPTER",
      tag = 1
  )
  public final TeamMember team_member;

  @WireField(
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  public CreateTeamMemberResponse(TeamMember team_member, List<com.squareup.protos.connect.v2.resources.Error> errors) {
    this(team_member, errors, ByteString.EMPTY);
  }

  public CreateTeamMemberResponse(TeamMember team_member, List<com.squareup.protos.connect.v2.resources.Error> errors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.team_member = team_member;
    // The message keeps the result of Internal.immutableCopyOf rather than the caller's list;
    // equals, hashCode and toString below use errors without a null check.
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.team_member = team_member;
    builder.errors = Internal.copyOf(errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateTeamMemberResponse)) return false;
    CreateTeamMemberResponse o = (CreateTeamMemberResponse) other;
    // Errors are compared as lists, so order matters: the same errors in a different order make
    // two responses unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(team_member, o.team_member)
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    // Cached like the request hashes, with 0 meaning not yet computed; the error list's hash
    // covers every element and their order.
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
    // An empty error list is left out of the text just like a null team_member; with neither
    // present the result is CreateTeamMemberResponse{}.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    return builder.replace(0, 2, "CreateTeamMemberResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateTeamMemberResponse extends ProtoAdapter<CreateTeamMemberResponse> {
    public ProtoAdapter_CreateTeamMemberResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateTeamMemberResponse.class);
    }

    @Override
    public int encodedSize(CreateTeamMemberResponse value) {
      // asRepeated sizes every Error in the list, each under tag 2, the same way encode writes
      // them, so the total matches the bytes actually written.
      return TeamMember.ADAPTER.encodedSizeWithTag(1, value.team_member)
          + ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(2, value.errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateTeamMemberResponse value) throws IOException {
      TeamMember.ADAPTER.encodeWithTag(writer, 1, value.team_member);
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 2, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateTeamMemberResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.team_member(TeamMember.ADAPTER.decode(reader)); break;
          // Each tag-2 occurrence appends one Error, so repeated entries accumulate in wire order
          // rather than overwriting; this relies on the Builder constructor having created the
          // list.
          case 2: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateTeamMemberResponse redact(CreateTeamMemberResponse value) {
      Builder builder = value.newBuilder();
      if (builder.team_member != null) builder.team_member = TeamMember.ADAPTER.redact(builder.team_member);
      // Each Error in the builder's list goes through the ERROR adapter's redaction and the member
      // through its own adapter; unknown fields are dropped entirely.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CreateTeamMemberResponse, Builder> {
    public TeamMember team_member;

    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public Builder() {
      // Starting with an empty mutable list lets decode append errors without checking for null.
      errors = Internal.newMutableList();
    }

    public Builder team_member(TeamMember team_member) {
      this.team_member = team_member;
      return this;
    }

    /**
     * Rejects lists holding null elements, then stores the caller's list as is; the constructor
     * called from build passes it through Internal.immutableCopyOf.
     */
    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    @Override
    public CreateTeamMemberResponse build() {
      return new CreateTeamMemberResponse(team_member, errors, super.buildUnknownFields());
    }
  }
}
