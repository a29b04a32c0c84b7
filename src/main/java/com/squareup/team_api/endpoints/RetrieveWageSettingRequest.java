/*
 * Carries the request to retrieve a wage setting, identified by one team member ID string, as an
 * immutable Wire protobuf message. Its adapter writes the ID under tag 1 followed by any preserved
 * unknown bytes. It reads messages back through the Builder, keeping fields it does not recognize
 * so they are re-emitted on encode.
 */
package com.squareup.team_api.endpoints;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class RetrieveWageSettingRequest extends Message<RetrieveWageSettingRequest, RetrieveWageSettingRequest.Builder> {
  public static final String DEFAULT_TEAM_MEMBER_ID = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RetrieveWageSettingRequest> ADAPTER = new ProtoAdapter_RetrieveWageSettingRequest();

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String team_member_id;

  public RetrieveWageSettingRequest(String team_member_id) {
    this(team_member_id, ByteString.EMPTY);
  }

  public RetrieveWageSettingRequest(String team_member_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.team_member_id = team_member_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.team_member_id = team_member_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RetrieveWageSettingRequest)) return false;
    RetrieveWageSettingRequest o = (RetrieveWageSettingRequest) other;
    // Equality also requires identical unknown-field bytes, so a request decoded with extra fields
    // differs from one built with only the same ID.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(team_member_id, o.team_member_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 marks it as not computed yet, so a value that
    // truly hashes to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (team_member_id != null ? team_member_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (team_member_id != null) builder.append(", team_member_id=").append(team_member_id);
    // With no ID set the buffer is empty, and replace, which clamps its end to the length, yields
    // RetrieveWageSettingRequest{}; with an ID, the leading comma and space are what gets
    // replaced.
    return builder.replace(0, 2, "RetrieveWageSettingRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_RetrieveWageSettingRequest extends ProtoAdapter<RetrieveWageSettingRequest> {
    public ProtoAdapter_RetrieveWageSettingRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RetrieveWageSettingRequest.class);
    }

    @Override
    public int encodedSize(RetrieveWageSettingRequest value) {
      // Has to count exactly what encode writes, the tagged ID plus the raw unknown bytes, since a
      // length-delimited message is prefixed with this size when embedded.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.team_member_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetrieveWageSettingRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.team_member_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetrieveWageSettingRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier ID; any other tag is read and kept as an
          // unknown field until endMessageAndGetUnknownFields returns it.
          case 1: builder.team_member_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RetrieveWageSettingRequest redact(RetrieveWageSettingRequest value) {
      // Only unknown fields are removed; the team member ID is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RetrieveWageSettingRequest, Builder> {
    public String team_member_id;

    public Builder() {
    }

    public Builder team_member_id(String team_member_id) {
      this.team_member_id = team_member_id;
      return this;
    }

    @Override
    public RetrieveWageSettingRequest build() {
      return new RetrieveWageSettingRequest(team_member_id, super.buildUnknownFields());
    }
  }
}
