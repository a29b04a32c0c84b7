/*
 * Carries the parameters of one list-recurring-series call as an immutable Wire message: an
 * optional search string, a paging key, an Integer limit and a StateFilter. A Builder collects the
 * four values, and build freezes them together with any unknown fields; newBuilder goes back the
 * other way. The nested adapter writes only the fields that are set, in tag order, followed by the
 * unknown-field bytes. It reads the fields back in any order. equals and hashCode include the
 * unknown fields, so two requests with the same four values but different extra bytes differ.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Request for one page of recurring series: the fields ClientInvoiceServiceHelper sets. Tags in field order.
 */
public final class ListRecurringSeriesRequest extends Message<ListRecurringSeriesRequest, ListRecurringSeriesRequest.Builder> {
  /**
   * A single shared adapter, passed to the superclass by the constructor and used for every encode
   * and decode of this type.
   */
  public static final ProtoAdapter<ListRecurringSeriesRequest> ADAPTER = new ProtoAdapter_ListRecurringSeriesRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String query;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String paging_key;

  /**
   * Boxed, so null means not sent and is distinct from 0. A limit of 0 is still written as a
   * one-byte tag plus a one-byte varint, two bytes in all. A negative limit takes ten varint
   * bytes, because int32 values are sign-extended on the wire.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.invoice.ListRecurringSeriesRequest$StateFilter#ADAPTER"
  )
  public final ListRecurringSeriesRequest.StateFilter state_filter;

  /**
   * Convenience form for a request built in code, with no unknown fields.
   */
  public ListRecurringSeriesRequest(String query, String paging_key, Integer limit, ListRecurringSeriesRequest.StateFilter state_filter) {
    this(query, paging_key, limit, state_filter, ByteString.EMPTY);
  }

  public ListRecurringSeriesRequest(String query, String paging_key, Integer limit, ListRecurringSeriesRequest.StateFilter state_filter, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.query = query;
    this.paging_key = paging_key;
    this.limit = limit;
    this.state_filter = state_filter;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.query = query;
    builder.paging_key = paging_key;
    builder.limit = limit;
    builder.state_filter = state_filter;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListRecurringSeriesRequest)) return false;
    ListRecurringSeriesRequest o = (ListRecurringSeriesRequest) other;
    // Internal.equals treats two nulls as equal, so two requests that leave the same fields unset
    // can still compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(query, o.query)
        && Internal.equals(paging_key, o.paging_key)
        && Internal.equals(limit, o.limit)
        && Internal.equals(state_filter, o.state_filter);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each field multiplies the running result by 37 before adding its own hash, and a null
      // field adds 0. Field position therefore matters: a request with only query "x" and one with
      // only paging_key "x" get different hashes.
      result = unknownFields().hashCode();
      result = result * 37 + (query != null ? query.hashCode() : 0);
      result = result * 37 + (paging_key != null ? paging_key.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (state_filter != null ? state_filter.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (query != null) builder.append(", query=").append(query);
    if (paging_key != null) builder.append(", paging_key=").append(paging_key);
    if (limit != null) builder.append(", limit=").append(limit);
    if (state_filter != null) builder.append(", state_filter=").append(state_filter);
    // The leading ", " of the first present field is replaced by the class prefix; a request with
    // nothing set prints as ListRecurringSeriesRequest{}.
    return builder.replace(0, 2, "ListRecurringSeriesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListRecurringSeriesRequest, Builder> {
    public String query;

    public String paging_key;

    public Integer limit;

    public ListRecurringSeriesRequest.StateFilter state_filter;

    /**
     * No field has a default: each stays null until set, and null fields are left out when
     * encoding.
     */
    public Builder() {
    }

    public Builder query(String query) {
      this.query = query;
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

    public Builder state_filter(ListRecurringSeriesRequest.StateFilter state_filter) {
      this.state_filter = state_filter;
      return this;
    }

    @Override
    public ListRecurringSeriesRequest build() {
      // buildUnknownFields returns whatever decode or newBuilder added, or an empty ByteString
      // when nothing was added.
      return new ListRecurringSeriesRequest(query, paging_key, limit, state_filter, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListRecurringSeriesRequest extends ProtoAdapter<ListRecurringSeriesRequest> {
    ProtoAdapter_ListRecurringSeriesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListRecurringSeriesRequest.class);
    }

    @Override
    public int encodedSize(ListRecurringSeriesRequest value) {
      // Worked size: with only query "ab" set and no unknown fields, this is 1 tag byte, 1 length
      // byte and 2 characters, so 4; each null field adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.query)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.paging_key)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.limit)
          + ListRecurringSeriesRequest.StateFilter.ADAPTER.encodedSizeWithTag(4, value.state_filter)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListRecurringSeriesRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.paging_key);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.limit);
      ListRecurringSeriesRequest.StateFilter.ADAPTER.encodeWithTag(writer, 4, value.state_filter);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListRecurringSeriesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A -1 from nextTag ends this message; each case assigns its field, and a later copy of the
      // same tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.query(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.paging_key(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          // StateFilter.ADAPTER reads the varint and asks StateFilter.fromValue for a constant.
          // fromValue has no case to match, so every value throws EnumConstantNotFoundException
          // and ends up in the catch.
          case 4: {
            try {
              builder.state_filter(ListRecurringSeriesRequest.StateFilter.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is saved as a varint under tag 4, so encoding the result writes the
              // same number back after the known fields, while state_filter itself stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListRecurringSeriesRequest redact(ListRecurringSeriesRequest value) {
      // Only the unknown fields are dropped; none of the four fields is a nested message, so all
      // of them pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Which series are listed. No constant is named in the code: values read stay unknown fields.
   */
  public enum StateFilter implements WireEnum {
    /**
     * The lone semicolon ends an empty constant list; Java requires it before the fields and
     * methods that follow.
     */
    ;

    public static final ProtoAdapter<StateFilter> ADAPTER = new ProtoAdapter_StateFilter();

    private final int value;

    StateFilter(int value) {
      this.value = value;
    }

    /**
     * Every int, including 0, falls through to default and yields null.
     */
    public static StateFilter fromValue(int value) {
      switch (value) {
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_StateFilter extends EnumAdapter<StateFilter> {
      ProtoAdapter_StateFilter() {
        super(StateFilter.class);
      }

      @Override
      protected StateFilter fromValue(int value) {
        // EnumAdapter calls this while decoding; a null return is what makes it throw
        // EnumConstantNotFoundException carrying the raw number.
        return StateFilter.fromValue(value);
      }
    }
  }
}
