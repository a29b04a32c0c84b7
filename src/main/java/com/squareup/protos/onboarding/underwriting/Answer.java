/*
 * Holds one reply in underwriting as an immutable protocol-buffer message: the id of a question
 * and the id of the AnswerChoice picked for it. Instances come from the constructors, from
 * Builder.build, or from ADAPTER.decode, which fills a Builder one field at a time. ADAPTER.encode
 * writes fields 1 and 2 and then any unknown fields kept from decoding, so bytes this code does
 * not recognise survive a decode and re-encode. newBuilder copies a message back into a Builder
 * for edits.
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

public final class Answer extends Message<Answer, Answer.Builder> {
  public static final ProtoAdapter<Answer> ADAPTER = new ProtoAdapter_Answer();

  private static final long serialVersionUID = 0L;

  /**
   * The default is the empty string, but nothing here applies it: a field absent from the wire
   * stays null in the decoded message.
   */
  public static final String DEFAULT_QUESTION_ID = "";

  public static final String DEFAULT_ANSWER_CHOICE_ID = "";

  /**
   * The id used to uniquely identify the question.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String question_id;

  /**
   * The id of the chosen {@code AnswerChoice}.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String answer_choice_id;

  public Answer(String question_id, String answer_choice_id) {
    // Starts with no unknown fields, so an Answer made this way equals a decoded one only if the
    // decoded bytes carried no unrecognised fields.
    this(question_id, answer_choice_id, ByteString.EMPTY);
  }

  public Answer(String question_id, String answer_choice_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.question_id = question_id;
    this.answer_choice_id = answer_choice_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question_id = question_id;
    builder.answer_choice_id = answer_choice_id;
    // Carrying the unknown fields over means build() on an unchanged builder yields an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Answer)) return false;
    Answer o = (Answer) other;
    // Unknown fields take part in equality, so two answers with the same ids differ if one was
    // decoded from bytes with extra fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_id, o.question_id)
        && Internal.equals(answer_choice_id, o.answer_choice_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed; a hash
    // that really is 0 is recomputed on each call, but always to the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      result = result * 37 + (answer_choice_id != null ? answer_choice_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (question_id != null) builder.append(", question_id=").append(question_id);
    if (answer_choice_id != null) builder.append(", answer_choice_id=").append(answer_choice_id);
    // Each present field adds a leading ", " and replacing the first two characters swaps that
    // separator for the class name, e.g. only question_id "q1" gives "Answer{question_id=q1}";
    // with no fields the buffer is empty, replace just inserts the name, and the result is
    // "Answer{}".
    return builder.replace(0, 2, "Answer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Answer, Builder> {
    public String question_id;

    public String answer_choice_id;

    public Builder() {
    }

    /**
     * The id used to uniquely identify the question.
     */
    public Builder question_id(String question_id) {
      this.question_id = question_id;
      return this;
    }

    /**
     * The id of the chosen {@code AnswerChoice}.
     */
    public Builder answer_choice_id(String answer_choice_id) {
      this.answer_choice_id = answer_choice_id;
      return this;
    }

    @Override
    public Answer build() {
      return new Answer(question_id, answer_choice_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Answer extends ProtoAdapter<Answer> {
    public ProtoAdapter_Answer() {
      super(FieldEncoding.LENGTH_DELIMITED, Answer.class);
    }

    @Override
    public int encodedSize(Answer value) {
      // The sum must equal exactly what encode writes; a null field adds 0 because Wire writes
      // nothing for a null value.
      return STRING.encodedSizeWithTag(1, value.question_id)
          + STRING.encodedSizeWithTag(2, value.answer_choice_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Answer value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.question_id);
      STRING.encodeWithTag(writer, 2, value.answer_choice_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Answer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if a tag repeats, the later value
      // overwrites the earlier one through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.question_id(STRING.decode(reader)); break;
          case 2: builder.answer_choice_id(STRING.decode(reader)); break;
          default: {
            // Skips the field's bytes but records them, so they come back from
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Answer redact(Answer value) {
      Builder builder = value.newBuilder();
      // Neither id is marked for redaction, so both are kept and only the unknown fields, whose
      // content can't be inspected, are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
