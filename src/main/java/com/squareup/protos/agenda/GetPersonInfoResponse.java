/*
 * Holds a reply that carries an email, a person token and a list of Employment messages, and
 * converts it to and from the protobuf wire format. A message cannot be changed once built: to
 * alter one, call newBuilder, which copies the fields into a mutable Builder, and then call
 * build() to get a new message. The nested adapter writes tags 1 to 3 in order and reads them back
 * through a Builder. It keeps any tags it does not recognize as unknown fields. Its redact clears
 * the email and redacts each employment, and toString never prints the email.
 */
package com.squareup.protos.agenda;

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

public final class GetPersonInfoResponse
    extends Message<GetPersonInfoResponse, GetPersonInfoResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetPersonInfoResponse> ADAPTER = new ProtoAdapter_GetPersonInfoResponse();

  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_PERSON_TOKEN = "";

  /**
   * Marked redacted, so toString masks it and the adapter's redact sets it to null.
   */
  @WireField(
      tag = 1,

      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", redacted = true
  )
  public final String email;

  @WireField(
      tag = 2,

      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String person_token;

  @WireField(
      tag = 3,

      adapter = "com.squareup.protos.agenda.Employment#ADAPTER",

      label = WireField.Label.REPEATED
  )
  public final List<Employment> employments;

  public GetPersonInfoResponse(String email, String person_token,
      List<Employment> employments) {
    this(email, person_token, employments, ByteString.EMPTY);
  }

  public GetPersonInfoResponse(String email, String person_token,
      List<Employment> employments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email = email;
    this.person_token = person_token;
    this.employments = Internal.immutableCopyOf("employments", employments);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.email = email;
    builder.person_token = person_token;
    // The builder takes its list from Internal.copyOf, not the message's own list, and redact
    // later passes that builder list to Internal.redactElements.
    builder.employments = Internal.copyOf(employments);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPersonInfoResponse)) return false;
    GetPersonInfoResponse o = (GetPersonInfoResponse) other;
    // Unknown fields take part in equality, so two messages whose known fields match but whose
    // unrecognized tags differ are not equal; employments must match element by element, in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(person_token, o.person_token)
        && employments.equals(o.employments);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call. With unknown-field hash u, only
    // person_token p set and no employments (an empty list hashes to 1), the result is
    // ((u*37+0)*37+p)*37+1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (person_token != null ? person_token.hashCode() : 0);
      result = result * 37 + employments.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only the presence of an email is shown; its value never reaches the text.
    if (email != null) builder.append(", email=██");
    if (person_token != null) builder.append(", person_token=").append(person_token);
    if (!employments.isEmpty()) builder.append(", employments=").append(employments);
    // Each part starts with ", " and replace swaps those two characters for the prefix: only
    // person_token "p1" gives GetPersonInfoResponse{person_token=p1}, and with nothing set the
    // empty text becomes GetPersonInfoResponse{}.
    return builder.replace(0, 2, "GetPersonInfoResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetPersonInfoResponse extends ProtoAdapter<GetPersonInfoResponse> {
    public ProtoAdapter_GetPersonInfoResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, com.squareup.protos.agenda.GetPersonInfoResponse.class);
    }

    @Override
    public int encodedSize(GetPersonInfoResponse value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.email)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.person_token)
          + Employment.ADAPTER.asRepeated().encodedSizeWithTag(3, value.employments)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPersonInfoResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.person_token);
      Employment.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.employments);
      // Unknown fields go out last, after tag 3, so unrecognized data that was read in survives a
      // decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPersonInfoResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 or 2 overwrites the
      // earlier value, while each tag 3 appends another employment.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.person_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.employments.add(Employment.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetPersonInfoResponse redact(GetPersonInfoResponse value) {
      Builder builder = value.newBuilder();
      // person_token is kept; only the email is cleared, and each employment goes through
      // Employment's own redact.
      builder.email = null;
      Internal.redactElements(builder.employments, Employment.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetPersonInfoResponse, Builder> {
    public String email;

    public String person_token;

    public List<Employment> employments;

    public Builder() {
      // Starts with an empty list so decode can add employments directly, without calling the
      // setter.
      employments = Internal.newMutableList();
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder person_token(String person_token) {
      this.person_token = person_token;
      return this;
    }

    public Builder employments(List<Employment> employments) {
      // The list is stored as given, so edits the caller makes to it before build() still appear
      // in the built message.
      Internal.checkElementsNotNull(employments);
      this.employments = employments;
      return this;
    }

    @Override
    public GetPersonInfoResponse build() {
      return new GetPersonInfoResponse(email, person_token, employments, super.buildUnknownFields());
    }
  }
}
