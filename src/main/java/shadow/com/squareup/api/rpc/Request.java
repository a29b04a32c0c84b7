/*
 * Holds one call of a batch as an immutable protobuf message and converts it to and from its wire
 * form. Tags 1 to 3 carry the call's id and the service and method it names; tags 1000 to 1005
 * carry the sync service's scope, API version, one of three request bodies and writable session
 * state. The nested Builder gathers fields, set by a caller or filled by
 * ProtoAdapter_Request.decode, and build passes them with the collected unknown fields to the
 * constructor. Redaction walks into each nested message so that message's own redaction rules
 * apply.
 */
package shadow.com.squareup.api.rpc;

import java.io.IOException;

import shadow.com.squareup.api.sync.ApiVersion;
import shadow.com.squareup.api.sync.CreateSessionRequest;
import shadow.com.squareup.api.sync.GetRequest;
import shadow.com.squareup.api.sync.PutRequest;
import shadow.com.squareup.api.sync.RequestScope;
import shadow.com.squareup.api.sync.WritableSessionState;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * One call in a request batch: the service and method it names, its id for pairing the response, and
 * the sync service fields (set as extensions of this message there).
 */
public final class Request extends Message<Request, Request.Builder> {
  /**
   * Handed to the base message by the constructor, and used by RequestBatch to encode, decode and
   * redact each call in its list.
   */
  public static final ProtoAdapter<Request> ADAPTER = new ProtoAdapter_Request();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by decode or build: an id, service name or method name missing from the bytes
   * stays null.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_SERVICE_NAME = "";

  public static final String DEFAULT_METHOD_NAME = "";

  /**
   * Pairs this call with the Response that has the same id; INT64 writes it as a varint, so a
   * negative id takes ten bytes.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String service_name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String method_name;

  /**
   * Tags 1000 to 1005 are the sync fields. Neither the constructors nor build check them, so any
   * of them, including more than one request body or none at all, may be set.
   */
  @WireField(
      tag = 1000,
      adapter = "shadow.com.squareup.api.sync.RequestScope#ADAPTER"
  )
  public final RequestScope scope;

  /**
   * The only enum among the sync fields, as its decode case and its absence from redact show.
   */
  @WireField(
      tag = 1001,
      adapter = "shadow.com.squareup.api.sync.ApiVersion#ADAPTER"
  )
  public final ApiVersion api_version;

  @WireField(
      tag = 1002,
      adapter = "shadow.com.squareup.api.sync.CreateSessionRequest#ADAPTER"
  )
  public final CreateSessionRequest create_session_request;

  @WireField(
      tag = 1003,
      adapter = "shadow.com.squareup.api.sync.GetRequest#ADAPTER"
  )
  public final GetRequest get_request;

  @WireField(
      tag = 1004,
      adapter = "shadow.com.squareup.api.sync.PutRequest#ADAPTER"
  )
  public final PutRequest put_request;

  @WireField(
      tag = 1005,
      adapter = "shadow.com.squareup.api.sync.WritableSessionState#ADAPTER"
  )
  public final WritableSessionState writable_session_state;

  /**
   * Arguments are positional in tag order; swapping two of the same type, such as service_name and
   * method_name, still compiles, which the Builder's named setters avoid.
   */
  public Request(Long id, String service_name, String method_name, RequestScope scope, ApiVersion api_version, CreateSessionRequest create_session_request, GetRequest get_request, PutRequest put_request, WritableSessionState writable_session_state) {
    this(id, service_name, method_name, scope, api_version, create_session_request, get_request, put_request, writable_session_state, ByteString.EMPTY);
  }

  public Request(Long id, String service_name, String method_name, RequestScope scope, ApiVersion api_version, CreateSessionRequest create_session_request, GetRequest get_request, PutRequest put_request, WritableSessionState writable_session_state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.service_name = service_name;
    this.method_name = method_name;
    this.scope = scope;
    this.api_version = api_version;
    this.create_session_request = create_session_request;
    this.get_request = get_request;
    this.put_request = put_request;
    this.writable_session_state = writable_session_state;
  }

  /**
   * Copies every field and the unknown bytes; nested messages are assigned, so builder and message
   * hold the same objects.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.service_name = service_name;
    builder.method_name = method_name;
    builder.scope = scope;
    builder.api_version = api_version;
    builder.create_session_request = create_session_request;
    builder.get_request = get_request;
    builder.put_request = put_request;
    builder.writable_session_state = writable_session_state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares unknown bytes first, then each field with null-aware equality; nested messages
   * compare through their own equals.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Request)) return false;
    Request o = (Request) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(service_name, o.service_name)
        && Internal.equals(method_name, o.method_name)
        && Internal.equals(scope, o.scope)
        && Internal.equals(api_version, o.api_version)
        && Internal.equals(create_session_request, o.create_session_request)
        && Internal.equals(get_request, o.get_request)
        && Internal.equals(put_request, o.put_request)
        && Internal.equals(writable_session_state, o.writable_session_state);
  }

  @Override
  public int hashCode() {
    // Cached as in Error, with 0 meaning not yet computed. Each step is result times 37 plus the
    // field's hash, 0 for null. With unknown-field hash u and only id 5 set, the value is u times
    // 37 to the 9th plus 5 times 37 to the 8th, since a Long of 5 hashes to 5 and the eight later
    // fields add 0; int overflow wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (service_name != null ? service_name.hashCode() : 0);
      result = result * 37 + (method_name != null ? method_name.hashCode() : 0);
      result = result * 37 + (scope != null ? scope.hashCode() : 0);
      result = result * 37 + (api_version != null ? api_version.hashCode() : 0);
      result = result * 37 + (create_session_request != null ? create_session_request.hashCode() : 0);
      result = result * 37 + (get_request != null ? get_request.hashCode() : 0);
      result = result * 37 + (put_request != null ? put_request.hashCode() : 0);
      result = result * 37 + (writable_session_state != null ? writable_session_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields print: id 7 and method_name Get give ", id=7, method_name=Get", which
    // becomes "Request{id=7, method_name=Get}". Nested messages print through their own toString.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (service_name != null) builder.append(", service_name=").append(service_name);
    if (method_name != null) builder.append(", method_name=").append(method_name);
    if (scope != null) builder.append(", scope=").append(scope);
    if (api_version != null) builder.append(", api_version=").append(api_version);
    if (create_session_request != null) builder.append(", create_session_request=").append(create_session_request);
    if (get_request != null) builder.append(", get_request=").append(get_request);
    if (put_request != null) builder.append(", put_request=").append(put_request);
    if (writable_session_state != null) builder.append(", writable_session_state=").append(writable_session_state);
    return builder.replace(0, 2, "Request{").append('}').toString();
  }

  /**
   * Every field starts null and build never fills in defaults, so a built call holds exactly what
   * the setters or decode stored.
   */
  public static final class Builder extends Message.Builder<Request, Builder> {
    public Long id;

    public String service_name;

    public String method_name;

    public RequestScope scope;

    public ApiVersion api_version;

    public CreateSessionRequest create_session_request;

    public GetRequest get_request;

    public PutRequest put_request;

    public WritableSessionState writable_session_state;

    public Builder() {
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder service_name(String service_name) {
      this.service_name = service_name;
      return this;
    }

    public Builder method_name(String method_name) {
      this.method_name = method_name;
      return this;
    }

    public Builder scope(RequestScope scope) {
      this.scope = scope;
      return this;
    }

    public Builder api_version(ApiVersion api_version) {
      this.api_version = api_version;
      return this;
    }

    public Builder create_session_request(CreateSessionRequest create_session_request) {
      this.create_session_request = create_session_request;
      return this;
    }

    public Builder get_request(GetRequest get_request) {
      this.get_request = get_request;
      return this;
    }

    public Builder put_request(PutRequest put_request) {
      this.put_request = put_request;
      return this;
    }

    public Builder writable_session_state(WritableSessionState writable_session_state) {
      this.writable_session_state = writable_session_state;
      return this;
    }

    /**
     * buildUnknownFields supplies the unknown fields added during decode or copied by newBuilder.
     */
    @Override
    public Request build() {
      return new Request(id, service_name, method_name, scope, api_version, create_session_request, get_request, put_request, writable_session_state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Request extends ProtoAdapter<Request> {
    public ProtoAdapter_Request() {
      super(FieldEncoding.LENGTH_DELIMITED, Request.class);
    }

    @Override
    public int encodedSize(Request value) {
      // Sums each present field's key, any length prefix and its body, and must match encode byte
      // for byte, so a new field needs a term here and a line in encode. Every sync tag from 1000
      // to 1005 takes a two-byte key.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.service_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.method_name)
          + RequestScope.ADAPTER.encodedSizeWithTag(1000, value.scope)
          + ApiVersion.ADAPTER.encodedSizeWithTag(1001, value.api_version)
          + CreateSessionRequest.ADAPTER.encodedSizeWithTag(1002, value.create_session_request)
          + GetRequest.ADAPTER.encodedSizeWithTag(1003, value.get_request)
          + PutRequest.ADAPTER.encodedSizeWithTag(1004, value.put_request)
          + WritableSessionState.ADAPTER.encodedSizeWithTag(1005, value.writable_session_state)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Request value) throws IOException {
      // Writes in tag order, skipping null fields, and puts the unknown bytes last.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.service_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.method_name);
      RequestScope.ADAPTER.encodeWithTag(writer, 1000, value.scope);
      ApiVersion.ADAPTER.encodeWithTag(writer, 1001, value.api_version);
      CreateSessionRequest.ADAPTER.encodeWithTag(writer, 1002, value.create_session_request);
      GetRequest.ADAPTER.encodeWithTag(writer, 1003, value.get_request);
      PutRequest.ADAPTER.encodeWithTag(writer, 1004, value.put_request);
      WritableSessionState.ADAPTER.encodeWithTag(writer, 1005, value.writable_session_state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Request decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Loops until nextTag gives -1 at this message's end. A repeated tag replaces the earlier
      // value, nested messages included, rather than merging the two.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.service_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.method_name(ProtoAdapter.STRING.decode(reader)); break;
          // Nested messages decode through their own adapters inside this loop; an exception there
          // leaves decode without building a Request.
          case 1000: builder.scope(RequestScope.ADAPTER.decode(reader)); break;
          case 1001: {
            // An api_version number with no constant throws EnumConstantNotFoundException; storing
            // it as a varint unknown field under tag 1001 keeps it for re-encoding, while the
            // field stays null.
            try {
              builder.api_version(ApiVersion.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 1002: builder.create_session_request(CreateSessionRequest.ADAPTER.decode(reader)); break;
          case 1003: builder.get_request(GetRequest.ADAPTER.decode(reader)); break;
          case 1004: builder.put_request(PutRequest.ADAPTER.decode(reader)); break;
          case 1005: builder.writable_session_state(WritableSessionState.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Joins the tags the reader skipped to any unknown enum values already stored in the
      // builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * id, names and api_version are copied unchanged. Each present nested message is replaced by
     * its own redacted form, the null checks skip absent ones, and the unknown fields are dropped.
     */
    @Override
    public Request redact(Request value) {
      Builder builder = value.newBuilder();
      if (builder.scope != null) builder.scope = RequestScope.ADAPTER.redact(builder.scope);
      if (builder.create_session_request != null) builder.create_session_request = CreateSessionRequest.ADAPTER.redact(builder.create_session_request);
      if (builder.get_request != null) builder.get_request = GetRequest.ADAPTER.redact(builder.get_request);
      if (builder.put_request != null) builder.put_request = PutRequest.ADAPTER.redact(builder.put_request);
      if (builder.writable_session_state != null) builder.writable_session_state = WritableSessionState.ADAPTER.redact(builder.writable_session_state);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
