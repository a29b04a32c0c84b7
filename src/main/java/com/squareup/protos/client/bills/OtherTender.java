/*
 * Carries a tender kind, a free-text note and a nested TranslatedName, and converts them to and
 * from protobuf bytes. Decode fills a Builder tag by tag and then calls build, while encode writes
 * tags 1 to 3 in order followed by the unknown bytes it kept. newBuilder puts the fields and
 * unknown bytes back into a Builder, so one field can be changed and the message rebuilt without
 * losing data this class does not model. A kind number the enum does not know is kept as an
 * unknown field instead of being dropped.
 */
package com.squareup.protos.client.bills;

import java.io.IOException;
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
 * The other-tender part of a tender: its kind, the merchant's note and, from the server, the
 * kind's name in the buyer's language. No schema gives the tags: they are numbered in field order.
 */
public final class OtherTender extends Message<OtherTender, OtherTender.Builder> {
  /**
   * This is created during class initialisation, before any instance exists; each constructor
   * passes it to Message, and it drives encode, decode and redact.
   */
  public static final ProtoAdapter<OtherTender> ADAPTER = new ProtoAdapter_OtherTender();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.OtherTender$OtherTenderType#ADAPTER"
  )
  public final OtherTenderType other_tender_type;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tender_note;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.TranslatedName#ADAPTER"
  )
  public final TranslatedName read_only_translated_name;

  /**
   * Any field may be null, which means its tag is absent on the wire; nothing here checks the
   * values.
   */
  public OtherTender(OtherTenderType other_tender_type, String tender_note, TranslatedName read_only_translated_name) {
    this(other_tender_type, tender_note, read_only_translated_name, ByteString.EMPTY);
  }

  public OtherTender(OtherTenderType other_tender_type, String tender_note, TranslatedName read_only_translated_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.other_tender_type = other_tender_type;
    this.tender_note = tender_note;
    this.read_only_translated_name = read_only_translated_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.other_tender_type = other_tender_type;
    builder.tender_note = tender_note;
    builder.read_only_translated_name = read_only_translated_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OtherTender)) return false;
    OtherTender o = (OtherTender) other;
    // Unknown bytes take part in the comparison, so two messages with the same three fields but
    // different extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(other_tender_type, o.other_tender_type)
        && Internal.equals(tender_note, o.tender_note)
        && Internal.equals(read_only_translated_name, o.read_only_translated_name);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result*37 plus its hash, with null counting as 0. For example, if
      // the unknown bytes hash to h and only the note is set, the result is
      // ((h*37+0)*37+note.hashCode())*37+0.
      result = result * 37 + (other_tender_type != null ? other_tender_type.hashCode() : 0);
      result = result * 37 + (tender_note != null ? tender_note.hashCode() : 0);
      result = result * 37 + (read_only_translated_name != null ? read_only_translated_name.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (other_tender_type != null) builder.append(", other_tender_type=").append(other_tender_type);
    // The note is free text, so it goes through Internal.sanitize before it is appended; the other
    // two fields print with their own toString.
    if (tender_note != null) builder.append(", tender_note=").append(Internal.sanitize(tender_note));
    if (read_only_translated_name != null) builder.append(", read_only_translated_name=").append(read_only_translated_name);
    // Each present field was appended as ", name=value", so replace swaps the first ", " for the
    // prefix. For example, with only CHECK set the output is OtherTender{other_tender_type=CHECK}.
    return builder.replace(0, 2, "OtherTender{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OtherTender, Builder> {
    /**
     * These fields are public and unchecked, and build passes on whatever is set, nulls included,
     * so an untouched Builder gives a message with all three tags absent.
     */
    public OtherTenderType other_tender_type;

    public String tender_note;

    public TranslatedName read_only_translated_name;

    public Builder() {
    }

    public Builder other_tender_type(OtherTenderType other_tender_type) {
      this.other_tender_type = other_tender_type;
      return this;
    }

    public Builder tender_note(String tender_note) {
      this.tender_note = tender_note;
      return this;
    }

    public Builder read_only_translated_name(TranslatedName read_only_translated_name) {
      this.read_only_translated_name = read_only_translated_name;
      return this;
    }

    @Override
    public OtherTender build() {
      return new OtherTender(other_tender_type, tender_note, read_only_translated_name, super.buildUnknownFields());
    }
  }

  /**
   * The kind of an other tender, as the activity screens tell them apart. OtherTenderHistory keeps
   * its value as an int.
   */
  public enum OtherTenderType implements WireEnum {
    /**
     * Each constant's number is its wire value. No constant has 0, so a kind written as 0 decodes
     * to an unknown field rather than to a constant.
     */
    CHECK(1),

    CUSTOM(2),

    DEBIT_OR_CREDIT(3),

    MERCHANT_GIFT_CARD(4),

    THIRD_PARTY_CARD(5);

    public static final ProtoAdapter<OtherTenderType> ADAPTER = new ProtoAdapter_OtherTenderType();

    private final int value;

    OtherTenderType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static OtherTenderType fromValue(int value) {
      // Any number outside 1 to 5 gives null; EnumAdapter turns that null into the
      // EnumConstantNotFoundException that decode catches.
      switch (value) {
        case 1: return CHECK;
        case 2: return CUSTOM;
        case 3: return DEBIT_OR_CREDIT;
        case 4: return MERCHANT_GIFT_CARD;
        case 5: return THIRD_PARTY_CARD;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_OtherTenderType extends EnumAdapter<OtherTenderType> {
      ProtoAdapter_OtherTenderType() {
        super(OtherTenderType.class);
      }

      @Override
      protected OtherTenderType fromValue(int value) {
        return OtherTenderType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_OtherTender extends ProtoAdapter<OtherTender> {
    public ProtoAdapter_OtherTender() {
      super(FieldEncoding.LENGTH_DELIMITED, OtherTender.class);
    }

    @Override
    public int encodedSize(OtherTender value) {
      // encodedSizeWithTag gives 0 for a null field, so absent fields add nothing. The enclosing
      // message writes this sum as the length prefix, so it has to match what encode writes.
      return OtherTenderType.ADAPTER.encodedSizeWithTag(1, value.other_tender_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.tender_note)
          + TranslatedName.ADAPTER.encodedSizeWithTag(3, value.read_only_translated_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OtherTender value) throws IOException {
      // Fields are written in tag order and the kept unknown bytes come last, so a kind stored as
      // an unknown field comes out after tags 2 and 3.
      OtherTenderType.ADAPTER.encodeWithTag(writer, 1, value.other_tender_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tender_note);
      TranslatedName.ADAPTER.encodeWithTag(writer, 3, value.read_only_translated_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OtherTender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number that fromValue does not know, for example 7, throws. The catch records it
              // as unknown varint field 1 with value 7, so other_tender_type stays null but encode
              // still writes field 1 with 7.
              builder.other_tender_type(OtherTenderType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.tender_note(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.read_only_translated_name(TranslatedName.ADAPTER.decode(reader)); break;
          // Any other tag is buffered by the reader and returned by endMessageAndGetUnknownFields
          // after the loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OtherTender redact(OtherTender value) {
      Builder builder = value.newBuilder();
      // The kind and the note are kept unchanged. Only the nested name goes through its own
      // adapter's redact, and the unknown bytes are then dropped.
      if (builder.read_only_translated_name != null) builder.read_only_translated_name = TranslatedName.ADAPTER.redact(builder.read_only_translated_name);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
