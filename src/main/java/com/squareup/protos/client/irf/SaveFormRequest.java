/*
 * Carries a string token, an ordered list of answers, a completion flag and a second string token
 * as an immutable protobuf message, with a Builder and a ProtoAdapter that maps them to tags 1 to
 * 4. Decoding fills the Builder tag by tag and keeps unrecognized tags as unknown-field bytes,
 * which build hands to the constructor with the known fields. Encoding writes the same four tags
 * followed by those bytes. Redacting rewrites each answer through Answer.ADAPTER and drops the
 * unknown fields.
 */
package com.squareup.protos.client.irf;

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

public final class SaveFormRequest extends Message<SaveFormRequest, SaveFormRequest.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SaveFormRequest> ADAPTER = new ProtoAdapter_SaveFormRequest();

  public static final String DEFAULT_TOKEN = "";

  /**
   * complete is a nullable Boolean and the constructor does not fall back to this false, so an
   * absent tag 3 leaves complete null, which equals and toString treat as different from false.
   */
  public static final Boolean DEFAULT_COMPLETE = false;

  public static final String DEFAULT_TARGET_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.irf.Answer#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Answer> answer;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean complete;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String target_token;

  public SaveFormRequest(String token, List<Answer> answer, Boolean complete, String target_token) {
    this(token, answer, complete, target_token, ByteString.EMPTY);
  }

  public SaveFormRequest(String token, List<Answer> answer, Boolean complete, String target_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    // answer is stored from Internal.immutableCopyOf and is the only field that equals, hashCode
    // and toString dereference without a null check.
    this.answer = Internal.immutableCopyOf("answer", answer);
    this.complete = complete;
    this.target_token = target_token;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields into a fresh Builder, so one field can be changed
    // and a new request built without losing unrecognized tags.
    Builder builder = new Builder();
    builder.token = token;
    builder.answer = Internal.copyOf(answer);
    builder.complete = complete;
    builder.target_token = target_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SaveFormRequest)) return false;
    SaveFormRequest o = (SaveFormRequest) other;
    // Unknown fields are compared along with the four known fields, so identical known fields with
    // different unrecognized bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token)
        && answer.equals(o.answer)
        && Internal.equals(complete, o.complete)
        && Internal.equals(target_token, o.target_token);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed; from an
    // unknown-field hash u, a null token gives u*37 and an empty answer list (List hash 1) then
    // gives u*1369 + 1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + answer.hashCode();
      result = result * 37 + (complete != null ? complete.hashCode() : 0);
      result = result * 37 + (target_token != null ? target_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (!answer.isEmpty()) builder.append(", answer=").append(answer);
    // Only null is skipped here, so complete=false still shows, while an empty answer list is left
    // out entirely.
    if (complete != null) builder.append(", complete=").append(complete);
    if (target_token != null) builder.append(", target_token=").append(target_token);
    return builder.replace(0, 2, "SaveFormRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SaveFormRequest, Builder> {

    public String token;

    public List<Answer> answer;

    public Boolean complete;

    public String target_token;

    /**
     * answer starts empty and mutable because decode adds each Answer to it directly.
     */
    public Builder() {
      answer = Internal.newMutableList();
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder answer(List<Answer> answer) {
      Internal.checkElementsNotNull(answer);
      // Null elements are rejected, but the caller's list itself is kept, so later changes to it
      // show up in the next build.
      this.answer = answer;
      return this;
    }

    public Builder complete(Boolean complete) {
      this.complete = complete;
      return this;
    }

    public Builder target_token(String target_token) {
      this.target_token = target_token;
      return this;
    }

    @Override
    public SaveFormRequest build() {
      // buildUnknownFields supplies any unknown fields gathered by decode or newBuilder.
      return new SaveFormRequest(token, answer, complete, target_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SaveFormRequest extends ProtoAdapter<SaveFormRequest> {
    public ProtoAdapter_SaveFormRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SaveFormRequest.class);
    }

    @Override
    public int encodedSize(SaveFormRequest value) {
      // Has to add up to exactly what encode writes, tag by tag and including the unknown bytes,
      // or a length prefix built from it would be wrong.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + Answer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.answer)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.complete)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.target_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SaveFormRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      Answer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.answer);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.complete);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.target_token);
      // Unknown bytes go last, after all known tags, so a decoded request re-encodes with its
      // unrecognized fields intact.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SaveFormRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This long is the reader's message cursor for endMessageAndGetUnknownFields, unrelated to
      // the token field despite the shared name.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          // Tags 1, 3 and 4 overwrite on repeat so the last value wins, while each tag 2 appends
          // one Answer, keeping wire order.
          case 2: builder.answer.add(Answer.ADAPTER.decode(reader)); break;
          case 3: builder.complete(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.target_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SaveFormRequest redact(SaveFormRequest value) {
      // Only answers are redacted; token, complete and target_token are kept as they are, and
      // unknown fields are cleared.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.answer, Answer.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
