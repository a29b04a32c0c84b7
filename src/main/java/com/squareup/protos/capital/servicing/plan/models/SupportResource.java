/*
 * Describes one support link, an enum type plus either a URL string or a phone string, as an
 * immutable protobuf message. The constructor rejects a value where both url and phone are set.
 * The Builder setters for those two fields each clear the other, so building through setters keeps
 * at most one. The nested adapter encodes the three fields followed by any unknown bytes. Decoding
 * goes through those same setters, so a later url or phone tag replaces an earlier one. Redaction
 * only drops unknown bytes.
 */
package com.squareup.protos.capital.servicing.plan.models;

import java.io.IOException;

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
 * A support resource reached through either a URL or a phone link.
 *
 * At most one of "url" and "phone" may be set; setting both throws an IllegalArgumentException.
 */
public final class SupportResource extends Message<SupportResource, SupportResource.Builder> {
  public static final ProtoAdapter<SupportResource> ADAPTER = new ProtoAdapter_SupportResource();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied; fields that were not set stay null.
   */
  public static final ResourceType DEFAULT_TYPE = ResourceType.SR_RT_DO_NOT_USE;

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_PHONE = "";

  /**
   * The resource type of this support resource.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.capital.servicing.plan.models.SupportResource$ResourceType#ADAPTER"
  )
  public final ResourceType type;

  /**
   * URL of this support resource.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * Phone number of this support resource, given as a link.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  public SupportResource(ResourceType type, String url, String phone) {
    this(type, url, phone, ByteString.EMPTY);
  }

  public SupportResource(ResourceType type, String url, String phone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Counts the non-null values. For example, url "a" with phone "b" counts 2 and throws, while
    // url "a" with phone null, or both null, passes. Type is not checked against the field that is
    // set, so CONTACT_SUPPORT_PHONE with a url is accepted.
    if (Internal.countNonNull(url, phone) > 1) {
      throw new IllegalArgumentException(
          "at most one of url, phone may be non-null");
    }
    this.type = type;
    this.url = url;
    this.phone = phone;
  }

  @Override
  public Builder newBuilder() {
    // Copies both url and phone as stored. Since the constructor allowed at most one of them, the
    // builder starts out valid.
    Builder builder = new Builder();
    builder.type = type;
    builder.url = url;
    builder.phone = phone;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SupportResource)) return false;
    SupportResource o = (SupportResource) other;
    // Unknown bytes are part of equality, just as in the hash below.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(url, o.url)
        && Internal.equals(phone, o.phone);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed; a true 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // For example, type FAQ with only url set prints as "SupportResource{type=FAQ, url=...}", with
    // the url text in place of the dots. An empty value prints as "SupportResource{}".
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (url != null) builder.append(", url=").append(url);
    if (phone != null) builder.append(", phone=").append(phone);
    return builder.replace(0, 2, "SupportResource{").append('}').toString();
  }

  /**
   * The numbers are wire values. SR_RT_DO_NOT_USE takes 0, and new constants need new unused
   * numbers.
   */
  public enum ResourceType implements WireEnum {
    SR_RT_DO_NOT_USE(0),

    /**
     * Frequently asked questions.
     */
    FAQ(1),

    /**
     * A contact support form, reached through "url".
     */
    CONTACT_SUPPORT_FORM(2),

    /**
     * Contact support by phone, reached through "phone".
     */
    CONTACT_SUPPORT_PHONE(3);

    public static final ProtoAdapter<ResourceType> ADAPTER = new ProtoAdapter_ResourceType();

    private final int value;

    ResourceType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ResourceType fromValue(int value) {
      // Any number outside 0 to 3 gives null. The decode catch then keeps that number as an
      // unknown field.
      switch (value) {
        case 0: return SR_RT_DO_NOT_USE;
        case 1: return FAQ;
        case 2: return CONTACT_SUPPORT_FORM;
        case 3: return CONTACT_SUPPORT_PHONE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ResourceType extends EnumAdapter<ResourceType> {
      ProtoAdapter_ResourceType() {
        super(ResourceType.class);
      }

      @Override
      protected ResourceType fromValue(int value) {
        return ResourceType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_SupportResource extends ProtoAdapter<SupportResource> {
    public ProtoAdapter_SupportResource() {
      super(FieldEncoding.LENGTH_DELIMITED, SupportResource.class);
    }

    @Override
    public int encodedSize(SupportResource value) {
      // Must match encode field for field so that the length prefix of an enclosing message is
      // correct.
      return ResourceType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SupportResource value) throws IOException {
      ResourceType.ADAPTER.encodeWithTag(writer, 1, value.type);
      // At most one of url and phone is non-null here, so a message that is encoded and decoded
      // again keeps that rule.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SupportResource decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(ResourceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A type number that cannot be mapped is kept as an unknown varint under tag 1, and
              // type stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // The setters clear each other, so input that carries tag 2 and then tag 3 decodes with
          // phone set and url null. The check in build() therefore does not fail on such input.
          case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SupportResource redact(SupportResource value) {
      // Type, url and phone are kept as they are; only the unknown bytes are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The public fields can be assigned directly, which skips the clearing done in the setters. If
   * both url and phone are then set, build() throws.
   */
  public static final class Builder extends Message.Builder<SupportResource, Builder> {
    public ResourceType type;

    public String url;

    public String phone;

    public Builder() {
    }

    /**
     * The resource type of this support resource.
     */
    public Builder type(ResourceType type) {
      this.type = type;
      return this;
    }

    /**
     * URL of this support resource. Clears {@code phone}.
     */
    public Builder url(String url) {
      // Clears phone even when url is null, so url(null) leaves both fields unset.
      this.url = url;
      this.phone = null;
      return this;
    }

    /**
     * Phone number of this support resource, given as a link. Clears {@code url}.
     */
    public Builder phone(String phone) {
      this.phone = phone;
      this.url = null;
      return this;
    }

    @Override
    public SupportResource build() {
      // The constructor's url/phone check runs here, so this is where an IllegalArgumentException
      // would come from.
      return new SupportResource(type, url, phone, super.buildUnknownFields());
    }
  }
}
