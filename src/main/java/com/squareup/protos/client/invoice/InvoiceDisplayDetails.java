/*
 * Defines a Wire protobuf message that carries an invoice's display data. Its Builder collects
 * field values, and its nested ProtoAdapter computes the encoded size, writes, reads and redacts
 * the message tag by tag. Data flows from a Builder through build() into the immutable message.
 * decode fills a fresh Builder from the reader, and newBuilder copies a message back into a
 * Builder for edits or redaction. The DisplayState enum and the nested PaymentRequestState and
 * SeriesDetails messages follow the same pattern and are carried under tags 2, 11 and 12. Any tag
 * that decode does not recognise is kept as unknown-field bytes and written back out after the
 * known fields.
 */
package com.squareup.protos.client.invoice;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.common.Money;
import java.io.IOException;
import java.util.List;
import shadow.com.squareup.protos.common.time.YearMonthDay;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.WireEnum;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * How an invoice is shown: the invoice, its display state, its dates, the payments and refunds made against it, the state of each payment request, its recurring series and its shipping address.
 */
public final class InvoiceDisplayDetails extends Message<InvoiceDisplayDetails, InvoiceDisplayDetails.Builder> {
  /**
   * Every constructor call passes this adapter to Message, and all encoding, decoding and
   * redaction of this type go through it.
   */
  public static final ProtoAdapter<InvoiceDisplayDetails> ADAPTER = new ProtoAdapter_InvoiceDisplayDetails();

  private static final long serialVersionUID = 0L;

  /**
   * The tag numbers in these annotations are each field's identity on the wire and must match the
   * numbers used in encodedSize, encode and decode below. Changing one makes existing bytes decode
   * into a different field, or into unknown fields.
   */
  @WireField(
      adapter = "com.squareup.protos.client.invoice.Invoice#ADAPTER",
      tag = 1
  )
  public final Invoice invoice;

  @WireField(
      adapter = "com.squareup.protos.client.invoice.InvoiceDisplayDetails$DisplayState#ADAPTER",
      tag = 2
  )
  public final DisplayState display_state;

  @WireField(
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER",
      tag = 3
  )
  public final ISO8601Date sort_date;

  @WireField(
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER",
      tag = 4
  )
  public final ISO8601Date sent_at;

  @WireField(
      adapter = "shadow.com.squareup.protos.common.time.YearMonthDay#ADAPTER",
      tag = 5
  )
  public final YearMonthDay first_sent_date;

  @WireField(
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER",
      tag = 6
  )
  public final ISO8601Date paid_at;

  @WireField(
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER",
      tag = 7
  )
  public final ISO8601Date cancelled_at;

  @WireField(
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER",
      tag = 8
  )
  public final ISO8601Date refunded_at;

  /**
   * equals, hashCode and toString call methods on the three lists without null checks, so the
   * constructor must get non-null lists. The Builder starts each of them as an empty list.
   */
  @WireField(
      adapter = "com.squareup.protos.client.invoice.InvoiceTenderDetails#ADAPTER",
      tag = 9,
      label = WireField.Label.REPEATED
  )
  public final List<InvoiceTenderDetails> payments;

  @WireField(
      adapter = "com.squareup.protos.client.invoice.InvoiceRefund#ADAPTER",
      tag = 10,
      label = WireField.Label.REPEATED
  )
  public final List<InvoiceRefund> refund;

  @WireField(
      adapter = "com.squareup.protos.client.invoice.InvoiceDisplayDetails$PaymentRequestState#ADAPTER",
      tag = 11,
      label = WireField.Label.REPEATED
  )
  public final List<PaymentRequestState> payment_request_state;

  @WireField(
      adapter = "com.squareup.protos.client.invoice.InvoiceDisplayDetails$SeriesDetails#ADAPTER",
      tag = 12
  )
  public final SeriesDetails series_details;

  @WireField(
      adapter = "com.squareup.protos.client.invoice.ShippingAddress#ADAPTER",
      tag = 13
  )
  public final ShippingAddress shipping_address;

  /**
   * Builds a message with no unknown fields by delegating with ByteString.EMPTY.
   */
  public InvoiceDisplayDetails(Invoice invoice, DisplayState display_state, ISO8601Date sort_date, ISO8601Date sent_at, YearMonthDay first_sent_date, ISO8601Date paid_at, ISO8601Date cancelled_at, ISO8601Date refunded_at, List<InvoiceTenderDetails> payments, List<InvoiceRefund> refund, List<PaymentRequestState> payment_request_state, SeriesDetails series_details, ShippingAddress shipping_address) {
    this(invoice, display_state, sort_date, sent_at, first_sent_date, paid_at, cancelled_at, refunded_at, payments, refund, payment_request_state, series_details, shipping_address, ByteString.EMPTY);
  }

  /**
   * Singular fields are stored as given, null included. The three lists pass through
   * Internal.immutableCopyOf under their field names, so the stored lists cannot be changed
   * through the message.
   */
  public InvoiceDisplayDetails(Invoice invoice, DisplayState display_state, ISO8601Date sort_date, ISO8601Date sent_at, YearMonthDay first_sent_date, ISO8601Date paid_at, ISO8601Date cancelled_at, ISO8601Date refunded_at, List<InvoiceTenderDetails> payments, List<InvoiceRefund> refund, List<PaymentRequestState> payment_request_state, SeriesDetails series_details, ShippingAddress shipping_address, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.invoice = invoice;
    this.display_state = display_state;
    this.sort_date = sort_date;
    this.sent_at = sent_at;
    this.first_sent_date = first_sent_date;
    this.paid_at = paid_at;
    this.cancelled_at = cancelled_at;
    this.refunded_at = refunded_at;
    this.payments = Internal.immutableCopyOf("payments", payments);
    this.refund = Internal.immutableCopyOf("refund", refund);
    this.payment_request_state = Internal.immutableCopyOf("payment_request_state", payment_request_state);
    this.series_details = series_details;
    this.shipping_address = shipping_address;
  }

  /**
   * Copies every field and the unknown-field bytes into a new Builder, so a caller can change some
   * fields and build another message while this one stays as it is. The lists go through
   * Internal.copyOf so that the Builder has lists of its own to edit.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.invoice = invoice;
    builder.display_state = display_state;
    builder.sort_date = sort_date;
    builder.sent_at = sent_at;
    builder.first_sent_date = first_sent_date;
    builder.paid_at = paid_at;
    builder.cancelled_at = cancelled_at;
    builder.refunded_at = refunded_at;
    builder.payments = Internal.copyOf(payments);
    builder.refund = Internal.copyOf(refund);
    builder.payment_request_state = Internal.copyOf(payment_request_state);
    builder.series_details = series_details;
    builder.shipping_address = shipping_address;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so two messages whose known fields match but whose unparsed
   * bytes differ are not equal. Singular fields use Internal.equals, which accepts null on either
   * side. Lists use List.equals, which compares elements in order.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InvoiceDisplayDetails)) return false;
    InvoiceDisplayDetails o = (InvoiceDisplayDetails) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(invoice, o.invoice)
        && Internal.equals(display_state, o.display_state)
        && Internal.equals(sort_date, o.sort_date)
        && Internal.equals(sent_at, o.sent_at)
        && Internal.equals(first_sent_date, o.first_sent_date)
        && Internal.equals(paid_at, o.paid_at)
        && Internal.equals(cancelled_at, o.cancelled_at)
        && Internal.equals(refunded_at, o.refunded_at)
        && payments.equals(o.payments)
        && refund.equals(o.refund)
        && payment_request_state.equals(o.payment_request_state)
        && Internal.equals(series_details, o.series_details)
        && Internal.equals(shipping_address, o.shipping_address);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. The first
    // call folds in each field with multiplier 37, a null field counting as 0; for example, an
    // unknown-field hash of 2 followed by an invoice hash of 5 gives 2*37+5 = 79 so far.
    int result = hashCode;
    // If the finished hash is itself 0, the cache never takes and the value is recomputed on every
    // call. The result is the same each time because every field is final.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (invoice != null ? invoice.hashCode() : 0);
      result = result * 37 + (display_state != null ? display_state.hashCode() : 0);
      result = result * 37 + (sort_date != null ? sort_date.hashCode() : 0);
      result = result * 37 + (sent_at != null ? sent_at.hashCode() : 0);
      result = result * 37 + (first_sent_date != null ? first_sent_date.hashCode() : 0);
      result = result * 37 + (paid_at != null ? paid_at.hashCode() : 0);
      result = result * 37 + (cancelled_at != null ? cancelled_at.hashCode() : 0);
      result = result * 37 + (refunded_at != null ? refunded_at.hashCode() : 0);
      result = result * 37 + payments.hashCode();
      result = result * 37 + refund.hashCode();
      result = result * 37 + payment_request_state.hashCode();
      result = result * 37 + (series_details != null ? series_details.hashCode() : 0);
      result = result * 37 + (shipping_address != null ? shipping_address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended after a leading ", " separator, and the final replace strips
    // the separator in front of the first field.
    if (invoice != null) builder.append(", invoice=").append(invoice);
    if (display_state != null) builder.append(", display_state=").append(display_state);
    if (sort_date != null) builder.append(", sort_date=").append(sort_date);
    if (sent_at != null) builder.append(", sent_at=").append(sent_at);
    if (first_sent_date != null) builder.append(", first_sent_date=").append(first_sent_date);
    if (paid_at != null) builder.append(", paid_at=").append(paid_at);
    if (cancelled_at != null) builder.append(", cancelled_at=").append(cancelled_at);
    if (refunded_at != null) builder.append(", refunded_at=").append(refunded_at);
    // An empty list is left out, just like a null singular field.
    if (!payments.isEmpty()) builder.append(", payments=").append(payments);
    if (!refund.isEmpty()) builder.append(", refund=").append(refund);
    if (!payment_request_state.isEmpty()) builder.append(", payment_request_state=").append(payment_request_state);
    if (series_details != null) builder.append(", series_details=").append(series_details);
    if (shipping_address != null) builder.append(", shipping_address=").append(shipping_address);
    // The replace swaps the first two characters for the type name and brace, so ", paid_at=X"
    // becomes "InvoiceDisplayDetails{paid_at=X}". With nothing appended the builder is empty,
    // replace clamps its end to the length 0, and the result is "InvoiceDisplayDetails{}".
    return builder.replace(0, 2, "InvoiceDisplayDetails{").append('}').toString();
  }

  /**
   * Mutable holder with public fields and chaining setters. It accepts any mix of set and unset
   * fields. Each build() call creates a new message from the current state, so one Builder can
   * produce several messages.
   */
  public static final class Builder extends Message.Builder<InvoiceDisplayDetails, Builder> {
    public Invoice invoice;

    public DisplayState display_state;

    public ISO8601Date sort_date;

    public ISO8601Date sent_at;

    public YearMonthDay first_sent_date;

    public ISO8601Date paid_at;

    public ISO8601Date cancelled_at;

    public ISO8601Date refunded_at;

    public List<InvoiceTenderDetails> payments;

    public List<InvoiceRefund> refund;

    public List<PaymentRequestState> payment_request_state;

    public SeriesDetails series_details;

    public ShippingAddress shipping_address;

    /**
     * The lists start empty and mutable, so decode can call add on the public fields directly, and
     * build gets non-null lists when no list setter was used.
     */
    public Builder() {
      payments = Internal.newMutableList();
      refund = Internal.newMutableList();
      payment_request_state = Internal.newMutableList();
    }

    public Builder invoice(Invoice invoice) {
      this.invoice = invoice;
      return this;
    }

    public Builder display_state(DisplayState display_state) {
      this.display_state = display_state;
      return this;
    }

    public Builder sort_date(ISO8601Date sort_date) {
      this.sort_date = sort_date;
      return this;
    }

    public Builder sent_at(ISO8601Date sent_at) {
      this.sent_at = sent_at;
      return this;
    }

    public Builder first_sent_date(YearMonthDay first_sent_date) {
      this.first_sent_date = first_sent_date;
      return this;
    }

    public Builder paid_at(ISO8601Date paid_at) {
      this.paid_at = paid_at;
      return this;
    }

    public Builder cancelled_at(ISO8601Date cancelled_at) {
      this.cancelled_at = cancelled_at;
      return this;
    }

    public Builder refunded_at(ISO8601Date refunded_at) {
      this.refunded_at = refunded_at;
      return this;
    }

    /**
     * Rejects null elements through Internal.checkElementsNotNull, then stores the caller's list
     * object itself. Changes the caller makes to that list before build() therefore show up in the
     * message, and the list replaces, rather than extends, any list that was set or decoded
     * earlier.
     */
    public Builder payments(List<InvoiceTenderDetails> payments) {
      Internal.checkElementsNotNull(payments);
      this.payments = payments;
      return this;
    }

    /**
     * Same contract as payments(): elements are checked and the caller's list is stored and
     * replaces the current one.
     */
    public Builder refund(List<InvoiceRefund> refund) {
      Internal.checkElementsNotNull(refund);
      this.refund = refund;
      return this;
    }

    public Builder payment_request_state(List<PaymentRequestState> payment_request_state) {
      Internal.checkElementsNotNull(payment_request_state);
      this.payment_request_state = payment_request_state;
      return this;
    }

    public Builder series_details(SeriesDetails series_details) {
      this.series_details = series_details;
      return this;
    }

    public Builder shipping_address(ShippingAddress shipping_address) {
      this.shipping_address = shipping_address;
      return this;
    }

    @Override
    public InvoiceDisplayDetails build() {
      // buildUnknownFields gathers the bytes added through addUnknownField and addUnknownFields.
      // decode uses both of these for unrecognised tags and enum values.
      return new InvoiceDisplayDetails(invoice, display_state, sort_date, sent_at, first_sent_date, paid_at, cancelled_at, refunded_at, payments, refund, payment_request_state, series_details, shipping_address, buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because a message nested in another is written as a length prefix followed by
   * its bytes. encodedSize supplies that length and must agree exactly with what encode writes.
   */
  private static final class ProtoAdapter_InvoiceDisplayDetails extends ProtoAdapter<InvoiceDisplayDetails> {
    public ProtoAdapter_InvoiceDisplayDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, InvoiceDisplayDetails.class);
    }

    @Override
    public int encodedSize(InvoiceDisplayDetails value) {
      // Sums each field's tagged size plus the raw unknown-field bytes, in the same tag order as
      // encode. For the three lists, asRepeated counts one tag and body per element. A field
      // written in encode but left out here would make the length prefix of an enclosing message
      // wrong.
      return Invoice.ADAPTER.encodedSizeWithTag(1, value.invoice)
          + DisplayState.ADAPTER.encodedSizeWithTag(2, value.display_state)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(3, value.sort_date)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(4, value.sent_at)
          + YearMonthDay.ADAPTER.encodedSizeWithTag(5, value.first_sent_date)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(6, value.paid_at)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(7, value.cancelled_at)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(8, value.refunded_at)
          + InvoiceTenderDetails.ADAPTER.asRepeated().encodedSizeWithTag(9, value.payments)
          + InvoiceRefund.ADAPTER.asRepeated().encodedSizeWithTag(10, value.refund)
          + PaymentRequestState.ADAPTER.asRepeated().encodedSizeWithTag(11, value.payment_request_state)
          + SeriesDetails.ADAPTER.encodedSizeWithTag(12, value.series_details)
          + ShippingAddress.ADAPTER.encodedSizeWithTag(13, value.shipping_address)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvoiceDisplayDetails value) throws IOException {
      // Known fields are written in ascending tag order and then the unknown-field bytes verbatim.
      // Values from unrecognised tags thus survive a decode-and-encode round trip, although they
      // move after the known fields.
      Invoice.ADAPTER.encodeWithTag(writer, 1, value.invoice);
      DisplayState.ADAPTER.encodeWithTag(writer, 2, value.display_state);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 3, value.sort_date);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 4, value.sent_at);
      YearMonthDay.ADAPTER.encodeWithTag(writer, 5, value.first_sent_date);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 6, value.paid_at);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 7, value.cancelled_at);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 8, value.refunded_at);
      // Each list element is written as its own tag-9, tag-10 or tag-11 entry, in list order.
      InvoiceTenderDetails.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.payments);
      InvoiceRefund.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.refund);
      PaymentRequestState.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.payment_request_state);
      SeriesDetails.ADAPTER.encodeWithTag(writer, 12, value.series_details);
      ShippingAddress.ADAPTER.encodeWithTag(writer, 13, value.shipping_address);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvoiceDisplayDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that marks this message's nesting level. Passing the token
      // back to endMessageAndGetUnknownFields closes that same level and returns the unknown
      // fields buffered for it.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop. Fields may arrive in
      // any order. If a singular tag appears twice, the later value is kept because each setter
      // overwrites the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.invoice(Invoice.ADAPTER.decode(reader)); break;
          // A number outside DisplayState, say 13, makes fromValue return null, and the enum
          // adapter then throws EnumConstantNotFoundException. The number is kept as an unknown
          // varint under tag 2, so display_state stays null but re-encoding writes 13 back out.
          case 2: {
            try {
              builder.display_state(DisplayState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.sort_date(ISO8601Date.ADAPTER.decode(reader)); break;
          case 4: builder.sent_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 5: builder.first_sent_date(YearMonthDay.ADAPTER.decode(reader)); break;
          case 6: builder.paid_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 7: builder.cancelled_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 8: builder.refunded_at(ISO8601Date.ADAPTER.decode(reader)); break;
          // Each occurrence of a repeated tag appends one element, so the list keeps the order of
          // the wire and grows with every tag-9, tag-10 or tag-11 record.
          case 9: builder.payments.add(InvoiceTenderDetails.ADAPTER.decode(reader)); break;
          case 10: builder.refund.add(InvoiceRefund.ADAPTER.decode(reader)); break;
          case 11: builder.payment_request_state.add(PaymentRequestState.ADAPTER.decode(reader)); break;
          case 12: builder.series_details(SeriesDetails.ADAPTER.decode(reader)); break;
          case 13: builder.shipping_address(ShippingAddress.ADAPTER.decode(reader)); break;
          // readUnknownField consumes the field's bytes and buffers them under their tag for
          // endMessageAndGetUnknownFields. The bytes must be consumed before nextTag is called
          // again.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy in which each nested message goes through its own adapter's redact, which may
     * drop fields inside it. display_state is an enum, so it is carried over unchanged.
     */
    @Override
    public InvoiceDisplayDetails redact(InvoiceDisplayDetails value) {
      Builder builder = value.newBuilder();
      if (builder.invoice != null) builder.invoice = Invoice.ADAPTER.redact(builder.invoice);
      if (builder.sort_date != null) builder.sort_date = ISO8601Date.ADAPTER.redact(builder.sort_date);
      if (builder.sent_at != null) builder.sent_at = ISO8601Date.ADAPTER.redact(builder.sent_at);
      if (builder.first_sent_date != null) builder.first_sent_date = YearMonthDay.ADAPTER.redact(builder.first_sent_date);
      if (builder.paid_at != null) builder.paid_at = ISO8601Date.ADAPTER.redact(builder.paid_at);
      if (builder.cancelled_at != null) builder.cancelled_at = ISO8601Date.ADAPTER.redact(builder.cancelled_at);
      if (builder.refunded_at != null) builder.refunded_at = ISO8601Date.ADAPTER.redact(builder.refunded_at);
      // redactElements puts each element's redacted form in place of the element in the Builder's
      // list.
      Internal.redactElements(builder.payments, InvoiceTenderDetails.ADAPTER);
      Internal.redactElements(builder.refund, InvoiceRefund.ADAPTER);
      Internal.redactElements(builder.payment_request_state, PaymentRequestState.ADAPTER);
      if (builder.series_details != null) builder.series_details = SeriesDetails.ADAPTER.redact(builder.series_details);
      if (builder.shipping_address != null) builder.shipping_address = ShippingAddress.ADAPTER.redact(builder.shipping_address);
      // Unknown fields are dropped because their contents were never parsed and cannot be redacted
      // field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Each constant carries the number written on the wire. encode and decode use these numbers, not
   * the declaration order, so changing a number changes how stored bytes decode.
   */
  public enum DisplayState implements WireEnum {
    UNKNOWN(0),

    UNPAID(1),

    OVERDUE(2),

    PAID(3),

    PAYMENT_PENDING(4),

    DRAFT(5),

    SCHEDULED(6),

    RECURRING(7),

    REFUNDED(8),

    FAILED(9),

    UNDELIVERED(10),

    CANCELLED(11),

    PARTIALLY_PAID(12);

    /**
     * The EnumAdapter writes getValue() as a varint and maps numbers back to constants through
     * fromValue.
     */
    public static final ProtoAdapter<DisplayState> ADAPTER = new ProtoAdapter_DisplayState();

    private final int value;

    DisplayState(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number to its constant. It returns null for anything outside 0 to 12, such as 13
     * or -1, and decode catches the exception the adapter raises for that null.
     */
    public static DisplayState fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return UNPAID;
        case 2: return OVERDUE;
        case 3: return PAID;
        case 4: return PAYMENT_PENDING;
        case 5: return DRAFT;
        case 6: return SCHEDULED;
        case 7: return RECURRING;
        case 8: return REFUNDED;
        case 9: return FAILED;
        case 10: return UNDELIVERED;
        case 11: return CANCELLED;
        case 12: return PARTIALLY_PAID;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Delegates to the static fromValue, so the switch there is the only mapping from numbers to
     * constants.
     */
    private static final class ProtoAdapter_DisplayState extends EnumAdapter<DisplayState> {
      ProtoAdapter_DisplayState() {
        super(DisplayState.class);
      }

      @Override
      protected DisplayState fromValue(int value) {
        return DisplayState.fromValue(value);
      }
    }
  }

  /**
   * The state of one payment request of the invoice: the request's token and the amount completed against it.
   */
  public static final class PaymentRequestState extends Message<PaymentRequestState, PaymentRequestState.Builder> {
    /**
     * This type's constructor uses this adapter, and the outer adapter uses it for every tag-11
     * entry.
     */
    public static final ProtoAdapter<PaymentRequestState> ADAPTER = new ProtoAdapter_PaymentRequestState();

    private static final long serialVersionUID = 0L;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String token;

    @WireField(
        adapter = "com.squareup.protos.common.Money#ADAPTER",
        tag = 2
    )
    public final Money total_completed_amount;

    public PaymentRequestState(String token, Money total_completed_amount) {
      this(token, total_completed_amount, ByteString.EMPTY);
    }

    /**
     * Both fields are stored as given, null included. There are no lists to copy.
     */
    public PaymentRequestState(String token, Money total_completed_amount, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.token = token;
      this.total_completed_amount = total_completed_amount;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.token = token;
      builder.total_completed_amount = total_completed_amount;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PaymentRequestState)) return false;
      PaymentRequestState o = (PaymentRequestState) other;
      // Same rules as the outer equals: unknown fields first, then a null-tolerant comparison of
      // each field.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(token, o.token)
          && Internal.equals(total_completed_amount, o.total_completed_amount);
    }

    @Override
    public int hashCode() {
      // Same lazy cache as the outer hashCode, where 0 means not yet computed.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (token != null ? token.hashCode() : 0);
        result = result * 37 + (total_completed_amount != null ? total_completed_amount.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (token != null) builder.append(", token=").append(token);
      if (total_completed_amount != null) builder.append(", total_completed_amount=").append(total_completed_amount);
      // With only token set, ", token=T" becomes "PaymentRequestState{token=T}". With neither
      // field set, the result is "PaymentRequestState{}".
      return builder.replace(0, 2, "PaymentRequestState{").append('}').toString();
    }

    /**
     * The setters do no validation, so either field may be left null.
     */
    public static final class Builder extends Message.Builder<PaymentRequestState, Builder> {
      public String token;

      public Money total_completed_amount;

      public Builder() {
      }

      public Builder token(String token) {
        this.token = token;
        return this;
      }

      public Builder total_completed_amount(Money total_completed_amount) {
        this.total_completed_amount = total_completed_amount;
        return this;
      }

      @Override
      public PaymentRequestState build() {
        return new PaymentRequestState(token, total_completed_amount, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PaymentRequestState extends ProtoAdapter<PaymentRequestState> {
      public ProtoAdapter_PaymentRequestState() {
        super(FieldEncoding.LENGTH_DELIMITED, PaymentRequestState.class);
      }

      @Override
      public int encodedSize(PaymentRequestState value) {
        // token is sized as a tagged string and total_completed_amount as a tagged Money message.
        // Both must match what encode writes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
            + Money.ADAPTER.encodedSizeWithTag(2, value.total_completed_amount)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PaymentRequestState value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
        Money.ADAPTER.encodeWithTag(writer, 2, value.total_completed_amount);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PaymentRequestState decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Tag 1 is read as a string and tag 2 as a Money message. A repeated tag overwrites
            // the earlier value.
            case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.total_completed_amount(Money.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PaymentRequestState redact(PaymentRequestState value) {
        Builder builder = value.newBuilder();
        // Only total_completed_amount goes through its adapter's redact. token is copied
        // unchanged, and the unknown fields are cleared next.
        if (builder.total_completed_amount != null) builder.total_completed_amount = Money.ADAPTER.redact(builder.total_completed_amount);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The recurring series an invoice belongs to, as its recurrence rule in words.
   */
  public static final class SeriesDetails extends Message<SeriesDetails, SeriesDetails.Builder> {
    /**
     * The outer adapter uses this for the tag-12 field.
     */
    public static final ProtoAdapter<SeriesDetails> ADAPTER = new ProtoAdapter_SeriesDetails();

    private static final long serialVersionUID = 0L;

    @WireField(
        adapter = "com.squareup.protos.client.invoice.RecurrenceRuleText#ADAPTER",
        tag = 1
    )
    public final RecurrenceRuleText recurrence_rule_text;

    public SeriesDetails(RecurrenceRuleText recurrence_rule_text) {
      this(recurrence_rule_text, ByteString.EMPTY);
    }

    /**
     * The single field is stored as given, null included.
     */
    public SeriesDetails(RecurrenceRuleText recurrence_rule_text, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.recurrence_rule_text = recurrence_rule_text;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.recurrence_rule_text = recurrence_rule_text;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SeriesDetails)) return false;
      SeriesDetails o = (SeriesDetails) other;
      // Equal only when both the unknown fields and recurrence_rule_text match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(recurrence_rule_text, o.recurrence_rule_text);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (recurrence_rule_text != null ? recurrence_rule_text.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (recurrence_rule_text != null) builder.append(", recurrence_rule_text=").append(recurrence_rule_text);
      // Prints "SeriesDetails{}" when recurrence_rule_text is null.
      return builder.replace(0, 2, "SeriesDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SeriesDetails, Builder> {
      public RecurrenceRuleText recurrence_rule_text;

      public Builder() {
      }

      public Builder recurrence_rule_text(RecurrenceRuleText recurrence_rule_text) {
        this.recurrence_rule_text = recurrence_rule_text;
        return this;
      }

      @Override
      public SeriesDetails build() {
        // Each call creates a new message, carrying along any unknown fields added to this
        // Builder.
        return new SeriesDetails(recurrence_rule_text, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SeriesDetails extends ProtoAdapter<SeriesDetails> {
      public ProtoAdapter_SeriesDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, SeriesDetails.class);
      }

      @Override
      public int encodedSize(SeriesDetails value) {
        // The size of tag 1 plus the unknown-field bytes, matching what encode writes.
        return RecurrenceRuleText.ADAPTER.encodedSizeWithTag(1, value.recurrence_rule_text)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SeriesDetails value) throws IOException {
        RecurrenceRuleText.ADAPTER.encodeWithTag(writer, 1, value.recurrence_rule_text);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public SeriesDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A later tag-1 record replaces an earlier one, because the setter overwrites the
            // field.
            case 1: builder.recurrence_rule_text(RecurrenceRuleText.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public SeriesDetails redact(SeriesDetails value) {
        Builder builder = value.newBuilder();
        // The nested rule text goes through its own adapter's redact, and unknown fields are
        // cleared.
        if (builder.recurrence_rule_text != null) builder.recurrence_rule_text = RecurrenceRuleText.ADAPTER.redact(builder.recurrence_rule_text);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
