/*
 * Defines the protocol-buffer message types for the transport security feature's output, each
 * paired with a ProtoAdapter that turns it into bytes and back. TransportSecurityFeatureOutput,
 * OnSessionValid and OnSessionInvalid declare no fields, so their adapters treat every tag they
 * read as an unknown field and write those bytes back unchanged. TransportSecurityResult carries
 * two required fields, a StsFeatureResult and a TransportSecurityFeatureMessage, and hands their
 * encoding to those types' own adapters. Messages are immutable; changes go through newBuilder or
 * copy, and both build and decode reject a TransportSecurityResult that lacks either required
 * field.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
class TransportSecurityFeatureOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TransportSecurityFeatureOutput, TransportSecurityFeatureOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives only the unknown fields, so building it unchanged yields a message equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, two instances are equal exactly when their unknown-field bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TransportSecurityFeatureOutput) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike TransportSecurityResult, this hash is not cached; it is recomputed from the unknown
   * fields on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "TransportSecurityFeatureOutput{}"

  fun copy(unknownFields: ByteString = this.unknownFields): TransportSecurityFeatureOutput =
      TransportSecurityFeatureOutput(unknownFields)

  /**
   * build carries over only the unknown fields added to this builder.
   */
  class Builder : Message.Builder<TransportSecurityFeatureOutput, Builder>() {
    override fun build(): TransportSecurityFeatureOutput {
      return TransportSecurityFeatureOutput(
        buildUnknownFields()
      )
    }
  }

  /**
   * Pairs a required StsFeatureResult under tag 1 with a required TransportSecurityFeatureMessage
   * under tag 2; both properties are non-null, so an instance exists only once both are known.
   */
  class TransportSecurityResult(
    @field:WireField(tag = 1,
        adapter = "com.squareup.cardreader.proto.StsFeatureResult#ADAPTER",
        label = WireField.Label.REQUIRED)
    val result: StsFeatureResult,
    @field:WireField(tag = 2,
        adapter = "com.squareup.cardreader.proto.TransportSecurityFeatureMessage#ADAPTER",
        label = WireField.Label.REQUIRED)
    val message: TransportSecurityFeatureMessage,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<TransportSecurityResult, TransportSecurityResult.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the unknown fields, so an unmodified builder builds an equal message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.result = result
      builder.message = message
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown fields take part in equality, so two results with the same fields but different
     * preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TransportSecurityResult) return false
      if (unknownFields != other.unknownFields) return false
      if (result != other.result) return false
      if (message != other.message) return false
      return true
    }

    /**
     * The hash is cached in super.hashCode, with 0 meaning not yet computed; a message whose
     * combined hash happens to be 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
      // This local variable shadows the result property, which is why the property is read as
      // this.result below.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // For example, unknown-field hash 1, result hash 2 and message hash 3 give (1*37+2)*37+3 =
        // 1446.
        result = result * 37 + this.result.hashCode()
        result = result * 37 + message.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Unknown fields are left out of the text, so two unequal messages can print the same.
     */
    override fun toString(): String = mutableListOf<String>().apply {
      add("result=$result")
      add("message=$message")
    }.joinToString(prefix = "TransportSecurityResult{", separator = ", ", postfix = "}")

    /**
     * Any argument left out keeps this message's value, including its unknown fields.
     */
    fun copy(
      result: StsFeatureResult = this.result,
      message: TransportSecurityFeatureMessage = this.message,
      unknownFields: ByteString = this.unknownFields
    ): TransportSecurityResult = TransportSecurityResult(result, message, unknownFields)

    /**
     * Both fields start null and build fails unless each has been set, either directly, since they
     * are JvmField for Java callers, or through the setter methods.
     */
    class Builder : Message.Builder<TransportSecurityResult, Builder>() {
      @JvmField
      var result: StsFeatureResult? = null

      @JvmField
      var message: TransportSecurityFeatureMessage? = null

      fun result(result: StsFeatureResult): Builder {
        this.result = result
        return this
      }

      // Accepts null, unlike result(), but a null left here makes build throw for the missing
      // message field.
      fun message(message: TransportSecurityFeatureMessage?): Builder {
        this.message = message
        return this
      }

      // The result check runs first and throws at once, so when both fields are missing only
      // result is named in the exception.
      override fun build(): TransportSecurityResult {
        return TransportSecurityResult(
          result = result ?: throw missingRequiredFields(result, "result"),
          message = message ?: throw missingRequiredFields(message, "message"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      /**
       * Length-delimited encoding lets this message be nested inside another as a byte run; the
       * type URL follows the type.googleapis.com form used when packing into protobuf Any.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<TransportSecurityResult> = object : ProtoAdapter<TransportSecurityResult>(
        FieldEncoding.LENGTH_DELIMITED,
        TransportSecurityResult::class,
        "type.googleapis.com/com.squareup.cardreader.proto.TransportSecurityFeatureOutput.TransportSecurityResult",
        Syntax.PROTO_2,
        null,
        "sts_feature.proto"
      ) {
        // Size is the preserved unknown bytes plus, for each field, its tag, any length prefix and
        // its payload, as computed by the field types' own adapters.
        override fun encodedSize(value: TransportSecurityResult): Int = value.unknownFields.size +
            StsFeatureResult.ADAPTER.encodedSizeWithTag(1, value.result) +
            TransportSecurityFeatureMessage.ADAPTER.encodedSizeWithTag(2, value.message)

        // Writes the fields in tag order and then the unknown fields, so a decode and re-encode
        // keeps unrecognized data after the known fields.
        override fun encode(writer: ProtoWriter, value: TransportSecurityResult) {
          StsFeatureResult.ADAPTER.encodeWithTag(writer, 1, value.result)
          TransportSecurityFeatureMessage.ADAPTER.encodeWithTag(writer, 2, value.message)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backwards, so these steps run in the
        // opposite order to give the same byte layout as the forward encoder.
        override fun encode(writer: ReverseProtoWriter, value: TransportSecurityResult) {
          writer.writeBytes(value.unknownFields)
          TransportSecurityFeatureMessage.ADAPTER.encodeWithTag(writer, 2, value.message)
          StsFeatureResult.ADAPTER.encodeWithTag(writer, 1, value.result)
        }

        // Fields are gathered into nullable locals while scanning tags; the required-field checks
        // run only after the whole message has been read.
        override fun decode(reader: ProtoReader): TransportSecurityResult {
          var result: StsFeatureResult? = null
          var message: TransportSecurityFeatureMessage? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 overwrites any earlier value, so the last occurrence wins.
              1 -> try {
                result = StsFeatureResult.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // An enum number with no matching StsFeatureResult constant is kept as a varint
                // unknown field under tag 1 rather than failing the read; result stays null,
                // though, so without a recognized value the decode still throws for the missing
                // result below.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // As with tag 1, a later tag 2 replaces an earlier message rather than merging with
              // it.
              2 -> message = TransportSecurityFeatureMessage.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The unknown fields returned by forEachTag include both unrecognized tags and the
          // unrecognized enum values recorded above.
          return TransportSecurityResult(
            result = result ?: throw missingRequiredFields(result, "result"),
            message = message ?: throw missingRequiredFields(message, "message"),
            unknownFields = unknownFields
          )
        }

        // Redaction keeps result as is, passes message through its adapter's redact, and drops all
        // unknown fields, whose contents cannot be inspected.
        override fun redact(value: TransportSecurityResult): TransportSecurityResult = value.copy(
          message = TransportSecurityFeatureMessage.ADAPTER.redact(value.message),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Declares no fields, so one instance differs from another only by its preserved unknown fields.
   */
  class OnSessionValid(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnSessionValid, OnSessionValid.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnSessionValid) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnSessionValid{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnSessionValid =
        OnSessionValid(unknownFields)

    class Builder : Message.Builder<OnSessionValid, Builder>() {
      override fun build(): OnSessionValid {
        return OnSessionValid(
          buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnSessionValid> = object : ProtoAdapter<OnSessionValid>(
        FieldEncoding.LENGTH_DELIMITED,
        OnSessionValid::class,
        "type.googleapis.com/com.squareup.cardreader.proto.TransportSecurityFeatureOutput.OnSessionValid",
        Syntax.PROTO_2,
        null,
        "sts_feature.proto"
      ) {
        // With no fields, the encoded size is exactly the length of the preserved unknown bytes.
        override fun encodedSize(value: OnSessionValid): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: OnSessionValid) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnSessionValid) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnSessionValid {
          // Every tag goes to readUnknownField, so all incoming data is retained and written back
          // by encode.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnSessionValid(
            unknownFields = unknownFields
          )
        }

        // Redaction drops the unknown fields, the only data this type holds.
        override fun redact(value: OnSessionValid): OnSessionValid = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same shape as OnSessionValid: no fields, with unknown bytes kept through decode, encode and
   * equality.
   */
  class OnSessionInvalid(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnSessionInvalid, OnSessionInvalid.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnSessionInvalid) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnSessionInvalid{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnSessionInvalid =
        OnSessionInvalid(unknownFields)

    class Builder : Message.Builder<OnSessionInvalid, Builder>() {
      override fun build(): OnSessionInvalid {
        return OnSessionInvalid(
          buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnSessionInvalid> = object : ProtoAdapter<OnSessionInvalid>(
        FieldEncoding.LENGTH_DELIMITED,
        OnSessionInvalid::class,
        "type.googleapis.com/com.squareup.cardreader.proto.TransportSecurityFeatureOutput.OnSessionInvalid",
        Syntax.PROTO_2,
        null,
        "sts_feature.proto"
      ) {
        override fun encodedSize(value: OnSessionInvalid): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: OnSessionInvalid) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnSessionInvalid) {
          writer.writeBytes(value.unknownFields)
        }

        // Like OnSessionValid's decoder, this keeps every tag as an unknown field, so unrecognized
        // content survives a round trip.
        override fun decode(reader: ProtoReader): OnSessionInvalid {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnSessionInvalid(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: OnSessionInvalid): OnSessionInvalid = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The outer message's adapter follows the same field-less pattern; the nested types have their
   * own ADAPTER fields and are not encoded through this one.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TransportSecurityFeatureOutput> = object : ProtoAdapter<TransportSecurityFeatureOutput>(
      FieldEncoding.LENGTH_DELIMITED,
      TransportSecurityFeatureOutput::class,
      "type.googleapis.com/com.squareup.cardreader.proto.TransportSecurityFeatureOutput",
      Syntax.PROTO_2,
      null,
      "sts_feature.proto"
    ) {
      override fun encodedSize(value: TransportSecurityFeatureOutput): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: TransportSecurityFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      // Only one write is made, so the forward and reverse encoders produce the same output.
      override fun encode(writer: ReverseProtoWriter, value: TransportSecurityFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TransportSecurityFeatureOutput {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return TransportSecurityFeatureOutput(
          unknownFields = unknownFields
        )
      }

      // The redacted copy has no unknown fields, which makes it equal to an instance built with
      // the default constructor argument.
      override fun redact(value: TransportSecurityFeatureOutput): TransportSecurityFeatureOutput = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
