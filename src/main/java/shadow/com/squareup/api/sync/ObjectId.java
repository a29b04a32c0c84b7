/*
 * Identifies one sync object as an immutable protocol-buffer message: a generic id, a nested type,
 * three token strings and a deprecated ref_type enum. Builder collects field values, and build()
 * hands them, plus any unknown fields, to the full constructor; newBuilder copies a message back
 * into a Builder. ADAPTER encodes the six fields by tag and decodes them back through a Builder.
 * Unrecognized tags and unrecognized ref_type numbers are kept as unknown fields, so they are
 * written out again on re-encoding.
 */
package shadow.com.squareup.api.sync;

import com.squareup.api.items.Type;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ObjectId extends Message<ObjectId, ObjectId.Builder> {
  public static final ProtoAdapter<ObjectId> ADAPTER = new ProtoAdapter_ObjectId();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ values, DEFAULT_REF_TYPE included, is applied on construction or decode;
   * absent fields stay null.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_V3_TOKEN = "";

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  public static final String DEFAULT_CUSTOMER_TOKEN = "";

  public static final Type DEFAULT_REF_TYPE = Type.ITEM;

  /**
   * Identifies an object.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The type of the object being uniquely identified.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.api.sync.ObjectType#ADAPTER"
  )
  public final ObjectType type;

  /**
   * v3_token identifies an object under the catalog system v3.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String v3_token;

  /**
   * merchant_token identifies an object under the catalog system v4.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  /**
   * customer_token identifies a customer object under the customers system
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String customer_token;

  /**
   * Still encoded and decoded under tag 101 despite the deprecation. An enum number that Type does
   * not know is kept as an unknown field instead of failing the decode.
   */
  @Deprecated
  @WireField(
      tag = 101,
      adapter = "com.squareup.api.items.Type#ADAPTER"
  )
  public final Type ref_type;

  public ObjectId(String id, ObjectType type, String v3_token, String merchant_token,
      String customer_token, Type ref_type) {
    // Instances made in code this way carry no unknown fields.
    this(id, type, v3_token, merchant_token, customer_token, ref_type, ByteString.EMPTY);
  }

  public ObjectId(String id, ObjectType type, String v3_token, String merchant_token,
      String customer_token, Type ref_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.type = type;
    this.v3_token = v3_token;
    this.merchant_token = merchant_token;
    this.customer_token = customer_token;
    this.ref_type = ref_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.v3_token = v3_token;
    builder.merchant_token = merchant_token;
    builder.customer_token = customer_token;
    builder.ref_type = ref_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ObjectId)) return false;
    ObjectId o = (ObjectId) other;
    // Unknown fields count toward equality just as the known fields do, and every field comparison
    // tolerates null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(type, o.type)
        && Internal.equals(v3_token, o.v3_token)
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(customer_token, o.customer_token)
        && Internal.equals(ref_type, o.ref_type);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed. Each step is result*37
    // + field hash with null counting as 0; for example, a running value of 1 followed by a null
    // id gives 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (v3_token != null ? v3_token.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (customer_token != null ? customer_token.hashCode() : 0);
      result = result * 37 + (ref_type != null ? ref_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (type != null) builder.append(", type=").append(type);
    if (v3_token != null) builder.append(", v3_token=").append(v3_token);
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (customer_token != null) builder.append(", customer_token=").append(customer_token);
    if (ref_type != null) builder.append(", ref_type=").append(ref_type);
    // The first ", " separator is replaced by the header, so an ObjectId with only id "a" prints
    // as ObjectId{id=a}, and one with nothing set prints as ObjectId{}.
    return builder.replace(0, 2, "ObjectId{").append('}').toString();
  }

  /**
   * Has no repeated field, so its constructor needs no setup and every field starts null.
   */
  public static final class Builder extends Message.Builder<ObjectId, Builder> {
    public String id;

    public ObjectType type;

    public String v3_token;

    public String merchant_token;

    public String customer_token;

    public Type ref_type;

    public Builder() {
    }

    /**
     * Identifies an object.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * The type of the object being uniquely identified.
     */
    public Builder type(ObjectType type) {
      this.type = type;
      return this;
    }

    /**
     * v3_token identifies an object under the catalog system v3.
     */
    public Builder v3_token(String v3_token) {
      this.v3_token = v3_token;
      return this;
    }

    /**
     * merchant_token identifies an object under the catalog system v4.
     */
    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    /**
     * customer_token identifies a customer object under the customers system
     */
    public Builder customer_token(String customer_token) {
      this.customer_token = customer_token;
      return this;
    }

    @Deprecated
    public Builder ref_type(Type ref_type) {
      this.ref_type = ref_type;
      return this;
    }

    @Override
    public ObjectId build() {
      // Unknown fields collected on the builder, including a preserved ref_type number, become
      // part of the new message here.
      return new ObjectId(id, type, v3_token, merchant_token, customer_token, ref_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ObjectId extends ProtoAdapter<ObjectId> {
    public ProtoAdapter_ObjectId() {
      super(FieldEncoding.LENGTH_DELIMITED, ObjectId.class);
    }

    @Override
    public int encodedSize(ObjectId value) {
      // Fields are sized and written in declaration order (1, 2, 5, 3, 4, 101), not numeric order.
      // encodedSize and encode must stay in step or a parent's length prefix will not match.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ObjectType.ADAPTER.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.v3_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.customer_token)
          + Type.ADAPTER.encodedSizeWithTag(101, value.ref_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ObjectId value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ObjectType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.v3_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.customer_token);
      Type.ADAPTER.encodeWithTag(writer, 101, value.ref_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ObjectId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.type(ObjectType.ADAPTER.decode(reader)); break;
          case 5: builder.v3_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.customer_token(ProtoAdapter.STRING.decode(reader)); break;
          // Type.ADAPTER throws EnumConstantNotFoundException for a number with no constant. The
          // catch stores that raw number as a varint unknown field under tag 101, so ref_type
          // stays null but the value is written back out on encode.
          case 101: {
            try {
              builder.ref_type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read and kept by the reader, to be returned by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the nesting level opened by beginMessage and attaches the skipped fields before
      // building.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ObjectId redact(ObjectId value) {
      Builder builder = value.newBuilder();
      // Only the nested type is redacted, through its own adapter, and the id and token strings
      // are kept. Unknown fields are removed, including a preserved unrecognized ref_type number.
      if (builder.type != null) builder.type = ObjectType.ADAPTER.redact(builder.type);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
