/*
 * Holds one sync fetch request and converts it to and from protobuf bytes through a shared codec.
 * Callers fill a mutable Builder, whose build() produces an immutable GetRequest, and newBuilder()
 * copies a request back into a Builder for editing. The nested adapter encodes each field with a
 * fixed tag and type. It decodes by feeding each tag it reads into a fresh Builder, so encoding
 * and decoding follow the same path. Field tags it does not recognise are kept as raw unknown
 * bytes, so a round trip does not lose them.
 */
package shadow.com.squareup.api.sync;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Carries details the client uses to fetch objects, either page by page
 * or with a sync token.
 */
public final class GetRequest extends Message<GetRequest, GetRequest.Builder> {
  /**
   * This one adapter instance is handed to the superclass by every constructor, so every
   * GetRequest is encoded and decoded by ProtoAdapter_GetRequest.
   */
  public static final ProtoAdapter<GetRequest> ADAPTER = new ProtoAdapter_GetRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor nor build() reads any of these DEFAULT_ constants, so a field that is
   * never set stays null; code that needs a value such as 0 or "" must apply these defaults
   * itself.
   */
  public static final Long DEFAULT_APPLIED_SERVER_VERSION = 0L;

  public static final Long DEFAULT_MAX_BATCH_SIZE = 0L;

  public static final Boolean DEFAULT_USE_PAGINATION_IN_INITIAL_SYNC = false;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  public static final String DEFAULT_SYNC_TOKEN = "";

  public static final Long DEFAULT_APPLIED_BAZAAR_VERSION = 0L;

  public static final Integer DEFAULT_VISIBILITY = 0;

  /**
   * The tag numbers in these annotations must stay in step with the literal tags in the adapter's
   * encodedSize, encode and decode, or bytes would be written under one tag and read under
   * another.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long applied_server_version;

  /**
   * The maximum number of objects to return in the batch.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long max_batch_size;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_pagination_in_initial_sync;

  /**
   * Sync the database using a pagination token.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  /**
   * Retrieve objects using a sync token.
   */
  @WireField(
      tag = 1002,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sync_token;

  /**
   * Tags 1000 to 1002 sit far from 1 to 4, but only the numbers matter, and decode accepts fields
   * in any order.
   */
  @WireField(
      tag = 1000,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long applied_bazaar_version;

  @WireField(
      tag = 1001,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer visibility;

  /**
   * Starts with ByteString.EMPTY, so a request built this way carries no unknown fields.
   */
  public GetRequest(Long applied_server_version, Long max_batch_size,
      Boolean use_pagination_in_initial_sync, String pagination_token, String sync_token,
      Long applied_bazaar_version, Integer visibility) {
    this(applied_server_version, max_batch_size, use_pagination_in_initial_sync, pagination_token, sync_token, applied_bazaar_version, visibility, ByteString.EMPTY);
  }

  /**
   * build() uses this constructor, and so does decode through build(); it stores the arguments
   * exactly as given, nulls included, and does no checking.
   */
  public GetRequest(Long applied_server_version, Long max_batch_size,
      Boolean use_pagination_in_initial_sync, String pagination_token, String sync_token,
      Long applied_bazaar_version, Integer visibility, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.applied_server_version = applied_server_version;
    this.max_batch_size = max_batch_size;
    this.use_pagination_in_initial_sync = use_pagination_in_initial_sync;
    this.pagination_token = pagination_token;
    this.sync_token = sync_token;
    this.applied_bazaar_version = applied_bazaar_version;
    this.visibility = visibility;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on an unchanged builder gives a
   * request equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.applied_server_version = applied_server_version;
    builder.max_batch_size = max_batch_size;
    builder.use_pagination_in_initial_sync = use_pagination_in_initial_sync;
    builder.pagination_token = pagination_token;
    builder.sync_token = sync_token;
    builder.applied_bazaar_version = applied_bazaar_version;
    builder.visibility = visibility;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes are compared first, so two requests with identical known fields still differ if
   * they were decoded from inputs that carried different unrecognised tags.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRequest)) return false;
    GetRequest o = (GetRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(applied_server_version, o.applied_server_version)
        && Internal.equals(max_batch_size, o.max_batch_size)
        && Internal.equals(use_pagination_in_initial_sync, o.use_pagination_in_initial_sync)
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(sync_token, o.sync_token)
        && Internal.equals(applied_bazaar_version, o.applied_bazaar_version)
        && Internal.equals(visibility, o.visibility);
  }

  @Override
  public int hashCode() {
    // The hashCode field is inherited from Message, and 0 means "not yet computed". A request
    // whose hash really works out to 0 is recomputed on every call, which is still correct. The
    // fields are immutable, so caching the result is sound.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with a null field adding 0, so
      // the field order here fixes the result.
      result = result * 37 + (applied_server_version != null ? applied_server_version.hashCode() : 0);
      result = result * 37 + (max_batch_size != null ? max_batch_size.hashCode() : 0);
      result = result * 37 + (use_pagination_in_initial_sync != null ? use_pagination_in_initial_sync.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + (sync_token != null ? sync_token.hashCode() : 0);
      result = result * 37 + (applied_bazaar_version != null ? applied_bazaar_version.hashCode() : 0);
      result = result * 37 + (visibility != null ? visibility.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading ", ". For example, with only
    // max_batch_size=50 set the buffer holds ", max_batch_size=50", and replacing its first two
    // characters gives "GetRequest{max_batch_size=50}". If every field is null the buffer is
    // empty, replace clamps its end to 0, and the result is "GetRequest{}".
    StringBuilder builder = new StringBuilder();
    if (applied_server_version != null) builder.append(", applied_server_version=").append(applied_server_version);
    if (max_batch_size != null) builder.append(", max_batch_size=").append(max_batch_size);
    if (use_pagination_in_initial_sync != null) builder.append(", use_pagination_in_initial_sync=").append(use_pagination_in_initial_sync);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (sync_token != null) builder.append(", sync_token=").append(sync_token);
    if (applied_bazaar_version != null) builder.append(", applied_bazaar_version=").append(applied_bazaar_version);
    if (visibility != null) builder.append(", visibility=").append(visibility);
    return builder.replace(0, 2, "GetRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetRequest extends ProtoAdapter<GetRequest> {
    public ProtoAdapter_GetRequest() {
      // LENGTH_DELIMITED is the wire type a message uses when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, GetRequest.class);
    }

    @Override
    public int encodedSize(GetRequest value) {
      // This must equal the number of bytes encode writes, so it uses the same adapter and tag for
      // each field and adds the unknown bytes at their raw length.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.applied_server_version)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.max_batch_size)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.use_pagination_in_initial_sync)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.pagination_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(1002, value.sync_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(1000, value.applied_bazaar_version)
          + ProtoAdapter.INT32.encodedSizeWithTag(1001, value.visibility)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRequest value) throws IOException {
      // Fields are written in this order, 1, 2, 3, 4, 1002, 1000, 1001, and the unknown bytes are
      // appended last, after every known field.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.applied_server_version);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.max_batch_size);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.use_pagination_in_initial_sync);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pagination_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 1002, value.sync_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 1000, value.applied_bazaar_version);
      ProtoAdapter.INT32.encodeWithTag(writer, 1001, value.visibility);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed back to endMessageAndGetUnknownFields so the reader
      // can close this message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. If a tag repeats, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.applied_server_version(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.max_batch_size(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.use_pagination_in_initial_sync(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 1002: builder.sync_token(ProtoAdapter.STRING.decode(reader)); break;
          case 1000: builder.applied_bazaar_version(ProtoAdapter.INT64.decode(reader)); break;
          case 1001: builder.visibility(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Reading the unknown field moves the reader past its value and keeps the bytes, which
            // are collected after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the kept unknown bytes to the builder before build(), so re-encoding the decoded
      // request writes them out again.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetRequest redact(GetRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable, unchecked holder: its fields are public, each setter returns this so calls can be
   * chained, and a field that is never set reaches the message as null.
   */
  public static final class Builder extends Message.Builder<GetRequest, Builder> {
    public Long applied_server_version;

    public Long max_batch_size;

    public Boolean use_pagination_in_initial_sync;

    public String pagination_token;

    public String sync_token;

    public Long applied_bazaar_version;

    public Integer visibility;

    public Builder() {
    }

    public Builder applied_server_version(Long applied_server_version) {
      this.applied_server_version = applied_server_version;
      return this;
    }

    /**
     * The maximum number of objects to return in the batch.
     */
    public Builder max_batch_size(Long max_batch_size) {
      this.max_batch_size = max_batch_size;
      return this;
    }

    public Builder use_pagination_in_initial_sync(Boolean use_pagination_in_initial_sync) {
      this.use_pagination_in_initial_sync = use_pagination_in_initial_sync;
      return this;
    }

    /**
     * Sync the database using a pagination token.
     */
    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    /**
     * Retrieve objects using a sync token.
     */
    public Builder sync_token(String sync_token) {
      this.sync_token = sync_token;
      return this;
    }

    public Builder applied_bazaar_version(Long applied_bazaar_version) {
      this.applied_bazaar_version = applied_bazaar_version;
      return this;
    }

    public Builder visibility(Integer visibility) {
      this.visibility = visibility;
      return this;
    }

    @Override
    public GetRequest build() {
      // buildUnknownFields supplies any bytes added with addUnknownFields, as newBuilder and
      // decode do, so build() keeps them.
      return new GetRequest(applied_server_version, max_batch_size, use_pagination_in_initial_sync, pagination_token, sync_token, applied_bazaar_version, visibility, super.buildUnknownFields());
    }
  }
}
