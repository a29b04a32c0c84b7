/*
 * Defines an immutable protocol-buffer message carrying five optional strings for a dialog: a
 * title, a message and three button labels, under tags 1 to 5. A Builder gathers the strings and
 * any unknown fields, and build() passes them to the full constructor. The nested adapter encodes
 * the strings in tag order followed by preserved unknown bytes, and decodes by feeding each tag
 * into a new Builder. Built messages never change apart from the hash code cache inherited from
 * Message.
 */
package com.squareup.protos.client.onboard;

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
 * Dialog message
 */
public final class Dialog extends Message<Dialog, Dialog.Builder> {
  /**
   * Single serializer instance handed to Message by both constructors.
   */
  public static final ProtoAdapter<Dialog> ADAPTER = new ProtoAdapter_Dialog();

  private static final long serialVersionUID = 0L;

  /**
   * None of these empty-string defaults is applied by the code here; a field that is not set, or
   * not present on the wire, stays null.
   */
  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_MESSAGE = "";

  public static final String DEFAULT_NEGATIVE_BUTTON_TEXT = "";

  public static final String DEFAULT_POSITIVE_BUTTON_TEXT = "";

  public static final String DEFAULT_NEUTRAL_BUTTON_TEXT = "";

  /**
   * The title of the dialog
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * The displayed message of the dialog
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  /**
   * The displayed text of the negative button
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String negative_button_text;

  /**
   * The displayed text of the positive button
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String positive_button_text;

  /**
   * The displayed text of the neutral button
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String neutral_button_text;

  /**
   * Convenience constructor for a dialog with no unknown fields.
   */
  public Dialog(String title, String message, String negative_button_text,
      String positive_button_text, String neutral_button_text) {
    this(title, message, negative_button_text, positive_button_text, neutral_button_text, ByteString.EMPTY);
  }

  public Dialog(String title, String message, String negative_button_text,
      String positive_button_text, String neutral_button_text, ByteString unknownFields) {
    // The unknown-field bytes are stored by Message and returned later through unknownFields().
    super(ADAPTER, unknownFields);
    this.title = title;
    this.message = message;
    this.negative_button_text = negative_button_text;
    this.positive_button_text = positive_button_text;
    this.neutral_button_text = neutral_button_text;
  }

  @Override
  public Builder newBuilder() {
    // Strings are immutable, so the builder starts from the same values; changing the builder
    // leaves this message untouched.
    Builder builder = new Builder();
    builder.title = title;
    builder.message = message;
    builder.negative_button_text = negative_button_text;
    builder.positive_button_text = positive_button_text;
    builder.neutral_button_text = neutral_button_text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Dialog)) return false;
    Dialog o = (Dialog) other;
    // Unknown fields are part of equality; Internal.equals treats two nulls as equal, so fields
    // left unset on both sides match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(message, o.message)
        && Internal.equals(negative_button_text, o.negative_button_text)
        && Internal.equals(positive_button_text, o.positive_button_text)
        && Internal.equals(neutral_button_text, o.neutral_button_text);
  }

  @Override
  public int hashCode() {
    // Cached in the field inherited from Message, where 0 means not yet computed; a hash that
    // truly equals 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Builds result*37 plus each field hash in declaration order, with nulls adding 0 and int
      // overflow wrapping; with an unknown-field hash of 0 and only the title set, the result is
      // title.hashCode() times 37 to the fourth power.
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (negative_button_text != null ? negative_button_text.hashCode() : 0);
      result = result * 37 + (positive_button_text != null ? positive_button_text.hashCode() : 0);
      result = result * 37 + (neutral_button_text != null ? neutral_button_text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (message != null) builder.append(", message=").append(message);
    if (negative_button_text != null) builder.append(", negative_button_text=").append(negative_button_text);
    if (positive_button_text != null) builder.append(", positive_button_text=").append(positive_button_text);
    if (neutral_button_text != null) builder.append(", neutral_button_text=").append(neutral_button_text);
    // Null fields are skipped and the leading ", " of the first appended field is replaced by the
    // prefix, e.g. a message of only "Hi" gives "Dialog{message=Hi}".
    return builder.replace(0, 2, "Dialog{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Dialog, Builder> {
    public String title;

    public String message;

    public String negative_button_text;

    public String positive_button_text;

    public String neutral_button_text;

    /**
     * All fields start null; unlike Component's builder, there are no collections to prepare.
     */
    public Builder() {
    }

    /**
     * The title of the dialog
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * The displayed message of the dialog
     */
    public Builder message(String message) {
      this.message = message;
      return this;
    }

    /**
     * The displayed text of the negative button
     */
    public Builder negative_button_text(String negative_button_text) {
      this.negative_button_text = negative_button_text;
      return this;
    }

    /**
     * The displayed text of the positive button
     */
    public Builder positive_button_text(String positive_button_text) {
      this.positive_button_text = positive_button_text;
      return this;
    }

    /**
     * The displayed text of the neutral button
     */
    public Builder neutral_button_text(String neutral_button_text) {
      this.neutral_button_text = neutral_button_text;
      return this;
    }

    /**
     * Packs the unknown fields collected through the builder into bytes for the new message.
     */
    @Override
    public Dialog build() {
      return new Dialog(title, message, negative_button_text, positive_button_text, neutral_button_text, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Dialog extends ProtoAdapter<Dialog> {
    public ProtoAdapter_Dialog() {
      // Declared length-delimited, so a Dialog nested inside another message is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, Dialog.class);
    }

    @Override
    public int encodedSize(Dialog value) {
      // Must match encode field for field; a null string adds 0 bytes, but an empty string still
      // costs its tag and length, e.g. a title of "" adds 2 bytes: one tag byte and one
      // zero-length byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.negative_button_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.positive_button_text)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.neutral_button_text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Dialog value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.negative_button_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.positive_button_text);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.neutral_button_text);
      // Unknown bytes follow the known fields, so fields this class does not recognise survive a
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Dialog decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the message end; a tag seen twice overwrites the earlier
      // string.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.negative_button_text(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.positive_button_text(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.neutral_button_text(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are skipped and recorded by the reader, then handed to the builder once
            // the loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Dialog redact(Dialog value) {
      // No field is marked for redaction, so the copy keeps every string and only drops the
      // unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
