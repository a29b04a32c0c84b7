/*
 * Carries two optional text clauses as an immutable Wire message: the repeat clause under tag 1
 * and the end clause under tag 2. The adapter decodes into a Builder and builds from it, and it
 * encodes the two tags in that order followed by any unknown bytes that were kept. newBuilder
 * copies all three back into a Builder for edits, and build makes a new instance. Redaction leaves
 * both clauses as they are and drops only the unknown fields.
 */
package com.squareup.protos.client.invoice;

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
 * A recurrence rule in words: the clause that says how often the invoice repeats and the clause that says when the series ends.
 */
public final class RecurrenceRuleText extends Message<RecurrenceRuleText, RecurrenceRuleText.Builder> {
  /**
   * This single shared adapter is handed to the superclass and performs all wire conversion for
   * the class.
   */
  public static final ProtoAdapter<RecurrenceRuleText> ADAPTER = new ProtoAdapter_RecurrenceRuleText();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String repeat_clause;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String end_clause;

  public RecurrenceRuleText(String repeat_clause, String end_clause) {
    this(repeat_clause, end_clause, ByteString.EMPTY);
  }

  /**
   * Either clause may be null, and every method here treats null as absent rather than failing.
   */
  public RecurrenceRuleText(String repeat_clause, String end_clause, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.repeat_clause = repeat_clause;
    this.end_clause = end_clause;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.repeat_clause = repeat_clause;
    builder.end_clause = end_clause;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecurrenceRuleText)) return false;
    RecurrenceRuleText o = (RecurrenceRuleText) other;
    // Unknown bytes are compared first, then each clause. Two nulls count as equal, but a null and
    // an empty string do not.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(repeat_clause, o.repeat_clause)
        && Internal.equals(end_clause, o.end_clause);
  }

  @Override
  public int hashCode() {
    // Zero means the hash is not yet cached. For example, with unknown hash u, repeat hash r and
    // end hash e, the result is (u*37 + r)*37 + e, where a null clause contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (repeat_clause != null ? repeat_clause.hashCode() : 0);
      result = result * 37 + (end_clause != null ? end_clause.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (repeat_clause != null) builder.append(", repeat_clause=").append(repeat_clause);
    if (end_clause != null) builder.append(", end_clause=").append(end_clause);
    // Only the present clauses appear. With just the end clause set, the buffer holds ",
    // end_clause=X", and the replace turns it into RecurrenceRuleText{end_clause=X}.
    return builder.replace(0, 2, "RecurrenceRuleText{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecurrenceRuleText, Builder> {
    public String repeat_clause;

    public String end_clause;

    public Builder() {
    }

    public Builder repeat_clause(String repeat_clause) {
      this.repeat_clause = repeat_clause;
      return this;
    }

    public Builder end_clause(String end_clause) {
      this.end_clause = end_clause;
      return this;
    }

    @Override
    public RecurrenceRuleText build() {
      // Builds a new immutable message from the current builder values, so later builder changes
      // do not affect it.
      return new RecurrenceRuleText(repeat_clause, end_clause, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecurrenceRuleText extends ProtoAdapter<RecurrenceRuleText> {
    public ProtoAdapter_RecurrenceRuleText() {
      super(FieldEncoding.LENGTH_DELIMITED, RecurrenceRuleText.class);
    }

    @Override
    public int encodedSize(RecurrenceRuleText value) {
      // The size is the two tagged strings plus the raw unknown bytes. A null clause adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.repeat_clause)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.end_clause)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecurrenceRuleText value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.repeat_clause);
      // The tag order matches the field order, and the unknown bytes are written last so they
      // follow the known fields.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_clause);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecurrenceRuleText decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until the end of this message. A repeated tag overwrites the clause read earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.repeat_clause(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.end_clause(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are kept by the reader and reattached through
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RecurrenceRuleText redact(RecurrenceRuleText value) {
      Builder builder = value.newBuilder();
      // Both clauses are copied unchanged because nothing here marks them for redaction, so only
      // the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
