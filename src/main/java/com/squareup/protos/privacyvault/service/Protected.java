/*
 * Defines a proto2 message whose content is either nothing or exactly one of six alternatives: a
 * string, raw bytes, a nested token-with-category message, a trunk token string, a
 * MessageWithDescriptors, or an s3_object_key string. It also defines that nested
 * token-with-category message. Each message type pairs an immutable value class, a mutable Builder
 * and a ProtoAdapter. Decoding reads tags into the Builder, build() runs the constructor that
 * checks the one-of rule, and encoding writes the non-null fields back by tag. The redact methods
 * and toString keep string_data and binary_data out of redacted copies and out of printed text,
 * while nested messages are redacted or printed by their own adapters.
 */
package com.squareup.protos.privacyvault.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Immutable. The six content fields share one slot, so a valid instance has none or one of them
 * non-null. Unknown fields read from the wire are kept and take part in equals, hashCode and
 * encoding.
 */
public final class Protected extends Message<Protected, Protected.Builder> {
  /**
   * One adapter shared by every instance for encoding, decoding and redaction. Each constructor
   * hands it to Message so the instance can serialize itself.
   */
  public static final ProtoAdapter<Protected> ADAPTER = new ProtoAdapter_Protected();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_BINARY_DATA = ByteString.EMPTY;

  public static final String DEFAULT_S3_OBJECT_KEY = "";

  public static final String DEFAULT_STRING_DATA = "";

  public static final String DEFAULT_TRUNK_TOKEN = "";

  /**
   * Marked redacted: toString prints a fixed mask in its place, and redact() drops it. Belongs to
   * the content one-of, which spans tags 1 to 6.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      oneofName = "content",
      redacted = true
  )
  public final String string_data;

  /**
   * Redacted in the same way as string_data, but for raw bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      oneofName = "content",
      redacted = true
  )
  public final ByteString binary_data;

  /**
   * Not dropped by redaction. redact() passes it to the nested adapter, which keeps category and
   * token and only clears unknown fields.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.privacyvault.service.Protected$ProtectedFideliusTokenWithCategory#ADAPTER",
      oneofName = "content"
  )
  public final ProtectedFideliusTokenWithCategory fidelius_token;

  /**
   * Survives redact() unchanged and is printed by toString through Internal.sanitize.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      oneofName = "content"
  )
  public final String trunk_token;

  /**
   * Redacted by delegating to MessageWithDescriptors.ADAPTER, so what it keeps depends on that
   * type's own rules.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.privacyvault.service.MessageWithDescriptors#ADAPTER",
      oneofName = "content"
  )
  public final MessageWithDescriptors protected_message;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      oneofName = "content"
  )
  public final String s3_object_key;

  public Protected(String string_data, ByteString binary_data,
      ProtectedFideliusTokenWithCategory fidelius_token, String trunk_token,
      MessageWithDescriptors protected_message, String s3_object_key) {
    // Delegates with no unknown fields, so the one-of check in the full constructor still applies.
    this(string_data, binary_data, fidelius_token, trunk_token, protected_message, s3_object_key, ByteString.EMPTY);
  }

  public Protected(String string_data, ByteString binary_data,
      ProtectedFideliusTokenWithCategory fidelius_token, String trunk_token,
      MessageWithDescriptors protected_message, String s3_object_key, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the one-of rule. A Builder whose public fields were assigned directly, bypassing
    // the clearing setters, can reach here with two values set, and build() then throws. All six
    // null is allowed and encodes no content field.
    if (Internal.countNonNull(string_data, binary_data, fidelius_token, trunk_token, protected_message, s3_object_key) > 1) {
      throw new IllegalArgumentException("at most one of string_data, binary_data, fidelius_token, trunk_token, protected_message, s3_object_key may be non-null");
    }
    this.string_data = string_data;
    this.binary_data = binary_data;
    this.fidelius_token = fidelius_token;
    this.trunk_token = trunk_token;
    this.protected_message = protected_message;
    this.s3_object_key = s3_object_key;
  }

  @Override
  public Builder newBuilder() {
    // Copies fields by plain assignment rather than through the setters, because each setter would
    // null the other five. The copy therefore holds the same single content value and the same
    // unknown fields.
    Builder builder = new Builder();
    builder.string_data = string_data;
    builder.binary_data = binary_data;
    builder.fidelius_token = fidelius_token;
    builder.trunk_token = trunk_token;
    builder.protected_message = protected_message;
    builder.s3_object_key = s3_object_key;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Protected)) return false;
    Protected o = (Protected) other;
    // Unknown fields count, so two messages with equal content but different unrecognised bytes
    // are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(string_data, o.string_data)
        && Internal.equals(binary_data, o.binary_data)
        && Internal.equals(fidelius_token, o.fidelius_token)
        && Internal.equals(trunk_token, o.trunk_token)
        && Internal.equals(protected_message, o.protected_message)
        && Internal.equals(s3_object_key, o.s3_object_key);
  }

  @Override
  public int hashCode() {
    // Caches the hash in Message's hashCode field, where 0 means not yet computed, so a hash that
    // really is 0 is recomputed on each call. Each step multiplies by 37 and adds the field's hash
    // or 0. For example, with only s3_object_key set (hash k) and unknown fields of hash u, the
    // result is u*37^6 + k, with int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (string_data != null ? string_data.hashCode() : 0);
      result = result * 37 + (binary_data != null ? binary_data.hashCode() : 0);
      result = result * 37 + (fidelius_token != null ? fidelius_token.hashCode() : 0);
      result = result * 37 + (trunk_token != null ? trunk_token.hashCode() : 0);
      result = result * 37 + (protected_message != null ? protected_message.hashCode() : 0);
      result = result * 37 + (s3_object_key != null ? s3_object_key.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The two redacted fields print a fixed mask, so only their presence shows, never their
    // contents.
    if (string_data != null) builder.append(", string_data=██");
    if (binary_data != null) builder.append(", binary_data=██");
    if (fidelius_token != null) builder.append(", fidelius_token=").append(fidelius_token);
    if (trunk_token != null) builder.append(", trunk_token=").append(Internal.sanitize(trunk_token));
    if (protected_message != null) builder.append(", protected_message=").append(protected_message);
    if (s3_object_key != null) builder.append(", s3_object_key=").append(Internal.sanitize(s3_object_key));
    // Every appended part starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // the class prefix. With no field set, the builder is empty, replace clamps to its length, and
    // the result is Protected{}.
    return builder.replace(0, 2, "Protected{").append('}').toString();
  }

  /**
   * Mutable. The public fields may be set directly, but the named setters keep the one-of rule by
   * nulling the other five, so the last setter called wins.
   */
  public static final class Builder extends Message.Builder<Protected, Builder> {
    public String string_data;

    public ByteString binary_data;

    public ProtectedFideliusTokenWithCategory fidelius_token;

    public String trunk_token;

    public MessageWithDescriptors protected_message;

    public String s3_object_key;

    /**
     * For example, string_data("a") followed by trunk_token("t") leaves only trunk_token set.
     */
    public Builder string_data(String string_data) {
      this.string_data = string_data;
      this.binary_data = null;
      this.fidelius_token = null;
      this.trunk_token = null;
      this.protected_message = null;
      this.s3_object_key = null;
      return this;
    }

    public Builder binary_data(ByteString binary_data) {
      this.binary_data = binary_data;
      this.string_data = null;
      this.fidelius_token = null;
      this.trunk_token = null;
      this.protected_message = null;
      this.s3_object_key = null;
      return this;
    }

    public Builder fidelius_token(ProtectedFideliusTokenWithCategory fidelius_token) {
      this.fidelius_token = fidelius_token;
      this.string_data = null;
      this.binary_data = null;
      this.trunk_token = null;
      this.protected_message = null;
      this.s3_object_key = null;
      return this;
    }

    public Builder trunk_token(String trunk_token) {
      this.trunk_token = trunk_token;
      this.string_data = null;
      this.binary_data = null;
      this.fidelius_token = null;
      this.protected_message = null;
      this.s3_object_key = null;
      return this;
    }

    public Builder protected_message(MessageWithDescriptors protected_message) {
      this.protected_message = protected_message;
      this.string_data = null;
      this.binary_data = null;
      this.fidelius_token = null;
      this.trunk_token = null;
      this.s3_object_key = null;
      return this;
    }

    public Builder s3_object_key(String s3_object_key) {
      this.s3_object_key = s3_object_key;
      this.string_data = null;
      this.binary_data = null;
      this.fidelius_token = null;
      this.trunk_token = null;
      this.protected_message = null;
      return this;
    }

    @Override
    public Protected build() {
      // buildUnknownFields returns what addUnknownFields gathered. The constructor then rejects
      // more than one content value.
      return new Protected(string_data, binary_data, fidelius_token, trunk_token, protected_message, s3_object_key, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Protected extends ProtoAdapter<Protected> {
    public ProtoAdapter_Protected() {
      // Registers length-delimited encoding (as for any message embedded in another), the Java
      // class, a type URL, proto2 syntax, no identity value, and the .proto source path.
      super(FieldEncoding.LENGTH_DELIMITED, Protected.class, "type.googleapis.com/squareup.privacyvault.service.Protected", Syntax.PROTO_2, null, "squareup/privacyvault/service.proto");
    }

    @Override
    public int encodedSize(Protected value) {
      // A null field adds 0 bytes, so the sum covers at most one content field plus the raw
      // unknown-field bytes. It must match what encode writes.
      return STRING.encodedSizeWithTag(1, value.string_data)
          + BYTES.encodedSizeWithTag(2, value.binary_data)
          + ProtectedFideliusTokenWithCategory.ADAPTER.encodedSizeWithTag(3, value.fidelius_token)
          + STRING.encodedSizeWithTag(4, value.trunk_token)
          + MessageWithDescriptors.ADAPTER.encodedSizeWithTag(5, value.protected_message)
          + STRING.encodedSizeWithTag(6, value.s3_object_key)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Protected value) throws IOException {
      // Writes in ascending tag order and skips null fields, so at most one content tag is
      // emitted. The unknown fields are then appended as they are.
      STRING.encodeWithTag(writer, 1, value.string_data);
      BYTES.encodeWithTag(writer, 2, value.binary_data);
      ProtectedFideliusTokenWithCategory.ADAPTER.encodeWithTag(writer, 3, value.fidelius_token);
      STRING.encodeWithTag(writer, 4, value.trunk_token);
      MessageWithDescriptors.ADAPTER.encodeWithTag(writer, 5, value.protected_message);
      STRING.encodeWithTag(writer, 6, value.s3_object_key);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Protected value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
      // to the forward encode. The bytes come out the same: tags 1 to 6, then unknown fields.
      writer.writeBytes(value.unknownFields());
      STRING.encodeWithTag(writer, 6, value.s3_object_key);
      MessageWithDescriptors.ADAPTER.encodeWithTag(writer, 5, value.protected_message);
      STRING.encodeWithTag(writer, 4, value.trunk_token);
      ProtectedFideliusTokenWithCategory.ADAPTER.encodeWithTag(writer, 3, value.fidelius_token);
      BYTES.encodeWithTag(writer, 2, value.binary_data);
      STRING.encodeWithTag(writer, 1, value.string_data);
    }

    @Override
    public Protected decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token, which endMessageAndGetUnknownFields later needs to close
      // this message and hand back the unknown fields read inside it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case goes through the clearing setter, so if several content tags appear, the
          // last one read wins. For example, input with tag 1 then tag 4 decodes to a message with
          // only trunk_token set, and build() does not throw.
          case 1: builder.string_data(STRING.decode(reader)); break;
          case 2: builder.binary_data(BYTES.decode(reader)); break;
          case 3: builder.fidelius_token(ProtectedFideliusTokenWithCategory.ADAPTER.decode(reader)); break;
          case 4: builder.trunk_token(STRING.decode(reader)); break;
          case 5: builder.protected_message(MessageWithDescriptors.ADAPTER.decode(reader)); break;
          case 6: builder.s3_object_key(STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is skipped here but buffered by the reader, so re-encoding the
            // result keeps it.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Protected redact(Protected value) {
      // Works on a copy, leaving the input message unchanged.
      Builder builder = value.newBuilder();
      // The two redacted fields are removed outright rather than masked.
      builder.string_data = null;
      builder.binary_data = null;
      // Nested messages are replaced by their own redacted copies. trunk_token and s3_object_key
      // pass through untouched.
      if (builder.fidelius_token != null) builder.fidelius_token = ProtectedFideliusTokenWithCategory.ADAPTER.redact(builder.fidelius_token);
      if (builder.protected_message != null) builder.protected_message = MessageWithDescriptors.ADAPTER.redact(builder.protected_message);
      // Unknown fields are dropped too, so the result holds only the known fields left above.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A fidelius token together with its category.
   */
  public static final class ProtectedFideliusTokenWithCategory extends Message<ProtectedFideliusTokenWithCategory, ProtectedFideliusTokenWithCategory.Builder> {
    /**
     * Used both by this class and by Protected's adapter for tag 3.
     */
    public static final ProtoAdapter<ProtectedFideliusTokenWithCategory> ADAPTER = new ProtoAdapter_ProtectedFideliusTokenWithCategory();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CATEGORY = "";

    public static final String DEFAULT_TOKEN = "";

    /**
     * Neither field is redacted or part of a one-of, so both may be set together. Both appear in
     * toString and in redacted copies.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String category;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String token;

    public ProtectedFideliusTokenWithCategory(String category, String token) {
      this(category, token, ByteString.EMPTY);
    }

    /**
     * No validation: any mix of null and non-null values is accepted.
     */
    public ProtectedFideliusTokenWithCategory(String category, String token,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.category = category;
      this.token = token;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.category = category;
      builder.token = token;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ProtectedFideliusTokenWithCategory)) return false;
      ProtectedFideliusTokenWithCategory o = (ProtectedFideliusTokenWithCategory) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(category, o.category)
          && Internal.equals(token, o.token);
    }

    @Override
    public int hashCode() {
      // Uses the same lazy caching as Protected.hashCode. With category hash c, token hash t and
      // unknown-field hash u, the result is (u*37 + c)*37 + t.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (category != null ? category.hashCode() : 0);
        result = result * 37 + (token != null ? token.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (category != null) builder.append(", category=").append(Internal.sanitize(category));
      if (token != null) builder.append(", token=").append(Internal.sanitize(token));
      // Uses the same separator swap as Protected. With both fields null, the output is
      // ProtectedFideliusTokenWithCategory{}.
      return builder.replace(0, 2, "ProtectedFideliusTokenWithCategory{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ProtectedFideliusTokenWithCategory, Builder> {
      public String category;

      public String token;

      /**
       * Unlike Protected's setters, these touch only their own field.
       */
      public Builder category(String category) {
        this.category = category;
        return this;
      }

      public Builder token(String token) {
        this.token = token;
        return this;
      }

      @Override
      public ProtectedFideliusTokenWithCategory build() {
        return new ProtectedFideliusTokenWithCategory(category, token, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ProtectedFideliusTokenWithCategory extends ProtoAdapter<ProtectedFideliusTokenWithCategory> {
      public ProtoAdapter_ProtectedFideliusTokenWithCategory() {
        // Same registration as Protected's adapter, but with this type's own class and type URL.
        super(FieldEncoding.LENGTH_DELIMITED, ProtectedFideliusTokenWithCategory.class, "type.googleapis.com/squareup.privacyvault.service.Protected.ProtectedFideliusTokenWithCategory", Syntax.PROTO_2, null, "squareup/privacyvault/service.proto");
      }

      @Override
      public int encodedSize(ProtectedFideliusTokenWithCategory value) {
        // A null category or token adds nothing to the size.
        return STRING.encodedSizeWithTag(1, value.category)
            + STRING.encodedSizeWithTag(2, value.token)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ProtectedFideliusTokenWithCategory value)
          throws IOException {
        STRING.encodeWithTag(writer, 1, value.category);
        STRING.encodeWithTag(writer, 2, value.token);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, ProtectedFideliusTokenWithCategory value)
          throws IOException {
        writer.writeBytes(value.unknownFields());
        // Runs in the reverse order of the forward encode, so the final bytes hold tag 1, tag 2,
        // then unknown fields.
        STRING.encodeWithTag(writer, 2, value.token);
        STRING.encodeWithTag(writer, 1, value.category);
      }

      @Override
      public ProtectedFideliusTokenWithCategory decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag overwrites the earlier value, so the last one read is kept.
            case 1: builder.category(STRING.decode(reader)); break;
            case 2: builder.token(STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ProtectedFideliusTokenWithCategory redact(ProtectedFideliusTokenWithCategory value) {
        // Only unknown fields are removed. Category and token stay, so a redacted copy still
        // carries the token as is.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
