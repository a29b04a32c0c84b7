/*
 * Returns the outcome of a FetchRequest: a success flag, any number of onboarding Error messages
 * and, optionally, the Underwriting found. The error list needs the most care: the message holds
 * an immutable copy, the Builder starts with an empty mutable list that decode appends to once per
 * tag-2 field, and newBuilder hands out a fresh mutable copy so edits never reach the message.
 * Redaction goes down into each Error and into the Underwriting through their own adapters.
 */
package com.squareup.protos.onboarding.underwriting;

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

public final class FetchResponse extends Message<FetchResponse, FetchResponse.Builder> {
  public static final ProtoAdapter<FetchResponse> ADAPTER = new ProtoAdapter_FetchResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere here: an absent success stays null, so null and false are different
   * values in equals and hashCode.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  /**
   * Denotes if there were no errors when handling the request.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  /**
   * Errors that occurred while handling the request.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.onboarding.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.onboarding.Error> error;

  /**
   * The fetched underwriting information, if any.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.onboarding.underwriting.Underwriting#ADAPTER"
  )
  public final Underwriting underwriting;

  public FetchResponse(Boolean success, List<com.squareup.protos.onboarding.Error> error,
      Underwriting underwriting) {
    this(success, error, underwriting, ByteString.EMPTY);
  }

  public FetchResponse(Boolean success, List<com.squareup.protos.onboarding.Error> error,
      Underwriting underwriting, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    // Copying here means later changes to the list passed in, such as a Builder's, don't alter
    // this message; equals, hashCode and toString then use error without a null check.
    this.error = Internal.immutableCopyOf("error", error);
    this.underwriting = underwriting;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    // A mutable copy, so the builder can add or remove errors without touching this message's
    // list.
    builder.error = Internal.copyOf(error);
    builder.underwriting = underwriting;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FetchResponse)) return false;
    FetchResponse o = (FetchResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success)
        && error.equals(o.error)
        && Internal.equals(underwriting, o.underwriting);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + error.hashCode();
      result = result * 37 + (underwriting != null ? underwriting.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    // An empty error list is left out of the text, just as null fields are.
    if (!error.isEmpty()) builder.append(", error=").append(error);
    if (underwriting != null) builder.append(", underwriting=").append(underwriting);
    return builder.replace(0, 2, "FetchResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FetchResponse, Builder> {
    public Boolean success;

    public List<com.squareup.protos.onboarding.Error> error;

    public Underwriting underwriting;

    public Builder() {
      // Starting with a non-null list lets decode append to error directly.
      error = Internal.newMutableList();
    }

    /**
     * Denotes if there were no errors when handling the request.
     */
    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    /**
     * Errors that occurred while handling the request.
     */
    public Builder error(List<com.squareup.protos.onboarding.Error> error) {
      // Each element is checked before the list is stored; the list itself is kept by reference,
      // so later changes by the caller are seen until build() copies it.
      Internal.checkElementsNotNull(error);
      this.error = error;
      return this;
    }

    /**
     * The fetched underwriting information, if any.
     */
    public Builder underwriting(Underwriting underwriting) {
      this.underwriting = underwriting;
      return this;
    }

    @Override
    public FetchResponse build() {
      return new FetchResponse(success, error, underwriting, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FetchResponse extends ProtoAdapter<FetchResponse> {
    public ProtoAdapter_FetchResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, FetchResponse.class);
    }

    @Override
    public int encodedSize(FetchResponse value) {
      return BOOL.encodedSizeWithTag(1, value.success)
          + com.squareup.protos.onboarding.Error.ADAPTER.asRepeated().encodedSizeWithTag(2, value.error)
          + Underwriting.ADAPTER.encodedSizeWithTag(3, value.underwriting)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FetchResponse value) throws IOException {
      BOOL.encodeWithTag(writer, 1, value.success);
      com.squareup.protos.onboarding.Error.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.error);
      Underwriting.ADAPTER.encodeWithTag(writer, 3, value.underwriting);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FetchResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(BOOL.decode(reader)); break;
          // Appends rather than replaces: each tag-2 field on the wire adds one more Error, in
          // wire order.
          case 2: builder.error.add(com.squareup.protos.onboarding.Error.ADAPTER.decode(reader)); break;
          // If tag 3 appears more than once, the last Underwriting read replaces earlier ones.
          case 3: builder.underwriting(Underwriting.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FetchResponse redact(FetchResponse value) {
      Builder builder = value.newBuilder();
      // Redacts each Error in the builder's list in place; the original message is untouched
      // because newBuilder gave a copy.
      Internal.redactElements(builder.error, com.squareup.protos.onboarding.Error.ADAPTER);
      // An absent underwriting stays null; a present one is replaced by Underwriting.ADAPTER's
      // redacted copy.
      if (builder.underwriting != null) builder.underwriting = Underwriting.ADAPTER.redact(builder.underwriting);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
