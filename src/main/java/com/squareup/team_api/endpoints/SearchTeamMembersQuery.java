/*
 * Wraps one optional SearchTeamMembersFilter under tag 1 as an immutable Wire message, and is
 * carried as the query of SearchTeamMembersRequest. Encoding, decoding and redaction all hand the
 * nested filter to SearchTeamMembersFilter.ADAPTER. Any tag other than 1 is kept as an unknown
 * field and written back after the filter.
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
 * Represents the parameters used to search for `TeamMember` objects.
 */
public final class SearchTeamMembersQuery
    extends Message<SearchTeamMembersQuery, SearchTeamMembersQuery.Builder> {
  public static final ProtoAdapter<SearchTeamMembersQuery> ADAPTER =
      new ProtoAdapter_SearchTeamMembersQuery();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.team_api.endpoints.SearchTeamMembersFilter#ADAPTER"
  )
  public final SearchTeamMembersFilter filter;

  public SearchTeamMembersQuery(SearchTeamMembersFilter filter) {
    this(filter, ByteString.EMPTY);
  }

  public SearchTeamMembersQuery(SearchTeamMembersFilter filter, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // filter may be null; equals, hashCode, toString and redact all handle a null filter.
    this.filter = filter;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.filter = filter;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchTeamMembersQuery)) return false;
    SearchTeamMembersQuery o = (SearchTeamMembersQuery) other;
    // Unrecognised bytes count toward equality, so a query decoded with extra tags does not equal
    // one built with the same filter alone.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(filter, o.filter);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // With unknown-field hash u and filter hash f, the result is u*37 + f, where f is 0 for a
      // null filter. The result is cached in hashCode unless it comes out as 0.
      result = unknownFields().hashCode();
      result = result * 37 + (filter != null ? filter.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (filter != null) builder.append(", filter=").append(filter);
    return builder.replace(0, 2, "SearchTeamMembersQuery{").append('}').toString();
  }

  private static final class ProtoAdapter_SearchTeamMembersQuery extends ProtoAdapter<SearchTeamMembersQuery> {
    public ProtoAdapter_SearchTeamMembersQuery() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchTeamMembersQuery.class);
    }

    @Override
    public int encodedSize(SearchTeamMembersQuery value) {
      // The filter is sized as a length-delimited nested message under tag 1, and a null filter
      // adds nothing. This must stay in step with encode.
      return SearchTeamMembersFilter.ADAPTER.encodedSizeWithTag(1, value.filter)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchTeamMembersQuery value) throws IOException {
      SearchTeamMembersFilter.ADAPTER.encodeWithTag(writer, 1, value.filter);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchTeamMembersQuery decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier filter rather than merging with it.
          case 1: builder.filter(SearchTeamMembersFilter.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchTeamMembersQuery redact(SearchTeamMembersQuery value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the filter. The filter's own redact keeps its fields and drops
      // only its unknown fields; this query's unknown fields are cleared next.
      if (builder.filter != null) builder.filter = SearchTeamMembersFilter.ADAPTER.redact(builder.filter);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SearchTeamMembersQuery, Builder> {
    public SearchTeamMembersFilter filter;

    public Builder() {
    }

    public Builder filter(SearchTeamMembersFilter filter) {
      this.filter = filter;
      return this;
    }

    @Override
    public SearchTeamMembersQuery build() {
      return new SearchTeamMembersQuery(filter, super.buildUnknownFields());
    }
  }
}
