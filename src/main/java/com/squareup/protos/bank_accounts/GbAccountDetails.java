/*
 * Holds three Boolean payment flags and a BIC string as an immutable Wire protocol buffer message
 * with four nullable fields on tags 1 to 4. Instances come from the constructors or from Builder,
 * and newBuilder copies a message back into a Builder for edits. The nested adapter, shared as
 * ADAPTER, converts messages to and from protobuf bytes, and any tags it does not recognise are
 * kept as raw bytes so a decode then encode round trip does not lose them. equals, hashCode and
 * toString all cover the four fields, and equals and hashCode also cover those unknown bytes.
 */
package com.squareup.protos.bank_accounts;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GbAccountDetails extends Message<GbAccountDetails, GbAccountDetails.Builder> {
  /**
   * One adapter instance serves every message of this type, and each constructor passes it to the
   * Message superclass.
   */
  public static final ProtoAdapter<GbAccountDetails> ADAPTER = new ProtoAdapter_GbAccountDetails();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_SUPPORTS_BACS = false;

  public static final Boolean DEFAULT_SUPPORTS_DIRECT_DEBIT = false;

  public static final Boolean DEFAULT_SUPPORTS_FASTER_PAYMENTS = false;

  public static final String DEFAULT_BIC = "";

  /**
   * If `true` then this routing info supports BACS payments to this
   * recipient.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean supports_bacs;

  /**
   * If `true` then this routing info supports Direct Debit payments to this
   * recipient.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean supports_direct_debit;

  /**
   * If `true` then this routing info supports Faster Payments to this
   * recipient.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean supports_faster_payments;

  /**
   * The BIC code for the recipient's bank.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bic;

  public GbAccountDetails(Boolean supports_bacs, Boolean supports_direct_debit,
      Boolean supports_faster_payments, String bic) {
    // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(supports_bacs, supports_direct_debit, supports_faster_payments, bic, ByteString.EMPTY);
  }

  public GbAccountDetails(Boolean supports_bacs, Boolean supports_direct_debit,
      Boolean supports_faster_payments, String bic, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.supports_bacs = supports_bacs;
    this.supports_direct_debit = supports_direct_debit;
    this.supports_faster_payments = supports_faster_payments;
    this.bic = bic;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on the unchanged result yields
    // a message equal to this one.
    Builder builder = new Builder();
    builder.supports_bacs = supports_bacs;
    builder.supports_direct_debit = supports_direct_debit;
    builder.supports_faster_payments = supports_faster_payments;
    builder.bic = bic;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GbAccountDetails)) return false;
    GbAccountDetails o = (GbAccountDetails) other;
    // Unknown bytes count toward equality, so two messages with identical fields but different
    // unrecognised data are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(supports_bacs, o.supports_bacs)
        && Internal.equals(supports_direct_debit, o.supports_direct_debit)
        && Internal.equals(supports_faster_payments, o.supports_faster_payments)
        && Internal.equals(bic, o.bic);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with zero meaning not yet computed, so a
    // hash that really is zero is recomputed on every call. Each step multiplies by 37 and adds
    // the next field's hash: a flag of true adds 1231, false adds 1237 (Boolean.hashCode), and
    // null adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (supports_bacs != null ? supports_bacs.hashCode() : 0);
      result = result * 37 + (supports_direct_debit != null ? supports_direct_debit.hashCode() : 0);
      result = result * 37 + (supports_faster_payments != null ? supports_faster_payments.hashCode() : 0);
      result = result * 37 + (bic != null ? bic.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", ", and replace(0, 2, ...) turns the first
    // separator into the class name. With supports_bacs=true and bic="X" the result is
    // "GbAccountDetails{supports_bacs=true, bic=X}", and with every field null the empty builder
    // becomes "GbAccountDetails{}".
    if (supports_bacs != null) builder.append(", supports_bacs=").append(supports_bacs);
    if (supports_direct_debit != null) builder.append(", supports_direct_debit=").append(supports_direct_debit);
    if (supports_faster_payments != null) builder.append(", supports_faster_payments=").append(supports_faster_payments);
    if (bic != null) builder.append(", bic=").append(bic);
    return builder.replace(0, 2, "GbAccountDetails{").append('}').toString();
  }

  private static final class ProtoAdapter_GbAccountDetails extends ProtoAdapter<GbAccountDetails> {
    public ProtoAdapter_GbAccountDetails() {
      // LENGTH_DELIMITED means that, when this message is a field of another message, it is
      // written as a length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GbAccountDetails.class);
    }

    @Override
    public int encodedSize(GbAccountDetails value) {
      // This sum must match the bytes encode writes: tags 1 to 4 in order, then the unknown bytes
      // copied as they are.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.supports_bacs)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.supports_direct_debit)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.supports_faster_payments)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.bic)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GbAccountDetails value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.supports_bacs);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.supports_direct_debit);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.supports_faster_payments);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bic);
      // Unknown bytes go last, after the known tags, so fields that decode did not recognise are
      // written back out unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GbAccountDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields to close this
      // same message, and nextTag returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value wins, because each setter overwrites the
          // builder field.
          case 1: builder.supports_bacs(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.supports_direct_debit(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.supports_faster_payments(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.bic(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are recorded rather than dropped, and they are attached to the
            // builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GbAccountDetails redact(GbAccountDetails value) {
      // None of the fields is marked redacted, so all four are kept and only the unknown bytes are
      // removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GbAccountDetails, Builder> {
    /**
     * Builder fields are public and mutable, and build() passes them on without checks, so an
     * unset field stays null in the message.
     */
    public Boolean supports_bacs;

    public Boolean supports_direct_debit;

    public Boolean supports_faster_payments;

    public String bic;

    public Builder() {
    }

    /**
     * If `true` then this routing info supports BACS payments to this
     * recipient.
     */
    public Builder supports_bacs(Boolean supports_bacs) {
      this.supports_bacs = supports_bacs;
      return this;
    }

    /**
     * If `true` then this routing info supports Direct Debit payments to this
     * recipient.
     */
    public Builder supports_direct_debit(Boolean supports_direct_debit) {
      this.supports_direct_debit = supports_direct_debit;
      return this;
    }

    /**
     * If `true` then this routing info supports Faster Payments to this
     * recipient.
     */
    public Builder supports_faster_payments(Boolean supports_faster_payments) {
      this.supports_faster_payments = supports_faster_payments;
      return this;
    }

    /**
     * The BIC code for the recipient's bank.
     */
    public Builder bic(String bic) {
      this.bic = bic;
      return this;
    }

    @Override
    public GbAccountDetails build() {
      // buildUnknownFields supplies whatever addUnknownFields collected, whether from newBuilder
      // or from decode.
      return new GbAccountDetails(supports_bacs, supports_direct_debit, supports_faster_payments, bic, super.buildUnknownFields());
    }
  }
}
