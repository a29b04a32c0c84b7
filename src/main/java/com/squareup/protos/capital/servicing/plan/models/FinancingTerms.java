/*
 * Defines three fieldless protobuf message types, the outer FinancingTerms and the nested Loan and
 * Mca, which share no state and never reference one another in the code. Each has its own adapter,
 * Builder and equality, and each keeps its entire content as unknown-field bytes: decode gathers
 * them, encode writes them back unchanged, and redact empties them. Because none declares a field,
 * the bytes of a Loan and an Mca are handled identically, and only the Java type tells them apart.
 */
package com.squareup.protos.capital.servicing.plan.models;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * The financing terms of a capital plan; only its Loan and Mca kinds are named in the code (the plan details hold them). No field is set or read in the code: they pass as unknown fields.
 */
public final class FinancingTerms extends Message<FinancingTerms, FinancingTerms.Builder> {
  /**
   * Used by the superclass for encode, decode and redact of every FinancingTerms instance.
   */
  public static final ProtoAdapter<FinancingTerms> ADAPTER = new ProtoAdapter_FinancingTerms();

  private static final long serialVersionUID = 0L;

  public FinancingTerms() {
    this(ByteString.EMPTY);
  }

  public FinancingTerms(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    // Copying the unknown fields keeps newBuilder().build() equal to this instance.
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FinancingTerms)) return false;
    FinancingTerms o = (FinancingTerms) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Always FinancingTerms{}: the builder is empty, so the replace only inserts the prefix.
    return builder.replace(0, 2, "FinancingTerms{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FinancingTerms, Builder> {
    public Builder() {
    }

    @Override
    public FinancingTerms build() {
      return new FinancingTerms(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FinancingTerms extends ProtoAdapter<FinancingTerms> {
    ProtoAdapter_FinancingTerms() {
      super(FieldEncoding.LENGTH_DELIMITED, FinancingTerms.class);
    }

    @Override
    public int encodedSize(FinancingTerms value) {
      // Just the carried bytes; a containing message adds its own tag and length prefix on top.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FinancingTerms value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FinancingTerms decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Pairs with the beginMessage token and returns every field readUnknownField buffered in the
      // loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FinancingTerms redact(FinancingTerms value) {
      Builder builder = value.newBuilder();
      // Clears the only content, so any redacted FinancingTerms encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The terms of a loan (LoanFixedPaymentsDetail, LoanPortionOfSalesDetail). No field is set or read in the code: they pass as unknown fields.
   */
  public static final class Loan extends Message<Loan, Loan.Builder> {
    /**
     * Loan's own adapter; FinancingTerms.ADAPTER cannot decode into a Loan, since each adapter
     * builds only its own type.
     */
    public static final ProtoAdapter<Loan> ADAPTER = new ProtoAdapter_Loan();

    private static final long serialVersionUID = 0L;

    public Loan() {
      this(ByteString.EMPTY);
    }

    public Loan(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      // An Mca or FinancingTerms holding the same bytes is not equal, because this instanceof
      // check fails.
      if (!(other instanceof Loan)) return false;
      Loan o = (Loan) other;
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      // Cached in Message's hashCode field; 0 means not yet computed, so a real hash of 0 is
      // recomputed on every call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "Loan{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Loan, Builder> {
      public Builder() {
      }

      @Override
      public Loan build() {
        // buildUnknownFields hands over the bytes gathered by addUnknownFields, whether they came
        // from newBuilder or from decode.
        return new Loan(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Loan extends ProtoAdapter<Loan> {
      ProtoAdapter_Loan() {
        // LENGTH_DELIMITED: when embedded, a Loan is written as a length prefix followed by the
        // bytes from encode.
        super(FieldEncoding.LENGTH_DELIMITED, Loan.class);
      }

      @Override
      public int encodedSize(Loan value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Loan value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Loan decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              // Every tag falls through to here, since Loan declares no field; the read consumes
              // the field and buffers it as unknown.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Loan redact(Loan value) {
        Builder builder = value.newBuilder();
        // The result equals new Loan().
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The terms of a merchant cash advance (McaDetail). No field is set or read in the code: they pass as unknown fields.
   */
  public static final class Mca extends Message<Mca, Mca.Builder> {
    /**
     * Mca's own adapter, separate from those of Loan and FinancingTerms.
     */
    public static final ProtoAdapter<Mca> ADAPTER = new ProtoAdapter_Mca();

    private static final long serialVersionUID = 0L;

    public Mca() {
      this(ByteString.EMPTY);
    }

    public Mca(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Without this copy, a builder made from a decoded Mca would build an empty message.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Mca)) return false;
      Mca o = (Mca) other;
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints Mca{} for every instance; the carried bytes are never shown.
      return builder.replace(0, 2, "Mca{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Mca, Builder> {
      public Builder() {
      }

      @Override
      public Mca build() {
        return new Mca(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Mca extends ProtoAdapter<Mca> {
      ProtoAdapter_Mca() {
        super(FieldEncoding.LENGTH_DELIMITED, Mca.class);
      }

      @Override
      public int encodedSize(Mca value) {
        // Zero for an Mca built with no unknown fields.
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Mca value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Mca decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 once this message's bytes are used up, ending the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Mca redact(Mca value) {
        Builder builder = value.newBuilder();
        // Drops all carried bytes, so the result equals new Mca().
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
