/*
 * Defines an immutable response message and two nested types: a message for an existing image with
 * its MIME type, and an enum of ineligibility reasons. The response carries the owner name,
 * business name, an ink coverage range, a status, IDV fields, the owner's address and birth date,
 * and one existing customization. Each message is built through its Builder, whose build() passes
 * the set fields and the gathered unknown fields to the full constructor. Each private
 * ProtoAdapter writes fields by tag, decodes them back through a fresh Builder, and makes redacted
 * copies by editing a newBuilder() copy. Fields that are never set stay null and do not take the
 * DEFAULT_ constants.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.client.Status;
import com.squareup.protos.common.location.GlobalAddress;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.YearMonthDay;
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

public final class GetCustomizationSettingsResponse extends Message<GetCustomizationSettingsResponse, GetCustomizationSettingsResponse.Builder> {
  public static final ProtoAdapter<GetCustomizationSettingsResponse> ADAPTER = new ProtoAdapter_GetCustomizationSettingsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give the value a reader should assume when a field is absent. The
   * constructor never fills them in, so an unset field stays null and callers must fall back to
   * these themselves.
   */
  public static final String DEFAULT_OWNER_NAME = "";

  public static final String DEFAULT_BUSINESS_NAME = "";

  /**
   * The ink coverage bounds both default to 0. Nothing here checks that min is not above max.
   */
  public static final Float DEFAULT_MIN_INK_COVERAGE = 0F;

  public static final Float DEFAULT_MAX_INK_COVERAGE = 0F;

  public static final IdvState DEFAULT_IDV_STATE = IdvState.DO_NOT_USE;

  public static final Boolean DEFAULT_IDV_NEEDS_SSN = false;

  public static final Boolean DEFAULT_CAN_RETRY_IDV = false;

  public static final Integer DEFAULT_IDV_RETRIES_REMAINING = 0;

  /**
   * Defaults to the constant with wire number 0, matching the protobuf rule that an absent enum
   * reads as its zero value.
   */
  public static final IneligibilityReason DEFAULT_INELIGIBILITY_REASON = IneligibilityReason.DO_NOT_USE;

  /**
   * Tags 1, 2, 9 and 10 are marked redacted. toString masks them and the adapter's redact clears
   * them.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String owner_name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String business_name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float min_ink_coverage;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float max_ink_coverage;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.bizbank.IdvState#ADAPTER"
  )
  public final IdvState idv_state;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean idv_needs_ssn;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_retry_idv;

  /**
   * Tag 11 is declared between tags 8 and 9, and encodedSize and encode follow declaration order,
   * so the bytes come out of tag order. decode accepts tags in any order, so round trips still
   * work.
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer idv_retries_remaining;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
      redacted = true
  )
  public final GlobalAddress owner_address;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.protos.common.time.YearMonthDay#ADAPTER",
      redacted = true
  )
  public final YearMonthDay owner_birth_date;

  /**
   * Unknown wire numbers never land here. decode keeps them as unknown fields and leaves this
   * null.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.client.bizbank.GetCustomizationSettingsResponse$IneligibilityReason#ADAPTER"
  )
  public final IneligibilityReason ineligibility_reason;

  /**
   * redact recurses into this nested message to clear its image bytes.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.client.bizbank.GetCustomizationSettingsResponse$ExistingCustomization#ADAPTER"
  )
  public final ExistingCustomization existing_customization;

  /**
   * Convenience constructor for a message with no unknown fields; it passes ByteString.EMPTY.
   */
  public GetCustomizationSettingsResponse(String owner_name, String business_name,
      Float min_ink_coverage, Float max_ink_coverage, Status status, IdvState idv_state,
      Boolean idv_needs_ssn, Boolean can_retry_idv, Integer idv_retries_remaining,
      GlobalAddress owner_address, YearMonthDay owner_birth_date,
      IneligibilityReason ineligibility_reason, ExistingCustomization existing_customization) {
    this(owner_name, business_name, min_ink_coverage, max_ink_coverage, status, idv_state, idv_needs_ssn, can_retry_idv, idv_retries_remaining, owner_address, owner_birth_date, ineligibility_reason, existing_customization, ByteString.EMPTY);
  }

  public GetCustomizationSettingsResponse(String owner_name, String business_name,
      Float min_ink_coverage, Float max_ink_coverage, Status status, IdvState idv_state,
      Boolean idv_needs_ssn, Boolean can_retry_idv, Integer idv_retries_remaining,
      GlobalAddress owner_address, YearMonthDay owner_birth_date,
      IneligibilityReason ineligibility_reason, ExistingCustomization existing_customization,
      ByteString unknownFields) {
    // Passing ADAPTER lets the base class serialize through this type's encoder. unknownFields
    // holds unrecognised tags so that encode writes them back unchanged.
    super(ADAPTER, unknownFields);
    this.owner_name = owner_name;
    this.business_name = business_name;
    this.min_ink_coverage = min_ink_coverage;
    this.max_ink_coverage = max_ink_coverage;
    this.status = status;
    this.idv_state = idv_state;
    this.idv_needs_ssn = idv_needs_ssn;
    this.can_retry_idv = can_retry_idv;
    this.idv_retries_remaining = idv_retries_remaining;
    this.owner_address = owner_address;
    this.owner_birth_date = owner_birth_date;
    this.ineligibility_reason = ineligibility_reason;
    this.existing_customization = existing_customization;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so build() with no changes
   * gives a message equal to this one. redact starts from this full copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.owner_name = owner_name;
    builder.business_name = business_name;
    builder.min_ink_coverage = min_ink_coverage;
    builder.max_ink_coverage = max_ink_coverage;
    builder.status = status;
    builder.idv_state = idv_state;
    builder.idv_needs_ssn = idv_needs_ssn;
    builder.can_retry_idv = can_retry_idv;
    builder.idv_retries_remaining = idv_retries_remaining;
    builder.owner_address = owner_address;
    builder.owner_birth_date = owner_birth_date;
    builder.ineligibility_reason = ineligibility_reason;
    builder.existing_customization = existing_customization;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count toward equality. Two responses with identical known fields but different
   * unrecognised bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCustomizationSettingsResponse)) return false;
    GetCustomizationSettingsResponse o = (GetCustomizationSettingsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(owner_name, o.owner_name)
        && Internal.equals(business_name, o.business_name)
        && Internal.equals(min_ink_coverage, o.min_ink_coverage)
        && Internal.equals(max_ink_coverage, o.max_ink_coverage)
        && Internal.equals(status, o.status)
        && Internal.equals(idv_state, o.idv_state)
        && Internal.equals(idv_needs_ssn, o.idv_needs_ssn)
        && Internal.equals(can_retry_idv, o.can_retry_idv)
        && Internal.equals(idv_retries_remaining, o.idv_retries_remaining)
        && Internal.equals(owner_address, o.owner_address)
        && Internal.equals(owner_birth_date, o.owner_birth_date)
        && Internal.equals(ineligibility_reason, o.ineligibility_reason)
        && Internal.equals(existing_customization, o.existing_customization);
  }

  /**
   * Caches the result in the base class's hashCode field, using 0 to mean "not yet computed". A
   * message whose hash really works out to 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (owner_name != null ? owner_name.hashCode() : 0);
      result = result * 37 + (business_name != null ? business_name.hashCode() : 0);
      result = result * 37 + (min_ink_coverage != null ? min_ink_coverage.hashCode() : 0);
      result = result * 37 + (max_ink_coverage != null ? max_ink_coverage.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (idv_state != null ? idv_state.hashCode() : 0);
      result = result * 37 + (idv_needs_ssn != null ? idv_needs_ssn.hashCode() : 0);
      result = result * 37 + (can_retry_idv != null ? can_retry_idv.hashCode() : 0);
      result = result * 37 + (idv_retries_remaining != null ? idv_retries_remaining.hashCode() : 0);
      result = result * 37 + (owner_address != null ? owner_address.hashCode() : 0);
      result = result * 37 + (owner_birth_date != null ? owner_birth_date.hashCode() : 0);
      result = result * 37 + (ineligibility_reason != null ? ineligibility_reason.hashCode() : 0);
      result = result * 37 + (existing_customization != null ? existing_customization.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Redacted fields print a fixed placeholder, never their value, and only when they are
    // non-null.
    if (owner_name != null) builder.append(", owner_name=██");
    if (business_name != null) builder.append(", business_name=██");
    if (min_ink_coverage != null) builder.append(", min_ink_coverage=").append(min_ink_coverage);
    if (max_ink_coverage != null) builder.append(", max_ink_coverage=").append(max_ink_coverage);
    if (status != null) builder.append(", status=").append(status);
    if (idv_state != null) builder.append(", idv_state=").append(idv_state);
    if (idv_needs_ssn != null) builder.append(", idv_needs_ssn=").append(idv_needs_ssn);
    if (can_retry_idv != null) builder.append(", can_retry_idv=").append(can_retry_idv);
    if (idv_retries_remaining != null) builder.append(", idv_retries_remaining=").append(idv_retries_remaining);
    if (owner_address != null) builder.append(", owner_address=██");
    if (owner_birth_date != null) builder.append(", owner_birth_date=██");
    if (ineligibility_reason != null) builder.append(", ineligibility_reason=").append(ineligibility_reason);
    if (existing_customization != null) builder.append(", existing_customization=").append(existing_customization);
    // Each appended part starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // the class name and brace. With only status=X set, ", status=X" becomes
    // "GetCustomizationSettingsResponse{status=X}". With nothing set the buffer is empty, so
    // replace clamps the end to 0 and the result is "GetCustomizationSettingsResponse{}".
    return builder.replace(0, 2, "GetCustomizationSettingsResponse{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED means that, when nested in another message, this one is written as a length
   * prefix followed by its bytes.
   */
  private static final class ProtoAdapter_GetCustomizationSettingsResponse extends ProtoAdapter<GetCustomizationSettingsResponse> {
    public ProtoAdapter_GetCustomizationSettingsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCustomizationSettingsResponse.class);
    }

    /**
     * Must add up to exactly the bytes encode writes, because this total becomes the length prefix
     * when the message is embedded. A null field adds 0. Unknown fields count at their raw byte
     * length because they are copied out verbatim.
     */
    @Override
    public int encodedSize(GetCustomizationSettingsResponse value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.owner_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.business_name)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.min_ink_coverage)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.max_ink_coverage)
          + Status.ADAPTER.encodedSizeWithTag(5, value.status)
          + IdvState.ADAPTER.encodedSizeWithTag(6, value.idv_state)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.idv_needs_ssn)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.can_retry_idv)
          + ProtoAdapter.INT32.encodedSizeWithTag(11, value.idv_retries_remaining)
          + GlobalAddress.ADAPTER.encodedSizeWithTag(9, value.owner_address)
          + YearMonthDay.ADAPTER.encodedSizeWithTag(10, value.owner_birth_date)
          + IneligibilityReason.ADAPTER.encodedSizeWithTag(12, value.ineligibility_reason)
          + ExistingCustomization.ADAPTER.encodedSizeWithTag(13, value.existing_customization)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCustomizationSettingsResponse value)
        throws IOException {
      // Fields are written in declaration order, each with its tag; encodeWithTag skips null
      // values.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.owner_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.business_name);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.min_ink_coverage);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.max_ink_coverage);
      Status.ADAPTER.encodeWithTag(writer, 5, value.status);
      IdvState.ADAPTER.encodeWithTag(writer, 6, value.idv_state);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.idv_needs_ssn);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.can_retry_idv);
      ProtoAdapter.INT32.encodeWithTag(writer, 11, value.idv_retries_remaining);
      GlobalAddress.ADAPTER.encodeWithTag(writer, 9, value.owner_address);
      YearMonthDay.ADAPTER.encodeWithTag(writer, 10, value.owner_birth_date);
      IneligibilityReason.ADAPTER.encodeWithTag(writer, 12, value.ineligibility_reason);
      ExistingCustomization.ADAPTER.encodeWithTag(writer, 13, value.existing_customization);
      // Unknown fields are kept as already-encoded tag and value bytes, so they are appended as-is
      // after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag and value pairs until nextTag returns -1 at the end of this message, sending each
     * known tag to its Builder setter. If a tag appears twice, the later value wins because each
     * setter overwrites.
     */
    @Override
    public GetCustomizationSettingsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go to endMessageAndGetUnknownFields. That call closes
      // this message's bounds and returns the unknown fields gathered in between.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.owner_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.business_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.min_ink_coverage(ProtoAdapter.FLOAT.decode(reader)); break;
          case 4: builder.max_ink_coverage(ProtoAdapter.FLOAT.decode(reader)); break;
          case 5: builder.status(Status.ADAPTER.decode(reader)); break;
          // An enum number that IdvState's adapter does not know raises
          // EnumConstantNotFoundException. The number is then kept as a VARINT unknown field under
          // tag 6, so re-encoding reproduces it, and idv_state stays null.
          case 6: try {
            builder.idv_state(IdvState.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 7: builder.idv_needs_ssn(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.can_retry_idv(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.owner_address(GlobalAddress.ADAPTER.decode(reader)); break;
          case 10: builder.owner_birth_date(YearMonthDay.ADAPTER.decode(reader)); break;
          case 11: builder.idv_retries_remaining(ProtoAdapter.INT32.decode(reader)); break;
          // The same fallback applies to tag 12. A value such as 5, for which
          // IneligibilityReason.fromValue returns null, is stored as unknown field 12 with varint
          // 5.
          case 12: try {
            builder.ineligibility_reason(IneligibilityReason.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 13: builder.existing_customization(ExistingCustomization.ADAPTER.decode(reader)); break;
          // Unrecognised tags are skipped but kept by the reader, and they end up in the unknown
          // fields added below.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy with fields 1, 2, 9 and 10 cleared, status and existing_customization
     * replaced by their own redacted forms, and all unknown fields dropped. The non-redacted
     * fields are kept as they are.
     */
    @Override
    public GetCustomizationSettingsResponse redact(GetCustomizationSettingsResponse value) {
      Builder builder = value.newBuilder();
      builder.owner_name = null;
      builder.business_name = null;
      // The null check means the nested redact is called only when a value is present.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.owner_address = null;
      builder.owner_birth_date = null;
      if (builder.existing_customization != null) builder.existing_customization = ExistingCustomization.ADAPTER.redact(builder.existing_customization);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Each constant carries its protobuf number. getValue returns that number and fromValue maps it
   * back to the constant.
   */
  public enum IneligibilityReason implements WireEnum {
    DO_NOT_USE(0),

    NOT_ELIGIBLE(1),

    EXHAUSTED_IDV_RETRIES(2);

    public static final ProtoAdapter<IneligibilityReason> ADAPTER = new ProtoAdapter_IneligibilityReason();

    private final int value;

    IneligibilityReason(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static IneligibilityReason fromValue(int value) {
      // An unknown number yields null rather than an exception. The EnumAdapter below turns that
      // null into the EnumConstantNotFoundException that the outer decode catches.
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return NOT_ELIGIBLE;
        case 2: return EXHAUSTED_IDV_RETRIES;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Reads and writes the enum as a varint number, and looks up number-to-constant through
     * fromValue.
     */
    private static final class ProtoAdapter_IneligibilityReason extends EnumAdapter<IneligibilityReason> {
      ProtoAdapter_IneligibilityReason() {
        super(IneligibilityReason.class);
      }

      @Override
      protected IneligibilityReason fromValue(int value) {
        return IneligibilityReason.fromValue(value);
      }
    }
  }

  /**
   * Nested message with image bytes, their MIME type and a deprecated token string. It is embedded
   * in the response as tag 13 and follows the same adapter and Builder pattern as the outer
   * message.
   */
  public static final class ExistingCustomization extends Message<ExistingCustomization, ExistingCustomization.Builder> {
    public static final ProtoAdapter<ExistingCustomization> ADAPTER = new ProtoAdapter_ExistingCustomization();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TRUNK_TOKEN = "";

    /**
     * An absent image decodes to null, not to this empty ByteString.
     */
    public static final ByteString DEFAULT_IMAGE_BYTES = ByteString.EMPTY;

    public static final String DEFAULT_MIME_TYPE = "";

    /**
     * Although deprecated, this field is still encoded, decoded, compared and printed like any
     * other.
     */
    @Deprecated
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String trunk_token;

    /**
     * Redacted, so toString masks it and redact clears it, while mime_type and trunk_token stay
     * visible.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BYTES",
        redacted = true
    )
    public final ByteString image_bytes;

    /**
     * The mime type of the image bytes.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String mime_type;

    public ExistingCustomization(String trunk_token, ByteString image_bytes, String mime_type) {
      this(trunk_token, image_bytes, mime_type, ByteString.EMPTY);
    }

    public ExistingCustomization(String trunk_token, ByteString image_bytes, String mime_type,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.trunk_token = trunk_token;
      this.image_bytes = image_bytes;
      this.mime_type = mime_type;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.trunk_token = trunk_token;
      builder.image_bytes = image_bytes;
      builder.mime_type = mime_type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ExistingCustomization)) return false;
      ExistingCustomization o = (ExistingCustomization) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(trunk_token, o.trunk_token)
          && Internal.equals(image_bytes, o.image_bytes)
          && Internal.equals(mime_type, o.mime_type);
    }

    /**
     * Uses the same cached scheme as the outer hashCode. For example, with only mime_type set and
     * unknown-field hash u, the result is ((u*37 + 0)*37 + 0)*37 + mime_type.hashCode(). That is
     * u*50653 plus the string hash, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (trunk_token != null ? trunk_token.hashCode() : 0);
        result = result * 37 + (image_bytes != null ? image_bytes.hashCode() : 0);
        result = result * 37 + (mime_type != null ? mime_type.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * With only mime_type "image/png" set, the output is
     * ExistingCustomization{mime_type=image/png}. The image bytes themselves are never printed.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (trunk_token != null) builder.append(", trunk_token=").append(trunk_token);
      if (image_bytes != null) builder.append(", image_bytes=██");
      if (mime_type != null) builder.append(", mime_type=").append(mime_type);
      return builder.replace(0, 2, "ExistingCustomization{").append('}').toString();
    }

    private static final class ProtoAdapter_ExistingCustomization extends ProtoAdapter<ExistingCustomization> {
      public ProtoAdapter_ExistingCustomization() {
        super(FieldEncoding.LENGTH_DELIMITED, ExistingCustomization.class);
      }

      /**
       * Must match encode below exactly, because the outer message uses this total as the length
       * prefix for tag 13.
       */
      @Override
      public int encodedSize(ExistingCustomization value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.trunk_token)
            + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.image_bytes)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.mime_type)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ExistingCustomization value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trunk_token);
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.image_bytes);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mime_type);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Same loop as the outer decode but with no enum fields. Tags other than 1 to 3 are kept as
       * unknown fields.
       */
      @Override
      public ExistingCustomization decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.trunk_token(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.image_bytes(ProtoAdapter.BYTES.decode(reader)); break;
            case 3: builder.mime_type(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only image_bytes is cleared. trunk_token and mime_type survive, and unknown fields are
       * dropped.
       */
      @Override
      public ExistingCustomization redact(ExistingCustomization value) {
        Builder builder = value.newBuilder();
        builder.image_bytes = null;
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable holder with public fields and chained setters. Nothing is validated, so build()
     * accepts any mix of values, including all null.
     */
    public static final class Builder extends Message.Builder<ExistingCustomization, Builder> {
      public String trunk_token;

      public ByteString image_bytes;

      public String mime_type;

      /**
       * Marked deprecated to match the field, but calling it still sets the value.
       */
      @Deprecated
      public Builder trunk_token(String trunk_token) {
        this.trunk_token = trunk_token;
        return this;
      }

      public Builder image_bytes(ByteString image_bytes) {
        this.image_bytes = image_bytes;
        return this;
      }

      public Builder mime_type(String mime_type) {
        this.mime_type = mime_type;
        return this;
      }

      /**
       * buildUnknownFields joins everything added through addUnknownField or addUnknownFields into
       * one ByteString for the new message.
       */
      @Override
      public ExistingCustomization build() {
        return new ExistingCustomization(trunk_token, image_bytes, mime_type, super.buildUnknownFields());
      }
    }
  }

  /**
   * Mutable counterpart of the response. decode fills it tag by tag, newBuilder copies a message
   * into it, and redact edits its public fields directly before calling build().
   */
  public static final class Builder extends Message.Builder<GetCustomizationSettingsResponse, Builder> {
    public String owner_name;

    public String business_name;

    public Float min_ink_coverage;

    public Float max_ink_coverage;

    public Status status;

    public IdvState idv_state;

    public Boolean idv_needs_ssn;

    public Boolean can_retry_idv;

    public Integer idv_retries_remaining;

    public GlobalAddress owner_address;

    public YearMonthDay owner_birth_date;

    public IneligibilityReason ineligibility_reason;

    public ExistingCustomization existing_customization;

    public Builder owner_name(String owner_name) {
      this.owner_name = owner_name;
      return this;
    }

    public Builder business_name(String business_name) {
      this.business_name = business_name;
      return this;
    }

    public Builder min_ink_coverage(Float min_ink_coverage) {
      this.min_ink_coverage = min_ink_coverage;
      return this;
    }

    public Builder max_ink_coverage(Float max_ink_coverage) {
      this.max_ink_coverage = max_ink_coverage;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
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

    /**
     * Any int is accepted, including negative values; no range is enforced.
     */
    public Builder idv_retries_remaining(Integer idv_retries_remaining) {
      this.idv_retries_remaining = idv_retries_remaining;
      return this;
    }

    public Builder owner_address(GlobalAddress owner_address) {
      this.owner_address = owner_address;
      return this;
    }

    public Builder owner_birth_date(YearMonthDay owner_birth_date) {
      this.owner_birth_date = owner_birth_date;
      return this;
    }

    public Builder ineligibility_reason(IneligibilityReason ineligibility_reason) {
      this.ineligibility_reason = ineligibility_reason;
      return this;
    }

    public Builder existing_customization(ExistingCustomization existing_customization) {
      this.existing_customization = existing_customization;
      return this;
    }

    /**
     * Copies the current field references into a new immutable message. Changing the Builder's
     * fields afterwards does not affect messages already built.
     */
    @Override
    public GetCustomizationSettingsResponse build() {
      return new GetCustomizationSettingsResponse(owner_name, business_name, min_ink_coverage, max_ink_coverage, status, idv_state, idv_needs_ssn, can_retry_idv, idv_retries_remaining, owner_address, owner_birth_date, ineligibility_reason, existing_customization, super.buildUnknownFields());
    }
  }
}
