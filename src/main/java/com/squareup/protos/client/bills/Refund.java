/*
 * Models a refund as a protobuf message with ten optional fields, three levels deep through
 * Destination and GiftCardDestination, and each level has its own adapter. Decode fills a Builder,
 * keeping unmatched tags and unmapped enum numbers as unknown bytes; build then turns the Builder
 * into an immutable Refund. Encode writes tags 1 to 10 in order, followed by the kept bytes.
 * newBuilder copies a Refund back into a Builder so it can be edited, and redact passes each
 * nested message to its own adapter while keeping strings and enums and dropping unknown bytes.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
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
 * A refund of a bill: its ids, reason, state, the tender it goes back to, who asked for it and when,
 * the amount, and where the money goes when it is not the tender. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class Refund extends Message<Refund, Refund.Builder> {
  /**
   * This is created during class initialisation, ahead of any Refund, and each constructor passes
   * it to Message.
   */
  public static final ProtoAdapter<Refund> ADAPTER = new ProtoAdapter_Refund();

  private static final long serialVersionUID = 0L;

  /**
   * This is ReasonOption's value 0. Neither build nor decode puts it into reason_option, which
   * stays null when tag 3 is absent.
   */
  public static final ReasonOption DEFAULT_REASON_OPTION = ReasonOption.UNKNOWN_REASON;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair refund_id_pair;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reason;

  /**
   * A decoded number outside 0 to 6 never lands here; decode keeps it as unknown field 3 and
   * leaves this field null.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.Refund$ReasonOption#ADAPTER"
  )
  public final ReasonOption reason_option;

  /**
   * A number outside 0 to 4 likewise becomes unknown field 4.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.Refund$State#ADAPTER"
  )
  public final State state;

  /**
   * This is carried as a plain string. redact leaves it as it is, because only message-typed
   * fields are passed to an adapter's redact.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String write_only_linked_bill_server_token;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String write_only_linked_tender_server_token;

  /**
   * This is a nested message: decode hands its bytes to CreatorDetails.ADAPTER, and redact hands
   * it to that adapter's redact.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
  )
  public final CreatorDetails write_only_creator_details;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date write_only_requested_at;

  /**
   * This is a nested message that is encoded only when non-null; nothing in this class checks its
   * value.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money write_only_amount;

  /**
   * Tag 10 nests a Destination, which in turn may nest a GiftCardDestination. Encode, decode and
   * redact each call down through these levels' adapters in turn.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.client.bills.Refund$Destination#ADAPTER"
  )
  public final Destination read_only_destination;

  /**
   * Passes ByteString.EMPTY as the unknown bytes; the longer form below also takes the bytes that
   * decode collected.
   */
  public Refund(IdPair refund_id_pair, String reason, ReasonOption reason_option, State state, String write_only_linked_bill_server_token, String write_only_linked_tender_server_token, CreatorDetails write_only_creator_details, ISO8601Date write_only_requested_at, Money write_only_amount, Destination read_only_destination) {
    this(refund_id_pair, reason, reason_option, state, write_only_linked_bill_server_token, write_only_linked_tender_server_token, write_only_creator_details, write_only_requested_at, write_only_amount, read_only_destination, ByteString.EMPTY);
  }

  /**
   * No field is required or checked, so any of the ten may be null, which means its tag is absent
   * on the wire.
   */
  public Refund(IdPair refund_id_pair, String reason, ReasonOption reason_option, State state, String write_only_linked_bill_server_token, String write_only_linked_tender_server_token, CreatorDetails write_only_creator_details, ISO8601Date write_only_requested_at, Money write_only_amount, Destination read_only_destination, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.refund_id_pair = refund_id_pair;
    this.reason = reason;
    this.reason_option = reason_option;
    this.state = state;
    this.write_only_linked_bill_server_token = write_only_linked_bill_server_token;
    this.write_only_linked_tender_server_token = write_only_linked_tender_server_token;
    this.write_only_creator_details = write_only_creator_details;
    this.write_only_requested_at = write_only_requested_at;
    this.write_only_amount = write_only_amount;
    this.read_only_destination = read_only_destination;
  }

  @Override
  public Builder newBuilder() {
    // The Builder starts with every field and the unknown bytes, so calling build() on it
    // unchanged gives a Refund equal to this one.
    Builder builder = new Builder();
    builder.refund_id_pair = refund_id_pair;
    builder.reason = reason;
    builder.reason_option = reason_option;
    builder.state = state;
    builder.write_only_linked_bill_server_token = write_only_linked_bill_server_token;
    builder.write_only_linked_tender_server_token = write_only_linked_tender_server_token;
    builder.write_only_creator_details = write_only_creator_details;
    builder.write_only_requested_at = write_only_requested_at;
    builder.write_only_amount = write_only_amount;
    builder.read_only_destination = read_only_destination;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Refund)) return false;
    Refund o = (Refund) other;
    // Unknown bytes are compared first, then each field with Internal.equals, where two nulls
    // count as equal; any difference in the extra bytes makes two Refunds unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(refund_id_pair, o.refund_id_pair)
        && Internal.equals(reason, o.reason)
        && Internal.equals(reason_option, o.reason_option)
        && Internal.equals(state, o.state)
        && Internal.equals(write_only_linked_bill_server_token, o.write_only_linked_bill_server_token)
        && Internal.equals(write_only_linked_tender_server_token, o.write_only_linked_tender_server_token)
        && Internal.equals(write_only_creator_details, o.write_only_creator_details)
        && Internal.equals(write_only_requested_at, o.write_only_requested_at)
        && Internal.equals(write_only_amount, o.write_only_amount)
        && Internal.equals(read_only_destination, o.read_only_destination);
  }

  @Override
  public int hashCode() {
    // The result is computed once and kept in super.hashCode, which works because every field is
    // final. 0 means not yet computed, so a hash that comes out as 0 is recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The ten fields fold in one by one as result*37 plus the field's hash, or 0 when it is
      // null, so the same value in a different field gives a different result.
      result = result * 37 + (refund_id_pair != null ? refund_id_pair.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (reason_option != null ? reason_option.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (write_only_linked_bill_server_token != null ? write_only_linked_bill_server_token.hashCode() : 0);
      result = result * 37 + (write_only_linked_tender_server_token != null ? write_only_linked_tender_server_token.hashCode() : 0);
      result = result * 37 + (write_only_creator_details != null ? write_only_creator_details.hashCode() : 0);
      result = result * 37 + (write_only_requested_at != null ? write_only_requested_at.hashCode() : 0);
      result = result * 37 + (write_only_amount != null ? write_only_amount.hashCode() : 0);
      result = result * 37 + (read_only_destination != null ? read_only_destination.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (refund_id_pair != null) builder.append(", refund_id_pair=").append(refund_id_pair);
    // Each present field is appended as ", name=value" using its own toString, and replace then
    // swaps the first ", " for "Refund{". For example, a Refund with only state SUCCESS prints
    // Refund{state=SUCCESS}.
    if (reason != null) builder.append(", reason=").append(reason);
    if (reason_option != null) builder.append(", reason_option=").append(reason_option);
    if (state != null) builder.append(", state=").append(state);
    if (write_only_linked_bill_server_token != null) builder.append(", write_only_linked_bill_server_token=").append(write_only_linked_bill_server_token);
    if (write_only_linked_tender_server_token != null) builder.append(", write_only_linked_tender_server_token=").append(write_only_linked_tender_server_token);
    if (write_only_creator_details != null) builder.append(", write_only_creator_details=").append(write_only_creator_details);
    if (write_only_requested_at != null) builder.append(", write_only_requested_at=").append(write_only_requested_at);
    if (write_only_amount != null) builder.append(", write_only_amount=").append(write_only_amount);
    if (read_only_destination != null) builder.append(", read_only_destination=").append(read_only_destination);
    return builder.replace(0, 2, "Refund{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Refund, Builder> {
    /**
     * These fields are public and unchecked. The setters below only assign and return this for
     * chaining.
     */
    public IdPair refund_id_pair;
    public String reason;
    public ReasonOption reason_option;
    public State state;
    public String write_only_linked_bill_server_token;
    public String write_only_linked_tender_server_token;
    public CreatorDetails write_only_creator_details;
    public ISO8601Date write_only_requested_at;
    public Money write_only_amount;
    public Destination read_only_destination;

    public Builder() {
    }

    public Builder refund_id_pair(IdPair refund_id_pair) {
      this.refund_id_pair = refund_id_pair;
      return this;
    }

    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    public Builder reason_option(ReasonOption reason_option) {
      this.reason_option = reason_option;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    public Builder write_only_linked_bill_server_token(String write_only_linked_bill_server_token) {
      this.write_only_linked_bill_server_token = write_only_linked_bill_server_token;
      return this;
    }

    public Builder write_only_linked_tender_server_token(String write_only_linked_tender_server_token) {
      this.write_only_linked_tender_server_token = write_only_linked_tender_server_token;
      return this;
    }

    public Builder write_only_creator_details(CreatorDetails write_only_creator_details) {
      this.write_only_creator_details = write_only_creator_details;
      return this;
    }

    public Builder write_only_requested_at(ISO8601Date write_only_requested_at) {
      this.write_only_requested_at = write_only_requested_at;
      return this;
    }

    public Builder write_only_amount(Money write_only_amount) {
      this.write_only_amount = write_only_amount;
      return this;
    }

    public Builder read_only_destination(Destination read_only_destination) {
      this.read_only_destination = read_only_destination;
      return this;
    }

    @Override
    public Refund build() {
      // Reads the Builder's fields as they are now; setter calls made later do not change a Refund
      // that was already built.
      return new Refund(refund_id_pair, reason, reason_option, state, write_only_linked_bill_server_token, write_only_linked_tender_server_token, write_only_creator_details, write_only_requested_at, write_only_amount, read_only_destination, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Refund extends ProtoAdapter<Refund> {
    /**
     * LENGTH_DELIMITED means that when a Refund is a field of another message, it is written as a
     * byte count followed by these bytes.
     */
    public ProtoAdapter_Refund() {
      super(FieldEncoding.LENGTH_DELIMITED, Refund.class);
    }

    @Override
    public int encodedSize(Refund value) {
      // Sums each field's tagged size, with 0 for a null field, plus the raw unknown bytes. The
      // enclosing message writes this sum as the length prefix, so it must match encode byte for
      // byte.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.refund_id_pair)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
          + ReasonOption.ADAPTER.encodedSizeWithTag(3, value.reason_option)
          + State.ADAPTER.encodedSizeWithTag(4, value.state)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.write_only_linked_bill_server_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.write_only_linked_tender_server_token)
          + CreatorDetails.ADAPTER.encodedSizeWithTag(7, value.write_only_creator_details)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(8, value.write_only_requested_at)
          + Money.ADAPTER.encodedSizeWithTag(9, value.write_only_amount)
          + Destination.ADAPTER.encodedSizeWithTag(10, value.read_only_destination)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Refund value) throws IOException {
      // Tags 1 to 10 are written in order, and a null field writes nothing.
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.refund_id_pair);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason);
      ReasonOption.ADAPTER.encodeWithTag(writer, 3, value.reason_option);
      State.ADAPTER.encodeWithTag(writer, 4, value.state);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.write_only_linked_bill_server_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.write_only_linked_tender_server_token);
      CreatorDetails.ADAPTER.encodeWithTag(writer, 7, value.write_only_creator_details);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 8, value.write_only_requested_at);
      Money.ADAPTER.encodeWithTag(writer, 9, value.write_only_amount);
      Destination.ADAPTER.encodeWithTag(writer, 10, value.read_only_destination);
      // The kept unknown bytes come last, so an unmapped reason_option or state number is written
      // after tag 10 rather than in its own position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Refund decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until nextTag gives -1 at the end of this message. A tag seen twice is set
      // twice, and the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.refund_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              // ReasonOption.ADAPTER throws EnumConstantNotFoundException for a number that
              // fromValue does not know. For example, 9 is kept as unknown varint field 3 with
              // value 9, and reason_option stays null.
              builder.reason_option(ReasonOption.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              // State works the same way: for example, 7 becomes unknown field 4 with value 7, and
              // state stays null.
              builder.state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.write_only_linked_bill_server_token(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.write_only_linked_tender_server_token(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.write_only_creator_details(CreatorDetails.ADAPTER.decode(reader)); break;
          case 8: builder.write_only_requested_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 9: builder.write_only_amount(Money.ADAPTER.decode(reader)); break;
          case 10: builder.read_only_destination(Destination.ADAPTER.decode(reader)); break;
          // Any other tag is buffered by the reader and added to the Builder after the loop.
          default: reader.readUnknownField(tag); break;
        }
      }
      // The token from beginMessage closes this level only. The bytes returned here are appended
      // after any that the enum catches already added to the Builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Refund redact(Refund value) {
      Builder builder = value.newBuilder();
      // Each nested message goes through its own adapter's redact, while reason, reason_option,
      // state and the two tokens pass through unchanged.
      if (builder.refund_id_pair != null) builder.refund_id_pair = IdPair.ADAPTER.redact(builder.refund_id_pair);
      if (builder.write_only_creator_details != null) builder.write_only_creator_details = CreatorDetails.ADAPTER.redact(builder.write_only_creator_details);
      if (builder.write_only_requested_at != null) builder.write_only_requested_at = ISO8601Date.ADAPTER.redact(builder.write_only_requested_at);
      if (builder.write_only_amount != null) builder.write_only_amount = Money.ADAPTER.redact(builder.write_only_amount);
      if (builder.read_only_destination != null) builder.read_only_destination = Destination.ADAPTER.redact(builder.read_only_destination);
      // Dropping the unknown fields also discards any enum numbers that decode could not map.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Where the refund stands on the server.
   */
  public enum State implements WireEnum {
    /**
     * Because 0 names a constant here, a state written explicitly as 0 decodes to this constant
     * rather than to null or an unknown field.
     */
    UNKNOWN_STATE_DO_NOT_USE(0),

    NEW(1),

    PENDING(2),

    SUCCESS(3),

    FAILED(4);

    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    State(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static State fromValue(int value) {
      // Any number outside 0 to 4 gives null, and the nested EnumAdapter turns that null into the
      // exception that decode catches.
      switch (value) {
        case 0: return UNKNOWN_STATE_DO_NOT_USE;
        case 1: return NEW;
        case 2: return PENDING;
        case 3: return SUCCESS;
        case 4: return FAILED;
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
   * The reason picked for the refund; OTHER_REASON and UNKNOWN_REASON carry the typed reason text.
   */
  public enum ReasonOption implements WireEnum {
    UNKNOWN_REASON(0),

    ACCIDENTAL_CHARGE(1),

    RETURNED_GOODS(2),

    CANCELED_ORDER(3),

    FRAUDULENT_CHARGE(4),

    OTHER_REASON(5),

    NO_REASON(6);

    public static final ProtoAdapter<ReasonOption> ADAPTER = new ProtoAdapter_ReasonOption();

    private final int value;

    ReasonOption(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ReasonOption fromValue(int value) {
      // Any number outside 0 to 6 gives null, which EnumAdapter reports to Refund's decode as
      // EnumConstantNotFoundException.
      switch (value) {
        case 0: return UNKNOWN_REASON;
        case 1: return ACCIDENTAL_CHARGE;
        case 2: return RETURNED_GOODS;
        case 3: return CANCELED_ORDER;
        case 4: return FRAUDULENT_CHARGE;
        case 5: return OTHER_REASON;
        case 6: return NO_REASON;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ReasonOption extends EnumAdapter<ReasonOption> {
      ProtoAdapter_ReasonOption() {
        super(ReasonOption.class);
      }

      @Override
      protected ReasonOption fromValue(int value) {
        return ReasonOption.fromValue(value);
      }
    }
  }

  /**
   * Where the refunded money goes when it does not go back to the tender.
   */
  public static final class Destination extends Message<Destination, Destination.Builder> {
    /**
     * This is Destination's own adapter, used by Refund for tag 10 and passed to Message by this
     * class's constructors.
     */
    public static final ProtoAdapter<Destination> ADAPTER = new ProtoAdapter_Destination();

    private static final long serialVersionUID = 0L;

    /**
     * This is the only declared field; when it is null, a Destination encodes to its unknown bytes
     * alone, which may be zero bytes.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Refund$Destination$GiftCardDestination#ADAPTER"
    )
    public final GiftCardDestination gift_card_destination;

    public Destination(GiftCardDestination gift_card_destination) {
      this(gift_card_destination, ByteString.EMPTY);
    }

    public Destination(GiftCardDestination gift_card_destination, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.gift_card_destination = gift_card_destination;
    }

    @Override
    public Builder newBuilder() {
      // Copies the gift card and the unknown bytes, so calling build() unchanged gives an equal
      // Destination.
      Builder builder = new Builder();
      builder.gift_card_destination = gift_card_destination;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Destination)) return false;
      Destination o = (Destination) other;
      // Two Destinations are equal only when both the unknown bytes and gift_card_destination
      // match, with two nulls counting as equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(gift_card_destination, o.gift_card_destination);
    }

    @Override
    public int hashCode() {
      // Uses the same caching as Refund: 0 in super.hashCode means the hash has not been computed
      // yet.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (gift_card_destination != null ? gift_card_destination.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (gift_card_destination != null) builder.append(", gift_card_destination=").append(gift_card_destination);
      // With no gift card the output is Destination{}; with one, the gift card's own toString
      // appears inside the braces.
      return builder.replace(0, 2, "Destination{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Destination, Builder> {
      public GiftCardDestination gift_card_destination;

      public Builder() {
      }

      /**
       * Setting null clears tag 1 for the next build.
       */
      public Builder gift_card_destination(GiftCardDestination gift_card_destination) {
        this.gift_card_destination = gift_card_destination;
        return this;
      }

      @Override
      public Destination build() {
        return new Destination(gift_card_destination, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Destination extends ProtoAdapter<Destination> {
      public ProtoAdapter_Destination() {
        super(FieldEncoding.LENGTH_DELIMITED, Refund.Destination.class);
      }

      @Override
      public int encodedSize(Destination value) {
        // This is tag 1's size plus the unknown bytes, and a null gift card adds 0.
        return GiftCardDestination.ADAPTER.encodedSizeWithTag(1, value.gift_card_destination)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Destination value) throws IOException {
        GiftCardDestination.ADAPTER.encodeWithTag(writer, 1, value.gift_card_destination);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Destination decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Only tag 1 is known: every other tag is kept as unknown bytes, and a repeated tag 1
        // replaces the earlier gift card.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.gift_card_destination(GiftCardDestination.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Destination redact(Destination value) {
        Builder builder = value.newBuilder();
        // The gift card goes through its own adapter, whose redact keeps the suffix and drops only
        // the card's unknown bytes.
        if (builder.gift_card_destination != null) builder.gift_card_destination = GiftCardDestination.ADAPTER.redact(builder.gift_card_destination);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * A gift card, named by the last digits of its number.
     */
    public static final class GiftCardDestination extends Message<GiftCardDestination, GiftCardDestination.Builder> {
      /**
       * This adapter is reached through Destination's tag 1.
       */
      public static final ProtoAdapter<GiftCardDestination> ADAPTER = new ProtoAdapter_GiftCardDestination();

      private static final long serialVersionUID = 0L;

      /**
       * This is a plain string with no check on its length or content, and toString prints it as
       * it is.
       */
      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String gift_card_pan_suffix;

      public GiftCardDestination(String gift_card_pan_suffix) {
        this(gift_card_pan_suffix, ByteString.EMPTY);
      }

      public GiftCardDestination(String gift_card_pan_suffix, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gift_card_pan_suffix = gift_card_pan_suffix;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gift_card_pan_suffix = gift_card_pan_suffix;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftCardDestination)) return false;
        GiftCardDestination o = (GiftCardDestination) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(gift_card_pan_suffix, o.gift_card_pan_suffix);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // Folds the suffix into the unknown-bytes hash with multiplier 37, and a null suffix
          // adds 0.
          result = result * 37 + (gift_card_pan_suffix != null ? gift_card_pan_suffix.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (gift_card_pan_suffix != null) builder.append(", gift_card_pan_suffix=").append(gift_card_pan_suffix);
        // For example, a suffix of "1234" prints as
        // GiftCardDestination{gift_card_pan_suffix=1234}, and with none set the braces are empty.
        return builder.replace(0, 2, "GiftCardDestination{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<GiftCardDestination, Builder> {
        public String gift_card_pan_suffix;

        public Builder() {
        }

        public Builder gift_card_pan_suffix(String gift_card_pan_suffix) {
          this.gift_card_pan_suffix = gift_card_pan_suffix;
          return this;
        }

        @Override
        public GiftCardDestination build() {
          return new GiftCardDestination(gift_card_pan_suffix, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_GiftCardDestination extends ProtoAdapter<GiftCardDestination> {
        public ProtoAdapter_GiftCardDestination() {
          super(FieldEncoding.LENGTH_DELIMITED, Refund.Destination.GiftCardDestination.class);
        }

        @Override
        public int encodedSize(GiftCardDestination value) {
          // This is tag 1's size, if set, plus the unknown bytes; Destination counts this sum as
          // the length of its field 1.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.gift_card_pan_suffix)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftCardDestination value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gift_card_pan_suffix);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftCardDestination decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          // The token ties endMessageAndGetUnknownFields to this level, so unknown bytes from the
          // enclosing Destination or Refund are not mixed in here.
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // A string under tag 1 sets the suffix, and a later one replaces it; other tags go
              // to the reader's unknown buffer.
              case 1: builder.gift_card_pan_suffix(ProtoAdapter.STRING.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public GiftCardDestination redact(GiftCardDestination value) {
          Builder builder = value.newBuilder();
          // Clearing the unknown bytes is the only change, so gift_card_pan_suffix stays in the
          // redacted copy.
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }
}
