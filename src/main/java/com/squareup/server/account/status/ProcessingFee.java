/*
 * Immutable protobuf message with two optional int32 values, written as tags 1 and 2, plus any
 * unrecognised wire fields. Builder creates instances, the nested ProtoAdapter encodes and decodes
 * them, and CREATOR reuses that adapter for Android parcelling. populateDefaults turns each unset
 * value into 0, and overlay merges a partial update field by field, treating null in the delta as
 * no change; both return the receiver itself when nothing changes.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class ProcessingFee
    extends AndroidMessage<ProcessingFee, ProcessingFee.Builder>
    implements OverlaysMessage<ProcessingFee>, PopulatesDefaults<ProcessingFee> {

  public static final ProtoAdapter<ProcessingFee> ADAPTER = new ProtoAdapter_ProcessingFee();

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32", tag = 1)
  public final Integer discount_basis_points;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32", tag = 2)
  public final Integer interchange_cents;

  public ProcessingFee(Integer discount_basis_points, Integer interchange_cents) {
    this(discount_basis_points, interchange_cents, ByteString.EMPTY);
  }

  public ProcessingFee(Integer discount_basis_points, Integer interchange_cents, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.discount_basis_points = discount_basis_points;
    this.interchange_cents = interchange_cents;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.discount_basis_points = discount_basis_points;
    builder.interchange_cents = interchange_cents;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProcessingFee)) return false;
    ProcessingFee o = (ProcessingFee) other;
    // Unknown fields are compared as well, so two messages with equal values but different
    // retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(discount_basis_points, o.discount_basis_points)
        && Internal.equals(interchange_cents, o.interchange_cents);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37 after the unknown-fields hash; a null field
      // adds 0, the same as Integer 0, so they hash alike while equals still separates them.
      result = result * 37 + (discount_basis_points != null ? discount_basis_points.hashCode() : 0);
      result = result * 37 + (interchange_cents != null ? interchange_cents.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override public String toString() {
    StringBuilder builder = new StringBuilder();
    if (discount_basis_points != null) builder.append(", discount_basis_points=").append(discount_basis_points);
    if (interchange_cents != null) builder.append(", interchange_cents=").append(interchange_cents);
    // Only present fields appear: with discount_basis_points 250 and interchange_cents null the
    // result is "ProcessingFee{discount_basis_points=250}".
    return builder.replace(0, 2, "ProcessingFee{").append('}').toString();
  }

  @Override public ProcessingFee populateDefaults() {
    Builder builder = null;
    // The first null field makes requireBuilder copy this message and the second reuses that copy,
    // so at most one new instance is built.
    if (discount_basis_points == null) {
      builder = requireBuilder(builder);
      builder.discount_basis_points = DEFAULT_DISCOUNT_BASIS_POINTS;
    }
    if (interchange_cents == null) {
      builder = requireBuilder(builder);
      builder.interchange_cents = DEFAULT_INTERCHANGE_CENTS;
    }
    return builder == null ? this : builder.build();
  }

  @Override public ProcessingFee overlay(ProcessingFee delta) {
    Builder builder = null;
    // With this at (250, 10) and delta at (null, 15) the result is (250, 15); a delta with both
    // fields null returns this unchanged.
    if (delta.discount_basis_points != null) {
      builder = requireBuilder(builder);
      builder.discount_basis_points = delta.discount_basis_points;
    }
    if (delta.interchange_cents != null) {
      builder = requireBuilder(builder);
      builder.interchange_cents = delta.interchange_cents;
    }
    return builder == null ? this : builder.build();
  }

  private Builder requireBuilder(Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  public static final class Builder extends Message.Builder<ProcessingFee, Builder> {

    public Integer discount_basis_points;

    public Integer interchange_cents;

    public Builder discount_basis_points(Integer discount_basis_points) {
      this.discount_basis_points = discount_basis_points;
      return this;
    }

    public Builder interchange_cents(Integer interchange_cents) {
      this.interchange_cents = interchange_cents;
      return this;
    }

    @Override public ProcessingFee build() {
      return new ProcessingFee(discount_basis_points, interchange_cents, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProcessingFee extends ProtoAdapter<ProcessingFee> {
    public ProtoAdapter_ProcessingFee() {
      super(FieldEncoding.LENGTH_DELIMITED, ProcessingFee.class);
    }

    @Override public int encodedSize(ProcessingFee value) {
      // encodedSizeWithTag gives 0 for a null field, matching encode, which writes nothing for it;
      // this total must equal the bytes encode writes.
      return INT32.encodedSizeWithTag(1, value.discount_basis_points)
          + INT32.encodedSizeWithTag(2, value.interchange_cents)
          + value.unknownFields().size();
    }

    @Override public void encode(ProtoWriter writer, ProcessingFee value) throws IOException {
      INT32.encodeWithTag(writer, 1, value.discount_basis_points);
      INT32.encodeWithTag(writer, 2, value.interchange_cents);
      // Unknown fields go after the known ones, so a decoded message re-encodes with its
      // unrecognised tags kept but possibly reordered.
      writer.writeBytes(value.unknownFields());
    }

    @Override public ProcessingFee decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag overwrites, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.discount_basis_points = INT32.decode(reader); break;
          case 2: builder.interchange_cents = INT32.decode(reader); break;
          default: {
            // Unrecognised tags are skipped here but collected into the unknown fields added after
            // the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override public ProcessingFee redact(ProcessingFee value) {
      Builder builder = value.newBuilder();
      // Both values are kept and only unknown fields are dropped, as neither field is marked
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final Parcelable.Creator<ProcessingFee> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Used only by populateDefaults; decoding and the constructors leave absent values null.
   */
  public static final Integer DEFAULT_DISCOUNT_BASIS_POINTS = 0;

  public static final Integer DEFAULT_INTERCHANGE_CENTS = 0;
}
