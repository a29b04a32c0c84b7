/*
 * Describes why a balance activity failed through an eligibility blocker, a money-moving blocker
 * and nested failure metadata, held as an immutable Wire message. Unlike the entity messages, the
 * three fields are independent, so any mix of them, including none, passes the constructor. The
 * adapter writes them under tags 1 to 3. On decode it keeps enum numbers this build does not
 * recognise as unknown varint fields rather than failing. Redaction passes the metadata through
 * its own adapter and drops unknown fields.
 */
package com.squareup.protos.deposits;

import com.squareup.protos.ledger.service.EligibilityBlocker;
import com.squareup.protos.ledger.service.MoneyMovingBlocker;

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
 * Failure information associated with a balance activity.
 */
public final class BalanceActivityFailure
    extends Message<BalanceActivityFailure, BalanceActivityFailure.Builder> {
  public static final ProtoAdapter<BalanceActivityFailure> ADAPTER = new ProtoAdapter_BalanceActivityFailure();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply these constants, so a blocker left unset stays null rather than
   * taking this value.
   */
  public static final EligibilityBlocker DEFAULT_ELIGIBILITY_BLOCKER = EligibilityBlocker.UNKNOWN;

  public static final MoneyMovingBlocker DEFAULT_MONEY_MOVING_BLOCKER = MoneyMovingBlocker.DEFAULT_UNKNOWN;

  /**
   * Indicates the specific feature eligibility blocker.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.ledger.service.EligibilityBlocker#ADAPTER"
  )
  public final EligibilityBlocker eligibility_blocker;

  /**
   * Indicates the specific money moving blocker.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.ledger.service.MoneyMovingBlocker#ADAPTER"
  )
  public final MoneyMovingBlocker money_moving_blocker;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.deposits.BalanceActivityFailureMetadata#ADAPTER"
  )
  public final BalanceActivityFailureMetadata failure_metadata;

  public BalanceActivityFailure(EligibilityBlocker eligibility_blocker,
      MoneyMovingBlocker money_moving_blocker,
      BalanceActivityFailureMetadata failure_metadata) {
    this(eligibility_blocker, money_moving_blocker, failure_metadata, ByteString.EMPTY);
  }

  public BalanceActivityFailure(EligibilityBlocker eligibility_blocker,
      MoneyMovingBlocker money_moving_blocker, BalanceActivityFailureMetadata failure_metadata,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.eligibility_blocker = eligibility_blocker;
    this.money_moving_blocker = money_moving_blocker;
    this.failure_metadata = failure_metadata;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.eligibility_blocker = eligibility_blocker;
    builder.money_moving_blocker = money_moving_blocker;
    builder.failure_metadata = failure_metadata;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BalanceActivityFailure)) return false;
    BalanceActivityFailure o = (BalanceActivityFailure) other;
    // All three fields and the unknown bytes must match. An enum number kept as an unknown field
    // therefore still affects equality through unknownFields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(eligibility_blocker, o.eligibility_blocker)
        && Internal.equals(money_moving_blocker, o.money_moving_blocker)
        && Internal.equals(failure_metadata, o.failure_metadata);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields fold in order with factor 37. With unknown-field hash u and only
      // money_moving_blocker set with hash m, the result is ((u*37 + 0)*37 + m)*37 + 0. Java enum
      // hashCode is identity-based, so this value can differ between JVM runs.
      result = result * 37 + (eligibility_blocker != null ? eligibility_blocker.hashCode() : 0);
      result = result * 37 + (money_moving_blocker != null ? money_moving_blocker.hashCode() : 0);
      result = result * 37 + (failure_metadata != null ? failure_metadata.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (eligibility_blocker != null) builder.append(", eligibility_blocker=").append(eligibility_blocker);
    if (money_moving_blocker != null) builder.append(", money_moving_blocker=").append(money_moving_blocker);
    if (failure_metadata != null) builder.append(", failure_metadata=").append(failure_metadata);
    return builder.replace(0, 2, "BalanceActivityFailure{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BalanceActivityFailure, Builder> {
    public EligibilityBlocker eligibility_blocker;

    public MoneyMovingBlocker money_moving_blocker;

    public BalanceActivityFailureMetadata failure_metadata;

    public Builder() {
    }

    /**
     * Each setter touches only its own field, so setting one blocker leaves the other two as they
     * were.
     */
    public Builder eligibility_blocker(EligibilityBlocker eligibility_blocker) {
      this.eligibility_blocker = eligibility_blocker;
      return this;
    }

    public Builder money_moving_blocker(MoneyMovingBlocker money_moving_blocker) {
      this.money_moving_blocker = money_moving_blocker;
      return this;
    }

    public Builder failure_metadata(BalanceActivityFailureMetadata failure_metadata) {
      this.failure_metadata = failure_metadata;
      return this;
    }

    @Override
    public BalanceActivityFailure build() {
      return new BalanceActivityFailure(eligibility_blocker, money_moving_blocker, failure_metadata, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BalanceActivityFailure extends ProtoAdapter<BalanceActivityFailure> {
    public ProtoAdapter_BalanceActivityFailure() {
      super(FieldEncoding.LENGTH_DELIMITED, BalanceActivityFailure.class);
    }

    @Override
    public int encodedSize(BalanceActivityFailure value) {
      // Each enum is sized by its adapter as a tagged varint, and the metadata as a tagged nested
      // message. The sum must equal what encode writes, unknown bytes included.
      return EligibilityBlocker.ADAPTER.encodedSizeWithTag(1, value.eligibility_blocker)
          + MoneyMovingBlocker.ADAPTER.encodedSizeWithTag(2, value.money_moving_blocker)
          + BalanceActivityFailureMetadata.ADAPTER.encodedSizeWithTag(3, value.failure_metadata)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BalanceActivityFailure value) throws IOException {
      EligibilityBlocker.ADAPTER.encodeWithTag(writer, 1, value.eligibility_blocker);
      MoneyMovingBlocker.ADAPTER.encodeWithTag(writer, 2, value.money_moving_blocker);
      // Fields go out in tag order 1, 2, 3, followed by the unknown bytes, which include any enum
      // numbers kept during decode.
      BalanceActivityFailureMetadata.ADAPTER.encodeWithTag(writer, 3, value.failure_metadata);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BalanceActivityFailure decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number with no constant throws EnumConstantNotFoundException, which carries
            // the raw number. That number is stored as an unknown varint under the same tag, so
            // re-encoding writes it back, and the field keeps its earlier value. For example, 99
            // read under tag 1 becomes unknown field (1, VARINT, 99), and eligibility_blocker
            // stays null.
            try {
              builder.eligibility_blocker(EligibilityBlocker.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.money_moving_blocker(MoneyMovingBlocker.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            // The metadata is decoded in full by its own adapter before the loop reads the next
            // tag.
            builder.failure_metadata(BalanceActivityFailureMetadata.ADAPTER.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown enum numbers were added to the builder during the loop, so they come before the
      // unknown fields the reader collected.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BalanceActivityFailure redact(BalanceActivityFailure value) {
      Builder builder = value.newBuilder();
      // Only the nested metadata is redacted, through its own adapter, and both enum blockers are
      // copied unchanged. The null check skips failures without metadata.
      if (builder.failure_metadata != null) {
        builder.failure_metadata = BalanceActivityFailureMetadata.ADAPTER.redact(builder.failure_metadata);
      }
      // Clearing unknown fields also discards enum numbers kept from decode, so a redacted copy
      // loses blockers this build could not name.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
