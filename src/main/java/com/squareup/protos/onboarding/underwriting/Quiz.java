/*
 * Holds one quiz as an immutable protobuf message and converts it to and from the wire format. The
 * message has its own id, the vendor's id for it and an ordered list of Question messages. ADAPTER
 * decodes by filling a Builder field by field and building at the end, and it reads and writes
 * each nested question through Question.ADAPTER, so the two codecs nest. Unrecognised fields are
 * carried along and written back on encode. redact returns a copy with every question redacted and
 * all unknown fields removed.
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

public final class Quiz extends Message<Quiz, Quiz.Builder> {

  public static final ProtoAdapter<Quiz> ADAPTER = new ProtoAdapter_Quiz();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_VENDOR_ID = "";

  /**
   * Identifier of the quiz.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The ID of this quiz on the vendor's side.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vendor_id;

  /**
   * The list of questions in the Quiz
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.onboarding.underwriting.Question#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Question> question;

  public Quiz(String id, String vendor_id, List<Question> question) {
    this(id, vendor_id, question, ByteString.EMPTY);
  }

  public Quiz(String id, String vendor_id, List<Question> question, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.vendor_id = vendor_id;
    // Copied into an immutable list, so the quiz cannot change through the list passed in;
    // question order is kept.
    this.question = Internal.immutableCopyOf("question", question);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.vendor_id = vendor_id;
    // A mutable copy, so code holding the builder can add or remove questions without touching
    // this quiz.
    builder.question = Internal.copyOf(question);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Quiz)) return false;
    Quiz o = (Quiz) other;
    // Questions are compared element by element in order, so the same questions in another order
    // make two quizzes unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(vendor_id, o.vendor_id)
        && question.equals(o.question);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (vendor_id != null ? vendor_id.hashCode() : 0);
      // Each field is folded in with multiplier 37; the list's hash depends on order, matching
      // equals.
      result = result * 37 + question.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (vendor_id != null) builder.append(", vendor_id=").append(vendor_id);
    // An empty question list is left out, so a quiz with only id "a" prints as "Quiz{id=a}".
    if (!question.isEmpty()) builder.append(", question=").append(question);
    return builder.replace(0, 2, "Quiz{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Quiz, Builder> {

    public String id;

    public String vendor_id;

    public List<Question> question;

    public Builder() {
      // Empty and mutable so decode can append questions as tag 3 entries arrive.
      question = Internal.newMutableList();
    }

    /**
     * Identifier of the quiz.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The ID of this quiz on the vendor's side.
     */
    public Builder vendor_id(String vendor_id) {
      this.vendor_id = vendor_id;
      return this;
    }

    /**
     * The list of questions in the Quiz
     */
    public Builder question(List<Question> question) {
      // Null elements are refused here; the list is kept by reference and only copied when build
      // runs.
      Internal.checkElementsNotNull(question);
      this.question = question;
      return this;
    }

    @Override
    public Quiz build() {
      return new Quiz(id, vendor_id, question, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Quiz extends ProtoAdapter<Quiz> {
    public ProtoAdapter_Quiz() {
      super(FieldEncoding.LENGTH_DELIMITED, Quiz.class);
    }

    @Override
    public int encodedSize(Quiz value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.vendor_id)
          + Question.ADAPTER.asRepeated().encodedSizeWithTag(3, value.question)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Quiz value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor_id);
      Question.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.question);
      // Unknown bytes follow the known fields, which are written in tag order 1 to 3.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Quiz decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.vendor_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 3 entry is one whole Question, decoded inside its own nested message and
          // appended in input order.
          case 3: builder.question.add(Question.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped here but kept by the reader until the end of the
            // message.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Quiz redact(Quiz value) {
      Builder builder = value.newBuilder();
      // Each question is redacted through Question's adapter, which in turn redacts its answer
      // choices.
      Internal.redactElements(builder.question, Question.ADAPTER);
      // Unknown fields are removed from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
