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
 * The card data of a payment instrument. It holds the members that the code in the build uses: the
 * keyed card with its expiry; the other fields that the server sends are kept as unknown fields and
 * written back unchanged. No schema gives the tags: they are numbered in order.
 */
public final class CardData extends Message<CardData, CardData.Builder> {
  public static final ProtoAdapter<CardData> ADAPTER = new ProtoAdapter_CardData();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.CardData$KeyedCard#ADAPTER"
  )
  public final KeyedCard keyed_card;

  public CardData(KeyedCard keyed_card) {
    this(keyed_card, ByteString.EMPTY);
  }

  public CardData(KeyedCard keyed_card, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.keyed_card = keyed_card;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.keyed_card = keyed_card;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CardData)) return false;
    CardData o = (CardData) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(keyed_card, o.keyed_card);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (keyed_card != null ? keyed_card.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (keyed_card != null) builder.append(", keyed_card=").append(keyed_card);
    return builder.replace(0, 2, "CardData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CardData, Builder> {
    public KeyedCard keyed_card;

    public Builder() {
    }

    public Builder keyed_card(KeyedCard keyed_card) {
      this.keyed_card = keyed_card;
      return this;
    }

    @Override
    public CardData build() {
      return new CardData(keyed_card, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CardData extends ProtoAdapter<CardData> {
    public ProtoAdapter_CardData() {
      super(FieldEncoding.LENGTH_DELIMITED, CardData.class);
    }

    @Override
    public int encodedSize(CardData value) {
      return KeyedCard.ADAPTER.encodedSizeWithTag(1, value.keyed_card)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CardData value) throws IOException {
      KeyedCard.ADAPTER.encodeWithTag(writer, 1, value.keyed_card);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CardData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.keyed_card(KeyedCard.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CardData redact(CardData value) {
      Builder builder = value.newBuilder();
      if (builder.keyed_card != null) builder.keyed_card = KeyedCard.ADAPTER.redact(builder.keyed_card);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A card entered by hand: its number (as text or as raw UTF-8 bytes), expiry, cvv and postal code.
   */
  public static final class KeyedCard extends Message<KeyedCard, KeyedCard.Builder> {
    public static final ProtoAdapter<KeyedCard> ADAPTER = new ProtoAdapter_KeyedCard();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String card_number;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.CardData$KeyedCard$Expiry#ADAPTER"
    )
    public final Expiry expiry;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cvv;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String postal_code;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString raw_card_number_utf8;

    public KeyedCard(String card_number, Expiry expiry, String cvv, String postal_code, ByteString raw_card_number_utf8) {
      this(card_number, expiry, cvv, postal_code, raw_card_number_utf8, ByteString.EMPTY);
    }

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
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(card_number, o.card_number)
          && Internal.equals(expiry, o.expiry)
          && Internal.equals(cvv, o.cvv)
          && Internal.equals(postal_code, o.postal_code)
          && Internal.equals(raw_card_number_utf8, o.raw_card_number_utf8);
    }

    @Override
    public int hashCode() {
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
      if (card_number != null) builder.append(", card_number=").append(card_number);
      if (expiry != null) builder.append(", expiry=").append(expiry);
      if (cvv != null) builder.append(", cvv=").append(cvv);
      if (postal_code != null) builder.append(", postal_code=").append(postal_code);
      if (raw_card_number_utf8 != null) builder.append(", raw_card_number_utf8=").append(raw_card_number_utf8);
      return builder.replace(0, 2, "KeyedCard{").append('}').toString();
    }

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
        return new KeyedCard(card_number, expiry, cvv, postal_code, raw_card_number_utf8, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_KeyedCard extends ProtoAdapter<KeyedCard> {
      public ProtoAdapter_KeyedCard() {
        super(FieldEncoding.LENGTH_DELIMITED, CardData.KeyedCard.class);
      }

      @Override
      public int encodedSize(KeyedCard value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.card_number)
            + Expiry.ADAPTER.encodedSizeWithTag(2, value.expiry)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.cvv)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.postal_code)
            + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.raw_card_number_utf8)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, KeyedCard value) throws IOException {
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
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.card_number(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.expiry(Expiry.ADAPTER.decode(reader)); break;
            case 3: builder.cvv(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.postal_code(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.raw_card_number_utf8(ProtoAdapter.BYTES.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public KeyedCard redact(KeyedCard value) {
        Builder builder = value.newBuilder();
        if (builder.expiry != null) builder.expiry = Expiry.ADAPTER.redact(builder.expiry);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The expiry of a keyed card: its month and year as the card shows them.
     */
    public static final class Expiry extends Message<Expiry, Expiry.Builder> {
      public static final ProtoAdapter<Expiry> ADAPTER = new ProtoAdapter_Expiry();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String month;

      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String year;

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
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(month, o.month)
            && Internal.equals(year, o.year);
      }

      @Override
      public int hashCode() {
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
        if (month != null) builder.append(", month=").append(month);
        if (year != null) builder.append(", year=").append(year);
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
          return new Expiry(month, year, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Expiry extends ProtoAdapter<Expiry> {
        public ProtoAdapter_Expiry() {
          super(FieldEncoding.LENGTH_DELIMITED, CardData.KeyedCard.Expiry.class);
        }

        @Override
        public int encodedSize(Expiry value) {
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.month)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.year)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Expiry value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.month);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.year);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Expiry decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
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
    UNKNOWN(0),

    UNENCRYPTED(1),

    O1(2),

    R4(3),

    R6(4),

    A10(5),

    X2(6),

    T2(7),

    R12(8),

    ENCRYPTED_KEYED(9),

    MCR(10),

    T3(11),

    R41(12),

    R42(13),

    KEYED(14);

    public static final ProtoAdapter<ReaderType> ADAPTER = new ProtoAdapter_ReaderType();

    private final int value;

    private ReaderType(int value) {
      this.value = value;
    }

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
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ReaderType extends EnumAdapter<ReaderType> {
      ProtoAdapter_ReaderType() {
        super(ReaderType.class);
      }

      @Override
      protected ReaderType fromValue(int value) {
        return ReaderType.fromValue(value);
      }
    }
  }
}
