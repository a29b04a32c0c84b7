/*
 * Models a Wire protobuf message whose three nested messages (Pending, Response, Error) form a
 * oneof: a valid instance holds at most one of them. Values are built through the Builder classes,
 * or produced by the private ProtoAdapter subclasses, whose decode methods read tags into a
 * Builder and finish with build(). The outer Builder's setters clear the other two members, and
 * the outer constructor rejects more than one non-null member, so the oneof rule holds however an
 * instance is made. Each message keeps the bytes of tags it does not recognize as unknown fields,
 * so re-encoding writes them back out; redact drops them.
 */
package com.squareup.protos.client.bizbank;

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

public final class CheckIdentityVerificationStatusResponse extends Message<CheckIdentityVerificationStatusResponse, CheckIdentityVerificationStatusResponse.Builder> {
  /**
   * Single shared codec for this type; the Message superclass is handed it in the constructor, and
   * the outer adapter below also uses the nested types' ADAPTER fields.
   */
  public static final ProtoAdapter<CheckIdentityVerificationStatusResponse> ADAPTER = new ProtoAdapter_CheckIdentityVerificationStatusResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The three public fields below are final and mutually exclusive; any of them may be null, and
   * all three may be null at once.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bizbank.CheckIdentityVerificationStatusResponse$Pending#ADAPTER"
  )
  public final Pending pending;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bizbank.CheckIdentityVerificationStatusResponse$Response#ADAPTER"
  )
  public final Response response;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bizbank.CheckIdentityVerificationStatusResponse$Error#ADAPTER"
  )
  public final Error error;

  /**
   * Convenience form that records no unknown fields; it goes through the same oneof check as the
   * full constructor.
   */
  public CheckIdentityVerificationStatusResponse(Pending pending, Response response, Error error) {
    this(pending, response, error, ByteString.EMPTY);
  }

  public CheckIdentityVerificationStatusResponse(Pending pending, Response response, Error error, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Counts the non-null members. For example, (pending, null, null) gives 1 and is accepted,
    // while (pending, response, null) gives 2 and throws before any field is assigned.
    if (Internal.countNonNull(pending, response, error) > 1) {
      throw new IllegalArgumentException("at most one of pending, response, error may be non-null");
    }
    this.pending = pending;
    this.response = response;
    this.error = error;
  }

  @Override
  public Builder newBuilder() {
    // Copies the current member and the unknown fields into a fresh Builder, so it starts with at
    // most one member set; calling a different setter on it then switches the case.
    Builder builder = new Builder();
    builder.pending = pending;
    builder.response = response;
    builder.error = error;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckIdentityVerificationStatusResponse)) return false;
    CheckIdentityVerificationStatusResponse o = (CheckIdentityVerificationStatusResponse) other;
    // Unknown fields count toward equality, so two messages with the same members but different
    // unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pending, o.pending)
        && Internal.equals(response, o.response)
        && Internal.equals(error, o.error);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message, where 0 means not yet computed; a hash
    // that really works out to 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pending != null ? pending.hashCode() : 0);
      result = result * 37 + (response != null ? response.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pending != null) builder.append(", pending=").append(pending);
    if (response != null) builder.append(", response=").append(response);
    if (error != null) builder.append(", error=").append(error);
    // Each present field is written with a leading ", ", and the first two characters are then
    // replaced by the type name. With only error set this gives
    // "CheckIdentityVerificationStatusResponse{error=Error{...}}"; with nothing set the empty
    // buffer becomes "CheckIdentityVerificationStatusResponse{}".
    return builder.replace(0, 2, "CheckIdentityVerificationStatusResponse{").append('}').toString();
  }

  /**
   * Setting one of pending, response or error clears the other two.
   */
  public static final class Builder extends Message.Builder<CheckIdentityVerificationStatusResponse, Builder> {
    /**
     * These fields are public, so direct assignment skips the clearing done by the setters; if
     * more than one ends up non-null, build() throws IllegalArgumentException.
     */
    public Pending pending;

    public Response response;

    public Error error;

    public Builder() {
    }

    /**
     * Passing null here leaves all three members null, because the other two are cleared whatever
     * the argument is.
     */
    public Builder pending(Pending pending) {
      this.pending = pending;
      this.response = null;
      this.error = null;
      return this;
    }

    public Builder response(Response response) {
      this.response = response;
      this.pending = null;
      this.error = null;
      return this;
    }

    public Builder error(Error error) {
      this.error = error;
      this.pending = null;
      this.response = null;
      return this;
    }

    @Override
    public CheckIdentityVerificationStatusResponse build() {
      // Builds through the validating constructor, passing along any unknown fields gathered so
      // far by addUnknownFields.
      return new CheckIdentityVerificationStatusResponse(pending, response, error, super.buildUnknownFields());
    }
  }

  /**
   * Member of the oneof that carries a single optional string under tag 1.
   */
  public static final class Pending extends Message<Pending, Pending.Builder> {
    public static final ProtoAdapter<Pending> ADAPTER = new ProtoAdapter_Pending();

    private static final long serialVersionUID = 0L;

    /**
     * The constructor does not substitute this value, so a missing poll_token stays null rather
     * than becoming this default.
     */
    public static final String DEFAULT_POLL_TOKEN = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String poll_token;

    public Pending(String poll_token) {
      this(poll_token, ByteString.EMPTY);
    }

    /**
     * No validation is done here: poll_token may be null, and null simply leaves the field out
     * when encoding.
     */
    public Pending(String poll_token, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.poll_token = poll_token;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.poll_token = poll_token;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Pending)) return false;
      Pending o = (Pending) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(poll_token, o.poll_token);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (poll_token != null ? poll_token.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (poll_token != null) builder.append(", poll_token=").append(poll_token);
      // For poll_token "abc" the buffer ", poll_token=abc" becomes "Pending{poll_token=abc}".
      return builder.replace(0, 2, "Pending{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Pending, Builder> {
      public String poll_token;

      public Builder() {
      }

      public Builder poll_token(String poll_token) {
        this.poll_token = poll_token;
        return this;
      }

      @Override
      public Pending build() {
        return new Pending(poll_token, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Pending extends ProtoAdapter<Pending> {
      public ProtoAdapter_Pending() {
        super(FieldEncoding.LENGTH_DELIMITED, Pending.class);
      }

      @Override
      public int encodedSize(Pending value) {
        // Must count the same fields that encode writes, because this size is used as the length
        // prefix when a Pending is nested inside the outer message.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.poll_token)
          + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Pending value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.poll_token);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Pending decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token marks where this message begins; nextTag returns -1 once the message's bytes
        // are used up, which ends the loop.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.poll_token(ProtoAdapter.STRING.decode(reader)); break;
            // Any tag other than 1 is read and kept rather than rejected, so data this class does
            // not know survives decoding.
            default: reader.readUnknownField(tag); break;
          }
        }
        // Attaches the unknown tags collected since beginMessage, which lets a decode-then-encode
        // round trip write them back.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Pending redact(Pending value) {
        // No field here is treated as sensitive, so redaction keeps poll_token and drops only the
        // unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Member of the oneof carrying the verification result: a state, two flags, a retry count and an
   * error code.
   */
  public static final class Response extends Message<Response, Response.Builder> {
    public static final ProtoAdapter<Response> ADAPTER = new ProtoAdapter_Response();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults describe absent fields; the constructor never applies them, so an absent
     * field stays null.
     */
    public static final IdvState DEFAULT_IDV_STATE = IdvState.DO_NOT_USE;

    public static final Boolean DEFAULT_IDV_NEEDS_SSN = false;

    public static final Boolean DEFAULT_CAN_RETRY_IDV = false;

    public static final Integer DEFAULT_IDV_RETRIES_REMAINING = 0;

    public static final IdvError DEFAULT_IDV_ERROR = IdvError.DO_NOT_USE;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bizbank.IdvState#ADAPTER"
    )
    public final IdvState idv_state;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean idv_needs_ssn;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_retry_idv;

    /**
     * Tag 5 is declared, encoded and sized before tag 4; protobuf readers accept fields in any
     * order, so this order only affects the bytes written.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer idv_retries_remaining;

    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.client.bizbank.CheckIdentityVerificationStatusResponse$IdvError#ADAPTER"
    )
    public final IdvError idv_error;

    public Response(IdvState idv_state, Boolean idv_needs_ssn, Boolean can_retry_idv, Integer idv_retries_remaining, IdvError idv_error) {
      this(idv_state, idv_needs_ssn, can_retry_idv, idv_retries_remaining, idv_error, ByteString.EMPTY);
    }

    /**
     * All five fields are optional and stored as given, and no relation between them (such as
     * can_retry_idv against idv_retries_remaining) is checked here.
     */
    public Response(IdvState idv_state, Boolean idv_needs_ssn, Boolean can_retry_idv, Integer idv_retries_remaining, IdvError idv_error, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.idv_state = idv_state;
      this.idv_needs_ssn = idv_needs_ssn;
      this.can_retry_idv = can_retry_idv;
      this.idv_retries_remaining = idv_retries_remaining;
      this.idv_error = idv_error;
    }

    @Override
    public Builder newBuilder() {
      // Copies all five fields plus the unknown fields, so build() on an unchanged builder yields
      // an equal Response.
      Builder builder = new Builder();
      builder.idv_state = idv_state;
      builder.idv_needs_ssn = idv_needs_ssn;
      builder.can_retry_idv = can_retry_idv;
      builder.idv_retries_remaining = idv_retries_remaining;
      builder.idv_error = idv_error;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Response)) return false;
      Response o = (Response) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(idv_state, o.idv_state)
          && Internal.equals(idv_needs_ssn, o.idv_needs_ssn)
          && Internal.equals(can_retry_idv, o.can_retry_idv)
          && Internal.equals(idv_retries_remaining, o.idv_retries_remaining)
          && Internal.equals(idv_error, o.idv_error);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step multiplies the running value by 37 before adding the next field's hash, so the
        // result depends on field order; a null field adds 0.
        result = result * 37 + (idv_state != null ? idv_state.hashCode() : 0);
        result = result * 37 + (idv_needs_ssn != null ? idv_needs_ssn.hashCode() : 0);
        result = result * 37 + (can_retry_idv != null ? can_retry_idv.hashCode() : 0);
        result = result * 37 + (idv_retries_remaining != null ? idv_retries_remaining.hashCode() : 0);
        result = result * 37 + (idv_error != null ? idv_error.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (idv_state != null) builder.append(", idv_state=").append(idv_state);
      if (idv_needs_ssn != null) builder.append(", idv_needs_ssn=").append(idv_needs_ssn);
      if (can_retry_idv != null) builder.append(", can_retry_idv=").append(can_retry_idv);
      if (idv_retries_remaining != null) builder.append(", idv_retries_remaining=").append(idv_retries_remaining);
      if (idv_error != null) builder.append(", idv_error=").append(idv_error);
      // Same pattern as the other toString methods: absent fields are skipped and the leading ", "
      // is replaced by "Response{".
      return builder.replace(0, 2, "Response{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Response, Builder> {
      public IdvState idv_state;

      public Boolean idv_needs_ssn;

      public Boolean can_retry_idv;

      public Integer idv_retries_remaining;

      public IdvError idv_error;

      public Builder() {
      }

      public Builder idv_state(IdvState idv_state) {
        this.idv_state = idv_state;
        return this;
      }

      public Builder idv_needs_ssn(Boolean idv_needs_ssn) {
        this.idv_needs_ssn = idv_needs_ssn;
        return this;
      }

      public Builder can_retry_idv(Boolean can_retry_idv) {
        this.can_retry_idv = can_retry_idv;
        return this;
      }

      public Builder idv_retries_remaining(Integer idv_retries_remaining) {
        this.idv_retries_remaining = idv_retries_remaining;
        return this;
      }

      public Builder idv_error(IdvError idv_error) {
        this.idv_error = idv_error;
        return this;
      }

      @Override
      public Response build() {
        return new Response(idv_state, idv_needs_ssn, can_retry_idv, idv_retries_remaining, idv_error, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Response extends ProtoAdapter<Response> {
      public ProtoAdapter_Response() {
        super(FieldEncoding.LENGTH_DELIMITED, Response.class);
      }

      @Override
      public int encodedSize(Response value) {
        // The terms here must stay in step with encode below; adding a field to one without the
        // other breaks the length prefix.
        return IdvState.ADAPTER.encodedSizeWithTag(1, value.idv_state)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.idv_needs_ssn)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.can_retry_idv)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.idv_retries_remaining)
          + IdvError.ADAPTER.encodedSizeWithTag(4, value.idv_error)
          + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Response value) throws IOException {
        IdvState.ADAPTER.encodeWithTag(writer, 1, value.idv_state);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.idv_needs_ssn);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.can_retry_idv);
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.idv_retries_remaining);
        IdvError.ADAPTER.encodeWithTag(writer, 4, value.idv_error);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Response decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                // If the wire number has no IdvState constant, the adapter throws and the raw
                // number is kept as an unknown varint under the same tag. For example, a value of
                // 9 under tag 1 leaves idv_state null and re-encodes as tag 1, value 9.
                builder.idv_state(IdvState.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: builder.idv_needs_ssn(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.can_retry_idv(ProtoAdapter.BOOL.decode(reader)); break;
            // Tag 5 is matched here even though it follows tag 4 in the declarations; switch order
            // does not matter, only the tag value.
            case 5: builder.idv_retries_remaining(ProtoAdapter.INT32.decode(reader)); break;
            case 4: {
              try {
                // Same fallback as for idv_state: an unrecognized IdvError number is kept as an
                // unknown varint under tag 4 instead of failing the decode.
                builder.idv_error(IdvError.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Response redact(Response value) {
        // Response has no field treated as sensitive, so only the unknown fields are removed and
        // the five known values are kept.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Each constant carries the integer written on the wire; getValue and fromValue must stay in
   * step when constants are added.
   */
  public enum IdvError implements WireEnum {
    DO_NOT_USE(0),
    TOO_MANY_ATTEMPTS(1),
    UNDER_AGE_OF_MAJORITY(2),
    DOES_NOT_MATCH(3);

    public static final ProtoAdapter<IdvError> ADAPTER = new ProtoAdapter_IdvError();

    private final int value;

    IdvError(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 3; the enum adapter treats that null as an unknown
     * constant, which the decode code above catches.
     */
    public static IdvError fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return TOO_MANY_ATTEMPTS;
        case 2: return UNDER_AGE_OF_MAJORITY;
        case 3: return DOES_NOT_MATCH;
        default: return null;
      }
    }

    /**
     * Bridges the generic enum adapter to the switch in fromValue, so decoding never depends on
     * ordinal order.
     */
    private static final class ProtoAdapter_IdvError extends EnumAdapter<IdvError> {
      ProtoAdapter_IdvError() {
        super(IdvError.class);
      }

      @Override
      protected IdvError fromValue(int value) {
        return IdvError.fromValue(value);
      }
    }
  }

  /**
   * Member of the oneof carrying an optional reason string, stored under tag 2.
   */
  public static final class Error extends Message<Error, Error.Builder> {
    public static final ProtoAdapter<Error> ADAPTER = new ProtoAdapter_Error();

    private static final long serialVersionUID = 0L;

    /**
     * As with the other defaults, the constructor does not apply this, so an absent reason stays
     * null.
     */
    public static final String DEFAULT_REASON = "";

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String reason;

    public Error(String reason) {
      this(reason, ByteString.EMPTY);
    }

    public Error(String reason, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.reason = reason;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.reason = reason;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Error)) return false;
      Error o = (Error) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(reason, o.reason);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (reason != null ? reason.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (reason != null) builder.append(", reason=").append(reason);
      return builder.replace(0, 2, "Error{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Error, Builder> {
      public String reason;

      public Builder() {
      }

      public Builder reason(String reason) {
        this.reason = reason;
        return this;
      }

      @Override
      public Error build() {
        return new Error(reason, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Error extends ProtoAdapter<Error> {
      public ProtoAdapter_Error() {
        super(FieldEncoding.LENGTH_DELIMITED, Error.class);
      }

      @Override
      public int encodedSize(Error value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
          + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Error value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Error decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Only tag 2 is recognized; a tag 1 inside an Error would reach the default branch and
            // be kept as an unknown field.
            case 2: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Error redact(Error value) {
        // Keeps reason and removes only the unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_CheckIdentityVerificationStatusResponse extends ProtoAdapter<CheckIdentityVerificationStatusResponse> {
    public ProtoAdapter_CheckIdentityVerificationStatusResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckIdentityVerificationStatusResponse.class);
    }

    @Override
    public int encodedSize(CheckIdentityVerificationStatusResponse value) {
      // At most one of the three members is non-null, so at most one nested message adds to this
      // size.
      return Pending.ADAPTER.encodedSizeWithTag(1, value.pending)
        + Response.ADAPTER.encodedSizeWithTag(2, value.response)
        + Error.ADAPTER.encodedSizeWithTag(3, value.error)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckIdentityVerificationStatusResponse value) throws IOException {
      Pending.ADAPTER.encodeWithTag(writer, 1, value.pending);
      Response.ADAPTER.encodeWithTag(writer, 2, value.response);
      Error.ADAPTER.encodeWithTag(writer, 3, value.error);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckIdentityVerificationStatusResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case goes through a oneof setter, so if the input holds more than one member the
          // last one read wins. For example, tag 1 followed by tag 3 yields only error, with
          // pending cleared, and the decode does not throw.
          case 1: builder.pending(Pending.ADAPTER.decode(reader)); break;
          case 2: builder.response(Response.ADAPTER.decode(reader)); break;
          case 3: builder.error(Error.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckIdentityVerificationStatusResponse redact(CheckIdentityVerificationStatusResponse value) {
      Builder builder = value.newBuilder();
      // Each member that is present is redacted with its own adapter, so the nested messages also
      // lose their unknown fields.
      if (builder.pending != null) builder.pending = Pending.ADAPTER.redact(builder.pending);
      if (builder.response != null) builder.response = Response.ADAPTER.redact(builder.response);
      if (builder.error != null) builder.error = Error.ADAPTER.redact(builder.error);
      // The outer unknown fields are cleared last; build() then revalidates, and still passes
      // because newBuilder carried over at most one member.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
