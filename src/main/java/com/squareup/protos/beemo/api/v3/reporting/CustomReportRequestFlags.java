/*
 * Holds a set of optional per-request tuning values for custom reports as an immutable Wire
 * protocol buffer message, together with its binary codec and a mutable builder. Values come in
 * through the public constructors, through the Builder, or through the adapter's decode, which
 * reads tags from a ProtoReader into a Builder and then calls build(). encode and encodedSize walk
 * the same fields in the same tag order and put any unknown bytes last. Every field is a nullable
 * boxed value, and null means absent. Tags this class does not recognize are kept in
 * unknownFields, so decoding and re-encoding preserves them. equals and hashCode cover all nine
 * fields plus the unknown bytes; toString covers only the nine fields.
 */
package com.squareup.protos.beemo.api.v3.reporting;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CustomReportRequestFlags extends Message<CustomReportRequestFlags, CustomReportRequestFlags.Builder> {
  /**
   * The one codec instance, handed to every message through super(ADAPTER, ...). The Wire runtime
   * uses it to encode, decode and redact this type.
   */
  public static final ProtoAdapter<CustomReportRequestFlags> ADAPTER = new ProtoAdapter_CustomReportRequestFlags();

  private static final long serialVersionUID = 0L;

  /**
   * No code in this class reads the DEFAULT_ constants. build() and decode() leave an unset field
   * null instead of filling in the matching constant, so a caller that wants the default has to
   * fall back to it itself.
   */
  public static final Integer DEFAULT_REQUEST_TIMEOUT_OVERRIDE_SECONDS = 0;

  public static final Integer DEFAULT_LOCAL_AGGREGATION_REPORT_SIZE_LIMIT_OVERRIDE = 0;

  public static final Integer DEFAULT_PROTO_AGGREGATOR_REPORT_SIZE_LIMIT_OVERRIDE = 0;

  public static final Integer DEFAULT_PROTO_AGGREGATOR_BILL_EVENT_COUNT_LIMIT_OVERRIDE = 0;

  /**
   * Spanner related flags
   */
  public static final Integer DEFAULT_SPANNER_SCAN_INFOS_PER_THREAD = 5;

  public static final Integer DEFAULT_SPANNER_SCAN_INFO_THRESHOLD_SIZE = 10;

  public static final Integer DEFAULT_SPANNER_MAX_FANOUTS_PER_REQUEST = 20;

  public static final Integer DEFAULT_SPANNER_MAX_THREADS_PER_REQUEST = 16;

  public static final Boolean DEFAULT_CACHE_CUSTOM_REPORT = false;

  /**
   * Tags 1 to 4 and 8, 10, 11 and 12 are INT32 varints. A value of 30 takes one byte after its
   * one-byte key. A negative value such as -1 takes ten bytes, because INT32 sign-extends to 64
   * bits on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer request_timeout_override_seconds;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer local_aggregation_report_size_limit_override;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer proto_aggregator_report_size_limit_override;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer proto_aggregator_bill_event_count_limit_override;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer spanner_scan_infos_per_thread;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer spanner_scan_info_threshold_size;

  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer spanner_max_fanouts_per_request;

  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer spanner_max_threads_per_request;

  /**
   * Tag 16 is the only tag here whose key needs two bytes: (16 << 3) | 0 = 128, and 128 no longer
   * fits in a one-byte varint. A set value therefore costs three bytes in total.
   */
  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cache_custom_report;

  /**
   * Convenience constructor for callers with no unknown fields to carry. It passes
   * ByteString.EMPTY, so the message later encodes only its known fields.
   */
  public CustomReportRequestFlags(Integer request_timeout_override_seconds,
      Integer local_aggregation_report_size_limit_override,
      Integer proto_aggregator_report_size_limit_override,
      Integer proto_aggregator_bill_event_count_limit_override,
      Integer spanner_scan_infos_per_thread, Integer spanner_scan_info_threshold_size,
      Integer spanner_max_fanouts_per_request, Integer spanner_max_threads_per_request,
      Boolean cache_custom_report) {
    this(request_timeout_override_seconds, local_aggregation_report_size_limit_override, proto_aggregator_report_size_limit_override, proto_aggregator_bill_event_count_limit_override, spanner_scan_infos_per_thread, spanner_scan_info_threshold_size, spanner_max_fanouts_per_request, spanner_max_threads_per_request, cache_custom_report, ByteString.EMPTY);
  }

  /**
   * Canonical constructor, also used by build(). It stores values exactly as given, with no
   * validation, so null, zero and negative numbers all pass through unchanged.
   */
  public CustomReportRequestFlags(Integer request_timeout_override_seconds,
      Integer local_aggregation_report_size_limit_override,
      Integer proto_aggregator_report_size_limit_override,
      Integer proto_aggregator_bill_event_count_limit_override,
      Integer spanner_scan_infos_per_thread, Integer spanner_scan_info_threshold_size,
      Integer spanner_max_fanouts_per_request, Integer spanner_max_threads_per_request,
      Boolean cache_custom_report, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_timeout_override_seconds = request_timeout_override_seconds;
    this.local_aggregation_report_size_limit_override = local_aggregation_report_size_limit_override;
    this.proto_aggregator_report_size_limit_override = proto_aggregator_report_size_limit_override;
    this.proto_aggregator_bill_event_count_limit_override = proto_aggregator_bill_event_count_limit_override;
    this.spanner_scan_infos_per_thread = spanner_scan_infos_per_thread;
    this.spanner_scan_info_threshold_size = spanner_scan_info_threshold_size;
    this.spanner_max_fanouts_per_request = spanner_max_fanouts_per_request;
    this.spanner_max_threads_per_request = spanner_max_threads_per_request;
    this.cache_custom_report = cache_custom_report;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder. Editing that builder and
   * rebuilding therefore keeps tags this class does not know. The original message is unaffected,
   * since its fields are final.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_timeout_override_seconds = request_timeout_override_seconds;
    builder.local_aggregation_report_size_limit_override = local_aggregation_report_size_limit_override;
    builder.proto_aggregator_report_size_limit_override = proto_aggregator_report_size_limit_override;
    builder.proto_aggregator_bill_event_count_limit_override = proto_aggregator_bill_event_count_limit_override;
    builder.spanner_scan_infos_per_thread = spanner_scan_infos_per_thread;
    builder.spanner_scan_info_threshold_size = spanner_scan_info_threshold_size;
    builder.spanner_max_fanouts_per_request = spanner_max_fanouts_per_request;
    builder.spanner_max_threads_per_request = spanner_max_threads_per_request;
    builder.cache_custom_report = cache_custom_report;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Messages are equal only if their unknown bytes also match. Two payloads with the same known
   * fields but a different unrecognized tag decode to unequal objects. Internal.equals compares
   * the boxed values null-safely, so a null field equals only a null field.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CustomReportRequestFlags)) return false;
    CustomReportRequestFlags o = (CustomReportRequestFlags) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(request_timeout_override_seconds, o.request_timeout_override_seconds)
        && Internal.equals(local_aggregation_report_size_limit_override, o.local_aggregation_report_size_limit_override)
        && Internal.equals(proto_aggregator_report_size_limit_override, o.proto_aggregator_report_size_limit_override)
        && Internal.equals(proto_aggregator_bill_event_count_limit_override, o.proto_aggregator_bill_event_count_limit_override)
        && Internal.equals(spanner_scan_infos_per_thread, o.spanner_scan_infos_per_thread)
        && Internal.equals(spanner_scan_info_threshold_size, o.spanner_scan_info_threshold_size)
        && Internal.equals(spanner_max_fanouts_per_request, o.spanner_max_fanouts_per_request)
        && Internal.equals(spanner_max_threads_per_request, o.spanner_max_threads_per_request)
        && Internal.equals(cache_custom_report, o.cache_custom_report);
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; a message
   * whose hash really is 0 just recomputes it on each call. Each field is folded in as result * 37
   * + fieldHash, using 0 for a null field, in the same order equals checks them.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_timeout_override_seconds != null ? request_timeout_override_seconds.hashCode() : 0);
      result = result * 37 + (local_aggregation_report_size_limit_override != null ? local_aggregation_report_size_limit_override.hashCode() : 0);
      result = result * 37 + (proto_aggregator_report_size_limit_override != null ? proto_aggregator_report_size_limit_override.hashCode() : 0);
      result = result * 37 + (proto_aggregator_bill_event_count_limit_override != null ? proto_aggregator_bill_event_count_limit_override.hashCode() : 0);
      result = result * 37 + (spanner_scan_infos_per_thread != null ? spanner_scan_infos_per_thread.hashCode() : 0);
      result = result * 37 + (spanner_scan_info_threshold_size != null ? spanner_scan_info_threshold_size.hashCode() : 0);
      result = result * 37 + (spanner_max_fanouts_per_request != null ? spanner_max_fanouts_per_request.hashCode() : 0);
      result = result * 37 + (spanner_max_threads_per_request != null ? spanner_max_threads_per_request.hashCode() : 0);
      result = result * 37 + (cache_custom_report != null ? cache_custom_report.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", ", and replace(0, 2, ...) then swaps that
   * first separator for the class prefix. For example, only cache_custom_report = true gives
   * "CustomReportRequestFlags{cache_custom_report=true}". With every field null the buffer is
   * empty, replace clamps its end to length 0, and the result is "CustomReportRequestFlags{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (request_timeout_override_seconds != null) builder.append(", request_timeout_override_seconds=").append(request_timeout_override_seconds);
    if (local_aggregation_report_size_limit_override != null) builder.append(", local_aggregation_report_size_limit_override=").append(local_aggregation_report_size_limit_override);
    if (proto_aggregator_report_size_limit_override != null) builder.append(", proto_aggregator_report_size_limit_override=").append(proto_aggregator_report_size_limit_override);
    if (proto_aggregator_bill_event_count_limit_override != null) builder.append(", proto_aggregator_bill_event_count_limit_override=").append(proto_aggregator_bill_event_count_limit_override);
    if (spanner_scan_infos_per_thread != null) builder.append(", spanner_scan_infos_per_thread=").append(spanner_scan_infos_per_thread);
    if (spanner_scan_info_threshold_size != null) builder.append(", spanner_scan_info_threshold_size=").append(spanner_scan_info_threshold_size);
    if (spanner_max_fanouts_per_request != null) builder.append(", spanner_max_fanouts_per_request=").append(spanner_max_fanouts_per_request);
    if (spanner_max_threads_per_request != null) builder.append(", spanner_max_threads_per_request=").append(spanner_max_threads_per_request);
    if (cache_custom_report != null) builder.append(", cache_custom_report=").append(cache_custom_report);
    return builder.replace(0, 2, "CustomReportRequestFlags{").append('}').toString();
  }

  /**
   * Codec behind ADAPTER. LENGTH_DELIMITED means that when this message is nested inside another,
   * it is written as a length prefix followed by the bytes encode produces.
   */
  private static final class ProtoAdapter_CustomReportRequestFlags extends ProtoAdapter<CustomReportRequestFlags> {
    public ProtoAdapter_CustomReportRequestFlags() {
      super(FieldEncoding.LENGTH_DELIMITED, CustomReportRequestFlags.class);
    }

    /**
     * Must agree byte for byte with encode, because the length prefix of a nested message is
     * computed from it. A null field adds nothing. For example, timeout 30 plus cache true gives 2
     * + 3 = 5 bytes, plus the size of any unknown bytes.
     */
    @Override
    public int encodedSize(CustomReportRequestFlags value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.request_timeout_override_seconds)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.local_aggregation_report_size_limit_override)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.proto_aggregator_report_size_limit_override)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.proto_aggregator_bill_event_count_limit_override)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.spanner_scan_infos_per_thread)
          + ProtoAdapter.INT32.encodedSizeWithTag(10, value.spanner_scan_info_threshold_size)
          + ProtoAdapter.INT32.encodedSizeWithTag(11, value.spanner_max_fanouts_per_request)
          + ProtoAdapter.INT32.encodedSizeWithTag(12, value.spanner_max_threads_per_request)
          + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.cache_custom_report)
          + value.unknownFields().size();
    }

    /**
     * Writes the known fields in ascending tag order, skipping nulls, then appends the stored
     * unknown bytes unchanged. A decoded message therefore re-encodes with its unrecognized fields
     * after the known ones, not at their original positions.
     */
    @Override
    public void encode(ProtoWriter writer, CustomReportRequestFlags value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.request_timeout_override_seconds);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.local_aggregation_report_size_limit_override);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.proto_aggregator_report_size_limit_override);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.proto_aggregator_bill_event_count_limit_override);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.spanner_scan_infos_per_thread);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.spanner_scan_info_threshold_size);
      ProtoAdapter.INT32.encodeWithTag(writer, 11, value.spanner_max_fanouts_per_request);
      ProtoAdapter.INT32.encodeWithTag(writer, 12, value.spanner_max_threads_per_request);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.cache_custom_report);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1, which marks the end of the message scoped by the token
     * from beginMessage. If a tag appears twice, the later value overwrites the earlier one in the
     * builder, so the last occurrence wins. Tags outside the nine known ones, such as 5 or 9, are
     * sent to readUnknownField.
     */
    @Override
    public CustomReportRequestFlags decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request_timeout_override_seconds(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.local_aggregation_report_size_limit_override(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.proto_aggregator_report_size_limit_override(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.proto_aggregator_bill_event_count_limit_override(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.spanner_scan_infos_per_thread(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.spanner_scan_info_threshold_size(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.spanner_max_fanouts_per_request(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.spanner_max_threads_per_request(ProtoAdapter.INT32.decode(reader)); break;
          case 16: builder.cache_custom_report(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Consumes the unrecognized field's value so the next nextTag call starts at a fresh
            // key. The reader keeps the value and returns it from endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the scope opened by beginMessage, using the same token. It has to run after the
      // loop and before build(), so that the unknown bytes reach the builder in time to become
      // part of the message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * No field here is marked for redaction, so all nine values survive. Only the unknown bytes
     * are dropped, because their contents cannot be inspected.
     */
    @Override
    public CustomReportRequestFlags redact(CustomReportRequestFlags value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object whose fields all start null. Each setter overwrites one field and
   * returns this for chaining, and passing null clears a value. build() may be called repeatedly;
   * each call creates a new message from the current values.
   */
  public static final class Builder extends Message.Builder<CustomReportRequestFlags, Builder> {
    public Integer request_timeout_override_seconds;

    public Integer local_aggregation_report_size_limit_override;

    public Integer proto_aggregator_report_size_limit_override;

    public Integer proto_aggregator_bill_event_count_limit_override;

    public Integer spanner_scan_infos_per_thread;

    public Integer spanner_scan_info_threshold_size;

    public Integer spanner_max_fanouts_per_request;

    public Integer spanner_max_threads_per_request;

    public Boolean cache_custom_report;

    public Builder() {
    }

    public Builder request_timeout_override_seconds(Integer request_timeout_override_seconds) {
      this.request_timeout_override_seconds = request_timeout_override_seconds;
      return this;
    }

    public Builder local_aggregation_report_size_limit_override(
        Integer local_aggregation_report_size_limit_override) {
      this.local_aggregation_report_size_limit_override = local_aggregation_report_size_limit_override;
      return this;
    }

    public Builder proto_aggregator_report_size_limit_override(
        Integer proto_aggregator_report_size_limit_override) {
      this.proto_aggregator_report_size_limit_override = proto_aggregator_report_size_limit_override;
      return this;
    }

    public Builder proto_aggregator_bill_event_count_limit_override(
        Integer proto_aggregator_bill_event_count_limit_override) {
      this.proto_aggregator_bill_event_count_limit_override = proto_aggregator_bill_event_count_limit_override;
      return this;
    }

    public Builder spanner_scan_infos_per_thread(Integer spanner_scan_infos_per_thread) {
      this.spanner_scan_infos_per_thread = spanner_scan_infos_per_thread;
      return this;
    }

    public Builder spanner_scan_info_threshold_size(Integer spanner_scan_info_threshold_size) {
      this.spanner_scan_info_threshold_size = spanner_scan_info_threshold_size;
      return this;
    }

    public Builder spanner_max_fanouts_per_request(Integer spanner_max_fanouts_per_request) {
      this.spanner_max_fanouts_per_request = spanner_max_fanouts_per_request;
      return this;
    }

    public Builder spanner_max_threads_per_request(Integer spanner_max_threads_per_request) {
      this.spanner_max_threads_per_request = spanner_max_threads_per_request;
      return this;
    }

    public Builder cache_custom_report(Boolean cache_custom_report) {
      this.cache_custom_report = cache_custom_report;
      return this;
    }

    /**
     * Passes the current values to the canonical constructor with no checks and no defaults.
     * super.buildUnknownFields() supplies the bytes that newBuilder or decode added through
     * addUnknownFields.
     */
    @Override
    public CustomReportRequestFlags build() {
      return new CustomReportRequestFlags(request_timeout_override_seconds, local_aggregation_report_size_limit_override, proto_aggregator_report_size_limit_override, proto_aggregator_bill_event_count_limit_override, spanner_scan_infos_per_thread, spanner_scan_info_threshold_size, spanner_max_fanouts_per_request, spanner_max_threads_per_request, cache_custom_report, super.buildUnknownFields());
    }
  }
}
