/*
 * Names the entity of a balance activity as either a nested InstrumentView message or a unit
 * token, held as an immutable Wire message with a Builder and a private adapter. Constructors,
 * Builder.build() and the adapter's decode all end in the constructor, which allows at most one of
 * the two. The adapter hands the instrument to InstrumentView.ADAPTER for sizing, encoding,
 * decoding and redaction, and treats the token as a plain string. Unrecognised tags are kept as
 * unknown fields until redaction.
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
 * Defines the entity, either an instrument or a unit, that a balance activity applies to.
 */
public final class BalanceActivityEntityView
    extends Message<BalanceActivityEntityView, BalanceActivityEntityView.Builder> {
  public static final ProtoAdapter<BalanceActivityEntityView> ADAPTER = new ProtoAdapter_BalanceActivityEntityView();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UNIT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.deposits.InstrumentView#ADAPTER"
  )
  public final InstrumentView instrument;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  public BalanceActivityEntityView(InstrumentView instrument, String unit_token) {
    this(instrument, unit_token, ByteString.EMPTY);
  }

  public BalanceActivityEntityView(InstrumentView instrument, String unit_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both null is allowed, so a view can name no entity at all. An InstrumentView together with a
    // non-null unit_token throws.
    if (Internal.countNonNull(instrument, unit_token) > 1) {
      throw new IllegalArgumentException("at most one of instrument, unit_token may be non-null");
    }
    this.instrument = instrument;
    this.unit_token = unit_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.instrument = instrument;
    builder.unit_token = unit_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BalanceActivityEntityView)) return false;
    BalanceActivityEntityView o = (BalanceActivityEntityView) other;
    // Nested instruments are compared with their own equals, and unknown bytes must match as well.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(instrument, o.instrument)
        && Internal.equals(unit_token, o.unit_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (instrument != null ? instrument.hashCode() : 0);
      // With unknown-field hash u, no instrument and token hash t, the result is (u*37 + 0)*37 +
      // t.
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (instrument != null) builder.append(", instrument=").append(instrument);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    return builder.replace(0, 2, "BalanceActivityEntityView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BalanceActivityEntityView, Builder> {
    public InstrumentView instrument;

    public String unit_token;

    public Builder() {
    }

    /**
     * Choosing the instrument drops any unit token and the reverse. This keeps the builder within
     * the constructor's at-most-one rule whichever setter runs last.
     */
    public Builder instrument(InstrumentView instrument) {
      this.instrument = instrument;
      this.unit_token = null;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      this.instrument = null;
      return this;
    }

    @Override
    public BalanceActivityEntityView build() {
      return new BalanceActivityEntityView(instrument, unit_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BalanceActivityEntityView extends ProtoAdapter<BalanceActivityEntityView> {
    public ProtoAdapter_BalanceActivityEntityView() {
      super(FieldEncoding.LENGTH_DELIMITED, BalanceActivityEntityView.class);
    }

    @Override
    public int encodedSize(BalanceActivityEntityView value) {
      // The instrument's size, tag 1 included, comes from its own adapter. It must match what
      // encode writes for the outer length prefix to be right.
      return InstrumentView.ADAPTER.encodedSizeWithTag(1, value.instrument)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.unit_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BalanceActivityEntityView value) throws IOException {
      InstrumentView.ADAPTER.encodeWithTag(writer, 1, value.instrument);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BalanceActivityEntityView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // The nested message is decoded in full by its adapter before the loop reads the next
            // tag. If tag 2 follows, the setter discards this instrument.
            builder.instrument(InstrumentView.ADAPTER.decode(reader));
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
    public BalanceActivityEntityView redact(BalanceActivityEntityView value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the instrument through its adapter, while unit_token is kept as
      // is. The null check skips views that carry only a token.
      if (builder.instrument != null) {
        builder.instrument = InstrumentView.ADAPTER.redact(builder.instrument);
      }
      // The rebuilt view still passes the one-of check, because redaction never adds a unit token
      // next to an instrument.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
