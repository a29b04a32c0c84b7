/*
 * Represents one catalog object as an immutable Wire protobuf message: a token string, a
 * CatalogObjectType, a repeated list of Attribute, a version number, a cogs_id string and a
 * deleted flag. Scalar fields may be null, which means absent. Builder and newBuilder convert
 * between the mutable and immutable forms. The nested adapter, exposed as ADAPTER, sizes, encodes,
 * decodes and redacts values, and it keeps unknown fields and unrecognised enum numbers across a
 * decode and re-encode.
 */
package squareup.items.merchant;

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

public final class CatalogObject extends Message<CatalogObject, CatalogObject.Builder> {
  public static final ProtoAdapter<CatalogObject> ADAPTER = new ProtoAdapter_CatalogObject();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TOKEN = "";

  public static final CatalogObjectType DEFAULT_TYPE = CatalogObjectType.DO_NOT_USE;

  public static final Long DEFAULT_VERSION = 0L;

  public static final String DEFAULT_COGS_ID = "";

  public static final Boolean DEFAULT_DELETED = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  /**
   * Tag numbers do not follow declaration order: type is tag 4 and attribute is tag 3. Encode
   * writes fields in declaration order (1, 4, 3, 5, 6, 7), and protobuf parsers accept fields in
   * any order, so the meaning is unchanged.
   */
  @WireField(
      tag = 4,
      adapter = "squareup.items.merchant.CatalogObjectType#ADAPTER"
  )
  public final CatalogObjectType type;

  @WireField(
      tag = 3,
      adapter = "squareup.items.merchant.Attribute#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Attribute> attribute;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long version;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cogs_id;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean deleted;

  public CatalogObject(String token, CatalogObjectType type, List<Attribute> attribute,
      Long version, String cogs_id, Boolean deleted) {
    this(token, type, attribute, version, cogs_id, deleted, ByteString.EMPTY);
  }

  public CatalogObject(String token, CatalogObjectType type, List<Attribute> attribute,
      Long version, String cogs_id, Boolean deleted, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.type = type;
    // Only attribute is copied; the scalar fields are Strings, boxed values or an enum and are
    // stored directly.
    this.attribute = Internal.immutableCopyOf("attribute", attribute);
    this.version = version;
    this.cogs_id = cogs_id;
    this.deleted = deleted;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.type = type;
    builder.attribute = Internal.copyOf(attribute);
    builder.version = version;
    builder.cogs_id = cogs_id;
    builder.deleted = deleted;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogObject)) return false;
    CatalogObject o = (CatalogObject) other;
    // Every field and the unknown fields are compared; Internal.equals treats two nulls as equal,
    // so two objects that both lack a version still match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(type, o.type)
        && attribute.equals(o.attribute)
        && Internal.equals(version, o.version)
        && Internal.equals(cogs_id, o.cogs_id)
        && Internal.equals(deleted, o.deleted);
  }

  @Override
  public int hashCode() {
    // Cached after first use. Each null scalar adds 0 before the next multiply by 37. For example,
    // with every scalar null and an empty list (whose List hash is 1), the result is
    // (h·37³+1)·37³, where h is the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + attribute.hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (cogs_id != null ? cogs_id.hashCode() : 0);
      result = result * 37 + (deleted != null ? deleted.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (type != null) builder.append(", type=").append(type);
    if (!attribute.isEmpty()) builder.append(", attribute=").append(attribute);
    if (version != null) builder.append(", version=").append(version);
    if (cogs_id != null) builder.append(", cogs_id=").append(cogs_id);
    if (deleted != null) builder.append(", deleted=").append(deleted);
    // Fields print in declaration order, so type comes before attribute; absent scalars and an
    // empty list are left out entirely.
    return builder.replace(0, 2, "CatalogObject{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogObject, Builder> {
    public String token;

    public CatalogObjectType type;

    public List<Attribute> attribute;

    public Long version;

    public String cogs_id;

    public Boolean deleted;

    public Builder() {
      // Starts with an empty mutable list so decode can add one Attribute per tag-3 occurrence.
      attribute = Internal.newMutableList();
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder type(CatalogObjectType type) {
      this.type = type;
      return this;
    }

    public Builder attribute(List<Attribute> attribute) {
      // Checks for null elements, then adopts the given list without copying; build makes the
      // immutable copy.
      Internal.checkElementsNotNull(attribute);
      this.attribute = attribute;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder cogs_id(String cogs_id) {
      this.cogs_id = cogs_id;
      return this;
    }

    public Builder deleted(Boolean deleted) {
      this.deleted = deleted;
      return this;
    }

    @Override
    public CatalogObject build() {
      // Attaches the collected unknown fields, including enum numbers that decode could not map.
      return new CatalogObject(token, type, attribute, version, cogs_id, deleted, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogObject extends ProtoAdapter<CatalogObject> {
    public ProtoAdapter_CatalogObject() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogObject.class);
    }

    @Override
    public int encodedSize(CatalogObject value) {
      // Sums each field's tagged size, and a null field adds nothing. For example, a token "ab"
      // alone costs 1 key byte + 1 length byte + 2 bytes = 4, plus the unknown bytes. This must
      // stay in step with encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + CatalogObjectType.ADAPTER.encodedSizeWithTag(4, value.type)
          + Attribute.ADAPTER.asRepeated().encodedSizeWithTag(3, value.attribute)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.version)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.cogs_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.deleted)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogObject value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      CatalogObjectType.ADAPTER.encodeWithTag(writer, 4, value.type);
      Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.attribute);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cogs_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.deleted);
      // Unknown fields are written last, after the known ones, so a decoded object is re-encoded
      // with its unrecognised data intact.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogObject decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no CatalogObjectType constant throws here. Instead of failing the
          // whole decode, the number is stored as an unknown varint under tag 4. The type field is
          // not set from it, but re-encoding still emits the number.
          case 4: {
            try {
              builder.type(CatalogObjectType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Attributes accumulate: three tag-3 fields give a list of three in wire order.
          case 3: builder.attribute.add(Attribute.ADAPTER.decode(reader)); break;
          case 5: builder.version(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.cogs_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.deleted(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogObject redact(CatalogObject value) {
      Builder builder = value.newBuilder();
      // Only attributes go through their adapter's redaction. Token, type, version, cogs_id and
      // deleted are copied unchanged, and unknown fields, including saved enum numbers, are
      // dropped.
      Internal.redactElements(builder.attribute, Attribute.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
