/*
 * Wire protocol-buffer messages for a card tender: an outer CardTender that holds an optional
 * Card, Emv, Authorization and AccountType, where each nested message has its own final fields,
 * Builder and ProtoAdapter. Values are put together in a Builder, or in newBuilder() on an
 * existing message, which copies every field and the unknown bytes, and are fixed by build(). Each
 * adapter writes fields in tag order and then the retained unknown bytes. Decoding loops over tags
 * into a fresh Builder, hands nested messages to the nested ADAPTER, and keeps unrecognized tags
 * and unrecognized enum numbers as unknown fields, so a round trip loses neither. redact copies a
 * message, passes nested messages through their own adapters' redact, and drops unknown fields.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.common.Money;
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
 * The card part of a tender: the card, its EMV section and, from the server, its authorization.
 * It holds the members that the code reads; field tags and enum values follow the order of the
 * fields and constants.
 */
public final class CardTender extends Message<CardTender, CardTender.Builder> {
  public static final ProtoAdapter<CardTender> ADAPTER = new ProtoAdapter_CardTender();

  /**
   * Pins the Java serialization version id so the JVM does not derive one from the class shape,
   * which would change whenever a field is added.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 on the wire. Null means no card was sent, and the adapter then writes nothing for this
   * tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.CardTender$Card#ADAPTER"
  )
  public final Card card;

  /**
   * Tag 2, decoded by Emv's own adapter as a length-prefixed sub-message.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.CardTender$Emv#ADAPTER"
  )
  public final Emv emv;

  /**
   * Tag 3. CardTender's redact replaces it with Authorization's redacted copy, which in turn
   * redacts both Money amounts.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.CardTender$Authorization#ADAPTER"
  )
  public final Authorization read_only_authorization;

  /**
   * Tag 4, an enum. On decode an unrecognized number leaves this null and keeps the raw number
   * among the unknown fields.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.CardTender$AccountType#ADAPTER"
  )
  public final AccountType account_type;

  /**
   * For messages built in code; it supplies an empty unknown-field buffer.
   */
  public CardTender(Card card, Emv emv, Authorization read_only_authorization, AccountType account_type) {
    this(card, emv, read_only_authorization, account_type, ByteString.EMPTY);
  }

  /**
   * Used by Builder.build(). It stores the given references without checks or copies, and any
   * field may be null.
   */
  public CardTender(Card card, Emv emv, Authorization read_only_authorization, AccountType account_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.card = card;
    this.emv = emv;
    this.read_only_authorization = read_only_authorization;
    this.account_type = account_type;
  }

  /**
   * The nested messages are shared by reference rather than cloned, which is harmless because they
   * are immutable. Calling build() on the untouched result gives a message equal to this one,
   * unknown bytes included.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.card = card;
    builder.emv = emv;
    builder.read_only_authorization = read_only_authorization;
    builder.account_type = account_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The identity check is a shortcut. instanceof rejects null and other types, the unknown bytes
    // are compared first, and Internal.equals treats two nulls as equal. Two tenders that differ
    // only in retained unknown fields are therefore not equal.
    if (other == this) return true;
    if (!(other instanceof CardTender)) return false;
    CardTender o = (CardTender) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(card, o.card)
        && Internal.equals(emv, o.emv)
        && Internal.equals(read_only_authorization, o.read_only_authorization)
        && Internal.equals(account_type, o.account_type);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, and 0 means not yet computed. The unknown-bytes hash is
    // folded with each field as result*37+fieldHash, with 0 for a null field. If the unknown hash
    // is 1, the card hash is 2 and the other fields are null, the steps give 39, 1443, 53391,
    // 1975467. Large values wrap in int arithmetic. A total of exactly 0 is recomputed on each
    // call and gives the same value.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (card != null ? card.hashCode() : 0);
      result = result * 37 + (emv != null ? emv.hashCode() : 0);
      result = result * 37 + (read_only_authorization != null ? read_only_authorization.hashCode() : 0);
      result = result * 37 + (account_type != null ? account_type.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends ", name=value", and null fields are skipped.
    StringBuilder builder = new StringBuilder();
    if (card != null) builder.append(", card=").append(card);
    if (emv != null) builder.append(", emv=").append(emv);
    if (read_only_authorization != null) builder.append(", read_only_authorization=").append(read_only_authorization);
    if (account_type != null) builder.append(", account_type=").append(account_type);
    // Replacing the first two characters swaps the leading ", " for the prefix, so only
    // account_type=CREDIT prints as CardTender{account_type=CREDIT}. With every field null the
    // buffer is empty, replace clamps its end to length 0, and the result is CardTender{}.
    return builder.replace(0, 2, "CardTender{").append('}').toString();
  }

  /**
   * Fields are public and may be set directly or through the chained setters, each of which
   * returns this. Nothing here is required, so build() succeeds even when every field is unset.
   */
  public static final class Builder extends Message.Builder<CardTender, Builder> {
    public AccountType account_type;

    public Card card;

    public Emv emv;

    public Authorization read_only_authorization;

    public Builder() {
    }

    public Builder card(Card card) {
      this.card = card;
      return this;
    }

    public Builder emv(Emv emv) {
      this.emv = emv;
      return this;
    }

    public Builder read_only_authorization(Authorization read_only_authorization) {
      this.read_only_authorization = read_only_authorization;
      return this;
    }

    public Builder account_type(AccountType account_type) {
      this.account_type = account_type;
      return this;
    }

    @Override
    public CardTender build() {
      // buildUnknownFields() gathers whatever was added with addUnknownField(s). Each call returns
      // a new immutable message, and the builder stays usable afterwards.
      return new CardTender(card, emv, read_only_authorization, account_type, super.buildUnknownFields());
    }
  }

  /**
   * The card that paid: its brand, the last digits of its number and how it was read; whether a chip
   * card may be swiped; for a FeliCa card, its masked number and the terminal id (SPRWID).
   */
  public static final class Card extends Message<Card, Card.Builder> {
    /**
     * Referenced as CardTender$Card#ADAPTER from the card field's annotation. Tags 1 to 8 below
     * must match this adapter's encode and decode switch.
     */
    public static final ProtoAdapter<Card> ADAPTER = new ProtoAdapter_Card();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1. An unknown brand number decodes to null here and is kept as an unknown varint under
     * tag 1.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.CardTender$Card$Brand#ADAPTER"
    )
    public final Brand brand;

    /**
     * Tag 2, a plain string. toString passes it through Internal.sanitize, unlike the enum fields.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pan_suffix;

    /**
     * Tag 3. Unknown numbers take the same unknown-field path as brand.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.bills.CardTender$Card$EntryMethod#ADAPTER"
    )
    public final EntryMethod entry_method;

    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.client.bills.CardTender$Card$FelicaBrand#ADAPTER"
    )
    public final FelicaBrand felica_brand;

    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.client.bills.CardTender$Card$ChipCardFallbackIndicator#ADAPTER"
    )
    public final ChipCardFallbackIndicator chip_card_fallback_indicator;

    /**
     * A boxed Boolean, so null (unset, not written) stays distinct from false, which is written.
     */
    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean write_only_can_swipe_chip_card;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String felica_masked_card_number;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String felica_sprwid;

    /**
     * Gives the same result as the full constructor with an empty unknown-field buffer.
     */
    public Card(Brand brand, String pan_suffix, EntryMethod entry_method, FelicaBrand felica_brand, ChipCardFallbackIndicator chip_card_fallback_indicator, Boolean write_only_can_swipe_chip_card, String felica_masked_card_number, String felica_sprwid) {
      this(brand, pan_suffix, entry_method, felica_brand, chip_card_fallback_indicator, write_only_can_swipe_chip_card, felica_masked_card_number, felica_sprwid, ByteString.EMPTY);
    }

    /**
     * Stores all eight values as given. decode and Builder.build() both end here.
     */
    public Card(Brand brand, String pan_suffix, EntryMethod entry_method, FelicaBrand felica_brand, ChipCardFallbackIndicator chip_card_fallback_indicator, Boolean write_only_can_swipe_chip_card, String felica_masked_card_number, String felica_sprwid, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.brand = brand;
      this.pan_suffix = pan_suffix;
      this.entry_method = entry_method;
      this.felica_brand = felica_brand;
      this.chip_card_fallback_indicator = chip_card_fallback_indicator;
      this.write_only_can_swipe_chip_card = write_only_can_swipe_chip_card;
      this.felica_masked_card_number = felica_masked_card_number;
      this.felica_sprwid = felica_sprwid;
    }

    /**
     * Copies all eight fields plus the unknown bytes, so adding a field also means adding it here,
     * in equals, hashCode, toString, the Builder and all three adapter methods.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.brand = brand;
      builder.pan_suffix = pan_suffix;
      builder.entry_method = entry_method;
      builder.felica_brand = felica_brand;
      builder.chip_card_fallback_indicator = chip_card_fallback_indicator;
      builder.write_only_can_swipe_chip_card = write_only_can_swipe_chip_card;
      builder.felica_masked_card_number = felica_masked_card_number;
      builder.felica_sprwid = felica_sprwid;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares all eight fields plus the unknown bytes, null-safely through Internal.equals.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Card)) return false;
      Card o = (Card) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(brand, o.brand)
          && Internal.equals(pan_suffix, o.pan_suffix)
          && Internal.equals(entry_method, o.entry_method)
          && Internal.equals(felica_brand, o.felica_brand)
          && Internal.equals(chip_card_fallback_indicator, o.chip_card_fallback_indicator)
          && Internal.equals(write_only_can_swipe_chip_card, o.write_only_can_swipe_chip_card)
          && Internal.equals(felica_masked_card_number, o.felica_masked_card_number)
          && Internal.equals(felica_sprwid, o.felica_sprwid);
    }

    /**
     * Uses the same fold-by-37 scheme as CardTender over eight fields in declaration order.
     * Reordering the lines changes the hash values but not the equality behaviour.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (brand != null ? brand.hashCode() : 0);
        result = result * 37 + (pan_suffix != null ? pan_suffix.hashCode() : 0);
        result = result * 37 + (entry_method != null ? entry_method.hashCode() : 0);
        result = result * 37 + (felica_brand != null ? felica_brand.hashCode() : 0);
        result = result * 37 + (chip_card_fallback_indicator != null ? chip_card_fallback_indicator.hashCode() : 0);
        result = result * 37 + (write_only_can_swipe_chip_card != null ? write_only_can_swipe_chip_card.hashCode() : 0);
        result = result * 37 + (felica_masked_card_number != null ? felica_masked_card_number.hashCode() : 0);
        result = result * 37 + (felica_sprwid != null ? felica_sprwid.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * The three string fields go through Internal.sanitize, while enums print their constant names
     * and the Boolean prints true or false.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (brand != null) builder.append(", brand=").append(brand);
      if (pan_suffix != null) builder.append(", pan_suffix=").append(Internal.sanitize(pan_suffix));
      if (entry_method != null) builder.append(", entry_method=").append(entry_method);
      if (felica_brand != null) builder.append(", felica_brand=").append(felica_brand);
      if (chip_card_fallback_indicator != null) builder.append(", chip_card_fallback_indicator=").append(chip_card_fallback_indicator);
      if (write_only_can_swipe_chip_card != null) builder.append(", write_only_can_swipe_chip_card=").append(write_only_can_swipe_chip_card);
      if (felica_masked_card_number != null) builder.append(", felica_masked_card_number=").append(Internal.sanitize(felica_masked_card_number));
      if (felica_sprwid != null) builder.append(", felica_sprwid=").append(Internal.sanitize(felica_sprwid));
      return builder.replace(0, 2, "Card{").append('}').toString();
    }

    /**
     * Mutable staging area for Card, and newBuilder() fills it from an existing message.
     */
    public static final class Builder extends Message.Builder<Card, Builder> {
      public Brand brand;

      public String pan_suffix;

      public EntryMethod entry_method;

      public FelicaBrand felica_brand;

      public ChipCardFallbackIndicator chip_card_fallback_indicator;

      public Boolean write_only_can_swipe_chip_card;

      public String felica_masked_card_number;

      public String felica_sprwid;

      public Builder() {
      }

      public Builder brand(Brand brand) {
        this.brand = brand;
        return this;
      }

      public Builder pan_suffix(String pan_suffix) {
        this.pan_suffix = pan_suffix;
        return this;
      }

      public Builder entry_method(EntryMethod entry_method) {
        this.entry_method = entry_method;
        return this;
      }

      public Builder felica_brand(FelicaBrand felica_brand) {
        this.felica_brand = felica_brand;
        return this;
      }

      public Builder chip_card_fallback_indicator(ChipCardFallbackIndicator chip_card_fallback_indicator) {
        this.chip_card_fallback_indicator = chip_card_fallback_indicator;
        return this;
      }

      public Builder write_only_can_swipe_chip_card(Boolean write_only_can_swipe_chip_card) {
        this.write_only_can_swipe_chip_card = write_only_can_swipe_chip_card;
        return this;
      }

      public Builder felica_masked_card_number(String felica_masked_card_number) {
        this.felica_masked_card_number = felica_masked_card_number;
        return this;
      }

      public Builder felica_sprwid(String felica_sprwid) {
        this.felica_sprwid = felica_sprwid;
        return this;
      }

      /**
       * Freezes the current field values and collected unknown bytes into a new Card.
       */
      @Override
      public Card build() {
        return new Card(brand, pan_suffix, entry_method, felica_brand, chip_card_fallback_indicator, write_only_can_swipe_chip_card, felica_masked_card_number, felica_sprwid, super.buildUnknownFields());
      }
    }

    /**
     * The brand of the card.
     */
    public enum Brand implements WireEnum {
      /**
       * Each constant carries an explicit wire number. fromValue must list a case for it, or that
       * number will decode as unknown.
       */
      UNKNOWN_BRAND(0),

      VISA(1),

      MASTERCARD(2),

      AMERICAN_EXPRESS(3),

      DISCOVER(4),

      DISCOVER_DINERS(5),

      JCB(6),

      CHINA_UNIONPAY(7),

      INTERAC(8),

      EFTPOS(9),

      FELICA(10),

      EBT(11),

      SQUARE_GIFT_CARD_V2(12),

      SQUARE_CAPITAL_CARD(13),

      CASH_APP(14),

      ALIPAY(15);

      /**
       * EnumAdapter writes getValue() as a varint and reads numbers back through fromValue.
       */
      public static final ProtoAdapter<Brand> ADAPTER = new ProtoAdapter_Brand();

      /**
       * The wire number, which need not equal the ordinal.
       */
      private final int value;

      Brand(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Brand fromValue(int value) {
        // Maps a wire number to its constant: 0 gives UNKNOWN_BRAND and 16 gives null. A null
        // result is what makes the adapter report an unknown constant.
        switch (value) {
          case 0: return UNKNOWN_BRAND;
          case 1: return VISA;
          case 2: return MASTERCARD;
          case 3: return AMERICAN_EXPRESS;
          case 4: return DISCOVER;
          case 5: return DISCOVER_DINERS;
          case 6: return JCB;
          case 7: return CHINA_UNIONPAY;
          case 8: return INTERAC;
          case 9: return EFTPOS;
          case 10: return FELICA;
          case 11: return EBT;
          case 12: return SQUARE_GIFT_CARD_V2;
          case 13: return SQUARE_CAPITAL_CARD;
          case 14: return CASH_APP;
          case 15: return ALIPAY;
          default: return null;
        }
      }

      /**
       * Returns the declared wire number used by the adapter, not ordinal().
       */
      @Override
      public int getValue() {
        return value;
      }

      /**
       * Bridges EnumAdapter to Brand.fromValue. When that returns null, decode throws
       * EnumConstantNotFoundException carrying the raw number, which Card's decode catches.
       */
      private static final class ProtoAdapter_Brand extends EnumAdapter<Brand> {
        ProtoAdapter_Brand() {
          super(Brand.class);
        }

        @Override
        protected Brand fromValue(int value) {
          return Brand.fromValue(value);
        }
      }
    }

    /**
     * How the card was read: swiped, typed in, dipped (EMV), tapped, or from a card on file.
     */
    public enum EntryMethod implements WireEnum {
      /**
       * Wire numbers 0 to 5, and 0 is the constant a peer gets for an unset value in proto3-style
       * readers.
       */
      UNKNOWN_ENTRY_METHOD(0),

      SWIPED(1),

      KEYED(2),

      EMV(3),

      CONTACTLESS(4),

      ON_FILE(5);

      public static final ProtoAdapter<EntryMethod> ADAPTER = new ProtoAdapter_EntryMethod();

      private final int value;

      EntryMethod(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static EntryMethod fromValue(int value) {
        // Switch from wire number to constant, with null for anything outside 0 to 5.
        switch (value) {
          case 0: return UNKNOWN_ENTRY_METHOD;
          case 1: return SWIPED;
          case 2: return KEYED;
          case 3: return EMV;
          case 4: return CONTACTLESS;
          case 5: return ON_FILE;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Same bridge as for Brand. A null from fromValue becomes EnumConstantNotFoundException on
       * decode.
       */
      private static final class ProtoAdapter_EntryMethod extends EnumAdapter<EntryMethod> {
        ProtoAdapter_EntryMethod() {
          super(EntryMethod.class);
        }

        @Override
        protected EntryMethod fromValue(int value) {
          return EntryMethod.fromValue(value);
        }
      }
    }

    /**
     * The brand of a FeliCa (Japanese e-money) card.
     */
    public enum FelicaBrand implements WireEnum {
      /**
       * Wire numbers 0 to 3. The constant for 0 exists, so a zero on the wire decodes to it
       * instead of to the unknown path.
       */
      DEFAULT_FELICA_BRAND_DO_NOT_USE(0),

      FELICA_ID(1),

      FELICA_QP(2),

      FELICA_TRANSPORTATION(3);

      public static final ProtoAdapter<FelicaBrand> ADAPTER = new ProtoAdapter_FelicaBrand();

      private final int value;

      FelicaBrand(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static FelicaBrand fromValue(int value) {
        // Any number other than 0 to 3 returns null.
        switch (value) {
          case 0: return DEFAULT_FELICA_BRAND_DO_NOT_USE;
          case 1: return FELICA_ID;
          case 2: return FELICA_QP;
          case 3: return FELICA_TRANSPORTATION;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Lets EnumAdapter resolve tag 4 numbers through FelicaBrand.fromValue.
       */
      private static final class ProtoAdapter_FelicaBrand extends EnumAdapter<FelicaBrand> {
        ProtoAdapter_FelicaBrand() {
          super(FelicaBrand.class);
        }

        @Override
        protected FelicaBrand fromValue(int value) {
          return FelicaBrand.fromValue(value);
        }
      }
    }

    /**
     * Why a chip card was swiped: not at all (NONE), after the chip failed to read (TECHNICAL), or
     * because the card scheme asked for a swipe (SCHEME).
     */
    public enum ChipCardFallbackIndicator implements WireEnum {
      /**
       * NONE takes wire number 0, so a zero decodes to NONE, not to null.
       */
      NONE(0),

      TECHNICAL(1),

      SCHEME(2);

      public static final ProtoAdapter<ChipCardFallbackIndicator> ADAPTER = new ProtoAdapter_ChipCardFallbackIndicator();

      private final int value;

      ChipCardFallbackIndicator(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static ChipCardFallbackIndicator fromValue(int value) {
        // Returns null for numbers above 2 or below 0.
        switch (value) {
          case 0: return NONE;
          case 1: return TECHNICAL;
          case 2: return SCHEME;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Lets EnumAdapter resolve tag 5 numbers through ChipCardFallbackIndicator.fromValue.
       */
      private static final class ProtoAdapter_ChipCardFallbackIndicator extends EnumAdapter<ChipCardFallbackIndicator> {
        ProtoAdapter_ChipCardFallbackIndicator() {
          super(ChipCardFallbackIndicator.class);
        }

        @Override
        protected ChipCardFallbackIndicator fromValue(int value) {
          return ChipCardFallbackIndicator.fromValue(value);
        }
      }
    }

    /**
     * LENGTH_DELIMITED means that, when a Card sits inside another message, it is written as a
     * length prefix followed by these bytes.
     */
    private static final class ProtoAdapter_Card extends ProtoAdapter<Card> {
      public ProtoAdapter_Card() {
        super(FieldEncoding.LENGTH_DELIMITED, Card.class);
      }

      /**
       * Adds up each tagged field's size, where a null field adds 0, plus the raw unknown bytes.
       * It must match encode byte for byte, since the enclosing message writes this number as the
       * length prefix.
       */
      @Override
      public int encodedSize(Card value) {
        return Brand.ADAPTER.encodedSizeWithTag(1, value.brand)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pan_suffix)
            + EntryMethod.ADAPTER.encodedSizeWithTag(3, value.entry_method)
            + FelicaBrand.ADAPTER.encodedSizeWithTag(4, value.felica_brand)
            + ChipCardFallbackIndicator.ADAPTER.encodedSizeWithTag(5, value.chip_card_fallback_indicator)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.write_only_can_swipe_chip_card)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.felica_masked_card_number)
            + ProtoAdapter.STRING.encodedSizeWithTag(8, value.felica_sprwid)
            + value.unknownFields().size();
      }

      /**
       * Writes tags 1 to 8 in order, skipping null values, then copies the unknown bytes, which
       * already include their own tags.
       */
      @Override
      public void encode(ProtoWriter writer, Card value) throws IOException {
        Brand.ADAPTER.encodeWithTag(writer, 1, value.brand);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pan_suffix);
        EntryMethod.ADAPTER.encodeWithTag(writer, 3, value.entry_method);
        FelicaBrand.ADAPTER.encodeWithTag(writer, 4, value.felica_brand);
        ChipCardFallbackIndicator.ADAPTER.encodeWithTag(writer, 5, value.chip_card_fallback_indicator);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.write_only_can_swipe_chip_card);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.felica_masked_card_number);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.felica_sprwid);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tag after tag until nextTag() returns -1 at the end of this message. A tag seen
       * twice for a single field overwrites the earlier value through the setter.
       */
      @Override
      public Card decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // With brand number 99, fromValue gives null and the adapter throws with value 99. The
            // catch records varint 99 under tag 1, builder.brand stays null, and re-encoding
            // writes the 99 back among the unknown bytes.
            case 1: {
              try {
                builder.brand(Brand.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // A string field needs no catch, since a string cannot have an unknown constant.
            case 2: builder.pan_suffix(ProtoAdapter.STRING.decode(reader)); break;
            // Same unknown-number handling as tag 1, here for entry_method.
            case 3: {
              try {
                builder.entry_method(EntryMethod.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Same unknown-number handling, kept under tag 4.
            case 4: {
              try {
                builder.felica_brand(FelicaBrand.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Same unknown-number handling, kept under tag 5.
            case 5: {
              try {
                builder.chip_card_fallback_indicator(ChipCardFallbackIndicator.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 6: builder.write_only_can_swipe_chip_card(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.felica_masked_card_number(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.felica_sprwid(ProtoAdapter.STRING.decode(reader)); break;
            // Unrecognized tags are kept by the reader and handed back as bytes when the message
            // ends.
            default: reader.readUnknownField(tag); break;
          }
        }
        // Must follow the loop. The token from beginMessage closes this message's bounds and
        // returns the unknown fields collected for it.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Returns a copy that keeps all eight declared fields, pan_suffix included, and drops only
       * the unknown bytes.
       */
      @Override
      public Card redact(Card value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The EMV part of a card tender: from the server, the chip application's id and preferred name.
   */
  public static final class Emv extends Message<Emv, Emv.Builder> {
    /**
     * Referenced as CardTender$Emv#ADAPTER from CardTender's emv field and used by CardTender's
     * redact.
     */
    public static final ProtoAdapter<Emv> ADAPTER = new ProtoAdapter_Emv();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, a string. toString sanitizes it.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String read_only_chip_card_application_id;

    /**
     * Tag 2, a string. toString sanitizes it.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String read_only_application_preferred_name;

    /** Whether the tender was taken with a reader that can read chip cards. */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_emv_capable_reader_present;

    /** The server's answer to the chip's authorization request (the ARPC), for the reader. */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString read_only_arpc;

    /**
     * Leaves is_emv_capable_reader_present and read_only_arpc null and supplies no unknown bytes.
     */
    public Emv(String read_only_chip_card_application_id, String read_only_application_preferred_name) {
      this(read_only_chip_card_application_id, read_only_application_preferred_name, null, null, ByteString.EMPTY);
    }

    /**
     * Like the two-value constructor, but keeps the given unknown bytes, and it likewise leaves
     * the last two fields null.
     */
    public Emv(String read_only_chip_card_application_id, String read_only_application_preferred_name, ByteString unknownFields) {
      this(read_only_chip_card_application_id, read_only_application_preferred_name, null, null, unknownFields);
    }

    /**
     * Full constructor used by Builder.build(). It stores all four values as given.
     */
    public Emv(String read_only_chip_card_application_id, String read_only_application_preferred_name, Boolean is_emv_capable_reader_present, ByteString read_only_arpc, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.read_only_chip_card_application_id = read_only_chip_card_application_id;
      this.read_only_application_preferred_name = read_only_application_preferred_name;
      this.is_emv_capable_reader_present = is_emv_capable_reader_present;
      this.read_only_arpc = read_only_arpc;
    }

    /**
     * Copies the four fields and unknown bytes. read_only_arpc is shared as the same ByteString
     * reference.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.read_only_chip_card_application_id = read_only_chip_card_application_id;
      builder.read_only_application_preferred_name = read_only_application_preferred_name;
      builder.is_emv_capable_reader_present = is_emv_capable_reader_present;
      builder.read_only_arpc = read_only_arpc;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares the four fields and unknown bytes. read_only_arpc is compared through ByteString's
     * content equality.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Emv)) return false;
      Emv o = (Emv) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(read_only_chip_card_application_id, o.read_only_chip_card_application_id)
          && Internal.equals(read_only_application_preferred_name, o.read_only_application_preferred_name)
          && Internal.equals(is_emv_capable_reader_present, o.is_emv_capable_reader_present)
          && Internal.equals(read_only_arpc, o.read_only_arpc);
    }

    /**
     * Same fold-by-37 as the other messages, over four fields.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (read_only_chip_card_application_id != null ? read_only_chip_card_application_id.hashCode() : 0);
        result = result * 37 + (read_only_application_preferred_name != null ? read_only_application_preferred_name.hashCode() : 0);
        result = result * 37 + (is_emv_capable_reader_present != null ? is_emv_capable_reader_present.hashCode() : 0);
        result = result * 37 + (read_only_arpc != null ? read_only_arpc.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * The two strings are sanitized, while read_only_arpc is printed through ByteString's own
     * toString.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (read_only_chip_card_application_id != null) builder.append(", read_only_chip_card_application_id=").append(Internal.sanitize(read_only_chip_card_application_id));
      if (read_only_application_preferred_name != null) builder.append(", read_only_application_preferred_name=").append(Internal.sanitize(read_only_application_preferred_name));
      if (is_emv_capable_reader_present != null) builder.append(", is_emv_capable_reader_present=").append(is_emv_capable_reader_present);
      if (read_only_arpc != null) builder.append(", read_only_arpc=").append(read_only_arpc);
      return builder.replace(0, 2, "Emv{").append('}').toString();
    }

    /**
     * The setter order here differs from the field order, which does not affect encoding, since
     * tags decide placement.
     */
    public static final class Builder extends Message.Builder<Emv, Builder> {
      public String read_only_chip_card_application_id;

      public String read_only_application_preferred_name;

      public Boolean is_emv_capable_reader_present;

      public ByteString read_only_arpc;

      public Builder() {
      }

      public Builder is_emv_capable_reader_present(Boolean is_emv_capable_reader_present) {
        this.is_emv_capable_reader_present = is_emv_capable_reader_present;
        return this;
      }

      public Builder read_only_arpc(ByteString read_only_arpc) {
        this.read_only_arpc = read_only_arpc;
        return this;
      }

      public Builder read_only_chip_card_application_id(String read_only_chip_card_application_id) {
        this.read_only_chip_card_application_id = read_only_chip_card_application_id;
        return this;
      }

      public Builder read_only_application_preferred_name(String read_only_application_preferred_name) {
        this.read_only_application_preferred_name = read_only_application_preferred_name;
        return this;
      }

      /**
       * The four-value-plus-unknown constructor is used, so no field is dropped.
       */
      @Override
      public Emv build() {
        return new Emv(read_only_chip_card_application_id, read_only_application_preferred_name, is_emv_capable_reader_present, read_only_arpc, super.buildUnknownFields());
      }
    }

    /** How the cardholder was verified at the reader. */
    public enum CardholderVerificationMethod implements WireEnum {
      /**
       * Numbering starts at 1 and has no constant for 0, so fromValue(0) returns null and a zero
       * read by this adapter takes the unknown-constant path.
       */
      NONE(1),

      SIGNATURE(2),

      OFFLINE_PIN(3),

      ONLINE_PIN(4),

      ON_DEVICE(5),

      PIN(6),

      PIN_AND_SIGNATURE(7);

      /**
       * Built like the other enum adapters, and it resolves numbers through this enum's fromValue.
       */
      public static final ProtoAdapter<CardholderVerificationMethod> ADAPTER =
          new ProtoAdapter_CardholderVerificationMethod();

      private final int value;

      CardholderVerificationMethod(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static CardholderVerificationMethod fromValue(int value) {
        // Numbers 1 to 7 map to constants. Anything else, including 0, gives null.
        switch (value) {
          case 1: return NONE;
          case 2: return SIGNATURE;
          case 3: return OFFLINE_PIN;
          case 4: return ONLINE_PIN;
          case 5: return ON_DEVICE;
          case 6: return PIN;
          case 7: return PIN_AND_SIGNATURE;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * EnumAdapter calls fromValue here, and a null becomes EnumConstantNotFoundException on
       * decode.
       */
      private static final class ProtoAdapter_CardholderVerificationMethod
          extends EnumAdapter<CardholderVerificationMethod> {
        ProtoAdapter_CardholderVerificationMethod() {
          super(CardholderVerificationMethod.class);
        }

        @Override
        protected CardholderVerificationMethod fromValue(int value) {
          return CardholderVerificationMethod.fromValue(value);
        }
      }
    }

    /**
     * Length-delimited like the other messages. With no enum fields, its decode needs no
     * unknown-constant catch.
     */
    private static final class ProtoAdapter_Emv extends ProtoAdapter<Emv> {
      public ProtoAdapter_Emv() {
        super(FieldEncoding.LENGTH_DELIMITED, Emv.class);
      }

      /**
       * Sums the four tagged sizes, where a null adds 0, plus the unknown bytes. It must match
       * encode exactly.
       */
      @Override
      public int encodedSize(Emv value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.read_only_chip_card_application_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.read_only_application_preferred_name)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_emv_capable_reader_present)
            + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.read_only_arpc)
            + value.unknownFields().size();
      }

      /**
       * Writes tags 1 to 4 in order, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, Emv value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.read_only_chip_card_application_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.read_only_application_preferred_name);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_emv_capable_reader_present);
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.read_only_arpc);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Loops until nextTag() returns -1. A repeated tag overwrites the earlier value.
       */
      @Override
      public Emv decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.read_only_chip_card_application_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.read_only_application_preferred_name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.is_emv_capable_reader_present(ProtoAdapter.BOOL.decode(reader)); break;
            // Tag 4 is read as raw bytes into a ByteString.
            case 4: builder.read_only_arpc(ProtoAdapter.BYTES.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        // Ends the message opened with this token and keeps its unknown fields.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Keeps both strings, the flag and read_only_arpc, and drops only the unknown bytes.
       */
      @Override
      public Emv redact(Emv value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The authorization the server gave a card tender: the amount authorized (less than asked in a
   * partial authorization), the total up to which no signature is needed, and the code. No schema gives the tags: they are numbered in field order.
   */
  public static final class Authorization extends Message<Authorization, Authorization.Builder> {
    /**
     * Referenced as CardTender$Authorization#ADAPTER from read_only_authorization.
     */
    public static final ProtoAdapter<Authorization> ADAPTER = new ProtoAdapter_Authorization();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, a nested Money message, written length-prefixed by Money.ADAPTER.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money authorized_money;

    /**
     * Tag 2, another Money. Both Money fields are passed through Money.ADAPTER.redact by this
     * message's redact.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money signature_optional_max_money;

    /**
     * Tag 3, a string. toString sanitizes it.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String authorization_code;

    /**
     * Supplies an empty unknown-field buffer. All three values may be null.
     */
    public Authorization(Money authorized_money, Money signature_optional_max_money, String authorization_code) {
      this(authorized_money, signature_optional_max_money, authorization_code, ByteString.EMPTY);
    }

    /**
     * Used by Builder.build() and so by decode. It stores references without copying.
     */
    public Authorization(Money authorized_money, Money signature_optional_max_money, String authorization_code, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.authorized_money = authorized_money;
      this.signature_optional_max_money = signature_optional_max_money;
      this.authorization_code = authorization_code;
    }

    /**
     * Copies the three fields by reference plus the unknown bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.authorized_money = authorized_money;
      builder.signature_optional_max_money = signature_optional_max_money;
      builder.authorization_code = authorization_code;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares both Money values through their own equals, the code string, and the unknown bytes.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Authorization)) return false;
      Authorization o = (Authorization) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(authorized_money, o.authorized_money)
          && Internal.equals(signature_optional_max_money, o.signature_optional_max_money)
          && Internal.equals(authorization_code, o.authorization_code);
    }

    /**
     * Same fold-by-37 scheme as the other messages, over three fields.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (authorized_money != null ? authorized_money.hashCode() : 0);
        result = result * 37 + (signature_optional_max_money != null ? signature_optional_max_money.hashCode() : 0);
        result = result * 37 + (authorization_code != null ? authorization_code.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Money values print through their own toString, and only the code string is sanitized.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (authorized_money != null) builder.append(", authorized_money=").append(authorized_money);
      if (signature_optional_max_money != null) builder.append(", signature_optional_max_money=").append(signature_optional_max_money);
      if (authorization_code != null) builder.append(", authorization_code=").append(Internal.sanitize(authorization_code));
      return builder.replace(0, 2, "Authorization{").append('}').toString();
    }

    /**
     * Mutable staging area. build() applies no checks, so any field may stay null.
     */
    public static final class Builder extends Message.Builder<Authorization, Builder> {
      public Money authorized_money;

      public Money signature_optional_max_money;

      public String authorization_code;

      public Builder() {
      }

      public Builder authorized_money(Money authorized_money) {
        this.authorized_money = authorized_money;
        return this;
      }

      public Builder signature_optional_max_money(Money signature_optional_max_money) {
        this.signature_optional_max_money = signature_optional_max_money;
        return this;
      }

      public Builder authorization_code(String authorization_code) {
        this.authorization_code = authorization_code;
        return this;
      }

      /**
       * Builds a new Authorization from the current values and collected unknown bytes.
       */
      @Override
      public Authorization build() {
        return new Authorization(authorized_money, signature_optional_max_money, authorization_code, super.buildUnknownFields());
      }
    }

    /**
     * Codec for Authorization, length-delimited when nested inside CardTender.
     */
    private static final class ProtoAdapter_Authorization extends ProtoAdapter<Authorization> {
      public ProtoAdapter_Authorization() {
        super(FieldEncoding.LENGTH_DELIMITED, Authorization.class);
      }

      /**
       * Money sizes come from Money.ADAPTER and include each one's tag and length prefix. A null
       * adds 0.
       */
      @Override
      public int encodedSize(Authorization value) {
        return Money.ADAPTER.encodedSizeWithTag(1, value.authorized_money)
            + Money.ADAPTER.encodedSizeWithTag(2, value.signature_optional_max_money)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.authorization_code)
            + value.unknownFields().size();
      }

      /**
       * Writes tags 1 to 3 in order, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, Authorization value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.authorized_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.signature_optional_max_money);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.authorization_code);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * A nested Money is decoded whole by Money.ADAPTER, and a second occurrence of the same tag
       * replaces the first rather than merging into it.
       */
      @Override
      public Authorization decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.authorized_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.signature_optional_max_money(Money.ADAPTER.decode(reader)); break;
            case 3: builder.authorization_code(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Each non-null Money is replaced by Money.ADAPTER.redact's result, null fields stay null
       * without that call, authorization_code is kept, and unknown bytes are dropped.
       */
      @Override
      public Authorization redact(Authorization value) {
        Builder builder = value.newBuilder();
        if (builder.authorized_money != null) builder.authorized_money = Money.ADAPTER.redact(builder.authorized_money);
        if (builder.signature_optional_max_money != null) builder.signature_optional_max_money = Money.ADAPTER.redact(builder.signature_optional_max_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The account a card payment drew on, as the buyer chose it on the reader (savings, checking,
   * credit); the same numbers as the common tender account type.
   */
  public enum AccountType implements WireEnum {
    /**
     * Wire numbers 0 to 5 with 0 as the unset constant. fromValue must stay in step with this
     * list.
     */
    UNKNOWN_ACCOUNT_TYPE(0),

    SAVINGS(1),

    CHECKING(2),

    CREDIT(3),

    EBT_CASH(4),

    EBT_FOOD(5);

    /**
     * Referenced from CardTender's account_type annotation as CardTender$AccountType#ADAPTER.
     */
    public static final ProtoAdapter<AccountType> ADAPTER = new ProtoAdapter_AccountType();

    private final int value;

    AccountType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static AccountType fromValue(int value) {
      // Numbers 0 to 5 map to constants, and anything else returns null, which triggers the
      // unknown-constant path in CardTender's decode.
      switch (value) {
        case 0: return UNKNOWN_ACCOUNT_TYPE;
        case 1: return SAVINGS;
        case 2: return CHECKING;
        case 3: return CREDIT;
        case 4: return EBT_CASH;
        case 5: return EBT_FOOD;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * EnumAdapter bridge: a null from fromValue becomes EnumConstantNotFoundException carrying the
     * raw number.
     */
    private static final class ProtoAdapter_AccountType extends EnumAdapter<AccountType> {
      ProtoAdapter_AccountType() {
        super(AccountType.class);
      }

      @Override
      protected AccountType fromValue(int value) {
        return AccountType.fromValue(value);
      }
    }
  }

  /**
   * Top-level codec. Its encode and decode hand tags 1 to 3 to the nested message adapters.
   */
  private static final class ProtoAdapter_CardTender extends ProtoAdapter<CardTender> {
    public ProtoAdapter_CardTender() {
      super(FieldEncoding.LENGTH_DELIMITED, CardTender.class);
    }

    /**
     * The card, emv and authorization sizes each include their tag and length prefix. A null field
     * adds 0, and the unknown bytes are added last.
     */
    @Override
    public int encodedSize(CardTender value) {
      return Card.ADAPTER.encodedSizeWithTag(1, value.card)
          + Emv.ADAPTER.encodedSizeWithTag(2, value.emv)
          + Authorization.ADAPTER.encodedSizeWithTag(3, value.read_only_authorization)
          + AccountType.ADAPTER.encodedSizeWithTag(4, value.account_type)
          + value.unknownFields().size();
    }

    /**
     * Writes tags 1 to 4 in order. Each nested message is written as a length prefix from its
     * encodedSize followed by its own encode output.
     */
    @Override
    public void encode(ProtoWriter writer, CardTender value) throws IOException {
      Card.ADAPTER.encodeWithTag(writer, 1, value.card);
      Emv.ADAPTER.encodeWithTag(writer, 2, value.emv);
      Authorization.ADAPTER.encodeWithTag(writer, 3, value.read_only_authorization);
      AccountType.ADAPTER.encodeWithTag(writer, 4, value.account_type);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Loops until nextTag() returns -1, building into a fresh Builder. A repeated tag replaces the
     * earlier value rather than merging with it.
     */
    @Override
    public CardTender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tags 1 to 3 each read a whole length-prefixed sub-message through the nested adapter,
          // which keeps that sub-message's own unknown fields.
          case 1: builder.card(Card.ADAPTER.decode(reader)); break;
          case 2: builder.emv(Emv.ADAPTER.decode(reader)); break;
          case 3: builder.read_only_authorization(Authorization.ADAPTER.decode(reader)); break;
          // An unrecognized account type number is caught, recorded as a varint under tag 4, and
          // account_type is left null.
          case 4: {
            try {
              builder.account_type(AccountType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Unknown tags are skipped here and returned by endMessageAndGetUnknownFields below.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Must come after the loop, with the token from beginMessage, so only this message's unknown
      // fields are attached.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Redacts card, emv and authorization through their adapters, skipping nulls. account_type is
     * copied unchanged and unknown bytes are dropped.
     */
    @Override
    public CardTender redact(CardTender value) {
      Builder builder = value.newBuilder();
      if (builder.card != null) builder.card = Card.ADAPTER.redact(builder.card);
      if (builder.emv != null) builder.emv = Emv.ADAPTER.redact(builder.emv);
      if (builder.read_only_authorization != null) builder.read_only_authorization = Authorization.ADAPTER.redact(builder.read_only_authorization);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
