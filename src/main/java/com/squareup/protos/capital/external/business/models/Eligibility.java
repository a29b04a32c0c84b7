/*
 * Holds an immutable protocol buffer message with an eligibility type at tag 1 and an expiry
 * string at tag 2, and converts it to and from the wire format through the nested adapter. The
 * public Builder gathers field values and unknown fields, and build turns them into a message;
 * newBuilder goes the other way so a message can be copied and changed. The adapter's encodedSize
 * and encode walk the fields in tag order and then append the preserved unknown bytes. decode
 * fills a Builder tag by tag, and redact returns a copy without unknown fields.
 */
package com.squareup.protos.capital.external.business.models;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Eligibility extends Message<Eligibility, Eligibility.Builder> {
  public static final ProtoAdapter<Eligibility> ADAPTER = new ProtoAdapter_Eligibility();

  private static final long serialVersionUID = 0L;

  /**
   * build and decode leave a missing type as null rather than setting this value.
   */
  public static final EligibilityType DEFAULT_TYPE = EligibilityType.ET_DO_NOT_USE;

  public static final String DEFAULT_EXPIRED_AT = "";

  /**
   * Eligibility type.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.capital.external.business.models.EligibilityType#ADAPTER"
  )
  public final EligibilityType type;

  /**
   * Expiration date.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String expired_at;

  public Eligibility(EligibilityType type, String expired_at) {
    // Starts with no unknown fields, so encoding writes only the two known fields.
    this(type, expired_at, ByteString.EMPTY);
  }

  public Eligibility(EligibilityType type, String expired_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.expired_at = expired_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.expired_at = expired_at;
    // Carrying the unknown fields over lets a changed copy still re-encode bytes this class could
    // not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Eligibility)) return false;
    Eligibility o = (Eligibility) other;
    // Unknown fields take part in equality, so two messages with the same type and expiry differ
    // if only one of them kept unrecognised bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(expired_at, o.expired_at);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed, so a hash that really comes out as 0 is
    // recomputed on every call. With unknown-field hash h, type hash a and expiry hash b, the
    // result is (h*37+a)*37+b.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (expired_at != null ? expired_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (expired_at != null) builder.append(", expired_at=").append(expired_at);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the prefix. With no field set, the buffer is empty and the result is just
    // "Eligibility{}".
    return builder.replace(0, 2, "Eligibility{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Eligibility, Builder> {
    public EligibilityType type;

    public String expired_at;

    public Builder() {
    }

    /**
     * Eligibility type.
     */
    public Builder type(EligibilityType type) {
      this.type = type;
      return this;
    }

    /**
     * Expiration date.
     */
    public Builder expired_at(String expired_at) {
      this.expired_at = expired_at;
      return this;
    }

    @Override
    public Eligibility build() {
      // Unset fields stay null here; no defaults are filled in.
      return new Eligibility(type, expired_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Eligibility extends ProtoAdapter<Eligibility> {
    public ProtoAdapter_Eligibility() {
      super(FieldEncoding.LENGTH_DELIMITED, Eligibility.class);
    }

    @Override
    public int encodedSize(Eligibility value) {
      // Must equal exactly what encode writes: each tagged field plus the raw unknown bytes.
      return EligibilityType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.expired_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Eligibility value) throws IOException {
      EligibilityType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.expired_at);
      // Unknown bytes are written last, after the known fields in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Eligibility decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the setter makes
      // the later value replace the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(EligibilityType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no EligibilityType constant, say 7, leaves type null. It is kept as
              // a varint unknown field under tag 1, so re-encoding still writes it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.expired_at(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skipped fields are collected by the reader and handed back by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Eligibility redact(Eligibility value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; type and expiry are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
