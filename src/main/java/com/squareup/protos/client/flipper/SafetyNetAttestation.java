/*
 * Packages one attestation outcome as a proto2 message: raw result bytes (tag 1), two int32 status
 * codes (tags 2 and 3) and a wrapper status enum (tag 4), plus unknown tags kept as raw bytes. The
 * nested SafetyNetWrapperStatusCode enum supplies its own adapter, which the message adapter calls
 * for tag 4 in size, encode and decode. Decoding a tag 4 number the enum does not know does not
 * fail: the number is kept as an unknown varint field, so a later encode writes it back. Instances
 * are immutable and are changed through newBuilder and build.
 */
package com.squareup.protos.client.flipper;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * The result of a device attestation run: the signed result, the status codes of the two Play
 * services APIs and the wrapper's own status. Field tags are numbered in declaration order.
 */
public final class SafetyNetAttestation extends Message<SafetyNetAttestation, SafetyNetAttestation.Builder> {
  public static final ProtoAdapter<SafetyNetAttestation> ADAPTER = new ProtoAdapter_SafetyNetAttestation();

  private static final long serialVersionUID = 0L;

  /**
   * Raw bytes with no decoding applied here; null means the field was absent.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attestation_result;

  /**
   * The two int32 codes are kept as plain numbers and not mapped to any enum, so any value,
   * negative ones included, round-trips.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer safetynet_api_status;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer gms_api_status;

  /**
   * Typed by the nested enum; on decode, a number outside 0 to 9 never lands here but goes into
   * the unknown fields.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.flipper.SafetyNetAttestation$SafetyNetWrapperStatusCode#ADAPTER"
  )
  public final SafetyNetWrapperStatusCode safetynet_wrapper_status;

  public SafetyNetAttestation(ByteString attestation_result, Integer safetynet_api_status, Integer gms_api_status, SafetyNetWrapperStatusCode safetynet_wrapper_status) {
    this(attestation_result, safetynet_api_status, gms_api_status, safetynet_wrapper_status, ByteString.EMPTY);
  }

  public SafetyNetAttestation(ByteString attestation_result, Integer safetynet_api_status, Integer gms_api_status, SafetyNetWrapperStatusCode safetynet_wrapper_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.attestation_result = attestation_result;
    this.safetynet_api_status = safetynet_api_status;
    this.gms_api_status = gms_api_status;
    this.safetynet_wrapper_status = safetynet_wrapper_status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.attestation_result = attestation_result;
    builder.safetynet_api_status = safetynet_api_status;
    builder.gms_api_status = gms_api_status;
    builder.safetynet_wrapper_status = safetynet_wrapper_status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SafetyNetAttestation)) return false;
    SafetyNetAttestation o = (SafetyNetAttestation) other;
    // The int codes compare by Integer value and the enum by constant identity, which is what
    // equals means for enum constants.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(attestation_result, o.attestation_result)
        && Internal.equals(safetynet_api_status, o.safetynet_api_status)
        && Internal.equals(gms_api_status, o.gms_api_status)
        && Internal.equals(safetynet_wrapper_status, o.safetynet_wrapper_status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (attestation_result != null ? attestation_result.hashCode() : 0);
      result = result * 37 + (safetynet_api_status != null ? safetynet_api_status.hashCode() : 0);
      result = result * 37 + (gms_api_status != null ? gms_api_status.hashCode() : 0);
      // An enum's hashCode is its identity hash, not its wire number, so this hash can differ
      // between runs of the program even for equal messages.
      result = result * 37 + (safetynet_wrapper_status != null ? safetynet_wrapper_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attestation_result != null) builder.append(", attestation_result=").append(attestation_result);
    if (safetynet_api_status != null) builder.append(", safetynet_api_status=").append(safetynet_api_status);
    if (gms_api_status != null) builder.append(", gms_api_status=").append(gms_api_status);
    if (safetynet_wrapper_status != null) builder.append(", safetynet_wrapper_status=").append(safetynet_wrapper_status);
    // Fields print in tag order with ", " separators, and the first separator is replaced by the
    // prefix; for example gms_api_status 2 alone gives "SafetyNetAttestation{gms_api_status=2}".
    return builder.replace(0, 2, "SafetyNetAttestation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SafetyNetAttestation, Builder> {
    public ByteString attestation_result;

    public Integer safetynet_api_status;

    public Integer gms_api_status;

    public SafetyNetWrapperStatusCode safetynet_wrapper_status;

    public Builder() {
    }

    public Builder attestation_result(ByteString attestation_result) {
      this.attestation_result = attestation_result;
      return this;
    }

    public Builder safetynet_api_status(Integer safetynet_api_status) {
      this.safetynet_api_status = safetynet_api_status;
      return this;
    }

    public Builder gms_api_status(Integer gms_api_status) {
      this.gms_api_status = gms_api_status;
      return this;
    }

    public Builder safetynet_wrapper_status(SafetyNetWrapperStatusCode safetynet_wrapper_status) {
      this.safetynet_wrapper_status = safetynet_wrapper_status;
      return this;
    }

    @Override
    public SafetyNetAttestation build() {
      return new SafetyNetAttestation(attestation_result, safetynet_api_status, gms_api_status, safetynet_wrapper_status, super.buildUnknownFields());
    }
  }

  /**
   * Where the device's attestation run got to, as the attestation wrapper records it.
   */
  public enum SafetyNetWrapperStatusCode implements WireEnum {
    /**
     * Numbers run from 0 to 9 without gaps, matching the switch in fromValue; a new constant needs
     * a case there too.
     */
    INIT(0),

    SUCCESS(1),

    FAILURE(2),

    NONCE_FAILURE(3),

    PROGRESS_CONNECTING(4),

    PROGRESS_CONNECTED(5),

    CONNECTION_FAILED(6),

    GMS_REQUIRES_UPDATE(7),

    GMS_RATE_LIMITED(8),

    INTERNAL_FAILURE(9);

    public static final ProtoAdapter<SafetyNetWrapperStatusCode> ADAPTER = new ProtoAdapter_SafetyNetWrapperStatusCode();

    private final int value;

    SafetyNetWrapperStatusCode(int value) {
      this.value = value;
    }

    /**
     * Returns null for numbers outside 0 to 9, such as 10 or -1; the enum adapter then raises
     * EnumConstantNotFoundException, which the message decoder catches.
     */
    public static SafetyNetWrapperStatusCode fromValue(int value) {
      switch (value) {
        case 0: return INIT;
        case 1: return SUCCESS;
        case 2: return FAILURE;
        case 3: return NONCE_FAILURE;
        case 4: return PROGRESS_CONNECTING;
        case 5: return PROGRESS_CONNECTED;
        case 6: return CONNECTION_FAILED;
        case 7: return GMS_REQUIRES_UPDATE;
        case 8: return GMS_RATE_LIMITED;
        case 9: return INTERNAL_FAILURE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_SafetyNetWrapperStatusCode extends EnumAdapter<SafetyNetWrapperStatusCode> {
      ProtoAdapter_SafetyNetWrapperStatusCode() {
        // INIT, number 0, is given as the identity value for proto2 syntax.
        super(SafetyNetWrapperStatusCode.class, Syntax.PROTO_2, SafetyNetWrapperStatusCode.INIT);
      }

      @Override
      protected SafetyNetWrapperStatusCode fromValue(int value) {
        return SafetyNetWrapperStatusCode.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_SafetyNetAttestation extends ProtoAdapter<SafetyNetAttestation> {
    public ProtoAdapter_SafetyNetAttestation() {
      super(
          FieldEncoding.LENGTH_DELIMITED,
          SafetyNetAttestation.class,
          "type.googleapis.com/squareup.client.flipper.SafetyNetAttestation",
          Syntax.PROTO_2,
          null,
          "squareup/client/flipper/flipper.proto"
      );
    }

    @Override
    public int encodedSize(SafetyNetAttestation value) {
      // A set wrapper status costs 2 bytes; SUCCESS, for example, is key 4 followed by varint 1. A
      // negative int32 code takes a 10-byte varint.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.attestation_result)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.safetynet_api_status)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.gms_api_status)
          + SafetyNetWrapperStatusCode.ADAPTER.encodedSizeWithTag(4, value.safetynet_wrapper_status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SafetyNetAttestation value) throws IOException {
      // Null fields are skipped, so an attestation with only attestation_result set encodes just
      // tag 1 and the unknown bytes.
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.attestation_result);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.safetynet_api_status);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.gms_api_status);
      SafetyNetWrapperStatusCode.ADAPTER.encodeWithTag(writer, 4, value.safetynet_wrapper_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SafetyNetAttestation value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Written from tag 4 down to tag 1 after the unknown bytes because this writer prepends; the
      // output matches the forward encode.
      SafetyNetWrapperStatusCode.ADAPTER.encodeWithTag(writer, 4, value.safetynet_wrapper_status);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.gms_api_status);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.safetynet_api_status);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.attestation_result);
    }

    @Override
    public SafetyNetAttestation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.attestation_result(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.safetynet_api_status(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.gms_api_status(ProtoAdapter.INT32.decode(reader)); break;
          // An unknown wrapper number, such as 12, is stored as an unknown varint under tag 4
          // instead of being dropped or failing the whole decode.
          case 4: {
            try {
              builder.safetynet_wrapper_status(SafetyNetWrapperStatusCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The cast widens the int to long for the varint record; addUnknownField re-encodes
              // it, so encoding the message again still emits tag 4 with the same number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is consumed and buffered for the unknown bytes returned after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // The reader's buffered unknown bytes are appended to the builder after any tag 4 value
      // added in the catch above, so that value comes first among the unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SafetyNetAttestation redact(SafetyNetAttestation value) {
      Builder builder = value.newBuilder();
      // No field is redacted; only the unknown bytes are removed, including any unrecognised tag 4
      // number.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
