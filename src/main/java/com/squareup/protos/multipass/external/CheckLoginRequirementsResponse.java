/*
 * Immutable proto2 message holding the result of a login-requirements check: an error code, the
 * next login step, a captcha key, an inferred alias type and two deprecated strings, plus any
 * unknown fields read off the wire. Instances come from the constructors, from Builder, or from
 * the nested adapter's decode, which fills a Builder tag by tag and then calls build(). The same
 * adapter serializes fields in tag order, and its redact() strips the one field marked redacted.
 * The nested Step enum supplies its own adapter for tag 2.
 */
package com.squareup.protos.multipass.external;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CheckLoginRequirementsResponse extends Message<CheckLoginRequirementsResponse, CheckLoginRequirementsResponse.Builder> {
  /**
   * Shared codec for this type; each constructor hands it to the base Message, and decode, encode
   * and redact all go through it.
   */
  public static final ProtoAdapter<CheckLoginRequirementsResponse> ADAPTER = new ProtoAdapter_CheckLoginRequirementsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Proto2 defaults for the optional fields. Neither the constructors nor Builder apply them: an
   * absent field stays null, so code that needs a default value must fall back to these constants
   * itself.
   */
  public static final Error DEFAULT_ERROR = Error.NO_ERROR;

  public static final Step DEFAULT_NEXT_LOGIN_STEP = Step.NO_STEP;

  public static final String DEFAULT_CAPTCHA_API_KEY = "";

  public static final AliasInferenceDecision DEFAULT_INFERRED_ALIAS_TYPE = AliasInferenceDecision.AMBIGUOUS;

  public static final String DEFAULT_AUTHENTICATION_ID = "";

  public static final String DEFAULT_PUBLIC_KEY_CREDENTIAL_REQUEST_OPTIONS = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.multipass.external.Error#ADAPTER"
  )
  public final Error error;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.multipass.external.CheckLoginRequirementsResponse$Step#ADAPTER"
  )
  public final Step next_login_step;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String captcha_api_key;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.multipass.external.AliasInferenceDecision#ADAPTER"
  )
  public final AliasInferenceDecision inferred_alias_type;

  /**
   * Deprecated, yet it is still encoded and decoded at tag 5. Unlike tag 6, redact() keeps it.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String authentication_id;

  /**
   * Marked redacted: toString prints a mask instead of its text, and the adapter's redact() sets
   * it to null.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  @Deprecated
  public final String public_key_credential_request_options;

  /**
   * Builds a message with no unknown fields. Any argument may be null, which means the field is
   * absent and will not be written.
   */
  public CheckLoginRequirementsResponse(Error error, Step next_login_step, String captcha_api_key,
      AliasInferenceDecision inferred_alias_type, String authentication_id,
      String public_key_credential_request_options) {
    this(error, next_login_step, captcha_api_key, inferred_alias_type, authentication_id, public_key_credential_request_options, ByteString.EMPTY);
  }

  /**
   * Stores the references as given, without validation. unknownFields carries bytes for tags this
   * class does not model, and they are written back out after the known fields.
   */
  public CheckLoginRequirementsResponse(Error error, Step next_login_step, String captcha_api_key,
      AliasInferenceDecision inferred_alias_type, String authentication_id,
      String public_key_credential_request_options, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.error = error;
    this.next_login_step = next_login_step;
    this.captcha_api_key = captcha_api_key;
    this.inferred_alias_type = inferred_alias_type;
    this.authentication_id = authentication_id;
    this.public_key_credential_request_options = public_key_credential_request_options;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.error = error;
    builder.next_login_step = next_login_step;
    builder.captcha_api_key = captcha_api_key;
    builder.inferred_alias_type = inferred_alias_type;
    builder.authentication_id = authentication_id;
    builder.public_key_credential_request_options = public_key_credential_request_options;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckLoginRequirementsResponse)) return false;
    CheckLoginRequirementsResponse o = (CheckLoginRequirementsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(error, o.error)
        && Internal.equals(next_login_step, o.next_login_step)
        && Internal.equals(captcha_api_key, o.captcha_api_key)
        && Internal.equals(inferred_alias_type, o.inferred_alias_type)
        && Internal.equals(authentication_id, o.authentication_id)
        && Internal.equals(public_key_credential_request_options, o.public_key_credential_request_options);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (next_login_step != null ? next_login_step.hashCode() : 0);
      result = result * 37 + (captcha_api_key != null ? captcha_api_key.hashCode() : 0);
      result = result * 37 + (inferred_alias_type != null ? inferred_alias_type.hashCode() : 0);
      result = result * 37 + (authentication_id != null ? authentication_id.hashCode() : 0);
      result = result * 37 + (public_key_credential_request_options != null ? public_key_credential_request_options.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (error != null) builder.append(", error=").append(error);
    if (next_login_step != null) builder.append(", next_login_step=").append(next_login_step);
    // Free-text strings go through Internal.sanitize before being appended.
    if (captcha_api_key != null) builder.append(", captcha_api_key=").append(Internal.sanitize(captcha_api_key));
    if (inferred_alias_type != null) builder.append(", inferred_alias_type=").append(inferred_alias_type);
    if (authentication_id != null) builder.append(", authentication_id=").append(Internal.sanitize(authentication_id));
    // Only presence is shown; the value itself never reaches the output.
    if (public_key_credential_request_options != null) builder.append(", public_key_credential_request_options=██");
    return builder.replace(0, 2, "CheckLoginRequirementsResponse{").append('}').toString();
  }

  /**
   * Mutable staging area with no synchronization. Its public fields can be set directly or through
   * the chaining setters, and none of them validate. newBuilder(), decode() and redact() all work
   * through it.
   */
  public static final class Builder extends Message.Builder<CheckLoginRequirementsResponse, Builder> {
    public Error error;

    public Step next_login_step;

    public String captcha_api_key;

    public AliasInferenceDecision inferred_alias_type;

    public String authentication_id;

    public String public_key_credential_request_options;

    public Builder() {
    }

    /**
     * Each setter overwrites the previous value and returns this for chaining; passing null clears
     * the field.
     */
    public Builder error(Error error) {
      this.error = error;
      return this;
    }

    public Builder next_login_step(Step next_login_step) {
      this.next_login_step = next_login_step;
      return this;
    }

    public Builder captcha_api_key(String captcha_api_key) {
      this.captcha_api_key = captcha_api_key;
      return this;
    }

    public Builder inferred_alias_type(AliasInferenceDecision inferred_alias_type) {
      this.inferred_alias_type = inferred_alias_type;
      return this;
    }

    @Deprecated
    public Builder authentication_id(String authentication_id) {
      this.authentication_id = authentication_id;
      return this;
    }

    @Deprecated
    public Builder public_key_credential_request_options(String public_key_credential_request_options) {
      this.public_key_credential_request_options = public_key_credential_request_options;
      return this;
    }

    @Override
    public CheckLoginRequirementsResponse build() {
      return new CheckLoginRequirementsResponse(error, next_login_step, captcha_api_key, inferred_alias_type, authentication_id, public_key_credential_request_options, super.buildUnknownFields());
    }
  }

  /**
   * Wire numbers 0 to 2 for the next login step; getValue() is the number the adapter writes.
   */
  public enum Step implements WireEnum {
    NO_STEP(0),

    REQUEST_PASSWORD(1),

    VALIDATE_OTP(2);

    public static final ProtoAdapter<Step> ADAPTER = new ProtoAdapter_Step();

    private final int value;

    Step(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number to a constant. Any other number, for example 3 or -1, yields null, and
     * the enum adapter turns that null into EnumConstantNotFoundException so decode() can keep the
     * raw number.
     */
    public static Step fromValue(int value) {
      switch (value) {
        case 0: return NO_STEP;
        case 1: return REQUEST_PASSWORD;
        case 2: return VALIDATE_OTP;
        default: return null;
      }
    }

    /**
     * Adapter for Step under proto2 rules, with NO_STEP passed as its identity value; decoding
     * delegates to Step.fromValue.
     */
    private static final class ProtoAdapter_Step extends EnumAdapter<Step> {
      ProtoAdapter_Step() {
        super(Step.class, Syntax.PROTO_2, NO_STEP);
      }

      @Override
      protected Step fromValue(int value) {
        return Step.fromValue(value);
      }
    }
  }

  /**
   * Codec for the whole message. encodedSize, both encode overloads and decode must agree on the
   * tag for every field, and redact() decides what a redacted copy keeps.
   */
  private static final class ProtoAdapter_CheckLoginRequirementsResponse extends ProtoAdapter<CheckLoginRequirementsResponse> {
    public ProtoAdapter_CheckLoginRequirementsResponse() {
      // Length-delimited when embedded in another message. The type URL and source path identify
      // the schema, and null means no identity instance.
      super(FieldEncoding.LENGTH_DELIMITED, CheckLoginRequirementsResponse.class, "type.googleapis.com/squareup.multipass.external.CheckLoginRequirementsResponse", Syntax.PROTO_2, null, "squareup/multipass/external.proto");
    }

    @Override
    public int encodedSize(CheckLoginRequirementsResponse value) {
      return Error.ADAPTER.encodedSizeWithTag(1, value.error)
          + Step.ADAPTER.encodedSizeWithTag(2, value.next_login_step)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.captcha_api_key)
          + AliasInferenceDecision.ADAPTER.encodedSizeWithTag(4, value.inferred_alias_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.authentication_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.public_key_credential_request_options)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckLoginRequirementsResponse value) throws IOException {
      Error.ADAPTER.encodeWithTag(writer, 1, value.error);
      Step.ADAPTER.encodeWithTag(writer, 2, value.next_login_step);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.captcha_api_key);
      AliasInferenceDecision.ADAPTER.encodeWithTag(writer, 4, value.inferred_alias_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.authentication_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.public_key_credential_request_options);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CheckLoginRequirementsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.public_key_credential_request_options);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.authentication_id);
      AliasInferenceDecision.ADAPTER.encodeWithTag(writer, 4, value.inferred_alias_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.captcha_api_key);
      Step.ADAPTER.encodeWithTag(writer, 2, value.next_login_step);
      Error.ADAPTER.encodeWithTag(writer, 1, value.error);
    }

    @Override
    public CheckLoginRequirementsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If the number has no matching Error constant, it is kept as an unknown varint on tag 1
          // rather than dropped, and error stays unset.
          case 1: {
            try {
              builder.error(Error.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Same preservation for Step: a value such as 7 lands in the unknown fields and
          // next_login_step stays null.
          case 2: {
            try {
              builder.next_login_step(Step.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.captcha_api_key(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.inferred_alias_type(AliasInferenceDecision.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.authentication_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.public_key_credential_request_options(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckLoginRequirementsResponse redact(CheckLoginRequirementsResponse value) {
      Builder builder = value.newBuilder();
      builder.public_key_credential_request_options = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
