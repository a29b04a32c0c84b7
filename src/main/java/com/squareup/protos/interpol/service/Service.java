/*
 * Defines two protobuf message types, ChallengeRequest and ChallengeResponse, neither of which
 * declares a field, so each instance's whole content is its unknown-field set. Parsing goes from
 * PARSER into Builder.mergeFrom(CodedInputStream), which files every tag as an unknown field;
 * build() wraps those fields in an immutable message, and writeTo and getSerializedSize emit and
 * measure only them. The outer class's static initializer builds the file descriptor and derives
 * each type's descriptor and field accessor table from it. The nested classes read those outer
 * static fields, so that initializer must finish before any descriptor lookup or reflective
 * access.
 */
package com.squareup.protos.interpol.service;

public final class Service {
  /**
   * Only the static members and nested types are used; no instance of the outer class is made.
   */
  private Service() {}
  /**
   * The file declares no extensions, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // ExtensionRegistry extends ExtensionRegistryLite, so this overload just forwards to the one
    // above and likewise adds nothing.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Declares no accessors of its own and only gives the message and its Builder a shared read-only
   * type.
   */
  public interface ChallengeRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.interpol.service.ChallengeRequest)
      com.google.protobuf.MessageOrBuilder {
  }
  /**
   * <pre>
   * The body of a challenge call. No code sets or reads its fields: they travel as unknown fields.
   * </pre>
   *
   * Protobuf type {@code squareup.interpol.service.ChallengeRequest}
   */
  public static final class ChallengeRequest extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:squareup.interpol.service.ChallengeRequest)
      ChallengeRequestOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ChallengeRequest.newBuilder() to construct.
    private ChallengeRequest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // The base constructor takes the builder's unknown fields, which are all the data this
      // message carries.
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and newInstance; the unknown fields keep the base default, an
     * empty set.
     */
    private ChallengeRequest() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      // Reflective creation hook of the base class; the parameter type only limits who can call
      // it.
      return new ChallengeRequest();
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      // The sole data of the message; any fields the sender set are held here by field number.
      return this.unknownFields;
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reading this outer static field runs the outer class's static initializer first if it has
      // not run yet.
      return com.squareup.protos.interpol.service.Service.internal_static_squareup_interpol_service_ChallengeRequest_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The table lists no field names; ensureFieldAccessorsInitialized binds it to the message
      // and Builder classes on first use, and reflective access depends on it.
      return com.squareup.protos.interpol.service.Service.internal_static_squareup_interpol_service_ChallengeRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.squareup.protos.interpol.service.Service.ChallengeRequest.class, com.squareup.protos.interpol.service.Service.ChallengeRequest.Builder.class);
    }

    /**
     * -1 means not yet checked, 0 means missing required fields, 1 means complete; this type has
     * no required fields, so only -1 and 1 occur.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The unknown fields kept from parsing or merging are the only bytes written.
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 marks the size as not yet computed. Worked example: an unknown varint 5 under field 1
      // takes one tag byte (1 << 3 = 8) and one value byte, so the size is 2, cached in
      // memoizedSize.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.squareup.protos.interpol.service.Service.ChallengeRequest)) {
        // Objects of other types go to the base comparison rather than being rejected here.
        return super.equals(obj);
      }
      com.squareup.protos.interpol.service.Service.ChallengeRequest other = (com.squareup.protos.interpol.service.Service.ChallengeRequest) obj;

      // Two ChallengeRequest instances are equal exactly when their unknown-field sets are equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // 0 means not yet computed. The hash starts at 41 and folds in the descriptor with 19 and
      // the unknown fields with 29.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each byte-source overload hands the data to PARSER and reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static com.squareup.protos.interpol.service.Service.ChallengeRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end; parseWithIOException reports plain I/O failures as IOException
     * rather than wrapping them.
     */
    public static com.squareup.protos.interpol.service.Service.ChallengeRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; it returns null if the stream is already at its end.
     */
    public static com.squareup.protos.interpol.service.Service.ChallengeRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads until the input ends or an end-group tag closes the message.
     */
    public static com.squareup.protos.interpol.service.Service.ChallengeRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance's toBuilder() returns a fresh empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.squareup.protos.interpol.service.Service.ChallengeRequest prototype) {
      // Starts empty and then merges the prototype's unknown fields into it.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default instance has no unknown fields to copy, so it skips the merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // A Builder with a parent notifies that parent through onChanged whenever its content
      // changes.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * The body of a challenge call. No code sets or reads its fields: they travel as unknown fields.
     * </pre>
     *
     * Protobuf type {@code squareup.interpol.service.ChallengeRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.interpol.service.ChallengeRequest)
        com.squareup.protos.interpol.service.Service.ChallengeRequestOrBuilder {
      /**
       * Same descriptor as the message, so the Builder and the message describe one type.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.squareup.protos.interpol.service.Service.internal_static_squareup_interpol_service_ChallengeRequest_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.squareup.protos.interpol.service.Service.internal_static_squareup_interpol_service_ChallengeRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.squareup.protos.interpol.service.Service.ChallengeRequest.class, com.squareup.protos.interpol.service.Service.ChallengeRequest.Builder.class);
      }

      // Construct using com.squareup.protos.interpol.service.Service.ChallengeRequest.newBuilder()
      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // Links this Builder to a parent builder so that edits here can mark the parent as
        // changed.
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        // Nothing of its own to reset; the base clear empties the unknown fields.
        super.clear();
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.squareup.protos.interpol.service.Service.internal_static_squareup_interpol_service_ChallengeRequest_descriptor;
      }

      @java.lang.Override
      public com.squareup.protos.interpol.service.Service.ChallengeRequest getDefaultInstanceForType() {
        // Gives the shared empty instance used for comparisons and builder creation.
        return com.squareup.protos.interpol.service.Service.ChallengeRequest.getDefaultInstance();
      }

      @java.lang.Override
      public com.squareup.protos.interpol.service.Service.ChallengeRequest build() {
        // isInitialized() is always true for this type, so this check never throws.
        com.squareup.protos.interpol.service.Service.ChallengeRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.squareup.protos.interpol.service.Service.ChallengeRequest buildPartial() {
        // The new message takes the Builder's current unknown fields; onBuilt marks the Builder
        // clean so that a later edit notifies any parent again.
        com.squareup.protos.interpol.service.Service.ChallengeRequest result = new com.squareup.protos.interpol.service.Service.ChallengeRequest(this);
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        // The base clone copies this Builder's current content into a new Builder.
        return super.clone();
      }
      /**
       * Reflective setters and clearers forward to the base class, which resolves the field
       * through this type's accessor table, and that table lists no fields.
       */
      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // The same type takes the direct merge below; any other message goes through the base
        // merge, which walks its fields by descriptor.
        if (other instanceof com.squareup.protos.interpol.service.Service.ChallengeRequest) {
          return mergeFrom((com.squareup.protos.interpol.service.Service.ChallengeRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.squareup.protos.interpol.service.Service.ChallengeRequest other) {
        // Merging the shared empty instance would change nothing, so it returns right away.
        if (other == com.squareup.protos.interpol.service.Service.ChallengeRequest.getDefaultInstance()) return this;
        // Unknown fields from both sides are combined; values under the same field number are kept
        // side by side rather than replaced.
        this.mergeUnknownFields(other.getUnknownFields());
        // Tells any parent builder that this one has changed.
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // There are no required fields, so a Builder in any state can be built.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected up front, before any input is read.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of the input or of the current length limit, which ends
            // the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Every tag lands in the Builder's unknown fields; parseUnknownField returns false
                // only for an end-group tag, which closes this message when it is read as a group.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // When the protocol error wraps an underlying IOException, that original exception is
          // thrown instead.
          throw e.unwrapIOException();
        } finally {
          // Runs even on failure, so a parent builder still sees the fields merged before the
          // error.
          onChanged();
        } // finally
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Marked final and forwards to the base class, so subclasses cannot change how unknown
        // fields are set.
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Marked final and forwards to the base class, so subclasses cannot change how unknown
        // fields are combined.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:squareup.interpol.service.ChallengeRequest)
    }

    // @@protoc_insertion_point(class_scope:squareup.interpol.service.ChallengeRequest)
    private static final com.squareup.protos.interpol.service.Service.ChallengeRequest DEFAULT_INSTANCE;
    static {
      // Created once during class initialization with an empty unknown-field set and shared by
      // every caller.
      DEFAULT_INSTANCE = new com.squareup.protos.interpol.service.Service.ChallengeRequest();
    }

    public static com.squareup.protos.interpol.service.Service.ChallengeRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final com.google.protobuf.Parser<ChallengeRequest>
        PARSER = new com.google.protobuf.AbstractParser<ChallengeRequest>() {
      @java.lang.Override
      public ChallengeRequest parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses into a fresh Builder. On each failure path the exception carries the partial
        // message read so far, and an IOException that is not already a protocol error is wrapped
        // as one.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the initialization check, which could not fail for this type anyway.
        return builder.buildPartial();
      }
    };

    /**
     * Returns the same parser instance that the static PARSER field holds.
     */
    public static com.google.protobuf.Parser<ChallengeRequest> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<ChallengeRequest> getParserForType() {
      // Lets code that holds only a Message reach this type's parser.
      return PARSER;
    }

    @java.lang.Override
    public com.squareup.protos.interpol.service.Service.ChallengeRequest getDefaultInstanceForType() {
      // The instance-side accessor of the shared empty message.
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Like the request interface, it adds no accessors beyond MessageOrBuilder.
   */
  public interface ChallengeResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.interpol.service.ChallengeResponse)
      com.google.protobuf.MessageOrBuilder {
  }
  /**
   * <pre>
   * The answer to a challenge call. No code reads its fields: what the server sends is kept as
   * unknown fields.
   * </pre>
   *
   * Protobuf type {@code squareup.interpol.service.ChallengeResponse}
   */
  public static final class ChallengeResponse extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:squareup.interpol.service.ChallengeResponse)
      ChallengeResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ChallengeResponse.newBuilder() to construct.
    private ChallengeResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // The base constructor takes over the builder's unknown fields, the only content of a
      // response.
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and newInstance; starts with an empty unknown-field set.
     */
    private ChallengeResponse() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      // Reflective creation hook; the parameter only limits who can call it.
      return new ChallengeResponse();
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      // Holds whatever the server sent, keyed by field number.
      return this.unknownFields;
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Reading this outer static field runs the outer class's static initializer first if it has
      // not run yet.
      return com.squareup.protos.interpol.service.Service.internal_static_squareup_interpol_service_ChallengeResponse_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The table lists no field names and is bound to the response and its Builder on first use.
      return com.squareup.protos.interpol.service.Service.internal_static_squareup_interpol_service_ChallengeResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.squareup.protos.interpol.service.Service.ChallengeResponse.class, com.squareup.protos.interpol.service.Service.ChallengeResponse.Builder.class);
    }

    /**
     * Same -1, 0, 1 cache as the request; with no required fields it only ever moves from -1 to 1.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes back exactly the unknown fields held, with no declared field to add.
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 marks the size as not yet computed; once computed it is cached, which is safe because
      // the message never changes.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.squareup.protos.interpol.service.Service.ChallengeResponse)) {
        // Objects of other types go to the base comparison rather than being rejected here.
        return super.equals(obj);
      }
      com.squareup.protos.interpol.service.Service.ChallengeResponse other = (com.squareup.protos.interpol.service.Service.ChallengeResponse) obj;

      // Two responses are equal exactly when their unknown-field sets are equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // 0 means not yet computed; the same 41, 19 and 29 mixing as the request.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The byte-source overloads delegate to PARSER and report malformed input as
     * InvalidProtocolBufferException.
     */
    public static com.squareup.protos.interpol.service.Service.ChallengeResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads read to the end and surface plain I/O failures as IOException.
     */
    public static com.squareup.protos.interpol.service.Service.ChallengeResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads one varint length prefix and then the message body; it returns null when the stream is
     * already at its end.
     */
    public static com.squareup.protos.interpol.service.Service.ChallengeResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads until the input ends or an end-group tag closes the message.
     */
    public static com.squareup.protos.interpol.service.Service.ChallengeResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.squareup.protos.interpol.service.Service.ChallengeResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance's toBuilder() returns a fresh empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.squareup.protos.interpol.service.Service.ChallengeResponse prototype) {
      // Starts empty and then merges in the prototype's unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // Builder with a parent; its changes are reported to that parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * The answer to a challenge call. No code reads its fields: what the server sends is kept as
     * unknown fields.
     * </pre>
     *
     * Protobuf type {@code squareup.interpol.service.ChallengeResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.interpol.service.ChallengeResponse)
        com.squareup.protos.interpol.service.Service.ChallengeResponseOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Same descriptor the message returns.
        return com.squareup.protos.interpol.service.Service.internal_static_squareup_interpol_service_ChallengeResponse_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.squareup.protos.interpol.service.Service.internal_static_squareup_interpol_service_ChallengeResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.squareup.protos.interpol.service.Service.ChallengeResponse.class, com.squareup.protos.interpol.service.Service.ChallengeResponse.Builder.class);
      }

      // Construct using com.squareup.protos.interpol.service.Service.ChallengeResponse.newBuilder()
      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // Links this Builder to a parent builder so edits propagate a change notice.
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        // The base clear empties the unknown fields, the only state this Builder holds.
        super.clear();
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.squareup.protos.interpol.service.Service.internal_static_squareup_interpol_service_ChallengeResponse_descriptor;
      }

      @java.lang.Override
      public com.squareup.protos.interpol.service.Service.ChallengeResponse getDefaultInstanceForType() {
        // The shared empty response.
        return com.squareup.protos.interpol.service.Service.ChallengeResponse.getDefaultInstance();
      }

      @java.lang.Override
      public com.squareup.protos.interpol.service.Service.ChallengeResponse build() {
        // Never throws here, because isInitialized() is always true for this type.
        com.squareup.protos.interpol.service.Service.ChallengeResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.squareup.protos.interpol.service.Service.ChallengeResponse buildPartial() {
        // Snapshot of the Builder's unknown fields; onBuilt marks the Builder clean so later edits
        // notify a parent again.
        com.squareup.protos.interpol.service.Service.ChallengeResponse result = new com.squareup.protos.interpol.service.Service.ChallengeResponse(this);
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        // The base clone copies the current unknown fields into a new Builder.
        return super.clone();
      }
      /**
       * Reflective field access forwards to the base class, which resolves fields through an
       * accessor table that lists none.
       */
      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // Same type uses the direct merge; other messages use the base merge by descriptor.
        if (other instanceof com.squareup.protos.interpol.service.Service.ChallengeResponse) {
          return mergeFrom((com.squareup.protos.interpol.service.Service.ChallengeResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.squareup.protos.interpol.service.Service.ChallengeResponse other) {
        // Merging the empty default changes nothing, so it returns at once.
        if (other == com.squareup.protos.interpol.service.Service.ChallengeResponse.getDefaultInstance()) return this;
        // Unknown fields are combined, with values under one field number kept together.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // No required fields, so any Builder state can be built.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // A tag of 0 means the input or the current length limit has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Each tag is kept as an unknown field; a false return means an end-group tag
                // closed the message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // An IOException wrapped in a protocol error is thrown as itself.
          throw e.unwrapIOException();
        } finally {
          // Runs even on failure, so a parent sees what was merged before the error.
          onChanged();
        } // finally
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Final pass-through to the base setter, so subclasses cannot change it.
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Final pass-through to the base merge, so subclasses cannot change it.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:squareup.interpol.service.ChallengeResponse)
    }

    // @@protoc_insertion_point(class_scope:squareup.interpol.service.ChallengeResponse)
    private static final com.squareup.protos.interpol.service.Service.ChallengeResponse DEFAULT_INSTANCE;
    static {
      // Built once during class initialization and shared; it holds no unknown fields.
      DEFAULT_INSTANCE = new com.squareup.protos.interpol.service.Service.ChallengeResponse();
    }

    public static com.squareup.protos.interpol.service.Service.ChallengeResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final com.google.protobuf.Parser<ChallengeResponse>
        PARSER = new com.google.protobuf.AbstractParser<ChallengeResponse>() {
      @java.lang.Override
      public ChallengeResponse parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Same flow as the request parser: every failure carries the partial response, and other
        // I/O errors are wrapped as protocol errors.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial is used because there is nothing to validate.
        return builder.buildPartial();
      }
    };

    /**
     * The same instance as the static PARSER field.
     */
    public static com.google.protobuf.Parser<ChallengeResponse> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<ChallengeResponse> getParserForType() {
      // Lets code holding only a Message reach the response parser.
      return PARSER;
    }

    @java.lang.Override
    public com.squareup.protos.interpol.service.Service.ChallengeResponse getDefaultInstanceForType() {
      // Instance-side accessor of the shared empty response.
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once in the static block below; the nested classes read it for their descriptor.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_interpol_service_ChallengeRequest_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_interpol_service_ChallengeRequest_fieldAccessorTable;
  /**
   * Assigned in the static block below from the second message type in the file descriptor.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_interpol_service_ChallengeResponse_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_interpol_service_ChallengeResponse_fieldAccessorTable;

  /**
   * The descriptor is set by the static block, so it is ready once this class is initialized.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor, split into string pieces; it is passed on whole and never
    // parsed by hand here.
    java.lang.String[] descriptorData = {
      "\n\037squareup/interpol/service.proto\022\031squar" +
      "eup.interpol.service\"\022\n\020ChallengeRequest" +
      "\"\023\n\021ChallengeResponseB/\n$com.squareup.pr" +
      "otos.interpol.serviceB\007Service"
    };
    // Builds the FileDescriptor from the serialized data; the empty array means this file depends
    // on no other proto file.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 is the first message type in the file descriptor; the request class relies on this
    // order, and a swap would bind it to the response's descriptor.
    internal_static_squareup_interpol_service_ChallengeRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The empty name array matches the type's lack of declared fields; an entry would need a
    // matching accessor in the class.
    internal_static_squareup_interpol_service_ChallengeRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_interpol_service_ChallengeRequest_descriptor,
        new java.lang.String[] { });
    // Index 1 is the second message type, which the response class uses.
    internal_static_squareup_interpol_service_ChallengeResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Also field-less, so no field names are listed; it is bound to classes lazily by
    // ensureFieldAccessorsInitialized.
    internal_static_squareup_interpol_service_ChallengeResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_interpol_service_ChallengeResponse_descriptor,
        new java.lang.String[] { });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
