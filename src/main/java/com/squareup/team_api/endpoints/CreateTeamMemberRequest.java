/*
 * Represents the create-team-member request, an idempotency key string plus a TeamMember, as an
 * immutable Wire protobuf message. The nested adapter converts it to protobuf bytes and back. It
 * holds unrecognized fields as raw bytes, so a decode-then-encode round trip keeps them. Decode
 * assembles instances through the Builder, while newBuilder and redact copy a message's fields
 * into a Builder and rebuild.
 */
package com.squareup.team_api.endpoints;

import com.squareup.team_api.resources.TeamMember;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateTeamMemberRequest extends Message<CreateTeamMemberRequest, CreateTeamMemberRequest.Builder> {
  public static final String DEFAULT_IDEMPOTENCY_KEY = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CreateTeamMemberRequest> ADAPTER = new ProtoAdapter_CreateTeamMemberRequest();

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String idempotency_key;

  @WireField(
      adapter = "com.squareup.team_api.resources.TeamMember#ADAPTER",
      tag = 1
  )
  public final TeamMember team_member;

  public CreateTeamMemberRequest(String idempotency_key, TeamMember team_member) {
    this(idempotency_key, team_member, ByteString.EMPTY);
  }

  public CreateTeamMemberRequest(String idempotency_key, TeamMember team_member, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotency_key = idempotency_key;
    this.team_member = team_member;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotency_key = idempotency_key;
    builder.team_member = team_member;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields take part in equality, so two requests with identical known fields but
    // different preserved extra bytes are not equal.
    if (other == this) return true;
    if (!(other instanceof CreateTeamMemberRequest)) return false;
    CreateTeamMemberRequest o = (CreateTeamMemberRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(idempotency_key, o.idempotency_key)
        && Internal.equals(team_member, o.team_member);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really comes out as 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotency_key != null ? idempotency_key.hashCode() : 0);
      result = result * 37 + (team_member != null ? team_member.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotency_key != null) builder.append(", idempotency_key=").append(idempotency_key);
    if (team_member != null) builder.append(", team_member=").append(team_member);
    // Each present field adds a leading comma and space, which replace swaps for the class prefix;
    // with both fields null the buffer is empty, replace clamps its end to 0, and the output is
    // CreateTeamMemberRequest{}.
    return builder.replace(0, 2, "CreateTeamMemberRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateTeamMemberRequest extends ProtoAdapter<CreateTeamMemberRequest> {
    public ProtoAdapter_CreateTeamMemberRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateTeamMemberRequest.class);
    }

    @Override
    public int encodedSize(CreateTeamMemberRequest value) {
      // Must add up the same pieces encode writes, tags 2 and 1 plus the raw unknown bytes, or a
      // length prefix computed from it would not match the written body.
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.idempotency_key)
          + TeamMember.ADAPTER.encodedSizeWithTag(1, value.team_member)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateTeamMemberRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotency_key);
      TeamMember.ADAPTER.encodeWithTag(writer, 1, value.team_member);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateTeamMemberRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this message; a tag seen twice overwrites the earlier
      // value through the builder setter, and tags other than 1 and 2 are kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.idempotency_key(ProtoAdapter.STRING.decode(reader)); break;
          case 1: builder.team_member(TeamMember.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Pairs with beginMessage through the token, collecting the skipped fields so build can
      // attach them to the message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateTeamMemberRequest redact(CreateTeamMemberRequest value) {
      Builder builder = value.newBuilder();
      // The team member is redacted through its own adapter and unknown fields are dropped, while
      // the idempotency key is carried over unchanged.
      if (builder.team_member != null) builder.team_member = TeamMember.ADAPTER.redact(builder.team_member);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CreateTeamMemberRequest, Builder> {
    public String idempotency_key;

    public TeamMember team_member;

    public Builder() {
    }

    public Builder idempotency_key(String idempotency_key) {
      this.idempotency_key = idempotency_key;
      return this;
    }

    public Builder team_member(TeamMember team_member) {
      this.team_member = team_member;
      return this;
    }

    @Override
    public CreateTeamMemberRequest build() {
      return new CreateTeamMemberRequest(idempotency_key, team_member, super.buildUnknownFields());
    }
  }
}
