/*
 * An immutable protobuf message with seven nullable fields: three token-like strings, a device
 * name, a ProductType, an idempotency key and an application id. Bytes for tags it does not
 * recognise are kept as unknownFields. Instances come from the Builder, from a newBuilder copy, or
 * from the nested adapter's decode, which fills a Builder tag by tag. The static ADAPTER is handed
 * to the Message superclass, so serialization runs through encodedSize and encode, which must
 * agree on tags and order. Equality and hashing cover every field plus unknownFields.
 */
package com.squareup.protos.devicesettings.credentials.rpc;

import com.squareup.protos.devicesettings.ProductType;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CreateDeviceCredentialRequest extends Message<CreateDeviceCredentialRequest, CreateDeviceCredentialRequest.Builder> {
  public static final ProtoAdapter<CreateDeviceCredentialRequest> ADAPTER = new ProtoAdapter_CreateDeviceCredentialRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors, the Builder or decode, so a field
   * that was never set stays null.
   */
  public static final String DEFAULT_MERCHANT_TOKEN = "";

  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_DEVICE_NAME = "";

  public static final ProductType DEFAULT_PRODUCT_TYPE = ProductType.UNKNOWN;

  public static final String DEFAULT_IDEMPOTENCY_KEY = "";

  public static final String DEFAULT_APPLICATION_ID = "";

  public static final String DEFAULT_SHARED_DEVICE_PROFILE_TOKEN = "";

  /**
   * Tags 1 to 7 on these fields must match the numbers used in the adapter's encodedSize, encode
   * and decode switch.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.devicesettings.ProductType#ADAPTER"
  )
  public final ProductType product_type;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_key;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String application_id;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String shared_device_profile_token;

  /**
   * Builds a message with no retained unknown fields by passing the empty ByteString.
   */
  public CreateDeviceCredentialRequest(String merchant_token, String unit_token, String device_name, ProductType product_type, String idempotency_key, String application_id, String shared_device_profile_token) {
    this(merchant_token, unit_token, device_name, product_type, idempotency_key, application_id, shared_device_profile_token, ByteString.EMPTY);
  }

  public CreateDeviceCredentialRequest(String merchant_token, String unit_token, String device_name, ProductType product_type, String idempotency_key, String application_id, String shared_device_profile_token, ByteString unknownFields) {
    // ADAPTER is passed to Message so the base class can serialize this instance. Fields are
    // stored as given, with no null checks.
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
    this.unit_token = unit_token;
    this.device_name = device_name;
    this.product_type = product_type;
    this.idempotency_key = idempotency_key;
    this.application_id = application_id;
    this.shared_device_profile_token = shared_device_profile_token;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so calling build() on an
   * unchanged copy yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.unit_token = unit_token;
    builder.device_name = device_name;
    builder.product_type = product_type;
    builder.idempotency_key = idempotency_key;
    builder.application_id = application_id;
    builder.shared_device_profile_token = shared_device_profile_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateDeviceCredentialRequest)) return false;
    CreateDeviceCredentialRequest o = (CreateDeviceCredentialRequest) other;
    // Unknown fields are compared first, so two messages with identical fields but different
    // retained unknown bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(device_name, o.device_name)
        && Internal.equals(product_type, o.product_type)
        && Internal.equals(idempotency_key, o.idempotency_key)
        && Internal.equals(application_id, o.application_id)
        && Internal.equals(shared_device_profile_token, o.shared_device_profile_token);
  }

  @Override
  public int hashCode() {
    // The hashCode field is inherited from Message and caches the result, with 0 meaning not yet
    // computed. A message whose hash really is 0 therefore recomputes on each call. Each field
    // folds in with multiplier 37, and null adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (device_name != null ? device_name.hashCode() : 0);
      result = result * 37 + (product_type != null ? product_type.hashCode() : 0);
      result = result * 37 + (idempotency_key != null ? idempotency_key.hashCode() : 0);
      result = result * 37 + (application_id != null ? application_id.hashCode() : 0);
      result = result * 37 + (shared_device_profile_token != null ? shared_device_profile_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each set field is prefixed with ", ", and replace(0, 2, ...) swaps the first separator for
    // the class name. With only device_name "a" set, ", device_name=a" becomes
    // "CreateDeviceCredentialRequest{device_name=a}". With nothing set, the empty builder becomes
    // "CreateDeviceCredentialRequest{}".
    StringBuilder builder = new StringBuilder();
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (device_name != null) builder.append(", device_name=").append(device_name);
    if (product_type != null) builder.append(", product_type=").append(product_type);
    if (idempotency_key != null) builder.append(", idempotency_key=").append(idempotency_key);
    if (application_id != null) builder.append(", application_id=").append(application_id);
    if (shared_device_profile_token != null) builder.append(", shared_device_profile_token=").append(shared_device_profile_token);
    return builder.replace(0, 2, "CreateDeviceCredentialRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateDeviceCredentialRequest extends ProtoAdapter<CreateDeviceCredentialRequest> {
    public ProtoAdapter_CreateDeviceCredentialRequest() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length-prefixed byte string.
      super(FieldEncoding.LENGTH_DELIMITED, CreateDeviceCredentialRequest.class);
    }

    @Override
    public int encodedSize(CreateDeviceCredentialRequest value) {
      // Null fields add nothing to the size. For merchant_token "abc" the count is one tag byte,
      // one length byte and three bytes of text, so 5. Retained unknown bytes are counted at their
      // raw size, matching what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_name)
          + ProductType.ADAPTER.encodedSizeWithTag(4, value.product_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.idempotency_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.application_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.shared_device_profile_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateDeviceCredentialRequest value) throws IOException {
      // Fields go out in tag order and null fields are skipped. The unknown bytes are appended
      // last, verbatim.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_name);
      ProductType.ADAPTER.encodeWithTag(writer, 4, value.product_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.idempotency_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.application_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.shared_device_profile_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateDeviceCredentialRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so the
      // reader closes this message and returns the unknown fields it buffered.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears twice overwrites the
      // earlier value in the builder, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.device_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.product_type(ProductType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.idempotency_key(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.application_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.shared_device_profile_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is skipped and buffered by the reader as an unknown field.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateDeviceCredentialRequest redact(CreateDeviceCredentialRequest value) {
      // Only the unknown fields are dropped. All seven declared fields keep their values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable staging area whose setters return this for chaining. The setters do no validation,
   * so null is accepted for any field.
   */
  public static final class Builder extends Message.Builder<CreateDeviceCredentialRequest, Builder> {
    public String merchant_token;

    public String unit_token;

    public String device_name;

    public ProductType product_type;

    public String idempotency_key;

    public String application_id;

    public String shared_device_profile_token;

    public Builder() {
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder device_name(String device_name) {
      this.device_name = device_name;
      return this;
    }

    public Builder product_type(ProductType product_type) {
      this.product_type = product_type;
      return this;
    }

    public Builder idempotency_key(String idempotency_key) {
      this.idempotency_key = idempotency_key;
      return this;
    }

    public Builder application_id(String application_id) {
      this.application_id = application_id;
      return this;
    }

    public Builder shared_device_profile_token(String shared_device_profile_token) {
      this.shared_device_profile_token = shared_device_profile_token;
      return this;
    }

    @Override
    public CreateDeviceCredentialRequest build() {
      // buildUnknownFields gathers whatever was added through addUnknownField or addUnknownFields
      // into the ByteString stored on the message.
      return new CreateDeviceCredentialRequest(merchant_token, unit_token, device_name, product_type, idempotency_key, application_id, shared_device_profile_token, super.buildUnknownFields());
    }
  }
}
