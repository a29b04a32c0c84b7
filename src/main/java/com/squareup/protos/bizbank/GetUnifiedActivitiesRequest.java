/*
 * Models a request for a unit's activities, narrowed by a state category, optional filters and a
 * batch request, and converts it to and from protobuf wire bytes. Messages are immutable:
 * newBuilder copies the fields into a mutable Builder, setters change it, and build() creates a
 * new instance. The top-level adapter hands field 3 to the nested Filters adapter, which decodes a
 * repeated activity-type list and two time bounds. Enum numbers that match no constant are kept as
 * unknown fields rather than dropped. Redaction walks the nested messages and clears unknown
 * bytes.
 */
package com.squareup.protos.bizbank;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.protos.common.time.DateTime;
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

public final class GetUnifiedActivitiesRequest extends Message<GetUnifiedActivitiesRequest, GetUnifiedActivitiesRequest.Builder> {
  public static final ProtoAdapter<GetUnifiedActivitiesRequest> ADAPTER = new ProtoAdapter_GetUnifiedActivitiesRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UNIT_TOKEN = "";

  /**
   * ActivityStateCategory has no constant numbered 0, so this default is PENDING, the constant
   * numbered 1. Fields absent on decode stay null in this class rather than taking this value.
   */
  public static final ActivityStateCategory DEFAULT_ACTIVITY_STATE_CATEGORY = ActivityStateCategory.PENDING;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.bizbank.GetUnifiedActivitiesRequest$ActivityStateCategory#ADAPTER"
  )
  public final ActivityStateCategory activity_state_category;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.bizbank.GetUnifiedActivitiesRequest$Filters#ADAPTER"
  )
  public final Filters filters;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.bizbank.BatchRequest#ADAPTER"
  )
  public final BatchRequest batch_request;

  public GetUnifiedActivitiesRequest(String unit_token,
      ActivityStateCategory activity_state_category, Filters filters,
      BatchRequest batch_request) {
    this(unit_token, activity_state_category, filters, batch_request, ByteString.EMPTY);
  }

  public GetUnifiedActivitiesRequest(String unit_token,
      ActivityStateCategory activity_state_category, Filters filters, BatchRequest batch_request,
      ByteString unknownFields) {
    // Unlike a one-of message, all four fields may be set together or left null, and the
    // constructor checks none of them.
    super(ADAPTER, unknownFields);
    this.unit_token = unit_token;
    this.activity_state_category = activity_state_category;
    this.filters = filters;
    this.batch_request = batch_request;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unit_token = unit_token;
    builder.activity_state_category = activity_state_category;
    builder.filters = filters;
    builder.batch_request = batch_request;
    // Copying unknown fields into the builder lets a rebuilt request keep bytes this version of
    // the schema could not parse.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUnifiedActivitiesRequest)) return false;
    GetUnifiedActivitiesRequest o = (GetUnifiedActivitiesRequest) other;
    // Unknown fields take part in equality, so requests equal in every known field can still
    // differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(activity_state_category, o.activity_state_category)
        && Internal.equals(filters, o.filters)
        && Internal.equals(batch_request, o.batch_request);
  }

  @Override
  public int hashCode() {
    // The cached hash uses 0 as "not computed", so a result that happens to be 0 is recalculated
    // on each call. Fields are folded in with multiplier 37, and a null field adds 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (activity_state_category != null ? activity_state_category.hashCode() : 0);
      result = result * 37 + (filters != null ? filters.hashCode() : 0);
      result = result * 37 + (batch_request != null ? batch_request.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (activity_state_category != null) builder.append(", activity_state_category=").append(activity_state_category);
    if (filters != null) builder.append(", filters=").append(filters);
    if (batch_request != null) builder.append(", batch_request=").append(batch_request);
    // Each present field adds a ", " prefix that replace(0, 2, ...) turns into the class name and
    // brace. With nothing set the empty builder yields GetUnifiedActivitiesRequest{}.
    return builder.replace(0, 2, "GetUnifiedActivitiesRequest{").append('}').toString();
  }

  public enum ActivityStateCategory implements WireEnum {
    PENDING(1),

    COMPLETED(2);

    public static final ProtoAdapter<ActivityStateCategory> ADAPTER = new ProtoAdapter_ActivityStateCategory();

    private final int value;

    private ActivityStateCategory(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ActivityStateCategory fromValue(int value) {
      // Only 1 and 2 map to constants. Zero or any other number returns null, which makes the enum
      // adapter throw EnumConstantNotFoundException on decode.
      switch (value) {
        case 1: return PENDING;
        case 2: return COMPLETED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ActivityStateCategory extends EnumAdapter<ActivityStateCategory> {
      ProtoAdapter_ActivityStateCategory() {
        super(ActivityStateCategory.class);
      }

      @Override
      protected ActivityStateCategory fromValue(int value) {
        return ActivityStateCategory.fromValue(value);
      }
    }
  }

  /**
   * Setters assign and return this for chaining without validating anything. Only build() turns
   * the collected values into a message.
   */
  public static final class Builder extends Message.Builder<GetUnifiedActivitiesRequest, Builder> {
    public String unit_token;

    public ActivityStateCategory activity_state_category;

    public Filters filters;

    public BatchRequest batch_request;

    public Builder() {
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder activity_state_category(ActivityStateCategory activity_state_category) {
      this.activity_state_category = activity_state_category;
      return this;
    }

    public Builder filters(Filters filters) {
      this.filters = filters;
      return this;
    }

    public Builder batch_request(BatchRequest batch_request) {
      this.batch_request = batch_request;
      return this;
    }

    @Override
    public GetUnifiedActivitiesRequest build() {
      return new GetUnifiedActivitiesRequest(unit_token, activity_state_category, filters, batch_request, super.buildUnknownFields());
    }
  }

  /**
   * Narrows activities to the listed types and to a window on the latest event time. Each part is
   * optional, and an empty type list adds nothing to the encoded bytes.
   */
  public static final class Filters extends Message<Filters, Filters.Builder> {
    public static final ProtoAdapter<Filters> ADAPTER = new ProtoAdapter_Filters();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.bizbank.UnifiedActivity$ActivityType#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<UnifiedActivity.ActivityType> include_activity_types;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
    )
    public final DateTime min_latest_event_at;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
    )
    public final DateTime max_latest_event_at;

    public Filters(List<UnifiedActivity.ActivityType> include_activity_types,
        DateTime min_latest_event_at, DateTime max_latest_event_at) {
      this(include_activity_types, min_latest_event_at, max_latest_event_at, ByteString.EMPTY);
    }

    public Filters(List<UnifiedActivity.ActivityType> include_activity_types,
        DateTime min_latest_event_at, DateTime max_latest_event_at, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The list is wrapped as an immutable copy, so later edits to a builder's list do not reach
      // this message. Because the field always holds a list, equals, hashCode and toString use it
      // without null checks.
      this.include_activity_types = Internal.immutableCopyOf("include_activity_types", include_activity_types);
      this.min_latest_event_at = min_latest_event_at;
      this.max_latest_event_at = max_latest_event_at;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Internal.copyOf gives the builder its own mutable list, so adding to
      // builder.include_activity_types leaves this message unchanged.
      builder.include_activity_types = Internal.copyOf(include_activity_types);
      builder.min_latest_event_at = min_latest_event_at;
      builder.max_latest_event_at = max_latest_event_at;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Filters)) return false;
      Filters o = (Filters) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && include_activity_types.equals(o.include_activity_types)
          && Internal.equals(min_latest_event_at, o.min_latest_event_at)
          && Internal.equals(max_latest_event_at, o.max_latest_event_at);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + include_activity_types.hashCode();
        result = result * 37 + (min_latest_event_at != null ? min_latest_event_at.hashCode() : 0);
        result = result * 37 + (max_latest_event_at != null ? max_latest_event_at.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty type list is left out of the text, so a Filters with nothing set prints as
      // Filters{}.
      if (!include_activity_types.isEmpty()) builder.append(", include_activity_types=").append(include_activity_types);
      if (min_latest_event_at != null) builder.append(", min_latest_event_at=").append(min_latest_event_at);
      if (max_latest_event_at != null) builder.append(", max_latest_event_at=").append(max_latest_event_at);
      return builder.replace(0, 2, "Filters{").append('}').toString();
    }

    private static final class ProtoAdapter_Filters extends ProtoAdapter<Filters> {
      public ProtoAdapter_Filters() {
        super(FieldEncoding.LENGTH_DELIMITED, Filters.class);
      }

      @Override
      public int encodedSize(Filters value) {
        // asRepeated sizes every element under tag 1. An empty list contributes 0 bytes, and so do
        // null time bounds.
        return UnifiedActivity.ActivityType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.include_activity_types)
            + DateTime.ADAPTER.encodedSizeWithTag(2, value.min_latest_event_at)
            + DateTime.ADAPTER.encodedSizeWithTag(3, value.max_latest_event_at)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Filters value) throws IOException {
        UnifiedActivity.ActivityType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.include_activity_types);
        DateTime.ADAPTER.encodeWithTag(writer, 2, value.min_latest_event_at);
        DateTime.ADAPTER.encodeWithTag(writer, 3, value.max_latest_event_at);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Filters decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                // Each tag-1 value appends one element, so repeats accumulate in wire order. For
                // example, three tag-1 values whose middle one has no ActivityType constant give a
                // two-element list, and the middle value is kept as an unknown varint under tag 1.
                builder.include_activity_types.add(UnifiedActivity.ActivityType.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // A repeated time-bound tag overwrites the earlier value, so the last one read is
            // kept. The same holds for tag 3.
            case 2: builder.min_latest_event_at(DateTime.ADAPTER.decode(reader)); break;
            case 3: builder.max_latest_event_at(DateTime.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Unknown fields gathered by readUnknownField are appended after any added above for
        // unmatched enum values.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Filters redact(Filters value) {
        Builder builder = value.newBuilder();
        // Both time bounds are redacted through DateTime's adapter, while the activity type list
        // is kept as decoded.
        if (builder.min_latest_event_at != null) builder.min_latest_event_at = DateTime.ADAPTER.redact(builder.min_latest_event_at);
        if (builder.max_latest_event_at != null) builder.max_latest_event_at = DateTime.ADAPTER.redact(builder.max_latest_event_at);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<Filters, Builder> {
      public List<UnifiedActivity.ActivityType> include_activity_types;

      public DateTime min_latest_event_at;

      public DateTime max_latest_event_at;

      public Builder() {
        // Starting with an empty mutable list lets decode add elements directly without calling
        // the setter first.
        include_activity_types = Internal.newMutableList();
      }

      public Builder include_activity_types(
          List<UnifiedActivity.ActivityType> include_activity_types) {
        // Throws if any element is null. The caller's list is then stored as given, and build()
        // makes the immutable copy.
        Internal.checkElementsNotNull(include_activity_types);
        this.include_activity_types = include_activity_types;
        return this;
      }

      public Builder min_latest_event_at(DateTime min_latest_event_at) {
        this.min_latest_event_at = min_latest_event_at;
        return this;
      }

      public Builder max_latest_event_at(DateTime max_latest_event_at) {
        this.max_latest_event_at = max_latest_event_at;
        return this;
      }

      @Override
      public Filters build() {
        return new Filters(include_activity_types, min_latest_event_at, max_latest_event_at, super.buildUnknownFields());
      }
    }
  }

  private static final class ProtoAdapter_GetUnifiedActivitiesRequest extends ProtoAdapter<GetUnifiedActivitiesRequest> {
    public ProtoAdapter_GetUnifiedActivitiesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUnifiedActivitiesRequest.class);
    }

    @Override
    public int encodedSize(GetUnifiedActivitiesRequest value) {
      // Null fields add nothing, so this total matches what encode writes. Wire needs it for the
      // length prefix whenever the request is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
          + ActivityStateCategory.ADAPTER.encodedSizeWithTag(2, value.activity_state_category)
          + Filters.ADAPTER.encodedSizeWithTag(3, value.filters)
          + BatchRequest.ADAPTER.encodedSizeWithTag(4, value.batch_request)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUnifiedActivitiesRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      ActivityStateCategory.ADAPTER.encodeWithTag(writer, 2, value.activity_state_category);
      Filters.ADAPTER.encodeWithTag(writer, 3, value.filters);
      BatchRequest.ADAPTER.encodeWithTag(writer, 4, value.batch_request);
      // Preserved unknown bytes are written after all known fields, unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUnifiedActivitiesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Within the loop, any tag may
      // appear any number of times and in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.activity_state_category(ActivityStateCategory.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // A category number outside 1 and 2, for example 0, is kept as an unknown varint
              // under tag 2, and activity_state_category keeps whatever it held before.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // The nested Filters is decoded by its own adapter, which applies the same unknown-value
          // handling to its list and ends at the field's length boundary.
          case 3: builder.filters(Filters.ADAPTER.decode(reader)); break;
          case 4: builder.batch_request(BatchRequest.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUnifiedActivitiesRequest redact(GetUnifiedActivitiesRequest value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the nested Filters and BatchRequest. unit_token and
      // activity_state_category are kept unchanged, and all unknown fields are cleared.
      if (builder.filters != null) builder.filters = Filters.ADAPTER.redact(builder.filters);
      if (builder.batch_request != null) builder.batch_request = BatchRequest.ADAPTER.redact(builder.batch_request);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
