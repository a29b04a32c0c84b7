/*
 * Defines an immutable protobuf message for loyalty terms of service: a country code, an unsigned
 * 32-bit version and a repeated list of nested Copy messages, each holding a token, a locale and a
 * content string. Messages are made by filling a mutable Builder whose build() hands the fields
 * and any collected unknown fields to the full constructor. Each message type has a static ADAPTER
 * that writes fields in tag order 1 to 3 and then the preserved unknown bytes, and that decodes by
 * looping over tags into a fresh Builder. The outer adapter passes each list element to
 * Copy.ADAPTER for sizing, encoding, decoding and redaction.
 */
package com.squareup.protos.client.loyalty;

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
 * Information about loyalty terms of service.
 */
public final class LoyaltyTermsOfService extends Message<LoyaltyTermsOfService, LoyaltyTermsOfService.Builder> {
  public static final ProtoAdapter<LoyaltyTermsOfService> ADAPTER = new ProtoAdapter_LoyaltyTermsOfService();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and builders do not put these defaults into fields left unset; such fields
   * stay null.
   */
  public static final String DEFAULT_COUNTRY_CODE = "";

  public static final Integer DEFAULT_VERSION = 0;

  /**
   * Country code of the terms.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  /**
   * Version number of the terms.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer version;

  /**
   * A list of copies of the terms and conditions in different locales.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyTermsOfService$Copy#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Copy> copies;

  /**
   * Used when a message is built by hand rather than decoded, so no unknown fields are carried.
   */
  public LoyaltyTermsOfService(String country_code, Integer version, List<Copy> copies) {
    this(country_code, version, copies, ByteString.EMPTY);
  }

  public LoyaltyTermsOfService(String country_code, Integer version, List<Copy> copies, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.country_code = country_code;
    this.version = version;
    // equals, hashCode and toString call methods on copies without a null check, so this step must
    // leave a non-null list.
    this.copies = Internal.immutableCopyOf("copies", copies);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.country_code = country_code;
    builder.version = version;
    // redact mutates builder.copies in place, so the builder gets a list from Internal.copyOf
    // rather than this message's own field.
    builder.copies = Internal.copyOf(copies);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoyaltyTermsOfService)) return false;
    LoyaltyTermsOfService o = (LoyaltyTermsOfService) other;
    // Unknown fields are part of equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(country_code, o.country_code)
        && Internal.equals(version, o.version)
        && copies.equals(o.copies);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on each call and still gives the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + copies.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a ", name=value" piece, and the leading ", " is later swapped for
    // the class prefix.
    if (country_code != null) builder.append(", country_code=").append(country_code);
    if (version != null) builder.append(", version=").append(version);
    if (!copies.isEmpty()) builder.append(", copies=").append(copies);
    // For example, country_code "US", version 3 and no copies give
    // "LoyaltyTermsOfService{country_code=US, version=3}"; with nothing set the builder is empty,
    // replace clamps its range to length 0, and the result is "LoyaltyTermsOfService{}".
    return builder.replace(0, 2, "LoyaltyTermsOfService{").append('}').toString();
  }

  private static final class ProtoAdapter_LoyaltyTermsOfService extends ProtoAdapter<LoyaltyTermsOfService> {
    public ProtoAdapter_LoyaltyTermsOfService() {
      // LENGTH_DELIMITED because a message is written as a length-prefixed byte run when it is
      // nested.
      super(FieldEncoding.LENGTH_DELIMITED, LoyaltyTermsOfService.class);
    }

    @Override
    public int encodedSize(LoyaltyTermsOfService value) {
      // This sum must match exactly what encode writes, because it serves as the length prefix
      // when this message is nested. Each copy adds its own tag, length and size through the
      // repeated adapter.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.country_code)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.version)
          + Copy.ADAPTER.asRepeated().encodedSizeWithTag(3, value.copies)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoyaltyTermsOfService value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.version);
      // The repeated adapter writes one tag-3 record per list element, in list order.
      Copy.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.copies);
      // Unknown fields go after all known fields, so a re-encoded message may order its fields
      // differently from the bytes it was decoded from.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoyaltyTermsOfService decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, each later value overwrites the earlier one,
          // so the last one wins.
          case 1: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.UINT32.decode(reader)); break;
          // Elements are appended straight to the builder's list, which the Builder constructor
          // created, so repeated tag-3 records build up in wire order.
          case 3: builder.copies.add(Copy.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read past but kept by the reader, and
            // endMessageAndGetUnknownFields below returns it so it survives a round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LoyaltyTermsOfService redact(LoyaltyTermsOfService value) {
      // None of the known scalar fields is redacted; only each Copy is passed through
      // Copy.ADAPTER, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.copies, Copy.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Terms and conditions copy in a particular locale.
   */
  public static final class Copy extends Message<Copy, Copy.Builder> {
    public static final ProtoAdapter<Copy> ADAPTER = new ProtoAdapter_Copy();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COPY_TOKEN = "";

    public static final String DEFAULT_LOCALE = "";

    public static final String DEFAULT_CONTENT = "";

    /**
     * Token of the copy.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String copy_token;

    /**
     * Locale of the copy.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String locale;

    /**
     * The copy of the terms as a string.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String content;

    /**
     * Used when building by hand, so the message carries no unknown fields.
     */
    public Copy(String copy_token, String locale, String content) {
      this(copy_token, locale, content, ByteString.EMPTY);
    }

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
      // As in the outer message, unknown fields count toward equality, and any field may be null
      // on both sides.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(copy_token, o.copy_token)
          && Internal.equals(locale, o.locale)
          && Internal.equals(content, o.content);
    }

    @Override
    public int hashCode() {
      // Cached in the same way as the outer hashCode, so a real hash of 0 is just recomputed on
      // each call.
      int result = hashCode;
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
      // For example, locale "en" alone gives "Copy{locale=en}", and a Copy with no fields set
      // gives "Copy{}".
      return builder.replace(0, 2, "Copy{").append('}').toString();
    }

    private static final class ProtoAdapter_Copy extends ProtoAdapter<Copy> {
      public ProtoAdapter_Copy() {
        super(FieldEncoding.LENGTH_DELIMITED, Copy.class);
      }

      @Override
      public int encodedSize(Copy value) {
        // Must agree with encode below, since the outer adapter uses this size when it nests each
        // Copy as a tag-3 record.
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
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Copy decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Reads tags until this Copy's length-delimited bytes end, and leaves the reader
        // positioned for the outer message's next tag.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.copy_token(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.locale(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.content(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Copy redact(Copy value) {
        // All three strings are kept as they are; redaction only clears the unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The setters do no checks, so any field may be left null or set to null before build().
     */
    public static final class Builder extends Message.Builder<Copy, Builder> {
      public String copy_token;

      public String locale;

      public String content;

      public Builder() {
      }

      /**
       * Token of the copy.
       */
      public Builder copy_token(String copy_token) {
        this.copy_token = copy_token;
        return this;
      }

      /**
       * Locale of the copy.
       */
      public Builder locale(String locale) {
        this.locale = locale;
        return this;
      }

      /**
       * The copy of the terms as a string.
       */
      public Builder content(String content) {
        this.content = content;
        return this;
      }

      @Override
      public Copy build() {
        // buildUnknownFields supplies the unknown bytes added through addUnknownFields, as the
        // decoder does.
        return new Copy(copy_token, locale, content, super.buildUnknownFields());
      }
    }
  }

  public static final class Builder extends Message.Builder<LoyaltyTermsOfService, Builder> {
    public String country_code;

    public Integer version;

    public List<Copy> copies;

    public Builder() {
      // Starting with an empty mutable list lets the decoder add elements directly without calling
      // copies().
      copies = Internal.newMutableList();
    }

    /**
     * Country code of the terms.
     */
    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    /**
     * Version number of the terms.
     */
    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    /**
     * A list of copies of the terms and conditions in different locales.
     */
    public Builder copies(List<Copy> copies) {
      // Only the elements are checked before the caller's list object itself is stored, so changes
      // the caller makes to that list before build() are seen by build().
      Internal.checkElementsNotNull(copies);
      this.copies = copies;
      return this;
    }

    @Override
    public LoyaltyTermsOfService build() {
      // The constructor turns the list through Internal.immutableCopyOf, so the message holds that
      // result rather than this builder's list field.
      return new LoyaltyTermsOfService(country_code, version, copies, super.buildUnknownFields());
    }
  }
}
