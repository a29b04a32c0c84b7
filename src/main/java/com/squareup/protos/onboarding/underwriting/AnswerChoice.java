/*
 * Describes one selectable reply to an underwriting question as an immutable message: a unique id,
 * which an Answer names in its answer_choice_id, and the text to display. Builder collects the two
 * strings and build() creates the message, while ADAPTER turns messages into tagged bytes and
 * back. Decoding routes each field through the Builder setters and stores tags other than 1 and 2
 * as unknown fields, which encode writes back after the known ones.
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

public final class AnswerChoice extends Message<AnswerChoice, AnswerChoice.Builder> {
  public static final ProtoAdapter<AnswerChoice> ADAPTER = new ProtoAdapter_AnswerChoice();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or decode; a missing id or text stays null.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_TEXT = "";

  /**
   * The id used to uniquely identify the answer choice.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The text by which to display the answer.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  public AnswerChoice(String id, String text) {
    // An empty unknown-field set is what equals and hashCode will compare against.
    this(id, text, ByteString.EMPTY);
  }

  public AnswerChoice(String id, String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.text = text;
    // Copies unknown fields too, so a round trip through the builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnswerChoice)) return false;
    AnswerChoice o = (AnswerChoice) other;
    // Equality covers the unknown bytes as well as id and text, using null-tolerant comparison for
    // the strings.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The cached value is reused once non-zero; because the message is immutable the cache can't
    // go stale.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (text != null) builder.append(", text=").append(text);
    // The first ", " is replaced by the prefix, e.g. id "c1" and text "Yes" give
    // "AnswerChoice{id=c1, text=Yes}", and no fields give "AnswerChoice{}".
    return builder.replace(0, 2, "AnswerChoice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AnswerChoice, Builder> {
    public String id;

    public String text;

    public Builder() {
    }

    /**
     * The id used to uniquely identify the answer choice.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The text by which to display the answer.
     */
    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public AnswerChoice build() {
      // Unknown fields added while decoding or copied by newBuilder end up in the new message
      // here.
      return new AnswerChoice(id, text, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AnswerChoice extends ProtoAdapter<AnswerChoice> {
    public ProtoAdapter_AnswerChoice() {
      super(FieldEncoding.LENGTH_DELIMITED, AnswerChoice.class);
    }

    @Override
    public int encodedSize(AnswerChoice value) {
      // Must agree byte for byte with encode, including the raw length of the unknown fields
      // appended at the end.
      return STRING.encodedSizeWithTag(1, value.id)
          + STRING.encodedSizeWithTag(2, value.text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnswerChoice value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.id);
      STRING.encodeWithTag(writer, 2, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnswerChoice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields are read in wire order, and a repeated tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(STRING.decode(reader)); break;
          case 2: builder.text(STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 or 2 is kept, not discarded, and reappears when the message is
            // encoded.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AnswerChoice redact(AnswerChoice value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; id and text pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
