/*
 * Defines an immutable protocol-buffer message on the Wire runtime. It carries a token, a version,
 * a name, a shared flag, two DateTime stamps, a second token and one nested Settings block.
 * Settings holds at most one of six variant messages. Register, Retail and Restaurant each group
 * several nested settings messages, while KDS, TerminalAPI and PaySDK declare no fields and carry
 * only unrecognised bytes. Each message's static ADAPTER decodes bytes tag by tag into a Builder
 * and calls build(), and it encodes by walking the same tags in ascending order and then appending
 * any unrecognised bytes. A value is never changed in place: newBuilder() copies it, setters
 * adjust the copy, and build() makes a new message; redact() takes the same path, recursing into
 * nested messages and dropping unknown bytes.
 */
package com.squareup.protos.roster.deviceprofile;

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
 * Every field is final and may be null, and null means absent on the wire. Equality, hashing,
 * encoding and toString each cover the eight declared fields plus the unknownFields bytes kept by
 * the Message base. The exception is toString, which leaves out the unknown bytes. So two profiles
 * decoded from inputs that differ only in an unrecognised field compare unequal, yet print the
 * same.
 */
public final class DeviceProfile extends Message<DeviceProfile, DeviceProfile.Builder> {
  /**
   * The single codec for this type. It is passed to the Message base by the constructor and used
   * by callers to encode and decode. The WireField annotations in this file name each field's
   * codec in the same ClassName#ADAPTER form, for example Settings#ADAPTER for tag 2.
   */
  public static final ProtoAdapter<DeviceProfile> ADAPTER = new ProtoAdapter_DeviceProfile();

  /**
   * Pins the Java serialization version to 0, so serialized instances stay compatible only while
   * this number stays the same.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Default for version when a reader wants to treat null as unset. The constructor does not apply
   * it: a profile built without a version keeps null and writes no tag 3.
   */
  public static final Long DEFAULT_VERSION = 0L;

  /**
   * Default for name; null fields are not replaced with it anywhere in this class.
   */
  public static final String DEFAULT_NAME = "";

  /**
   * Default for shared. It is distinct from null, which the encoder skips entirely.
   */
  public static final Boolean DEFAULT_SHARED = false;

  /**
   * Default for token, offered to readers of the field; the builder and decoder leave an absent
   * token null.
   */
  public static final String DEFAULT_TOKEN = "";

  /**
   * Default for request_token, likewise not substituted by build() or decode.
   */
  public static final String DEFAULT_REQUEST_TOKEN = "";

  /**
   * Tag 1, a length-delimited UTF-8 string. Its key byte is 1<<3|2 = 10, so a token of three ASCII
   * characters costs 1 key byte + 1 length byte + 3 bytes = 5 bytes in encodedSize.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  /**
   * Tag 2, the nested Settings message. If the input holds tag 2 twice, the later value replaces
   * the earlier one rather than merging with it, because decode just calls the setter again.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.roster.deviceprofile.DeviceProfile$Settings#ADAPTER"
  )
  public final Settings settings;

  /**
   * Tag 3, an unsigned varint. A value of 300 takes two payload bytes (0xAC 0x02) plus the
   * one-byte key 3<<3|0 = 24, three bytes in all. A negative Long is written as its 64-bit
   * two's-complement pattern, ten payload bytes, and reads back as the same negative value.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long version;

  /**
   * Tag 4, a string encoded like token; redact() copies it unchanged.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Tag 5, a boolean varint: the key 5<<3|0 = 40 plus one byte holding 0 or 1. A set flag costs
   * two bytes whichever value it has, while null costs none.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean shared;

  /**
   * Tag 6, a nested DateTime; redact() replaces it with DateTime.ADAPTER's redacted form.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime created_at;

  /**
   * Tag 7, handled exactly like created_at apart from its tag number.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime updated_at;

  /**
   * Tag 8, a string kept separate from tag 1. It is encoded, compared and hashed independently of
   * token.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String request_token;

  /**
   * For values built in code: starts with no unknown bytes, so encoding the result writes only the
   * declared tags that are non-null.
   */
  public DeviceProfile(String token, Settings settings, Long version, String name, Boolean shared,
      DateTime created_at, DateTime updated_at, String request_token) {
    this(token, settings, version, name, shared, created_at, updated_at, request_token, ByteString.EMPTY);
  }

  /**
   * The full constructor, used by build() and so by decode. It stores the references as given,
   * with no validation or defaulting. unknownFields holds the raw bytes of unrecognised tags,
   * which encode() writes back after the known fields.
   */
  public DeviceProfile(String token, Settings settings, Long version, String name, Boolean shared,
      DateTime created_at, DateTime updated_at, String request_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.settings = settings;
    this.version = version;
    this.name = name;
    this.shared = shared;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.request_token = request_token;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder; this is the only way to derive
   * a changed value. Nested Settings and DateTime values are shared by reference, not copied.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.settings = settings;
    builder.version = version;
    builder.name = name;
    builder.shared = shared;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.request_token = request_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Identity returns true at once, and any object that is not a DeviceProfile, null included,
   * returns false. The unknown bytes are compared first, then each field through Internal.equals,
   * which treats two nulls as equal. hashCode mixes the same nine parts, so equal values hash
   * alike.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceProfile)) return false;
    DeviceProfile o = (DeviceProfile) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(settings, o.settings)
        && Internal.equals(version, o.version)
        && Internal.equals(name, o.name)
        && Internal.equals(shared, o.shared)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(request_token, o.request_token);
  }

  /**
   * Computes the hash lazily and caches it in the hashCode field inherited from Message, where 0
   * means not yet computed. The hash starts from the unknown bytes' hash U, and each field is
   * folded in as result*37 + h, with null counting as 0. With only token set the result is U*37^8
   * + h(token)*37^7, in int arithmetic that wraps on overflow.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // A hash that really comes out as 0 is stored as 0, which still reads as not computed, so such
    // a value is recomputed on every call. The answer stays correct; it just is not memoised.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (settings != null ? settings.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (shared != null ? shared.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (request_token != null ? request_token.hashCode() : 0);
      // Concurrent callers may each compute and store the hash. They all produce the same int, so
      // whichever write lands last leaves the same value.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the non-null fields, each prefixed with a comma and space. Strings are printed as
   * they are, and nested messages use their own toString.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (settings != null) builder.append(", settings=").append(settings);
    if (version != null) builder.append(", version=").append(version);
    if (name != null) builder.append(", name=").append(name);
    if (shared != null) builder.append(", shared=").append(shared);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (request_token != null) builder.append(", request_token=").append(request_token);
    // Swaps the leading comma and space for the type name. With token t and version 3, the buffer
    // ", token=t, version=3" becomes "DeviceProfile{token=t, version=3}". With no field set the
    // buffer is empty, and StringBuilder.replace clamps the end index to the length, giving
    // "DeviceProfile{}".
    return builder.replace(0, 2, "DeviceProfile{").append('}').toString();
  }

  /**
   * A mutable accumulator with public fields; its setters return this for chaining. DeviceProfile
   * has no rules across fields, so build() accepts any mix of set and null fields.
   */
  public static final class Builder extends Message.Builder<DeviceProfile, Builder> {
    public String token;

    public Settings settings;

    public Long version;

    public String name;

    public Boolean shared;

    public DateTime created_at;

    public DateTime updated_at;

    public String request_token;

    public Builder() {
    }

    /**
     * Each setter only assigns. Passing null clears the field, so it is left out when the message
     * is encoded.
     */
    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder settings(Settings settings) {
      this.settings = settings;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder shared(Boolean shared) {
      this.shared = shared;
      return this;
    }

    public Builder created_at(DateTime created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(DateTime updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder request_token(String request_token) {
      this.request_token = request_token;
      return this;
    }

    /**
     * Builds the message from the current fields plus any unknown bytes that newBuilder or decode
     * added through addUnknownFields.
     */
    @Override
    public DeviceProfile build() {
      return new DeviceProfile(token, settings, version, name, shared, created_at, updated_at, request_token, super.buildUnknownFields());
    }
  }

  /**
   * The binary codec. encodedSize, encode and decode all use the same mapping of tags to fields (1
   * token through 8 request_token). A new field therefore has to be added to all three, to redact,
   * and also to the constructors, newBuilder, equals, hashCode and toString, or round trips and
   * comparisons will disagree.
   */
  private static final class ProtoAdapter_DeviceProfile extends ProtoAdapter<DeviceProfile> {
    public ProtoAdapter_DeviceProfile() {
      // LENGTH_DELIMITED makes an enclosing message write this value as a key, then the byte
      // length from encodedSize, then the body.
      super(FieldEncoding.LENGTH_DELIMITED, DeviceProfile.class);
    }

    /**
     * Adds up each field's tagged size plus the raw unknown bytes; null fields add nothing. The
     * total must equal exactly what encode() writes, because an enclosing message writes it as the
     * length prefix. Example: a three-character token (5 bytes) and version 300 (3 bytes), with
     * nothing else set, gives 8.
     */
    @Override
    public int encodedSize(DeviceProfile value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + Settings.ADAPTER.encodedSizeWithTag(2, value.settings)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.version)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.shared)
          + DateTime.ADAPTER.encodedSizeWithTag(6, value.created_at)
          + DateTime.ADAPTER.encodedSizeWithTag(7, value.updated_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.request_token)
          + value.unknownFields().size();
    }

    /**
     * Writes the known fields in ascending tag order, skipping nulls, then appends the unknown
     * bytes verbatim. An input that mixed unknown tags in among known ones therefore re-encodes
     * with the same content but with the unknown tags moved to the end.
     */
    @Override
    public void encode(ProtoWriter writer, DeviceProfile value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      Settings.ADAPTER.encodeWithTag(writer, 2, value.settings);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.shared);
      DateTime.ADAPTER.encodeWithTag(writer, 6, value.created_at);
      DateTime.ADAPTER.encodeWithTag(writer, 7, value.updated_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.request_token);
      // Without this line, unknown fields read by decode() would be lost on re-encoding while
      // still being counted by encodedSize, which would make the length prefix wrong.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag and value pairs until the message ends, sending each known tag to its builder
     * setter. When a tag appears twice, the last value wins, nested messages included. Tags that
     * never appear leave their builder fields null.
     */
    @Override
    public DeviceProfile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a marker for this nesting level. It has to be handed back to
      // endMessageAndGetUnknownFields once nextTag reports the end.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.settings(Settings.ADAPTER.decode(reader)); break;
          case 3: builder.version(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.shared(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.created_at(DateTime.ADAPTER.decode(reader)); break;
          case 7: builder.updated_at(DateTime.ADAPTER.decode(reader)); break;
          case 8: builder.request_token(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read off the stream and buffered by the reader instead of being
          // rejected. Fields this class does not declare therefore survive a decode followed by an
          // encode.
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Gathers the bytes buffered for unknown tags at this level and attaches them before
      // building; leaving this out would drop them without notice.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy in which settings, created_at and updated_at have been replaced by their
     * adapters' redacted forms. The five scalar fields are copied unchanged, and the null checks
     * keep absent nested fields null.
     */
    @Override
    public DeviceProfile redact(DeviceProfile value) {
      Builder builder = value.newBuilder();
      if (builder.settings != null) builder.settings = Settings.ADAPTER.redact(builder.settings);
      if (builder.created_at != null) builder.created_at = DateTime.ADAPTER.redact(builder.created_at);
      if (builder.updated_at != null) builder.updated_at = DateTime.ADAPTER.redact(builder.updated_at);
      // With the unknown bytes cleared, the redacted value carries only declared fields, so it can
      // differ from the input even when no nested field changed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Holds at most one of six variants. The constructor enforces this, and each builder setter
   * keeps it by clearing the other five. Having all six null is allowed: it encodes as a body made
   * only of unknown bytes, or as an empty body when there are none.
   */
  public static final class Settings extends Message<Settings, Settings.Builder> {
    public static final ProtoAdapter<Settings> ADAPTER = new ProtoAdapter_Settings();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 variant; select it with Builder.register.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.roster.deviceprofile.DeviceProfile$Settings$Register#ADAPTER"
    )
    public final Register register;

    /**
     * Tag 2 variant; select it with Builder.retail.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.roster.deviceprofile.DeviceProfile$Settings$Retail#ADAPTER"
    )
    public final Retail retail;

    /**
     * Tag 3 variant; select it with Builder.restaurant.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.roster.deviceprofile.DeviceProfile$Settings$Restaurant#ADAPTER"
    )
    public final Restaurant restaurant;

    /**
     * Tag 12 variant. Its key 12<<3|2 = 98 fits in one byte, so an empty PaySDK here costs 2
     * bytes: the key and a zero length.
     */
    @WireField(
        tag = 12,
        adapter = "com.squareup.protos.roster.deviceprofile.DeviceProfile$Settings$PaySDK#ADAPTER"
    )
    public final PaySDK pay_sdk;

    /**
     * Tag 15 variant. Its key 15<<3|2 = 122 is the largest that fits in one byte, so an empty
     * TerminalAPI costs 2 bytes.
     */
    @WireField(
        tag = 15,
        adapter = "com.squareup.protos.roster.deviceprofile.DeviceProfile$Settings$TerminalAPI#ADAPTER"
    )
    public final TerminalAPI terminal_api;

    /**
     * Tag 16 variant. Its key 16<<3|2 = 130 is over 127 and needs two varint bytes, so an empty
     * KDS costs 3 bytes.
     */
    @WireField(
        tag = 16,
        adapter = "com.squareup.protos.roster.deviceprofile.DeviceProfile$Settings$KDS#ADAPTER"
    )
    public final KDS kds;

    /**
     * Starts with no unknown bytes; the arguments still pass through the one-variant check in the
     * full constructor.
     */
    public Settings(Register register, Retail retail, Restaurant restaurant, PaySDK pay_sdk,
        TerminalAPI terminal_api, KDS kds) {
      this(register, retail, restaurant, pay_sdk, terminal_api, kds, ByteString.EMPTY);
    }

    /**
     * Throws IllegalArgumentException when two or more variants are non-null, for example register
     * and kds together. decode cannot reach this, because its setters clear the others. A Builder
     * whose public fields were assigned directly can reach it.
     */
    public Settings(Register register, Retail retail, Restaurant restaurant, PaySDK pay_sdk,
        TerminalAPI terminal_api, KDS kds, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // countNonNull counts the non-null arguments, so a count of 0 or 1 passes and 2 or more
      // fails.
      if (Internal.countNonNull(register, retail, restaurant, pay_sdk, terminal_api, kds) > 1) {
        throw new IllegalArgumentException("at most one of register, retail, restaurant, pay_sdk, terminal_api, kds may be non-null");
      }
      this.register = register;
      this.retail = retail;
      this.restaurant = restaurant;
      this.pay_sdk = pay_sdk;
      this.terminal_api = terminal_api;
      this.kds = kds;
    }

    /**
     * Copies the variant fields and the unknown bytes by direct assignment, which bypasses the
     * clearing setters. The source already holds at most one non-null variant, so build() on an
     * unchanged copy passes the check.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.register = register;
      builder.retail = retail;
      builder.restaurant = restaurant;
      builder.pay_sdk = pay_sdk;
      builder.terminal_api = terminal_api;
      builder.kds = kds;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares all six variant slots and the unknown bytes. Two Settings holding different
     * variants are unequal, because the slot that is set in one is null in the other.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Settings)) return false;
      Settings o = (Settings) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(register, o.register)
          && Internal.equals(retail, o.retail)
          && Internal.equals(restaurant, o.restaurant)
          && Internal.equals(pay_sdk, o.pay_sdk)
          && Internal.equals(terminal_api, o.terminal_api)
          && Internal.equals(kds, o.kds);
    }

    /**
     * Uses the same cached multiply-by-37 scheme as DeviceProfile over the six slots in
     * declaration order. With only kds set, the result is U*37^6 + h(kds).
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (register != null ? register.hashCode() : 0);
        result = result * 37 + (retail != null ? retail.hashCode() : 0);
        result = result * 37 + (restaurant != null ? restaurant.hashCode() : 0);
        result = result * 37 + (pay_sdk != null ? pay_sdk.hashCode() : 0);
        result = result * 37 + (terminal_api != null ? terminal_api.hashCode() : 0);
        result = result * 37 + (kds != null ? kds.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * At most one variant can be non-null, so this prints at most one entry. For example it gives
     * "Settings{kds=KDS{}}", or "Settings{}" when no variant is set.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (register != null) builder.append(", register=").append(register);
      if (retail != null) builder.append(", retail=").append(retail);
      if (restaurant != null) builder.append(", restaurant=").append(restaurant);
      if (pay_sdk != null) builder.append(", pay_sdk=").append(pay_sdk);
      if (terminal_api != null) builder.append(", terminal_api=").append(terminal_api);
      if (kds != null) builder.append(", kds=").append(kds);
      return builder.replace(0, 2, "Settings{").append('}').toString();
    }

    /**
     * A variant with no declared fields: all of its content is its unknown bytes. Choosing it
     * still matters, because a non-null KDS is written as tag 16 with a zero length and decodes
     * back as a non-null KDS, so Settings keeps the choice across a round trip.
     */
    public static final class KDS extends Message<KDS, KDS.Builder> {
      public static final ProtoAdapter<KDS> ADAPTER = new ProtoAdapter_KDS();

      private static final long serialVersionUID = 0L;

      /**
       * Creates an instance with no content; use it to select this variant.
       */
      public KDS() {
        this(ByteString.EMPTY);
      }

      /**
       * Used by build() to attach the unknown bytes that decode kept.
       */
      public KDS(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      /**
       * Copies only the unknown bytes, since there are no fields to copy.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equality rests on the unknown bytes alone, so any two instances made with the no-argument
       * constructor are equal.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof KDS)) return false;
        KDS o = (KDS) other;
        return Internal.equals(unknownFields(), o.unknownFields());
      }

      /**
       * Unlike the messages that have fields, this one does not cache: each call delegates to the
       * unknown bytes' hash.
       */
      @Override
      public int hashCode() {
        return unknownFields().hashCode();
      }

      /**
       * The buffer is always empty here, so replace(0, 2, ...) gives exactly "KDS{}"; the unknown
       * bytes are not printed.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "KDS{").append('}').toString();
      }

      /**
       * Carries only the unknown bytes added through addUnknownFields.
       */
      public static final class Builder extends Message.Builder<KDS, Builder> {
        public Builder() {
        }

        @Override
        public KDS build() {
          return new KDS(super.buildUnknownFields());
        }
      }

      /**
       * Codec whose whole body is the unknown bytes.
       */
      private static final class ProtoAdapter_KDS extends ProtoAdapter<KDS> {
        public ProtoAdapter_KDS() {
          super(FieldEncoding.LENGTH_DELIMITED, KDS.class);
        }

        /**
         * The size is just the unknown bytes, 0 when there are none. The enclosing Settings adds
         * the key and the length prefix.
         */
        @Override
        public int encodedSize(KDS value) {
          return value.unknownFields().size();
        }

        /**
         * Writes the kept bytes back unchanged, so a decode followed by an encode gives the same
         * body.
         */
        @Override
        public void encode(ProtoWriter writer, KDS value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Every tag falls to the default branch, so all content is buffered as unknown and handed
         * back by build().
         */
        @Override
        public KDS decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                reader.readUnknownField(tag);
                break;
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Drops the unknown bytes, so every redacted KDS equals new KDS().
         */
        @Override
        public KDS redact(KDS value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Shaped like KDS, with no declared fields and content held only in unknown bytes. It is
     * selected in Settings as tag 15.
     */
    public static final class TerminalAPI extends Message<TerminalAPI, TerminalAPI.Builder> {
      public static final ProtoAdapter<TerminalAPI> ADAPTER = new ProtoAdapter_TerminalAPI();

      private static final long serialVersionUID = 0L;

      /**
       * An empty instance, the usual way to select this variant.
       */
      public TerminalAPI() {
        this(ByteString.EMPTY);
      }

      /**
       * Attaches unknown bytes kept by decode.
       */
      public TerminalAPI(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      /**
       * Copies only the unknown bytes.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Two instances are equal exactly when their unknown bytes match.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TerminalAPI)) return false;
        TerminalAPI o = (TerminalAPI) other;
        return Internal.equals(unknownFields(), o.unknownFields());
      }

      /**
       * Recomputed on each call from the unknown bytes.
       */
      @Override
      public int hashCode() {
        return unknownFields().hashCode();
      }

      /**
       * Always gives "TerminalAPI{}", whatever unknown bytes the instance carries.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "TerminalAPI{").append('}').toString();
      }

      /**
       * Holds nothing but the unknown bytes added before build().
       */
      public static final class Builder extends Message.Builder<TerminalAPI, Builder> {
        public Builder() {
        }

        @Override
        public TerminalAPI build() {
          return new TerminalAPI(super.buildUnknownFields());
        }
      }

      /**
       * Codec that treats the whole body as unknown bytes.
       */
      private static final class ProtoAdapter_TerminalAPI extends ProtoAdapter<TerminalAPI> {
        public ProtoAdapter_TerminalAPI() {
          super(FieldEncoding.LENGTH_DELIMITED, TerminalAPI.class);
        }

        /**
         * Just the unknown bytes' length; the enclosing Settings adds the tag-15 key and the
         * length.
         */
        @Override
        public int encodedSize(TerminalAPI value) {
          return value.unknownFields().size();
        }

        /**
         * Writes the kept body back verbatim.
         */
        @Override
        public void encode(ProtoWriter writer, TerminalAPI value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * The switch has no case labels, so every tag goes to readUnknownField and is kept.
         */
        @Override
        public TerminalAPI decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                reader.readUnknownField(tag);
                break;
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * The result always equals new TerminalAPI().
         */
        @Override
        public TerminalAPI redact(TerminalAPI value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Another variant with no fields and only unknown bytes, selected in Settings under tag 12.
     */
    public static final class PaySDK extends Message<PaySDK, PaySDK.Builder> {
      public static final ProtoAdapter<PaySDK> ADAPTER = new ProtoAdapter_PaySDK();

      private static final long serialVersionUID = 0L;

      /**
       * An empty instance for selecting this variant.
       */
      public PaySDK() {
        this(ByteString.EMPTY);
      }

      /**
       * Attaches unknown bytes gathered by decode.
       */
      public PaySDK(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      /**
       * Copies the unknown bytes into a new builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Compares the unknown bytes only.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PaySDK)) return false;
        PaySDK o = (PaySDK) other;
        return Internal.equals(unknownFields(), o.unknownFields());
      }

      /**
       * Not cached; delegates on every call.
       */
      @Override
      public int hashCode() {
        return unknownFields().hashCode();
      }

      /**
       * Always gives "PaySDK{}".
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "PaySDK{").append('}').toString();
      }

      /**
       * Accumulates unknown bytes only.
       */
      public static final class Builder extends Message.Builder<PaySDK, Builder> {
        public Builder() {
        }

        @Override
        public PaySDK build() {
          return new PaySDK(super.buildUnknownFields());
        }
      }

      /**
       * Codec with no known tags.
       */
      private static final class ProtoAdapter_PaySDK extends ProtoAdapter<PaySDK> {
        public ProtoAdapter_PaySDK() {
          super(FieldEncoding.LENGTH_DELIMITED, PaySDK.class);
        }

        /**
         * The size equals the unknown bytes' length.
         */
        @Override
        public int encodedSize(PaySDK value) {
          return value.unknownFields().size();
        }

        /**
         * Writes the unknown bytes unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, PaySDK value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Buffers every tag as unknown so that re-encoding gives back the same body.
         */
        @Override
        public PaySDK decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              default: {
                reader.readUnknownField(tag);
                break;
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Clears the unknown bytes, so the result always equals new PaySDK().
         */
        @Override
        public PaySDK redact(PaySDK value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Twelve optional nested settings messages under tags 1 to 12, with no checks between them. It
     * shares field types with Retail and Register but not always their tag numbers:
     * customer_management is tag 6 here and in Register but tag 3 in Retail. The three codecs are
     * therefore not interchangeable.
     */
    public static final class Restaurant extends Message<Restaurant, Restaurant.Builder> {
      public static final ProtoAdapter<Restaurant> ADAPTER = new ProtoAdapter_Restaurant();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, the same type and number in all three variants.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.roster.deviceprofile.CashManagementSettings#ADAPTER"
      )
      public final CashManagementSettings cash_management;

      /**
       * Tag 2, also shared with Retail and Register.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.roster.deviceprofile.CheckoutSettings#ADAPTER"
      )
      public final CheckoutSettings checkout;

      /**
       * Tag 3 here and in Register, but tag 4 in Retail.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.protos.roster.deviceprofile.EmployeeManagementSettings#ADAPTER"
      )
      public final EmployeeManagementSettings employee_management;

      /**
       * Tag 4, present in Restaurant and Register only.
       */
      @WireField(
          tag = 4,
          adapter = "com.squareup.protos.roster.deviceprofile.OpenTicketSettings#ADAPTER"
      )
      public final OpenTicketSettings open_tickets;

      /**
       * Tag 5 here and in Register, tag 6 in Retail.
       */
      @WireField(
          tag = 5,
          adapter = "com.squareup.protos.roster.deviceprofile.TippingSettings#ADAPTER"
      )
      public final TippingSettings tipping;

      /**
       * Tag 6; the same message type sits at tag 3 in Retail.
       */
      @WireField(
          tag = 6,
          adapter = "com.squareup.protos.roster.deviceprofile.CustomerManagementSettings#ADAPTER"
      )
      public final CustomerManagementSettings customer_management;

      /**
       * Tag 7, the last tag that Restaurant shares with Register.
       */
      @WireField(
          tag = 7,
          adapter = "com.squareup.protos.roster.deviceprofile.SeatingSettings#ADAPTER"
      )
      public final SeatingSettings seating;

      /**
       * Tag 8, from here on only in Restaurant. A Register decoding this body keeps tags 8 to 12
       * as unknown bytes.
       */
      @WireField(
          tag = 8,
          adapter = "com.squareup.protos.roster.deviceprofile.CourseManagementSettings#ADAPTER"
      )
      public final CourseManagementSettings course_management;

      /**
       * Tag 9, a nested floor plan message.
       */
      @WireField(
          tag = 9,
          adapter = "com.squareup.protos.roster.deviceprofile.FloorPlanSettings#ADAPTER"
      )
      public final FloorPlanSettings floor_plan;

      /**
       * Deprecated only in the Java API: the field is still read, written, compared, hashed and
       * redacted like the rest.
       */
      @Deprecated
      @WireField(
          tag = 10,
          adapter = "com.squareup.protos.roster.deviceprofile.AutoGratuitySettings#ADAPTER"
      )
      public final AutoGratuitySettings auto_gratuity;

      /**
       * Tag 11 is named theme but has the type AppearanceSettings; that name is what toString and
       * the builder setter use.
       */
      @WireField(
          tag = 11,
          adapter = "com.squareup.protos.roster.deviceprofile.AppearanceSettings#ADAPTER"
      )
      public final AppearanceSettings theme;

      /**
       * Tag 12, the highest tag in this message.
       */
      @WireField(
          tag = 12,
          adapter = "com.squareup.protos.roster.deviceprofile.OrderHubSettings#ADAPTER"
      )
      public final OrderHubSettings order_hub;

      /**
       * Starts with no unknown bytes; the twelve arguments are taken in tag order.
       */
      public Restaurant(CashManagementSettings cash_management, CheckoutSettings checkout,
          EmployeeManagementSettings employee_management, OpenTicketSettings open_tickets,
          TippingSettings tipping, CustomerManagementSettings customer_management,
          SeatingSettings seating, CourseManagementSettings course_management,
          FloorPlanSettings floor_plan, AutoGratuitySettings auto_gratuity,
          AppearanceSettings theme, OrderHubSettings order_hub) {
        this(cash_management, checkout, employee_management, open_tickets, tipping, customer_management, seating, course_management, floor_plan, auto_gratuity, theme, order_hub, ByteString.EMPTY);
      }

      /**
       * Stores the twelve references without validation; any of them may be null.
       */
      public Restaurant(CashManagementSettings cash_management, CheckoutSettings checkout,
          EmployeeManagementSettings employee_management, OpenTicketSettings open_tickets,
          TippingSettings tipping, CustomerManagementSettings customer_management,
          SeatingSettings seating, CourseManagementSettings course_management,
          FloorPlanSettings floor_plan, AutoGratuitySettings auto_gratuity,
          AppearanceSettings theme, OrderHubSettings order_hub, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cash_management = cash_management;
        this.checkout = checkout;
        this.employee_management = employee_management;
        this.open_tickets = open_tickets;
        this.tipping = tipping;
        this.customer_management = customer_management;
        this.seating = seating;
        this.course_management = course_management;
        this.floor_plan = floor_plan;
        this.auto_gratuity = auto_gratuity;
        this.theme = theme;
        this.order_hub = order_hub;
      }

      /**
       * Copies all twelve fields and the unknown bytes; nested messages are shared by reference.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cash_management = cash_management;
        builder.checkout = checkout;
        builder.employee_management = employee_management;
        builder.open_tickets = open_tickets;
        builder.tipping = tipping;
        builder.customer_management = customer_management;
        builder.seating = seating;
        builder.course_management = course_management;
        builder.floor_plan = floor_plan;
        builder.auto_gratuity = auto_gratuity;
        builder.theme = theme;
        builder.order_hub = order_hub;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Compares the unknown bytes, then the twelve fields in tag order with Internal.equals.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Restaurant)) return false;
        Restaurant o = (Restaurant) other;
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(cash_management, o.cash_management)
            && Internal.equals(checkout, o.checkout)
            && Internal.equals(employee_management, o.employee_management)
            && Internal.equals(open_tickets, o.open_tickets)
            && Internal.equals(tipping, o.tipping)
            && Internal.equals(customer_management, o.customer_management)
            && Internal.equals(seating, o.seating)
            && Internal.equals(course_management, o.course_management)
            && Internal.equals(floor_plan, o.floor_plan)
            && Internal.equals(auto_gratuity, o.auto_gratuity)
            && Internal.equals(theme, o.theme)
            && Internal.equals(order_hub, o.order_hub);
      }

      /**
       * Cached like the other hashes. With only theme set, the 11th of the 12 fields, the result
       * is U*37^12 + h(theme)*37.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (cash_management != null ? cash_management.hashCode() : 0);
          result = result * 37 + (checkout != null ? checkout.hashCode() : 0);
          result = result * 37 + (employee_management != null ? employee_management.hashCode() : 0);
          result = result * 37 + (open_tickets != null ? open_tickets.hashCode() : 0);
          result = result * 37 + (tipping != null ? tipping.hashCode() : 0);
          result = result * 37 + (customer_management != null ? customer_management.hashCode() : 0);
          result = result * 37 + (seating != null ? seating.hashCode() : 0);
          result = result * 37 + (course_management != null ? course_management.hashCode() : 0);
          result = result * 37 + (floor_plan != null ? floor_plan.hashCode() : 0);
          result = result * 37 + (auto_gratuity != null ? auto_gratuity.hashCode() : 0);
          result = result * 37 + (theme != null ? theme.hashCode() : 0);
          result = result * 37 + (order_hub != null ? order_hub.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * For example, with only seating and order_hub set it prints "Restaurant{seating=...,
       * order_hub=...}", each part using the nested message's toString.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cash_management != null) builder.append(", cash_management=").append(cash_management);
        if (checkout != null) builder.append(", checkout=").append(checkout);
        if (employee_management != null) builder.append(", employee_management=").append(employee_management);
        if (open_tickets != null) builder.append(", open_tickets=").append(open_tickets);
        if (tipping != null) builder.append(", tipping=").append(tipping);
        if (customer_management != null) builder.append(", customer_management=").append(customer_management);
        if (seating != null) builder.append(", seating=").append(seating);
        if (course_management != null) builder.append(", course_management=").append(course_management);
        if (floor_plan != null) builder.append(", floor_plan=").append(floor_plan);
        if (auto_gratuity != null) builder.append(", auto_gratuity=").append(auto_gratuity);
        if (theme != null) builder.append(", theme=").append(theme);
        if (order_hub != null) builder.append(", order_hub=").append(order_hub);
        return builder.replace(0, 2, "Restaurant{").append('}').toString();
      }

      /**
       * Public fields plus chaining setters; build() does no validation for this message.
       */
      public static final class Builder extends Message.Builder<Restaurant, Builder> {
        public CashManagementSettings cash_management;

        public CheckoutSettings checkout;

        public EmployeeManagementSettings employee_management;

        public OpenTicketSettings open_tickets;

        public TippingSettings tipping;

        public CustomerManagementSettings customer_management;

        public SeatingSettings seating;

        public CourseManagementSettings course_management;

        public FloorPlanSettings floor_plan;

        public AutoGratuitySettings auto_gratuity;

        public AppearanceSettings theme;

        public OrderHubSettings order_hub;

        public Builder() {
        }

        public Builder cash_management(CashManagementSettings cash_management) {
          this.cash_management = cash_management;
          return this;
        }

        public Builder checkout(CheckoutSettings checkout) {
          this.checkout = checkout;
          return this;
        }

        public Builder employee_management(EmployeeManagementSettings employee_management) {
          this.employee_management = employee_management;
          return this;
        }

        public Builder open_tickets(OpenTicketSettings open_tickets) {
          this.open_tickets = open_tickets;
          return this;
        }

        public Builder tipping(TippingSettings tipping) {
          this.tipping = tipping;
          return this;
        }

        public Builder customer_management(CustomerManagementSettings customer_management) {
          this.customer_management = customer_management;
          return this;
        }

        public Builder seating(SeatingSettings seating) {
          this.seating = seating;
          return this;
        }

        public Builder course_management(CourseManagementSettings course_management) {
          this.course_management = course_management;
          return this;
        }

        public Builder floor_plan(FloorPlanSettings floor_plan) {
          this.floor_plan = floor_plan;
          return this;
        }

        /**
         * Deprecated to match the field; it still assigns as usual.
         */
        @Deprecated
        public Builder auto_gratuity(AutoGratuitySettings auto_gratuity) {
          this.auto_gratuity = auto_gratuity;
          return this;
        }

        public Builder theme(AppearanceSettings theme) {
          this.theme = theme;
          return this;
        }

        public Builder order_hub(OrderHubSettings order_hub) {
          this.order_hub = order_hub;
          return this;
        }

        /**
         * Passes the twelve fields in constructor order along with the gathered unknown bytes.
         */
        @Override
        public Restaurant build() {
          return new Restaurant(cash_management, checkout, employee_management, open_tickets, tipping, customer_management, seating, course_management, floor_plan, auto_gratuity, theme, order_hub, super.buildUnknownFields());
        }
      }

      /**
       * The codec, mapping tags 1 to 12 to the fields above.
       */
      private static final class ProtoAdapter_Restaurant extends ProtoAdapter<Restaurant> {
        public ProtoAdapter_Restaurant() {
          super(FieldEncoding.LENGTH_DELIMITED, Restaurant.class);
        }

        /**
         * The sum of the tagged sizes of the twelve fields plus the unknown bytes. An empty nested
         * message still adds 2 bytes (key and zero length), because only null fields add nothing.
         */
        @Override
        public int encodedSize(Restaurant value) {
          return CashManagementSettings.ADAPTER.encodedSizeWithTag(1, value.cash_management)
              + CheckoutSettings.ADAPTER.encodedSizeWithTag(2, value.checkout)
              + EmployeeManagementSettings.ADAPTER.encodedSizeWithTag(3, value.employee_management)
              + OpenTicketSettings.ADAPTER.encodedSizeWithTag(4, value.open_tickets)
              + TippingSettings.ADAPTER.encodedSizeWithTag(5, value.tipping)
              + CustomerManagementSettings.ADAPTER.encodedSizeWithTag(6, value.customer_management)
              + SeatingSettings.ADAPTER.encodedSizeWithTag(7, value.seating)
              + CourseManagementSettings.ADAPTER.encodedSizeWithTag(8, value.course_management)
              + FloorPlanSettings.ADAPTER.encodedSizeWithTag(9, value.floor_plan)
              + AutoGratuitySettings.ADAPTER.encodedSizeWithTag(10, value.auto_gratuity)
              + AppearanceSettings.ADAPTER.encodedSizeWithTag(11, value.theme)
              + OrderHubSettings.ADAPTER.encodedSizeWithTag(12, value.order_hub)
              + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 12 in order, skipping nulls, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, Restaurant value) throws IOException {
          CashManagementSettings.ADAPTER.encodeWithTag(writer, 1, value.cash_management);
          CheckoutSettings.ADAPTER.encodeWithTag(writer, 2, value.checkout);
          EmployeeManagementSettings.ADAPTER.encodeWithTag(writer, 3, value.employee_management);
          OpenTicketSettings.ADAPTER.encodeWithTag(writer, 4, value.open_tickets);
          TippingSettings.ADAPTER.encodeWithTag(writer, 5, value.tipping);
          CustomerManagementSettings.ADAPTER.encodeWithTag(writer, 6, value.customer_management);
          SeatingSettings.ADAPTER.encodeWithTag(writer, 7, value.seating);
          CourseManagementSettings.ADAPTER.encodeWithTag(writer, 8, value.course_management);
          FloorPlanSettings.ADAPTER.encodeWithTag(writer, 9, value.floor_plan);
          AutoGratuitySettings.ADAPTER.encodeWithTag(writer, 10, value.auto_gratuity);
          AppearanceSettings.ADAPTER.encodeWithTag(writer, 11, value.theme);
          OrderHubSettings.ADAPTER.encodeWithTag(writer, 12, value.order_hub);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Sends each known tag to its setter, with the last occurrence winning. Tags 13 and above
         * go to unknown bytes.
         */
        @Override
        public Restaurant decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.cash_management(CashManagementSettings.ADAPTER.decode(reader)); break;
              case 2: builder.checkout(CheckoutSettings.ADAPTER.decode(reader)); break;
              case 3: builder.employee_management(EmployeeManagementSettings.ADAPTER.decode(reader)); break;
              case 4: builder.open_tickets(OpenTicketSettings.ADAPTER.decode(reader)); break;
              case 5: builder.tipping(TippingSettings.ADAPTER.decode(reader)); break;
              case 6: builder.customer_management(CustomerManagementSettings.ADAPTER.decode(reader)); break;
              case 7: builder.seating(SeatingSettings.ADAPTER.decode(reader)); break;
              case 8: builder.course_management(CourseManagementSettings.ADAPTER.decode(reader)); break;
              case 9: builder.floor_plan(FloorPlanSettings.ADAPTER.decode(reader)); break;
              case 10: builder.auto_gratuity(AutoGratuitySettings.ADAPTER.decode(reader)); break;
              case 11: builder.theme(AppearanceSettings.ADAPTER.decode(reader)); break;
              case 12: builder.order_hub(OrderHubSettings.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
                break;
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Redacts each non-null nested field through its own adapter and drops the unknown bytes;
         * fields that are null stay null.
         */
        @Override
        public Restaurant redact(Restaurant value) {
          Builder builder = value.newBuilder();
          if (builder.cash_management != null) builder.cash_management = CashManagementSettings.ADAPTER.redact(builder.cash_management);
          if (builder.checkout != null) builder.checkout = CheckoutSettings.ADAPTER.redact(builder.checkout);
          if (builder.employee_management != null) builder.employee_management = EmployeeManagementSettings.ADAPTER.redact(builder.employee_management);
          if (builder.open_tickets != null) builder.open_tickets = OpenTicketSettings.ADAPTER.redact(builder.open_tickets);
          if (builder.tipping != null) builder.tipping = TippingSettings.ADAPTER.redact(builder.tipping);
          if (builder.customer_management != null) builder.customer_management = CustomerManagementSettings.ADAPTER.redact(builder.customer_management);
          if (builder.seating != null) builder.seating = SeatingSettings.ADAPTER.redact(builder.seating);
          if (builder.course_management != null) builder.course_management = CourseManagementSettings.ADAPTER.redact(builder.course_management);
          if (builder.floor_plan != null) builder.floor_plan = FloorPlanSettings.ADAPTER.redact(builder.floor_plan);
          if (builder.auto_gratuity != null) builder.auto_gratuity = AutoGratuitySettings.ADAPTER.redact(builder.auto_gratuity);
          if (builder.theme != null) builder.theme = AppearanceSettings.ADAPTER.redact(builder.theme);
          if (builder.order_hub != null) builder.order_hub = OrderHubSettings.ADAPTER.redact(builder.order_hub);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Six nested settings messages. It is the only variant carrying HardwareSettings (tag 5), and
     * it has no open-tickets or seating field. Its tag numbers from 3 onward differ from
     * Register's and Restaurant's.
     */
    public static final class Retail extends Message<Retail, Retail.Builder> {
      public static final ProtoAdapter<Retail> ADAPTER = new ProtoAdapter_Retail();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, the same as in the other two variants.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.roster.deviceprofile.CashManagementSettings#ADAPTER"
      )
      public final CashManagementSettings cash_management;

      /**
       * Tag 2, the same as in the other two variants.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.roster.deviceprofile.CheckoutSettings#ADAPTER"
      )
      public final CheckoutSettings checkout;

      /**
       * Tag 3 here, where Register and Restaurant use tag 3 for employee_management. Bytes written
       * by one of those and read here would go to the wrong setter.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.protos.roster.deviceprofile.CustomerManagementSettings#ADAPTER"
      )
      public final CustomerManagementSettings customer_management;

      /**
       * Tag 4 here, where the other variants put open_tickets.
       */
      @WireField(
          tag = 4,
          adapter = "com.squareup.protos.roster.deviceprofile.EmployeeManagementSettings#ADAPTER"
      )
      public final EmployeeManagementSettings employee_management;

      /**
       * Tag 5, found only in Retail.
       */
      @WireField(
          tag = 5,
          adapter = "com.squareup.protos.roster.deviceprofile.HardwareSettings#ADAPTER"
      )
      public final HardwareSettings hardware;

      /**
       * Tag 6 here, where the other variants use tag 5.
       */
      @WireField(
          tag = 6,
          adapter = "com.squareup.protos.roster.deviceprofile.TippingSettings#ADAPTER"
      )
      public final TippingSettings tipping;

      /**
       * Starts with no unknown bytes.
       */
      public Retail(CashManagementSettings cash_management, CheckoutSettings checkout,
          CustomerManagementSettings customer_management,
          EmployeeManagementSettings employee_management, HardwareSettings hardware,
          TippingSettings tipping) {
        this(cash_management, checkout, customer_management, employee_management, hardware, tipping, ByteString.EMPTY);
      }

      /**
       * Stores the six references as given; there is no constraint between them.
       */
      public Retail(CashManagementSettings cash_management, CheckoutSettings checkout,
          CustomerManagementSettings customer_management,
          EmployeeManagementSettings employee_management, HardwareSettings hardware,
          TippingSettings tipping, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cash_management = cash_management;
        this.checkout = checkout;
        this.customer_management = customer_management;
        this.employee_management = employee_management;
        this.hardware = hardware;
        this.tipping = tipping;
      }

      /**
       * Copies the six fields and the unknown bytes into a new Builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cash_management = cash_management;
        builder.checkout = checkout;
        builder.customer_management = customer_management;
        builder.employee_management = employee_management;
        builder.hardware = hardware;
        builder.tipping = tipping;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Compares the unknown bytes and then the six fields pairwise.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Retail)) return false;
        Retail o = (Retail) other;
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(cash_management, o.cash_management)
            && Internal.equals(checkout, o.checkout)
            && Internal.equals(customer_management, o.customer_management)
            && Internal.equals(employee_management, o.employee_management)
            && Internal.equals(hardware, o.hardware)
            && Internal.equals(tipping, o.tipping);
      }

      /**
       * Cached multiply-by-37 hash. With only hardware set, the 5th of 6 fields, it gives U*37^6 +
       * h(hardware)*37.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (cash_management != null ? cash_management.hashCode() : 0);
          result = result * 37 + (checkout != null ? checkout.hashCode() : 0);
          result = result * 37 + (customer_management != null ? customer_management.hashCode() : 0);
          result = result * 37 + (employee_management != null ? employee_management.hashCode() : 0);
          result = result * 37 + (hardware != null ? hardware.hashCode() : 0);
          result = result * 37 + (tipping != null ? tipping.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Lists the non-null fields in declaration order inside "Retail{...}".
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cash_management != null) builder.append(", cash_management=").append(cash_management);
        if (checkout != null) builder.append(", checkout=").append(checkout);
        if (customer_management != null) builder.append(", customer_management=").append(customer_management);
        if (employee_management != null) builder.append(", employee_management=").append(employee_management);
        if (hardware != null) builder.append(", hardware=").append(hardware);
        if (tipping != null) builder.append(", tipping=").append(tipping);
        return builder.replace(0, 2, "Retail{").append('}').toString();
      }

      /**
       * A mutable builder with public fields and chaining setters.
       */
      public static final class Builder extends Message.Builder<Retail, Builder> {
        public CashManagementSettings cash_management;

        public CheckoutSettings checkout;

        public CustomerManagementSettings customer_management;

        public EmployeeManagementSettings employee_management;

        public HardwareSettings hardware;

        public TippingSettings tipping;

        public Builder() {
        }

        public Builder cash_management(CashManagementSettings cash_management) {
          this.cash_management = cash_management;
          return this;
        }

        public Builder checkout(CheckoutSettings checkout) {
          this.checkout = checkout;
          return this;
        }

        public Builder customer_management(CustomerManagementSettings customer_management) {
          this.customer_management = customer_management;
          return this;
        }

        public Builder employee_management(EmployeeManagementSettings employee_management) {
          this.employee_management = employee_management;
          return this;
        }

        public Builder hardware(HardwareSettings hardware) {
          this.hardware = hardware;
          return this;
        }

        public Builder tipping(TippingSettings tipping) {
          this.tipping = tipping;
          return this;
        }

        /**
         * Builds with the gathered unknown bytes; there are no checks.
         */
        @Override
        public Retail build() {
          return new Retail(cash_management, checkout, customer_management, employee_management, hardware, tipping, super.buildUnknownFields());
        }
      }

      /**
       * The codec, mapping tags 1 to 6 in Retail's own order.
       */
      private static final class ProtoAdapter_Retail extends ProtoAdapter<Retail> {
        public ProtoAdapter_Retail() {
          super(FieldEncoding.LENGTH_DELIMITED, Retail.class);
        }

        /**
         * The tagged sizes of the six fields plus the unknown bytes.
         */
        @Override
        public int encodedSize(Retail value) {
          return CashManagementSettings.ADAPTER.encodedSizeWithTag(1, value.cash_management)
              + CheckoutSettings.ADAPTER.encodedSizeWithTag(2, value.checkout)
              + CustomerManagementSettings.ADAPTER.encodedSizeWithTag(3, value.customer_management)
              + EmployeeManagementSettings.ADAPTER.encodedSizeWithTag(4, value.employee_management)
              + HardwareSettings.ADAPTER.encodedSizeWithTag(5, value.hardware)
              + TippingSettings.ADAPTER.encodedSizeWithTag(6, value.tipping)
              + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 6 ascending, skipping nulls, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, Retail value) throws IOException {
          CashManagementSettings.ADAPTER.encodeWithTag(writer, 1, value.cash_management);
          CheckoutSettings.ADAPTER.encodeWithTag(writer, 2, value.checkout);
          CustomerManagementSettings.ADAPTER.encodeWithTag(writer, 3, value.customer_management);
          EmployeeManagementSettings.ADAPTER.encodeWithTag(writer, 4, value.employee_management);
          HardwareSettings.ADAPTER.encodeWithTag(writer, 5, value.hardware);
          TippingSettings.ADAPTER.encodeWithTag(writer, 6, value.tipping);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Tags 1 to 6 go to setters, and anything else, including Restaurant-only tags such as 7
         * to 12, is kept as unknown bytes.
         */
        @Override
        public Retail decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.cash_management(CashManagementSettings.ADAPTER.decode(reader)); break;
              case 2: builder.checkout(CheckoutSettings.ADAPTER.decode(reader)); break;
              case 3: builder.customer_management(CustomerManagementSettings.ADAPTER.decode(reader)); break;
              case 4: builder.employee_management(EmployeeManagementSettings.ADAPTER.decode(reader)); break;
              case 5: builder.hardware(HardwareSettings.ADAPTER.decode(reader)); break;
              case 6: builder.tipping(TippingSettings.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
                break;
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Redacts each non-null nested field and clears the unknown bytes.
         */
        @Override
        public Retail redact(Retail value) {
          Builder builder = value.newBuilder();
          if (builder.cash_management != null) builder.cash_management = CashManagementSettings.ADAPTER.redact(builder.cash_management);
          if (builder.checkout != null) builder.checkout = CheckoutSettings.ADAPTER.redact(builder.checkout);
          if (builder.customer_management != null) builder.customer_management = CustomerManagementSettings.ADAPTER.redact(builder.customer_management);
          if (builder.employee_management != null) builder.employee_management = EmployeeManagementSettings.ADAPTER.redact(builder.employee_management);
          if (builder.hardware != null) builder.hardware = HardwareSettings.ADAPTER.redact(builder.hardware);
          if (builder.tipping != null) builder.tipping = TippingSettings.ADAPTER.redact(builder.tipping);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Seven nested settings messages whose tags 1 to 7 match the first seven Restaurant tags in
     * both type and number. A Register body therefore decodes field for field as a Restaurant, and
     * a Restaurant body decodes as a Register with tags 8 to 12 left as unknown bytes.
     */
    public static final class Register extends Message<Register, Register.Builder> {
      public static final ProtoAdapter<Register> ADAPTER = new ProtoAdapter_Register();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, the same as in Retail and Restaurant.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.roster.deviceprofile.CashManagementSettings#ADAPTER"
      )
      public final CashManagementSettings cash_management;

      /**
       * Tag 2, the same in every variant that has fields.
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.roster.deviceprofile.CheckoutSettings#ADAPTER"
      )
      public final CheckoutSettings checkout;

      /**
       * Tag 3, matching Restaurant.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.protos.roster.deviceprofile.EmployeeManagementSettings#ADAPTER"
      )
      public final EmployeeManagementSettings employee_management;

      /**
       * Tag 4, matching Restaurant; Retail has no such field.
       */
      @WireField(
          tag = 4,
          adapter = "com.squareup.protos.roster.deviceprofile.OpenTicketSettings#ADAPTER"
      )
      public final OpenTicketSettings open_tickets;

      /**
       * Tag 5, matching Restaurant.
       */
      @WireField(
          tag = 5,
          adapter = "com.squareup.protos.roster.deviceprofile.TippingSettings#ADAPTER"
      )
      public final TippingSettings tipping;

      /**
       * Tag 6, matching Restaurant.
       */
      @WireField(
          tag = 6,
          adapter = "com.squareup.protos.roster.deviceprofile.CustomerManagementSettings#ADAPTER"
      )
      public final CustomerManagementSettings customer_management;

      /**
       * Tag 7, the last field.
       */
      @WireField(
          tag = 7,
          adapter = "com.squareup.protos.roster.deviceprofile.SeatingSettings#ADAPTER"
      )
      public final SeatingSettings seating;

      /**
       * Starts with no unknown bytes.
       */
      public Register(CashManagementSettings cash_management, CheckoutSettings checkout,
          EmployeeManagementSettings employee_management, OpenTicketSettings open_tickets,
          TippingSettings tipping, CustomerManagementSettings customer_management,
          SeatingSettings seating) {
        this(cash_management, checkout, employee_management, open_tickets, tipping, customer_management, seating, ByteString.EMPTY);
      }

      /**
       * Stores the seven references without validation.
       */
      public Register(CashManagementSettings cash_management, CheckoutSettings checkout,
          EmployeeManagementSettings employee_management, OpenTicketSettings open_tickets,
          TippingSettings tipping, CustomerManagementSettings customer_management,
          SeatingSettings seating, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cash_management = cash_management;
        this.checkout = checkout;
        this.employee_management = employee_management;
        this.open_tickets = open_tickets;
        this.tipping = tipping;
        this.customer_management = customer_management;
        this.seating = seating;
      }

      /**
       * Copies the seven fields and the unknown bytes.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.cash_management = cash_management;
        builder.checkout = checkout;
        builder.employee_management = employee_management;
        builder.open_tickets = open_tickets;
        builder.tipping = tipping;
        builder.customer_management = customer_management;
        builder.seating = seating;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Compares the unknown bytes and the seven fields.
       */
      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Register)) return false;
        Register o = (Register) other;
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(cash_management, o.cash_management)
            && Internal.equals(checkout, o.checkout)
            && Internal.equals(employee_management, o.employee_management)
            && Internal.equals(open_tickets, o.open_tickets)
            && Internal.equals(tipping, o.tipping)
            && Internal.equals(customer_management, o.customer_management)
            && Internal.equals(seating, o.seating);
      }

      /**
       * Cached hash. With only cash_management set, it gives U*37^7 + h(cash_management)*37^6.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (cash_management != null ? cash_management.hashCode() : 0);
          result = result * 37 + (checkout != null ? checkout.hashCode() : 0);
          result = result * 37 + (employee_management != null ? employee_management.hashCode() : 0);
          result = result * 37 + (open_tickets != null ? open_tickets.hashCode() : 0);
          result = result * 37 + (tipping != null ? tipping.hashCode() : 0);
          result = result * 37 + (customer_management != null ? customer_management.hashCode() : 0);
          result = result * 37 + (seating != null ? seating.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      /**
       * Prints the set fields inside "Register{...}", or "Register{}" when none are set.
       */
      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cash_management != null) builder.append(", cash_management=").append(cash_management);
        if (checkout != null) builder.append(", checkout=").append(checkout);
        if (employee_management != null) builder.append(", employee_management=").append(employee_management);
        if (open_tickets != null) builder.append(", open_tickets=").append(open_tickets);
        if (tipping != null) builder.append(", tipping=").append(tipping);
        if (customer_management != null) builder.append(", customer_management=").append(customer_management);
        if (seating != null) builder.append(", seating=").append(seating);
        return builder.replace(0, 2, "Register{").append('}').toString();
      }

      /**
       * A mutable builder; its setters chain and do not validate.
       */
      public static final class Builder extends Message.Builder<Register, Builder> {
        public CashManagementSettings cash_management;

        public CheckoutSettings checkout;

        public EmployeeManagementSettings employee_management;

        public OpenTicketSettings open_tickets;

        public TippingSettings tipping;

        public CustomerManagementSettings customer_management;

        public SeatingSettings seating;

        public Builder() {
        }

        public Builder cash_management(CashManagementSettings cash_management) {
          this.cash_management = cash_management;
          return this;
        }

        public Builder checkout(CheckoutSettings checkout) {
          this.checkout = checkout;
          return this;
        }

        public Builder employee_management(EmployeeManagementSettings employee_management) {
          this.employee_management = employee_management;
          return this;
        }

        public Builder open_tickets(OpenTicketSettings open_tickets) {
          this.open_tickets = open_tickets;
          return this;
        }

        public Builder tipping(TippingSettings tipping) {
          this.tipping = tipping;
          return this;
        }

        public Builder customer_management(CustomerManagementSettings customer_management) {
          this.customer_management = customer_management;
          return this;
        }

        public Builder seating(SeatingSettings seating) {
          this.seating = seating;
          return this;
        }

        /**
         * Builds from the seven fields and the gathered unknown bytes.
         */
        @Override
        public Register build() {
          return new Register(cash_management, checkout, employee_management, open_tickets, tipping, customer_management, seating, super.buildUnknownFields());
        }
      }

      /**
       * The codec for tags 1 to 7.
       */
      private static final class ProtoAdapter_Register extends ProtoAdapter<Register> {
        public ProtoAdapter_Register() {
          super(FieldEncoding.LENGTH_DELIMITED, Register.class);
        }

        /**
         * The tagged sizes of the seven fields plus the unknown bytes.
         */
        @Override
        public int encodedSize(Register value) {
          return CashManagementSettings.ADAPTER.encodedSizeWithTag(1, value.cash_management)
              + CheckoutSettings.ADAPTER.encodedSizeWithTag(2, value.checkout)
              + EmployeeManagementSettings.ADAPTER.encodedSizeWithTag(3, value.employee_management)
              + OpenTicketSettings.ADAPTER.encodedSizeWithTag(4, value.open_tickets)
              + TippingSettings.ADAPTER.encodedSizeWithTag(5, value.tipping)
              + CustomerManagementSettings.ADAPTER.encodedSizeWithTag(6, value.customer_management)
              + SeatingSettings.ADAPTER.encodedSizeWithTag(7, value.seating)
              + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 7 ascending, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, Register value) throws IOException {
          CashManagementSettings.ADAPTER.encodeWithTag(writer, 1, value.cash_management);
          CheckoutSettings.ADAPTER.encodeWithTag(writer, 2, value.checkout);
          EmployeeManagementSettings.ADAPTER.encodeWithTag(writer, 3, value.employee_management);
          OpenTicketSettings.ADAPTER.encodeWithTag(writer, 4, value.open_tickets);
          TippingSettings.ADAPTER.encodeWithTag(writer, 5, value.tipping);
          CustomerManagementSettings.ADAPTER.encodeWithTag(writer, 6, value.customer_management);
          SeatingSettings.ADAPTER.encodeWithTag(writer, 7, value.seating);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Known tags go to setters with the last one winning; other tags are buffered as unknown.
         */
        @Override
        public Register decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.cash_management(CashManagementSettings.ADAPTER.decode(reader)); break;
              case 2: builder.checkout(CheckoutSettings.ADAPTER.decode(reader)); break;
              case 3: builder.employee_management(EmployeeManagementSettings.ADAPTER.decode(reader)); break;
              case 4: builder.open_tickets(OpenTicketSettings.ADAPTER.decode(reader)); break;
              case 5: builder.tipping(TippingSettings.ADAPTER.decode(reader)); break;
              case 6: builder.customer_management(CustomerManagementSettings.ADAPTER.decode(reader)); break;
              case 7: builder.seating(SeatingSettings.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
                break;
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * Redacts each non-null nested field through its adapter and drops the unknown bytes.
         */
        @Override
        public Register redact(Register value) {
          Builder builder = value.newBuilder();
          if (builder.cash_management != null) builder.cash_management = CashManagementSettings.ADAPTER.redact(builder.cash_management);
          if (builder.checkout != null) builder.checkout = CheckoutSettings.ADAPTER.redact(builder.checkout);
          if (builder.employee_management != null) builder.employee_management = EmployeeManagementSettings.ADAPTER.redact(builder.employee_management);
          if (builder.open_tickets != null) builder.open_tickets = OpenTicketSettings.ADAPTER.redact(builder.open_tickets);
          if (builder.tipping != null) builder.tipping = TippingSettings.ADAPTER.redact(builder.tipping);
          if (builder.customer_management != null) builder.customer_management = CustomerManagementSettings.ADAPTER.redact(builder.customer_management);
          if (builder.seating != null) builder.seating = SeatingSettings.ADAPTER.redact(builder.seating);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Keeps the one-variant rule as it goes: each setter stores its argument and nulls the other
     * five. So a null argument to any setter clears every variant. Assigning the public fields
     * directly skips this and can make build() throw.
     */
    public static final class Builder extends Message.Builder<Settings, Builder> {
      public KDS kds;

      public PaySDK pay_sdk;

      public Register register;

      public Restaurant restaurant;

      public Retail retail;

      public TerminalAPI terminal_api;

      public Builder() {
      }

      /**
       * Selecting register discards any variant chosen before.
       */
      public Builder register(Register register) {
        this.register = register;
        this.retail = null;
        this.restaurant = null;
        this.pay_sdk = null;
        this.terminal_api = null;
        this.kds = null;
        return this;
      }

      /**
       * Selecting retail nulls the other five, so a later call to a different setter undoes this
       * choice.
       */
      public Builder retail(Retail retail) {
        this.retail = retail;
        this.register = null;
        this.restaurant = null;
        this.pay_sdk = null;
        this.terminal_api = null;
        this.kds = null;
        return this;
      }

      /**
       * Selecting restaurant clears the rest.
       */
      public Builder restaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
        this.register = null;
        this.retail = null;
        this.pay_sdk = null;
        this.terminal_api = null;
        this.kds = null;
        return this;
      }

      /**
       * Selecting pay_sdk clears the rest; an empty PaySDK still counts as the chosen variant.
       */
      public Builder pay_sdk(PaySDK pay_sdk) {
        this.pay_sdk = pay_sdk;
        this.register = null;
        this.retail = null;
        this.restaurant = null;
        this.terminal_api = null;
        this.kds = null;
        return this;
      }

      /**
       * Selecting terminal_api clears the other five slots.
       */
      public Builder terminal_api(TerminalAPI terminal_api) {
        this.terminal_api = terminal_api;
        this.register = null;
        this.retail = null;
        this.restaurant = null;
        this.pay_sdk = null;
        this.kds = null;
        return this;
      }

      /**
       * Selecting kds clears the other five slots.
       */
      public Builder kds(KDS kds) {
        this.kds = kds;
        this.register = null;
        this.retail = null;
        this.restaurant = null;
        this.pay_sdk = null;
        this.terminal_api = null;
        return this;
      }

      /**
       * Throws IllegalArgumentException from the Settings constructor if more than one variant
       * field is non-null.
       */
      @Override
      public Settings build() {
        return new Settings(register, retail, restaurant, pay_sdk, terminal_api, kds, super.buildUnknownFields());
      }
    }

    /**
     * The codec for Settings, mapping tags 1, 2, 3, 12, 15 and 16 to the six variants.
     */
    private static final class ProtoAdapter_Settings extends ProtoAdapter<Settings> {
      public ProtoAdapter_Settings() {
        super(FieldEncoding.LENGTH_DELIMITED, Settings.class);
      }

      /**
       * At most one variant adds to the total. For example, only an empty KDS gives 3 bytes, only
       * an empty PaySDK gives 2, and none set gives just the unknown bytes.
       */
      @Override
      public int encodedSize(Settings value) {
        return Register.ADAPTER.encodedSizeWithTag(1, value.register)
            + Retail.ADAPTER.encodedSizeWithTag(2, value.retail)
            + Restaurant.ADAPTER.encodedSizeWithTag(3, value.restaurant)
            + PaySDK.ADAPTER.encodedSizeWithTag(12, value.pay_sdk)
            + TerminalAPI.ADAPTER.encodedSizeWithTag(15, value.terminal_api)
            + KDS.ADAPTER.encodedSizeWithTag(16, value.kds)
            + value.unknownFields().size();
      }

      /**
       * Writes the variants in ascending tag order, but only the non-null one emits bytes,
       * followed by the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, Settings value) throws IOException {
        Register.ADAPTER.encodeWithTag(writer, 1, value.register);
        Retail.ADAPTER.encodeWithTag(writer, 2, value.retail);
        Restaurant.ADAPTER.encodeWithTag(writer, 3, value.restaurant);
        PaySDK.ADAPTER.encodeWithTag(writer, 12, value.pay_sdk);
        TerminalAPI.ADAPTER.encodeWithTag(writer, 15, value.terminal_api);
        KDS.ADAPTER.encodeWithTag(writer, 16, value.kds);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * If the input carries two variants, say tag 1 then tag 2, the second setter clears the
       * first. The result is a Settings holding only retail, rather than a failure.
       */
      @Override
      public Settings decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.register(Register.ADAPTER.decode(reader)); break;
            case 2: builder.retail(Retail.ADAPTER.decode(reader)); break;
            case 3: builder.restaurant(Restaurant.ADAPTER.decode(reader)); break;
            case 12: builder.pay_sdk(PaySDK.ADAPTER.decode(reader)); break;
            case 15: builder.terminal_api(TerminalAPI.ADAPTER.decode(reader)); break;
            case 16: builder.kds(KDS.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
              break;
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts whichever variant is set through its own adapter; the variants without fields come
       * back empty, and the unknown bytes are cleared.
       */
      @Override
      public Settings redact(Settings value) {
        Builder builder = value.newBuilder();
        if (builder.register != null) builder.register = Register.ADAPTER.redact(builder.register);
        if (builder.retail != null) builder.retail = Retail.ADAPTER.redact(builder.retail);
        if (builder.restaurant != null) builder.restaurant = Restaurant.ADAPTER.redact(builder.restaurant);
        if (builder.pay_sdk != null) builder.pay_sdk = PaySDK.ADAPTER.redact(builder.pay_sdk);
        if (builder.terminal_api != null) builder.terminal_api = TerminalAPI.ADAPTER.redact(builder.terminal_api);
        if (builder.kds != null) builder.kds = KDS.ADAPTER.redact(builder.kds);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
