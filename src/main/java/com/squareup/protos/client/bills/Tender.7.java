package com.squareup.protos.client.bills;
import com.squareup.protos.common.Money;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The root message. Every nested type below follows the same pattern: immutable fields, a public
 * builder, and a private adapter that preserves unknown fields.
 */
public final class Tender extends Message<Tender, Tender.Builder> {
  public static final ProtoAdapter<Tender> ADAPTER = new ProtoAdapter_Tender();

  public static final class Amounts extends Message<Amounts, Amounts.Builder> {
    public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

    public static final class ReportingAmounts extends Message<ReportingAmounts, ReportingAmounts.Builder> {
      public static final ProtoAdapter<ReportingAmounts> ADAPTER = new ProtoAdapter_ReportingAmounts();

      /**
       * Builder for ReportingAmounts. Both fields may be left null, meaning absent.
       */
      public static final class Builder extends Message.Builder<ReportingAmounts, Builder> {
        public Money processing_fee_money;

        public ProcessingFeeAmounts processing_fee_amounts;

        public Builder processing_fee_money(Money processing_fee_money) {
          this.processing_fee_money = processing_fee_money;
          return this;
        }

        public Builder processing_fee_amounts(ProcessingFeeAmounts processing_fee_amounts) {
          this.processing_fee_amounts = processing_fee_amounts;
          return this;
        }

        @Override
        public ReportingAmounts build() {
          // The unknown fields collected on this builder are carried into the built message, so
          // re-encoding keeps them.
          return new ReportingAmounts(processing_fee_money, processing_fee_amounts, super.buildUnknownFields());
        }
      }

      public static final class ProcessingFeeAmounts extends Message<ProcessingFeeAmounts, ProcessingFeeAmounts.Builder> {
        public static final ProtoAdapter<ProcessingFeeAmounts> ADAPTER = new ProtoAdapter_ProcessingFeeAmounts();

        public static final class ThirdPartyFeeAmountDetail extends Message<ThirdPartyFeeAmountDetail, ThirdPartyFeeAmountDetail.Builder> {
          public static final ProtoAdapter<ThirdPartyFeeAmountDetail> ADAPTER = new ProtoAdapter_ThirdPartyFeeAmountDetail();

          public static final class ThirdPartyFeeEntity extends Message<ThirdPartyFeeEntity, ThirdPartyFeeEntity.Builder> {
            /**
             * Default constants are the proto3-style empty values. The fields themselves stay null
             * when absent, and equals, hashCode and toString treat null as "not set". Nothing in
             * this class substitutes these defaults.
             */
            public static final String DEFAULT_UNIT_TOKEN = "";

            public static final String DEFAULT_DISPLAY_NAME = "";

            public static final String DEFAULT_UNIT_NAME = "";

            private static final long serialVersionUID = 0L;

            public static final ProtoAdapter<ThirdPartyFeeEntity> ADAPTER = new ProtoAdapter_ThirdPartyFeeEntity();

            @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String unit_token;

            @WireField(
                tag = 2,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String display_name;

            @WireField(
                tag = 3,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String unit_name;

            /**
             * Convenience form with no unknown fields. Decoded instances instead pass through the
             * four-argument constructor, which carries any preserved unknown bytes.
             */
            public ThirdPartyFeeEntity(String unit_token, String display_name, String unit_name) {
              this(unit_token, display_name, unit_name, ByteString.EMPTY);
            }

            public ThirdPartyFeeEntity(String unit_token, String display_name, String unit_name, ByteString unknownFields) {
              super(ADAPTER, unknownFields);
              this.unit_token = unit_token;
              this.display_name = display_name;
              this.unit_name = unit_name;
            }

            @Override
            public Builder newBuilder() {
              // Copies every field plus the unknown fields into a fresh builder. A round trip
              // through newBuilder().build() therefore yields an equal value.
              Builder builder = new Builder();
              builder.unit_token = unit_token;
              builder.display_name = display_name;
              builder.unit_name = unit_name;
              builder.addUnknownFields(unknownFields());
              return builder;
            }

            @Override
            public boolean equals(Object other) {
              if (other == this) return true;
              if (!(other instanceof ThirdPartyFeeEntity)) return false;
              ThirdPartyFeeEntity o = (ThirdPartyFeeEntity) other;
              // Equality includes the unknown fields. Two entities with the same three strings but
              // different preserved unknown bytes are therefore not equal.
              return Internal.equals(unknownFields(), o.unknownFields())
                  && Internal.equals(unit_token, o.unit_token)
                  && Internal.equals(display_name, o.display_name)
                  && Internal.equals(unit_name, o.unit_name);
            }

            @Override
            public int hashCode() {
              // The hash is cached in the inherited hashCode field, and 0 means "not computed
              // yet". A value whose real hash comes out as 0 is recomputed on every call, which
              // costs time but still gives the right answer. Fields are final, so the cache never
              // goes stale.
              int result = hashCode;
              if (result == 0) {
                // The order matters: unknown fields first, then each field in tag order with
                // multiplier 37. A null field counts as 0. Two values that differ only in unknown
                // fields hash differently, which matches equals.
                result = unknownFields().hashCode();
                result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
                result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
                result = result * 37 + (unit_name != null ? unit_name.hashCode() : 0);
                hashCode = result;
              }
              return result;
            }

            @Override
            public String toString() {
              StringBuilder builder = new StringBuilder();
              if (unit_token != null) builder.append(", unit_token=").append(unit_token);
              if (display_name != null) builder.append(", display_name=").append(display_name);
              if (unit_name != null) builder.append(", unit_name=").append(unit_name);
              // Each present field adds a leading ", ", so replacing the first two characters
              // swaps that separator for the class prefix. With all three fields null the builder
              // is empty, and replace(0, 2, ...) on an empty buffer just inserts the prefix,
              // giving "ThirdPartyFeeEntity{}".
              return builder.replace(0, 2, "ThirdPartyFeeEntity{").append('}').toString();
            }

            /**
             * Mutable, public-field builder. Setters do not validate and accept null, which means
             * the field is absent and is left out of the encoding.
             */
            public static final class Builder extends Message.Builder<ThirdPartyFeeEntity, Builder> {
              public String unit_token;

              public String display_name;

              public String unit_name;

              public Builder unit_token(String unit_token) {
                this.unit_token = unit_token;
                return this;
              }

              public Builder display_name(String display_name) {
                this.display_name = display_name;
                return this;
              }

              public Builder unit_name(String unit_name) {
                this.unit_name = unit_name;
                return this;
              }

              @Override
              public ThirdPartyFeeEntity build() {
                return new ThirdPartyFeeEntity(unit_token, display_name, unit_name, super.buildUnknownFields());
              }
            }

            /**
             * LENGTH_DELIMITED because this message is embedded in a parent as a length-prefixed
             * nested message.
             */
            private static final class ProtoAdapter_ThirdPartyFeeEntity extends ProtoAdapter<ThirdPartyFeeEntity> {
              public ProtoAdapter_ThirdPartyFeeEntity() {
                super(FieldEncoding.LENGTH_DELIMITED, ThirdPartyFeeEntity.class);
              }

              @Override
              public int encodedSize(ThirdPartyFeeEntity value) {
                // The size must match exactly what encode writes, field for field.
                // encodedSizeWithTag counts nothing for a null field, which is why absent fields
                // add no bytes. Unknown fields add their raw byte length.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.unit_name)
                    + value.unknownFields().size();
              }

              @Override
              public void encode(ProtoWriter writer, ThirdPartyFeeEntity value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_name);
                // Unknown fields are appended after the known tags as raw bytes, already
                // tag-prefixed. If a field is added to encode, encodedSize above must change with
                // it.
                writer.writeBytes(value.unknownFields());
              }

              @Override
              public ThirdPartyFeeEntity decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Reads fields until nextTag returns -1 at the end of this message. A tag seen
                // twice keeps the last value, since each case simply calls the builder setter
                // again.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                  switch (tag) {
                    case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.unit_name(ProtoAdapter.STRING.decode(reader)); break;
                    // Unrecognized tags are kept, not dropped. readUnknownField buffers them so
                    // they come back through endMessageAndGetUnknownFields and are written out
                    // again on encode, so newer fields survive a round trip through this class.
                    default: {
                      reader.readUnknownField(tag);
                    }
                  }
                }
                // endMessageAndGetUnknownFields must run after the loop and with the token from
                // beginMessage, because the token marks where this nested message ends in the
                // stream. Calling it early or with another token would desync the reader from its
                // parent.
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
              }

              @Override
              public ThirdPartyFeeEntity redact(ThirdPartyFeeEntity value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
              }
            }
          }

          public static final class ThirdPartyFeeReversalDetail extends Message<ThirdPartyFeeReversalDetail, ThirdPartyFeeReversalDetail.Builder> {
            public static final String DEFAULT_LINKED_THIRD_PARTY_FEE_SERVER_TOKEN = "";

            private static final long serialVersionUID = 0L;

            public static final ProtoAdapter<ThirdPartyFeeReversalDetail> ADAPTER = new ProtoAdapter_ThirdPartyFeeReversalDetail();

            @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String linked_third_party_fee_server_token;

            public ThirdPartyFeeReversalDetail(String linked_third_party_fee_server_token) {
              this(linked_third_party_fee_server_token, ByteString.EMPTY);
            }

            public ThirdPartyFeeReversalDetail(String linked_third_party_fee_server_token, ByteString unknownFields) {
              super(ADAPTER, unknownFields);
              this.linked_third_party_fee_server_token = linked_third_party_fee_server_token;
            }

            @Override
            public Builder newBuilder() {
              Builder builder = new Builder();
              builder.linked_third_party_fee_server_token = linked_third_party_fee_server_token;
              builder.addUnknownFields(unknownFields());
              return builder;
            }

            @Override
            public boolean equals(Object other) {
              if (other == this) return true;
              if (!(other instanceof ThirdPartyFeeReversalDetail)) return false;
              ThirdPartyFeeReversalDetail o = (ThirdPartyFeeReversalDetail) other;
              return Internal.equals(unknownFields(), o.unknownFields())
                  && Internal.equals(linked_third_party_fee_server_token, o.linked_third_party_fee_server_token);
            }

            @Override
            public int hashCode() {
              int result = hashCode;
              if (result == 0) {
                result = unknownFields().hashCode();
                // Same caching scheme as the other messages here: unknown fields hash first, then
                // the single field, with a null field counting as 0.
                result = result * 37 + (linked_third_party_fee_server_token != null ? linked_third_party_fee_server_token.hashCode() : 0);
                hashCode = result;
              }
              return result;
            }

            @Override
            public String toString() {
              StringBuilder builder = new StringBuilder();
              // With the field null the output is "ThirdPartyFeeReversalDetail{}"; the replace on
              // an empty buffer only inserts the prefix.
              if (linked_third_party_fee_server_token != null) builder.append(", linked_third_party_fee_server_token=").append(linked_third_party_fee_server_token);
              return builder.replace(0, 2, "ThirdPartyFeeReversalDetail{").append('}').toString();
            }

            public static final class Builder extends Message.Builder<ThirdPartyFeeReversalDetail, Builder> {
              public String linked_third_party_fee_server_token;

              public Builder linked_third_party_fee_server_token(String linked_third_party_fee_server_token) {
                this.linked_third_party_fee_server_token = linked_third_party_fee_server_token;
                return this;
              }

              @Override
              public ThirdPartyFeeReversalDetail build() {
                return new ThirdPartyFeeReversalDetail(linked_third_party_fee_server_token, super.buildUnknownFields());
              }
            }

            private static final class ProtoAdapter_ThirdPartyFeeReversalDetail extends ProtoAdapter<ThirdPartyFeeReversalDetail> {
              public ProtoAdapter_ThirdPartyFeeReversalDetail() {
                super(FieldEncoding.LENGTH_DELIMITED, ThirdPartyFeeReversalDetail.class);
              }

              @Override
              public int encodedSize(ThirdPartyFeeReversalDetail value) {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.linked_third_party_fee_server_token)
                    + value.unknownFields().size();
              }

              @Override
              public void encode(ProtoWriter writer, ThirdPartyFeeReversalDetail value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.linked_third_party_fee_server_token);
                writer.writeBytes(value.unknownFields());
              }

              @Override
              public ThirdPartyFeeReversalDetail decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Tag 1 is the only known field. Everything else is preserved as unknown bytes.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                  switch (tag) {
                    case 1: builder.linked_third_party_fee_server_token(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                      reader.readUnknownField(tag);
                    }
                  }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
              }

              @Override
              public ThirdPartyFeeReversalDetail redact(ThirdPartyFeeReversalDetail value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
              }
            }
          }

          public static final class ThirdPartyAppDetail extends Message<ThirdPartyAppDetail, ThirdPartyAppDetail.Builder> {
            public static final String DEFAULT_CONNECT_APP_ID = "";

            public static final String DEFAULT_UNIT_TOKEN = "";

            private static final long serialVersionUID = 0L;

            public static final ProtoAdapter<ThirdPartyAppDetail> ADAPTER = new ProtoAdapter_ThirdPartyAppDetail();

            @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String connect_app_id;

            @WireField(
                tag = 2,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
            )
            public final String unit_token;

            public ThirdPartyAppDetail(String connect_app_id, String unit_token) {
              this(connect_app_id, unit_token, ByteString.EMPTY);
            }

            public ThirdPartyAppDetail(String connect_app_id, String unit_token, ByteString unknownFields) {
              super(ADAPTER, unknownFields);
              this.connect_app_id = connect_app_id;
              this.unit_token = unit_token;
            }

            @Override
            public Builder newBuilder() {
              Builder builder = new Builder();
              builder.connect_app_id = connect_app_id;
              builder.unit_token = unit_token;
              builder.addUnknownFields(unknownFields());
              return builder;
            }

            @Override
            public boolean equals(Object other) {
              if (other == this) return true;
              if (!(other instanceof ThirdPartyAppDetail)) return false;
              ThirdPartyAppDetail o = (ThirdPartyAppDetail) other;
              // Field-by-field comparison that also includes the preserved unknown fields.
              return Internal.equals(unknownFields(), o.unknownFields())
                  && Internal.equals(connect_app_id, o.connect_app_id)
                  && Internal.equals(unit_token, o.unit_token);
            }

            @Override
            public int hashCode() {
              int result = hashCode;
              if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (connect_app_id != null ? connect_app_id.hashCode() : 0);
                result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
                hashCode = result;
              }
              return result;
            }

            @Override
            public String toString() {
              StringBuilder builder = new StringBuilder();
              // Same ", " prefix trick as the other toString methods here. The first separator is
              // replaced by the class name.
              if (connect_app_id != null) builder.append(", connect_app_id=").append(connect_app_id);
              if (unit_token != null) builder.append(", unit_token=").append(unit_token);
              return builder.replace(0, 2, "ThirdPartyAppDetail{").append('}').toString();
            }

            public static final class Builder extends Message.Builder<ThirdPartyAppDetail, Builder> {
              public String connect_app_id;

              public String unit_token;

              public Builder connect_app_id(String connect_app_id) {
                this.connect_app_id = connect_app_id;
                return this;
              }

              public Builder unit_token(String unit_token) {
                this.unit_token = unit_token;
                return this;
              }

              @Override
              public ThirdPartyAppDetail build() {
                return new ThirdPartyAppDetail(connect_app_id, unit_token, super.buildUnknownFields());
              }
            }

            private static final class ProtoAdapter_ThirdPartyAppDetail extends ProtoAdapter<ThirdPartyAppDetail> {
              public ProtoAdapter_ThirdPartyAppDetail() {
                super(FieldEncoding.LENGTH_DELIMITED, ThirdPartyAppDetail.class);
              }

              @Override
              public int encodedSize(ThirdPartyAppDetail value) {
                // This must stay in step with encode below. Null fields contribute zero bytes.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.connect_app_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.unit_token)
                    + value.unknownFields().size();
              }

              @Override
              public void encode(ProtoWriter writer, ThirdPartyAppDetail value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connect_app_id);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_token);
                writer.writeBytes(value.unknownFields());
              }

              @Override
              public ThirdPartyAppDetail decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Repeated tags overwrite earlier values; unknown tags are buffered for
                // re-encoding.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                  switch (tag) {
                    case 1: builder.connect_app_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                      reader.readUnknownField(tag);
                    }
                  }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
              }

              @Override
              public ThirdPartyAppDetail redact(ThirdPartyAppDetail value) {
                // Redaction drops only the unknown fields and keeps both ids.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
              }
            }
          }

          /**
           * All five fields are optional nested values and may be null. Tags 2, 4 and 5 hold the
           * nested messages declared above, so their adapters are resolved by class path.
           */
          @WireField(
              tag = 1,
              adapter = "com.squareup.protos.common.Money#ADAPTER"
          )
          public final Money amount;

          @WireField(
              tag = 2,
              adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$ThirdPartyFeeAmountDetail$ThirdPartyFeeEntity#ADAPTER"
          )
          public final ThirdPartyFeeEntity third_party_fee_entity;

          @WireField(
              tag = 3,
              adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
          )
          public final String third_party_fee_server_token;

          @WireField(
              tag = 4,
              adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$ThirdPartyFeeAmountDetail$ThirdPartyFeeReversalDetail#ADAPTER"
          )
          public final ThirdPartyFeeReversalDetail reversal_detail;

          @WireField(
              tag = 5,
              adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$ThirdPartyFeeAmountDetail$ThirdPartyAppDetail#ADAPTER"
          )
          public final ThirdPartyAppDetail third_party_app_detail;

          /**
           * Builder with unchecked public fields. build() passes every field through as-is,
           * including nulls, along with the accumulated unknown fields.
           */
          public static final class Builder extends Message.Builder<ThirdPartyFeeAmountDetail, Builder> {
            public Money amount;

            public ThirdPartyFeeEntity third_party_fee_entity;

            public String third_party_fee_server_token;

            public ThirdPartyFeeReversalDetail reversal_detail;

            public ThirdPartyAppDetail third_party_app_detail;

            public Builder amount(Money amount) {
              this.amount = amount;
              return this;
            }

            public Builder third_party_fee_entity(ThirdPartyFeeEntity third_party_fee_entity) {
              this.third_party_fee_entity = third_party_fee_entity;
              return this;
            }

            public Builder third_party_fee_server_token(String third_party_fee_server_token) {
              this.third_party_fee_server_token = third_party_fee_server_token;
              return this;
            }

            public Builder reversal_detail(ThirdPartyFeeReversalDetail reversal_detail) {
              this.reversal_detail = reversal_detail;
              return this;
            }

            public Builder third_party_app_detail(ThirdPartyAppDetail third_party_app_detail) {
              this.third_party_app_detail = third_party_app_detail;
              return this;
            }

            @Override
            public ThirdPartyFeeAmountDetail build() {
              // Argument order follows tag order 1 to 5 and ends with the unknown fields. Keep it
              // aligned with the constructor parameter order, because several arguments share a
              // type.
              return new ThirdPartyFeeAmountDetail(amount, third_party_fee_entity, third_party_fee_server_token, reversal_detail, third_party_app_detail, super.buildUnknownFields());
            }
          }
        }
      }
    }
  }
}
