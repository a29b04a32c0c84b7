/*
 * Defines an immutable Wire protocol-buffer message for an experiment lookup result: a status,
 * experiment name, user token, variant name, a repeated list of typed variables and an active
 * flag. Instances are assembled through the nested Builder, and ADAPTER turns them into bytes and
 * back: encode writes each set field under its tag and then appends any unknown fields, while
 * decode reads tags into a fresh Builder and calls build. The nested VariableResponse pairs a name
 * with at most one of four typed values. Both ADAPTERs' redact methods return a copy with unknown
 * fields dropped, and nested messages are passed through their own adapters.
 */
package com.squareup.protos.mobile.abtesting.experiments.message;

import com.squareup.protos.mobile.abtesting.experiments.model.Status;
import com.squareup.protos.mobile.abtesting.experiments.model.Token;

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

public final class GetExperimentResponse extends Message<GetExperimentResponse, GetExperimentResponse.Builder> {
  /**
   * Single codec handed to the base Message in the constructor; size, encode, decode and redact
   * for this type all go through it.
   */
  public static final ProtoAdapter<GetExperimentResponse> ADAPTER = new ProtoAdapter_GetExperimentResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor, builder and decoder leave unset fields null and never substitute this or the
   * other DEFAULT_ values below.
   */
  public static final Status DEFAULT_STATUS = Status.UNKNOWN;

  public static final String DEFAULT_EXPERIMENT_NAME = "";

  public static final String DEFAULT_VARIANT_NAME = "";

  public static final Boolean DEFAULT_IS_ACTIVE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.model.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String experiment_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.model.Token#ADAPTER"
  )
  public final Token user_token;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String variant_name;

  /**
   * Repeated field: on decode, each occurrence of tag 5 adds one element in wire order.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.mobile.abtesting.experiments.message.GetExperimentResponse$VariableResponse#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<VariableResponse> variables;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_active;

  public GetExperimentResponse(Status status, String experiment_name, Token user_token,
      String variant_name, List<VariableResponse> variables, Boolean is_active) {
    // Convenience form for messages built in code, with no unknown fields (ByteString.EMPTY).
    this(status, experiment_name, user_token, variant_name, variables, is_active, ByteString.EMPTY);
  }

  public GetExperimentResponse(Status status, String experiment_name, Token user_token,
      String variant_name, List<VariableResponse> variables, Boolean is_active,
      ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes, which unknownFields(), encode
    // and equals read back later.
    super(ADAPTER, unknownFields);
    this.status = status;
    this.experiment_name = experiment_name;
    this.user_token = user_token;
    this.variant_name = variant_name;
    // The list is stored as an immutable copy, so later changes to the caller's list don't reach
    // this message; equals, hashCode and toString call it without a null check.
    this.variables = Internal.immutableCopyOf("variables", variables);
    this.is_active = is_active;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.experiment_name = experiment_name;
    builder.user_token = user_token;
    builder.variant_name = variant_name;
    // The builder gets its own mutable copy, so adding to builder.variables leaves this message's
    // immutable list untouched.
    builder.variables = Internal.copyOf(variables);
    builder.is_active = is_active;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetExperimentResponse)) return false;
    GetExperimentResponse o = (GetExperimentResponse) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different retained unknown bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(experiment_name, o.experiment_name)
        && Internal.equals(user_token, o.user_token)
        && Internal.equals(variant_name, o.variant_name)
        && variables.equals(o.variables)
        && Internal.equals(is_active, o.is_active);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not computed yet", so
    // a message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + its hash, with null counting as 0; for example, if
      // only is_active is set, the hash is ((((h*37)*37)*37)*37 + variablesHash)*37 +
      // Boolean.TRUE.hashCode(), where h is the unknown-fields hash.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (experiment_name != null ? experiment_name.hashCode() : 0);
      result = result * 37 + (user_token != null ? user_token.hashCode() : 0);
      result = result * 37 + (variant_name != null ? variant_name.hashCode() : 0);
      result = result * 37 + variables.hashCode();
      result = result * 37 + (is_active != null ? is_active.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each non-null field adds a ", name=value" piece; empty variables and null fields are left
    // out.
    if (status != null) builder.append(", status=").append(status);
    if (experiment_name != null) builder.append(", experiment_name=").append(experiment_name);
    if (user_token != null) builder.append(", user_token=").append(user_token);
    if (variant_name != null) builder.append(", variant_name=").append(variant_name);
    if (!variables.isEmpty()) builder.append(", variables=").append(variables);
    if (is_active != null) builder.append(", is_active=").append(is_active);
    // The first two characters, the leading ", ", are swapped for the type name; with status
    // UNKNOWN and is_active true this gives "GetExperimentResponse{status=UNKNOWN,
    // is_active=true}", and with nothing set the empty buffer yields "GetExperimentResponse{}".
    return builder.replace(0, 2, "GetExperimentResponse{").append('}').toString();
  }

  /**
   * A named variable carrying zero or one typed value; the four value fields act as mutually
   * exclusive alternatives.
   */
  public static final class VariableResponse extends Message<VariableResponse, VariableResponse.Builder> {
    public static final ProtoAdapter<VariableResponse> ADAPTER = new ProtoAdapter_VariableResponse();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NAME = "";

    public static final Long DEFAULT_INT_VALUE = 0L;

    public static final String DEFAULT_STRING_VALUE = "";

    public static final Boolean DEFAULT_BOOL_VALUE = false;

    public static final Double DEFAULT_DOUBLE_VALUE = 0D;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String string_value;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long int_value;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean bool_value;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double double_value;

    public VariableResponse(String name, String string_value, Long int_value, Boolean bool_value,
        Double double_value) {
      this(name, string_value, int_value, bool_value, double_value, ByteString.EMPTY);
    }

    public VariableResponse(String name, String string_value, Long int_value, Boolean bool_value,
        Double double_value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Zero set values is allowed (name only), but setting two, such as string_value "a" and
      // int_value 1L, throws here before any field is assigned.
      if (Internal.countNonNull(string_value, int_value, bool_value, double_value) > 1) {
        throw new IllegalArgumentException("at most one of string_value, int_value, bool_value, double_value may be non-null");
      }
      this.name = name;
      this.string_value = string_value;
      this.int_value = int_value;
      this.bool_value = bool_value;
      this.double_value = double_value;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name = name;
      builder.string_value = string_value;
      builder.int_value = int_value;
      builder.bool_value = bool_value;
      builder.double_value = double_value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof VariableResponse)) return false;
      VariableResponse o = (VariableResponse) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(string_value, o.string_value)
          && Internal.equals(int_value, o.int_value)
          && Internal.equals(bool_value, o.bool_value)
          && Internal.equals(double_value, o.double_value);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (string_value != null ? string_value.hashCode() : 0);
        result = result * 37 + (int_value != null ? int_value.hashCode() : 0);
        result = result * 37 + (bool_value != null ? bool_value.hashCode() : 0);
        result = result * 37 + (double_value != null ? double_value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(name);
      if (string_value != null) builder.append(", string_value=").append(string_value);
      if (int_value != null) builder.append(", int_value=").append(int_value);
      if (bool_value != null) builder.append(", bool_value=").append(bool_value);
      if (double_value != null) builder.append(", double_value=").append(double_value);
      // Same ", "-prefix trick as the outer toString; a variable with only name "x" prints as
      // "VariableResponse{name=x}".
      return builder.replace(0, 2, "VariableResponse{").append('}').toString();
    }

    /**
     * Mutable staging object for VariableResponse; the value setters keep at most one value field
     * non-null, so build never hits the constructor's exception.
     */
    public static final class Builder extends Message.Builder<VariableResponse, Builder> {
      public String name;

      public String string_value;

      public Long int_value;

      public Boolean bool_value;

      public Double double_value;

      public Builder() {
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * Setting one value clears the other three, so the last call wins: int_value(5L) followed by
       * bool_value(true) builds with int_value null and bool_value true. Passing null clears all
       * four.
       */
      public Builder string_value(String string_value) {
        this.string_value = string_value;
        this.int_value = null;
        this.bool_value = null;
        this.double_value = null;
        return this;
      }

      public Builder int_value(Long int_value) {
        this.int_value = int_value;
        this.string_value = null;
        this.bool_value = null;
        this.double_value = null;
        return this;
      }

      public Builder bool_value(Boolean bool_value) {
        this.bool_value = bool_value;
        this.string_value = null;
        this.int_value = null;
        this.double_value = null;
        return this;
      }

      public Builder double_value(Double double_value) {
        this.double_value = double_value;
        this.string_value = null;
        this.int_value = null;
        this.bool_value = null;
        return this;
      }

      @Override
      public VariableResponse build() {
        // buildUnknownFields packs the unknown fields gathered on this builder, during decode or
        // through addUnknownFields, into the message.
        return new VariableResponse(name, string_value, int_value, bool_value, double_value, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_VariableResponse extends ProtoAdapter<VariableResponse> {
      public ProtoAdapter_VariableResponse() {
        // LENGTH_DELIMITED is the wire type used when this message is embedded in another, as tag
        // 5 of GetExperimentResponse.
        super(FieldEncoding.LENGTH_DELIMITED, VariableResponse.class);
      }

      @Override
      public int encodedSize(VariableResponse value) {
        // Null fields add nothing to the size, and unknown bytes count at their raw length; this
        // sum has to equal what encode writes, because an enclosing message uses it as the length
        // prefix.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.string_value)
            + ProtoAdapter.INT64.encodedSizeWithTag(3, value.int_value)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.bool_value)
            + ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.double_value)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, VariableResponse value) throws IOException {
        // Fields are written in tag order; null values are skipped, and the retained unknown bytes
        // go last, unchanged.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.string_value);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.int_value);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.bool_value);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.double_value);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public VariableResponse decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes, which ends the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            // Decoding goes through the builder setters, so input carrying several value tags
            // keeps only the last one read instead of failing in the constructor.
            case 2: builder.string_value(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.int_value(ProtoAdapter.INT64.decode(reader)); break;
            case 4: builder.bool_value(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.double_value(ProtoAdapter.DOUBLE.decode(reader)); break;
            // Unrecognised tags are kept by the reader and handed back by
            // endMessageAndGetUnknownFields, so they survive a decode-encode round trip.
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public VariableResponse redact(VariableResponse value) {
        // Redaction keeps every known field and drops only the unknown bytes.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<GetExperimentResponse, Builder> {
    public Status status;

    public String experiment_name;

    public Token user_token;

    public String variant_name;

    public List<VariableResponse> variables;

    public Boolean is_active;

    public Builder() {
      // The builder starts with an empty mutable list, which lets decode append to
      // builder.variables directly.
      variables = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder experiment_name(String experiment_name) {
      this.experiment_name = experiment_name;
      return this;
    }

    public Builder user_token(Token user_token) {
      this.user_token = user_token;
      return this;
    }

    public Builder variant_name(String variant_name) {
      this.variant_name = variant_name;
      return this;
    }

    public Builder variables(List<VariableResponse> variables) {
      // Each element is checked for null, but the caller's list is kept as is rather than copied;
      // changes to it before build() are still picked up, and build copies it into an immutable
      // list.
      Internal.checkElementsNotNull(variables);
      this.variables = variables;
      return this;
    }

    public Builder is_active(Boolean is_active) {
      this.is_active = is_active;
      return this;
    }

    @Override
    public GetExperimentResponse build() {
      // All fields, including null ones, pass straight to the constructor; nothing is required.
      return new GetExperimentResponse(status, experiment_name, user_token, variant_name, variables, is_active, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetExperimentResponse extends ProtoAdapter<GetExperimentResponse> {
    public ProtoAdapter_GetExperimentResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetExperimentResponse.class);
    }

    @Override
    public int encodedSize(GetExperimentResponse value) {
      // Status and Token are sized through their own adapters, and the repeated adapter sizes
      // every variable under tag 5; the total must match encode exactly.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.experiment_name)
          + Token.ADAPTER.encodedSizeWithTag(3, value.user_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.variant_name)
          + VariableResponse.ADAPTER.asRepeated().encodedSizeWithTag(5, value.variables)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_active)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetExperimentResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.experiment_name);
      Token.ADAPTER.encodeWithTag(writer, 3, value.user_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.variant_name);
      // asRepeated writes each list element as its own tag-5 record, in list order; an empty list
      // writes nothing.
      VariableResponse.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.variables);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_active);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetExperimentResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A status number with no matching enum constant throws EnumConstantNotFoundException.
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is stored as an unknown varint under tag 1, so the status field
              // stays null, yet re-encoding writes the original value back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.experiment_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_token(Token.ADAPTER.decode(reader)); break;
          case 4: builder.variant_name(ProtoAdapter.STRING.decode(reader)); break;
          // Elements are appended rather than replaced, so repeated tag-5 records build up the
          // list.
          case 5: builder.variables.add(VariableResponse.ADAPTER.decode(reader)); break;
          case 6: builder.is_active(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetExperimentResponse redact(GetExperimentResponse value) {
      Builder builder = value.newBuilder();
      // The token is passed through Token's own redact, if present.
      if (builder.user_token != null) builder.user_token = Token.ADAPTER.redact(builder.user_token);
      // Each element of the builder's list copy is replaced by VariableResponse.ADAPTER's redacted
      // form, which lacks unknown fields; the original message's list is not touched.
      Internal.redactElements(builder.variables, VariableResponse.ADAPTER);
      // Unknown fields of the outer message are dropped as well, so the redacted result carries no
      // unknown bytes at this level.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
