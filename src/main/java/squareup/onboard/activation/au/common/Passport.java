/*
 * Passport carries a passport's country code, number and gender as an immutable message, and
 * converts it to and from protobuf bytes through the Wire library. ADAPTER sizes and writes the
 * three fields by tag, and decodes them into a fresh Builder. Unrecognised tags and gender numbers
 * are kept as unknown-field bytes, so decoding and re-encoding keeps them. Tags 1 to 3 must match
 * across the annotations, encodedSize, encode and decode.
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

import squareup.onboard.activation.common.Gender;

/**
 * The Passport information of a customer.
 */
public final class Passport extends Message<Passport, Passport.Builder> {
  public static final ProtoAdapter<Passport> ADAPTER = new ProtoAdapter_Passport();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied in this class, so unset fields stay null.
   */
  public static final String DEFAULT_COUNTRY_CODE = "";

  public static final String DEFAULT_NUMBER = "";

  public static final Gender DEFAULT_GENDER = Gender.UNKNOWN;

  /**
   * The country code.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  /**
   * The Passport number.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String number;

  /**
   * Gender of the customer. Optional.
   */
  @WireField(
      tag = 3,
      adapter = "squareup.onboard.activation.common.Gender#ADAPTER"
  )
  public final Gender gender;

  public Passport(String country_code, String number, Gender gender) {
    this(country_code, number, gender, ByteString.EMPTY);
  }

  public Passport(String country_code, String number, Gender gender, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.country_code = country_code;
    this.number = number;
    this.gender = gender;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.country_code = country_code;
    builder.number = number;
    builder.gender = gender;
    // Copies the unknown bytes as well, so an unchanged builder rebuilds an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Passport)) return false;
    Passport o = (Passport) other;
    // Unknown-field bytes take part in equality, and two null fields compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(country_code, o.country_code)
        && Internal.equals(number, o.number)
        && Internal.equals(gender, o.gender);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; a computed value of 0 cannot be told
    // apart from "not cached", so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (gender != null ? gender.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (country_code != null) builder.append(", country_code=").append(country_code);
    if (number != null) builder.append(", number=").append(number);
    if (gender != null) builder.append(", gender=").append(gender);
    // Drops the leading ", " of the first present field; with all three fields null the result is
    // "Passport{}".
    return builder.replace(0, 2, "Passport{").append('}').toString();
  }

  private static final class ProtoAdapter_Passport extends ProtoAdapter<Passport> {
    ProtoAdapter_Passport() {
      super(FieldEncoding.LENGTH_DELIMITED, Passport.class);
    }

    @Override
    public int encodedSize(Passport value) {
      // Must total the bytes encode writes, because a nested Passport is prefixed with this
      // length; null fields count 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.country_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.number)
          + Gender.ADAPTER.encodedSizeWithTag(3, value.gender)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Passport value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.number);
      // A null gender is not written at all, and the unknown bytes follow the known fields.
      Gender.ADAPTER.encodeWithTag(writer, 3, value.gender);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Passport decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.number(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              // A gender number the Gender adapter rejects is kept as an unknown varint under tag
              // 3, and gender stays null, so re-encoding still writes that number.
              builder.gender(Gender.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any tag other than 1 to 3 is buffered, and later returned by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Passport redact(Passport value) {
      Builder builder = value.newBuilder();
      // Clears only the unknown fields; country_code, number and gender are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields start as null, and setters return this without validation, so build accepts any
   * mix of unset fields.
   */
  public static final class Builder extends Message.Builder<Passport, Builder> {
    public String country_code;

    public String number;

    public Gender gender;

    /**
     * The country code.
     */
    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    /**
     * The Passport number.
     */
    public Builder number(String number) {
      this.number = number;
      return this;
    }

    /**
     * Gender of the customer. Optional.
     */
    public Builder gender(Gender gender) {
      this.gender = gender;
      return this;
    }

    @Override
    public Passport build() {
      // Unknown fields gathered through addUnknownField and addUnknownFields, including unmatched
      // gender numbers, go into the built message.
      return new Passport(country_code, number, gender, super.buildUnknownFields());
    }
  }
}
