/*
 * Immutable message with an optional success flag under tag 1 and an optional StatusCode under tag
 * 2, plus retained unknown-field bytes. It follows the same constructor, Builder, newBuilder copy
 * and private adapter pattern, and the nested StatusCode enum maps wire numbers 0 to 2 to
 * constants and supplies the adapter for tag 2. Decoding a tag-2 number outside that range leaves
 * statusCode null and stores the raw number as an unknown field, so the next encode writes it
 * back.
 */
package com.squareup.protos.checklist.service;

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

public final class Status extends Message<Status, Status.Builder> {
  public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied when a field is unset: success and statusCode stay null, and
   * callers choose whether to fall back to these.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  public static final StatusCode DEFAULT_STATUSCODE = StatusCode.DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.checklist.service.Status$StatusCode#ADAPTER"
  )
  public final StatusCode statusCode;

  public Status(Boolean success, StatusCode statusCode) {
    this(success, statusCode, ByteString.EMPTY);
  }

  public Status(Boolean success, StatusCode statusCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.statusCode = statusCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.statusCode = statusCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Status)) return false;
    Status o = (Status) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success)
        && Internal.equals(statusCode, o.statusCode);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not computed; with
    // unknown-bytes hash u, success null and code hash s, the result is (u*37 + 0)*37 + s.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (statusCode != null ? statusCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (statusCode != null) builder.append(", statusCode=").append(statusCode);
    // The leading ", " of the first present field is swapped for "Status{", so success=false alone
    // gives "Status{success=false}" and no fields gives "Status{}".
    return builder.replace(0, 2, "Status{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Status, Builder> {
    public Boolean success;

    public StatusCode statusCode;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder statusCode(StatusCode statusCode) {
      this.statusCode = statusCode;
      return this;
    }

    @Override
    public Status build() {
      return new Status(success, statusCode, super.buildUnknownFields());
    }
  }

  /**
   * Enum for tag 2; each constant carries the number written on the wire, which getValue returns.
   */
  public enum StatusCode implements WireEnum {
    DO_NOT_USE(0),

    UNAUTHORIZED(1),

    INVALID_ACTION_ITEM(2);

    public static final ProtoAdapter<StatusCode> ADAPTER = new ProtoAdapter_StatusCode();

    private final int value;

    private StatusCode(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number back to its constant by explicit cases; any other number, such as 3 or
     * -1, returns null.
     */
    public static StatusCode fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return UNAUTHORIZED;
        case 2: return INVALID_ACTION_ITEM;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_StatusCode extends EnumAdapter<StatusCode> {
      ProtoAdapter_StatusCode() {
        super(StatusCode.class);
      }

      /**
       * Delegates to StatusCode.fromValue, so the numbers this adapter accepts are exactly the
       * cases listed there.
       */
      @Override
      protected StatusCode fromValue(int value) {
        return StatusCode.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_Status extends ProtoAdapter<Status> {
    public ProtoAdapter_Status() {
      super(FieldEncoding.LENGTH_DELIMITED, Status.class);
    }

    @Override
    public int encodedSize(Status value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + StatusCode.ADAPTER.encodedSizeWithTag(2, value.statusCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Status value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      StatusCode.ADAPTER.encodeWithTag(writer, 2, value.statusCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Status decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          // When the adapter throws EnumConstantNotFoundException for a number fromValue does not
          // map, the number is kept as a VARINT unknown field under the same tag rather than
          // failing the whole decode. For a tag-2 value of 7, statusCode stays null and (2,
          // VARINT, 7) is retained, then re-emitted by encode through writeBytes.
          case 2: try {
            builder.statusCode(StatusCode.ADAPTER.decode(reader));
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Status redact(Status value) {
      // Redaction drops only the unknown fields; both modeled fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
