/*
 * Models the ccpa display response, whose only declared field is tag 1, an optional nested
 * OnCcpaDismissed message that itself has no declared fields. The outer ADAPTER hands tag 1 to
 * OnCcpaDismissed.ADAPTER for sizing, encoding, decoding and redaction. Both classes keep
 * unrecognized tags in unknownFields, so those bytes round-trip unchanged. newBuilder copies the
 * field and the unknown bytes into a Builder, and build turns them back into an immutable message.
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
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class CcpaDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CcpaDisplayResponse${'$'}OnCcpaDismissed#ADAPTER"
  )
  @JvmField
  public val on_ccpa_dismissed: OnCcpaDismissed? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CcpaDisplayResponse, CcpaDisplayResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder = Builder().apply {
    on_ccpa_dismissed = this@CcpaDisplayResponse.on_ccpa_dismissed
    addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CcpaDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    // Uses Kotlin's null-aware equality, so two responses that both lack the field and hold
    // identical unknown bytes are equal.
    if (on_ccpa_dismissed != other.on_ccpa_dismissed) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means not yet computed; with field null and
    // unknownFields hashing to h, the result is h * 37 + 0. A result that is truly 0 is recomputed
    // on every call, which gives the right value but is not cached.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_ccpa_dismissed?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, so a response without it prints as "CcpaDisplayResponse{}".
    if (on_ccpa_dismissed != null) result += """on_ccpa_dismissed=$on_ccpa_dismissed"""
    return result.joinToString(prefix = "CcpaDisplayResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(on_ccpa_dismissed: OnCcpaDismissed? = this.on_ccpa_dismissed,
      unknownFields: ByteString = this.unknownFields): CcpaDisplayResponse =
      CcpaDisplayResponse(on_ccpa_dismissed, unknownFields)

  public class Builder : Message.Builder<CcpaDisplayResponse, Builder>() {
    // Null means the field is absent, and build passes it through unchanged.
    public var on_ccpa_dismissed: OnCcpaDismissed? = null

    public fun on_ccpa_dismissed(on_ccpa_dismissed: OnCcpaDismissed?): Builder = apply {
      this.on_ccpa_dismissed = on_ccpa_dismissed
    }

    public override fun build(): CcpaDisplayResponse = CcpaDisplayResponse(
      on_ccpa_dismissed,
      buildUnknownFields()
    )
  }

  /**
   * A nested message with no declared fields, so its equality, hash and encoding all come from its
   * unknownFields alone.
   */
  public class OnCcpaDismissed(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCcpaDismissed, OnCcpaDismissed.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder = Builder().apply {
      addUnknownFields(unknownFields)
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCcpaDismissed) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "OnCcpaDismissed{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): OnCcpaDismissed =
        OnCcpaDismissed(unknownFields)

    public class Builder : Message.Builder<OnCcpaDismissed, Builder>() {
      public override fun build(): OnCcpaDismissed = OnCcpaDismissed(
        buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnCcpaDismissed> = object :
          ProtoAdapter<OnCcpaDismissed>(
        FieldEncoding.LENGTH_DELIMITED,
        OnCcpaDismissed::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CcpaDisplayResponse.OnCcpaDismissed",
        Syntax.PROTO_2,
        null,
        "displays/ccpa_display.proto"
      ) {
        public override fun encodedSize(value: OnCcpaDismissed): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: OnCcpaDismissed) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: OnCcpaDismissed) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): OnCcpaDismissed {
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              -1 -> break
              else -> reader.readUnknownField(tag)
            }
          }
          return OnCcpaDismissed(
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        public override fun redact(value: OnCcpaDismissed): OnCcpaDismissed = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnCcpaDismissed> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CcpaDisplayResponse> = object :
        ProtoAdapter<CcpaDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CcpaDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CcpaDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/ccpa_display.proto"
    ) {
      public override fun encodedSize(value: CcpaDisplayResponse): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for null, so an absent field adds nothing. An empty
        // OnCcpaDismissed adds 2 bytes: a one-byte key, (1 << 3) | 2 = 10, and a one-byte length
        // of 0.
        size += OnCcpaDismissed.ADAPTER.encodedSizeWithTag(1, value.on_ccpa_dismissed)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: CcpaDisplayResponse) {
        OnCcpaDismissed.ADAPTER.encodeWithTag(writer, 1, value.on_ccpa_dismissed)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from back to front, so the unknown fields are written
      // first here to land after tag 1, the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: CcpaDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnCcpaDismissed.ADAPTER.encodeWithTag(writer, 1, value.on_ccpa_dismissed)
      }

      public override fun decode(reader: ProtoReader): CcpaDisplayResponse {
        var on_ccpa_dismissed: OnCcpaDismissed? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            // If tag 1 appears more than once, each decode replaces the previous value, so the
            // last occurrence wins.
            1 -> on_ccpa_dismissed = OnCcpaDismissed.ADAPTER.decode(reader)
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return CcpaDisplayResponse(
          on_ccpa_dismissed = on_ccpa_dismissed,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction recurses into the nested message when it is present and drops the unknown fields
      // at both levels.
      public override fun redact(value: CcpaDisplayResponse): CcpaDisplayResponse = value.copy(
        on_ccpa_dismissed = value.on_ccpa_dismissed?.let(OnCcpaDismissed.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support serializes through ADAPTER, so a parcelled response carries the same bytes as
     * its proto encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CcpaDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
