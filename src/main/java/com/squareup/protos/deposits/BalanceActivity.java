/*
 * Holds one balance activity record as an immutable protocol buffer message and converts it to and
 * from the wire format. Callers fill a Builder, whose build() passes its fields and any collected
 * unknown fields to the constructor; newBuilder() goes the other way, so a message can be copied,
 * edited and rebuilt. The nested adapter writes the sixteen fields in tag order and reads them
 * back through a fresh Builder. On decode, unrecognised tags and enum numbers that an enum adapter
 * rejects are kept as unknown fields, so a decode followed by an encode writes them out again. The
 * State enum maps the four numbers of tag 9 to constants and back.
 */
package com.squareup.protos.deposits;

import com.squareup.protos.common.Money;
import com.squareup.protos.ledger.service.FeeStructure;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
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
 * Every field is final and set once from a Builder, and any of them may be null, meaning it was
 * never set or was absent on the wire.
 */
public final class BalanceActivity extends Message<BalanceActivity, BalanceActivity.Builder> {
  /**
   * The constructor hands this adapter to the Message base class, so every instance is encoded,
   * sized and redacted through the nested ProtoAdapter_BalanceActivity below.
   */
  public static final ProtoAdapter<BalanceActivity> ADAPTER = new ProtoAdapter_BalanceActivity();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies these DEFAULT_ constants: a field left unset stays
   * null, so code that needs the protocol default must fall back to the constant itself.
   */
  public static final BalanceActivityType DEFAULT_TYPE = BalanceActivityType.DO_NOT_USE;

  public static final State DEFAULT_STATE = State.PENDING;

  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_PAGINATION_TOKEN = "";

  public static final Long DEFAULT_SYNC_ID = 0L;

  public static final BalanceType DEFAULT_BALANCE_TYPE = BalanceType.UNKNOWN_BALANCE_TYPE_DO_NOT_USE;

  public static final String DEFAULT_CLIENT_IP = "";

  public static final String DEFAULT_EXTERNAL_TOKEN = "";

  /**
   * Unlike the other defaults this one is true, yet a null should_evaluate_for_risk_assessment is
   * still left null by this class; readers must map null to this constant themselves.
   */
  public static final Boolean DEFAULT_SHOULD_EVALUATE_FOR_RISK_ASSESSMENT = true;

  /**
   * either the source of the transferred funds or the balance was updated.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.deposits.BalanceActivityEntityView#ADAPTER"
  )
  public final BalanceActivityEntityView source;

  /**
   * Either the destination of the transferred funds or the balance that was updated.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.deposits.BalanceActivityEntityView#ADAPTER"
  )
  public final BalanceActivityEntityView destination;

  /**
   * the amount updated or transferred to or from the balance.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money amount;

  /**
   * the amount of money charged as a fee for a balance activty
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money fee_amount;

  /**
   * Message field under tag 5; redact delegates to FeeStructure.ADAPTER, so whatever that adapter
   * strips is stripped here too.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.ledger.service.FeeStructure#ADAPTER"
  )
  public final FeeStructure fee_structure;

  /**
   * the type of activity to be requested to perform.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.deposits.BalanceActivityType#ADAPTER"
  )
  public final BalanceActivityType type;

  /**
   * Plain string under tag 7; redact copies it unchanged, as it does every string, number and enum
   * field.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  /**
   * time of creation of the balance activity transaction.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime created_at;

  /**
   * current status of the activity.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.deposits.BalanceActivity$State#ADAPTER"
  )
  public final State state;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  /**
   * Written as an int64 varint under tag 11, so a negative value takes ten bytes on the wire while
   * small positive values take one or two.
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long sync_id;

  /**
   * the balance type that was impacted by this activity
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.deposits.BalanceType#ADAPTER"
  )
  public final BalanceType balance_type;

  /**
   * the client ip initiated the deposit
   */
  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_ip;

  @WireField(
      tag = 14,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String external_token;

  /**
   * the failure reason.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.deposits.BalanceActivityFailure#ADAPTER"
  )
  public final BalanceActivityFailure failure;

  /**
   * should the activity be included in recipient/sender risk assessment evaluation?
   */
  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean should_evaluate_for_risk_assessment;

  /**
   * Copies the builder's references as they are, with no null checks and no defaults; the
   * unknownFields bytes go to the base class, which compares and re-encodes them.
   */
  public BalanceActivity(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.source = builder.source;
    this.destination = builder.destination;
    this.amount = builder.amount;
    this.fee_amount = builder.fee_amount;
    this.fee_structure = builder.fee_structure;
    this.type = builder.type;
    this.token = builder.token;
    this.created_at = builder.created_at;
    this.state = builder.state;
    this.pagination_token = builder.pagination_token;
    this.sync_id = builder.sync_id;
    this.balance_type = builder.balance_type;
    this.client_ip = builder.client_ip;
    this.external_token = builder.external_token;
    this.failure = builder.failure;
    this.should_evaluate_for_risk_assessment = builder.should_evaluate_for_risk_assessment;
  }

  /**
   * Copies each field plus the unknown fields, so build() on the untouched result yields a message
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source = source;
    builder.destination = destination;
    builder.amount = amount;
    builder.fee_amount = fee_amount;
    builder.fee_structure = fee_structure;
    builder.type = type;
    builder.token = token;
    builder.created_at = created_at;
    builder.state = state;
    builder.pagination_token = pagination_token;
    builder.sync_id = sync_id;
    builder.balance_type = balance_type;
    builder.client_ip = client_ip;
    builder.external_token = external_token;
    builder.failure = failure;
    builder.should_evaluate_for_risk_assessment = should_evaluate_for_risk_assessment;
    // Without this step the copy would drop fields this class does not know, and re-encoding it
    // would lose them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BalanceActivity)) return false;
    BalanceActivity o = (BalanceActivity) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source, o.source)
        && Internal.equals(destination, o.destination)
        && Internal.equals(amount, o.amount)
        && Internal.equals(fee_amount, o.fee_amount)
        && Internal.equals(fee_structure, o.fee_structure)
        && Internal.equals(type, o.type)
        && Internal.equals(token, o.token)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(state, o.state)
        && Internal.equals(pagination_token, o.pagination_token)
        && Internal.equals(sync_id, o.sync_id)
        && Internal.equals(balance_type, o.balance_type)
        && Internal.equals(client_ip, o.client_ip)
        && Internal.equals(external_token, o.external_token)
        && Internal.equals(failure, o.failure)
        && Internal.equals(should_evaluate_for_risk_assessment, o.should_evaluate_for_risk_assessment);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really works out to 0 is recomputed on each call, which still gives the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, so field order matters and
      // null fields add 0; int overflow just wraps.
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (destination != null ? destination.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (fee_amount != null ? fee_amount.hashCode() : 0);
      result = result * 37 + (fee_structure != null ? fee_structure.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      result = result * 37 + (sync_id != null ? sync_id.hashCode() : 0);
      result = result * 37 + (balance_type != null ? balance_type.hashCode() : 0);
      result = result * 37 + (client_ip != null ? client_ip.hashCode() : 0);
      result = result * 37 + (external_token != null ? external_token.hashCode() : 0);
      result = result * 37 + (failure != null ? failure.hashCode() : 0);
      result = result * 37 + (should_evaluate_for_risk_assessment != null ? should_evaluate_for_risk_assessment.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and null fields are skipped entirely.
    StringBuilder builder = new StringBuilder();
    if (source != null) builder.append(", source=").append(source);
    if (destination != null) builder.append(", destination=").append(destination);
    if (amount != null) builder.append(", amount=").append(amount);
    if (fee_amount != null) builder.append(", fee_amount=").append(fee_amount);
    if (fee_structure != null) builder.append(", fee_structure=").append(fee_structure);
    if (type != null) builder.append(", type=").append(type);
    if (token != null) builder.append(", token=").append(token);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (state != null) builder.append(", state=").append(state);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    if (sync_id != null) builder.append(", sync_id=").append(sync_id);
    if (balance_type != null) builder.append(", balance_type=").append(balance_type);
    if (client_ip != null) builder.append(", client_ip=").append(client_ip);
    if (external_token != null) builder.append(", external_token=").append(external_token);
    if (failure != null) builder.append(", failure=").append(failure);
    if (should_evaluate_for_risk_assessment != null) builder.append(", should_evaluate_for_risk_assessment=").append(should_evaluate_for_risk_assessment);
    // Replaces the first ", " with the class prefix; with only token "t1" set, ", token=t1"
    // becomes "BalanceActivity{token=t1}", and with no fields set the empty text becomes
    // "BalanceActivity{}" because replace clamps the end index.
    return builder.replace(0, 2, "BalanceActivity{").append('}').toString();
  }

  /**
   * Each constant carries the number written on the wire for tag 9; adding a constant needs a
   * matching case in fromValue or it will not decode.
   */
  public enum State implements WireEnum {
    PENDING(0),

    SUCCEEDED(1),

    FAILED(2),

    REVERSED(3);

    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    State(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number without a constant, for example 7; EnumAdapter turns that null
     * into an EnumConstantNotFoundException, which decode catches.
     */
    public static State fromValue(int value) {
      switch (value) {
        case 0: return PENDING;
        case 1: return SUCCEEDED;
        case 2: return FAILED;
        case 3: return REVERSED;
        default: return null;
      }
    }

    /**
     * Wire's EnumAdapter handles the varint reading and writing and calls fromValue below to turn
     * a number back into a constant.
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
   * Mutable and unsynchronised; fields start as null and may be set in any order before build().
   */
  public static final class Builder extends Message.Builder<BalanceActivity, Builder> {
    public BalanceActivityEntityView source;

    public BalanceActivityEntityView destination;

    public Money amount;

    public Money fee_amount;

    public FeeStructure fee_structure;

    public BalanceActivityType type;

    public String token;

    public DateTime created_at;

    public State state;

    public String pagination_token;

    public Long sync_id;

    public BalanceType balance_type;

    public String client_ip;

    public String external_token;

    public BalanceActivityFailure failure;

    public Boolean should_evaluate_for_risk_assessment;

    public Builder() {
    }

    /**
     * either the source of the transferred funds or the balance was updated.
     */
    public Builder source(BalanceActivityEntityView source) {
      // Stores the reference as given and returns this for chaining; passing null clears the
      // field, and no setter checks its value.
      this.source = source;
      return this;
    }

    /**
     * Either the destination of the transferred funds or the balance that was updated.
     */
    public Builder destination(BalanceActivityEntityView destination) {
      this.destination = destination;
      return this;
    }

    /**
     * the amount updated or transferred to or from the balance.
     */
    public Builder amount(Money amount) {
      this.amount = amount;
      return this;
    }

    /**
     * the amount of money charged as a fee for a balance activty
     */
    public Builder fee_amount(Money fee_amount) {
      this.fee_amount = fee_amount;
      return this;
    }

    public Builder fee_structure(FeeStructure fee_structure) {
      this.fee_structure = fee_structure;
      return this;
    }

    /**
     * the type of activity to be requested to perform.
     */
    public Builder type(BalanceActivityType type) {
      this.type = type;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * time of creation of the balance activity transaction.
     */
    public Builder created_at(DateTime created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * current status of the activity.
     */
    public Builder state(State state) {
      this.state = state;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    public Builder sync_id(Long sync_id) {
      this.sync_id = sync_id;
      return this;
    }

    /**
     * the balance type that was impacted by this activity
     */
    public Builder balance_type(BalanceType balance_type) {
      this.balance_type = balance_type;
      return this;
    }

    /**
     * the client ip initiated the deposit
     */
    public Builder client_ip(String client_ip) {
      this.client_ip = client_ip;
      return this;
    }

    public Builder external_token(String external_token) {
      this.external_token = external_token;
      return this;
    }

    /**
     * the failure reason.
     */
    public Builder failure(BalanceActivityFailure failure) {
      this.failure = failure;
      return this;
    }

    /**
     * should the activity be included in recipient/sender risk assessment evaluation?
     */
    public Builder should_evaluate_for_risk_assessment(Boolean should_evaluate_for_risk_assessment) {
      this.should_evaluate_for_risk_assessment = should_evaluate_for_risk_assessment;
      return this;
    }

    @Override
    public BalanceActivity build() {
      // buildUnknownFields collects what addUnknownField and addUnknownFields gathered, so decode
      // and newBuilder carry unrecognised data into the new message.
      return new BalanceActivity(this, super.buildUnknownFields());
    }
  }

  /**
   * Implements the wire format for this message; encodedSize and encode must list the same fields,
   * since the framing of an enclosing message relies on the size matching the bytes written.
   */
  private static final class ProtoAdapter_BalanceActivity extends ProtoAdapter<BalanceActivity> {
    public ProtoAdapter_BalanceActivity() {
      // LENGTH_DELIMITED because an embedded BalanceActivity is written as a byte length followed
      // by its encoded fields.
      super(FieldEncoding.LENGTH_DELIMITED, BalanceActivity.class);
    }

    @Override
    public int encodedSize(BalanceActivity value) {
      // encodedSizeWithTag counts 0 for a null value, so only set fields and the raw unknown bytes
      // add to the total.
      return BalanceActivityEntityView.ADAPTER.encodedSizeWithTag(1, value.source)
          + BalanceActivityEntityView.ADAPTER.encodedSizeWithTag(2, value.destination)
          + Money.ADAPTER.encodedSizeWithTag(3, value.amount)
          + Money.ADAPTER.encodedSizeWithTag(4, value.fee_amount)
          + FeeStructure.ADAPTER.encodedSizeWithTag(5, value.fee_structure)
          + BalanceActivityType.ADAPTER.encodedSizeWithTag(6, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.token)
          + DateTime.ADAPTER.encodedSizeWithTag(8, value.created_at)
          + State.ADAPTER.encodedSizeWithTag(9, value.state)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.pagination_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(11, value.sync_id)
          + BalanceType.ADAPTER.encodedSizeWithTag(12, value.balance_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.client_ip)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.external_token)
          + BalanceActivityFailure.ADAPTER.encodedSizeWithTag(15, value.failure)
          + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.should_evaluate_for_risk_assessment)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BalanceActivity value) throws IOException {
      // Fields are written in ascending tag order, and null fields write nothing; a decoder
      // accepts any order, but encoding this way keeps output stable.
      BalanceActivityEntityView.ADAPTER.encodeWithTag(writer, 1, value.source);
      BalanceActivityEntityView.ADAPTER.encodeWithTag(writer, 2, value.destination);
      Money.ADAPTER.encodeWithTag(writer, 3, value.amount);
      Money.ADAPTER.encodeWithTag(writer, 4, value.fee_amount);
      FeeStructure.ADAPTER.encodeWithTag(writer, 5, value.fee_structure);
      BalanceActivityType.ADAPTER.encodeWithTag(writer, 6, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.token);
      DateTime.ADAPTER.encodeWithTag(writer, 8, value.created_at);
      State.ADAPTER.encodeWithTag(writer, 9, value.state);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.pagination_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 11, value.sync_id);
      BalanceType.ADAPTER.encodeWithTag(writer, 12, value.balance_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.client_ip);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.external_token);
      BalanceActivityFailure.ADAPTER.encodeWithTag(writer, 15, value.failure);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.should_evaluate_for_risk_assessment);
      // Unknown fields are appended after all known ones, in the bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BalanceActivity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks where this message's bytes end, letting nested messages
      // be read inside the loop and endMessageAndGetUnknownFields close the right one.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; if a tag repeats, the later
      // value replaces the earlier one because each case just calls the setter again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.source(BalanceActivityEntityView.ADAPTER.decode(reader)); break;
          case 2: builder.destination(BalanceActivityEntityView.ADAPTER.decode(reader)); break;
          case 3: builder.amount(Money.ADAPTER.decode(reader)); break;
          case 4: builder.fee_amount(Money.ADAPTER.decode(reader)); break;
          case 5: builder.fee_structure(FeeStructure.ADAPTER.decode(reader)); break;
          // An enum number the type adapter rejects is not dropped: the catch below stores it as a
          // varint unknown field under the same tag, so a later encode writes it back.
          case 6: {
            try {
              builder.type(BalanceActivityType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // e.value is the number read from the wire, for example 9 under tag 6, and it is
              // kept as a long varint so its bytes come back the same.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.created_at(DateTime.ADAPTER.decode(reader)); break;
          // Same recovery as tag 6: a State number with no constant, such as 7, ends up in unknown
          // fields and the state field stays null.
          case 9: {
            try {
              builder.state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.sync_id(ProtoAdapter.INT64.decode(reader)); break;
          case 12: {
            try {
              builder.balance_type(BalanceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 13: builder.client_ip(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.external_token(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.failure(BalanceActivityFailure.ADAPTER.decode(reader)); break;
          case 16: builder.should_evaluate_for_risk_assessment(ProtoAdapter.BOOL.decode(reader)); break;
          // readUnknownField stores the tag's value in the reader's unknown-field buffer rather
          // than discarding it, so future tags survive a round trip.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Joins the unknown fields the reader collected for this message, including the default
      // branch's, with any the enum catches added by hand.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BalanceActivity redact(BalanceActivity value) {
      // Starts from a full copy and replaces only the nested message fields with their own
      // redacted forms; string, number, boolean and enum fields pass through as they are.
      Builder builder = value.newBuilder();
      if (builder.source != null) builder.source = BalanceActivityEntityView.ADAPTER.redact(builder.source);
      if (builder.destination != null) builder.destination = BalanceActivityEntityView.ADAPTER.redact(builder.destination);
      if (builder.amount != null) builder.amount = Money.ADAPTER.redact(builder.amount);
      if (builder.fee_amount != null) builder.fee_amount = Money.ADAPTER.redact(builder.fee_amount);
      if (builder.fee_structure != null) builder.fee_structure = FeeStructure.ADAPTER.redact(builder.fee_structure);
      if (builder.created_at != null) builder.created_at = DateTime.ADAPTER.redact(builder.created_at);
      if (builder.failure != null) builder.failure = BalanceActivityFailure.ADAPTER.redact(builder.failure);
      // Unknown fields are cleared, since their meaning is not known here and the redacted message
      // should not carry them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
