/*
 * Holds a bank code and a branch code as an immutable Wire protocol buffer message with two
 * nullable string fields on tags 1 and 2. Instances come from the constructors or from Builder,
 * and newBuilder copies a message back for changes. The nested adapter, shared as ADAPTER, writes
 * tag 1, then tag 2, then any unrecognised bytes, and reads them back in a loop that keeps unknown
 * tags. equals and hashCode include those unknown bytes alongside both codes.
 */
package com.squareup.protos.bank_accounts;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class JpAccount extends Message<JpAccount, JpAccount.Builder> {
  public static final ProtoAdapter<JpAccount> ADAPTER = new ProtoAdapter_JpAccount();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BANK_CODE = "";

  public static final String DEFAULT_BRANCH_CODE = "";

  /**
   * Japanese bank code.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bank_code;

  /**
   * Japanese branch code.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String branch_code;

  public JpAccount(String bank_code, String branch_code) {
    // Passing ByteString.EMPTY means a message built from just the two codes has no unknown
    // fields.
    this(bank_code, branch_code, ByteString.EMPTY);
  }

  public JpAccount(String bank_code, String branch_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bank_code = bank_code;
    this.branch_code = branch_code;
  }

  @Override
  public Builder newBuilder() {
    // Copies both codes and the unknown bytes, so building the untouched builder gives an equal
    // message.
    Builder builder = new Builder();
    builder.bank_code = bank_code;
    builder.branch_code = branch_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JpAccount)) return false;
    JpAccount o = (JpAccount) other;
    // Matching codes are not enough for equality: the unknown bytes must also match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bank_code, o.bank_code)
        && Internal.equals(branch_code, o.branch_code);
  }

  @Override
  public int hashCode() {
    // A cached value of zero counts as not computed. Otherwise the result starts from the
    // unknown-bytes hash, is multiplied by 37 before adding the bank code hash, and again before
    // adding the branch code hash, with null adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bank_code != null ? bank_code.hashCode() : 0);
      result = result * 37 + (branch_code != null ? branch_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With bank_code "A" and branch_code null, the text ", bank_code=A" becomes
    // "JpAccount{bank_code=A}" once the leading separator is replaced.
    if (bank_code != null) builder.append(", bank_code=").append(bank_code);
    if (branch_code != null) builder.append(", branch_code=").append(branch_code);
    return builder.replace(0, 2, "JpAccount{").append('}').toString();
  }

  private static final class ProtoAdapter_JpAccount extends ProtoAdapter<JpAccount> {
    public ProtoAdapter_JpAccount() {
      super(FieldEncoding.LENGTH_DELIMITED, JpAccount.class);
    }

    @Override
    public int encodedSize(JpAccount value) {
      // Has to agree with encode byte for byte, including the unknown bytes that encode appends at
      // the end.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bank_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.branch_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, JpAccount value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bank_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.branch_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public JpAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1, and a repeated tag leaves the last value read in
      // the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bank_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.branch_code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are kept, and endMessageAndGetUnknownFields returns them
            // after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public JpAccount redact(JpAccount value) {
      // Both codes survive redaction unchanged, since neither is marked redacted, and only the
      // unknown bytes are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<JpAccount, Builder> {
    public String bank_code;

    public String branch_code;

    public Builder() {
    }

    /**
     * Japanese bank code.
     */
    public Builder bank_code(String bank_code) {
      this.bank_code = bank_code;
      return this;
    }

    /**
     * Japanese branch code.
     */
    public Builder branch_code(String branch_code) {
      this.branch_code = branch_code;
      return this;
    }

    @Override
    public JpAccount build() {
      // Unset codes remain null because build() applies no defaults.
      return new JpAccount(bank_code, branch_code, super.buildUnknownFields());
    }
  }
}
