/*
 * Defines an immutable protocol-buffer request message for listing invoices, built on the Wire
 * library: twelve optional fields carry paging, limit, text query, display-state and state
 * filters, sort order, an invoice id pair, a contact token, a date range, a parent series token
 * and two archive flags. Instances are made through the nested Builder, either directly or by the
 * nested adapter's decode, which feeds each wire field into a fresh Builder and then calls build.
 * The adapter also computes encoded size, writes fields in tag order followed by any preserved
 * unknown fields, and produces redacted copies. newBuilder turns a message back into an editable
 * Builder carrying the same values and unknown fields.
 */
package com.squareup.protos.client.invoice;

import com.squareup.protos.client.IdPair;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.protos.common.time.DateTimeInterval;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ListInvoicesRequest extends Message<ListInvoicesRequest, ListInvoicesRequest.Builder> {
  /**
   * Single shared adapter used for encoding, decoding and redaction; the constructor passes it to
   * the Message superclass so serialization of any instance goes through it.
   */
  public static final ProtoAdapter<ListInvoicesRequest> ADAPTER = new ProtoAdapter_ListInvoicesRequest();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is substituted anywhere in this class: a field that is never
   * set stays null, is left out of toString and adds nothing to the encoded size.
   */
  public static final String DEFAULT_PAGING_KEY = "";

  public static final Integer DEFAULT_LIMIT = 0;

  public static final String DEFAULT_QUERY = "";

  public static final Boolean DEFAULT_SORT_ASCENDING = true;

  public static final StateFilter DEFAULT_STATE_FILTER = StateFilter.UNKNOWN;

  public static final String DEFAULT_CONTACT_TOKEN = "";

  public static final String DEFAULT_PARENT_SERIES_TOKEN = "";

  public static final Boolean DEFAULT_CHECK_ARCHIVE_FOR_MATCHES = false;

  public static final Boolean DEFAULT_INCLUDE_ARCHIVED = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String paging_key;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String query;

  /**
   * Repeated field; unlike the other fields it is never null on a built message because the
   * constructor always stores a copy, which is why equals and hashCode call methods on it without
   * a null check.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.invoice.InvoiceDisplayDetails$DisplayState#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<InvoiceDisplayDetails.DisplayState> display_state_filter;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean sort_ascending;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair invoice_id_pair;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.invoice.StateFilter#ADAPTER"
  )
  public final StateFilter state_filter;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_token;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.protos.common.time.DateTimeInterval#ADAPTER"
  )
  public final DateTimeInterval date_range;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String parent_series_token;

  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean check_archive_for_matches;

  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_archived;

  public ListInvoicesRequest(String paging_key, Integer limit, String query,
      List<InvoiceDisplayDetails.DisplayState> display_state_filter, Boolean sort_ascending, IdPair invoice_id_pair,
      StateFilter state_filter, String contact_token, DateTimeInterval date_range,
      String parent_series_token, Boolean check_archive_for_matches, Boolean include_archived) {
    // Convenience form for messages with no unknown fields; it delegates with ByteString.EMPTY so
    // unknownFields() is always non-null.
    this(paging_key, limit, query, display_state_filter, sort_ascending, invoice_id_pair, state_filter, contact_token, date_range, parent_series_token, check_archive_for_matches, include_archived, ByteString.EMPTY);
  }

  public ListInvoicesRequest(String paging_key, Integer limit, String query,
      List<InvoiceDisplayDetails.DisplayState> display_state_filter, Boolean sort_ascending, IdPair invoice_id_pair,
      StateFilter state_filter, String contact_token, DateTimeInterval date_range,
      String parent_series_token, Boolean check_archive_for_matches, Boolean include_archived,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.paging_key = paging_key;
    this.limit = limit;
    this.query = query;
    // Stores an immutable copy, so later changes to the list passed in, such as a Builder's list,
    // cannot alter this message.
    this.display_state_filter = Internal.immutableCopyOf("display_state_filter", display_state_filter);
    this.sort_ascending = sort_ascending;
    this.invoice_id_pair = invoice_id_pair;
    this.state_filter = state_filter;
    this.contact_token = contact_token;
    this.date_range = date_range;
    this.parent_series_token = parent_series_token;
    this.check_archive_for_matches = check_archive_for_matches;
    this.include_archived = include_archived;
  }

  @Override
  public Builder newBuilder() {
    // Gives the Builder a mutable copy of the filter list, so adding to
    // builder.display_state_filter does not touch this message's immutable list; unknown fields
    // are carried over so a rebuild keeps them.
    Builder builder = new Builder();
    builder.paging_key = paging_key;
    builder.limit = limit;
    builder.query = query;
    builder.display_state_filter = Internal.copyOf(display_state_filter);
    builder.sort_ascending = sort_ascending;
    builder.invoice_id_pair = invoice_id_pair;
    builder.state_filter = state_filter;
    builder.contact_token = contact_token;
    builder.date_range = date_range;
    builder.parent_series_token = parent_series_token;
    builder.check_archive_for_matches = check_archive_for_matches;
    builder.include_archived = include_archived;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListInvoicesRequest)) return false;
    ListInvoicesRequest o = (ListInvoicesRequest) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved unknown data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(paging_key, o.paging_key)
        && Internal.equals(limit, o.limit)
        && Internal.equals(query, o.query)
        && display_state_filter.equals(o.display_state_filter)
        && Internal.equals(sort_ascending, o.sort_ascending)
        && Internal.equals(invoice_id_pair, o.invoice_id_pair)
        && Internal.equals(state_filter, o.state_filter)
        && Internal.equals(contact_token, o.contact_token)
        && Internal.equals(date_range, o.date_range)
        && Internal.equals(parent_series_token, o.parent_series_token)
        && Internal.equals(check_archive_for_matches, o.check_archive_for_matches)
        && Internal.equals(include_archived, o.include_archived);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the superclass field hashCode, using 0 as "not yet computed"; a message
    // whose real hash is 0 is simply recomputed on every call. Each null field adds 0 before the
    // running value is multiplied by 37 again, so field order matters to the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (paging_key != null ? paging_key.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (query != null ? query.hashCode() : 0);
      result = result * 37 + display_state_filter.hashCode();
      result = result * 37 + (sort_ascending != null ? sort_ascending.hashCode() : 0);
      result = result * 37 + (invoice_id_pair != null ? invoice_id_pair.hashCode() : 0);
      result = result * 37 + (state_filter != null ? state_filter.hashCode() : 0);
      result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
      result = result * 37 + (date_range != null ? date_range.hashCode() : 0);
      result = result * 37 + (parent_series_token != null ? parent_series_token.hashCode() : 0);
      result = result * 37 + (check_archive_for_matches != null ? check_archive_for_matches.hashCode() : 0);
      result = result * 37 + (include_archived != null ? include_archived.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is written with a leading ", " and the first two characters are then
    // replaced by the class name; for example with only limit set to 5 the buffer ", limit=5"
    // becomes "ListInvoicesRequest{limit=5}", and with nothing set the empty buffer becomes
    // "ListInvoicesRequest{}".
    StringBuilder builder = new StringBuilder();
    if (paging_key != null) builder.append(", paging_key=").append(paging_key);
    if (limit != null) builder.append(", limit=").append(limit);
    if (query != null) builder.append(", query=").append(query);
    // The list is never null, so emptiness rather than null decides whether it is printed.
    if (!display_state_filter.isEmpty()) builder.append(", display_state_filter=").append(display_state_filter);
    if (sort_ascending != null) builder.append(", sort_ascending=").append(sort_ascending);
    if (invoice_id_pair != null) builder.append(", invoice_id_pair=").append(invoice_id_pair);
    if (state_filter != null) builder.append(", state_filter=").append(state_filter);
    if (contact_token != null) builder.append(", contact_token=").append(contact_token);
    if (date_range != null) builder.append(", date_range=").append(date_range);
    if (parent_series_token != null) builder.append(", parent_series_token=").append(parent_series_token);
    if (check_archive_for_matches != null) builder.append(", check_archive_for_matches=").append(check_archive_for_matches);
    if (include_archived != null) builder.append(", include_archived=").append(include_archived);
    return builder.replace(0, 2, "ListInvoicesRequest{").append('}').toString();
  }

  /**
   * Mutable, not thread-safe holder whose setters all return this for chaining; build copies the
   * list and passes the accumulated unknown fields into the message constructor.
   */
  public static final class Builder extends Message.Builder<ListInvoicesRequest, Builder> {
    public String paging_key;

    public Integer limit;

    public String query;

    public List<InvoiceDisplayDetails.DisplayState> display_state_filter;

    public Boolean sort_ascending;

    public IdPair invoice_id_pair;

    public StateFilter state_filter;

    public String contact_token;

    public DateTimeInterval date_range;

    public String parent_series_token;

    public Boolean check_archive_for_matches;

    public Boolean include_archived;

    public Builder() {
      // Starts with a mutable list so decode can append repeated values straight onto it without
      // calling the setter first.
      display_state_filter = Internal.newMutableList();
    }

    public Builder paging_key(String paging_key) {
      this.paging_key = paging_key;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    /**
     * Rejects null elements but keeps the caller's list by reference, so changes the caller makes
     * before build still show up in the built message.
     */
    public Builder display_state_filter(List<InvoiceDisplayDetails.DisplayState> display_state_filter) {
      Internal.checkElementsNotNull(display_state_filter);
      this.display_state_filter = display_state_filter;
      return this;
    }

    public Builder sort_ascending(Boolean sort_ascending) {
      this.sort_ascending = sort_ascending;
      return this;
    }

    public Builder invoice_id_pair(IdPair invoice_id_pair) {
      this.invoice_id_pair = invoice_id_pair;
      return this;
    }

    public Builder state_filter(StateFilter state_filter) {
      this.state_filter = state_filter;
      return this;
    }

    public Builder contact_token(String contact_token) {
      this.contact_token = contact_token;
      return this;
    }

    public Builder date_range(DateTimeInterval date_range) {
      this.date_range = date_range;
      return this;
    }

    public Builder parent_series_token(String parent_series_token) {
      this.parent_series_token = parent_series_token;
      return this;
    }

    public Builder check_archive_for_matches(Boolean check_archive_for_matches) {
      this.check_archive_for_matches = check_archive_for_matches;
      return this;
    }

    public Builder include_archived(Boolean include_archived) {
      this.include_archived = include_archived;
      return this;
    }

    @Override
    public ListInvoicesRequest build() {
      // Called with the current field values; since the message constructor copies the list, one
      // Builder can build several messages and later edits do not reach earlier ones.
      return new ListInvoicesRequest(paging_key, limit, query, display_state_filter, sort_ascending, invoice_id_pair, state_filter, contact_token, date_range, parent_series_token, check_archive_for_matches, include_archived, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListInvoicesRequest extends ProtoAdapter<ListInvoicesRequest> {
    public ProtoAdapter_ListInvoicesRequest() {
      // LENGTH_DELIMITED is how this message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, ListInvoicesRequest.class);
    }

    @Override
    public int encodedSize(ListInvoicesRequest value) {
      // Must add up to exactly the bytes encode writes; each term is 0 for a null field or an
      // empty list, and the unknown-field bytes are counted last because encode appends them last.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.paging_key)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.limit)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.query)
          + InvoiceDisplayDetails.DisplayState.ADAPTER.asRepeated().encodedSizeWithTag(4, value.display_state_filter)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.sort_ascending)
          + IdPair.ADAPTER.encodedSizeWithTag(6, value.invoice_id_pair)
          + StateFilter.ADAPTER.encodedSizeWithTag(7, value.state_filter)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.contact_token)
          + DateTimeInterval.ADAPTER.encodedSizeWithTag(9, value.date_range)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.parent_series_token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.check_archive_for_matches)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.include_archived)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListInvoicesRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.paging_key);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.query);
      InvoiceDisplayDetails.DisplayState.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.display_state_filter);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.sort_ascending);
      IdPair.ADAPTER.encodeWithTag(writer, 6, value.invoice_id_pair);
      StateFilter.ADAPTER.encodeWithTag(writer, 7, value.state_filter);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.contact_token);
      DateTimeInterval.ADAPTER.encodeWithTag(writer, 9, value.date_range);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.parent_series_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.check_archive_for_matches);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.include_archived);
      // Unknown fields kept from decoding are written back unchanged after all known fields, so a
      // message read from a newer schema can be re-sent without losing data.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListInvoicesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message begins; it must be passed to
      // endMessageAndGetUnknownFields after the loop so the reader can close the message and hand
      // back the unrecognised fields it collected.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A scalar tag that occurs more than once
      // calls its setter again, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.paging_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.query(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              // Each occurrence of tag 4 is appended, so the list keeps wire order and may hold
              // duplicates.
              builder.display_state_filter.add(InvoiceDisplayDetails.DisplayState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching DisplayState constant is not dropped: it is kept
              // as a VARINT unknown field under tag 4 so it survives re-encoding, though it is
              // missing from display_state_filter.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.sort_ascending(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.invoice_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 7: {
            try {
              builder.state_filter(StateFilter.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same fallback for state_filter: an unrecognised number leaves state_filter as it
              // was, null if it never appeared, and stores the raw number as unknown field 7.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.date_range(DateTimeInterval.ADAPTER.decode(reader)); break;
          case 10: builder.parent_series_token(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.check_archive_for_matches(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.include_archived(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags this class does not know are read here and buffered by the reader, then
            // attached to the builder once the loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListInvoicesRequest redact(ListInvoicesRequest value) {
      // newBuilder copies the list, so clearing or replacing fields here leaves the original value
      // untouched.
      Builder builder = value.newBuilder();
      // Only the two nested messages are passed to their own adapters for redaction; the strings,
      // flags, enums and the list are copied as they are.
      if (builder.invoice_id_pair != null) builder.invoice_id_pair = IdPair.ADAPTER.redact(builder.invoice_id_pair);
      if (builder.date_range != null) builder.date_range = DateTimeInterval.ADAPTER.redact(builder.date_range);
      // Unknown fields are dropped because their contents are not known and so cannot be redacted
      // field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
