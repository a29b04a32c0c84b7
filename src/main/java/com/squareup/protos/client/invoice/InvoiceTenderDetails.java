/*
 * Holds the details of one payment tender on an invoice as an immutable protobuf message: card
 * brand and last four digits, tender type, note, tip and total amounts, and the time the tender
 * was created. The Builder collects values, and build() passes them with any unknown bytes to the
 * full constructor, while newBuilder() copies a message back into a Builder for editing. The
 * nested adapter encodes, decodes through a Builder, and makes redacted copies. The last_four
 * field is handled as sensitive: toString masks it and redact removes it, but encode, equals and
 * hashCode still use its real value.
 */
package com.squareup.protos.client.invoice;

import com.squareup.protos.common.Money;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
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

public final class InvoiceTenderDetails extends Message<InvoiceTenderDetails, InvoiceTenderDetails.Builder> {
  /**
   * Every instance passes this adapter to its superclass, so it is the one codec used for this
   * type's sizes, encoding, decoding and redaction.
   */
  public static final ProtoAdapter<InvoiceTenderDetails> ADAPTER = new ProtoAdapter_InvoiceTenderDetails();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor or the Builder; an unset field stays
   * null, and callers have to supply these fallbacks themselves.
   */
  public static final String DEFAULT_BRAND = "";

  public static final String DEFAULT_LAST_FOUR = "";

  /**
   * CASH is the constant with wire value 0, which is why it is named as the default; an unset
   * tender_type field is still null.
   */
  public static final TenderType DEFAULT_TENDER_TYPE = TenderType.CASH;

  public static final String DEFAULT_TENDER_NOTE = "";

  /**
   * The card brand, such as "VISA", "MASTERCARD"
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String brand;

  /**
   * The last four digits of the card number
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String last_four;

  /**
   * The tender type of the payment.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.invoice.InvoiceTenderDetails$TenderType#ADAPTER"
  )
  public final TenderType tender_type;

  /**
   * The note associated with the tender.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tender_note;

  /**
   * The tip amount added to this tender.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money tip_amount;

  /**
   * The amount of this tender.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money total_amount;

  /**
   * Time that the tender transaction was created.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime tendered_at;

  public InvoiceTenderDetails(String brand, String last_four, TenderType tender_type,
      String tender_note, Money tip_amount, Money total_amount, DateTime tendered_at) {
    // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(brand, last_four, tender_type, tender_note, tip_amount, total_amount, tendered_at, ByteString.EMPTY);
  }

  public InvoiceTenderDetails(String brand, String last_four, TenderType tender_type,
      String tender_note, Money tip_amount, Money total_amount, DateTime tendered_at,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, which encode writes back out and
    // equals compares.
    super(ADAPTER, unknownFields);
    this.brand = brand;
    this.last_four = last_four;
    this.tender_type = tender_type;
    this.tender_note = tender_note;
    this.tip_amount = tip_amount;
    this.total_amount = total_amount;
    this.tendered_at = tendered_at;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown bytes into a fresh Builder. The Money and DateTime values
    // are shared by reference, not rebuilt.
    Builder builder = new Builder();
    builder.brand = brand;
    builder.last_four = last_four;
    builder.tender_type = tender_type;
    builder.tender_note = tender_note;
    builder.tip_amount = tip_amount;
    builder.total_amount = total_amount;
    builder.tendered_at = tendered_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InvoiceTenderDetails)) return false;
    InvoiceTenderDetails o = (InvoiceTenderDetails) other;
    // Unknown bytes and the real last_four value both count toward equality, even though toString
    // hides last_four. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(brand, o.brand)
        && Internal.equals(last_four, o.last_four)
        && Internal.equals(tender_type, o.tender_type)
        && Internal.equals(tender_note, o.tender_note)
        && Internal.equals(tip_amount, o.tip_amount)
        && Internal.equals(total_amount, o.total_amount)
        && Internal.equals(tendered_at, o.tendered_at);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not computed yet. A hash that
    // really is 0 is recomputed on every call, which gives the same result each time because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field's hash, so a
      // null field still shifts the result, and the order of these lines decides the value.
      result = result * 37 + (brand != null ? brand.hashCode() : 0);
      result = result * 37 + (last_four != null ? last_four.hashCode() : 0);
      result = result * 37 + (tender_type != null ? tender_type.hashCode() : 0);
      result = result * 37 + (tender_note != null ? tender_note.hashCode() : 0);
      result = result * 37 + (tip_amount != null ? tip_amount.hashCode() : 0);
      result = result * 37 + (total_amount != null ? total_amount.hashCode() : 0);
      result = result * 37 + (tendered_at != null ? tendered_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (brand != null) builder.append(", brand=").append(brand);
    // Whenever last_four is set, a fixed mask is printed in place of its value, so this string
    // never contains the digits.
    if (last_four != null) builder.append(", last_four=██");
    if (tender_type != null) builder.append(", tender_type=").append(tender_type);
    if (tender_note != null) builder.append(", tender_note=").append(tender_note);
    if (tip_amount != null) builder.append(", tip_amount=").append(tip_amount);
    if (total_amount != null) builder.append(", total_amount=").append(total_amount);
    if (tendered_at != null) builder.append(", tendered_at=").append(tendered_at);
    // Each present field is written with a leading ", ", and replacing the first two characters
    // turns that separator into the class name. With only brand VISA set, this gives
    // InvoiceTenderDetails{brand=VISA}. With nothing set, it gives InvoiceTenderDetails{}.
    return builder.replace(0, 2, "InvoiceTenderDetails{").append('}').toString();
  }

  /**
   * The number given to each constant is what is written on the wire, so changing one changes the
   * encoding.
   */
  public enum TenderType implements WireEnum {
    CASH(0),

    CHECK(1),

    OTHER(2),

    CARD(3),

    INSTRUMENT(4),

    SQ_REGISTER(5),

    CAPITAL(6);

    public static final ProtoAdapter<TenderType> ADAPTER = new ProtoAdapter_TenderType();

    private final int value;

    private TenderType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static TenderType fromValue(int value) {
      // Any number outside 0 to 6 gives null, which the enum adapter reports as an
      // EnumConstantNotFoundException during decoding.
      switch (value) {
        case 0: return CASH;
        case 1: return CHECK;
        case 2: return OTHER;
        case 3: return CARD;
        case 4: return INSTRUMENT;
        case 5: return SQ_REGISTER;
        case 6: return CAPITAL;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_TenderType extends EnumAdapter<TenderType> {
      ProtoAdapter_TenderType() {
        super(TenderType.class);
      }

      @Override
      protected TenderType fromValue(int value) {
        return TenderType.fromValue(value);
      }
    }
  }

  /**
   * Fields are public and start as null. Setters only assign and return this for chaining, and
   * nothing is checked before build().
   */
  public static final class Builder extends Message.Builder<InvoiceTenderDetails, Builder> {
    public String brand;

    public String last_four;

    public TenderType tender_type;

    public String tender_note;

    public Money tip_amount;

    public Money total_amount;

    public DateTime tendered_at;

    public Builder() {
    }

    /**
     * The card brand, such as "VISA", "MASTERCARD"
     */
    public Builder brand(String brand) {
      this.brand = brand;
      return this;
    }

    /**
     * The last four digits of the card number
     */
    public Builder last_four(String last_four) {
      this.last_four = last_four;
      return this;
    }

    /**
     * The tender type of the payment.
     */
    public Builder tender_type(TenderType tender_type) {
      this.tender_type = tender_type;
      return this;
    }

    /**
     * The note associated with the tender.
     */
    public Builder tender_note(String tender_note) {
      this.tender_note = tender_note;
      return this;
    }

    /**
     * The tip amount added to this tender.
     */
    public Builder tip_amount(Money tip_amount) {
      this.tip_amount = tip_amount;
      return this;
    }

    /**
     * The amount of this tender.
     */
    public Builder total_amount(Money total_amount) {
      this.total_amount = total_amount;
      return this;
    }

    /**
     * Time that the tender transaction was created.
     */
    public Builder tendered_at(DateTime tendered_at) {
      this.tendered_at = tendered_at;
      return this;
    }

    @Override
    public InvoiceTenderDetails build() {
      // buildUnknownFields returns the bytes added through addUnknownField and addUnknownFields,
      // which is how decode and newBuilder carry unrecognized data into the new message.
      return new InvoiceTenderDetails(brand, last_four, tender_type, tender_note, tip_amount, total_amount, tendered_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InvoiceTenderDetails extends ProtoAdapter<InvoiceTenderDetails> {
    public ProtoAdapter_InvoiceTenderDetails() {
      // LENGTH_DELIMITED is the encoding used when this message is nested inside another one.
      super(FieldEncoding.LENGTH_DELIMITED, InvoiceTenderDetails.class);
    }

    @Override
    public int encodedSize(InvoiceTenderDetails value) {
      // Must list the same tags and adapters as encode, because this size is used for the length
      // prefix. A null field adds nothing here and is skipped when written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.brand)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.last_four)
          + TenderType.ADAPTER.encodedSizeWithTag(3, value.tender_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.tender_note)
          + Money.ADAPTER.encodedSizeWithTag(5, value.tip_amount)
          + Money.ADAPTER.encodedSizeWithTag(6, value.total_amount)
          + DateTime.ADAPTER.encodedSizeWithTag(7, value.tendered_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvoiceTenderDetails value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand);
      // last_four is written in full; hiding it is left to redact and toString.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_four);
      TenderType.ADAPTER.encodeWithTag(writer, 3, value.tender_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tender_note);
      Money.ADAPTER.encodeWithTag(writer, 5, value.tip_amount);
      Money.ADAPTER.encodeWithTag(writer, 6, value.total_amount);
      DateTime.ADAPTER.encodeWithTag(writer, 7, value.tendered_at);
      // Unknown bytes are appended unchanged after the known fields, so data this schema doesn't
      // know survives a decode followed by a re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvoiceTenderDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The returned token marks this message's bounds. It must be handed back to
      // endMessageAndGetUnknownFields after nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.brand(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.last_four(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            // An unrecognized tender type is kept instead of failing. For example, a value of 9
            // leaves tender_type null but stores tag 3 with varint 9 as an unknown field, so
            // re-encoding still writes 9.
            try {
              builder.tender_type(TenderType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.tender_note(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.tip_amount(Money.ADAPTER.decode(reader)); break;
          case 6: builder.total_amount(Money.ADAPTER.decode(reader)); break;
          case 7: builder.tendered_at(DateTime.ADAPTER.decode(reader)); break;
          default: {
            // Skips this field's data; the reader gathers the skipped bytes and returns them when
            // the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InvoiceTenderDetails redact(InvoiceTenderDetails value) {
      // Starts from a full copy, so fields not touched below, such as brand, tender_type and
      // tender_note, keep their values in the redacted message.
      Builder builder = value.newBuilder();
      // last_four is cleared outright because its field is annotated redacted = true.
      builder.last_four = null;
      // The nested Money and DateTime values are passed through their own adapters' redact. A null
      // value is skipped because there is nothing to redact.
      if (builder.tip_amount != null) builder.tip_amount = Money.ADAPTER.redact(builder.tip_amount);
      if (builder.total_amount != null) builder.total_amount = Money.ADAPTER.redact(builder.total_amount);
      if (builder.tendered_at != null) builder.tendered_at = DateTime.ADAPTER.redact(builder.tendered_at);
      // Unknown fields are dropped, so the redacted copy holds only the recognized fields above.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
