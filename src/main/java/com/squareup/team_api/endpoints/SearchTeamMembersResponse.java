/*
 * Holds a team member search result as an immutable Wire protobuf message: a repeated list of team
 * members under tag 1, an optional paging cursor under tag 2 and a repeated list of errors under
 * tag 3. The nested adapter decodes bytes by filling a Builder and calling build, and encodes a
 * message field by field. newBuilder turns a message back into an editable Builder. Bytes under
 * tags the adapter does not know are kept as unknown fields and written back out after the known
 * ones.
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
 * Represents a response from a search request containing a list of
 * `TeamMember` objects.
 */
public final class SearchTeamMembersResponse extends Message<SearchTeamMembersResponse, SearchTeamMembersResponse.Builder> {
  /**
   * One adapter instance is shared for encoding, decoding and redaction, and every constructor
   * hands it to the Message superclass.
   */
  public static final ProtoAdapter<SearchTeamMembersResponse> ADAPTER = new ProtoAdapter_SearchTeamMembersResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CURSOR = "";

  /**
   * The list of `TeamMembers` found.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.team_api.resources.TeamMember#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TeamMember> team_members;

  /**
   * The pagination cursor to be used in the subsequent requests to fetch the
   * next set of results.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cursor;

  /**
   * Information about errors encountered during the request.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  public SearchTeamMembersResponse(List<TeamMember> team_members, String cursor, List<com.squareup.protos.connect.v2.resources.Error> errors) {
    this(team_members, cursor, errors, ByteString.EMPTY);
  }

  /**
   * Cursor is stored as given and may be null, while both lists pass through
   * Internal.immutableCopyOf; equals, hashCode and toString call methods on the lists without null
   * checks.
   */
  public SearchTeamMembersResponse(List<TeamMember> team_members, String cursor, List<com.squareup.protos.connect.v2.resources.Error> errors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.team_members = Internal.immutableCopyOf("team_members", team_members);
    this.cursor = cursor;
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The lists go through Internal.copyOf rather than being shared, because redact edits the
    // builder's lists in place.
    builder.team_members = Internal.copyOf(this.team_members);
    builder.cursor = cursor;
    builder.errors = Internal.copyOf(this.errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchTeamMembersResponse)) return false;
    SearchTeamMembersResponse o = (SearchTeamMembersResponse) other;
    return unknownFields().equals(o.unknownFields())
        && team_members.equals(o.team_members)
        && Internal.equals(cursor, o.cursor)
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed, so a
    // message whose hash really is zero recomputes it on every call; fields fold in as
    // ((unknown*37 + team_members)*37 + cursor)*37 + errors, a null cursor counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + team_members.hashCode();
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      result = result * 37 + errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!team_members.isEmpty()) builder.append(", team_members=").append(team_members);
    if (cursor != null) builder.append(", cursor=").append(cursor);
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    // Each present field is appended with a leading comma and space, and replace swaps the first
    // two characters for the class name: with only cursor "abc" set, ", cursor=abc" becomes
    // SearchTeamMembersResponse{cursor=abc}, and with nothing set the empty builder gives
    // SearchTeamMembersResponse{}.
    return builder.replace(0, 2, "SearchTeamMembersResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_SearchTeamMembersResponse extends ProtoAdapter<SearchTeamMembersResponse> {
    public ProtoAdapter_SearchTeamMembersResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchTeamMembersResponse.class);
    }

    @Override
    public int encodedSize(SearchTeamMembersResponse value) {
      // Sums the same three tagged fields and unknown bytes that encode writes, so the two methods
      // must change together.
      return TeamMember.ADAPTER.asRepeated().encodedSizeWithTag(1, value.team_members)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cursor)
          + ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(3, value.errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchTeamMembersResponse value) throws IOException {
      TeamMember.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.team_members);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor);
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 3, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchTeamMembersResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; tags 1 and 3 add one element per occurrence
      // to the Builder's lists, a repeated tag 2 overwrites so the last cursor wins, and any other
      // tag is kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.team_members.add(TeamMember.ADAPTER.decode(reader)); break;
          case 2: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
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
    public SearchTeamMembersResponse redact(SearchTeamMembersResponse value) {
      // Redacts each team member and error with its own adapter and drops unknown fields; cursor
      // passes through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.team_members, TeamMember.ADAPTER);
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SearchTeamMembersResponse, Builder> {
    public List<TeamMember> team_members;

    public String cursor;

    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public Builder() {
      // Both lists start empty and mutable because decode appends to them directly instead of
      // going through the setters.
      team_members = Internal.newMutableList();
      errors = Internal.newMutableList();
    }

    /**
     * The list of `TeamMembers` found.
     */
    public Builder team_members(List<TeamMember> team_members) {
      Internal.checkElementsNotNull(team_members);
      // Keeps the caller's list itself after checking its elements, so changes the caller makes to
      // that list before build still reach the message.
      this.team_members = team_members;
      return this;
    }

    /**
     * The pagination cursor to be used in the subsequent requests to fetch the
     * next set of results.
     */
    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    /**
     * Information about errors encountered during the request.
     */
    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    @Override
    public SearchTeamMembersResponse build() {
      return new SearchTeamMembersResponse(team_members, cursor, errors, super.buildUnknownFields());
    }
  }
}
