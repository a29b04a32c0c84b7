/*
 * Holds two optional fields describing a failed balance activity, an expected Money balance and a
 * SweepFailureReason, as an immutable protobuf message. Instances come from the constructors, from
 * Builder.build, or from the nested adapter's decode, which fills a Builder tag by tag; newBuilder
 * copies an instance back into a Builder for edits. The shared ADAPTER does the wire work: encode
 * writes tag 1, then tag 2, then any preserved unknown bytes, and redact produces a copy with
 * nested values redacted.
 */
package com.squareup.protos.deposits;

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

public final class BalanceActivityFailureMetadata extends Message<BalanceActivityFailureMetadata, BalanceActivityFailureMetadata.Builder> {
  public static final ProtoAdapter<BalanceActivityFailureMetadata> ADAPTER = new ProtoAdapter_BalanceActivityFailureMetadata();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money expected_balance;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.deposits.SweepFailureReason#ADAPTER"
  )
  public final SweepFailureReason sweep_failure_reason;

  public BalanceActivityFailureMetadata(Money expected_balance, SweepFailureReason sweep_failure_reason) {
    // Used when there are no preserved unknown fields; ByteString.EMPTY stands for none.
    this(expected_balance, sweep_failure_reason, ByteString.EMPTY);
  }

  public BalanceActivityFailureMetadata(Money expected_balance, SweepFailureReason sweep_failure_reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.expected_balance = expected_balance;
    this.sweep_failure_reason = sweep_failure_reason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.expected_balance = expected_balance;
    builder.sweep_failure_reason = sweep_failure_reason;
    // Carries over bytes of fields this class could not read, so a message rebuilt from this
    // builder still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BalanceActivityFailureMetadata)) return false;
    BalanceActivityFailureMetadata o = (BalanceActivityFailureMetadata) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(expected_balance, o.expected_balance)
        && Internal.equals(sweep_failure_reason, o.sweep_failure_reason);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on each call; a null field adds 0 after the
    // multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (expected_balance != null ? expected_balance.hashCode() : 0);
      result = result * 37 + (sweep_failure_reason != null ? sweep_failure_reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (expected_balance != null) builder.append(", expected_balance=").append(expected_balance);
    if (sweep_failure_reason != null) builder.append(", sweep_failure_reason=").append(sweep_failure_reason);
    // Every appended part starts with ", ", so replacing the first two characters turns the
    // leading separator into the class prefix; with both fields null the buffer is empty, replace
    // clamps its end to the length, and the result is BalanceActivityFailureMetadata{}.
    return builder.replace(0, 2, "BalanceActivityFailureMetadata{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BalanceActivityFailureMetadata, Builder> {
    public Money expected_balance;

    public SweepFailureReason sweep_failure_reason;

    public Builder() {
    }

    public Builder expected_balance(Money expected_balance) {
      this.expected_balance = expected_balance;
      return this;
    }

    public Builder sweep_failure_reason(SweepFailureReason sweep_failure_reason) {
      this.sweep_failure_reason = sweep_failure_reason;
      return this;
    }

    @Override
    public BalanceActivityFailureMetadata build() {
      // buildUnknownFields gathers whatever was added through addUnknownFields, such as bytes
      // copied by newBuilder or collected during decode.
      return new BalanceActivityFailureMetadata(expected_balance, sweep_failure_reason, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BalanceActivityFailureMetadata extends ProtoAdapter<BalanceActivityFailureMetadata> {
    public ProtoAdapter_BalanceActivityFailureMetadata() {
      super(FieldEncoding.LENGTH_DELIMITED, BalanceActivityFailureMetadata.class);
    }

    @Override
    public int encodedSize(BalanceActivityFailureMetadata value) {
      // Counts the same parts that encode writes: both known fields with their tags plus the raw
      // length of the unknown bytes.
      return Money.ADAPTER.encodedSizeWithTag(1, value.expected_balance)
          + SweepFailureReason.ADAPTER.encodedSizeWithTag(2, value.sweep_failure_reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BalanceActivityFailureMetadata value) throws IOException {
      Money.ADAPTER.encodeWithTag(writer, 1, value.expected_balance);
      SweepFailureReason.ADAPTER.encodeWithTag(writer, 2, value.sweep_failure_reason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BalanceActivityFailureMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; fields may arrive in any order, and a tag
      // seen twice keeps the later value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.expected_balance(Money.ADAPTER.decode(reader)); break;
          case 2: builder.sweep_failure_reason(SweepFailureReason.ADAPTER.decode(reader)); break;
          default: {
            // Skips a field with an unrecognised tag, and the reader keeps its bytes for
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BalanceActivityFailureMetadata redact(BalanceActivityFailureMetadata value) {
      Builder builder = value.newBuilder();
      if (builder.expected_balance != null) builder.expected_balance = Money.ADAPTER.redact(builder.expected_balance);
      if (builder.sweep_failure_reason != null) builder.sweep_failure_reason = SweepFailureReason.ADAPTER.redact(builder.sweep_failure_reason);
      // Unknown bytes are dropped because their content cannot be checked; known fields are
      // redacted by their own adapters, and null ones stay null.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
