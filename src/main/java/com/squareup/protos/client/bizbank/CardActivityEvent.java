/*
 * Represents one card activity entry as an immutable protocol buffer message with nine optional
 * fields, and converts it to and from the wire format through the Wire library. Values are
 * gathered in the nested Builder, fixed by build() into a message, and read back through
 * ProtoAdapter_CardActivityEvent, whose decode fills a Builder one tag at a time. Two nested enums
 * give the activity kind (tag 5) and the transaction state (tag 6), each mapping wire integers to
 * constants through fromValue. Bytes for tags not listed here, and enum numbers that match no
 * constant, are kept as unknown fields so re-encoding does not lose them, while redact clears
 * them.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.client.ISO8601Date;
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

public final class CardActivityEvent extends Message<CardActivityEvent, CardActivityEvent.Builder> {
  /**
   * The one adapter used to size, encode, decode and redact this message; the constructor hands it
   * to Message so the inherited encoding helpers route through it.
   */
  public static final ProtoAdapter<CardActivityEvent> ADAPTER = new ProtoAdapter_CardActivityEvent();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final ActivityType DEFAULT_ACTIVITY_TYPE = ActivityType.DO_NOT_USE;

  public static final TransactionState DEFAULT_TRANSACTION_STATE = TransactionState.PENDING;

  public static final Boolean DEFAULT_IS_PERSONAL_EXPENSE = false;

  public static final String DEFAULT_TRANSACTION_TOKEN = "";

  public static final String DEFAULT_IMAGE_URL = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date occurred_at;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money amount;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bizbank.CardActivityEvent$ActivityType#ADAPTER"
  )
  public final ActivityType activity_type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.bizbank.CardActivityEvent$TransactionState#ADAPTER"
  )
  public final TransactionState transaction_state;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_personal_expense;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_token;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  /**
   * Passes ByteString.EMPTY for unknown fields. No field is defaulted here, so a null argument
   * leaves that field absent from the encoded form rather than set to its DEFAULT_ value.
   */
  public CardActivityEvent(String token, ISO8601Date occurred_at, String description, Money amount,
      ActivityType activity_type, TransactionState transaction_state,
      Boolean is_personal_expense, String transaction_token, String image_url) {
    this(token, occurred_at, description, amount, activity_type, transaction_state,
        is_personal_expense, transaction_token, image_url, ByteString.EMPTY);
  }

  public CardActivityEvent(String token, ISO8601Date occurred_at, String description, Money amount,
      ActivityType activity_type, TransactionState transaction_state,
      Boolean is_personal_expense, String transaction_token, String image_url,
      ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes; the fields are then assigned exactly
    // as given, with no null checks.
    super(ADAPTER, unknownFields);
    this.token = token;
    this.occurred_at = occurred_at;
    this.description = description;
    this.amount = amount;
    this.activity_type = activity_type;
    this.transaction_state = transaction_state;
    this.is_personal_expense = is_personal_expense;
    this.transaction_token = transaction_token;
    this.image_url = image_url;
  }

  /**
   * Starts a builder holding this message's field values and unknown fields, so a caller can
   * change one field and build a new message while this one stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.occurred_at = occurred_at;
    builder.description = description;
    builder.amount = amount;
    builder.activity_type = activity_type;
    builder.transaction_state = transaction_state;
    builder.is_personal_expense = is_personal_expense;
    builder.transaction_token = transaction_token;
    builder.image_url = image_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CardActivityEvent)) return false;
    CardActivityEvent o = (CardActivityEvent) other;
    // Unknown fields take part in equality, so two events with the same known fields but different
    // retained unknown bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(occurred_at, o.occurred_at)
        && Internal.equals(description, o.description)
        && Internal.equals(amount, o.amount)
        && Internal.equals(activity_type, o.activity_type)
        && Internal.equals(transaction_state, o.transaction_state)
        && Internal.equals(is_personal_expense, o.is_personal_expense)
        && Internal.equals(transaction_token, o.transaction_token)
        && Internal.equals(image_url, o.image_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 with
    // int wraparound and adds the next field's hash, or 0 for null; with only token set this gives
    // (h(unknown) * 37 + h(token)) * 37^8.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (occurred_at != null ? occurred_at.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (activity_type != null ? activity_type.hashCode() : 0);
      result = result * 37 + (transaction_state != null ? transaction_state.hashCode() : 0);
      result = result * 37 + (is_personal_expense != null ? is_personal_expense.hashCode() : 0);
      result = result * 37 + (transaction_token != null ? transaction_token.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (occurred_at != null) builder.append(", occurred_at=").append(occurred_at);
    if (description != null) builder.append(", description=").append(description);
    if (amount != null) builder.append(", amount=").append(amount);
    if (activity_type != null) builder.append(", activity_type=").append(activity_type);
    if (transaction_state != null) builder.append(", transaction_state=").append(transaction_state);
    if (is_personal_expense != null) builder.append(", is_personal_expense=").append(is_personal_expense);
    if (transaction_token != null) builder.append(", transaction_token=").append(transaction_token);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    // Each present field was appended with a leading ", ", and replace swaps those first two
    // characters for the class-name prefix. With every field null the builder is empty, replace
    // clamps its end to length 0, and the result is "CardActivityEvent{}".
    return builder.replace(0, 2, "CardActivityEvent{").append('}').toString();
  }

  /**
   * Kinds of card activity carried in tag 5; the int given to each constant is its wire number,
   * and DO_NOT_USE holds 0.
   */
  public enum ActivityType implements WireEnum {
    DO_NOT_USE(0),

    /**
     * Marks this CardActivityEvent as a card payment.
     */
    CARD_PAYMENT(1),

    /**
     * Marks this CardActivityEvent as a deposit.
     */
    DEPOSIT(2),

    /**
     * Marks this CardActivityEvent as an instant deposit.
     */
    INSTANT_DEPOSIT(3),

    /**
     * Marks this CardActivityEvent as an instant deposit fee.
     */
    INSTANT_DEPOSIT_FEE(4),

    /**
     * Marks this CardActivityEvent as an ATM withdrawal.
     */
    ATM_WITHDRAWAL(5),

    /**
     * Marks this CardActivityEvent as an ATM withdrawal fee.
     */
    ATM_WITHDRAWAL_FEE(6),

    /**
     * Marks this CardActivityEvent as a card-payment reward.
     */
    CARD_PAYMENT_REWARD(7);

    /**
     * Adapter that encodes an ActivityType as the varint from getValue and decodes through
     * fromValue.
     */
    public static final ProtoAdapter<ActivityType> ADAPTER = new ProtoAdapter_ActivityType();

    private final int value;

    ActivityType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ActivityType fromValue(int value) {
      // Numbers outside 0 to 7 return null; during decoding EnumAdapter turns that null into an
      // EnumConstantNotFoundException, which decode below catches.
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return CARD_PAYMENT;
        case 2: return DEPOSIT;
        case 3: return INSTANT_DEPOSIT;
        case 4: return INSTANT_DEPOSIT_FEE;
        case 5: return ATM_WITHDRAWAL;
        case 6: return ATM_WITHDRAWAL_FEE;
        case 7: return CARD_PAYMENT_REWARD;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Connects Wire's generic enum decoding to this enum's fromValue switch.
     */
    private static final class ProtoAdapter_ActivityType extends EnumAdapter<ActivityType> {
      ProtoAdapter_ActivityType() {
        super(ActivityType.class);
      }

      @Override
      protected ActivityType fromValue(int value) {
        return ActivityType.fromValue(value);
      }
    }
  }

  /**
   * Transaction states carried in tag 6. Numbering starts at 1, so wire value 0 has no constant:
   * fromValue(0) returns null, and a decoded 0 is kept as an unknown field instead of setting
   * transaction_state.
   */
  public enum TransactionState implements WireEnum {
    /**
     * A pending transaction.
     */
    PENDING(1),

    /**
     * A settled transaction.
     */
    SETTLED(2),

    /**
     * A voided transaction.
     */
    VOIDED(3),

    /**
     * A declined transaction.
     */
    DECLINED(4),

    /**
     * A refunded transaction.
     */
    REFUNDED(5),

    /**
     * A reversed transaction
     */
    REVERSED(6),

    /**
     * A transaction that is currently under dispute.
     */
    DISPUTED(7),

    /**
     * A reversed disputed transaction
     */
    DISPUTE_REVERSED(8),

    /**
     * A disputed transaction in which the dispute was won
     */
    DISPUTE_WON(9),

    /**
     * A transaction that is currently being reviewed.
     */
    IN_REVIEW(10),

    /**
     * A transaction that is in the process of being reversed.
     */
    IN_REVERSAL(11),

    /**
     * Transaction waiting on an external response.
     */
    WAITING_ON_EXTERNAL(12);

    public static final ProtoAdapter<TransactionState> ADAPTER = new ProtoAdapter_TransactionState();

    private final int value;

    TransactionState(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static TransactionState fromValue(int value) {
      // Covers exactly 1 to 12; any other number, including 0 and negatives, returns null.
      switch (value) {
        case 1: return PENDING;
        case 2: return SETTLED;
        case 3: return VOIDED;
        case 4: return DECLINED;
        case 5: return REFUNDED;
        case 6: return REVERSED;
        case 7: return DISPUTED;
        case 8: return DISPUTE_REVERSED;
        case 9: return DISPUTE_WON;
        case 10: return IN_REVIEW;
        case 11: return IN_REVERSAL;
        case 12: return WAITING_ON_EXTERNAL;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Connects Wire's enum decoding to TransactionState.fromValue; encoding writes getValue as a
     * varint.
     */
    private static final class ProtoAdapter_TransactionState extends EnumAdapter<TransactionState> {
      ProtoAdapter_TransactionState() {
        super(TransactionState.class);
      }

      @Override
      protected TransactionState fromValue(int value) {
        return TransactionState.fromValue(value);
      }
    }
  }

  /**
   * Mutable holder with public fields and chained setters. It does no validation, so build() with
   * every field null yields an empty message, and setting a field twice keeps the later value.
   */
  public static final class Builder extends Message.Builder<CardActivityEvent, Builder> {
    public String token;

    public ISO8601Date occurred_at;

    public String description;

    public Money amount;

    public ActivityType activity_type;

    public TransactionState transaction_state;

    public Boolean is_personal_expense;

    public String transaction_token;

    public String image_url;

    public Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder occurred_at(ISO8601Date occurred_at) {
      this.occurred_at = occurred_at;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder amount(Money amount) {
      this.amount = amount;
      return this;
    }

    public Builder activity_type(ActivityType activity_type) {
      this.activity_type = activity_type;
      return this;
    }

    public Builder transaction_state(TransactionState transaction_state) {
      this.transaction_state = transaction_state;
      return this;
    }

    public Builder is_personal_expense(Boolean is_personal_expense) {
      this.is_personal_expense = is_personal_expense;
      return this;
    }

    public Builder transaction_token(String transaction_token) {
      this.transaction_token = transaction_token;
      return this;
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    @Override
    public CardActivityEvent build() {
      // buildUnknownFields gathers the bytes added through addUnknownField and addUnknownFields,
      // including those copied in by newBuilder or collected by decode.
      return new CardActivityEvent(token, occurred_at, description, amount, activity_type,
          transaction_state, is_personal_expense, transaction_token, image_url,
          super.buildUnknownFields());
    }
  }

  /**
   * Declared LENGTH_DELIMITED because, when nested inside another message, an event is written as
   * a length-prefixed byte run.
   */
  private static final class ProtoAdapter_CardActivityEvent extends ProtoAdapter<CardActivityEvent> {
    public ProtoAdapter_CardActivityEvent() {
      super(FieldEncoding.LENGTH_DELIMITED, CardActivityEvent.class);
    }

    @Override
    public int encodedSize(CardActivityEvent value) {
      // Adds each field's tagged size, where a null field adds 0, plus the raw unknown bytes; it
      // must count exactly what encode writes, since the total is used as the length prefix when
      // this message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(2, value.occurred_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          + Money.ADAPTER.encodedSizeWithTag(4, value.amount)
          + ActivityType.ADAPTER.encodedSizeWithTag(5, value.activity_type)
          + TransactionState.ADAPTER.encodedSizeWithTag(6, value.transaction_state)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_personal_expense)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.transaction_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.image_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CardActivityEvent value) throws IOException {
      // Writes fields in tag order, skipping nulls, then appends the retained unknown bytes
      // unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 2, value.occurred_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      Money.ADAPTER.encodeWithTag(writer, 4, value.amount);
      ActivityType.ADAPTER.encodeWithTag(writer, 5, value.activity_type);
      TransactionState.ADAPTER.encodeWithTag(writer, 6, value.transaction_state);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_personal_expense);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.transaction_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.image_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CardActivityEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The returned token marks this nesting level and must be handed back to
      // endMessageAndGetUnknownFields to close it.
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of this message. A tag seen twice calls its setter twice, so
      // the last occurrence wins.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.occurred_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 3: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.amount(Money.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.activity_type(ActivityType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An activity number with no constant, such as 9, is stored as an unknown varint
              // under tag 5 so it survives re-encoding, and activity_type keeps whatever it held
              // before.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              builder.transaction_state(TransactionState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A state number with no constant, such as 0 or 13, is likewise kept as an unknown
              // varint under tag 6 instead of setting transaction_state.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.is_personal_expense(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.transaction_token(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          // Tags 10 and above, or any other unlisted tag, are read past here and held by the
          // reader until the message ends.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Attaches the unknown fields the reader collected for this level, then build() produces the
      // immutable event.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CardActivityEvent redact(CardActivityEvent value) {
      // Works on a builder copy, so the original event is not touched: occurred_at and amount go
      // through their own adapters' redact, strings, the flag and the enums are kept as they are,
      // and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.occurred_at != null) builder.occurred_at = ISO8601Date.ADAPTER.redact(builder.occurred_at);
      if (builder.amount != null) builder.amount = Money.ADAPTER.redact(builder.amount);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
