/*
 * Defines the proto2 messages a card reader feature reports back, built on Wire: an outer
 * CardReaderFeatureOutput with no fields, nested event messages, and three int-backed enums those
 * events use. Every message class pairs immutable properties with a mutable Builder and a
 * companion ProtoAdapter that computes encoded size, encodes forward or in reverse, decodes and
 * redacts. Encoding writes declared fields in ascending tag order and then appends the
 * unknownFields bytes verbatim. Decoding walks the tags and fills nullable locals, routes
 * unrecognized tags and unrecognized enum numbers into unknownFields, and throws if a required
 * field never arrived. Equality and hashing cover declared fields and unknownFields alike.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The outer message declares no fields, so anything it holds is kept as unknown fields and written
 * back out unchanged; its nested classes are separate messages, not fields of it.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
public class CardReaderFeatureOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CardReaderFeatureOutput, CardReaderFeatureOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with the current unknown fields makes newBuilder().build() produce a
   * message equal to this one; without it the round trip would drop them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, two instances are equal exactly when their unknownFields bytes match,
   * so an empty instance and one carrying preserved extra fields compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardReaderFeatureOutput) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed from the bytes on every call rather than cached in super.hashCode as the
   * field-bearing messages do; consistent with equals because both look only at unknownFields.
   */
  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * Returns a constant string; unknown fields are never printed, so two unequal instances can
   * print identically.
   */
  override fun toString(): String {
    return "CardReaderFeatureOutput{}"
  }

  /**
   * copy with no argument yields an equal, separate instance; passing ByteString.EMPTY is how
   * redact strips the extra fields.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): CardReaderFeatureOutput =
      CardReaderFeatureOutput(unknownFields)

  public class Builder : Message.Builder<CardReaderFeatureOutput, Builder>() {
    // buildUnknownFields collects whatever addUnknownFields gathered, so a fresh Builder builds an
    // instance with no unknown fields.
    override fun build(): CardReaderFeatureOutput = CardReaderFeatureOutput(buildUnknownFields())
  }

  public companion object {
    /**
     * Constructor arguments, in order: length-delimited field encoding so the message can nest
     * inside others, the Kotlin class, a type URL naming the message, proto2 syntax, a null
     * identity value, and the source .proto file name.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CardReaderFeatureOutput> = object : ProtoAdapter<CardReaderFeatureOutput>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardReaderFeatureOutput::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput", 
      PROTO_2, 
      null, 
      "cardreader_feature_output.proto"
    ) {
      // Must equal the number of bytes encode writes, because the writer of an enclosing message
      // uses it for the length prefix; here that is just the stored unknown bytes, so 6 bytes of
      // preserved fields give a size of 6.
      override fun encodedSize(value: CardReaderFeatureOutput): Int = 
          value.unknownFields.size

      // The unknown bytes already contain their own tags and lengths, so writing them raw
      // reproduces the original fields exactly.
      override fun encode(writer: ProtoWriter, value: CardReaderFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards; with a single write there is
      // no ordering to keep.
      override fun encode(writer: ReverseProtoWriter, value: CardReaderFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag reads tags until the message ends and returns the bytes gathered by
      // readUnknownField, so every field present on the wire, whatever its tag, lands in
      // unknownFields.
      override fun decode(reader: ProtoReader): CardReaderFeatureOutput {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CardReaderFeatureOutput(
          unknownFields = unknownFields
        )
      }

      // Dropping unknownFields leaves an instance whose encoded size is zero, since that is all
      // this message can hold.
      override fun redact(value: CardReaderFeatureOutput): CardReaderFeatureOutput = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version id for this class rather than letting the JVM derive one
     * from its shape.
     */
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Reports a ready reader; readerType is tag 1 and required, so neither the builder nor the
   * decoder will produce an instance without it.
   */
  public class OnReaderReady(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.CardreaderType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    public val readerType: CardreaderType,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnReaderReady, OnReaderReady.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies readerType and unknownFields so the returned builder can be edited and rebuilt, or
     * built as is into an equal message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.readerType = readerType
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknownFields before readerType; both must match, so a message that preserved extra
     * bytes differs from one that did not even with the same readerType.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnReaderReady) return false
      if (unknownFields != other.unknownFields) return false
      if (readerType != other.readerType) return false
      return true
    }

    /**
     * Caches in super.hashCode, where 0 means not yet computed. With unknownFields hash h and
     * readerType hash r the result is h * 37 + r; if that sum happens to be 0, nothing is cached
     * and the same value is recomputed on the next call.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + readerType.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Only the declared field is listed, giving text of the form OnReaderReady{readerType=...};
     * unknown fields never appear.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """readerType=$readerType"""
      return result.joinToString(prefix = "OnReaderReady{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps unknownFields by default, so passing only a new readerType changes the reader type
     * while preserving extra fields.
     */
    public fun copy(readerType: CardreaderType = this.readerType, unknownFields: ByteString =
        this.unknownFields): OnReaderReady = OnReaderReady(readerType, unknownFields)

    public class Builder : Message.Builder<OnReaderReady, Builder>() {
      // Nullable so build() can tell an unset required field from a set one.
      public var readerType: CardreaderType? = null

      public fun readerType(readerType: CardreaderType): Builder {
        this.readerType = readerType
        return this
      }

      // Throws the exception from missingRequiredFields naming readerType when it was never set;
      // unknown fields gathered on the builder go into the built message.
      override fun build(): OnReaderReady {
        val readerType = readerType ?: throw missingRequiredFields(readerType,
            "readerType")
        return OnReaderReady(readerType, buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnReaderReady> = object : ProtoAdapter<OnReaderReady>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnReaderReady::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnReaderReady", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // Tag 1 key plus the enum's varint, then the raw unknown bytes; this sum has to track both
        // encoders below, or an enclosing writer's length prefix would be wrong.
        override fun encodedSize(value: OnReaderReady): Int = CardreaderType.ADAPTER.encodedSizeWithTag(1,
            value.readerType) + value.unknownFields.size

        // Fields are written in tag order with unknown bytes last; the reverse encoder below
        // mirrors this layout so both produce identical bytes.
        override fun encode(writer: ProtoWriter, value: OnReaderReady) {
          CardreaderType.ADAPTER.encodeWithTag(writer, 1, value.readerType)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer prepends, so writing unknownFields first and tag 1 last leaves tag 1
        // first in the final bytes, the same layout as the forward encoder.
        override fun encode(writer: ReverseProtoWriter, value: OnReaderReady) {
          writer.writeBytes(value.unknownFields)
          CardreaderType.ADAPTER.encodeWithTag(writer, 1, value.readerType)
        }

        // readerType starts as null; if tag 1 repeats, the last value read wins because each
        // occurrence reassigns it.
        override fun decode(reader: ProtoReader): OnReaderReady {
          var readerType: CardreaderType? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An enum number with no matching constant makes the adapter throw
              // EnumConstantNotFoundException, caught here instead of aborting the loop.
              1 -> try {
                readerType = CardreaderType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Keeps the unrecognized number as a varint unknown field so it is written back
                // out on re-encoding; readerType stays null unless a valid tag 1 appears elsewhere
                // in the same message.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // A message whose tag 1 is absent, or carried only numbers the enum does not know, ends
          // here in the missingRequiredFields exception rather than producing an instance.
          return OnReaderReady(
            readerType = readerType ?: throw missingRequiredFields(readerType,
                "readerType"),
            unknownFields = unknownFields
          )
        }

        // Strips unknownFields and keeps readerType as is; the explicit readerType argument equals
        // copy's default.
        override fun redact(value: OnReaderReady): OnReaderReady = value.copy(
          readerType = value.readerType,
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Error event with no declared fields; like the outer message, any content it receives is kept
   * only as unknown fields.
   */
  public class OnReaderError(unknownFields: ByteString = ByteString.EMPTY) :
      Message<OnReaderError, OnReaderError.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal when the unknown bytes match, since nothing else is stored.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnReaderError) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached; each call rehashes the unknown bytes.
     */
    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      return "OnReaderError{}"
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): OnReaderError =
        OnReaderError(unknownFields)

    public class Builder : Message.Builder<OnReaderError, Builder>() {
      // A builder that never received unknown fields yields an instance that encodes to zero
      // bytes.
      override fun build(): OnReaderError {
        return OnReaderError(buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnReaderError> = object : ProtoAdapter<OnReaderError>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnReaderError::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnReaderError", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // Size is the length of the preserved unknown bytes and nothing else.
        override fun encodedSize(value: OnReaderError): Int {
          return value.unknownFields.size
        }

        override fun encode(writer: ProtoWriter, value: OnReaderError) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnReaderError) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is routed to readUnknownField; there is no tag this class recognizes.
        override fun decode(reader: ProtoReader): OnReaderError {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnReaderError(
            unknownFields = unknownFields
          )
        }

        // After redaction the instance has no content and encodes to zero bytes.
        override fun redact(value: OnReaderError): OnReaderError = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Initialization event with no declared fields; its adapter and builder handle only unknown
   * fields.
   */
  public class OnCardReaderFeatureInitialized(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnCardReaderFeatureInitialized, OnCardReaderFeatureInitialized.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCardReaderFeatureInitialized) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Hash derives only from unknownFields, matching equals.
     */
    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    /**
     * Constant text, regardless of any preserved unknown fields.
     */
    override fun toString(): String {
      return "OnCardReaderFeatureInitialized{}"
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): OnCardReaderFeatureInitialized =
        OnCardReaderFeatureInitialized(unknownFields)

    public class Builder : Message.Builder<OnCardReaderFeatureInitialized, Builder>() {
      override fun build(): OnCardReaderFeatureInitialized {
        return OnCardReaderFeatureInitialized(buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnCardReaderFeatureInitialized> =
          object : ProtoAdapter<OnCardReaderFeatureInitialized>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCardReaderFeatureInitialized::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnCardReaderFeatureInitialized", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // Nothing but unknown bytes contributes to the size.
        override fun encodedSize(value: OnCardReaderFeatureInitialized): Int {
          return value.unknownFields.size
        }

        override fun encode(writer: ProtoWriter, value: OnCardReaderFeatureInitialized) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCardReaderFeatureInitialized) {
          writer.writeBytes(value.unknownFields)
        }

        // Unrecognized tags, which here means all of them, are collected into unknownFields.
        override fun decode(reader: ProtoReader): OnCardReaderFeatureInitialized {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnCardReaderFeatureInitialized(
            unknownFields = unknownFields
          )
        }

        // Redaction leaves an empty instance.
        override fun redact(value: OnCardReaderFeatureInitialized): OnCardReaderFeatureInitialized =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Failure event carrying a required CardreaderResult at tag 1; the ${'$'} expression in the
   * adapter string yields a literal dollar sign, the JVM binary-name separator for the nested
   * class.
   */
  public class OnCardReaderFeatureFailed(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.CardReaderFeatureOutput${'$'}CardreaderResult#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    public val error: CardreaderResult,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnCardReaderFeatureFailed, OnCardReaderFeatureFailed.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error = error
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCardReaderFeatureFailed) return false
      if (unknownFields != other.unknownFields) return false
      if (error != other.error) return false
      return true
    }

    /**
     * With unknownFields hash h the result is h * 37 plus the error constant's hashCode; enum hash
     * codes are identity-based, so the cached value is stable within one process but can differ
     * between runs.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + error.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints the constant's name, for example
     * OnCardReaderFeatureFailed{error=CardreaderResultCommsError}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """error=$error"""
      return result.joinToString(prefix = "OnCardReaderFeatureFailed{", separator = ", ", postfix =
          "}")
    }

    public fun copy(error: CardreaderResult = this.error, unknownFields: ByteString =
        this.unknownFields): OnCardReaderFeatureFailed = OnCardReaderFeatureFailed(error,
        unknownFields)

    public class Builder : Message.Builder<OnCardReaderFeatureFailed, Builder>() {
      public var error: CardreaderResult? = null

      public fun error(error: CardreaderResult): Builder {
        this.error = error
        return this
      }

      // Fails with the missingRequiredFields exception if error() was never called; a Builder from
      // newBuilder() already has it set.
      override fun build(): OnCardReaderFeatureFailed {
        val error = error ?: throw missingRequiredFields(error, "error")
        return OnCardReaderFeatureFailed(error, buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnCardReaderFeatureFailed> =
          object : ProtoAdapter<OnCardReaderFeatureFailed>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCardReaderFeatureFailed::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnCardReaderFeatureFailed", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // The tag 1 key is one byte and every CardreaderResult number (0 to 14) fits in a one-byte
        // varint, so this totals 2 plus the unknown byte count.
        override fun encodedSize(value: OnCardReaderFeatureFailed): Int =
            CardreaderResult.ADAPTER.encodedSizeWithTag(1, value.error) + value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: OnCardReaderFeatureFailed) {
          CardreaderResult.ADAPTER.encodeWithTag(writer, 1, value.error)
          writer.writeBytes(value.unknownFields)
        }

        // Writes happen in reverse of the forward encoder so the final bytes match: tag 1, then
        // unknown fields.
        override fun encode(writer: ReverseProtoWriter, value: OnCardReaderFeatureFailed) {
          writer.writeBytes(value.unknownFields)
          CardreaderResult.ADAPTER.encodeWithTag(writer, 1, value.error)
        }

        override fun decode(reader: ProtoReader): OnCardReaderFeatureFailed {
          // Stays null until a recognizable tag 1 is read.
          var error: CardreaderResult? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // For tag 1 carrying 15: fromValue(15) is null, the adapter throws, 15 is saved as
              // an unknown varint, and because error stays null the decode then fails on the
              // required-field check.
              1 -> try {
                error = CardreaderResult.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return OnCardReaderFeatureFailed(
            error = error ?: throw missingRequiredFields(error, "error"),
            unknownFields = unknownFields
          )
        }

        // Keeps error and clears unknownFields.
        override fun redact(value: OnCardReaderFeatureFailed): OnCardReaderFeatureFailed =
            value.copy(
          error = value.error,
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Result of a comms version exchange: a CommsVersionResult plus three INT32 version numbers, all
   * required, at tags 1 to 4.
   */
  public class OnCommsVersionAcquired(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.CardReaderFeatureOutput${'$'}CommsVersionResult#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    public val resultValue: CommsVersionResult,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    public val transportVersion: Int,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    public val appVersion: Int,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    public val endpointVersion: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnCommsVersionAcquired, OnCommsVersionAcquired.Builder>(ADAPTER, unknownFields) {
    /**
     * All four fields and the unknown bytes are copied, so no required field is missing when this
     * builder is built again.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.resultValue = resultValue
      builder.transportVersion = transportVersion
      builder.appVersion = appVersion
      builder.endpointVersion = endpointVersion
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCommsVersionAcquired) return false
      if (unknownFields != other.unknownFields) return false
      if (resultValue != other.resultValue) return false
      if (transportVersion != other.transportVersion) return false
      if (appVersion != other.appVersion) return false
      if (endpointVersion != other.endpointVersion) return false
      return true
    }

    /**
     * Folds fields in declaration order: starting from unknownFields' hash, each step multiplies
     * by 37 and adds the next field's hash; an Int's hash is the value itself, so swapping
     * appVersion and transportVersion normally changes the result.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + resultValue.hashCode()
        result = result * 37 + transportVersion.hashCode()
        result = result * 37 + appVersion.hashCode()
        result = result * 37 + endpointVersion.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Four entries joined with ", " inside OnCommsVersionAcquired{...}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """resultValue=$resultValue"""
      result += """transportVersion=$transportVersion"""
      result += """appVersion=$appVersion"""
      result += """endpointVersion=$endpointVersion"""
      return result.joinToString(prefix = "OnCommsVersionAcquired{", separator = ", ", postfix =
          "}")
    }

    /**
     * Any subset of fields can be replaced; the rest, including unknownFields, keep their current
     * values.
     */
    public fun copy(
      resultValue: CommsVersionResult = this.resultValue,
      transportVersion: Int = this.transportVersion,
      appVersion: Int = this.appVersion,
      endpointVersion: Int = this.endpointVersion,
      unknownFields: ByteString = this.unknownFields
    ): OnCommsVersionAcquired = OnCommsVersionAcquired(resultValue, transportVersion, appVersion,
        endpointVersion, unknownFields)

    public class Builder : Message.Builder<OnCommsVersionAcquired, Builder>() {
      // The four builder properties start null; build() rejects any still null.
      public var resultValue: CommsVersionResult? = null

      public var transportVersion: Int? = null

      public var appVersion: Int? = null

      public var endpointVersion: Int? = null

      public fun resultValue(resultValue: CommsVersionResult): Builder {
        this.resultValue = resultValue
        return this
      }

      public fun transportVersion(transportVersion: Int): Builder {
        this.transportVersion = transportVersion
        return this
      }

      public fun appVersion(appVersion: Int): Builder {
        this.appVersion = appVersion
        return this
      }

      public fun endpointVersion(endpointVersion: Int): Builder {
        this.endpointVersion = endpointVersion
        return this
      }

      // Checks run in field order, so a builder with only resultValue set fails naming
      // transportVersion, the first absent one; later absent fields are not named in that
      // exception.
      override fun build(): OnCommsVersionAcquired {
        val resultValue = resultValue ?: throw missingRequiredFields(resultValue,
            "resultValue")
        val transportVersion = transportVersion ?: throw missingRequiredFields(transportVersion,
            "transportVersion")
        val appVersion = appVersion ?: throw missingRequiredFields(appVersion,
            "appVersion")
        val endpointVersion = endpointVersion ?: throw missingRequiredFields(endpointVersion,
            "endpointVersion")
        return OnCommsVersionAcquired(resultValue, transportVersion, appVersion, endpointVersion,
            buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnCommsVersionAcquired> =
          object : ProtoAdapter<OnCommsVersionAcquired>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCommsVersionAcquired::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnCommsVersionAcquired", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // Each key for tags 1 to 4 is one byte. With ResultOk and versions 1, 2 and 3 every value
        // is a one-byte varint, so the size is 4 × 2 = 8 plus the unknown bytes; a negative
        // version such as -1 is written as a ten-byte INT32 varint, making that field 11 bytes.
        override fun encodedSize(value: OnCommsVersionAcquired): Int =
            CommsVersionResult.ADAPTER.encodedSizeWithTag(1, value.resultValue) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.transportVersion) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.appVersion) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.endpointVersion) + value.unknownFields.size

        // Tags ascend 1 to 4 and unknown bytes come last.
        override fun encode(writer: ProtoWriter, value: OnCommsVersionAcquired) {
          CommsVersionResult.ADAPTER.encodeWithTag(writer, 1, value.resultValue)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.transportVersion)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.appVersion)
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.endpointVersion)
          writer.writeBytes(value.unknownFields)
        }

        // Written in exact reverse of the forward encoder because the reverse writer prepends each
        // write.
        override fun encode(writer: ReverseProtoWriter, value: OnCommsVersionAcquired) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.endpointVersion)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.appVersion)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.transportVersion)
          CommsVersionResult.ADAPTER.encodeWithTag(writer, 1, value.resultValue)
        }

        // All four locals start null and are filled as their tags appear; the order of tags on the
        // wire does not matter.
        override fun decode(reader: ProtoReader): OnCommsVersionAcquired {
          var resultValue: CommsVersionResult? = null
          var transportVersion: Int? = null
          var appVersion: Int? = null
          var endpointVersion: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                resultValue = CommsVersionResult.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // A repeated tag overwrites the earlier value, so the last occurrence wins.
              2 -> transportVersion = ProtoAdapter.INT32.decode(reader)
              3 -> appVersion = ProtoAdapter.INT32.decode(reader)
              4 -> endpointVersion = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Arguments are evaluated in order, so the first null field, starting with resultValue,
          // raises the missingRequiredFields exception.
          return OnCommsVersionAcquired(
            resultValue = resultValue ?: throw missingRequiredFields(resultValue,
                "resultValue"),
            transportVersion = transportVersion ?: throw
                missingRequiredFields(transportVersion, "transportVersion"),
            appVersion = appVersion ?: throw missingRequiredFields(appVersion,
                "appVersion"),
            endpointVersion = endpointVersion ?: throw
                missingRequiredFields(endpointVersion, "endpointVersion"),
            unknownFields = unknownFields
          )
        }

        // Clears unknownFields only; the three version numbers stay through copy's defaults.
        override fun redact(value: OnCommsVersionAcquired): OnCommsVersionAcquired = value.copy(
          resultValue = value.resultValue,
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Event with no declared fields; its content survives only as unknown fields.
   */
  public class OnEcrCallbackRecvd(unknownFields: ByteString = ByteString.EMPTY) :
      Message<OnEcrCallbackRecvd, OnEcrCallbackRecvd.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnEcrCallbackRecvd) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Rehashed from the unknown bytes on every call.
     */
    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      return "OnEcrCallbackRecvd{}"
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): OnEcrCallbackRecvd =
        OnEcrCallbackRecvd(unknownFields)

    public class Builder : Message.Builder<OnEcrCallbackRecvd, Builder>() {
      // Builds from whatever unknown fields were added to the builder.
      override fun build(): OnEcrCallbackRecvd {
        return OnEcrCallbackRecvd(buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnEcrCallbackRecvd> = object : ProtoAdapter<OnEcrCallbackRecvd>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnEcrCallbackRecvd::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnEcrCallbackRecvd", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        override fun encodedSize(value: OnEcrCallbackRecvd): Int {
          return value.unknownFields.size
        }

        override fun encode(writer: ProtoWriter, value: OnEcrCallbackRecvd) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnEcrCallbackRecvd) {
          writer.writeBytes(value.unknownFields)
        }

        // Reads every field as unknown.
        override fun decode(reader: ProtoReader): OnEcrCallbackRecvd {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnEcrCallbackRecvd(
            unknownFields = unknownFields
          )
        }

        // Redaction leaves nothing to encode.
        override fun redact(value: OnEcrCallbackRecvd): OnEcrCallbackRecvd = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Disconnect event with no declared fields.
   */
  public class OnRpcServerDisconnect(unknownFields: ByteString = ByteString.EMPTY) :
      Message<OnRpcServerDisconnect, OnRpcServerDisconnect.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnRpcServerDisconnect) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Uncached hash of unknownFields, consistent with equals.
     */
    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      return "OnRpcServerDisconnect{}"
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): OnRpcServerDisconnect =
        OnRpcServerDisconnect(unknownFields)

    public class Builder : Message.Builder<OnRpcServerDisconnect, Builder>() {
      override fun build(): OnRpcServerDisconnect {
        return OnRpcServerDisconnect(buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnRpcServerDisconnect> = object : ProtoAdapter<OnRpcServerDisconnect>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnRpcServerDisconnect::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnRpcServerDisconnect", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        override fun encodedSize(value: OnRpcServerDisconnect): Int {
          return value.unknownFields.size
        }

        override fun encode(writer: ProtoWriter, value: OnRpcServerDisconnect) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnRpcServerDisconnect) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is passed to readUnknownField and preserved.
        override fun decode(reader: ProtoReader): OnRpcServerDisconnect {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnRpcServerDisconnect(
            unknownFields = unknownFields
          )
        }

        // The redacted copy encodes to zero bytes.
        override fun redact(value: OnRpcServerDisconnect): OnRpcServerDisconnect = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Success event with no declared fields.
   */
  public class LcrFeatureFlagsSuccess(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<LcrFeatureFlagsSuccess, LcrFeatureFlagsSuccess.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality rests on unknownFields alone.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LcrFeatureFlagsSuccess) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      return "LcrFeatureFlagsSuccess{}"
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): LcrFeatureFlagsSuccess =
        LcrFeatureFlagsSuccess(unknownFields)

    public class Builder : Message.Builder<LcrFeatureFlagsSuccess, Builder>() {
      override fun build(): LcrFeatureFlagsSuccess {
        return LcrFeatureFlagsSuccess(buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<LcrFeatureFlagsSuccess> = object : ProtoAdapter<LcrFeatureFlagsSuccess>(
        FieldEncoding.LENGTH_DELIMITED, 
        LcrFeatureFlagsSuccess::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.LcrFeatureFlagsSuccess", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        override fun encodedSize(value: LcrFeatureFlagsSuccess): Int {
          return value.unknownFields.size
        }

        override fun encode(writer: ProtoWriter, value: LcrFeatureFlagsSuccess) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: LcrFeatureFlagsSuccess) {
          writer.writeBytes(value.unknownFields)
        }

        // No tag is recognized; all are kept as unknown fields.
        override fun decode(reader: ProtoReader): LcrFeatureFlagsSuccess {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return LcrFeatureFlagsSuccess(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: LcrFeatureFlagsSuccess): LcrFeatureFlagsSuccess = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same layout as OnCardReaderFeatureFailed, a required CardreaderResult at tag 1, but a distinct
   * type, so an instance of one never equals an instance of the other.
   */
  public class LcrFeatureFlagsFailed(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.CardReaderFeatureOutput${'$'}CardreaderResult#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    public val error: CardreaderResult,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<LcrFeatureFlagsFailed, LcrFeatureFlagsFailed.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error = error
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LcrFeatureFlagsFailed) return false
      if (unknownFields != other.unknownFields) return false
      if (error != other.error) return false
      return true
    }

    /**
     * Cached like the other field-bearing messages; 0 in super.hashCode means not yet computed.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + error.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """error=$error"""
      return result.joinToString(prefix = "LcrFeatureFlagsFailed{", separator = ", ", postfix = "}")
    }

    public fun copy(error: CardreaderResult = this.error, unknownFields: ByteString =
        this.unknownFields): LcrFeatureFlagsFailed = LcrFeatureFlagsFailed(error, unknownFields)

    public class Builder : Message.Builder<LcrFeatureFlagsFailed, Builder>() {
      public var error: CardreaderResult? = null

      public fun error(error: CardreaderResult): Builder {
        this.error = error
        return this
      }

      // Fails if error was never set.
      override fun build(): LcrFeatureFlagsFailed {
        val error = error ?: throw missingRequiredFields(error, "error")
        return LcrFeatureFlagsFailed(error, buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<LcrFeatureFlagsFailed> = object : ProtoAdapter<LcrFeatureFlagsFailed>(
        FieldEncoding.LENGTH_DELIMITED, 
        LcrFeatureFlagsFailed::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.LcrFeatureFlagsFailed", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // This byte count is what both encoders below produce, and what an enclosing message's
        // length prefix relies on.
        override fun encodedSize(value: LcrFeatureFlagsFailed): Int =
            CardreaderResult.ADAPTER.encodedSizeWithTag(1, value.error) + value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: LcrFeatureFlagsFailed) {
          CardreaderResult.ADAPTER.encodeWithTag(writer, 1, value.error)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: LcrFeatureFlagsFailed) {
          writer.writeBytes(value.unknownFields)
          CardreaderResult.ADAPTER.encodeWithTag(writer, 1, value.error)
        }

        // Decoding mirrors OnCardReaderFeatureFailed: an unknown error number is kept as an
        // unknown varint, and the missing required field then aborts the decode.
        override fun decode(reader: ProtoReader): LcrFeatureFlagsFailed {
          var error: CardreaderResult? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                error = CardreaderResult.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return LcrFeatureFlagsFailed(
            error = error ?: throw missingRequiredFields(error, "error"),
            unknownFields = unknownFields
          )
        }

        // Keeps error, clears unknownFields.
        override fun redact(value: LcrFeatureFlagsFailed): LcrFeatureFlagsFailed = value.copy(
          error = value.error,
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * value is the number written on the wire, independent of the constants' declaration order, so
   * these numbers and the fromValue table must stay in step when constants change.
   */
  public enum class CardreaderResult(
    override val `value`: Int
  ) : WireEnum {
    CardreaderResultSuccess(0),

    CardreaderResultInvalidParameter(1),

    CardreaderResultOutOfMemory(2),

    CardreaderResultNotInitialized(3),

    CardreaderResultNotTerminated(4),

    CardreaderResultAlreadyInitialized(5),

    CardreaderResultEndpointNotRegistered(6),

    CardreaderResultEndpointAlreadyRegistered(7),

    CardreaderResultFeatureNotEnabled(8),

    CardreaderResultFeatureAlreadyEnabled(9),

    CardreaderResultSendMsgEndpointBackPressure(10),

    CardreaderResultSendMsgNotConnected(11),

    CardreaderResultCommsError(12),

    CardreaderResultDecodeFailed(13),

    CardreaderResultProtocolIncompatible(14);

    /**
     * Delegates to fromValue; when that returns null the adapter throws
     * EnumConstantNotFoundException, which the message decoders above catch. The third argument is
     * the identity value, here the constant numbered 0.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CardreaderResult> = object : EnumAdapter<CardreaderResult>(
        CardreaderResult::class,
        PROTO_2,
        CardreaderResultSuccess
      ) {
        override fun fromValue(value: Int): CardreaderResult? = CardreaderResult.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(value: Int): CardreaderResult? = when (value) {
        0 -> CardreaderResultSuccess
        1 -> CardreaderResultInvalidParameter
        2 -> CardreaderResultOutOfMemory
        3 -> CardreaderResultNotInitialized
        4 -> CardreaderResultNotTerminated
        5 -> CardreaderResultAlreadyInitialized
        6 -> CardreaderResultEndpointNotRegistered
        7 -> CardreaderResultEndpointAlreadyRegistered
        8 -> CardreaderResultFeatureNotEnabled
        9 -> CardreaderResultFeatureAlreadyEnabled
        10 -> CardreaderResultSendMsgEndpointBackPressure
        11 -> CardreaderResultSendMsgNotConnected
        12 -> CardreaderResultCommsError
        13 -> CardreaderResultDecodeFailed
        14 -> CardreaderResultProtocolIncompatible
        else -> null
      }
    }
  }

  /**
   * Result codes carried in OnCommsVersionAcquired.resultValue.
   */
  public enum class CommsVersionResult(
    override val `value`: Int
  ) : WireEnum {
    ResultOk(0),

    CardreaderUpdateRequired(1),

    FirmwareUpdateRequired(2);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CommsVersionResult> = object : EnumAdapter<CommsVersionResult>(
        CommsVersionResult::class,
        PROTO_2,
        ResultOk
      ) {
        override fun fromValue(value: Int): CommsVersionResult? = CommsVersionResult.fromValue(value)
      }

      /**
       * 2 maps to FirmwareUpdateRequired; 3 or any other undefined number returns null, which the
       * adapter turns into EnumConstantNotFoundException.
       */
      @JvmStatic
      public fun fromValue(value: Int): CommsVersionResult? = when (value) {
        0 -> ResultOk
        1 -> CardreaderUpdateRequired
        2 -> FirmwareUpdateRequired
        else -> null
      }
    }
  }

  /**
   * Trace id kinds for OnTraceIdChanged; Unknown(4) is an ordinary constant decoded from the
   * number 4, not the result for unrecognized numbers, which fromValue reports as null.
   */
  public enum class TraceIdType(
    override val `value`: Int
  ) : WireEnum {
    None(0),

    ConnectionCounter(1),

    ConnectionSession(2),

    Checkout(3),

    Unknown(4);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TraceIdType> = object : EnumAdapter<TraceIdType>(
        TraceIdType::class,
        PROTO_2,
        None
      ) {
        override fun fromValue(value: Int): TraceIdType? = TraceIdType.fromValue(value)
      }

      /**
       * 3 gives Checkout; numbers outside 0 to 4 give null.
       */
      @JvmStatic
      public fun fromValue(value: Int): TraceIdType? = when (value) {
        0 -> None
        1 -> ConnectionCounter
        2 -> ConnectionSession
        3 -> Checkout
        4 -> Unknown
        else -> null
      }
    }
  }

  /**
   * Error report with a required INT32 endPoint at tag 1 and a required string message at tag 2.
   * The backslash escapes the dollar sign, so the annotation holds the literal text
   * ${this.toString()} rather than a string interpolated at compile time.
   */
  @DebugMessageOption(true)
  @DebugMessageStringOption("\${this.toString()}")
  public class OnReportError(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    public val endPoint: Int,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    public val message: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnReportError, OnReportError.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.endPoint = endPoint
      builder.message = message
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnReportError) return false
      if (unknownFields != other.unknownFields) return false
      if (endPoint != other.endPoint) return false
      if (message != other.message) return false
      return true
    }

    /**
     * With unknownFields hash h, endPoint 5 and message hash m, the result is (h * 37 + 5) * 37 +
     * m, computed once and cached unless it is 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + endPoint.hashCode()
        result = result * 37 + message.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * sanitize escapes characters in message that would blur with the braces and commas of this
     * output, so a message containing ", " still reads as one field.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """endPoint=$endPoint"""
      result += """message=${sanitize(message)}"""
      return result.joinToString(prefix = "OnReportError{", separator = ", ", postfix = "}")
    }

    public fun copy(
      endPoint: Int = this.endPoint,
      message: String = this.message,
      unknownFields: ByteString = this.unknownFields
    ): OnReportError = OnReportError(endPoint, message, unknownFields)

    public class Builder : Message.Builder<OnReportError, Builder>() {
      public var endPoint: Int? = null

      public var message: String? = null

      public fun endPoint(endPoint: Int): Builder {
        this.endPoint = endPoint
        return this
      }

      public fun message(message: String): Builder {
        this.message = message
        return this
      }

      // endPoint is checked before message, so a builder with neither set reports endPoint.
      override fun build(): OnReportError {
        val endPoint = endPoint ?: throw missingRequiredFields(endPoint, "endPoint")
        val message = message ?: throw missingRequiredFields(message, "message")
        return OnReportError(endPoint, message, buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnReportError> = object : ProtoAdapter<OnReportError>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnReportError::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnReportError", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // For endPoint 300 and message "abc": a one-byte key and a two-byte varint (3 bytes), plus
        // a key, a one-byte length and 3 UTF-8 bytes (5 bytes), so 8 plus the unknown bytes.
        // STRING size counts UTF-8 bytes, not characters.
        override fun encodedSize(value: OnReportError): Int = ProtoAdapter.INT32.encodedSizeWithTag(1,
            value.endPoint) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.message) +
            value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: OnReportError) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.endPoint)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
          writer.writeBytes(value.unknownFields)
        }

        // The writer prepends, so message is written before endPoint to leave tag 1 first in the
        // output.
        override fun encode(writer: ReverseProtoWriter, value: OnReportError) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.endPoint)
        }

        // Both locals start null; a second occurrence of either tag replaces the first.
        override fun decode(reader: ProtoReader): OnReportError {
          var endPoint: Int? = null
          var message: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> endPoint = ProtoAdapter.INT32.decode(reader)
              2 -> message = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnReportError(
            endPoint = endPoint ?: throw missingRequiredFields(endPoint, "endPoint"),
            message = message ?: throw missingRequiredFields(message, "message"),
            unknownFields = unknownFields
          )
        }

        // Clears unknownFields only; endPoint and message keep their values, message through
        // copy's default.
        override fun redact(value: OnReportError): OnReportError = value.copy(
          endPoint = value.endPoint,
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Trace id change: a required TraceIdType at tag 1 and a required string id at tag 2.
   */
  public class OnTraceIdChanged(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.CardReaderFeatureOutput${'$'}TraceIdType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    public val traceId: TraceIdType,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    public val id: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnTraceIdChanged, OnTraceIdChanged.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.traceId = traceId
      builder.id = id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnTraceIdChanged) return false
      if (unknownFields != other.unknownFields) return false
      if (traceId != other.traceId) return false
      if (id != other.id) return false
      return true
    }

    /**
     * Cached in super.hashCode once computed and non-zero; folds traceId, then id, after
     * unknownFields.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + traceId.hashCode()
        result = result * 37 + id.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """traceId=$traceId"""
      // id goes through sanitize like OnReportError.message, so delimiter characters in it stay
      // distinguishable in the printed form.
      result += """id=${sanitize(id)}"""
      return result.joinToString(prefix = "OnTraceIdChanged{", separator = ", ", postfix = "}")
    }

    public fun copy(
      traceId: TraceIdType = this.traceId,
      id: String = this.id,
      unknownFields: ByteString = this.unknownFields
    ): OnTraceIdChanged = OnTraceIdChanged(traceId, id, unknownFields)

    public class Builder : Message.Builder<OnTraceIdChanged, Builder>() {
      public var traceId: TraceIdType? = null

      public var id: String? = null

      public fun traceId(traceId: TraceIdType): Builder {
        this.traceId = traceId
        return this
      }

      public fun id(id: String): Builder {
        this.id = id
        return this
      }

      // traceId is checked first, then id.
      override fun build(): OnTraceIdChanged {
        val traceId = traceId ?: throw missingRequiredFields(traceId, "traceId")
        val id = id ?: throw missingRequiredFields(id, "id")
        return OnTraceIdChanged(traceId, id, buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnTraceIdChanged> = object : ProtoAdapter<OnTraceIdChanged>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnTraceIdChanged::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureOutput.OnTraceIdChanged", 
        PROTO_2, 
        null, 
        "cardreader_feature_output.proto"
      ) {
        // The TraceIdType key and varint take two bytes for numbers 0 to 4; the string costs a
        // key, a length varint and its UTF-8 bytes.
        override fun encodedSize(value: OnTraceIdChanged): Int = TraceIdType.ADAPTER.encodedSizeWithTag(1,
            value.traceId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id) +
            value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: OnTraceIdChanged) {
          TraceIdType.ADAPTER.encodeWithTag(writer, 1, value.traceId)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse of the forward order so the bytes come out identical.
        override fun encode(writer: ReverseProtoWriter, value: OnTraceIdChanged) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
          TraceIdType.ADAPTER.encodeWithTag(writer, 1, value.traceId)
        }

        override fun decode(reader: ProtoReader): OnTraceIdChanged {
          var traceId: TraceIdType? = null
          var id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unrecognized trace id number, such as 7, is kept as an unknown varint and
              // leaves traceId null, so decoding then fails on the required-field check.
              1 -> try {
                traceId = TraceIdType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnTraceIdChanged(
            traceId = traceId ?: throw missingRequiredFields(traceId, "traceId"),
            id = id ?: throw missingRequiredFields(id, "id"),
            unknownFields = unknownFields
          )
        }

        // Clears unknownFields; traceId and id are carried over.
        override fun redact(value: OnTraceIdChanged): OnTraceIdChanged = value.copy(
          traceId = value.traceId,
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
