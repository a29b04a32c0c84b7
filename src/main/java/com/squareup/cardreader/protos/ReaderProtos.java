/*
 * Defines immutable protocol-buffer messages for commands sent to a card reader, the info and
 * events that come back, reader feature flags, firmware assets and the enums these carry, together
 * with their builders and binary adapters. Every message type follows one pattern: public final
 * fields set by a constructor or a Builder, a static ADAPTER that sizes, writes, reads and redacts
 * it, and equals, hashCode and toString over its fields plus any unknown fields kept from
 * decoding. SendMessageToReader and ProcessMessageFromReader hold the per-command and per-event
 * messages as optional fields, so a caller sets the field it needs and encodes the wrapper through
 * its ADAPTER. Decoding goes tag by tag through a ProtoReader. Tags it does not recognise, and
 * enum numbers with no constant, are kept as unknown fields and written back out on re-encoding.
 * All types follow proto2 rules, so a null field is absent and adds no bytes, while a present
 * value is written even when it is zero or false.
 */
package com.squareup.cardreader.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * The card reader's messages in their protocol-buffer form, as they pass between the app and a
 * reader hosted in another process (Bran) and into the reader's feature setup. Only the messages and
 * fields that the reader code builds or reads are held.
 */
public final class ReaderProtos {
  /**
   * The class only groups the nested message and enum types. Because the constructor is private
   * and empty, the class cannot be instantiated or subclassed from outside.
   */
  private ReaderProtos() {
  }

  /**
   * Has no declared fields, so an instance carries only the unknown fields it was decoded with,
   * and an instance without them encodes to zero bytes. Its nested classes are the command
   * payloads that SendMessageToReader holds, one per tag.
   */
  public static final class CardReader extends Message<ReaderProtos.CardReader, ReaderProtos.CardReader.Builder> {
    /**
     * Every CardReader shares this one stateless adapter. The constructors pass it to Message, and
     * that is how encode, encodedSize and toByteArray on an instance reach the size and write
     * logic further down.
     */
    public static final ProtoAdapter<ReaderProtos.CardReader> ADAPTER = new ProtoAdapter_CardReader();

    /**
     * Fixes the Java serialization version id at 0, so serialized forms do not depend on the
     * default id computed from the class's shape. Every message type below pins it the same way.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Builds an instance with no retained unknown fields. Throughout these types, "no unknown
     * fields" is written as ByteString.EMPTY, never as null.
     */
    public CardReader() {
      this(ByteString.EMPTY);
    }

    /**
     * The Builder and decode call this constructor to keep the bytes of unrecognised tags. Passing
     * ADAPTER to super ties the instance to its encoder.
     */
    public CardReader(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * Returns a fresh builder seeded with this instance's unknown fields, so building it without
     * changes returns a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * With no declared fields, two instances are equal only when their retained unknown bytes
     * match exactly. The instanceof check makes an instance of any other class unequal, including
     * the other field-less messages here.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CardReader)) return false;
      CardReader o = (CardReader) other;
      return unknownFields().equals(o.unknownFields());
    }

    /**
     * Message holds a mutable hashCode field that starts at 0. The first call computes and stores
     * the hash, and later calls return the stored value. If the computed hash is 0 it is
     * recomputed on every call, which always gives the same answer because every input is final.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        hashCode = result;
      }
      return result;
    }

    /**
     * The builder stays empty because there are no fields to append. replace(0, 2, ...) clamps its
     * end to the current length of 0, so the result is exactly CardReader{}, whatever unknown
     * fields are held.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "CardReader{").append('}').toString();
    }

    /**
     * A command with two optional int64 values under tags 1 and 2. A null value is absent and
     * costs no bytes. A present value is always written, even 0, because proto2 decides by
     * presence, not by value.
     */
    public static final class StartPayment extends Message<ReaderProtos.CardReader.StartPayment, ReaderProtos.CardReader.StartPayment.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.StartPayment> ADAPTER = new ProtoAdapter_StartPayment();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, written as an int64 varint with wire type 0. Nothing here checks the range. A
       * negative value is sign-extended to 64 bits and always takes 10 varint bytes.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long amount_authorized;

      /**
       * Tag 2, also int64. The value is stored exactly as passed, nothing in this type reads or
       * validates it, and it comes through an encode and decode round trip unchanged.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long current_time_millis;

      /**
       * Convenience form for callers with no unknown fields to carry; it delegates with
       * ByteString.EMPTY.
       */
      public StartPayment(Long amount_authorized, Long current_time_millis) {
        this(amount_authorized, current_time_millis, ByteString.EMPTY);
      }

      /**
       * Canonical constructor; Builder.build calls it, and decode reaches it through build. It
       * stores the values as given with no null or range check, and the instance cannot change
       * afterwards.
       */
      public StartPayment(Long amount_authorized, Long current_time_millis, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.amount_authorized = amount_authorized;
        this.current_time_millis = current_time_millis;
      }

      /**
       * Copies both fields and the unknown bytes into a new mutable builder. Changing the builder
       * never affects this message, because its fields are final and Long values are immutable.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.amount_authorized = amount_authorized;
        builder.current_time_millis = current_time_millis;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Compares the unknown bytes first, then each field with Internal.equals. That method treats
       * two nulls as equal and a null as unequal to 0, so an absent amount and an amount of 0 do
       * not compare equal.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartPayment)) return false;
        StartPayment o = (StartPayment) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(amount_authorized, o.amount_authorized)
            && Internal.equals(current_time_millis, o.current_time_millis);
      }

      /**
       * Folds each field into the hash with multiplier 37, a null field adding 0. With
       * unknown-field hash u, amount 5 and a null time, the result is (u * 37 + 5) * 37 + 0, since
       * Long.hashCode(5) is 5.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (amount_authorized != null ? amount_authorized.hashCode() : 0);
          result = result * 37 + (current_time_millis != null ? current_time_millis.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Each present field is appended with a leading ", ", and the final replace swaps those
       * first two characters for the type name and a brace. Amount 500 with a null time gives
       * StartPayment{amount_authorized=500}; with both fields null the output is StartPayment{}.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (amount_authorized != null) builder.append(", amount_authorized=").append(amount_authorized);
        if (current_time_millis != null) builder.append(", current_time_millis=").append(current_time_millis);
        return builder.replace(0, 2, "StartPayment{").append('}').toString();
      }

      /**
       * Mutable and unsynchronised, so keep each builder on one thread. Fields can be set directly
       * or through the chaining setters. build() can be called any number of times, and each call
       * gives a new immutable message.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.StartPayment, Builder> {
        public Long amount_authorized;

        public Long current_time_millis;

        public Builder() {
        }

        /**
         * Chaining setter. Passing null clears the field, so the built message leaves out tag 1.
         */
        public Builder amount_authorized(Long amount_authorized) {
          this.amount_authorized = amount_authorized;
          return this;
        }

        /**
         * Chaining setter for tag 2. It accepts null, as every setter here does.
         */
        public Builder current_time_millis(Long current_time_millis) {
          this.current_time_millis = current_time_millis;
          return this;
        }

        /**
         * buildUnknownFields() returns the unknown bytes gathered so far, or an empty ByteString
         * when none were added. A builder made by newBuilder therefore reproduces the source
         * message's unknown fields.
         */
        @Override
        public ReaderProtos.CardReader.StartPayment build() {
          return new ReaderProtos.CardReader.StartPayment(amount_authorized, current_time_millis, super.buildUnknownFields());
        }
      }

      /**
       * The adapter holds no per-call state, so the one shared ADAPTER serves every caller. Its
       * size, encode and decode methods must list the same tags; otherwise the length a parent
       * writes will not match the bytes that follow.
       */
      private static final class ProtoAdapter_StartPayment extends ProtoAdapter<ReaderProtos.CardReader.StartPayment> {
        /**
         * LENGTH_DELIMITED marks this as a message that a parent embeds as a length-prefixed
         * field. The type URL string and the proto path name the schema type. The null identity
         * says a message has no default value that could be skipped.
         */
        public ProtoAdapter_StartPayment() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.StartPayment.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.StartPayment", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * Sums the tagged size of each field plus the raw unknown bytes; encodedSizeWithTag gives
         * 0 for a null value. Amount 1000 costs 1 key byte (1 << 3 = 8) plus 2 varint bytes, and a
         * null time costs 0, so the total is 3.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.StartPayment value) {
          return ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount_authorized)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.current_time_millis)
              + value.unknownFields().size();
        }

        /**
         * Writes the tags in ascending order, then the unknown bytes. encodeWithTag writes nothing
         * for a null value, so absent fields leave no trace in the output.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.StartPayment value) throws IOException {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount_authorized);
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.current_time_millis);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * ReverseProtoWriter fills its buffer from the end toward the front, so the steps run
         * backwards: unknown bytes first, then tag 2, then tag 1. The finished bytes come out in
         * the same order as the forward encode.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.StartPayment value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.current_time_millis);
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount_authorized);
        }

        /**
         * Reads one message within the bounds set by the caller, fills a builder tag by tag and
         * builds the result at the end. Truncated or malformed input surfaces as an IOException
         * from the reader.
         */
        @Override
        public ReaderProtos.CardReader.StartPayment decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          // beginMessage reads the length bound of this message and returns a token. nextTag
          // returns -1 once that bound is reached, which ends the loop.
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // When a tag appears twice, the later value wins because the setter simply
              // overwrites; proto2 uses the same last-one-wins rule for scalar fields.
              case 1: builder.amount_authorized(ProtoAdapter.INT64.decode(reader)); break;
              case 2: builder.current_time_millis(ProtoAdapter.INT64.decode(reader)); break;
              default: {
                // For an unrecognised tag, the reader reads the field and buffers it under the
                // current token instead of dropping it, so fields added to the schema later
                // survive a decode and re-encode.
                reader.readUnknownField(tag);
              }
            }
          }
          // Must follow the loop with the same token. It closes this message's bounds and returns
          // the unknown fields buffered inside them, which the builder then keeps.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * No field of this type is marked redacted, so redaction only drops the unknown fields and
         * both amounts pass through unchanged.
         */
        @Override
        public ReaderProtos.CardReader.StartPayment redact(ReaderProtos.CardReader.StartPayment value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Same tags, types and shape as StartPayment, but a separate class; the wrapper holds it under
     * its own tag 2. Decoding picks the class by the wrapper's tag, so the payload bytes of one of
     * these two types decode cleanly as the other.
     */
    public static final class StartStoreAndForwardPayment extends Message<ReaderProtos.CardReader.StartStoreAndForwardPayment, ReaderProtos.CardReader.StartStoreAndForwardPayment.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.StartStoreAndForwardPayment> ADAPTER = new ProtoAdapter_StartStoreAndForwardPayment();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, int64. Values come through a round trip exactly; -1, for example, is written as ten
       * varint bytes and read back as -1.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long amount_authorized;

      /**
       * Tag 2, int64, stored and compared exactly as given.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long current_time_millis;

      /**
       * Delegates with ByteString.EMPTY, so an instance made here carries no unknown fields.
       */
      public StartStoreAndForwardPayment(Long amount_authorized, Long current_time_millis) {
        this(amount_authorized, current_time_millis, ByteString.EMPTY);
      }

      /**
       * Build calls this with whatever unknown bytes the builder gathered; the values are kept as
       * passed.
       */
      public StartStoreAndForwardPayment(Long amount_authorized, Long current_time_millis, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.amount_authorized = amount_authorized;
        this.current_time_millis = current_time_millis;
      }

      /**
       * Use this builder to derive a changed message: newBuilder().amount_authorized(x).build()
       * leaves this instance untouched and keeps its unknown fields.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.amount_authorized = amount_authorized;
        builder.current_time_millis = current_time_millis;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * The instanceof check rejects a StartPayment even when its values are identical, so the two
       * payment types never compare equal.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartStoreAndForwardPayment)) return false;
        StartStoreAndForwardPayment o = (StartStoreAndForwardPayment) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(amount_authorized, o.amount_authorized)
            && Internal.equals(current_time_millis, o.current_time_millis);
      }

      /**
       * Same 37-based fold as the other int64 pairs. Caching the first result is correct only
       * because the fields are final and cannot drift from the stored hash.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (amount_authorized != null ? amount_authorized.hashCode() : 0);
          result = result * 37 + (current_time_millis != null ? current_time_millis.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints only the fields that are present; with both null the text is
       * StartStoreAndForwardPayment{}.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (amount_authorized != null) builder.append(", amount_authorized=").append(amount_authorized);
        if (current_time_millis != null) builder.append(", current_time_millis=").append(current_time_millis);
        return builder.replace(0, 2, "StartStoreAndForwardPayment{").append('}').toString();
      }

      /**
       * A fresh builder has every field null, so build() on it gives a message that encodes to
       * zero bytes.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.StartStoreAndForwardPayment, Builder> {
        public Long amount_authorized;

        public Long current_time_millis;

        public Builder() {
        }

        public Builder amount_authorized(Long amount_authorized) {
          this.amount_authorized = amount_authorized;
          return this;
        }

        public Builder current_time_millis(Long current_time_millis) {
          this.current_time_millis = current_time_millis;
          return this;
        }

        /**
         * Each call creates a new message from the builder's current fields and unknown bytes;
         * later setter calls do not affect messages already built.
         */
        @Override
        public ReaderProtos.CardReader.StartStoreAndForwardPayment build() {
          return new ReaderProtos.CardReader.StartStoreAndForwardPayment(amount_authorized, current_time_millis, super.buildUnknownFields());
        }
      }

      /**
       * The wrapper's tag 2 also goes through this adapter to size, write and read the payload.
       */
      private static final class ProtoAdapter_StartStoreAndForwardPayment extends ProtoAdapter<ReaderProtos.CardReader.StartStoreAndForwardPayment> {
        public ProtoAdapter_StartStoreAndForwardPayment() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.StartStoreAndForwardPayment.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.StartStoreAndForwardPayment", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * With both fields set to 0, each costs 2 bytes (a key and a single zero varint byte), for
         * a total of 4. A present 0 is still written, because presence decides, not value.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.StartStoreAndForwardPayment value) {
          return ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount_authorized)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.current_time_millis)
              + value.unknownFields().size();
        }

        /**
         * Forward path: tag 1, tag 2, then the unknown bytes, the same parts that encodedSize adds
         * up.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.StartStoreAndForwardPayment value) throws IOException {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount_authorized);
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.current_time_millis);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * The reverse path mirrors the forward one step for step in the opposite order, so both
         * writers produce identical bytes.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.StartStoreAndForwardPayment value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.current_time_millis);
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount_authorized);
        }

        /**
         * Starts from a fresh Builder, so a field that does not appear in the input stays null
         * rather than becoming 0.
         */
        @Override
        public ReaderProtos.CardReader.StartStoreAndForwardPayment decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.amount_authorized(ProtoAdapter.INT64.decode(reader)); break;
              // Each decode call moves the reader past the value it reads, so each case must
              // consume its field exactly once before the loop asks for the next tag.
              case 2: builder.current_time_millis(ProtoAdapter.INT64.decode(reader)); break;
              default: {
                // Unknown tags take the default branch. It has no break, which does no harm
                // because default is the last case in the switch.
                reader.readUnknownField(tag);
              }
            }
          }
          // Attaches the buffered unknown fields; without this step they would be lost, and the
          // rebuilt message would encode shorter than its input.
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Only the unknown fields are cleared; both amounts stay.
         */
        @Override
        public ReaderProtos.CardReader.StartStoreAndForwardPayment redact(ReaderProtos.CardReader.StartStoreAndForwardPayment value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Carries a byte id under tag 1 and a string under tag 2, followed by the same two int64
     * values as StartPayment, moved to tags 3 and 4. Every field is optional.
     */
    public static final class StartVasPayment extends Message<ReaderProtos.CardReader.StartVasPayment, ReaderProtos.CardReader.StartVasPayment.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.StartVasPayment> ADAPTER = new ProtoAdapter_StartVasPayment();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, length-prefixed raw bytes. An empty ByteString counts as present and costs 2 bytes
       * (a key and a zero length), while null costs nothing.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#BYTES"
      )
      public final ByteString merchant_loyalty_id;

      /**
       * Tag 2, length-prefixed UTF-8. The size counts UTF-8 bytes, not Java chars, so a non-ASCII
       * character can add more than one byte.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String pass_url;

      /**
       * Tag 3 here rather than 1 as in StartPayment, so the same amount is written under a
       * different key byte (3 << 3 = 24).
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long amount_authorized;

      /**
       * Tag 4, int64, written under key byte 32.
       */
      @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long current_time_millis;

      /**
       * Delegating constructor for a message with no unknown fields.
       */
      public StartVasPayment(ByteString merchant_loyalty_id, String pass_url, Long amount_authorized, Long current_time_millis) {
        this(merchant_loyalty_id, pass_url, amount_authorized, current_time_millis, ByteString.EMPTY);
      }

      /**
       * Keeps the ByteString and String references as given. Both types are immutable, so the
       * caller cannot later change the message's contents through them.
       */
      public StartVasPayment(ByteString merchant_loyalty_id, String pass_url, Long amount_authorized, Long current_time_millis, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.merchant_loyalty_id = merchant_loyalty_id;
        this.pass_url = pass_url;
        this.amount_authorized = amount_authorized;
        this.current_time_millis = current_time_millis;
      }

      /**
       * Seeds the builder with all four fields and the unknown bytes.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.merchant_loyalty_id = merchant_loyalty_id;
        builder.pass_url = pass_url;
        builder.amount_authorized = amount_authorized;
        builder.current_time_millis = current_time_millis;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * ByteString equality compares contents, so two ids built from separate arrays that hold the
       * same bytes are equal.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartVasPayment)) return false;
        StartVasPayment o = (StartVasPayment) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(merchant_loyalty_id, o.merchant_loyalty_id)
            && Internal.equals(pass_url, o.pass_url)
            && Internal.equals(amount_authorized, o.amount_authorized)
            && Internal.equals(current_time_millis, o.current_time_millis);
      }

      /**
       * Folds the four fields in declaration order. Changing that order would change every hash
       * value but would not break the equals contract, since equal messages still hash alike.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (merchant_loyalty_id != null ? merchant_loyalty_id.hashCode() : 0);
          result = result * 37 + (pass_url != null ? pass_url.hashCode() : 0);
          result = result * 37 + (amount_authorized != null ? amount_authorized.hashCode() : 0);
          result = result * 37 + (current_time_millis != null ? current_time_millis.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * ByteString fields are appended through their own toString rather than as raw bytes; null
       * fields are skipped.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (merchant_loyalty_id != null) builder.append(", merchant_loyalty_id=").append(merchant_loyalty_id);
        if (pass_url != null) builder.append(", pass_url=").append(pass_url);
        if (amount_authorized != null) builder.append(", amount_authorized=").append(amount_authorized);
        if (current_time_millis != null) builder.append(", current_time_millis=").append(current_time_millis);
        return builder.replace(0, 2, "StartVasPayment{").append('}').toString();
      }

      /**
       * Builder with four nullable fields, all null at the start.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.StartVasPayment, Builder> {
        public ByteString merchant_loyalty_id;

        public String pass_url;

        public Long amount_authorized;

        public Long current_time_millis;

        public Builder() {
        }

        /**
         * Stores the reference without copying; a ByteString cannot change after it is created.
         */
        public Builder merchant_loyalty_id(ByteString merchant_loyalty_id) {
          this.merchant_loyalty_id = merchant_loyalty_id;
          return this;
        }

        public Builder pass_url(String pass_url) {
          this.pass_url = pass_url;
          return this;
        }

        public Builder amount_authorized(Long amount_authorized) {
          this.amount_authorized = amount_authorized;
          return this;
        }

        public Builder current_time_millis(Long current_time_millis) {
          this.current_time_millis = current_time_millis;
          return this;
        }

        /**
         * Returns a new message on each call, carrying the gathered unknown fields.
         */
        @Override
        public ReaderProtos.CardReader.StartVasPayment build() {
          return new ReaderProtos.CardReader.StartVasPayment(merchant_loyalty_id, pass_url, amount_authorized, current_time_millis, super.buildUnknownFields());
        }
      }

      /**
       * The wrapper's tag 3 also goes through this adapter.
       */
      private static final class ProtoAdapter_StartVasPayment extends ProtoAdapter<ReaderProtos.CardReader.StartVasPayment> {
        public ProtoAdapter_StartVasPayment() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.StartVasPayment.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.StartVasPayment", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * Worked sum: a 4-byte id costs 1 + 1 + 4 = 6, pass_url "abc" costs 1 + 1 + 3 = 5, amount
         * 100 costs 1 + 1 = 2 and a null time costs 0, for 13 bytes plus any unknown bytes.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.StartVasPayment value) {
          return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.merchant_loyalty_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pass_url)
            + ProtoAdapter.INT64.encodedSizeWithTag(3, value.amount_authorized)
            + ProtoAdapter.INT64.encodedSizeWithTag(4, value.current_time_millis)
              + value.unknownFields().size();
        }

        /**
         * Tags 1 to 4 in order, then the unknown bytes. The two length-delimited fields are
         * written as key, length and contents.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.StartVasPayment value) throws IOException {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchant_loyalty_id);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pass_url);
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amount_authorized);
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.current_time_millis);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Unknown bytes first, then tags 4 down to 1. For a length-delimited field the reverse
         * writer lays down the contents first and places the length in front of them.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.StartVasPayment value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.current_time_millis);
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amount_authorized);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pass_url);
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchant_loyalty_id);
        }

        /**
         * Starts from a fresh builder, so a field that does not appear in the input stays null.
         */
        @Override
        public ReaderProtos.CardReader.StartVasPayment decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // BYTES.decode reads the length prefix and then that many bytes into a new
              // ByteString.
              case 1: builder.merchant_loyalty_id(ProtoAdapter.BYTES.decode(reader)); break;
              // STRING.decode reads the length prefix and decodes those bytes as UTF-8.
              case 2: builder.pass_url(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.amount_authorized(ProtoAdapter.INT64.decode(reader)); break;
              case 4: builder.current_time_millis(ProtoAdapter.INT64.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Keeps all four fields; only the unknown bytes are dropped.
         */
        @Override
        public ReaderProtos.CardReader.StartVasPayment redact(ReaderProtos.CardReader.StartVasPayment value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Carries only a byte id under tag 1, with no amount or time.
     */
    public static final class StartVasOnly extends Message<ReaderProtos.CardReader.StartVasOnly, ReaderProtos.CardReader.StartVasOnly.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.StartVasOnly> ADAPTER = new ProtoAdapter_StartVasOnly();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, length-prefixed bytes. null means absent, while an empty ByteString is present with
       * length 0.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#BYTES"
      )
      public final ByteString merchant_loyalty_id;

      /**
       * Delegates with no unknown fields.
       */
      public StartVasOnly(ByteString merchant_loyalty_id) {
        this(merchant_loyalty_id, ByteString.EMPTY);
      }

      /**
       * Canonical constructor, used by build and therefore by decode.
       */
      public StartVasOnly(ByteString merchant_loyalty_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.merchant_loyalty_id = merchant_loyalty_id;
      }

      /**
       * Seeds a builder with the id and the unknown bytes.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.merchant_loyalty_id = merchant_loyalty_id;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Compares the unknown bytes, then the id by content.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartVasOnly)) return false;
        StartVasOnly o = (StartVasOnly) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(merchant_loyalty_id, o.merchant_loyalty_id);
      }

      /**
       * Gives u * 37 + h, where u is the unknown-field hash and h is the id's content hash, or
       * just u * 37 when the id is null.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (merchant_loyalty_id != null ? merchant_loyalty_id.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints StartVasOnly{} when the id is null.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (merchant_loyalty_id != null) builder.append(", merchant_loyalty_id=").append(merchant_loyalty_id);
        return builder.replace(0, 2, "StartVasOnly{").append('}').toString();
      }

      /**
       * Builder with a single nullable field.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.StartVasOnly, Builder> {
        public ByteString merchant_loyalty_id;

        public Builder() {
        }

        public Builder merchant_loyalty_id(ByteString merchant_loyalty_id) {
          this.merchant_loyalty_id = merchant_loyalty_id;
          return this;
        }

        /**
         * Each call returns a new immutable message.
         */
        @Override
        public ReaderProtos.CardReader.StartVasOnly build() {
          return new ReaderProtos.CardReader.StartVasOnly(merchant_loyalty_id, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_StartVasOnly extends ProtoAdapter<ReaderProtos.CardReader.StartVasOnly> {
        public ProtoAdapter_StartVasOnly() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.StartVasOnly.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.StartVasOnly", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * A 200-byte id needs a two-byte length varint because 200 is at least 128, so it costs 1
         * + 2 + 200 = 203 bytes; a 100-byte id costs 102.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.StartVasOnly value) {
          return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.merchant_loyalty_id)
              + value.unknownFields().size();
        }

        /**
         * The id comes first and the unknown bytes after it.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.StartVasOnly value) throws IOException {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchant_loyalty_id);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * The reverse path puts the unknown bytes down first, so in the finished output they still
         * come last.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.StartVasOnly value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchant_loyalty_id);
        }

        /**
         * Decodes tag 1 into the id and keeps any other tag as unknown.
         */
        @Override
        public ReaderProtos.CardReader.StartVasOnly decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.merchant_loyalty_id(ProtoAdapter.BYTES.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Removes only the unknown fields.
         */
        @Override
        public ReaderProtos.CardReader.StartVasOnly redact(ReaderProtos.CardReader.StartVasOnly value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Same two int64 fields and tags as StartPayment; the wrapper holds it under tag 5. Only the
     * class, not the contents, separates this message from a payment.
     */
    public static final class StartRefund extends Message<ReaderProtos.CardReader.StartRefund, ReaderProtos.CardReader.StartRefund.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.StartRefund> ADAPTER = new ProtoAdapter_StartRefund();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, int64. Nothing here requires a value, so a refund can be built with a null amount.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long amount_authorized;

      /**
       * Tag 2, int64, kept as passed.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long current_time_millis;

      /**
       * Delegates with no unknown fields.
       */
      public StartRefund(Long amount_authorized, Long current_time_millis) {
        this(amount_authorized, current_time_millis, ByteString.EMPTY);
      }

      /**
       * Canonical constructor; no field is checked.
       */
      public StartRefund(Long amount_authorized, Long current_time_millis, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.amount_authorized = amount_authorized;
        this.current_time_millis = current_time_millis;
      }

      /**
       * Copies the fields and unknown bytes into a new builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.amount_authorized = amount_authorized;
        builder.current_time_millis = current_time_millis;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Because of instanceof, a StartPayment with identical values is never equal to a refund.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartRefund)) return false;
        StartRefund o = (StartRefund) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(amount_authorized, o.amount_authorized)
            && Internal.equals(current_time_millis, o.current_time_millis);
      }

      /**
       * Same fold as the other int64 pairs; a null amount adds 0 at its step.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (amount_authorized != null ? amount_authorized.hashCode() : 0);
          result = result * 37 + (current_time_millis != null ? current_time_millis.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints StartRefund{} when both fields are null.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (amount_authorized != null) builder.append(", amount_authorized=").append(amount_authorized);
        if (current_time_millis != null) builder.append(", current_time_millis=").append(current_time_millis);
        return builder.replace(0, 2, "StartRefund{").append('}').toString();
      }

      /**
       * Mutable builder for the refund command.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.StartRefund, Builder> {
        public Long amount_authorized;

        public Long current_time_millis;

        public Builder() {
        }

        public Builder amount_authorized(Long amount_authorized) {
          this.amount_authorized = amount_authorized;
          return this;
        }

        public Builder current_time_millis(Long current_time_millis) {
          this.current_time_millis = current_time_millis;
          return this;
        }

        /**
         * Returns a new message with the builder's current values.
         */
        @Override
        public ReaderProtos.CardReader.StartRefund build() {
          return new ReaderProtos.CardReader.StartRefund(amount_authorized, current_time_millis, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_StartRefund extends ProtoAdapter<ReaderProtos.CardReader.StartRefund> {
        public ProtoAdapter_StartRefund() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.StartRefund.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.StartRefund", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * Amount 300 costs 1 key byte plus 2 varint bytes (300 is at least 128), and a time of 0
         * costs 2, for 5 bytes in total.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.StartRefund value) {
          return ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount_authorized)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.current_time_millis)
              + value.unknownFields().size();
        }

        /**
         * Forward path in ascending tag order, then unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.StartRefund value) throws IOException {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount_authorized);
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.current_time_millis);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * The reverse path runs the same steps backwards, giving the same bytes.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.StartRefund value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.current_time_millis);
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount_authorized);
        }

        /**
         * A missing field stays null, and each repeated tag overwrites the earlier value.
         */
        @Override
        public ReaderProtos.CardReader.StartRefund decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.amount_authorized(ProtoAdapter.INT64.decode(reader)); break;
              case 2: builder.current_time_millis(ProtoAdapter.INT64.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Redaction drops only the unknown fields here.
         */
        @Override
        public ReaderProtos.CardReader.StartRefund redact(ReaderProtos.CardReader.StartRefund value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * A command with a single optional boolean under tag 1.
     */
    public static final class EnableSwipePassthrough extends Message<ReaderProtos.CardReader.EnableSwipePassthrough, ReaderProtos.CardReader.EnableSwipePassthrough.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.EnableSwipePassthrough> ADAPTER = new ProtoAdapter_EnableSwipePassthrough();

      private static final long serialVersionUID = 0L;

      /**
       * Three states. null sends nothing; TRUE and FALSE each cost 2 bytes. FALSE is written as
       * key 8 followed by 0, not left out.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean enable;

      /**
       * Delegates with no unknown fields.
       */
      public EnableSwipePassthrough(Boolean enable) {
        this(enable, ByteString.EMPTY);
      }

      /**
       * Stores the Boolean as given, null included.
       */
      public EnableSwipePassthrough(Boolean enable, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.enable = enable;
      }

      /**
       * Seeds a builder with the flag and the unknown bytes.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.enable = enable;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Internal.equals keeps null and FALSE apart, so "not sent" differs from "sent as false".
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EnableSwipePassthrough)) return false;
        EnableSwipePassthrough o = (EnableSwipePassthrough) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(enable, o.enable);
      }

      /**
       * Boolean.hashCode is 1231 for true and 1237 for false, so with unknown-field hash u the
       * result is u * 37 + 1231, u * 37 + 1237, or u * 37 for null.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (enable != null ? enable.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints EnableSwipePassthrough{enable=false} when FALSE and EnableSwipePassthrough{} when
       * null.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (enable != null) builder.append(", enable=").append(enable);
        return builder.replace(0, 2, "EnableSwipePassthrough{").append('}').toString();
      }

      /**
       * Builder whose only field starts null.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.EnableSwipePassthrough, Builder> {
        public Boolean enable;

        public Builder() {
        }

        public Builder enable(Boolean enable) {
          this.enable = enable;
          return this;
        }

        /**
         * Each call returns a new message.
         */
        @Override
        public ReaderProtos.CardReader.EnableSwipePassthrough build() {
          return new ReaderProtos.CardReader.EnableSwipePassthrough(enable, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_EnableSwipePassthrough extends ProtoAdapter<ReaderProtos.CardReader.EnableSwipePassthrough> {
        public ProtoAdapter_EnableSwipePassthrough() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.EnableSwipePassthrough.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.EnableSwipePassthrough", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * Two bytes when the flag is set, to which any unknown bytes are added.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.EnableSwipePassthrough value) {
          return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable)
              + value.unknownFields().size();
        }

        /**
         * Writes the flag, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.EnableSwipePassthrough value) throws IOException {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Unknown bytes first in reverse, so they end up last.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.EnableSwipePassthrough value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable);
        }

        /**
         * Reads tag 1 as a boolean varint and keeps any other tag as unknown.
         */
        @Override
        public ReaderProtos.CardReader.EnableSwipePassthrough decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // BOOL.decode maps varint 0 to false and 1 to true. It throws an IOException for any
              // other number, which ends the whole decode.
              case 1: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Only the unknown fields are cleared.
         */
        @Override
        public ReaderProtos.CardReader.EnableSwipePassthrough redact(ReaderProtos.CardReader.EnableSwipePassthrough value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * A request with one optional int64 under tag 1.
     */
    public static final class GetCardInfo extends Message<ReaderProtos.CardReader.GetCardInfo, ReaderProtos.CardReader.GetCardInfo.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.GetCardInfo> ADAPTER = new ProtoAdapter_GetCardInfo();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, int64, taken as given with no check.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long time_millis;

      /**
       * Delegates with no unknown fields.
       */
      public GetCardInfo(Long time_millis) {
        this(time_millis, ByteString.EMPTY);
      }

      /**
       * Canonical constructor.
       */
      public GetCardInfo(Long time_millis, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.time_millis = time_millis;
      }

      /**
       * Copies the time and unknown bytes into a builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.time_millis = time_millis;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Compares the unknown bytes, then the time value.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetCardInfo)) return false;
        GetCardInfo o = (GetCardInfo) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(time_millis, o.time_millis);
      }

      /**
       * Gives u * 37 + Long.hashCode(time); a null time adds 0.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (time_millis != null ? time_millis.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints GetCardInfo{} when the time is null.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (time_millis != null) builder.append(", time_millis=").append(time_millis);
        return builder.replace(0, 2, "GetCardInfo{").append('}').toString();
      }

      /**
       * Builder with a single nullable time.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.GetCardInfo, Builder> {
        public Long time_millis;

        public Builder() {
        }

        public Builder time_millis(Long time_millis) {
          this.time_millis = time_millis;
          return this;
        }

        /**
         * Builds a new request message.
         */
        @Override
        public ReaderProtos.CardReader.GetCardInfo build() {
          return new ReaderProtos.CardReader.GetCardInfo(time_millis, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_GetCardInfo extends ProtoAdapter<ReaderProtos.CardReader.GetCardInfo> {
        public ProtoAdapter_GetCardInfo() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.GetCardInfo.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.GetCardInfo", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * A value of 1 costs 2 bytes. A value of 2^35 needs 36 bits, which at 7 bits per varint
         * byte takes 6 bytes, so 7 with its key.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.GetCardInfo value) {
          return ProtoAdapter.INT64.encodedSizeWithTag(1, value.time_millis)
              + value.unknownFields().size();
        }

        /**
         * Writes the time, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.GetCardInfo value) throws IOException {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time_millis);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Reverse path with the same result.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.GetCardInfo value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time_millis);
        }

        /**
         * Reads tag 1 as int64 and keeps anything else as unknown.
         */
        @Override
        public ReaderProtos.CardReader.GetCardInfo decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.time_millis(ProtoAdapter.INT64.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Only the unknown fields are removed.
         */
        @Override
        public ReaderProtos.CardReader.GetCardInfo redact(ReaderProtos.CardReader.GetCardInfo value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Has no declared fields, so only its presence carries meaning. Under the wrapper's tag 8 it
     * costs 2 bytes (a key and a zero length), and a decoded wrapper has a non-null cancel_payment
     * exactly when that tag appeared.
     */
    public static final class CancelPayment extends Message<ReaderProtos.CardReader.CancelPayment, ReaderProtos.CardReader.CancelPayment.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.CancelPayment> ADAPTER = new ProtoAdapter_CancelPayment();

      private static final long serialVersionUID = 0L;

      /**
       * An instance made here encodes to zero bytes on its own.
       */
      public CancelPayment() {
        this(ByteString.EMPTY);
      }

      /**
       * Keeps the unknown bytes that decode found.
       */
      public CancelPayment(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      /**
       * Seeds a builder with the unknown bytes only.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equal only to another CancelPayment with the same unknown bytes.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CancelPayment)) return false;
        CancelPayment o = (CancelPayment) other;
        return unknownFields().equals(o.unknownFields());
      }

      /**
       * The hash is the unknown bytes' hash alone, cached after the first call.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          hashCode = result;
        }
        return result;
      }

      /**
       * Always CancelPayment{}, since no fields are printed.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "CancelPayment{").append('}').toString();
      }

      /**
       * Builder that can hold only unknown fields.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.CancelPayment, Builder> {
        public Builder() {
        }

        /**
         * Builds a message carrying the gathered unknown fields.
         */
        @Override
        public ReaderProtos.CardReader.CancelPayment build() {
          return new ReaderProtos.CardReader.CancelPayment(super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_CancelPayment extends ProtoAdapter<ReaderProtos.CardReader.CancelPayment> {
        public ProtoAdapter_CancelPayment() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.CancelPayment.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.CancelPayment", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * Zero unless unknown fields were kept.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.CancelPayment value) {
          return value.unknownFields().size();
        }

        /**
         * Writes only the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.CancelPayment value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Same single step in reverse.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.CancelPayment value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Each tag takes the default branch and is kept as unknown.
         */
        @Override
        public ReaderProtos.CardReader.CancelPayment decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Redaction leaves an instance with no unknown fields, which encodes to zero bytes.
         */
        @Override
        public ReaderProtos.CardReader.CancelPayment redact(ReaderProtos.CardReader.CancelPayment value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Carries one opaque byte field under tag 1, passed through unchanged.
     */
    public static final class ProcessARPC extends Message<ReaderProtos.CardReader.ProcessARPC, ReaderProtos.CardReader.ProcessARPC.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.ProcessARPC> ADAPTER = new ProtoAdapter_ProcessARPC();

      private static final long serialVersionUID = 0L;

      /**
       * The Java field is named data_. The bytes are not checked for length or content here, and
       * null means absent.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#BYTES"
      )
      public final ByteString data_;

      /**
       * Delegates with no unknown fields.
       */
      public ProcessARPC(ByteString data_) {
        this(data_, ByteString.EMPTY);
      }

      /**
       * Stores the ByteString reference as given.
       */
      public ProcessARPC(ByteString data_, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.data_ = data_;
      }

      /**
       * Copies the bytes reference and the unknown bytes into a builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.data_ = data_;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Compares the bytes by content.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProcessARPC)) return false;
        ProcessARPC o = (ProcessARPC) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(data_, o.data_);
      }

      /**
       * Gives u * 37 plus the content hash of data_, or 0 for it when null.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (data_ != null ? data_.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Appends the ByteString's own text form when present.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (data_ != null) builder.append(", data_=").append(data_);
        return builder.replace(0, 2, "ProcessARPC{").append('}').toString();
      }

      /**
       * Builder with one nullable bytes field.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.ProcessARPC, Builder> {
        public ByteString data_;

        public Builder() {
        }

        public Builder data_(ByteString data_) {
          this.data_ = data_;
          return this;
        }

        /**
         * Each call builds a new message.
         */
        @Override
        public ReaderProtos.CardReader.ProcessARPC build() {
          return new ReaderProtos.CardReader.ProcessARPC(data_, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_ProcessARPC extends ProtoAdapter<ReaderProtos.CardReader.ProcessARPC> {
        public ProtoAdapter_ProcessARPC() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.ProcessARPC.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.ProcessARPC", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * For n bytes this costs 1 key byte, the length varint and n; 10 bytes costs 12 and 130
         * bytes costs 133.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.ProcessARPC value) {
          return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.data_)
              + value.unknownFields().size();
        }

        /**
         * Writes the key, the length and the bytes, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.ProcessARPC value) throws IOException {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data_);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * The reverse writer writes the bytes, then the length in front of them, then the key in
         * front of that.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.ProcessARPC value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data_);
        }

        /**
         * Reads tag 1 as bytes and keeps any other tag as unknown.
         */
        @Override
        public ReaderProtos.CardReader.ProcessARPC decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.data_(ProtoAdapter.BYTES.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Keeps data_ and drops the unknown fields.
         */
        @Override
        public ReaderProtos.CardReader.ProcessARPC redact(ReaderProtos.CardReader.ProcessARPC value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Carries one nested EmvApplication message under tag 1.
     */
    public static final class SelectApplication extends Message<ReaderProtos.CardReader.SelectApplication, ReaderProtos.CardReader.SelectApplication.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.SelectApplication> ADAPTER = new ProtoAdapter_SelectApplication();

      private static final long serialVersionUID = 0L;

      /**
       * The nested message is encoded by EmvApplication.ADAPTER; null means absent.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.cardreader.protos.ReaderProtos$EmvApplication#ADAPTER"
      )
      public final ReaderProtos.EmvApplication emv_application;

      /**
       * Delegates with no unknown fields.
       */
      public SelectApplication(ReaderProtos.EmvApplication emv_application) {
        this(emv_application, ByteString.EMPTY);
      }

      /**
       * Keeps the nested message reference; that message is immutable, so sharing it is fine.
       */
      public SelectApplication(ReaderProtos.EmvApplication emv_application, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.emv_application = emv_application;
      }

      /**
       * Copies the nested reference and the unknown bytes into a builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.emv_application = emv_application;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Compares the nested messages with their own equals, so the comparison goes down into their
       * fields.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SelectApplication)) return false;
        SelectApplication o = (SelectApplication) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(emv_application, o.emv_application);
      }

      /**
       * Uses the nested message's cached hash as its term.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (emv_application != null ? emv_application.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints the nested message through its own toString, giving, for example,
       * SelectApplication{emv_application=EmvApplication{label=X}}.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (emv_application != null) builder.append(", emv_application=").append(emv_application);
        return builder.replace(0, 2, "SelectApplication{").append('}').toString();
      }

      /**
       * Builder with one nullable nested message.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.SelectApplication, Builder> {
        public ReaderProtos.EmvApplication emv_application;

        public Builder() {
        }

        public Builder emv_application(ReaderProtos.EmvApplication emv_application) {
          this.emv_application = emv_application;
          return this;
        }

        /**
         * Builds a new message around the nested one.
         */
        @Override
        public ReaderProtos.CardReader.SelectApplication build() {
          return new ReaderProtos.CardReader.SelectApplication(emv_application, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_SelectApplication extends ProtoAdapter<ReaderProtos.CardReader.SelectApplication> {
        public ProtoAdapter_SelectApplication() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.SelectApplication.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.SelectApplication", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * A nested message costs its key, a length varint and its own size. An EmvApplication with
         * a 7-byte adf_name and a null label is 9 bytes inside, so this field costs 1 + 1 + 9 =
         * 11.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.SelectApplication value) {
          return ReaderProtos.EmvApplication.ADAPTER.encodedSizeWithTag(1, value.emv_application)
              + value.unknownFields().size();
        }

        /**
         * The forward writer asks the nested adapter for its size to write the length, then its
         * body, so the nested size and encode must agree.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.SelectApplication value) throws IOException {
          ReaderProtos.EmvApplication.ADAPTER.encodeWithTag(writer, 1, value.emv_application);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * The reverse writer writes the nested body first and then puts its length in front, so no
         * separate size pass is needed.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.SelectApplication value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ReaderProtos.EmvApplication.ADAPTER.encodeWithTag(writer, 1, value.emv_application);
        }

        /**
         * Reads the nested message within its own length bound.
         */
        @Override
        public ReaderProtos.CardReader.SelectApplication decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // A second tag 1 replaces the first nested value instead of merging into it.
              case 1: builder.emv_application(ReaderProtos.EmvApplication.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Redacts the nested message as well, so unknown fields are dropped at both levels. The
         * null check leaves an absent field absent.
         */
        @Override
        public ReaderProtos.CardReader.SelectApplication redact(ReaderProtos.CardReader.SelectApplication value) {
          Builder builder = value.newBuilder();
          if (builder.emv_application != null) builder.emv_application = ReaderProtos.EmvApplication.ADAPTER.redact(builder.emv_application);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Has no declared fields; its meaning comes from being present under the wrapper's tag 11,
     * where it costs 2 bytes.
     */
    public static final class OnTamperDataSent extends Message<ReaderProtos.CardReader.OnTamperDataSent, ReaderProtos.CardReader.OnTamperDataSent.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.OnTamperDataSent> ADAPTER = new ProtoAdapter_OnTamperDataSent();

      private static final long serialVersionUID = 0L;

      /**
       * Builds an instance that encodes to zero bytes.
       */
      public OnTamperDataSent() {
        this(ByteString.EMPTY);
      }

      /**
       * Keeps any unknown bytes that decode found.
       */
      public OnTamperDataSent(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      /**
       * The builder carries only the unknown bytes.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equal only to an instance of the same class with identical unknown bytes.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OnTamperDataSent)) return false;
        OnTamperDataSent o = (OnTamperDataSent) other;
        return unknownFields().equals(o.unknownFields());
      }

      /**
       * Caches the unknown bytes' hash.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          hashCode = result;
        }
        return result;
      }

      /**
       * Always OnTamperDataSent{}.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "OnTamperDataSent{").append('}').toString();
      }

      /**
       * Builder holding only unknown fields.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.OnTamperDataSent, Builder> {
        public Builder() {
        }

        /**
         * Builds a new instance.
         */
        @Override
        public ReaderProtos.CardReader.OnTamperDataSent build() {
          return new ReaderProtos.CardReader.OnTamperDataSent(super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_OnTamperDataSent extends ProtoAdapter<ReaderProtos.CardReader.OnTamperDataSent> {
        public ProtoAdapter_OnTamperDataSent() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.OnTamperDataSent.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.OnTamperDataSent", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * Zero unless unknown fields are held.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.OnTamperDataSent value) {
          return value.unknownFields().size();
        }

        /**
         * Writes only the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.OnTamperDataSent value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Same in reverse.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.OnTamperDataSent value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Every tag is kept as unknown.
         */
        @Override
        public ReaderProtos.CardReader.OnTamperDataSent decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Returns an instance with no unknown fields.
         */
        @Override
        public ReaderProtos.CardReader.OnTamperDataSent redact(ReaderProtos.CardReader.OnTamperDataSent value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Another field-less message; its meaning comes from being present under the wrapper's tag 12.
     */
    public static final class OnCoreDumpDataSent extends Message<ReaderProtos.CardReader.OnCoreDumpDataSent, ReaderProtos.CardReader.OnCoreDumpDataSent.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.OnCoreDumpDataSent> ADAPTER = new ProtoAdapter_OnCoreDumpDataSent();

      private static final long serialVersionUID = 0L;

      /**
       * Builds an instance with no unknown fields.
       */
      public OnCoreDumpDataSent() {
        this(ByteString.EMPTY);
      }

      /**
       * Keeps the unknown bytes that were given.
       */
      public OnCoreDumpDataSent(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      /**
       * Seeds a builder with the unknown bytes.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equality rests on the unknown bytes alone.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OnCoreDumpDataSent)) return false;
        OnCoreDumpDataSent o = (OnCoreDumpDataSent) other;
        return unknownFields().equals(o.unknownFields());
      }

      /**
       * Caches the unknown bytes' hash.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          hashCode = result;
        }
        return result;
      }

      /**
       * Always OnCoreDumpDataSent{}.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "OnCoreDumpDataSent{").append('}').toString();
      }

      /**
       * Builder for the field-less message.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.OnCoreDumpDataSent, Builder> {
        public Builder() {
        }

        /**
         * Builds a new instance.
         */
        @Override
        public ReaderProtos.CardReader.OnCoreDumpDataSent build() {
          return new ReaderProtos.CardReader.OnCoreDumpDataSent(super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_OnCoreDumpDataSent extends ProtoAdapter<ReaderProtos.CardReader.OnCoreDumpDataSent> {
        public ProtoAdapter_OnCoreDumpDataSent() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.OnCoreDumpDataSent.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.OnCoreDumpDataSent", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * Zero unless unknown fields are held.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.OnCoreDumpDataSent value) {
          return value.unknownFields().size();
        }

        /**
         * Writes only the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.OnCoreDumpDataSent value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Same in reverse.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.OnCoreDumpDataSent value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Keeps every tag as unknown.
         */
        @Override
        public ReaderProtos.CardReader.OnCoreDumpDataSent decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Drops the unknown fields.
         */
        @Override
        public ReaderProtos.CardReader.OnCoreDumpDataSent redact(ReaderProtos.CardReader.OnCoreDumpDataSent value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Carries one bytes payload under tag 1 and sits under the wrapper's tag 13. The bytes pass
     * through untouched here.
     */
    public static final class ProcessSecureSessionMessageFromServer extends Message<ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer, ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer> ADAPTER = new ProtoAdapter_ProcessSecureSessionMessageFromServer();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, length-prefixed bytes. An empty payload is present and costs 2 bytes; null costs
       * nothing.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#BYTES"
      )
      public final ByteString payload;

      /**
       * Delegates with no unknown fields.
       */
      public ProcessSecureSessionMessageFromServer(ByteString payload) {
        this(payload, ByteString.EMPTY);
      }

      /**
       * Stores the payload reference.
       */
      public ProcessSecureSessionMessageFromServer(ByteString payload, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.payload = payload;
      }

      /**
       * Copies the payload and unknown bytes into a builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.payload = payload;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Compares payloads by content.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProcessSecureSessionMessageFromServer)) return false;
        ProcessSecureSessionMessageFromServer o = (ProcessSecureSessionMessageFromServer) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(payload, o.payload);
      }

      /**
       * Gives u * 37 plus the payload's content hash.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (payload != null ? payload.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints the payload through ByteString's own toString when present.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (payload != null) builder.append(", payload=").append(payload);
        return builder.replace(0, 2, "ProcessSecureSessionMessageFromServer{").append('}').toString();
      }

      /**
       * Builder with one nullable payload.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer, Builder> {
        public ByteString payload;

        public Builder() {
        }

        public Builder payload(ByteString payload) {
          this.payload = payload;
          return this;
        }

        /**
         * Builds a new message.
         */
        @Override
        public ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer build() {
          return new ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer(payload, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_ProcessSecureSessionMessageFromServer extends ProtoAdapter<ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer> {
        public ProtoAdapter_ProcessSecureSessionMessageFromServer() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.ProcessSecureSessionMessageFromServer", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * A payload of 300 bytes needs a two-byte length, so it costs 1 + 2 + 300 = 303.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer value) {
          return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.payload)
              + value.unknownFields().size();
        }

        /**
         * Payload first, unknown bytes after.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer value) throws IOException {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.payload);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Reverse path with identical output.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.payload);
        }

        /**
         * Reads tag 1 as bytes and keeps any other tag as unknown.
         */
        @Override
        public ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.payload(ProtoAdapter.BYTES.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Keeps the payload and drops the unknown fields.
         */
        @Override
        public ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer redact(ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Has no fields. The wrapper uses this one type under tags 14, 15 and 16, so which of those
     * tags is set, not the contents, tells the cases apart.
     */
    public static final class AbortSecureSession extends Message<ReaderProtos.CardReader.AbortSecureSession, ReaderProtos.CardReader.AbortSecureSession.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.AbortSecureSession> ADAPTER = new ProtoAdapter_AbortSecureSession();

      private static final long serialVersionUID = 0L;

      /**
       * Builds an instance that encodes to zero bytes.
       */
      public AbortSecureSession() {
        this(ByteString.EMPTY);
      }

      /**
       * Keeps the unknown bytes that were given.
       */
      public AbortSecureSession(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      /**
       * Seeds a builder with the unknown bytes.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Two instances set under different wrapper tags still compare equal here, since only
       * unknown bytes are compared.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AbortSecureSession)) return false;
        AbortSecureSession o = (AbortSecureSession) other;
        return unknownFields().equals(o.unknownFields());
      }

      /**
       * Caches the unknown bytes' hash.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          hashCode = result;
        }
        return result;
      }

      /**
       * Always AbortSecureSession{}.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "AbortSecureSession{").append('}').toString();
      }

      /**
       * Builder that holds only unknown fields.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.AbortSecureSession, Builder> {
        public Builder() {
        }

        /**
         * Builds a new instance.
         */
        @Override
        public ReaderProtos.CardReader.AbortSecureSession build() {
          return new ReaderProtos.CardReader.AbortSecureSession(super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_AbortSecureSession extends ProtoAdapter<ReaderProtos.CardReader.AbortSecureSession> {
        public ProtoAdapter_AbortSecureSession() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.AbortSecureSession.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.AbortSecureSession", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * Zero unless unknown fields are held.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.AbortSecureSession value) {
          return value.unknownFields().size();
        }

        /**
         * Writes only the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.AbortSecureSession value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Same in reverse.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.AbortSecureSession value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Keeps every tag as unknown.
         */
        @Override
        public ReaderProtos.CardReader.AbortSecureSession decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Drops the unknown fields.
         */
        @Override
        public ReaderProtos.CardReader.AbortSecureSession redact(ReaderProtos.CardReader.AbortSecureSession value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Carries an NdefApplicationType enum under tag 1 and a bytes merchant_id under tag 2.
     */
    public static final class StartReadNdef extends Message<ReaderProtos.CardReader.StartReadNdef, ReaderProtos.CardReader.StartReadNdef.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.StartReadNdef> ADAPTER = new ProtoAdapter_StartReadNdef();

      private static final long serialVersionUID = 0L;

      /**
       * The enum is written as the varint of its getValue() number; NDEF_APPLICATION_GIFT, number
       * 2, costs 2 bytes with its key.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.cardreader.protos.ReaderProtos$NdefApplicationType#ADAPTER"
      )
      public final ReaderProtos.NdefApplicationType ndef_application_type;

      /**
       * Tag 2, length-prefixed bytes, taken as given.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#BYTES"
      )
      public final ByteString merchant_id;

      /**
       * Delegates with no unknown fields.
       */
      public StartReadNdef(ReaderProtos.NdefApplicationType ndef_application_type, ByteString merchant_id) {
        this(ndef_application_type, merchant_id, ByteString.EMPTY);
      }

      /**
       * Canonical constructor; both values are stored as passed.
       */
      public StartReadNdef(ReaderProtos.NdefApplicationType ndef_application_type, ByteString merchant_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ndef_application_type = ndef_application_type;
        this.merchant_id = merchant_id;
      }

      /**
       * Copies both fields and the unknown bytes into a builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ndef_application_type = ndef_application_type;
        builder.merchant_id = merchant_id;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Enum constants are compared by identity through Internal.equals, and bytes by content.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartReadNdef)) return false;
        StartReadNdef o = (StartReadNdef) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(ndef_application_type, o.ndef_application_type)
            && Internal.equals(merchant_id, o.merchant_id);
      }

      /**
       * The enum's hashCode is Object's identity hash, so this hash can differ between processes;
       * keep it to in-memory use.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (ndef_application_type != null ? ndef_application_type.hashCode() : 0);
          result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints the enum constant's name, for example
       * ndef_application_type=NDEF_APPLICATION_LOYALTY.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ndef_application_type != null) builder.append(", ndef_application_type=").append(ndef_application_type);
        if (merchant_id != null) builder.append(", merchant_id=").append(merchant_id);
        return builder.replace(0, 2, "StartReadNdef{").append('}').toString();
      }

      /**
       * Builder with two nullable fields.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.StartReadNdef, Builder> {
        public ReaderProtos.NdefApplicationType ndef_application_type;

        public ByteString merchant_id;

        public Builder() {
        }

        public Builder ndef_application_type(ReaderProtos.NdefApplicationType ndef_application_type) {
          this.ndef_application_type = ndef_application_type;
          return this;
        }

        public Builder merchant_id(ByteString merchant_id) {
          this.merchant_id = merchant_id;
          return this;
        }

        /**
         * Builds a new message.
         */
        @Override
        public ReaderProtos.CardReader.StartReadNdef build() {
          return new ReaderProtos.CardReader.StartReadNdef(ndef_application_type, merchant_id, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_StartReadNdef extends ProtoAdapter<ReaderProtos.CardReader.StartReadNdef> {
        public ProtoAdapter_StartReadNdef() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.StartReadNdef.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.StartReadNdef", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * With GIFT and a 4-byte merchant_id the total is 2 + (1 + 1 + 4) = 8 bytes.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.StartReadNdef value) {
          return ReaderProtos.NdefApplicationType.ADAPTER.encodedSizeWithTag(1, value.ndef_application_type)
            + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.merchant_id)
              + value.unknownFields().size();
        }

        /**
         * Enum then bytes, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.StartReadNdef value) throws IOException {
          ReaderProtos.NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.ndef_application_type);
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchant_id);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * The reverse order gives the same bytes.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.StartReadNdef value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchant_id);
          ReaderProtos.NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.ndef_application_type);
        }

        /**
         * Reads the enum and bytes fields and keeps other tags as unknown.
         */
        @Override
        public ReaderProtos.CardReader.StartReadNdef decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // A number with no constant, such as 9, makes the enum adapter throw
              // EnumConstantNotFoundException once the varint has been read.
              case 1: {
                try {
                  builder.ndef_application_type(ReaderProtos.NdefApplicationType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // Stores that number under tag 1 as an unknown varint and leaves
                  // ndef_application_type null, so re-encoding writes 9 back out among the unknown
                  // bytes.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              case 2: builder.merchant_id(ProtoAdapter.BYTES.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Drops the unknown fields, including any enum numbers kept by the catch above.
         */
        @Override
        public ReaderProtos.CardReader.StartReadNdef redact(ReaderProtos.CardReader.StartReadNdef value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Carries a nested NdefCard under tag 1 and an optional override_ boolean under tag 2.
     */
    public static final class StartWriteNdef extends Message<ReaderProtos.CardReader.StartWriteNdef, ReaderProtos.CardReader.StartWriteNdef.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.StartWriteNdef> ADAPTER = new ProtoAdapter_StartWriteNdef();

      private static final long serialVersionUID = 0L;

      /**
       * Encoded by NdefCard.ADAPTER as a length-prefixed nested message; null means absent.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.cardreader.protos.ReaderProtos$NdefCard#ADAPTER"
      )
      public final ReaderProtos.NdefCard ndef_card;

      /**
       * Tag 2, boolean; null, TRUE and FALSE are three distinct states, and FALSE is still
       * written.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      public final Boolean override_;

      /**
       * Delegates with no unknown fields.
       */
      public StartWriteNdef(ReaderProtos.NdefCard ndef_card, Boolean override_) {
        this(ndef_card, override_, ByteString.EMPTY);
      }

      /**
       * Stores the nested card and the flag as given.
       */
      public StartWriteNdef(ReaderProtos.NdefCard ndef_card, Boolean override_, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ndef_card = ndef_card;
        this.override_ = override_;
      }

      /**
       * Copies both fields and the unknown bytes into a builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ndef_card = ndef_card;
        builder.override_ = override_;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Compares the nested card by its own equals and the flag by value.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StartWriteNdef)) return false;
        StartWriteNdef o = (StartWriteNdef) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(ndef_card, o.ndef_card)
            && Internal.equals(override_, o.override_);
      }

      /**
       * Uses the card's cached hash and Boolean's 1231 or 1237.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (ndef_card != null ? ndef_card.hashCode() : 0);
          result = result * 37 + (override_ != null ? override_.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints the nested card through its own toString.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ndef_card != null) builder.append(", ndef_card=").append(ndef_card);
        if (override_ != null) builder.append(", override_=").append(override_);
        return builder.replace(0, 2, "StartWriteNdef{").append('}').toString();
      }

      /**
       * Builder with a nullable card and a nullable flag.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.StartWriteNdef, Builder> {
        public ReaderProtos.NdefCard ndef_card;

        public Boolean override_;

        public Builder() {
        }

        public Builder ndef_card(ReaderProtos.NdefCard ndef_card) {
          this.ndef_card = ndef_card;
          return this;
        }

        public Builder override_(Boolean override_) {
          this.override_ = override_;
          return this;
        }

        /**
         * Builds a new message.
         */
        @Override
        public ReaderProtos.CardReader.StartWriteNdef build() {
          return new ReaderProtos.CardReader.StartWriteNdef(ndef_card, override_, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_StartWriteNdef extends ProtoAdapter<ReaderProtos.CardReader.StartWriteNdef> {
        public ProtoAdapter_StartWriteNdef() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.StartWriteNdef.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.StartWriteNdef", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * A card whose own size is 10 costs 1 + 1 + 10 = 12, and a set flag adds 2, for 14.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.StartWriteNdef value) {
          return ReaderProtos.NdefCard.ADAPTER.encodedSizeWithTag(1, value.ndef_card)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.override_)
              + value.unknownFields().size();
        }

        /**
         * Card, then flag, then unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.StartWriteNdef value) throws IOException {
          ReaderProtos.NdefCard.ADAPTER.encodeWithTag(writer, 1, value.ndef_card);
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.override_);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * The reverse path writes the card body before its length prefix.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.StartWriteNdef value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.override_);
          ReaderProtos.NdefCard.ADAPTER.encodeWithTag(writer, 1, value.ndef_card);
        }

        /**
         * Decodes the nested card within its bounds; repeated tags overwrite.
         */
        @Override
        public ReaderProtos.CardReader.StartWriteNdef decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.ndef_card(ReaderProtos.NdefCard.ADAPTER.decode(reader)); break;
              case 2: builder.override_(ProtoAdapter.BOOL.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Redacts the nested card, so its unknown fields go too; the flag stays.
         */
        @Override
        public ReaderProtos.CardReader.StartWriteNdef redact(ReaderProtos.CardReader.StartWriteNdef value) {
          Builder builder = value.newBuilder();
          if (builder.ndef_card != null) builder.ndef_card = ReaderProtos.NdefCard.ADAPTER.redact(builder.ndef_card);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Carries one optional int32 account_type under tag 1, kept as a number rather than an enum.
     */
    public static final class SelectAccountType extends Message<ReaderProtos.CardReader.SelectAccountType, ReaderProtos.CardReader.SelectAccountType.Builder> {
      public static final ProtoAdapter<ReaderProtos.CardReader.SelectAccountType> ADAPTER = new ProtoAdapter_SelectAccountType();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, int32. A negative value is sign-extended to 64 bits, so -1 takes 10 varint bytes,
       * 11 with its key; 0 to 127 take 1 byte.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      public final Integer account_type;

      /**
       * Delegates with no unknown fields.
       */
      public SelectAccountType(Integer account_type) {
        this(account_type, ByteString.EMPTY);
      }

      /**
       * Stores the Integer as given.
       */
      public SelectAccountType(Integer account_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.account_type = account_type;
      }

      /**
       * Copies the value and the unknown bytes into a builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.account_type = account_type;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Compares by value; null differs from 0.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SelectAccountType)) return false;
        SelectAccountType o = (SelectAccountType) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(account_type, o.account_type);
      }

      /**
       * Integer.hashCode is the value itself, so account type 2 gives u * 37 + 2.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (account_type != null ? account_type.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints the number, for example SelectAccountType{account_type=2}.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (account_type != null) builder.append(", account_type=").append(account_type);
        return builder.replace(0, 2, "SelectAccountType{").append('}').toString();
      }

      /**
       * Builder with one nullable Integer.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.CardReader.SelectAccountType, Builder> {
        public Integer account_type;

        public Builder() {
        }

        public Builder account_type(Integer account_type) {
          this.account_type = account_type;
          return this;
        }

        /**
         * Builds a new message.
         */
        @Override
        public ReaderProtos.CardReader.SelectAccountType build() {
          return new ReaderProtos.CardReader.SelectAccountType(account_type, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_SelectAccountType extends ProtoAdapter<ReaderProtos.CardReader.SelectAccountType> {
        public ProtoAdapter_SelectAccountType() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.SelectAccountType.class, "type.googleapis.com/squareup.cardreader.protos.CardReader.SelectAccountType", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * A value of 2 costs 2 bytes; -1 costs 11.
         */
        @Override
        public int encodedSize(ReaderProtos.CardReader.SelectAccountType value) {
          return ProtoAdapter.INT32.encodedSizeWithTag(1, value.account_type)
              + value.unknownFields().size();
        }

        /**
         * Writes the value, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.CardReader.SelectAccountType value) throws IOException {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.account_type);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Reverse path with the same output.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader.SelectAccountType value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.account_type);
        }

        /**
         * Reads tag 1 as int32 and keeps anything else as unknown.
         */
        @Override
        public ReaderProtos.CardReader.SelectAccountType decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // INT32.decode reads the varint and keeps its low 32 bits, so the 10-byte form of -1
              // comes back as -1.
              case 1: builder.account_type(ProtoAdapter.INT32.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Drops only the unknown fields.
         */
        @Override
        public ReaderProtos.CardReader.SelectAccountType redact(ReaderProtos.CardReader.SelectAccountType value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Builder for the field-less outer type; only unknown fields can be added.
     */
    public static final class Builder extends Message.Builder<ReaderProtos.CardReader, Builder> {
      public Builder() {
      }

      /**
       * Builds an instance carrying the gathered unknown fields.
       */
      @Override
      public ReaderProtos.CardReader build() {
        return new ReaderProtos.CardReader(super.buildUnknownFields());
      }
    }

    /**
     * Adapter for the outer type, which has only unknown fields to handle.
     */
    private static final class ProtoAdapter_CardReader extends ProtoAdapter<ReaderProtos.CardReader> {
      public ProtoAdapter_CardReader() {
        super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReader.class, "type.googleapis.com/squareup.cardreader.protos.CardReader", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
      }

      /**
       * Zero unless unknown fields are held.
       */
      @Override
      public int encodedSize(ReaderProtos.CardReader value) {
        return value.unknownFields().size();
      }

      /**
       * Writes only the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, ReaderProtos.CardReader value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Same in reverse.
       */
      @Override
      public void encode(ReverseProtoWriter writer, ReaderProtos.CardReader value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Every tag is kept as unknown, since the type declares none.
       */
      @Override
      public ReaderProtos.CardReader decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Returns an instance with no unknown fields.
       */
      @Override
      public ReaderProtos.CardReader redact(ReaderProtos.CardReader value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * What a reader hosted in another process (Bran) reports of itself when it changes; only the
   * amount authorized for the payment in progress is read.
   */
  public static final class CardReaderInfo extends Message<ReaderProtos.CardReaderInfo, ReaderProtos.CardReaderInfo.Builder> {
    /**
     * One shared adapter for every CardReaderInfo.
     */
    public static final ProtoAdapter<ReaderProtos.CardReaderInfo> ADAPTER = new ProtoAdapter_CardReaderInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, int64; null when the sender leaves it out.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long payment_amount_authorized;

    /**
     * Delegates with no unknown fields.
     */
    public CardReaderInfo(Long payment_amount_authorized) {
      this(payment_amount_authorized, ByteString.EMPTY);
    }

    /**
     * Stores the amount as given.
     */
    public CardReaderInfo(Long payment_amount_authorized, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.payment_amount_authorized = payment_amount_authorized;
    }

    /**
     * Copies the amount and unknown bytes into a builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.payment_amount_authorized = payment_amount_authorized;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares the unknown bytes, then the amount value.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CardReaderInfo)) return false;
      CardReaderInfo o = (CardReaderInfo) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(payment_amount_authorized, o.payment_amount_authorized);
    }

    /**
     * Gives u * 37 + Long.hashCode(amount), or u * 37 when the amount is null.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (payment_amount_authorized != null ? payment_amount_authorized.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Prints CardReaderInfo{} when the amount is null.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (payment_amount_authorized != null) builder.append(", payment_amount_authorized=").append(payment_amount_authorized);
      return builder.replace(0, 2, "CardReaderInfo{").append('}').toString();
    }

    /**
     * Builder with one nullable amount.
     */
    public static final class Builder extends Message.Builder<ReaderProtos.CardReaderInfo, Builder> {
      public Long payment_amount_authorized;

      public Builder() {
      }

      public Builder payment_amount_authorized(Long payment_amount_authorized) {
        this.payment_amount_authorized = payment_amount_authorized;
        return this;
      }

      /**
       * Builds a new info message.
       */
      @Override
      public ReaderProtos.CardReaderInfo build() {
        return new ReaderProtos.CardReaderInfo(payment_amount_authorized, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CardReaderInfo extends ProtoAdapter<ReaderProtos.CardReaderInfo> {
      public ProtoAdapter_CardReaderInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.CardReaderInfo.class, "type.googleapis.com/squareup.cardreader.protos.CardReaderInfo", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
      }

      /**
       * Amount 2500 costs 1 key byte plus 2 varint bytes (2500 is below 16384), so 3 in all.
       */
      @Override
      public int encodedSize(ReaderProtos.CardReaderInfo value) {
        return ProtoAdapter.INT64.encodedSizeWithTag(1, value.payment_amount_authorized)
            + value.unknownFields().size();
      }

      /**
       * Writes the amount, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, ReaderProtos.CardReaderInfo value) throws IOException {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.payment_amount_authorized);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reverse path with the same result.
       */
      @Override
      public void encode(ReverseProtoWriter writer, ReaderProtos.CardReaderInfo value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.payment_amount_authorized);
      }

      /**
       * Reads tag 1 as int64 and keeps anything else as unknown.
       */
      @Override
      public ReaderProtos.CardReaderInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.payment_amount_authorized(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Drops the unknown fields; the amount stays.
       */
      @Override
      public ReaderProtos.CardReaderInfo redact(ReaderProtos.CardReaderInfo value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Holds up to nineteen optional command payloads under tags 1 to 19. Nothing here limits it to
   * one. Encode writes every non-null field and decode fills whichever tags appear, so callers
   * decide which field to set and which to read.
   */
  public static final class SendMessageToReader extends Message<ReaderProtos.SendMessageToReader, ReaderProtos.SendMessageToReader.Builder> {
    public static final ProtoAdapter<ReaderProtos.SendMessageToReader> ADAPTER = new ProtoAdapter_SendMessageToReader();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, nested StartPayment; null means not sent.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$StartPayment#ADAPTER"
    )
    public final ReaderProtos.CardReader.StartPayment start_payment;

    /**
     * Tag 2; shares its payload layout with tag 1, so the tag is what separates the two payment
     * kinds.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$StartStoreAndForwardPayment#ADAPTER"
    )
    public final ReaderProtos.CardReader.StartStoreAndForwardPayment start_store_and_forward_payment;

    /**
     * Tag 3, nested StartVasPayment.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$StartVasPayment#ADAPTER"
    )
    public final ReaderProtos.CardReader.StartVasPayment start_vas_payment;

    /**
     * Tag 4, nested StartVasOnly.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$StartVasOnly#ADAPTER"
    )
    public final ReaderProtos.CardReader.StartVasOnly start_vas_only;

    /**
     * Tag 5, nested StartRefund.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$StartRefund#ADAPTER"
    )
    public final ReaderProtos.CardReader.StartRefund start_refund;

    /**
     * Tag 6, nested EnableSwipePassthrough.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$EnableSwipePassthrough#ADAPTER"
    )
    public final ReaderProtos.CardReader.EnableSwipePassthrough enable_swipe_passthrough;

    /**
     * Tag 7, nested GetCardInfo.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$GetCardInfo#ADAPTER"
    )
    public final ReaderProtos.CardReader.GetCardInfo get_card_info;

    /**
     * Tag 8. The field-less CancelPayment is still written as a key and a zero length, so its
     * presence survives encoding.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$CancelPayment#ADAPTER"
    )
    public final ReaderProtos.CardReader.CancelPayment cancel_payment;

    /**
     * Tag 9, nested ProcessARPC.
     */
    @WireField(
        tag = 9,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$ProcessARPC#ADAPTER"
    )
    public final ReaderProtos.CardReader.ProcessARPC process_arpc;

    /**
     * Tag 10, nested SelectApplication.
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$SelectApplication#ADAPTER"
    )
    public final ReaderProtos.CardReader.SelectApplication select_application;

    /**
     * Tag 11, field-less OnTamperDataSent, meaningful by presence.
     */
    @WireField(
        tag = 11,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$OnTamperDataSent#ADAPTER"
    )
    public final ReaderProtos.CardReader.OnTamperDataSent on_tamper_data_sent;

    /**
     * Tag 12, field-less OnCoreDumpDataSent, meaningful by presence.
     */
    @WireField(
        tag = 12,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$OnCoreDumpDataSent#ADAPTER"
    )
    public final ReaderProtos.CardReader.OnCoreDumpDataSent on_core_dump_data_sent;

    /**
     * Tag 13, nested ProcessSecureSessionMessageFromServer.
     */
    @WireField(
        tag = 13,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$ProcessSecureSessionMessageFromServer#ADAPTER"
    )
    public final ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer process_secure_session_message_from_server;

    /**
     * Tag 14, the first of three fields that share the AbortSecureSession type; only the tag
     * separates them.
     */
    @WireField(
        tag = 14,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$AbortSecureSession#ADAPTER"
    )
    public final ReaderProtos.CardReader.AbortSecureSession abort_secure_session_client_error;

    /**
     * Tag 15, same type as tags 14 and 16.
     */
    @WireField(
        tag = 15,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$AbortSecureSession#ADAPTER"
    )
    public final ReaderProtos.CardReader.AbortSecureSession abort_secure_session_network_error;

    /**
     * Tag 16. From here on the keys need two varint bytes, because 16 << 3 = 128 no longer fits in
     * seven bits.
     */
    @WireField(
        tag = 16,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$AbortSecureSession#ADAPTER"
    )
    public final ReaderProtos.CardReader.AbortSecureSession abort_secure_session_server_error;

    /**
     * Tag 17, nested StartReadNdef.
     */
    @WireField(
        tag = 17,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$StartReadNdef#ADAPTER"
    )
    public final ReaderProtos.CardReader.StartReadNdef start_read_ndef;

    /**
     * Tag 18, nested StartWriteNdef.
     */
    @WireField(
        tag = 18,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$StartWriteNdef#ADAPTER"
    )
    public final ReaderProtos.CardReader.StartWriteNdef start_write_ndef;

    /**
     * Tag 19, nested SelectAccountType.
     */
    @WireField(
        tag = 19,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReader$SelectAccountType#ADAPTER"
    )
    public final ReaderProtos.CardReader.SelectAccountType select_account_type;

    /**
     * Convenience form taking all nineteen payloads in tag order, most of them usually null; it
     * delegates with no unknown fields. A Builder is easier to read than this positional list.
     */
    public SendMessageToReader(ReaderProtos.CardReader.StartPayment start_payment, ReaderProtos.CardReader.StartStoreAndForwardPayment start_store_and_forward_payment, ReaderProtos.CardReader.StartVasPayment start_vas_payment, ReaderProtos.CardReader.StartVasOnly start_vas_only, ReaderProtos.CardReader.StartRefund start_refund, ReaderProtos.CardReader.EnableSwipePassthrough enable_swipe_passthrough, ReaderProtos.CardReader.GetCardInfo get_card_info, ReaderProtos.CardReader.CancelPayment cancel_payment, ReaderProtos.CardReader.ProcessARPC process_arpc, ReaderProtos.CardReader.SelectApplication select_application, ReaderProtos.CardReader.OnTamperDataSent on_tamper_data_sent, ReaderProtos.CardReader.OnCoreDumpDataSent on_core_dump_data_sent, ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer process_secure_session_message_from_server, ReaderProtos.CardReader.AbortSecureSession abort_secure_session_client_error, ReaderProtos.CardReader.AbortSecureSession abort_secure_session_network_error, ReaderProtos.CardReader.AbortSecureSession abort_secure_session_server_error, ReaderProtos.CardReader.StartReadNdef start_read_ndef, ReaderProtos.CardReader.StartWriteNdef start_write_ndef, ReaderProtos.CardReader.SelectAccountType select_account_type) {
      this(start_payment, start_store_and_forward_payment, start_vas_payment, start_vas_only, start_refund, enable_swipe_passthrough, get_card_info, cancel_payment, process_arpc, select_application, on_tamper_data_sent, on_core_dump_data_sent, process_secure_session_message_from_server, abort_secure_session_client_error, abort_secure_session_network_error, abort_secure_session_server_error, start_read_ndef, start_write_ndef, select_account_type, ByteString.EMPTY);
    }

    /**
     * Canonical constructor that stores each payload reference as given. The arguments are
     * positional, so swapping two of the three AbortSecureSession arguments compiles silently and
     * changes their meaning.
     */
    public SendMessageToReader(ReaderProtos.CardReader.StartPayment start_payment, ReaderProtos.CardReader.StartStoreAndForwardPayment start_store_and_forward_payment, ReaderProtos.CardReader.StartVasPayment start_vas_payment, ReaderProtos.CardReader.StartVasOnly start_vas_only, ReaderProtos.CardReader.StartRefund start_refund, ReaderProtos.CardReader.EnableSwipePassthrough enable_swipe_passthrough, ReaderProtos.CardReader.GetCardInfo get_card_info, ReaderProtos.CardReader.CancelPayment cancel_payment, ReaderProtos.CardReader.ProcessARPC process_arpc, ReaderProtos.CardReader.SelectApplication select_application, ReaderProtos.CardReader.OnTamperDataSent on_tamper_data_sent, ReaderProtos.CardReader.OnCoreDumpDataSent on_core_dump_data_sent, ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer process_secure_session_message_from_server, ReaderProtos.CardReader.AbortSecureSession abort_secure_session_client_error, ReaderProtos.CardReader.AbortSecureSession abort_secure_session_network_error, ReaderProtos.CardReader.AbortSecureSession abort_secure_session_server_error, ReaderProtos.CardReader.StartReadNdef start_read_ndef, ReaderProtos.CardReader.StartWriteNdef start_write_ndef, ReaderProtos.CardReader.SelectAccountType select_account_type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.start_payment = start_payment;
      this.start_store_and_forward_payment = start_store_and_forward_payment;
      this.start_vas_payment = start_vas_payment;
      this.start_vas_only = start_vas_only;
      this.start_refund = start_refund;
      this.enable_swipe_passthrough = enable_swipe_passthrough;
      this.get_card_info = get_card_info;
      this.cancel_payment = cancel_payment;
      this.process_arpc = process_arpc;
      this.select_application = select_application;
      this.on_tamper_data_sent = on_tamper_data_sent;
      this.on_core_dump_data_sent = on_core_dump_data_sent;
      this.process_secure_session_message_from_server = process_secure_session_message_from_server;
      this.abort_secure_session_client_error = abort_secure_session_client_error;
      this.abort_secure_session_network_error = abort_secure_session_network_error;
      this.abort_secure_session_server_error = abort_secure_session_server_error;
      this.start_read_ndef = start_read_ndef;
      this.start_write_ndef = start_write_ndef;
      this.select_account_type = select_account_type;
    }

    /**
     * Copies every payload reference and the unknown bytes into a builder. The nested messages are
     * shared rather than copied, which is fine because they are immutable.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.start_payment = start_payment;
      builder.start_store_and_forward_payment = start_store_and_forward_payment;
      builder.start_vas_payment = start_vas_payment;
      builder.start_vas_only = start_vas_only;
      builder.start_refund = start_refund;
      builder.enable_swipe_passthrough = enable_swipe_passthrough;
      builder.get_card_info = get_card_info;
      builder.cancel_payment = cancel_payment;
      builder.process_arpc = process_arpc;
      builder.select_application = select_application;
      builder.on_tamper_data_sent = on_tamper_data_sent;
      builder.on_core_dump_data_sent = on_core_dump_data_sent;
      builder.process_secure_session_message_from_server = process_secure_session_message_from_server;
      builder.abort_secure_session_client_error = abort_secure_session_client_error;
      builder.abort_secure_session_network_error = abort_secure_session_network_error;
      builder.abort_secure_session_server_error = abort_secure_session_server_error;
      builder.start_read_ndef = start_read_ndef;
      builder.start_write_ndef = start_write_ndef;
      builder.select_account_type = select_account_type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares all nineteen payloads with their own equals, so two wrappers are equal only if the
     * same tags are set with equal contents.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SendMessageToReader)) return false;
      SendMessageToReader o = (SendMessageToReader) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(start_payment, o.start_payment)
          && Internal.equals(start_store_and_forward_payment, o.start_store_and_forward_payment)
          && Internal.equals(start_vas_payment, o.start_vas_payment)
          && Internal.equals(start_vas_only, o.start_vas_only)
          && Internal.equals(start_refund, o.start_refund)
          && Internal.equals(enable_swipe_passthrough, o.enable_swipe_passthrough)
          && Internal.equals(get_card_info, o.get_card_info)
          && Internal.equals(cancel_payment, o.cancel_payment)
          && Internal.equals(process_arpc, o.process_arpc)
          && Internal.equals(select_application, o.select_application)
          && Internal.equals(on_tamper_data_sent, o.on_tamper_data_sent)
          && Internal.equals(on_core_dump_data_sent, o.on_core_dump_data_sent)
          && Internal.equals(process_secure_session_message_from_server, o.process_secure_session_message_from_server)
          && Internal.equals(abort_secure_session_client_error, o.abort_secure_session_client_error)
          && Internal.equals(abort_secure_session_network_error, o.abort_secure_session_network_error)
          && Internal.equals(abort_secure_session_server_error, o.abort_secure_session_server_error)
          && Internal.equals(start_read_ndef, o.start_read_ndef)
          && Internal.equals(start_write_ndef, o.start_write_ndef)
          && Internal.equals(select_account_type, o.select_account_type);
    }

    /**
     * Folds the nineteen payload hashes in tag order, each null adding 0; nested hashes are
     * themselves cached.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (start_payment != null ? start_payment.hashCode() : 0);
        result = result * 37 + (start_store_and_forward_payment != null ? start_store_and_forward_payment.hashCode() : 0);
        result = result * 37 + (start_vas_payment != null ? start_vas_payment.hashCode() : 0);
        result = result * 37 + (start_vas_only != null ? start_vas_only.hashCode() : 0);
        result = result * 37 + (start_refund != null ? start_refund.hashCode() : 0);
        result = result * 37 + (enable_swipe_passthrough != null ? enable_swipe_passthrough.hashCode() : 0);
        result = result * 37 + (get_card_info != null ? get_card_info.hashCode() : 0);
        result = result * 37 + (cancel_payment != null ? cancel_payment.hashCode() : 0);
        result = result * 37 + (process_arpc != null ? process_arpc.hashCode() : 0);
        result = result * 37 + (select_application != null ? select_application.hashCode() : 0);
        result = result * 37 + (on_tamper_data_sent != null ? on_tamper_data_sent.hashCode() : 0);
        result = result * 37 + (on_core_dump_data_sent != null ? on_core_dump_data_sent.hashCode() : 0);
        result = result * 37 + (process_secure_session_message_from_server != null ? process_secure_session_message_from_server.hashCode() : 0);
        result = result * 37 + (abort_secure_session_client_error != null ? abort_secure_session_client_error.hashCode() : 0);
        result = result * 37 + (abort_secure_session_network_error != null ? abort_secure_session_network_error.hashCode() : 0);
        result = result * 37 + (abort_secure_session_server_error != null ? abort_secure_session_server_error.hashCode() : 0);
        result = result * 37 + (start_read_ndef != null ? start_read_ndef.hashCode() : 0);
        result = result * 37 + (start_write_ndef != null ? start_write_ndef.hashCode() : 0);
        result = result * 37 + (select_account_type != null ? select_account_type.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Lists only the payloads that are set, each through its own toString, for example
     * SendMessageToReader{cancel_payment=CancelPayment{}}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (start_payment != null) builder.append(", start_payment=").append(start_payment);
      if (start_store_and_forward_payment != null) builder.append(", start_store_and_forward_payment=").append(start_store_and_forward_payment);
      if (start_vas_payment != null) builder.append(", start_vas_payment=").append(start_vas_payment);
      if (start_vas_only != null) builder.append(", start_vas_only=").append(start_vas_only);
      if (start_refund != null) builder.append(", start_refund=").append(start_refund);
      if (enable_swipe_passthrough != null) builder.append(", enable_swipe_passthrough=").append(enable_swipe_passthrough);
      if (get_card_info != null) builder.append(", get_card_info=").append(get_card_info);
      if (cancel_payment != null) builder.append(", cancel_payment=").append(cancel_payment);
      if (process_arpc != null) builder.append(", process_arpc=").append(process_arpc);
      if (select_application != null) builder.append(", select_application=").append(select_application);
      if (on_tamper_data_sent != null) builder.append(", on_tamper_data_sent=").append(on_tamper_data_sent);
      if (on_core_dump_data_sent != null) builder.append(", on_core_dump_data_sent=").append(on_core_dump_data_sent);
      if (process_secure_session_message_from_server != null) builder.append(", process_secure_session_message_from_server=").append(process_secure_session_message_from_server);
      if (abort_secure_session_client_error != null) builder.append(", abort_secure_session_client_error=").append(abort_secure_session_client_error);
      if (abort_secure_session_network_error != null) builder.append(", abort_secure_session_network_error=").append(abort_secure_session_network_error);
      if (abort_secure_session_server_error != null) builder.append(", abort_secure_session_server_error=").append(abort_secure_session_server_error);
      if (start_read_ndef != null) builder.append(", start_read_ndef=").append(start_read_ndef);
      if (start_write_ndef != null) builder.append(", start_write_ndef=").append(start_write_ndef);
      if (select_account_type != null) builder.append(", select_account_type=").append(select_account_type);
      return builder.replace(0, 2, "SendMessageToReader{").append('}').toString();
    }

    /**
     * Builder for the wrapper. All nineteen fields start null, and a caller usually sets one of
     * them.
     */
    public static final class Builder extends Message.Builder<ReaderProtos.SendMessageToReader, Builder> {
      public ReaderProtos.CardReader.StartPayment start_payment;

      public ReaderProtos.CardReader.StartStoreAndForwardPayment start_store_and_forward_payment;

      public ReaderProtos.CardReader.StartVasPayment start_vas_payment;

      public ReaderProtos.CardReader.StartVasOnly start_vas_only;

      public ReaderProtos.CardReader.StartRefund start_refund;

      public ReaderProtos.CardReader.EnableSwipePassthrough enable_swipe_passthrough;

      public ReaderProtos.CardReader.GetCardInfo get_card_info;

      public ReaderProtos.CardReader.CancelPayment cancel_payment;

      public ReaderProtos.CardReader.ProcessARPC process_arpc;

      public ReaderProtos.CardReader.SelectApplication select_application;

      public ReaderProtos.CardReader.OnTamperDataSent on_tamper_data_sent;

      public ReaderProtos.CardReader.OnCoreDumpDataSent on_core_dump_data_sent;

      public ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer process_secure_session_message_from_server;

      public ReaderProtos.CardReader.AbortSecureSession abort_secure_session_client_error;

      public ReaderProtos.CardReader.AbortSecureSession abort_secure_session_network_error;

      public ReaderProtos.CardReader.AbortSecureSession abort_secure_session_server_error;

      public ReaderProtos.CardReader.StartReadNdef start_read_ndef;

      public ReaderProtos.CardReader.StartWriteNdef start_write_ndef;

      public ReaderProtos.CardReader.SelectAccountType select_account_type;

      public Builder() {
      }

      /**
       * Sets tag 1; it does not clear any other field that is already set.
       */
      public Builder start_payment(ReaderProtos.CardReader.StartPayment start_payment) {
        this.start_payment = start_payment;
        return this;
      }

      public Builder start_store_and_forward_payment(ReaderProtos.CardReader.StartStoreAndForwardPayment start_store_and_forward_payment) {
        this.start_store_and_forward_payment = start_store_and_forward_payment;
        return this;
      }

      public Builder start_vas_payment(ReaderProtos.CardReader.StartVasPayment start_vas_payment) {
        this.start_vas_payment = start_vas_payment;
        return this;
      }

      public Builder start_vas_only(ReaderProtos.CardReader.StartVasOnly start_vas_only) {
        this.start_vas_only = start_vas_only;
        return this;
      }

      public Builder start_refund(ReaderProtos.CardReader.StartRefund start_refund) {
        this.start_refund = start_refund;
        return this;
      }

      public Builder enable_swipe_passthrough(ReaderProtos.CardReader.EnableSwipePassthrough enable_swipe_passthrough) {
        this.enable_swipe_passthrough = enable_swipe_passthrough;
        return this;
      }

      public Builder get_card_info(ReaderProtos.CardReader.GetCardInfo get_card_info) {
        this.get_card_info = get_card_info;
        return this;
      }

      public Builder cancel_payment(ReaderProtos.CardReader.CancelPayment cancel_payment) {
        this.cancel_payment = cancel_payment;
        return this;
      }

      public Builder process_arpc(ReaderProtos.CardReader.ProcessARPC process_arpc) {
        this.process_arpc = process_arpc;
        return this;
      }

      public Builder select_application(ReaderProtos.CardReader.SelectApplication select_application) {
        this.select_application = select_application;
        return this;
      }

      public Builder on_tamper_data_sent(ReaderProtos.CardReader.OnTamperDataSent on_tamper_data_sent) {
        this.on_tamper_data_sent = on_tamper_data_sent;
        return this;
      }

      public Builder on_core_dump_data_sent(ReaderProtos.CardReader.OnCoreDumpDataSent on_core_dump_data_sent) {
        this.on_core_dump_data_sent = on_core_dump_data_sent;
        return this;
      }

      public Builder process_secure_session_message_from_server(ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer process_secure_session_message_from_server) {
        this.process_secure_session_message_from_server = process_secure_session_message_from_server;
        return this;
      }

      /**
       * Sets tag 14; the network and server error variants have their own setters for tags 15 and
       * 16.
       */
      public Builder abort_secure_session_client_error(ReaderProtos.CardReader.AbortSecureSession abort_secure_session_client_error) {
        this.abort_secure_session_client_error = abort_secure_session_client_error;
        return this;
      }

      public Builder abort_secure_session_network_error(ReaderProtos.CardReader.AbortSecureSession abort_secure_session_network_error) {
        this.abort_secure_session_network_error = abort_secure_session_network_error;
        return this;
      }

      public Builder abort_secure_session_server_error(ReaderProtos.CardReader.AbortSecureSession abort_secure_session_server_error) {
        this.abort_secure_session_server_error = abort_secure_session_server_error;
        return this;
      }

      public Builder start_read_ndef(ReaderProtos.CardReader.StartReadNdef start_read_ndef) {
        this.start_read_ndef = start_read_ndef;
        return this;
      }

      public Builder start_write_ndef(ReaderProtos.CardReader.StartWriteNdef start_write_ndef) {
        this.start_write_ndef = start_write_ndef;
        return this;
      }

      public Builder select_account_type(ReaderProtos.CardReader.SelectAccountType select_account_type) {
        this.select_account_type = select_account_type;
        return this;
      }

      /**
       * Builds a new wrapper with the current payloads and the gathered unknown fields.
       */
      @Override
      public ReaderProtos.SendMessageToReader build() {
        return new ReaderProtos.SendMessageToReader(start_payment, start_store_and_forward_payment, start_vas_payment, start_vas_only, start_refund, enable_swipe_passthrough, get_card_info, cancel_payment, process_arpc, select_application, on_tamper_data_sent, on_core_dump_data_sent, process_secure_session_message_from_server, abort_secure_session_client_error, abort_secure_session_network_error, abort_secure_session_server_error, start_read_ndef, start_write_ndef, select_account_type, super.buildUnknownFields());
      }
    }

    /**
     * Adapter for the wrapper. It delegates each field to the nested type's own ADAPTER.
     */
    private static final class ProtoAdapter_SendMessageToReader extends ProtoAdapter<ReaderProtos.SendMessageToReader> {
      public ProtoAdapter_SendMessageToReader() {
        super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.SendMessageToReader.class, "type.googleapis.com/squareup.cardreader.protos.SendMessageToReader", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
      }

      /**
       * Sums each payload's key, length and nested size. CancelPayment at tag 8 costs 2 bytes;
       * AbortSecureSession at tag 16 costs 3, since its key takes two bytes.
       */
      @Override
      public int encodedSize(ReaderProtos.SendMessageToReader value) {
        return ReaderProtos.CardReader.StartPayment.ADAPTER.encodedSizeWithTag(1, value.start_payment)
          + ReaderProtos.CardReader.StartStoreAndForwardPayment.ADAPTER.encodedSizeWithTag(2, value.start_store_and_forward_payment)
          + ReaderProtos.CardReader.StartVasPayment.ADAPTER.encodedSizeWithTag(3, value.start_vas_payment)
          + ReaderProtos.CardReader.StartVasOnly.ADAPTER.encodedSizeWithTag(4, value.start_vas_only)
          + ReaderProtos.CardReader.StartRefund.ADAPTER.encodedSizeWithTag(5, value.start_refund)
          + ReaderProtos.CardReader.EnableSwipePassthrough.ADAPTER.encodedSizeWithTag(6, value.enable_swipe_passthrough)
          + ReaderProtos.CardReader.GetCardInfo.ADAPTER.encodedSizeWithTag(7, value.get_card_info)
          + ReaderProtos.CardReader.CancelPayment.ADAPTER.encodedSizeWithTag(8, value.cancel_payment)
          + ReaderProtos.CardReader.ProcessARPC.ADAPTER.encodedSizeWithTag(9, value.process_arpc)
          + ReaderProtos.CardReader.SelectApplication.ADAPTER.encodedSizeWithTag(10, value.select_application)
          + ReaderProtos.CardReader.OnTamperDataSent.ADAPTER.encodedSizeWithTag(11, value.on_tamper_data_sent)
          + ReaderProtos.CardReader.OnCoreDumpDataSent.ADAPTER.encodedSizeWithTag(12, value.on_core_dump_data_sent)
          + ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer.ADAPTER.encodedSizeWithTag(13, value.process_secure_session_message_from_server)
          + ReaderProtos.CardReader.AbortSecureSession.ADAPTER.encodedSizeWithTag(14, value.abort_secure_session_client_error)
          + ReaderProtos.CardReader.AbortSecureSession.ADAPTER.encodedSizeWithTag(15, value.abort_secure_session_network_error)
          + ReaderProtos.CardReader.AbortSecureSession.ADAPTER.encodedSizeWithTag(16, value.abort_secure_session_server_error)
          + ReaderProtos.CardReader.StartReadNdef.ADAPTER.encodedSizeWithTag(17, value.start_read_ndef)
          + ReaderProtos.CardReader.StartWriteNdef.ADAPTER.encodedSizeWithTag(18, value.start_write_ndef)
          + ReaderProtos.CardReader.SelectAccountType.ADAPTER.encodedSizeWithTag(19, value.select_account_type)
            + value.unknownFields().size();
      }

      /**
       * Writes the set payloads in ascending tag order, then the unknown bytes. Each nested body
       * is preceded by its key and length.
       */
      @Override
      public void encode(ProtoWriter writer, ReaderProtos.SendMessageToReader value) throws IOException {
        ReaderProtos.CardReader.StartPayment.ADAPTER.encodeWithTag(writer, 1, value.start_payment);
        ReaderProtos.CardReader.StartStoreAndForwardPayment.ADAPTER.encodeWithTag(writer, 2, value.start_store_and_forward_payment);
        ReaderProtos.CardReader.StartVasPayment.ADAPTER.encodeWithTag(writer, 3, value.start_vas_payment);
        ReaderProtos.CardReader.StartVasOnly.ADAPTER.encodeWithTag(writer, 4, value.start_vas_only);
        ReaderProtos.CardReader.StartRefund.ADAPTER.encodeWithTag(writer, 5, value.start_refund);
        ReaderProtos.CardReader.EnableSwipePassthrough.ADAPTER.encodeWithTag(writer, 6, value.enable_swipe_passthrough);
        ReaderProtos.CardReader.GetCardInfo.ADAPTER.encodeWithTag(writer, 7, value.get_card_info);
        ReaderProtos.CardReader.CancelPayment.ADAPTER.encodeWithTag(writer, 8, value.cancel_payment);
        ReaderProtos.CardReader.ProcessARPC.ADAPTER.encodeWithTag(writer, 9, value.process_arpc);
        ReaderProtos.CardReader.SelectApplication.ADAPTER.encodeWithTag(writer, 10, value.select_application);
        ReaderProtos.CardReader.OnTamperDataSent.ADAPTER.encodeWithTag(writer, 11, value.on_tamper_data_sent);
        ReaderProtos.CardReader.OnCoreDumpDataSent.ADAPTER.encodeWithTag(writer, 12, value.on_core_dump_data_sent);
        ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer.ADAPTER.encodeWithTag(writer, 13, value.process_secure_session_message_from_server);
        ReaderProtos.CardReader.AbortSecureSession.ADAPTER.encodeWithTag(writer, 14, value.abort_secure_session_client_error);
        ReaderProtos.CardReader.AbortSecureSession.ADAPTER.encodeWithTag(writer, 15, value.abort_secure_session_network_error);
        ReaderProtos.CardReader.AbortSecureSession.ADAPTER.encodeWithTag(writer, 16, value.abort_secure_session_server_error);
        ReaderProtos.CardReader.StartReadNdef.ADAPTER.encodeWithTag(writer, 17, value.start_read_ndef);
        ReaderProtos.CardReader.StartWriteNdef.ADAPTER.encodeWithTag(writer, 18, value.start_write_ndef);
        ReaderProtos.CardReader.SelectAccountType.ADAPTER.encodeWithTag(writer, 19, value.select_account_type);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reverse path, tags 19 down to 1 after the unknown bytes, giving the same bytes as the
       * forward writer.
       */
      @Override
      public void encode(ReverseProtoWriter writer, ReaderProtos.SendMessageToReader value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ReaderProtos.CardReader.SelectAccountType.ADAPTER.encodeWithTag(writer, 19, value.select_account_type);
        ReaderProtos.CardReader.StartWriteNdef.ADAPTER.encodeWithTag(writer, 18, value.start_write_ndef);
        ReaderProtos.CardReader.StartReadNdef.ADAPTER.encodeWithTag(writer, 17, value.start_read_ndef);
        ReaderProtos.CardReader.AbortSecureSession.ADAPTER.encodeWithTag(writer, 16, value.abort_secure_session_server_error);
        ReaderProtos.CardReader.AbortSecureSession.ADAPTER.encodeWithTag(writer, 15, value.abort_secure_session_network_error);
        ReaderProtos.CardReader.AbortSecureSession.ADAPTER.encodeWithTag(writer, 14, value.abort_secure_session_client_error);
        ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer.ADAPTER.encodeWithTag(writer, 13, value.process_secure_session_message_from_server);
        ReaderProtos.CardReader.OnCoreDumpDataSent.ADAPTER.encodeWithTag(writer, 12, value.on_core_dump_data_sent);
        ReaderProtos.CardReader.OnTamperDataSent.ADAPTER.encodeWithTag(writer, 11, value.on_tamper_data_sent);
        ReaderProtos.CardReader.SelectApplication.ADAPTER.encodeWithTag(writer, 10, value.select_application);
        ReaderProtos.CardReader.ProcessARPC.ADAPTER.encodeWithTag(writer, 9, value.process_arpc);
        ReaderProtos.CardReader.CancelPayment.ADAPTER.encodeWithTag(writer, 8, value.cancel_payment);
        ReaderProtos.CardReader.GetCardInfo.ADAPTER.encodeWithTag(writer, 7, value.get_card_info);
        ReaderProtos.CardReader.EnableSwipePassthrough.ADAPTER.encodeWithTag(writer, 6, value.enable_swipe_passthrough);
        ReaderProtos.CardReader.StartRefund.ADAPTER.encodeWithTag(writer, 5, value.start_refund);
        ReaderProtos.CardReader.StartVasOnly.ADAPTER.encodeWithTag(writer, 4, value.start_vas_only);
        ReaderProtos.CardReader.StartVasPayment.ADAPTER.encodeWithTag(writer, 3, value.start_vas_payment);
        ReaderProtos.CardReader.StartStoreAndForwardPayment.ADAPTER.encodeWithTag(writer, 2, value.start_store_and_forward_payment);
        ReaderProtos.CardReader.StartPayment.ADAPTER.encodeWithTag(writer, 1, value.start_payment);
      }

      /**
       * Decodes each nested payload within its own bounds. When a tag repeats, the later payload
       * replaces the earlier one.
       */
      @Override
      public ReaderProtos.SendMessageToReader decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.start_payment(ReaderProtos.CardReader.StartPayment.ADAPTER.decode(reader)); break;
            case 2: builder.start_store_and_forward_payment(ReaderProtos.CardReader.StartStoreAndForwardPayment.ADAPTER.decode(reader)); break;
            case 3: builder.start_vas_payment(ReaderProtos.CardReader.StartVasPayment.ADAPTER.decode(reader)); break;
            case 4: builder.start_vas_only(ReaderProtos.CardReader.StartVasOnly.ADAPTER.decode(reader)); break;
            case 5: builder.start_refund(ReaderProtos.CardReader.StartRefund.ADAPTER.decode(reader)); break;
            case 6: builder.enable_swipe_passthrough(ReaderProtos.CardReader.EnableSwipePassthrough.ADAPTER.decode(reader)); break;
            case 7: builder.get_card_info(ReaderProtos.CardReader.GetCardInfo.ADAPTER.decode(reader)); break;
            case 8: builder.cancel_payment(ReaderProtos.CardReader.CancelPayment.ADAPTER.decode(reader)); break;
            case 9: builder.process_arpc(ReaderProtos.CardReader.ProcessARPC.ADAPTER.decode(reader)); break;
            case 10: builder.select_application(ReaderProtos.CardReader.SelectApplication.ADAPTER.decode(reader)); break;
            case 11: builder.on_tamper_data_sent(ReaderProtos.CardReader.OnTamperDataSent.ADAPTER.decode(reader)); break;
            case 12: builder.on_core_dump_data_sent(ReaderProtos.CardReader.OnCoreDumpDataSent.ADAPTER.decode(reader)); break;
            case 13: builder.process_secure_session_message_from_server(ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer.ADAPTER.decode(reader)); break;
            // Tags 14 to 16 decode with the same adapter; only the case chosen sends the result to
            // a different field.
            case 14: builder.abort_secure_session_client_error(ReaderProtos.CardReader.AbortSecureSession.ADAPTER.decode(reader)); break;
            case 15: builder.abort_secure_session_network_error(ReaderProtos.CardReader.AbortSecureSession.ADAPTER.decode(reader)); break;
            case 16: builder.abort_secure_session_server_error(ReaderProtos.CardReader.AbortSecureSession.ADAPTER.decode(reader)); break;
            case 17: builder.start_read_ndef(ReaderProtos.CardReader.StartReadNdef.ADAPTER.decode(reader)); break;
            case 18: builder.start_write_ndef(ReaderProtos.CardReader.StartWriteNdef.ADAPTER.decode(reader)); break;
            case 19: builder.select_account_type(ReaderProtos.CardReader.SelectAccountType.ADAPTER.decode(reader)); break;
            default: {
              // Tags beyond 19 are kept as unknown bytes and written back out on re-encoding.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts each set payload, so unknown fields are removed at every nesting level. Null
       * payloads are skipped and stay null.
       */
      @Override
      public ReaderProtos.SendMessageToReader redact(ReaderProtos.SendMessageToReader value) {
        Builder builder = value.newBuilder();
        if (builder.start_payment != null) builder.start_payment = ReaderProtos.CardReader.StartPayment.ADAPTER.redact(builder.start_payment);
        if (builder.start_store_and_forward_payment != null) builder.start_store_and_forward_payment = ReaderProtos.CardReader.StartStoreAndForwardPayment.ADAPTER.redact(builder.start_store_and_forward_payment);
        if (builder.start_vas_payment != null) builder.start_vas_payment = ReaderProtos.CardReader.StartVasPayment.ADAPTER.redact(builder.start_vas_payment);
        if (builder.start_vas_only != null) builder.start_vas_only = ReaderProtos.CardReader.StartVasOnly.ADAPTER.redact(builder.start_vas_only);
        if (builder.start_refund != null) builder.start_refund = ReaderProtos.CardReader.StartRefund.ADAPTER.redact(builder.start_refund);
        if (builder.enable_swipe_passthrough != null) builder.enable_swipe_passthrough = ReaderProtos.CardReader.EnableSwipePassthrough.ADAPTER.redact(builder.enable_swipe_passthrough);
        if (builder.get_card_info != null) builder.get_card_info = ReaderProtos.CardReader.GetCardInfo.ADAPTER.redact(builder.get_card_info);
        if (builder.cancel_payment != null) builder.cancel_payment = ReaderProtos.CardReader.CancelPayment.ADAPTER.redact(builder.cancel_payment);
        if (builder.process_arpc != null) builder.process_arpc = ReaderProtos.CardReader.ProcessARPC.ADAPTER.redact(builder.process_arpc);
        if (builder.select_application != null) builder.select_application = ReaderProtos.CardReader.SelectApplication.ADAPTER.redact(builder.select_application);
        if (builder.on_tamper_data_sent != null) builder.on_tamper_data_sent = ReaderProtos.CardReader.OnTamperDataSent.ADAPTER.redact(builder.on_tamper_data_sent);
        if (builder.on_core_dump_data_sent != null) builder.on_core_dump_data_sent = ReaderProtos.CardReader.OnCoreDumpDataSent.ADAPTER.redact(builder.on_core_dump_data_sent);
        if (builder.process_secure_session_message_from_server != null) builder.process_secure_session_message_from_server = ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer.ADAPTER.redact(builder.process_secure_session_message_from_server);
        if (builder.abort_secure_session_client_error != null) builder.abort_secure_session_client_error = ReaderProtos.CardReader.AbortSecureSession.ADAPTER.redact(builder.abort_secure_session_client_error);
        if (builder.abort_secure_session_network_error != null) builder.abort_secure_session_network_error = ReaderProtos.CardReader.AbortSecureSession.ADAPTER.redact(builder.abort_secure_session_network_error);
        if (builder.abort_secure_session_server_error != null) builder.abort_secure_session_server_error = ReaderProtos.CardReader.AbortSecureSession.ADAPTER.redact(builder.abort_secure_session_server_error);
        if (builder.start_read_ndef != null) builder.start_read_ndef = ReaderProtos.CardReader.StartReadNdef.ADAPTER.redact(builder.start_read_ndef);
        if (builder.start_write_ndef != null) builder.start_write_ndef = ReaderProtos.CardReader.StartWriteNdef.ADAPTER.redact(builder.start_write_ndef);
        if (builder.select_account_type != null) builder.select_account_type = ReaderProtos.CardReader.SelectAccountType.ADAPTER.redact(builder.select_account_type);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Holds one optional event, OnCardReaderInfoChanged, under tag 1.
   */
  public static final class ProcessMessageFromReader extends Message<ReaderProtos.ProcessMessageFromReader, ReaderProtos.ProcessMessageFromReader.Builder> {
    public static final ProtoAdapter<ReaderProtos.ProcessMessageFromReader> ADAPTER = new ProtoAdapter_ProcessMessageFromReader();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1. The event in turn wraps a CardReaderInfo, so the amount sits three messages deep.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$ProcessMessageFromReader$OnCardReaderInfoChanged#ADAPTER"
    )
    public final ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged on_card_reader_info_changed;

    /**
     * Delegates with no unknown fields.
     */
    public ProcessMessageFromReader(ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged on_card_reader_info_changed) {
      this(on_card_reader_info_changed, ByteString.EMPTY);
    }

    /**
     * Stores the event reference as given.
     */
    public ProcessMessageFromReader(ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged on_card_reader_info_changed, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.on_card_reader_info_changed = on_card_reader_info_changed;
    }

    /**
     * Copies the event reference and unknown bytes into a builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.on_card_reader_info_changed = on_card_reader_info_changed;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares the event with its own equals, which in turn compares the info.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ProcessMessageFromReader)) return false;
      ProcessMessageFromReader o = (ProcessMessageFromReader) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(on_card_reader_info_changed, o.on_card_reader_info_changed);
    }

    /**
     * Uses the event's cached hash as its term.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (on_card_reader_info_changed != null ? on_card_reader_info_changed.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Prints the nested event, and through it the info.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (on_card_reader_info_changed != null) builder.append(", on_card_reader_info_changed=").append(on_card_reader_info_changed);
      return builder.replace(0, 2, "ProcessMessageFromReader{").append('}').toString();
    }

    /**
     * The reader's info changed; it carries the new info.
     */
    public static final class OnCardReaderInfoChanged extends Message<ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged, ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged.Builder> {
      /**
       * One shared adapter for this event.
       */
      public static final ProtoAdapter<ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged> ADAPTER = new ProtoAdapter_OnCardReaderInfoChanged();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, nested CardReaderInfo; null means the event carries no info.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.cardreader.protos.ReaderProtos$CardReaderInfo#ADAPTER"
      )
      public final ReaderProtos.CardReaderInfo card_reader_info;

      /**
       * Delegates with no unknown fields.
       */
      public OnCardReaderInfoChanged(ReaderProtos.CardReaderInfo card_reader_info) {
        this(card_reader_info, ByteString.EMPTY);
      }

      /**
       * Stores the info reference.
       */
      public OnCardReaderInfoChanged(ReaderProtos.CardReaderInfo card_reader_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.card_reader_info = card_reader_info;
      }

      /**
       * Copies the info and unknown bytes into a builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.card_reader_info = card_reader_info;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Compares the info by its own equals.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OnCardReaderInfoChanged)) return false;
        OnCardReaderInfoChanged o = (OnCardReaderInfoChanged) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(card_reader_info, o.card_reader_info);
      }

      /**
       * Uses the info's cached hash.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (card_reader_info != null ? card_reader_info.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints the info through its toString.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (card_reader_info != null) builder.append(", card_reader_info=").append(card_reader_info);
        return builder.replace(0, 2, "OnCardReaderInfoChanged{").append('}').toString();
      }

      /**
       * Builder with one nullable info.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged, Builder> {
        public ReaderProtos.CardReaderInfo card_reader_info;

        public Builder() {
        }

        public Builder card_reader_info(ReaderProtos.CardReaderInfo card_reader_info) {
          this.card_reader_info = card_reader_info;
          return this;
        }

        /**
         * Builds a new event.
         */
        @Override
        public ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged build() {
          return new ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged(card_reader_info, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_OnCardReaderInfoChanged extends ProtoAdapter<ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged> {
        public ProtoAdapter_OnCardReaderInfoChanged() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged.class, "type.googleapis.com/squareup.cardreader.protos.ProcessMessageFromReader.OnCardReaderInfoChanged", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * With an amount of 2500 the info is 3 bytes, so this event costs 1 + 1 + 3 = 5, and the
         * outer ProcessMessageFromReader costs 1 + 1 + 5 = 7.
         */
        @Override
        public int encodedSize(ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged value) {
          return ReaderProtos.CardReaderInfo.ADAPTER.encodedSizeWithTag(1, value.card_reader_info)
              + value.unknownFields().size();
        }

        /**
         * Forward path: the info's key, its length, then its body.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged value) throws IOException {
          ReaderProtos.CardReaderInfo.ADAPTER.encodeWithTag(writer, 1, value.card_reader_info);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * The reverse path writes the info body first and its length after, in front of it.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ReaderProtos.CardReaderInfo.ADAPTER.encodeWithTag(writer, 1, value.card_reader_info);
        }

        /**
         * Decodes the info within its bounds; a repeated tag 1 replaces it.
         */
        @Override
        public ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.card_reader_info(ReaderProtos.CardReaderInfo.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Redacts the info too, removing unknown fields at both levels.
         */
        @Override
        public ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged redact(ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged value) {
          Builder builder = value.newBuilder();
          if (builder.card_reader_info != null) builder.card_reader_info = ReaderProtos.CardReaderInfo.ADAPTER.redact(builder.card_reader_info);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Builder for the outer message.
     */
    public static final class Builder extends Message.Builder<ReaderProtos.ProcessMessageFromReader, Builder> {
      public ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged on_card_reader_info_changed;

      public Builder() {
      }

      public Builder on_card_reader_info_changed(ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged on_card_reader_info_changed) {
        this.on_card_reader_info_changed = on_card_reader_info_changed;
        return this;
      }

      /**
       * Builds a new outer message.
       */
      @Override
      public ReaderProtos.ProcessMessageFromReader build() {
        return new ReaderProtos.ProcessMessageFromReader(on_card_reader_info_changed, super.buildUnknownFields());
      }
    }

    /**
     * Adapter for the outer message.
     */
    private static final class ProtoAdapter_ProcessMessageFromReader extends ProtoAdapter<ReaderProtos.ProcessMessageFromReader> {
      public ProtoAdapter_ProcessMessageFromReader() {
        super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.ProcessMessageFromReader.class, "type.googleapis.com/squareup.cardreader.protos.ProcessMessageFromReader", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
      }

      /**
       * The event's key, length and size, plus any unknown bytes.
       */
      @Override
      public int encodedSize(ReaderProtos.ProcessMessageFromReader value) {
        return ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged.ADAPTER.encodedSizeWithTag(1, value.on_card_reader_info_changed)
            + value.unknownFields().size();
      }

      /**
       * Event first, unknown bytes after.
       */
      @Override
      public void encode(ProtoWriter writer, ReaderProtos.ProcessMessageFromReader value) throws IOException {
        ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged.ADAPTER.encodeWithTag(writer, 1, value.on_card_reader_info_changed);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reverse path with the same output.
       */
      @Override
      public void encode(ReverseProtoWriter writer, ReaderProtos.ProcessMessageFromReader value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged.ADAPTER.encodeWithTag(writer, 1, value.on_card_reader_info_changed);
      }

      /**
       * Decodes the event and keeps other tags as unknown.
       */
      @Override
      public ReaderProtos.ProcessMessageFromReader decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.on_card_reader_info_changed(ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts down the chain of nested messages and drops the outer unknown fields.
       */
      @Override
      public ReaderProtos.ProcessMessageFromReader redact(ReaderProtos.ProcessMessageFromReader value) {
        Builder builder = value.newBuilder();
        if (builder.on_card_reader_info_changed != null) builder.on_card_reader_info_changed = ReaderProtos.ProcessMessageFromReader.OnCardReaderInfoChanged.ADAPTER.redact(builder.on_card_reader_info_changed);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Fifteen optional boolean flags under tags 1 to 15. Each flag is independent and has three
   * states: null (not sent), TRUE and FALSE.
   */
  public static final class ReaderFeatureFlags extends Message<ReaderProtos.ReaderFeatureFlags, ReaderProtos.ReaderFeatureFlags.Builder> {
    public static final ProtoAdapter<ReaderProtos.ReaderFeatureFlags> ADAPTER = new ProtoAdapter_ReaderFeatureFlags();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1; the name is kept as it stands, and the flag's effect lies outside this type.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean quickchip_fw209030;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean pinblock_format_v2;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean account_type_selection;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean spoc_prng_seed;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean common_debit_support;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean sonic_branding;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean felica_notification;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean common_debit_visa;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean common_debit_mastercard;

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean common_debit_discover;

    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean shutdown_timer_add_2hr_fw313033;

    @WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean shutdown_timer_add_4hr_fw313033;

    @WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean shutdown_timer_extend_disconnect_fw313033;

    /**
     * Tag 14, boolean.
     */
    @WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean least_cost_routing_binlist;

    /**
     * Tag 15, the highest tag whose key still fits in one byte (15 << 3 = 120).
     */
    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_transaction_response_v2;

    /**
     * Positional constructor taking all fifteen flags in tag order. Two adjacent Boolean arguments
     * can be swapped without any compile error, so a Builder is easier to get right.
     */
    public ReaderFeatureFlags(Boolean quickchip_fw209030, Boolean pinblock_format_v2, Boolean account_type_selection, Boolean spoc_prng_seed, Boolean common_debit_support, Boolean sonic_branding, Boolean felica_notification, Boolean common_debit_visa, Boolean common_debit_mastercard, Boolean common_debit_discover, Boolean shutdown_timer_add_2hr_fw313033, Boolean shutdown_timer_add_4hr_fw313033, Boolean shutdown_timer_extend_disconnect_fw313033, Boolean least_cost_routing_binlist, Boolean enable_transaction_response_v2) {
      this(quickchip_fw209030, pinblock_format_v2, account_type_selection, spoc_prng_seed, common_debit_support, sonic_branding, felica_notification, common_debit_visa, common_debit_mastercard, common_debit_discover, shutdown_timer_add_2hr_fw313033, shutdown_timer_add_4hr_fw313033, shutdown_timer_extend_disconnect_fw313033, least_cost_routing_binlist, enable_transaction_response_v2, ByteString.EMPTY);
    }

    /**
     * Canonical constructor; each Boolean is stored as given, null included.
     */
    public ReaderFeatureFlags(Boolean quickchip_fw209030, Boolean pinblock_format_v2, Boolean account_type_selection, Boolean spoc_prng_seed, Boolean common_debit_support, Boolean sonic_branding, Boolean felica_notification, Boolean common_debit_visa, Boolean common_debit_mastercard, Boolean common_debit_discover, Boolean shutdown_timer_add_2hr_fw313033, Boolean shutdown_timer_add_4hr_fw313033, Boolean shutdown_timer_extend_disconnect_fw313033, Boolean least_cost_routing_binlist, Boolean enable_transaction_response_v2, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.quickchip_fw209030 = quickchip_fw209030;
      this.pinblock_format_v2 = pinblock_format_v2;
      this.account_type_selection = account_type_selection;
      this.spoc_prng_seed = spoc_prng_seed;
      this.common_debit_support = common_debit_support;
      this.sonic_branding = sonic_branding;
      this.felica_notification = felica_notification;
      this.common_debit_visa = common_debit_visa;
      this.common_debit_mastercard = common_debit_mastercard;
      this.common_debit_discover = common_debit_discover;
      this.shutdown_timer_add_2hr_fw313033 = shutdown_timer_add_2hr_fw313033;
      this.shutdown_timer_add_4hr_fw313033 = shutdown_timer_add_4hr_fw313033;
      this.shutdown_timer_extend_disconnect_fw313033 = shutdown_timer_extend_disconnect_fw313033;
      this.least_cost_routing_binlist = least_cost_routing_binlist;
      this.enable_transaction_response_v2 = enable_transaction_response_v2;
    }

    /**
     * Copies all fifteen flags and the unknown bytes into a builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.quickchip_fw209030 = quickchip_fw209030;
      builder.pinblock_format_v2 = pinblock_format_v2;
      builder.account_type_selection = account_type_selection;
      builder.spoc_prng_seed = spoc_prng_seed;
      builder.common_debit_support = common_debit_support;
      builder.sonic_branding = sonic_branding;
      builder.felica_notification = felica_notification;
      builder.common_debit_visa = common_debit_visa;
      builder.common_debit_mastercard = common_debit_mastercard;
      builder.common_debit_discover = common_debit_discover;
      builder.shutdown_timer_add_2hr_fw313033 = shutdown_timer_add_2hr_fw313033;
      builder.shutdown_timer_add_4hr_fw313033 = shutdown_timer_add_4hr_fw313033;
      builder.shutdown_timer_extend_disconnect_fw313033 = shutdown_timer_extend_disconnect_fw313033;
      builder.least_cost_routing_binlist = least_cost_routing_binlist;
      builder.enable_transaction_response_v2 = enable_transaction_response_v2;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares each flag by value; null never equals FALSE, so a flag that was not sent differs
     * from one that was turned off.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReaderFeatureFlags)) return false;
      ReaderFeatureFlags o = (ReaderFeatureFlags) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(quickchip_fw209030, o.quickchip_fw209030)
          && Internal.equals(pinblock_format_v2, o.pinblock_format_v2)
          && Internal.equals(account_type_selection, o.account_type_selection)
          && Internal.equals(spoc_prng_seed, o.spoc_prng_seed)
          && Internal.equals(common_debit_support, o.common_debit_support)
          && Internal.equals(sonic_branding, o.sonic_branding)
          && Internal.equals(felica_notification, o.felica_notification)
          && Internal.equals(common_debit_visa, o.common_debit_visa)
          && Internal.equals(common_debit_mastercard, o.common_debit_mastercard)
          && Internal.equals(common_debit_discover, o.common_debit_discover)
          && Internal.equals(shutdown_timer_add_2hr_fw313033, o.shutdown_timer_add_2hr_fw313033)
          && Internal.equals(shutdown_timer_add_4hr_fw313033, o.shutdown_timer_add_4hr_fw313033)
          && Internal.equals(shutdown_timer_extend_disconnect_fw313033, o.shutdown_timer_extend_disconnect_fw313033)
          && Internal.equals(least_cost_routing_binlist, o.least_cost_routing_binlist)
          && Internal.equals(enable_transaction_response_v2, o.enable_transaction_response_v2);
    }

    /**
     * Folds the fifteen flags with 1231 for true, 1237 for false and 0 for null, in tag order.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (quickchip_fw209030 != null ? quickchip_fw209030.hashCode() : 0);
        result = result * 37 + (pinblock_format_v2 != null ? pinblock_format_v2.hashCode() : 0);
        result = result * 37 + (account_type_selection != null ? account_type_selection.hashCode() : 0);
        result = result * 37 + (spoc_prng_seed != null ? spoc_prng_seed.hashCode() : 0);
        result = result * 37 + (common_debit_support != null ? common_debit_support.hashCode() : 0);
        result = result * 37 + (sonic_branding != null ? sonic_branding.hashCode() : 0);
        result = result * 37 + (felica_notification != null ? felica_notification.hashCode() : 0);
        result = result * 37 + (common_debit_visa != null ? common_debit_visa.hashCode() : 0);
        result = result * 37 + (common_debit_mastercard != null ? common_debit_mastercard.hashCode() : 0);
        result = result * 37 + (common_debit_discover != null ? common_debit_discover.hashCode() : 0);
        result = result * 37 + (shutdown_timer_add_2hr_fw313033 != null ? shutdown_timer_add_2hr_fw313033.hashCode() : 0);
        result = result * 37 + (shutdown_timer_add_4hr_fw313033 != null ? shutdown_timer_add_4hr_fw313033.hashCode() : 0);
        result = result * 37 + (shutdown_timer_extend_disconnect_fw313033 != null ? shutdown_timer_extend_disconnect_fw313033.hashCode() : 0);
        result = result * 37 + (least_cost_routing_binlist != null ? least_cost_routing_binlist.hashCode() : 0);
        result = result * 37 + (enable_transaction_response_v2 != null ? enable_transaction_response_v2.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Lists only the flags that are set, in tag order.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (quickchip_fw209030 != null) builder.append(", quickchip_fw209030=").append(quickchip_fw209030);
      if (pinblock_format_v2 != null) builder.append(", pinblock_format_v2=").append(pinblock_format_v2);
      if (account_type_selection != null) builder.append(", account_type_selection=").append(account_type_selection);
      if (spoc_prng_seed != null) builder.append(", spoc_prng_seed=").append(spoc_prng_seed);
      if (common_debit_support != null) builder.append(", common_debit_support=").append(common_debit_support);
      if (sonic_branding != null) builder.append(", sonic_branding=").append(sonic_branding);
      if (felica_notification != null) builder.append(", felica_notification=").append(felica_notification);
      if (common_debit_visa != null) builder.append(", common_debit_visa=").append(common_debit_visa);
      if (common_debit_mastercard != null) builder.append(", common_debit_mastercard=").append(common_debit_mastercard);
      if (common_debit_discover != null) builder.append(", common_debit_discover=").append(common_debit_discover);
      if (shutdown_timer_add_2hr_fw313033 != null) builder.append(", shutdown_timer_add_2hr_fw313033=").append(shutdown_timer_add_2hr_fw313033);
      if (shutdown_timer_add_4hr_fw313033 != null) builder.append(", shutdown_timer_add_4hr_fw313033=").append(shutdown_timer_add_4hr_fw313033);
      if (shutdown_timer_extend_disconnect_fw313033 != null) builder.append(", shutdown_timer_extend_disconnect_fw313033=").append(shutdown_timer_extend_disconnect_fw313033);
      if (least_cost_routing_binlist != null) builder.append(", least_cost_routing_binlist=").append(least_cost_routing_binlist);
      if (enable_transaction_response_v2 != null) builder.append(", enable_transaction_response_v2=").append(enable_transaction_response_v2);
      return builder.replace(0, 2, "ReaderFeatureFlags{").append('}').toString();
    }

    /**
     * Builder whose fifteen flags all start null.
     */
    public static final class Builder extends Message.Builder<ReaderProtos.ReaderFeatureFlags, Builder> {
      public Boolean quickchip_fw209030;

      public Boolean pinblock_format_v2;

      public Boolean account_type_selection;

      public Boolean spoc_prng_seed;

      public Boolean common_debit_support;

      public Boolean sonic_branding;

      public Boolean felica_notification;

      public Boolean common_debit_visa;

      public Boolean common_debit_mastercard;

      public Boolean common_debit_discover;

      public Boolean shutdown_timer_add_2hr_fw313033;

      public Boolean shutdown_timer_add_4hr_fw313033;

      public Boolean shutdown_timer_extend_disconnect_fw313033;

      public Boolean least_cost_routing_binlist;

      public Boolean enable_transaction_response_v2;

      public Builder() {
      }

      public Builder quickchip_fw209030(Boolean quickchip_fw209030) {
        this.quickchip_fw209030 = quickchip_fw209030;
        return this;
      }

      public Builder pinblock_format_v2(Boolean pinblock_format_v2) {
        this.pinblock_format_v2 = pinblock_format_v2;
        return this;
      }

      public Builder account_type_selection(Boolean account_type_selection) {
        this.account_type_selection = account_type_selection;
        return this;
      }

      public Builder spoc_prng_seed(Boolean spoc_prng_seed) {
        this.spoc_prng_seed = spoc_prng_seed;
        return this;
      }

      public Builder common_debit_support(Boolean common_debit_support) {
        this.common_debit_support = common_debit_support;
        return this;
      }

      public Builder sonic_branding(Boolean sonic_branding) {
        this.sonic_branding = sonic_branding;
        return this;
      }

      public Builder felica_notification(Boolean felica_notification) {
        this.felica_notification = felica_notification;
        return this;
      }

      public Builder common_debit_visa(Boolean common_debit_visa) {
        this.common_debit_visa = common_debit_visa;
        return this;
      }

      public Builder common_debit_mastercard(Boolean common_debit_mastercard) {
        this.common_debit_mastercard = common_debit_mastercard;
        return this;
      }

      public Builder common_debit_discover(Boolean common_debit_discover) {
        this.common_debit_discover = common_debit_discover;
        return this;
      }

      public Builder shutdown_timer_add_2hr_fw313033(Boolean shutdown_timer_add_2hr_fw313033) {
        this.shutdown_timer_add_2hr_fw313033 = shutdown_timer_add_2hr_fw313033;
        return this;
      }

      public Builder shutdown_timer_add_4hr_fw313033(Boolean shutdown_timer_add_4hr_fw313033) {
        this.shutdown_timer_add_4hr_fw313033 = shutdown_timer_add_4hr_fw313033;
        return this;
      }

      public Builder shutdown_timer_extend_disconnect_fw313033(Boolean shutdown_timer_extend_disconnect_fw313033) {
        this.shutdown_timer_extend_disconnect_fw313033 = shutdown_timer_extend_disconnect_fw313033;
        return this;
      }

      public Builder least_cost_routing_binlist(Boolean least_cost_routing_binlist) {
        this.least_cost_routing_binlist = least_cost_routing_binlist;
        return this;
      }

      public Builder enable_transaction_response_v2(Boolean enable_transaction_response_v2) {
        this.enable_transaction_response_v2 = enable_transaction_response_v2;
        return this;
      }

      /**
       * Builds a new flags message.
       */
      @Override
      public ReaderProtos.ReaderFeatureFlags build() {
        return new ReaderProtos.ReaderFeatureFlags(quickchip_fw209030, pinblock_format_v2, account_type_selection, spoc_prng_seed, common_debit_support, sonic_branding, felica_notification, common_debit_visa, common_debit_mastercard, common_debit_discover, shutdown_timer_add_2hr_fw313033, shutdown_timer_add_4hr_fw313033, shutdown_timer_extend_disconnect_fw313033, least_cost_routing_binlist, enable_transaction_response_v2, super.buildUnknownFields());
      }
    }

    /**
     * Adapter for the flags.
     */
    private static final class ProtoAdapter_ReaderFeatureFlags extends ProtoAdapter<ReaderProtos.ReaderFeatureFlags> {
      public ProtoAdapter_ReaderFeatureFlags() {
        super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.ReaderFeatureFlags.class, "type.googleapis.com/squareup.cardreader.protos.ReaderFeatureFlags", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
      }

      /**
       * Each set flag costs exactly 2 bytes, because every tag is 15 or below, so all fifteen set
       * costs 30 and none set costs 0.
       */
      @Override
      public int encodedSize(ReaderProtos.ReaderFeatureFlags value) {
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.quickchip_fw209030)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.pinblock_format_v2)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.account_type_selection)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.spoc_prng_seed)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.common_debit_support)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.sonic_branding)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.felica_notification)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.common_debit_visa)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.common_debit_mastercard)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.common_debit_discover)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.shutdown_timer_add_2hr_fw313033)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.shutdown_timer_add_4hr_fw313033)
          + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.shutdown_timer_extend_disconnect_fw313033)
          + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.least_cost_routing_binlist)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.enable_transaction_response_v2)
            + value.unknownFields().size();
      }

      /**
       * Writes the flags in tag order, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, ReaderProtos.ReaderFeatureFlags value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.quickchip_fw209030);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.pinblock_format_v2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.account_type_selection);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.spoc_prng_seed);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.common_debit_support);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.sonic_branding);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.felica_notification);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.common_debit_visa);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.common_debit_mastercard);
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.common_debit_discover);
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.shutdown_timer_add_2hr_fw313033);
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.shutdown_timer_add_4hr_fw313033);
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.shutdown_timer_extend_disconnect_fw313033);
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.least_cost_routing_binlist);
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.enable_transaction_response_v2);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reverse path, tags 15 down to 1, with the same bytes.
       */
      @Override
      public void encode(ReverseProtoWriter writer, ReaderProtos.ReaderFeatureFlags value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.enable_transaction_response_v2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.least_cost_routing_binlist);
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.shutdown_timer_extend_disconnect_fw313033);
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.shutdown_timer_add_4hr_fw313033);
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.shutdown_timer_add_2hr_fw313033);
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.common_debit_discover);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.common_debit_mastercard);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.common_debit_visa);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.felica_notification);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.sonic_branding);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.common_debit_support);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.spoc_prng_seed);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.account_type_selection);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.pinblock_format_v2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.quickchip_fw209030);
      }

      /**
       * Reads each tag as a boolean varint; a varint other than 0 or 1 makes BOOL.decode throw an
       * IOException.
       */
      @Override
      public ReaderProtos.ReaderFeatureFlags decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.quickchip_fw209030(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.pinblock_format_v2(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.account_type_selection(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.spoc_prng_seed(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.common_debit_support(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.sonic_branding(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.felica_notification(ProtoAdapter.BOOL.decode(reader)); break;
            case 8: builder.common_debit_visa(ProtoAdapter.BOOL.decode(reader)); break;
            case 9: builder.common_debit_mastercard(ProtoAdapter.BOOL.decode(reader)); break;
            case 10: builder.common_debit_discover(ProtoAdapter.BOOL.decode(reader)); break;
            case 11: builder.shutdown_timer_add_2hr_fw313033(ProtoAdapter.BOOL.decode(reader)); break;
            case 12: builder.shutdown_timer_add_4hr_fw313033(ProtoAdapter.BOOL.decode(reader)); break;
            case 13: builder.shutdown_timer_extend_disconnect_fw313033(ProtoAdapter.BOOL.decode(reader)); break;
            case 14: builder.least_cost_routing_binlist(ProtoAdapter.BOOL.decode(reader)); break;
            case 15: builder.enable_transaction_response_v2(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Drops only the unknown fields; every flag value is kept.
       */
      @Override
      public ReaderProtos.ReaderFeatureFlags redact(ReaderProtos.ReaderFeatureFlags value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Carries an adf_name as bytes under tag 1 and a label as a string under tag 2.
   */
  public static final class EmvApplication extends Message<ReaderProtos.EmvApplication, ReaderProtos.EmvApplication.Builder> {
    public static final ProtoAdapter<ReaderProtos.EmvApplication> ADAPTER = new ProtoAdapter_EmvApplication();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, length-prefixed bytes, taken as given.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString adf_name;

    /**
     * Tag 2, length-prefixed UTF-8.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String label;

    /**
     * Delegates with no unknown fields.
     */
    public EmvApplication(ByteString adf_name, String label) {
      this(adf_name, label, ByteString.EMPTY);
    }

    /**
     * Stores both values as given.
     */
    public EmvApplication(ByteString adf_name, String label, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.adf_name = adf_name;
      this.label = label;
    }

    /**
     * Copies both fields and unknown bytes into a builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.adf_name = adf_name;
      builder.label = label;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares bytes by content and the label with String.equals.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof EmvApplication)) return false;
      EmvApplication o = (EmvApplication) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(adf_name, o.adf_name)
          && Internal.equals(label, o.label);
    }

    /**
     * Uses the content hash of the bytes and String.hashCode of the label.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (adf_name != null ? adf_name.hashCode() : 0);
        result = result * 37 + (label != null ? label.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Prints both fields when they are present.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (adf_name != null) builder.append(", adf_name=").append(adf_name);
      if (label != null) builder.append(", label=").append(label);
      return builder.replace(0, 2, "EmvApplication{").append('}').toString();
    }

    /**
     * Builder with two nullable fields.
     */
    public static final class Builder extends Message.Builder<ReaderProtos.EmvApplication, Builder> {
      public ByteString adf_name;

      public String label;

      public Builder() {
      }

      public Builder adf_name(ByteString adf_name) {
        this.adf_name = adf_name;
        return this;
      }

      public Builder label(String label) {
        this.label = label;
        return this;
      }

      /**
       * Builds a new application message.
       */
      @Override
      public ReaderProtos.EmvApplication build() {
        return new ReaderProtos.EmvApplication(adf_name, label, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_EmvApplication extends ProtoAdapter<ReaderProtos.EmvApplication> {
      public ProtoAdapter_EmvApplication() {
        super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.EmvApplication.class, "type.googleapis.com/squareup.cardreader.protos.EmvApplication", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
      }

      /**
       * A 7-byte adf_name costs 9 and the label "AB" costs 4, so 13 in all.
       */
      @Override
      public int encodedSize(ReaderProtos.EmvApplication value) {
        return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.adf_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.label)
            + value.unknownFields().size();
      }

      /**
       * Bytes, then string, then unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, ReaderProtos.EmvApplication value) throws IOException {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.adf_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reverse path with the same output.
       */
      @Override
      public void encode(ReverseProtoWriter writer, ReaderProtos.EmvApplication value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label);
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.adf_name);
      }

      /**
       * Reads both fields and keeps other tags as unknown.
       */
      @Override
      public ReaderProtos.EmvApplication decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.adf_name(ProtoAdapter.BYTES.decode(reader)); break;
            case 2: builder.label(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Drops the unknown fields.
       */
      @Override
      public ReaderProtos.EmvApplication redact(ReaderProtos.EmvApplication value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Carries an enum under tag 1, two byte fields under tags 2 and 3 and an int32 card_type under
   * tag 4.
   */
  public static final class NdefCard extends Message<ReaderProtos.NdefCard, ReaderProtos.NdefCard.Builder> {
    public static final ProtoAdapter<ReaderProtos.NdefCard> ADAPTER = new ProtoAdapter_NdefCard();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, enum written as the varint of its number.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$NdefApplicationType#ADAPTER"
    )
    public final ReaderProtos.NdefApplicationType ndef_application_type;

    /**
     * Tag 2, bytes; the same field name and tag as in StartReadNdef.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString merchant_id;

    /**
     * Tag 3, bytes.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString card_id;

    /**
     * Tag 4, int32, kept as a plain number.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer card_type;

    /**
     * Delegates with no unknown fields.
     */
    public NdefCard(ReaderProtos.NdefApplicationType ndef_application_type, ByteString merchant_id, ByteString card_id, Integer card_type) {
      this(ndef_application_type, merchant_id, card_id, card_type, ByteString.EMPTY);
    }

    /**
     * Stores all four values as given.
     */
    public NdefCard(ReaderProtos.NdefApplicationType ndef_application_type, ByteString merchant_id, ByteString card_id, Integer card_type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ndef_application_type = ndef_application_type;
      this.merchant_id = merchant_id;
      this.card_id = card_id;
      this.card_type = card_type;
    }

    /**
     * Copies the four fields and unknown bytes into a builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.ndef_application_type = ndef_application_type;
      builder.merchant_id = merchant_id;
      builder.card_id = card_id;
      builder.card_type = card_type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares the enum by identity, the bytes by content and the Integer by value.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof NdefCard)) return false;
      NdefCard o = (NdefCard) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(ndef_application_type, o.ndef_application_type)
          && Internal.equals(merchant_id, o.merchant_id)
          && Internal.equals(card_id, o.card_id)
          && Internal.equals(card_type, o.card_type);
    }

    /**
     * The enum's term is its identity hash, so this hash can vary between processes.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (ndef_application_type != null ? ndef_application_type.hashCode() : 0);
        result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
        result = result * 37 + (card_id != null ? card_id.hashCode() : 0);
        result = result * 37 + (card_type != null ? card_type.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Prints the present fields in tag order.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (ndef_application_type != null) builder.append(", ndef_application_type=").append(ndef_application_type);
      if (merchant_id != null) builder.append(", merchant_id=").append(merchant_id);
      if (card_id != null) builder.append(", card_id=").append(card_id);
      if (card_type != null) builder.append(", card_type=").append(card_type);
      return builder.replace(0, 2, "NdefCard{").append('}').toString();
    }

    /**
     * Builder with four nullable fields.
     */
    public static final class Builder extends Message.Builder<ReaderProtos.NdefCard, Builder> {
      public ReaderProtos.NdefApplicationType ndef_application_type;

      public ByteString merchant_id;

      public ByteString card_id;

      public Integer card_type;

      public Builder() {
      }

      public Builder ndef_application_type(ReaderProtos.NdefApplicationType ndef_application_type) {
        this.ndef_application_type = ndef_application_type;
        return this;
      }

      public Builder merchant_id(ByteString merchant_id) {
        this.merchant_id = merchant_id;
        return this;
      }

      public Builder card_id(ByteString card_id) {
        this.card_id = card_id;
        return this;
      }

      public Builder card_type(Integer card_type) {
        this.card_type = card_type;
        return this;
      }

      /**
       * Builds a new card message.
       */
      @Override
      public ReaderProtos.NdefCard build() {
        return new ReaderProtos.NdefCard(ndef_application_type, merchant_id, card_id, card_type, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_NdefCard extends ProtoAdapter<ReaderProtos.NdefCard> {
      public ProtoAdapter_NdefCard() {
        super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.NdefCard.class, "type.googleapis.com/squareup.cardreader.protos.NdefCard", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
      }

      /**
       * With LOYALTY, a 4-byte merchant_id, an 8-byte card_id and card_type 1, the total is 2 + 6
       * + 10 + 2 = 20 bytes.
       */
      @Override
      public int encodedSize(ReaderProtos.NdefCard value) {
        return ReaderProtos.NdefApplicationType.ADAPTER.encodedSizeWithTag(1, value.ndef_application_type)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.merchant_id)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.card_id)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.card_type)
            + value.unknownFields().size();
      }

      /**
       * Tags 1 to 4, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, ReaderProtos.NdefCard value) throws IOException {
        ReaderProtos.NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.ndef_application_type);
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchant_id);
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.card_id);
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.card_type);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reverse path with the same output.
       */
      @Override
      public void encode(ReverseProtoWriter writer, ReaderProtos.NdefCard value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.card_type);
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.card_id);
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchant_id);
        ReaderProtos.NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.ndef_application_type);
      }

      /**
       * Reads the four fields and keeps other tags as unknown.
       */
      @Override
      public ReaderProtos.NdefCard decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // An enum number without a constant is caught below rather than ending the decode.
            case 1: {
              try {
                builder.ndef_application_type(ReaderProtos.NdefApplicationType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // Keeps the unmatched number as an unknown varint under tag 1, leaving the enum
                // field null.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: builder.merchant_id(ProtoAdapter.BYTES.decode(reader)); break;
            case 3: builder.card_id(ProtoAdapter.BYTES.decode(reader)); break;
            case 4: builder.card_type(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Drops the unknown fields, including enum numbers kept by the catch.
       */
      @Override
      public ReaderProtos.NdefCard redact(ReaderProtos.NdefCard value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Maps the application types to their wire numbers 0 to 3; the wire carries the number, not the
   * name.
   */
  public enum NdefApplicationType implements WireEnum {
    NDEF_APPLICATION_TEAM_MANAGEMENT(0),

    NDEF_APPLICATION_LOYALTY(1),

    NDEF_APPLICATION_GIFT(2),

    NDEF_APPLICATION_UNKNOWN(3);

    /**
     * Created during class initialisation after the constants, since Java requires enum constants
     * to come first.
     */
    public static final ProtoAdapter<ReaderProtos.NdefApplicationType> ADAPTER = new ProtoAdapter_NdefApplicationType();

    /**
     * The wire number for each constant.
     */
    private final int value;

    /**
     * Stores the wire number given in the constant's declaration.
     */
    NdefApplicationType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ReaderProtos.NdefApplicationType fromValue(int value) {
      // Any number other than 0 to 3 returns null, which the adapter turns into
      // EnumConstantNotFoundException.
      switch (value) {
        case 0: return NDEF_APPLICATION_TEAM_MANAGEMENT;
        case 1: return NDEF_APPLICATION_LOYALTY;
        case 2: return NDEF_APPLICATION_GIFT;
        case 3: return NDEF_APPLICATION_UNKNOWN;
        default: return null;
      }
    }

    /**
     * Returns the wire number, which the adapter writes as a varint.
     */
    @Override
    public int getValue() {
      return value;
    }

    /**
     * Adapter that turns numbers into constants through fromValue.
     */
    private static final class ProtoAdapter_NdefApplicationType extends EnumAdapter<ReaderProtos.NdefApplicationType> {
      /**
       * fromValue(0) already returns NDEF_APPLICATION_TEAM_MANAGEMENT here, because the constants
       * exist before this static field is set; it serves as the identity value.
       */
      ProtoAdapter_NdefApplicationType() {
        super(ReaderProtos.NdefApplicationType.class, Syntax.PROTO_2, ReaderProtos.NdefApplicationType.fromValue(0));
      }

      /**
       * Delegates to the public fromValue, so both lookups stay the same.
       */
      @Override protected ReaderProtos.NdefApplicationType fromValue(int value) {
        return ReaderProtos.NdefApplicationType.fromValue(value);
      }
    }
  }

  /**
   * Whether the reader restarts after taking a firmware asset; the same constants and numbers as the
   * server's {@code tarkin.Asset.Reboot}, which the converter maps by name.
   */
  public enum Reboot implements WireEnum {
    /**
     * Wire number 0.
     */
    NO(0),

    YES(1),

    AUDIO(2),

    BLE(3);

    /**
     * Created after the constants, in declaration order.
     */
    public static final ProtoAdapter<ReaderProtos.Reboot> ADAPTER = new ProtoAdapter_Reboot();

    /**
     * The wire number for each constant.
     */
    private final int value;

    /**
     * Stores the number given in the declaration.
     */
    Reboot(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ReaderProtos.Reboot fromValue(int value) {
      // Numbers 0 to 3 map to constants and anything else gives null.
      switch (value) {
        case 0: return NO;
        case 1: return YES;
        case 2: return AUDIO;
        case 3: return BLE;
        default: return null;
      }
    }

    /**
     * Returns the number the adapter writes.
     */
    @Override
    public int getValue() {
      return value;
    }

    /**
     * Adapter for Reboot.
     */
    private static final class ProtoAdapter_Reboot extends EnumAdapter<ReaderProtos.Reboot> {
      /**
       * Passes NO, the constant for 0, as the identity value.
       */
      ProtoAdapter_Reboot() {
        super(ReaderProtos.Reboot.class, Syntax.PROTO_2, ReaderProtos.Reboot.fromValue(0));
      }

      /**
       * Delegates to the public lookup.
       */
      @Override protected ReaderProtos.Reboot fromValue(int value) {
        return ReaderProtos.Reboot.fromValue(value);
      }
    }
  }

  /**
   * A firmware asset for a reader hosted in another process (Bran): the server's {@code tarkin.Asset}
   * with its block index table carried as encoded bytes. Tags follow the server message's order.
   */
  public static final class Asset extends Message<ReaderProtos.Asset, ReaderProtos.Asset.Builder> {
    /**
     * One shared adapter for every Asset.
     */
    public static final ProtoAdapter<ReaderProtos.Asset> ADAPTER = new ProtoAdapter_Asset();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, bytes passed through unchanged, often large. A 70000-byte value needs a three-byte
     * length, so it costs 1 + 3 + 70000 = 70004.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString encrypted_data;

    /**
     * Tag 2, boolean.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_blocking;

    /**
     * Tag 3, bytes; the Java name has a trailing underscore.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString header_;

    /**
     * Tag 4, the Reboot enum.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$Reboot#ADAPTER"
    )
    public final ReaderProtos.Reboot requires_reboot;

    /**
     * Tag 5; the table arrives here already encoded as bytes and is not parsed by this type.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString block_index_table;

    /**
     * Delegates with no unknown fields.
     */
    public Asset(ByteString encrypted_data, Boolean is_blocking, ByteString header_, ReaderProtos.Reboot requires_reboot, ByteString block_index_table) {
      this(encrypted_data, is_blocking, header_, requires_reboot, block_index_table, ByteString.EMPTY);
    }

    /**
     * Stores all five values as given.
     */
    public Asset(ByteString encrypted_data, Boolean is_blocking, ByteString header_, ReaderProtos.Reboot requires_reboot, ByteString block_index_table, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.encrypted_data = encrypted_data;
      this.is_blocking = is_blocking;
      this.header_ = header_;
      this.requires_reboot = requires_reboot;
      this.block_index_table = block_index_table;
    }

    /**
     * Copies every field and the unknown bytes into a builder; the ByteStrings are shared, not
     * copied.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.encrypted_data = encrypted_data;
      builder.is_blocking = is_blocking;
      builder.header_ = header_;
      builder.requires_reboot = requires_reboot;
      builder.block_index_table = block_index_table;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares the byte fields by content, which for large data means a full byte comparison.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Asset)) return false;
      Asset o = (Asset) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(encrypted_data, o.encrypted_data)
          && Internal.equals(is_blocking, o.is_blocking)
          && Internal.equals(header_, o.header_)
          && Internal.equals(requires_reboot, o.requires_reboot)
          && Internal.equals(block_index_table, o.block_index_table);
    }

    /**
     * Byte-field hashes cover the content, but the result is cached after the first call, so the
     * cost is paid once per instance.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (encrypted_data != null ? encrypted_data.hashCode() : 0);
        result = result * 37 + (is_blocking != null ? is_blocking.hashCode() : 0);
        result = result * 37 + (header_ != null ? header_.hashCode() : 0);
        result = result * 37 + (requires_reboot != null ? requires_reboot.hashCode() : 0);
        result = result * 37 + (block_index_table != null ? block_index_table.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * ByteString's own toString keeps the printed form of large data short.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (encrypted_data != null) builder.append(", encrypted_data=").append(encrypted_data);
      if (is_blocking != null) builder.append(", is_blocking=").append(is_blocking);
      if (header_ != null) builder.append(", header_=").append(header_);
      if (requires_reboot != null) builder.append(", requires_reboot=").append(requires_reboot);
      if (block_index_table != null) builder.append(", block_index_table=").append(block_index_table);
      return builder.replace(0, 2, "Asset{").append('}').toString();
    }

    /**
     * Builder with five nullable fields.
     */
    public static final class Builder extends Message.Builder<ReaderProtos.Asset, Builder> {
      public ByteString encrypted_data;

      public Boolean is_blocking;

      public ByteString header_;

      public ReaderProtos.Reboot requires_reboot;

      public ByteString block_index_table;

      public Builder() {
      }

      public Builder encrypted_data(ByteString encrypted_data) {
        this.encrypted_data = encrypted_data;
        return this;
      }

      public Builder is_blocking(Boolean is_blocking) {
        this.is_blocking = is_blocking;
        return this;
      }

      public Builder header_(ByteString header_) {
        this.header_ = header_;
        return this;
      }

      public Builder requires_reboot(ReaderProtos.Reboot requires_reboot) {
        this.requires_reboot = requires_reboot;
        return this;
      }

      public Builder block_index_table(ByteString block_index_table) {
        this.block_index_table = block_index_table;
        return this;
      }

      /**
       * Builds a new asset.
       */
      @Override
      public ReaderProtos.Asset build() {
        return new ReaderProtos.Asset(encrypted_data, is_blocking, header_, requires_reboot, block_index_table, super.buildUnknownFields());
      }
    }

    /**
     * Adapter for Asset; AssetUpdateResponse uses it for each list element.
     */
    private static final class ProtoAdapter_Asset extends ProtoAdapter<ReaderProtos.Asset> {
      public ProtoAdapter_Asset() {
        super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.Asset.class, "type.googleapis.com/squareup.cardreader.protos.Asset", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
      }

      /**
       * Sums the five tagged sizes and the unknown bytes; large byte fields dominate the total.
       */
      @Override
      public int encodedSize(ReaderProtos.Asset value) {
        return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_data)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_blocking)
            + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.header_)
            + ReaderProtos.Reboot.ADAPTER.encodedSizeWithTag(4, value.requires_reboot)
            + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.block_index_table)
            + value.unknownFields().size();
      }

      /**
       * Tags 1 to 5 in order, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, ReaderProtos.Asset value) throws IOException {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_data);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_blocking);
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.header_);
        ReaderProtos.Reboot.ADAPTER.encodeWithTag(writer, 4, value.requires_reboot);
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.block_index_table);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reverse path, tags 5 down to 1 after the unknown bytes, with the same output.
       */
      @Override
      public void encode(ReverseProtoWriter writer, ReaderProtos.Asset value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.block_index_table);
        ReaderProtos.Reboot.ADAPTER.encodeWithTag(writer, 4, value.requires_reboot);
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.header_);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_blocking);
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_data);
      }

      /**
       * Reads the five fields and keeps other tags as unknown.
       */
      @Override
      public ReaderProtos.Asset decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.encrypted_data(ProtoAdapter.BYTES.decode(reader)); break;
            case 2: builder.is_blocking(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.header_(ProtoAdapter.BYTES.decode(reader)); break;
            // A Reboot number with no constant is caught here.
            case 4: {
              try {
                builder.requires_reboot(ReaderProtos.Reboot.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // Keeps the unmatched number as an unknown varint under tag 4 and leaves
                // requires_reboot null.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 5: builder.block_index_table(ProtoAdapter.BYTES.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Drops only the unknown fields; the data and header stay.
       */
      @Override
      public ReaderProtos.Asset redact(ReaderProtos.Asset value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * What the reader reports of a firmware asset it needs: whether it blocks, whether a restart follows
   * and its size in bytes.
   */
  public static final class AssetDescriptor extends Message<ReaderProtos.AssetDescriptor, ReaderProtos.AssetDescriptor.Builder> {
    /**
     * One shared adapter for every AssetDescriptor.
     */
    public static final ProtoAdapter<ReaderProtos.AssetDescriptor> ADAPTER = new ProtoAdapter_AssetDescriptor();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, boolean.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_blocking;

    /**
     * Tag 2 here, while the same Reboot field is tag 4 in Asset.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$Reboot#ADAPTER"
    )
    public final ReaderProtos.Reboot requires_reboot;

    /**
     * Tag 3, int64, kept as given; nothing here checks for negative values.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long size;

    /**
     * Delegates with no unknown fields.
     */
    public AssetDescriptor(Boolean is_blocking, ReaderProtos.Reboot requires_reboot, Long size) {
      this(is_blocking, requires_reboot, size, ByteString.EMPTY);
    }

    /**
     * Stores the three values as given.
     */
    public AssetDescriptor(Boolean is_blocking, ReaderProtos.Reboot requires_reboot, Long size, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.is_blocking = is_blocking;
      this.requires_reboot = requires_reboot;
      this.size = size;
    }

    /**
     * Copies the fields and unknown bytes into a builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.is_blocking = is_blocking;
      builder.requires_reboot = requires_reboot;
      builder.size = size;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares each field by value or identity.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AssetDescriptor)) return false;
      AssetDescriptor o = (AssetDescriptor) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(is_blocking, o.is_blocking)
          && Internal.equals(requires_reboot, o.requires_reboot)
          && Internal.equals(size, o.size);
    }

    /**
     * The enum's term is its identity hash.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (is_blocking != null ? is_blocking.hashCode() : 0);
        result = result * 37 + (requires_reboot != null ? requires_reboot.hashCode() : 0);
        result = result * 37 + (size != null ? size.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Prints the present fields.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (is_blocking != null) builder.append(", is_blocking=").append(is_blocking);
      if (requires_reboot != null) builder.append(", requires_reboot=").append(requires_reboot);
      if (size != null) builder.append(", size=").append(size);
      return builder.replace(0, 2, "AssetDescriptor{").append('}').toString();
    }

    /**
     * Builder with three nullable fields.
     */
    public static final class Builder extends Message.Builder<ReaderProtos.AssetDescriptor, Builder> {
      public Boolean is_blocking;

      public ReaderProtos.Reboot requires_reboot;

      public Long size;

      public Builder() {
      }

      public Builder is_blocking(Boolean is_blocking) {
        this.is_blocking = is_blocking;
        return this;
      }

      public Builder requires_reboot(ReaderProtos.Reboot requires_reboot) {
        this.requires_reboot = requires_reboot;
        return this;
      }

      public Builder size(Long size) {
        this.size = size;
        return this;
      }

      /**
       * Builds a new descriptor.
       */
      @Override
      public ReaderProtos.AssetDescriptor build() {
        return new ReaderProtos.AssetDescriptor(is_blocking, requires_reboot, size, super.buildUnknownFields());
      }
    }

    /**
     * Adapter for the descriptor.
     */
    private static final class ProtoAdapter_AssetDescriptor extends ProtoAdapter<ReaderProtos.AssetDescriptor> {
      public ProtoAdapter_AssetDescriptor() {
        super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.AssetDescriptor.class, "type.googleapis.com/squareup.cardreader.protos.AssetDescriptor", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
      }

      /**
       * A blocking, no-reboot descriptor of size 4096 costs 2 + 2 + 3 = 7 bytes; a present NO is
       * written as 0.
       */
      @Override
      public int encodedSize(ReaderProtos.AssetDescriptor value) {
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_blocking)
            + ReaderProtos.Reboot.ADAPTER.encodedSizeWithTag(2, value.requires_reboot)
            + ProtoAdapter.INT64.encodedSizeWithTag(3, value.size)
            + value.unknownFields().size();
      }

      /**
       * Tags 1 to 3, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, ReaderProtos.AssetDescriptor value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_blocking);
        ReaderProtos.Reboot.ADAPTER.encodeWithTag(writer, 2, value.requires_reboot);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.size);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reverse path with the same output.
       */
      @Override
      public void encode(ReverseProtoWriter writer, ReaderProtos.AssetDescriptor value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.size);
        ReaderProtos.Reboot.ADAPTER.encodeWithTag(writer, 2, value.requires_reboot);
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_blocking);
      }

      /**
       * Reads the three fields and keeps other tags as unknown.
       */
      @Override
      public ReaderProtos.AssetDescriptor decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.is_blocking(ProtoAdapter.BOOL.decode(reader)); break;
            // A Reboot number with no constant is caught below.
            case 2: {
              try {
                builder.requires_reboot(ReaderProtos.Reboot.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // Keeps the number as an unknown varint under tag 2.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.size(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Drops the unknown fields.
       */
      @Override
      public ReaderProtos.AssetDescriptor redact(ReaderProtos.AssetDescriptor value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The server's answer to an asset update request, handed to a reader hosted in another process.
   */
  public static final class AssetUpdateResponse extends Message<ReaderProtos.AssetUpdateResponse, ReaderProtos.AssetUpdateResponse.Builder> {
    /**
     * One shared adapter for every update response.
     */
    public static final ProtoAdapter<ReaderProtos.AssetUpdateResponse> ADAPTER = new ProtoAdapter_AssetUpdateResponse();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, repeated: each Asset in the list is written as its own tag-1 field, in list order.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$Asset#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ReaderProtos.Asset> assets;

    /**
     * Tag 2, AppUpdate enum.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.cardreader.protos.ReaderProtos$AssetUpdateResponse$AppUpdate#ADAPTER"
    )
    public final ReaderProtos.AssetUpdateResponse.AppUpdate app_update;

    /**
     * Delegates with no unknown fields.
     */
    public AssetUpdateResponse(List<ReaderProtos.Asset> assets, ReaderProtos.AssetUpdateResponse.AppUpdate app_update) {
      this(assets, app_update, ByteString.EMPTY);
    }

    /**
     * Copies the list before storing it.
     */
    public AssetUpdateResponse(List<ReaderProtos.Asset> assets, ReaderProtos.AssetUpdateResponse.AppUpdate app_update, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Internal.immutableCopyOf copies into an unmodifiable list, so later changes to the
      // caller's or the builder's list do not reach the message.
      this.assets = Internal.immutableCopyOf("assets", assets);
      this.app_update = app_update;
    }

    /**
     * Internal.copyOf gives the builder its own mutable copy, so edits to builder.assets leave
     * this message alone.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.assets = Internal.copyOf(assets);
      builder.app_update = app_update;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * The list is compared element by element in order, so the same assets in another order are
     * not equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AssetUpdateResponse)) return false;
      AssetUpdateResponse o = (AssetUpdateResponse) other;
      return unknownFields().equals(o.unknownFields())
          && assets.equals(o.assets)
          && Internal.equals(app_update, o.app_update);
    }

    /**
     * List.hashCode depends on element order, in line with equals.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + assets.hashCode();
        result = result * 37 + (app_update != null ? app_update.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * The list is printed only when it is non-empty, and the enum when it is set.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (!assets.isEmpty()) builder.append(", assets=").append(assets);
      if (app_update != null) builder.append(", app_update=").append(app_update);
      return builder.replace(0, 2, "AssetUpdateResponse{").append('}').toString();
    }

    /**
     * Whether the app itself should be updated for the reader's firmware; the same constants as the
     * server's {@code tarkin.AssetUpdateResponse.AppUpdate}, which the converter maps by name.
     */
    public enum AppUpdate implements WireEnum {
      /**
       * Wire number 0.
       */
      NONE(0),

      SUGGESTED(1),

      REQUIRED(2);

      /**
       * Created after the constants.
       */
      public static final ProtoAdapter<ReaderProtos.AssetUpdateResponse.AppUpdate> ADAPTER = new ProtoAdapter_AppUpdate();

      /**
       * The wire number for each constant.
       */
      private final int value;

      /**
       * Stores the number given in the declaration.
       */
      AppUpdate(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static ReaderProtos.AssetUpdateResponse.AppUpdate fromValue(int value) {
        // Numbers 0 to 2 map to constants and any other number gives null.
        switch (value) {
          case 0: return NONE;
          case 1: return SUGGESTED;
          case 2: return REQUIRED;
          default: return null;
        }
      }

      /**
       * Returns the number the adapter writes.
       */
      @Override
      public int getValue() {
        return value;
      }

      /**
       * Adapter for AppUpdate.
       */
      private static final class ProtoAdapter_AppUpdate extends EnumAdapter<ReaderProtos.AssetUpdateResponse.AppUpdate> {
        /**
         * Uses NONE, the constant for 0, as the identity value.
         */
        ProtoAdapter_AppUpdate() {
          super(ReaderProtos.AssetUpdateResponse.AppUpdate.class, Syntax.PROTO_2, ReaderProtos.AssetUpdateResponse.AppUpdate.fromValue(0));
        }

        /**
         * Delegates to the public lookup.
         */
        @Override protected ReaderProtos.AssetUpdateResponse.AppUpdate fromValue(int value) {
          return ReaderProtos.AssetUpdateResponse.AppUpdate.fromValue(value);
        }
      }
    }

    /**
     * Builder for the response.
     */
    public static final class Builder extends Message.Builder<ReaderProtos.AssetUpdateResponse, Builder> {
      /**
       * Never null after construction; decode adds to it directly.
       */
      public List<ReaderProtos.Asset> assets;

      public ReaderProtos.AssetUpdateResponse.AppUpdate app_update;

      /**
       * Starts with an empty mutable list so each decoded asset can be appended.
       */
      public Builder() {
        assets = Internal.newMutableList();
      }

      /**
       * Rejects a list that contains a null element. It keeps the caller's list without copying,
       * so if that list is unmodifiable, later adds through builder.assets will throw.
       */
      public Builder assets(List<ReaderProtos.Asset> assets) {
        Internal.checkElementsNotNull(assets);
        this.assets = assets;
        return this;
      }

      /**
       * Sets or clears the enum.
       */
      public Builder app_update(ReaderProtos.AssetUpdateResponse.AppUpdate app_update) {
        this.app_update = app_update;
        return this;
      }

      /**
       * The constructor copies the list, so the built message does not share it with this builder.
       */
      @Override
      public ReaderProtos.AssetUpdateResponse build() {
        return new ReaderProtos.AssetUpdateResponse(assets, app_update, super.buildUnknownFields());
      }
    }

    /**
     * Adapter for the response.
     */
    private static final class ProtoAdapter_AssetUpdateResponse extends ProtoAdapter<ReaderProtos.AssetUpdateResponse> {
      public ProtoAdapter_AssetUpdateResponse() {
        super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.AssetUpdateResponse.class, "type.googleapis.com/squareup.cardreader.protos.AssetUpdateResponse", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
      }

      /**
       * The repeated adapter sums each element's key, length and size. Assets of 10 and 20 encoded
       * bytes cost (1 + 1 + 10) + (1 + 1 + 20) = 34.
       */
      @Override
      public int encodedSize(ReaderProtos.AssetUpdateResponse value) {
        return ReaderProtos.Asset.ADAPTER.asRepeated().encodedSizeWithTag(1, value.assets)
            + ReaderProtos.AssetUpdateResponse.AppUpdate.ADAPTER.encodedSizeWithTag(2, value.app_update)
            + value.unknownFields().size();
      }

      /**
       * Elements in list order under tag 1, then the enum, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, ReaderProtos.AssetUpdateResponse value) throws IOException {
        ReaderProtos.Asset.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.assets);
        ReaderProtos.AssetUpdateResponse.AppUpdate.ADAPTER.encodeWithTag(writer, 2, value.app_update);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reverse path: unknown bytes, then the enum, then the list, so the forward order comes out.
       */
      @Override
      public void encode(ReverseProtoWriter writer, ReaderProtos.AssetUpdateResponse value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ReaderProtos.AssetUpdateResponse.AppUpdate.ADAPTER.encodeWithTag(writer, 2, value.app_update);
        ReaderProtos.Asset.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.assets);
      }

      /**
       * Fills the builder's own list while reading.
       */
      @Override
      public ReaderProtos.AssetUpdateResponse decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each tag-1 field appends one decoded Asset, so the list order follows the input
            // order.
            case 1: builder.assets.add(ReaderProtos.Asset.ADAPTER.decode(reader)); break;
            // An AppUpdate number with no constant is caught below.
            case 2: {
              try {
                builder.app_update(ReaderProtos.AssetUpdateResponse.AppUpdate.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // Keeps the number as an unknown varint under tag 2.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts each asset in the builder's list in place, then drops this message's unknown
       * fields.
       */
      @Override
      public ReaderProtos.AssetUpdateResponse redact(ReaderProtos.AssetUpdateResponse value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.assets, ReaderProtos.Asset.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The firmware update listener's messages from a reader hosted in another process.
   */
  public static final class FirmwareUpdateListener extends Message<ReaderProtos.FirmwareUpdateListener, ReaderProtos.FirmwareUpdateListener.Builder> {
    /**
     * Field-less container whose nested types are the listener's messages.
     */
    public static final ProtoAdapter<ReaderProtos.FirmwareUpdateListener> ADAPTER = new ProtoAdapter_FirmwareUpdateListener();

    private static final long serialVersionUID = 0L;

    /**
     * Builds an instance with no unknown fields.
     */
    public FirmwareUpdateListener() {
      this(ByteString.EMPTY);
    }

    /**
     * Keeps the unknown bytes that were given.
     */
    public FirmwareUpdateListener(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * Seeds a builder with the unknown bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality rests on the unknown bytes alone.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FirmwareUpdateListener)) return false;
      FirmwareUpdateListener o = (FirmwareUpdateListener) other;
      return unknownFields().equals(o.unknownFields());
    }

    /**
     * Caches the unknown bytes' hash.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        hashCode = result;
      }
      return result;
    }

    /**
     * Always FirmwareUpdateListener{}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "FirmwareUpdateListener{").append('}').toString();
    }

    /**
     * The reader's comms protocol versions, as the server's asset update request carries them.
     */
    public static final class CommsProtocolVersion extends Message<ReaderProtos.FirmwareUpdateListener.CommsProtocolVersion, ReaderProtos.FirmwareUpdateListener.CommsProtocolVersion.Builder> {
      /**
       * One shared adapter for the version message.
       */
      public static final ProtoAdapter<ReaderProtos.FirmwareUpdateListener.CommsProtocolVersion> ADAPTER = new ProtoAdapter_CommsProtocolVersion();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, int32.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      public final Integer transport;

      /**
       * Tag 2, int32.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      public final Integer app;

      /**
       * Tag 3, int32; the name is kept as it stands.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      public final Integer ep;

      /**
       * Delegates with no unknown fields.
       */
      public CommsProtocolVersion(Integer transport, Integer app, Integer ep) {
        this(transport, app, ep, ByteString.EMPTY);
      }

      /**
       * Stores the three numbers as given.
       */
      public CommsProtocolVersion(Integer transport, Integer app, Integer ep, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.transport = transport;
        this.app = app;
        this.ep = ep;
      }

      /**
       * Copies the numbers and the unknown bytes into a builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.transport = transport;
        builder.app = app;
        builder.ep = ep;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Compares the three values by value.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CommsProtocolVersion)) return false;
        CommsProtocolVersion o = (CommsProtocolVersion) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(transport, o.transport)
            && Internal.equals(app, o.app)
            && Internal.equals(ep, o.ep);
      }

      /**
       * Integer hashes are the values themselves, so versions 1, 2, 3 with unknown hash u give ((u
       * * 37 + 1) * 37 + 2) * 37 + 3.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (transport != null ? transport.hashCode() : 0);
          result = result * 37 + (app != null ? app.hashCode() : 0);
          result = result * 37 + (ep != null ? ep.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints the present versions in tag order.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (transport != null) builder.append(", transport=").append(transport);
        if (app != null) builder.append(", app=").append(app);
        if (ep != null) builder.append(", ep=").append(ep);
        return builder.replace(0, 2, "CommsProtocolVersion{").append('}').toString();
      }

      /**
       * Builder with three nullable numbers.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.FirmwareUpdateListener.CommsProtocolVersion, Builder> {
        public Integer transport;

        public Integer app;

        public Integer ep;

        public Builder() {
        }

        public Builder transport(Integer transport) {
          this.transport = transport;
          return this;
        }

        public Builder app(Integer app) {
          this.app = app;
          return this;
        }

        public Builder ep(Integer ep) {
          this.ep = ep;
          return this;
        }

        /**
         * Builds a new version message.
         */
        @Override
        public ReaderProtos.FirmwareUpdateListener.CommsProtocolVersion build() {
          return new ReaderProtos.FirmwareUpdateListener.CommsProtocolVersion(transport, app, ep, super.buildUnknownFields());
        }
      }

      /**
       * Adapter for the versions.
       */
      private static final class ProtoAdapter_CommsProtocolVersion extends ProtoAdapter<ReaderProtos.FirmwareUpdateListener.CommsProtocolVersion> {
        public ProtoAdapter_CommsProtocolVersion() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.FirmwareUpdateListener.CommsProtocolVersion.class, "type.googleapis.com/squareup.cardreader.protos.FirmwareUpdateListener.CommsProtocolVersion", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * Small non-negative versions cost 2 bytes each, so all three set cost 6.
         */
        @Override
        public int encodedSize(ReaderProtos.FirmwareUpdateListener.CommsProtocolVersion value) {
          return ProtoAdapter.INT32.encodedSizeWithTag(1, value.transport)
              + ProtoAdapter.INT32.encodedSizeWithTag(2, value.app)
              + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ep)
              + value.unknownFields().size();
        }

        /**
         * Tags 1 to 3, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.FirmwareUpdateListener.CommsProtocolVersion value) throws IOException {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.transport);
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.app);
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ep);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Reverse path with the same output.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.FirmwareUpdateListener.CommsProtocolVersion value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ep);
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.app);
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.transport);
        }

        /**
         * Reads the three numbers and keeps other tags as unknown.
         */
        @Override
        public ReaderProtos.FirmwareUpdateListener.CommsProtocolVersion decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.transport(ProtoAdapter.INT32.decode(reader)); break;
              case 2: builder.app(ProtoAdapter.INT32.decode(reader)); break;
              case 3: builder.ep(ProtoAdapter.INT32.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Drops the unknown fields.
         */
        @Override
        public ReaderProtos.FirmwareUpdateListener.CommsProtocolVersion redact(ReaderProtos.FirmwareUpdateListener.CommsProtocolVersion value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Field-less message; an instance carries only unknown fields.
     */
    public static final class OnFirmwareUpdateError extends Message<ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError, ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError.Builder> {
      public static final ProtoAdapter<ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError> ADAPTER = new ProtoAdapter_OnFirmwareUpdateError();

      private static final long serialVersionUID = 0L;

      /**
       * Builds an instance with no unknown fields.
       */
      public OnFirmwareUpdateError() {
        this(ByteString.EMPTY);
      }

      /**
       * Keeps the unknown bytes that were given.
       */
      public OnFirmwareUpdateError(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      /**
       * Seeds a builder with the unknown bytes.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equality rests on the unknown bytes alone.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OnFirmwareUpdateError)) return false;
        OnFirmwareUpdateError o = (OnFirmwareUpdateError) other;
        return unknownFields().equals(o.unknownFields());
      }

      /**
       * Caches the unknown bytes' hash.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          hashCode = result;
        }
        return result;
      }

      /**
       * Always OnFirmwareUpdateError{}.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "OnFirmwareUpdateError{").append('}').toString();
      }

      /**
       * The native firmware update result by number; the constants and numbers of {@code CrsFirmwareUpdateResult}.
       */
      public enum FirmwareUpdateResult implements WireEnum {
        /**
         * Wire number 0.
         */
        CRS_FWUP_RESULT_SUCCESS(0),

        /**
         * Wire number 1.
         */
        CRS_FWUP_RESULT_ERROR_UNKNOWN(1);

        /**
         * Created after the two constants.
         */
        public static final ProtoAdapter<ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError.FirmwareUpdateResult> ADAPTER = new ProtoAdapter_FirmwareUpdateResult();

        /**
         * The wire number for each constant.
         */
        private final int value;

        /**
         * Stores the declared number.
         */
        FirmwareUpdateResult(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError.FirmwareUpdateResult fromValue(int value) {
          // Only 0 and 1 map to constants; any other number gives null.
          switch (value) {
            case 0: return CRS_FWUP_RESULT_SUCCESS;
            case 1: return CRS_FWUP_RESULT_ERROR_UNKNOWN;
            default: return null;
          }
        }

        /**
         * Returns the wire number.
         */
        @Override
        public int getValue() {
          return value;
        }

        /**
         * Adapter for the result enum.
         */
        private static final class ProtoAdapter_FirmwareUpdateResult extends EnumAdapter<ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError.FirmwareUpdateResult> {
          /**
           * Uses CRS_FWUP_RESULT_SUCCESS, the constant for 0, as the identity value.
           */
          ProtoAdapter_FirmwareUpdateResult() {
            super(ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError.FirmwareUpdateResult.class, Syntax.PROTO_2, ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError.FirmwareUpdateResult.fromValue(0));
          }

          /**
           * Delegates to the public lookup.
           */
          @Override protected ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError.FirmwareUpdateResult fromValue(int value) {
            return ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError.FirmwareUpdateResult.fromValue(value);
          }
        }
      }

      /**
       * Builder holding only unknown fields.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError, Builder> {
        public Builder() {
        }

        /**
         * Builds a new instance.
         */
        @Override
        public ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError build() {
          return new ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError(super.buildUnknownFields());
        }
      }

      /**
       * Adapter for the field-less error message.
       */
      private static final class ProtoAdapter_OnFirmwareUpdateError extends ProtoAdapter<ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError> {
        public ProtoAdapter_OnFirmwareUpdateError() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError.class, "type.googleapis.com/squareup.cardreader.protos.FirmwareUpdateListener.OnFirmwareUpdateError", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * Zero unless unknown fields are held.
         */
        @Override
        public int encodedSize(ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError value) {
          return value.unknownFields().size();
        }

        /**
         * Writes only the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Same in reverse.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Keeps every tag as unknown.
         */
        @Override
        public ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Drops the unknown fields.
         */
        @Override
        public ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError redact(ReaderProtos.FirmwareUpdateListener.OnFirmwareUpdateError value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Builder for the container.
     */
    public static final class Builder extends Message.Builder<ReaderProtos.FirmwareUpdateListener, Builder> {
      public Builder() {
      }

      /**
       * Builds a new container.
       */
      @Override
      public ReaderProtos.FirmwareUpdateListener build() {
        return new ReaderProtos.FirmwareUpdateListener(super.buildUnknownFields());
      }
    }

    /**
     * Adapter for the container.
     */
    private static final class ProtoAdapter_FirmwareUpdateListener extends ProtoAdapter<ReaderProtos.FirmwareUpdateListener> {
      public ProtoAdapter_FirmwareUpdateListener() {
        super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.FirmwareUpdateListener.class, "type.googleapis.com/squareup.cardreader.protos.FirmwareUpdateListener", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
      }

      /**
       * Zero unless unknown fields are held.
       */
      @Override
      public int encodedSize(ReaderProtos.FirmwareUpdateListener value) {
        return value.unknownFields().size();
      }

      /**
       * Writes only the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, ReaderProtos.FirmwareUpdateListener value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Same in reverse.
       */
      @Override
      public void encode(ReverseProtoWriter writer, ReaderProtos.FirmwareUpdateListener value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Keeps every tag as unknown.
       */
      @Override
      public ReaderProtos.FirmwareUpdateListener decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Drops the unknown fields.
       */
      @Override
      public ReaderProtos.FirmwareUpdateListener redact(ReaderProtos.FirmwareUpdateListener value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The presenter listener's messages from a reader hosted in another process.
   */
  public static final class PresenterListener extends Message<ReaderProtos.PresenterListener, ReaderProtos.PresenterListener.Builder> {
    /**
     * One shared adapter for the presenter container.
     */
    public static final ProtoAdapter<ReaderProtos.PresenterListener> ADAPTER = new ProtoAdapter_PresenterListener();

    private static final long serialVersionUID = 0L;

    /**
     * Builds an instance with no unknown fields.
     */
    public PresenterListener() {
      this(ByteString.EMPTY);
    }

    /**
     * Keeps the unknown bytes that were given.
     */
    public PresenterListener(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * Seeds a builder with the unknown bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality rests on the unknown bytes alone.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PresenterListener)) return false;
      PresenterListener o = (PresenterListener) other;
      return unknownFields().equals(o.unknownFields());
    }

    /**
     * Caches the unknown bytes' hash.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        hashCode = result;
      }
      return result;
    }

    /**
     * Always PresenterListener{}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "PresenterListener{").append('}').toString();
    }

    /**
     * Field-less message; an instance carries only unknown fields.
     */
    public static final class OnSecureSessionError extends Message<ReaderProtos.PresenterListener.OnSecureSessionError, ReaderProtos.PresenterListener.OnSecureSessionError.Builder> {
      public static final ProtoAdapter<ReaderProtos.PresenterListener.OnSecureSessionError> ADAPTER = new ProtoAdapter_OnSecureSessionError();

      private static final long serialVersionUID = 0L;

      /**
       * Builds an instance with no unknown fields.
       */
      public OnSecureSessionError() {
        this(ByteString.EMPTY);
      }

      /**
       * Keeps the unknown bytes that were given.
       */
      public OnSecureSessionError(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      /**
       * Seeds a builder with the unknown bytes.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equality rests on the unknown bytes alone.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OnSecureSessionError)) return false;
        OnSecureSessionError o = (OnSecureSessionError) other;
        return unknownFields().equals(o.unknownFields());
      }

      /**
       * Caches the unknown bytes' hash.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          hashCode = result;
        }
        return result;
      }

      /**
       * Always OnSecureSessionError{}.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "OnSecureSessionError{").append('}').toString();
      }

      /**
       * The native secure session result by number; the constants and numbers of {@code CrSecureSessionResult}.
       */
      public enum SecureSessionResult implements WireEnum {
        /**
         * The only constant, wire number 0.
         */
        CR_SECURESESSION_FEATURE_RESULT_SUCCESS(0);

        /**
         * Created after the single constant.
         */
        public static final ProtoAdapter<ReaderProtos.PresenterListener.OnSecureSessionError.SecureSessionResult> ADAPTER = new ProtoAdapter_SecureSessionResult();

        /**
         * The wire number for the constant.
         */
        private final int value;

        /**
         * Stores the declared number.
         */
        SecureSessionResult(int value) {
          this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static ReaderProtos.PresenterListener.OnSecureSessionError.SecureSessionResult fromValue(int value) {
          // Only 0 maps to a constant; any other number gives null, so the adapter throws for it.
          switch (value) {
            case 0: return CR_SECURESESSION_FEATURE_RESULT_SUCCESS;
            default: return null;
          }
        }

        /**
         * Returns the wire number.
         */
        @Override
        public int getValue() {
          return value;
        }

        /**
         * Adapter for the secure session result.
         */
        private static final class ProtoAdapter_SecureSessionResult extends EnumAdapter<ReaderProtos.PresenterListener.OnSecureSessionError.SecureSessionResult> {
          /**
           * Uses the single constant as the identity value.
           */
          ProtoAdapter_SecureSessionResult() {
            super(ReaderProtos.PresenterListener.OnSecureSessionError.SecureSessionResult.class, Syntax.PROTO_2, ReaderProtos.PresenterListener.OnSecureSessionError.SecureSessionResult.fromValue(0));
          }

          /**
           * Delegates to the public lookup.
           */
          @Override protected ReaderProtos.PresenterListener.OnSecureSessionError.SecureSessionResult fromValue(int value) {
            return ReaderProtos.PresenterListener.OnSecureSessionError.SecureSessionResult.fromValue(value);
          }
        }
      }

      /**
       * Builder holding only unknown fields.
       */
      public static final class Builder extends Message.Builder<ReaderProtos.PresenterListener.OnSecureSessionError, Builder> {
        public Builder() {
        }

        /**
         * Builds a new instance.
         */
        @Override
        public ReaderProtos.PresenterListener.OnSecureSessionError build() {
          return new ReaderProtos.PresenterListener.OnSecureSessionError(super.buildUnknownFields());
        }
      }

      /**
       * Adapter for the field-less error.
       */
      private static final class ProtoAdapter_OnSecureSessionError extends ProtoAdapter<ReaderProtos.PresenterListener.OnSecureSessionError> {
        public ProtoAdapter_OnSecureSessionError() {
          super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.PresenterListener.OnSecureSessionError.class, "type.googleapis.com/squareup.cardreader.protos.PresenterListener.OnSecureSessionError", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
        }

        /**
         * Zero unless unknown fields are held.
         */
        @Override
        public int encodedSize(ReaderProtos.PresenterListener.OnSecureSessionError value) {
          return value.unknownFields().size();
        }

        /**
         * Writes only the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReaderProtos.PresenterListener.OnSecureSessionError value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Same in reverse.
         */
        @Override
        public void encode(ReverseProtoWriter writer, ReaderProtos.PresenterListener.OnSecureSessionError value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Keeps every tag as unknown.
         */
        @Override
        public ReaderProtos.PresenterListener.OnSecureSessionError decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Drops the unknown fields.
         */
        @Override
        public ReaderProtos.PresenterListener.OnSecureSessionError redact(ReaderProtos.PresenterListener.OnSecureSessionError value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Builder for the container.
     */
    public static final class Builder extends Message.Builder<ReaderProtos.PresenterListener, Builder> {
      public Builder() {
      }

      /**
       * Builds a new container.
       */
      @Override
      public ReaderProtos.PresenterListener build() {
        return new ReaderProtos.PresenterListener(super.buildUnknownFields());
      }
    }

    /**
     * Adapter for the container.
     */
    private static final class ProtoAdapter_PresenterListener extends ProtoAdapter<ReaderProtos.PresenterListener> {
      public ProtoAdapter_PresenterListener() {
        super(FieldEncoding.LENGTH_DELIMITED, ReaderProtos.PresenterListener.class, "type.googleapis.com/squareup.cardreader.protos.PresenterListener", Syntax.PROTO_2, null, "squareup/cardreader/protos/reader.proto");
      }

      /**
       * Zero unless unknown fields are held.
       */
      @Override
      public int encodedSize(ReaderProtos.PresenterListener value) {
        return value.unknownFields().size();
      }

      /**
       * Writes only the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, ReaderProtos.PresenterListener value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Same in reverse.
       */
      @Override
      public void encode(ReverseProtoWriter writer, ReaderProtos.PresenterListener value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Keeps every tag as unknown.
       */
      @Override
      public ReaderProtos.PresenterListener decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Drops the unknown fields, leaving an instance that encodes to zero bytes.
       */
      @Override
      public ReaderProtos.PresenterListener redact(ReaderProtos.PresenterListener value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
