/*
 * Bundles one tender with the instrument that pays it, a logging sub-message and a capture flag,
 * and converts them to and from protobuf bytes. Fields are read-only; edits go through newBuilder
 * and Builder.build, which also carry along the unrecognised bytes. ProtoAdapter_AddTender writes
 * tags 1 to 4 in that order and then the kept unknown bytes. It hands each nested field to the
 * ADAPTER of that field's type, so Tender, PaymentInstrument and Logging encode, decode and redact
 * themselves. Logging interprets nothing and keeps whatever it decodes as opaque bytes.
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
 * One tender of an add-tenders request: the tender, the instrument that pays it, its logging and
 * whether its amount may change at capture. No schema gives the tags: they are numbered in order.
 */
public final class AddTender extends Message<AddTender, AddTender.Builder> {
  public static final ProtoAdapter<AddTender> ADAPTER = new ProtoAdapter_AddTender();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.Tender#ADAPTER"
  )
  public final Tender tender;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.PaymentInstrument#ADAPTER"
  )
  public final PaymentInstrument payment_instrument;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.AddTender$Logging#ADAPTER"
  )
  public final Logging logging;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean variable_capture_possible;

  /**
   * Every field starts null, so an empty AddTender encodes to nothing beyond its unknown bytes; no
   * constructor here rejects nulls.
   */
  public AddTender() {
    this(null, null, null, null, ByteString.EMPTY);
  }

  public AddTender(ByteString unknownFields) {
    this(null, null, null, null, unknownFields);
  }

  public AddTender(Tender tender, PaymentInstrument payment_instrument, Logging logging,
      Boolean variable_capture_possible) {
    this(tender, payment_instrument, logging, variable_capture_possible, ByteString.EMPTY);
  }

  /**
   * The other constructors all end here, and Builder.build calls it too, passing the unknown bytes
   * the builder has gathered.
   */
  public AddTender(Tender tender, PaymentInstrument payment_instrument, Logging logging,
      Boolean variable_capture_possible, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tender = tender;
    this.payment_instrument = payment_instrument;
    this.logging = logging;
    this.variable_capture_possible = variable_capture_possible;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tender = tender;
    builder.payment_instrument = payment_instrument;
    builder.logging = logging;
    builder.variable_capture_possible = variable_capture_possible;
    // Without this step, the unknown bytes kept from decoding would be lost when a message passes
    // through the builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddTender)) return false;
    AddTender o = (AddTender) other;
    // Unknown bytes must match first; each field then goes through Internal.equals, where two
    // nulls match and nested messages compare with their own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tender, o.tender)
        && Internal.equals(payment_instrument, o.payment_instrument)
        && Internal.equals(logging, o.logging)
        && Internal.equals(variable_capture_possible, o.variable_capture_possible);
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 37 before adding the next field's hash, so field order matters and
    // int overflow simply wraps. With only variable_capture_possible = TRUE set, the result is u *
    // 37^4 + 1231 = u * 1874161 + 1231, where u is the hash of the unknown bytes. A result of 0 is
    // indistinguishable from "not cached" and is recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tender != null ? tender.hashCode() : 0);
      result = result * 37 + (payment_instrument != null ? payment_instrument.hashCode() : 0);
      result = result * 37 + (logging != null ? logging.hashCode() : 0);
      result = result * 37 + (variable_capture_possible != null ? variable_capture_possible.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Present fields are appended after ", ", and the final replace turns the first separator into
    // "AddTender{", so an empty message prints "AddTender{}".
    if (tender != null) builder.append(", tender=").append(tender);
    if (payment_instrument != null) builder.append(", payment_instrument=").append(payment_instrument);
    if (logging != null) builder.append(", logging=").append(logging);
    if (variable_capture_possible != null) builder.append(", variable_capture_possible=").append(variable_capture_possible);
    return builder.replace(0, 2, "AddTender{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddTender, Builder> {
    public Tender tender;
    public PaymentInstrument payment_instrument;
    public Logging logging;
    public Boolean variable_capture_possible;

    public Builder() {
    }

    public Builder tender(Tender tender) {
      this.tender = tender;
      return this;
    }

    public Builder payment_instrument(PaymentInstrument payment_instrument) {
      this.payment_instrument = payment_instrument;
      return this;
    }

    public Builder logging(Logging logging) {
      this.logging = logging;
      return this;
    }

    public Builder variable_capture_possible(Boolean variable_capture_possible) {
      this.variable_capture_possible = variable_capture_possible;
      return this;
    }

    @Override
    public AddTender build() {
      return new AddTender(tender, payment_instrument, logging, variable_capture_possible,
          super.buildUnknownFields());
    }
  }

  /**
   * The tender's logging. No code reads its fields, so it holds none of its own: its content is
   * kept as unknown fields and written back unchanged.
   */
  public static final class Logging extends Message<Logging, Logging.Builder> {
    /**
     * Logging encodes only the raw bytes it decoded, so its encoded size is always the length of
     * those bytes.
     */
    public static final ProtoAdapter<Logging> ADAPTER = new ProtoAdapter_Logging();

    private static final long serialVersionUID = 0L;

    public Logging() {
      this(ByteString.EMPTY);
    }

    public Logging(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Logging)) return false;
      // Equality rests on the raw bytes alone, so the same fields written in a different order
      // compare unequal.
      return unknownFields().equals(((Logging) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Prints the same fixed text whatever bytes it holds, so the logging content never appears
      // in toString output.
      return "Logging{}";
    }

    public static final class Builder extends Message.Builder<Logging, Builder> {
      public Builder() {
      }

      @Override
      public Logging build() {
        return new Logging(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Logging extends ProtoAdapter<Logging> {
      public ProtoAdapter_Logging() {
        super(FieldEncoding.LENGTH_DELIMITED, Logging.class);
      }

      @Override
      public int encodedSize(Logging value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Logging value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Logging decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // No tag is interpreted; each one is read and stored as unknown so that encode can write
        // it back.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          reader.readUnknownField(tag);
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Logging redact(Logging value) {
        // Empties the logging but leaves it non-null, so the enclosing AddTender still writes a
        // zero-length tag 3 entry for it.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_AddTender extends ProtoAdapter<AddTender> {
    public ProtoAdapter_AddTender() {
      super(FieldEncoding.LENGTH_DELIMITED, AddTender.class);
    }

    @Override
    public int encodedSize(AddTender value) {
      // Null fields add 0, and the sum must match the bytes encode writes, because the writer
      // relies on this size for the length prefix.
      return Tender.ADAPTER.encodedSizeWithTag(1, value.tender)
          + PaymentInstrument.ADAPTER.encodedSizeWithTag(2, value.payment_instrument)
          + Logging.ADAPTER.encodedSizeWithTag(3, value.logging)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.variable_capture_possible)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddTender value) throws IOException {
      // Known tags go out in ascending order, followed by the unknown bytes, so re-encoded output
      // can order fields differently from the bytes that were decoded.
      Tender.ADAPTER.encodeWithTag(writer, 1, value.tender);
      PaymentInstrument.ADAPTER.encodeWithTag(writer, 2, value.payment_instrument);
      Logging.ADAPTER.encodeWithTag(writer, 3, value.logging);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.variable_capture_possible);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddTender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag replaces the earlier value rather than merging with it, so for nested
      // messages only the last occurrence survives.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tender(Tender.ADAPTER.decode(reader)); break;
          case 2: builder.payment_instrument(PaymentInstrument.ADAPTER.decode(reader)); break;
          case 3: builder.logging(Logging.ADAPTER.decode(reader)); break;
          case 4: builder.variable_capture_possible(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddTender redact(AddTender value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters. A null field stays null, and
      // variable_capture_possible is kept unchanged.
      if (builder.tender != null) builder.tender = Tender.ADAPTER.redact(builder.tender);
      if (builder.payment_instrument != null) builder.payment_instrument = PaymentInstrument.ADAPTER.redact(builder.payment_instrument);
      if (builder.logging != null) builder.logging = Logging.ADAPTER.redact(builder.logging);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
