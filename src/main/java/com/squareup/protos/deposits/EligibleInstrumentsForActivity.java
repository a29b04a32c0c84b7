/*
 * Describes, for one balance activity type, the instruments that can be used with it, the actions
 * a user can take, and an overall eligibility state, as an immutable Wire message. Two nested
 * enums map their wire integers to constants, and each one's fromValue returns null for integers
 * it does not know. When decode meets such an integer in any enum field, it stores the raw value
 * as an unknown varint under the same tag, so the value is not lost on re-encode. The message
 * keeps its two repeated fields as lists from Internal.immutableCopyOf, and the Builder keeps
 * mutable lists that decode appends to directly.
 */
package com.squareup.protos.deposits;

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

public final class EligibleInstrumentsForActivity extends Message<EligibleInstrumentsForActivity, EligibleInstrumentsForActivity.Builder> {
  public static final ProtoAdapter<EligibleInstrumentsForActivity> ADAPTER = new ProtoAdapter_EligibleInstrumentsForActivity();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are the zero-valued constants. The constructor does not apply them, so a field
   * that was never set stays null.
   */
  public static final BalanceActivityType DEFAULT_ACTIVITY_TYPE = BalanceActivityType.DO_NOT_USE;

  public static final EligibleInstrumentActionState DEFAULT_ELIGIBLE_INSTRUMENT_ACTION_STATE = EligibleInstrumentActionState.UNKNOWN_ELIGIBLE_ACTION_STATE_DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.deposits.BalanceActivityType#ADAPTER"
  )
  public final BalanceActivityType activity_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.deposits.InstrumentView#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<InstrumentView> instrument;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.deposits.EligibleInstrumentsForActivity$AvailableInstrumentAction#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AvailableInstrumentAction> available_action;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.deposits.EligibleInstrumentsForActivity$EligibleInstrumentActionState#ADAPTER"
  )
  public final EligibleInstrumentActionState eligible_instrument_action_state;

  public EligibleInstrumentsForActivity(BalanceActivityType activity_type, List<InstrumentView> instrument, List<AvailableInstrumentAction> available_action, EligibleInstrumentActionState eligible_instrument_action_state) {
    this(activity_type, instrument, available_action, eligible_instrument_action_state, ByteString.EMPTY);
  }

  public EligibleInstrumentsForActivity(BalanceActivityType activity_type, List<InstrumentView> instrument, List<AvailableInstrumentAction> available_action, EligibleInstrumentActionState eligible_instrument_action_state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.activity_type = activity_type;
    // equals, hashCode and toString call methods on these two lists with no null check, so they
    // depend on these fields never being null.
    this.instrument = Internal.immutableCopyOf("instrument", instrument);
    this.available_action = Internal.immutableCopyOf("available_action", available_action);
    this.eligible_instrument_action_state = eligible_instrument_action_state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.activity_type = activity_type;
    builder.instrument = Internal.copyOf(instrument);
    builder.available_action = Internal.copyOf(available_action);
    builder.eligible_instrument_action_state = eligible_instrument_action_state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EligibleInstrumentsForActivity)) return false;
    EligibleInstrumentsForActivity o = (EligibleInstrumentsForActivity) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(activity_type, o.activity_type)
        && instrument.equals(o.instrument)
        && available_action.equals(o.available_action)
        && Internal.equals(eligible_instrument_action_state, o.eligible_instrument_action_state);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (activity_type != null ? activity_type.hashCode() : 0);
      // The lists hash by their contents, so two messages with equal elements in the same order
      // get the same hash.
      result = result * 37 + instrument.hashCode();
      result = result * 37 + available_action.hashCode();
      result = result * 37 + (eligible_instrument_action_state != null ? eligible_instrument_action_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (activity_type != null) builder.append(", activity_type=").append(activity_type);
    // Empty lists are left out of the text, just as null scalars are.
    if (!instrument.isEmpty()) builder.append(", instrument=").append(instrument);
    if (!available_action.isEmpty()) builder.append(", available_action=").append(available_action);
    if (eligible_instrument_action_state != null) builder.append(", eligible_instrument_action_state=").append(eligible_instrument_action_state);
    return builder.replace(0, 2, "EligibleInstrumentsForActivity{").append('}').toString();
  }

  /**
   * Each constant carries its wire integer, which getValue returns for encoding. fromValue maps
   * that integer back to the constant.
   */
  public enum EligibleInstrumentActionState implements WireEnum {
    UNKNOWN_ELIGIBLE_ACTION_STATE_DO_NOT_USE(0),

    ELIGIBLE(1),

    ACTION_REQUIRED(2),

    UNSUPPORTED(3);

    public static final ProtoAdapter<EligibleInstrumentActionState> ADAPTER = new ProtoAdapter_EligibleInstrumentActionState();

    private final int value;

    EligibleInstrumentActionState(int value) {
      this.value = value;
    }

    /**
     * This switch is the only mapping from wire integer to constant. An integer outside 0–3, such
     * as 7, returns null, which is what leads the decoder below to keep it as an unknown field.
     */
    public static EligibleInstrumentActionState fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN_ELIGIBLE_ACTION_STATE_DO_NOT_USE;
        case 1: return ELIGIBLE;
        case 2: return ACTION_REQUIRED;
        case 3: return UNSUPPORTED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * The adapter relies on fromValue, so adding a constant means adding it to the switch too.
     */
    private static final class ProtoAdapter_EligibleInstrumentActionState extends EnumAdapter<EligibleInstrumentActionState> {
      ProtoAdapter_EligibleInstrumentActionState() {
        super(EligibleInstrumentActionState.class);
      }

      @Override
      protected EligibleInstrumentActionState fromValue(int value) {
        return EligibleInstrumentActionState.fromValue(value);
      }
    }
  }

  public enum AvailableInstrumentAction implements WireEnum {
    UNKNOWN_AVAILABLE_ACTION_DO_NOT_USE(0),

    LINK_BANK_ACCOUNT(1),

    LINK_DEBIT_CARD(2),

    RESEND_CONFIRMATION_MESSAGE(3),

    CANCEL_VERIFICATION(4);

    public static final ProtoAdapter<AvailableInstrumentAction> ADAPTER = new ProtoAdapter_AvailableInstrumentAction();

    private final int value;

    AvailableInstrumentAction(int value) {
      this.value = value;
    }

    /**
     * Covers integers 0–4; any other integer returns null, just as in the state enum above.
     */
    public static AvailableInstrumentAction fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN_AVAILABLE_ACTION_DO_NOT_USE;
        case 1: return LINK_BANK_ACCOUNT;
        case 2: return LINK_DEBIT_CARD;
        case 3: return RESEND_CONFIRMATION_MESSAGE;
        case 4: return CANCEL_VERIFICATION;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_AvailableInstrumentAction extends EnumAdapter<AvailableInstrumentAction> {
      ProtoAdapter_AvailableInstrumentAction() {
        super(AvailableInstrumentAction.class);
      }

      @Override
      protected AvailableInstrumentAction fromValue(int value) {
        return AvailableInstrumentAction.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_EligibleInstrumentsForActivity extends ProtoAdapter<EligibleInstrumentsForActivity> {
    public ProtoAdapter_EligibleInstrumentsForActivity() {
      super(FieldEncoding.LENGTH_DELIMITED, EligibleInstrumentsForActivity.class);
    }

    @Override
    public int encodedSize(EligibleInstrumentsForActivity value) {
      // asRepeated sizes each element with its own tag, so an empty list adds 0 bytes and a null
      // scalar adds nothing either.
      return BalanceActivityType.ADAPTER.encodedSizeWithTag(1, value.activity_type)
          + InstrumentView.ADAPTER.asRepeated().encodedSizeWithTag(2, value.instrument)
          + AvailableInstrumentAction.ADAPTER.asRepeated().encodedSizeWithTag(3, value.available_action)
          + EligibleInstrumentActionState.ADAPTER.encodedSizeWithTag(4, value.eligible_instrument_action_state)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EligibleInstrumentsForActivity value) throws IOException {
      BalanceActivityType.ADAPTER.encodeWithTag(writer, 1, value.activity_type);
      // Elements are written in list order, each under tag 2, mirroring decode, which appends one
      // element per tag-2 entry it reads.
      InstrumentView.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.instrument);
      AvailableInstrumentAction.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.available_action);
      EligibleInstrumentActionState.ADAPTER.encodeWithTag(writer, 4, value.eligible_instrument_action_state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EligibleInstrumentsForActivity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // An unrecognized enum number is caught here rather than failing the whole message. It
          // is recorded as an unknown varint with the original tag. For example, tag 1 with a
          // value the enum does not define leaves activity_type null and keeps that value for
          // re-encoding.
          case 1: {
            try {
              builder.activity_type(BalanceActivityType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-2 entry adds one element, so the list keeps the order the entries had in the
          // stream.
          case 2: builder.instrument.add(InstrumentView.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              // An unrecognized value in this repeated field is left out of the list but kept
              // among the unknown fields. On re-encode it is written after all known fields, so
              // its position relative to the known actions is not kept.
              builder.available_action.add(AvailableInstrumentAction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              // Same handling as tag 1. For example, tag 4 with value 9 makes fromValue(9) return
              // null, so eligible_instrument_action_state stays null and the number 9 is kept as
              // unknown field 4.
              builder.eligible_instrument_action_state(EligibleInstrumentActionState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EligibleInstrumentsForActivity redact(EligibleInstrumentsForActivity value) {
      Builder builder = value.newBuilder();
      // Only the instrument elements are passed through their adapter's redact. The scalar enum
      // fields and available_action are kept as they are, and the unknown fields are dropped.
      Internal.redactElements(builder.instrument, InstrumentView.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<EligibleInstrumentsForActivity, Builder> {
    public BalanceActivityType activity_type;

    public List<InstrumentView> instrument;

    public List<AvailableInstrumentAction> available_action;

    public EligibleInstrumentActionState eligible_instrument_action_state;

    /**
     * The lists start empty and mutable, because decode calls add on them directly.
     */
    public Builder() {
      instrument = Internal.newMutableList();
      available_action = Internal.newMutableList();
    }

    public Builder activity_type(BalanceActivityType activity_type) {
      this.activity_type = activity_type;
      return this;
    }

    /**
     * The Builder stores the caller's own list object rather than a new one. Any later add on
     * builder.instrument, for example during decode into this builder, therefore changes the
     * caller's list.
     */
    public Builder instrument(List<InstrumentView> instrument) {
      Internal.checkElementsNotNull(instrument);
      this.instrument = instrument;
      return this;
    }

    /**
     * Same storage rule as instrument: the passed list itself becomes the builder's list.
     */
    public Builder available_action(List<AvailableInstrumentAction> available_action) {
      Internal.checkElementsNotNull(available_action);
      this.available_action = available_action;
      return this;
    }

    public Builder eligible_instrument_action_state(EligibleInstrumentActionState eligible_instrument_action_state) {
      this.eligible_instrument_action_state = eligible_instrument_action_state;
      return this;
    }

    @Override
    public EligibleInstrumentsForActivity build() {
      // build hands the builder's current lists to the constructor, which passes them to
      // Internal.immutableCopyOf before the message stores them.
      return new EligibleInstrumentsForActivity(activity_type, instrument, available_action, eligible_instrument_action_state, super.buildUnknownFields());
    }
  }
}
