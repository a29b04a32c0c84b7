/*
 * Holds a Status and an ordered list of error strings as an immutable protobuf message, with a
 * Builder and a ProtoAdapter for tags 1 and 2. Decoding fills the Builder tag by tag and keeps
 * unrecognized tags as unknown bytes, which build passes to the constructor and encode writes back
 * after the known fields. Redacting redacts the status through Status.ADAPTER when one is present,
 * keeps the error strings and drops unknown fields.
 */
package com.squareup.protos.client.irf;

import com.squareup.protos.client.Status;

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

public final class SaveFormResponse extends Message<SaveFormResponse, SaveFormResponse.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SaveFormResponse> ADAPTER = new ProtoAdapter_SaveFormResponse();

  /**
   * A nested message that stays null when tag 1 is absent; equals, hashCode, toString and redact
   * each allow for that.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * Each tag 2 occurrence on the wire becomes one list entry, in the order read.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> error;

  public SaveFormResponse(Status status, List<String> error) {
    this(status, error, ByteString.EMPTY);
  }

  public SaveFormResponse(Status status, List<String> error, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    // error is stored from Internal.immutableCopyOf and is dereferenced with no null check in
    // equals, hashCode and toString.
    this.error = Internal.immutableCopyOf("error", error);
  }

  @Override
  public Builder newBuilder() {
    // Copies status, the error list and the unknown fields into a new Builder so one part can be
    // changed without losing the rest.
    Builder builder = new Builder();
    builder.status = status;
    builder.error = Internal.copyOf(error);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SaveFormResponse)) return false;
    SaveFormResponse o = (SaveFormResponse) other;
    // Unknown bytes count toward equality along with status and the error list.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && error.equals(o.error);
  }

  @Override
  public int hashCode() {
    // Cached with 0 meaning not yet computed; from an unknown-field hash u, a null status gives
    // u*37 and an empty error list then gives u*1369 + 1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + error.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (!error.isEmpty()) builder.append(", error=").append(error);
    // With a null status and no errors nothing is appended, so the result is "SaveFormResponse{}".
    return builder.replace(0, 2, "SaveFormResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SaveFormResponse, Builder> {

    public Status status;

    public List<String> error;

    /**
     * error starts as an empty mutable list since decode adds each string to it directly.
     */
    public Builder() {
      error = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder error(List<String> error) {
      Internal.checkElementsNotNull(error);
      // Null strings are rejected, but the caller's list is kept by reference until build.
      this.error = error;
      return this;
    }

    @Override
    public SaveFormResponse build() {
      return new SaveFormResponse(status, error, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SaveFormResponse extends ProtoAdapter<SaveFormResponse> {
    public ProtoAdapter_SaveFormResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SaveFormResponse.class);
    }

    @Override
    public int encodedSize(SaveFormResponse value) {
      // Must match encode exactly, including the unknown bytes, so length prefixes agree with what
      // is written.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.error)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SaveFormResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.error);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SaveFormResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // A repeated tag 1 replaces the earlier status, while each tag 2 appends one string,
          // keeping errors in wire order.
          case 2: builder.error.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SaveFormResponse redact(SaveFormResponse value) {
      Builder builder = value.newBuilder();
      // Status is redacted only when present; error strings pass through unchanged.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
