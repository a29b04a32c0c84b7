/*
 * Holds the details of one MCA plan as an immutable protobuf message: financing terms, repayment
 * terms, money paid, money remaining and a percent-complete string. Each field is optional and is
 * null when absent. Instances come from the constructors, from Builder.build, or from the nested
 * adapter's decode, which reads tags 1 to 5 into a Builder and keeps any other tag as
 * unknown-field bytes. The adapter writes the same five tags in order and then the kept unknown
 * bytes, so an unrecognised field survives a decode and re-encode. newBuilder copies every field
 * back into a Builder, and redact uses it to derive a changed copy.
 */
package com.squareup.protos.capital.servicing.plan.models;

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
 * MCA specific details.
 */
public final class McaDetail extends Message<McaDetail, McaDetail.Builder> {
  /**
   * One shared adapter for the type; the constructor hands it to the superclass, so every instance
   * encodes, sizes and redacts through it.
   */
  public static final ProtoAdapter<McaDetail> ADAPTER = new ProtoAdapter_McaDetail();

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor substitutes this default, so an absent percentage_complete stays null
   * rather than becoming this empty string.
   */
  public static final String DEFAULT_PERCENTAGE_COMPLETE = "";

  /**
   * MCA financing terms.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.capital.servicing.plan.models.FinancingTerms$Mca#ADAPTER"
  )
  public final FinancingTerms.Mca financing_terms;

  /**
   * Repayment terms specific to a Portion of Sales plan
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.capital.servicing.plan.models.RepaymentTerms$PortionOfSales#ADAPTER"
  )
  public final RepaymentTerms.PortionOfSales repayment_terms;

  /**
   * The amount of money already paid back.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money paid_money;

  /**
   * The amount of money still remaining.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_money;

  /**
   * Percent that has been paid back so far.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String percentage_complete;

  public McaDetail(FinancingTerms.Mca financing_terms, RepaymentTerms.PortionOfSales repayment_terms, Money paid_money, Money remaining_money, String percentage_complete) {
    // Starts with no unknown fields, so equals treats it as different from an otherwise identical
    // decoded message that carried extra tags.
    this(financing_terms, repayment_terms, paid_money, remaining_money, percentage_complete, ByteString.EMPTY);
  }

  public McaDetail(FinancingTerms.Mca financing_terms, RepaymentTerms.PortionOfSales repayment_terms, Money paid_money, Money remaining_money, String percentage_complete, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.financing_terms = financing_terms;
    this.repayment_terms = repayment_terms;
    this.paid_money = paid_money;
    this.remaining_money = remaining_money;
    this.percentage_complete = percentage_complete;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.financing_terms = financing_terms;
    builder.repayment_terms = repayment_terms;
    builder.paid_money = paid_money;
    builder.remaining_money = remaining_money;
    builder.percentage_complete = percentage_complete;
    // Carrying the unknown fields over lets a builder round trip keep bytes this class does not
    // interpret; redact clears them afterwards.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof McaDetail)) return false;
    McaDetail o = (McaDetail) other;
    // Unknown fields take part in equality, and Internal.equals is used on the nullable fields so
    // that two nulls match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(financing_terms, o.financing_terms)
        && Internal.equals(repayment_terms, o.repayment_terms)
        && Internal.equals(paid_money, o.paid_money)
        && Internal.equals(remaining_money, o.remaining_money)
        && Internal.equals(percentage_complete, o.percentage_complete);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A computed hash of zero looks the same as a hash not yet computed, so such a message
    // recomputes on every call; otherwise the result depends only on final fields, so caching it
    // stays correct.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with a factor of 37 and a null adds 0; with an unknown-fields hash
      // of 1 and all five fields null, the result is 37^5 = 69343957.
      result = result * 37 + (financing_terms != null ? financing_terms.hashCode() : 0);
      result = result * 37 + (repayment_terms != null ? repayment_terms.hashCode() : 0);
      result = result * 37 + (paid_money != null ? paid_money.hashCode() : 0);
      result = result * 37 + (remaining_money != null ? remaining_money.hashCode() : 0);
      result = result * 37 + (percentage_complete != null ? percentage_complete.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (financing_terms != null) builder.append(", financing_terms=").append(financing_terms);
    if (repayment_terms != null) builder.append(", repayment_terms=").append(repayment_terms);
    if (paid_money != null) builder.append(", paid_money=").append(paid_money);
    if (remaining_money != null) builder.append(", remaining_money=").append(remaining_money);
    if (percentage_complete != null) builder.append(", percentage_complete=").append(percentage_complete);
    // Every appended part starts with ", ", and replacing the first two characters swaps that
    // leading separator for the class prefix; with every field null the buffer is empty, replace
    // still succeeds, and the output is McaDetail{}.
    return builder.replace(0, 2, "McaDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<McaDetail, Builder> {
    public FinancingTerms.Mca financing_terms;

    public RepaymentTerms.PortionOfSales repayment_terms;

    public Money paid_money;

    public Money remaining_money;

    public String percentage_complete;

    public Builder() {
    }

    public Builder financing_terms(FinancingTerms.Mca financing_terms) {
      this.financing_terms = financing_terms;
      return this;
    }

    public Builder repayment_terms(RepaymentTerms.PortionOfSales repayment_terms) {
      this.repayment_terms = repayment_terms;
      return this;
    }

    public Builder paid_money(Money paid_money) {
      this.paid_money = paid_money;
      return this;
    }

    public Builder remaining_money(Money remaining_money) {
      this.remaining_money = remaining_money;
      return this;
    }

    public Builder percentage_complete(String percentage_complete) {
      this.percentage_complete = percentage_complete;
      return this;
    }

    @Override
    public McaDetail build() {
      // Includes any unknown fields added to the builder, such as those gathered by decode.
      return new McaDetail(financing_terms, repayment_terms, paid_money, remaining_money, percentage_complete, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_McaDetail extends ProtoAdapter<McaDetail> {
    public ProtoAdapter_McaDetail() {
      // The message is written as length-delimited bytes when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, McaDetail.class);
    }

    @Override
    public int encodedSize(McaDetail value) {
      // Must match exactly what encode writes: a null field adds 0, so only present fields count,
      // plus the raw length of the kept unknown fields.
      return FinancingTerms.Mca.ADAPTER.encodedSizeWithTag(1, value.financing_terms)
          + RepaymentTerms.PortionOfSales.ADAPTER.encodedSizeWithTag(2, value.repayment_terms)
          + Money.ADAPTER.encodedSizeWithTag(3, value.paid_money)
          + Money.ADAPTER.encodedSizeWithTag(4, value.remaining_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.percentage_complete)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, McaDetail value) throws IOException {
      // Fields go out in ascending tag order and null fields write nothing; the unknown-field
      // bytes read earlier are appended last.
      FinancingTerms.Mca.ADAPTER.encodeWithTag(writer, 1, value.financing_terms);
      RepaymentTerms.PortionOfSales.ADAPTER.encodeWithTag(writer, 2, value.repayment_terms);
      Money.ADAPTER.encodeWithTag(writer, 3, value.paid_money);
      Money.ADAPTER.encodeWithTag(writer, 4, value.remaining_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.percentage_complete);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public McaDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed back to endMessageAndGetUnknownFields once nextTag
      // reports -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter runs again, so the last occurrence
          // replaces the earlier ones.
          case 1: builder.financing_terms(FinancingTerms.Mca.ADAPTER.decode(reader)); break;
          case 2: builder.repayment_terms(RepaymentTerms.PortionOfSales.ADAPTER.decode(reader)); break;
          case 3: builder.paid_money(Money.ADAPTER.decode(reader)); break;
          case 4: builder.remaining_money(Money.ADAPTER.decode(reader)); break;
          case 5: builder.percentage_complete(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // A tag not listed above is read past, and its bytes are recorded so that they come
            // back as unknown fields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public McaDetail redact(McaDetail value) {
      // Redaction works on a builder copy, which leaves the original message unchanged.
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters; percentage_complete carries no
      // redaction mark and is kept as is.
      if (builder.financing_terms != null) builder.financing_terms = FinancingTerms.Mca.ADAPTER.redact(builder.financing_terms);
      if (builder.repayment_terms != null) builder.repayment_terms = RepaymentTerms.PortionOfSales.ADAPTER.redact(builder.repayment_terms);
      if (builder.paid_money != null) builder.paid_money = Money.ADAPTER.redact(builder.paid_money);
      if (builder.remaining_money != null) builder.remaining_money = Money.ADAPTER.redact(builder.remaining_money);
      // Unknown fields are dropped because nothing here can tell whether their bytes hold redacted
      // data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
