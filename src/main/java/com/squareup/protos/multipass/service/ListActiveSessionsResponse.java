/*
 * Defines an immutable protobuf response message with an optional Error enum under tag 1 and a
 * repeated list of SessionDetails under tag 2. Decoding appends one SessionDetails to the
 * Builder's list each time tag 2 appears. An Error number that this build does not know is kept as
 * an unknown varint rather than dropped, so it survives a decode followed by an encode. Redaction
 * passes every listed session through SessionDetails.ADAPTER and then clears the unknown fields.
 */
package com.squareup.protos.multipass.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ListActiveSessionsResponse extends Message<ListActiveSessionsResponse, ListActiveSessionsResponse.Builder> {
  public static final ProtoAdapter<ListActiveSessionsResponse> ADAPTER = new ProtoAdapter_ListActiveSessionsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and the Builder never apply this default. If tag 1 is absent, error stays
   * null, and the code below treats that as different from NO_ERROR.
   */
  public static final Error DEFAULT_ERROR = Error.NO_ERROR;

  /**
   * Error if non-NO_ERROR.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.multipass.service.Error#ADAPTER"
  )
  public final Error error;

  /**
   * Repeated field: each tag-2 record on the wire becomes one element, in the order the records
   * arrive.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.multipass.service.SessionDetails#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SessionDetails> sessions;

  public ListActiveSessionsResponse(Error error, List<SessionDetails> sessions) {
    this(error, sessions, ByteString.EMPTY);
  }

  public ListActiveSessionsResponse(Error error, List<SessionDetails> sessions,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.error = error;
    // equals, hashCode and toString read sessions with no null check, so they depend on this call
    // producing a non-null list.
    this.sessions = Internal.immutableCopyOf("sessions", sessions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.error = error;
    // The builder's list must accept in-place changes, because the decode method adds to it and
    // redact rewrites its elements.
    builder.sessions = Internal.copyOf(sessions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListActiveSessionsResponse)) return false;
    ListActiveSessionsResponse o = (ListActiveSessionsResponse) other;
    // List equality depends on order, so the same sessions in a different order make two responses
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(error, o.error)
        && sessions.equals(o.sessions);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + sessions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (error != null) builder.append(", error=").append(error);
    // An empty session list is left out of the text. A non-null error is always shown, even when
    // it is NO_ERROR.
    if (!sessions.isEmpty()) builder.append(", sessions=").append(sessions);
    return builder.replace(0, 2, "ListActiveSessionsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListActiveSessionsResponse, Builder> {
    public Error error;

    public List<SessionDetails> sessions;

    public Builder() {
      // The list starts empty rather than null, so the decode method can add to it directly.
      sessions = Internal.newMutableList();
    }

    /**
     * Error if non-NO_ERROR.
     */
    public Builder error(Error error) {
      this.error = error;
      return this;
    }

    public Builder sessions(List<SessionDetails> sessions) {
      // Null elements are rejected, but the caller's list object is stored as given. Changes made
      // to that list before build() therefore show up in the built message.
      Internal.checkElementsNotNull(sessions);
      this.sessions = sessions;
      return this;
    }

    @Override
    public ListActiveSessionsResponse build() {
      return new ListActiveSessionsResponse(error, sessions, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListActiveSessionsResponse extends ProtoAdapter<ListActiveSessionsResponse> {
    public ProtoAdapter_ListActiveSessionsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListActiveSessionsResponse.class, "type.googleapis.com/squareup.multipass.service.ListActiveSessionsResponse", Syntax.PROTO_2, null, "squareup/multipass/service/service.proto");
    }

    @Override
    public int encodedSize(ListActiveSessionsResponse value) {
      // The repeated adapter adds one tagged entry per element, so an empty list adds 0 bytes.
      return Error.ADAPTER.encodedSizeWithTag(1, value.error)
          + SessionDetails.ADAPTER.asRepeated().encodedSizeWithTag(2, value.sessions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListActiveSessionsResponse value) throws IOException {
      Error.ADAPTER.encodeWithTag(writer, 1, value.error);
      SessionDetails.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.sessions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ListActiveSessionsResponse value) throws IOException {
      // Fields are written in reverse (unknown bytes, then tag 2, then tag 1), so the final bytes
      // match the forward order.
      writer.writeBytes(value.unknownFields());
      SessionDetails.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.sessions);
      Error.ADAPTER.encodeWithTag(writer, 1, value.error);
    }

    @Override
    public ListActiveSessionsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // When the number is not a known Error constant, the catch records it under tag 1 as
              // a varint in the unknown fields. In that case error keeps its earlier value, which
              // is null if no valid tag 1 came first.
              builder.error(Error.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Tag-2 records may be spread among other tags; each one is appended, so wire order
          // becomes list order.
          case 2: builder.sessions.add(SessionDetails.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListActiveSessionsResponse redact(ListActiveSessionsResponse value) {
      Builder builder = value.newBuilder();
      // Each session is replaced by its redacted form, which for SessionDetails only clears that
      // element's unknown fields. The error value is kept.
      Internal.redactElements(builder.sessions, SessionDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
