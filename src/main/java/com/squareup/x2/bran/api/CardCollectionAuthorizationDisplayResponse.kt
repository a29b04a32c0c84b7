/*
 * Defines a proto2 message with two optional nested messages: OnAuthorize at tag 1 and
 * OnCancelAuthorization at tag 2. Neither nested message declares any fields, so each holds only
 * unknown bytes. The companion ADAPTER decodes tags into local variables and builds an immutable
 * instance, and it encodes by writing the known fields followed by any unknown bytes it kept.
 * Builder, newBuilder and copy all move the same three values (two children and unknownFields)
 * between mutable and immutable forms. Each CREATOR reuses its ADAPTER so the message can be
 * written to and read from an Android Parcel.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString

public class CardCollectionAuthorizationDisplayResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.CardCollectionAuthorizationDisplayResponse${'$'}OnAuthorize#ADAPTER"
  )
  @JvmField
  public val onAuthorize: OnAuthorize? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.CardCollectionAuthorizationDisplayResponse${'$'}OnCancelAuthorization#ADAPTER"
  )
  @JvmField
  public val onCancelAuthorization: OnCancelAuthorization? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardCollectionAuthorizationDisplayResponse,
    CardCollectionAuthorizationDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are copied as well, so a round trip through the builder keeps bytes from tags
   * this class does not recognise.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.onAuthorize = onAuthorize
    builder.onCancelAuthorization = onCancelAuthorization
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardCollectionAuthorizationDisplayResponse) return false
    // Unknown fields count toward equality, so two messages with the same children but different
    // unrecognised bytes are not equal.
    return unknownFields == other.unknownFields
        && onAuthorize == other.onAuthorize
        && onCancelAuthorization == other.onCancelAuthorization
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed. A
    // message whose hash really is 0 therefore recomputes it on every call.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // The multiplier 37 folds each field in, in order, and a null child adds 0 before the next
    // multiply.
    result = result * 37 + (onAuthorize?.hashCode() ?: 0)
    result = result * 37 + (onCancelAuthorization?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null children are left out, and unknown fields are never printed. A message with neither
    // child set prints as CardCollectionAuthorizationDisplayResponse{}.
    if (onAuthorize != null) result += """onAuthorize=$onAuthorize"""
    if (onCancelAuthorization != null) result += """onCancelAuthorization=$onCancelAuthorization"""
    return result.joinToString(prefix = "CardCollectionAuthorizationDisplayResponse{", separator =
        ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value. The result is a new instance, and this one
   * is not changed.
   */
  public fun copy(
    onAuthorize: OnAuthorize? = this.onAuthorize,
    onCancelAuthorization: OnCancelAuthorization? = this.onCancelAuthorization,
    unknownFields: ByteString = this.unknownFields
  ): CardCollectionAuthorizationDisplayResponse = CardCollectionAuthorizationDisplayResponse(onAuthorize, onCancelAuthorization, unknownFields)

  public class Builder : Message.Builder<CardCollectionAuthorizationDisplayResponse, Builder>() {
    @JvmField
    public var onAuthorize: OnAuthorize? = null

    @JvmField
    public var onCancelAuthorization: OnCancelAuthorization? = null

    public fun onAuthorize(onAuthorize: OnAuthorize?): Builder {
      this.onAuthorize = onAuthorize
      return this
    }

    public fun onCancelAuthorization(onCancelAuthorization: OnCancelAuthorization?): Builder {
      this.onCancelAuthorization = onCancelAuthorization
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields collected, so a builder made by
    // newBuilder rebuilds the original bytes.
    override fun build(): CardCollectionAuthorizationDisplayResponse =
        CardCollectionAuthorizationDisplayResponse(
      onAuthorize = onAuthorize,
      onCancelAuthorization = onCancelAuthorization,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * This message has no declared fields, so two instances differ only in their unknown bytes. The
   * parent can tell set from unset only by null versus non-null.
   */
  public class OnAuthorize(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnAuthorize, OnAuthorize.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnAuthorize) return false
      return unknownFields == other.unknownFields
    }

    /**
     * Unlike the parent, this hash is not cached and is recomputed from the unknown bytes on every
     * call.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The output is fixed and never shows the unknown bytes it may hold.
     */
    override fun toString(): String = "OnAuthorize{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): OnAuthorize =
        OnAuthorize(unknownFields)

    public class Builder : Message.Builder<OnAuthorize, Builder>() {
      override fun build(): OnAuthorize = OnAuthorize(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnAuthorize> = object : ProtoAdapter<OnAuthorize>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnAuthorize::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CardCollectionAuthorizationDisplayResponse.OnAuthorize", 
        PROTO_2, 
        null, 
        "displays/card_collection_authorization_display.proto"
      ) {
        // With no declared fields, the size is just the unknown bytes, so an instance with empty
        // unknownFields encodes to zero bytes. The parent's encodedSizeWithTag still adds the tag
        // and length prefix.
        override fun encodedSize(value: OnAuthorize): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: OnAuthorize): Unit =
            writer.writeBytes(value.unknownFields)

        override fun encode(writer: ReverseProtoWriter, value: OnAuthorize): Unit =
            writer.writeBytes(value.unknownFields)

        override fun decode(reader: ProtoReader): OnAuthorize {
          // Every tag is unknown here, so forEachTag passes each one to readUnknownField and
          // returns all the collected bytes.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnAuthorize(
            unknownFields = unknownFields
          )
        }

        // Redaction drops all unknown bytes, which leaves an empty but still present instance.
        override fun redact(value: OnAuthorize): OnAuthorize = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnAuthorize> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Mirrors OnAuthorize exactly: it has no declared fields, its hash is not cached, and only its
   * unknown bytes are encoded.
   */
  public class OnCancelAuthorization(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelAuthorization, OnCancelAuthorization.Builder>(ADAPTER, unknownFields)
      {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelAuthorization) return false
      return unknownFields == other.unknownFields
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnCancelAuthorization{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): OnCancelAuthorization =
        OnCancelAuthorization(unknownFields)

    public class Builder : Message.Builder<OnCancelAuthorization, Builder>() {
      override fun build(): OnCancelAuthorization = OnCancelAuthorization(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnCancelAuthorization> = object :
          ProtoAdapter<OnCancelAuthorization>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCancelAuthorization::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CardCollectionAuthorizationDisplayResponse.OnCancelAuthorization", 
        PROTO_2, 
        null, 
        "displays/card_collection_authorization_display.proto"
      ) {
        // The size is only the unknown bytes, so an empty instance adds nothing beyond the tag and
        // length the parent writes.
        override fun encodedSize(value: OnCancelAuthorization): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: OnCancelAuthorization): Unit =
            writer.writeBytes(value.unknownFields)

        override fun encode(writer: ReverseProtoWriter, value: OnCancelAuthorization): Unit =
            writer.writeBytes(value.unknownFields)

        override fun decode(reader: ProtoReader): OnCancelAuthorization {
          // No tags are recognised, so every field read is kept as unknown bytes.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnCancelAuthorization(
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes but keeps the instance, so redaction does not turn a set child
        // into null.
        override fun redact(value: OnCancelAuthorization): OnCancelAuthorization = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnCancelAuthorization> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CardCollectionAuthorizationDisplayResponse> = object :
        ProtoAdapter<CardCollectionAuthorizationDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardCollectionAuthorizationDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CardCollectionAuthorizationDisplayResponse", 
      PROTO_2, 
      null, 
      "displays/card_collection_authorization_display.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null child, so an absent field costs nothing. Example:
      // onAuthorize set with no unknown bytes takes one key byte ((1<<3)|2 = 10) plus one length
      // byte of 0, which is 2 bytes.
      override fun encodedSize(value: CardCollectionAuthorizationDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnAuthorize.ADAPTER.encodedSizeWithTag(1, value.onAuthorize)
        size += OnCancelAuthorization.ADAPTER.encodedSizeWithTag(2, value.onCancelAuthorization)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardCollectionAuthorizationDisplayResponse):
          Unit {
        // The forward writer emits fields in tag order, then the unknown bytes last.
        OnAuthorize.ADAPTER.encodeWithTag(writer, 1, value.onAuthorize)
        OnCancelAuthorization.ADAPTER.encodeWithTag(writer, 2, value.onCancelAuthorization)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          value: CardCollectionAuthorizationDisplayResponse): Unit {
        // ReverseProtoWriter fills its buffer from the end, so these steps run in the opposite
        // order to the forward encode. That gives the same byte layout: field 1, field 2, then the
        // unknown bytes.
        writer.writeBytes(value.unknownFields)
        OnCancelAuthorization.ADAPTER.encodeWithTag(writer, 2, value.onCancelAuthorization)
        OnAuthorize.ADAPTER.encodeWithTag(writer, 1, value.onAuthorize)
      }

      override fun decode(reader: ProtoReader): CardCollectionAuthorizationDisplayResponse {
        var onAuthorize: OnAuthorize? = null
        var onCancelAuthorization: OnCancelAuthorization? = null
        // If a tag appears more than once, each assignment replaces the previous one, so the last
        // occurrence is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> onAuthorize = OnAuthorize.ADAPTER.decode(reader)
            2 -> onCancelAuthorization = OnCancelAuthorization.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardCollectionAuthorizationDisplayResponse(
          onAuthorize = onAuthorize,
          onCancelAuthorization = onCancelAuthorization,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each child that is present, clearing its unknown bytes too. Null
      // children stay null, and the parent's own unknown bytes are dropped.
      override fun redact(value: CardCollectionAuthorizationDisplayResponse):
          CardCollectionAuthorizationDisplayResponse = value.copy(
        onAuthorize = value.onAuthorize?.let(OnAuthorize.ADAPTER::redact),
        onCancelAuthorization = value.onCancelAuthorization?.let(OnCancelAuthorization.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcel creator serialises the message through ADAPTER, so Parcel contents match the
     * protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CardCollectionAuthorizationDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
