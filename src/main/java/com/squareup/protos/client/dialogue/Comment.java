/*
 * Holds one conversation comment as an immutable Wire message with three optional fields, plus the
 * raw bytes of any wire fields this class doesn't model. Values are created through Builder or the
 * constructors; ADAPTER sizes, writes and reads the protobuf form, and newBuilder copies every
 * field and the unknown bytes back into a Builder for edits. equals and hashCode both cover the
 * unknown bytes, so two comments that differ only in unmodeled fields are not equal.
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

/**
 * A comment in a conversation: who wrote it, its text and when.
 */
public final class Comment extends Message<Comment, Comment.Builder> {
  /**
   * Shared codec for this type, also passed to the Wire base so an instance can encode itself.
   */
  public static final ProtoAdapter<Comment> ADAPTER = new ProtoAdapter_Comment();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.dialogue.Commenter#ADAPTER",
      tag = 1
  )
  public final Commenter commenter;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String content;

  @WireField(
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER",
      tag = 3
  )
  public final DateTime created_at;

  /**
   * Shortcut for hand-built comments; the unknown fields start empty.
   */
  public Comment(Commenter commenter, String content, DateTime created_at) {
    this(commenter, content, created_at, ByteString.EMPTY);
  }

  public Comment(Commenter commenter, String content, DateTime created_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.commenter = commenter;
    this.content = content;
    this.created_at = created_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.commenter = commenter;
    builder.content = content;
    builder.created_at = created_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Comment)) return false;
    Comment o = (Comment) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(commenter, o.commenter)
        && Internal.equals(content, o.content)
        && Internal.equals(created_at, o.created_at);
  }

  @Override
  public int hashCode() {
    // The cache lives in the inherited hashCode field with 0 meaning not yet computed, so a
    // comment whose hash really is 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (commenter != null ? commenter.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (commenter != null) builder.append(", commenter=").append(commenter);
    if (content != null) builder.append(", content=").append(content);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    // Each present field adds a leading ", " that the replace overwrites with the prefix, so
    // content "hi" alone prints Comment{content=hi} and an all-null comment prints Comment{}.
    return builder.replace(0, 2, "Comment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Comment, Builder> {
    public Commenter commenter;

    public String content;

    public DateTime created_at;

    public Builder() {
    }

    public Builder commenter(Commenter commenter) {
      this.commenter = commenter;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder created_at(DateTime created_at) {
      this.created_at = created_at;
      return this;
    }

    @Override
    public Comment build() {
      return new Comment(commenter, content, created_at, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Comment extends ProtoAdapter<Comment> {
    public ProtoAdapter_Comment() {
      super(FieldEncoding.LENGTH_DELIMITED, Comment.class);
    }

    @Override
    public int encodedSize(Comment value) {
      // Null fields add nothing, since encodedSizeWithTag returns 0 for null; the unknown bytes
      // count as already encoded.
      return Commenter.ADAPTER.encodedSizeWithTag(1, value.commenter)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
          + DateTime.ADAPTER.encodedSizeWithTag(3, value.created_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Comment value) throws IOException {
      Commenter.ADAPTER.encodeWithTag(writer, 1, value.commenter);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
      DateTime.ADAPTER.encodeWithTag(writer, 3, value.created_at);
      // Unknown fields go out last, exactly as stored, so they survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Comment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessageAndGetUnknownFields after the loop to close
      // this nested message and collect the skipped fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An author number outside 1 and 2 is kept rather than lost: reading 7 makes
            // Commenter.fromValue return null, EnumAdapter throws with value 7, and the catch
            // stores tag 1 as varint 7 among the unknown fields while commenter stays null.
            try {
              builder.commenter(Commenter.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.created_at(DateTime.ADAPTER.decode(reader)); break;
          default: {
            // readUnknownField records the field in the reader so endMessageAndGetUnknownFields
            // returns it after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Comment redact(Comment value) {
      Builder builder = value.newBuilder();
      // Only created_at is a nested message to pass through its adapter; commenter is an enum and
      // content is kept as it is, and unknown bytes are dropped.
      if (builder.created_at != null) builder.created_at = DateTime.ADAPTER.redact(builder.created_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
