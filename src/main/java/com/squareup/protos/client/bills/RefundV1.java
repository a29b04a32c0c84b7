/*
 * Represents one refund as a protobuf message: its id pair, reason, the tender it draws on,
 * creator details, creation date, amount and state. Instances are immutable and built through
 * Builder, and newBuilder() copies one back into a builder for edits. The private adapter turns
 * messages into bytes and back, delegating each nested field to that type's ADAPTER, while the
 * nested Amounts message and State enum carry their own adapters in the same pattern. Unrecognized
 * tags, and state numbers the enum does not list, are kept as unknown fields so they survive a
 * decode and re-encode.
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
 * A refund as the first refund API gave it. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class RefundV1 extends Message<RefundV1, RefundV1.Builder> {
  /**
   * Stateless codec shared by all instances and passed to the Message base in the constructor.
   */
  public static final ProtoAdapter<RefundV1> ADAPTER = new ProtoAdapter_RefundV1();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair refund_id_pair;

  /**
   * Tag 2; free text that is null when absent and is passed through redact unchanged.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String refund_reason;

  /**
   * Tag 3; the same IdPair type as refund_id_pair, told apart on the wire only by its tag.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair tender_id_pair;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.CreatorDetails#ADAPTER"
  )
  public final CreatorDetails creator_details;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date created_at;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.bills.RefundV1$Amounts#ADAPTER"
  )
  public final Amounts amounts;

  /**
   * Tag 7; null when absent, and also null when the wire carried a number State does not list, in
   * which case that number sits in the unknown fields.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.bills.RefundV1$State#ADAPTER"
  )
  public final State state;

  public RefundV1(IdPair refund_id_pair, String refund_reason, IdPair tender_id_pair, CreatorDetails creator_details, ISO8601Date created_at, Amounts amounts, State state) {
    this(refund_id_pair, refund_reason, tender_id_pair, creator_details, created_at, amounts, state, ByteString.EMPTY);
  }

  /**
   * Used by build() and decode; no field is checked, so any may be null.
   */
  public RefundV1(IdPair refund_id_pair, String refund_reason, IdPair tender_id_pair, CreatorDetails creator_details, ISO8601Date created_at, Amounts amounts, State state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.refund_id_pair = refund_id_pair;
    this.refund_reason = refund_reason;
    this.tender_id_pair = tender_id_pair;
    this.creator_details = creator_details;
    this.created_at = created_at;
    this.amounts = amounts;
    this.state = state;
  }

  @Override
  public Builder newBuilder() {
    // Copies references only, so the builder and this message share nested instances.
    Builder builder = new Builder();
    builder.refund_id_pair = refund_id_pair;
    builder.refund_reason = refund_reason;
    builder.tender_id_pair = tender_id_pair;
    builder.creator_details = creator_details;
    builder.created_at = created_at;
    builder.amounts = amounts;
    builder.state = state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RefundV1)) return false;
    RefundV1 o = (RefundV1) other;
    // All seven fields plus the unknown bytes must match; Internal.equals counts two nulls as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(refund_id_pair, o.refund_id_pair)
        && Internal.equals(refund_reason, o.refund_reason)
        && Internal.equals(tender_id_pair, o.tender_id_pair)
        && Internal.equals(creator_details, o.creator_details)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(amounts, o.amounts)
        && Internal.equals(state, o.state);
  }

  @Override
  public int hashCode() {
    // Cached in super.hashCode with 0 meaning not yet computed. With every field null the result
    // is the unknown-field hash times 37 seven times; 37 to the sixth power already exceeds the
    // int range, so the product wraps, which only changes the hash value.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (refund_id_pair != null ? refund_id_pair.hashCode() : 0);
      result = result * 37 + (refund_reason != null ? refund_reason.hashCode() : 0);
      result = result * 37 + (tender_id_pair != null ? tender_id_pair.hashCode() : 0);
      result = result * 37 + (creator_details != null ? creator_details.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (amounts != null ? amounts.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds ", name=value"; replace(0, 2, ...) turns the first separator into
    // "RefundV1{", and with no field set the result is "RefundV1{}".
    StringBuilder builder = new StringBuilder();
    if (refund_id_pair != null) builder.append(", refund_id_pair=").append(refund_id_pair);
    if (refund_reason != null) builder.append(", refund_reason=").append(refund_reason);
    if (tender_id_pair != null) builder.append(", tender_id_pair=").append(tender_id_pair);
    if (creator_details != null) builder.append(", creator_details=").append(creator_details);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (amounts != null) builder.append(", amounts=").append(amounts);
    if (state != null) builder.append(", state=").append(state);
    return builder.replace(0, 2, "RefundV1{").append('}').toString();
  }

  /**
   * Mutable with public fields; setters chain and nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<RefundV1, Builder> {
    public IdPair refund_id_pair;
    public String refund_reason;
    public IdPair tender_id_pair;
    public CreatorDetails creator_details;
    public ISO8601Date created_at;
    public Amounts amounts;
    public State state;

    public Builder() {
    }

    public Builder refund_id_pair(IdPair refund_id_pair) {
      this.refund_id_pair = refund_id_pair;
      return this;
    }

    public Builder refund_reason(String refund_reason) {
      this.refund_reason = refund_reason;
      return this;
    }

    public Builder tender_id_pair(IdPair tender_id_pair) {
      this.tender_id_pair = tender_id_pair;
      return this;
    }

    public Builder creator_details(CreatorDetails creator_details) {
      this.creator_details = creator_details;
      return this;
    }

    public Builder created_at(ISO8601Date created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder amounts(Amounts amounts) {
      this.amounts = amounts;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    @Override
    public RefundV1 build() {
      // Attaches the unknown fields the builder collected, from newBuilder or decode.
      return new RefundV1(refund_id_pair, refund_reason, tender_id_pair, creator_details, created_at, amounts, state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RefundV1 extends ProtoAdapter<RefundV1> {
    public ProtoAdapter_RefundV1() {
      super(FieldEncoding.LENGTH_DELIMITED, RefundV1.class);
    }

    @Override
    public int encodedSize(RefundV1 value) {
      // Must match what encode writes, since a parent uses it as this message's length prefix;
      // every null field adds 0.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.refund_id_pair)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.refund_reason)
          + IdPair.ADAPTER.encodedSizeWithTag(3, value.tender_id_pair)
          + CreatorDetails.ADAPTER.encodedSizeWithTag(4, value.creator_details)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(5, value.created_at)
          + Amounts.ADAPTER.encodedSizeWithTag(6, value.amounts)
          + State.ADAPTER.encodedSizeWithTag(7, value.state)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RefundV1 value) throws IOException {
      // Written in tag order 1 to 7, then the unknown bytes verbatim, so re-encoded data puts
      // unrecognized content after the known fields.
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.refund_id_pair);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.refund_reason);
      IdPair.ADAPTER.encodeWithTag(writer, 3, value.tender_id_pair);
      CreatorDetails.ADAPTER.encodeWithTag(writer, 4, value.creator_details);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 5, value.created_at);
      Amounts.ADAPTER.encodeWithTag(writer, 6, value.amounts);
      State.ADAPTER.encodeWithTag(writer, 7, value.state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RefundV1 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message's bytes; a repeated tag
      // keeps its last value because the setter runs again, and unlisted tags are stored by
      // readUnknownField.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.refund_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.refund_reason(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.tender_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 4: builder.creator_details(CreatorDetails.ADAPTER.decode(reader)); break;
          case 5: builder.created_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 6: builder.amounts(Amounts.ADAPTER.decode(reader)); break;
          // Unlisted state numbers are caught here: for a stored 9, State.fromValue(9) is null,
          // the adapter throws, and 9 is kept as a VARINT unknown field under tag 7, so encode
          // writes it back and state stays null.
          case 7: {
            try {
              builder.state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: reader.readUnknownField(tag); break;
        }
      }
      // Must use the token from beginMessage; the bytes it returns join any state number kept
      // above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RefundV1 redact(RefundV1 value) {
      // Every nested message field goes through its own redact, refund_reason and state are copied
      // unchanged, and unknown bytes are dropped.
      Builder builder = value.newBuilder();
      if (builder.refund_id_pair != null) builder.refund_id_pair = IdPair.ADAPTER.redact(builder.refund_id_pair);
      if (builder.tender_id_pair != null) builder.tender_id_pair = IdPair.ADAPTER.redact(builder.tender_id_pair);
      if (builder.creator_details != null) builder.creator_details = CreatorDetails.ADAPTER.redact(builder.creator_details);
      if (builder.created_at != null) builder.created_at = ISO8601Date.ADAPTER.redact(builder.created_at);
      if (builder.amounts != null) builder.amounts = Amounts.ADAPTER.redact(builder.amounts);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Where the refund stands.
   */
  public enum State implements WireEnum {
    /**
     * Each constant's wire number is the argument given here, not ordinal(); getValue returns it
     * and the adapter writes it.
     */
    UNKNOWN(0),

    REQUESTED(1),

    APPROVED(2),

    COMPLETED(3),

    REJECTED(4),

    FAILED(5);

    /**
     * Enum codec, used for tag 7 in RefundV1's adapter.
     */
    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    State(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static State fromValue(int value) {
      // Maps each listed number to its constant and any other, such as 6 or -1, to null; the
      // EnumAdapter turns that null into the EnumConstantNotFoundException that decode catches.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return REQUESTED;
        case 2: return APPROVED;
        case 3: return COMPLETED;
        case 4: return REJECTED;
        case 5: return FAILED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // Number written on the wire for this constant.
      return value;
    }

    /**
     * Supplies the lookup that EnumAdapter needs to turn a number read from the wire into a
     * constant.
     */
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
   * The money refunded.
   */
  public static final class Amounts extends Message<Amounts, Amounts.Builder> {
    /**
     * Codec used for tag 6 of RefundV1.
     */
    public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1; null when absent and then not written.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money refunded_money;

    public Amounts(Money refunded_money) {
      this(refunded_money, ByteString.EMPTY);
    }

    /**
     * Used by build() and decode; refunded_money may be null.
     */
    public Amounts(Money refunded_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.refunded_money = refunded_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.refunded_money = refunded_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Amounts)) return false;
      Amounts o = (Amounts) other;
      // Unknown bytes and refunded_money must both match; two nulls count as equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(refunded_money, o.refunded_money);
    }

    @Override
    public int hashCode() {
      // Cached in super.hashCode; with refunded_money null the result is the unknown-field hash
      // times 37.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (refunded_money != null ? refunded_money.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (refunded_money != null) builder.append(", refunded_money=").append(refunded_money);
      // With refunded_money null the buffer is empty and the result is "Amounts{}".
      return builder.replace(0, 2, "Amounts{").append('}').toString();
    }

    /**
     * Mutable builder; the setter chains and build() does no checking.
     */
    public static final class Builder extends Message.Builder<Amounts, Builder> {
      public Money refunded_money;

      public Builder() {
      }

      public Builder refunded_money(Money refunded_money) {
        this.refunded_money = refunded_money;
        return this;
      }

      @Override
      public Amounts build() {
        return new Amounts(refunded_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Amounts extends ProtoAdapter<Amounts> {
      public ProtoAdapter_Amounts() {
        // Amounts is nested in RefundV1, so RefundV1.Amounts.class names the same class.
        super(FieldEncoding.LENGTH_DELIMITED, RefundV1.Amounts.class);
      }

      @Override
      public int encodedSize(Amounts value) {
        // Must match encode's output, since it becomes the length prefix under tag 6 of RefundV1.
        return Money.ADAPTER.encodedSizeWithTag(1, value.refunded_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Amounts value) throws IOException {
        // Writes the money under tag 1, if present, then the unknown bytes verbatim.
        Money.ADAPTER.encodeWithTag(writer, 1, value.refunded_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Amounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Only tag 1 is known; a repeated tag 1 keeps the last Money read, and other tags go to
        // the unknown fields.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.refunded_money(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Amounts redact(Amounts value) {
        // The money goes through Money's redact, and unknown bytes are dropped.
        Builder builder = value.newBuilder();
        if (builder.refunded_money != null) builder.refunded_money = Money.ADAPTER.redact(builder.refunded_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
