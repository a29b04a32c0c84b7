/*
 * Holds an owner record of seven optional fields as an immutable Wire protobuf message: three
 * names, a gender, a phone number, a birth date and an address. It also keeps any unrecognized
 * bytes read from the wire. The nested adapter turns instances into tagged protobuf bytes and
 * back, using each field's own adapter at tags 1 to 7. The Builder gathers values for hand
 * construction, and newBuilder, decode and redact also use it to make new instances. Unknown
 * fields travel with the message so that re-encoding keeps them, while toString masks every field
 * and redact drops them all.
 */
package com.squareup.protos.onboarding.owner;

import com.squareup.protos.onboarding.BirthDate;
import com.squareup.protos.onboarding.JpAddress;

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
import squareup.onboard.activation.jp.common.Name;

/**
 * Information about a business owner. All fields are redacted.
 */
public final class JpOwner extends Message<JpOwner, JpOwner.Builder> {
  /**
   * Singleton codec that each instance passes to the Message superclass, so encoding any JpOwner
   * goes through the nested adapter below.
   */
  public static final ProtoAdapter<JpOwner> ADAPTER = new ProtoAdapter_JpOwner();

  private static final long serialVersionUID = 0L;

  public static final Gender DEFAULT_GENDER = Gender.UNKNOWN;

  public static final String DEFAULT_PHONE_NUMBER = "";

  /**
   * The owner's name in kanji.
   */
  @WireField(
      adapter = "squareup.onboard.activation.jp.common.Name#ADAPTER",
      tag = 1,
      redacted = true
  )
  public final Name kanji_name;

  /**
   * The owner's name in katakana.
   */
  @WireField(
      adapter = "squareup.onboard.activation.jp.common.Name#ADAPTER",
      tag = 2,
      redacted = true
  )
  public final Name katakana_name;

  /**
   * The owner's name in romaji.
   */
  @WireField(
      adapter = "squareup.onboard.activation.jp.common.Name#ADAPTER",
      tag = 3,
      redacted = true
  )
  public final Name romaji_name;

  /**
   * The gender of this owner.
   */
  @WireField(
      adapter = "squareup.onboard.activation.common.Gender#ADAPTER",
      tag = 4,
      redacted = true
  )
  public final Gender gender;

  /**
   * The owner's phone number.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 5,
      redacted = true
  )
  public final String phone_number;

  /**
   * This owner's birthday
   */
  @WireField(
      adapter = "com.squareup.protos.onboarding.BirthDate#ADAPTER",
      tag = 6,
      redacted = true
  )
  public final BirthDate birth_date;

  /**
   * The owner's address.
   */
  @WireField(
      adapter = "com.squareup.protos.onboarding.JpAddress#ADAPTER",
      tag = 7,
      redacted = true
  )
  public final JpAddress address;

  public JpOwner(Name kanji_name, Name katakana_name, Name romaji_name, Gender gender,
      String phone_number, BirthDate birth_date, JpAddress address) {
    // Starts with no unknown fields, which is the usual choice when building by hand rather than
    // decoding.
    this(kanji_name, katakana_name, romaji_name, gender, phone_number, birth_date, address,
        ByteString.EMPTY);
  }

  public JpOwner(Name kanji_name, Name katakana_name, Name romaji_name, Gender gender,
      String phone_number, BirthDate birth_date, JpAddress address, ByteString unknownFields) {
    // No field is required or validated, so any of them may be null; the adapter writes nothing
    // for a null field.
    super(ADAPTER, unknownFields);
    this.kanji_name = kanji_name;
    this.katakana_name = katakana_name;
    this.romaji_name = romaji_name;
    this.gender = gender;
    this.phone_number = phone_number;
    this.birth_date = birth_date;
    this.address = address;
  }

  @Override
  public Builder newBuilder() {
    // Copies field references into a fresh Builder so a changed copy can be built without touching
    // this immutable instance; the unknown fields are carried over so they survive the round trip.
    Builder builder = new Builder();
    builder.kanji_name = kanji_name;
    builder.katakana_name = katakana_name;
    builder.romaji_name = romaji_name;
    builder.gender = gender;
    builder.phone_number = phone_number;
    builder.birth_date = birth_date;
    builder.address = address;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JpOwner)) return false;
    JpOwner o = (JpOwner) other;
    // Unknown fields take part in equality, so two owners with the same seven fields but different
    // unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(kanji_name, o.kanji_name)
        && Internal.equals(katakana_name, o.katakana_name)
        && Internal.equals(romaji_name, o.romaji_name)
        && Internal.equals(gender, o.gender)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(birth_date, o.birth_date)
        && Internal.equals(address, o.address);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a hash
    // that works out to 0 is recomputed on each call; fields are folded in declaration order with
    // a multiplier of 37, and null counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (kanji_name != null ? kanji_name.hashCode() : 0);
      result = result * 37 + (katakana_name != null ? katakana_name.hashCode() : 0);
      result = result * 37 + (romaji_name != null ? romaji_name.hashCode() : 0);
      result = result * 37 + (gender != null ? gender.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (birth_date != null ? birth_date.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field prints a fixed mask instead of its value, so the output shows which
    // fields are set but not their contents.
    if (kanji_name != null) builder.append(", kanji_name=██");
    if (katakana_name != null) builder.append(", katakana_name=██");
    if (romaji_name != null) builder.append(", romaji_name=██");
    if (gender != null) builder.append(", gender=██");
    if (phone_number != null) builder.append(", phone_number=██");
    if (birth_date != null) builder.append(", birth_date=██");
    if (address != null) builder.append(", address=██");
    // Each entry begins with ", ", so replacing the first two characters turns that leading
    // separator into the prefix; for example, only gender set gives ", gender=██", which becomes
    // "JpOwner{gender=██}", and with all fields null the empty buffer becomes "JpOwner{}".
    return builder.replace(0, 2, "JpOwner{").append('}').toString();
  }

  private static final class ProtoAdapter_JpOwner extends ProtoAdapter<JpOwner> {
    public ProtoAdapter_JpOwner() {
      // Length-delimited because a message is nested as a block of bytes inside its parent.
      super(FieldEncoding.LENGTH_DELIMITED, JpOwner.class);
    }

    @Override
    public int encodedSize(JpOwner value) {
      // Must agree byte for byte with encode: each null field contributes 0, and unknown fields
      // add their raw length because encode copies them verbatim.
      return Name.ADAPTER.encodedSizeWithTag(1, value.kanji_name)
          + Name.ADAPTER.encodedSizeWithTag(2, value.katakana_name)
          + Name.ADAPTER.encodedSizeWithTag(3, value.romaji_name)
          + Gender.ADAPTER.encodedSizeWithTag(4, value.gender)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.phone_number)
          + BirthDate.ADAPTER.encodedSizeWithTag(6, value.birth_date)
          + JpAddress.ADAPTER.encodedSizeWithTag(7, value.address)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, JpOwner value) throws IOException {
      // Fields are written in tag order and the stored unknown bytes come last; each adapter
      // writes nothing for a null value.
      Name.ADAPTER.encodeWithTag(writer, 1, value.kanji_name);
      Name.ADAPTER.encodeWithTag(writer, 2, value.katakana_name);
      Name.ADAPTER.encodeWithTag(writer, 3, value.romaji_name);
      Gender.ADAPTER.encodeWithTag(writer, 4, value.gender);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.phone_number);
      BirthDate.ADAPTER.encodeWithTag(writer, 6, value.birth_date);
      JpAddress.ADAPTER.encodeWithTag(writer, 7, value.address);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public JpOwner decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds; nextTag returns -1 at its end, and the same token
      // must later be passed to endMessageAndGetUnknownFields to close it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value, so the last occurrence in the stream
          // wins.
          case 1: builder.kanji_name(Name.ADAPTER.decode(reader)); break;
          case 2: builder.katakana_name(Name.ADAPTER.decode(reader)); break;
          case 3: builder.romaji_name(Name.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              // An enum number that Gender does not define throws here; it is kept as a varint
              // unknown field instead of failing the whole decode, so encoding again still writes
              // it.
              builder.gender(Gender.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.birth_date(BirthDate.ADAPTER.decode(reader)); break;
          case 7: builder.address(JpAddress.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are skipped here and buffered by the reader, which hands them back
            // when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // Appends the reader's buffered unknown fields after any gender fallback that was already
      // added, so both kinds end up in the built message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public JpOwner redact(JpOwner value) {
      // Every field is marked redacted, so the result keeps nothing: all seven fields and the
      // unknown fields are cleared, leaving an empty message that encodes to zero bytes.
      Builder builder = value.newBuilder();
      builder.kanji_name = null;
      builder.katakana_name = null;
      builder.romaji_name = null;
      builder.gender = null;
      builder.phone_number = null;
      builder.birth_date = null;
      builder.address = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area whose fields are public and may be assigned directly; build reads them as
   * they stand.
   */
  public static final class Builder extends Message.Builder<JpOwner, Builder> {
    public Name kanji_name;

    public Name katakana_name;

    public Name romaji_name;

    public Gender gender;

    public String phone_number;

    public BirthDate birth_date;

    public JpAddress address;

    public Builder() {
    }

    public Builder kanji_name(Name kanji_name) {
      this.kanji_name = kanji_name;
      return this;
    }

    public Builder katakana_name(Name katakana_name) {
      this.katakana_name = katakana_name;
      return this;
    }

    public Builder romaji_name(Name romaji_name) {
      this.romaji_name = romaji_name;
      return this;
    }

    public Builder gender(Gender gender) {
      this.gender = gender;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    public Builder birth_date(BirthDate birth_date) {
      this.birth_date = birth_date;
      return this;
    }

    public Builder address(JpAddress address) {
      this.address = address;
      return this;
    }

    @Override
    public JpOwner build() {
      // Each call makes a new immutable message from the current values, so the Builder can be
      // changed or reused afterwards.
      return new JpOwner(kanji_name, katakana_name, romaji_name, gender, phone_number, birth_date,
          address, super.buildUnknownFields());
    }
  }
}
