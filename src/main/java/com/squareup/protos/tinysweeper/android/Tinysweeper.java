package com.squareup.protos.tinysweeper.android;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Tinysweeper {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0011tinysweeper.proto\u0012\u001csquareup.tinysweeper.android\"\u0084\u0001\n\nIdentifier\u0012\u0012\n\nos_version\u0018\u0001 \u0001(\t\u0012\u0011\n\tapi_level\u0018\u0002 \u0001(\u0003\u0012\u0016\n\u000esecurity_patch\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bcreation_ts\u0018\u0004 \u0001(\u0004\u0012\u000f\n\u0007boot_id\u0018\u0005 \u0001(\t\u0012\u0011\n\tdevice_id\u0018\u0006 \u0001(\t\"\u00c2\u0001\n\tDetection\u0012:\n\u0004type\u0018\u0001 \u0001(\u000e2,.squareup.tinysweeper.android.Detection.Type\u0012\u0019\n\u0011last_evaluation_s\u0018\u0002 \u0001(\u0004\u0012\u0016\n\u000etriggered_at_s\u0018\u0003 \u0001(\u0004\u0012\u0015\n\rdebug_message\u0018\u0004 \u0001(\t\"/\n\u0004Type\u0012\u000b\n\u0007UNKNOWN\u0010\u0000\u0012\u001a\n\u0016DEVELOPER_MODE_ENABLED\u0010\u0001\"f\n\u0018PlayIntegrityAttestation\u0012\r\n\u0005token\u0018\u0001 \u0001(\f\u0012%\n\u001dintegrity_nonce_created_at_ms\u0018\u0002 \u0001(\u0004\u0012\u0014\n\fpackage_name\u0018\u0003 \u0001(\t\"\u009c\u0002\n\u000bAttestation\u0012\u001d\n\u0015client_current_time_s\u0018\u0001 \u0001(\u0004\u0012<\n\nidentifier\u0018\u0002 \u0001(\u000b2(.squareup.tinysweeper.android.Identifier\u0012;\n\ndetections\u0018\u0003 \u0003(\u000b2'.squareup.tinysweeper.android.Detection\u0012O\n\u000fintegrity_token\u0018\n \u0001(\u000b26.squareup.tinysweeper.android.PlayIntegrityAttestation\u0012\"\n\u001akeystore_certificate_chain\u0018\u000b \u0003(\fB)\n'com.squareup.protos.tinysweeper.androidb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    private static final Descriptors.Descriptor internal_static_squareup_tinysweeper_android_Identifier_descriptor = getDescriptor().getMessageTypes().get(0);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_squareup_tinysweeper_android_Identifier_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_squareup_tinysweeper_android_Identifier_descriptor, new String[]{"OsVersion", "ApiLevel", "SecurityPatch", "CreationTs", "BootId", "DeviceId"});
    private static final Descriptors.Descriptor internal_static_squareup_tinysweeper_android_Detection_descriptor = getDescriptor().getMessageTypes().get(1);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_squareup_tinysweeper_android_Detection_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_squareup_tinysweeper_android_Detection_descriptor, new String[]{"Type", "LastEvaluationS", "TriggeredAtS", "DebugMessage"});
    private static final Descriptors.Descriptor internal_static_squareup_tinysweeper_android_PlayIntegrityAttestation_descriptor = getDescriptor().getMessageTypes().get(2);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_squareup_tinysweeper_android_PlayIntegrityAttestation_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_squareup_tinysweeper_android_PlayIntegrityAttestation_descriptor, new String[]{"Token", "IntegrityNonceCreatedAtMs", "PackageName"});
    private static final Descriptors.Descriptor internal_static_squareup_tinysweeper_android_Attestation_descriptor = getDescriptor().getMessageTypes().get(3);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_squareup_tinysweeper_android_Attestation_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_squareup_tinysweeper_android_Attestation_descriptor, new String[]{"ClientCurrentTimeS", "Identifier", "Detections", "IntegrityToken", "KeystoreCertificateChain"});

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface IdentifierOrBuilder extends MessageOrBuilder {
        long getApiLevel();

        String getBootId();

        ByteString getBootIdBytes();

        long getCreationTs();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getOsVersion();

        ByteString getOsVersionBytes();

        String getSecurityPatch();

        ByteString getSecurityPatchBytes();
    }

    private Tinysweeper() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class Identifier extends GeneratedMessageV3 implements IdentifierOrBuilder {
        public static final int API_LEVEL_FIELD_NUMBER = 2;
        public static final int BOOT_ID_FIELD_NUMBER = 5;
        public static final int CREATION_TS_FIELD_NUMBER = 4;
        public static final int DEVICE_ID_FIELD_NUMBER = 6;
        public static final int OS_VERSION_FIELD_NUMBER = 1;
        public static final int SECURITY_PATCH_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private long apiLevel_;
        private long creationTs_;
        private volatile Object bootId_;
        private volatile Object deviceId_;
        private byte memoizedIsInitialized;
        private volatile Object osVersion_;
        private volatile Object securityPatch_;

        private Identifier(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.osVersion_ = "";
            this.securityPatch_ = "";
            this.bootId_ = "";
            this.deviceId_ = "";
        }

        private Identifier() {
            this.memoizedIsInitialized = -1;
            this.osVersion_ = "";
            this.securityPatch_ = "";
            this.bootId_ = "";
            this.deviceId_ = "";
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Identifier();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Tinysweeper.internal_static_squareup_tinysweeper_android_Identifier_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Tinysweeper.internal_static_squareup_tinysweeper_android_Identifier_fieldAccessorTable.ensureFieldAccessorsInitialized(Identifier.class, Builder.class);
        }

        @Override
        public String getOsVersion() {
            Object obj = this.osVersion_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String value = ((ByteString) obj).toStringUtf8();
            this.osVersion_ = value;
            return value;
        }

        @Override
        public ByteString getOsVersionBytes() {
            Object obj = this.osVersion_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.osVersion_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public long getApiLevel() {
            return this.apiLevel_;
        }

        @Override
        public String getSecurityPatch() {
            Object obj = this.securityPatch_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String value = ((ByteString) obj).toStringUtf8();
            this.securityPatch_ = value;
            return value;
        }

        @Override
        public ByteString getSecurityPatchBytes() {
            Object obj = this.securityPatch_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.securityPatch_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public long getCreationTs() {
            return this.creationTs_;
        }

        @Override
        public String getBootId() {
            Object obj = this.bootId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String value = ((ByteString) obj).toStringUtf8();
            this.bootId_ = value;
            return value;
        }

        @Override
        public ByteString getBootIdBytes() {
            Object obj = this.bootId_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.bootId_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public String getDeviceId() {
            Object obj = this.deviceId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String value = ((ByteString) obj).toStringUtf8();
            this.deviceId_ = value;
            return value;
        }

        @Override
        public ByteString getDeviceIdBytes() {
            Object obj = this.deviceId_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.deviceId_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.osVersion_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.osVersion_);
            }
            long apiLevel = this.apiLevel_;
            if (apiLevel != 0) {
                codedOutputStream.writeInt64(2, apiLevel);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.securityPatch_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.securityPatch_);
            }
            long creationTs = this.creationTs_;
            if (creationTs != 0) {
                codedOutputStream.writeUInt64(4, creationTs);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.bootId_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 5, this.bootId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.deviceId_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 6, this.deviceId_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.osVersion_) ? GeneratedMessageV3.computeStringSize(1, this.osVersion_) + 0 : 0;
            long apiLevel = this.apiLevel_;
            if (apiLevel != 0) {
                computeStringSize += CodedOutputStream.computeInt64Size(2, apiLevel);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.securityPatch_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(3, this.securityPatch_);
            }
            long creationTs = this.creationTs_;
            if (creationTs != 0) {
                computeStringSize += CodedOutputStream.computeUInt64Size(4, creationTs);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.bootId_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(5, this.bootId_);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.deviceId_)) {
                computeStringSize += GeneratedMessageV3.computeStringSize(6, this.deviceId_);
            }
            int serializedSize = computeStringSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Identifier)) {
                return super.equals(obj);
            }
            Identifier identifier = (Identifier) obj;
            return getOsVersion().equals(identifier.getOsVersion()) && getApiLevel() == identifier.getApiLevel() && getSecurityPatch().equals(identifier.getSecurityPatch()) && getCreationTs() == identifier.getCreationTs() && getBootId().equals(identifier.getBootId()) && getDeviceId().equals(identifier.getDeviceId()) && getUnknownFields().equals(identifier.getUnknownFields());
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = getDescriptor().hashCode() + 779;
            int result = (((((((((((((((((((((((((hash * 37) + 1) * 53) + getOsVersion().hashCode()) * 37) + 2) * 53) + Internal.hashLong(getApiLevel())) * 37) + 3) * 53) + getSecurityPatch().hashCode()) * 37) + 4) * 53) + Internal.hashLong(getCreationTs())) * 37) + 5) * 53) + getBootId().hashCode()) * 37) + 6) * 53) + getDeviceId().hashCode()) * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static Identifier parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Identifier parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static Identifier parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Identifier parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Identifier parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Identifier parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static Identifier parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Identifier parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Identifier parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Identifier parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Identifier parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Identifier parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Identifier identifier) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(identifier);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static Identifier getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Identifier> parser() {
            return PARSER;
        }

        @Override
        public Parser<Identifier> getParserForType() {
            return PARSER;
        }

        @Override
        public Identifier getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final Identifier DEFAULT_INSTANCE = new Identifier();
        private static final Parser<Identifier> PARSER = new AbstractParser<Identifier>() {
            @Override
            public Identifier parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder builder = Identifier.newBuilder();
                try {
                    builder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IdentifierOrBuilder {
            private long apiLevel_;
            private int bitField0_;
            private long creationTs_;
            private Object osVersion_;
            private Object securityPatch_;
            private Object bootId_;
            private Object deviceId_;

            private Builder() {
                this.osVersion_ = "";
                this.securityPatch_ = "";
                this.bootId_ = "";
                this.deviceId_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.osVersion_ = "";
                this.securityPatch_ = "";
                this.bootId_ = "";
                this.deviceId_ = "";
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Tinysweeper.internal_static_squareup_tinysweeper_android_Identifier_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Tinysweeper.internal_static_squareup_tinysweeper_android_Identifier_fieldAccessorTable.ensureFieldAccessorsInitialized(Identifier.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.osVersion_ = "";
                this.apiLevel_ = 0;
                this.securityPatch_ = "";
                this.creationTs_ = 0;
                this.bootId_ = "";
                this.deviceId_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Tinysweeper.internal_static_squareup_tinysweeper_android_Identifier_descriptor;
            }

            public Identifier getDefaultInstanceForType() {
                return Identifier.getDefaultInstance();
            }

            @Override
            public Identifier build() {
                Identifier result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Identifier buildPartial() {
                Identifier result = new Identifier(this);
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(Identifier identifier) {
                int bits = this.bitField0_;
                if ((bits & 1) != 0) {
                    identifier.osVersion_ = this.osVersion_;
                }
                if ((bits & 2) != 0) {
                    identifier.apiLevel_ = this.apiLevel_;
                }
                if ((bits & 4) != 0) {
                    identifier.securityPatch_ = this.securityPatch_;
                }
                if ((bits & 8) != 0) {
                    identifier.creationTs_ = this.creationTs_;
                }
                if ((bits & 16) != 0) {
                    identifier.bootId_ = this.bootId_;
                }
                if ((bits & 32) != 0) {
                    identifier.deviceId_ = this.deviceId_;
                }
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof Identifier) {
                    return mergeFrom((Identifier) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(Identifier identifier) {
                if (identifier == Identifier.getDefaultInstance()) {
                    return this;
                }
                if (!identifier.getOsVersion().isEmpty()) {
                    this.osVersion_ = identifier.osVersion_;
                    this.bitField0_ |= 1;
                    onChanged();
                }
                if (identifier.getApiLevel() != 0) {
                    setApiLevel(identifier.getApiLevel());
                }
                if (!identifier.getSecurityPatch().isEmpty()) {
                    this.securityPatch_ = identifier.securityPatch_;
                    this.bitField0_ |= 4;
                    onChanged();
                }
                if (identifier.getCreationTs() != 0) {
                    setCreationTs(identifier.getCreationTs());
                }
                if (!identifier.getBootId().isEmpty()) {
                    this.bootId_ = identifier.bootId_;
                    this.bitField0_ |= 16;
                    onChanged();
                }
                if (!identifier.getDeviceId().isEmpty()) {
                    this.deviceId_ = identifier.deviceId_;
                    this.bitField0_ |= 32;
                    onChanged();
                }
                mergeUnknownFields(identifier.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                extensionRegistryLite.getClass();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 10) {
                                    this.osVersion_ = codedInputStream.readStringRequireUtf8();
                                    this.bitField0_ |= 1;
                                } else if (readTag == 16) {
                                    this.apiLevel_ = codedInputStream.readInt64();
                                    this.bitField0_ |= 2;
                                } else if (readTag == 26) {
                                    this.securityPatch_ = codedInputStream.readStringRequireUtf8();
                                    this.bitField0_ |= 4;
                                } else if (readTag == 32) {
                                    this.creationTs_ = codedInputStream.readUInt64();
                                    this.bitField0_ |= 8;
                                } else if (readTag == 42) {
                                    this.bootId_ = codedInputStream.readStringRequireUtf8();
                                    this.bitField0_ |= 16;
                                } else if (readTag == 50) {
                                    this.deviceId_ = codedInputStream.readStringRequireUtf8();
                                    this.bitField0_ |= 32;
                                } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        onChanged();
                        throw t;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public String getOsVersion() {
                Object obj = this.osVersion_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String value = ((ByteString) obj).toStringUtf8();
                this.osVersion_ = value;
                return value;
            }

            @Override
            public ByteString getOsVersionBytes() {
                Object obj = this.osVersion_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.osVersion_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setOsVersion(String str) {
                str.getClass();
                this.osVersion_ = str;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder clearOsVersion() {
                this.osVersion_ = Identifier.getDefaultInstance().getOsVersion();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            public Builder setOsVersionBytes(ByteString byteString) {
                byteString.getClass();
                Identifier.checkByteStringIsUtf8(byteString);
                this.osVersion_ = byteString;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            @Override
            public long getApiLevel() {
                return this.apiLevel_;
            }

            public Builder setApiLevel(long value) {
                this.apiLevel_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder clearApiLevel() {
                this.bitField0_ &= -3;
                this.apiLevel_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getSecurityPatch() {
                Object obj = this.securityPatch_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String value = ((ByteString) obj).toStringUtf8();
                this.securityPatch_ = value;
                return value;
            }

            @Override
            public ByteString getSecurityPatchBytes() {
                Object obj = this.securityPatch_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.securityPatch_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setSecurityPatch(String str) {
                str.getClass();
                this.securityPatch_ = str;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public Builder clearSecurityPatch() {
                this.securityPatch_ = Identifier.getDefaultInstance().getSecurityPatch();
                this.bitField0_ &= -5;
                onChanged();
                return this;
            }

            public Builder setSecurityPatchBytes(ByteString byteString) {
                byteString.getClass();
                Identifier.checkByteStringIsUtf8(byteString);
                this.securityPatch_ = byteString;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            @Override
            public long getCreationTs() {
                return this.creationTs_;
            }

            public Builder setCreationTs(long value) {
                this.creationTs_ = value;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public Builder clearCreationTs() {
                this.bitField0_ &= -9;
                this.creationTs_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getBootId() {
                Object obj = this.bootId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String value = ((ByteString) obj).toStringUtf8();
                this.bootId_ = value;
                return value;
            }

            @Override
            public ByteString getBootIdBytes() {
                Object obj = this.bootId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.bootId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setBootId(String str) {
                str.getClass();
                this.bootId_ = str;
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            public Builder clearBootId() {
                this.bootId_ = Identifier.getDefaultInstance().getBootId();
                this.bitField0_ &= -17;
                onChanged();
                return this;
            }

            public Builder setBootIdBytes(ByteString byteString) {
                byteString.getClass();
                Identifier.checkByteStringIsUtf8(byteString);
                this.bootId_ = byteString;
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            @Override
            public String getDeviceId() {
                Object obj = this.deviceId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String value = ((ByteString) obj).toStringUtf8();
                this.deviceId_ = value;
                return value;
            }

            @Override
            public ByteString getDeviceIdBytes() {
                Object obj = this.deviceId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.deviceId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setDeviceId(String str) {
                str.getClass();
                this.deviceId_ = str;
                this.bitField0_ |= 32;
                onChanged();
                return this;
            }

            public Builder clearDeviceId() {
                this.deviceId_ = Identifier.getDefaultInstance().getDeviceId();
                this.bitField0_ &= -33;
                onChanged();
                return this;
            }

            public Builder setDeviceIdBytes(ByteString byteString) {
                byteString.getClass();
                Identifier.checkByteStringIsUtf8(byteString);
                this.deviceId_ = byteString;
                this.bitField0_ |= 32;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public interface DetectionOrBuilder extends MessageOrBuilder {
        String getDebugMessage();

        ByteString getDebugMessageBytes();

        long getLastEvaluationS();

        long getTriggeredAtS();

        Detection.Type getType();

        int getTypeValue();
    }

    public static final class Detection extends GeneratedMessageV3 implements DetectionOrBuilder {
        public static final int DEBUG_MESSAGE_FIELD_NUMBER = 4;
        public static final int LAST_EVALUATION_S_FIELD_NUMBER = 2;
        public static final int TRIGGERED_AT_S_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private volatile Object debugMessage_;
        private long lastEvaluationS_;
        private byte memoizedIsInitialized;
        private long triggeredAtS_;
        private int type_;

        public enum Type implements ProtocolMessageEnum {
            UNKNOWN(0),
            DEVELOPER_MODE_ENABLED(1),
            UNRECOGNIZED(-1);
            
            public static final int DEVELOPER_MODE_ENABLED_VALUE = 1;
            public static final int UNKNOWN_VALUE = 0;
            private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                @Override
                public Type findValueByNumber(int i) {
                    return Type.forNumber(i);
                }
            };
            private static final Type[] VALUES = values();
            private final int value;

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static Type valueOf(int i) {
                return forNumber(i);
            }

            public static Type forNumber(int i) {
                if (i == 0) {
                    return UNKNOWN;
                }
                if (i != 1) {
                    return null;
                }
                return DEVELOPER_MODE_ENABLED;
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this != UNRECOGNIZED) {
                    return getDescriptor().getValues().get(ordinal());
                }
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return Detection.getDescriptor().getEnumTypes().get(0);
            }

            public static Type valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else if (enumValueDescriptor.getIndex() == -1) {
                    return UNRECOGNIZED;
                } else {
                    return VALUES[enumValueDescriptor.getIndex()];
                }
            }

            private Type(int value) {
                this.value = value;
            }
        }

        private Detection(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.type_ = 0;
            this.memoizedIsInitialized = -1;
            this.debugMessage_ = "";
        }

        private Detection() {
            this.type_ = 0;
            this.memoizedIsInitialized = -1;
            this.debugMessage_ = "";
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Detection();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Tinysweeper.internal_static_squareup_tinysweeper_android_Detection_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Tinysweeper.internal_static_squareup_tinysweeper_android_Detection_fieldAccessorTable.ensureFieldAccessorsInitialized(Detection.class, Builder.class);
        }

        @Override
        public int getTypeValue() {
            return this.type_;
        }

        @Override
        public Type getType() {
            Type type = Type.forNumber(this.type_);
            return type == null ? Type.UNRECOGNIZED : type;
        }

        @Override
        public long getLastEvaluationS() {
            return this.lastEvaluationS_;
        }

        @Override
        public long getTriggeredAtS() {
            return this.triggeredAtS_;
        }

        @Override
        public String getDebugMessage() {
            Object obj = this.debugMessage_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String value = ((ByteString) obj).toStringUtf8();
            this.debugMessage_ = value;
            return value;
        }

        @Override
        public ByteString getDebugMessageBytes() {
            Object obj = this.debugMessage_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.debugMessage_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.type_ != Type.UNKNOWN.getNumber()) {
                codedOutputStream.writeEnum(1, this.type_);
            }
            long lastEvaluationS = this.lastEvaluationS_;
            if (lastEvaluationS != 0) {
                codedOutputStream.writeUInt64(2, lastEvaluationS);
            }
            long triggeredAtS = this.triggeredAtS_;
            if (triggeredAtS != 0) {
                codedOutputStream.writeUInt64(3, triggeredAtS);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.debugMessage_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.debugMessage_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int computeEnumSize = this.type_ != Type.UNKNOWN.getNumber() ? 0 + CodedOutputStream.computeEnumSize(1, this.type_) : 0;
            long lastEvaluationS = this.lastEvaluationS_;
            if (lastEvaluationS != 0) {
                computeEnumSize += CodedOutputStream.computeUInt64Size(2, lastEvaluationS);
            }
            long triggeredAtS = this.triggeredAtS_;
            if (triggeredAtS != 0) {
                computeEnumSize += CodedOutputStream.computeUInt64Size(3, triggeredAtS);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.debugMessage_)) {
                computeEnumSize += GeneratedMessageV3.computeStringSize(4, this.debugMessage_);
            }
            int serializedSize = computeEnumSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Detection)) {
                return super.equals(obj);
            }
            Detection detection = (Detection) obj;
            return this.type_ == detection.type_ && getLastEvaluationS() == detection.getLastEvaluationS() && getTriggeredAtS() == detection.getTriggeredAtS() && getDebugMessage().equals(detection.getDebugMessage()) && getUnknownFields().equals(detection.getUnknownFields());
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = getDescriptor().hashCode() + 779;
            int partial = (((((((((((((hash * 37) + 1) * 53) + this.type_) * 37) + 2) * 53) + Internal.hashLong(getLastEvaluationS())) * 37) + 3) * 53) + Internal.hashLong(getTriggeredAtS())) * 37) + 4;
            int result = (((partial * 53) + getDebugMessage().hashCode()) * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static Detection parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Detection parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static Detection parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Detection parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Detection parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Detection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static Detection parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Detection parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Detection parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Detection parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Detection parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Detection parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Detection detection) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(detection);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static Detection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Detection> parser() {
            return PARSER;
        }

        @Override
        public Parser<Detection> getParserForType() {
            return PARSER;
        }

        @Override
        public Detection getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final Detection DEFAULT_INSTANCE = new Detection();
        private static final Parser<Detection> PARSER = new AbstractParser<Detection>() {
            @Override
            public Detection parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder builder = Detection.newBuilder();
                try {
                    builder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DetectionOrBuilder {
            private int bitField0_;
            private long lastEvaluationS_;
            private Object debugMessage_;
            private long triggeredAtS_;
            private int type_;

            private Builder() {
                this.type_ = 0;
                this.debugMessage_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.type_ = 0;
                this.debugMessage_ = "";
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Tinysweeper.internal_static_squareup_tinysweeper_android_Detection_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Tinysweeper.internal_static_squareup_tinysweeper_android_Detection_fieldAccessorTable.ensureFieldAccessorsInitialized(Detection.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.type_ = 0;
                this.lastEvaluationS_ = 0;
                this.triggeredAtS_ = 0;
                this.debugMessage_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Tinysweeper.internal_static_squareup_tinysweeper_android_Detection_descriptor;
            }

            public Detection getDefaultInstanceForType() {
                return Detection.getDefaultInstance();
            }

            @Override
            public Detection build() {
                Detection result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Detection buildPartial() {
                Detection result = new Detection(this);
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(Detection detection) {
                int bits = this.bitField0_;
                if ((bits & 1) != 0) {
                    detection.type_ = this.type_;
                }
                if ((bits & 2) != 0) {
                    detection.lastEvaluationS_ = this.lastEvaluationS_;
                }
                if ((bits & 4) != 0) {
                    detection.triggeredAtS_ = this.triggeredAtS_;
                }
                if ((bits & 8) != 0) {
                    detection.debugMessage_ = this.debugMessage_;
                }
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof Detection) {
                    return mergeFrom((Detection) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(Detection detection) {
                if (detection == Detection.getDefaultInstance()) {
                    return this;
                }
                if (detection.type_ != 0) {
                    setTypeValue(detection.getTypeValue());
                }
                if (detection.getLastEvaluationS() != 0) {
                    setLastEvaluationS(detection.getLastEvaluationS());
                }
                if (detection.getTriggeredAtS() != 0) {
                    setTriggeredAtS(detection.getTriggeredAtS());
                }
                if (!detection.getDebugMessage().isEmpty()) {
                    this.debugMessage_ = detection.debugMessage_;
                    this.bitField0_ |= 8;
                    onChanged();
                }
                mergeUnknownFields(detection.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                extensionRegistryLite.getClass();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 8) {
                                    this.type_ = codedInputStream.readEnum();
                                    this.bitField0_ |= 1;
                                } else if (readTag == 16) {
                                    this.lastEvaluationS_ = codedInputStream.readUInt64();
                                    this.bitField0_ |= 2;
                                } else if (readTag == 24) {
                                    this.triggeredAtS_ = codedInputStream.readUInt64();
                                    this.bitField0_ |= 4;
                                } else if (readTag == 34) {
                                    this.debugMessage_ = codedInputStream.readStringRequireUtf8();
                                    this.bitField0_ |= 8;
                                } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        onChanged();
                        throw t;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public int getTypeValue() {
                return this.type_;
            }

            public Builder setTypeValue(int value) {
                this.type_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            @Override
            public Type getType() {
                Type type = Type.forNumber(this.type_);
                return type == null ? Type.UNRECOGNIZED : type;
            }

            public Builder setType(Type type) {
                type.getClass();
                this.bitField0_ |= 1;
                this.type_ = type.getNumber();
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.bitField0_ &= -2;
                this.type_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getLastEvaluationS() {
                return this.lastEvaluationS_;
            }

            public Builder setLastEvaluationS(long value) {
                this.lastEvaluationS_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder clearLastEvaluationS() {
                this.bitField0_ &= -3;
                this.lastEvaluationS_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getTriggeredAtS() {
                return this.triggeredAtS_;
            }

            public Builder setTriggeredAtS(long value) {
                this.triggeredAtS_ = value;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public Builder clearTriggeredAtS() {
                this.bitField0_ &= -5;
                this.triggeredAtS_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getDebugMessage() {
                Object obj = this.debugMessage_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String value = ((ByteString) obj).toStringUtf8();
                this.debugMessage_ = value;
                return value;
            }

            @Override
            public ByteString getDebugMessageBytes() {
                Object obj = this.debugMessage_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.debugMessage_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setDebugMessage(String str) {
                str.getClass();
                this.debugMessage_ = str;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public Builder clearDebugMessage() {
                this.debugMessage_ = Detection.getDefaultInstance().getDebugMessage();
                this.bitField0_ &= -9;
                onChanged();
                return this;
            }

            public Builder setDebugMessageBytes(ByteString byteString) {
                byteString.getClass();
                Detection.checkByteStringIsUtf8(byteString);
                this.debugMessage_ = byteString;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public interface PlayIntegrityAttestationOrBuilder extends MessageOrBuilder {
        long getIntegrityNonceCreatedAtMs();

        String getPackageName();

        ByteString getPackageNameBytes();

        ByteString getToken();
    }

    public static final class PlayIntegrityAttestation extends GeneratedMessageV3 implements PlayIntegrityAttestationOrBuilder {
        public static final int INTEGRITY_NONCE_CREATED_AT_MS_FIELD_NUMBER = 2;
        public static final int PACKAGE_NAME_FIELD_NUMBER = 3;
        public static final int TOKEN_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private long integrityNonceCreatedAtMs_;
        private byte memoizedIsInitialized;
        private volatile Object packageName_;
        private ByteString token_;

        private PlayIntegrityAttestation(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.token_ = ByteString.EMPTY;
            this.memoizedIsInitialized = -1;
            this.packageName_ = "";
        }

        private PlayIntegrityAttestation() {
            this.token_ = ByteString.EMPTY;
            this.memoizedIsInitialized = -1;
            this.packageName_ = "";
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PlayIntegrityAttestation();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Tinysweeper.internal_static_squareup_tinysweeper_android_PlayIntegrityAttestation_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Tinysweeper.internal_static_squareup_tinysweeper_android_PlayIntegrityAttestation_fieldAccessorTable.ensureFieldAccessorsInitialized(PlayIntegrityAttestation.class, Builder.class);
        }

        @Override
        public ByteString getToken() {
            return this.token_;
        }

        @Override
        public long getIntegrityNonceCreatedAtMs() {
            return this.integrityNonceCreatedAtMs_;
        }

        @Override
        public String getPackageName() {
            Object obj = this.packageName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String value = ((ByteString) obj).toStringUtf8();
            this.packageName_ = value;
            return value;
        }

        @Override
        public ByteString getPackageNameBytes() {
            Object obj = this.packageName_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.packageName_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!this.token_.isEmpty()) {
                codedOutputStream.writeBytes(1, this.token_);
            }
            long integrityNonceCreatedAtMs = this.integrityNonceCreatedAtMs_;
            if (integrityNonceCreatedAtMs != 0) {
                codedOutputStream.writeUInt64(2, integrityNonceCreatedAtMs);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.packageName_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.packageName_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int computeBytesSize = !this.token_.isEmpty() ? CodedOutputStream.computeBytesSize(1, this.token_) + 0 : 0;
            long integrityNonceCreatedAtMs = this.integrityNonceCreatedAtMs_;
            if (integrityNonceCreatedAtMs != 0) {
                computeBytesSize += CodedOutputStream.computeUInt64Size(2, integrityNonceCreatedAtMs);
            }
            if (!GeneratedMessageV3.isStringEmpty(this.packageName_)) {
                computeBytesSize += GeneratedMessageV3.computeStringSize(3, this.packageName_);
            }
            int serializedSize = computeBytesSize + getUnknownFields().getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PlayIntegrityAttestation)) {
                return super.equals(obj);
            }
            PlayIntegrityAttestation playIntegrityAttestation = (PlayIntegrityAttestation) obj;
            return getToken().equals(playIntegrityAttestation.getToken()) && getIntegrityNonceCreatedAtMs() == playIntegrityAttestation.getIntegrityNonceCreatedAtMs() && getPackageName().equals(playIntegrityAttestation.getPackageName()) && getUnknownFields().equals(playIntegrityAttestation.getUnknownFields());
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = getDescriptor().hashCode() + 779;
            int result = (((((((((((((hash * 37) + 1) * 53) + getToken().hashCode()) * 37) + 2) * 53) + Internal.hashLong(getIntegrityNonceCreatedAtMs())) * 37) + 3) * 53) + getPackageName().hashCode()) * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static PlayIntegrityAttestation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static PlayIntegrityAttestation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static PlayIntegrityAttestation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static PlayIntegrityAttestation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static PlayIntegrityAttestation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PlayIntegrityAttestation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static PlayIntegrityAttestation parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static PlayIntegrityAttestation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static PlayIntegrityAttestation parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static PlayIntegrityAttestation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static PlayIntegrityAttestation parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static PlayIntegrityAttestation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PlayIntegrityAttestation playIntegrityAttestation) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(playIntegrityAttestation);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static PlayIntegrityAttestation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PlayIntegrityAttestation> parser() {
            return PARSER;
        }

        @Override
        public Parser<PlayIntegrityAttestation> getParserForType() {
            return PARSER;
        }

        @Override
        public PlayIntegrityAttestation getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final PlayIntegrityAttestation DEFAULT_INSTANCE = new PlayIntegrityAttestation();
        private static final Parser<PlayIntegrityAttestation> PARSER = new AbstractParser<PlayIntegrityAttestation>() {
            @Override
            public PlayIntegrityAttestation parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder builder = PlayIntegrityAttestation.newBuilder();
                try {
                    builder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PlayIntegrityAttestationOrBuilder {
            private int bitField0_;
            private long integrityNonceCreatedAtMs_;
            private Object packageName_;
            private ByteString token_;

            private Builder() {
                this.token_ = ByteString.EMPTY;
                this.packageName_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.token_ = ByteString.EMPTY;
                this.packageName_ = "";
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Tinysweeper.internal_static_squareup_tinysweeper_android_PlayIntegrityAttestation_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Tinysweeper.internal_static_squareup_tinysweeper_android_PlayIntegrityAttestation_fieldAccessorTable.ensureFieldAccessorsInitialized(PlayIntegrityAttestation.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.token_ = ByteString.EMPTY;
                this.integrityNonceCreatedAtMs_ = 0;
                this.packageName_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Tinysweeper.internal_static_squareup_tinysweeper_android_PlayIntegrityAttestation_descriptor;
            }

            public PlayIntegrityAttestation getDefaultInstanceForType() {
                return PlayIntegrityAttestation.getDefaultInstance();
            }

            @Override
            public PlayIntegrityAttestation build() {
                PlayIntegrityAttestation result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public PlayIntegrityAttestation buildPartial() {
                PlayIntegrityAttestation result = new PlayIntegrityAttestation(this);
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(PlayIntegrityAttestation playIntegrityAttestation) {
                int bits = this.bitField0_;
                if ((bits & 1) != 0) {
                    playIntegrityAttestation.token_ = this.token_;
                }
                if ((bits & 2) != 0) {
                    playIntegrityAttestation.integrityNonceCreatedAtMs_ = this.integrityNonceCreatedAtMs_;
                }
                if ((bits & 4) != 0) {
                    playIntegrityAttestation.packageName_ = this.packageName_;
                }
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof PlayIntegrityAttestation) {
                    return mergeFrom((PlayIntegrityAttestation) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(PlayIntegrityAttestation playIntegrityAttestation) {
                if (playIntegrityAttestation == PlayIntegrityAttestation.getDefaultInstance()) {
                    return this;
                }
                if (playIntegrityAttestation.getToken() != ByteString.EMPTY) {
                    setToken(playIntegrityAttestation.getToken());
                }
                if (playIntegrityAttestation.getIntegrityNonceCreatedAtMs() != 0) {
                    setIntegrityNonceCreatedAtMs(playIntegrityAttestation.getIntegrityNonceCreatedAtMs());
                }
                if (!playIntegrityAttestation.getPackageName().isEmpty()) {
                    this.packageName_ = playIntegrityAttestation.packageName_;
                    this.bitField0_ |= 4;
                    onChanged();
                }
                mergeUnknownFields(playIntegrityAttestation.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                extensionRegistryLite.getClass();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 10) {
                                    this.token_ = codedInputStream.readBytes();
                                    this.bitField0_ |= 1;
                                } else if (readTag == 16) {
                                    this.integrityNonceCreatedAtMs_ = codedInputStream.readUInt64();
                                    this.bitField0_ |= 2;
                                } else if (readTag == 26) {
                                    this.packageName_ = codedInputStream.readStringRequireUtf8();
                                    this.bitField0_ |= 4;
                                } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        onChanged();
                        throw t;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public ByteString getToken() {
                return this.token_;
            }

            public Builder setToken(ByteString byteString) {
                byteString.getClass();
                this.token_ = byteString;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder clearToken() {
                this.token_ = PlayIntegrityAttestation.getDefaultInstance().getToken();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            @Override
            public long getIntegrityNonceCreatedAtMs() {
                return this.integrityNonceCreatedAtMs_;
            }

            public Builder setIntegrityNonceCreatedAtMs(long value) {
                this.integrityNonceCreatedAtMs_ = value;
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder clearIntegrityNonceCreatedAtMs() {
                this.bitField0_ &= -3;
                this.integrityNonceCreatedAtMs_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getPackageName() {
                Object obj = this.packageName_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String value = ((ByteString) obj).toStringUtf8();
                this.packageName_ = value;
                return value;
            }

            @Override
            public ByteString getPackageNameBytes() {
                Object obj = this.packageName_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.packageName_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setPackageName(String str) {
                str.getClass();
                this.packageName_ = str;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            public Builder clearPackageName() {
                this.packageName_ = PlayIntegrityAttestation.getDefaultInstance().getPackageName();
                this.bitField0_ &= -5;
                onChanged();
                return this;
            }

            public Builder setPackageNameBytes(ByteString byteString) {
                byteString.getClass();
                PlayIntegrityAttestation.checkByteStringIsUtf8(byteString);
                this.packageName_ = byteString;
                this.bitField0_ |= 4;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public interface AttestationOrBuilder extends MessageOrBuilder {
        long getClientCurrentTimeS();

        Detection getDetections(int i);

        int getDetectionsCount();

        List<Detection> getDetectionsList();

        DetectionOrBuilder getDetectionsOrBuilder(int i);

        List<? extends DetectionOrBuilder> getDetectionsOrBuilderList();

        Identifier getIdentifier();

        IdentifierOrBuilder getIdentifierOrBuilder();

        PlayIntegrityAttestation getIntegrityToken();

        PlayIntegrityAttestationOrBuilder getIntegrityTokenOrBuilder();

        ByteString getKeystoreCertificateChain(int i);

        int getKeystoreCertificateChainCount();

        List<ByteString> getKeystoreCertificateChainList();

        boolean hasIdentifier();

        boolean hasIntegrityToken();
    }

    public static final class Attestation extends GeneratedMessageV3 implements AttestationOrBuilder {
        public static final int CLIENT_CURRENT_TIME_S_FIELD_NUMBER = 1;
        public static final int DETECTIONS_FIELD_NUMBER = 3;
        public static final int IDENTIFIER_FIELD_NUMBER = 2;
        public static final int INTEGRITY_TOKEN_FIELD_NUMBER = 10;
        public static final int KEYSTORE_CERTIFICATE_CHAIN_FIELD_NUMBER = 11;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private long clientCurrentTimeS_;
        private List<Detection> detections_;
        private Identifier identifier_;
        private PlayIntegrityAttestation integrityToken_;
        private Internal.ProtobufList<ByteString> keystoreCertificateChain_;
        private byte memoizedIsInitialized;

        private Attestation(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.clientCurrentTimeS_ = 0;
            this.keystoreCertificateChain_ = GeneratedMessageV3.emptyList(ByteString.class);
            this.memoizedIsInitialized = -1;
        }

        private Attestation() {
            this.clientCurrentTimeS_ = 0;
            this.keystoreCertificateChain_ = GeneratedMessageV3.emptyList(ByteString.class);
            this.memoizedIsInitialized = -1;
            this.detections_ = Collections.emptyList();
            this.keystoreCertificateChain_ = GeneratedMessageV3.emptyList(ByteString.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Attestation();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Tinysweeper.internal_static_squareup_tinysweeper_android_Attestation_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Tinysweeper.internal_static_squareup_tinysweeper_android_Attestation_fieldAccessorTable.ensureFieldAccessorsInitialized(Attestation.class, Builder.class);
        }

        @Override
        public long getClientCurrentTimeS() {
            return this.clientCurrentTimeS_;
        }

        @Override
        public boolean hasIdentifier() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public Identifier getIdentifier() {
            Identifier identifier = this.identifier_;
            return identifier == null ? Identifier.getDefaultInstance() : identifier;
        }

        @Override
        public IdentifierOrBuilder getIdentifierOrBuilder() {
            Identifier identifier = this.identifier_;
            return identifier == null ? Identifier.getDefaultInstance() : identifier;
        }

        @Override
        public List<Detection> getDetectionsList() {
            return this.detections_;
        }

        @Override
        public List<? extends DetectionOrBuilder> getDetectionsOrBuilderList() {
            return this.detections_;
        }

        @Override
        public int getDetectionsCount() {
            return this.detections_.size();
        }

        @Override
        public Detection getDetections(int i) {
            return this.detections_.get(i);
        }

        @Override
        public DetectionOrBuilder getDetectionsOrBuilder(int i) {
            return this.detections_.get(i);
        }

        @Override
        public boolean hasIntegrityToken() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public PlayIntegrityAttestation getIntegrityToken() {
            PlayIntegrityAttestation playIntegrityAttestation = this.integrityToken_;
            return playIntegrityAttestation == null ? PlayIntegrityAttestation.getDefaultInstance() : playIntegrityAttestation;
        }

        @Override
        public PlayIntegrityAttestationOrBuilder getIntegrityTokenOrBuilder() {
            PlayIntegrityAttestation playIntegrityAttestation = this.integrityToken_;
            return playIntegrityAttestation == null ? PlayIntegrityAttestation.getDefaultInstance() : playIntegrityAttestation;
        }

        @Override
        public List<ByteString> getKeystoreCertificateChainList() {
            return this.keystoreCertificateChain_;
        }

        @Override
        public int getKeystoreCertificateChainCount() {
            return this.keystoreCertificateChain_.size();
        }

        @Override
        public ByteString getKeystoreCertificateChain(int i) {
            return this.keystoreCertificateChain_.get(i);
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            long clientCurrentTimeS = this.clientCurrentTimeS_;
            if (clientCurrentTimeS != 0) {
                codedOutputStream.writeUInt64(1, clientCurrentTimeS);
            }
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeMessage(2, getIdentifier());
            }
            for (int i = 0; i < this.detections_.size(); i++) {
                codedOutputStream.writeMessage(3, this.detections_.get(i));
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeMessage(10, getIntegrityToken());
            }
            for (int i = 0; i < this.keystoreCertificateChain_.size(); i++) {
                codedOutputStream.writeBytes(11, this.keystoreCertificateChain_.get(i));
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            long clientCurrentTimeS = this.clientCurrentTimeS_;
            int computeUInt64Size = clientCurrentTimeS != 0 ? CodedOutputStream.computeUInt64Size(1, clientCurrentTimeS) + 0 : 0;
            if ((this.bitField0_ & 1) != 0) {
                computeUInt64Size += CodedOutputStream.computeMessageSize(2, getIdentifier());
            }
            for (int i = 0; i < this.detections_.size(); i++) {
                computeUInt64Size += CodedOutputStream.computeMessageSize(3, this.detections_.get(i));
            }
            if ((this.bitField0_ & 2) != 0) {
                computeUInt64Size += CodedOutputStream.computeMessageSize(10, getIntegrityToken());
            }
            int chainDataSize = 0;
            for (int i = 0; i < this.keystoreCertificateChain_.size(); i++) {
                chainDataSize += CodedOutputStream.computeBytesSizeNoTag(this.keystoreCertificateChain_.get(i));
            }
            // one tag byte per certificate entry
            int size = computeUInt64Size + chainDataSize + getKeystoreCertificateChainList().size() + getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Attestation)) {
                return super.equals(obj);
            }
            Attestation attestation = (Attestation) obj;
            if (getClientCurrentTimeS() == attestation.getClientCurrentTimeS() && hasIdentifier() == attestation.hasIdentifier()) {
                if ((!hasIdentifier() || getIdentifier().equals(attestation.getIdentifier())) && getDetectionsList().equals(attestation.getDetectionsList()) && hasIntegrityToken() == attestation.hasIntegrityToken()) {
                    if ((!hasIntegrityToken() || getIntegrityToken().equals(attestation.getIntegrityToken())) && getKeystoreCertificateChainList().equals(attestation.getKeystoreCertificateChainList()) && getUnknownFields().equals(attestation.getUnknownFields())) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = getDescriptor().hashCode() + 779;
            int result = (((hash * 37) + 1) * 53) + Internal.hashLong(getClientCurrentTimeS());
            if (hasIdentifier()) {
                result = (((result * 37) + 2) * 53) + getIdentifier().hashCode();
            }
            if (getDetectionsCount() > 0) {
                result = (((result * 37) + 3) * 53) + getDetectionsList().hashCode();
            }
            if (hasIntegrityToken()) {
                result = (((result * 37) + 10) * 53) + getIntegrityToken().hashCode();
            }
            if (getKeystoreCertificateChainCount() > 0) {
                result = (((result * 37) + 11) * 53) + getKeystoreCertificateChainList().hashCode();
            }
            result = (result * 29) + getUnknownFields().hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        public static Attestation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Attestation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static Attestation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Attestation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Attestation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Attestation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static Attestation parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Attestation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Attestation parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Attestation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Attestation parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Attestation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Attestation attestation) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(attestation);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static Attestation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Attestation> parser() {
            return PARSER;
        }

        @Override
        public Parser<Attestation> getParserForType() {
            return PARSER;
        }

        @Override
        public Attestation getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final Attestation DEFAULT_INSTANCE = new Attestation();
        private static final Parser<Attestation> PARSER = new AbstractParser<Attestation>() {
            @Override
            public Attestation parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder builder = Attestation.newBuilder();
                try {
                    builder.mergeFrom(codedInputStream, extensionRegistryLite);
                    return builder.buildPartial();
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AttestationOrBuilder {
            private int bitField0_;
            private long clientCurrentTimeS_;
            private RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder_;
            private List<Detection> detections_;
            private SingleFieldBuilderV3<Identifier, Identifier.Builder, IdentifierOrBuilder> identifierBuilder_;
            private Identifier identifier_;
            private SingleFieldBuilderV3<PlayIntegrityAttestation, PlayIntegrityAttestation.Builder, PlayIntegrityAttestationOrBuilder> integrityTokenBuilder_;
            private PlayIntegrityAttestation integrityToken_;
            private Internal.ProtobufList<ByteString> keystoreCertificateChain_;

            private Builder() {
                this.detections_ = Collections.emptyList();
                this.keystoreCertificateChain_ = GeneratedMessageV3.emptyList(ByteString.class);
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.detections_ = Collections.emptyList();
                this.keystoreCertificateChain_ = GeneratedMessageV3.emptyList(ByteString.class);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Tinysweeper.internal_static_squareup_tinysweeper_android_Attestation_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Tinysweeper.internal_static_squareup_tinysweeper_android_Attestation_fieldAccessorTable.ensureFieldAccessorsInitialized(Attestation.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (Attestation.alwaysUseFieldBuilders) {
                    getIdentifierFieldBuilder();
                    getDetectionsFieldBuilder();
                    getIntegrityTokenFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.clientCurrentTimeS_ = 0;
                this.identifier_ = null;
                SingleFieldBuilderV3<Identifier, Identifier.Builder, IdentifierOrBuilder> identifierBuilder = this.identifierBuilder_;
                if (identifierBuilder != null) {
                    identifierBuilder.dispose();
                    this.identifierBuilder_ = null;
                }
                if (this.detectionsBuilder_ == null) {
                    this.detections_ = Collections.emptyList();
                } else {
                    this.detections_ = null;
                    this.detectionsBuilder_.clear();
                }
                this.bitField0_ &= -5;
                this.integrityToken_ = null;
                SingleFieldBuilderV3<PlayIntegrityAttestation, PlayIntegrityAttestation.Builder, PlayIntegrityAttestationOrBuilder> integrityTokenBuilder = this.integrityTokenBuilder_;
                if (integrityTokenBuilder != null) {
                    integrityTokenBuilder.dispose();
                    this.integrityTokenBuilder_ = null;
                }
                this.keystoreCertificateChain_ = GeneratedMessageV3.emptyList(ByteString.class);
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return Tinysweeper.internal_static_squareup_tinysweeper_android_Attestation_descriptor;
            }

            public Attestation getDefaultInstanceForType() {
                return Attestation.getDefaultInstance();
            }

            @Override
            public Attestation build() {
                Attestation result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Attestation buildPartial() {
                Attestation result = new Attestation(this);
                buildPartialRepeatedFields(result);
                if (this.bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartialRepeatedFields(Attestation attestation) {
                RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                if (detectionsBuilder == null) {
                    if ((this.bitField0_ & 4) != 0) {
                        this.detections_ = Collections.unmodifiableList(this.detections_);
                        this.bitField0_ &= -5;
                    }
                    attestation.detections_ = this.detections_;
                    return;
                }
                attestation.detections_ = detectionsBuilder.build();
            }

            private void buildPartial0(Attestation attestation) {
                int toBits;
                int fromBits = this.bitField0_;
                if ((fromBits & 1) != 0) {
                    attestation.clientCurrentTimeS_ = this.clientCurrentTimeS_;
                }
                if ((fromBits & 2) != 0) {
                    SingleFieldBuilderV3<Identifier, Identifier.Builder, IdentifierOrBuilder> identifierBuilder = this.identifierBuilder_;
                    attestation.identifier_ = identifierBuilder == null ? this.identifier_ : identifierBuilder.build();
                    toBits = 1;
                } else {
                    toBits = 0;
                }
                if ((fromBits & 8) != 0) {
                    SingleFieldBuilderV3<PlayIntegrityAttestation, PlayIntegrityAttestation.Builder, PlayIntegrityAttestationOrBuilder> integrityTokenBuilder = this.integrityTokenBuilder_;
                    attestation.integrityToken_ = integrityTokenBuilder == null ? this.integrityToken_ : integrityTokenBuilder.build();
                    toBits |= 2;
                }
                if ((fromBits & 16) != 0) {
                    this.keystoreCertificateChain_.makeImmutable();
                    attestation.keystoreCertificateChain_ = this.keystoreCertificateChain_;
                }
                attestation.bitField0_ |= toBits;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof Attestation) {
                    return mergeFrom((Attestation) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(Attestation attestation) {
                if (attestation == Attestation.getDefaultInstance()) {
                    return this;
                }
                if (attestation.getClientCurrentTimeS() != 0) {
                    setClientCurrentTimeS(attestation.getClientCurrentTimeS());
                }
                if (attestation.hasIdentifier()) {
                    mergeIdentifier(attestation.getIdentifier());
                }
                if (this.detectionsBuilder_ == null) {
                    if (!attestation.detections_.isEmpty()) {
                        if (this.detections_.isEmpty()) {
                            this.detections_ = attestation.detections_;
                            this.bitField0_ &= -5;
                        } else {
                            ensureDetectionsIsMutable();
                            this.detections_.addAll(attestation.detections_);
                        }
                        onChanged();
                    }
                } else if (!attestation.detections_.isEmpty()) {
                    if (this.detectionsBuilder_.isEmpty()) {
                        this.detectionsBuilder_.dispose();
                        this.detectionsBuilder_ = null;
                        this.detections_ = attestation.detections_;
                        this.bitField0_ &= -5;
                        this.detectionsBuilder_ = Attestation.alwaysUseFieldBuilders ? getDetectionsFieldBuilder() : null;
                    } else {
                        this.detectionsBuilder_.addAllMessages(attestation.detections_);
                    }
                }
                if (attestation.hasIntegrityToken()) {
                    mergeIntegrityToken(attestation.getIntegrityToken());
                }
                if (!attestation.keystoreCertificateChain_.isEmpty()) {
                    if (this.keystoreCertificateChain_.isEmpty()) {
                        this.keystoreCertificateChain_ = attestation.keystoreCertificateChain_;
                        this.keystoreCertificateChain_.makeImmutable();
                        this.bitField0_ |= 16;
                    } else {
                        ensureKeystoreCertificateChainIsMutable();
                        this.keystoreCertificateChain_.addAll(attestation.keystoreCertificateChain_);
                    }
                    onChanged();
                }
                mergeUnknownFields(attestation.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                extensionRegistryLite.getClass();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 8) {
                                    this.clientCurrentTimeS_ = codedInputStream.readUInt64();
                                    this.bitField0_ |= 1;
                                } else if (readTag == 18) {
                                    codedInputStream.readMessage(getIdentifierFieldBuilder().getBuilder(), extensionRegistryLite);
                                    this.bitField0_ |= 2;
                                } else if (readTag == 26) {
                                    Detection detection = codedInputStream.readMessage(Detection.parser(), extensionRegistryLite);
                                    RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                                    if (detectionsBuilder == null) {
                                        ensureDetectionsIsMutable();
                                        this.detections_.add(detection);
                                    } else {
                                        detectionsBuilder.addMessage(detection);
                                    }
                                } else if (readTag == 82) {
                                    codedInputStream.readMessage(getIntegrityTokenFieldBuilder().getBuilder(), extensionRegistryLite);
                                    this.bitField0_ |= 8;
                                } else if (readTag == 90) {
                                    ByteString byteString = codedInputStream.readBytes();
                                    ensureKeystoreCertificateChainIsMutable();
                                    this.keystoreCertificateChain_.add(byteString);
                                } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable t) {
                        onChanged();
                        throw t;
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public long getClientCurrentTimeS() {
                return this.clientCurrentTimeS_;
            }

            public Builder setClientCurrentTimeS(long value) {
                this.clientCurrentTimeS_ = value;
                this.bitField0_ |= 1;
                onChanged();
                return this;
            }

            public Builder clearClientCurrentTimeS() {
                this.bitField0_ &= -2;
                this.clientCurrentTimeS_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIdentifier() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public Identifier getIdentifier() {
                SingleFieldBuilderV3<Identifier, Identifier.Builder, IdentifierOrBuilder> identifierBuilder = this.identifierBuilder_;
                if (identifierBuilder == null) {
                    Identifier identifier = this.identifier_;
                    return identifier == null ? Identifier.getDefaultInstance() : identifier;
                }
                return identifierBuilder.getMessage();
            }

            public Builder setIdentifier(Identifier identifier) {
                SingleFieldBuilderV3<Identifier, Identifier.Builder, IdentifierOrBuilder> identifierBuilder = this.identifierBuilder_;
                if (identifierBuilder == null) {
                    identifier.getClass();
                    this.identifier_ = identifier;
                } else {
                    identifierBuilder.setMessage(identifier);
                }
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder setIdentifier(Identifier.Builder builder) {
                SingleFieldBuilderV3<Identifier, Identifier.Builder, IdentifierOrBuilder> identifierBuilder = this.identifierBuilder_;
                if (identifierBuilder == null) {
                    this.identifier_ = builder.build();
                } else {
                    identifierBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 2;
                onChanged();
                return this;
            }

            public Builder mergeIdentifier(Identifier identifier) {
                SingleFieldBuilderV3<Identifier, Identifier.Builder, IdentifierOrBuilder> identifierBuilder = this.identifierBuilder_;
                if (identifierBuilder == null) {
                    if ((this.bitField0_ & 2) == 0 || this.identifier_ == null || this.identifier_ == Identifier.getDefaultInstance()) {
                        this.identifier_ = identifier;
                    } else {
                        getIdentifierBuilder().mergeFrom(identifier);
                    }
                } else {
                    identifierBuilder.mergeFrom(identifier);
                }
                if (this.identifier_ != null) {
                    this.bitField0_ |= 2;
                    onChanged();
                }
                return this;
            }

            public Builder clearIdentifier() {
                this.bitField0_ &= -3;
                this.identifier_ = null;
                SingleFieldBuilderV3<Identifier, Identifier.Builder, IdentifierOrBuilder> identifierBuilder = this.identifierBuilder_;
                if (identifierBuilder != null) {
                    identifierBuilder.dispose();
                    this.identifierBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public Identifier.Builder getIdentifierBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return getIdentifierFieldBuilder().getBuilder();
            }

            @Override
            public IdentifierOrBuilder getIdentifierOrBuilder() {
                SingleFieldBuilderV3<Identifier, Identifier.Builder, IdentifierOrBuilder> identifierBuilder = this.identifierBuilder_;
                if (identifierBuilder != null) {
                    return identifierBuilder.getMessageOrBuilder();
                }
                Identifier identifier = this.identifier_;
                return identifier == null ? Identifier.getDefaultInstance() : identifier;
            }

            private SingleFieldBuilderV3<Identifier, Identifier.Builder, IdentifierOrBuilder> getIdentifierFieldBuilder() {
                if (this.identifierBuilder_ == null) {
                    this.identifierBuilder_ = new SingleFieldBuilderV3<>(getIdentifier(), getParentForChildren(), isClean());
                    this.identifier_ = null;
                }
                return this.identifierBuilder_;
            }

            private void ensureDetectionsIsMutable() {
                if ((this.bitField0_ & 4) == 0) {
                    this.detections_ = new ArrayList<>(this.detections_);
                    this.bitField0_ |= 4;
                }
            }

            @Override
            public List<Detection> getDetectionsList() {
                RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                if (detectionsBuilder == null) {
                    return Collections.unmodifiableList(this.detections_);
                }
                return detectionsBuilder.getMessageList();
            }

            @Override
            public int getDetectionsCount() {
                RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                if (detectionsBuilder == null) {
                    return this.detections_.size();
                }
                return detectionsBuilder.getCount();
            }

            @Override
            public Detection getDetections(int i) {
                RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                if (detectionsBuilder == null) {
                    return this.detections_.get(i);
                }
                return detectionsBuilder.getMessage(i);
            }

            public Builder setDetections(int i, Detection detection) {
                RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                if (detectionsBuilder == null) {
                    detection.getClass();
                    ensureDetectionsIsMutable();
                    this.detections_.set(i, detection);
                    onChanged();
                } else {
                    detectionsBuilder.setMessage(i, detection);
                }
                return this;
            }

            public Builder setDetections(int i, Detection.Builder builder) {
                RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                if (detectionsBuilder == null) {
                    ensureDetectionsIsMutable();
                    this.detections_.set(i, builder.build());
                    onChanged();
                } else {
                    detectionsBuilder.setMessage(i, builder.build());
                }
                return this;
            }

            public Builder addDetections(Detection detection) {
                RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                if (detectionsBuilder == null) {
                    detection.getClass();
                    ensureDetectionsIsMutable();
                    this.detections_.add(detection);
                    onChanged();
                } else {
                    detectionsBuilder.addMessage(detection);
                }
                return this;
            }

            public Builder addDetections(int i, Detection detection) {
                RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                if (detectionsBuilder == null) {
                    detection.getClass();
                    ensureDetectionsIsMutable();
                    this.detections_.add(i, detection);
                    onChanged();
                } else {
                    detectionsBuilder.addMessage(i, detection);
                }
                return this;
            }

            public Builder addDetections(Detection.Builder builder) {
                RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                if (detectionsBuilder == null) {
                    ensureDetectionsIsMutable();
                    this.detections_.add(builder.build());
                    onChanged();
                } else {
                    detectionsBuilder.addMessage(builder.build());
                }
                return this;
            }

            public Builder addDetections(int i, Detection.Builder builder) {
                RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                if (detectionsBuilder == null) {
                    ensureDetectionsIsMutable();
                    this.detections_.add(i, builder.build());
                    onChanged();
                } else {
                    detectionsBuilder.addMessage(i, builder.build());
                }
                return this;
            }

            public Builder addAllDetections(Iterable<? extends Detection> iterable) {
                RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                if (detectionsBuilder == null) {
                    ensureDetectionsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.detections_);
                    onChanged();
                } else {
                    detectionsBuilder.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearDetections() {
                RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                if (detectionsBuilder == null) {
                    this.detections_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                    onChanged();
                } else {
                    detectionsBuilder.clear();
                }
                return this;
            }

            public Builder removeDetections(int i) {
                RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                if (detectionsBuilder == null) {
                    ensureDetectionsIsMutable();
                    this.detections_.remove(i);
                    onChanged();
                } else {
                    detectionsBuilder.remove(i);
                }
                return this;
            }

            public Detection.Builder getDetectionsBuilder(int i) {
                return getDetectionsFieldBuilder().getBuilder(i);
            }

            @Override
            public DetectionOrBuilder getDetectionsOrBuilder(int i) {
                RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                if (detectionsBuilder == null) {
                    return this.detections_.get(i);
                }
                return detectionsBuilder.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends DetectionOrBuilder> getDetectionsOrBuilderList() {
                RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> detectionsBuilder = this.detectionsBuilder_;
                if (detectionsBuilder != null) {
                    return detectionsBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.detections_);
            }

            public Detection.Builder addDetectionsBuilder() {
                return getDetectionsFieldBuilder().addBuilder(Detection.getDefaultInstance());
            }

            public Detection.Builder addDetectionsBuilder(int i) {
                return getDetectionsFieldBuilder().addBuilder(i, Detection.getDefaultInstance());
            }

            public List<Detection.Builder> getDetectionsBuilderList() {
                return getDetectionsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Detection, Detection.Builder, DetectionOrBuilder> getDetectionsFieldBuilder() {
                if (this.detectionsBuilder_ == null) {
                    this.detectionsBuilder_ = new RepeatedFieldBuilderV3<>(this.detections_, (this.bitField0_ & 4) != 0, getParentForChildren(), isClean());
                    this.detections_ = null;
                }
                return this.detectionsBuilder_;
            }

            @Override
            public boolean hasIntegrityToken() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public PlayIntegrityAttestation getIntegrityToken() {
                SingleFieldBuilderV3<PlayIntegrityAttestation, PlayIntegrityAttestation.Builder, PlayIntegrityAttestationOrBuilder> integrityTokenBuilder = this.integrityTokenBuilder_;
                if (integrityTokenBuilder == null) {
                    PlayIntegrityAttestation playIntegrityAttestation = this.integrityToken_;
                    return playIntegrityAttestation == null ? PlayIntegrityAttestation.getDefaultInstance() : playIntegrityAttestation;
                }
                return integrityTokenBuilder.getMessage();
            }

            public Builder setIntegrityToken(PlayIntegrityAttestation playIntegrityAttestation) {
                SingleFieldBuilderV3<PlayIntegrityAttestation, PlayIntegrityAttestation.Builder, PlayIntegrityAttestationOrBuilder> integrityTokenBuilder = this.integrityTokenBuilder_;
                if (integrityTokenBuilder == null) {
                    playIntegrityAttestation.getClass();
                    this.integrityToken_ = playIntegrityAttestation;
                } else {
                    integrityTokenBuilder.setMessage(playIntegrityAttestation);
                }
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public Builder setIntegrityToken(PlayIntegrityAttestation.Builder builder) {
                SingleFieldBuilderV3<PlayIntegrityAttestation, PlayIntegrityAttestation.Builder, PlayIntegrityAttestationOrBuilder> integrityTokenBuilder = this.integrityTokenBuilder_;
                if (integrityTokenBuilder == null) {
                    this.integrityToken_ = builder.build();
                } else {
                    integrityTokenBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            public Builder mergeIntegrityToken(PlayIntegrityAttestation playIntegrityAttestation) {
                SingleFieldBuilderV3<PlayIntegrityAttestation, PlayIntegrityAttestation.Builder, PlayIntegrityAttestationOrBuilder> integrityTokenBuilder = this.integrityTokenBuilder_;
                if (integrityTokenBuilder == null) {
                    if ((this.bitField0_ & 8) == 0 || this.integrityToken_ == null || this.integrityToken_ == PlayIntegrityAttestation.getDefaultInstance()) {
                        this.integrityToken_ = playIntegrityAttestation;
                    } else {
                        getIntegrityTokenBuilder().mergeFrom(playIntegrityAttestation);
                    }
                } else {
                    integrityTokenBuilder.mergeFrom(playIntegrityAttestation);
                }
                if (this.integrityToken_ != null) {
                    this.bitField0_ |= 8;
                    onChanged();
                }
                return this;
            }

            public Builder clearIntegrityToken() {
                this.bitField0_ &= -9;
                this.integrityToken_ = null;
                SingleFieldBuilderV3<PlayIntegrityAttestation, PlayIntegrityAttestation.Builder, PlayIntegrityAttestationOrBuilder> integrityTokenBuilder = this.integrityTokenBuilder_;
                if (integrityTokenBuilder != null) {
                    integrityTokenBuilder.dispose();
                    this.integrityTokenBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public PlayIntegrityAttestation.Builder getIntegrityTokenBuilder() {
                this.bitField0_ |= 8;
                onChanged();
                return getIntegrityTokenFieldBuilder().getBuilder();
            }

            @Override
            public PlayIntegrityAttestationOrBuilder getIntegrityTokenOrBuilder() {
                SingleFieldBuilderV3<PlayIntegrityAttestation, PlayIntegrityAttestation.Builder, PlayIntegrityAttestationOrBuilder> integrityTokenBuilder = this.integrityTokenBuilder_;
                if (integrityTokenBuilder != null) {
                    return integrityTokenBuilder.getMessageOrBuilder();
                }
                PlayIntegrityAttestation playIntegrityAttestation = this.integrityToken_;
                return playIntegrityAttestation == null ? PlayIntegrityAttestation.getDefaultInstance() : playIntegrityAttestation;
            }

            private SingleFieldBuilderV3<PlayIntegrityAttestation, PlayIntegrityAttestation.Builder, PlayIntegrityAttestationOrBuilder> getIntegrityTokenFieldBuilder() {
                if (this.integrityTokenBuilder_ == null) {
                    this.integrityTokenBuilder_ = new SingleFieldBuilderV3<>(getIntegrityToken(), getParentForChildren(), isClean());
                    this.integrityToken_ = null;
                }
                return this.integrityTokenBuilder_;
            }

            private void ensureKeystoreCertificateChainIsMutable() {
                if (!this.keystoreCertificateChain_.isModifiable()) {
                    this.keystoreCertificateChain_ = GeneratedMessageV3.makeMutableCopy(this.keystoreCertificateChain_);
                }
                this.bitField0_ |= 16;
            }

            @Override
            public List<ByteString> getKeystoreCertificateChainList() {
                this.keystoreCertificateChain_.makeImmutable();
                return this.keystoreCertificateChain_;
            }

            @Override
            public int getKeystoreCertificateChainCount() {
                return this.keystoreCertificateChain_.size();
            }

            @Override
            public ByteString getKeystoreCertificateChain(int i) {
                return this.keystoreCertificateChain_.get(i);
            }

            public Builder setKeystoreCertificateChain(int i, ByteString byteString) {
                byteString.getClass();
                ensureKeystoreCertificateChainIsMutable();
                this.keystoreCertificateChain_.set(i, byteString);
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            public Builder addKeystoreCertificateChain(ByteString byteString) {
                byteString.getClass();
                ensureKeystoreCertificateChainIsMutable();
                this.keystoreCertificateChain_.add(byteString);
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            public Builder addAllKeystoreCertificateChain(Iterable<? extends ByteString> iterable) {
                ensureKeystoreCertificateChainIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.keystoreCertificateChain_);
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            public Builder clearKeystoreCertificateChain() {
                this.keystoreCertificateChain_ = GeneratedMessageV3.emptyList(ByteString.class);
                this.bitField0_ &= -17;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }
}
