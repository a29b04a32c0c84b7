/*
 * Holds an identifier that is either an instrument token or a unit token, as an immutable Wire
 * message with a Builder and a private adapter that converts it to and from protobuf bytes. Direct
 * construction, Builder.build() and the adapter's decode all end in the constructor, which allows
 * at most one token. Bytes under tags the class does not know are kept as unknown fields. They
 * count in equals and hashCode, are written back by encode and are dropped only by redact.
 */
package com.squareup.protos.deposits;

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
 * Identifies an entity by either an instrument token or a unit token, never both.
 */
public final class BalanceActivityEntityIdentifier
    extends Message<BalanceActivityEntityIdentifier, BalanceActivityEntityIdentifier.Builder> {
  public static final ProtoAdapter<BalanceActivityEntityIdentifier> ADAPTER = new ProtoAdapter_BalanceActivityEntityIdentifier();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_INSTRUMENT_TOKEN = "";

  public static final String DEFAULT_UNIT_TOKEN = "";

  /**
   * Identifies an instrument.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String instrument_token;

  /**
   * Identifies a ledger unit.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  public BalanceActivityEntityIdentifier(String instrument_token, String unit_token) {
    this(instrument_token, unit_token, ByteString.EMPTY);
  }

  public BalanceActivityEntityIdentifier(String instrument_token, String unit_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.countNonNull counts the non-null arguments. No token (0) or one token (1) passes,
    // and two tokens (2) throw.
    if (Internal.countNonNull(instrument_token, unit_token) > 1) {
      throw new IllegalArgumentException(
          "at most one of instrument_token, unit_token may be non-null");
    }
    this.instrument_token = instrument_token;
    this.unit_token = unit_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.instrument_token = instrument_token;
    builder.unit_token = unit_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BalanceActivityEntityIdentifier)) return false;
    BalanceActivityEntityIdentifier o = (BalanceActivityEntityIdentifier) other;
    // Unknown bytes take part, so two identifiers with the same token but different unknown fields
    // are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(instrument_token, o.instrument_token)
        && Internal.equals(unit_token, o.unit_token);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A hash
    // that really comes out 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 first. With unknown-field hash u and only instrument_token set
      // with hash a, the result is (u*37 + a)*37.
      result = result * 37 + (instrument_token != null ? instrument_token.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (instrument_token != null) builder.append(", instrument_token=").append(instrument_token);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    // Each part begins with ", ", which replace swaps for the class name and brace, giving e.g.
    // "BalanceActivityEntityIdentifier{unit_token=u1}". With nothing set, replace clamps its end
    // to the empty length and gives "BalanceActivityEntityIdentifier{}".
    return builder.replace(0, 2, "BalanceActivityEntityIdentifier{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BalanceActivityEntityIdentifier, Builder> {
    public String instrument_token;

    public String unit_token;

    public Builder() {
    }

    /**
     * Setting one token nulls the other, so the last setter called wins and build() stays within
     * the constructor's rule. Assigning both public fields directly skips this, and build() then
     * throws.
     */
    public Builder instrument_token(String instrument_token) {
      this.instrument_token = instrument_token;
      this.unit_token = null;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      this.instrument_token = null;
      return this;
    }

    @Override
    public BalanceActivityEntityIdentifier build() {
      return new BalanceActivityEntityIdentifier(instrument_token, unit_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BalanceActivityEntityIdentifier extends ProtoAdapter<BalanceActivityEntityIdentifier> {
    public ProtoAdapter_BalanceActivityEntityIdentifier() {
      // The encoding is length-delimited, so a nested copy is prefixed by its size. encodedSize
      // must therefore count exactly what encode writes, unknown fields included.
      super(FieldEncoding.LENGTH_DELIMITED, BalanceActivityEntityIdentifier.class);
    }

    @Override
    public int encodedSize(BalanceActivityEntityIdentifier value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.instrument_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.unit_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BalanceActivityEntityIdentifier value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.instrument_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BalanceActivityEntityIdentifier decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields. nextTag
      // gives -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Decoding through the setters means input carrying both tags keeps whichever came
            // last, instead of failing in the constructor.
            builder.instrument_token(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.unit_token(ProtoAdapter.STRING.decode(reader));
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
    public BalanceActivityEntityIdentifier redact(BalanceActivityEntityIdentifier value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; both tokens survive redaction unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
