/*
 * Wire protobuf response for starting a card issue, carrying a status, an issue token, a
 * normalized address, a normalization outcome enum and a list of corrected address fields. The
 * message keeps an unmodifiable copy of the list, newBuilder hands out a mutable copy, and build
 * copies it again, so edits to a builder never reach an existing message. The nested adapter
 * encodes tags 1 to 5 in order, then the unknown bytes. On decode it stores enum numbers it cannot
 * map as unknown fields instead of failing.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.client.Status;
import com.squareup.protos.client.solidshop.VerifyShippingAddressResponse.CorrectedField;
import com.squareup.protos.common.location.GlobalAddress;

import java.io.IOException;
import java.util.List;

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

public final class StartIssueCardResponse extends Message<StartIssueCardResponse, StartIssueCardResponse.Builder> {
  public static final ProtoAdapter<StartIssueCardResponse> ADAPTER = new ProtoAdapter_StartIssueCardResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CARD_ISSUE_TOKEN = "";

  /**
   * Nothing in this class assigns this default. A decoded message without tag 4 keeps a null
   * result, so a caller wanting the default has to substitute it.
   */
  public static final AddressNormalizationResult DEFAULT_ADDRESS_NORMALIZATION_RESULT = AddressNormalizationResult.SUCCESS;

  /**
   * General status for the response.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * Not marked redacted, so both toString and redact keep the token as it is.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_issue_token;

  /**
   * Normalized shipping address.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
      redacted = true
  )
  public final GlobalAddress normalized_address;

  /**
   * Records what happened with address normalization.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bizbank.StartIssueCardResponse$AddressNormalizationResult#ADAPTER"
  )
  public final AddressNormalizationResult address_normalization_result;

  /**
   * Fields of the shipping address that were corrected during normalization.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.solidshop.VerifyShippingAddressResponse$CorrectedField#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CorrectedField> corrected_field;

  public StartIssueCardResponse(Status status, String card_issue_token, GlobalAddress normalized_address, AddressNormalizationResult address_normalization_result, List<CorrectedField> corrected_field) {
    this(status, card_issue_token, normalized_address, address_normalization_result, corrected_field, ByteString.EMPTY);
  }

  public StartIssueCardResponse(Status status, String card_issue_token, GlobalAddress normalized_address, AddressNormalizationResult address_normalization_result, List<CorrectedField> corrected_field, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.card_issue_token = card_issue_token;
    this.normalized_address = normalized_address;
    this.address_normalization_result = address_normalization_result;
    // Stores an unmodifiable copy, so later changes to the caller's list do not reach this
    // message. The field is never null, which lets equals, hashCode and toString use it directly.
    this.corrected_field = Internal.immutableCopyOf("corrected_field", corrected_field);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.card_issue_token = card_issue_token;
    builder.normalized_address = normalized_address;
    builder.address_normalization_result = address_normalization_result;
    // Gives the builder a mutable copy, so adding to builder.corrected_field leaves this instance
    // unchanged.
    builder.corrected_field = Internal.copyOf(corrected_field);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartIssueCardResponse)) return false;
    StartIssueCardResponse o = (StartIssueCardResponse) other;
    // The list is compared with plain equals, which depends on order: the same corrected fields in
    // a different order are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(card_issue_token, o.card_issue_token)
        && Internal.equals(normalized_address, o.normalized_address)
        && Internal.equals(address_normalization_result, o.address_normalization_result)
        && corrected_field.equals(o.corrected_field);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (card_issue_token != null ? card_issue_token.hashCode() : 0);
      result = result * 37 + (normalized_address != null ? normalized_address.hashCode() : 0);
      result = result * 37 + (address_normalization_result != null ? address_normalization_result.hashCode() : 0);
      // Unlike the nullable fields, the list always contributes List.hashCode, which is 1 when
      // empty.
      result = result * 37 + corrected_field.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (card_issue_token != null) builder.append(", card_issue_token=").append(card_issue_token);
    // A mask stands in for the address contents, while status, token and enum print in full.
    if (normalized_address != null) builder.append(", normalized_address=██");
    if (address_normalization_result != null) builder.append(", address_normalization_result=").append(address_normalization_result);
    // An empty list is skipped like a null field, so a response with only status set prints a
    // single entry.
    if (!corrected_field.isEmpty()) builder.append(", corrected_field=").append(corrected_field);
    return builder.replace(0, 2, "StartIssueCardResponse{").append('}').toString();
  }

  public enum AddressNormalizationResult implements WireEnum {
    SUCCESS(1),

    VERIFICATION_NOT_AVAILABLE(2),

    VERIFICATION_FAILED(3),

    UNKNOWN_ERROR(4);

    public static final ProtoAdapter<AddressNormalizationResult> ADAPTER = new ProtoAdapter_AddressNormalizationResult();

    private final int value;

    AddressNormalizationResult(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static AddressNormalizationResult fromValue(int value) {
      // Any number outside 1 to 4, including 0, returns null. The EnumAdapter turns that null into
      // EnumConstantNotFoundException, which the response decoder catches.
      switch (value) {
        case 1: return SUCCESS;
        case 2: return VERIFICATION_NOT_AVAILABLE;
        case 3: return VERIFICATION_FAILED;
        case 4: return UNKNOWN_ERROR;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_AddressNormalizationResult extends EnumAdapter<AddressNormalizationResult> {
      ProtoAdapter_AddressNormalizationResult() {
        super(AddressNormalizationResult.class);
      }

      @Override
      protected AddressNormalizationResult fromValue(int value) {
        return AddressNormalizationResult.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<StartIssueCardResponse, Builder> {
    public Status status;

    public String card_issue_token;

    public GlobalAddress normalized_address;

    public AddressNormalizationResult address_normalization_result;

    public List<CorrectedField> corrected_field;

    /**
     * Starts with an empty mutable list so decode can append elements one at a time without a null
     * check.
     */
    public Builder() {
      corrected_field = Internal.newMutableList();
    }

    /**
     * General status for the response.
     */
    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder card_issue_token(String card_issue_token) {
      this.card_issue_token = card_issue_token;
      return this;
    }

    /**
     * Normalized shipping address.
     */
    public Builder normalized_address(GlobalAddress normalized_address) {
      this.normalized_address = normalized_address;
      return this;
    }

    /**
     * Records what happened with address normalization.
     */
    public Builder address_normalization_result(AddressNormalizationResult address_normalization_result) {
      this.address_normalization_result = address_normalization_result;
      return this;
    }

    /**
     * Fields of the shipping address that were corrected during normalization.
     */
    public Builder corrected_field(List<CorrectedField> corrected_field) {
      // Rejects a list holding null elements. The list is stored without copying, so edits to it
      // before build still show up in the built message.
      Internal.checkElementsNotNull(corrected_field);
      this.corrected_field = corrected_field;
      return this;
    }

    @Override
    public StartIssueCardResponse build() {
      // Copies the current list into the message, so the builder can keep being changed and built
      // again.
      return new StartIssueCardResponse(status, card_issue_token, normalized_address, address_normalization_result, corrected_field, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartIssueCardResponse extends ProtoAdapter<StartIssueCardResponse> {
    public ProtoAdapter_StartIssueCardResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, StartIssueCardResponse.class);
    }

    @Override
    public int encodedSize(StartIssueCardResponse value) {
      // Each term must match a write in encode. The repeated list adds one tagged entry per
      // element, and a null singular field adds zero.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.card_issue_token)
          + GlobalAddress.ADAPTER.encodedSizeWithTag(3, value.normalized_address)
          + AddressNormalizationResult.ADAPTER.encodedSizeWithTag(4, value.address_normalization_result)
          + CorrectedField.ADAPTER.asRepeated().encodedSizeWithTag(5, value.corrected_field)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartIssueCardResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.card_issue_token);
      GlobalAddress.ADAPTER.encodeWithTag(writer, 3, value.normalized_address);
      AddressNormalizationResult.ADAPTER.encodeWithTag(writer, 4, value.address_normalization_result);
      // Elements go out in list order, each under tag 5. Unknown bytes follow last, including enum
      // numbers that decode could not map.
      CorrectedField.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.corrected_field);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartIssueCardResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.card_issue_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.normalized_address(GlobalAddress.ADAPTER.decode(reader)); break;
          // An enum number with no constant, for example 7, throws EnumConstantNotFoundException.
          // The raw 7 is then stored as an unknown varint under tag 4 and the field stays null, so
          // re-encoding still emits 7.
          case 4: {
            try {
              builder.address_normalization_result(AddressNormalizationResult.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              // Each tag 5 occurrence appends one element in order. An unmappable number goes to
              // the unknown fields instead, so it is missing from the list and is re-encoded after
              // the known elements.
              builder.corrected_field.add(CorrectedField.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // The unknown fields added by the catch blocks come first, and those the reader gathered for
      // unrecognised tags are appended after them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartIssueCardResponse redact(StartIssueCardResponse value) {
      Builder builder = value.newBuilder();
      // Status is passed through its own adapter rather than kept or dropped whole, and the token,
      // enum and list stay as they are.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // The address is removed entirely, in line with its redacted flag.
      builder.normalized_address = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
