/*
 * Holds the answer to one call as an immutable protobuf message and converts it to and from its
 * wire form. Tag 1 carries the id, tag 2 a nested Error, and tags 1000 and 1001 the sync service's
 * create-session and get results. Builder collects fields and unknown bytes for the constructor;
 * ProtoAdapter_Response encodes in tag order, decodes tags in any order, and redacts every nested
 * message.
 */
package shadow.com.squareup.api.rpc;

import java.io.IOException;

import shadow.com.squareup.api.sync.CreateSessionResponse;
import shadow.com.squareup.api.sync.GetResponse;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The answer to one call of a request batch, with the id of that call: an error, or the sync service
 * result (set as extensions of this message there).
 */
public final class Response extends Message<Response, Response.Builder> {
  /**
   * Handed to the base message by the constructor for encoding and redaction.
   */
  public static final ProtoAdapter<Response> ADAPTER = new ProtoAdapter_Response();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied on decode: bytes without tag 1 give a null id, so code that pairs responses with
   * requests by id can meet a null.
   */
  public static final Long DEFAULT_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long id;

  /**
   * Neither the constructors nor decode make error and the two result fields exclusive; any mix of
   * the three can arrive.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.api.rpc.Error#ADAPTER"
  )
  public final Error error;

  @WireField(
      tag = 1000,
      adapter = "shadow.com.squareup.api.sync.CreateSessionResponse#ADAPTER"
  )
  public final CreateSessionResponse create_session_response;

  @WireField(
      tag = 1001,
      adapter = "shadow.com.squareup.api.sync.GetResponse#ADAPTER"
  )
  public final GetResponse get_response;

  /**
   * Starts with no unknown fields; build passes the collected ones to the five-argument form.
   */
  public Response(Long id, Error error, CreateSessionResponse create_session_response, GetResponse get_response) {
    this(id, error, create_session_response, get_response, ByteString.EMPTY);
  }

  public Response(Long id, Error error, CreateSessionResponse create_session_response, GetResponse get_response, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.error = error;
    this.create_session_response = create_session_response;
    this.get_response = get_response;
  }

  /**
   * Copies the fields and unknown bytes; error and the results are assigned, so builder and
   * message share those objects.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.error = error;
    builder.create_session_response = create_session_response;
    builder.get_response = get_response;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Response)) return false;
    Response o = (Response) other;
    // Unknown bytes take part, and a nested error compares through Error.equals, unknown fields
    // included.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(error, o.error)
        && Internal.equals(create_session_response, o.create_session_response)
        && Internal.equals(get_response, o.get_response);
  }

  @Override
  public int hashCode() {
    // Cached as in the other messages, with 0 meaning not yet computed; each field adds into
    // result times 37, 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (create_session_response != null ? create_session_response.hashCode() : 0);
      result = result * 37 + (get_response != null ? get_response.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // A nested message prints through its own toString: id 3 with an error whose only field is
    // description x gives "Response{id=3, error=Error{description=x}}".
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (error != null) builder.append(", error=").append(error);
    if (create_session_response != null) builder.append(", create_session_response=").append(create_session_response);
    if (get_response != null) builder.append(", get_response=").append(get_response);
    return builder.replace(0, 2, "Response{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Response, Builder> {
    public Long id;

    public Error error;

    public CreateSessionResponse create_session_response;

    public GetResponse get_response;

    public Builder() {
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder error(Error error) {
      this.error = error;
      return this;
    }

    public Builder create_session_response(CreateSessionResponse create_session_response) {
      this.create_session_response = create_session_response;
      return this;
    }

    public Builder get_response(GetResponse get_response) {
      this.get_response = get_response;
      return this;
    }

    @Override
    public Response build() {
      return new Response(id, error, create_session_response, get_response, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Response extends ProtoAdapter<Response> {
    public ProtoAdapter_Response() {
      super(FieldEncoding.LENGTH_DELIMITED, Response.class);
    }

    @Override
    public int encodedSize(Response value) {
      // Tag 2 costs a one-byte key, a varint length and the error's own encoded size; the two sync
      // tags take two-byte keys. Must match encode byte for byte.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
          + Error.ADAPTER.encodedSizeWithTag(2, value.error)
          + CreateSessionResponse.ADAPTER.encodedSizeWithTag(1000, value.create_session_response)
          + GetResponse.ADAPTER.encodedSizeWithTag(1001, value.get_response)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Response value) throws IOException {
      // Writes in tag order, skipping null fields, with unknown bytes last.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
      Error.ADAPTER.encodeWithTag(writer, 2, value.error);
      CreateSessionResponse.ADAPTER.encodeWithTag(writer, 1000, value.create_session_response);
      GetResponse.ADAPTER.encodeWithTag(writer, 1001, value.get_response);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Response decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // No field here is an enum, so no EnumConstantNotFoundException is caught; unknown enum
      // numbers inside a nested error are kept by Error's own decode.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.INT64.decode(reader)); break;
          // A repeated tag 2 replaces the earlier error rather than merging the two.
          case 2: builder.error(Error.ADAPTER.decode(reader)); break;
          case 1000: builder.create_session_response(CreateSessionResponse.ADAPTER.decode(reader)); break;
          case 1001: builder.get_response(GetResponse.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Response redact(Response value) {
      // The id stays. The error is redacted, which only drops its unknown fields, and each present
      // sync result is redacted by its own adapter before this message's unknown fields are
      // cleared.
      Builder builder = value.newBuilder();
      if (builder.error != null) builder.error = Error.ADAPTER.redact(builder.error);
      if (builder.create_session_response != null) builder.create_session_response = CreateSessionResponse.ADAPTER.redact(builder.create_session_response);
      if (builder.get_response != null) builder.get_response = GetResponse.ADAPTER.redact(builder.get_response);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
