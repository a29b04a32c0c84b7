/*
 * Carries the parameters of a catalog search as an immutable protobuf message: a paging cursor, a
 * list of object types, three boolean switches, a time window given as begin and end strings, an
 * optional nested query and a page limit, plus unrecognised wire bytes. Instances come from the
 * nested Builder or from the adapter's decode, which feeds each tag into a Builder and ends with
 * build. After construction object_types is a frozen list and every other field is a nullable
 * value stored as given, null meaning absent. The adapter writes tags 1 to 9 in order and then the
 * kept unknown bytes; decode keeps enum numbers it cannot map as unknown fields, and redact
 * redacts the nested query and drops unknown bytes.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery;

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
 * Defines the request parameters for a SearchCatalog request.
 */
public final class SearchCatalogObjectsRequest extends Message<SearchCatalogObjectsRequest, SearchCatalogObjectsRequest.Builder> {
  /**
   * Single shared codec; every instance hands it to the superclass, and the nested query is
   * encoded through its own adapter from here.
   */
  public static final ProtoAdapter<SearchCatalogObjectsRequest> ADAPTER = new ProtoAdapter_SearchCatalogObjectsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CURSOR = "";

  public static final Boolean DEFAULT_INCLUDE_DELETED_OBJECTS = false;

  public static final Boolean DEFAULT_INCLUDE_RELATED_OBJECTS = false;

  public static final String DEFAULT_BEGIN_TIME = "";

  public static final Integer DEFAULT_LIMIT = 0;

  public static final String DEFAULT_END_TIME = "";

  public static final Boolean DEFAULT_INCLUDE_COUNTS = false;

  /**
   * A pagination cursor returned by a previous call to this endpoint.
   * Provide this to retrieve the next set of results for the original query.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String cursor;

  /**
   * The desired [CatalogObjectType]s that will be searched.
   */
  @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<CatalogObjectType> object_types;

  /**
   * Indicates whether to include deleted catalog objects in the result.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
  )
  public final Boolean include_deleted_objects;

  /**
   * Indicates whether to include related objects in the result.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 4
  )
  public final Boolean include_related_objects;

  /**
   * Search objects that have been created or updated after this date.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String begin_time;

  /**
   * Default: null
   * An optional query defining the return values
   */
  @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery#ADAPTER",
      tag = 6
  )
  public final CatalogQuery query;

  /**
   * An optional limit on the number of results to be returned in a single page.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32",
      tag = 7
  )
  public final Integer limit;

  /**
   * Search objects that have been deleted or updated before this date.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String end_time;

  /**
   * Indicates whether to return an approximate count of the total number of matched objects
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 9
  )
  public final Boolean include_counts;

  public SearchCatalogObjectsRequest(String cursor, List<CatalogObjectType> object_types, Boolean include_deleted_objects, Boolean include_related_objects, String begin_time, CatalogQuery query, Integer limit, String end_time, Boolean include_counts) {
    this(cursor, object_types, include_deleted_objects, include_related_objects, begin_time, query, limit, end_time, include_counts, ByteString.EMPTY);
  }

  /**
   * Only object_types is copied into an immutable list; the nested query is assigned directly, and
   * a null in any scalar marks the field absent, which encode then skips.
   */
  public SearchCatalogObjectsRequest(String cursor, List<CatalogObjectType> object_types, Boolean include_deleted_objects, Boolean include_related_objects, String begin_time, CatalogQuery query, Integer limit, String end_time, Boolean include_counts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cursor = cursor;
    this.object_types = Internal.immutableCopyOf("object_types", object_types);
    this.include_deleted_objects = include_deleted_objects;
    this.include_related_objects = include_related_objects;
    this.begin_time = begin_time;
    this.query = query;
    this.limit = limit;
    this.end_time = end_time;
    this.include_counts = include_counts;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cursor = this.cursor;
    // object_types gets a fresh mutable copy so builder edits do not touch this message; the query
    // object is handed to the builder as the same reference.
    builder.object_types = Internal.copyOf(this.object_types);
    builder.include_deleted_objects = this.include_deleted_objects;
    builder.include_related_objects = this.include_related_objects;
    builder.begin_time = this.begin_time;
    builder.query = this.query;
    builder.limit = this.limit;
    builder.end_time = this.end_time;
    builder.include_counts = this.include_counts;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchCatalogObjectsRequest)) return false;
    SearchCatalogObjectsRequest o = (SearchCatalogObjectsRequest) other;
    // Unknown fields are compared first, then every field; Internal.equals lets two nulls match,
    // so an unset field equals only another unset field, never one set to false, 0 or an empty
    // string.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(this.cursor, o.cursor)
        && this.object_types.equals(o.object_types)
        && Internal.equals(this.include_deleted_objects, o.include_deleted_objects)
        && Internal.equals(this.include_related_objects, o.include_related_objects)
        && Internal.equals(this.begin_time, o.begin_time)
        && Internal.equals(this.query, o.query)
        && Internal.equals(this.limit, o.limit)
        && Internal.equals(this.end_time, o.end_time)
        && Internal.equals(this.include_counts, o.include_counts);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed. Each of the ten parts folds
    // in as result*37 plus its hash, with null counted as 0, so a null limit and a limit of 0 add
    // the same amount, since Integer 0 hashes to 0, even though equals tells them apart.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      result = result * 37 + object_types.hashCode();
      result = result * 37 + (include_deleted_objects != null ? include_deleted_objects.hashCode() : 0);
      result = result * 37 + (include_related_objects != null ? include_related_objects.hashCode() : 0);
      result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
      result = result * 37 + (query != null ? query.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (include_counts != null ? include_counts.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Example: cursor C and limit 10 give ', cursor=C, limit=10', whose leading comma and space
    // are replaced to yield 'SearchCatalogObjectsRequest{cursor=C, limit=10}'. object_types shows
    // only when non-empty; every other field shows only when non-null.
    if (cursor != null) builder.append(", cursor=").append(cursor);
    if (!object_types.isEmpty()) builder.append(", object_types=").append(object_types);
    if (include_deleted_objects != null) builder.append(", include_deleted_objects=").append(include_deleted_objects);
    if (include_related_objects != null) builder.append(", include_related_objects=").append(include_related_objects);
    if (begin_time != null) builder.append(", begin_time=").append(begin_time);
    if (query != null) builder.append(", query=").append(query);
    if (limit != null) builder.append(", limit=").append(limit);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (include_counts != null) builder.append(", include_counts=").append(include_counts);
    return builder.replace(0, 2, "SearchCatalogObjectsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchCatalogObjectsRequest, Builder> {
    public String cursor;

    public List<CatalogObjectType> object_types;

    public Boolean include_deleted_objects;

    public Boolean include_related_objects;

    public String begin_time;

    public CatalogQuery query;

    public Integer limit;

    public String end_time;

    public Boolean include_counts;

    public Builder() {
      // Only the list starts non-null, so decode can append to it directly; every scalar starts
      // null, meaning absent.
      object_types = Internal.newMutableList();
    }

    /**
     * A pagination cursor returned by a previous call to this endpoint.
     * Provide this to retrieve the next set of results for the original query.
     */
    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    /**
     * The desired [CatalogObjectType]s that will be searched.
     */
    public Builder object_types(List<CatalogObjectType> object_types) {
      // Rejects null elements and then keeps the caller's list itself, so edits to that list made
      // before build reach the built message, while edits made after build do not, because build
      // takes an immutable copy.
      Internal.checkElementsNotNull(object_types);
      this.object_types = object_types;
      return this;
    }

    /**
     * Indicates whether to include deleted catalog objects in the result.
     */
    public Builder include_deleted_objects(Boolean include_deleted_objects) {
      this.include_deleted_objects = include_deleted_objects;
      return this;
    }

    /**
     * Indicates whether to include related objects in the result.
     */
    public Builder include_related_objects(Boolean include_related_objects) {
      this.include_related_objects = include_related_objects;
      return this;
    }

    /**
     * Search objects that have been created or updated after this date.
     */
    public Builder begin_time(String begin_time) {
      this.begin_time = begin_time;
      return this;
    }

    /**
     * Default: null
     * An optional query defining the return values
     */
    public Builder query(CatalogQuery query) {
      this.query = query;
      return this;
    }

    /**
     * An optional limit on the number of results to be returned in a single page.
     */
    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Search objects that have been deleted or updated before this date.
     */
    public Builder end_time(String end_time) {
      this.end_time = end_time;
      return this;
    }

    /**
     * Indicates whether to return an approximate count of the total number of matched objects
     */
    public Builder include_counts(Boolean include_counts) {
      this.include_counts = include_counts;
      return this;
    }

    @Override
    public SearchCatalogObjectsRequest build() {
      // The unknown fields gathered through addUnknownField and addUnknownFields are turned into
      // one ByteString here, and the constructor then freezes object_types.
      return new SearchCatalogObjectsRequest(cursor, object_types, include_deleted_objects, include_related_objects, begin_time, query, limit, end_time, include_counts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchCatalogObjectsRequest extends ProtoAdapter<SearchCatalogObjectsRequest> {
    public ProtoAdapter_SearchCatalogObjectsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchCatalogObjectsRequest.class);
    }

    @Override
    public int encodedSize(SearchCatalogObjectsRequest value) {
      // Must mirror encode term for term; null scalars, a null query and an empty object_types add
      // nothing, and the nested query's size comes from its own adapter.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cursor)
          + CatalogObjectType.ADAPTER.asRepeated().encodedSizeWithTag(2, value.object_types)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.include_deleted_objects)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.include_related_objects)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.begin_time)
          + CatalogQuery.ADAPTER.encodedSizeWithTag(6, value.query)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.limit)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.end_time)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.include_counts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchCatalogObjectsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cursor);
      CatalogObjectType.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.object_types);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.include_deleted_objects);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_related_objects);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.begin_time);
      CatalogQuery.ADAPTER.encodeWithTag(writer, 6, value.query);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.end_time);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.include_counts);
      // These trailing bytes can include object-type numbers decode could not map, so on
      // re-encoding they follow all known fields rather than sitting with tag 2.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchCatalogObjectsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order; scalar tags overwrite, so the last occurrence wins, while
      // tag 2 appends one type per occurrence.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // A number with no matching CatalogObjectType constant throws instead of yielding a
              // value; catching it keeps the number as an unknown varint under tag 2, so it is
              // left out of object_types but written back when the message is re-encoded.
              builder.object_types.add(CatalogObjectType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.include_deleted_objects(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.include_related_objects(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.begin_time(ProtoAdapter.STRING.decode(reader)); break;
          // A later tag 6 replaces the earlier query outright rather than merging into it.
          case 6: builder.query(CatalogQuery.ADAPTER.decode(reader)); break;
          case 7: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.end_time(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.include_counts(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed here and held by the reader until the loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // The reader's skipped bytes are appended after any unmapped enum numbers already added in
      // the loop, so those numbers come first in the unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchCatalogObjectsRequest redact(SearchCatalogObjectsRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested query is redacted, through its own adapter and only when present; cursor,
      // times, limit, types and flags are kept, and the clear on the next line drops all unknown
      // bytes, unmapped object-type numbers included.
      if (builder.query != null) builder.query = CatalogQuery.ADAPTER.redact(builder.query);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
