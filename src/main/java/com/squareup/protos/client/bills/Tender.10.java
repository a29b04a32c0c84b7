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
 * Wire message for a single tender. Its payment details are held in the nested Method message.
 */
public final class Tender extends Message<Tender, Tender.Builder> {
  public static final ProtoAdapter<Tender> ADAPTER = new ProtoAdapter_Tender();

  /**
   * Payment method of this tender.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.Tender$Method#ADAPTER"
  )
  public final Method method;

  /**
   * Holds one slot per tender kind, each under its own wire tag. Tags 1 and 9 are not used by any
   * slot. Tags must stay stable for data that has already been encoded.
   */
  public static final class Method extends Message<Method, Method.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Method> ADAPTER = new ProtoAdapter_Method();

    /**
     * A card charge.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.CardTender#ADAPTER"
    )
    public final CardTender card_tender;

    /**
     * A cash payment.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.bills.CashTender#ADAPTER"
    )
    public final CashTender cash_tender;

    /**
     * A no-sale tender.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.client.bills.NoSaleTender#ADAPTER"
    )
    public final NoSaleTender no_sale_tender;

    /**
     * Any other kind of tender.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.client.bills.OtherTender#ADAPTER"
    )
    public final OtherTender other_tender;

    /**
     * A wallet tender.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.client.bills.WalletTender#ADAPTER"
    )
    public final WalletTender wallet_tender;

    @WireField(
        tag = 7,
        adapter = "com.squareup.protos.client.bills.GenericTender#ADAPTER"
    )
    public final GenericTender read_only_generic_tender;

    /**
     * A zero amount tender.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.protos.client.bills.ZeroAmountTender#ADAPTER"
    )
    public final ZeroAmountTender zero_amount_tender;

    /**
     * An external tender.
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.protos.client.bills.ExternalTender#ADAPTER"
    )
    public final ExternalTender external_tender;

    /**
     * A Square Capital charge.
     */
    @WireField(
        tag = 11,
        adapter = "com.squareup.protos.client.bills.SquareCapitalTender#ADAPTER"
    )
    public final SquareCapitalTender square_capital_tender;

    @WireField(
        tag = 12,
        adapter = "com.squareup.protos.client.bills.PushTender#ADAPTER"
    )
    public final PushTender push_tender;

    public Method(CardTender card_tender, CashTender cash_tender, NoSaleTender no_sale_tender,
        OtherTender other_tender, WalletTender wallet_tender, GenericTender read_only_generic_tender,
        ZeroAmountTender zero_amount_tender, ExternalTender external_tender,
        SquareCapitalTender square_capital_tender, PushTender push_tender) {
      // Used when there are no unrecognised fields to carry. It delegates with an empty
      // unknown-field set.
      this(card_tender, cash_tender, no_sale_tender, other_tender, wallet_tender, read_only_generic_tender, zero_amount_tender, external_tender, square_capital_tender, push_tender, ByteString.EMPTY);
    }

    public Method(CardTender card_tender, CashTender cash_tender, NoSaleTender no_sale_tender,
        OtherTender other_tender, WalletTender wallet_tender, GenericTender read_only_generic_tender,
        ZeroAmountTender zero_amount_tender, ExternalTender external_tender,
        SquareCapitalTender square_capital_tender, PushTender push_tender, ByteString unknownFields) {
      // Every tender slot is optional and may be null. Nothing here enforces that only one slot is
      // set, so any number of them can be filled at once.
      super(ADAPTER, unknownFields);
      this.card_tender = card_tender;
      this.cash_tender = cash_tender;
      this.no_sale_tender = no_sale_tender;
      this.other_tender = other_tender;
      this.wallet_tender = wallet_tender;
      this.read_only_generic_tender = read_only_generic_tender;
      this.zero_amount_tender = zero_amount_tender;
      this.external_tender = external_tender;
      this.square_capital_tender = square_capital_tender;
      this.push_tender = push_tender;
    }

    @Override
    public Builder newBuilder() {
      // Copies every field, including unknown fields, so that build() on an unchanged builder
      // returns a message equal to this one.
      Builder builder = new Builder();
      builder.card_tender = card_tender;
      builder.cash_tender = cash_tender;
      builder.no_sale_tender = no_sale_tender;
      builder.other_tender = other_tender;
      builder.wallet_tender = wallet_tender;
      builder.read_only_generic_tender = read_only_generic_tender;
      builder.zero_amount_tender = zero_amount_tender;
      builder.external_tender = external_tender;
      builder.square_capital_tender = square_capital_tender;
      builder.push_tender = push_tender;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Method)) return false;
      Method o = (Method) other;
      // Unknown fields take part in equality. Two messages with the same known tenders are not
      // equal if they carried different unrecognised bytes.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(card_tender, o.card_tender)
          && Internal.equals(cash_tender, o.cash_tender)
          && Internal.equals(no_sale_tender, o.no_sale_tender)
          && Internal.equals(other_tender, o.other_tender)
          && Internal.equals(wallet_tender, o.wallet_tender)
          && Internal.equals(read_only_generic_tender, o.read_only_generic_tender)
          && Internal.equals(zero_amount_tender, o.zero_amount_tender)
          && Internal.equals(external_tender, o.external_tender)
          && Internal.equals(square_capital_tender, o.square_capital_tender)
          && Internal.equals(push_tender, o.push_tender);
    }

    @Override
    public int hashCode() {
      // The hash is computed once and cached in the hashCode field inherited from Message. A value
      // of 0 means it has not been computed yet. If the real hash happens to be 0, it is simply
      // recomputed on each call, which still gives the right answer. Caching is sound only because
      // every field is final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step multiplies by 37 and adds the next field's hash, using 0 for a null field. Two
        // instances that are equal under equals() therefore always produce the same hash.
        result = result * 37 + (card_tender != null ? card_tender.hashCode() : 0);
        result = result * 37 + (cash_tender != null ? cash_tender.hashCode() : 0);
        result = result * 37 + (no_sale_tender != null ? no_sale_tender.hashCode() : 0);
        result = result * 37 + (other_tender != null ? other_tender.hashCode() : 0);
        result = result * 37 + (wallet_tender != null ? wallet_tender.hashCode() : 0);
        result = result * 37 + (read_only_generic_tender != null ? read_only_generic_tender.hashCode() : 0);
        result = result * 37 + (zero_amount_tender != null ? zero_amount_tender.hashCode() : 0);
        result = result * 37 + (external_tender != null ? external_tender.hashCode() : 0);
        result = result * 37 + (square_capital_tender != null ? square_capital_tender.hashCode() : 0);
        result = result * 37 + (push_tender != null ? push_tender.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (card_tender != null) builder.append(", card_tender=").append(card_tender);
      if (cash_tender != null) builder.append(", cash_tender=").append(cash_tender);
      if (no_sale_tender != null) builder.append(", no_sale_tender=").append(no_sale_tender);
      if (other_tender != null) builder.append(", other_tender=").append(other_tender);
      if (wallet_tender != null) builder.append(", wallet_tender=").append(wallet_tender);
      if (read_only_generic_tender != null) builder.append(", read_only_generic_tender=").append(read_only_generic_tender);
      if (zero_amount_tender != null) builder.append(", zero_amount_tender=").append(zero_amount_tender);
      if (external_tender != null) builder.append(", external_tender=").append(external_tender);
      if (square_capital_tender != null) builder.append(", square_capital_tender=").append(square_capital_tender);
      if (push_tender != null) builder.append(", push_tender=").append(push_tender);
      // Every part is appended with a leading ", ". Replacing the first two characters turns ",
      // card_tender=…" into "Method{card_tender=…". When no field is set, the builder is empty,
      // and the replace yields "Method{}".
      return builder.replace(0, 2, "Method{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Method, Builder> {
      public CardTender card_tender;

      public CashTender cash_tender;

      public NoSaleTender no_sale_tender;

      public OtherTender other_tender;

      public WalletTender wallet_tender;

      public GenericTender read_only_generic_tender;

      public ZeroAmountTender zero_amount_tender;

      public ExternalTender external_tender;

      public SquareCapitalTender square_capital_tender;

      public PushTender push_tender;

      public Builder card_tender(CardTender card_tender) {
        this.card_tender = card_tender;
        return this;
      }

      public Builder cash_tender(CashTender cash_tender) {
        this.cash_tender = cash_tender;
        return this;
      }

      public Builder no_sale_tender(NoSaleTender no_sale_tender) {
        this.no_sale_tender = no_sale_tender;
        return this;
      }

      public Builder other_tender(OtherTender other_tender) {
        this.other_tender = other_tender;
        return this;
      }

      public Builder wallet_tender(WalletTender wallet_tender) {
        this.wallet_tender = wallet_tender;
        return this;
      }

      public Builder read_only_generic_tender(GenericTender read_only_generic_tender) {
        this.read_only_generic_tender = read_only_generic_tender;
        return this;
      }

      public Builder zero_amount_tender(ZeroAmountTender zero_amount_tender) {
        this.zero_amount_tender = zero_amount_tender;
        return this;
      }

      public Builder external_tender(ExternalTender external_tender) {
        this.external_tender = external_tender;
        return this;
      }

      public Builder square_capital_tender(SquareCapitalTender square_capital_tender) {
        this.square_capital_tender = square_capital_tender;
        return this;
      }

      public Builder push_tender(PushTender push_tender) {
        this.push_tender = push_tender;
        return this;
      }

      @Override
      public Method build() {
        // Builds from whatever the builder holds, with no validation. Slots that were never set
        // stay null.
        return new Method(card_tender, cash_tender, no_sale_tender, other_tender, wallet_tender, read_only_generic_tender, zero_amount_tender, external_tender, square_capital_tender, push_tender, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Method extends ProtoAdapter<Method> {
      public ProtoAdapter_Method() {
        // Method travels on the wire as a length-delimited nested message.
        super(FieldEncoding.LENGTH_DELIMITED, Method.class);
      }

      @Override
      public int encodedSize(Method value) {
        // A null field contributes nothing to the size, so only the tenders that are set count
        // toward the length. This sum has to match what encode writes byte for byte, since it is
        // used for the length prefix of the message.
        return CardTender.ADAPTER.encodedSizeWithTag(2, value.card_tender)
            + CashTender.ADAPTER.encodedSizeWithTag(3, value.cash_tender)
            + NoSaleTender.ADAPTER.encodedSizeWithTag(4, value.no_sale_tender)
            + OtherTender.ADAPTER.encodedSizeWithTag(5, value.other_tender)
            + WalletTender.ADAPTER.encodedSizeWithTag(6, value.wallet_tender)
            + GenericTender.ADAPTER.encodedSizeWithTag(7, value.read_only_generic_tender)
            + ZeroAmountTender.ADAPTER.encodedSizeWithTag(8, value.zero_amount_tender)
            + ExternalTender.ADAPTER.encodedSizeWithTag(10, value.external_tender)
            + SquareCapitalTender.ADAPTER.encodedSizeWithTag(11, value.square_capital_tender)
            + PushTender.ADAPTER.encodedSizeWithTag(12, value.push_tender)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Method value) throws IOException {
        CardTender.ADAPTER.encodeWithTag(writer, 2, value.card_tender);
        CashTender.ADAPTER.encodeWithTag(writer, 3, value.cash_tender);
        NoSaleTender.ADAPTER.encodeWithTag(writer, 4, value.no_sale_tender);
        OtherTender.ADAPTER.encodeWithTag(writer, 5, value.other_tender);
        WalletTender.ADAPTER.encodeWithTag(writer, 6, value.wallet_tender);
        GenericTender.ADAPTER.encodeWithTag(writer, 7, value.read_only_generic_tender);
        ZeroAmountTender.ADAPTER.encodeWithTag(writer, 8, value.zero_amount_tender);
        ExternalTender.ADAPTER.encodeWithTag(writer, 10, value.external_tender);
        SquareCapitalTender.ADAPTER.encodeWithTag(writer, 11, value.square_capital_tender);
        PushTender.ADAPTER.encodeWithTag(writer, 12, value.push_tender);
        // Unknown fields are written last, after every known tag, in the same order they are
        // counted in encodedSize.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Method decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Reads tags until nextTag returns -1, which marks the end of this length-delimited
        // message. If a tag appears twice, the later value replaces the earlier one, because each
        // case calls the builder setter again. Tags 1 and 9 have no case here, so they fall to the
        // default branch along with any other unlisted tag.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 2: builder.card_tender(CardTender.ADAPTER.decode(reader)); break;
            case 3: builder.cash_tender(CashTender.ADAPTER.decode(reader)); break;
            case 4: builder.no_sale_tender(NoSaleTender.ADAPTER.decode(reader)); break;
            case 5: builder.other_tender(OtherTender.ADAPTER.decode(reader)); break;
            case 6: builder.wallet_tender(WalletTender.ADAPTER.decode(reader)); break;
            case 7: builder.read_only_generic_tender(GenericTender.ADAPTER.decode(reader)); break;
            case 8: builder.zero_amount_tender(ZeroAmountTender.ADAPTER.decode(reader)); break;
            case 10: builder.external_tender(ExternalTender.ADAPTER.decode(reader)); break;
            case 11: builder.square_capital_tender(SquareCapitalTender.ADAPTER.decode(reader)); break;
            case 12: builder.push_tender(PushTender.ADAPTER.decode(reader)); break;
            default: {
              // Unlisted tags are read rather than skipped silently. This keeps the reader at the
              // right offset and keeps their bytes, so they can be written out again on encode.
              reader.readUnknownField(tag);
            }
          }
        }
        // The unknown fields gathered since beginMessage are attached to the builder. A decode
        // followed by an encode then carries fields this class does not model.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Method redact(Method value) {
        Builder builder = value.newBuilder();
        if (builder.card_tender != null) builder.card_tender = CardTender.ADAPTER.redact(builder.card_tender);
        if (builder.cash_tender != null) builder.cash_tender = CashTender.ADAPTER.redact(builder.cash_tender);
        if (builder.no_sale_tender != null) builder.no_sale_tender = NoSaleTender.ADAPTER.redact(builder.no_sale_tender);
        if (builder.other_tender != null) builder.other_tender = OtherTender.ADAPTER.redact(builder.other_tender);
        if (builder.wallet_tender != null) builder.wallet_tender = WalletTender.ADAPTER.redact(builder.wallet_tender);
        if (builder.read_only_generic_tender != null) builder.read_only_generic_tender = GenericTender.ADAPTER.redact(builder.read_only_generic_tender);
        if (builder.zero_amount_tender != null) builder.zero_amount_tender = ZeroAmountTender.ADAPTER.redact(builder.zero_amount_tender);
        if (builder.external_tender != null) builder.external_tender = ExternalTender.ADAPTER.redact(builder.external_tender);
        if (builder.square_capital_tender != null) builder.square_capital_tender = SquareCapitalTender.ADAPTER.redact(builder.square_capital_tender);
        if (builder.push_tender != null) builder.push_tender = PushTender.ADAPTER.redact(builder.push_tender);
        // Redaction drops all unknown fields along with redacting each set nested tender. Unknown
        // bytes might hold data that should be redacted, and this code cannot inspect them.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The state of the tender.
   */
  public enum State implements WireEnum {
    UNKNOWN_STATE(0),

    LOST(1),

    /**
     * Waiting for the merchant to enter a tip.
     */
    AWAITING_MERCHANT_TIP(2),

    /**
     * Waiting for the customer to enter a tip.
     */
    AWAITING_CUSTOMER_TIP(3),

    SETTLED(4);

    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    private State(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number to a State. For a number outside 0 through 4 it returns null instead of
     * throwing, so callers must handle null.
     */
    public static State fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN_STATE;
        case 1: return LOST;
        case 2: return AWAITING_MERCHANT_TIP;
        case 3: return AWAITING_CUSTOMER_TIP;
        case 4: return SETTLED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_State extends EnumAdapter<State> {
      ProtoAdapter_State() {
        super(State.class);
      }

      @Override
      protected State fromValue(int value) {
        return State.fromValue(value);
      }
    }
  }

  /**
   * Tender kinds as wire numbers. The numbers are not the same as the tags of the Method fields.
   * For example, CARD is 1 while card_tender uses tag 2, so the two cannot be swapped for one
   * another.
   */
  public enum Type implements WireEnum {
    UNKNOWN(0),

    CARD(1),

    CASH(2),

    NO_SALE(3),

    OTHER(4),

    /**
     * A wallet tender
     */
    WALLET(5),

    /**
     * A generic payment method
     */
    GENERIC(6),

    /**
     * A zero-amount payment
     */
    ZERO_AMOUNT(7),

    /**
     * An external payment
     */
    EXTERNAL(9),

    /**
     * A Square Capital payment
     */
    SQUARE_CAPITAL(10),

    /**
     * A "push" payment
     */
    PUSH(11);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    private Type(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number to a Type. The numbers are 0 through 7 and then 9 through 11; 8 has no
     * constant and, like any other unlisted number, returns null.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return CARD;
        case 2: return CASH;
        case 3: return NO_SALE;
        case 4: return OTHER;
        case 5: return WALLET;
        case 6: return GENERIC;
        case 7: return ZERO_AMOUNT;
        case 9: return EXTERNAL;
        case 10: return SQUARE_CAPITAL;
        case 11: return PUSH;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class);
      }

      @Override
      protected Type fromValue(int value) {
        return Type.fromValue(value);
      }
    }
  }
}
