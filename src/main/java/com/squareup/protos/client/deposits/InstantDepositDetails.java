/*
 * Models instant deposit details as a Wire protobuf message with seven optional fields: an
 * eligibility blocker and status, a maximum deposit and a fee amount, two display flags and the
 * primary instrument type. Callers assemble values through Builder. The nested adapter turns them
 * to and from bytes, writing tags 1 to 7 in order and then any unknown bytes kept from decoding.
 * Decoding fills a fresh Builder tag by tag, and redaction copies the message through newBuilder.
 * Every field may be null, because neither the constructor nor build applies the DEFAULT_
 * constants.
 */
package com.squareup.protos.client.deposits;

import com.squareup.protos.client.Status;
import com.squareup.protos.client.instantdeposits.EligibilityBlocker;
import com.squareup.protos.common.Money;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class InstantDepositDetails extends Message<InstantDepositDetails, InstantDepositDetails.Builder> {
  /**
   * Shared codec for this type; both constructors funnel into the one that passes it to the
   * Message base class.
   */
  public static final ProtoAdapter<InstantDepositDetails> ADAPTER = new ProtoAdapter_InstantDepositDetails();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class substitutes these defaults for a null field, so a message decoded
   * without tag 1 has eligibility_blocker null, not UNKNOWN.
   */
  public static final EligibilityBlocker DEFAULT_ELIGIBILITY_BLOCKER = EligibilityBlocker.UNKNOWN;

  public static final Boolean DEFAULT_SHOW_PRICE_CHANGE_MODAL = false;

  public static final Boolean DEFAULT_SHOW_INSTRUMENT_CHANGED_SCREEN = false;

  public static final InstrumentType DEFAULT_PRIMARY_INSTRUMENT = InstrumentType.DEFAULT_INSTRUMENT_TYPE_DO_NOT_USE;

  /**
   * Tag numbers are each field's wire identity; renumbering one makes bytes written under the old
   * number decode into the wrong field or into unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.instantdeposits.EligibilityBlocker#ADAPTER"
  )
  public final EligibilityBlocker eligibility_blocker;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status eligibility_status;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money max_deposit_amount;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_price_change_modal;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_instrument_changed_screen;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.deposits.InstrumentType#ADAPTER"
  )
  public final InstrumentType primary_instrument;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money fee_amount;

  public InstantDepositDetails(EligibilityBlocker eligibility_blocker, Status eligibility_status,
      Money max_deposit_amount, Boolean show_price_change_modal,
      Boolean show_instrument_changed_screen, InstrumentType primary_instrument,
      Money fee_amount) {
    // Starts with an empty unknown-field set, so a message made here re-encodes only its known
    // fields.
    this(eligibility_blocker, eligibility_status, max_deposit_amount, show_price_change_modal, show_instrument_changed_screen, primary_instrument, fee_amount, ByteString.EMPTY);
  }

  public InstantDepositDetails(EligibilityBlocker eligibility_blocker, Status eligibility_status,
      Money max_deposit_amount, Boolean show_price_change_modal,
      Boolean show_instrument_changed_screen, InstrumentType primary_instrument, Money fee_amount,
      ByteString unknownFields) {
    // The base class keeps unknownFields, and equals, hashCode, encode and encodedSize all include
    // it.
    super(ADAPTER, unknownFields);
    this.eligibility_blocker = eligibility_blocker;
    this.eligibility_status = eligibility_status;
    this.max_deposit_amount = max_deposit_amount;
    this.show_price_change_modal = show_price_change_modal;
    this.show_instrument_changed_screen = show_instrument_changed_screen;
    this.primary_instrument = primary_instrument;
    this.fee_amount = fee_amount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.eligibility_blocker = eligibility_blocker;
    builder.eligibility_status = eligibility_status;
    builder.max_deposit_amount = max_deposit_amount;
    builder.show_price_change_modal = show_price_change_modal;
    builder.show_instrument_changed_screen = show_instrument_changed_screen;
    builder.primary_instrument = primary_instrument;
    builder.fee_amount = fee_amount;
    // Unknown fields are copied too, so a message that is copied and rebuilt still re-emits bytes
    // that could not be parsed into known fields.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InstantDepositDetails)) return false;
    InstantDepositDetails o = (InstantDepositDetails) other;
    // Unknown fields take part, so two messages with equal known fields but different unrecognized
    // bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(eligibility_blocker, o.eligibility_blocker)
        && Internal.equals(eligibility_status, o.eligibility_status)
        && Internal.equals(max_deposit_amount, o.max_deposit_amount)
        && Internal.equals(show_price_change_modal, o.show_price_change_modal)
        && Internal.equals(show_instrument_changed_screen, o.show_instrument_changed_screen)
        && Internal.equals(primary_instrument, o.primary_instrument)
        && Internal.equals(fee_amount, o.fee_amount);
  }

  @Override
  public int hashCode() {
    // The base class caches the hash in hashCode, where 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on each call. Each step multiplies by 37 and adds the
    // next field's hash, with null counting as 0. For example, an unknown-field hash of 5 followed
    // by a blocker hash of 2 gives 5*37+2 = 187 before the remaining fields are folded in.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (eligibility_blocker != null ? eligibility_blocker.hashCode() : 0);
      result = result * 37 + (eligibility_status != null ? eligibility_status.hashCode() : 0);
      result = result * 37 + (max_deposit_amount != null ? max_deposit_amount.hashCode() : 0);
      result = result * 37 + (show_price_change_modal != null ? show_price_change_modal.hashCode() : 0);
      result = result * 37 + (show_instrument_changed_screen != null ? show_instrument_changed_screen.hashCode() : 0);
      result = result * 37 + (primary_instrument != null ? primary_instrument.hashCode() : 0);
      result = result * 37 + (fee_amount != null ? fee_amount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (eligibility_blocker != null) builder.append(", eligibility_blocker=").append(eligibility_blocker);
    if (eligibility_status != null) builder.append(", eligibility_status=").append(eligibility_status);
    if (max_deposit_amount != null) builder.append(", max_deposit_amount=").append(max_deposit_amount);
    if (show_price_change_modal != null) builder.append(", show_price_change_modal=").append(show_price_change_modal);
    if (show_instrument_changed_screen != null) builder.append(", show_instrument_changed_screen=").append(show_instrument_changed_screen);
    if (primary_instrument != null) builder.append(", primary_instrument=").append(primary_instrument);
    if (fee_amount != null) builder.append(", fee_amount=").append(fee_amount);
    // The first present field leaves a leading ", " that replace(0, 2, ...) swaps for the type
    // name. With only fee_amount set this gives "InstantDepositDetails{fee_amount=...}", and with
    // every field null the empty builder becomes "InstantDepositDetails{}". Unknown fields are
    // never printed.
    return builder.replace(0, 2, "InstantDepositDetails{").append('}').toString();
  }

  private static final class ProtoAdapter_InstantDepositDetails extends ProtoAdapter<InstantDepositDetails> {
    public ProtoAdapter_InstantDepositDetails() {
      // LENGTH_DELIMITED because a message nested in a parent is written as a length-prefixed run
      // of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, InstantDepositDetails.class);
    }

    @Override
    public int encodedSize(InstantDepositDetails value) {
      // Must match encode exactly, with the same adapters, tags and unknown bytes, because this
      // size becomes the length prefix when the message is nested.
      return EligibilityBlocker.ADAPTER.encodedSizeWithTag(1, value.eligibility_blocker)
          + Status.ADAPTER.encodedSizeWithTag(2, value.eligibility_status)
          + Money.ADAPTER.encodedSizeWithTag(3, value.max_deposit_amount)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.show_price_change_modal)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.show_instrument_changed_screen)
          + InstrumentType.ADAPTER.encodedSizeWithTag(6, value.primary_instrument)
          + Money.ADAPTER.encodedSizeWithTag(7, value.fee_amount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InstantDepositDetails value) throws IOException {
      EligibilityBlocker.ADAPTER.encodeWithTag(writer, 1, value.eligibility_blocker);
      Status.ADAPTER.encodeWithTag(writer, 2, value.eligibility_status);
      Money.ADAPTER.encodeWithTag(writer, 3, value.max_deposit_amount);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.show_price_change_modal);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_instrument_changed_screen);
      InstrumentType.ADAPTER.encodeWithTag(writer, 6, value.primary_instrument);
      Money.ADAPTER.encodeWithTag(writer, 7, value.fee_amount);
      // Unknown fields go out verbatim after the known ones, so their original tags and encodings
      // survive a decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InstantDepositDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must go back to endMessageAndGetUnknownFields after the loop; nextTag returns -1
      // once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number that no EligibilityBlocker constant matches throws
              // EnumConstantNotFoundException. The catch keeps that raw number as a varint unknown
              // field under tag 1 instead of failing, and eligibility_blocker keeps any value set
              // earlier.
              builder.eligibility_blocker(EligibilityBlocker.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // If a tag appears more than once, the setter keeps the last decoded value.
            builder.eligibility_status(Status.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            builder.max_deposit_amount(Money.ADAPTER.decode(reader));
            break;
          }
          case 4: {
            builder.show_price_change_modal(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 5: {
            builder.show_instrument_changed_screen(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 6: {
            try {
              // Same fallback as tag 1: for example, the number 7, which InstrumentType.fromValue
              // maps to null, is kept as unknown varint field 6.
              builder.primary_instrument(InstrumentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            builder.fee_amount(Money.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Tags that this class does not define are read off the stream and collected by the
            // reader for endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // Merges the unknown fields collected by the reader with the enum fallbacks that the loop
      // added to the builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InstantDepositDetails redact(InstantDepositDetails value) {
      Builder builder = value.newBuilder();
      // Only the nested message fields pass through their own adapters' redact; the enum and
      // boolean fields are kept unchanged.
      if (builder.eligibility_status != null) builder.eligibility_status = Status.ADAPTER.redact(builder.eligibility_status);
      if (builder.max_deposit_amount != null) builder.max_deposit_amount = Money.ADAPTER.redact(builder.max_deposit_amount);
      if (builder.fee_amount != null) builder.fee_amount = Money.ADAPTER.redact(builder.fee_amount);
      // Unknown fields are dropped, so a redacted message carries only known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable accumulator with public fields and chaining setters that do no validation, so any
   * field may still be null in the built message.
   */
  public static final class Builder extends Message.Builder<InstantDepositDetails, Builder> {
    public EligibilityBlocker eligibility_blocker;

    public Status eligibility_status;

    public Money max_deposit_amount;

    public Boolean show_price_change_modal;

    public Boolean show_instrument_changed_screen;

    public InstrumentType primary_instrument;

    public Money fee_amount;

    public Builder() {
    }

    public Builder eligibility_blocker(EligibilityBlocker eligibility_blocker) {
      this.eligibility_blocker = eligibility_blocker;
      return this;
    }

    public Builder eligibility_status(Status eligibility_status) {
      this.eligibility_status = eligibility_status;
      return this;
    }

    public Builder max_deposit_amount(Money max_deposit_amount) {
      this.max_deposit_amount = max_deposit_amount;
      return this;
    }

    public Builder show_price_change_modal(Boolean show_price_change_modal) {
      this.show_price_change_modal = show_price_change_modal;
      return this;
    }

    public Builder show_instrument_changed_screen(Boolean show_instrument_changed_screen) {
      this.show_instrument_changed_screen = show_instrument_changed_screen;
      return this;
    }

    public Builder primary_instrument(InstrumentType primary_instrument) {
      this.primary_instrument = primary_instrument;
      return this;
    }

    public Builder fee_amount(Money fee_amount) {
      this.fee_amount = fee_amount;
      return this;
    }

    @Override
    public InstantDepositDetails build() {
      // Fields pass through unchanged, so unset fields stay null rather than taking the DEFAULT_
      // values.
      return new InstantDepositDetails(eligibility_blocker, eligibility_status, max_deposit_amount, show_price_change_modal, show_instrument_changed_screen, primary_instrument, fee_amount, super.buildUnknownFields());
    }
  }
}
