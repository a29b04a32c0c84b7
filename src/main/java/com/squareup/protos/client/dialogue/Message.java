/*
 * Represents a conversation entry as an immutable Wire message: an enum kind, a nested Data
 * payload and an optional timestamp, plus any unknown wire fields. Data in turn holds an optional
 * Comment and an optional Coupon, each encoded by its own adapter, so encoding, decoding and
 * redaction walk down through Data into those nested messages. Type is a separate enum whose
 * adapter maps 1 and 2 to constants. Because the outer class is itself named Message, it refers to
 * its Wire base and that base's Builder by full name.
 */
package com.squareup.protos.client.dialogue;

import com.squareup.protos.client.coupons.Coupon;
import java.io.IOException;
import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.WireEnum;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A message in a conversation: its type, its data and when it was created.
 */
public final class Message extends shadow.com.squareup.wire.Message<Message, Message.Builder> {
  /**
   * Shared codec for Message; it is also passed to the Wire base so an instance can encode itself.
   */
  public static final ProtoAdapter<Message> ADAPTER = new ProtoAdapter_Message();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.dialogue.Message$Type#ADAPTER",
      tag = 1
  )
  public final Type type;

  @WireField(
      adapter = "com.squareup.protos.client.dialogue.Message$Data#ADAPTER",
      tag = 2
  )
  public final Data data;

  @WireField(
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER",
      tag = 3
  )
  public final DateTime created_at;

  /**
   * Shortcut for hand-built messages; unknown fields start empty.
   */
  public Message(Type type, Data data, DateTime created_at) {
    this(type, data, created_at, ByteString.EMPTY);
  }

  public Message(Type type, Data data, DateTime created_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.data = data;
    this.created_at = created_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.data = data;
    builder.created_at = created_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // equals also compares unknown bytes, so two messages with equal fields but different skipped
    // tags differ.
    if (!(other instanceof Message)) return false;
    Message o = (Message) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(data, o.data)
        && Internal.equals(created_at, o.created_at);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; a real hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (data != null) builder.append(", data=").append(data);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    // Fields print in tag order, each with a leading ", " that the replace removes; type COUPON
    // alone gives Message{type=COUPON}.
    return builder.replace(0, 2, "Message{").append('}').toString();
  }

  public static final class Builder extends shadow.com.squareup.wire.Message.Builder<Message, Builder> {
    public Type type;

    public Data data;

    public DateTime created_at;

    public Builder() {
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder data(Data data) {
      this.data = data;
      return this;
    }

    public Builder created_at(DateTime created_at) {
      this.created_at = created_at;
      return this;
    }

    @Override
    public Message build() {
      return new Message(type, data, created_at, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Message extends ProtoAdapter<Message> {
    public ProtoAdapter_Message() {
      super(FieldEncoding.LENGTH_DELIMITED, Message.class);
    }

    @Override
    public int encodedSize(Message value) {
      // Each null field adds 0; a set Data counts its own nested size through Data.ADAPTER plus
      // its tag and length prefix.
      return Type.ADAPTER.encodedSizeWithTag(1, value.type)
          + Data.ADAPTER.encodedSizeWithTag(2, value.data)
          + DateTime.ADAPTER.encodedSizeWithTag(3, value.created_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Message value) throws IOException {
      Type.ADAPTER.encodeWithTag(writer, 1, value.type);
      Data.ADAPTER.encodeWithTag(writer, 2, value.data);
      DateTime.ADAPTER.encodeWithTag(writer, 3, value.created_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Message decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs this loop with endMessageAndGetUnknownFields below, which closes the
      // message and returns the skipped fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A kind number outside 1 and 2, say 5, makes Type.fromValue return null; EnumAdapter
            // throws with value 5, and the catch keeps tag 1 as varint 5 among the unknown fields,
            // so type stays null but re-encoding still writes 5.
            try {
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Data arrives as a length-delimited nested message and is decoded by its own adapter on
          // the same reader.
          case 2: builder.data(Data.ADAPTER.decode(reader)); break;
          case 3: builder.created_at(DateTime.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Message redact(Message value) {
      Builder builder = value.newBuilder();
      // type is an enum and needs no redaction; the two nested messages go through their adapters,
      // so redaction reaches the Comment and Coupon inside Data.
      if (builder.data != null) builder.data = Data.ADAPTER.redact(builder.data);
      if (builder.created_at != null) builder.created_at = DateTime.ADAPTER.redact(builder.created_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The kind of a message.
   */
  public enum Type implements WireEnum {
    COMMENT(1),

    COUPON(2);

    /**
     * EnumAdapter writes getValue as a varint and reads it back through fromValue.
     */
    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Numbers other than 1 and 2, including 0, return null, which Message's decode turns into an
     * unknown field.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 1: return COMMENT;
        case 2: return COUPON;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class);
      }

      @Override
      protected Type fromValue(int value) {
        return Type.fromValue(value);
      }
    }
  }

  /**
   * What a message carries: a comment, or a coupon sent to the buyer.
   */
  public static final class Data extends shadow.com.squareup.wire.Message<Data, Data.Builder> {
    /**
     * Codec for the payload, used by Message's adapter for tag 2 and passed to the Wire base.
     */
    public static final ProtoAdapter<Data> ADAPTER = new ProtoAdapter_Data();

    private static final long serialVersionUID = 0L;

    @WireField(
        adapter = "com.squareup.protos.client.dialogue.Comment#ADAPTER",
        tag = 1
    )
    public final Comment comment;

    @WireField(
        adapter = "com.squareup.protos.client.coupons.Coupon#ADAPTER",
        tag = 2
    )
    public final Coupon coupon;

    /**
     * Either argument may be null; both set or both null are accepted as given.
     */
    public Data(Comment comment, Coupon coupon) {
      this(comment, coupon, ByteString.EMPTY);
    }

    public Data(Comment comment, Coupon coupon, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.comment = comment;
      this.coupon = coupon;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.comment = comment;
      builder.coupon = coupon;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Data)) return false;
      Data o = (Data) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(comment, o.comment)
          && Internal.equals(coupon, o.coupon);
    }

    @Override
    public int hashCode() {
      // Same caching as the outer class: 0 means not computed yet.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (comment != null ? comment.hashCode() : 0);
        result = result * 37 + (coupon != null ? coupon.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (comment != null) builder.append(", comment=").append(comment);
      if (coupon != null) builder.append(", coupon=").append(coupon);
      // A Data with only a comment prints Data{comment=Comment{...}}, with the nested toString
      // appended in place.
      return builder.replace(0, 2, "Data{").append('}').toString();
    }

    public static final class Builder extends shadow.com.squareup.wire.Message.Builder<Data, Builder> {
      public Comment comment;

      public Coupon coupon;

      public Builder() {
      }

      public Builder comment(Comment comment) {
        this.comment = comment;
        return this;
      }

      public Builder coupon(Coupon coupon) {
        this.coupon = coupon;
        return this;
      }

      @Override
      public Data build() {
        return new Data(comment, coupon, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Data extends ProtoAdapter<Data> {
      public ProtoAdapter_Data() {
        super(FieldEncoding.LENGTH_DELIMITED, Data.class);
      }

      @Override
      public int encodedSize(Data value) {
        // A null comment or coupon adds 0, so an empty Data with no unknown bytes has size 0 and
        // encodes as an empty nested message.
        return Comment.ADAPTER.encodedSizeWithTag(1, value.comment)
            + Coupon.ADAPTER.encodedSizeWithTag(2, value.coupon)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Data value) throws IOException {
        Comment.ADAPTER.encodeWithTag(writer, 1, value.comment);
        Coupon.ADAPTER.encodeWithTag(writer, 2, value.coupon);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Data decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // A repeated tag replaces the earlier value, so the last comment or coupon read wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Comment's adapter reads tag 1 as a nested message, including its own handling of
            // unknown author numbers.
            case 1: builder.comment(Comment.ADAPTER.decode(reader)); break;
            case 2: builder.coupon(Coupon.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Data redact(Data value) {
        Builder builder = value.newBuilder();
        // Each nested message is replaced by its redacted form, so Comment's created_at and
        // whatever Coupon's adapter redacts are covered; the unknown bytes are then cleared.
        if (builder.comment != null) builder.comment = Comment.ADAPTER.redact(builder.comment);
        if (builder.coupon != null) builder.coupon = Coupon.ADAPTER.redact(builder.coupon);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
