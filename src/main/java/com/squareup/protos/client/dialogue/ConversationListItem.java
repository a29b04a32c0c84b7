/*
 * Holds one entry of a conversation list as an immutable wire message with six optional fields,
 * tagged 1 to 6, and turns it to and from protobuf bytes. The nested adapter's encode writes each
 * field under its tag, and its decode fills a Builder from the reader and then calls build().
 * Bytes under tags this class does not know are collected as unknown fields and written back out
 * on encode, so a decode followed by an encode keeps them. redact() and toString() hide the two
 * fields marked redacted, which are the comment text and the display name.
 */
package com.squareup.protos.client.dialogue;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ConversationListItem extends Message<ConversationListItem, ConversationListItem.Builder> {
  /**
   * Single shared adapter, passed to Message by every constructor; all encoding, decoding and
   * redaction of this type goes through it.
   */
  public static final ProtoAdapter<ConversationListItem> ADAPTER = new ProtoAdapter_ConversationListItem();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ values is filled in by the constructors, the Builder or decode, so a
   * field that was never set or never received stays null.
   */
  public static final String DEFAULT_TOKEN = "";

  public static final Boolean DEFAULT_OPENED = false;

  public static final String DEFAULT_LAST_COMMENT_CONTENT = "";

  public static final Sentiment DEFAULT_SENTIMENT = Sentiment.INVALID_SENTIMENT;

  public static final String DEFAULT_DISPLAY_NAME = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean opened;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime last_comment_created_at;

  /**
   * Marked redacted: redact() sets it to null, and toString() prints a fixed marker in place of
   * the text.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String last_comment_content;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.dialogue.Sentiment#ADAPTER"
  )
  public final Sentiment sentiment;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String display_name;

  public ConversationListItem(String token, Boolean opened, DateTime last_comment_created_at, String last_comment_content, Sentiment sentiment, String display_name) {
    this(token, opened, last_comment_created_at, last_comment_content, sentiment, display_name, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no null checks and no defaults; unknownFields holds the
   * raw bytes of fields that were not recognised, and the short constructor passes an empty value.
   */
  public ConversationListItem(String token, Boolean opened, DateTime last_comment_created_at, String last_comment_content, Sentiment sentiment, String display_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.opened = opened;
    this.last_comment_created_at = last_comment_created_at;
    this.last_comment_content = last_comment_content;
    this.sentiment = sentiment;
    this.display_name = display_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.opened = opened;
    builder.last_comment_created_at = last_comment_created_at;
    builder.last_comment_content = last_comment_content;
    builder.sentiment = sentiment;
    builder.display_name = display_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConversationListItem)) return false;
    ConversationListItem o = (ConversationListItem) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(opened, o.opened)
        && Internal.equals(last_comment_created_at, o.last_comment_created_at)
        && Internal.equals(last_comment_content, o.last_comment_content)
        && Internal.equals(sentiment, o.sentiment)
        && Internal.equals(display_name, o.display_name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (opened != null ? opened.hashCode() : 0);
      result = result * 37 + (last_comment_created_at != null ? last_comment_created_at.hashCode() : 0);
      result = result * 37 + (last_comment_content != null ? last_comment_content.hashCode() : 0);
      result = result * 37 + (sentiment != null ? sentiment.hashCode() : 0);
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (opened != null) builder.append(", opened=").append(opened);
    if (last_comment_created_at != null) builder.append(", last_comment_created_at=").append(last_comment_created_at);
    if (last_comment_content != null) builder.append(", last_comment_content=██");
    if (sentiment != null) builder.append(", sentiment=").append(sentiment);
    if (display_name != null) builder.append(", display_name=██");
    return builder.replace(0, 2, "ConversationListItem{").append('}').toString();
  }

  private static final class ProtoAdapter_ConversationListItem extends ProtoAdapter<ConversationListItem> {
    public ProtoAdapter_ConversationListItem() {
      super(FieldEncoding.LENGTH_DELIMITED, ConversationListItem.class);
    }

    @Override
    public int encodedSize(ConversationListItem value) {
      // Adds up the tagged size of each field plus the raw unknown bytes; a null field adds
      // nothing, so the total matches what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.opened)
          + DateTime.ADAPTER.encodedSizeWithTag(3, value.last_comment_created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.last_comment_content)
          + Sentiment.ADAPTER.encodedSizeWithTag(5, value.sentiment)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.display_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConversationListItem value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.opened);
      DateTime.ADAPTER.encodeWithTag(writer, 3, value.last_comment_created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.last_comment_content);
      Sentiment.ADAPTER.encodeWithTag(writer, 5, value.sentiment);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.display_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConversationListItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's marker for the message bounds, not the token field, and
      // it must be handed back to endMessageAndGetUnknownFields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.token(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.opened(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 3: {
            builder.last_comment_created_at(DateTime.ADAPTER.decode(reader));
            break;
          }
          case 4: {
            builder.last_comment_content(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 5: {
            // A sentiment number with no matching constant is not dropped: it is kept as an
            // unknown varint under tag 5, so it is written back on encode while sentiment itself
            // stays null.
            try {
              builder.sentiment(Sentiment.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            builder.display_name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Skips the field and records it, so it comes back from endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ConversationListItem redact(ConversationListItem value) {
      Builder builder = value.newBuilder();
      if (builder.last_comment_created_at != null) builder.last_comment_created_at = DateTime.ADAPTER.redact(builder.last_comment_created_at);
      builder.last_comment_content = null;
      builder.display_name = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder with public fields and chaining setters; it is not checked for required values,
   * so build() accepts any mix of nulls.
   */
  public static final class Builder extends Message.Builder<ConversationListItem, Builder> {
    public String token;

    public Boolean opened;

    public DateTime last_comment_created_at;

    public String last_comment_content;

    public Sentiment sentiment;

    public String display_name;

    public Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder opened(Boolean opened) {
      this.opened = opened;
      return this;
    }

    public Builder last_comment_created_at(DateTime last_comment_created_at) {
      this.last_comment_created_at = last_comment_created_at;
      return this;
    }

    public Builder last_comment_content(String last_comment_content) {
      this.last_comment_content = last_comment_content;
      return this;
    }

    public Builder sentiment(Sentiment sentiment) {
      this.sentiment = sentiment;
      return this;
    }

    public Builder display_name(String display_name) {
      this.display_name = display_name;
      return this;
    }

    @Override
    public ConversationListItem build() {
      return new ConversationListItem(token, opened, last_comment_created_at, last_comment_content, sentiment, display_name, super.buildUnknownFields());
    }
  }
}
