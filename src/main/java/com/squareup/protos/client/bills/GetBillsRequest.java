/*
 * Three nested Wire protobuf messages make up one request: GetBillsRequest holds an optional
 * QueryParams, which holds a search text and an optional InstrumentSearch, which pairs a
 * PaymentInstrument with a card entry method. Each message is immutable and is made through its
 * Builder. Each private ProtoAdapter sizes, writes, reads and redacts its message field by field,
 * and hands nested fields to the next type's ADAPTER. So decoding walks down the same chain. Tags
 * a decoder does not recognize are kept as unknown fields, so they survive a decode followed by an
 * encode.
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
 * Asks for a page of bills (the request before bill families) that match the query params. Only
 * the fields the code uses; no schema gives the tags: they are numbered in order.
 */
public final class GetBillsRequest extends Message<GetBillsRequest, GetBillsRequest.Builder> {
  /**
   * Every encode, decode and redact of this type goes through this one instance. Nested values are
   * reached only through QueryParams.ADAPTER and InstrumentSearch.ADAPTER.
   */
  public static final ProtoAdapter<GetBillsRequest> ADAPTER = new ProtoAdapter_GetBillsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 here must match the number used in encodedSize, encode and decode below. If one changes
   * without the others, the field is written under one number and read under another.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.GetBillsRequest$QueryParams#ADAPTER"
  )
  public final QueryParams query_params;

  /**
   * Used by callers that have no unknown fields to carry; it passes the empty ByteString on.
   */
  public GetBillsRequest(QueryParams query_params) {
    this(query_params, ByteString.EMPTY);
  }

  public GetBillsRequest(QueryParams query_params, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.query_params = query_params;
  }

  /**
   * Copies the field and the unknown fields into a fresh Builder, so an altered copy can be built
   * without touching this immutable instance. redact relies on this to start its work.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.query_params = query_params;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBillsRequest)) return false;
    GetBillsRequest o = (GetBillsRequest) other;
    // Unknown fields are compared as well, so two requests that differ only in an unrecognized tag
    // are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(query_params, o.query_params);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that really comes
    // out as 0 is recomputed on each call. A null field adds 0 after the multiply by 37.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (query_params != null ? query_params.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (query_params != null) builder.append(", query_params=").append(query_params);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the type name. For example, ", query_params=X" becomes
    // "GetBillsRequest{query_params=X}". With no field set, replace clamps the end to the empty
    // length and the result is "GetBillsRequest{}".
    return builder.replace(0, 2, "GetBillsRequest{").append('}').toString();
  }

  /**
   * Its fields are public and are set directly by newBuilder and redact, or through the chaining
   * setter. build() attaches whatever unknown fields were added.
   */
  public static final class Builder extends Message.Builder<GetBillsRequest, Builder> {
    public QueryParams query_params;

    public Builder() {
    }

    public Builder query_params(QueryParams query_params) {
      this.query_params = query_params;
      return this;
    }

    @Override
    public GetBillsRequest build() {
      return new GetBillsRequest(query_params, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBillsRequest extends ProtoAdapter<GetBillsRequest> {
    public ProtoAdapter_GetBillsRequest() {
      // LENGTH_DELIMITED because a message is written as a length-prefixed value whenever it is
      // nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, GetBillsRequest.class);
    }

    @Override
    public int encodedSize(GetBillsRequest value) {
      // encodedSizeWithTag counts 0 for a null field, so a request with no query_params sizes to
      // just its unknown-field bytes. This total must equal what encode writes.
      return QueryParams.ADAPTER.encodedSizeWithTag(1, value.query_params)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBillsRequest value) throws IOException {
      // A null field is skipped by encodeWithTag. The captured unknown-field bytes are written
      // after the known tag, unchanged.
      QueryParams.ADAPTER.encodeWithTag(writer, 1, value.query_params);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBillsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields. nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later value replaces the earlier one, because the
          // setter overwrites rather than merges.
          case 1: builder.query_params(QueryParams.ADAPTER.decode(reader)); break;
          // The reader buffers unrecognized fields, and they come back through the token below
          // instead of being lost.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBillsRequest redact(GetBillsRequest value) {
      Builder builder = value.newBuilder();
      // A present nested value is swapped for its redacted form, and null stays null. The unknown
      // fields are then cleared, so the result carries only known fields.
      if (builder.query_params != null) builder.query_params = QueryParams.ADAPTER.redact(builder.query_params);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * What the bills are looked up by: a text or a payment instrument.
   */
  public static final class QueryParams extends Message<QueryParams, QueryParams.Builder> {
    /**
     * QueryParams.ADAPTER is what the parent's tag 1 and its annotation string point to.
     */
    public static final ProtoAdapter<QueryParams> ADAPTER = new ProtoAdapter_QueryParams();

    private static final long serialVersionUID = 0L;

    /**
     * The text search and the instrument search are separate optional fields. Nothing here stops
     * both, or neither, from being set.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String query_string;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.GetBillsRequest$InstrumentSearch#ADAPTER"
    )
    public final InstrumentSearch instrument_search;

    public QueryParams(String query_string, InstrumentSearch instrument_search) {
      this(query_string, instrument_search, ByteString.EMPTY);
    }

    public QueryParams(String query_string, InstrumentSearch instrument_search, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.query_string = query_string;
      this.instrument_search = instrument_search;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.query_string = query_string;
      builder.instrument_search = instrument_search;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof QueryParams)) return false;
      QueryParams o = (QueryParams) other;
      // Both fields and the unknown fields must match for two values to be equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(query_string, o.query_string)
          && Internal.equals(instrument_search, o.instrument_search);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (query_string != null ? query_string.hashCode() : 0);
        // Fields are mixed in declaration order: with u, q and i as the three hashes, the result
        // is (u*37 + q)*37 + i. Reordering these lines changes every hash.
        result = result * 37 + (instrument_search != null ? instrument_search.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (query_string != null) builder.append(", query_string=").append(query_string);
      if (instrument_search != null) builder.append(", instrument_search=").append(instrument_search);
      // With both fields set this gives "QueryParams{query_string=abc, instrument_search=...}".
      // The separator before the second field stays, because only the first one is replaced.
      return builder.replace(0, 2, "QueryParams{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<QueryParams, Builder> {
      public String query_string;
      public InstrumentSearch instrument_search;

      public Builder() {
      }

      public Builder query_string(String query_string) {
        this.query_string = query_string;
        return this;
      }

      public Builder instrument_search(InstrumentSearch instrument_search) {
        this.instrument_search = instrument_search;
        return this;
      }

      @Override
      public QueryParams build() {
        return new QueryParams(query_string, instrument_search, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_QueryParams extends ProtoAdapter<QueryParams> {
      public ProtoAdapter_QueryParams() {
        super(FieldEncoding.LENGTH_DELIMITED, GetBillsRequest.QueryParams.class);
      }

      @Override
      public int encodedSize(QueryParams value) {
        // Either field may be null and then adds 0 bytes. The tags 1 and 2 here must match encode
        // and decode.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.query_string)
            + InstrumentSearch.ADAPTER.encodedSizeWithTag(2, value.instrument_search)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, QueryParams value) throws IOException {
        // The fields are written in tag order, then the unknown bytes. decode accepts any order.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query_string);
        InstrumentSearch.ADAPTER.encodeWithTag(writer, 2, value.instrument_search);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public QueryParams decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Tags 1 and 2 may arrive in any order, and each one sets its own builder field. A repeat
        // of either tag overwrites the earlier value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.query_string(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.instrument_search(InstrumentSearch.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public QueryParams redact(QueryParams value) {
        Builder builder = value.newBuilder();
        // Only instrument_search is passed through redaction. query_string is kept exactly as
        // newBuilder copied it.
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
    /**
     * InstrumentSearch.ADAPTER is what QueryParams' tag 2 and its annotation string point to.
     */
    public static final ProtoAdapter<InstrumentSearch> ADAPTER = new ProtoAdapter_InstrumentSearch();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.PaymentInstrument#ADAPTER"
    )
    public final PaymentInstrument payment_instrument;

    /**
     * An enum field. The decoder below keeps numbers that have no matching constant instead of
     * failing.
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
        super(FieldEncoding.LENGTH_DELIMITED, GetBillsRequest.InstrumentSearch.class);
      }

      @Override
      public int encodedSize(InstrumentSearch value) {
        // A null payment_instrument or entry_method adds 0 bytes. The enum is sized by its number
        // as a varint under tag 2.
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
            case 2: {
              try {
                // ADAPTER.decode throws EnumConstantNotFoundException for a number with no
                // constant. The catch keeps that number as an unknown varint under tag 2, so
                // entry_method stays null but encode writes the number back. For example, a wire
                // value of 99 with no matching constant gives a null entry_method and an unknown
                // field holding tag 2, varint 99.
                builder.entry_method(CardTender.Card.EntryMethod.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Any other tag is buffered as an unknown field, just as in the other two decoders.
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public InstrumentSearch redact(InstrumentSearch value) {
        Builder builder = value.newBuilder();
        // Only payment_instrument goes through redaction. entry_method is kept, and the unknown
        // fields, including any kept enum number, are cleared.
        if (builder.payment_instrument != null) builder.payment_instrument = PaymentInstrument.ADAPTER.redact(builder.payment_instrument);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
