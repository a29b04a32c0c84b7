/*
 * Carries the reply to a transaction category change: a nested Status message, the transaction
 * token and the personal-expense flag, each optional. It converts the reply to and from protobuf
 * bytes through Wire. Status is encoded and decoded by its own ADAPTER as an embedded message
 * under tag 1, while tags 2 and 3 are a string and a bool. Decode fills a Builder whose build()
 * joins the fields with unrecognised bytes into an immutable message. newBuilder copies a message
 * back into a Builder, which redact uses to strip data before returning a new copy.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.client.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class SetTransactionCategoryResponse extends Message<SetTransactionCategoryResponse, SetTransactionCategoryResponse.Builder> {
  public static final ProtoAdapter<SetTransactionCategoryResponse> ADAPTER = new ProtoAdapter_SetTransactionCategoryResponse();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied here: a response missing tag 2 or 3 decodes with null, not ""
   * or false.
   */
  public static final String DEFAULT_TRANSACTION_TOKEN = "";

  public static final Boolean DEFAULT_IS_PERSONAL_EXPENSE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_token;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_personal_expense;

  public SetTransactionCategoryResponse(Status status, String transaction_token,
      Boolean is_personal_expense) {
    this(status, transaction_token, is_personal_expense, ByteString.EMPTY);
  }

  public SetTransactionCategoryResponse(Status status, String transaction_token,
      Boolean is_personal_expense, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.transaction_token = transaction_token;
    this.is_personal_expense = is_personal_expense;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.transaction_token = transaction_token;
    builder.is_personal_expense = is_personal_expense;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetTransactionCategoryResponse)) return false;
    SetTransactionCategoryResponse o = (SetTransactionCategoryResponse) other;
    // Status is compared by its own equals, and unknown bytes count too, so responses differing
    // only in unrecognised fields are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(transaction_token, o.transaction_token)
        && Internal.equals(is_personal_expense, o.is_personal_expense);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 means not computed, so a genuine 0 is recomputed
    // each call. Each set field folds in as result * 37 plus its hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (transaction_token != null ? transaction_token.hashCode() : 0);
      result = result * 37 + (is_personal_expense != null ? is_personal_expense.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (transaction_token != null) builder.append(", transaction_token=").append(transaction_token);
    if (is_personal_expense != null) builder.append(", is_personal_expense=").append(is_personal_expense);
    // Removes the leading ", " of the first printed field. With only is_personal_expense set to
    // true this gives "SetTransactionCategoryResponse{is_personal_expense=true}", and with nothing
    // set it gives "SetTransactionCategoryResponse{}".
    return builder.replace(0, 2, "SetTransactionCategoryResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetTransactionCategoryResponse, Builder> {
    public Status status;

    public String transaction_token;

    public Boolean is_personal_expense;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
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
    public SetTransactionCategoryResponse build() {
      return new SetTransactionCategoryResponse(status, transaction_token, is_personal_expense, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetTransactionCategoryResponse extends ProtoAdapter<SetTransactionCategoryResponse> {
    public ProtoAdapter_SetTransactionCategoryResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SetTransactionCategoryResponse.class);
    }

    @Override
    public int encodedSize(SetTransactionCategoryResponse value) {
      // Status.ADAPTER.encodedSizeWithTag counts the tag, the length prefix and the nested body;
      // the total must match what encode writes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.transaction_token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_personal_expense)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetTransactionCategoryResponse value) throws IOException {
      // Fields are written in tag order 1, 2, 3, followed by the retained unknown bytes.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_personal_expense);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetTransactionCategoryResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag keeps the last value, and for status the
      // earlier message is replaced rather than merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Status.ADAPTER reads the length-delimited nested message from the same reader.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.transaction_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.is_personal_expense(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped here, and their bytes come back from
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SetTransactionCategoryResponse redact(SetTransactionCategoryResponse value) {
      Builder builder = value.newBuilder();
      // The nested Status is redacted by its own adapter, while transaction_token and
      // is_personal_expense are kept unchanged; a null status stays null.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Unknown fields are dropped entirely from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
