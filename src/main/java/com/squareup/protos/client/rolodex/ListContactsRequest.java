/*
 * Carries the parameters of a contact listing as an immutable protobuf message: a group token, a
 * query, repeated filters, a sort type, a paging key and a limit on tags 1 to 6. Callers fill a
 * Builder and call build, which copies the filter list into an immutable one. The adapter encodes
 * fields in tag order followed by unknown fields, and decodes them back through the same Builder.
 * A sort number that ListContactsSortType.fromValue does not know is kept as an unknown varint
 * instead of failing the read. Redaction touches only the filters.
 */
package com.squareup.protos.client.rolodex;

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
 * Request to list-contacts: the group to list, a search term, filters, the sort order and the page.
 */
public final class ListContactsRequest extends Message<ListContactsRequest, ListContactsRequest.Builder> {
  public static final ProtoAdapter<ListContactsRequest> ADAPTER = new ProtoAdapter_ListContactsRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String group_token;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String query;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.Filter#ADAPTER",
      tag = 3,
      label = WireField.Label.REPEATED
  )
  public final List<Filter> filters;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.ListContactsSortType#ADAPTER",
      tag = 4
  )
  public final ListContactsSortType sort_type;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String paging_key;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32",
      tag = 6
  )
  public final Integer limit;

  /**
   * Sets no unknown fields; limit is taken as given, with no range check.
   */
  public ListContactsRequest(String group_token, String query, List<Filter> filters, ListContactsSortType sort_type, String paging_key, Integer limit) {
    this(group_token, query, filters, sort_type, paging_key, limit, ByteString.EMPTY);
  }

  public ListContactsRequest(String group_token, String query, List<Filter> filters, ListContactsSortType sort_type, String paging_key, Integer limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_token = group_token;
    this.query = query;
    // Immutable copy, so the Builder's list can be reused after build without changing this
    // message; a null list is rejected.
    this.filters = Internal.immutableCopyOf("filters", filters);
    this.sort_type = sort_type;
    this.paging_key = paging_key;
    this.limit = limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_token = group_token;
    builder.query = query;
    // Mutable copy, so the new builder can add filters without affecting this message.
    builder.filters = Internal.copyOf(filters);
    builder.sort_type = sort_type;
    builder.paging_key = paging_key;
    builder.limit = limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListContactsRequest)) return false;
    ListContactsRequest o = (ListContactsRequest) other;
    // Every field counts, including filter order and the unknown-field bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group_token, o.group_token)
        && Internal.equals(query, o.query)
        && filters.equals(o.filters)
        && Internal.equals(sort_type, o.sort_type)
        && Internal.equals(paging_key, o.paging_key)
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each field is folded in with multiplier 37 in declaration order, and a null field adds 0.
      // Example: only query set, with unknown fields hashing to h, gives
      // ((((h*37+0)*37+q)*37+1)*37+0)*37*37, where q is the query's hash and 1 is the hash of the
      // empty filter list.
      result = unknownFields().hashCode();
      result = result * 37 + (group_token != null ? group_token.hashCode() : 0);
      result = result * 37 + (query != null ? query.hashCode() : 0);
      result = result * 37 + filters.hashCode();
      result = result * 37 + (sort_type != null ? sort_type.hashCode() : 0);
      result = result * 37 + (paging_key != null ? paging_key.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only present fields print, so query ann with limit 50 gives ListContactsRequest{query=ann,
    // limit=50}.
    StringBuilder builder = new StringBuilder();
    if (group_token != null) builder.append(", group_token=").append(group_token);
    if (query != null) builder.append(", query=").append(query);
    if (!filters.isEmpty()) builder.append(", filters=").append(filters);
    if (sort_type != null) builder.append(", sort_type=").append(sort_type);
    if (paging_key != null) builder.append(", paging_key=").append(paging_key);
    if (limit != null) builder.append(", limit=").append(limit);
    return builder.replace(0, 2, "ListContactsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListContactsRequest, Builder> {
    public String group_token;

    public String query;

    public List<Filter> filters;

    public ListContactsSortType sort_type;

    public String paging_key;

    public Integer limit;

    public Builder() {
      // Non-null from the start, because decode calls filters.add directly.
      filters = Internal.newMutableList();
    }

    public Builder group_token(String group_token) {
      this.group_token = group_token;
      return this;
    }

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    public Builder filters(List<Filter> filters) {
      // Throws on a null element; the caller's list is kept by reference until build copies it.
      Internal.checkElementsNotNull(filters);
      this.filters = filters;
      return this;
    }

    public Builder sort_type(ListContactsSortType sort_type) {
      this.sort_type = sort_type;
      return this;
    }

    public Builder paging_key(String paging_key) {
      this.paging_key = paging_key;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public ListContactsRequest build() {
      return new ListContactsRequest(group_token, query, filters, sort_type, paging_key, limit, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListContactsRequest extends ProtoAdapter<ListContactsRequest> {
    public ProtoAdapter_ListContactsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListContactsRequest.class);
    }

    @Override
    public int encodedSize(ListContactsRequest value) {
      // Must equal what encode writes; null singular fields and an empty filter list add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.query)
          + Filter.ADAPTER.asRepeated().encodedSizeWithTag(3, value.filters)
          + ListContactsSortType.ADAPTER.encodedSizeWithTag(4, value.sort_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.paging_key)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.limit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListContactsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.query);
      // Each filter becomes its own tag-3 entry; an empty list writes nothing.
      Filter.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.filters);
      ListContactsSortType.ADAPTER.encodeWithTag(writer, 4, value.sort_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.paging_key);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListContactsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later occurrence of any singular tag replaces the earlier value.
          case 1: builder.group_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.query(ProtoAdapter.STRING.decode(reader)); break;
          // Filters accumulate in wire order.
          case 3: builder.filters.add(Filter.ADAPTER.decode(reader)); break;
          case 4: {
            // Example: a tag-4 varint of 2 matches no constant, because fromValue knows only 0 and
            // 1, so sort_type stays null and the 2 is stored as an unknown field under tag 4; on
            // encode it comes out after the known fields.
            try {
              builder.sort_type(ListContactsSortType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.paging_key(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is skipped into the reader's unknown buffer and attached after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListContactsRequest redact(ListContactsRequest value) {
      Builder builder = value.newBuilder();
      // Only the filters are redacted; group_token, query, sort_type, paging_key and limit pass
      // through unchanged, and unknown fields are cleared.
      Internal.redactElements(builder.filters, Filter.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
