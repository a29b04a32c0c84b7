/*
 * Models a set of loyalty terms of service: a country code, a numeric version, and a list of
 * `Copy` messages, each giving one locale's text and a token for it. Both the outer message and
 * `Copy` follow the same pattern. A builder collects values, and `build()` freezes them into an
 * immutable message that keeps any unrecognised tags as raw bytes. A private `ProtoAdapter`
 * encodes the fields in tag order, decodes them back through the builder, and strips unknown bytes
 * when redacting. The outer adapter hands each element of `copies` to `Copy.ADAPTER` for encoding,
 * decoding and redaction, so the nested message is handled entirely by its own adapter.
 */
package com.squareup.protos.card.balance.model;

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

/**
 * Describes loyalty terms of service.
 */
public final class LoyaltyTermsOfService extends Message<LoyaltyTermsOfService, LoyaltyTermsOfService.Builder> {
  /**
   * This adapter is passed to the superclass in the constructor and does all serialisation of the
   * outer message. The `Copy` entries are delegated to `Copy.ADAPTER`.
   */
  public static final ProtoAdapter<LoyaltyTermsOfService> ADAPTER = new ProtoAdapter_LoyaltyTermsOfService();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COUNTRY_CODE = "";

  public static final Integer DEFAULT_VERSION = 0;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String country_code;

  /**
   * version number
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer version;

  /**
   * A repeated field: each `Copy` is written as its own tag-3 entry and decoded back in the same
   * order.
   */
  @WireField(
      adapter = "com.squareup.protos.card.balance.model.LoyaltyTermsOfService$Copy#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<Copy> copies;

  public LoyaltyTermsOfService(String country_code, Integer version, List<Copy> copies) {
    this(country_code, version, copies, ByteString.EMPTY);
  }

  /**
   * This is the main constructor, which the other constructor and `build()` both call.
   * `unknownFields` keeps bytes for tags other than 1 to 3 so that they survive a decode and
   * re-encode.
   */
  public LoyaltyTermsOfService(String country_code, Integer version, List<Copy> copies,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.country_code = country_code;
    this.version = version;
    // `copies` is frozen as an immutable copy. Later changes to the list the caller passed in do
    // not alter the built message.
    this.copies = Internal.immutableCopyOf("copies", copies);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.country_code = country_code;
    builder.version = version;
    // The builder gets its own mutable copy of `copies`, so adding to it cannot affect this
    // already-built message.
    builder.copies = Internal.copyOf(copies);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoyaltyTermsOfService)) return false;
    LoyaltyTermsOfService o = (LoyaltyTermsOfService) other;
    // Every field, plus the unknown bytes, must match. `copies` must also contain equal entries in
    // the same order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(country_code, o.country_code)
        && Internal.equals(version, o.version)
        && copies.equals(o.copies);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is worked out once and stored in the inherited `hashCode` field. 0 is the "not
    // computed" marker, so a hash that really equals 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      // This call uses `Integer.hashCode`, so version 3 adds 3 after the running value has been
      // multiplied by 37.
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + copies.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (country_code != null) builder.append(", country_code=").append(country_code);
    if (version != null) builder.append(", version=").append(version);
    if (!copies.isEmpty()) builder.append(", copies=").append(copies);
    // The leading ", " of the first present field is replaced by the prefix. For example,
    // `country_code="US"` with `version=2` and no copies prints as
    // "LoyaltyTermsOfService{country_code=US, version=2}".
    return builder.replace(0, 2, "LoyaltyTermsOfService{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoyaltyTermsOfService, Builder> {
    public String country_code;

    /**
     * version number
     */
    public Integer version;

    public List<Copy> copies;

    public Builder() {
      // Starting with an empty mutable list lets `decode` append copies without having to create
      // the list first.
      copies = Internal.newMutableList();
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    /**
     * version number
     */
    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    public Builder copies(List<Copy> copies) {
      // The elements are checked before storing. The list is kept by reference until `build()`
      // makes the immutable copy.
      Internal.checkElementsNotNull(copies);
      this.copies = copies;
      return this;
    }

    @Override
    public LoyaltyTermsOfService build() {
      return new LoyaltyTermsOfService(country_code, version, copies, super.buildUnknownFields());
    }
  }

  /**
   * Copy of terms and condition for each locale.
   */
  public static final class Copy extends Message<Copy, Copy.Builder> {
    /**
     * `ProtoAdapter_LoyaltyTermsOfService` uses this adapter for every entry of `copies`, as well
     * as for standalone `Copy` messages.
     */
    public static final ProtoAdapter<Copy> ADAPTER = new ProtoAdapter_Copy();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COPY_TOKEN = "";

    public static final String DEFAULT_LOCALE = "";

    public static final String DEFAULT_CONTENT = "";

    /**
     * Token that identifies a copy text.
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String copy_token;

    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public final String locale;

    /**
     * Copy of the terms and condition text
     */
    @WireField(
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        tag = 3
    )
    public final String content;

    public Copy(String copy_token, String locale, String content) {
      this(copy_token, locale, content, ByteString.EMPTY);
    }

    /**
     * `Copy` has no repeated fields, so the strings are stored as given, and the unknown bytes go
     * to the superclass.
     */
    public Copy(String copy_token, String locale, String content, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.copy_token = copy_token;
      this.locale = locale;
      this.content = content;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.copy_token = copy_token;
      builder.locale = locale;
      builder.content = content;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Copy)) return false;
      Copy o = (Copy) other;
      // All three strings and the unknown bytes must match. A null field equals only null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(copy_token, o.copy_token)
          && Internal.equals(locale, o.locale)
          && Internal.equals(content, o.content);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      // Same lazy caching as the outer message: each present string adds its hash after a multiply
      // by 37, and a null field contributes 0.
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (copy_token != null ? copy_token.hashCode() : 0);
        result = result * 37 + (locale != null ? locale.hashCode() : 0);
        result = result * 37 + (content != null ? content.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (copy_token != null) builder.append(", copy_token=").append(copy_token);
      if (locale != null) builder.append(", locale=").append(locale);
      if (content != null) builder.append(", content=").append(content);
      // Fields that are null are left out of the output. A `Copy` with only `locale="fr"` prints
      // as "Copy{locale=fr}".
      return builder.replace(0, 2, "Copy{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Copy, Builder> {
      public String copy_token;

      public String locale;

      /**
       * Copy of the terms and condition text
       */
      public String content;

      public Builder() {
      }

      /**
       * Token that identifies a copy text.
       */
      public Builder copy_token(String copy_token) {
        this.copy_token = copy_token;
        return this;
      }

      public Builder locale(String locale) {
        this.locale = locale;
        return this;
      }

      /**
       * Copy of the terms and condition text
       */
      public Builder content(String content) {
        this.content = content;
        return this;
      }

      @Override
      public Copy build() {
        return new Copy(copy_token, locale, content, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Copy extends ProtoAdapter<Copy> {
      public ProtoAdapter_Copy() {
        super(FieldEncoding.LENGTH_DELIMITED, Copy.class);
      }

      @Override
      public int encodedSize(Copy value) {
        // This must match the byte count of `encode`. Each null string adds 0 because Wire writes
        // no tag for it.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.copy_token)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.locale)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.content)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Copy value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.copy_token);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.locale);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
        // Unknown bytes are written after the known fields, so they follow tags 1 to 3 in the
        // output.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Copy decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // The loop runs until `nextTag` returns -1 at the end of this nested message. A repeated
        // singular tag overwrites the earlier value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.copy_token(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.locale(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.content(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Tags this class does not model are read here so that they are kept in the unknown
              // bytes returned below.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Copy redact(Copy value) {
        Builder builder = value.newBuilder();
        // Only the unknown bytes are dropped. Token, locale and content pass through unchanged.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_LoyaltyTermsOfService extends ProtoAdapter<LoyaltyTermsOfService> {
    public ProtoAdapter_LoyaltyTermsOfService() {
      super(FieldEncoding.LENGTH_DELIMITED, LoyaltyTermsOfService.class);
    }

    @Override
    public int encodedSize(LoyaltyTermsOfService value) {
      // The outer size adds up the three known fields and the unknown bytes. Each `Copy` counts
      // its own tag, its length prefix and its body.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.country_code)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.version)
          + Copy.ADAPTER.asRepeated().encodedSizeWithTag(3, value.copies)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoyaltyTermsOfService value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code);
      // `version` uses unsigned varint encoding, and a null version is not written at all.
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.version);
      Copy.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.copies);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoyaltyTermsOfService decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-3 entry decodes one `Copy` and appends it, so three tag-3 entries in the
          // input give a list of three in the same order.
          case 3: builder.copies.add(Copy.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LoyaltyTermsOfService redact(LoyaltyTermsOfService value) {
      Builder builder = value.newBuilder();
      // Each `Copy` in the builder's own list is replaced by its redacted form, which removes that
      // entry's unknown bytes. The original message's list is not changed.
      Internal.redactElements(builder.copies, Copy.ADAPTER);
      // Removing the outer unknown bytes after the nested copies are handled means the result
      // carries no unknown fields at either level.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
