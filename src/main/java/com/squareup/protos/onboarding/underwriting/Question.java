/*
 * Holds one underwriting question as an immutable protobuf message and converts it to and from the
 * wire format. The message has an id, text, an answer type and an ordered list of answer choices.
 * ADAPTER.decode fills a Builder tag by tag and builds once the input ends, while newBuilder goes
 * the other way so a copy can be edited. Bytes for fields the class does not recognise are kept in
 * the message and written back after the known fields on encode.
 */
package com.squareup.protos.onboarding.underwriting;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Question extends Message<Question, Question.Builder> {

  /**
   * Shared codec for this message; Quiz reads and writes each of its questions through it.
   */
  public static final ProtoAdapter<Question> ADAPTER = new ProtoAdapter_Question();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_TEXT = "";

  public static final QuestionType DEFAULT_TYPE = QuestionType.MULTIPLE_CHOICE;

  /**
   * Identifier of the question
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The text of the question
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * How the question can be answered
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.onboarding.underwriting.QuestionType#ADAPTER"
  )
  public final QuestionType type;

  /**
   * Possible answers to the question
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.onboarding.underwriting.AnswerChoice#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AnswerChoice> answer;

  public Question(String id, String text, QuestionType type, List<AnswerChoice> answer) {
    this(id, text, type, answer, ByteString.EMPTY);
  }

  public Question(String id, String text, QuestionType type, List<AnswerChoice> answer,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.text = text;
    this.type = type;
    // Stores an immutable copy, so later changes to the caller's list or to a Builder's list do
    // not reach this message.
    this.answer = Internal.immutableCopyOf("answer", answer);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.text = text;
    builder.type = type;
    // Gives the builder its own mutable copy, because the message's list is immutable.
    builder.answer = Internal.copyOf(answer);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Question)) return false;
    Question o = (Question) other;
    // Unknown fields take part, so questions with equal known fields but different unrecognised
    // data are unequal; answer needs no null check since the constructor stores a copied list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(text, o.text)
        && Internal.equals(type, o.type)
        && answer.equals(o.answer);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + answer.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (text != null) builder.append(", text=").append(text);
    if (type != null) builder.append(", type=").append(type);
    if (!answer.isEmpty()) builder.append(", answer=").append(answer);
    // Each part starts with ", " and replace swaps those two characters for the prefix: id "q1"
    // alone gives ", id=q1", then "Question{id=q1}". With nothing appended, the range is clamped
    // and the result is "Question{}".
    return builder.replace(0, 2, "Question{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Question, Builder> {

    public String id;

    public String text;

    public QuestionType type;

    public List<AnswerChoice> answer;

    public Builder() {
      // Starts empty and mutable so decode can append choices one at a time.
      answer = Internal.newMutableList();
    }

    /**
     * Identifier of the question
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The text of the question
     */
    public Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * How the question can be answered
     */
    public Builder type(QuestionType type) {
      this.type = type;
      return this;
    }

    /**
     * Possible answers to the question
     */
    public Builder answer(List<AnswerChoice> answer) {
      // Null elements are refused; the list is kept by reference until build copies it.
      Internal.checkElementsNotNull(answer);
      this.answer = answer;
      return this;
    }

    @Override
    public Question build() {
      return new Question(id, text, type, answer, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Question extends ProtoAdapter<Question> {
    public ProtoAdapter_Question() {
      super(FieldEncoding.LENGTH_DELIMITED, Question.class);
    }

    @Override
    public int encodedSize(Question value) {
      // Must add up exactly the bytes encode writes, field for field, because an enclosing Quiz
      // sizes this question from it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
          + QuestionType.ADAPTER.encodedSizeWithTag(3, value.type)
          + AnswerChoice.ADAPTER.asRepeated().encodedSizeWithTag(4, value.answer)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Question value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      QuestionType.ADAPTER.encodeWithTag(writer, 3, value.type);
      AnswerChoice.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.answer);
      // Unknown bytes go last, so unrecognised data read earlier is passed on unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Question decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if id, text or type appears twice, the
      // later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.type(QuestionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A type number outside QuestionType, such as 2, is kept as a varint unknown field
              // under tag 3 instead of failing the decode, so re-encoding writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag 4 entry adds one choice, keeping input order.
          case 4: builder.answer.add(AnswerChoice.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Runs after the loop with the token from beginMessage, closing this nested message and
      // collecting every field skipped in it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Question redact(Question value) {
      Builder builder = value.newBuilder();
      // Each answer choice is redacted through its own adapter; id, text and type stay as they
      // are.
      Internal.redactElements(builder.answer, AnswerChoice.ADAPTER);
      // Unknown fields are dropped from the copy only; the original value is untouched.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
