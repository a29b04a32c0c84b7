/*
 * Defines an immutable protocol-buffer message holding three settings (whether tipping is allowed,
 * a payment method and a relative due-on value), along with its Wire adapter and Builder. The flow
 * matches PaymentRequest: the Builder feeds build(), the adapter encodes fields by tag and decodes
 * into a Builder, and unrecognized tags or enum numbers survive a round trip as unknown fields.
 * Tag numbers differ from PaymentRequest's fields of the same names (tipping_enabled is tag 1 here
 * and tag 8 there), so bytes of one message cannot be read as the other.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class PaymentRequestDefaults extends Message<PaymentRequestDefaults, PaymentRequestDefaults.Builder> {
  /**
   * Shared adapter, handed to Message by the constructor and used for every encode, decode and
   * redact.
   */
  public static final ProtoAdapter<PaymentRequestDefaults> ADAPTER = new ProtoAdapter_PaymentRequestDefaults();

  private static final long serialVersionUID = 0L;

  /**
   * As in PaymentRequest, these defaults are published values only; nothing here applies them, so
   * unset fields stay null.
   */
  public static final Boolean DEFAULT_TIPPING_ENABLED = false;

  public static final Invoice.PaymentMethod DEFAULT_PAYMENT_METHOD = Invoice.PaymentMethod.UNKNOWN_METHOD;

  public static final Integer DEFAULT_RELATIVE_DUE_ON = 0;

  /**
   * Whether or not to allow tipping
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
  )
  public final Boolean tipping_enabled;

  /**
   * The payment method requested
   */
  @WireField(
      adapter = "com.squareup.protos.client.invoice.Invoice$PaymentMethod#ADAPTER",
      tag = 2
  )
  public final Invoice.PaymentMethod payment_method;

  /**
   * INT32 with Integer here, where PaymentRequest uses INT64 with Long for its relative_due_on.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32",
      tag = 3
  )
  public final Integer relative_due_on;

  /**
   * Convenience constructor for callers with no unknown fields; it passes ByteString.EMPTY.
   */
  public PaymentRequestDefaults(Boolean tipping_enabled, Invoice.PaymentMethod payment_method,
      Integer relative_due_on) {
    this(tipping_enabled, payment_method, relative_due_on, ByteString.EMPTY);
  }

  public PaymentRequestDefaults(Boolean tipping_enabled, Invoice.PaymentMethod payment_method,
      Integer relative_due_on, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tipping_enabled = tipping_enabled;
    this.payment_method = payment_method;
    this.relative_due_on = relative_due_on;
  }

  @Override
  public Builder newBuilder() {
    // Copies all three fields and the unknown fields, so building the result unchanged gives an
    // equal message.
    Builder builder = new Builder();
    builder.tipping_enabled = tipping_enabled;
    builder.payment_method = payment_method;
    builder.relative_due_on = relative_due_on;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaymentRequestDefaults)) return false;
    PaymentRequestDefaults o = (PaymentRequestDefaults) other;
    // Unknown fields count toward equality, as in PaymentRequest, and Internal.equals treats two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tipping_enabled, o.tipping_enabled)
        && Internal.equals(payment_method, o.payment_method)
        && Internal.equals(relative_due_on, o.relative_due_on);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed; each null field adds
    // 0 after the multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tipping_enabled != null ? tipping_enabled.hashCode() : 0);
      result = result * 37 + (payment_method != null ? payment_method.hashCode() : 0);
      result = result * 37 + (relative_due_on != null ? relative_due_on.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // The leading ", " of the first present field is replaced by the class name and a brace; with
    // no fields set the result is "PaymentRequestDefaults{}".
    StringBuilder builder = new StringBuilder();
    if (tipping_enabled != null) builder.append(", tipping_enabled=").append(tipping_enabled);
    if (payment_method != null) builder.append(", payment_method=").append(payment_method);
    if (relative_due_on != null) builder.append(", relative_due_on=").append(relative_due_on);
    return builder.replace(0, 2, "PaymentRequestDefaults{").append('}').toString();
  }

  private static final class ProtoAdapter_PaymentRequestDefaults extends ProtoAdapter<PaymentRequestDefaults> {
    public ProtoAdapter_PaymentRequestDefaults() {
      super(FieldEncoding.LENGTH_DELIMITED, PaymentRequestDefaults.class);
    }

    @Override
    public int encodedSize(PaymentRequestDefaults value) {
      // Must match encode field for field so a length prefix written around this message is
      // correct; null fields add 0.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.tipping_enabled)
          + Invoice.PaymentMethod.ADAPTER.encodedSizeWithTag(2, value.payment_method)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.relative_due_on)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PaymentRequestDefaults value) throws IOException {
      // Tags go out in ascending order, then the retained unknown bytes unchanged.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.tipping_enabled);
      Invoice.PaymentMethod.ADAPTER.encodeWithTag(writer, 2, value.payment_method);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.relative_due_on);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaymentRequestDefaults decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a tag seen twice keeps the later value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tipping_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: {
            try {
              builder.payment_method(Invoice.PaymentMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized payment method number is kept as a VARINT unknown field on tag 2,
              // and payment_method stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.relative_due_on(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Skips the unrecognized tag while the reader records it for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PaymentRequestDefaults redact(PaymentRequestDefaults value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * All three fields start null, since the empty constructor sets nothing.
   */
  public static final class Builder extends Message.Builder<PaymentRequestDefaults, Builder> {
    public Boolean tipping_enabled;

    public Invoice.PaymentMethod payment_method;

    public Integer relative_due_on;

    public Builder() {
    }

    /**
     * Whether or not to allow tipping
     */
    public Builder tipping_enabled(Boolean tipping_enabled) {
      this.tipping_enabled = tipping_enabled;
      return this;
    }

    /**
     * The payment method requested
     */
    public Builder payment_method(Invoice.PaymentMethod payment_method) {
      this.payment_method = payment_method;
      return this;
    }

    public Builder relative_due_on(Integer relative_due_on) {
      this.relative_due_on = relative_due_on;
      return this;
    }

    @Override
    public PaymentRequestDefaults build() {
      // Unknown fields gathered during decode or carried over by newBuilder go into the built
      // message.
      return new PaymentRequestDefaults(tipping_enabled, payment_method, relative_due_on, super.buildUnknownFields());
    }
  }
}
