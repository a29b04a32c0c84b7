/*
 * Holds one instant in microseconds together with time-zone details (an offset in minutes, a POSIX
 * zone string and zone names) and an ordinal, as an immutable Wire message that can also be
 * parceled. Values come from the Builder or from the nested adapter. The adapter fills a Builder
 * tag by tag and then builds it. Encode writes the same five tags back, followed by any unknown
 * bytes kept from decoding. Each single field may be null, meaning absent on the wire. tz_name is
 * a list that is empty when absent.
 */
package shadow.com.squareup.protos.common.time;

import android.os.Parcelable;
import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * An instant ({@code instant_usec}, microseconds since the epoch) with the time zone it was seen in
 * (squareup.common.time.DateTime, the fields and tags of {@link Time}'s descriptor).
 */
public final class DateTime extends AndroidMessage<DateTime, DateTime.Builder> {
  /**
   * This single adapter is used by the constructor (passed to super), by CREATOR and by
   * DateTimeInterval, which encodes both of its endpoints through it.
   */
  public static final ProtoAdapter<DateTime> ADAPTER = new ProtoAdapter_DateTime();

  /**
   * Parceling goes through ADAPTER, so a DateTime travels in a Parcel as its encoded protobuf
   * bytes and is decoded again on the other side.
   */
  public static final Parcelable.Creator<DateTime> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Decoding leaves a missing field null rather than setting it to one of these values, so a
   * reader sees null for an absent field and can fall back to these.
   */
  public static final Long DEFAULT_INSTANT_USEC = 0L;

  public static final Integer DEFAULT_TIMEZONE_OFFSET_MIN = 0;

  public static final String DEFAULT_POSIX_TZ = "";

  public static final Long DEFAULT_ORDINAL = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long instant_usec;

  /**
   * SINT32 uses zigzag encoding, so negative offsets stay short: -300 becomes 599 and takes two
   * bytes, where plain INT32 spends ten on any negative value.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#SINT32"
  )
  public final Integer timezone_offset_min;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String posix_tz;

  /**
   * Each tag-4 entry on the wire holds one name, and decode appends the names in the order they
   * are read.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> tz_name;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ordinal;

  public DateTime(Long instant_usec, Integer timezone_offset_min, String posix_tz,
      List<String> tz_name, Long ordinal) {
    this(instant_usec, timezone_offset_min, posix_tz, tz_name, ordinal, ByteString.EMPTY);
  }

  public DateTime(Long instant_usec, Integer timezone_offset_min, String posix_tz,
      List<String> tz_name, Long ordinal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.instant_usec = instant_usec;
    this.timezone_offset_min = timezone_offset_min;
    this.posix_tz = posix_tz;
    this.tz_name = Internal.immutableCopyOf("tz_name", tz_name);
    this.ordinal = ordinal;
  }

  /**
   * Fills a new Builder with this message's fields and unknown bytes, so a copy with one field
   * changed is newBuilder().x(...).build(). tz_name goes through Internal.copyOf for the builder.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.instant_usec = instant_usec;
    builder.timezone_offset_min = timezone_offset_min;
    builder.posix_tz = posix_tz;
    builder.tz_name = Internal.copyOf(tz_name);
    builder.ordinal = ordinal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DateTime)) return false;
    DateTime o = (DateTime) other;
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // unknown fields are unequal. tz_name is compared directly because the Builder starts it as an
    // empty list rather than null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(instant_usec, o.instant_usec)
        && Internal.equals(timezone_offset_min, o.timezone_offset_min)
        && Internal.equals(posix_tz, o.posix_tz)
        && tz_name.equals(o.tz_name)
        && Internal.equals(ordinal, o.ordinal);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on each call. Fields are folded in tag order
    // with factor 37, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (instant_usec != null ? instant_usec.hashCode() : 0);
      result = result * 37 + (timezone_offset_min != null ? timezone_offset_min.hashCode() : 0);
      result = result * 37 + (posix_tz != null ? posix_tz.hashCode() : 0);
      result = result * 37 + tz_name.hashCode();
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (instant_usec != null) builder.append(", instant_usec=").append(instant_usec);
    if (timezone_offset_min != null) builder.append(", timezone_offset_min=").append(timezone_offset_min);
    if (posix_tz != null) builder.append(", posix_tz=").append(Internal.sanitize(posix_tz));
    if (!tz_name.isEmpty()) builder.append(", tz_name=").append(Internal.sanitize(tz_name));
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // of these for the type name, so instant_usec=5 alone gives DateTime{instant_usec=5}. With
    // nothing set the builder is empty, the end of the replace is clamped to 0, and the result is
    // DateTime{}.
    return builder.replace(0, 2, "DateTime{").append('}').toString();
  }

  private static final class ProtoAdapter_DateTime extends ProtoAdapter<DateTime> {
    public ProtoAdapter_DateTime() {
      super(FieldEncoding.LENGTH_DELIMITED, DateTime.class);
    }

    @Override
    public int encodedSize(DateTime value) {
      // This must add up the same parts, under the same tags, as encode, because the size becomes
      // the length prefix when a DateTime is nested. A null field sizes to 0 and is not written.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.instant_usec)
          + ProtoAdapter.SINT32.encodedSizeWithTag(2, value.timezone_offset_min)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.posix_tz)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.tz_name)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.ordinal)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DateTime value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.instant_usec);
      ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.timezone_offset_min);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.posix_tz);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.tz_name);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ordinal);
      // Unknown bytes kept from decoding are written after the known fields, so a round trip keeps
      // fields this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DateTime decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a single field's tag appears twice, the
      // later value overwrites the earlier one, while tag 4 accumulates. Other tags are held by
      // the reader until endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.instant_usec(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.timezone_offset_min(ProtoAdapter.SINT32.decode(reader)); break;
          case 3: builder.posix_tz(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.tz_name.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ordinal(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DateTime redact(DateTime value) {
      // No field is marked as redacted, so redaction only drops unknown fields and keeps all five
      // known values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DateTime, Builder> {
    public Long instant_usec;

    public Integer timezone_offset_min;

    public String posix_tz;

    public List<String> tz_name;

    public Long ordinal;

    public Builder() {
      // Starting with an empty list lets decode call tz_name.add directly and keeps the built
      // message's list non-null.
      tz_name = Internal.newMutableList();
    }

    public Builder instant_usec(Long instant_usec) {
      this.instant_usec = instant_usec;
      return this;
    }

    public Builder timezone_offset_min(Integer timezone_offset_min) {
      this.timezone_offset_min = timezone_offset_min;
      return this;
    }

    public Builder posix_tz(String posix_tz) {
      this.posix_tz = posix_tz;
      return this;
    }

    public Builder tz_name(List<String> tz_name) {
      // Rejects a list that contains null elements before it replaces the current list.
      Internal.checkElementsNotNull(tz_name);
      this.tz_name = tz_name;
      return this;
    }

    public Builder ordinal(Long ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    @Override
    public DateTime build() {
      return new DateTime(instant_usec, timezone_offset_min, posix_tz, tz_name, ordinal,
          super.buildUnknownFields());
    }
  }
}
