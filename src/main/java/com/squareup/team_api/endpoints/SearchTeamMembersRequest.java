/*
 * Carries one page request of a team-member search as an immutable Wire message: an optional
 * SearchTeamMembersQuery under tag 1, an int32 page size under tag 2 and a string cursor under tag
 * 3. Callers set these through Builder and then call build. ADAPTER converts the message to and
 * from protobuf bytes, handing the nested query to SearchTeamMembersQuery.ADAPTER and, through it,
 * the filter to its own adapter. Fields that are not set stay null and are left out of the encoded
 * bytes.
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

/**
 * A request for a filtered set of `TeamMember` objects.
 */
public final class SearchTeamMembersRequest
    extends Message<SearchTeamMembersRequest, SearchTeamMembersRequest.Builder> {
  public static final ProtoAdapter<SearchTeamMembersRequest> ADAPTER =
      new ProtoAdapter_SearchTeamMembersRequest();

  private static final long serialVersionUID = 0L;

  /**
   * A request built without a limit keeps limit null; the constructor does not fill in this value.
   */
  public static final Integer DEFAULT_LIMIT = 25;

  public static final String DEFAULT_CURSOR = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.team_api.endpoints.SearchTeamMembersQuery#ADAPTER"
  )
  public final SearchTeamMembersQuery query;

  /**
   * **Default**: The maximum number of `TeamMember` objects in a page (25).
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  /**
   * A pointer to the next page of `SearchTeamMember` results to fetch.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cursor;

  public SearchTeamMembersRequest(SearchTeamMembersQuery query, Integer limit, String cursor) {
    this(query, limit, cursor, ByteString.EMPTY);
  }

  public SearchTeamMembersRequest(SearchTeamMembersQuery query, Integer limit, String cursor,
      ByteString unknownFields) {
    // No field is checked or defaulted here; a null in any of the three means the field is not
    // set.
    super(ADAPTER, unknownFields);
    this.query = query;
    this.limit = limit;
    this.cursor = cursor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.query = query;
    builder.limit = limit;
    builder.cursor = cursor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchTeamMembersRequest)) return false;
    SearchTeamMembersRequest o = (SearchTeamMembersRequest) other;
    // Internal.equals is used for each field, so null matches null. Unknown bytes also count, so a
    // decoded request with extra tags differs from one built with the same three values.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(query, o.query)
        && Internal.equals(limit, o.limit)
        && Internal.equals(cursor, o.cursor);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: with unknown-field hash u, query hash q, limit 25 and a null cursor, the result
      // is ((u*37 + q)*37 + 25)*37 + 0, because Integer.hashCode of 25 is 25.
      result = unknownFields().hashCode();
      result = result * 37 + (query != null ? query.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (query != null) builder.append(", query=").append(query);
    if (limit != null) builder.append(", limit=").append(limit);
    if (cursor != null) builder.append(", cursor=").append(cursor);
    return builder.replace(0, 2, "SearchTeamMembersRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_SearchTeamMembersRequest extends ProtoAdapter<SearchTeamMembersRequest> {
    public ProtoAdapter_SearchTeamMembersRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchTeamMembersRequest.class);
    }

    @Override
    public int encodedSize(SearchTeamMembersRequest value) {
      // The size parts follow the same tag order as encode, and a null query, limit or cursor adds
      // nothing.
      return SearchTeamMembersQuery.ADAPTER.encodedSizeWithTag(1, value.query)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.limit)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.cursor)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchTeamMembersRequest value) throws IOException {
      SearchTeamMembersQuery.ADAPTER.encodeWithTag(writer, 1, value.query);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cursor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchTeamMembersRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value; for tag 1 the new query is not merged into
          // the earlier one.
          case 1: builder.query(SearchTeamMembersQuery.ADAPTER.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchTeamMembersRequest redact(SearchTeamMembersRequest value) {
      Builder builder = value.newBuilder();
      // Only the query is passed down for redaction. limit and cursor are kept as they are, and
      // all unknown fields are dropped.
      if (builder.query != null) builder.query = SearchTeamMembersQuery.ADAPTER.redact(builder.query);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SearchTeamMembersRequest, Builder> {
    public SearchTeamMembersQuery query;

    public Integer limit;

    public String cursor;

    public Builder() {
    }

    public Builder query(SearchTeamMembersQuery query) {
      this.query = query;
      return this;
    }

    /**
     * **Default**: The maximum number of `TeamMember` objects in a page (25).
     */
    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    /**
     * A pointer to the next page of `SearchTeamMember` results to fetch.
     */
    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public SearchTeamMembersRequest build() {
      // build reads whatever the public fields hold when it is called, so assigning query, limit
      // or cursor directly counts the same as using the setter methods.
      return new SearchTeamMembersRequest(query, limit, cursor, super.buildUnknownFields());
    }
  }
}
