/*
 * Carries the card data of one payment as an immutable protobuf message: a ReaderType plus one
 * optional sub-message per kind of input, each with its own builder and codec. CardData's adapter
 * writes tags 1 to 13 by handing each field to that nested type's ADAPTER, and it decodes by
 * sending each tag to the matching adapter and storing the result in a Builder. Nothing ties
 * reader_type to which card field is set, so any mix of fields, including none, is accepted and
 * encoded. At every level, unknown tags are kept as raw bytes. redact walks the tree, blanking the
 * plain keyed-card values and clearing unknown fields everywhere.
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
 * The card data of a payment instrument: which reader read it and, in the message of that reader,
 * what it read (or the keyed card, plain or encrypted). No schema gives the tags: they are numbered in field order.
 */
public final class CardData extends Message<CardData, CardData.Builder> {
  /**
   * The codec for the outer message. It delegates each field to the ADAPTER of the nested type, so
   * a change in a nested encoding shows up here without edits.
   */
  public static final ProtoAdapter<CardData> ADAPTER = new ProtoAdapter_CardData();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1, the hand-entered card in plain form. Its number, cvv, postal code and raw number are
   * masked by KeyedCard.toString and set to null by redact.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.CardData$KeyedCard#ADAPTER"
  )
  public final KeyedCard keyed_card;

  /**
   * Tag 2, a varint enum. A wire value with no ReaderType constant leaves this null, and the
   * decoder keeps that value among the unknown fields instead.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.CardData$ReaderType#ADAPTER"
  )
  public final ReaderType reader_type;

  /**
   * Tag 3. Its track text is printed through Internal.sanitize and is kept as it is by redact.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.CardData$UnencryptedCard#ADAPTER"
  )
  public final UnencryptedCard unencrypted_card;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.CardData$O1Card#ADAPTER"
  )
  public final O1Card o1_card;

  /**
   * Tag 5. Like the other byte-only cards, redact keeps its contents and drops only its unknown
   * fields.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.CardData$R4Card#ADAPTER"
  )
  public final R4Card r4_card;

  /**
   * Tag 6, a sub-message with two byte fields (swipe and reader data). Either, both or neither may
   * be set.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.bills.CardData$R6Card#ADAPTER"
  )
  public final R6Card r6_card;

  /**
   * Tag 7, holding a single reader-data byte field.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.bills.CardData$A10Card#ADAPTER"
  )
  public final A10Card a10_card;

  /**
   * Tag 8. Its message has the same two fields and tags as the R6, T2 and R12 cards, but it is a
   * distinct type with its own adapter.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.bills.CardData$X2Card#ADAPTER"
  )
  public final X2Card x2_card;

  /**
   * Tag 9. Compare tag 10, which holds a single byte field.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.bills.CardData$T2Card#ADAPTER"
  )
  public final T2Card t2_card;

  /**
   * Tag 10. Note that this tag order differs from ReaderType's numbering, where T3 is 11.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.client.bills.CardData$T3Card#ADAPTER"
  )
  public final T3Card t3_card;

  /**
   * Tag 11, two byte fields like tag 6.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.client.bills.CardData$R12Card#ADAPTER"
  )
  public final R12Card r12_card;

  /**
   * Tag 12, the richest card message, with eight fields including a 64-bit nonce.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.client.bills.CardData$MCRCard#ADAPTER"
  )
  public final MCRCard mcr_card;

  /**
   * Tag 13, the highest here. Because 13<<3|2 = 106 is below 128, every field key in CardData fits
   * in one byte, while a field numbered 16 or more would need a two-byte key.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.client.bills.CardData$EncryptedKeyedCard#ADAPTER"
  )
  public final EncryptedKeyedCard encrypted_keyed_card;

  /**
   * Arguments follow tag order, 1 to 13, and the unknown fields default to empty. Each argument
   * has a distinct type, so a misplaced argument fails to compile.
   */
  public CardData(KeyedCard keyed_card, ReaderType reader_type, UnencryptedCard unencrypted_card, O1Card o1_card, R4Card r4_card, R6Card r6_card, A10Card a10_card, X2Card x2_card, T2Card t2_card, T3Card t3_card, R12Card r12_card, MCRCard mcr_card, EncryptedKeyedCard encrypted_keyed_card) {
    this(keyed_card, reader_type, unencrypted_card, o1_card, r4_card, r6_card, a10_card, x2_card, t2_card, t3_card, r12_card, mcr_card, encrypted_keyed_card, ByteString.EMPTY);
  }

  /**
   * No argument is checked, and any may be null. The adapter treats null as an absent field and
   * writes nothing for it.
   */
  public CardData(KeyedCard keyed_card, ReaderType reader_type, UnencryptedCard unencrypted_card, O1Card o1_card, R4Card r4_card, R6Card r6_card, A10Card a10_card, X2Card x2_card, T2Card t2_card, T3Card t3_card, R12Card r12_card, MCRCard mcr_card, EncryptedKeyedCard encrypted_keyed_card, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.keyed_card = keyed_card;
    this.reader_type = reader_type;
    this.unencrypted_card = unencrypted_card;
    this.o1_card = o1_card;
    this.r4_card = r4_card;
    this.r6_card = r6_card;
    this.a10_card = a10_card;
    this.x2_card = x2_card;
    this.t2_card = t2_card;
    this.t3_card = t3_card;
    this.r12_card = r12_card;
    this.mcr_card = mcr_card;
    this.encrypted_keyed_card = encrypted_keyed_card;
  }

  @Override
  public Builder newBuilder() {
    // Copies references, not contents. The sub-messages and ByteStrings are immutable, so the
    // builder and this message can share them. The unknown fields are carried across so that a
    // rebuilt copy encodes the same extra bytes.
    Builder builder = new Builder();
    builder.keyed_card = keyed_card;
    builder.reader_type = reader_type;
    builder.unencrypted_card = unencrypted_card;
    builder.o1_card = o1_card;
    builder.r4_card = r4_card;
    builder.r6_card = r6_card;
    builder.a10_card = a10_card;
    builder.x2_card = x2_card;
    builder.t2_card = t2_card;
    builder.t3_card = t3_card;
    builder.r12_card = r12_card;
    builder.mcr_card = mcr_card;
    builder.encrypted_keyed_card = encrypted_keyed_card;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CardData)) return false;
    CardData o = (CardData) other;
    // Unknown fields are compared first, then every field in tag order with the null-tolerant
    // Internal.equals. Nested cards compare through their own equals, so unknown bytes inside a
    // sub-message also make two CardData unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(keyed_card, o.keyed_card)
        && Internal.equals(reader_type, o.reader_type)
        && Internal.equals(unencrypted_card, o.unencrypted_card)
        && Internal.equals(o1_card, o.o1_card)
        && Internal.equals(r4_card, o.r4_card)
        && Internal.equals(r6_card, o.r6_card)
        && Internal.equals(a10_card, o.a10_card)
        && Internal.equals(x2_card, o.x2_card)
        && Internal.equals(t2_card, o.t2_card)
        && Internal.equals(t3_card, o.t3_card)
        && Internal.equals(r12_card, o.r12_card)
        && Internal.equals(mcr_card, o.mcr_card)
        && Internal.equals(encrypted_keyed_card, o.encrypted_keyed_card);
  }

  @Override
  public int hashCode() {
    // Folds fourteen values as result*37 + h, starting from the unknown-fields hash, with null
    // counting as 0. For example, an unknown hash of 1 and a keyed_card hash of 2 give 39, and
    // each of the twelve null fields after it then multiplies by 37 and adds 0. Int overflow
    // wraps, which is harmless here.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (keyed_card != null ? keyed_card.hashCode() : 0);
      result = result * 37 + (reader_type != null ? reader_type.hashCode() : 0);
      result = result * 37 + (unencrypted_card != null ? unencrypted_card.hashCode() : 0);
      result = result * 37 + (o1_card != null ? o1_card.hashCode() : 0);
      result = result * 37 + (r4_card != null ? r4_card.hashCode() : 0);
      result = result * 37 + (r6_card != null ? r6_card.hashCode() : 0);
      result = result * 37 + (a10_card != null ? a10_card.hashCode() : 0);
      result = result * 37 + (x2_card != null ? x2_card.hashCode() : 0);
      result = result * 37 + (t2_card != null ? t2_card.hashCode() : 0);
      result = result * 37 + (t3_card != null ? t3_card.hashCode() : 0);
      result = result * 37 + (r12_card != null ? r12_card.hashCode() : 0);
      result = result * 37 + (mcr_card != null ? mcr_card.hashCode() : 0);
      result = result * 37 + (encrypted_keyed_card != null ? encrypted_keyed_card.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Nested cards print through their own toString, so the keyed-card masking and sanitizing
    // still apply inside this output. reader_type prints as its constant name.
    StringBuilder builder = new StringBuilder();
    if (keyed_card != null) builder.append(", keyed_card=").append(keyed_card);
    if (reader_type != null) builder.append(", reader_type=").append(reader_type);
    if (unencrypted_card != null) builder.append(", unencrypted_card=").append(unencrypted_card);
    if (o1_card != null) builder.append(", o1_card=").append(o1_card);
    if (r4_card != null) builder.append(", r4_card=").append(r4_card);
    if (r6_card != null) builder.append(", r6_card=").append(r6_card);
    if (a10_card != null) builder.append(", a10_card=").append(a10_card);
    if (x2_card != null) builder.append(", x2_card=").append(x2_card);
    if (t2_card != null) builder.append(", t2_card=").append(t2_card);
    if (t3_card != null) builder.append(", t3_card=").append(t3_card);
    if (r12_card != null) builder.append(", r12_card=").append(r12_card);
    if (mcr_card != null) builder.append(", mcr_card=").append(mcr_card);
    if (encrypted_keyed_card != null) builder.append(", encrypted_keyed_card=").append(encrypted_keyed_card);
    // With no field set the builder is empty, replace clamps its end to 0, and the result is
    // CardData{}.
    return builder.replace(0, 2, "CardData{").append('}').toString();
  }

  /**
   * Mutable and unchecked. The public fields may be set directly, as newBuilder and redact do, or
   * through the chained setters. Every field starts null.
   */
  public static final class Builder extends Message.Builder<CardData, Builder> {
    public KeyedCard keyed_card;

    public ReaderType reader_type;

    public UnencryptedCard unencrypted_card;

    public O1Card o1_card;

    public R4Card r4_card;

    public R6Card r6_card;

    public A10Card a10_card;

    public X2Card x2_card;

    public T2Card t2_card;

    public T3Card t3_card;

    public R12Card r12_card;

    public MCRCard mcr_card;

    public EncryptedKeyedCard encrypted_keyed_card;

    public Builder() {
    }

    /**
     * Each setter stores its argument, null included, and returns this for chaining. Setting one
     * card never clears another.
     */
    public Builder keyed_card(KeyedCard keyed_card) {
      this.keyed_card = keyed_card;
      return this;
    }

    public Builder reader_type(ReaderType reader_type) {
      this.reader_type = reader_type;
      return this;
    }

    public Builder unencrypted_card(UnencryptedCard unencrypted_card) {
      this.unencrypted_card = unencrypted_card;
      return this;
    }

    public Builder o1_card(O1Card o1_card) {
      this.o1_card = o1_card;
      return this;
    }

    public Builder r4_card(R4Card r4_card) {
      this.r4_card = r4_card;
      return this;
    }

    public Builder r6_card(R6Card r6_card) {
      this.r6_card = r6_card;
      return this;
    }

    public Builder a10_card(A10Card a10_card) {
      this.a10_card = a10_card;
      return this;
    }

    public Builder x2_card(X2Card x2_card) {
      this.x2_card = x2_card;
      return this;
    }

    public Builder t2_card(T2Card t2_card) {
      this.t2_card = t2_card;
      return this;
    }

    public Builder t3_card(T3Card t3_card) {
      this.t3_card = t3_card;
      return this;
    }

    public Builder r12_card(R12Card r12_card) {
      this.r12_card = r12_card;
      return this;
    }

    public Builder mcr_card(MCRCard mcr_card) {
      this.mcr_card = mcr_card;
      return this;
    }

    public Builder encrypted_keyed_card(EncryptedKeyedCard encrypted_keyed_card) {
      this.encrypted_keyed_card = encrypted_keyed_card;
      return this;
    }

    @Override
    public CardData build() {
      // buildUnknownFields turns the bytes gathered by addUnknownField(s) into a ByteString, so
      // the built message is independent of later builder changes to them.
      return new CardData(keyed_card, reader_type, unencrypted_card, o1_card, r4_card, r6_card, a10_card, x2_card, t2_card, t3_card, r12_card, mcr_card, encrypted_keyed_card, super.buildUnknownFields());
    }
  }

  /**
   * A card entered by hand: its number (as text or as raw UTF-8 bytes), expiry, cvv and postal code.
   */
  public static final class KeyedCard extends Message<KeyedCard, KeyedCard.Builder> {
    /**
     * Codec for KeyedCard. It is the only adapter here whose redact blanks fields rather than just
     * clearing unknown ones.
     */
    public static final ProtoAdapter<KeyedCard> ADAPTER = new ProtoAdapter_KeyedCard();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, the number as text. It is masked in toString and set to null by redact.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String card_number;

    /**
     * Tag 2. Unlike the other keyed fields, it is printed in clear and kept by redact.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.CardData$KeyedCard$Expiry#ADAPTER"
    )
    public final Expiry expiry;

    /**
     * Tag 3, text with no length or digit check here.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cvv;

    /**
     * Tag 4, free text. It is masked and redacted like cvv.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String postal_code;

    /**
     * Tag 5, the number as raw bytes. Nothing here checks that it is valid UTF-8 or that it
     * matches card_number, and both may be set at once.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString raw_card_number_utf8;

    /**
     * Positional arguments in tag order. card_number, cvv and postal_code are all String, so
     * passing them out of order compiles but puts values under the wrong tags.
     */
    public KeyedCard(String card_number, Expiry expiry, String cvv, String postal_code, ByteString raw_card_number_utf8) {
      this(card_number, expiry, cvv, postal_code, raw_card_number_utf8, ByteString.EMPTY);
    }

    /**
     * No argument is checked, and every one may be null.
     */
    public KeyedCard(String card_number, Expiry expiry, String cvv, String postal_code, ByteString raw_card_number_utf8, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.card_number = card_number;
      this.expiry = expiry;
      this.cvv = cvv;
      this.postal_code = postal_code;
      this.raw_card_number_utf8 = raw_card_number_utf8;
    }

    @Override
    public Builder newBuilder() {
      // Copies all five fields and the unknown bytes, so redact can start from an exact copy and
      // then blank fields on it.
      Builder builder = new Builder();
      builder.card_number = card_number;
      builder.expiry = expiry;
      builder.cvv = cvv;
      builder.postal_code = postal_code;
      builder.raw_card_number_utf8 = raw_card_number_utf8;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof KeyedCard)) return false;
      KeyedCard o = (KeyedCard) other;
      // Compares every field in full, including the masked ones, and the unknown fields first.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(card_number, o.card_number)
          && Internal.equals(expiry, o.expiry)
          && Internal.equals(cvv, o.cvv)
          && Internal.equals(postal_code, o.postal_code)
          && Internal.equals(raw_card_number_utf8, o.raw_card_number_utf8);
    }

    @Override
    public int hashCode() {
      // Same 37-fold as CardData over six values. For example, unknown hash 1 and card_number hash
      // 2 with the rest null give ((((1*37+2)*37)*37)*37)*37 = 39*37^4.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (card_number != null ? card_number.hashCode() : 0);
        result = result * 37 + (expiry != null ? expiry.hashCode() : 0);
        result = result * 37 + (cvv != null ? cvv.hashCode() : 0);
        result = result * 37 + (postal_code != null ? postal_code.hashCode() : 0);
        result = result * 37 + (raw_card_number_utf8 != null ? raw_card_number_utf8.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The sensitive fields print a fixed two-character mask in place of their value, so the
      // output shows only which of them are present.
      if (card_number != null) builder.append(", card_number=\u2588\u2588");
      // Expiry prints its own month and year, since Expiry.toString does no masking.
      if (expiry != null) builder.append(", expiry=").append(expiry);
      if (cvv != null) builder.append(", cvv=\u2588\u2588");
      if (postal_code != null) builder.append(", postal_code=\u2588\u2588");
      if (raw_card_number_utf8 != null) builder.append(", raw_card_number_utf8=\u2588\u2588");
      // With nothing set the result is KeyedCard{}, because replace clamps its end to the empty
      // length.
      return builder.replace(0, 2, "KeyedCard{").append('}').toString();
    }

    /**
     * Holds the same five fields as public slots. redact writes null into four of them directly.
     */
    public static final class Builder extends Message.Builder<KeyedCard, Builder> {
      public String card_number;

      public Expiry expiry;

      public String cvv;

      public String postal_code;

      public ByteString raw_card_number_utf8;

      public Builder() {
      }

      public Builder card_number(String card_number) {
        this.card_number = card_number;
        return this;
      }

      public Builder expiry(Expiry expiry) {
        this.expiry = expiry;
        return this;
      }

      public Builder cvv(String cvv) {
        this.cvv = cvv;
        return this;
      }

      public Builder postal_code(String postal_code) {
        this.postal_code = postal_code;
        return this;
      }

      public Builder raw_card_number_utf8(ByteString raw_card_number_utf8) {
        this.raw_card_number_utf8 = raw_card_number_utf8;
        return this;
      }

      @Override
      public KeyedCard build() {
        // Nothing is validated, so a KeyedCard with every field null builds without error.
        return new KeyedCard(card_number, expiry, cvv, postal_code, raw_card_number_utf8, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_KeyedCard extends ProtoAdapter<KeyedCard> {
      public ProtoAdapter_KeyedCard() {
        // LENGTH_DELIMITED makes a KeyedCard inside CardData travel as key, length and body.
        super(FieldEncoding.LENGTH_DELIMITED, CardData.KeyedCard.class);
      }

      @Override
      public int encodedSize(KeyedCard value) {
        // Sums the per-field sizes exactly as encode writes them. For example, a cvv of "123"
        // costs a key byte (3<<3|2 = 26), a length byte 3 and three UTF-8 bytes, 5 in all. A null
        // field adds 0.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.card_number)
            + Expiry.ADAPTER.encodedSizeWithTag(2, value.expiry)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.cvv)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.postal_code)
            + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.raw_card_number_utf8)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, KeyedCard value) throws IOException {
        // Fields go out in ascending tag order, then the raw unknown bytes. expiry is written as a
        // nested length-delimited message through Expiry.ADAPTER.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_number);
        Expiry.ADAPTER.encodeWithTag(writer, 2, value.expiry);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cvv);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postal_code);
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.raw_card_number_utf8);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public KeyedCard decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token pairs this message's start with endMessageAndGetUnknownFields below. Nested
        // decodes such as expiry open and close their own tokens inside the loop.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // STRING decodes the field's bytes as UTF-8 text. If tag 1 appears twice, the later
            // value replaces the earlier one.
            case 1: builder.card_number(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.expiry(Expiry.ADAPTER.decode(reader)); break;
            case 3: builder.cvv(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.postal_code(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.raw_card_number_utf8(ProtoAdapter.BYTES.decode(reader)); break;
            // Tags 6 and up, or any tag unknown here, are read past and buffered rather than
            // dropped.
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public KeyedCard redact(KeyedCard value) {
        // Starts from an exact copy, then changes only the builder, so the original message is
        // untouched.
        Builder builder = value.newBuilder();
        // Removes the number entirely rather than masking it, so the encoded copy has no tag 1.
        builder.card_number = null;
        // Expiry's redact keeps month and year and only drops its unknown fields.
        if (builder.expiry != null) builder.expiry = Expiry.ADAPTER.redact(builder.expiry);
        builder.cvv = null;
        builder.postal_code = null;
        // The raw byte form is cleared too, so neither form of the number remains.
        builder.raw_card_number_utf8 = null;
        // Unknown bytes are cleared because they may hold data this adapter cannot classify.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The expiry of a keyed card: its month and year as the card shows them.
     */
    public static final class Expiry extends Message<Expiry, Expiry.Builder> {
      /**
       * Codec for Expiry, used by KeyedCard's adapter for tag 2.
       */
      public static final ProtoAdapter<Expiry> ADAPTER = new ProtoAdapter_Expiry();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, kept as text, so a leading zero as in "07" survives. Nothing here checks the range.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String month;

      /**
       * Tag 2, text of any width. Nothing ties it to a calendar.
       */
      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String year;

      /**
       * Builds with no unknown fields. Both parts may be null.
       */
      public Expiry(String month, String year) {
        this(month, year, ByteString.EMPTY);
      }

      public Expiry(String month, String year, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.month = month;
        this.year = year;
      }

      @Override
      public Builder newBuilder() {
        // Copies month, year and unknown bytes into a fresh builder.
        Builder builder = new Builder();
        builder.month = month;
        builder.year = year;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Expiry)) return false;
        Expiry o = (Expiry) other;
        // Unknown fields are compared first, then month and year as strings, so "7" and "07" are
        // unequal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(month, o.month)
            && Internal.equals(year, o.year);
      }

      @Override
      public int hashCode() {
        // For example, unknown hash 1 and month hash 2 with year null give (1*37+2)*37+0 = 1443.
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (month != null ? month.hashCode() : 0);
          result = result * 37 + (year != null ? year.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // Month and year print in clear, unlike the masked fields of the enclosing KeyedCard.
        if (month != null) builder.append(", month=").append(month);
        if (year != null) builder.append(", year=").append(year);
        // Yields Expiry{} when both parts are null.
        return builder.replace(0, 2, "Expiry{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Expiry, Builder> {
        public String month;

        public String year;

        public Builder() {
        }

        public Builder month(String month) {
          this.month = month;
          return this;
        }

        public Builder year(String year) {
          this.year = year;
          return this;
        }

        @Override
        public Expiry build() {
          // Freezes the builder's unknown bytes into the new message.
          return new Expiry(month, year, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Expiry extends ProtoAdapter<Expiry> {
        public ProtoAdapter_Expiry() {
          // Registered as length-delimited, so inside KeyedCard it carries a length prefix.
          super(FieldEncoding.LENGTH_DELIMITED, CardData.KeyedCard.Expiry.class);
        }

        @Override
        public int encodedSize(Expiry value) {
          // For example, month "07" costs key 10, length 2 and two bytes, 4 in all. A null year
          // adds 0.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.month)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.year)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Expiry value) throws IOException {
          // Month is written before year, then the unknown bytes, in the same order that
          // encodedSize counts them.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.month);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.year);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Expiry decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          // Reads tags until nextTag returns -1 at this message's end, then collects any unknown
          // bytes under the same token.
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.month(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.year(ProtoAdapter.STRING.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Expiry redact(Expiry value) {
          // Keeps month and year and clears only the unknown fields, so a redacted KeyedCard still
          // shows its expiry.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }

  /**
   * The kind of reader (or entry) that read the card. The numbers in parentheses are the wire
   * values; no schema gives them, so they are numbered in order.
   */
  public enum ReaderType implements WireEnum {
    /**
     * Wire value 0. An absent reader_type decodes as null, not as this constant.
     */
    UNKNOWN(0),

    /**
     * Each constructor argument is the wire number. It must stay in step with the case in
     * fromValue that returns the same constant.
     */
    UNENCRYPTED(1),

    O1(2),

    R4(3),

    R6(4),

    A10(5),

    X2(6),

    T2(7),

    R12(8),

    /**
     * Value 9. Paired with the encrypted_keyed_card field, tag 13.
     */
    ENCRYPTED_KEYED(9),

    MCR(10),

    T3(11),

    R41(12),

    R42(13),

    /**
     * Value 14. Paired with the keyed_card field, tag 1.
     */
    KEYED(14);

    /**
     * EnumAdapter writes getValue() as a varint and reads through fromValue. For example, KEYED is
     * written as key 16 (2<<3|0) then byte 14.
     */
    public static final ProtoAdapter<ReaderType> ADAPTER = new ProtoAdapter_ReaderType();

    /**
     * The wire number, independent of ordinal(). Reordering the constants keeps each number as
     * long as its argument stays the same.
     */
    private final int value;

    private ReaderType(int value) {
      this.value = value;
    }

    /**
     * An explicit switch from wire number to constant. Any number without a case returns null, for
     * example 15 or -1.
     */
    public static ReaderType fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return UNENCRYPTED;
        case 2: return O1;
        case 3: return R4;
        case 4: return R6;
        case 5: return A10;
        case 6: return X2;
        case 7: return T2;
        case 8: return R12;
        case 9: return ENCRYPTED_KEYED;
        case 10: return MCR;
        case 11: return T3;
        case 12: return R41;
        case 13: return R42;
        case 14: return KEYED;
        // A null here is what lets the CardData decoder catch EnumConstantNotFoundException and
        // keep the number as an unknown field.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // The number written to the wire. For example, R12 gives 8.
      return value;
    }

    private static final class ProtoAdapter_ReaderType extends EnumAdapter<ReaderType> {
      ProtoAdapter_ReaderType() {
        // Binds the adapter to ReaderType so that EnumAdapter can report failures against this
        // type.
        super(ReaderType.class);
      }

      @Override
      protected ReaderType fromValue(int value) {
        // Delegates to the public switch so the decoder and callers share one mapping.
        return ReaderType.fromValue(value);
      }
    }
  }

  /**
   * Track data read by an unencrypted (Gen2) reader, passed on as it came. No schema gives the tags: they are numbered in field order.
   */
  public static final class UnencryptedCard extends Message<UnencryptedCard, UnencryptedCard.Builder> {
    /**
     * Codec for UnencryptedCard, tag 3 of CardData.
     */
    public static final ProtoAdapter<UnencryptedCard> ADAPTER = new ProtoAdapter_UnencryptedCard();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, the track data as text.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String unencrypted_track_data;

    public UnencryptedCard(String unencrypted_track_data) {
      // Builds with no unknown fields.
      this(unencrypted_track_data, ByteString.EMPTY);
    }

    public UnencryptedCard(String unencrypted_track_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.unencrypted_track_data = unencrypted_track_data;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies the track text and unknown bytes.
      builder.unencrypted_track_data = unencrypted_track_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof UnencryptedCard)) return false;
      UnencryptedCard o = (UnencryptedCard) other;
      // Unknown fields first, then the text compared exactly.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(unencrypted_track_data, o.unencrypted_track_data);
    }

    @Override
    public int hashCode() {
      // For example, unknown hash 1 and text hash 2 give 39.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (unencrypted_track_data != null ? unencrypted_track_data.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The text goes through Internal.sanitize before it is printed, unlike the byte fields of
      // the other cards, which print as ByteStrings.
      if (unencrypted_track_data != null) builder.append(", unencrypted_track_data=").append(Internal.sanitize(unencrypted_track_data));
      return builder.replace(0, 2, "UnencryptedCard{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UnencryptedCard, Builder> {
      /**
       * The only field. It is public and may be set directly.
       */
      public String unencrypted_track_data;

      public Builder() {
      }

      public Builder unencrypted_track_data(String unencrypted_track_data) {
        this.unencrypted_track_data = unencrypted_track_data;
        return this;
      }

      @Override
      public UnencryptedCard build() {
        // Builds without validation, and null track data is allowed.
        return new UnencryptedCard(unencrypted_track_data, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_UnencryptedCard extends ProtoAdapter<UnencryptedCard> {
      public ProtoAdapter_UnencryptedCard() {
        // Length-delimited, so inside CardData it is written as key 26 (3<<3|2), length and body.
        super(FieldEncoding.LENGTH_DELIMITED, UnencryptedCard.class);
      }

      @Override
      public int encodedSize(UnencryptedCard value) {
        // For example, 40 characters of ASCII cost key 10, length byte 40 and 40 bytes, 42 in all.
        // Non-ASCII characters take more bytes each.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unencrypted_track_data)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, UnencryptedCard value) throws IOException {
        // The text is written as UTF-8, then the unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unencrypted_track_data);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public UnencryptedCard decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // Only tag 1 is recognised. Everything else is kept as unknown bytes.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.unencrypted_track_data(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public UnencryptedCard redact(UnencryptedCard value) {
        // Keeps the track text and clears only unknown fields, so a redacted copy still carries
        // it.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The encrypted swipe of an O1 reader. No schema gives the tags: they are numbered in field order.
   */
  public static final class O1Card extends Message<O1Card, O1Card.Builder> {
    /**
     * Codec for O1Card, tag 4 of CardData.
     */
    public static final ProtoAdapter<O1Card> ADAPTER = new ProtoAdapter_O1Card();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, opaque bytes. The code never reads inside them.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_swipe_data;

    public O1Card(ByteString encrypted_swipe_data) {
      // Builds with no unknown fields. A null payload is allowed.
      this(encrypted_swipe_data, ByteString.EMPTY);
    }

    public O1Card(ByteString encrypted_swipe_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_swipe_data = encrypted_swipe_data;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Shares the immutable ByteString with the builder, with no copying.
      builder.encrypted_swipe_data = encrypted_swipe_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof O1Card)) return false;
      O1Card o = (O1Card) other;
      // ByteString equality compares contents, so two O1Cards holding equal bytes are equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_swipe_data, o.encrypted_swipe_data);
    }

    @Override
    public int hashCode() {
      // For example, unknown hash 1 and payload hash 2 give 39. A null payload contributes 0.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_swipe_data != null ? encrypted_swipe_data.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The bytes print through ByteString.toString, with no masking.
      if (encrypted_swipe_data != null) builder.append(", encrypted_swipe_data=").append(encrypted_swipe_data);
      return builder.replace(0, 2, "O1Card{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<O1Card, Builder> {
      /**
       * Public slot, null until it is set.
       */
      public ByteString encrypted_swipe_data;

      public Builder() {
      }

      public Builder encrypted_swipe_data(ByteString encrypted_swipe_data) {
        this.encrypted_swipe_data = encrypted_swipe_data;
        return this;
      }

      @Override
      public O1Card build() {
        // Freezes the buffered unknown bytes into the message.
        return new O1Card(encrypted_swipe_data, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_O1Card extends ProtoAdapter<O1Card> {
      public ProtoAdapter_O1Card() {
        // Registered as length-delimited for nesting under tag 4.
        super(FieldEncoding.LENGTH_DELIMITED, O1Card.class);
      }

      @Override
      public int encodedSize(O1Card value) {
        // For example, a 16-byte payload costs key 10, length 16 and 16 bytes, 18 in all. A
        // 200-byte payload needs a two-byte length varint, since 200 ≥ 128, so it costs 1+2+200 =
        // 203.
        return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_swipe_data)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, O1Card value) throws IOException {
        // The payload is written, then the unknown bytes.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public O1Card decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // Reads to the message end. A repeated tag 1 keeps the last payload.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.encrypted_swipe_data(ProtoAdapter.BYTES.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public O1Card redact(O1Card value) {
        // Keeps the encrypted bytes and drops only unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The encrypted swipe or chip data of an R4 reader. No schema gives the tags: they are numbered in field order.
   */
  public static final class R4Card extends Message<R4Card, R4Card.Builder> {
    /**
     * Codec for R4Card, tag 5 of CardData.
     */
    public static final ProtoAdapter<R4Card> ADAPTER = new ProtoAdapter_R4Card();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, opaque encrypted bytes. The same shape as O1Card, but a separate type.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_swipe_data;

    public R4Card(ByteString encrypted_swipe_data) {
      // Builds with no unknown fields.
      this(encrypted_swipe_data, ByteString.EMPTY);
    }

    public R4Card(ByteString encrypted_swipe_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_swipe_data = encrypted_swipe_data;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies the payload reference and the unknown bytes.
      builder.encrypted_swipe_data = encrypted_swipe_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof R4Card)) return false;
      R4Card o = (R4Card) other;
      // Compares unknown bytes, then the payload by content.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_swipe_data, o.encrypted_swipe_data);
    }

    @Override
    public int hashCode() {
      // The cached hash is computed once, unless it works out to 0.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_swipe_data != null ? encrypted_swipe_data.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints the payload unmasked, as ByteString.toString renders it.
      if (encrypted_swipe_data != null) builder.append(", encrypted_swipe_data=").append(encrypted_swipe_data);
      // Yields R4Card{} when the payload is null.
      return builder.replace(0, 2, "R4Card{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<R4Card, Builder> {
      /**
       * Public slot for the payload.
       */
      public ByteString encrypted_swipe_data;

      public Builder() {
      }

      public Builder encrypted_swipe_data(ByteString encrypted_swipe_data) {
        this.encrypted_swipe_data = encrypted_swipe_data;
        return this;
      }

      @Override
      public R4Card build() {
        // Builds without checks.
        return new R4Card(encrypted_swipe_data, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_R4Card extends ProtoAdapter<R4Card> {
      public ProtoAdapter_R4Card() {
        // Length-delimited for nesting under tag 5.
        super(FieldEncoding.LENGTH_DELIMITED, R4Card.class);
      }

      @Override
      public int encodedSize(R4Card value) {
        // Key byte 10, length varint, payload, then unknown bytes. A null payload adds 0.
        return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_swipe_data)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, R4Card value) throws IOException {
        // The same order that encodedSize counts.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public R4Card decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // Unknown tags are buffered and returned by endMessageAndGetUnknownFields.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.encrypted_swipe_data(ProtoAdapter.BYTES.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public R4Card redact(R4Card value) {
        // Keeps the payload and clears only unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The encrypted swipe, or the encrypted chip data, of an R6 reader. No schema gives the tags: they are numbered in field order.
   */
  public static final class R6Card extends Message<R6Card, R6Card.Builder> {
    /**
     * Codec for R6Card, tag 6 of CardData.
     */
    public static final ProtoAdapter<R6Card> ADAPTER = new ProtoAdapter_R6Card();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1. It is independent of tag 2, and both may be present.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_swipe_data;

    /**
     * Tag 2. A second kind of encrypted payload from the same reader.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_reader_data;

    /**
     * Both arguments are ByteString, so the compiler cannot catch a swap. Swipe data comes first,
     * for tag 1.
     */
    public R6Card(ByteString encrypted_swipe_data, ByteString encrypted_reader_data) {
      this(encrypted_swipe_data, encrypted_reader_data, ByteString.EMPTY);
    }

    public R6Card(ByteString encrypted_swipe_data, ByteString encrypted_reader_data, ByteString unknownFields) {
      // Stores both references unchecked.
      super(ADAPTER, unknownFields);
      this.encrypted_swipe_data = encrypted_swipe_data;
      this.encrypted_reader_data = encrypted_reader_data;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies both payloads and the unknown bytes.
      builder.encrypted_swipe_data = encrypted_swipe_data;
      builder.encrypted_reader_data = encrypted_reader_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof R6Card)) return false;
      R6Card o = (R6Card) other;
      // Unknown bytes, then swipe, then reader data, all compared by content.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_swipe_data, o.encrypted_swipe_data)
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data);
    }

    @Override
    public int hashCode() {
      // For example, unknown hash 1, swipe hash 2 and reader null give (1*37+2)*37+0 = 1443.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_swipe_data != null ? encrypted_swipe_data.hashCode() : 0);
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Each payload prints only when it is non-null, unmasked.
      if (encrypted_swipe_data != null) builder.append(", encrypted_swipe_data=").append(encrypted_swipe_data);
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=").append(encrypted_reader_data);
      return builder.replace(0, 2, "R6Card{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<R6Card, Builder> {
      /**
       * Both builder slots start null.
       */
      public ByteString encrypted_swipe_data;

      public ByteString encrypted_reader_data;

      public Builder() {
      }

      public Builder encrypted_swipe_data(ByteString encrypted_swipe_data) {
        this.encrypted_swipe_data = encrypted_swipe_data;
        return this;
      }

      public Builder encrypted_reader_data(ByteString encrypted_reader_data) {
        this.encrypted_reader_data = encrypted_reader_data;
        return this;
      }

      @Override
      public R6Card build() {
        // Passes both payloads in tag order plus the frozen unknown bytes.
        return new R6Card(encrypted_swipe_data, encrypted_reader_data, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_R6Card extends ProtoAdapter<R6Card> {
      public ProtoAdapter_R6Card() {
        // Length-delimited for nesting under tag 6.
        super(FieldEncoding.LENGTH_DELIMITED, R6Card.class);
      }

      @Override
      public int encodedSize(R6Card value) {
        // For example, 16 swipe bytes and 32 reader bytes cost (1+1+16)+(1+1+32) = 52 plus the
        // unknown bytes.
        return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_swipe_data)
            + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.encrypted_reader_data)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, R6Card value) throws IOException {
        // Tag 1 before tag 2, then the unknown bytes.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data);
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.encrypted_reader_data);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public R6Card decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // The tags may arrive in any order. Each is stored as it is read.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.encrypted_swipe_data(ProtoAdapter.BYTES.decode(reader)); break;
            case 2: builder.encrypted_reader_data(ProtoAdapter.BYTES.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public R6Card redact(R6Card value) {
        // Keeps both payloads and clears unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The encrypted data of an A10 reader. No schema gives the tags: they are numbered in field order.
   */
  public static final class A10Card extends Message<A10Card, A10Card.Builder> {
    /**
     * Codec for A10Card, tag 7 of CardData.
     */
    public static final ProtoAdapter<A10Card> ADAPTER = new ProtoAdapter_A10Card();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, the only field, holding opaque reader bytes.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_reader_data;

    public A10Card(ByteString encrypted_reader_data) {
      // Builds with no unknown fields.
      this(encrypted_reader_data, ByteString.EMPTY);
    }

    public A10Card(ByteString encrypted_reader_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_reader_data = encrypted_reader_data;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies the payload and unknown bytes.
      builder.encrypted_reader_data = encrypted_reader_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof A10Card)) return false;
      A10Card o = (A10Card) other;
      // Content comparison after the unknown bytes.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data);
    }

    @Override
    public int hashCode() {
      // Cached after the first non-zero result.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints the bytes unmasked.
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=").append(encrypted_reader_data);
      return builder.replace(0, 2, "A10Card{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<A10Card, Builder> {
      /**
       * Public slot, initially null.
       */
      public ByteString encrypted_reader_data;

      public Builder() {
      }

      public Builder encrypted_reader_data(ByteString encrypted_reader_data) {
        this.encrypted_reader_data = encrypted_reader_data;
        return this;
      }

      @Override
      public A10Card build() {
        // Builds without checks.
        return new A10Card(encrypted_reader_data, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_A10Card extends ProtoAdapter<A10Card> {
      public ProtoAdapter_A10Card() {
        // Length-delimited for nesting under tag 7.
        super(FieldEncoding.LENGTH_DELIMITED, A10Card.class);
      }

      @Override
      public int encodedSize(A10Card value) {
        // For example, a 100-byte payload costs 1+1+100 = 102, since 100 < 128 fits in a one-byte
        // length.
        return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_reader_data)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, A10Card value) throws IOException {
        // The payload is written, then the unknown bytes.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public A10Card decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // Only tag 1 is recognised here.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.encrypted_reader_data(ProtoAdapter.BYTES.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public A10Card redact(A10Card value) {
        // Keeps the payload and drops unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The encrypted swipe, or the encrypted chip or tap data, of an X2 reader. No schema gives the tags: they are numbered in field order.
   */
  public static final class X2Card extends Message<X2Card, X2Card.Builder> {
    /**
     * Codec for X2Card, tag 8 of CardData.
     */
    public static final ProtoAdapter<X2Card> ADAPTER = new ProtoAdapter_X2Card();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1. Tag 2 follows with the same BYTES adapter.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_swipe_data;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_reader_data;

    /**
     * Both ByteString, so argument order is not checked by the compiler. Swipe comes first.
     */
    public X2Card(ByteString encrypted_swipe_data, ByteString encrypted_reader_data) {
      this(encrypted_swipe_data, encrypted_reader_data, ByteString.EMPTY);
    }

    public X2Card(ByteString encrypted_swipe_data, ByteString encrypted_reader_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_swipe_data = encrypted_swipe_data;
      this.encrypted_reader_data = encrypted_reader_data;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies both payloads and the unknown bytes.
      builder.encrypted_swipe_data = encrypted_swipe_data;
      builder.encrypted_reader_data = encrypted_reader_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof X2Card)) return false;
      X2Card o = (X2Card) other;
      // Compares unknown bytes, then both payloads by content.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_swipe_data, o.encrypted_swipe_data)
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data);
    }

    @Override
    public int hashCode() {
      // For example, unknown hash 1 with both payloads null gives 1*37*37 = 1369.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_swipe_data != null ? encrypted_swipe_data.hashCode() : 0);
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (encrypted_swipe_data != null) builder.append(", encrypted_swipe_data=").append(encrypted_swipe_data);
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=").append(encrypted_reader_data);
      // Yields X2Card{} with both payloads null.
      return builder.replace(0, 2, "X2Card{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<X2Card, Builder> {
      /**
       * Public slots that newBuilder fills directly.
       */
      public ByteString encrypted_swipe_data;

      public ByteString encrypted_reader_data;

      public Builder() {
      }

      public Builder encrypted_swipe_data(ByteString encrypted_swipe_data) {
        this.encrypted_swipe_data = encrypted_swipe_data;
        return this;
      }

      public Builder encrypted_reader_data(ByteString encrypted_reader_data) {
        this.encrypted_reader_data = encrypted_reader_data;
        return this;
      }

      @Override
      public X2Card build() {
        // Payloads in tag order, then the frozen unknown bytes.
        return new X2Card(encrypted_swipe_data, encrypted_reader_data, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_X2Card extends ProtoAdapter<X2Card> {
      public ProtoAdapter_X2Card() {
        // Length-delimited for nesting under tag 8.
        super(FieldEncoding.LENGTH_DELIMITED, X2Card.class);
      }

      @Override
      public int encodedSize(X2Card value) {
        // Each non-null payload costs a key byte, a length varint and its bytes. A null adds 0.
        return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_swipe_data)
            + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.encrypted_reader_data)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, X2Card value) throws IOException {
        // Tag 1, tag 2, unknown bytes, in the order encodedSize counts.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data);
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.encrypted_reader_data);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public X2Card decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Either tag may be absent, and the builder keeps null for it.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.encrypted_swipe_data(ProtoAdapter.BYTES.decode(reader)); break;
            case 2: builder.encrypted_reader_data(ProtoAdapter.BYTES.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public X2Card redact(X2Card value) {
        // Keeps both payloads and clears unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The encrypted swipe, or the encrypted chip or tap data, of a T2 reader. No schema gives the tags: they are numbered in field order.
   */
  public static final class T2Card extends Message<T2Card, T2Card.Builder> {
    /**
     * Codec for T2Card, tag 9 of CardData.
     */
    public static final ProtoAdapter<T2Card> ADAPTER = new ProtoAdapter_T2Card();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1. Present independently of tag 2.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_swipe_data;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_reader_data;

    /**
     * Both ByteString, so keep swipe first, for tag 1.
     */
    public T2Card(ByteString encrypted_swipe_data, ByteString encrypted_reader_data) {
      this(encrypted_swipe_data, encrypted_reader_data, ByteString.EMPTY);
    }

    public T2Card(ByteString encrypted_swipe_data, ByteString encrypted_reader_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_swipe_data = encrypted_swipe_data;
      this.encrypted_reader_data = encrypted_reader_data;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies the payload references and unknown bytes.
      builder.encrypted_swipe_data = encrypted_swipe_data;
      builder.encrypted_reader_data = encrypted_reader_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof T2Card)) return false;
      T2Card o = (T2Card) other;
      // Unknown bytes first, then both payloads by content.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_swipe_data, o.encrypted_swipe_data)
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data);
    }

    @Override
    public int hashCode() {
      // The same 37-fold. The cache skips recomputation once the result is non-zero.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_swipe_data != null ? encrypted_swipe_data.hashCode() : 0);
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (encrypted_swipe_data != null) builder.append(", encrypted_swipe_data=").append(encrypted_swipe_data);
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=").append(encrypted_reader_data);
      // Prints set payloads unmasked.
      return builder.replace(0, 2, "T2Card{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<T2Card, Builder> {
      /**
       * Builder slots mirror the message fields.
       */
      public ByteString encrypted_swipe_data;

      public ByteString encrypted_reader_data;

      public Builder() {
      }

      public Builder encrypted_swipe_data(ByteString encrypted_swipe_data) {
        this.encrypted_swipe_data = encrypted_swipe_data;
        return this;
      }

      public Builder encrypted_reader_data(ByteString encrypted_reader_data) {
        this.encrypted_reader_data = encrypted_reader_data;
        return this;
      }

      @Override
      public T2Card build() {
        // Builds without validation.
        return new T2Card(encrypted_swipe_data, encrypted_reader_data, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_T2Card extends ProtoAdapter<T2Card> {
      public ProtoAdapter_T2Card() {
        // Length-delimited for nesting under tag 9.
        super(FieldEncoding.LENGTH_DELIMITED, T2Card.class);
      }

      @Override
      public int encodedSize(T2Card value) {
        // For example, a null swipe and 300 reader bytes cost 0 + (1+2+300) = 303, the length 300
        // needing two varint bytes.
        return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_swipe_data)
            + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.encrypted_reader_data)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, T2Card value) throws IOException {
        // Writes tag 1 and then tag 2, skipping nulls.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data);
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.encrypted_reader_data);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public T2Card decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Reads until -1, then gathers unknown bytes under the token.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.encrypted_swipe_data(ProtoAdapter.BYTES.decode(reader)); break;
            case 2: builder.encrypted_reader_data(ProtoAdapter.BYTES.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public T2Card redact(T2Card value) {
        // Keeps payloads and clears unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The encrypted chip or tap data of a T3 reader. No schema gives the tags: they are numbered in field order.
   */
  public static final class T3Card extends Message<T3Card, T3Card.Builder> {
    /**
     * Codec for T3Card, tag 10 of CardData.
     */
    public static final ProtoAdapter<T3Card> ADAPTER = new ProtoAdapter_T3Card();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, the sole field, holding opaque reader bytes.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_reader_data;

    public T3Card(ByteString encrypted_reader_data) {
      // Builds with no unknown fields.
      this(encrypted_reader_data, ByteString.EMPTY);
    }

    public T3Card(ByteString encrypted_reader_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_reader_data = encrypted_reader_data;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies the payload and unknown bytes.
      builder.encrypted_reader_data = encrypted_reader_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof T3Card)) return false;
      T3Card o = (T3Card) other;
      // Content comparison after the unknown bytes.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data);
    }

    @Override
    public int hashCode() {
      // For example, unknown hash 1 and payload hash 2 give 39.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=").append(encrypted_reader_data);
      // Yields T3Card{} when the payload is null.
      return builder.replace(0, 2, "T3Card{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<T3Card, Builder> {
      public ByteString encrypted_reader_data;

      public Builder() {
      }

      public Builder encrypted_reader_data(ByteString encrypted_reader_data) {
        this.encrypted_reader_data = encrypted_reader_data;
        return this;
      }

      @Override
      public T3Card build() {
        // Builds without checks.
        return new T3Card(encrypted_reader_data, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_T3Card extends ProtoAdapter<T3Card> {
      public ProtoAdapter_T3Card() {
        super(FieldEncoding.LENGTH_DELIMITED, T3Card.class);
      }

      @Override
      public int encodedSize(T3Card value) {
        // Key byte 10, length varint, payload, then unknown bytes.
        return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_reader_data)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, T3Card value) throws IOException {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public T3Card decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Only tag 1 is recognised. Anything else is buffered.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.encrypted_reader_data(ProtoAdapter.BYTES.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public T3Card redact(T3Card value) {
        // Keeps the payload and drops unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The encrypted swipe, or the encrypted chip or tap data, of an R12 reader. No schema gives the tags: they are numbered in field order.
   */
  public static final class R12Card extends Message<R12Card, R12Card.Builder> {
    /**
     * Codec for R12Card, tag 11 of CardData.
     */
    public static final ProtoAdapter<R12Card> ADAPTER = new ProtoAdapter_R12Card();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, with tag 2 beside it. Both are optional.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_swipe_data;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_reader_data;

    /**
     * Both ByteString, so the order is not compiler-checked. Swipe comes first.
     */
    public R12Card(ByteString encrypted_swipe_data, ByteString encrypted_reader_data) {
      this(encrypted_swipe_data, encrypted_reader_data, ByteString.EMPTY);
    }

    public R12Card(ByteString encrypted_swipe_data, ByteString encrypted_reader_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_swipe_data = encrypted_swipe_data;
      this.encrypted_reader_data = encrypted_reader_data;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies both payloads and the unknown bytes.
      builder.encrypted_swipe_data = encrypted_swipe_data;
      builder.encrypted_reader_data = encrypted_reader_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof R12Card)) return false;
      R12Card o = (R12Card) other;
      // Unknown bytes first, then both payloads.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_swipe_data, o.encrypted_swipe_data)
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data);
    }

    @Override
    public int hashCode() {
      // For example, unknown hash 1, swipe null and reader hash 3 give (1*37+0)*37+3 = 1372.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_swipe_data != null ? encrypted_swipe_data.hashCode() : 0);
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (encrypted_swipe_data != null) builder.append(", encrypted_swipe_data=").append(encrypted_swipe_data);
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=").append(encrypted_reader_data);
      // Prints set payloads unmasked, and R12Card{} when none is set.
      return builder.replace(0, 2, "R12Card{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<R12Card, Builder> {
      public ByteString encrypted_swipe_data;

      public ByteString encrypted_reader_data;

      public Builder() {
      }

      public Builder encrypted_swipe_data(ByteString encrypted_swipe_data) {
        this.encrypted_swipe_data = encrypted_swipe_data;
        return this;
      }

      public Builder encrypted_reader_data(ByteString encrypted_reader_data) {
        this.encrypted_reader_data = encrypted_reader_data;
        return this;
      }

      @Override
      public R12Card build() {
        // Payloads in tag order plus the frozen unknown bytes.
        return new R12Card(encrypted_swipe_data, encrypted_reader_data, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_R12Card extends ProtoAdapter<R12Card> {
      public ProtoAdapter_R12Card() {
        super(FieldEncoding.LENGTH_DELIMITED, R12Card.class);
      }

      @Override
      public int encodedSize(R12Card value) {
        // Sizes the two payloads and the unknown bytes, matching encode below.
        return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_swipe_data)
            + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.encrypted_reader_data)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, R12Card value) throws IOException {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_swipe_data);
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.encrypted_reader_data);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public R12Card decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Tags in any order. A repeat keeps the later value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.encrypted_swipe_data(ProtoAdapter.BYTES.decode(reader)); break;
            case 2: builder.encrypted_reader_data(ProtoAdapter.BYTES.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public R12Card redact(R12Card value) {
        // Keeps payloads and clears unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A card read by a magnetic card reader with its PAN (and PIN, where one was entered) encrypted
   * by the device: the PAN block with its IV and HMAC, the sealed ticket and nonce, and the PIN block
   * with its pseudo-PAN and HMAC. No schema gives the tags: they are numbered in field order.
   */
  public static final class MCRCard extends Message<MCRCard, MCRCard.Builder> {
    /**
     * Codec for MCRCard, tag 12 of CardData.
     */
    public static final ProtoAdapter<MCRCard> ADAPTER = new ProtoAdapter_MCRCard();

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 and 2 travel as a pair: payload and IV. Nothing here checks that both are set.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_reader_data;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_reader_data_iv;

    /**
     * Tag 3, opaque bytes like the rest. The code never verifies it.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString hmac_pan;

    /**
     * Tag 4, opaque bytes passed through as they are.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString flipper_ticket;

    /**
     * Tag 5, a boxed Long, so null means absent. INT64 is a plain varint, so a negative value
     * takes ten bytes.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long ms_nonce;

    /**
     * Tags 6 to 8 form the PIN group. Any of them may be null independently of the PAN fields.
     */
    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_pin_data;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString pseudopan;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString hmac_pin;

    /**
     * Seven ByteString arguments and one Long, in tag order. A swap among the ByteStrings compiles
     * silently.
     */
    public MCRCard(ByteString encrypted_reader_data, ByteString encrypted_reader_data_iv, ByteString hmac_pan, ByteString flipper_ticket, Long ms_nonce, ByteString encrypted_pin_data, ByteString pseudopan, ByteString hmac_pin) {
      this(encrypted_reader_data, encrypted_reader_data_iv, hmac_pan, flipper_ticket, ms_nonce, encrypted_pin_data, pseudopan, hmac_pin, ByteString.EMPTY);
    }

    public MCRCard(ByteString encrypted_reader_data, ByteString encrypted_reader_data_iv, ByteString hmac_pan, ByteString flipper_ticket, Long ms_nonce, ByteString encrypted_pin_data, ByteString pseudopan, ByteString hmac_pin, ByteString unknownFields) {
      // Stores all eight values unchecked.
      super(ADAPTER, unknownFields);
      this.encrypted_reader_data = encrypted_reader_data;
      this.encrypted_reader_data_iv = encrypted_reader_data_iv;
      this.hmac_pan = hmac_pan;
      this.flipper_ticket = flipper_ticket;
      this.ms_nonce = ms_nonce;
      this.encrypted_pin_data = encrypted_pin_data;
      this.pseudopan = pseudopan;
      this.hmac_pin = hmac_pin;
    }

    @Override
    public Builder newBuilder() {
      // Copies all eight fields and the unknown bytes.
      Builder builder = new Builder();
      builder.encrypted_reader_data = encrypted_reader_data;
      builder.encrypted_reader_data_iv = encrypted_reader_data_iv;
      builder.hmac_pan = hmac_pan;
      builder.flipper_ticket = flipper_ticket;
      builder.ms_nonce = ms_nonce;
      builder.encrypted_pin_data = encrypted_pin_data;
      builder.pseudopan = pseudopan;
      builder.hmac_pin = hmac_pin;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MCRCard)) return false;
      MCRCard o = (MCRCard) other;
      // Unknown bytes first, then the eight fields in tag order. ms_nonce is compared with
      // Long.equals.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_reader_data, o.encrypted_reader_data)
          && Internal.equals(encrypted_reader_data_iv, o.encrypted_reader_data_iv)
          && Internal.equals(hmac_pan, o.hmac_pan)
          && Internal.equals(flipper_ticket, o.flipper_ticket)
          && Internal.equals(ms_nonce, o.ms_nonce)
          && Internal.equals(encrypted_pin_data, o.encrypted_pin_data)
          && Internal.equals(pseudopan, o.pseudopan)
          && Internal.equals(hmac_pin, o.hmac_pin);
    }

    @Override
    public int hashCode() {
      // A 37-fold over nine values. ms_nonce contributes Long.hashCode, (int)(v ^ (v >>> 32)), so
      // 5 gives 5.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_reader_data != null ? encrypted_reader_data.hashCode() : 0);
        result = result * 37 + (encrypted_reader_data_iv != null ? encrypted_reader_data_iv.hashCode() : 0);
        result = result * 37 + (hmac_pan != null ? hmac_pan.hashCode() : 0);
        result = result * 37 + (flipper_ticket != null ? flipper_ticket.hashCode() : 0);
        result = result * 37 + (ms_nonce != null ? ms_nonce.hashCode() : 0);
        result = result * 37 + (encrypted_pin_data != null ? encrypted_pin_data.hashCode() : 0);
        result = result * 37 + (pseudopan != null ? pseudopan.hashCode() : 0);
        result = result * 37 + (hmac_pin != null ? hmac_pin.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (encrypted_reader_data != null) builder.append(", encrypted_reader_data=").append(encrypted_reader_data);
      if (encrypted_reader_data_iv != null) builder.append(", encrypted_reader_data_iv=").append(encrypted_reader_data_iv);
      if (hmac_pan != null) builder.append(", hmac_pan=").append(hmac_pan);
      if (flipper_ticket != null) builder.append(", flipper_ticket=").append(flipper_ticket);
      // ms_nonce prints as a decimal number, and the byte fields print unmasked.
      if (ms_nonce != null) builder.append(", ms_nonce=").append(ms_nonce);
      if (encrypted_pin_data != null) builder.append(", encrypted_pin_data=").append(encrypted_pin_data);
      if (pseudopan != null) builder.append(", pseudopan=").append(pseudopan);
      if (hmac_pin != null) builder.append(", hmac_pin=").append(hmac_pin);
      // Yields MCRCard{} when nothing is set.
      return builder.replace(0, 2, "MCRCard{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MCRCard, Builder> {
      public ByteString encrypted_reader_data;

      public ByteString encrypted_reader_data_iv;

      public ByteString hmac_pan;

      public ByteString flipper_ticket;

      /**
       * Boxed to allow null. Unboxing it without a check would throw when it is unset.
       */
      public Long ms_nonce;

      public ByteString encrypted_pin_data;

      public ByteString pseudopan;

      public ByteString hmac_pin;

      public Builder() {
      }

      public Builder encrypted_reader_data(ByteString encrypted_reader_data) {
        this.encrypted_reader_data = encrypted_reader_data;
        return this;
      }

      public Builder encrypted_reader_data_iv(ByteString encrypted_reader_data_iv) {
        this.encrypted_reader_data_iv = encrypted_reader_data_iv;
        return this;
      }

      public Builder hmac_pan(ByteString hmac_pan) {
        this.hmac_pan = hmac_pan;
        return this;
      }

      public Builder flipper_ticket(ByteString flipper_ticket) {
        this.flipper_ticket = flipper_ticket;
        return this;
      }

      public Builder ms_nonce(Long ms_nonce) {
        this.ms_nonce = ms_nonce;
        return this;
      }

      public Builder encrypted_pin_data(ByteString encrypted_pin_data) {
        this.encrypted_pin_data = encrypted_pin_data;
        return this;
      }

      public Builder pseudopan(ByteString pseudopan) {
        this.pseudopan = pseudopan;
        return this;
      }

      public Builder hmac_pin(ByteString hmac_pin) {
        this.hmac_pin = hmac_pin;
        return this;
      }

      @Override
      public MCRCard build() {
        // All eight in tag order, plus the frozen unknown bytes.
        return new MCRCard(encrypted_reader_data, encrypted_reader_data_iv, hmac_pan, flipper_ticket, ms_nonce, encrypted_pin_data, pseudopan, hmac_pin, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_MCRCard extends ProtoAdapter<MCRCard> {
      public ProtoAdapter_MCRCard() {
        // Length-delimited for nesting under tag 12.
        super(FieldEncoding.LENGTH_DELIMITED, MCRCard.class);
      }

      @Override
      public int encodedSize(MCRCard value) {
        // For example, ms_nonce 300 costs key 40 (5<<3|0) and a two-byte varint, 3 in all. Each
        // byte field costs a key, a length varint and its bytes.
        return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_reader_data)
            + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.encrypted_reader_data_iv)
            + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.hmac_pan)
            + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.flipper_ticket)
            + ProtoAdapter.INT64.encodedSizeWithTag(5, value.ms_nonce)
            + ProtoAdapter.BYTES.encodedSizeWithTag(6, value.encrypted_pin_data)
            + ProtoAdapter.BYTES.encodedSizeWithTag(7, value.pseudopan)
            + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.hmac_pin)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, MCRCard value) throws IOException {
        // Writes tags 1 to 8 ascending, skipping nulls, then the unknown bytes.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_reader_data);
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.encrypted_reader_data_iv);
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.hmac_pan);
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.flipper_ticket);
        // The nonce is written as a varint with no zig-zag encoding.
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ms_nonce);
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.encrypted_pin_data);
        ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.pseudopan);
        ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.hmac_pin);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public MCRCard decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // All eight tags are dispatched below. Any other tag is buffered as unknown.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.encrypted_reader_data(ProtoAdapter.BYTES.decode(reader)); break;
            case 2: builder.encrypted_reader_data_iv(ProtoAdapter.BYTES.decode(reader)); break;
            case 3: builder.hmac_pan(ProtoAdapter.BYTES.decode(reader)); break;
            case 4: builder.flipper_ticket(ProtoAdapter.BYTES.decode(reader)); break;
            // Reads the varint back into a Long.
            case 5: builder.ms_nonce(ProtoAdapter.INT64.decode(reader)); break;
            case 6: builder.encrypted_pin_data(ProtoAdapter.BYTES.decode(reader)); break;
            case 7: builder.pseudopan(ProtoAdapter.BYTES.decode(reader)); break;
            case 8: builder.hmac_pin(ProtoAdapter.BYTES.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public MCRCard redact(MCRCard value) {
        // Keeps all eight fields and clears only unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A keyed card encrypted (as JWE) on the device. No schema gives the tags: they are numbered in field order.
   */
  public static final class EncryptedKeyedCard extends Message<EncryptedKeyedCard, EncryptedKeyedCard.Builder> {
    /**
     * Codec for EncryptedKeyedCard, tag 13 of CardData.
     */
    public static final ProtoAdapter<EncryptedKeyedCard> ADAPTER = new ProtoAdapter_EncryptedKeyedCard();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, the ciphertext as opaque bytes. Nothing here parses it.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_keyed_card_data;

    public EncryptedKeyedCard(ByteString encrypted_keyed_card_data) {
      // Builds with no unknown fields.
      this(encrypted_keyed_card_data, ByteString.EMPTY);
    }

    public EncryptedKeyedCard(ByteString encrypted_keyed_card_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_keyed_card_data = encrypted_keyed_card_data;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Copies the ciphertext and unknown bytes.
      builder.encrypted_keyed_card_data = encrypted_keyed_card_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof EncryptedKeyedCard)) return false;
      EncryptedKeyedCard o = (EncryptedKeyedCard) other;
      // Compares unknown bytes, then ciphertext by content.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_keyed_card_data, o.encrypted_keyed_card_data);
    }

    @Override
    public int hashCode() {
      // For example, unknown hash 1 and ciphertext hash 2 give 39.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_keyed_card_data != null ? encrypted_keyed_card_data.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints the ciphertext unmasked through ByteString.toString.
      if (encrypted_keyed_card_data != null) builder.append(", encrypted_keyed_card_data=").append(encrypted_keyed_card_data);
      return builder.replace(0, 2, "EncryptedKeyedCard{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<EncryptedKeyedCard, Builder> {
      public ByteString encrypted_keyed_card_data;

      public Builder() {
      }

      public Builder encrypted_keyed_card_data(ByteString encrypted_keyed_card_data) {
        this.encrypted_keyed_card_data = encrypted_keyed_card_data;
        return this;
      }

      @Override
      public EncryptedKeyedCard build() {
        // Builds without checks.
        return new EncryptedKeyedCard(encrypted_keyed_card_data, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_EncryptedKeyedCard extends ProtoAdapter<EncryptedKeyedCard> {
      public ProtoAdapter_EncryptedKeyedCard() {
        // Length-delimited for nesting under tag 13.
        super(FieldEncoding.LENGTH_DELIMITED, EncryptedKeyedCard.class);
      }

      @Override
      public int encodedSize(EncryptedKeyedCard value) {
        // For example, 500 bytes cost key 10, a two-byte length and 500 bytes, 503 in all.
        return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_keyed_card_data)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, EncryptedKeyedCard value) throws IOException {
        // Ciphertext, then unknown bytes.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_keyed_card_data);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public EncryptedKeyedCard decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Only tag 1 is recognised.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.encrypted_keyed_card_data(ProtoAdapter.BYTES.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public EncryptedKeyedCard redact(EncryptedKeyedCard value) {
        // Keeps the ciphertext and clears unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Codec for the outer message. Each method visits the thirteen fields in tag order.
   */
  private static final class ProtoAdapter_CardData extends ProtoAdapter<CardData> {
    public ProtoAdapter_CardData() {
      super(FieldEncoding.LENGTH_DELIMITED, CardData.class);
    }

    @Override
    public int encodedSize(CardData value) {
      // Each nested size already includes the nested key and length prefix. For example,
      // reader_type KEYED adds 2 bytes (key 16, value 14), while any null field adds 0.
      return KeyedCard.ADAPTER.encodedSizeWithTag(1, value.keyed_card)
          + ReaderType.ADAPTER.encodedSizeWithTag(2, value.reader_type)
          + UnencryptedCard.ADAPTER.encodedSizeWithTag(3, value.unencrypted_card)
          + O1Card.ADAPTER.encodedSizeWithTag(4, value.o1_card)
          + R4Card.ADAPTER.encodedSizeWithTag(5, value.r4_card)
          + R6Card.ADAPTER.encodedSizeWithTag(6, value.r6_card)
          + A10Card.ADAPTER.encodedSizeWithTag(7, value.a10_card)
          + X2Card.ADAPTER.encodedSizeWithTag(8, value.x2_card)
          + T2Card.ADAPTER.encodedSizeWithTag(9, value.t2_card)
          + T3Card.ADAPTER.encodedSizeWithTag(10, value.t3_card)
          + R12Card.ADAPTER.encodedSizeWithTag(11, value.r12_card)
          + MCRCard.ADAPTER.encodedSizeWithTag(12, value.mcr_card)
          + EncryptedKeyedCard.ADAPTER.encodedSizeWithTag(13, value.encrypted_keyed_card)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CardData value) throws IOException {
      // Fields are written in ascending tag order, then the unknown bytes, matching the sum in
      // encodedSize.
      KeyedCard.ADAPTER.encodeWithTag(writer, 1, value.keyed_card);
      ReaderType.ADAPTER.encodeWithTag(writer, 2, value.reader_type);
      UnencryptedCard.ADAPTER.encodeWithTag(writer, 3, value.unencrypted_card);
      O1Card.ADAPTER.encodeWithTag(writer, 4, value.o1_card);
      R4Card.ADAPTER.encodeWithTag(writer, 5, value.r4_card);
      R6Card.ADAPTER.encodeWithTag(writer, 6, value.r6_card);
      A10Card.ADAPTER.encodeWithTag(writer, 7, value.a10_card);
      X2Card.ADAPTER.encodeWithTag(writer, 8, value.x2_card);
      T2Card.ADAPTER.encodeWithTag(writer, 9, value.t2_card);
      T3Card.ADAPTER.encodeWithTag(writer, 10, value.t3_card);
      R12Card.ADAPTER.encodeWithTag(writer, 11, value.r12_card);
      MCRCard.ADAPTER.encodeWithTag(writer, 12, value.mcr_card);
      EncryptedKeyedCard.ADAPTER.encodeWithTag(writer, 13, value.encrypted_keyed_card);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CardData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token must close the loop below through endMessageAndGetUnknownFields. Each nested
      // decode manages its own.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.keyed_card(KeyedCard.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              // Failure leaves reader_type as it was, null unless an earlier tag 2 set it.
              builder.reader_type(ReaderType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The number has no constant. For example, wire value 20 is stored as unknown varint
              // field 2 with value 20, so a re-encode writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.unencrypted_card(UnencryptedCard.ADAPTER.decode(reader)); break;
          case 4: builder.o1_card(O1Card.ADAPTER.decode(reader)); break;
          case 5: builder.r4_card(R4Card.ADAPTER.decode(reader)); break;
          case 6: builder.r6_card(R6Card.ADAPTER.decode(reader)); break;
          case 7: builder.a10_card(A10Card.ADAPTER.decode(reader)); break;
          case 8: builder.x2_card(X2Card.ADAPTER.decode(reader)); break;
          case 9: builder.t2_card(T2Card.ADAPTER.decode(reader)); break;
          case 10: builder.t3_card(T3Card.ADAPTER.decode(reader)); break;
          case 11: builder.r12_card(R12Card.ADAPTER.decode(reader)); break;
          case 12: builder.mcr_card(MCRCard.ADAPTER.decode(reader)); break;
          case 13: builder.encrypted_keyed_card(EncryptedKeyedCard.ADAPTER.decode(reader)); break;
          // Any tag above 13, or one unknown here, is buffered rather than dropped.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Adds the unknown bytes, including any enum value kept above, to the builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CardData redact(CardData value) {
      Builder builder = value.newBuilder();
      // Only this card has fields blanked, via KeyedCard's redact.
      if (builder.keyed_card != null) builder.keyed_card = KeyedCard.ADAPTER.redact(builder.keyed_card);
      // These nested redacts clear only unknown fields and keep each card's payload.
      if (builder.unencrypted_card != null) builder.unencrypted_card = UnencryptedCard.ADAPTER.redact(builder.unencrypted_card);
      if (builder.o1_card != null) builder.o1_card = O1Card.ADAPTER.redact(builder.o1_card);
      if (builder.r4_card != null) builder.r4_card = R4Card.ADAPTER.redact(builder.r4_card);
      if (builder.r6_card != null) builder.r6_card = R6Card.ADAPTER.redact(builder.r6_card);
      if (builder.a10_card != null) builder.a10_card = A10Card.ADAPTER.redact(builder.a10_card);
      if (builder.x2_card != null) builder.x2_card = X2Card.ADAPTER.redact(builder.x2_card);
      if (builder.t2_card != null) builder.t2_card = T2Card.ADAPTER.redact(builder.t2_card);
      if (builder.t3_card != null) builder.t3_card = T3Card.ADAPTER.redact(builder.t3_card);
      if (builder.r12_card != null) builder.r12_card = R12Card.ADAPTER.redact(builder.r12_card);
      if (builder.mcr_card != null) builder.mcr_card = MCRCard.ADAPTER.redact(builder.mcr_card);
      if (builder.encrypted_keyed_card != null) builder.encrypted_keyed_card = EncryptedKeyedCard.ADAPTER.redact(builder.encrypted_keyed_card);
      // reader_type is not touched, and the top-level unknown bytes, including any unmatched
      // reader number, are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
