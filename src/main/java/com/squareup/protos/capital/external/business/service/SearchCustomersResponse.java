/*
 * Holds the Customer records returned by a customer search as an immutable Wire message. The
 * nested adapter writes each Customer under tag 1 with Customer.ADAPTER. When decoding, it appends
 * every tag-1 record to a Builder's list, and build then hands that list to the constructor.
 * Unknown fields from the wire are kept beside the list and count in encoding, equality and
 * hashing, and redaction passes each Customer through its own adapter.
 */
package com.squareup.protos.capital.external.business.service;

import com.squareup.protos.capital.external.business.models.Customer;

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
 * Returns a list of external business customers that matches partner_ids.
 */
public final class SearchCustomersResponse extends Message<SearchCustomersResponse, SearchCustomersResponse.Builder> {
  public static final ProtoAdapter<SearchCustomersResponse> ADAPTER = new ProtoAdapter_SearchCustomersResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.capital.external.business.models.Customer#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Customer> customers;

  public SearchCustomersResponse(List<Customer> customers) {
    this(customers, ByteString.EMPTY);
  }

  public SearchCustomersResponse(List<Customer> customers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Taken through Internal.immutableCopyOf, so the message does not hold the list that a caller
    // or builder keeps editing.
    this.customers = Internal.immutableCopyOf("customers", customers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own list from Internal.copyOf, so edits on the builder, including
    // redact below, leave this response unchanged.
    builder.customers = Internal.copyOf(customers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchCustomersResponse)) return false;
    SearchCustomersResponse o2 = (SearchCustomersResponse) o;
    // Compares the unknown bytes first, then the two customer lists element by element in order,
    // using Customer's own equals.
    return unknownFields().equals(o2.unknownFields())
        && customers.equals(o2.customers);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      hashCode = unknownFields().hashCode();
      // Cached as unknownHash * 37 + listHash. The list hash draws on each Customer's hashCode, so
      // computing it once per message and reusing it avoids walking the list again, unless the
      // hash comes to 0.
      hashCode = hashCode * 37 + customers.hashCode();
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!customers.isEmpty()) builder.append(", customers=").append(customers);
    // With no customers nothing is appended, so the replace that follows only inserts the prefix,
    // giving "SearchCustomersResponse{}".
    return builder.replace(0, 2, "SearchCustomersResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchCustomersResponse, Builder> {
    public List<Customer> customers;

    public Builder() {
      customers = Internal.newMutableList();
    }

    public Builder customers(List<Customer> customers) {
      // Null elements are refused here, but the caller's list reference is stored as is, and the
      // copy is made when build reaches the constructor.
      Internal.checkElementsNotNull(customers);
      this.customers = customers;
      return this;
    }

    @Override
    public SearchCustomersResponse build() {
      return new SearchCustomersResponse(customers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchCustomersResponse extends ProtoAdapter<SearchCustomersResponse> {
    public ProtoAdapter_SearchCustomersResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchCustomersResponse.class);
    }

    @Override
    public int encodedSize(SearchCustomersResponse value) {
      return Customer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.customers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchCustomersResponse value) throws IOException {
      Customer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.customers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchCustomersResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 field holds one length-delimited Customer, decoded by its adapter and
          // appended, so the response lists customers in wire order.
          case 1: builder.customers.add(Customer.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are skipped and held by the reader until endMessageAndGetUnknownFields
            // returns them below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message opened by beginMessage, using its token.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchCustomersResponse redact(SearchCustomersResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each Customer in the builder's list with its adapter's redacted form, working on
      // the builder's list from newBuilder rather than this response's list.
      Internal.redactElements(builder.customers, Customer.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
