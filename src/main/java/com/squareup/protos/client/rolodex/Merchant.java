/*
 * Holds a merchant's customer-directory record as an immutable Wire protobuf message: three
 * optional int32 counts plus a nested AttributeSchema and a nested MerchantSettings. Values are
 * built through the mutable Builder, and build() hands every field plus any retained unknown bytes
 * to the full constructor. ProtoAdapter_Merchant turns the message into protobuf bytes by field
 * tag and back. It decodes through the same Builder, so decoding and hand construction meet at one
 * constructor. Unknown tags seen while decoding are kept and written back on encode. Only
 * redaction drops them.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Rolodex settings and configuration about the merchant.
 */
public final class Merchant extends Message<Merchant, Merchant.Builder> {
  /**
   * Created once per class and passed to every instance through super(), so each Merchant encodes
   * and decodes through this adapter.
   */
  public static final ProtoAdapter<Merchant> ADAPTER = new ProtoAdapter_Merchant();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor build() apply these defaults. A count left unset stays null, and
   * readers must map null to 0 themselves.
   */
  public static final Integer DEFAULT_MANUAL_CUSTOMER_COUNT = 0;

  public static final Integer DEFAULT_UNREAD_MESSAGES_COUNT = 0;

  public static final Integer DEFAULT_NUM_CUSTOMERS = 0;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer manual_customer_count;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer unread_messages_count;

  /**
   * The custom attributes defined in Rolodex.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.rolodex.AttributeSchema#ADAPTER"
  )
  public final AttributeSchema attribute_schema;

  /**
   * The number of customers in your Rolodex.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer num_customers;

  /**
   * The settings for a merchant.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.rolodex.MerchantSettings#ADAPTER"
  )
  public final MerchantSettings merchant_settings;

  public Merchant(Integer manual_customer_count, Integer unread_messages_count,
      AttributeSchema attribute_schema, Integer num_customers, MerchantSettings merchant_settings) {
    // Use this constructor for hand-built values. It stores no unknown fields, so the encoded form
    // holds only tags 1 to 5.
    this(manual_customer_count, unread_messages_count, attribute_schema, num_customers, merchant_settings, ByteString.EMPTY);
  }

  public Merchant(Integer manual_customer_count, Integer unread_messages_count,
      AttributeSchema attribute_schema, Integer num_customers, MerchantSettings merchant_settings,
      ByteString unknownFields) {
    // The unknown-field bytes go to the base class so encode() and equals() can reach them through
    // unknownFields().
    super(ADAPTER, unknownFields);
    this.manual_customer_count = manual_customer_count;
    this.unread_messages_count = unread_messages_count;
    this.attribute_schema = attribute_schema;
    this.num_customers = num_customers;
    this.merchant_settings = merchant_settings;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.manual_customer_count = manual_customer_count;
    builder.unread_messages_count = unread_messages_count;
    builder.attribute_schema = attribute_schema;
    builder.num_customers = num_customers;
    builder.merchant_settings = merchant_settings;
    // Carrying the unknown fields into the builder means that decoding, rebuilding and re-encoding
    // keeps tags this class does not know. The nested messages are shared by reference, not
    // copied.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Merchant)) return false;
    Merchant o = (Merchant) other;
    // Unknown fields are compared first. Two values with identical known fields are still unequal
    // if their retained unknown bytes differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(manual_customer_count, o.manual_customer_count)
        && Internal.equals(unread_messages_count, o.unread_messages_count)
        && Internal.equals(attribute_schema, o.attribute_schema)
        && Internal.equals(num_customers, o.num_customers)
        && Internal.equals(merchant_settings, o.merchant_settings);
  }

  @Override
  public int hashCode() {
    // hashCode is an inherited cache in which 0 means not yet computed. A message whose hash
    // really comes out as 0 is therefore recomputed on every call, which gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (manual_customer_count != null ? manual_customer_count.hashCode() : 0);
      result = result * 37 + (unread_messages_count != null ? unread_messages_count.hashCode() : 0);
      result = result * 37 + (attribute_schema != null ? attribute_schema.hashCode() : 0);
      result = result * 37 + (num_customers != null ? num_customers.hashCode() : 0);
      result = result * 37 + (merchant_settings != null ? merchant_settings.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (manual_customer_count != null) builder.append(", manual_customer_count=").append(manual_customer_count);
    if (unread_messages_count != null) builder.append(", unread_messages_count=").append(unread_messages_count);
    if (attribute_schema != null) builder.append(", attribute_schema=").append(attribute_schema);
    if (num_customers != null) builder.append(", num_customers=").append(num_customers);
    if (merchant_settings != null) builder.append(", merchant_settings=").append(merchant_settings);
    // Each present field adds a leading ", ". Replacing the first two characters turns ",
    // num_customers=3" into "Merchant{num_customers=3}". With every field null the buffer is
    // empty, and the result is "Merchant{}".
    return builder.replace(0, 2, "Merchant{").append('}').toString();
  }

  /**
   * Fields are public and mutable. Setters only assign and return this for chaining, and nothing
   * is validated until build().
   */
  public static final class Builder extends Message.Builder<Merchant, Builder> {
    public Integer manual_customer_count;

    public Integer unread_messages_count;

    public AttributeSchema attribute_schema;

    public Integer num_customers;

    public MerchantSettings merchant_settings;

    public Builder() {
    }

    public Builder manual_customer_count(Integer manual_customer_count) {
      this.manual_customer_count = manual_customer_count;
      return this;
    }

    public Builder unread_messages_count(Integer unread_messages_count) {
      this.unread_messages_count = unread_messages_count;
      return this;
    }

    /**
     * The custom attributes defined in Rolodex.
     */
    public Builder attribute_schema(AttributeSchema attribute_schema) {
      this.attribute_schema = attribute_schema;
      return this;
    }

    /**
     * The number of customers in your Rolodex.
     */
    public Builder num_customers(Integer num_customers) {
      this.num_customers = num_customers;
      return this;
    }

    /**
     * The settings for a merchant.
     */
    public Builder merchant_settings(MerchantSettings merchant_settings) {
      this.merchant_settings = merchant_settings;
      return this;
    }

    @Override
    public Merchant build() {
      // buildUnknownFields() gathers any bytes added through addUnknownFields, which is how
      // decode() and newBuilder() keep unrecognised tags.
      return new Merchant(manual_customer_count, unread_messages_count, attribute_schema, num_customers, merchant_settings, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Merchant extends ProtoAdapter<Merchant> {
    public ProtoAdapter_Merchant() {
      // LENGTH_DELIMITED is how a Merchant is written when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, Merchant.class);
    }

    @Override
    public int encodedSize(Merchant value) {
      // This must match exactly what encode() writes. For example, manual_customer_count = 5 adds
      // 2 bytes: one for the tag-1 varint key and one for the value. A null field adds nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.manual_customer_count)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.unread_messages_count)
          + AttributeSchema.ADAPTER.encodedSizeWithTag(3, value.attribute_schema)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.num_customers)
          + MerchantSettings.ADAPTER.encodedSizeWithTag(5, value.merchant_settings)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Merchant value) throws IOException {
      // Fields are written in tag order, and the preserved unknown bytes come last, after all
      // known fields.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.manual_customer_count);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.unread_messages_count);
      AttributeSchema.ADAPTER.encodeWithTag(writer, 3, value.attribute_schema);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.num_customers);
      MerchantSettings.ADAPTER.encodeWithTag(writer, 5, value.merchant_settings);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Merchant decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message. A tag repeated in the input simply
      // overwrites the earlier value through the setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.manual_customer_count(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.unread_messages_count(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.attribute_schema(AttributeSchema.ADAPTER.decode(reader)); break;
          case 4: builder.num_customers(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.merchant_settings(MerchantSettings.ADAPTER.decode(reader)); break;
          default: {
            // Skipping an unknown field still consumes its bytes, so the loop stays aligned on the
            // next tag.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Merchant redact(Merchant value) {
      Builder builder = value.newBuilder();
      // Only the nested messages are passed through their own adapters' redact. The int32 counts
      // are kept unchanged, and unknown fields are cleared because their content cannot be
      // inspected.
      if (builder.attribute_schema != null) builder.attribute_schema = AttributeSchema.ADAPTER.redact(builder.attribute_schema);
      if (builder.merchant_settings != null) builder.merchant_settings = MerchantSettings.ADAPTER.redact(builder.merchant_settings);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
