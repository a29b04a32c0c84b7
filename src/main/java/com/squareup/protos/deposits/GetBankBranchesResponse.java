/*
 * Holds the reply to a bank-branch lookup as an immutable Wire message with one repeated field: a
 * list of BankBranchInfo entries. Each entry carries three optional strings, a branch code, a
 * primary name and an alternative name, and has its own Builder and adapter. The outer adapter
 * writes or reads each entry as a separate tag-1 record through BankBranchInfo.ADAPTER, so the two
 * adapters nest. Both levels keep unknown fields from decoding and write them back out after the
 * known fields.
 */
package com.squareup.protos.deposits;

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

public final class GetBankBranchesResponse extends Message<GetBankBranchesResponse, GetBankBranchesResponse.Builder> {
  public static final ProtoAdapter<GetBankBranchesResponse> ADAPTER = new ProtoAdapter_GetBankBranchesResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.deposits.GetBankBranchesResponse$BankBranchInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BankBranchInfo> branch_info;

  public GetBankBranchesResponse(List<BankBranchInfo> branch_info) {
    this(branch_info, ByteString.EMPTY);
  }

  public GetBankBranchesResponse(List<BankBranchInfo> branch_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, so later changes to the caller's or a builder's
    // list never reach the message. equals, hashCode and toString rely on this copy never leaving
    // it null.
    this.branch_info = Internal.immutableCopyOf("branch_info", branch_info);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so adding to or redacting builder.branch_info leaves this
    // message unchanged.
    builder.branch_info = Internal.copyOf(branch_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBankBranchesResponse)) return false;
    GetBankBranchesResponse o = (GetBankBranchesResponse) other;
    // List equality is ordered, so the same entries in a different order make the responses
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && branch_info.equals(o.branch_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list hash depends on the hashes of its entries, each of which BankBranchInfo caches on
      // its own; an empty list still contributes its fixed list hash.
      result = result * 37 + branch_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, giving GetBankBranchesResponse{} when there are no entries and no
    // other fields.
    if (!branch_info.isEmpty()) builder.append(", branch_info=").append(branch_info);
    return builder.replace(0, 2, "GetBankBranchesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBankBranchesResponse, Builder> {
    /**
     * Starts as an empty mutable list so decode can append to it directly without calling the
     * setter.
     */
    public List<BankBranchInfo> branch_info = Internal.newMutableList();

    public Builder() {
    }

    public Builder branch_info(List<BankBranchInfo> branch_info) {
      // Rejects a list with null entries before it is stored. The list itself is kept by reference
      // here and only copied when build creates the message.
      Internal.checkElementsNotNull(branch_info);
      this.branch_info = branch_info;
      return this;
    }

    @Override
    public GetBankBranchesResponse build() {
      return new GetBankBranchesResponse(branch_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBankBranchesResponse extends ProtoAdapter<GetBankBranchesResponse> {
    public ProtoAdapter_GetBankBranchesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBankBranchesResponse.class);
    }

    @Override
    public int encodedSize(GetBankBranchesResponse value) {
      // The repeated adapter sums the tag, length prefix and body of every entry, so the total
      // grows with each branch and is only the unknown-field bytes for an empty list.
      return BankBranchInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.branch_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBankBranchesResponse value) throws IOException {
      BankBranchInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.branch_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBankBranchesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence is one entry, decoded in full by the nested adapter and
          // appended, so the order on the wire becomes the list order.
          case 1: builder.branch_info.add(BankBranchInfo.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBankBranchesResponse redact(GetBankBranchesResponse value) {
      Builder builder = value.newBuilder();
      // Each entry is replaced by its redacted form, which drops that entry's unknown fields; the
      // outer unknown fields are cleared next.
      Internal.redactElements(builder.branch_info, BankBranchInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class BankBranchInfo extends Message<BankBranchInfo, BankBranchInfo.Builder> {
    public static final ProtoAdapter<BankBranchInfo> ADAPTER = new ProtoAdapter_BankBranchInfo();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not applied by build or decode; a missing string field stays null.
     */
    public static final String DEFAULT_BRANCH_CODE = "";

    public static final String DEFAULT_PRIMARY_NAME = "";

    public static final String DEFAULT_ALTERNATIVE_NAME = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String branch_code;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String primary_name;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String alternative_name;

    public BankBranchInfo(String branch_code, String primary_name, String alternative_name) {
      this(branch_code, primary_name, alternative_name, ByteString.EMPTY);
    }

    public BankBranchInfo(String branch_code, String primary_name, String alternative_name, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.branch_code = branch_code;
      this.primary_name = primary_name;
      this.alternative_name = alternative_name;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.branch_code = branch_code;
      builder.primary_name = primary_name;
      builder.alternative_name = alternative_name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BankBranchInfo)) return false;
      BankBranchInfo o = (BankBranchInfo) other;
      // Unknown fields and all three strings must match; Internal.equals treats two nulls as
      // equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(branch_code, o.branch_code)
          && Internal.equals(primary_name, o.primary_name)
          && Internal.equals(alternative_name, o.alternative_name);
    }

    @Override
    public int hashCode() {
      // The hash is cached the same way as in the outer message, with 0 meaning not computed.
      // Example: unknown-field hash h, branch code hash b and both names null give ((h*37 +
      // b)*37)*37.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (branch_code != null ? branch_code.hashCode() : 0);
        result = result * 37 + (primary_name != null ? primary_name.hashCode() : 0);
        result = result * 37 + (alternative_name != null ? alternative_name.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (branch_code != null) builder.append(", branch_code=").append(branch_code);
      if (primary_name != null) builder.append(", primary_name=").append(primary_name);
      if (alternative_name != null) builder.append(", alternative_name=").append(alternative_name);
      // Only the non-null strings appear; a branch with just a code prints as
      // BankBranchInfo{branch_code=...}.
      return builder.replace(0, 2, "BankBranchInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BankBranchInfo, Builder> {
      public String branch_code;

      public String primary_name;

      public String alternative_name;

      public Builder() {
      }

      public Builder branch_code(String branch_code) {
        this.branch_code = branch_code;
        return this;
      }

      public Builder primary_name(String primary_name) {
        this.primary_name = primary_name;
        return this;
      }

      public Builder alternative_name(String alternative_name) {
        this.alternative_name = alternative_name;
        return this;
      }

      @Override
      public BankBranchInfo build() {
        return new BankBranchInfo(branch_code, primary_name, alternative_name, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BankBranchInfo extends ProtoAdapter<BankBranchInfo> {
      public ProtoAdapter_BankBranchInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, BankBranchInfo.class);
      }

      @Override
      public int encodedSize(BankBranchInfo value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.branch_code)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.primary_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.alternative_name)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BankBranchInfo value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.branch_code);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.primary_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.alternative_name);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BankBranchInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each string tag overwrites the builder field, so if a tag appears twice the later
            // value wins.
            case 1: builder.branch_code(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.primary_name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.alternative_name(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public BankBranchInfo redact(BankBranchInfo value) {
        Builder builder = value.newBuilder();
        // No string is marked redacted, so only unknown fields are removed and all three names and
        // the code survive.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
