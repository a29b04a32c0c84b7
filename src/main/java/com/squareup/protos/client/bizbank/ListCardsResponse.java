/*
 * Defines a protocol-buffer message that carries a list of card records and a status. It also
 * defines the nested card record, its state enum, the builders, and the adapters that size, write,
 * read and redact both messages. Values are made through a Builder's setters and build(), or by an
 * adapter's decode, which fills a Builder tag by tag and keeps unrecognised fields as unknown
 * bytes. Encoding writes known fields in tag order and then those unknown bytes, and encodedSize
 * must add up to exactly what encode writes. Built messages have final fields, and newBuilder
 * copies them back into a fresh Builder for edits.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.client.Status;
import com.squareup.protos.client.bills.CardTender;

import java.io.IOException;
import java.util.List;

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

public final class ListCardsResponse extends Message<ListCardsResponse, ListCardsResponse.Builder> {
  /**
   * This is the one shared adapter, passed to the superclass constructor and named in WireField
   * annotation strings, so its name and the class path must stay as they are.
   */
  public static final ProtoAdapter<ListCardsResponse> ADAPTER = new ProtoAdapter_ListCardsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * This is a repeated field with tag 1, and each tag-1 entry read from the wire becomes one
   * element, in arrival order.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bizbank.ListCardsResponse$CardData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CardData> cards;

  /**
   * Tag 2 may be null when the field was absent from the input or never set on the Builder.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  public ListCardsResponse(List<CardData> cards, Status status) {
    this(cards, status, ByteString.EMPTY);
  }

  /**
   * Both Builder.build and the shorter constructor end here. The list goes through
   * Internal.immutableCopyOf, while status is kept as given.
   */
  public ListCardsResponse(List<CardData> cards, Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cards = Internal.immutableCopyOf("cards", cards);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cards = Internal.copyOf(cards);
    builder.status = status;
    // Carrying the unknown fields over keeps unrecognised fields when a message is edited and
    // rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListCardsResponse)) return false;
    ListCardsResponse o = (ListCardsResponse) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && cards.equals(o.cards)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The hashCode field caches the result, and 0 means not yet computed, so a message whose real
    // hash is 0 recomputes on every call. For example, unknown-field hash h, cards hash c and a
    // null status give (h*37+c)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + cards.hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present part gets a ", " prefix, and the replace below swaps the first two characters
    // for the class name. With only status set the result is "ListCardsResponse{status=...}", and
    // with nothing set it is "ListCardsResponse{}".
    if (!cards.isEmpty()) builder.append(", cards=").append(cards);
    if (status != null) builder.append(", status=").append(status);
    return builder.replace(0, 2, "ListCardsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListCardsResponse, Builder> {
    public List<CardData> cards;

    public Status status;

    public Builder() {
      // The Builder starts with an empty mutable list, so decode can add cards without a null
      // check.
      cards = Internal.newMutableList();
    }

    public Builder cards(List<CardData> cards) {
      // Null elements are rejected here, and the list object itself is stored as given.
      Internal.checkElementsNotNull(cards);
      this.cards = cards;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public ListCardsResponse build() {
      // super.buildUnknownFields collects any unknown fields added to this Builder so they reach
      // the built message.
      return new ListCardsResponse(cards, status, super.buildUnknownFields());
    }
  }

  /**
   * This is one card record, and the outer message's repeated field refers to its ADAPTER by name.
   */
  public static final class CardData extends Message<CardData, CardData.Builder> {
    public static final ProtoAdapter<CardData> ADAPTER = new ProtoAdapter_CardData();

    private static final long serialVersionUID = 0L;

    public static final CardState DEFAULT_CARD_STATE = CardState.UNKNOWN;

    public static final CardTender.Card.Brand DEFAULT_CARD_BRAND = CardTender.Card.Brand.UNKNOWN_BRAND;

    public static final String DEFAULT_CARD_TOKEN = "";

    public static final String DEFAULT_PAN_LAST_FOUR = "";

    public static final String DEFAULT_NAME_ON_CARD = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String card_token;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bizbank.ListCardsResponse$CardData$CardState#ADAPTER"
    )
    public final CardState card_state;

    /**
     * This field is marked redacted, so toString masks it and the adapter's redact clears it;
     * name_on_card below is treated the same way.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.bills.CardTender$Card$Brand#ADAPTER",
        redacted = true
    )
    public final CardTender.Card.Brand card_brand;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pan_last_four;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String name_on_card;

    public CardData(String card_token, CardState card_state, CardTender.Card.Brand card_brand,
        String pan_last_four, String name_on_card) {
      this(card_token, card_state, card_brand, pan_last_four, name_on_card, ByteString.EMPTY);
    }

    public CardData(String card_token, CardState card_state, CardTender.Card.Brand card_brand,
        String pan_last_four, String name_on_card, ByteString unknownFields) {
      // Fields are stored as given, and any of them may be null, since neither this constructor
      // nor the Builder checks them.
      super(ADAPTER, unknownFields);
      this.card_token = card_token;
      this.card_state = card_state;
      this.card_brand = card_brand;
      this.pan_last_four = pan_last_four;
      this.name_on_card = name_on_card;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.card_token = card_token;
      builder.card_state = card_state;
      builder.card_brand = card_brand;
      builder.pan_last_four = pan_last_four;
      builder.name_on_card = name_on_card;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CardData)) return false;
      CardData o = (CardData) other;
      // Every field and the unknown fields must match, so cards that differ only in unrecognised
      // bytes are unequal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(card_token, o.card_token)
          && Internal.equals(card_state, o.card_state)
          && Internal.equals(card_brand, o.card_brand)
          && Internal.equals(pan_last_four, o.pan_last_four)
          && Internal.equals(name_on_card, o.name_on_card);
    }

    @Override
    public int hashCode() {
      // This uses the same cached scheme as the outer message: fields are folded in declaration
      // order with multiplier 37 and 0 for each null. For an all-null card the result is the
      // unknown-field hash times 37 to the fifth power.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (card_token != null ? card_token.hashCode() : 0);
        result = result * 37 + (card_state != null ? card_state.hashCode() : 0);
        result = result * 37 + (card_brand != null ? card_brand.hashCode() : 0);
        result = result * 37 + (pan_last_four != null ? pan_last_four.hashCode() : 0);
        result = result * 37 + (name_on_card != null ? name_on_card.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (card_token != null) builder.append(", card_token=").append(card_token);
      if (card_state != null) builder.append(", card_state=").append(card_state);
      // Redacted fields print only a fixed mask when present, so their values do not appear in
      // this string.
      if (card_brand != null) builder.append(", card_brand=██");
      if (pan_last_four != null) builder.append(", pan_last_four=").append(pan_last_four);
      if (name_on_card != null) builder.append(", name_on_card=██");
      return builder.replace(0, 2, "CardData{").append('}').toString();
    }

    /**
     * Each state's wire number is the integer passed to its constructor. fromValue must map the
     * same numbers, so any new constant needs a matching case there.
     */
    public enum CardState implements WireEnum {
      UNKNOWN(0),

      ACTIVE(1),

      DISABLED(2),

      TERMINATED(3),

      SUSPENDED(4),

      VERIFIED(5),

      ISSUED(6),

      UNDELIVERABLE(7),

      SHIPPED(8),

      CANCELLED(9),

      REJECTED(10),

      DESTROYED(11),

      ACTIVE_PENDING_2FA(12),

      REVIEW_PENDING(13),

      CUSTOMIZATION_APPROVED(14),

      CUSTOMIZATION_DENIED(15);

      public static final ProtoAdapter<CardState> ADAPTER = new ProtoAdapter_CardState();

      private final int value;

      private CardState(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Any number outside 0 to 15 returns null, which the enum adapter reports as an unrecognised
       * value; for example, 16 yields null.
       */
      public static CardState fromValue(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return ACTIVE;
          case 2: return DISABLED;
          case 3: return TERMINATED;
          case 4: return SUSPENDED;
          case 5: return VERIFIED;
          case 6: return ISSUED;
          case 7: return UNDELIVERABLE;
          case 8: return SHIPPED;
          case 9: return CANCELLED;
          case 10: return REJECTED;
          case 11: return DESTROYED;
          case 12: return ACTIVE_PENDING_2FA;
          case 13: return REVIEW_PENDING;
          case 14: return CUSTOMIZATION_APPROVED;
          case 15: return CUSTOMIZATION_DENIED;
          default: return null;
        }
      }

      /**
       * decode uses this adapter for tag 2, and it resolves each read number through fromValue.
       */
      private static final class ProtoAdapter_CardState extends EnumAdapter<CardState> {
        ProtoAdapter_CardState() {
          super(CardState.class);
        }

        @Override
        protected CardState fromValue(int value) {
          return CardState.fromValue(value);
        }
      }
    }

    /**
     * This is the mutable counterpart that decode or callers fill in, and all its fields start as
     * null.
     */
    public static final class Builder extends Message.Builder<CardData, Builder> {
      public String card_token;

      public CardState card_state;

      public CardTender.Card.Brand card_brand;

      public String pan_last_four;

      public String name_on_card;

      public Builder() {
      }

      public Builder card_token(String card_token) {
        this.card_token = card_token;
        return this;
      }

      public Builder card_state(CardState card_state) {
        this.card_state = card_state;
        return this;
      }

      public Builder card_brand(CardTender.Card.Brand card_brand) {
        this.card_brand = card_brand;
        return this;
      }

      public Builder pan_last_four(String pan_last_four) {
        this.pan_last_four = pan_last_four;
        return this;
      }

      public Builder name_on_card(String name_on_card) {
        this.name_on_card = name_on_card;
        return this;
      }

      @Override
      public CardData build() {
        return new CardData(card_token, card_state, card_brand, pan_last_four, name_on_card, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CardData extends ProtoAdapter<CardData> {
      public ProtoAdapter_CardData() {
        super(FieldEncoding.LENGTH_DELIMITED, CardData.class);
      }

      @Override
      public int encodedSize(CardData value) {
        // The total must equal the bytes encode writes below: one tagged entry per field plus the
        // raw unknown-field bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.card_token)
            + CardState.ADAPTER.encodedSizeWithTag(2, value.card_state)
            + CardTender.Card.Brand.ADAPTER.encodedSizeWithTag(3, value.card_brand)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.pan_last_four)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.name_on_card)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CardData value) throws IOException {
        // Known fields go out in tag order 1 to 5, then the unknown bytes are appended verbatim,
        // so fields that were read but not recognised survive a decode-encode round trip.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_token);
        CardState.ADAPTER.encodeWithTag(writer, 2, value.card_state);
        CardTender.Card.Brand.ADAPTER.encodeWithTag(writer, 3, value.card_brand);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pan_last_four);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name_on_card);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CardData decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after
        // the loop, and nextTag returns -1 at the end of this message.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.card_token(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                // A number with no CardState constant is not dropped. It is stored as an unknown
                // varint under tag 2, so a state of 16, for example, is written back unchanged on
                // re-encode.
                builder.card_state(CardState.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: {
              try {
                // Brand values without a constant are kept as unknown varints in the same way as
                // card states.
                builder.card_brand(CardTender.Card.Brand.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: builder.pan_last_four(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.name_on_card(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Any other tag is read via readUnknownField and is part of the unknown fields
              // returned at the end.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CardData redact(CardData value) {
        // Redaction starts from a full copy of the card, then clears the two fields marked
        // redacted and drops all unknown fields.
        Builder builder = value.newBuilder();
        builder.card_brand = null;
        builder.name_on_card = null;
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_ListCardsResponse extends ProtoAdapter<ListCardsResponse> {
    public ProtoAdapter_ListCardsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListCardsResponse.class);
    }

    @Override
    public int encodedSize(ListCardsResponse value) {
      // asRepeated sizes and writes each card as its own tag-1 entry, which matches decode adding
      // one element per tag-1 occurrence.
      return CardData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cards)
          + Status.ADAPTER.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListCardsResponse value) throws IOException {
      CardData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cards);
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListCardsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each card is added straight to the list the no-argument Builder constructor created,
          // so repeated tags accumulate in order.
          case 1: builder.cards.add(CardData.ADAPTER.decode(reader)); break;
          case 2: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields gathered while reading are attached before build, so they are re-emitted by
      // encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListCardsResponse redact(ListCardsResponse value) {
      Builder builder = value.newBuilder();
      // Each card is replaced by its redacted form, and status is redacted only when present
      // because it may be null.
      Internal.redactElements(builder.cards, CardData.ADAPTER);
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
