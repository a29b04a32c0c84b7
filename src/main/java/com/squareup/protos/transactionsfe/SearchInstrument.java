/*
 * Defines an immutable Wire protobuf message holding an optional payment instrument under tag 1,
 * an optional card entry method under tag 2, and any unrecognised fields kept as raw bytes. The
 * nested adapter fills a Builder while decoding and writes both tags and then the kept bytes while
 * encoding. newBuilder and Builder.build copy all state both ways, so a message can be edited and
 * rebuilt without losing unknown fields.
 */
package com.squareup.protos.transactionsfe;

import com.squareup.protos.client.bills.CardTender.Card.EntryMethod;
import com.squareup.protos.client.bills.PaymentInstrument;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class SearchInstrument extends Message<SearchInstrument, SearchInstrument.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single shared adapter; the superclass constructor receives it, so encoding any instance goes
   * through ProtoAdapter_SearchInstrument.
   */
  public static final ProtoAdapter<SearchInstrument> ADAPTER = new ProtoAdapter_SearchInstrument();

  public static final EntryMethod DEFAULT_ENTRY_METHOD = EntryMethod.UNKNOWN_ENTRY_METHOD;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.PaymentInstrument#ADAPTER"
  )
  public final PaymentInstrument payment_instrument;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.CardTender$Card$EntryMethod#ADAPTER"
  )
  public final EntryMethod entry_method;

  public SearchInstrument(PaymentInstrument payment_instrument, EntryMethod entry_method) {
    this(payment_instrument, entry_method, ByteString.EMPTY);
  }

  public SearchInstrument(PaymentInstrument payment_instrument, EntryMethod entry_method,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.payment_instrument = payment_instrument;
    this.entry_method = entry_method;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.payment_instrument = payment_instrument;
    builder.entry_method = entry_method;
    // Unknown fields are copied too, so newBuilder().build() yields a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchInstrument)) return false;
    SearchInstrument o = (SearchInstrument) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra bytes are not equal; Internal.equals lets either field be null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(payment_instrument, o.payment_instrument)
        && Internal.equals(entry_method, o.entry_method);
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so a result that happens to be zero is recomputed on every
    // call. With unknown-field hash h, a null instrument and entry hash e, the result is
    // (h*37+0)*37+e.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (payment_instrument != null ? payment_instrument.hashCode() : 0);
      result = result * 37 + (entry_method != null ? entry_method.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (payment_instrument != null) builder.append(", payment_instrument=").append(payment_instrument);
    if (entry_method != null) builder.append(", entry_method=").append(entry_method);
    // Each present field adds a leading ", name=value", and replace swaps the first two characters
    // for the class prefix; with both fields null the builder is empty, replace clamps to length,
    // and the result is "SearchInstrument{}".
    return builder.replace(0, 2, "SearchInstrument{").append('}').toString();
  }

  private static final class ProtoAdapter_SearchInstrument extends ProtoAdapter<SearchInstrument> {
    ProtoAdapter_SearchInstrument() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchInstrument.class);
    }

    @Override
    public int encodedSize(SearchInstrument value) {
      // Must agree byte for byte with encode below; a null field adds nothing, and the unknown
      // bytes are counted at their raw size.
      return PaymentInstrument.ADAPTER.encodedSizeWithTag(1, value.payment_instrument)
          + EntryMethod.ADAPTER.encodedSizeWithTag(2, value.entry_method)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchInstrument value) throws IOException {
      PaymentInstrument.ADAPTER.encodeWithTag(writer, 1, value.payment_instrument);
      EntryMethod.ADAPTER.encodeWithTag(writer, 2, value.entry_method);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchInstrument decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.payment_instrument(PaymentInstrument.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.entry_method(EntryMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An entry method number with no matching enum constant is kept as a varint unknown
              // field under tag 2, so re-encoding still writes it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Skipped fields are buffered by the reader and attached to the message when
            // endMessageAndGetUnknownFields runs after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchInstrument redact(SearchInstrument value) {
      Builder builder = value.newBuilder();
      // Only the payment instrument is redacted; entry_method is kept as is, and all unknown
      // fields are dropped because their contents cannot be inspected.
      if (builder.payment_instrument != null) builder.payment_instrument = PaymentInstrument.ADAPTER.redact(builder.payment_instrument);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SearchInstrument, Builder> {
    public PaymentInstrument payment_instrument;

    public EntryMethod entry_method;

    public Builder() {
    }

    public Builder payment_instrument(PaymentInstrument payment_instrument) {
      this.payment_instrument = payment_instrument;
      return this;
    }

    public Builder entry_method(EntryMethod entry_method) {
      this.entry_method = entry_method;
      return this;
    }

    @Override
    public SearchInstrument build() {
      return new SearchInstrument(payment_instrument, entry_method, super.buildUnknownFields());
    }
  }
}
