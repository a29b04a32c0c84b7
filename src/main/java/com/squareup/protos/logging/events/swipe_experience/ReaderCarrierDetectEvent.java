/*
 * Defines an immutable protobuf message that records one carrier-detect event: an `Event` kind
 * plus two optional nested messages, `CarrierDetectInfo` and `SignalFound`. Callers either
 * construct it directly or fill a `Builder` and call `build()`. The nested `ProtoAdapter` converts
 * it to and from the wire format using tags 1 to 3. Fields with tags it does not recognise travel
 * with the message as raw unknown-field bytes, so they survive a decode and re-encode round trip.
 * `redact` is the one path that drops them.
 */
package com.squareup.protos.logging.events.swipe_experience;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReaderCarrierDetectEvent extends Message<ReaderCarrierDetectEvent, ReaderCarrierDetectEvent.Builder> {
  public static final ProtoAdapter<ReaderCarrierDetectEvent> ADAPTER = new ProtoAdapter_ReaderCarrierDetectEvent();

  private static final long serialVersionUID = 0L;

  /**
   * The default is `SIGNAL_FOUND`, wire value 0. The constructor and `decode` never substitute it,
   * so a missing event stays null on the instance.
   */
  public static final ReaderCarrierDetectEvent.Event DEFAULT_EVENT = ReaderCarrierDetectEvent.Event.SIGNAL_FOUND;

  /**
   * Any of the three fields may be null, meaning absent. A null field adds nothing to
   * `encodedSize` and is skipped by `encode`.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.logging.events.swipe_experience.ReaderCarrierDetectEvent$Event#ADAPTER"
  )
  public final ReaderCarrierDetectEvent.Event event;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.logging.events.swipe_experience.CarrierDetectInfo#ADAPTER"
  )
  public final CarrierDetectInfo carrier_detect_info;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound#ADAPTER"
  )
  public final SignalFound signal_found;

  public ReaderCarrierDetectEvent(ReaderCarrierDetectEvent.Event event,
      CarrierDetectInfo carrier_detect_info, SignalFound signal_found) {
    // Used when there are no unknown fields to carry, so it passes the empty `ByteString`.
    this(event, carrier_detect_info, signal_found, ByteString.EMPTY);
  }

  public ReaderCarrierDetectEvent(ReaderCarrierDetectEvent.Event event,
      CarrierDetectInfo carrier_detect_info, SignalFound signal_found, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes. They are read back later
    // through `unknownFields()`.
    super(ADAPTER, unknownFields);
    this.event = event;
    this.carrier_detect_info = carrier_detect_info;
    this.signal_found = signal_found;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field references and the unknown bytes into a fresh builder. Calling `build()` on
    // it unchanged gives an equal message.
    Builder builder = new Builder();
    builder.event = event;
    builder.carrier_detect_info = carrier_detect_info;
    builder.signal_found = signal_found;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReaderCarrierDetectEvent)) return false;
    ReaderCarrierDetectEvent o = (ReaderCarrierDetectEvent) other;
    // Unknown fields take part in equality, so two events with the same three fields but different
    // unknown bytes are not equal. `Internal.equals` treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event, o.event)
        && Internal.equals(carrier_detect_info, o.carrier_detect_info)
        && Internal.equals(signal_found, o.signal_found);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited `hashCode` field, and 0 means not yet computed. A
    // message whose hash really comes out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For example,
      // unknown hash u, event hash e and two null messages give ((u*37+e)*37+0)*37+0.
      result = result * 37 + (event != null ? event.hashCode() : 0);
      result = result * 37 + (carrier_detect_info != null ? carrier_detect_info.hashCode() : 0);
      result = result * 37 + (signal_found != null ? signal_found.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event != null) builder.append(", event=").append(event);
    if (carrier_detect_info != null) builder.append(", carrier_detect_info=").append(carrier_detect_info);
    if (signal_found != null) builder.append(", signal_found=").append(signal_found);
    // Each present field is prefixed with ", ", and replacing the first two characters turns that
    // leading separator into the class-name prefix. With only event READY, ", event=READY" becomes
    // "ReaderCarrierDetectEvent{event=READY}". With no fields set, the result is
    // "ReaderCarrierDetectEvent{}".
    return builder.replace(0, 2, "ReaderCarrierDetectEvent{").append('}').toString();
  }

  /**
   * Each constant carries its protobuf number, 0 to 6, which is what goes on the wire, not the
   * ordinal.
   */
  public enum Event implements WireEnum {
    SIGNAL_FOUND(0),

    RESTART(1),

    DISCARD(2),

    TOO_SHORT(3),

    TOO_LONG(4),

    READY(5),

    NOT_READY(6);

    public static final ProtoAdapter<ReaderCarrierDetectEvent.Event> ADAPTER = new ProtoAdapter_Event();

    private final int value;

    Event(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ReaderCarrierDetectEvent.Event fromValue(int value) {
      switch (value) {
        case 0: return SIGNAL_FOUND;
        case 1: return RESTART;
        case 2: return DISCARD;
        case 3: return TOO_SHORT;
        case 4: return TOO_LONG;
        case 5: return READY;
        case 6: return NOT_READY;
        // Numbers outside 0 to 6 give null. The adapter reports this as
        // `EnumConstantNotFoundException`, which `decode` catches.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Event extends EnumAdapter<ReaderCarrierDetectEvent.Event> {
      ProtoAdapter_Event() {
        // `SIGNAL_FOUND` is passed as the enum's identity value for proto2.
        super(ReaderCarrierDetectEvent.Event.class, Syntax.PROTO_2, ReaderCarrierDetectEvent.Event.SIGNAL_FOUND);
      }

      @Override protected ReaderCarrierDetectEvent.Event fromValue(int value) {
        return ReaderCarrierDetectEvent.Event.fromValue(value);
      }
    }
  }

  /**
   * The fields are public and each setter returns `this`, so calls can be chained in any order.
   */
  public static final class Builder extends Message.Builder<ReaderCarrierDetectEvent, Builder> {
    public ReaderCarrierDetectEvent.Event event;

    public CarrierDetectInfo carrier_detect_info;

    public SignalFound signal_found;

    public Builder() {
    }

    public Builder event(ReaderCarrierDetectEvent.Event event) {
      this.event = event;
      return this;
    }

    public Builder carrier_detect_info(CarrierDetectInfo carrier_detect_info) {
      this.carrier_detect_info = carrier_detect_info;
      return this;
    }

    public Builder signal_found(SignalFound signal_found) {
      this.signal_found = signal_found;
      return this;
    }

    @Override
    public ReaderCarrierDetectEvent build() {
      // No field is required here, so `build()` succeeds even when every field is null.
      return new ReaderCarrierDetectEvent(event, carrier_detect_info, signal_found, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReaderCarrierDetectEvent extends ProtoAdapter<ReaderCarrierDetectEvent> {
    public ProtoAdapter_ReaderCarrierDetectEvent() {
      // The message is `LENGTH_DELIMITED` because it is an embedded message rather than a scalar.
      // The type URL and proto path are metadata only.
      super(FieldEncoding.LENGTH_DELIMITED, ReaderCarrierDetectEvent.class, "type.googleapis.com/squareup.logging.events.swipe_experience.ReaderCarrierDetectEvent", Syntax.PROTO_2, null, "squareup/logging/events/swipe_experience.proto");
    }

    @Override
    public int encodedSize(ReaderCarrierDetectEvent value) {
      // The total is the size of each tagged field plus the raw unknown bytes, which are written
      // back verbatim.
      return ReaderCarrierDetectEvent.Event.ADAPTER.encodedSizeWithTag(1, value.event)
          + CarrierDetectInfo.ADAPTER.encodedSizeWithTag(2, value.carrier_detect_info)
          + SignalFound.ADAPTER.encodedSizeWithTag(3, value.signal_found)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReaderCarrierDetectEvent value) throws IOException {
      // Fields are written in tag order, followed by the unknown bytes. This must match the size
      // computed in `encodedSize`.
      ReaderCarrierDetectEvent.Event.ADAPTER.encodeWithTag(writer, 1, value.event);
      CarrierDetectInfo.ADAPTER.encodeWithTag(writer, 2, value.carrier_detect_info);
      SignalFound.ADAPTER.encodeWithTag(writer, 3, value.signal_found);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ReaderCarrierDetectEvent value) throws IOException {
      // `ReverseProtoWriter` fills its output from back to front, so the calls run in reverse
      // order to produce the same layout as the forward `encode`.
      writer.writeBytes(value.unknownFields());
      SignalFound.ADAPTER.encodeWithTag(writer, 3, value.signal_found);
      CarrierDetectInfo.ADAPTER.encodeWithTag(writer, 2, value.carrier_detect_info);
      ReaderCarrierDetectEvent.Event.ADAPTER.encodeWithTag(writer, 1, value.event);
    }

    @Override
    public ReaderCarrierDetectEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from `beginMessage` must be handed back to `endMessageAndGetUnknownFields` to
      // close this message's scope.
      long token = reader.beginMessage();
      // `nextTag` returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.event(ReaderCarrierDetectEvent.Event.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised event number, say 9, is kept as an unknown varint under tag 1
              // instead of failing the decode. The event field stays null and the 9 is re-emitted
              // on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // If tag 2 appears more than once, the setter simply overwrites, so the last
            // occurrence wins and no merge happens.
            builder.carrier_detect_info(CarrierDetectInfo.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            builder.signal_found(SignalFound.ADAPTER.decode(reader));
            break;
          }
          default: {
            // The reader buffers other tags itself. They are collected at the end through the
            // token.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReaderCarrierDetectEvent redact(ReaderCarrierDetectEvent value) {
      // Nested messages are redacted through their own adapters, and the event enum is left as it
      // is. Unknown fields are cleared because their contents cannot be inspected.
      Builder builder = value.newBuilder();
      if (builder.carrier_detect_info != null) builder.carrier_detect_info = CarrierDetectInfo.ADAPTER.redact(builder.carrier_detect_info);
      if (builder.signal_found != null) builder.signal_found = SignalFound.ADAPTER.redact(builder.signal_found);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
