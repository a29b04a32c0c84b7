/*
 * Defines an immutable Wire protobuf message with thirteen optional fields, each bound to a fixed
 * tag from 1 to 13, plus a byte string of fields this class does not recognise. Callers build
 * instances through the nested Builder, and ADAPTER turns them to and from protobuf bytes: encode
 * writes set fields in tag order, and decode reads tags back into a fresh Builder before calling
 * build(). Unrecognised tags and enum numbers the local enums lack are kept as unknown fields, so
 * re-encoding a decoded message carries them through. newBuilder() copies a message back into a
 * Builder, and redact() uses that route to produce a copy.
 */
package com.squareup.protos.jedi.service;

import com.squareup.protos.common.countries.Country;
import com.squareup.protos.common.languages.Language;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class StartSessionRequest extends Message<StartSessionRequest, StartSessionRequest.Builder> {
  /**
   * Shared adapter that serialises and parses this message; every constructor passes it to the
   * superclass.
   */
  public static final ProtoAdapter<StartSessionRequest> ADAPTER = new ProtoAdapter_StartSessionRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructors or the decoder, so a field that
   * was never set or never on the wire stays null rather than taking these values.
   */
  public static final String DEFAULT_EMPLOYMENT_TOKEN = "";

  public static final String DEFAULT_ANONYMOUS_TOKEN = "";

  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final Country DEFAULT_COUNTRY_CODE = Country.US;

  public static final Language DEFAULT_LANGUAGE_CODE = Language.EN;

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  public static final String DEFAULT_PERSON_TOKEN = "";

  public static final String DEFAULT_CLIENT = "";

  public static final String DEFAULT_COMPONENT_LIBRARY_VERSION = "";

  public static final DeviceType DEFAULT_DEVICE_TYPE = DeviceType.PHONE;

  public static final String DEFAULT_ROUTING_GROUP = "";

  public static final String DEFAULT_MERCHANT_QUESTION = "";

  /**
   * Each field's tag number is its identity on the wire, so renumbering any of them makes
   * previously encoded bytes decode into the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String employment_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String anonymous_token;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.countries.Country#ADAPTER"
  )
  public final Country country_code;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.languages.Language#ADAPTER"
  )
  public final Language language_code;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String person_token;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String component_library_version;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.jedi.service.DeviceType#ADAPTER"
  )
  public final DeviceType device_type;

  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String routing_group;

  /**
   * Marked deprecated but still fully handled: it is encoded, decoded, compared and printed under
   * tag 12 like the other fields.
   */
  @Deprecated
  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_question;

  /**
   * The only nested message field, and the only one redact() descends into.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.jedi.service.DeflectionData#ADAPTER"
  )
  public final DeflectionData deflection_data;

  public StartSessionRequest(String employment_token, String anonymous_token, String unit_token,
      Country country_code, Language language_code, String merchant_token, String person_token,
      String client, String component_library_version, DeviceType device_type, String routing_group,
      String merchant_question, DeflectionData deflection_data) {
    // Delegates with an empty unknown-field set, for messages built directly in code rather than
    // decoded.
    this(employment_token, anonymous_token, unit_token, country_code, language_code, merchant_token, person_token, client, component_library_version, device_type, routing_group, merchant_question, deflection_data, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given with no null checks or defaults, so null means "absent" for
   * every field.
   */
  public StartSessionRequest(String employment_token, String anonymous_token, String unit_token,
      Country country_code, Language language_code, String merchant_token, String person_token,
      String client, String component_library_version, DeviceType device_type, String routing_group,
      String merchant_question, DeflectionData deflection_data, ByteString unknownFields) {
    // unknownFields holds raw bytes for tags this class cannot map, and encode appends them after
    // the known fields.
    super(ADAPTER, unknownFields);
    this.employment_token = employment_token;
    this.anonymous_token = anonymous_token;
    this.unit_token = unit_token;
    this.country_code = country_code;
    this.language_code = language_code;
    this.merchant_token = merchant_token;
    this.person_token = person_token;
    this.client = client;
    this.component_library_version = component_library_version;
    this.device_type = device_type;
    this.routing_group = routing_group;
    this.merchant_question = merchant_question;
    this.deflection_data = deflection_data;
  }

  /**
   * Copies every field and the unknown bytes into a new Builder, so changing the Builder and
   * building again leaves this instance untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.employment_token = employment_token;
    builder.anonymous_token = anonymous_token;
    builder.unit_token = unit_token;
    builder.country_code = country_code;
    builder.language_code = language_code;
    builder.merchant_token = merchant_token;
    builder.person_token = person_token;
    builder.client = client;
    builder.component_library_version = component_library_version;
    builder.device_type = device_type;
    builder.routing_group = routing_group;
    builder.merchant_question = merchant_question;
    builder.deflection_data = deflection_data;
    // Without this step a message rebuilt from the copy would silently lose fields it did not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity check short-circuits the field-by-field comparison for the same instance.
    if (other == this) return true;
    if (!(other instanceof StartSessionRequest)) return false;
    StartSessionRequest o = (StartSessionRequest) other;
    // Unknown bytes are compared first, so two messages with equal known fields but different
    // unrecognised tags are not equal; each field comparison treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(employment_token, o.employment_token)
        && Internal.equals(anonymous_token, o.anonymous_token)
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(country_code, o.country_code)
        && Internal.equals(language_code, o.language_code)
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(person_token, o.person_token)
        && Internal.equals(client, o.client)
        && Internal.equals(component_library_version, o.component_library_version)
        && Internal.equals(device_type, o.device_type)
        && Internal.equals(routing_group, o.routing_group)
        && Internal.equals(merchant_question, o.merchant_question)
        && Internal.equals(deflection_data, o.deflection_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed".
    int result = hashCode;
    // A message whose hash really works out to 0 is recomputed on every call, which is harmless
    // because the fields never change.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, using 0 for a
      // null field, so field order matters to the result.
      result = result * 37 + (employment_token != null ? employment_token.hashCode() : 0);
      result = result * 37 + (anonymous_token != null ? anonymous_token.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      result = result * 37 + (language_code != null ? language_code.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (person_token != null ? person_token.hashCode() : 0);
      result = result * 37 + (client != null ? client.hashCode() : 0);
      result = result * 37 + (component_library_version != null ? component_library_version.hashCode() : 0);
      result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
      result = result * 37 + (routing_group != null ? routing_group.hashCode() : 0);
      result = result * 37 + (merchant_question != null ? merchant_question.hashCode() : 0);
      result = result * 37 + (deflection_data != null ? deflection_data.hashCode() : 0);
      // Caching is safe because every field is final and the message cannot change after
      // construction.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is written with a leading ", ", and null fields are left out entirely.
    if (employment_token != null) builder.append(", employment_token=").append(employment_token);
    if (anonymous_token != null) builder.append(", anonymous_token=").append(anonymous_token);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    if (language_code != null) builder.append(", language_code=").append(language_code);
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (person_token != null) builder.append(", person_token=").append(person_token);
    if (client != null) builder.append(", client=").append(client);
    if (component_library_version != null) builder.append(", component_library_version=").append(component_library_version);
    if (device_type != null) builder.append(", device_type=").append(device_type);
    if (routing_group != null) builder.append(", routing_group=").append(routing_group);
    if (merchant_question != null) builder.append(", merchant_question=").append(merchant_question);
    if (deflection_data != null) builder.append(", deflection_data=").append(deflection_data);
    // Replaces the first two characters, the leading ", " of the first present field, with the
    // class name. For example, with only client set to "ios" the buffer ", client=ios" becomes
    // "StartSessionRequest{client=ios}". If every field is null the buffer is empty, the replace
    // range is clipped to the buffer's length, and the result is "StartSessionRequest{}".
    return builder.replace(0, 2, "StartSessionRequest{").append('}').toString();
  }

  /**
   * Mutable accumulator with public fields; the decoder fills it tag by tag and build() freezes it
   * into a message.
   */
  public static final class Builder extends Message.Builder<StartSessionRequest, Builder> {
    public String employment_token;

    public String anonymous_token;

    public String unit_token;

    public Country country_code;

    public Language language_code;

    public String merchant_token;

    public String person_token;

    public String client;

    public String component_library_version;

    public DeviceType device_type;

    public String routing_group;

    public String merchant_question;

    public DeflectionData deflection_data;

    /**
     * Each setter overwrites the field and returns this so calls can be chained; passing null
     * clears the field.
     */
    public Builder employment_token(String employment_token) {
      this.employment_token = employment_token;
      return this;
    }

    public Builder anonymous_token(String anonymous_token) {
      this.anonymous_token = anonymous_token;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder country_code(Country country_code) {
      this.country_code = country_code;
      return this;
    }

    public Builder language_code(Language language_code) {
      this.language_code = language_code;
      return this;
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder person_token(String person_token) {
      this.person_token = person_token;
      return this;
    }

    public Builder client(String client) {
      this.client = client;
      return this;
    }

    public Builder component_library_version(String component_library_version) {
      this.component_library_version = component_library_version;
      return this;
    }

    public Builder device_type(DeviceType device_type) {
      this.device_type = device_type;
      return this;
    }

    public Builder routing_group(String routing_group) {
      this.routing_group = routing_group;
      return this;
    }

    /**
     * Still used by the decoder for tag 12 even though it is marked deprecated.
     */
    @Deprecated
    public Builder merchant_question(String merchant_question) {
      this.merchant_question = merchant_question;
      return this;
    }

    public Builder deflection_data(DeflectionData deflection_data) {
      this.deflection_data = deflection_data;
      return this;
    }

    @Override
    public StartSessionRequest build() {
      // Passes the Builder's collected unknown fields, whether copied through newBuilder() or
      // gathered while decoding, into the new message.
      return new StartSessionRequest(employment_token, anonymous_token, unit_token, country_code, language_code, merchant_token, person_token, client, component_library_version, device_type, routing_group, merchant_question, deflection_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartSessionRequest extends ProtoAdapter<StartSessionRequest> {
    public ProtoAdapter_StartSessionRequest() {
      // LENGTH_DELIMITED is the wire type used when this message is itself embedded as a field of
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, StartSessionRequest.class);
    }

    @Override
    public int encodedSize(StartSessionRequest value) {
      // Must agree byte for byte with encode(): it sums each field's tagged size, where an absent
      // (null) field contributes nothing, plus the raw length of the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.employment_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.anonymous_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.unit_token)
          + Country.ADAPTER.encodedSizeWithTag(4, value.country_code)
          + Language.ADAPTER.encodedSizeWithTag(5, value.language_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.merchant_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.person_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.client)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.component_library_version)
          + DeviceType.ADAPTER.encodedSizeWithTag(10, value.device_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.routing_group)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.merchant_question)
          + DeflectionData.ADAPTER.encodedSizeWithTag(13, value.deflection_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartSessionRequest value) throws IOException {
      // Fields are written in ascending tag order, and null fields are skipped by the per-field
      // adapters.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.employment_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anonymous_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_token);
      Country.ADAPTER.encodeWithTag(writer, 4, value.country_code);
      Language.ADAPTER.encodeWithTag(writer, 5, value.language_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.merchant_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.person_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.client);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.component_library_version);
      DeviceType.ADAPTER.encodeWithTag(writer, 10, value.device_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.routing_group);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.merchant_question);
      DeflectionData.ADAPTER.encodeWithTag(writer, 13, value.deflection_data);
      // Unknown bytes are appended verbatim after the known fields, so tags received from newer
      // senders survive a decode and re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartSessionRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here marks where this message began and must be handed back to
      // endMessageAndGetUnknownFields to close it.
      long token = reader.beginMessage();
      // nextTag() returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value overwrites the earlier one because
          // each setter replaces the field.
          case 1: builder.employment_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.anonymous_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          // Enum fields read a varint; a number with no matching Country constant throws, and the
          // catch keeps the raw number as an unknown varint under the same tag instead of failing
          // or dropping it.
          case 4: {
            try {
              builder.country_code(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.language_code(Language.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same fallback as tag 4: an unrecognised language number is kept in the unknown
              // fields, so language_code stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.person_token(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.client(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.component_library_version(ProtoAdapter.STRING.decode(reader)); break;
          case 10: {
            try {
              builder.device_type(DeviceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same fallback again, for device type numbers the DeviceType enum does not define.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: builder.routing_group(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.merchant_question(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 13 replaces the earlier nested message outright instead of merging the
          // two.
          case 13: builder.deflection_data(DeflectionData.ADAPTER.decode(reader)); break;
          // Any tag outside 1 to 13 is consumed here so parsing can continue, and the reader keeps
          // its bytes for the unknown-field set.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Collects the unknown fields recorded during this message, including the enum fallbacks
      // above, into the Builder before it is built.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartSessionRequest redact(StartSessionRequest value) {
      // Starts from a full copy, so every top-level field passes through unchanged unless it is
      // changed below.
      Builder builder = value.newBuilder();
      // Only the nested deflection_data is redacted, by its own adapter; a null value is left as
      // null.
      if (builder.deflection_data != null) builder.deflection_data = DeflectionData.ADAPTER.redact(builder.deflection_data);
      // Unknown fields are dropped because their contents cannot be inspected, so a redacted copy
      // does not re-emit them when encoded.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
