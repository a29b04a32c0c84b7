/*
 * Models a catalog fetch request as an immutable Wire protobuf message with eleven fields, three
 * of them repeated lists, and converts it to and from the protobuf wire format. Callers fill a
 * Builder and call build, which passes the builder's values and buffered unknown fields to the
 * full constructor. newBuilder goes the other way, so a message can be edited by copying it.
 * ProtoAdapter_GetRequest, reached through ADAPTER, sizes, writes and reads the fields by tag
 * number, and on decode it fills a Builder and builds the result. Unknown tags read off the wire
 * are kept as unknown fields and written back after the known fields, so they survive a decode and
 * re-encode.
 */
package squareup.items.merchant;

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

public final class GetRequest extends Message<GetRequest, GetRequest.Builder> {
  /**
   * Single shared adapter instance. The Message base constructor receives it, so encoding and
   * decoding a GetRequest go through ProtoAdapter_GetRequest.
   */
  public static final ProtoAdapter<GetRequest> ADAPTER = new ProtoAdapter_GetRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values for the scalar fields. Decode in this file leaves an absent field null
   * instead of putting these in, so readers must fall back to them themselves.
   */
  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final Integer DEFAULT_LIMIT = 0;

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  public static final Long DEFAULT_MODIFIED_AFTER = 0L;

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  public static final Long DEFAULT_VERSION = 0L;

  public static final Boolean DEFAULT_INCLUDE_DELETED = false;

  public static final String DEFAULT_LOCK_TOKEN = "";

  /**
   * The tag numbers are what appear on the wire, so changing one breaks compatibility with data
   * that is already encoded. encodedSize, encode and decode each repeat them and must stay in
   * step.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  /**
   * An absent repeated field decodes as an empty list, because the Builder starts each list empty
   * and decode only appends to it.
   */
  @WireField(
      tag = 2,
      adapter = "squareup.items.merchant.Query#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Query> query;

  @WireField(
      tag = 3,
      adapter = "squareup.items.merchant.CatalogObjectType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObjectType> type;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long modified_after;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long version;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> enabled_unit_tokens;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_deleted;

  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lock_token;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public GetRequest(String unit_token, List<Query> query, List<CatalogObjectType> type,
      Integer limit, String pagination_token, Long modified_after, String merchant_token,
      Long version, List<String> enabled_unit_tokens, Boolean include_deleted, String lock_token) {
    this(unit_token, query, type, limit, pagination_token, modified_after, merchant_token, version, enabled_unit_tokens, include_deleted, lock_token, ByteString.EMPTY);
  }

  public GetRequest(String unit_token, List<Query> query, List<CatalogObjectType> type,
      Integer limit, String pagination_token, Long modified_after, String merchant_token,
      Long version, List<String> enabled_unit_tokens, Boolean include_deleted, String lock_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unit_token = unit_token;
    // The three lists go through Internal.immutableCopyOf, labelled with their field names. Scalar
    // fields are stored as given, null included.
    this.query = Internal.immutableCopyOf("query", query);
    this.type = Internal.immutableCopyOf("type", type);
    this.limit = limit;
    this.pagination_token = pagination_token;
    this.modified_after = modified_after;
    this.merchant_token = merchant_token;
    this.version = version;
    this.enabled_unit_tokens = Internal.immutableCopyOf("enabled_unit_tokens", enabled_unit_tokens);
    this.include_deleted = include_deleted;
    this.lock_token = lock_token;
  }

  /**
   * Each list is copied with Internal.copyOf into a mutable builder list, so adding to the
   * builder's query or type does not alter this message. Unknown fields are carried across so that
   * a rebuilt message re-encodes them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unit_token = unit_token;
    builder.query = Internal.copyOf(query);
    builder.type = Internal.copyOf(type);
    builder.limit = limit;
    builder.pagination_token = pagination_token;
    builder.modified_after = modified_after;
    builder.merchant_token = merchant_token;
    builder.version = version;
    builder.enabled_unit_tokens = Internal.copyOf(enabled_unit_tokens);
    builder.include_deleted = include_deleted;
    builder.lock_token = lock_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality over the unknown fields and all eleven fields. Internal.equals handles nullable
   * scalars, and the lists use List.equals, so element order matters.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRequest)) return false;
    GetRequest o = (GetRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unit_token, o.unit_token)
        && query.equals(o.query)
        && type.equals(o.type)
        && Internal.equals(limit, o.limit)
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(modified_after, o.modified_after)
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(version, o.version)
        && enabled_unit_tokens.equals(o.enabled_unit_tokens)
        && Internal.equals(include_deleted, o.include_deleted)
        && Internal.equals(lock_token, o.lock_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really works out to 0 is recomputed on every call. Each step multiplies
    // by 37 and adds the next field's hash, with null counting as 0, in the same field order as
    // equals.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + query.hashCode();
      result = result * 37 + type.hashCode();
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + (modified_after != null ? modified_after.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + enabled_unit_tokens.hashCode();
      result = result * 37 + (include_deleted != null ? include_deleted.hashCode() : 0);
      result = result * 37 + (lock_token != null ? lock_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each field that is set is appended with a leading ", ". Empty lists and null scalars are
    // skipped.
    StringBuilder builder = new StringBuilder();
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (!query.isEmpty()) builder.append(", query=").append(query);
    if (!type.isEmpty()) builder.append(", type=").append(type);
    if (limit != null) builder.append(", limit=").append(limit);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (modified_after != null) builder.append(", modified_after=").append(modified_after);
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (version != null) builder.append(", version=").append(version);
    if (!enabled_unit_tokens.isEmpty()) builder.append(", enabled_unit_tokens=").append(enabled_unit_tokens);
    if (include_deleted != null) builder.append(", include_deleted=").append(include_deleted);
    if (lock_token != null) builder.append(", lock_token=").append(lock_token);
    // Replacing the first two characters swaps the leading ", " for "GetRequest{". With nothing
    // set the builder is empty, replace clamps the range, and the result is "GetRequest{}". With
    // only limit 5 set it gives "GetRequest{limit=5}".
    return builder.replace(0, 2, "GetRequest{").append('}').toString();
  }

  /**
   * Encodes as a length-delimited message, so when a GetRequest is nested inside another message
   * it is written as a length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_GetRequest extends ProtoAdapter<GetRequest> {
    public ProtoAdapter_GetRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRequest.class);
    }

    /**
     * Sum of each field's tagged size plus the raw unknown-field bytes. It must match what encode
     * writes byte for byte, because this size becomes the length prefix of a nested message.
     */
    @Override
    public int encodedSize(GetRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
          + Query.ADAPTER.asRepeated().encodedSizeWithTag(2, value.query)
          + CatalogObjectType.ADAPTER.asRepeated().encodedSizeWithTag(3, value.type)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.limit)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.pagination_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.modified_after)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.merchant_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.version)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.enabled_unit_tokens)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.include_deleted)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.lock_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRequest value) throws IOException {
      // Fields are written in tag order, and null scalars are skipped by the adapter. Repeated
      // adapters write one tagged entry per element.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      Query.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.query);
      CatalogObjectType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.type);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pagination_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.modified_after);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.merchant_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.version);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.enabled_unit_tokens);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.include_deleted);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.lock_token);
      // Unknown fields go last as raw bytes that already carry their own tags. So a type value
      // that decode could not map is written after lock_token rather than among the tag-3 entries.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that must be handed back to endMessageAndGetUnknownFields
      // once nextTag returns -1, which marks the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a scalar tag seen twice, the later setter call wins, so the last value on the wire
          // is kept.
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated fields append one element per occurrence of the tag. For example, three tag-2
          // entries yield a query list of size three, in wire order.
          case 2: builder.query.add(Query.ADAPTER.decode(reader)); break;
          // A type number with no CatalogObjectType constant is not dropped. It is stored as a
          // varint unknown field under tag 3, so it is re-encoded but does not appear in the type
          // list.
          case 3: {
            try {
              builder.type.add(CatalogObjectType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.modified_after(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.version(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.enabled_unit_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.include_deleted(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.lock_token(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is consumed by readUnknownField, which keeps it in the reader so that it
          // comes back from endMessageAndGetUnknownFields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Adds the unknown fields collected by the reader to any unmapped enum values already added
      // in case 3, then builds.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetRequest redact(GetRequest value) {
      // Redaction keeps every scalar and the type and enabled_unit_tokens lists. It redacts each
      // Query element with Query's own adapter and drops all unknown fields.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.query, Query.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of GetRequest. Every field is public and can be set directly or through
   * the chaining setters.
   */
  public static final class Builder extends Message.Builder<GetRequest, Builder> {
    public String unit_token;

    public List<Query> query;

    public List<CatalogObjectType> type;

    public Integer limit;

    public String pagination_token;

    public Long modified_after;

    public String merchant_token;

    public Long version;

    public List<String> enabled_unit_tokens;

    public Boolean include_deleted;

    public String lock_token;

    public Builder() {
      // Lists start empty and mutable so that decode can append to them directly with add.
      query = Internal.newMutableList();
      type = Internal.newMutableList();
      enabled_unit_tokens = Internal.newMutableList();
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder query(List<Query> query) {
      // Rejects a list that holds null elements before storing it. The list is kept by reference,
      // so later changes to it before build still show up in the built message.
      Internal.checkElementsNotNull(query);
      this.query = query;
      return this;
    }

    public Builder type(List<CatalogObjectType> type) {
      Internal.checkElementsNotNull(type);
      this.type = type;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder modified_after(Long modified_after) {
      this.modified_after = modified_after;
      return this;
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder enabled_unit_tokens(List<String> enabled_unit_tokens) {
      Internal.checkElementsNotNull(enabled_unit_tokens);
      this.enabled_unit_tokens = enabled_unit_tokens;
      return this;
    }

    public Builder include_deleted(Boolean include_deleted) {
      this.include_deleted = include_deleted;
      return this;
    }

    public Builder lock_token(String lock_token) {
      this.lock_token = lock_token;
      return this;
    }

    @Override
    public GetRequest build() {
      // buildUnknownFields supplies the unknown fields gathered through addUnknownField and
      // addUnknownFields.
      return new GetRequest(unit_token, query, type, limit, pagination_token, modified_after, merchant_token, version, enabled_unit_tokens, include_deleted, lock_token, super.buildUnknownFields());
    }
  }
}
