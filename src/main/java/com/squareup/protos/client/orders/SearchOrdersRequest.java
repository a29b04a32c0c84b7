/*
 * Carries the parameters of an order search as a protobuf message. These are client support info,
 * several string lists, a page limit and cursor, order groups, a sort, fulfillment and date-time
 * filters, and a search term. The full constructor stores every list through
 * Internal.immutableCopyOf, and equals, hashCode and toString then use the lists without null
 * checks. The Builder starts each list empty and mutable, so ADAPTER's decode can append one
 * element per occurrence of a repeated tag. Encode writes tags 1 to 11 in order and then the kept
 * unknown bytes, and redact rebuilds a copy through the Builder.
 */
package com.squareup.protos.client.orders;

import com.squareup.orders.SearchOrdersDateTimeFilter;
import com.squareup.orders.SearchOrdersFulfillmentFilter;
import com.squareup.orders.SearchOrdersSort;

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

public final class SearchOrdersRequest extends Message<SearchOrdersRequest, SearchOrdersRequest.Builder> {
  public static final ProtoAdapter<SearchOrdersRequest> ADAPTER = new ProtoAdapter_SearchOrdersRequest();

  private static final long serialVersionUID = 0L;

  /**
   * None of the three defaults is applied in this class: a field left unset stays null, so a
   * caller that wants 0 or an empty string must fall back to these constants itself.
   */
  public static final Integer DEFAULT_LIMIT = 0;

  public static final String DEFAULT_CURSOR = "";

  public static final String DEFAULT_SEARCH_TERM = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.orders.ClientSupport#ADAPTER"
  )
  public final ClientSupport client_support;

  /**
   * Repeated string field: on encode each element is written as its own tag-2 entry.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> location_ids;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cursor;

  /**
   * Repeated OrderGroup values; decode keeps any number it cannot map to a constant as an unknown
   * tag-5 varint instead of a list element.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.orders.OrderGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OrderGroup> order_groups;

  @WireField(
      tag = 6,
      adapter = "com.squareup.orders.SearchOrdersSort#ADAPTER"
  )
  public final SearchOrdersSort sort;

  @WireField(
      tag = 7,
      adapter = "com.squareup.orders.SearchOrdersFulfillmentFilter#ADAPTER"
  )
  public final SearchOrdersFulfillmentFilter fulfillments;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> order_source_name;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String search_term;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> bazaar_location_ids;

  @WireField(
      tag = 11,
      adapter = "com.squareup.orders.SearchOrdersDateTimeFilter#ADAPTER"
  )
  public final SearchOrdersDateTimeFilter date_time_filter;

  public SearchOrdersRequest(ClientSupport client_support, List<String> location_ids, Integer limit, String cursor, List<OrderGroup> order_groups, SearchOrdersSort sort, SearchOrdersFulfillmentFilter fulfillments, List<String> order_source_name, String search_term, List<String> bazaar_location_ids, SearchOrdersDateTimeFilter date_time_filter) {
    this(client_support, location_ids, limit, cursor, order_groups, sort, fulfillments, order_source_name, search_term, bazaar_location_ids, date_time_filter, ByteString.EMPTY);
  }

  /**
   * Each list is stored as the list returned by immutableCopyOf, not the caller's list, so the
   * message's lists are not changed through the argument references.
   */
  public SearchOrdersRequest(ClientSupport client_support, List<String> location_ids, Integer limit, String cursor, List<OrderGroup> order_groups, SearchOrdersSort sort, SearchOrdersFulfillmentFilter fulfillments, List<String> order_source_name, String search_term, List<String> bazaar_location_ids, SearchOrdersDateTimeFilter date_time_filter, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_support = client_support;
    this.location_ids = Internal.immutableCopyOf("location_ids", location_ids);
    this.limit = limit;
    this.cursor = cursor;
    this.order_groups = Internal.immutableCopyOf("order_groups", order_groups);
    this.sort = sort;
    this.fulfillments = fulfillments;
    this.order_source_name = Internal.immutableCopyOf("order_source_name", order_source_name);
    this.search_term = search_term;
    this.bazaar_location_ids = Internal.immutableCopyOf("bazaar_location_ids", bazaar_location_ids);
    this.date_time_filter = date_time_filter;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_support = client_support;
    // Internal.copyOf gives the builder its own mutable lists, so edits made through the builder
    // do not reach this message's lists.
    builder.location_ids = Internal.copyOf(location_ids);
    builder.limit = limit;
    builder.cursor = cursor;
    builder.order_groups = Internal.copyOf(order_groups);
    builder.sort = sort;
    builder.fulfillments = fulfillments;
    builder.order_source_name = Internal.copyOf(order_source_name);
    builder.search_term = search_term;
    builder.bazaar_location_ids = Internal.copyOf(bazaar_location_ids);
    builder.date_time_filter = date_time_filter;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchOrdersRequest)) return false;
    SearchOrdersRequest o = (SearchOrdersRequest) other;
    // Lists are compared with List.equals, so element order matters: location_ids ["a","b"] and
    // ["b","a"] make two requests unequal. Unknown bytes also take part, as in every field check
    // here.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_support, o.client_support)
        && location_ids.equals(o.location_ids)
        && Internal.equals(limit, o.limit)
        && Internal.equals(cursor, o.cursor)
        && order_groups.equals(o.order_groups)
        && Internal.equals(sort, o.sort)
        && Internal.equals(fulfillments, o.fulfillments)
        && order_source_name.equals(o.order_source_name)
        && Internal.equals(search_term, o.search_term)
        && bazaar_location_ids.equals(o.bazaar_location_ids)
        && Internal.equals(date_time_filter, o.date_time_filter);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field, with 0 meaning not computed yet; list
    // hashes depend on element order, which matches equals.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_support != null ? client_support.hashCode() : 0);
      result = result * 37 + location_ids.hashCode();
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      result = result * 37 + order_groups.hashCode();
      result = result * 37 + (sort != null ? sort.hashCode() : 0);
      result = result * 37 + (fulfillments != null ? fulfillments.hashCode() : 0);
      result = result * 37 + order_source_name.hashCode();
      result = result * 37 + (search_term != null ? search_term.hashCode() : 0);
      result = result * 37 + bazaar_location_ids.hashCode();
      result = result * 37 + (date_time_filter != null ? date_time_filter.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_support != null) builder.append(", client_support=").append(client_support);
    // Empty lists are skipped just as null scalars are, so a request with nothing set prints
    // SearchOrdersRequest{}.
    if (!location_ids.isEmpty()) builder.append(", location_ids=").append(location_ids);
    if (limit != null) builder.append(", limit=").append(limit);
    if (cursor != null) builder.append(", cursor=").append(cursor);
    if (!order_groups.isEmpty()) builder.append(", order_groups=").append(order_groups);
    if (sort != null) builder.append(", sort=").append(sort);
    if (fulfillments != null) builder.append(", fulfillments=").append(fulfillments);
    if (!order_source_name.isEmpty()) builder.append(", order_source_name=").append(order_source_name);
    if (search_term != null) builder.append(", search_term=").append(search_term);
    if (!bazaar_location_ids.isEmpty()) builder.append(", bazaar_location_ids=").append(bazaar_location_ids);
    if (date_time_filter != null) builder.append(", date_time_filter=").append(date_time_filter);
    return builder.replace(0, 2, "SearchOrdersRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchOrdersRequest, Builder> {
    public ClientSupport client_support;

    public List<String> location_ids;

    public Integer limit;

    public String cursor;

    public List<OrderGroup> order_groups;

    public SearchOrdersSort sort;

    public SearchOrdersFulfillmentFilter fulfillments;

    public List<String> order_source_name;

    public String search_term;

    public List<String> bazaar_location_ids;

    public SearchOrdersDateTimeFilter date_time_filter;

    public Builder() {
      // Lists start empty and mutable because decode appends to them directly with add rather than
      // through the setters.
      location_ids = Internal.newMutableList();
      order_groups = Internal.newMutableList();
      order_source_name = Internal.newMutableList();
      bazaar_location_ids = Internal.newMutableList();
    }

    public Builder client_support(ClientSupport client_support) {
      this.client_support = client_support;
      return this;
    }

    public Builder location_ids(List<String> location_ids) {
      // After the element check the builder keeps the caller's list itself, so changes the caller
      // makes to it before build are seen by build.
      Internal.checkElementsNotNull(location_ids);
      this.location_ids = location_ids;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    public Builder order_groups(List<OrderGroup> order_groups) {
      Internal.checkElementsNotNull(order_groups);
      this.order_groups = order_groups;
      return this;
    }

    public Builder sort(SearchOrdersSort sort) {
      this.sort = sort;
      return this;
    }

    public Builder fulfillments(SearchOrdersFulfillmentFilter fulfillments) {
      this.fulfillments = fulfillments;
      return this;
    }

    public Builder order_source_name(List<String> order_source_name) {
      Internal.checkElementsNotNull(order_source_name);
      this.order_source_name = order_source_name;
      return this;
    }

    public Builder search_term(String search_term) {
      this.search_term = search_term;
      return this;
    }

    public Builder bazaar_location_ids(List<String> bazaar_location_ids) {
      Internal.checkElementsNotNull(bazaar_location_ids);
      this.bazaar_location_ids = bazaar_location_ids;
      return this;
    }

    public Builder date_time_filter(SearchOrdersDateTimeFilter date_time_filter) {
      this.date_time_filter = date_time_filter;
      return this;
    }

    @Override
    public SearchOrdersRequest build() {
      // The builder's lists go through the constructor's immutableCopyOf, so the builder can go on
      // being edited after build without changing the built message.
      return new SearchOrdersRequest(client_support, location_ids, limit, cursor, order_groups, sort, fulfillments, order_source_name, search_term, bazaar_location_ids, date_time_filter, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchOrdersRequest extends ProtoAdapter<SearchOrdersRequest> {
    public ProtoAdapter_SearchOrdersRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchOrdersRequest.class);
    }

    @Override
    public int encodedSize(SearchOrdersRequest value) {
      // Sums the sizes for the same tags and adapters that encode uses; a null scalar or an empty
      // list adds nothing. The kept unknown bytes are added at the end.
      return ClientSupport.ADAPTER.encodedSizeWithTag(1, value.client_support)
          + STRING.asRepeated().encodedSizeWithTag(2, value.location_ids)
          + INT32.encodedSizeWithTag(3, value.limit)
          + STRING.encodedSizeWithTag(4, value.cursor)
          + OrderGroup.ADAPTER.asRepeated().encodedSizeWithTag(5, value.order_groups)
          + SearchOrdersSort.ADAPTER.encodedSizeWithTag(6, value.sort)
          + SearchOrdersFulfillmentFilter.ADAPTER.encodedSizeWithTag(7, value.fulfillments)
          + STRING.asRepeated().encodedSizeWithTag(8, value.order_source_name)
          + STRING.encodedSizeWithTag(9, value.search_term)
          + STRING.asRepeated().encodedSizeWithTag(10, value.bazaar_location_ids)
          + SearchOrdersDateTimeFilter.ADAPTER.encodedSizeWithTag(11, value.date_time_filter)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchOrdersRequest value) throws IOException {
      // Fields are written in ascending tag order and then the unknown bytes; encodedSize must
      // count exactly these writes.
      ClientSupport.ADAPTER.encodeWithTag(writer, 1, value.client_support);
      STRING.asRepeated().encodeWithTag(writer, 2, value.location_ids);
      INT32.encodeWithTag(writer, 3, value.limit);
      STRING.encodeWithTag(writer, 4, value.cursor);
      OrderGroup.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.order_groups);
      SearchOrdersSort.ADAPTER.encodeWithTag(writer, 6, value.sort);
      SearchOrdersFulfillmentFilter.ADAPTER.encodeWithTag(writer, 7, value.fulfillments);
      STRING.asRepeated().encodeWithTag(writer, 8, value.order_source_name);
      STRING.encodeWithTag(writer, 9, value.search_term);
      STRING.asRepeated().encodeWithTag(writer, 10, value.bazaar_location_ids);
      SearchOrdersDateTimeFilter.ADAPTER.encodeWithTag(writer, 11, value.date_time_filter);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchOrdersRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields each field tag in wire order until -1. A repeated occurrence of a singular
      // tag overwrites the earlier value through its setter, while repeated tags append to their
      // list.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_support(ClientSupport.ADAPTER.decode(reader)); break;
          case 2: builder.location_ids.add(STRING.decode(reader)); break;
          case 3: builder.limit(INT32.decode(reader)); break;
          case 4: builder.cursor(STRING.decode(reader)); break;
          case 5: {
            try {
              builder.order_groups.add(OrderGroup.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An order group number with no matching constant is kept as an unknown varint on
              // tag 5. For example, value 42 becomes a tag-5 varint 42 in the unknown bytes and is
              // written back after the known fields on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.sort(SearchOrdersSort.ADAPTER.decode(reader)); break;
          case 7: builder.fulfillments(SearchOrdersFulfillmentFilter.ADAPTER.decode(reader)); break;
          case 8: builder.order_source_name.add(STRING.decode(reader)); break;
          case 9: builder.search_term(STRING.decode(reader)); break;
          case 10: builder.bazaar_location_ids.add(STRING.decode(reader)); break;
          case 11: builder.date_time_filter(SearchOrdersDateTimeFilter.ADAPTER.decode(reader)); break;
          default: {
            // Tags outside 1 to 11 are read into the reader and returned with the other unknown
            // fields after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop with the token from beginMessage; it closes this message and
      // collects every unknown field read, including those from skipped tags.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchOrdersRequest redact(SearchOrdersRequest value) {
      // newBuilder gives a separate builder with copied lists, so redaction never changes value
      // itself.
      Builder builder = value.newBuilder();
      if (builder.client_support != null) builder.client_support = ClientSupport.ADAPTER.redact(builder.client_support);
      if (builder.sort != null) builder.sort = SearchOrdersSort.ADAPTER.redact(builder.sort);
      if (builder.fulfillments != null) builder.fulfillments = SearchOrdersFulfillmentFilter.ADAPTER.redact(builder.fulfillments);
      // Only the four nested-message fields go through their adapters' redact; the limit, the
      // strings and all lists, order_groups included, are carried over unchanged.
      if (builder.date_time_filter != null) builder.date_time_filter = SearchOrdersDateTimeFilter.ADAPTER.redact(builder.date_time_filter);
      // Clearing unknown bytes also drops any order group numbers that decode kept as unknown
      // tag-5 varints.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
