/*
 * Holds a set of invoice default settings as an immutable protocol buffer message and converts it
 * to and from the wire format. Callers fill a Builder, and build() passes its values to the full
 * constructor, which freezes the two lists; newBuilder() goes the other way for edits. The nested
 * adapter writes fields by tag 1 to 9 and then any unknown bytes, reads tags back into a fresh
 * Builder, and produces redacted copies. equals, hashCode and toString compare and print every
 * field, including unknown fields in the first two.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Default invoice options.
 */
public final class InvoiceDefaults extends Message<InvoiceDefaults, InvoiceDefaults.Builder> {
  /**
   * The single adapter instance handed to the superclass by every constructed message; the
   * WireField annotations on other messages point at fields like this by name.
   */
  public static final ProtoAdapter<InvoiceDefaults> ADAPTER = new ProtoAdapter_InvoiceDefaults();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is applied by the constructor or Builder, so a field left
   * unset stays null rather than taking this value.
   */
  public static final Boolean DEFAULT_BUYER_ENTERED_INSTRUMENT_ENABLED = false;

  public static final Boolean DEFAULT_SHIPPING_ENABLED = false;

  public static final Boolean DEFAULT_AUTOMATIC_REMINDERS_ENABLED = false;

  public static final Integer DEFAULT_RELATIVE_SEND_ON = 0;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_MESSAGE = "";

  /**
   * The tag number, not the field name, identifies the value on the wire, so changing a tag breaks
   * reading of data encoded earlier.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean buyer_entered_instrument_enabled;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean shipping_enabled;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean automatic_reminders_enabled;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer relative_send_on;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  /**
   * Repeated field: on decode each tag 7 occurrence appends one element, and equals, hashCode and
   * toString call methods on this list without a null check, so it must never be null.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.invoice.PaymentRequestDefaults#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PaymentRequestDefaults> payment_request_defaults;

  /**
   * Repeated like tag 7, and it must likewise never be null.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.invoice.InvoiceReminderConfig#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<InvoiceReminderConfig> automatic_reminder_config;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.invoice.Invoice$AcceptedTenderTypes#ADAPTER"
  )
  public final Invoice.AcceptedTenderTypes accepted_tender_types;

  public InvoiceDefaults(Boolean buyer_entered_instrument_enabled, Boolean shipping_enabled,
      Boolean automatic_reminders_enabled, Integer relative_send_on, String title, String message,
      List<PaymentRequestDefaults> payment_request_defaults,
      List<InvoiceReminderConfig> automatic_reminder_config,
      Invoice.AcceptedTenderTypes accepted_tender_types) {
    // Used when no unknown fields exist; ByteString.EMPTY stands for none.
    this(buyer_entered_instrument_enabled, shipping_enabled, automatic_reminders_enabled, relative_send_on, title, message, payment_request_defaults, automatic_reminder_config, accepted_tender_types, ByteString.EMPTY);
  }

  public InvoiceDefaults(Boolean buyer_entered_instrument_enabled, Boolean shipping_enabled,
      Boolean automatic_reminders_enabled, Integer relative_send_on, String title, String message,
      List<PaymentRequestDefaults> payment_request_defaults,
      List<InvoiceReminderConfig> automatic_reminder_config,
      Invoice.AcceptedTenderTypes accepted_tender_types, ByteString unknownFields) {
    // The adapter and unknown bytes go to the superclass first, so that unknownFields() and
    // encoding see the bytes a decoded message carried.
    super(ADAPTER, unknownFields);
    this.buyer_entered_instrument_enabled = buyer_entered_instrument_enabled;
    this.shipping_enabled = shipping_enabled;
    this.automatic_reminders_enabled = automatic_reminders_enabled;
    this.relative_send_on = relative_send_on;
    this.title = title;
    this.message = message;
    // Both lists pass through Internal.immutableCopyOf, with the field name given for its error
    // messages.
    this.payment_request_defaults = Internal.immutableCopyOf("payment_request_defaults", payment_request_defaults);
    this.automatic_reminder_config = Internal.immutableCopyOf("automatic_reminder_config", automatic_reminder_config);
    this.accepted_tender_types = accepted_tender_types;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.buyer_entered_instrument_enabled = buyer_entered_instrument_enabled;
    builder.shipping_enabled = shipping_enabled;
    builder.automatic_reminders_enabled = automatic_reminders_enabled;
    builder.relative_send_on = relative_send_on;
    builder.title = title;
    builder.message = message;
    builder.payment_request_defaults = Internal.copyOf(payment_request_defaults);
    builder.automatic_reminder_config = Internal.copyOf(automatic_reminder_config);
    builder.accepted_tender_types = accepted_tender_types;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InvoiceDefaults)) return false;
    InvoiceDefaults o = (InvoiceDefaults) other;
    // Unknown fields are compared first, so two messages with equal known fields but different
    // preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(buyer_entered_instrument_enabled, o.buyer_entered_instrument_enabled)
        && Internal.equals(shipping_enabled, o.shipping_enabled)
        && Internal.equals(automatic_reminders_enabled, o.automatic_reminders_enabled)
        && Internal.equals(relative_send_on, o.relative_send_on)
        && Internal.equals(title, o.title)
        && Internal.equals(message, o.message)
        && payment_request_defaults.equals(o.payment_request_defaults)
        && automatic_reminder_config.equals(o.automatic_reminder_config)
        && Internal.equals(accepted_tender_types, o.accepted_tender_types);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with zero meaning not yet computed; a
    // hash that really comes out as zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null; for example a
      // running value of 1 followed by shipping_enabled true gives 37 + 1231 = 1268.
      result = result * 37 + (buyer_entered_instrument_enabled != null ? buyer_entered_instrument_enabled.hashCode() : 0);
      result = result * 37 + (shipping_enabled != null ? shipping_enabled.hashCode() : 0);
      result = result * 37 + (automatic_reminders_enabled != null ? automatic_reminders_enabled.hashCode() : 0);
      result = result * 37 + (relative_send_on != null ? relative_send_on.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + payment_request_defaults.hashCode();
      result = result * 37 + automatic_reminder_config.hashCode();
      result = result * 37 + (accepted_tender_types != null ? accepted_tender_types.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (buyer_entered_instrument_enabled != null) builder.append(", buyer_entered_instrument_enabled=").append(buyer_entered_instrument_enabled);
    if (shipping_enabled != null) builder.append(", shipping_enabled=").append(shipping_enabled);
    if (automatic_reminders_enabled != null) builder.append(", automatic_reminders_enabled=").append(automatic_reminders_enabled);
    if (relative_send_on != null) builder.append(", relative_send_on=").append(relative_send_on);
    if (title != null) builder.append(", title=").append(title);
    if (message != null) builder.append(", message=").append(message);
    if (!payment_request_defaults.isEmpty()) builder.append(", payment_request_defaults=").append(payment_request_defaults);
    if (!automatic_reminder_config.isEmpty()) builder.append(", automatic_reminder_config=").append(automatic_reminder_config);
    if (accepted_tender_types != null) builder.append(", accepted_tender_types=").append(accepted_tender_types);
    // With no field set the builder is empty, replace clamps its end to length 0, and the result
    // is "InvoiceDefaults{}".
    return builder.replace(0, 2, "InvoiceDefaults{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InvoiceDefaults, Builder> {
    public Boolean buyer_entered_instrument_enabled;

    public Boolean shipping_enabled;

    public Boolean automatic_reminders_enabled;

    public Integer relative_send_on;

    public String title;

    public String message;

    public List<PaymentRequestDefaults> payment_request_defaults;

    public List<InvoiceReminderConfig> automatic_reminder_config;

    public Invoice.AcceptedTenderTypes accepted_tender_types;

    /**
     * Both lists start as empty mutable lists so that decode can add elements one tag at a time.
     */
    public Builder() {
      payment_request_defaults = Internal.newMutableList();
      automatic_reminder_config = Internal.newMutableList();
    }

    public Builder buyer_entered_instrument_enabled(Boolean buyer_entered_instrument_enabled) {
      this.buyer_entered_instrument_enabled = buyer_entered_instrument_enabled;
      return this;
    }

    public Builder shipping_enabled(Boolean shipping_enabled) {
      this.shipping_enabled = shipping_enabled;
      return this;
    }

    public Builder automatic_reminders_enabled(Boolean automatic_reminders_enabled) {
      this.automatic_reminders_enabled = automatic_reminders_enabled;
      return this;
    }

    public Builder relative_send_on(Integer relative_send_on) {
      this.relative_send_on = relative_send_on;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    /**
     * Elements are checked for null, but the caller's list object itself is kept, so later changes
     * the caller makes to it show up in this builder.
     */
    public Builder payment_request_defaults(List<PaymentRequestDefaults> payment_request_defaults) {
      Internal.checkElementsNotNull(payment_request_defaults);
      this.payment_request_defaults = payment_request_defaults;
      return this;
    }

    public Builder automatic_reminder_config(List<InvoiceReminderConfig> automatic_reminder_config) {
      Internal.checkElementsNotNull(automatic_reminder_config);
      this.automatic_reminder_config = automatic_reminder_config;
      return this;
    }

    public Builder accepted_tender_types(Invoice.AcceptedTenderTypes accepted_tender_types) {
      this.accepted_tender_types = accepted_tender_types;
      return this;
    }

    @Override
    public InvoiceDefaults build() {
      // Unknown fields collected through addUnknownFields are passed in here, so decoded unknown
      // bytes survive into the message.
      return new InvoiceDefaults(buyer_entered_instrument_enabled, shipping_enabled, automatic_reminders_enabled, relative_send_on, title, message, payment_request_defaults, automatic_reminder_config, accepted_tender_types, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InvoiceDefaults extends ProtoAdapter<InvoiceDefaults> {
    public ProtoAdapter_InvoiceDefaults() {
      // LENGTH_DELIMITED is how this message is framed when nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, InvoiceDefaults.class);
    }

    @Override
    public int encodedSize(InvoiceDefaults value) {
      // This sum must match exactly what encode writes: the same nine tags with the same adapters
      // plus the raw unknown bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.buyer_entered_instrument_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.shipping_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.automatic_reminders_enabled)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.relative_send_on)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.message)
          + PaymentRequestDefaults.ADAPTER.asRepeated().encodedSizeWithTag(7, value.payment_request_defaults)
          + InvoiceReminderConfig.ADAPTER.asRepeated().encodedSizeWithTag(8, value.automatic_reminder_config)
          + Invoice.AcceptedTenderTypes.ADAPTER.encodedSizeWithTag(9, value.accepted_tender_types)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvoiceDefaults value) throws IOException {
      // Known fields are written in ascending tag order, and the unknown bytes are appended after
      // them unchanged.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.buyer_entered_instrument_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.shipping_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.automatic_reminders_enabled);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.relative_send_on);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.message);
      PaymentRequestDefaults.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.payment_request_defaults);
      InvoiceReminderConfig.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.automatic_reminder_config);
      Invoice.AcceptedTenderTypes.ADAPTER.encodeWithTag(writer, 9, value.accepted_tender_types);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvoiceDefaults decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar setters overwrite, so if a tag repeats in the input the last value read wins.
          case 1: builder.buyer_entered_instrument_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.shipping_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.automatic_reminders_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.relative_send_on(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          // Unlike the scalar cases, this adds to the list, so three tag 7 entries give a list of
          // three elements.
          case 7: builder.payment_request_defaults.add(PaymentRequestDefaults.ADAPTER.decode(reader)); break;
          case 8: builder.automatic_reminder_config.add(InvoiceReminderConfig.ADAPTER.decode(reader)); break;
          case 9: builder.accepted_tender_types(Invoice.AcceptedTenderTypes.ADAPTER.decode(reader)); break;
          default: {
            // Tags this code does not know are kept rather than dropped, so they are re-encoded if
            // the message is written out again.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InvoiceDefaults redact(InvoiceDefaults value) {
      // Redaction works on a builder copy and leaves the original message untouched.
      Builder builder = value.newBuilder();
      // Each element of both lists is replaced by its own adapter's redacted form; the scalar
      // fields and strings are kept as they are.
      Internal.redactElements(builder.payment_request_defaults, PaymentRequestDefaults.ADAPTER);
      Internal.redactElements(builder.automatic_reminder_config, InvoiceReminderConfig.ADAPTER);
      // The null check is needed because this field is optional.
      if (builder.accepted_tender_types != null) builder.accepted_tender_types = Invoice.AcceptedTenderTypes.ADAPTER.redact(builder.accepted_tender_types);
      // Unknown fields are removed because their content cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
