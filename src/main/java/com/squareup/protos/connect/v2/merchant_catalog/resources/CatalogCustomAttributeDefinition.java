/*
 * Holds an immutable protocol-buffer message describing a custom attribute: its value type, name,
 * description, key, visibility levels, allowed object types, a usage count and per-type settings,
 * plus nested string, number and selection option messages and three enums. A message is made by
 * filling a mutable Builder, whose build() passes each field and the collected unknown-field bytes
 * to the full constructor; newBuilder() copies the values back out, so an edit is copy, change,
 * rebuild. Each ADAPTER's decode reads tags in any order into a fresh Builder and keeps
 * unrecognised tags and unrecognised enum numbers as unknown-field bytes. Each encode writes those
 * bytes after the known fields, so they survive a decode and re-encode.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.common.SourceApplication;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CatalogCustomAttributeDefinition extends Message<CatalogCustomAttributeDefinition, CatalogCustomAttributeDefinition.Builder> {
  /**
   * The DEFAULT_* constants are not filled in by the constructor or the Builder, so a field that
   * was never set stays null, and the adapters write nothing for it.
   */
  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_NAME = "";

  /**
   * The single adapter for the top-level message, passed to the superclass in the constructor and
   * used for encoding, decoding and redaction.
   */
  public static final ProtoAdapter<CatalogCustomAttributeDefinition> ADAPTER = new ProtoAdapter_CatalogCustomAttributeDefinition();

  public static final Integer DEFAULT_CUSTOM_ATTRIBUTE_USAGE_COUNT = 0;

  public static final AppVisibility DEFAULT_APP_VISIBILITY = AppVisibility.APP_VISIBILITY_HIDDEN;

  public static final SellerVisibility DEFAULT_SELLER_VISIBILITY = SellerVisibility.SELLER_VISIBILITY_READ_WRITE_VALUES;

  public static final Type DEFAULT_TYPE = Type.ATTRIBUTE_TYPE_DO_NOT_USE;

  /**
   * Fixed serialization version for Java serialization of the message; changing it makes earlier
   * serialized forms unreadable.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Never null after construction: the constructor always replaces the given list with an
   * immutable copy, which is why equals, hashCode and toString use it without a null check.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObjectType> allowed_object_types;

  /**
   * Like every other scalar field here, a null value means absent, while an explicit 0 is still
   * written by encode.
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer custom_attribute_usage_count;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The three config fields are independent nullable sub-messages; nothing in this class ties
   * which one is set to the value of type.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition$NumberConfig#ADAPTER"
  )
  public final NumberConfig number_config;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition$SelectionConfig#ADAPTER"
  )
  public final SelectionConfig selection_config;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition$AppVisibility#ADAPTER"
  )
  public final AppVisibility app_visibility;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition$SellerVisibility#ADAPTER"
  )
  public final SellerVisibility seller_visibility;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.common.SourceApplication#ADAPTER"
  )
  public final SourceApplication source_application;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition$StringConfig#ADAPTER"
  )
  public final StringConfig string_config;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition$Type#ADAPTER"
  )
  public final Type type;

  /**
   * Convenience form for callers with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public CatalogCustomAttributeDefinition(Type type, String name, String description,
      SourceApplication source_application, List<CatalogObjectType> allowed_object_types,
      SellerVisibility seller_visibility, AppVisibility app_visibility, StringConfig string_config,
      NumberConfig number_config, SelectionConfig selection_config,
      Integer custom_attribute_usage_count, String key) {
    this(type, name, description, source_application, allowed_object_types, seller_visibility,
        app_visibility, string_config, number_config, selection_config, custom_attribute_usage_count, key, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build and therefore by decode; unknownFields carries bytes
   * for tags or enum numbers this code does not recognise.
   */
  public CatalogCustomAttributeDefinition(Type type, String name, String description,
      SourceApplication source_application, List<CatalogObjectType> allowed_object_types,
      SellerVisibility seller_visibility, AppVisibility app_visibility, StringConfig string_config,
      NumberConfig number_config, SelectionConfig selection_config,
      Integer custom_attribute_usage_count, String key, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.name = name;
    this.description = description;
    this.source_application = source_application;
    // The list is copied, so a caller or Builder that later changes its own list cannot change
    // this message; the name argument labels the list in any error the copy raises.
    this.allowed_object_types = Internal.immutableCopyOf("allowed_object_types", allowed_object_types);
    this.seller_visibility = seller_visibility;
    this.app_visibility = app_visibility;
    this.string_config = string_config;
    this.number_config = number_config;
    this.selection_config = selection_config;
    this.custom_attribute_usage_count = custom_attribute_usage_count;
    this.key = key;
  }

  /**
   * Returns a Builder preset with this message's values, so one field can be changed and the rest
   * kept.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.name = name;
    builder.description = description;
    builder.source_application = source_application;
    // A mutable copy is needed because the message's own list is immutable and decode-style code
    // adds to the builder's list directly.
    builder.allowed_object_types = Internal.copyOf(allowed_object_types);
    builder.seller_visibility = seller_visibility;
    builder.app_visibility = app_visibility;
    builder.string_config = string_config;
    builder.number_config = number_config;
    builder.selection_config = selection_config;
    builder.custom_attribute_usage_count = custom_attribute_usage_count;
    builder.key = key;
    // Unknown fields are carried over so a message rebuilt from this builder still re-encodes
    // bytes it could not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if their unknown-field bytes match as well, so the same known
   * values decoded from inputs with different extra tags compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogCustomAttributeDefinition)) return false;
    CatalogCustomAttributeDefinition o = (CatalogCustomAttributeDefinition) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(source_application, o.source_application)
        && allowed_object_types.equals(o.allowed_object_types)
        && Internal.equals(seller_visibility, o.seller_visibility)
        && Internal.equals(app_visibility, o.app_visibility)
        && Internal.equals(string_config, o.string_config)
        && Internal.equals(number_config, o.number_config)
        && Internal.equals(selection_config, o.selection_config)
        && Internal.equals(custom_attribute_usage_count, o.custom_attribute_usage_count)
        && Internal.equals(key, o.key);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 simply recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
      // null; for example, with unknown-field hash u and only type set, the result is u*37*37^11
      // plus type's hash times 37^11, since eleven more fields follow.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (source_application != null ? source_application.hashCode() : 0);
      result = result * 37 + allowed_object_types.hashCode();
      result = result * 37 + (seller_visibility != null ? seller_visibility.hashCode() : 0);
      result = result * 37 + (app_visibility != null ? app_visibility.hashCode() : 0);
      result = result * 37 + (string_config != null ? string_config.hashCode() : 0);
      result = result * 37 + (number_config != null ? number_config.hashCode() : 0);
      result = result * 37 + (selection_config != null ? selection_config.hashCode() : 0);
      result = result * 37 + (custom_attribute_usage_count != null ? custom_attribute_usage_count.hashCode() : 0);
      result = result * 37 + (key != null ? key.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " and the first two characters are later
    // replaced by the opening text.
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (name != null) builder.append(", name=").append(name);
    if (description != null) builder.append(", description=").append(description);
    if (source_application != null) builder.append(", source_application=").append(source_application);
    // The list is never null, so emptiness rather than null decides whether it is shown.
    if (!allowed_object_types.isEmpty()) builder.append(", allowed_object_types=").append(allowed_object_types);
    if (seller_visibility != null) builder.append(", seller_visibility=").append(seller_visibility);
    if (app_visibility != null) builder.append(", app_visibility=").append(app_visibility);
    if (string_config != null) builder.append(", string_config=").append(string_config);
    if (number_config != null) builder.append(", number_config=").append(number_config);
    if (selection_config != null) builder.append(", selection_config=").append(selection_config);
    if (custom_attribute_usage_count != null) builder.append(", custom_attribute_usage_count=").append(custom_attribute_usage_count);
    if (key != null) builder.append(", key=").append(key);
    // For name "Size" only, the buffer is ", name=Size" and becomes
    // "CatalogCustomAttributeDefinition{name=Size}"; with nothing set the buffer is empty, replace
    // clamps the end to 0, and the result is "CatalogCustomAttributeDefinition{}".
    return builder.replace(0, 2, "CatalogCustomAttributeDefinition{").append('}').toString();
  }

  /**
   * Wire enum whose constants carry explicit protocol numbers 0 to 3; getValue returns the number
   * that is written on the wire.
   */
  public enum AppVisibility implements WireEnum {
    APP_VISIBILITY_DO_NOT_USE(0),

    APP_VISIBILITY_HIDDEN(1),

    APP_VISIBILITY_READ_ONLY(2),

    APP_VISIBILITY_READ_WRITE_VALUES(3);

    public static final ProtoAdapter<AppVisibility> ADAPTER = new ProtoAdapter_AppVisibility();

    private final int value;

    AppVisibility(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number back to a constant; any number outside 0 to 3 yields null, which the enum
     * adapter treats as an unknown constant.
     */
    public static AppVisibility fromValue(int value) {
      switch (value) {
        case 0: return APP_VISIBILITY_DO_NOT_USE;
        case 1: return APP_VISIBILITY_HIDDEN;
        case 2: return APP_VISIBILITY_READ_ONLY;
        case 3: return APP_VISIBILITY_READ_WRITE_VALUES;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Adapter that reads and writes the enum as a varint, using fromValue to resolve the number
     * read.
     */
    private static final class ProtoAdapter_AppVisibility extends EnumAdapter<AppVisibility> {
      ProtoAdapter_AppVisibility() {
        super(AppVisibility.class);
      }

      @Override
      protected AppVisibility fromValue(int value) {
        return AppVisibility.fromValue(value);
      }
    }
  }

  /**
   * Mutable companion of the message; fields are public and may be set directly or through the
   * chained setters, and nothing is validated until build().
   */
  public static final class Builder extends Message.Builder<CatalogCustomAttributeDefinition, Builder> {
    public String description;

    public String key;

    public String name;

    public Type type;

    public List<CatalogObjectType> allowed_object_types;

    public Integer custom_attribute_usage_count;

    public AppVisibility app_visibility;

    public SellerVisibility seller_visibility;

    public SourceApplication source_application;

    public StringConfig string_config;

    public NumberConfig number_config;

    public SelectionConfig selection_config;

    public Builder() {
      // Starting with an empty mutable list lets decode append elements one at a time without
      // calling the list setter.
      allowed_object_types = Internal.newMutableList();
    }

    public Builder custom_attribute_usage_count(Integer custom_attribute_usage_count) {
      this.custom_attribute_usage_count = custom_attribute_usage_count;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Rejects null elements at once, but stores the caller's list itself, so changes the caller
     * makes to it before build() still show up in the built message.
     */
    public Builder allowed_object_types(List<CatalogObjectType> allowed_object_types) {
      Internal.checkElementsNotNull(allowed_object_types);
      this.allowed_object_types = allowed_object_types;
      return this;
    }

    public Builder app_visibility(AppVisibility app_visibility) {
      this.app_visibility = app_visibility;
      return this;
    }

    public Builder seller_visibility(SellerVisibility seller_visibility) {
      this.seller_visibility = seller_visibility;
      return this;
    }

    public Builder source_application(SourceApplication source_application) {
      this.source_application = source_application;
      return this;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder string_config(StringConfig string_config) {
      this.string_config = string_config;
      return this;
    }

    public Builder number_config(NumberConfig number_config) {
      this.number_config = number_config;
      return this;
    }

    public Builder selection_config(SelectionConfig selection_config) {
      this.selection_config = selection_config;
      return this;
    }

    /**
     * Unknown fields gathered with addUnknownField(s) are taken from the superclass and attached
     * to the new message.
     */
    @Override
    public CatalogCustomAttributeDefinition build() {
      return new CatalogCustomAttributeDefinition(type, name, description, source_application, allowed_object_types, seller_visibility, app_visibility, string_config, number_config, selection_config, custom_attribute_usage_count, key, super.buildUnknownFields());
    }
  }

  /**
   * Nested message holding one optional integer setting for number-typed attributes, with its own
   * Builder and adapter following the same pattern as the outer message.
   */
  public static final class NumberConfig extends Message<NumberConfig, NumberConfig.Builder> {
    public static final ProtoAdapter<NumberConfig> ADAPTER = new ProtoAdapter_NumberConfig();

    /**
     * A default for callers; the constructor does not apply it, so an unset precision stays null.
     */
    public static final Integer DEFAULT_PRECISION = 5;

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer precision;

    /**
     * Convenience form with no unknown fields.
     */
    public NumberConfig(Integer precision) {
      this(precision, ByteString.EMPTY);
    }

    public NumberConfig(Integer precision, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.precision = precision;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.precision = precision;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof NumberConfig)) return false;
      NumberConfig o = (NumberConfig) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(precision, o.precision);
    }

    @Override
    public int hashCode() {
      // Same cached 37-multiplier scheme as the outer message: with unknown-field hash u and
      // precision 5, the result is u*37+5.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (precision != null ? precision.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (precision != null) builder.append(", precision=").append(precision);
      // With precision 5 this yields "NumberConfig{precision=5}", and with no precision
      // "NumberConfig{}".
      return builder.replace(0, 2, "NumberConfig{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<NumberConfig, Builder> {
      public Integer precision;

      public Builder() {
      }

      public Builder precision(Integer precision) {
        this.precision = precision;
        return this;
      }

      @Override
      public NumberConfig build() {
        return new NumberConfig(precision, super.buildUnknownFields());
      }
    }

    /**
     * Reads and writes the config as a length-delimited message under whatever tag the parent
     * uses.
     */
    private static final class ProtoAdapter_NumberConfig extends ProtoAdapter<NumberConfig> {
      public ProtoAdapter_NumberConfig() {
        super(FieldEncoding.LENGTH_DELIMITED, NumberConfig.class);
      }

      @Override
      public int encodedSize(NumberConfig value) {
        // Must match exactly what encode writes, because the parent uses this size as the length
        // prefix of the nested message; encodedSizeWithTag counts 0 for a null precision.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.precision)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, NumberConfig value) throws IOException {
        // A null precision writes no bytes; the unknown-field bytes follow the known field.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.precision);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public NumberConfig decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token marks the nested message's limits; nextTag returns -1 once its end is reached.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              builder.precision(ProtoAdapter.INT32.decode(reader));
              break;
            }
            default: {
              // Skipped tags are kept by the reader and returned by endMessageAndGetUnknownFields
              // below.
              reader.readUnknownField(tag);
              break;
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * No field is marked as sensitive, so redaction keeps precision and only drops unknown
       * fields.
       */
      @Override
      public NumberConfig redact(NumberConfig value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Nested message for selection-typed attributes: an optional limit and a list of allowed
   * options, each a nested CustomAttributeSelection message.
   */
  public static final class SelectionConfig extends Message<SelectionConfig, SelectionConfig.Builder> {
    public static final ProtoAdapter<SelectionConfig> ADAPTER = new ProtoAdapter_SelectionConfig();

    public static final Integer DEFAULT_MAX_ALLOWED_SELECTIONS = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Repeated message field, never null after construction because the constructor copies it into
     * an immutable list.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition$SelectionConfig$CustomAttributeSelection#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<CustomAttributeSelection> allowed_selections;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer max_allowed_selections;

    public SelectionConfig(Integer max_allowed_selections,
        List<CustomAttributeSelection> allowed_selections) {
      this(max_allowed_selections, allowed_selections, ByteString.EMPTY);
    }

    public SelectionConfig(Integer max_allowed_selections,
        List<CustomAttributeSelection> allowed_selections, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.max_allowed_selections = max_allowed_selections;
      // The immutable copy keeps the message fixed even if the builder's list is later changed.
      this.allowed_selections = Internal.immutableCopyOf("allowed_selections", allowed_selections);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.max_allowed_selections = max_allowed_selections;
      // Mutable copy so redaction and decode-style additions on the builder leave this message's
      // list untouched.
      builder.allowed_selections = Internal.copyOf(allowed_selections);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SelectionConfig)) return false;
      SelectionConfig o = (SelectionConfig) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(max_allowed_selections, o.max_allowed_selections)
          && allowed_selections.equals(o.allowed_selections);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (max_allowed_selections != null ? max_allowed_selections.hashCode() : 0);
        result = result * 37 + allowed_selections.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (max_allowed_selections != null) builder.append(", max_allowed_selections=").append(max_allowed_selections);
      // An empty list is left out of the text, the same as a null scalar.
      if (!allowed_selections.isEmpty()) builder.append(", allowed_selections=").append(allowed_selections);
      return builder.replace(0, 2, "SelectionConfig{").append('}').toString();
    }

    /**
     * Innermost message pairing a uid with a display name; both are optional strings and either
     * may be null.
     */
    public static final class CustomAttributeSelection extends Message<CustomAttributeSelection, CustomAttributeSelection.Builder> {
      public static final ProtoAdapter<CustomAttributeSelection> ADAPTER = new ProtoAdapter_CustomAttributeSelection();

      public static final String DEFAULT_NAME = "";

      public static final String DEFAULT_UID = "";

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String name;

      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String uid;

      /**
       * Convenience form with no unknown fields; note the argument order is uid then name, the
       * reverse of the field declarations.
       */
      public CustomAttributeSelection(String uid, String name) {
        this(uid, name, ByteString.EMPTY);
      }

      public CustomAttributeSelection(String uid, String name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.name = name;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.name = name;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CustomAttributeSelection)) return false;
        CustomAttributeSelection o = (CustomAttributeSelection) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(uid, o.uid)
            && Internal.equals(name, o.name);
      }

      @Override
      public int hashCode() {
        // With unknown-field hash u, uid hash a and name hash b, the cached result is
        // (u*37+a)*37+b.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (name != null) builder.append(", name=").append(name);
        // For uid "a" and name "Red" the text is "CustomAttributeSelection{uid=a, name=Red}".
        return builder.replace(0, 2, "CustomAttributeSelection{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<CustomAttributeSelection, Builder> {
        public String name;

        public String uid;

        public Builder() {
        }

        public Builder uid(String uid) {
          this.uid = uid;
          return this;
        }

        public Builder name(String name) {
          this.name = name;
          return this;
        }

        @Override
        public CustomAttributeSelection build() {
          return new CustomAttributeSelection(uid, name, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_CustomAttributeSelection extends ProtoAdapter<CustomAttributeSelection> {
        public ProtoAdapter_CustomAttributeSelection() {
          super(FieldEncoding.LENGTH_DELIMITED, CustomAttributeSelection.class);
        }

        /**
         * Sums each string's tagged size and the raw unknown bytes; a null string adds 0, so this
         * stays in step with encode.
         */
        @Override
        public int encodedSize(CustomAttributeSelection value) {
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CustomAttributeSelection value) throws IOException {
          // Fields are written in tag order 1 then 2, followed by unknown bytes.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
          writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads uid and name in whatever order they arrive; a repeated tag simply overwrites the
         * earlier value through the setter.
         */
        @Override
        public CustomAttributeSelection decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: {
                builder.uid(ProtoAdapter.STRING.decode(reader));
                break;
              }
              case 2: {
                builder.name(ProtoAdapter.STRING.decode(reader));
                break;
              }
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
         * Only unknown fields are removed; uid and name pass through unchanged.
         */
        @Override
        public CustomAttributeSelection redact(CustomAttributeSelection value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public static final class Builder extends Message.Builder<SelectionConfig, Builder> {
      public List<CustomAttributeSelection> allowed_selections;

      public Integer max_allowed_selections;

      public Builder() {
        // Starts empty and mutable, so decode can add each selection as it is read.
        allowed_selections = Internal.newMutableList();
      }

      public Builder max_allowed_selections(Integer max_allowed_selections) {
        this.max_allowed_selections = max_allowed_selections;
        return this;
      }

      /**
       * Null elements are rejected here, and the list is stored by reference until build() copies
       * it.
       */
      public Builder allowed_selections(List<CustomAttributeSelection> allowed_selections) {
        Internal.checkElementsNotNull(allowed_selections);
        this.allowed_selections = allowed_selections;
        return this;
      }

      @Override
      public SelectionConfig build() {
        return new SelectionConfig(max_allowed_selections, allowed_selections, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SelectionConfig extends ProtoAdapter<SelectionConfig> {
      public ProtoAdapter_SelectionConfig() {
        super(FieldEncoding.LENGTH_DELIMITED, SelectionConfig.class);
      }

      @Override
      public int encodedSize(SelectionConfig value) {
        // The repeated adapter sizes each element separately, each with its own tag 2 and length
        // prefix, so an empty list adds 0.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.max_allowed_selections)
            + CustomAttributeSelection.ADAPTER.asRepeated().encodedSizeWithTag(2, value.allowed_selections)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SelectionConfig value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.max_allowed_selections);
        // Each selection is written as its own tag-2 record in list order; decode rebuilds the
        // list in that same order.
        CustomAttributeSelection.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.allowed_selections);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public SelectionConfig decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              builder.max_allowed_selections(ProtoAdapter.INT32.decode(reader));
              break;
            }
            case 2: {
              // Each tag-2 record adds one element, so selections spread across the input are
              // collected in the order read.
              builder.allowed_selections.add(CustomAttributeSelection.ADAPTER.decode(reader));
              break;
            }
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
       * Works on a builder copy, so the message passed in is not changed.
       */
      @Override
      public SelectionConfig redact(SelectionConfig value) {
        Builder builder = value.newBuilder();
        // Replaces each list element with its redacted form, which here strips each selection's
        // unknown fields.
        Internal.redactElements(builder.allowed_selections, CustomAttributeSelection.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Nested message for string-typed attributes carrying a single optional boolean flag.
   */
  public static final class StringConfig extends Message<StringConfig, StringConfig.Builder> {
    public static final ProtoAdapter<StringConfig> ADAPTER = new ProtoAdapter_StringConfig();

    /**
     * A false default for callers; a null enforce_uniqueness is still distinct from false in
     * equals and in encoding.
     */
    public static final Boolean DEFAULT_ENFORCE_UNIQUENESS = false;

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enforce_uniqueness;

    public StringConfig(Boolean enforce_uniqueness) {
      this(enforce_uniqueness, ByteString.EMPTY);
    }

    public StringConfig(Boolean enforce_uniqueness, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.enforce_uniqueness = enforce_uniqueness;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.enforce_uniqueness = enforce_uniqueness;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof StringConfig)) return false;
      StringConfig o = (StringConfig) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(enforce_uniqueness, o.enforce_uniqueness);
    }

    @Override
    public int hashCode() {
      // With unknown-field hash u and the flag true, the result is u*37 plus Boolean.TRUE's hash.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (enforce_uniqueness != null ? enforce_uniqueness.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (enforce_uniqueness != null) builder.append(", enforce_uniqueness=").append(enforce_uniqueness);
      return builder.replace(0, 2, "StringConfig{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<StringConfig, Builder> {
      public Boolean enforce_uniqueness;

      public Builder() {
      }

      public Builder enforce_uniqueness(Boolean enforce_uniqueness) {
        this.enforce_uniqueness = enforce_uniqueness;
        return this;
      }

      @Override
      public StringConfig build() {
        return new StringConfig(enforce_uniqueness, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_StringConfig extends ProtoAdapter<StringConfig> {
      public ProtoAdapter_StringConfig() {
        super(FieldEncoding.LENGTH_DELIMITED, StringConfig.class);
      }

      @Override
      public int encodedSize(StringConfig value) {
        // A null flag contributes 0 bytes; an explicit false is still counted and written.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enforce_uniqueness)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, StringConfig value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enforce_uniqueness);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public StringConfig decode(ProtoReader reader) throws IOException {
        // A fresh builder per call, so decoding is independent of any earlier result.
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              builder.enforce_uniqueness(ProtoAdapter.BOOL.decode(reader));
              break;
            }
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
       * Redaction keeps the flag and removes only unknown fields.
       */
      @Override
      public StringConfig redact(StringConfig value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Wire enum with protocol numbers 0 to 2; getValue gives the number written on the wire.
   */
  public enum SellerVisibility implements WireEnum {
    SELLER_VISIBILITY_DO_NOT_USE(0),

    SELLER_VISIBILITY_HIDDEN(1),

    SELLER_VISIBILITY_READ_WRITE_VALUES(2);

    public static final ProtoAdapter<SellerVisibility> ADAPTER = new ProtoAdapter_SellerVisibility();

    private final int value;

    SellerVisibility(int value) {
      this.value = value;
    }

    /**
     * Numbers other than 0, 1 and 2 give null, which makes the adapter report an unknown constant.
     */
    public static SellerVisibility fromValue(int value) {
      switch (value) {
        case 0: return SELLER_VISIBILITY_DO_NOT_USE;
        case 1: return SELLER_VISIBILITY_HIDDEN;
        case 2: return SELLER_VISIBILITY_READ_WRITE_VALUES;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Varint adapter that resolves numbers through fromValue.
     */
    private static final class ProtoAdapter_SellerVisibility extends EnumAdapter<SellerVisibility> {
      ProtoAdapter_SellerVisibility() {
        super(SellerVisibility.class);
      }

      @Override
      protected SellerVisibility fromValue(int value) {
        return SellerVisibility.fromValue(value);
      }
    }
  }

  /**
   * Wire enum for the attribute's value type; its numbers are 0 to 3, 9 and 10, so a number such
   * as 5 is not a known constant.
   */
  public enum Type implements WireEnum {
    ATTRIBUTE_TYPE_DO_NOT_USE(0),

    STRING(1),

    INTEGER(2),

    BOOLEAN(3),

    NUMBER(9),

    SELECTION(10);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * A number without a case, such as 5, returns null, and decode then keeps it as an unknown
     * field.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: return ATTRIBUTE_TYPE_DO_NOT_USE;
        case 1: return STRING;
        case 2: return INTEGER;
        case 3: return BOOLEAN;
        case 9: return NUMBER;
        case 10: return SELECTION;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Varint adapter resolving numbers through Type.fromValue.
     */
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
   * Encodes, sizes, decodes and redacts the top-level message, delegating nested fields to the
   * nested adapters.
   */
  private static final class ProtoAdapter_CatalogCustomAttributeDefinition extends ProtoAdapter<CatalogCustomAttributeDefinition> {
    public ProtoAdapter_CatalogCustomAttributeDefinition() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogCustomAttributeDefinition.class);
    }

    /**
     * Each term uses the same adapter and tag as the matching call in encode; if a field is added
     * or its tag changes, both methods and the decode switch must change together.
     */
    @Override
    public int encodedSize(CatalogCustomAttributeDefinition value) {
      return Type.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          + SourceApplication.ADAPTER.encodedSizeWithTag(4, value.source_application)
          + CatalogObjectType.ADAPTER.asRepeated().encodedSizeWithTag(5, value.allowed_object_types)
          + SellerVisibility.ADAPTER.encodedSizeWithTag(7, value.seller_visibility)
          + AppVisibility.ADAPTER.encodedSizeWithTag(8, value.app_visibility)
          + StringConfig.ADAPTER.encodedSizeWithTag(9, value.string_config)
          + NumberConfig.ADAPTER.encodedSizeWithTag(13, value.number_config)
          + SelectionConfig.ADAPTER.encodedSizeWithTag(10, value.selection_config)
          + ProtoAdapter.INT32.encodedSizeWithTag(11, value.custom_attribute_usage_count)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.key)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogCustomAttributeDefinition value) throws IOException {
      // Known fields are written roughly in tag order, but tag 13 is written before 10 to 12;
      // decode accepts tags in any order, so the order only affects the byte layout.
      Type.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
      SourceApplication.ADAPTER.encodeWithTag(writer, 4, value.source_application);
      // Each list element is written as its own tag-5 varint record, and an empty list writes
      // nothing.
      CatalogObjectType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.allowed_object_types);
      SellerVisibility.ADAPTER.encodeWithTag(writer, 7, value.seller_visibility);
      AppVisibility.ADAPTER.encodeWithTag(writer, 8, value.app_visibility);
      StringConfig.ADAPTER.encodeWithTag(writer, 9, value.string_config);
      NumberConfig.ADAPTER.encodeWithTag(writer, 13, value.number_config);
      SelectionConfig.ADAPTER.encodeWithTag(writer, 10, value.selection_config);
      ProtoAdapter.INT32.encodeWithTag(writer, 11, value.custom_attribute_usage_count);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.key);
      // Unknown bytes, including enum numbers that decode could not map, go last so a decode and
      // re-encode keeps them.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Builds the message through a fresh Builder; the reader's tag loop ends when nextTag returns
     * -1 at the message's end.
     */
    @Override
    public CatalogCustomAttributeDefinition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number with no constant makes the adapter throw
            // EnumConstantNotFoundException, which is caught so the field does not abort the
            // decode.
            try {
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The number is stored as a varint unknown field under the same tag, so for type 5
              // the message has a null type but re-encodes tag 1 with value 5.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            builder.name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.description(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.source_application(SourceApplication.ADAPTER.decode(reader));
            break;
          }
          case 5: {
            try {
              // Known elements are appended to the list; an unknown element number is moved to the
              // unknown fields instead, so on re-encode it comes after the known fields and its
              // position in the list is lost.
              builder.allowed_object_types.add(CatalogObjectType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            try {
              builder.seller_visibility(SellerVisibility.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: {
            try {
              builder.app_visibility(AppVisibility.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: {
            builder.string_config(StringConfig.ADAPTER.decode(reader));
            break;
          }
          case 13: {
            builder.number_config(NumberConfig.ADAPTER.decode(reader));
            break;
          }
          case 10: {
            builder.selection_config(SelectionConfig.ADAPTER.decode(reader));
            break;
          }
          case 11: {
            builder.custom_attribute_usage_count(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 12: {
            builder.key(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Tags this switch does not handle, including ones not declared in this class, are
            // skipped and their bytes kept by the reader.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Adds the bytes the reader kept for skipped tags; any enum numbers added during the loop
      // are already in the builder, so both kinds end up in the message's unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy with unknown fields dropped at this level and in each nested message; plain
     * strings, enums, the count and the object-type list are kept as they are.
     */
    @Override
    public CatalogCustomAttributeDefinition redact(CatalogCustomAttributeDefinition value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted through its own adapter only when present, since a null
      // nested field has nothing to redact.
      if (builder.source_application != null) builder.source_application = SourceApplication.ADAPTER.redact(builder.source_application);
      if (builder.string_config != null) builder.string_config = StringConfig.ADAPTER.redact(builder.string_config);
      if (builder.number_config != null) builder.number_config = NumberConfig.ADAPTER.redact(builder.number_config);
      if (builder.selection_config != null) builder.selection_config = SelectionConfig.ADAPTER.redact(builder.selection_config);
      // Clearing happens after the nested calls and affects only this level, so the nested results
      // already have their own unknown fields removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
