/*
 * Records why a sweep failed as a protobuf message in which at most one of six enum-valued reasons
 * is set, and converts it to and from the wire format through the Wire runtime. The constructor
 * enforces the one-of rule by counting non-null reasons, and each Builder setter clears the other
 * five, so the builder normally reaches build() with one reason or none. ADAPTER decodes by
 * feeding each recognized tag to those setters and keeps enum numbers it cannot map as unknown
 * fields. It encodes the reasons in tag order, followed by the retained unknown bytes. redact
 * keeps the reason and drops only the unknown fields.
 */
package com.squareup.protos.deposits;

import com.squareup.protos.bankc.BalanceChangeAttemptResult;
import com.squareup.protos.bookkeeper.ReverseSweepBizbankMoneyResponse;
import com.squareup.protos.bookkeeper.SweepBizbankMoneyResponse;
import com.squareup.protos.payments.common.PushMoneyError;
import com.squareup.protos.teller.FailureReason;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Failure reason of a sweep; at most one of the failure fields may be set.
 */
public final class SweepFailureReason extends Message<SweepFailureReason, SweepFailureReason.Builder> {
  /**
   * Codec handed to the superclass by every constructor; sizing, encoding, decoding and redaction
   * of this type all go through it.
   */
  public static final ProtoAdapter<SweepFailureReason> ADAPTER = new ProtoAdapter_SweepFailureReason();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants pair with the fields below but are not applied by the constructor or
   * the builder, so an unset reason stays null rather than taking its default.
   */
  public static final PushMoneyError DEFAULT_ESPERANTO_FAILURE = PushMoneyError.DEFAULT_PUSH_MONEY_ERROR_ENUM_DO_NOT_USE;

  public static final FailureReason DEFAULT_TELLER_FAILURE = FailureReason.INVALID_BANK_ACCOUNT;

  public static final SweepBizbankMoneyResponse.Error DEFAULT_BOOKKEEPER_PULL_FAILURE = SweepBizbankMoneyResponse.Error.SWEEP_ERROR_UNKNOWN_DO_NOT_USE;

  public static final ReverseSweepBizbankMoneyResponse.Error DEFAULT_BOOKKEEPER_PUSH_FAILURE = ReverseSweepBizbankMoneyResponse.Error.REVERSE_SWEEP_ERROR_UNKNOWN_DO_NOT_USE;

  public static final com.squareup.protos.connect.v2.resources.Error.Code DEFAULT_WALLET_PULL_FAILURE = com.squareup.protos.connect.v2.resources.Error.Code.INTERNAL_SERVER_ERROR;

  public static final BalanceChangeAttemptResult DEFAULT_BANKC_BALANCE_CHANGE_ATTEMPT_RESULT = BalanceChangeAttemptResult.UNKNOWN_RESULT_DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.payments.common.PushMoneyError#ADAPTER"
  )
  public final PushMoneyError esperanto_failure;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.teller.FailureReason#ADAPTER"
  )
  public final FailureReason teller_failure;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.bookkeeper.SweepBizbankMoneyResponse$Error#ADAPTER"
  )
  public final SweepBizbankMoneyResponse.Error bookkeeper_pull_failure;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.bookkeeper.ReverseSweepBizbankMoneyResponse$Error#ADAPTER"
  )
  public final ReverseSweepBizbankMoneyResponse.Error bookkeeper_push_failure;

  /**
   * Tag 5 is coded with the ERROR_CODE adapter from ShadowWire4Adapter rather than an ADAPTER on
   * the enum type, and sizing, encoding and decoding all use that same adapter.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR_CODE"
  )
  public final com.squareup.protos.connect.v2.resources.Error.Code wallet_pull_failure;

  /**
   * No field uses tag 6; a tag 6 on the wire falls to the default branch in decode and is kept as
   * an unknown field.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.bankc.BalanceChangeAttemptResult#ADAPTER"
  )
  public final BalanceChangeAttemptResult bankc_balance_change_attempt_result;

  public SweepFailureReason(PushMoneyError esperanto_failure, FailureReason teller_failure, SweepBizbankMoneyResponse.Error bookkeeper_pull_failure, ReverseSweepBizbankMoneyResponse.Error bookkeeper_push_failure, com.squareup.protos.connect.v2.resources.Error.Code wallet_pull_failure, BalanceChangeAttemptResult bankc_balance_change_attempt_result) {
    this(esperanto_failure, teller_failure, bookkeeper_pull_failure, bookkeeper_push_failure, wallet_pull_failure, bankc_balance_change_attempt_result, ByteString.EMPTY);
  }

  public SweepFailureReason(PushMoneyError esperanto_failure, FailureReason teller_failure, SweepBizbankMoneyResponse.Error bookkeeper_pull_failure, ReverseSweepBizbankMoneyResponse.Error bookkeeper_push_failure, com.squareup.protos.connect.v2.resources.Error.Code wallet_pull_failure, BalanceChangeAttemptResult bankc_balance_change_attempt_result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only the six reasons are counted; unknown fields are not checked. Example: a teller_failure
    // plus a wallet_pull_failure gives a count of 2 and throws, while all nulls give 0 and build
    // an empty reason.
    if (Internal.countNonNull(esperanto_failure, teller_failure, bookkeeper_pull_failure, bookkeeper_push_failure, wallet_pull_failure, bankc_balance_change_attempt_result) > 1) {
      throw new IllegalArgumentException("at most one of esperanto_failure, teller_failure, bookkeeper_pull_failure, bookkeeper_push_failure, wallet_pull_failure, bankc_balance_change_attempt_result may be non-null");
    }
    this.esperanto_failure = esperanto_failure;
    this.teller_failure = teller_failure;
    this.bookkeeper_pull_failure = bookkeeper_pull_failure;
    this.bookkeeper_push_failure = bookkeeper_push_failure;
    this.wallet_pull_failure = wallet_pull_failure;
    this.bankc_balance_change_attempt_result = bankc_balance_change_attempt_result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.esperanto_failure = esperanto_failure;
    builder.teller_failure = teller_failure;
    builder.bookkeeper_pull_failure = bookkeeper_pull_failure;
    builder.bookkeeper_push_failure = bookkeeper_push_failure;
    builder.wallet_pull_failure = wallet_pull_failure;
    builder.bankc_balance_change_attempt_result = bankc_balance_change_attempt_result;
    // Carrying the unknown bytes over makes build() on an unchanged builder return an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SweepFailureReason)) return false;
    SweepFailureReason o = (SweepFailureReason) other;
    // Unknown fields take part in equality, so two reasons with the same field set but different
    // unrecognized data, such as a retained unmapped enum number, are not equal; Internal.equals
    // treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(esperanto_failure, o.esperanto_failure)
        && Internal.equals(teller_failure, o.teller_failure)
        && Internal.equals(bookkeeper_pull_failure, o.bookkeeper_pull_failure)
        && Internal.equals(bookkeeper_push_failure, o.bookkeeper_push_failure)
        && Internal.equals(wallet_pull_failure, o.wallet_pull_failure)
        && Internal.equals(bankc_balance_change_attempt_result, o.bankc_balance_change_attempt_result);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, where 0 means not yet computed; a real
    // result of 0 is recomputed on each call and comes out the same because every field is final.
    // Null fields add 0 before the next multiply by 37, so which field holds a given value changes
    // the hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (esperanto_failure != null ? esperanto_failure.hashCode() : 0);
      result = result * 37 + (teller_failure != null ? teller_failure.hashCode() : 0);
      result = result * 37 + (bookkeeper_pull_failure != null ? bookkeeper_pull_failure.hashCode() : 0);
      result = result * 37 + (bookkeeper_push_failure != null ? bookkeeper_push_failure.hashCode() : 0);
      result = result * 37 + (wallet_pull_failure != null ? wallet_pull_failure.hashCode() : 0);
      result = result * 37 + (bankc_balance_change_attempt_result != null ? bankc_balance_change_attempt_result.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed, each as ", name=value", and replace(0, 2, ...) turns the
    // first leading ", " into the prefix. A teller_failure of X therefore prints as
    // SweepFailureReason{teller_failure=X}. With nothing set the builder is empty, replace clamps
    // to length 0, and the result is SweepFailureReason{}.
    if (esperanto_failure != null) builder.append(", esperanto_failure=").append(esperanto_failure);
    if (teller_failure != null) builder.append(", teller_failure=").append(teller_failure);
    if (bookkeeper_pull_failure != null) builder.append(", bookkeeper_pull_failure=").append(bookkeeper_pull_failure);
    if (bookkeeper_push_failure != null) builder.append(", bookkeeper_push_failure=").append(bookkeeper_push_failure);
    if (wallet_pull_failure != null) builder.append(", wallet_pull_failure=").append(wallet_pull_failure);
    if (bankc_balance_change_attempt_result != null) builder.append(", bankc_balance_change_attempt_result=").append(bankc_balance_change_attempt_result);
    return builder.replace(0, 2, "SweepFailureReason{").append('}').toString();
  }

  /**
   * The fields are public, so assigning two of them directly skips the clearing done by the
   * setters and makes build() throw IllegalArgumentException.
   */
  public static final class Builder extends Message.Builder<SweepFailureReason, Builder> {
    public PushMoneyError esperanto_failure;

    public FailureReason teller_failure;

    public SweepBizbankMoneyResponse.Error bookkeeper_pull_failure;

    public ReverseSweepBizbankMoneyResponse.Error bookkeeper_push_failure;

    public com.squareup.protos.connect.v2.resources.Error.Code wallet_pull_failure;

    public BalanceChangeAttemptResult bankc_balance_change_attempt_result;

    public Builder() {
    }

    /**
     * Setting one reason nulls the other five, so the last setter called wins, and passing null
     * here leaves all six null.
     */
    public Builder esperanto_failure(PushMoneyError esperanto_failure) {
      this.esperanto_failure = esperanto_failure;
      this.teller_failure = null;
      this.bookkeeper_pull_failure = null;
      this.bookkeeper_push_failure = null;
      this.wallet_pull_failure = null;
      this.bankc_balance_change_attempt_result = null;
      return this;
    }

    public Builder teller_failure(FailureReason teller_failure) {
      this.teller_failure = teller_failure;
      this.esperanto_failure = null;
      this.bookkeeper_pull_failure = null;
      this.bookkeeper_push_failure = null;
      this.wallet_pull_failure = null;
      this.bankc_balance_change_attempt_result = null;
      return this;
    }

    public Builder bookkeeper_pull_failure(SweepBizbankMoneyResponse.Error bookkeeper_pull_failure) {
      this.bookkeeper_pull_failure = bookkeeper_pull_failure;
      this.esperanto_failure = null;
      this.teller_failure = null;
      this.bookkeeper_push_failure = null;
      this.wallet_pull_failure = null;
      this.bankc_balance_change_attempt_result = null;
      return this;
    }

    public Builder bookkeeper_push_failure(ReverseSweepBizbankMoneyResponse.Error bookkeeper_push_failure) {
      this.bookkeeper_push_failure = bookkeeper_push_failure;
      this.esperanto_failure = null;
      this.teller_failure = null;
      this.bookkeeper_pull_failure = null;
      this.wallet_pull_failure = null;
      this.bankc_balance_change_attempt_result = null;
      return this;
    }

    public Builder wallet_pull_failure(com.squareup.protos.connect.v2.resources.Error.Code wallet_pull_failure) {
      this.wallet_pull_failure = wallet_pull_failure;
      this.esperanto_failure = null;
      this.teller_failure = null;
      this.bookkeeper_pull_failure = null;
      this.bookkeeper_push_failure = null;
      this.bankc_balance_change_attempt_result = null;
      return this;
    }

    public Builder bankc_balance_change_attempt_result(BalanceChangeAttemptResult bankc_balance_change_attempt_result) {
      this.bankc_balance_change_attempt_result = bankc_balance_change_attempt_result;
      this.esperanto_failure = null;
      this.teller_failure = null;
      this.bookkeeper_pull_failure = null;
      this.bookkeeper_push_failure = null;
      this.wallet_pull_failure = null;
      return this;
    }

    @Override
    public SweepFailureReason build() {
      // buildUnknownFields supplies unknown data added during decode or carried over by
      // newBuilder; the constructor then repeats the one-of check on the builder's fields.
      return new SweepFailureReason(esperanto_failure, teller_failure, bookkeeper_pull_failure, bookkeeper_push_failure, wallet_pull_failure, bankc_balance_change_attempt_result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SweepFailureReason extends ProtoAdapter<SweepFailureReason> {
    public ProtoAdapter_SweepFailureReason() {
      super(FieldEncoding.LENGTH_DELIMITED, SweepFailureReason.class);
    }

    @Override
    public int encodedSize(SweepFailureReason value) {
      // Each null reason adds 0 bytes, so under the one-of rule at most one reason tag is counted,
      // plus the raw size of the unknown bytes. The adapters and tags are the same ones encode
      // uses.
      return PushMoneyError.ADAPTER.encodedSizeWithTag(1, value.esperanto_failure)
          + FailureReason.ADAPTER.encodedSizeWithTag(2, value.teller_failure)
          + SweepBizbankMoneyResponse.Error.ADAPTER.encodedSizeWithTag(3, value.bookkeeper_pull_failure)
          + ReverseSweepBizbankMoneyResponse.Error.ADAPTER.encodedSizeWithTag(4, value.bookkeeper_push_failure)
          + com.squareup.protos.connect.v2.common.ShadowWire4Adapter.ERROR_CODE.encodedSizeWithTag(5, value.wallet_pull_failure)
          + BalanceChangeAttemptResult.ADAPTER.encodedSizeWithTag(7, value.bankc_balance_change_attempt_result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SweepFailureReason value) throws IOException {
      // encodeWithTag skips null reasons, so at most one reason tag is written, in the fixed order
      // 1 to 5 and then 7, followed by the unknown bytes.
      PushMoneyError.ADAPTER.encodeWithTag(writer, 1, value.esperanto_failure);
      FailureReason.ADAPTER.encodeWithTag(writer, 2, value.teller_failure);
      SweepBizbankMoneyResponse.Error.ADAPTER.encodeWithTag(writer, 3, value.bookkeeper_pull_failure);
      ReverseSweepBizbankMoneyResponse.Error.ADAPTER.encodeWithTag(writer, 4, value.bookkeeper_push_failure);
      com.squareup.protos.connect.v2.common.ShadowWire4Adapter.ERROR_CODE.encodeWithTag(writer, 5, value.wallet_pull_failure);
      BalanceChangeAttemptResult.ADAPTER.encodeWithTag(writer, 7, value.bankc_balance_change_attempt_result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SweepFailureReason decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessageAndGetUnknownFields after nextTag reports -1 at
      // the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Going through the setter makes a later reason tag replace an earlier one, so a
              // stream carrying tags 1 and 2 decodes to only the tag 2 reason and never trips the
              // one-of check.
              builder.esperanto_failure(PushMoneyError.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number the adapter cannot map is kept as a varint unknown field under its
              // own tag instead of failing the decode, and encode writes it back out. This does
              // not clear a reason already set: an unmapped 99 on tag 1 becomes unknown field 1
              // with value 99, and esperanto_failure stays as it was.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.teller_failure(FailureReason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.bookkeeper_pull_failure(SweepBizbankMoneyResponse.Error.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              builder.bookkeeper_push_failure(ReverseSweepBizbankMoneyResponse.Error.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.wallet_pull_failure(com.squareup.protos.connect.v2.common.ShadowWire4Adapter.ERROR_CODE.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            try {
              builder.bankc_balance_change_attempt_result(BalanceChangeAttemptResult.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag, including 6, is skipped here and later returned by the reader with
            // the unknown fields.
            reader.readUnknownField(tag);
          }
        }
      }
      // Adds the skipped tags to the builder alongside any unmapped enum numbers added during the
      // loop, so both kinds end up in the message's unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SweepFailureReason redact(SweepFailureReason value) {
      // No reason is marked redacted, so the set reason survives, and only the unknown fields,
      // including retained unmapped enum numbers, are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
