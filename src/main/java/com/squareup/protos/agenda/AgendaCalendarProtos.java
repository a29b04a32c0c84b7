/*
 * Defines RecurrenceRule, a protobuf message type with no declared fields, together with the
 * runtime pieces that parse, build, serialize and compare it. Every field read from input lands in
 * the message's unknown field set, and writeTo, getSerializedSize, equals and hashCode all work
 * from that set alone. Parsing runs through PARSER, which fills a Builder from a CodedInputStream
 * and finishes with buildPartial. The outer class's static block builds the file descriptor and
 * the accessor table that getDescriptor and internalGetFieldAccessorTable hand out, so it must
 * have run before either is read; reading those static fields from the nested classes triggers it.
 */
package com.squareup.protos.agenda;

public final class AgendaCalendarProtos {
  private AgendaCalendarProtos() {}
  /**
   * The file declares no extensions, so there is nothing to add to the registry and the body is
   * empty.
   */
  public static void registerAllExtensions(
      shadow.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      shadow.com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload above; without it the call would resolve to this same
    // method and recurse without end.
    registerAllExtensions(
        (shadow.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Has no accessor methods because the message has no fields to read.
   */
  public interface RecurrenceRuleOrBuilder extends
      // @@protoc_insertion_point(interface_extends:squareup.agenda.RecurrenceRule)
      shadow.com.google.protobuf.MessageOrBuilder {
  }
  /**
   * <pre>
   * How an appointment repeats. No code reads its fields: what the server sends is kept as
   * unknown fields.
   * </pre>
   *
   * Protobuf type {@code squareup.agenda.RecurrenceRule}
   */
  public static final class RecurrenceRule extends
      shadow.com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:squareup.agenda.RecurrenceRule)
      RecurrenceRuleOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use RecurrenceRule.newBuilder() to construct.
    private RecurrenceRule(shadow.com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and by newInstance; the message it makes holds an empty unknown
     * field set.
     */
    private RecurrenceRule() {
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new RecurrenceRule();
    }

    @java.lang.Override
    public final shadow.com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      // For this type the unknown fields are the whole content of the message, since nothing is
      // parsed into named fields.
      return this.unknownFields;
    }
    public static final shadow.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.squareup.protos.agenda.AgendaCalendarProtos.internal_static_squareup_agenda_RecurrenceRule_descriptor;
    }

    @java.lang.Override
    protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.squareup.protos.agenda.AgendaCalendarProtos.internal_static_squareup_agenda_RecurrenceRule_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule.class, com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule.Builder.class);
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // With no required fields there is nothing to check, so the first call stores 1 and later
      // calls return at the first test.
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(shadow.com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes back the unknown fields the message was parsed or merged with, so their content
      // reaches the output.
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSize of -1 means not yet computed; a built message does not change, so the size
      // worked out once stays right for later calls.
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
      // Objects of any other type are handed to the base class comparison.
      if (!(obj instanceof com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule)) {
        return super.equals(obj);
      }
      com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule other = (com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule) obj;

      // Two RecurrenceRule messages are equal exactly when their unknown field sets are equal; for
      // example, two messages both parsed from empty input are equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // A stored value of 0 means the hash has not been computed yet.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor's hash keeps messages of different types with the same unknown
      // fields from hashing alike; the steps are 41, then 19 times that plus the descriptor hash,
      // then 29 times that plus the unknown fields' hash.
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule parseFrom(
        java.nio.ByteBuffer data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      // Each parseFrom overload hands its input to PARSER; malformed data ends in an
      // InvalidProtocolBufferException carrying the partial message.
      return PARSER.parseFrom(data);
    }
    public static com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule parseFrom(
        java.nio.ByteBuffer data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule parseFrom(
        shadow.com.google.protobuf.ByteString data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule parseFrom(
        shadow.com.google.protobuf.ByteString data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule parseFrom(byte[] data)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule parseFrom(
        byte[] data,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws shadow.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // The stream forms go through parseWithIOException so a failure to read the stream is thrown
      // as the underlying IOException instead of a protobuf parse error.
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule parseFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first and then only that many bytes, so several messages can
      // follow one another on one stream.
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule parseDelimitedFrom(
        java.io.InputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule parseFrom(
        shadow.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule parseFrom(
        shadow.com.google.protobuf.CodedInputStream input,
        shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return shadow.com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // toBuilder on the default instance gives a fresh, empty Builder without copying anything.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule prototype) {
      // The prototype's unknown fields are merged into the empty builder, so the result starts as
      // a copy of it.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default instance holds nothing to copy, so the merge is skipped for it.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // A builder with a parent reports its changes to that parent, which lets it live inside an
      // enclosing message's builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * How an appointment repeats. No code reads its fields: what the server sends is kept as
     * unknown fields.
     * </pre>
     *
     * Protobuf type {@code squareup.agenda.RecurrenceRule}
     */
    public static final class Builder extends
        shadow.com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:squareup.agenda.RecurrenceRule)
        com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRuleOrBuilder {
      public static final shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.squareup.protos.agenda.AgendaCalendarProtos.internal_static_squareup_agenda_RecurrenceRule_descriptor;
      }

      @java.lang.Override
      protected shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.squareup.protos.agenda.AgendaCalendarProtos.internal_static_squareup_agenda_RecurrenceRule_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule.class, com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule.Builder.class);
      }

      // Construct using com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule.newBuilder()
      private Builder() {

      }

      private Builder(
          shadow.com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        // The message has no fields of its own, so clearing the base builder's state, its unknown
        // fields included, is all there is to do.
        super.clear();
        return this;
      }

      @java.lang.Override
      public shadow.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.squareup.protos.agenda.AgendaCalendarProtos.internal_static_squareup_agenda_RecurrenceRule_descriptor;
      }

      @java.lang.Override
      public com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule getDefaultInstanceForType() {
        return com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule.getDefaultInstance();
      }

      @java.lang.Override
      public com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule build() {
        // With no required fields result.isInitialized() is always true, so build returns the same
        // message buildPartial does.
        com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule buildPartial() {
        // The constructor takes the builder's current state, unknown fields included.
        com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule result = new com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule(this);
        // Lets the base builder know a message was built from it, so a later change is again
        // reported to a parent builder.
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          shadow.com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          shadow.com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(shadow.com.google.protobuf.Message other) {
        // Another RecurrenceRule takes the typed path below; any other message is merged field by
        // field by the base class.
        if (other instanceof com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule) {
          return mergeFrom((com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule other) {
        // Merging the default instance would add nothing, so this returns early without calling
        // onChanged.
        if (other == com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule.getDefaultInstance()) return this;
        // The other message's unknown fields are added to the ones this builder already holds.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null extension registry is rejected before any input is read.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of the input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Every field is stored as an unknown field; parseUnknownField returns false at an
                // end-group tag, which ends this message when it is read as a group inside another
                // message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          // An IOException that the parse wrapped as an InvalidProtocolBufferException is thrown
          // as the original exception.
          throw e.unwrapIOException();
        } finally {
          // Runs on failure too, so the fields merged before an error are still reported as a
          // change.
          onChanged();
        } // finally
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final shadow.com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:squareup.agenda.RecurrenceRule)
    }

    // @@protoc_insertion_point(class_scope:squareup.agenda.RecurrenceRule)
    private static final com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, so it carries an empty unknown field set;
      // newBuilder and toBuilder use it as their starting point.
      DEFAULT_INSTANCE = new com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule();
    }

    public static com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final shadow.com.google.protobuf.Parser<RecurrenceRule>
        PARSER = new shadow.com.google.protobuf.AbstractParser<RecurrenceRule>() {
      @java.lang.Override
      public RecurrenceRule parsePartialFrom(
          shadow.com.google.protobuf.CodedInputStream input,
          shadow.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws shadow.com.google.protobuf.InvalidProtocolBufferException {
        // Each parse starts from a new empty builder, so no state carries over between calls.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (shadow.com.google.protobuf.InvalidProtocolBufferException e) {
          // The message read up to the failure is attached to the exception for callers that want
          // it.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (shadow.com.google.protobuf.UninitializedMessageException e) {
          // A missing required field is turned into a parse error; with no required fields this
          // path is not taken.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Any other read failure is wrapped as a protobuf parse error with the partial message
          // attached.
          throw new shadow.com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial is used, not build, because the initialization check belongs to the caller
        // of the parser.
        return builder.buildPartial();
      }
    };

    public static shadow.com.google.protobuf.Parser<RecurrenceRule> parser() {
      return PARSER;
    }

    @java.lang.Override
    public shadow.com.google.protobuf.Parser<RecurrenceRule> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.squareup.protos.agenda.AgendaCalendarProtos.RecurrenceRule getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final shadow.com.google.protobuf.Descriptors.Descriptor
    internal_static_squareup_agenda_RecurrenceRule_descriptor;
  private static final 
    shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_squareup_agenda_RecurrenceRule_fieldAccessorTable;

  public static shadow.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  shadow.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The joined strings are the serialized descriptor of the proto file, turned into a
    // FileDescriptor when the outer class is initialized.
    java.lang.String[] descriptorData = {
      "\n\036squareup/agenda/calendar.proto\022\017square" +
      "up.agenda\"\020\n\016RecurrenceRuleB2\n\032com.squar" +
      "eup.protos.agendaB\024AgendaCalendarProtos"
    };
    // The empty array means the descriptor is built with no dependency descriptors.
    descriptor = shadow.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new shadow.com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // The message type at index 0 of the file descriptor is taken as RecurrenceRule's descriptor,
    // so the index has to match the type's position in the serialized data.
    internal_static_squareup_agenda_RecurrenceRule_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The empty array of field names matches the message declaring no fields;
    // ensureFieldAccessorsInitialized binds the table to the message and builder classes on first
    // use.
    internal_static_squareup_agenda_RecurrenceRule_fieldAccessorTable = new
      shadow.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_squareup_agenda_RecurrenceRule_descriptor,
        new java.lang.String[] { });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
