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
 * Immutable Wire message describing one contact search request; the repeated fields are never null
 * after construction, while scalar fields may be null when unset.
 */
public final class QueryContext extends Message<QueryContext, QueryContext.Builder> {
  public static final ProtoAdapter<QueryContext> ADAPTER = new ProtoAdapter_QueryContext();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied on build or decode; an unset field stays null, and
   * readers fall back to these values themselves.
   */
  public static final Integer DEFAULT_LIMIT = 0;

  public static final String DEFAULT_PAGING_KEY = "";

  public static final String DEFAULT_QUERY = "";

  public static final ListContactsSortType DEFAULT_SORT_TYPE = ListContactsSortType.DISPLAY_NAME_ASCENDING;

  public static final String DEFAULT_FULL_PHONE_NUMBER = "";

  /**
   * Automatic search relaxes matching criteria to make auto-autocompletion
   * possible.  For example, searching for a partially typed phone number with
   * automatic set to false might not return anything if the contact's number is
   * stored in a different format, while setting automatic to true would force the
   * phone number match logic to use a larger partial set of the query.
   */
  public static final Boolean DEFAULT_AUTOMATIC = false;

  public static final String DEFAULT_FULL_EMAIL_ADDRESS = "";

  public static final String DEFAULT_GROUP_V2_TOKEN = "";

  public static final String DEFAULT_PAYMENT_TOKEN = "";

  /**
   * The number of results to return
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  /**
   * The paging_key of the previous batch of results.  If paging_key is null, we start
   * a new search from the beginning.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String paging_key;

  /**
   * The searchable text, typically a single query token.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String query;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> group_token;

  /**
   * Tag 13 is declared among tags 1 to 10, and encodedSize, encode and decode all keep it between
   * tags 4 and 5; field order on the wire does not affect decoding.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.client.rolodex.ListContactsSortType#ADAPTER"
  )
  public final ListContactsSortType sort_type;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String full_phone_number;

  /**
   * Automatic search relaxes matching criteria to make auto-autocompletion
   * possible.  For example, searching for a partially typed phone number with
   * automatic set to false might not return anything if the contact's number is
   * stored in a different format, while setting automatic to true would force the
   * phone number match logic to use a larger partial set of the query.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean automatic;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String full_email_address;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.rolodex.Filter#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Filter> filters;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_v2_token;

  /**
   * Payment token for the contact that requested this query.  If this field is left
   * blank, it is fine to include contacts that match at least one of the filters (OR).
   * If this field is filled, at least this contact needs to match against all filters
   * (AND).
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_token;

  public QueryContext(Integer limit, String paging_key, String query, List<String> group_token,
      ListContactsSortType sort_type, String full_phone_number, Boolean automatic,
      String full_email_address, List<Filter> filters, String group_v2_token, String payment_token) {
    this(limit, paging_key, query, group_token, sort_type, full_phone_number, automatic, full_email_address, filters, group_v2_token, payment_token, ByteString.EMPTY);
  }

  public QueryContext(Integer limit, String paging_key, String query, List<String> group_token,
      ListContactsSortType sort_type, String full_phone_number, Boolean automatic,
      String full_email_address, List<Filter> filters, String group_v2_token, String payment_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.paging_key = paging_key;
    this.query = query;
    // Both lists are copied into immutable lists, so later changes to a builder's lists do not
    // reach this message; a null list element is rejected by the copy.
    this.group_token = Internal.immutableCopyOf("group_token", group_token);
    this.sort_type = sort_type;
    this.full_phone_number = full_phone_number;
    this.automatic = automatic;
    this.full_email_address = full_email_address;
    this.filters = Internal.immutableCopyOf("filters", filters);
    this.group_v2_token = group_v2_token;
    this.payment_token = payment_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.paging_key = paging_key;
    builder.query = query;
    // Mutable copies, so list edits made through the builder leave this message unchanged.
    builder.group_token = Internal.copyOf(group_token);
    builder.sort_type = sort_type;
    builder.full_phone_number = full_phone_number;
    builder.automatic = automatic;
    builder.full_email_address = full_email_address;
    builder.filters = Internal.copyOf(filters);
    builder.group_v2_token = group_v2_token;
    builder.payment_token = payment_token;
    // Unknown fields are carried over so a rebuilt message re-encodes the data this version could
    // not read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryContext)) return false;
    QueryContext o = (QueryContext) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unread tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(paging_key, o.paging_key)
        && Internal.equals(query, o.query)
        && group_token.equals(o.group_token)
        && Internal.equals(sort_type, o.sort_type)
        && Internal.equals(full_phone_number, o.full_phone_number)
        && Internal.equals(automatic, o.automatic)
        && Internal.equals(full_email_address, o.full_email_address)
        && filters.equals(o.filters)
        && Internal.equals(group_v2_token, o.group_v2_token)
        && Internal.equals(payment_token, o.payment_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with zero meaning not yet computed; a message
    // whose real hash is zero is recomputed on every call, which is harmless because the message
    // is immutable.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with a multiplier of 37 and null counts as 0; for example, a hash
      // of 1 followed by a limit of 5 gives 1*37+5 = 42.
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (paging_key != null ? paging_key.hashCode() : 0);
      result = result * 37 + (query != null ? query.hashCode() : 0);
      result = result * 37 + group_token.hashCode();
      result = result * 37 + (sort_type != null ? sort_type.hashCode() : 0);
      result = result * 37 + (full_phone_number != null ? full_phone_number.hashCode() : 0);
      result = result * 37 + (automatic != null ? automatic.hashCode() : 0);
      result = result * 37 + (full_email_address != null ? full_email_address.hashCode() : 0);
      result = result * 37 + filters.hashCode();
      result = result * 37 + (group_v2_token != null ? group_v2_token.hashCode() : 0);
      result = result * 37 + (payment_token != null ? payment_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    if (paging_key != null) builder.append(", paging_key=").append(paging_key);
    if (query != null) builder.append(", query=").append(query);
    if (!group_token.isEmpty()) builder.append(", group_token=").append(group_token);
    if (sort_type != null) builder.append(", sort_type=").append(sort_type);
    if (full_phone_number != null) builder.append(", full_phone_number=").append(full_phone_number);
    if (automatic != null) builder.append(", automatic=").append(automatic);
    if (full_email_address != null) builder.append(", full_email_address=").append(full_email_address);
    if (!filters.isEmpty()) builder.append(", filters=").append(filters);
    if (group_v2_token != null) builder.append(", group_v2_token=").append(group_v2_token);
    if (payment_token != null) builder.append(", payment_token=").append(payment_token);
    // Every present field starts with ", ", so the first two characters are replaced by the class
    // name; with no fields set, an empty builder becomes "QueryContext{}".
    return builder.replace(0, 2, "QueryContext{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryContext, Builder> {
    public Integer limit;

    public String paging_key;

    public String query;

    public List<String> group_token;

    public ListContactsSortType sort_type;

    public String full_phone_number;

    public Boolean automatic;

    public String full_email_address;

    public List<Filter> filters;

    public String group_v2_token;

    public String payment_token;

    public Builder() {
      // Lists start empty rather than null, so decode can append repeated elements directly.
      group_token = Internal.newMutableList();
      filters = Internal.newMutableList();
    }

    /**
     * The number of results to return
     */
    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    /**
     * The paging_key of the previous batch of results.  If paging_key is null, we start
     * a new search from the beginning.
     */
    public Builder paging_key(String paging_key) {
      this.paging_key = paging_key;
      return this;
    }

    /**
     * The searchable text, typically a single query token.
     */
    public Builder query(String query) {
      this.query = query;
      return this;
    }

    public Builder group_token(List<String> group_token) {
      // Null elements are rejected here; the list itself is stored without a copy until build.
      Internal.checkElementsNotNull(group_token);
      this.group_token = group_token;
      return this;
    }

    public Builder sort_type(ListContactsSortType sort_type) {
      this.sort_type = sort_type;
      return this;
    }

    public Builder full_phone_number(String full_phone_number) {
      this.full_phone_number = full_phone_number;
      return this;
    }

    /**
     * Automatic search relaxes matching criteria to make auto-autocompletion
     * possible.  For example, searching for a partially typed phone number with
     * automatic set to false might not return anything if the contact's number is
     * stored in a different format, while setting automatic to true would force the
     * phone number match logic to use a larger partial set of the query.
     */
    public Builder automatic(Boolean automatic) {
      this.automatic = automatic;
      return this;
    }

    public Builder full_email_address(String full_email_address) {
      this.full_email_address = full_email_address;
      return this;
    }

    /**
     * The list is kept by reference, so changes the caller makes before build are included.
     */
    public Builder filters(List<Filter> filters) {
      Internal.checkElementsNotNull(filters);
      this.filters = filters;
      return this;
    }

    public Builder group_v2_token(String group_v2_token) {
      this.group_v2_token = group_v2_token;
      return this;
    }

    /**
     * Payment token for the contact that requested this query.  If this field is left
     * blank, it is fine to include contacts that match at least one of the filters (OR).
     * If this field is filled, at least this contact needs to match against all filters
     * (AND).
     */
    public Builder payment_token(String payment_token) {
      this.payment_token = payment_token;
      return this;
    }

    @Override
    public QueryContext build() {
      return new QueryContext(limit, paging_key, query, group_token, sort_type, full_phone_number, automatic, full_email_address, filters, group_v2_token, payment_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryContext extends ProtoAdapter<QueryContext> {
    public ProtoAdapter_QueryContext() {
      // Embedded messages are length-delimited on the wire.
      super(FieldEncoding.LENGTH_DELIMITED, QueryContext.class);
    }

    @Override
    public int encodedSize(QueryContext value) {
      // Must match encode field for field; a writer that sizes first would produce a wrong length
      // prefix if one adapter was left out here.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.limit)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.paging_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.query)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.group_token)
          + ListContactsSortType.ADAPTER.encodedSizeWithTag(13, value.sort_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.full_phone_number)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.automatic)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.full_email_address)
          + Filter.ADAPTER.asRepeated().encodedSizeWithTag(8, value.filters)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.group_v2_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.payment_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryContext value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.paging_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.query);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.group_token);
      ListContactsSortType.ADAPTER.encodeWithTag(writer, 13, value.sort_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.full_phone_number);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.automatic);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.full_email_address);
      Filter.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.filters);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.group_v2_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.payment_token);
      // Unknown fields are appended after known ones, preserving data from newer senders.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryContext decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds; nextTag returns -1 at its end rather than at the
      // end of the stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.paging_key(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.query(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated elements arrive one per tag occurrence and are appended in order.
          case 4: builder.group_token.add(ProtoAdapter.STRING.decode(reader)); break;
          case 13: {
            try {
              builder.sort_type(ListContactsSortType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.full_phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.automatic(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.full_email_address(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.filters.add(Filter.ADAPTER.decode(reader)); break;
          case 9: builder.group_v2_token(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.payment_token(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are buffered rather than dropped, so they round-trip.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public QueryContext redact(QueryContext value) {
      Builder builder = value.newBuilder();
      // Only nested filters are redacted; strings such as the phone number, email address and
      // payment token are left as they are by this method.
      Internal.redactElements(builder.filters, Filter.ADAPTER);
      // Unknown fields are dropped, since their contents cannot be checked for sensitive data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
