/*
 * Immutable protobuf request that carries a country code, a full SSN marked redacted, and a
 * repeated list of Answer messages, with a Builder and a Wire adapter for encoding and decoding.
 * The Builder keeps a mutable answer list that the decoder appends to, one element per occurrence
 * of tag 3. The constructor freezes that list into an unmodifiable copy. The SSN is masked in
 * toString and removed by redact, and redact also redacts each answer.
 */
package com.squareup.protos.onboarding.underwriting;

import com.squareup.protos.common.countries.Country;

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

public final class UpdateRequest extends Message<UpdateRequest, UpdateRequest.Builder> {
  public static final ProtoAdapter<UpdateRequest> ADAPTER = new ProtoAdapter_UpdateRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by this class; absent scalar fields stay null.
   */
  public static final Country DEFAULT_COUNTRY_CODE = Country.US;

  public static final String DEFAULT_FULL_SSN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.countries.Country#ADAPTER"
  )
  public final Country country_code;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String full_ssn;

  /**
   * Because the constructor copies the list, this field is never null on an instance; it is empty
   * when no answers were set or decoded.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.onboarding.underwriting.Answer#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Answer> answer;

  public UpdateRequest(Country country_code, String full_ssn, List<Answer> answer) {
    this(country_code, full_ssn, answer, ByteString.EMPTY);
  }

  public UpdateRequest(Country country_code, String full_ssn, List<Answer> answer,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.country_code = country_code;
    this.full_ssn = full_ssn;
    // Wire's immutableCopyOf gives the message its own unmodifiable list, so later changes to the
    // builder's list do not reach it.
    this.answer = Internal.immutableCopyOf("answer", answer);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.country_code = country_code;
    builder.full_ssn = full_ssn;
    // A mutable copy, so adding to the builder's list leaves this message's list unchanged.
    builder.answer = Internal.copyOf(answer);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateRequest)) return false;
    UpdateRequest o = (UpdateRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(country_code, o.country_code)
        && Internal.equals(full_ssn, o.full_ssn)
        && answer.equals(o.answer);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      result = result * 37 + (full_ssn != null ? full_ssn.hashCode() : 0);
      // No null check is needed because answer is always a list.
      result = result * 37 + answer.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (country_code != null) builder.append(", country_code=").append(country_code);
    // The SSN value itself is never printed; only a mask shows that one is set.
    if (full_ssn != null) builder.append(", full_ssn=\u2588\u2588");
    // An empty answer list is omitted entirely, like a null scalar field.
    if (!answer.isEmpty()) builder.append(", answer=").append(answer);
    return builder.replace(0, 2, "UpdateRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateRequest, Builder> {
    public Country country_code;

    public String full_ssn;

    public List<Answer> answer;

    public Builder() {
      // Starts with an empty mutable list so decode can append answers directly.
      answer = Internal.newMutableList();
    }

    public Builder country_code(Country country_code) {
      this.country_code = country_code;
      return this;
    }

    public Builder full_ssn(String full_ssn) {
      this.full_ssn = full_ssn;
      return this;
    }

    public Builder answer(List<Answer> answer) {
      // Null elements are rejected, but the list is stored as given, so changes made to it before
      // build() are still picked up.
      Internal.checkElementsNotNull(answer);
      this.answer = answer;
      return this;
    }

    @Override
    public UpdateRequest build() {
      return new UpdateRequest(country_code, full_ssn, answer, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateRequest extends ProtoAdapter<UpdateRequest> {
    public ProtoAdapter_UpdateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateRequest.class);
    }

    @Override
    public int encodedSize(UpdateRequest value) {
      return Country.ADAPTER.encodedSizeWithTag(1, value.country_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.full_ssn)
          + Answer.ADAPTER.asRepeated().encodedSizeWithTag(3, value.answer)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateRequest value) throws IOException {
      Country.ADAPTER.encodeWithTag(writer, 1, value.country_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.full_ssn);
      Answer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.answer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.country_code(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.full_ssn(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 field appends one answer, keeping the order in which they appear on the
          // wire.
          case 3: builder.answer.add(Answer.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateRequest redact(UpdateRequest value) {
      Builder builder = value.newBuilder();
      // The SSN is cleared outright rather than masked.
      builder.full_ssn = null;
      // Each answer in the builder's copy of the list is replaced by its redacted form, leaving
      // the original message's list untouched.
      Internal.redactElements(builder.answer, Answer.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
