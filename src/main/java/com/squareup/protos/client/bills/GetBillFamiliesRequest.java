/*
 * Describes a request for bill families as three nested protobuf messages. The outer request
 * carries a merchant token, a Query, a page limit, a pagination token and a flag. Query carries
 * the lookup keys, and InstrumentSearch carries a payment instrument and a card entry method. Each
 * message has its own adapter. Encoding, decoding and redacting a message hand each nested message
 * to the adapter of its type, so data passes down through request, Query and InstrumentSearch and
 * back up. All fields are optional, instances are made through a Builder, and unrecognised tags
 * are kept as unknown fields at each level.
 */
package com.squareup.protos.client.bills;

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
 * Asks for a page of bill families that match a query. No schema gives the tags: they are numbered in order.
 */
public final class GetBillFamiliesRequest extends Message<GetBillFamiliesRequest, GetBillFamiliesRequest.Builder> {
  /**
   * Handles only the outer level and calls Query.ADAPTER for field 2.
   */
  public static final ProtoAdapter<GetBillFamiliesRequest> ADAPTER = new ProtoAdapter_GetBillFamiliesRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.GetBillFamiliesRequest$Query#ADAPTER"
  )
  public final Query query;

  /**
   * Boxed, like the other scalars here, so an unset limit is null rather than 0. toString, equals
   * and the hash all treat null as absent.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  /**
   * A Boolean with three states: null when unset, and true or false when sent.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean exclude_related_bills;

  public GetBillFamiliesRequest(String merchant_token, Query query, Integer limit, String pagination_token, Boolean exclude_related_bills) {
    this(merchant_token, query, limit, pagination_token, exclude_related_bills, ByteString.EMPTY);
  }

  public GetBillFamiliesRequest(String merchant_token, Query query, Integer limit, String pagination_token, Boolean exclude_related_bills, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    this.query = query;
    this.limit = limit;
    this.pagination_token = pagination_token;
    this.exclude_related_bills = exclude_related_bills;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    // The Query reference is shared with the builder, not copied; Query's own fields are final.
    builder.query = query;
    builder.limit = limit;
    builder.pagination_token = pagination_token;
    builder.exclude_related_bills = exclude_related_bills;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBillFamiliesRequest)) return false;
    GetBillFamiliesRequest o = (GetBillFamiliesRequest) other;
    // All five fields and the unknown bytes must match. Because limit is compared as an Integer
    // through Internal.equals, a null limit and a limit of 0 are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(query, o.query)
        && Internal.equals(limit, o.limit)
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(exclude_related_bills, o.exclude_related_bills);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The five fields fold in declaration order: ((((u * 37 + a) * 37 + b) * 37 + c) * 37 + d) *
      // 37 + e, wrapping on int overflow. For u = 0 with only limit = 25 set (an Integer hashes to
      // its value), this is 25 * 37 * 37 = 34225.
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (query != null ? query.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + (exclude_related_bills != null ? exclude_related_bills.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (query != null) builder.append(", query=").append(query);
    if (limit != null) builder.append(", limit=").append(limit);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (exclude_related_bills != null) builder.append(", exclude_related_bills=").append(exclude_related_bills);
    // A request with only limit 25 and exclude_related_bills true prints as
    // GetBillFamiliesRequest{limit=25, exclude_related_bills=true}.
    return builder.replace(0, 2, "GetBillFamiliesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBillFamiliesRequest, Builder> {
    public String merchant_token;
    public Query query;
    public Integer limit;
    public String pagination_token;
    public Boolean exclude_related_bills;

    public Builder() {
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder query(Query query) {
      this.query = query;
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

    public Builder exclude_related_bills(Boolean exclude_related_bills) {
      this.exclude_related_bills = exclude_related_bills;
      return this;
    }

    @Override
    public GetBillFamiliesRequest build() {
      // Values the builder never set stay null in the message, and build checks none of them.
      return new GetBillFamiliesRequest(merchant_token, query, limit, pagination_token, exclude_related_bills, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBillFamiliesRequest extends ProtoAdapter<GetBillFamiliesRequest> {
    public ProtoAdapter_GetBillFamiliesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBillFamiliesRequest.class);
    }

    @Override
    public int encodedSize(GetBillFamiliesRequest value) {
      // Sums the per-field sizes in tag order. Each term includes the field's tag, and an unset
      // field adds nothing. A request with only limit 25 therefore costs two bytes: one tag byte
      // and one varint byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
          + Query.ADAPTER.encodedSizeWithTag(2, value.query)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.limit)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.pagination_token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.exclude_related_bills)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBillFamiliesRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      // The five fields written here must stay in step with encodedSize, which sizes the same
      // ones. Query is written under tag 2 as its own length-prefixed message.
      Query.ADAPTER.encodeWithTag(writer, 2, value.query);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pagination_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.exclude_related_bills);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBillFamiliesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.query(Query.ADAPTER.decode(reader)); break;
          // Every case replaces the builder field, so a tag that appears twice keeps its last
          // value.
          case 3: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.exclude_related_bills(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBillFamiliesRequest redact(GetBillFamiliesRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested Query is redacted. merchant_token, limit, pagination_token and
      // exclude_related_bills are kept as they are, and the unknown fields are cleared.
      if (builder.query != null) builder.query = Query.ADAPTER.redact(builder.query);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * What the families are looked up by: a bill token, a text, a payment instrument, or a payment token.
   */
  public static final class Query extends Message<Query, Query.Builder> {
    /**
     * Used by the request's adapter for field 2. It calls InstrumentSearch.ADAPTER for its own
     * field 3.
     */
    public static final ProtoAdapter<Query> ADAPTER = new ProtoAdapter_Query();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bill_server_token;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String query_string;

    /**
     * The only nested message in Query, and so the only field that Query's redact passes down.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.bills.GetBillFamiliesRequest$InstrumentSearch#ADAPTER"
    )
    public final InstrumentSearch instrument_search;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String payment_token;

    public Query(String bill_server_token, String query_string, InstrumentSearch instrument_search, String payment_token) {
      this(bill_server_token, query_string, instrument_search, payment_token, ByteString.EMPTY);
    }

    public Query(String bill_server_token, String query_string, InstrumentSearch instrument_search, String payment_token, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.bill_server_token = bill_server_token;
      this.query_string = query_string;
      this.instrument_search = instrument_search;
      this.payment_token = payment_token;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.bill_server_token = bill_server_token;
      builder.query_string = query_string;
      // The InstrumentSearch reference is shared with the builder; its fields are final as well.
      builder.instrument_search = instrument_search;
      builder.payment_token = payment_token;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Query)) return false;
      Query o = (Query) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(bill_server_token, o.bill_server_token)
          && Internal.equals(query_string, o.query_string)
          && Internal.equals(instrument_search, o.instrument_search)
          && Internal.equals(payment_token, o.payment_token);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The four fields fold in order: (((u * 37 + a) * 37 + b) * 37 + c) * 37 + d.
        result = result * 37 + (bill_server_token != null ? bill_server_token.hashCode() : 0);
        result = result * 37 + (query_string != null ? query_string.hashCode() : 0);
        result = result * 37 + (instrument_search != null ? instrument_search.hashCode() : 0);
        result = result * 37 + (payment_token != null ? payment_token.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (bill_server_token != null) builder.append(", bill_server_token=").append(bill_server_token);
      if (query_string != null) builder.append(", query_string=").append(query_string);
      if (instrument_search != null) builder.append(", instrument_search=").append(instrument_search);
      if (payment_token != null) builder.append(", payment_token=").append(payment_token);
      // The prefix is the simple name without the outer class, so a Query with only query_string
      // "abc" prints as Query{query_string=abc}.
      return builder.replace(0, 2, "Query{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Query, Builder> {
      public String bill_server_token;
      public String query_string;
      public InstrumentSearch instrument_search;
      public String payment_token;

      public Builder() {
      }

      public Builder bill_server_token(String bill_server_token) {
        this.bill_server_token = bill_server_token;
        return this;
      }

      public Builder query_string(String query_string) {
        this.query_string = query_string;
        return this;
      }

      public Builder instrument_search(InstrumentSearch instrument_search) {
        this.instrument_search = instrument_search;
        return this;
      }

      public Builder payment_token(String payment_token) {
        this.payment_token = payment_token;
        return this;
      }

      @Override
      public Query build() {
        return new Query(bill_server_token, query_string, instrument_search, payment_token, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Query extends ProtoAdapter<Query> {
      public ProtoAdapter_Query() {
        // Registers the nested class GetBillFamiliesRequest.Query as the type this adapter reads
        // and writes.
        super(FieldEncoding.LENGTH_DELIMITED, GetBillFamiliesRequest.Query.class);
      }

      @Override
      public int encodedSize(Query value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bill_server_token)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.query_string)
            + InstrumentSearch.ADAPTER.encodedSizeWithTag(3, value.instrument_search)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.payment_token)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Query value) throws IOException {
        // Every non-null key is written in tag order, so a single Query can carry several keys at
        // once.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bill_server_token);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.query_string);
        InstrumentSearch.ADAPTER.encodeWithTag(writer, 3, value.instrument_search);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_token);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Query decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.bill_server_token(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.query_string(ProtoAdapter.STRING.decode(reader)); break;
            // InstrumentSearch is read by its own adapter from the length-prefixed bytes under tag
            // 3.
            case 3: builder.instrument_search(InstrumentSearch.ADAPTER.decode(reader)); break;
            case 4: builder.payment_token(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Query redact(Query value) {
        Builder builder = value.newBuilder();
        // bill_server_token, query_string and payment_token are kept; only instrument_search goes
        // through its adapter's redact.
        if (builder.instrument_search != null) builder.instrument_search = InstrumentSearch.ADAPTER.redact(builder.instrument_search);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A search by the card that paid, and how it was entered.
   */
  public static final class InstrumentSearch extends Message<InstrumentSearch, InstrumentSearch.Builder> {
    public static final ProtoAdapter<InstrumentSearch> ADAPTER = new ProtoAdapter_InstrumentSearch();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.PaymentInstrument#ADAPTER"
    )
    public final PaymentInstrument payment_instrument;

    /**
     * Typed by the nested EntryMethod enum of CardTender.Card, whose own adapter writes it as the
     * enum's wire value.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.CardTender$Card$EntryMethod#ADAPTER"
    )
    public final CardTender.Card.EntryMethod entry_method;

    public InstrumentSearch(PaymentInstrument payment_instrument, CardTender.Card.EntryMethod entry_method) {
      this(payment_instrument, entry_method, ByteString.EMPTY);
    }

    public InstrumentSearch(PaymentInstrument payment_instrument, CardTender.Card.EntryMethod entry_method, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.payment_instrument = payment_instrument;
      this.entry_method = entry_method;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.payment_instrument = payment_instrument;
      builder.entry_method = entry_method;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof InstrumentSearch)) return false;
      InstrumentSearch o = (InstrumentSearch) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(payment_instrument, o.payment_instrument)
          && Internal.equals(entry_method, o.entry_method);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (payment_instrument != null ? payment_instrument.hashCode() : 0);
        // Computed as (u * 37 + p) * 37 + e. Enum hashes come from object identity, so equal
        // messages can hash differently from one run of the program to the next, though never
        // within one run.
        result = result * 37 + (entry_method != null ? entry_method.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (payment_instrument != null) builder.append(", payment_instrument=").append(payment_instrument);
      if (entry_method != null) builder.append(", entry_method=").append(entry_method);
      return builder.replace(0, 2, "InstrumentSearch{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<InstrumentSearch, Builder> {
      public PaymentInstrument payment_instrument;
      public CardTender.Card.EntryMethod entry_method;

      public Builder() {
      }

      public Builder payment_instrument(PaymentInstrument payment_instrument) {
        this.payment_instrument = payment_instrument;
        return this;
      }

      public Builder entry_method(CardTender.Card.EntryMethod entry_method) {
        this.entry_method = entry_method;
        return this;
      }

      @Override
      public InstrumentSearch build() {
        return new InstrumentSearch(payment_instrument, entry_method, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_InstrumentSearch extends ProtoAdapter<InstrumentSearch> {
      public ProtoAdapter_InstrumentSearch() {
        super(FieldEncoding.LENGTH_DELIMITED, GetBillFamiliesRequest.InstrumentSearch.class);
      }

      @Override
      public int encodedSize(InstrumentSearch value) {
        // The entry method is sized by the EntryMethod adapter as a varint of its wire value, plus
        // its tag.
        return PaymentInstrument.ADAPTER.encodedSizeWithTag(1, value.payment_instrument)
            + CardTender.Card.EntryMethod.ADAPTER.encodedSizeWithTag(2, value.entry_method)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, InstrumentSearch value) throws IOException {
        PaymentInstrument.ADAPTER.encodeWithTag(writer, 1, value.payment_instrument);
        CardTender.Card.EntryMethod.ADAPTER.encodeWithTag(writer, 2, value.entry_method);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public InstrumentSearch decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.payment_instrument(PaymentInstrument.ADAPTER.decode(reader)); break;
            case 2: builder.entry_method(CardTender.Card.EntryMethod.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public InstrumentSearch redact(InstrumentSearch value) {
        Builder builder = value.newBuilder();
        // payment_instrument is redacted by its adapter; entry_method is kept as it is.
        if (builder.payment_instrument != null) builder.payment_instrument = PaymentInstrument.ADAPTER.redact(builder.payment_instrument);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
