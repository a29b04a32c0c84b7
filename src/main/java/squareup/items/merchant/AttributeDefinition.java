/*
 * Holds an immutable protocol-buffer message that describes one attribute definition, and converts
 * it to and from the Wire binary format. Callers either set fields on the Builder and call build,
 * or decode bytes through ADAPTER; both paths end in the twelve-argument constructor, which also
 * keeps any unrecognized wire data as unknown fields. Three WireEnum types map the enum fields to
 * their wire numbers. The nested AttributeVisibility message carries a repeated list of catalog
 * object types. ADAPTER writes each set field with its tag and reads tags back in any order, so
 * newBuilder, equals, hashCode, toString and the adapter all have to change together when a field
 * is added.
 */
package squareup.items.merchant;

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

/**
 * Defines an attribute.
 */
public final class AttributeDefinition extends Message<AttributeDefinition, AttributeDefinition.Builder> {
  /**
   * Single shared codec for this type; every instance hands it to the Message superclass, and
   * sizing, encoding, decoding and redaction all go through it.
   */
  public static final ProtoAdapter<AttributeDefinition> ADAPTER = new ProtoAdapter_AttributeDefinition();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for token; neither the constructor nor the Builder substitutes it, so a token
   * that is never set stays null and is left out of encoding.
   */
  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_NAME = "";

  /**
   * Number 0 member, matching the proto default; like the other DEFAULT_ constants it is not
   * applied to unset fields by this class.
   */
  public static final Type DEFAULT_TYPE = Type.TYPE_DO_NOT_USE;

  public static final String DEFAULT_LEGACY_SCOPE = "";

  public static final Scope DEFAULT_SCOPE = Scope.SCOPE_DO_NOT_USE;

  /**
   * The default is false, but an unset searchable field is null, and equals treats null and false
   * as different values.
   */
  public static final Boolean DEFAULT_SEARCHABLE = false;

  public static final String DEFAULT_DISPLAY_NAME = "";

  public static final AttributeClass DEFAULT_ATTRIBUTE_CLASS = AttributeClass.ATTRIBUTE_CLASS_DO_NOT_USE;

  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_APPLICATION_ID = "";

  /**
   * The token by which to refer to this attribute definition.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  /**
   * The name of this attribute.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The data type of this attribute
   */
  @WireField(
      tag = 3,
      adapter = "squareup.items.merchant.AttributeDefinition$Type#ADAPTER"
  )
  public final Type type;

  /**
   * Tag 4 string, kept alongside the enum scope at tag 25; the two are separate fields on the
   * wire, and this class does not derive either one from the other.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String legacy_scope;

  /**
   * The access scope of this attribute.
   */
  @WireField(
      tag = 25,
      adapter = "squareup.items.merchant.AttributeDefinition$Scope#ADAPTER"
  )
  public final Scope scope;

  /**
   * True if this attribute can be searched upon; false otherwise
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean searchable;

  /**
   * The name to show as part of the UI
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display_name;

  /**
   * The attribute class for this definition
   */
  @WireField(
      tag = 27,
      adapter = "squareup.items.merchant.AttributeDefinition$AttributeClass#ADAPTER"
  )
  public final AttributeClass attribute_class;

  /**
   * The object visibilities for this definition
   */
  @WireField(
      tag = 24,
      adapter = "squareup.items.merchant.AttributeDefinition$AttributeVisibility#ADAPTER"
  )
  public final AttributeVisibility visibility;

  /**
   * Key used to refer to this attribute.
   */
  @WireField(
      tag = 29,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key;

  /**
   * The application id of this attribute definition.
   */
  @WireField(
      tag = 30,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String application_id;

  /**
   * Convenience constructor for values with no unknown wire data; it delegates with
   * ByteString.EMPTY.
   */
  public AttributeDefinition(String token, String name, Type type, String legacy_scope,
      Scope scope, Boolean searchable, String display_name, AttributeClass attribute_class,
      AttributeVisibility visibility, String key, String application_id) {
    this(token, name, type, legacy_scope, scope, searchable, display_name, attribute_class, visibility, key, application_id, ByteString.EMPTY);
  }

  /**
   * Every construction path ends here, including Builder.build and decoding. Fields are stored as
   * given, with no null checks or copying, so any field may be null.
   */
  public AttributeDefinition(String token, String name, Type type, String legacy_scope,
      Scope scope, Boolean searchable, String display_name, AttributeClass attribute_class,
      AttributeVisibility visibility, String key, String application_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.name = name;
    this.type = type;
    this.legacy_scope = legacy_scope;
    this.scope = scope;
    this.searchable = searchable;
    this.display_name = display_name;
    this.attribute_class = attribute_class;
    this.visibility = visibility;
    this.key = key;
    this.application_id = application_id;
  }

  /**
   * Copies each field and the unknown bytes into a fresh Builder, so calling build on an unchanged
   * builder yields an equal message; the visibility reference is shared, not copied.
   */
  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.name = name;
    builder.type = type;
    builder.legacy_scope = legacy_scope;
    builder.scope = scope;
    builder.searchable = searchable;
    builder.display_name = display_name;
    builder.attribute_class = attribute_class;
    builder.visibility = visibility;
    builder.key = key;
    builder.application_id = application_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so two messages with identical known fields but different
   * unrecognized wire data are not equal. Each known field uses a null-aware comparison, so
   * searchable null and searchable false differ.
   */
  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AttributeDefinition)) return false;
    AttributeDefinition o = (AttributeDefinition) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(name, o.name)
        && Internal.equals(type, o.type)
        && Internal.equals(legacy_scope, o.legacy_scope)
        && Internal.equals(scope, o.scope)
        && Internal.equals(searchable, o.searchable)
        && Internal.equals(display_name, o.display_name)
        && Internal.equals(attribute_class, o.attribute_class)
        && Internal.equals(visibility, o.visibility)
        && Internal.equals(key, o.key)
        && Internal.equals(application_id, o.application_id);
  }

  /**
   * Computes the hash lazily and caches it in the inherited hashCode field, with 0 meaning not yet
   * computed, so a result that is truly 0 is recomputed on every call. Each step multiplies by 37
   * and adds the next field's hash, or 0 for null. For example, with unknown-field hash u and only
   * name set with hash n, the result is (u*37*37 + n) times 37 nine more times, wrapping on int
   * overflow.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (legacy_scope != null ? legacy_scope.hashCode() : 0);
      result = result * 37 + (scope != null ? scope.hashCode() : 0);
      result = result * 37 + (searchable != null ? searchable.hashCode() : 0);
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      result = result * 37 + (attribute_class != null ? attribute_class.hashCode() : 0);
      result = result * 37 + (visibility != null ? visibility.hashCode() : 0);
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (application_id != null ? application_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null fields, each prefixed by ", ", and replace(0, 2, ...) swaps the first
   * separator for the class name. With no field set the builder is empty, replace clamps the end
   * to length 0, and the result is AttributeDefinition{}.
   */
  @Override public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (name != null) builder.append(", name=").append(name);
    if (type != null) builder.append(", type=").append(type);
    if (legacy_scope != null) builder.append(", legacy_scope=").append(legacy_scope);
    if (scope != null) builder.append(", scope=").append(scope);
    if (searchable != null) builder.append(", searchable=").append(searchable);
    if (display_name != null) builder.append(", display_name=").append(display_name);
    if (attribute_class != null) builder.append(", attribute_class=").append(attribute_class);
    if (visibility != null) builder.append(", visibility=").append(visibility);
    if (key != null) builder.append(", key=").append(key);
    if (application_id != null) builder.append(", application_id=").append(application_id);
    return builder.replace(0, 2, "AttributeDefinition{").append('}').toString();
  }

  /**
   * Data type numbers as sent on the wire: getValue gives the number for encoding and fromValue
   * maps it back.
   */
  public enum Type implements WireEnum {
    TYPE_DO_NOT_USE(0),

    STRING(1),

    INT(2),

    BOOLEAN(3),

    TOKEN(4),

    ENUM(5),

    TEXT(6),

    FOREIGN_TOKEN(7),

    ATTRIBUTE(8),

    DECIMAL(9),

    SELECTION(10);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 10. The enum adapter turns that null into an
     * EnumConstantNotFoundException, which decode catches so that the raw value survives as an
     * unknown field.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: return TYPE_DO_NOT_USE;
        case 1: return STRING;
        case 2: return INT;
        case 3: return BOOLEAN;
        case 4: return TOKEN;
        case 5: return ENUM;
        case 6: return TEXT;
        case 7: return FOREIGN_TOKEN;
        case 8: return ATTRIBUTE;
        case 9: return DECIMAL;
        case 10: return SELECTION;
        default: return null;
      }
    }

    /**
     * Codec for Type that delegates number lookup to fromValue; encoding writes getValue as a
     * varint.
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
   * Access scope numbers as sent on the wire; 0 is the default member SCOPE_DO_NOT_USE.
   */
  public enum Scope implements WireEnum {
    SCOPE_DO_NOT_USE(0),

    SQUARE(1),

    MERCHANT(2),

    APPLICATION(3);

    public static final ProtoAdapter<Scope> ADAPTER = new ProtoAdapter_Scope();

    private final int value;

    Scope(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps 0 to 3 to a member and any other number, including negatives, to null.
     */
    public static Scope fromValue(int value) {
      switch (value) {
        case 0: return SCOPE_DO_NOT_USE;
        case 1: return SQUARE;
        case 2: return MERCHANT;
        case 3: return APPLICATION;
        default: return null;
      }
    }

    private static final class ProtoAdapter_Scope extends EnumAdapter<Scope> {
      ProtoAdapter_Scope() {
        super(Scope.class);
      }

      @Override
      protected Scope fromValue(int value) {
        return Scope.fromValue(value);
      }
    }
  }

  /**
   * Attribute class numbers on the wire; only 0 to 2 are recognized, and other numbers decode to
   * null through fromValue.
   */
  public enum AttributeClass implements WireEnum {
    ATTRIBUTE_CLASS_DO_NOT_USE(0),

    INTERNAL(1),

    CUSTOM(2);

    public static final ProtoAdapter<AttributeClass> ADAPTER = new ProtoAdapter_AttributeClass();

    private final int value;

    AttributeClass(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    public static AttributeClass fromValue(int value) {
      switch (value) {
        case 0: return ATTRIBUTE_CLASS_DO_NOT_USE;
        case 1: return INTERNAL;
        case 2: return CUSTOM;
        default: return null;
      }
    }

    private static final class ProtoAdapter_AttributeClass extends EnumAdapter<AttributeClass> {
      ProtoAdapter_AttributeClass() {
        super(AttributeClass.class);
      }

      @Override
      protected AttributeClass fromValue(int value) {
        return AttributeClass.fromValue(value);
      }
    }
  }

  /**
   * Nested message listing the catalog object types on which an attribute is visible. It follows
   * the same pattern as the outer class but has one repeated field, and equals, hashCode and
   * toString use that list without null checks.
   */
  public static final class AttributeVisibility extends Message<AttributeVisibility, AttributeVisibility.Builder> {
    public static final ProtoAdapter<AttributeVisibility> ADAPTER = new ProtoAdapter_AttributeVisibility();

    private static final long serialVersionUID = 0L;

    /**
     * The object types on which this attribute is visible
     */
    @WireField(
        tag = 1,
        adapter = "squareup.items.merchant.CatalogObjectType#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<CatalogObjectType> object_types;

    public AttributeVisibility(List<CatalogObjectType> object_types) {
      this(object_types, ByteString.EMPTY);
    }

    /**
     * Stores an immutable copy, so later changes to a builder's list do not reach a built message.
     */
    public AttributeVisibility(List<CatalogObjectType> object_types, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.object_types = Internal.immutableCopyOf("object_types", object_types);
    }

    /**
     * Gives the builder its own copy of the list, so adding to it leaves this message unchanged.
     */
    @Override public Builder newBuilder() {
      Builder builder = new Builder();
      builder.object_types = Internal.copyOf(object_types);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Lists are compared element by element in order, so the same types in a different order make
     * unequal messages.
     */
    @Override public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AttributeVisibility)) return false;
      AttributeVisibility o = (AttributeVisibility) other;
      return unknownFields().equals(o.unknownFields())
          && object_types.equals(o.object_types);
    }

    /**
     * Uses the same caching as the outer hashCode, where 0 means not yet computed.
     */
    @Override public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + object_types.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty list is omitted, giving AttributeVisibility{}.
      if (!object_types.isEmpty()) builder.append(", object_types=").append(object_types);
      return builder.replace(0, 2, "AttributeVisibility{").append('}').toString();
    }

    /**
     * Writes each list element as its own tag-1 entry and reads the entries back one at a time.
     */
    private static final class ProtoAdapter_AttributeVisibility extends ProtoAdapter<AttributeVisibility> {
      public ProtoAdapter_AttributeVisibility() {
        super(FieldEncoding.LENGTH_DELIMITED, AttributeVisibility.class);
      }

      @Override
      public int encodedSize(AttributeVisibility value) {
        // Adds the tagged size of every element to the raw unknown bytes; an empty list adds
        // nothing.
        return CatalogObjectType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.object_types)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AttributeVisibility value) throws IOException {
        CatalogObjectType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.object_types);
        // Unknown bytes are written after the known field, so a message that is decoded and then
        // re-encoded keeps data this class does not recognize.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AttributeVisibility decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // beginMessage marks where this message ends; its token has to be passed to
        // endMessageAndGetUnknownFields once nextTag returns -1.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                // Each tag-1 occurrence appends one element, so repeated entries build the list in
                // wire order.
                builder.object_types.add(CatalogObjectType.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                // An unrecognized number, such as 99, is kept as a tag-1 varint unknown field
                // instead of being dropped or failing the decode.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Tags other than 1 are read here and buffered by the reader as unknown fields.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public AttributeVisibility redact(AttributeVisibility value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable holder whose list starts empty, so decode can append to it without first calling a
     * setter.
     */
    public static final class Builder extends Message.Builder<AttributeVisibility, Builder> {
      public List<CatalogObjectType> object_types;

      public Builder() {
        object_types = Internal.newMutableList();
      }

      /**
       * The object types on which this attribute is visible
       */
      public Builder object_types(List<CatalogObjectType> object_types) {
        // Rejects null elements up front; the caller's list itself is stored, not copied, until
        // build takes its immutable copy.
        Internal.checkElementsNotNull(object_types);
        this.object_types = object_types;
        return this;
      }

      @Override
      public AttributeVisibility build() {
        return new AttributeVisibility(object_types, super.buildUnknownFields());
      }
    }
  }

  /**
   * Codec for the whole message. encodedSize and encode have to cover the same fields with the
   * same tags, and decode has to accept each of them, or round trips lose data.
   */
  private static final class ProtoAdapter_AttributeDefinition extends ProtoAdapter<AttributeDefinition> {
    public ProtoAdapter_AttributeDefinition() {
      super(FieldEncoding.LENGTH_DELIMITED, AttributeDefinition.class);
    }

    @Override
    public int encodedSize(AttributeDefinition value) {
      // Sums the tagged size of each field plus the unknown bytes; a null field adds 0. For
      // example, a message with only name "ab" takes one key byte, one length byte and two data
      // bytes, 4 in all, while tags 24 and above need a two-byte key.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + Type.ADAPTER.encodedSizeWithTag(3, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.legacy_scope)
          + Scope.ADAPTER.encodedSizeWithTag(25, value.scope)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.searchable)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.display_name)
          + AttributeClass.ADAPTER.encodedSizeWithTag(27, value.attribute_class)
          + AttributeVisibility.ADAPTER.encodedSizeWithTag(24, value.visibility)
          + ProtoAdapter.STRING.encodedSizeWithTag(29, value.key)
          + ProtoAdapter.STRING.encodedSizeWithTag(30, value.application_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AttributeDefinition value) throws IOException {
      // Fields are written in declaration order rather than tag order (25 comes before 6); decode
      // keys on the tag, so this order does not affect reading. Null fields write nothing.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      Type.ADAPTER.encodeWithTag(writer, 3, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.legacy_scope);
      Scope.ADAPTER.encodeWithTag(writer, 25, value.scope);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.searchable);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.display_name);
      AttributeClass.ADAPTER.encodeWithTag(writer, 27, value.attribute_class);
      AttributeVisibility.ADAPTER.encodeWithTag(writer, 24, value.visibility);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.key);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.application_id);
      // Unknown bytes go last, carrying back any tags or enum values this class could not map.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AttributeDefinition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage pairs with endMessageAndGetUnknownFields below, so the reader
      // hands back the unknown bytes of this message only.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag is seen twice, the later setter call wins, because each case just
          // overwrites the builder field.
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              // If the number is not a known Type, such as 42, type stays null and 42 is stored as
              // a tag-3 varint unknown field, so encode writes it back unchanged.
              builder.type(Type.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.legacy_scope(ProtoAdapter.STRING.decode(reader)); break;
          case 25: {
            try {
              builder.scope(Scope.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.searchable(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
          case 27: {
            try {
              builder.attribute_class(AttributeClass.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A second tag-24 entry replaces the first visibility instead of merging its list.
          case 24: builder.visibility(AttributeVisibility.ADAPTER.decode(reader)); break;
          case 29: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.application_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unlisted tags, such as 5 or 7, are consumed here and collected into the unknown
            // fields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AttributeDefinition redact(AttributeDefinition value) {
      Builder builder = value.newBuilder();
      if (builder.visibility != null) builder.visibility = AttributeVisibility.ADAPTER.redact(builder.visibility);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Builder with public fields and fluent setters; nothing is validated, and build may be called
   * with any field still null.
   */
  public static final class Builder extends Message.Builder<AttributeDefinition, Builder> {
    public String token;

    public String name;

    public Type type;

    public String legacy_scope;

    public Scope scope;

    public Boolean searchable;

    public String display_name;

    public AttributeClass attribute_class;

    public AttributeVisibility visibility;

    public String key;

    public String application_id;

    public Builder() {
    }

    /**
     * The token by which to refer to this attribute definition.
     */
    public Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * The name of this attribute.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * The data type of this attribute
     */
    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder legacy_scope(String legacy_scope) {
      this.legacy_scope = legacy_scope;
      return this;
    }

    /**
     * The access scope of this attribute.
     */
    public Builder scope(Scope scope) {
      this.scope = scope;
      return this;
    }

    /**
     * True if this attribute can be searched upon; false otherwise
     */
    public Builder searchable(Boolean searchable) {
      this.searchable = searchable;
      return this;
    }

    /**
     * The name to show as part of the UI
     */
    public Builder display_name(String display_name) {
      this.display_name = display_name;
      return this;
    }

    /**
     * The attribute class for this definition
     */
    public Builder attribute_class(AttributeClass attribute_class) {
      this.attribute_class = attribute_class;
      return this;
    }

    /**
     * The object visibilities for this definition
     */
    public Builder visibility(AttributeVisibility visibility) {
      this.visibility = visibility;
      return this;
    }

    /**
     * Key used to refer to this attribute.
     */
    public Builder key(String key) {
      this.key = key;
      return this;
    }

    /**
     * The application id of this attribute definition.
     */
    public Builder application_id(String application_id) {
      this.application_id = application_id;
      return this;
    }

    @Override
    public AttributeDefinition build() {
      // Passes in the collected unknown fields, which decode adds and newBuilder copies, together
      // with every field as it stands.
      return new AttributeDefinition(token, name, type, legacy_scope, scope, searchable, display_name, attribute_class, visibility, key, application_id, super.buildUnknownFields());
    }
  }
}
