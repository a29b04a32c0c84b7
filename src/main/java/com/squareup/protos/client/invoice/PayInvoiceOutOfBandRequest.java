/*
 * Carries one out-of-band payment request as an immutable Wire message: the invoice's IdPair, a
 * tender type, a note, an email flag, a version string and the Money paid. Values flow from a
 * Builder through build into the final fields. The adapter writes them in tag order 1 to 6, with
 * unknown fields last, and reads them back in any order into a new Builder. A tender type number
 * that TenderType does not know is kept as an unknown varint rather than lost.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.Money;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Request to record a payment taken outside the invoice: the fields ClientInvoiceServiceHelper sets. Tags in field order.
 */
public final class PayInvoiceOutOfBandRequest extends Message<PayInvoiceOutOfBandRequest, PayInvoiceOutOfBandRequest.Builder> {
  /**
   * A single shared adapter, passed to the superclass by the constructor and used for every
   * encode, decode and redact of this type.
   */
  public static final ProtoAdapter<PayInvoiceOutOfBandRequest> ADAPTER = new ProtoAdapter_PayInvoiceOutOfBandRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair id_pair;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.invoice.InvoiceTenderDetails$TenderType#ADAPTER"
  )
  public final InvoiceTenderDetails.TenderType tender_type;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tender_note;

  /**
   * Boxed, so null means not sent and is distinct from false. A non-null false is still written:
   * tag 4 with a zero varint, two bytes.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean send_email_to_recipients;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money payment_amount;

  public PayInvoiceOutOfBandRequest(IdPair id_pair, InvoiceTenderDetails.TenderType tender_type, String tender_note, Boolean send_email_to_recipients, String version, Money payment_amount) {
    this(id_pair, tender_type, tender_note, send_email_to_recipients, version, payment_amount, ByteString.EMPTY);
  }

  /**
   * No argument is checked, so any field may be null, and a null field is left out when encoding.
   */
  public PayInvoiceOutOfBandRequest(IdPair id_pair, InvoiceTenderDetails.TenderType tender_type, String tender_note, Boolean send_email_to_recipients, String version, Money payment_amount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id_pair = id_pair;
    this.tender_type = tender_type;
    this.tender_note = tender_note;
    this.send_email_to_recipients = send_email_to_recipients;
    this.version = version;
    this.payment_amount = payment_amount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id_pair = id_pair;
    builder.tender_type = tender_type;
    builder.tender_note = tender_note;
    builder.send_email_to_recipients = send_email_to_recipients;
    builder.version = version;
    builder.payment_amount = payment_amount;
    // Carrying the unknown fields into the builder lets an edit-and-rebuild keep fields this class
    // does not declare, including an unrecognized tender type number.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PayInvoiceOutOfBandRequest)) return false;
    PayInvoiceOutOfBandRequest o = (PayInvoiceOutOfBandRequest) other;
    // Internal.equals treats two nulls as equal; the unknown bytes must also match exactly for two
    // requests to be equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id_pair, o.id_pair)
        && Internal.equals(tender_type, o.tender_type)
        && Internal.equals(tender_note, o.tender_note)
        && Internal.equals(send_email_to_recipients, o.send_email_to_recipients)
        && Internal.equals(version, o.version)
        && Internal.equals(payment_amount, o.payment_amount);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each of the six fields multiplies the running value by 37 before adding its hash, or 0
      // when null, so the same value in different fields gives different hashes; the result is
      // cached in the inherited hashCode field.
      result = unknownFields().hashCode();
      result = result * 37 + (id_pair != null ? id_pair.hashCode() : 0);
      result = result * 37 + (tender_type != null ? tender_type.hashCode() : 0);
      result = result * 37 + (tender_note != null ? tender_note.hashCode() : 0);
      result = result * 37 + (send_email_to_recipients != null ? send_email_to_recipients.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (payment_amount != null ? payment_amount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id_pair != null) builder.append(", id_pair=").append(id_pair);
    if (tender_type != null) builder.append(", tender_type=").append(tender_type);
    if (tender_note != null) builder.append(", tender_note=").append(tender_note);
    if (send_email_to_recipients != null) builder.append(", send_email_to_recipients=").append(send_email_to_recipients);
    if (version != null) builder.append(", version=").append(version);
    if (payment_amount != null) builder.append(", payment_amount=").append(payment_amount);
    // Fields print in declaration order, each with its own toString; with nothing set the output
    // is PayInvoiceOutOfBandRequest{}.
    return builder.replace(0, 2, "PayInvoiceOutOfBandRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PayInvoiceOutOfBandRequest, Builder> {
    public IdPair id_pair;

    public InvoiceTenderDetails.TenderType tender_type;

    public String tender_note;

    public Boolean send_email_to_recipients;

    public String version;

    public Money payment_amount;

    /**
     * No field has a default; each stays null until set.
     */
    public Builder() {
    }

    public Builder id_pair(IdPair id_pair) {
      this.id_pair = id_pair;
      return this;
    }

    public Builder tender_type(InvoiceTenderDetails.TenderType tender_type) {
      this.tender_type = tender_type;
      return this;
    }

    public Builder tender_note(String tender_note) {
      this.tender_note = tender_note;
      return this;
    }

    public Builder send_email_to_recipients(Boolean send_email_to_recipients) {
      this.send_email_to_recipients = send_email_to_recipients;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    public Builder payment_amount(Money payment_amount) {
      this.payment_amount = payment_amount;
      return this;
    }

    @Override
    public PayInvoiceOutOfBandRequest build() {
      // buildUnknownFields supplies whatever decode or newBuilder added, or an empty ByteString
      // when nothing was added.
      return new PayInvoiceOutOfBandRequest(id_pair, tender_type, tender_note, send_email_to_recipients, version, payment_amount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PayInvoiceOutOfBandRequest extends ProtoAdapter<PayInvoiceOutOfBandRequest> {
    ProtoAdapter_PayInvoiceOutOfBandRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PayInvoiceOutOfBandRequest.class);
    }

    @Override
    public int encodedSize(PayInvoiceOutOfBandRequest value) {
      // Must total exactly what encode writes. For example, with only send_email_to_recipients set
      // to true and no unknown fields, the size is one tag byte plus one value byte, 2. The tender
      // type counts as the varint of its getValue.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.id_pair)
          + InvoiceTenderDetails.TenderType.ADAPTER.encodedSizeWithTag(2, value.tender_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.tender_note)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.send_email_to_recipients)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.version)
          + Money.ADAPTER.encodedSizeWithTag(6, value.payment_amount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PayInvoiceOutOfBandRequest value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.id_pair);
      InvoiceTenderDetails.TenderType.ADAPTER.encodeWithTag(writer, 2, value.tender_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tender_note);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.send_email_to_recipients);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.version);
      Money.ADAPTER.encodeWithTag(writer, 6, value.payment_amount);
      // Unknown fields go last, after tags 1 to 6, whatever position they held in the bytes that
      // were decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PayInvoiceOutOfBandRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a later copy of the same tag replaces the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              // TenderType.ADAPTER looks the number up through TenderType's fromValue and throws
              // EnumConstantNotFoundException when no constant matches.
              builder.tender_type(InvoiceTenderDetails.TenderType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Saves the raw number as a varint under tag 2 instead, so tender_type stays unset
              // but re-encoding still emits the number, now after tag 6 with the other unknown
              // fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.tender_note(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.send_email_to_recipients(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.payment_amount(Money.ADAPTER.decode(reader)); break;
          default: {
            // Any undeclared tag is stored by the reader and returned by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Merges the reader's unknown fields with any added by the enum fallback above, before build
      // freezes them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PayInvoiceOutOfBandRequest redact(PayInvoiceOutOfBandRequest value) {
      Builder builder = value.newBuilder();
      // Only the two nested messages go through their own adapters' redact; tender_type,
      // tender_note, the email flag and version are kept as they are.
      if (builder.id_pair != null) builder.id_pair = IdPair.ADAPTER.redact(builder.id_pair);
      if (builder.payment_amount != null) builder.payment_amount = Money.ADAPTER.redact(builder.payment_amount);
      // Clearing the unknown fields also drops any unrecognized tender type number saved during
      // decode.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
