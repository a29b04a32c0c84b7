/*
 * Represents an invoice as an immutable protocol-buffer message and converts it to and from the
 * wire format through the Wire runtime. Callers fill a mutable Builder. Its build() hands the
 * builder to the Invoice constructor, which copies the single-valued fields and freezes the four
 * repeated lists; newBuilder() goes the other way and returns mutable copies. The nested
 * ProtoAdapter_Invoice, published as ADAPTER, sizes, writes and decodes each field by tag number,
 * and also produces a redacted copy. AcceptedTenderTypes is a nested message built the same way.
 * PaymentMethod maps the integers of field 14 to enum constants. Equality and hashing cover every
 * field plus the retained unknown-field bytes.
 */
package com.squareup.protos.client.invoice;

import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Cart;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import shadow.com.squareup.protos.common.time.YearMonthDay;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Instances never change after construction. Every single-valued field may be null, meaning "not
 * set". The four repeated fields are never null; an unset one is an empty list. Because the
 * DEFAULT_ constants are never applied here, reading an absent tipping_enabled yields null, not
 * false.
 */
public final class Invoice extends Message<Invoice, Invoice.Builder> {
  /**
   * This is the one codec for Invoice. It is passed to Message in the constructor, so encoding and
   * serialization of any instance go through it. Other messages that embed an Invoice reach it by
   * this static name.
   */
  public static final ProtoAdapter<Invoice> ADAPTER = new ProtoAdapter_Invoice();

  private static final long serialVersionUID = 0L;

  /**
   * No code in this class reads the DEFAULT_ constants. The constructor copies builder values as
   * they are, so a field missing from the wire stays null. A caller that wants the protobuf
   * default must compare against, or substitute, these values itself.
   */
  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_MERCHANT_INVOICE_NUMBER = "";

  public static final String DEFAULT_INVOICE_NAME = "";

  public static final Boolean DEFAULT_TIPPING_ENABLED = false;

  public static final String DEFAULT_VERSION = "";

  /**
   * The default enum constant is the one whose wire value is 0, matching the protobuf rule that
   * the first enum value is the implicit default.
   */
  public static final PaymentMethod DEFAULT_PAYMENT_METHOD = PaymentMethod.UNKNOWN_METHOD;

  public static final String DEFAULT_INSTRUMENT_TOKEN = "";

  public static final Boolean DEFAULT_BUYER_ENTERED_INSTRUMENT_ENABLED = false;

  public static final Boolean DEFAULT_BUYER_ENTERED_SHIPPING_ADDRESS_ENABLED = false;

  public static final Boolean DEFAULT_BUYER_ENTERED_AUTOMATIC_CHARGE_ENROLL_ENABLED = false;

  public static final Boolean DEFAULT_AUTOMATIC_REMINDERS_ENABLED = false;

  /**
   * Invoice ID for this Invoice
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair id_pair;

  /**
   * Description for this Invoice
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String description;

  /**
   * Scheduled charge date, if required by the merchant.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.protos.common.time.YearMonthDay#ADAPTER"
  )
  public final YearMonthDay scheduled_at;

  /**
   * Merchant Defined Invoice Number
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_invoice_number;

  /**
   * Name for this Invoice
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String invoice_name;

  /**
   * Date the bill is due on, if available.
   */
  @Deprecated
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.protos.common.time.YearMonthDay#ADAPTER"
  )
  public final YearMonthDay due_on;

  /**
   * Cart for this Invoice
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart cart;

  /**
   * Payer for this Invoice.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.invoice.InvoiceContact#ADAPTER"
  )
  public final InvoiceContact payer;

  /**
   * Tipping setting for this Invoice. If tipping is false, then the invoice tipping feature is
   * disabled.
   */
  @Deprecated
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean tipping_enabled;

  /**
   * Any additional recipients to send this invoice to.
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      redacted = true
  )
  public final List<String> additional_recipient_email;

  /**
   * The creator details for this invoice.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
  )
  public final CreatorDetails creator_details;

  /**
   * State version of the invoice.
   */
  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  /**
   * Delivery method for the invoice.
   */
  @Deprecated
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.client.invoice.Invoice$PaymentMethod#ADAPTER"
  )
  public final PaymentMethod payment_method;

  /**
   * If specified, the invoice has files associated with it that should be displayed to the seller
   * and buyer.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.client.invoice.FileAttachmentMetadata#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FileAttachmentMetadata> attachment;

  /**
   * Instrument that has been created based on the buyer's payment information.
   */
  @Deprecated
  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String instrument_token;

  /**
   * Is the buyer allowed to enter the instrument?
   */
  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean buyer_entered_instrument_enabled;

  /**
   * Scheduled time as an ISO 8601 date.
   */
  @Deprecated
  @WireField(
      tag = 18,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date scheduled_at_time;

  /**
   * Is the buyer allowed to enter the shipping address?
   */
  @WireField(
      tag = 19,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean buyer_entered_shipping_address_enabled;

  /**
   * Is the buyer allowed to to enroll in automatic charge for reminders?
   */
  @WireField(
      tag = 20,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean buyer_entered_automatic_charge_enroll_enabled;

  /**
   * Are reminders scheduled to automatically go out for this invoice?
   */
  @WireField(
      tag = 21,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean automatic_reminders_enabled;

  /**
   * The config used to generate the reminders.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.protos.client.invoice.InvoiceReminderConfig#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<InvoiceReminderConfig> automatic_reminder_config;

  /**
   * List of Payment Requests.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.client.invoice.PaymentRequest#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PaymentRequest> payment_request;

  /**
   * Tender types accepted by this invoice
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.protos.client.invoice.Invoice$AcceptedTenderTypes#ADAPTER"
  )
  public final AcceptedTenderTypes accepted_tender_types;

  /**
   * Contracts associated with this invoice.
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.protos.client.invoice.AssociatedContracts#ADAPTER"
  )
  public final AssociatedContracts associated_contracts;

  /**
   * Single-valued fields are taken by reference, including nulls. The nested messages are
   * themselves immutable Wire messages, so sharing them is sound. Each list goes through
   * Internal.immutableCopyOf, which detaches it from the builder, so later adds on the same
   * builder do not leak into this instance.
   */
  public Invoice(Builder builder, ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes. equals, hashCode, encode and
    // newBuilder all read these bytes back through unknownFields().
    super(ADAPTER, unknownFields);
    this.id_pair = builder.id_pair;
    this.description = builder.description;
    this.scheduled_at = builder.scheduled_at;
    this.merchant_invoice_number = builder.merchant_invoice_number;
    this.invoice_name = builder.invoice_name;
    this.due_on = builder.due_on;
    this.cart = builder.cart;
    this.payer = builder.payer;
    this.tipping_enabled = builder.tipping_enabled;
    // The field name is passed along so that a failure on a null builder list names the offending
    // field. The result is unmodifiable, so callers cannot append to an Invoice's recipients.
    this.additional_recipient_email = Internal.immutableCopyOf("additional_recipient_email", builder.additional_recipient_email);
    this.creator_details = builder.creator_details;
    this.version = builder.version;
    this.payment_method = builder.payment_method;
    this.attachment = Internal.immutableCopyOf("attachment", builder.attachment);
    this.instrument_token = builder.instrument_token;
    this.buyer_entered_instrument_enabled = builder.buyer_entered_instrument_enabled;
    this.scheduled_at_time = builder.scheduled_at_time;
    this.buyer_entered_shipping_address_enabled = builder.buyer_entered_shipping_address_enabled;
    this.buyer_entered_automatic_charge_enroll_enabled = builder.buyer_entered_automatic_charge_enroll_enabled;
    this.automatic_reminders_enabled = builder.automatic_reminders_enabled;
    this.automatic_reminder_config = Internal.immutableCopyOf("automatic_reminder_config", builder.automatic_reminder_config);
    this.payment_request = Internal.immutableCopyOf("payment_request", builder.payment_request);
    this.accepted_tender_types = builder.accepted_tender_types;
    this.associated_contracts = builder.associated_contracts;
  }

  /**
   * Produces a builder that rebuilds an equal Invoice if left untouched. Scalars and nested
   * messages are shared. The lists are copied into fresh mutable lists, so code that edits
   * builder.attachment or the other lists cannot alter this instance. redact relies on this when
   * it rewrites list elements in place.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id_pair = id_pair;
    builder.description = description;
    builder.scheduled_at = scheduled_at;
    builder.merchant_invoice_number = merchant_invoice_number;
    builder.invoice_name = invoice_name;
    builder.due_on = due_on;
    builder.cart = cart;
    builder.payer = payer;
    builder.tipping_enabled = tipping_enabled;
    builder.additional_recipient_email = Internal.copyOf(additional_recipient_email);
    builder.creator_details = creator_details;
    builder.version = version;
    builder.payment_method = payment_method;
    builder.attachment = Internal.copyOf(attachment);
    builder.instrument_token = instrument_token;
    builder.buyer_entered_instrument_enabled = buyer_entered_instrument_enabled;
    builder.scheduled_at_time = scheduled_at_time;
    builder.buyer_entered_shipping_address_enabled = buyer_entered_shipping_address_enabled;
    builder.buyer_entered_automatic_charge_enroll_enabled = buyer_entered_automatic_charge_enroll_enabled;
    builder.automatic_reminders_enabled = automatic_reminders_enabled;
    builder.automatic_reminder_config = Internal.copyOf(automatic_reminder_config);
    builder.payment_request = Internal.copyOf(payment_request);
    builder.accepted_tender_types = accepted_tender_types;
    builder.associated_contracts = associated_contracts;
    // Carrying the unknown bytes over means a decode, edit and re-encode cycle keeps fields this
    // class does not model, such as any value sent under tag 9.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two invoices are equal only if every field and the raw unknown-field bytes match. An invoice
   * decoded from bytes holding an extra tag therefore differs from one built with the same known
   * fields. The lists are compared with equals directly because they are never null.
   * Internal.equals handles the nullable single-valued fields.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // Invoice is final, so the instanceof test cannot admit a subclass with extra state. A null
    // argument also fails here and returns false.
    if (!(other instanceof Invoice)) return false;
    Invoice o = (Invoice) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id_pair, o.id_pair)
        && Internal.equals(description, o.description)
        && Internal.equals(scheduled_at, o.scheduled_at)
        && Internal.equals(merchant_invoice_number, o.merchant_invoice_number)
        && Internal.equals(invoice_name, o.invoice_name)
        && Internal.equals(due_on, o.due_on)
        && Internal.equals(cart, o.cart)
        && Internal.equals(payer, o.payer)
        && Internal.equals(tipping_enabled, o.tipping_enabled)
        && additional_recipient_email.equals(o.additional_recipient_email)
        && Internal.equals(creator_details, o.creator_details)
        && Internal.equals(version, o.version)
        && Internal.equals(payment_method, o.payment_method)
        && attachment.equals(o.attachment)
        && Internal.equals(instrument_token, o.instrument_token)
        && Internal.equals(buyer_entered_instrument_enabled, o.buyer_entered_instrument_enabled)
        && Internal.equals(scheduled_at_time, o.scheduled_at_time)
        && Internal.equals(buyer_entered_shipping_address_enabled, o.buyer_entered_shipping_address_enabled)
        && Internal.equals(buyer_entered_automatic_charge_enroll_enabled, o.buyer_entered_automatic_charge_enroll_enabled)
        && Internal.equals(automatic_reminders_enabled, o.automatic_reminders_enabled)
        && automatic_reminder_config.equals(o.automatic_reminder_config)
        && payment_request.equals(o.payment_request)
        && Internal.equals(accepted_tender_types, o.accepted_tender_types)
        && Internal.equals(associated_contracts, o.associated_contracts);
  }

  /**
   * The result is cached in the hashCode field inherited from Message, where 0 means "not computed
   * yet". The fold starts from the unknown-field hash. For each field in tag order it multiplies
   * by 37 and adds that field's hash, using 0 for null. For example, with only tipping_enabled =
   * TRUE set, the hash becomes (u·37^8 + 1231)·37^15, where u is the unknown-field hash. Overflow
   * wraps silently, which is harmless for hashing.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // A message whose folded hash happens to be exactly 0 is recomputed on every call. The result
    // is still the same, so only the cost differs.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id_pair != null ? id_pair.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (scheduled_at != null ? scheduled_at.hashCode() : 0);
      result = result * 37 + (merchant_invoice_number != null ? merchant_invoice_number.hashCode() : 0);
      result = result * 37 + (invoice_name != null ? invoice_name.hashCode() : 0);
      result = result * 37 + (due_on != null ? due_on.hashCode() : 0);
      result = result * 37 + (cart != null ? cart.hashCode() : 0);
      result = result * 37 + (payer != null ? payer.hashCode() : 0);
      result = result * 37 + (tipping_enabled != null ? tipping_enabled.hashCode() : 0);
      // The repeated fields add their List.hashCode directly, since they are never null. An empty
      // list hashes to 1, not 0, so an empty list and the old null convention would not produce
      // the same hash.
      result = result * 37 + additional_recipient_email.hashCode();
      result = result * 37 + (creator_details != null ? creator_details.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (payment_method != null ? payment_method.hashCode() : 0);
      result = result * 37 + attachment.hashCode();
      result = result * 37 + (instrument_token != null ? instrument_token.hashCode() : 0);
      result = result * 37 + (buyer_entered_instrument_enabled != null ? buyer_entered_instrument_enabled.hashCode() : 0);
      result = result * 37 + (scheduled_at_time != null ? scheduled_at_time.hashCode() : 0);
      result = result * 37 + (buyer_entered_shipping_address_enabled != null ? buyer_entered_shipping_address_enabled.hashCode() : 0);
      result = result * 37 + (buyer_entered_automatic_charge_enroll_enabled != null ? buyer_entered_automatic_charge_enroll_enabled.hashCode() : 0);
      result = result * 37 + (automatic_reminders_enabled != null ? automatic_reminders_enabled.hashCode() : 0);
      result = result * 37 + automatic_reminder_config.hashCode();
      result = result * 37 + payment_request.hashCode();
      result = result * 37 + (accepted_tender_types != null ? accepted_tender_types.hashCode() : 0);
      result = result * 37 + (associated_contracts != null ? associated_contracts.hashCode() : 0);
      // Writing the cache without synchronization is acceptable here because any thread computes
      // the same int. The worst case is a redundant recomputation.
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended as ", name=value". The replace then swaps the first two
   * characters for "Invoice{". If no field is set, the StringBuilder is empty; replace clamps the
   * end index to length 0 and inserts the header, giving "Invoice{}". Lists appear only when
   * non-empty.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id_pair != null) builder.append(", id_pair=").append(id_pair);
    // Fields marked redacted in their WireField annotation print a fixed mask instead of their
    // content. These are description, invoice_name and additional_recipient_email, so logging an
    // Invoice does not expose their text. Nested messages such as payer print through their own
    // toString.
    if (description != null) builder.append(", description=").append("██");
    if (scheduled_at != null) builder.append(", scheduled_at=").append(scheduled_at);
    if (merchant_invoice_number != null) builder.append(", merchant_invoice_number=").append(merchant_invoice_number);
    if (invoice_name != null) builder.append(", invoice_name=").append("██");
    if (due_on != null) builder.append(", due_on=").append(due_on);
    if (cart != null) builder.append(", cart=").append(cart);
    if (payer != null) builder.append(", payer=").append(payer);
    if (tipping_enabled != null) builder.append(", tipping_enabled=").append(tipping_enabled);
    // For the repeated e-mail field, the mask replaces the whole list, so even the number of
    // recipients is not shown.
    if (!additional_recipient_email.isEmpty()) builder.append(", additional_recipient_email=").append("██");
    if (creator_details != null) builder.append(", creator_details=").append(creator_details);
    if (version != null) builder.append(", version=").append(version);
    if (payment_method != null) builder.append(", payment_method=").append(payment_method);
    if (!attachment.isEmpty()) builder.append(", attachment=").append(attachment);
    if (instrument_token != null) builder.append(", instrument_token=").append(instrument_token);
    if (buyer_entered_instrument_enabled != null) builder.append(", buyer_entered_instrument_enabled=").append(buyer_entered_instrument_enabled);
    if (scheduled_at_time != null) builder.append(", scheduled_at_time=").append(scheduled_at_time);
    if (buyer_entered_shipping_address_enabled != null) builder.append(", buyer_entered_shipping_address_enabled=").append(buyer_entered_shipping_address_enabled);
    if (buyer_entered_automatic_charge_enroll_enabled != null) builder.append(", buyer_entered_automatic_charge_enroll_enabled=").append(buyer_entered_automatic_charge_enroll_enabled);
    if (automatic_reminders_enabled != null) builder.append(", automatic_reminders_enabled=").append(automatic_reminders_enabled);
    if (!automatic_reminder_config.isEmpty()) builder.append(", automatic_reminder_config=").append(automatic_reminder_config);
    if (!payment_request.isEmpty()) builder.append(", payment_request=").append(payment_request);
    if (accepted_tender_types != null) builder.append(", accepted_tender_types=").append(accepted_tender_types);
    if (associated_contracts != null) builder.append(", associated_contracts=").append(associated_contracts);
    // The trailing brace is appended after the replace. The replace only touches offsets 0 and 1,
    // so appending first would give the same result either way.
    return builder.replace(0, 2, "Invoice{").append('}').toString();
  }

  /**
   * Encodes Invoice as a length-delimited message, which is how any protobuf message is embedded
   * inside another. The four methods below must agree on the same tag-to-field mapping; adding a
   * field means updating encodedSize, encode, decode and redact together.
   */
  private static final class ProtoAdapter_Invoice extends ProtoAdapter<Invoice> {
    public ProtoAdapter_Invoice() {
      super(FieldEncoding.LENGTH_DELIMITED, Invoice.class);
    }

    /**
     * Sums the bytes of every field as encode writes them. encodedSizeWithTag contributes 0 for a
     * null value. For a repeated field it adds tag plus payload for each element. A parent message
     * writes this number as the length prefix before calling encode, so any mismatch with encode
     * corrupts the stream.
     */
    @Override
    public int encodedSize(Invoice value) {
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.id_pair)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + YearMonthDay.ADAPTER.encodedSizeWithTag(3, value.scheduled_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.merchant_invoice_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.invoice_name)
          + YearMonthDay.ADAPTER.encodedSizeWithTag(6, value.due_on)
          + Cart.ADAPTER.encodedSizeWithTag(7, value.cart)
          + InvoiceContact.ADAPTER.encodedSizeWithTag(8, value.payer)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.tipping_enabled)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.additional_recipient_email)
          + CreatorDetails.ADAPTER.encodedSizeWithTag(12, value.creator_details)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.version)
          + PaymentMethod.ADAPTER.encodedSizeWithTag(14, value.payment_method)
          + FileAttachmentMetadata.ADAPTER.asRepeated().encodedSizeWithTag(15, value.attachment)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.instrument_token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.buyer_entered_instrument_enabled)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(18, value.scheduled_at_time)
          + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.buyer_entered_shipping_address_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.buyer_entered_automatic_charge_enroll_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.automatic_reminders_enabled)
          + InvoiceReminderConfig.ADAPTER.asRepeated().encodedSizeWithTag(22, value.automatic_reminder_config)
          + PaymentRequest.ADAPTER.asRepeated().encodedSizeWithTag(23, value.payment_request)
          + AcceptedTenderTypes.ADAPTER.encodedSizeWithTag(24, value.accepted_tender_types)
          + AssociatedContracts.ADAPTER.encodedSizeWithTag(25, value.associated_contracts)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in ascending tag order. Null single-valued fields and empty lists produce
     * no bytes. Tag 9 has no field here. Unknown-field bytes are appended verbatim at the end, so
     * fields that were preserved come back after the known ones, whatever their original position.
     */
    @Override
    public void encode(ProtoWriter writer, Invoice value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.id_pair);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      YearMonthDay.ADAPTER.encodeWithTag(writer, 3, value.scheduled_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.merchant_invoice_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.invoice_name);
      YearMonthDay.ADAPTER.encodeWithTag(writer, 6, value.due_on);
      Cart.ADAPTER.encodeWithTag(writer, 7, value.cart);
      InvoiceContact.ADAPTER.encodeWithTag(writer, 8, value.payer);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.tipping_enabled);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.additional_recipient_email);
      CreatorDetails.ADAPTER.encodeWithTag(writer, 12, value.creator_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.version);
      PaymentMethod.ADAPTER.encodeWithTag(writer, 14, value.payment_method);
      FileAttachmentMetadata.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.attachment);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.instrument_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.buyer_entered_instrument_enabled);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 18, value.scheduled_at_time);
      ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.buyer_entered_shipping_address_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.buyer_entered_automatic_charge_enroll_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.automatic_reminders_enabled);
      InvoiceReminderConfig.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.automatic_reminder_config);
      PaymentRequest.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.payment_request);
      AcceptedTenderTypes.ADAPTER.encodeWithTag(writer, 24, value.accepted_tender_types);
      AssociatedContracts.ADAPTER.encodeWithTag(writer, 25, value.associated_contracts);
      // The unknown bytes already contain their own tags and lengths, so they are copied raw
      // rather than re-encoded.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag/value pairs until the message ends and feeds each into a fresh Builder. For a
     * single-valued field that appears twice, the setter's second call overwrites the first, so
     * the last value wins. For a repeated tag, each occurrence is appended, keeping the order of
     * the input.
     */
    @Override
    public Invoice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token records the reader's enclosing limit. It must be returned to
      // endMessageAndGetUnknownFields below so that reading an embedded Invoice stops at its own
      // end, and the outer message continues from the right place.
      long token = reader.beginMessage();
      // nextTag returns -1 once the current message's bytes are exhausted, which ends the loop.
      // Each case must consume exactly its value, or the next tag would be read from the middle of
      // data.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.scheduled_at(YearMonthDay.ADAPTER.decode(reader)); break;
          case 4: builder.merchant_invoice_number(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.invoice_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.due_on(YearMonthDay.ADAPTER.decode(reader)); break;
          case 7: builder.cart(Cart.ADAPTER.decode(reader)); break;
          case 8: builder.payer(InvoiceContact.ADAPTER.decode(reader)); break;
          case 10: builder.tipping_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          // Repeated fields bypass the list setter and add to the builder's list directly. This
          // works because the Builder constructor made that list mutable and non-null.
          case 11: builder.additional_recipient_email.add(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.creator_details(CreatorDetails.ADAPTER.decode(reader)); break;
          case 13: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number that PaymentMethod does not define makes the EnumAdapter throw
          // EnumConstantNotFoundException. For example, a value of 9 makes fromValue return null,
          // which triggers the exception.
          case 14: {
            try {
              builder.payment_method(PaymentMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The rejected number is kept as an unknown varint under tag 14, so re-encoding
              // writes it back unchanged while payment_method stays at its previous value, null
              // for a fresh builder. Without this catch, one newer enum value would abort decoding
              // of the whole invoice.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: builder.attachment.add(FileAttachmentMetadata.ADAPTER.decode(reader)); break;
          case 16: builder.instrument_token(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.buyer_entered_instrument_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 18: builder.scheduled_at_time(ISO8601Date.ADAPTER.decode(reader)); break;
          case 19: builder.buyer_entered_shipping_address_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 20: builder.buyer_entered_automatic_charge_enroll_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 21: builder.automatic_reminders_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 22: builder.automatic_reminder_config.add(InvoiceReminderConfig.ADAPTER.decode(reader)); break;
          case 23: builder.payment_request.add(PaymentRequest.ADAPTER.decode(reader)); break;
          case 24: builder.accepted_tender_types(AcceptedTenderTypes.ADAPTER.decode(reader)); break;
          case 25: builder.associated_contracts(AssociatedContracts.ADAPTER.decode(reader)); break;
          // Any tag without a case, including 9 and anything above 25, is skipped by its wire
          // type. Its bytes are buffered inside the reader for collection at the end of the
          // message.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The buffered unknown bytes are attached to the builder before build, so an Invoice read
      // from newer data re-encodes with those fields intact.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy in which the fields marked redacted are cleared and every nested message goes
     * through its own adapter's redact. Fields without the redacted flag keep their values. These
     * include merchant_invoice_number, version, instrument_token, payment_method and all the
     * booleans.
     */
    @Override
    public Invoice redact(Invoice value) {
      Builder builder = value.newBuilder();
      if (builder.id_pair != null) builder.id_pair = IdPair.ADAPTER.redact(builder.id_pair);
      // description and invoice_name are set to null rather than to an empty string, so after
      // redaction they read as "not set" and are left out when encoded.
      builder.description = null;
      if (builder.scheduled_at != null) builder.scheduled_at = YearMonthDay.ADAPTER.redact(builder.scheduled_at);
      builder.invoice_name = null;
      if (builder.due_on != null) builder.due_on = YearMonthDay.ADAPTER.redact(builder.due_on);
      if (builder.cart != null) builder.cart = Cart.ADAPTER.redact(builder.cart);
      if (builder.payer != null) builder.payer = InvoiceContact.ADAPTER.redact(builder.payer);
      // An immutable empty list is acceptable here because build copies it through immutableCopyOf
      // and never adds to it.
      builder.additional_recipient_email = Collections.emptyList();
      if (builder.creator_details != null) builder.creator_details = CreatorDetails.ADAPTER.redact(builder.creator_details);
      // redactElements replaces each element of the builder's list in place with its redacted
      // form. This works only because newBuilder handed out a mutable copy; the original invoice's
      // unmodifiable list is not touched.
      Internal.redactElements(builder.attachment, FileAttachmentMetadata.ADAPTER);
      if (builder.scheduled_at_time != null) builder.scheduled_at_time = ISO8601Date.ADAPTER.redact(builder.scheduled_at_time);
      Internal.redactElements(builder.automatic_reminder_config, InvoiceReminderConfig.ADAPTER);
      Internal.redactElements(builder.payment_request, PaymentRequest.ADAPTER);
      if (builder.accepted_tender_types != null) builder.accepted_tender_types = AcceptedTenderTypes.ADAPTER.redact(builder.accepted_tender_types);
      if (builder.associated_contracts != null) builder.associated_contracts = AssociatedContracts.ADAPTER.redact(builder.associated_contracts);
      // Unknown fields are dropped entirely, because their bytes cannot be checked for content
      // that would need redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Tender types accepted by this invoice
   */
  public static final class AcceptedTenderTypes extends Message<AcceptedTenderTypes, AcceptedTenderTypes.Builder> {
    /**
     * Codec for this nested message. Invoice's adapter calls it for tag 24.
     */
    public static final ProtoAdapter<AcceptedTenderTypes> ADAPTER = new ProtoAdapter_AcceptedTenderTypes();

    private static final long serialVersionUID = 0L;

    /**
     * As with Invoice, nothing here substitutes these defaults; an unset flag is null.
     */
    public static final Boolean DEFAULT_CREDIT_OR_DEBIT_CARD = false;

    public static final Boolean DEFAULT_GIFT_CARD = false;

    public static final Boolean DEFAULT_BANK_TRANSFER = false;

    /**
     * Indicates whether credit or debit cards are an accepted tender type.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean credit_or_debit_card;

    /**
     * Indicates whether gift cards are an accepted tender type.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean gift_card;

    /**
     * Indicates whether bank transfers are an accepted tender type.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean bank_transfer;

    /**
     * Builds an instance with no unknown fields, for callers constructing the message directly
     * rather than decoding it.
     */
    public AcceptedTenderTypes(Boolean credit_or_debit_card, Boolean gift_card,
        Boolean bank_transfer) {
      this(credit_or_debit_card, gift_card, bank_transfer, ByteString.EMPTY);
    }

    /**
     * This constructor is used by Builder.build to attach unknown bytes collected during decode or
     * carried over by newBuilder.
     */
    public AcceptedTenderTypes(Boolean credit_or_debit_card, Boolean gift_card,
        Boolean bank_transfer, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.credit_or_debit_card = credit_or_debit_card;
      this.gift_card = gift_card;
      this.bank_transfer = bank_transfer;
    }

    /**
     * All three fields are immutable Booleans, so a plain copy is enough; only the unknown bytes
     * need carrying over to keep a round trip exact.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.credit_or_debit_card = credit_or_debit_card;
      builder.gift_card = gift_card;
      builder.bank_transfer = bank_transfer;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal only when all three flags, including their null or non-null state, and the unknown
     * bytes match. A flag set to FALSE is therefore not equal to one left null.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AcceptedTenderTypes)) return false;
      AcceptedTenderTypes o = (AcceptedTenderTypes) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(credit_or_debit_card, o.credit_or_debit_card)
          && Internal.equals(gift_card, o.gift_card)
          && Internal.equals(bank_transfer, o.bank_transfer);
    }

    /**
     * Uses the same cached 37-multiplier fold as Invoice. With credit_or_debit_card = TRUE and the
     * others null, the result is ((u·37 + 1231)·37 + 0)·37 + 0, where u is the unknown-field hash
     * and 1231 is Boolean.TRUE's hash. FALSE contributes 1237, so true, false and null all hash
     * differently.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (credit_or_debit_card != null ? credit_or_debit_card.hashCode() : 0);
        result = result * 37 + (gift_card != null ? gift_card.hashCode() : 0);
        result = result * 37 + (bank_transfer != null ? bank_transfer.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Only non-null flags are listed. With none set, the replace on the empty buffer yields
     * "AcceptedTenderTypes{}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (credit_or_debit_card != null) builder.append(", credit_or_debit_card=").append(credit_or_debit_card);
      if (gift_card != null) builder.append(", gift_card=").append(gift_card);
      if (bank_transfer != null) builder.append(", bank_transfer=").append(bank_transfer);
      return builder.replace(0, 2, "AcceptedTenderTypes{").append('}').toString();
    }

    private static final class ProtoAdapter_AcceptedTenderTypes extends ProtoAdapter<AcceptedTenderTypes> {
      public ProtoAdapter_AcceptedTenderTypes() {
        super(FieldEncoding.LENGTH_DELIMITED, AcceptedTenderTypes.class);
      }

      /**
       * Each non-null flag costs one tag byte plus one varint byte. So all three set, with no
       * unknown fields, gives 6 bytes, and all null gives 0.
       */
      @Override
      public int encodedSize(AcceptedTenderTypes value) {
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.credit_or_debit_card)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.gift_card)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.bank_transfer)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AcceptedTenderTypes value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.credit_or_debit_card);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.gift_card);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.bank_transfer);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Follows the same loop as Invoice's decode. A repeated tag overwrites the earlier flag, and
       * tags other than 1 to 3 are kept as unknown bytes.
       */
      @Override
      public AcceptedTenderTypes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.credit_or_debit_card(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.gift_card(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.bank_transfer(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * None of the three flags is marked redacted, so they survive unchanged. Only the unknown
       * bytes are removed.
       */
      @Override
      public AcceptedTenderTypes redact(AcceptedTenderTypes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable staging object with public fields. The setters return this so calls can be chained,
     * and any field left untouched is null.
     */
    public static final class Builder extends Message.Builder<AcceptedTenderTypes, Builder> {
      public Boolean credit_or_debit_card;

      public Boolean gift_card;

      public Boolean bank_transfer;

      public Builder credit_or_debit_card(Boolean credit_or_debit_card) {
        this.credit_or_debit_card = credit_or_debit_card;
        return this;
      }

      public Builder gift_card(Boolean gift_card) {
        this.gift_card = gift_card;
        return this;
      }

      public Builder bank_transfer(Boolean bank_transfer) {
        this.bank_transfer = bank_transfer;
        return this;
      }

      @Override
      public AcceptedTenderTypes build() {
        // buildUnknownFields gathers whatever addUnknownFields or addUnknownField stored, or an
        // empty value if none.
        return new AcceptedTenderTypes(credit_or_debit_card, gift_card, bank_transfer, super.buildUnknownFields());
      }
    }
  }

  /**
   * Each constant carries its wire number 0 to 5. fromValue is the only way numbers become
   * constants while decoding. Any number outside 0 to 5 maps to null, which the adapter turns into
   * the exception that Invoice.decode catches.
   */
  public enum PaymentMethod implements WireEnum {
    UNKNOWN_METHOD(0),

    UNSELECTED(1),

    EMAIL(2),

    SHARE_LINK(3),

    CARD_ON_FILE(4),

    SMS(5);

    public static final ProtoAdapter<PaymentMethod> ADAPTER = new ProtoAdapter_PaymentMethod();

    /**
     * The wire number written by the enum adapter. It is independent of the constant's declaration
     * order, so reordering constants would not change the encoding.
     */
    private final int value;

    PaymentMethod(int value) {
      this.value = value;
    }

    /**
     * A switch on the number rather than an index into values(), so gaps or renumbering in the
     * constants cannot shift the mapping. Unknown numbers return null instead of throwing.
     */
    public static PaymentMethod fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN_METHOD;
        case 1: return UNSELECTED;
        case 2: return EMAIL;
        case 3: return SHARE_LINK;
        case 4: return CARD_ON_FILE;
        case 5: return SMS;
        default: return null;
      }
    }

    /**
     * The EnumAdapter writes this number as a varint when encoding payment_method. For example,
     * SMS is written as 5.
     */
    @Override
    public int getValue() {
      return value;
    }

    /**
     * EnumAdapter handles varint reading and writing; this subclass supplies only the
     * number-to-constant lookup.
     */
    private static final class ProtoAdapter_PaymentMethod extends EnumAdapter<PaymentMethod> {
      ProtoAdapter_PaymentMethod() {
        super(PaymentMethod.class);
      }

      @Override
      protected PaymentMethod fromValue(int value) {
        return PaymentMethod.fromValue(value);
      }
    }
  }

  /**
   * The fields are public so the adapter's decode and redact can read and assign them directly.
   * The setters exist for chaining. Nothing is validated until build, and even then only the lists
   * are checked.
   */
  public static final class Builder extends Message.Builder<Invoice, Builder> {
    public IdPair id_pair;

    public String description;

    public YearMonthDay scheduled_at;

    public String merchant_invoice_number;

    public String invoice_name;

    public YearMonthDay due_on;

    public Cart cart;

    public InvoiceContact payer;

    public Boolean tipping_enabled;

    public List<String> additional_recipient_email;

    public CreatorDetails creator_details;

    public String version;

    public PaymentMethod payment_method;

    public List<FileAttachmentMetadata> attachment;

    public String instrument_token;

    public Boolean buyer_entered_instrument_enabled;

    public ISO8601Date scheduled_at_time;

    public Boolean buyer_entered_shipping_address_enabled;

    public Boolean buyer_entered_automatic_charge_enroll_enabled;

    public Boolean automatic_reminders_enabled;

    public List<InvoiceReminderConfig> automatic_reminder_config;

    public List<PaymentRequest> payment_request;

    public AcceptedTenderTypes accepted_tender_types;

    public AssociatedContracts associated_contracts;

    /**
     * The four lists start as empty mutable lists so decode can add to them without null checks,
     * and so build never sees a null list from a builder that was never given one.
     */
    public Builder() {
      additional_recipient_email = Internal.newMutableList();
      attachment = Internal.newMutableList();
      automatic_reminder_config = Internal.newMutableList();
      payment_request = Internal.newMutableList();
    }

    public Builder id_pair(IdPair id_pair) {
      this.id_pair = id_pair;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder scheduled_at(YearMonthDay scheduled_at) {
      this.scheduled_at = scheduled_at;
      return this;
    }

    public Builder merchant_invoice_number(String merchant_invoice_number) {
      this.merchant_invoice_number = merchant_invoice_number;
      return this;
    }

    public Builder invoice_name(String invoice_name) {
      this.invoice_name = invoice_name;
      return this;
    }

    /**
     * The fields marked deprecated are still fully set, encoded, decoded and compared like the
     * others.
     */
    @Deprecated
    public Builder due_on(YearMonthDay due_on) {
      this.due_on = due_on;
      return this;
    }

    public Builder cart(Cart cart) {
      this.cart = cart;
      return this;
    }

    public Builder payer(InvoiceContact payer) {
      this.payer = payer;
      return this;
    }

    @Deprecated
    public Builder tipping_enabled(Boolean tipping_enabled) {
      this.tipping_enabled = tipping_enabled;
      return this;
    }

    /**
     * Internal.checkElementsNotNull rejects the list if it or any element is null. The builder
     * then keeps the caller's list itself, not a copy, so the caller's later changes before
     * build() still show up. After build they no longer matter, because the constructor copies the
     * list.
     */
    public Builder additional_recipient_email(List<String> additional_recipient_email) {
      Internal.checkElementsNotNull(additional_recipient_email);
      this.additional_recipient_email = additional_recipient_email;
      return this;
    }

    public Builder creator_details(CreatorDetails creator_details) {
      this.creator_details = creator_details;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    @Deprecated
    public Builder payment_method(PaymentMethod payment_method) {
      this.payment_method = payment_method;
      return this;
    }

    /**
     * Same contract as the e-mail list: elements must be non-null, and the caller's list is shared
     * until build copies it.
     */
    public Builder attachment(List<FileAttachmentMetadata> attachment) {
      Internal.checkElementsNotNull(attachment);
      this.attachment = attachment;
      return this;
    }

    @Deprecated
    public Builder instrument_token(String instrument_token) {
      this.instrument_token = instrument_token;
      return this;
    }

    public Builder buyer_entered_instrument_enabled(Boolean buyer_entered_instrument_enabled) {
      this.buyer_entered_instrument_enabled = buyer_entered_instrument_enabled;
      return this;
    }

    @Deprecated
    public Builder scheduled_at_time(ISO8601Date scheduled_at_time) {
      this.scheduled_at_time = scheduled_at_time;
      return this;
    }

    public Builder buyer_entered_shipping_address_enabled(
        Boolean buyer_entered_shipping_address_enabled) {
      this.buyer_entered_shipping_address_enabled = buyer_entered_shipping_address_enabled;
      return this;
    }

    public Builder buyer_entered_automatic_charge_enroll_enabled(
        Boolean buyer_entered_automatic_charge_enroll_enabled) {
      this.buyer_entered_automatic_charge_enroll_enabled = buyer_entered_automatic_charge_enroll_enabled;
      return this;
    }

    public Builder automatic_reminders_enabled(Boolean automatic_reminders_enabled) {
      this.automatic_reminders_enabled = automatic_reminders_enabled;
      return this;
    }

    /**
     * Same contract as the other list setters. Passing a list replaces any configs that decode or
     * earlier calls added.
     */
    public Builder automatic_reminder_config(
        List<InvoiceReminderConfig> automatic_reminder_config) {
      Internal.checkElementsNotNull(automatic_reminder_config);
      this.automatic_reminder_config = automatic_reminder_config;
      return this;
    }

    /**
     * Same contract as the other list setters. This replaces, rather than extends, the payment
     * requests already collected.
     */
    public Builder payment_request(List<PaymentRequest> payment_request) {
      Internal.checkElementsNotNull(payment_request);
      this.payment_request = payment_request;
      return this;
    }

    public Builder accepted_tender_types(AcceptedTenderTypes accepted_tender_types) {
      this.accepted_tender_types = accepted_tender_types;
      return this;
    }

    public Builder associated_contracts(AssociatedContracts associated_contracts) {
      this.associated_contracts = associated_contracts;
      return this;
    }

    /**
     * Each call creates a new immutable Invoice from the builder's current state. The builder
     * stays usable, and a later build yields an independent instance.
     */
    @Override
    public Invoice build() {
      return new Invoice(this, super.buildUnknownFields());
    }
  }
}
