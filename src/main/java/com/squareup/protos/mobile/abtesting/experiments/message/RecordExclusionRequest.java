/*
 * Records that a user was left out of an experiment, carrying the experiment name, the user's
 * token, a reason from the nested ExclusionReason enum, and user attributes. The request is
 * immutable and can be converted to and from protobuf bytes through Wire. The nested adapter
 * decodes into a Builder and calls build(), and newBuilder() turns a message back into a Builder.
 * ExclusionReason maps wire numbers 0 to 3 onto constants through fromValue. During decode, a
 * number outside that range is not turned into a constant; it is kept among the unknown fields, so
 * it is written again on encode.
 */
package com.squareup.protos.mobile.abtesting.experiments.message;

import com.squareup.protos.mobile.abtesting.experiments.model.Token;
import com.squareup.protos.mobile.abtesting.experiments.model.UserAttributes;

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
 * A request recording a user was excluded from an experiment.
 */
public final class RecordExclusionRequest extends Message<RecordExclusionRequest, RecordExclusionRequest.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared adapter handed to the constructor of every instance; it performs sizing, encoding,
   * decoding and redaction.
   */
  public static final ProtoAdapter<RecordExclusionRequest> ADAPTER = new ProtoAdapter_RecordExclusionRequest();

  /**
   * The constructor does not apply this value, so a request decoded without tag 3 has a null
   * exclusion_reason, not UNKNOWN.
   */
  public static final ExclusionReason DEFAULT_EXCLUSION_REASON = ExclusionReason.UNKNOWN;

  public static final String DEFAULT_EXPERIMENT_NAME = "";

  /**
   * The system name of the experiment, e.g., my_cool_experiment.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String experiment_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.model.Token#ADAPTER"
  )
  public final Token user_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.message.RecordExclusionRequest$ExclusionReason#ADAPTER"
  )
  public final ExclusionReason exclusion_reason;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.model.UserAttributes#ADAPTER"
  )
  public final UserAttributes user_attributes;

  /**
   * Creates a request with no unknown fields; any of the four values may be null.
   */
  public RecordExclusionRequest(String experiment_name, Token user_token, ExclusionReason exclusion_reason, UserAttributes user_attributes) {
    this(experiment_name, user_token, exclusion_reason, user_attributes, ByteString.EMPTY);
  }

  public RecordExclusionRequest(String experiment_name, Token user_token, ExclusionReason exclusion_reason, UserAttributes user_attributes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.experiment_name = experiment_name;
    this.user_token = user_token;
    this.exclusion_reason = exclusion_reason;
    this.user_attributes = user_attributes;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Every field is immutable or a message, so the builder can share the same references without
    // copying.
    builder.experiment_name = this.experiment_name;
    builder.user_token = this.user_token;
    builder.exclusion_reason = this.exclusion_reason;
    builder.user_attributes = this.user_attributes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecordExclusionRequest)) return false;
    RecordExclusionRequest o = (RecordExclusionRequest) other;
    // Any null field equals only null in the other request, and the unknown bytes must match as
    // well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(experiment_name, o.experiment_name)
        && Internal.equals(user_token, o.user_token)
        && Internal.equals(exclusion_reason, o.exclusion_reason)
        && Internal.equals(user_attributes, o.user_attributes);
  }

  @Override
  public int hashCode() {
    // Computed once and kept in the inherited hashCode field; 0 means not yet computed, so a real
    // hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (experiment_name != null ? experiment_name.hashCode() : 0);
      result = result * 37 + (user_token != null ? user_token.hashCode() : 0);
      result = result * 37 + (exclusion_reason != null ? exclusion_reason.hashCode() : 0);
      result = result * 37 + (user_attributes != null ? user_attributes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (experiment_name != null) builder.append(", experiment_name=").append(experiment_name);
    if (user_token != null) builder.append(", user_token=").append(user_token);
    if (exclusion_reason != null) builder.append(", exclusion_reason=").append(exclusion_reason);
    if (user_attributes != null) builder.append(", user_attributes=").append(user_attributes);
    // The leading ", " of the first present field becomes "RecordExclusionRequest{"; with
    // experiment_name=e and exclusion_reason=MISSING_EXPERIMENT the result is
    // "RecordExclusionRequest{experiment_name=e, exclusion_reason=MISSING_EXPERIMENT}".
    return builder.replace(0, 2, "RecordExclusionRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_RecordExclusionRequest extends ProtoAdapter<RecordExclusionRequest> {
    public ProtoAdapter_RecordExclusionRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RecordExclusionRequest.class);
    }

    @Override
    public int encodedSize(RecordExclusionRequest value) {
      // Each term is 0 when its field is null, and the total must match what encode() produces
      // byte for byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.experiment_name)
          + Token.ADAPTER.encodedSizeWithTag(2, value.user_token)
          + ExclusionReason.ADAPTER.encodedSizeWithTag(3, value.exclusion_reason)
          + UserAttributes.ADAPTER.encodedSizeWithTag(4, value.user_attributes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecordExclusionRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experiment_name);
      Token.ADAPTER.encodeWithTag(writer, 2, value.user_token);
      ExclusionReason.ADAPTER.encodeWithTag(writer, 3, value.exclusion_reason);
      UserAttributes.ADAPTER.encodeWithTag(writer, 4, value.user_attributes);
      // Unknown bytes, including any unrecognized exclusion reason saved by decode, are appended
      // after tags 1 to 4.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecordExclusionRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1 at the end of this message; a tag that appears twice
      // keeps its last value, because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        try {
          switch (tag) {
            case 1: builder.experiment_name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.user_token(Token.ADAPTER.decode(reader)); break;
            case 3: builder.exclusion_reason(ExclusionReason.ADAPTER.decode(reader)); break;
            case 4: builder.user_attributes(UserAttributes.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // The enum adapter throws when fromValue gives null, that is, for a reason number
          // outside 0 to 3. The raw number is stored as an unknown varint under tag 3. For
          // example, value 5 leaves exclusion_reason unset and adds (3, VARINT, 5), which encode()
          // later writes back.
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RecordExclusionRequest redact(RecordExclusionRequest value) {
      Builder builder = value.newBuilder();
      // Redacts the nested token and attributes; experiment_name and exclusion_reason are kept as
      // they are, and unknown fields are dropped.
      if (builder.user_token != null) builder.user_token = Token.ADAPTER.redact(builder.user_token);
      if (builder.user_attributes != null) builder.user_attributes = UserAttributes.ADAPTER.redact(builder.user_attributes);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RecordExclusionRequest, Builder> {
    public String experiment_name;

    public Token user_token;

    public ExclusionReason exclusion_reason;

    public UserAttributes user_attributes;

    /**
     * Every field starts null; nothing is required before build().
     */
    public Builder() {
    }

    /**
     * The system name of the experiment, e.g., my_cool_experiment.
     */
    public Builder experiment_name(String experiment_name) {
      this.experiment_name = experiment_name;
      return this;
    }

    public Builder user_token(Token user_token) {
      this.user_token = user_token;
      return this;
    }

    public Builder exclusion_reason(ExclusionReason exclusion_reason) {
      this.exclusion_reason = exclusion_reason;
      return this;
    }

    public Builder user_attributes(UserAttributes user_attributes) {
      this.user_attributes = user_attributes;
      return this;
    }

    @Override
    public RecordExclusionRequest build() {
      // Passes the fields through unchecked, so absent values stay null in the request.
      return new RecordExclusionRequest(experiment_name, user_token, exclusion_reason, user_attributes, super.buildUnknownFields());
    }
  }

  /**
   * Wire enum for the reason of an exclusion; each constant carries its protobuf number, and
   * getValue() returns that number for encoding.
   */
  public enum ExclusionReason implements WireEnum {
    UNKNOWN(0),

    EXCLUDED_FROM_EXPERIMENT(1),

    MISSING_EXPERIMENT(2),

    EXPERIMENT_MISCONFIGURED(3);

    public static final ProtoAdapter<ExclusionReason> ADAPTER = new ProtoAdapter_ExclusionReason();

    private final int value;

    ExclusionReason(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number to its constant, and returns null for any number outside 0 to 3 rather
     * than throwing. For example, 2 gives MISSING_EXPERIMENT and 4 gives null.
     */
    public static ExclusionReason fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return EXCLUDED_FROM_EXPERIMENT;
        case 2: return MISSING_EXPERIMENT;
        case 3: return EXPERIMENT_MISCONFIGURED;
        default: return null;
      }
    }

    /**
     * Bridges Wire's EnumAdapter to fromValue above; a null result there is what leads to the
     * EnumConstantNotFoundException handled in decode.
     */
    private static final class ProtoAdapter_ExclusionReason extends EnumAdapter<ExclusionReason> {
      ProtoAdapter_ExclusionReason() {
        super(ExclusionReason.class);
      }

      @Override
      protected ExclusionReason fromValue(int value) {
        return ExclusionReason.fromValue(value);
      }
    }
  }
}
