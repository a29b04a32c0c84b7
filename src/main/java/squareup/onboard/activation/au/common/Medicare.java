/*
 * Medicare holds the fields of a Medicare card as an immutable message and converts it to and from
 * protobuf bytes through the Wire library. Callers create instances with Builder or the
 * constructors. ADAPTER writes them with encodedSize and encode, and reads them back with decode,
 * which fills a fresh Builder and calls build. Unrecognised tags and card_color numbers are kept
 * as unknown-field bytes, so decoding and re-encoding keeps them. The tags in the @WireField
 * annotations, encodedSize, encode and decode must stay in step, or a value written under one tag
 * is read into the wrong field.
 */
package squareup.onboard.activation.au.common;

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
 * The Medicare information of a customer.
 */
public final class Medicare extends Message<Medicare, Medicare.Builder> {
  /**
   * Shared adapter used for every encode and decode of this type, and handed to each instance
   * through the superclass constructor.
   */
  public static final ProtoAdapter<Medicare> ADAPTER = new ProtoAdapter_Medicare();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these defaults, so a field that is never set stays null rather
   * than taking its default.
   */
  public static final String DEFAULT_CARD_NUMBER = "";

  public static final String DEFAULT_REFERENCE_NUMBER = "";

  public static final String DEFAULT_MIDDLE_NAME_ON_CARD = "";

  public static final Integer DEFAULT_EXPIRATION_DATE_YEAR = 0;

  public static final Integer DEFAULT_EXPIRATION_DATE_MONTH = 0;

  public static final Integer DEFAULT_EXPIRATION_DATE_DAY = 0;

  /**
   * Defaults to G, the constant whose wire number is 1.
   */
  public static final MedicareCardColor DEFAULT_CARD_COLOR = MedicareCardColor.G;

  /**
   * Medicare card number.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_number;

  /**
   * Reference number/Individual Reference Number(IRN).
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reference_number;

  /**
   * Middle name printed on the card.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String middle_name_on_card;

  /**
   * Expiration date. Inclusive of year, month and day.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer expiration_date_year;

  /**
   * Month part of the expiration date, kept apart from year and day; no range check is made here,
   * so any int32 is accepted.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer expiration_date_month;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer expiration_date_day;

  /**
   * The card color. Optional.
   */
  @WireField(
      tag = 7,
      adapter = "squareup.onboard.activation.au.common.MedicareCardColor#ADAPTER"
  )
  public final MedicareCardColor card_color;

  public Medicare(String card_number, String reference_number, String middle_name_on_card,
      Integer expiration_date_year, Integer expiration_date_month, Integer expiration_date_day,
      MedicareCardColor card_color) {
    this(card_number, reference_number, middle_name_on_card, expiration_date_year, expiration_date_month, expiration_date_day, card_color, ByteString.EMPTY);
  }

  public Medicare(String card_number, String reference_number, String middle_name_on_card,
      Integer expiration_date_year, Integer expiration_date_month, Integer expiration_date_day,
      MedicareCardColor card_color, ByteString unknownFields) {
    // Registers ADAPTER and the unknown-field bytes with the Message base class; the fields below
    // are stored exactly as given, nulls included.
    super(ADAPTER, unknownFields);
    this.card_number = card_number;
    this.reference_number = reference_number;
    this.middle_name_on_card = middle_name_on_card;
    this.expiration_date_year = expiration_date_year;
    this.expiration_date_month = expiration_date_month;
    this.expiration_date_day = expiration_date_day;
    this.card_color = card_color;
  }

  /**
   * Copies every field and the unknown-field bytes, so calling build() on an unchanged builder
   * gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.card_number = card_number;
    builder.reference_number = reference_number;
    builder.middle_name_on_card = middle_name_on_card;
    builder.expiration_date_year = expiration_date_year;
    builder.expiration_date_month = expiration_date_month;
    builder.expiration_date_day = expiration_date_day;
    builder.card_color = card_color;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Medicare)) return false;
    Medicare o = (Medicare) other;
    // Unknown fields are compared first, so two messages with the same declared fields but
    // different unknown bytes are not equal. Two null fields compare equal, and a null never
    // equals a value.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(card_number, o.card_number)
        && Internal.equals(reference_number, o.reference_number)
        && Internal.equals(middle_name_on_card, o.middle_name_on_card)
        && Internal.equals(expiration_date_year, o.expiration_date_year)
        && Internal.equals(expiration_date_month, o.expiration_date_month)
        && Internal.equals(expiration_date_day, o.expiration_date_day)
        && Internal.equals(card_color, o.card_color);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so field order changes the
      // result; a null field adds 0.
      result = result * 37 + (card_number != null ? card_number.hashCode() : 0);
      result = result * 37 + (reference_number != null ? reference_number.hashCode() : 0);
      result = result * 37 + (middle_name_on_card != null ? middle_name_on_card.hashCode() : 0);
      result = result * 37 + (expiration_date_year != null ? expiration_date_year.hashCode() : 0);
      result = result * 37 + (expiration_date_month != null ? expiration_date_month.hashCode() : 0);
      result = result * 37 + (expiration_date_day != null ? expiration_date_day.hashCode() : 0);
      result = result * 37 + (card_color != null ? card_color.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (card_number != null) builder.append(", card_number=").append(card_number);
    if (reference_number != null) builder.append(", reference_number=").append(reference_number);
    if (middle_name_on_card != null) builder.append(", middle_name_on_card=").append(middle_name_on_card);
    if (expiration_date_year != null) builder.append(", expiration_date_year=").append(expiration_date_year);
    if (expiration_date_month != null) builder.append(", expiration_date_month=").append(expiration_date_month);
    if (expiration_date_day != null) builder.append(", expiration_date_day=").append(expiration_date_day);
    if (card_color != null) builder.append(", card_color=").append(card_color);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // turns ", card_number=X" into "Medicare{card_number=X}". With every field null the builder is
    // empty, so replace clamps its end to 0 and the result is "Medicare{}".
    return builder.replace(0, 2, "Medicare{").append('}').toString();
  }

  private static final class ProtoAdapter_Medicare extends ProtoAdapter<Medicare> {
    ProtoAdapter_Medicare() {
      // When nested in another message, this type is written as a length-delimited field.
      super(FieldEncoding.LENGTH_DELIMITED, Medicare.class);
    }

    @Override
    public int encodedSize(Medicare value) {
      // Must total exactly the bytes encode writes, under the same tags, because a nested Medicare
      // is prefixed with this length; a null field counts 0 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.card_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.reference_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.middle_name_on_card)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.expiration_date_year)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.expiration_date_month)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.expiration_date_day)
          + MedicareCardColor.ADAPTER.encodedSizeWithTag(7, value.card_color)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Medicare value) throws IOException {
      // Fields are written in tag order, and encodeWithTag skips a null value, so only set fields
      // reach the wire.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reference_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.middle_name_on_card);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.expiration_date_year);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.expiration_date_month);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.expiration_date_day);
      MedicareCardColor.ADAPTER.encodeWithTag(writer, 7, value.card_color);
      // Unknown-field bytes are appended unchanged after the known fields, which is how
      // unrecognised tags survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Medicare decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is needed by endMessageAndGetUnknownFields below; nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, each case calls the setter again, so the last value read wins.
          case 1: builder.card_number(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.reference_number(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.middle_name_on_card(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.expiration_date_year(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.expiration_date_month(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.expiration_date_day(ProtoAdapter.INT32.decode(reader)); break;
          // A number with no MedicareCardColor constant, such as 4, makes the adapter throw. The
          // catch keeps that number as an unknown varint under tag 7 and leaves card_color null,
          // so re-encoding writes it back.
          case 7: {
            try {
              builder.card_color(MedicareCardColor.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags outside 1 to 7 are buffered by the reader and returned through the token below.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // The buffered unknown fields are added after the loop, so they come after any added for
      // unmatched card_color numbers.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Medicare redact(Medicare value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; every declared field, card_number included, is kept as it
      // was.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The builder's public fields start as null. Setters return this for chaining and do no
   * validation, so build may be called with any field unset.
   */
  public static final class Builder extends Message.Builder<Medicare, Builder> {
    public String card_number;

    public String reference_number;

    public String middle_name_on_card;

    public Integer expiration_date_year;

    public Integer expiration_date_month;

    public Integer expiration_date_day;

    public MedicareCardColor card_color;

    /**
     * Medicare card number.
     */
    public Builder card_number(String card_number) {
      this.card_number = card_number;
      return this;
    }

    /**
     * Reference number/Individual Reference Number(IRN).
     */
    public Builder reference_number(String reference_number) {
      this.reference_number = reference_number;
      return this;
    }

    /**
     * Middle name printed on the card.
     */
    public Builder middle_name_on_card(String middle_name_on_card) {
      this.middle_name_on_card = middle_name_on_card;
      return this;
    }

    /**
     * Expiration date. Inclusive of year, month and day.
     */
    public Builder expiration_date_year(Integer expiration_date_year) {
      this.expiration_date_year = expiration_date_year;
      return this;
    }

    public Builder expiration_date_month(Integer expiration_date_month) {
      this.expiration_date_month = expiration_date_month;
      return this;
    }

    public Builder expiration_date_day(Integer expiration_date_day) {
      this.expiration_date_day = expiration_date_day;
      return this;
    }

    /**
     * The card color. Optional.
     */
    public Builder card_color(MedicareCardColor card_color) {
      this.card_color = card_color;
      return this;
    }

    @Override
    public Medicare build() {
      // Passes the fields as they stand, nulls included, together with the unknown fields gathered
      // through addUnknownField and addUnknownFields.
      return new Medicare(card_number, reference_number, middle_name_on_card, expiration_date_year, expiration_date_month, expiration_date_day, card_color, super.buildUnknownFields());
    }
  }
}
