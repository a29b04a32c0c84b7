/*
 * Holds two optional string tokens under tags 1 and 2, plus any unrecognised bytes. Decode fills a
 * Builder tag by tag, build freezes it into the immutable message, and newBuilder copies the
 * fields and bytes back out for editing. Either field may be null. A null field is left out of the
 * encoded bytes, the size and the toString text, and counts as 0 in the hash.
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
 * A card on file as a payment instrument: the customer's contact token and the instrument token
 * that together name it. It holds the fields its callers use; no schema gives the tags: they are
 * numbered in order.
 */
public final class StoredInstrument extends Message<StoredInstrument, StoredInstrument.Builder> {
  public static final ProtoAdapter<StoredInstrument> ADAPTER = new ProtoAdapter_StoredInstrument();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String instrument_token;

  /**
   * Either token may be null; nothing here checks them.
   */
  public StoredInstrument(String contact_token, String instrument_token) {
    this(contact_token, instrument_token, ByteString.EMPTY);
  }

  public StoredInstrument(String contact_token, String instrument_token,
      ByteString unknownFields) {
    // Unknown bytes go to the base class so that encode can append them after the two known tags.
    super(ADAPTER, unknownFields);
    this.contact_token = contact_token;
    this.instrument_token = instrument_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contact_token = contact_token;
    builder.instrument_token = instrument_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StoredInstrument)) return false;
    StoredInstrument o = (StoredInstrument) other;
    // The comparison is null-safe per field. Two messages with the same tokens but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contact_token, o.contact_token)
        && Internal.equals(instrument_token, o.instrument_token);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37, with null counting as 0. For example, an
      // unknown-bytes hash h, a null contact_token and an instrument_token with hash t give (h*37
      // + 0)*37 + t.
      result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
      result = result * 37 + (instrument_token != null ? instrument_token.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contact_token != null) builder.append(", contact_token=").append(contact_token);
    if (instrument_token != null) builder.append(", instrument_token=").append(instrument_token);
    // Each present field adds a leading comma and space, and replace(0, 2, ...) swaps the first
    // pair for the prefix. A contact_token of c alone gives ", contact_token=c", which becomes
    // StoredInstrument{contact_token=c}. With both null the text is StoredInstrument{}.
    return builder.replace(0, 2, "StoredInstrument{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StoredInstrument, Builder> {
    public String contact_token;

    public String instrument_token;

    public Builder() {
    }

    /**
     * The setters return the builder so calls can be chained before build.
     */
    public Builder contact_token(String contact_token) {
      this.contact_token = contact_token;
      return this;
    }

    public Builder instrument_token(String instrument_token) {
      this.instrument_token = instrument_token;
      return this;
    }

    @Override
    public StoredInstrument build() {
      return new StoredInstrument(contact_token, instrument_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StoredInstrument extends ProtoAdapter<StoredInstrument> {
    public ProtoAdapter_StoredInstrument() {
      super(FieldEncoding.LENGTH_DELIMITED, StoredInstrument.class);
    }

    @Override
    public int encodedSize(StoredInstrument value) {
      // This must agree with encode term by term: each tagged string is counted with its tag, a
      // null one adds zero, and the raw unknown bytes come last.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contact_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.instrument_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StoredInstrument value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.instrument_token);
      // The known tags are written first and the kept unknown bytes after them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StoredInstrument decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value overwrites the earlier one in the builder.
          case 1: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.instrument_token(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is kept as unknown bytes so it is written back on encode.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StoredInstrument redact(StoredInstrument value) {
      Builder builder = value.newBuilder();
      // Redaction strips only the unknown bytes, and both tokens are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
