/*
 * Wire protobuf messages: an outer message with no declared fields, and nested inside it a
 * WorkdayShiftSummary that holds a total of seconds and a repeated list of JobSummary messages.
 * Each message has three parts: an immutable value class, a mutable Builder and a private
 * ProtoAdapter. Decode fills a Builder tag by tag and then calls build, encode writes the fields
 * in tag order, and newBuilder copies a message back into a Builder. Unknown tags are kept as raw
 * bytes and written back after the known fields, so they survive a decode and encode round trip;
 * redact drops them.
 */
package com.squareup.protos.client.timecards;

import com.squareup.protos.client.employeejobs.EmployeeJobInfo;
import java.io.IOException;
import java.util.List;
import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The reply to clocking out; its workday shift summary is what the timecards receipt prints.
 */
public final class StopTimecardResponse extends Message<StopTimecardResponse, StopTimecardResponse.Builder> {
  /**
   * The one adapter every encode, decode and redact of this message goes through; the constructor
   * hands it to Message, and the nested types' adapters are reached through their own ADAPTER
   * fields.
   */
  public static final ProtoAdapter<StopTimecardResponse> ADAPTER = new ProtoAdapter_StopTimecardResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The unknown-field bytes are the whole state of this message; passing ByteString.EMPTY gives an
   * empty reply that encodes to zero bytes.
   */
  public StopTimecardResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    // Carrying the unknown fields into the builder lets a rebuild reproduce the same bytes on
    // encode.
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StopTimecardResponse)) return false;
    StopTimecardResponse o = (StopTimecardResponse) other;
    // With no declared fields, two replies are equal exactly when their preserved unknown-field
    // bytes match.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 is recomputed on every call, which is harmless.
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty builder, replace clamps its end from 2 down to the length 0, so the result is
    // always "StopTimecardResponse{}", even when unknown fields are present.
    return builder.replace(0, 2, "StopTimecardResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StopTimecardResponse, Builder> {
    public Builder() {
    }

    @Override
    public StopTimecardResponse build() {
      // buildUnknownFields gathers whatever was added through addUnknownFields, for example by
      // decode or newBuilder.
      return new StopTimecardResponse(super.buildUnknownFields());
    }
  }

  /**
   * The employee's shifts of the workday: the seconds worked in all, and one summary per job.
   */
  public static final class WorkdayShiftSummary extends Message<WorkdayShiftSummary, WorkdayShiftSummary.Builder> {
    /**
     * Adapter for the summary; JobSummary.ADAPTER is used inside it for each element of the
     * repeated tag 2.
     */
    public static final ProtoAdapter<WorkdayShiftSummary> ADAPTER = new ProtoAdapter_WorkdayShiftSummary();

    private static final long serialVersionUID = 0L;

    /**
     * Encoded as a varint INT64 under tag 1; null means absent, not zero, and nothing here ties
     * this value to the paid_seconds of the job entries.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long total_seconds;

    /**
     * equals, hashCode and toString use this list without a null check, so it must be non-null; on
     * the wire each element is a separate tag 2 record, in list order.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.timecards.StopTimecardResponse$WorkdayShiftSummary$JobSummary#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<JobSummary> job_summaries;

    public WorkdayShiftSummary(Long total_seconds, List<JobSummary> job_summaries) {
      // A summary built from values alone has no unknown fields.
      this(total_seconds, job_summaries, ByteString.EMPTY);
    }

    public WorkdayShiftSummary(Long total_seconds, List<JobSummary> job_summaries, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.total_seconds = total_seconds;
      // The message keeps its own list through Internal.immutableCopyOf, so the builder's mutable
      // list can go on being edited without changing a built message.
      this.job_summaries = Internal.immutableCopyOf("job_summaries", job_summaries);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.total_seconds = total_seconds;
      // The builder gets Internal.copyOf of the list rather than the message's own list, because
      // decode and callers call add on builder lists.
      builder.job_summaries = Internal.copyOf(job_summaries);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof WorkdayShiftSummary)) return false;
      WorkdayShiftSummary o = (WorkdayShiftSummary) other;
      // Internal.equals treats two nulls as equal; list equality is ordered, so the same jobs in
      // another order make the summaries unequal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(total_seconds, o.total_seconds)
          && job_summaries.equals(o.job_summaries);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each field folds in as result * 37 plus its hash, with null counting as 0; for example,
        // an unknown-field hash of 1 and total_seconds 10 with an empty list give (1*37+10)*37+1 =
        // 1740, since an empty list hashes to 1.
        result = result * 37 + (total_seconds != null ? total_seconds.hashCode() : 0);
        result = result * 37 + job_summaries.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (total_seconds != null) builder.append(", total_seconds=").append(total_seconds);
      if (!job_summaries.isEmpty()) builder.append(", job_summaries=").append(job_summaries);
      // Each present field is appended with a leading ", ", and replace then swaps the first two
      // characters for the type name: total_seconds 3600 with no jobs gives
      // "WorkdayShiftSummary{total_seconds=3600}".
      return builder.replace(0, 2, "WorkdayShiftSummary{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<WorkdayShiftSummary, Builder> {
      public Long total_seconds;

      public List<JobSummary> job_summaries;

      public Builder() {
        // The list starts empty rather than null, so decode can add each tag 2 element to it
        // straight away.
        job_summaries = Internal.newMutableList();
      }

      public Builder total_seconds(Long total_seconds) {
        this.total_seconds = total_seconds;
        return this;
      }

      public Builder job_summaries(List<JobSummary> job_summaries) {
        // A list holding a null element is rejected here; the list is stored as given, not copied,
        // so the caller's later changes still count until build copies it.
        Internal.checkElementsNotNull(job_summaries);
        this.job_summaries = job_summaries;
        return this;
      }

      @Override
      public WorkdayShiftSummary build() {
        return new WorkdayShiftSummary(total_seconds, job_summaries, super.buildUnknownFields());
      }
    }

    /**
     * One job of the workday: the job, when its shift started and stopped, and the seconds paid.
     */
    public static final class JobSummary extends Message<JobSummary, JobSummary.Builder> {
      /**
       * Adapter for one job entry, used both directly and through asRepeated by the summary's
       * adapter.
       */
      public static final ProtoAdapter<JobSummary> ADAPTER = new ProtoAdapter_JobSummary();

      private static final long serialVersionUID = 0L;

      /**
       * Tag 1, a nested message encoded with its own adapter; null means the job is absent.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.employeejobs.EmployeeJobInfo#ADAPTER"
      )
      public final EmployeeJobInfo job_info;

      /**
       * Tags 2 and 3 are the start and the stop; nothing here checks that the stop comes after the
       * start or that either one is set.
       */
      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
      )
      public final DateTime start_zoned_date_time;

      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
      )
      public final DateTime stop_zoned_date_time;

      /**
       * A varint INT64 under tag 4; like total_seconds, null means unset and is kept apart from 0.
       */
      @WireField(
          tag = 4,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long paid_seconds;

      public JobSummary(EmployeeJobInfo job_info, DateTime start_zoned_date_time, DateTime stop_zoned_date_time, Long paid_seconds) {
        this(job_info, start_zoned_date_time, stop_zoned_date_time, paid_seconds, ByteString.EMPTY);
      }

      public JobSummary(EmployeeJobInfo job_info, DateTime start_zoned_date_time, DateTime stop_zoned_date_time, Long paid_seconds, ByteString unknownFields) {
        // All four values are stored as passed, nulls included; only the unknown fields go to
        // Message.
        super(ADAPTER, unknownFields);
        this.job_info = job_info;
        this.start_zoned_date_time = start_zoned_date_time;
        this.stop_zoned_date_time = stop_zoned_date_time;
        this.paid_seconds = paid_seconds;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.job_info = job_info;
        builder.start_zoned_date_time = start_zoned_date_time;
        builder.stop_zoned_date_time = stop_zoned_date_time;
        builder.paid_seconds = paid_seconds;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof JobSummary)) return false;
        JobSummary o = (JobSummary) other;
        // Each of the four fields is compared null-safely with Internal.equals, after the unknown
        // fields.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(job_info, o.job_info)
            && Internal.equals(start_zoned_date_time, o.start_zoned_date_time)
            && Internal.equals(stop_zoned_date_time, o.stop_zoned_date_time)
            && Internal.equals(paid_seconds, o.paid_seconds);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // The same 37-multiplier chain as the summary, over four fields in tag order, so
          // reordering these lines changes every cached hash.
          result = result * 37 + (job_info != null ? job_info.hashCode() : 0);
          result = result * 37 + (start_zoned_date_time != null ? start_zoned_date_time.hashCode() : 0);
          result = result * 37 + (stop_zoned_date_time != null ? stop_zoned_date_time.hashCode() : 0);
          result = result * 37 + (paid_seconds != null ? paid_seconds.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (job_info != null) builder.append(", job_info=").append(job_info);
        if (start_zoned_date_time != null) builder.append(", start_zoned_date_time=").append(start_zoned_date_time);
        if (stop_zoned_date_time != null) builder.append(", stop_zoned_date_time=").append(stop_zoned_date_time);
        if (paid_seconds != null) builder.append(", paid_seconds=").append(paid_seconds);
        // Null fields are left out entirely, so a JobSummary with only paid_seconds 60 prints as
        // "JobSummary{paid_seconds=60}".
        return builder.replace(0, 2, "JobSummary{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<JobSummary, Builder> {
        public EmployeeJobInfo job_info;

        public DateTime start_zoned_date_time;

        public DateTime stop_zoned_date_time;

        public Long paid_seconds;

        public Builder() {
        }

        /**
         * Setters return the builder so calls can be chained; passing null clears the field.
         */
        public Builder job_info(EmployeeJobInfo job_info) {
          this.job_info = job_info;
          return this;
        }

        public Builder start_zoned_date_time(DateTime start_zoned_date_time) {
          this.start_zoned_date_time = start_zoned_date_time;
          return this;
        }

        public Builder stop_zoned_date_time(DateTime stop_zoned_date_time) {
          this.stop_zoned_date_time = stop_zoned_date_time;
          return this;
        }

        public Builder paid_seconds(Long paid_seconds) {
          this.paid_seconds = paid_seconds;
          return this;
        }

        @Override
        public JobSummary build() {
          // No field is required: build succeeds even with every field null and produces an empty
          // JobSummary.
          return new JobSummary(job_info, start_zoned_date_time, stop_zoned_date_time, paid_seconds, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_JobSummary extends ProtoAdapter<JobSummary> {
        public ProtoAdapter_JobSummary() {
          // LENGTH_DELIMITED means that, when nested, a JobSummary is written as a length prefix
          // followed by its bytes, so encodedSize must predict exactly what encode writes.
          super(FieldEncoding.LENGTH_DELIMITED, JobSummary.class);
        }

        @Override
        public int encodedSize(JobSummary value) {
          // A null field adds 0 bytes, and so does an absent field in encode; the unknown bytes
          // are counted at their raw size because encode writes them verbatim.
          return EmployeeJobInfo.ADAPTER.encodedSizeWithTag(1, value.job_info)
              + DateTime.ADAPTER.encodedSizeWithTag(2, value.start_zoned_date_time)
              + DateTime.ADAPTER.encodedSizeWithTag(3, value.stop_zoned_date_time)
              + ProtoAdapter.INT64.encodedSizeWithTag(4, value.paid_seconds)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, JobSummary value) throws IOException {
          // Fields go out in tag order, followed by the preserved unknown bytes; changing a tag
          // here without changing decode and encodedSize breaks round trips.
          EmployeeJobInfo.ADAPTER.encodeWithTag(writer, 1, value.job_info);
          DateTime.ADAPTER.encodeWithTag(writer, 2, value.start_zoned_date_time);
          DateTime.ADAPTER.encodeWithTag(writer, 3, value.stop_zoned_date_time);
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.paid_seconds);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public JobSummary decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          // The token from beginMessage must be handed back to endMessageAndGetUnknownFields; it
          // marks where this nested message ends, so the loop stops at -1 at its end rather than
          // at the end of the stream.
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              // A tag that appears twice is handled by calling the setter again, so the last value
              // read wins.
              case 1: builder.job_info(EmployeeJobInfo.ADAPTER.decode(reader)); break;
              case 2: builder.start_zoned_date_time(DateTime.ADAPTER.decode(reader)); break;
              case 3: builder.stop_zoned_date_time(DateTime.ADAPTER.decode(reader)); break;
              case 4: builder.paid_seconds(ProtoAdapter.INT64.decode(reader)); break;
              // Unrecognised tags are buffered by the reader instead of being dropped, and come
              // back as the unknown-fields bytes below.
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public JobSummary redact(JobSummary value) {
          // The nested messages are replaced by what their own adapters' redact returns;
          // paid_seconds passes through unchanged.
          Builder builder = value.newBuilder();
          if (builder.job_info != null) builder.job_info = EmployeeJobInfo.ADAPTER.redact(builder.job_info);
          if (builder.start_zoned_date_time != null) builder.start_zoned_date_time = DateTime.ADAPTER.redact(builder.start_zoned_date_time);
          if (builder.stop_zoned_date_time != null) builder.stop_zoned_date_time = DateTime.ADAPTER.redact(builder.stop_zoned_date_time);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    private static final class ProtoAdapter_WorkdayShiftSummary extends ProtoAdapter<WorkdayShiftSummary> {
      public ProtoAdapter_WorkdayShiftSummary() {
        super(FieldEncoding.LENGTH_DELIMITED, WorkdayShiftSummary.class);
      }

      @Override
      public int encodedSize(WorkdayShiftSummary value) {
        // asRepeated sizes each element with its own tag 2 and length prefix; an empty list
        // contributes 0 bytes.
        return ProtoAdapter.INT64.encodedSizeWithTag(1, value.total_seconds)
            + JobSummary.ADAPTER.asRepeated().encodedSizeWithTag(2, value.job_summaries)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, WorkdayShiftSummary value) throws IOException {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total_seconds);
        // Every list element is written as its own tag 2 record, in list order, so decode reads
        // them back in the same order.
        JobSummary.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.job_summaries);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public WorkdayShiftSummary decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.total_seconds(ProtoAdapter.INT64.decode(reader)); break;
            // Each tag 2 record is appended, so elements accumulate in wire order instead of
            // replacing each other.
            case 2: builder.job_summaries.add(JobSummary.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public WorkdayShiftSummary redact(WorkdayShiftSummary value) {
        Builder builder = value.newBuilder();
        // Each JobSummary in the builder's copied list is replaced in place by its redacted form;
        // total_seconds is kept.
        Internal.redactElements(builder.job_summaries, JobSummary.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Adapter for the field-less outer reply: all of its bytes pass through as unknown fields.
   */
  private static final class ProtoAdapter_StopTimecardResponse extends ProtoAdapter<StopTimecardResponse> {
    public ProtoAdapter_StopTimecardResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, StopTimecardResponse.class);
    }

    @Override
    public int encodedSize(StopTimecardResponse value) {
      // The encoded size is just the preserved bytes, 0 for an empty reply.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StopTimecardResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StopTimecardResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // There are no known tags, so every field read here ends up in the unknown-fields bytes.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StopTimecardResponse redact(StopTimecardResponse value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content, so a redacted reply is always the empty
      // message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
