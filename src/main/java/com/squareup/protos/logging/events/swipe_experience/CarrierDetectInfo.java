/*
 * Protobuf message holding one optional boolean, is_early_packet, at tag 1, plus any other fields
 * as raw unknown bytes. ADAPTER handles both of Wire's writers: ProtoWriter writes front to back
 * and ReverseProtoWriter fills from the end. Each writer orders its calls so that the final bytes
 * are the same, tag 1 before the unknown bytes. Decoding goes through a Builder that leaves the
 * flag null when tag 1 is absent.
 */
package com.squareup.protos.logging.events.swipe_experience;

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
 * Carrier-detect details of a swipe event: whether the packet came early.
 */
public final class CarrierDetectInfo extends Message<CarrierDetectInfo, CarrierDetectInfo.Builder> {
  /**
   * Codec shared by every instance; the Message base class uses it for encoding.
   */
  public static final ProtoAdapter<CarrierDetectInfo> ADAPTER = new ProtoAdapter_CarrierDetectInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Null means "not reported"; encode then writes nothing for tag 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_early_packet;

  public CarrierDetectInfo(Boolean is_early_packet) {
    this(is_early_packet, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are kept by the Message base class and returned by unknownFields().
   */
  public CarrierDetectInfo(Boolean is_early_packet, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_early_packet = is_early_packet;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the flag and the unknown bytes so that build() yields an equal object.
    builder.is_early_packet = is_early_packet;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CarrierDetectInfo)) return false;
    CarrierDetectInfo o = (CarrierDetectInfo) other;
    // The flag is compared null-safely, so two instances with the flag unset match when their
    // unknown bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(is_early_packet, o.is_early_packet);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With the flag true this adds 1231 to 37 times the unknown-field hash; with the flag null
      // it adds 0.
      result = result * 37 + (is_early_packet != null ? is_early_packet.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With the flag false the output is CarrierDetectInfo{is_early_packet=false}; with the flag
    // null it is CarrierDetectInfo{}.
    if (is_early_packet != null) builder.append(", is_early_packet=").append(is_early_packet);
    return builder.replace(0, 2, "CarrierDetectInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CarrierDetectInfo, Builder> {
    public Boolean is_early_packet;

    public Builder() {
    }

    /**
     * Returns this builder so calls can be chained.
     */
    public Builder is_early_packet(Boolean is_early_packet) {
      this.is_early_packet = is_early_packet;
      return this;
    }

    @Override
    public CarrierDetectInfo build() {
      // The result keeps the flag and any unknown bytes added to the builder.
      return new CarrierDetectInfo(is_early_packet, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CarrierDetectInfo extends ProtoAdapter<CarrierDetectInfo> {
    public ProtoAdapter_CarrierDetectInfo() {
      // Registers a type URL, proto2 syntax, no identity value and the source .proto path,
      // alongside the LENGTH_DELIMITED encoding used when the message is nested.
      super(FieldEncoding.LENGTH_DELIMITED, CarrierDetectInfo.class, "type.googleapis.com/squareup.logging.events.swipe_experience.CarrierDetectInfo", Syntax.PROTO_2, null, "squareup/logging/events/swipe_experience.proto");
    }

    @Override
    public int encodedSize(CarrierDetectInfo value) {
      // A set flag takes two bytes, one for the tag-1 key and one for the value; unknown bytes are
      // added as they are.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_early_packet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CarrierDetectInfo value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_early_packet);
      // Forward order: the known field first, then the unknown bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CarrierDetectInfo value) throws IOException {
      // ReverseProtoWriter builds its output from the end backward, so writing the unknown bytes
      // first puts them after tag 1 in the final bytes, the same as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_early_packet);
    }

    @Override
    public CarrierDetectInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value.
          case 1: builder.is_early_packet(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Fields skipped by readUnknownField are gathered here and attached in input order.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CarrierDetectInfo redact(CarrierDetectInfo value) {
      Builder builder = value.newBuilder();
      // Redaction keeps is_early_packet and clears only the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
