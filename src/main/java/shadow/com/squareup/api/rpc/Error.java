/*
 * Models the error of one call as an immutable protobuf message and converts it to and from bytes.
 * Callers fill the nested Builder, or turn an existing value back into one with newBuilder, and
 * build hands the fields plus any collected unknown bytes to the constructor. ProtoAdapter_Error
 * writes tags 1, 2 and 1000 in that order, then the unknown bytes. Its decode takes tags in any
 * order and keeps unrecognized tags and unrecognized enum numbers as unknown fields, so a decode
 * followed by an encode carries them along. ServerErrorCode maps wire numbers to constants for
 * that adapter.
 */
package shadow.com.squareup.api.rpc;

import java.io.IOException;

import shadow.com.squareup.api.sync.SyncErrorCode;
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
 * Error of one rpc call: a server error code when the server failed or did not know the call, a
 * sync error code when the sync service refused it, and a description for people.
 */
public final class Error extends Message<Error, Error.Builder> {
  /**
   * Handed to the base message by the constructor, and used by Response to read and write an error
   * nested under its tag 2.
   */
  public static final ProtoAdapter<Error> ADAPTER = new ProtoAdapter_Error();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are for callers only: decode and build never apply them, so a field
   * absent from the bytes stays null.
   */
  public static final ServerErrorCode DEFAULT_SERVER_ERROR_CODE = ServerErrorCode.UNKNOWN;

  public static final String DEFAULT_DESCRIPTION = "";

  public static final SyncErrorCode DEFAULT_SYNC_ERROR_CODE = SyncErrorCode.SESSION_EXPIRED;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.api.rpc.Error$ServerErrorCode#ADAPTER"
  )
  public final ServerErrorCode server_error_code;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * Set by the sync service (an extension of this message there).
   */
  @WireField(
      tag = 1000,
      adapter = "shadow.com.squareup.api.sync.SyncErrorCode#ADAPTER"
  )
  public final SyncErrorCode sync_error_code;

  /**
   * Starts with no unknown fields; decode and Builder.build use the four-argument form to pass on
   * what they collected.
   */
  public Error(ServerErrorCode server_error_code, String description, SyncErrorCode sync_error_code) {
    this(server_error_code, description, sync_error_code, ByteString.EMPTY);
  }

  public Error(ServerErrorCode server_error_code, String description, SyncErrorCode sync_error_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.server_error_code = server_error_code;
    this.description = description;
    this.sync_error_code = sync_error_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.server_error_code = server_error_code;
    builder.description = description;
    builder.sync_error_code = sync_error_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count too, so two errors with the same code and description are unequal when
   * one carries extra unrecognized tags.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Error)) return false;
    Error o = (Error) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(server_error_code, o.server_error_code)
        && Internal.equals(description, o.description)
        && Internal.equals(sync_error_code, o.sync_error_code);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field of the base message and 0 means not yet computed, which holds
    // because every field is final; a value whose real hash is 0 is simply recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (server_error_code != null ? server_error_code.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (sync_error_code != null ? sync_error_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space, and replace(0, 2, ...) swaps
    // the first pair for the prefix: description x alone gives ", description=x", then
    // "Error{description=x}". With no field set the builder is empty, replace clamps its end to 0,
    // and the result is "Error{}".
    StringBuilder builder = new StringBuilder();
    if (server_error_code != null) builder.append(", server_error_code=").append(server_error_code);
    if (description != null) builder.append(", description=").append(description);
    if (sync_error_code != null) builder.append(", sync_error_code=").append(sync_error_code);
    return builder.replace(0, 2, "Error{").append('}').toString();
  }

  /**
   * Mutable and unchecked: setters return the builder for chaining, and build accepts any field
   * left null.
   */
  public static final class Builder extends Message.Builder<Error, Builder> {
    public ServerErrorCode server_error_code;

    public String description;

    public SyncErrorCode sync_error_code;

    public Builder() {
    }

    public Builder server_error_code(ServerErrorCode server_error_code) {
      this.server_error_code = server_error_code;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder sync_error_code(SyncErrorCode sync_error_code) {
      this.sync_error_code = sync_error_code;
      return this;
    }

    @Override
    public Error build() {
      return new Error(server_error_code, description, sync_error_code, super.buildUnknownFields());
    }
  }

  /**
   * How the server failed a call.
   */
  public enum ServerErrorCode implements WireEnum {
    /**
     * A failure the client has no better name for.
     */
    UNKNOWN(0),

    /**
     * The server failed while handling the call.
     */
    INTERNAL_SERVER_ERROR(1),

    /**
     * The server does not serve the service that the call names.
     */
    UNKNOWN_SERVICE_ERROR(2),

    /**
     * The service has no method of the name that the call gives.
     */
    UNKNOWN_METHOD_ERROR(3);

    public static final ProtoAdapter<ServerErrorCode> ADAPTER = new ProtoAdapter_ServerErrorCode();

    /**
     * The number written on the wire and returned by getValue; it is the constructor argument, not
     * the ordinal.
     */
    private final int value;

    ServerErrorCode(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ServerErrorCode fromValue(int value) {
      // Any number outside 0 to 3 gives null, which the enum adapter turns into
      // EnumConstantNotFoundException; decode catches that.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return INTERNAL_SERVER_ERROR;
        case 2: return UNKNOWN_SERVICE_ERROR;
        case 3: return UNKNOWN_METHOD_ERROR;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ServerErrorCode extends EnumAdapter<ServerErrorCode> {
      ProtoAdapter_ServerErrorCode() {
        super(ServerErrorCode.class);
      }

      @Override
      protected ServerErrorCode fromValue(int value) {
        return ServerErrorCode.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_Error extends ProtoAdapter<Error> {
    public ProtoAdapter_Error() {
      super(FieldEncoding.LENGTH_DELIMITED, Error.class);
    }

    @Override
    public int encodedSize(Error value) {
      // Must equal the byte count encode writes. Null fields add nothing. Tags 1 and 2 fit a
      // one-byte key, but the key of tag 1000 is 1000 shifted left 3 bits, 8000, which takes two
      // varint bytes.
      return ServerErrorCode.ADAPTER.encodedSizeWithTag(1, value.server_error_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + SyncErrorCode.ADAPTER.encodedSizeWithTag(1000, value.sync_error_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Error value) throws IOException {
      // Unknown bytes go last, after the known fields in tag order.
      ServerErrorCode.ADAPTER.encodeWithTag(writer, 1, value.server_error_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      SyncErrorCode.ADAPTER.encodeWithTag(writer, 1000, value.sync_error_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Error decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is needed to close this same nested message, and nextTag gives
      // -1 once the message ends; if a tag repeats, the later value overwrites the earlier one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A number with no constant throws instead of returning; storing it as a varint
            // unknown field under tag 1 keeps it for re-encoding, while server_error_code stays
            // null. Tag 1000 below is handled the same way.
            try {
              builder.server_error_code(ServerErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 1000: {
            try {
              builder.sync_error_code(SyncErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // The reader records each skipped tag, and endMessageAndGetUnknownFields returns those
            // bytes below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Error redact(Error value) {
      // No field of this message is marked for redaction, so redacting only drops the unknown
      // fields; the codes and the description stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
