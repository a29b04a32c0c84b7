package com.squareup.protos.client.bills;

import com.squareup.api.items.ItemVariation;
import com.squareup.orders.model.Order.QuantityUnit;
import java.io.IOException;
import java.util.List;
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
 * One line of a bill's cart. It holds the members that the code in the build uses (the variation
 * it was rung up from with its unit, its quantity, and its appointment service details); the other fields that the server sends
 * are kept as unknown fields and written back unchanged. No schema gives the tags: they are numbered
 * in order.
 */
public final class Itemization extends Message<Itemization, Itemization.Builder> {
  public static final ProtoAdapter<Itemization> ADAPTER = new ProtoAdapter_Itemization();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.Itemization$Configuration#ADAPTER"
  )
  public final Configuration configuration;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.Itemization$FeatureDetails#ADAPTER"
  )
  public final FeatureDetails feature_details;

  /**
   * The quantity as a decimal string, such as "1" or "2.5" (a unit-priced item).
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String quantity;

  /**
   * The unit this line is sold in when it overrides the one of its variation's backing details.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.orders.model.Order$QuantityUnit#ADAPTER"
  )
  public final QuantityUnit measurement_unit;

  public Itemization(Configuration configuration, FeatureDetails feature_details, String quantity,
      QuantityUnit measurement_unit) {
    this(configuration, feature_details, quantity, measurement_unit, ByteString.EMPTY);
  }

  public Itemization(Configuration configuration, FeatureDetails feature_details, String quantity,
      QuantityUnit measurement_unit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.configuration = configuration;
    this.feature_details = feature_details;
    this.quantity = quantity;
    this.measurement_unit = measurement_unit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.configuration = configuration;
    builder.feature_details = feature_details;
    builder.quantity = quantity;
    builder.measurement_unit = measurement_unit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Itemization)) return false;
    Itemization o = (Itemization) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(configuration, o.configuration)
        && Internal.equals(feature_details, o.feature_details)
        && Internal.equals(quantity, o.quantity)
        && Internal.equals(measurement_unit, o.measurement_unit);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (configuration != null ? configuration.hashCode() : 0);
      result = result * 37 + (feature_details != null ? feature_details.hashCode() : 0);
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      result = result * 37 + (measurement_unit != null ? measurement_unit.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (configuration != null) builder.append(", configuration=").append(configuration);
    if (feature_details != null) builder.append(", feature_details=").append(feature_details);
    if (quantity != null) builder.append(", quantity=").append(quantity);
    if (measurement_unit != null) builder.append(", measurement_unit=").append(measurement_unit);
    return builder.replace(0, 2, "Itemization{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Itemization, Builder> {
    public Configuration configuration;

    public FeatureDetails feature_details;

    public String quantity;

    public QuantityUnit measurement_unit;

    public Builder() {
    }

    public Builder configuration(Configuration configuration) {
      this.configuration = configuration;
      return this;
    }

    public Builder feature_details(FeatureDetails feature_details) {
      this.feature_details = feature_details;
      return this;
    }

    public Builder quantity(String quantity) {
      this.quantity = quantity;
      return this;
    }

    public Builder measurement_unit(QuantityUnit measurement_unit) {
      this.measurement_unit = measurement_unit;
      return this;
    }

    @Override
    public Itemization build() {
      return new Itemization(configuration, feature_details, quantity, measurement_unit,
          super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Itemization extends ProtoAdapter<Itemization> {
    public ProtoAdapter_Itemization() {
      super(FieldEncoding.LENGTH_DELIMITED, Itemization.class);
    }

    @Override
    public int encodedSize(Itemization value) {
      return Configuration.ADAPTER.encodedSizeWithTag(1, value.configuration)
          + FeatureDetails.ADAPTER.encodedSizeWithTag(2, value.feature_details)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.quantity)
          + QuantityUnit.ADAPTER.encodedSizeWithTag(4, value.measurement_unit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Itemization value) throws IOException {
      Configuration.ADAPTER.encodeWithTag(writer, 1, value.configuration);
      FeatureDetails.ADAPTER.encodeWithTag(writer, 2, value.feature_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.quantity);
      QuantityUnit.ADAPTER.encodeWithTag(writer, 4, value.measurement_unit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Itemization decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.configuration(Configuration.ADAPTER.decode(reader)); break;
          case 2: builder.feature_details(FeatureDetails.ADAPTER.decode(reader)); break;
          case 3: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.measurement_unit(QuantityUnit.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Itemization redact(Itemization value) {
      Builder builder = value.newBuilder();
      if (builder.configuration != null) builder.configuration = Configuration.ADAPTER.redact(builder.configuration);
      if (builder.feature_details != null) builder.feature_details = FeatureDetails.ADAPTER.redact(builder.feature_details);
      if (builder.measurement_unit != null) builder.measurement_unit = QuantityUnit.ADAPTER.redact(builder.measurement_unit);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * How the quantity of an itemization was entered: typed in, read from a connected scale, or typed
   * in while a scale was connected.
   */
  public enum QuantityEntryType implements WireEnum {
    MANUALLY_ENTERED(1),

    READ_FROM_SCALE(2),

    MANUAL_WITH_CONNECTED_SCALE(3);

    public static final ProtoAdapter<QuantityEntryType> ADAPTER = new ProtoAdapter_QuantityEntryType();

    private final int value;

    QuantityEntryType(int value) {
      this.value = value;
    }

    public static QuantityEntryType fromValue(int value) {
      switch (value) {
        case 1: return MANUALLY_ENTERED;
        case 2: return READ_FROM_SCALE;
        case 3: return MANUAL_WITH_CONNECTED_SCALE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_QuantityEntryType extends EnumAdapter<QuantityEntryType> {
      ProtoAdapter_QuantityEntryType() {
        super(QuantityEntryType.class);
      }

      @Override
      protected QuantityEntryType fromValue(int value) {
        return QuantityEntryType.fromValue(value);
      }
    }
  }

  /**
   * How an itemization is configured.
   */
  public static final class Configuration extends Message<Configuration, Configuration.Builder> {
    public static final ProtoAdapter<Configuration> ADAPTER = new ProtoAdapter_Configuration();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Itemization$Configuration$SelectedOptions#ADAPTER"
    )
    public final SelectedOptions selected_options;

    public Configuration(SelectedOptions selected_options) {
      this(selected_options, ByteString.EMPTY);
    }

    public Configuration(SelectedOptions selected_options, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.selected_options = selected_options;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.selected_options = selected_options;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Configuration)) return false;
      Configuration o = (Configuration) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(selected_options, o.selected_options);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (selected_options != null ? selected_options.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (selected_options != null) builder.append(", selected_options=").append(selected_options);
      return builder.replace(0, 2, "Configuration{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Configuration, Builder> {
      public SelectedOptions selected_options;

      public Builder() {
      }

      public Builder selected_options(SelectedOptions selected_options) {
        this.selected_options = selected_options;
        return this;
      }

      @Override
      public Configuration build() {
        return new Configuration(selected_options, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Configuration extends ProtoAdapter<Configuration> {
      public ProtoAdapter_Configuration() {
        super(FieldEncoding.LENGTH_DELIMITED, Itemization.Configuration.class);
      }

      @Override
      public int encodedSize(Configuration value) {
        return SelectedOptions.ADAPTER.encodedSizeWithTag(1, value.selected_options)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Configuration value) throws IOException {
        SelectedOptions.ADAPTER.encodeWithTag(writer, 1, value.selected_options);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Configuration decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.selected_options(SelectedOptions.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Configuration redact(Configuration value) {
        Builder builder = value.newBuilder();
        if (builder.selected_options != null) builder.selected_options = SelectedOptions.ADAPTER.redact(builder.selected_options);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The options chosen for an itemization.
     */
    public static final class SelectedOptions extends Message<SelectedOptions, SelectedOptions.Builder> {
      public static final ProtoAdapter<SelectedOptions> ADAPTER = new ProtoAdapter_SelectedOptions();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.bills.Itemization$Configuration$SelectedOptions$ItemVariationDetails#ADAPTER"
      )
      public final ItemVariationDetails item_variation_details;

      public SelectedOptions(ItemVariationDetails item_variation_details) {
        this(item_variation_details, ByteString.EMPTY);
      }

      public SelectedOptions(ItemVariationDetails item_variation_details, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.item_variation_details = item_variation_details;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.item_variation_details = item_variation_details;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SelectedOptions)) return false;
        SelectedOptions o = (SelectedOptions) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(item_variation_details, o.item_variation_details);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (item_variation_details != null ? item_variation_details.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (item_variation_details != null) builder.append(", item_variation_details=").append(item_variation_details);
        return builder.replace(0, 2, "SelectedOptions{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<SelectedOptions, Builder> {
        public ItemVariationDetails item_variation_details;

        public Builder() {
        }

        public Builder item_variation_details(ItemVariationDetails item_variation_details) {
          this.item_variation_details = item_variation_details;
          return this;
        }

        @Override
        public SelectedOptions build() {
          return new SelectedOptions(item_variation_details, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_SelectedOptions extends ProtoAdapter<SelectedOptions> {
        public ProtoAdapter_SelectedOptions() {
          super(FieldEncoding.LENGTH_DELIMITED, Itemization.Configuration.SelectedOptions.class);
        }

        @Override
        public int encodedSize(SelectedOptions value) {
          return ItemVariationDetails.ADAPTER.encodedSizeWithTag(1, value.item_variation_details)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SelectedOptions value) throws IOException {
          ItemVariationDetails.ADAPTER.encodeWithTag(writer, 1, value.item_variation_details);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public SelectedOptions decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.item_variation_details(ItemVariationDetails.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public SelectedOptions redact(SelectedOptions value) {
          Builder builder = value.newBuilder();
          if (builder.item_variation_details != null) builder.item_variation_details = ItemVariationDetails.ADAPTER.redact(builder.item_variation_details);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * The variation chosen for an itemization.
       */
      public static final class ItemVariationDetails extends Message<ItemVariationDetails, ItemVariationDetails.Builder> {
        public static final ProtoAdapter<ItemVariationDetails> ADAPTER = new ProtoAdapter_ItemVariationDetails();

        private static final long serialVersionUID = 0L;

        @WireField(
            tag = 1,
            adapter = "com.squareup.protos.client.bills.Itemization$Configuration$SelectedOptions$ItemVariationDetails$BackingDetails#ADAPTER"
        )
        public final BackingDetails write_only_backing_details;

        public ItemVariationDetails(BackingDetails write_only_backing_details) {
          this(write_only_backing_details, ByteString.EMPTY);
        }

        public ItemVariationDetails(BackingDetails write_only_backing_details, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.write_only_backing_details = write_only_backing_details;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.write_only_backing_details = write_only_backing_details;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof ItemVariationDetails)) return false;
          ItemVariationDetails o = (ItemVariationDetails) other;
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(write_only_backing_details, o.write_only_backing_details);
        }

        @Override
        public int hashCode() {
          int result = super.hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (write_only_backing_details != null ? write_only_backing_details.hashCode() : 0);
            super.hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (write_only_backing_details != null) builder.append(", write_only_backing_details=").append(write_only_backing_details);
          return builder.replace(0, 2, "ItemVariationDetails{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<ItemVariationDetails, Builder> {
          public BackingDetails write_only_backing_details;

          public Builder() {
          }

          public Builder write_only_backing_details(BackingDetails write_only_backing_details) {
            this.write_only_backing_details = write_only_backing_details;
            return this;
          }

          @Override
          public ItemVariationDetails build() {
            return new ItemVariationDetails(write_only_backing_details, super.buildUnknownFields());
          }
        }

        private static final class ProtoAdapter_ItemVariationDetails extends ProtoAdapter<ItemVariationDetails> {
          public ProtoAdapter_ItemVariationDetails() {
            super(FieldEncoding.LENGTH_DELIMITED, Itemization.Configuration.SelectedOptions.ItemVariationDetails.class);
          }

          @Override
          public int encodedSize(ItemVariationDetails value) {
            return BackingDetails.ADAPTER.encodedSizeWithTag(1, value.write_only_backing_details)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, ItemVariationDetails value) throws IOException {
            BackingDetails.ADAPTER.encodeWithTag(writer, 1, value.write_only_backing_details);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public ItemVariationDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.write_only_backing_details(BackingDetails.ADAPTER.decode(reader)); break;
                default: reader.readUnknownField(tag); break;
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public ItemVariationDetails redact(ItemVariationDetails value) {
            Builder builder = value.newBuilder();
            if (builder.write_only_backing_details != null) builder.write_only_backing_details = BackingDetails.ADAPTER.redact(builder.write_only_backing_details);
            builder.clearUnknownFields();
            return builder.build();
          }
        }

        /**
         * The catalog variation an itemization was rung up from.
         */
        public static final class BackingDetails extends Message<BackingDetails, BackingDetails.Builder> {
          public static final ProtoAdapter<BackingDetails> ADAPTER = new ProtoAdapter_BackingDetails();

          private static final long serialVersionUID = 0L;

          @WireField(
              tag = 1,
              adapter = "com.squareup.api.items.ItemVariation#ADAPTER"
          )
          public final ItemVariation item_variation;

          /**
           * The unit the variation is sold in, when it is priced per unit (such as per pound).
           */
          @WireField(
              tag = 2,
              adapter = "com.squareup.orders.model.Order$QuantityUnit#ADAPTER"
          )
          public final QuantityUnit measurement_unit;

          public BackingDetails(ItemVariation item_variation, QuantityUnit measurement_unit) {
            this(item_variation, measurement_unit, ByteString.EMPTY);
          }

          public BackingDetails(ItemVariation item_variation, QuantityUnit measurement_unit,
              ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.item_variation = item_variation;
            this.measurement_unit = measurement_unit;
          }

          @Override
          public Builder newBuilder() {
            Builder builder = new Builder();
            builder.item_variation = item_variation;
            builder.measurement_unit = measurement_unit;
            builder.addUnknownFields(unknownFields());
            return builder;
          }

          @Override
          public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof BackingDetails)) return false;
            BackingDetails o = (BackingDetails) other;
            return unknownFields().equals(o.unknownFields())
                && Internal.equals(item_variation, o.item_variation)
                && Internal.equals(measurement_unit, o.measurement_unit);
          }

          @Override
          public int hashCode() {
            int result = super.hashCode;
            if (result == 0) {
              result = unknownFields().hashCode();
              result = result * 37 + (item_variation != null ? item_variation.hashCode() : 0);
              result = result * 37 + (measurement_unit != null ? measurement_unit.hashCode() : 0);
              super.hashCode = result;
            }
            return result;
          }

          @Override
          public String toString() {
            StringBuilder builder = new StringBuilder();
            if (item_variation != null) builder.append(", item_variation=").append(item_variation);
            if (measurement_unit != null) builder.append(", measurement_unit=").append(measurement_unit);
            return builder.replace(0, 2, "BackingDetails{").append('}').toString();
          }

          public static final class Builder extends Message.Builder<BackingDetails, Builder> {
            public ItemVariation item_variation;

            public QuantityUnit measurement_unit;

            public Builder() {
            }

            public Builder item_variation(ItemVariation item_variation) {
              this.item_variation = item_variation;
              return this;
            }

            public Builder measurement_unit(QuantityUnit measurement_unit) {
              this.measurement_unit = measurement_unit;
              return this;
            }

            @Override
            public BackingDetails build() {
              return new BackingDetails(item_variation, measurement_unit, super.buildUnknownFields());
            }
          }

          private static final class ProtoAdapter_BackingDetails extends ProtoAdapter<BackingDetails> {
            public ProtoAdapter_BackingDetails() {
              super(FieldEncoding.LENGTH_DELIMITED, Itemization.Configuration.SelectedOptions.ItemVariationDetails.BackingDetails.class);
            }

            @Override
            public int encodedSize(BackingDetails value) {
              return ItemVariation.ADAPTER.encodedSizeWithTag(1, value.item_variation)
                  + QuantityUnit.ADAPTER.encodedSizeWithTag(2, value.measurement_unit)
                  + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, BackingDetails value) throws IOException {
              ItemVariation.ADAPTER.encodeWithTag(writer, 1, value.item_variation);
              QuantityUnit.ADAPTER.encodeWithTag(writer, 2, value.measurement_unit);
              writer.writeBytes(value.unknownFields());
            }

            @Override
            public BackingDetails decode(ProtoReader reader) throws IOException {
              Builder builder = new Builder();
              long token = reader.beginMessage();
              for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                  case 1: builder.item_variation(ItemVariation.ADAPTER.decode(reader)); break;
                  case 2: builder.measurement_unit(QuantityUnit.ADAPTER.decode(reader)); break;
                  default: reader.readUnknownField(tag); break;
                }
              }
              builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
              return builder.build();
            }

            @Override
            public BackingDetails redact(BackingDetails value) {
              Builder builder = value.newBuilder();
              if (builder.item_variation != null) builder.item_variation = ItemVariation.ADAPTER.redact(builder.item_variation);
              if (builder.measurement_unit != null) builder.measurement_unit = QuantityUnit.ADAPTER.redact(builder.measurement_unit);
              builder.clearUnknownFields();
              return builder.build();
            }
          }
        }
      }
    }
  }

  /**
   * The feature details of an itemization.
   */
  public static final class FeatureDetails extends Message<FeatureDetails, FeatureDetails.Builder> {
    public static final ProtoAdapter<FeatureDetails> ADAPTER = new ProtoAdapter_FeatureDetails();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Itemization$FeatureDetails$AppointmentsServiceDetails#ADAPTER"
    )
    public final AppointmentsServiceDetails appointments_service_details;

    public FeatureDetails(AppointmentsServiceDetails appointments_service_details) {
      this(appointments_service_details, ByteString.EMPTY);
    }

    public FeatureDetails(AppointmentsServiceDetails appointments_service_details, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.appointments_service_details = appointments_service_details;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.appointments_service_details = appointments_service_details;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FeatureDetails)) return false;
      FeatureDetails o = (FeatureDetails) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(appointments_service_details, o.appointments_service_details);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (appointments_service_details != null ? appointments_service_details.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (appointments_service_details != null) builder.append(", appointments_service_details=").append(appointments_service_details);
      return builder.replace(0, 2, "FeatureDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FeatureDetails, Builder> {
      public AppointmentsServiceDetails appointments_service_details;

      public Builder() {
      }

      public Builder appointments_service_details(AppointmentsServiceDetails appointments_service_details) {
        this.appointments_service_details = appointments_service_details;
        return this;
      }

      @Override
      public FeatureDetails build() {
        return new FeatureDetails(appointments_service_details, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_FeatureDetails extends ProtoAdapter<FeatureDetails> {
      public ProtoAdapter_FeatureDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, Itemization.FeatureDetails.class);
      }

      @Override
      public int encodedSize(FeatureDetails value) {
        return AppointmentsServiceDetails.ADAPTER.encodedSizeWithTag(1, value.appointments_service_details)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FeatureDetails value) throws IOException {
        AppointmentsServiceDetails.ADAPTER.encodeWithTag(writer, 1, value.appointments_service_details);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FeatureDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.appointments_service_details(AppointmentsServiceDetails.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public FeatureDetails redact(FeatureDetails value) {
        Builder builder = value.newBuilder();
        if (builder.appointments_service_details != null) builder.appointments_service_details = AppointmentsServiceDetails.ADAPTER.redact(builder.appointments_service_details);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The appointment service of an itemization: its assigned resources, and its service and
     * transition times in milliseconds.
     */
    public static final class AppointmentsServiceDetails extends Message<AppointmentsServiceDetails, AppointmentsServiceDetails.Builder> {
      public static final ProtoAdapter<AppointmentsServiceDetails> ADAPTER = new ProtoAdapter_AppointmentsServiceDetails();

      private static final long serialVersionUID = 0L;

      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.client.bills.Itemization$FeatureDetails$AppointmentsServiceDetails$ResourceDetails#ADAPTER"
      )
      public final List<ResourceDetails> resources;

      @WireField(
          tag = 2,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long service_duration;

      @WireField(
          tag = 3,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long transition_time_duration;

      public AppointmentsServiceDetails(List<ResourceDetails> resources, Long service_duration, Long transition_time_duration) {
        this(resources, service_duration, transition_time_duration, ByteString.EMPTY);
      }

      public AppointmentsServiceDetails(List<ResourceDetails> resources, Long service_duration, Long transition_time_duration, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.resources = Internal.immutableCopyOf("resources", resources);
        this.service_duration = service_duration;
        this.transition_time_duration = transition_time_duration;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.resources = Internal.copyOf(resources);
        builder.service_duration = service_duration;
        builder.transition_time_duration = transition_time_duration;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppointmentsServiceDetails)) return false;
        AppointmentsServiceDetails o = (AppointmentsServiceDetails) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(resources, o.resources)
            && Internal.equals(service_duration, o.service_duration)
            && Internal.equals(transition_time_duration, o.transition_time_duration);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (resources != null ? resources.hashCode() : 0);
          result = result * 37 + (service_duration != null ? service_duration.hashCode() : 0);
          result = result * 37 + (transition_time_duration != null ? transition_time_duration.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!resources.isEmpty()) builder.append(", resources=").append(resources);
        if (service_duration != null) builder.append(", service_duration=").append(service_duration);
        if (transition_time_duration != null) builder.append(", transition_time_duration=").append(transition_time_duration);
        return builder.replace(0, 2, "AppointmentsServiceDetails{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<AppointmentsServiceDetails, Builder> {
        public List<ResourceDetails> resources;

        public Long service_duration;

        public Long transition_time_duration;

        public Builder() {
          resources = Internal.newMutableList();
        }

        public Builder resources(List<ResourceDetails> resources) {
          Internal.checkElementsNotNull(resources);
          this.resources = resources;
          return this;
        }

        public Builder service_duration(Long service_duration) {
          this.service_duration = service_duration;
          return this;
        }

        public Builder transition_time_duration(Long transition_time_duration) {
          this.transition_time_duration = transition_time_duration;
          return this;
        }

        @Override
        public AppointmentsServiceDetails build() {
          return new AppointmentsServiceDetails(resources, service_duration, transition_time_duration, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_AppointmentsServiceDetails extends ProtoAdapter<AppointmentsServiceDetails> {
        public ProtoAdapter_AppointmentsServiceDetails() {
          super(FieldEncoding.LENGTH_DELIMITED, Itemization.FeatureDetails.AppointmentsServiceDetails.class);
        }

        @Override
        public int encodedSize(AppointmentsServiceDetails value) {
          return ResourceDetails.ADAPTER.asRepeated().encodedSizeWithTag(1, value.resources)
              + ProtoAdapter.INT64.encodedSizeWithTag(2, value.service_duration)
              + ProtoAdapter.INT64.encodedSizeWithTag(3, value.transition_time_duration)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppointmentsServiceDetails value) throws IOException {
          ResourceDetails.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.resources);
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.service_duration);
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.transition_time_duration);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppointmentsServiceDetails decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.resources.add(ResourceDetails.ADAPTER.decode(reader)); break;
              case 2: builder.service_duration(ProtoAdapter.INT64.decode(reader)); break;
              case 3: builder.transition_time_duration(ProtoAdapter.INT64.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public AppointmentsServiceDetails redact(AppointmentsServiceDetails value) {
          Builder builder = value.newBuilder();
          Internal.redactElements(builder.resources, ResourceDetails.ADAPTER);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * A resource (a staff member, a room) assigned to an appointment service.
       */
      public static final class ResourceDetails extends Message<ResourceDetails, ResourceDetails.Builder> {
        public static final ProtoAdapter<ResourceDetails> ADAPTER = new ProtoAdapter_ResourceDetails();

        private static final long serialVersionUID = 0L;

        @WireField(
            tag = 1,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String name;

        @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String resource_token;

        public ResourceDetails(String name, String resource_token) {
          this(name, resource_token, ByteString.EMPTY);
        }

        public ResourceDetails(String name, String resource_token, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.name = name;
          this.resource_token = resource_token;
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.name = name;
          builder.resource_token = resource_token;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof ResourceDetails)) return false;
          ResourceDetails o = (ResourceDetails) other;
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(name, o.name)
              && Internal.equals(resource_token, o.resource_token);
        }

        @Override
        public int hashCode() {
          int result = super.hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (resource_token != null ? resource_token.hashCode() : 0);
            super.hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          if (name != null) builder.append(", name=").append(name);
          if (resource_token != null) builder.append(", resource_token=").append(resource_token);
          return builder.replace(0, 2, "ResourceDetails{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<ResourceDetails, Builder> {
          public String name;

          public String resource_token;

          public Builder() {
          }

          public Builder name(String name) {
            this.name = name;
            return this;
          }

          public Builder resource_token(String resource_token) {
            this.resource_token = resource_token;
            return this;
          }

          @Override
          public ResourceDetails build() {
            return new ResourceDetails(name, resource_token, super.buildUnknownFields());
          }
        }

        private static final class ProtoAdapter_ResourceDetails extends ProtoAdapter<ResourceDetails> {
          public ProtoAdapter_ResourceDetails() {
            super(FieldEncoding.LENGTH_DELIMITED, Itemization.FeatureDetails.AppointmentsServiceDetails.ResourceDetails.class);
          }

          @Override
          public int encodedSize(ResourceDetails value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.resource_token)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, ResourceDetails value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource_token);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public ResourceDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                case 2: builder.resource_token(ProtoAdapter.STRING.decode(reader)); break;
                default: reader.readUnknownField(tag); break;
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public ResourceDetails redact(ResourceDetails value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }
    }
  }
}
