package com.squareup.protos.client.invoice;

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

/**
 * An invoice metrics query: the metric types asked for, optionally limited to one contact. Written
 * from its callers (the invoice service helper, the customer profile's invoice section); nothing
 * gives the tags, so they are numbered in order.
 */
public final class GetMetricsRequest extends Message<GetMetricsRequest, GetMetricsRequest.Builder> {
  public static final ProtoAdapter<GetMetricsRequest> ADAPTER = new ProtoAdapter_GetMetricsRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.invoice.GetMetricsRequest$MetricQuery#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MetricQuery> metric_query;

  public GetMetricsRequest(String contact_token, List<MetricQuery> metric_query) {
    this(contact_token, metric_query, ByteString.EMPTY);
  }

  public GetMetricsRequest(String contact_token, List<MetricQuery> metric_query,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contact_token = contact_token;
    this.metric_query = Internal.immutableCopyOf("metric_query", metric_query);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contact_token = contact_token;
    builder.metric_query = Internal.copyOf(metric_query);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMetricsRequest)) return false;
    GetMetricsRequest o = (GetMetricsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contact_token, o.contact_token)
        && metric_query.equals(o.metric_query);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
      result = result * 37 + metric_query.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contact_token != null) builder.append(", contact_token=").append(contact_token);
    if (!metric_query.isEmpty()) builder.append(", metric_query=").append(metric_query);
    return builder.replace(0, 2, "GetMetricsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMetricsRequest, Builder> {
    public String contact_token;

    public List<MetricQuery> metric_query;

    public Builder() {
      metric_query = Internal.newMutableList();
    }

    public Builder contact_token(String contact_token) {
      this.contact_token = contact_token;
      return this;
    }

    public Builder metric_query(List<MetricQuery> metric_query) {
      Internal.checkElementsNotNull(metric_query);
      this.metric_query = metric_query;
      return this;
    }

    @Override
    public GetMetricsRequest build() {
      return new GetMetricsRequest(contact_token, metric_query, super.buildUnknownFields());
    }
  }

  /**
   * One query: which metric to compute.
   */
  public static final class MetricQuery extends Message<MetricQuery, MetricQuery.Builder> {
    public static final ProtoAdapter<MetricQuery> ADAPTER = new ProtoAdapter_MetricQuery();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.invoice.MetricType#ADAPTER"
    )
    public final MetricType metric_type;

    public MetricQuery(MetricType metric_type) {
      this(metric_type, ByteString.EMPTY);
    }

    public MetricQuery(MetricType metric_type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.metric_type = metric_type;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.metric_type = metric_type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MetricQuery)) return false;
      MetricQuery o = (MetricQuery) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(metric_type, o.metric_type);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (metric_type != null ? metric_type.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (metric_type != null) builder.append(", metric_type=").append(metric_type);
      return builder.replace(0, 2, "MetricQuery{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MetricQuery, Builder> {
      public MetricType metric_type;

      public Builder() {
      }

      public Builder metric_type(MetricType metric_type) {
        this.metric_type = metric_type;
        return this;
      }

      @Override
      public MetricQuery build() {
        return new MetricQuery(metric_type, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_MetricQuery extends ProtoAdapter<MetricQuery> {
      public ProtoAdapter_MetricQuery() {
        super(FieldEncoding.LENGTH_DELIMITED, MetricQuery.class);
      }

      @Override
      public int encodedSize(MetricQuery value) {
        return MetricType.ADAPTER.encodedSizeWithTag(1, value.metric_type)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, MetricQuery value) throws IOException {
        MetricType.ADAPTER.encodeWithTag(writer, 1, value.metric_type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public MetricQuery decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.metric_type(MetricType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public MetricQuery redact(MetricQuery value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_GetMetricsRequest extends ProtoAdapter<GetMetricsRequest> {
    public ProtoAdapter_GetMetricsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMetricsRequest.class);
    }

    @Override
    public int encodedSize(GetMetricsRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contact_token)
          + MetricQuery.ADAPTER.asRepeated().encodedSizeWithTag(2, value.metric_query)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMetricsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token);
      MetricQuery.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.metric_query);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMetricsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.metric_query.add(MetricQuery.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetMetricsRequest redact(GetMetricsRequest value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.metric_query, MetricQuery.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
