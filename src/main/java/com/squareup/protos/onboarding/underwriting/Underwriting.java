/*
 * Immutable protobuf message that holds an underwriting status, an optional quiz, a decision and a
 * retryable flag, and is converted to and from bytes by the Wire adapter in ADAPTER. The Builder
 * collects field values, and build() fixes them, together with any unknown fields, into a new
 * instance. newBuilder() goes the other way, so an existing message can be copied and changed.
 * Encoding writes tags 1 to 4 in order and then the raw unknown-field bytes. Decoding keeps
 * unrecognized tags and unrecognized enum numbers as unknown fields, so they survive a decode and
 * re-encode.
 */
package com.squareup.protos.onboarding.underwriting;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Underwriting extends Message<Underwriting, Underwriting.Builder> {
  /**
   * Single shared adapter handed to every instance's superclass constructor; encodedSize, encode
   * and decode below are reached through it.
   */
  public static final ProtoAdapter<Underwriting> ADAPTER = new ProtoAdapter_Underwriting();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructor, builder or decoder here; an
   * absent field stays null, so readers must substitute these values themselves.
   */
  public static final Status DEFAULT_STATUS = Status.UNKNOWN_STATUS;

  public static final Decision DEFAULT_DECISION = Decision.UNKNOWN_DECISION;

  public static final Boolean DEFAULT_RETRYABLE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.onboarding.underwriting.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.onboarding.underwriting.Quiz#ADAPTER"
  )
  public final Quiz quiz;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.onboarding.underwriting.Decision#ADAPTER"
  )
  public final Decision decision;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean retryable;

  public Underwriting(Status status, Quiz quiz, Decision decision, Boolean retryable) {
    // Convenience form for messages built in code, which carry no unknown fields.
    this(status, quiz, decision, retryable, ByteString.EMPTY);
  }

  public Underwriting(Status status, Quiz quiz, Decision decision, Boolean retryable,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.quiz = quiz;
    this.decision = decision;
    this.retryable = retryable;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.quiz = quiz;
    builder.decision = decision;
    builder.retryable = retryable;
    // Unknown fields are carried into the builder so a modified copy still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Underwriting)) return false;
    Underwriting o = (Underwriting) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(quiz, o.quiz)
        && Internal.equals(decision, o.decision)
        && Internal.equals(retryable, o.retryable);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero means not yet computed, so a
    // message whose real hash is zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (quiz != null ? quiz.hashCode() : 0);
      result = result * 37 + (decision != null ? decision.hashCode() : 0);
      result = result * 37 + (retryable != null ? retryable.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (quiz != null) builder.append(", quiz=").append(quiz);
    if (decision != null) builder.append(", decision=").append(decision);
    if (retryable != null) builder.append(", retryable=").append(retryable);
    // Each present field is written with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class prefix, e.g. ", status=X" becomes "Underwriting{status=X}"; with every
    // field null the buffer is empty and the result is "Underwriting{}".
    return builder.replace(0, 2, "Underwriting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Underwriting, Builder> {
    public Status status;

    public Quiz quiz;

    public Decision decision;

    public Boolean retryable;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder quiz(Quiz quiz) {
      this.quiz = quiz;
      return this;
    }

    public Builder decision(Decision decision) {
      this.decision = decision;
      return this;
    }

    public Builder retryable(Boolean retryable) {
      this.retryable = retryable;
      return this;
    }

    @Override
    public Underwriting build() {
      // No field is checked here, so any of the four may be null in the built message.
      return new Underwriting(status, quiz, decision, retryable, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Underwriting extends ProtoAdapter<Underwriting> {
    public ProtoAdapter_Underwriting() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another.
      super(FieldEncoding.LENGTH_DELIMITED, Underwriting.class);
    }

    @Override
    public int encodedSize(Underwriting value) {
      // Wire's encodedSizeWithTag yields 0 for a null value, so absent fields add nothing; the sum
      // must match exactly what encode writes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Quiz.ADAPTER.encodedSizeWithTag(2, value.quiz)
          + Decision.ADAPTER.encodedSizeWithTag(3, value.decision)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.retryable)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Underwriting value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Quiz.ADAPTER.encodeWithTag(writer, 2, value.quiz);
      Decision.ADAPTER.encodeWithTag(writer, 3, value.decision);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.retryable);
      // Unknown fields go last, after the known tags, matching the final term of encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Underwriting decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the end of this message is reached.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as a varint unknown field under
              // the same tag rather than being dropped, so re-encoding reproduces it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.quiz(Quiz.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.decision(Decision.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.retryable(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Skipped fields are buffered by the reader and collected by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close the same nesting level.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Underwriting redact(Underwriting value) {
      Builder builder = value.newBuilder();
      // Only the quiz is redacted recursively, since none of the other fields is marked redacted.
      if (builder.quiz != null) builder.quiz = Quiz.ADAPTER.redact(builder.quiz);
      // Unknown fields are cleared, so the redacted copy carries only the known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
