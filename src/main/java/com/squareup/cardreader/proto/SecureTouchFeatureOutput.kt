/*
 * Defines Wire protobuf messages for secure-touch output. The outer message has no declared fields
 * and carries only unrecognized bytes. The nested OnSecureTouchFinished message holds one required
 * enum field that reports how the secure-touch flow ended. Each message's companion ADAPTER sizes,
 * encodes, decodes and redacts it, and each Builder creates instances, while newBuilder copies an
 * instance back into a Builder. Decoding and Builder.build both throw unless a recognized result
 * value is present.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
class SecureTouchFeatureOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SecureTouchFeatureOutput, SecureTouchFeatureOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown fields into the builder, so rebuilding keeps bytes this message does not
   * understand.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, equality depends only on unknownFields, so two instances decoded from
   * identical bytes compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SecureTouchFeatureOutput) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown fields are left out, so every instance prints the same text.
   */
  override fun toString(): String = "SecureTouchFeatureOutput{}"

  fun copy(unknownFields: ByteString = this.unknownFields): SecureTouchFeatureOutput =
      SecureTouchFeatureOutput(unknownFields)

  /**
   * Wire numbers 0 to 2. UserCompleted is the identity constant given to the adapter below.
   */
  enum class SecureTouchResult(
    override val value: Int
  ) : WireEnum {
    UserCompleted(0),
    UserCancelled(1),
    FailedToComplete(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SecureTouchResult> = object : EnumAdapter<SecureTouchResult>(
          SecureTouchResult::class, Syntax.PROTO_2, UserCompleted
      ) {
        // Delegates the lookup. A null result tells the EnumAdapter base class that the number is
        // unrecognized, which Wire reports as EnumConstantNotFoundException while decoding.
        override fun fromValue(value: Int): SecureTouchResult? = SecureTouchResult.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): SecureTouchResult? = when (value) {
        0 -> UserCompleted
        1 -> UserCancelled
        2 -> FailedToComplete
        else -> null
      }
    }
  }

  /**
   * Has no fields of its own, so build only passes on the unknown fields collected so far.
   */
  class Builder : Message.Builder<SecureTouchFeatureOutput, Builder>() {
    override fun build(): SecureTouchFeatureOutput = SecureTouchFeatureOutput(buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SecureTouchFeatureOutput> = object :
        ProtoAdapter<SecureTouchFeatureOutput>(
      FieldEncoding.LENGTH_DELIMITED, 
      SecureTouchFeatureOutput::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.SecureTouchFeatureOutput", 
      Syntax.PROTO_2, 
      null, 
      "secure_touch_feature_output.proto"
    ) {
      override fun encodedSize(value: SecureTouchFeatureOutput): Int {
        // The size is just the stored unknown bytes, so an instance with none encodes to zero
        // bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SecureTouchFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SecureTouchFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is kept as an unknown field, so unrecognized content survives a decode and
      // re-encode. nextTag returns -1 at the end of the message.
      override fun decode(reader: ProtoReader): SecureTouchFeatureOutput {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return SecureTouchFeatureOutput(unknownFields)
      }

      // Leaves an empty message.
      override fun redact(value: SecureTouchFeatureOutput): SecureTouchFeatureOutput =
          value.copy(unknownFields = ByteString.EMPTY)
    }
  }

  /**
   * The result property is non-null in Kotlin and marked REQUIRED for the wire format.
   */
  class OnSecureTouchFinished(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.SecureTouchFeatureOutput${'$'}SecureTouchResult#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val result: SecureTouchResult,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnSecureTouchFinished, OnSecureTouchFinished.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.result = result
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnSecureTouchFinished) return false
      if (unknownFields != other.unknownFields) return false
      if (result != other.result) return false
      return true
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means it has not been computed
     * yet. A hash that really is 0 is therefore recomputed on each call. The value combines both
     * parts as unknownFieldsHash * 37 + resultHash.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.result.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Produces, for example, OnSecureTouchFinished{result=UserCancelled}. Unknown fields are not
      // printed.
      result += """result=${this.result}"""
      return result.joinToString(prefix = "OnSecureTouchFinished{", separator = ", ", postfix = "}")
    }

    fun copy(result: SecureTouchResult = this.result, unknownFields: ByteString =
        this.unknownFields): OnSecureTouchFinished = OnSecureTouchFinished(result, unknownFields)

    class Builder : Message.Builder<OnSecureTouchFinished, Builder>() {
      // Stays null until set, which lets build detect that the required field is missing.
      @JvmField
      var result: SecureTouchResult? = null

      fun result(result: SecureTouchResult): Builder {
        this.result = result
        return this
      }

      // Throws the missingRequiredFields exception if result was never set.
      override fun build(): OnSecureTouchFinished = OnSecureTouchFinished(
          result = result ?: throw missingRequiredFields(result, "result"),
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnSecureTouchFinished> = object : 
          ProtoAdapter<OnSecureTouchFinished>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnSecureTouchFinished::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SecureTouchFeatureOutput.OnSecureTouchFinished", 
        Syntax.PROTO_2, 
        null, 
        "secure_touch_feature_output.proto"
      ) {
        override fun encodedSize(value: OnSecureTouchFinished): Int {
          var size = value.unknownFields.size
          // Adds the tag-1 varint field to the unknown bytes. For example, UserCancelled takes one
          // tag byte plus one value byte, which is 2 bytes.
          size += SecureTouchResult.ADAPTER.encodedSizeWithTag(1, value.result)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnSecureTouchFinished) {
          SecureTouchResult.ADAPTER.encodeWithTag(writer, 1, value.result)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer back to front, so the writes come in the opposite
        // order from the forward encoder to produce the same byte sequence.
        override fun encode(writer: ReverseProtoWriter, value: OnSecureTouchFinished) {
          writer.writeBytes(value.unknownFields)
          SecureTouchResult.ADAPTER.encodeWithTag(writer, 1, value.result)
        }

        override fun decode(reader: ProtoReader): OnSecureTouchFinished {
          var result: SecureTouchResult? = null
          val token = reader.beginMessage()
          loop@ while (true) {
            val tag = reader.nextTag()
            when (tag) {
              -1 -> break@loop
              // If tag 1 appears more than once, each recognized value overwrites the previous
              // one.
              1 -> try {
                result = SecureTouchResult.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // An unrecognized number is kept as an unknown varint so it is re-encoded later.
                // result stays as it was, so decoding fails below unless an earlier tag 1 held a
                // valid value.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          val unknownFields = reader.endMessageAndGetUnknownFields(token)
          return OnSecureTouchFinished(
              result = result ?: throw missingRequiredFields(result, "result"),
              unknownFields = unknownFields
          )
        }

        // Keeps result and drops only the unknown fields.
        override fun redact(value: OnSecureTouchFinished): OnSecureTouchFinished =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
