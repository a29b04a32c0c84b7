/*
 * Holds one page of a sync get response as an immutable protocol-buffer message. It carries a
 * server version, a list of ObjectWrapper entries, remaining-object counts, a pagination token, a
 * sync token, a sync-again hint and a second version number. Instances come from the constructors
 * or from Builder, whose build() passes its fields and any gathered unknown fields to the full
 * constructor. ADAPTER converts between instances and wire bytes: decode fills a fresh Builder tag
 * by tag, while encode and encodedSize walk the same eight fields and then append the
 * unknown-field bytes kept from decoding. newBuilder and redact go the other way, copying a
 * message back into a Builder.
 */
package shadow.com.squareup.api.sync;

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

public final class GetResponse extends Message<GetResponse, GetResponse.Builder> {
  /**
   * Single codec instance for this message; every constructor also hands it to the Message
   * superclass.
   */
  public static final ProtoAdapter<GetResponse> ADAPTER = new ProtoAdapter_GetResponse();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors or by decode. A field missing
   * from the input stays null, so callers must substitute these values themselves when they need
   * the proto default.
   */
  public static final Long DEFAULT_CURRENT_SERVER_VERSION = 0L;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  public static final String DEFAULT_SYNC_TOKEN = "";

  public static final Integer DEFAULT_TOTAL_OBJECT_COUNT = 0;

  public static final Integer DEFAULT_CATALOG_OBJECT_COUNT = 0;

  public static final Boolean DEFAULT_SYNC_AGAIN_IMMEDIATELY = false;

  public static final Long DEFAULT_CURRENT_BAZAAR_VERSION = 0L;

  /**
   * The current version that the server has committed to for the get request.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long current_server_version;

  /**
   * Repeated field: every tag-2 record in the input adds one entry, in the order read. An empty
   * list stands for no entries.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.api.sync.ObjectWrapper#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ObjectWrapper> objects;

  /**
   * Total number of objects, including catalogs and non-catalogs, remaining to be downloaded.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer total_object_count;

  /**
   * Total number of catalog objects remaining to be downloaded.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer catalog_object_count;

  /**
   * Token for requesting further pages of this response.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  /**
   * Points to the objects loaded in the effects of this response.
   */
  @WireField(
      tag = 1001,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sync_token;

  /**
   * Hint to the client that more data is ready for sync at this time.
   */
  @WireField(
      tag = 1002,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean sync_again_immediately;

  /**
   * Tag 1000 sits between the low tags and 1001/1002, yet encode writes it after both of them.
   * Decoders accept this because protobuf fields may arrive in any order.
   */
  @WireField(
      tag = 1000,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long current_bazaar_version;

  /**
   * Convenience form for messages created in code; it records no unknown fields.
   */
  public GetResponse(Long current_server_version, List<ObjectWrapper> objects,
      Integer total_object_count, Integer catalog_object_count, String pagination_token,
      String sync_token, Boolean sync_again_immediately, Long current_bazaar_version) {
    this(current_server_version, objects, total_object_count, catalog_object_count, pagination_token, sync_token, sync_again_immediately, current_bazaar_version, ByteString.EMPTY);
  }

  public GetResponse(Long current_server_version, List<ObjectWrapper> objects,
      Integer total_object_count, Integer catalog_object_count, String pagination_token,
      String sync_token, Boolean sync_again_immediately, Long current_bazaar_version,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.current_server_version = current_server_version;
    this.objects = Internal.immutableCopyOf("objects", objects);
    this.total_object_count = total_object_count;
    this.catalog_object_count = catalog_object_count;
    this.pagination_token = pagination_token;
    this.sync_token = sync_token;
    this.sync_again_immediately = sync_again_immediately;
    this.current_bazaar_version = current_bazaar_version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.current_server_version = current_server_version;
    builder.objects = Internal.copyOf(objects);
    builder.total_object_count = total_object_count;
    builder.catalog_object_count = catalog_object_count;
    builder.pagination_token = pagination_token;
    builder.sync_token = sync_token;
    builder.sync_again_immediately = sync_again_immediately;
    builder.current_bazaar_version = current_bazaar_version;
    // Unknown fields are carried over too, so a message rebuilt from this builder re-encodes the
    // same unrecognized bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetResponse)) return false;
    GetResponse o = (GetResponse) other;
    // Unknown fields take part in equality, so two responses with identical known fields but
    // different unrecognized bytes are unequal. Internal.equals tolerates null on either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(current_server_version, o.current_server_version)
        && objects.equals(o.objects)
        && Internal.equals(total_object_count, o.total_object_count)
        && Internal.equals(catalog_object_count, o.catalog_object_count)
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(sync_token, o.sync_token)
        && Internal.equals(sync_again_immediately, o.sync_again_immediately)
        && Internal.equals(current_bazaar_version, o.current_bazaar_version);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call. Each field folds in as result*37
    // + its hash, with null counting as 0. For example, a running value of 2 and a
    // current_server_version of 5L (hash 5) give 2*37+5 = 79.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (current_server_version != null ? current_server_version.hashCode() : 0);
      result = result * 37 + objects.hashCode();
      result = result * 37 + (total_object_count != null ? total_object_count.hashCode() : 0);
      result = result * 37 + (catalog_object_count != null ? catalog_object_count.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + (sync_token != null ? sync_token.hashCode() : 0);
      result = result * 37 + (sync_again_immediately != null ? sync_again_immediately.hashCode() : 0);
      result = result * 37 + (current_bazaar_version != null ? current_bazaar_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (current_server_version != null) builder.append(", current_server_version=").append(current_server_version);
    if (!objects.isEmpty()) builder.append(", objects=").append(objects);
    if (total_object_count != null) builder.append(", total_object_count=").append(total_object_count);
    if (catalog_object_count != null) builder.append(", catalog_object_count=").append(catalog_object_count);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (sync_token != null) builder.append(", sync_token=").append(sync_token);
    if (sync_again_immediately != null) builder.append(", sync_again_immediately=").append(sync_again_immediately);
    if (current_bazaar_version != null) builder.append(", current_bazaar_version=").append(current_bazaar_version);
    // Only set fields are appended, each prefixed with ", ", and replace swaps the first two
    // characters for the header. With nothing set the buffer is empty and replace(0, 2, ...) still
    // works, giving "GetResponse{}". The objects list is shown only when it is non-empty.
    return builder.replace(0, 2, "GetResponse{").append('}').toString();
  }

  /**
   * Mutable counterpart used by decode and by callers. Its fields are public and build() reads
   * them directly, so assigning a field and calling its setter have the same effect.
   */
  public static final class Builder extends Message.Builder<GetResponse, Builder> {
    public Long current_server_version;

    public List<ObjectWrapper> objects;

    public Integer total_object_count;

    public Integer catalog_object_count;

    public String pagination_token;

    public String sync_token;

    public Boolean sync_again_immediately;

    public Long current_bazaar_version;

    public Builder() {
      // Starts with an empty mutable list because decode appends to objects directly instead of
      // going through the objects(...) setter.
      objects = Internal.newMutableList();
    }

    /**
     * The current version that the server has committed to for the get request.
     */
    public Builder current_server_version(Long current_server_version) {
      this.current_server_version = current_server_version;
      return this;
    }

    public Builder objects(List<ObjectWrapper> objects) {
      // Rejects lists that hold null entries, then keeps the caller's list itself. Changes the
      // caller makes to that list before build() are therefore seen.
      Internal.checkElementsNotNull(objects);
      this.objects = objects;
      return this;
    }

    /**
     * Total number of objects, including catalogs and non-catalogs, remaining to be downloaded.
     */
    public Builder total_object_count(Integer total_object_count) {
      this.total_object_count = total_object_count;
      return this;
    }

    /**
     * Total number of catalog objects remaining to be downloaded.
     */
    public Builder catalog_object_count(Integer catalog_object_count) {
      this.catalog_object_count = catalog_object_count;
      return this;
    }

    /**
     * Token for requesting further pages of this response.
     */
    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    /**
     * Points to the objects loaded in the effects of this response.
     */
    public Builder sync_token(String sync_token) {
      this.sync_token = sync_token;
      return this;
    }

    /**
     * Hint to the client that more data is ready for sync at this time.
     */
    public Builder sync_again_immediately(Boolean sync_again_immediately) {
      this.sync_again_immediately = sync_again_immediately;
      return this;
    }

    public Builder current_bazaar_version(Long current_bazaar_version) {
      this.current_bazaar_version = current_bazaar_version;
      return this;
    }

    @Override
    public GetResponse build() {
      // Unknown fields gathered through addUnknownFields are turned into bytes here and become
      // part of the built message.
      return new GetResponse(current_server_version, objects, total_object_count, catalog_object_count, pagination_token, sync_token, sync_again_immediately, current_bazaar_version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetResponse extends ProtoAdapter<GetResponse> {
    public ProtoAdapter_GetResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetResponse.class);
    }

    @Override
    public int encodedSize(GetResponse value) {
      // Must sum exactly the fields and tags that encode writes, or the length prefix a parent
      // message writes for this one would not match the bytes. A null field contributes 0.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.current_server_version)
          + ObjectWrapper.ADAPTER.asRepeated().encodedSizeWithTag(2, value.objects)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.total_object_count)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.catalog_object_count)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.pagination_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(1001, value.sync_token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(1002, value.sync_again_immediately)
          + ProtoAdapter.INT64.encodedSizeWithTag(1000, value.current_bazaar_version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetResponse value) throws IOException {
      // Field order matches encodedSize; the unknown-field bytes go last, unchanged.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.current_server_version);
      ObjectWrapper.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.objects);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.total_object_count);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.catalog_object_count);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pagination_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 1001, value.sync_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 1002, value.sync_again_immediately);
      ProtoAdapter.INT64.encodeWithTag(writer, 1000, value.current_bazaar_version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop. A scalar tag
      // seen twice keeps its last value, because each case simply calls the setter again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.current_server_version(ProtoAdapter.INT64.decode(reader)); break;
          // Appends rather than replaces, so repeated tag-2 records accumulate in order.
          case 2: builder.objects.add(ObjectWrapper.ADAPTER.decode(reader)); break;
          case 3: builder.total_object_count(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.catalog_object_count(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 1001: builder.sync_token(ProtoAdapter.STRING.decode(reader)); break;
          case 1002: builder.sync_again_immediately(ProtoAdapter.BOOL.decode(reader)); break;
          case 1000: builder.current_bazaar_version(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognized tags are not dropped: the reader keeps their bytes, and
            // endMessageAndGetUnknownFields hands them back below.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this nesting level before
      // build() runs.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetResponse redact(GetResponse value) {
      Builder builder = value.newBuilder();
      // Redaction only reaches into the nested objects and drops unknown fields. The counts,
      // tokens and versions of this message are kept as they are.
      Internal.redactElements(builder.objects, ObjectWrapper.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
