/*
 * Carries a request that marks one transaction, named by its token, as a personal expense or not,
 * and converts it to and from protobuf bytes through Wire. Both fields are nullable wrappers: null
 * means the field was absent, so encode skips it, equals treats two nulls as equal, and toString
 * leaves it out. Builder collects fields during decode or newBuilder, and build() joins them with
 * unknown field bytes into an immutable message. The nested adapter reads tag 1 as a string and
 * tag 2 as a bool, and keeps any other tag as unknown bytes.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class SetTransactionCategoryRequest extends Message<SetTransactionCategoryRequest, SetTransactionCategoryRequest.Builder> {
  public static final ProtoAdapter<SetTransactionCategoryRequest> ADAPTER = new ProtoAdapter_SetTransactionCategoryRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by decode or build; an absent field stays null rather
   * than becoming "" or false.
   */
  public static final String DEFAULT_TRANSACTION_TOKEN = "";

  public static final Boolean DEFAULT_IS_PERSONAL_EXPENSE = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_personal_expense;

  public SetTransactionCategoryRequest(String transaction_token, Boolean is_personal_expense) {
    this(transaction_token, is_personal_expense, ByteString.EMPTY);
  }

  public SetTransactionCategoryRequest(String transaction_token, Boolean is_personal_expense, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.transaction_token = transaction_token;
    this.is_personal_expense = is_personal_expense;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.transaction_token = transaction_token;
    builder.is_personal_expense = is_personal_expense;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetTransactionCategoryRequest)) return false;
    SetTransactionCategoryRequest o = (SetTransactionCategoryRequest) other;
    // Unknown field bytes count toward equality, so messages differing only in unrecognised fields
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(transaction_token, o.transaction_token)
        && Internal.equals(is_personal_expense, o.is_personal_expense);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning unset; a true hash of 0 is recomputed
    // each time, and each set field folds in as result * 37 plus its own hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (transaction_token != null ? transaction_token.hashCode() : 0);
      result = result * 37 + (is_personal_expense != null ? is_personal_expense.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (transaction_token != null) builder.append(", transaction_token=").append(transaction_token);
    if (is_personal_expense != null) builder.append(", is_personal_expense=").append(is_personal_expense);
    // Strips the leading ", " of the first field, so token "t1" with false gives
    // "SetTransactionCategoryRequest{transaction_token=t1, is_personal_expense=false}".
    return builder.replace(0, 2, "SetTransactionCategoryRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetTransactionCategoryRequest, Builder> {
    public String transaction_token;

    public Boolean is_personal_expense;

    public Builder() {
    }

    public Builder transaction_token(String transaction_token) {
      this.transaction_token = transaction_token;
      return this;
    }

    public Builder is_personal_expense(Boolean is_personal_expense) {
      this.is_personal_expense = is_personal_expense;
      return this;
    }

    @Override
    public SetTransactionCategoryRequest build() {
      // buildUnknownFields packs the bytes gathered by addUnknownFields into the message's unknown
      // fields.
      return new SetTransactionCategoryRequest(transaction_token, is_personal_expense, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetTransactionCategoryRequest extends ProtoAdapter<SetTransactionCategoryRequest> {
    public ProtoAdapter_SetTransactionCategoryRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SetTransactionCategoryRequest.class);
    }

    @Override
    public int encodedSize(SetTransactionCategoryRequest value) {
      // Sum of each tagged field that is set plus the unknown bytes; it has to match exactly what
      // encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.transaction_token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_personal_expense)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetTransactionCategoryRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_personal_expense);
      // Unknown bytes are written last, after tags 1 and 2, so an unrecognised field survives a
      // decode followed by an encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetTransactionCategoryRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; fields may arrive in any order, and a tag seen twice keeps
      // its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.transaction_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.is_personal_expense(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Skipped bytes are collected by the reader and returned by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SetTransactionCategoryRequest redact(SetTransactionCategoryRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // Only unknown fields are dropped; the token and the flag are kept unchanged.
      return builder.build();
    }
  }
}
