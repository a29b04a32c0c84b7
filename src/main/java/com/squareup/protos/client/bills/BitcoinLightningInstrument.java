/*
 * Holds one optional string, invoice_hash, on protobuf tag 1 as an immutable Wire message. Values
 * go into the Builder, build() freezes them together with any unknown bytes, and newBuilder()
 * copies them back out for editing. All wire work runs through ADAPTER. On decode it fills the
 * Builder from tag 1 and stashes every other tag as unknown bytes, which encode writes back out
 * after the field.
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

public final class BitcoinLightningInstrument extends Message<BitcoinLightningInstrument, BitcoinLightningInstrument.Builder> {
  public static final ProtoAdapter<BitcoinLightningInstrument> ADAPTER = new ProtoAdapter_BitcoinLightningInstrument();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_INVOICE_HASH = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String invoice_hash;

  public BitcoinLightningInstrument(String invoice_hash) {
    this(invoice_hash, ByteString.EMPTY);
  }

  /**
   * unknownFields carries tags this class does not map, so decoding and then re-encoding keeps
   * them.
   */
  public BitcoinLightningInstrument(String invoice_hash, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.invoice_hash = invoice_hash;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.invoice_hash = invoice_hash;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BitcoinLightningInstrument)) return false;
    BitcoinLightningInstrument o = (BitcoinLightningInstrument) other;
    // Unknown bytes count toward equality, so two instances with the same invoice_hash but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(invoice_hash, o.invoice_hash);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // truly comes out 0 is recomputed on every call; e.g. unknown-fields hash 5 with a null
    // invoice_hash gives 5*37+0 = 185.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (invoice_hash != null ? invoice_hash.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (invoice_hash != null) builder.append(", invoice_hash=").append(invoice_hash);
    // Each part starts with ", ", and replace swaps those two characters for the prefix, e.g.
    // "abc" gives BitcoinLightningInstrument{invoice_hash=abc}; with nothing set, the empty buffer
    // becomes BitcoinLightningInstrument{}.
    return builder.replace(0, 2, "BitcoinLightningInstrument{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BitcoinLightningInstrument, Builder> {
    public String invoice_hash;

    public Builder() {
    }

    public Builder invoice_hash(String invoice_hash) {
      this.invoice_hash = invoice_hash;
      return this;
    }

    @Override
    public BitcoinLightningInstrument build() {
      return new BitcoinLightningInstrument(invoice_hash, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BitcoinLightningInstrument extends ProtoAdapter<BitcoinLightningInstrument> {
    public ProtoAdapter_BitcoinLightningInstrument() {
      super(FieldEncoding.LENGTH_DELIMITED, BitcoinLightningInstrument.class);
    }

    @Override
    public int encodedSize(BitcoinLightningInstrument value) {
      // Must agree byte for byte with encode; Wire writes nothing for a null invoice_hash, so it
      // then adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.invoice_hash)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BitcoinLightningInstrument value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.invoice_hash);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BitcoinLightningInstrument decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; readUnknownField buffers other tags in the
      // reader until endMessageAndGetUnknownFields returns them for this token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.invoice_hash(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BitcoinLightningInstrument redact(BitcoinLightningInstrument value) {
      // Only unknown bytes are dropped; invoice_hash passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
