/*
 * Defines the serializable messages for reading and writing NDEF records and for answering a
 * merchant-ID request, each usable as a debug message and a payment feature message. Data-class
 * equality compares arrays by reference, so each class with byte-array fields overrides equals and
 * hashCode to compare contents.
 */
package com.squareup.cardreader

import com.squareup.cdx.analytics.DebugMessage
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Being sealed, every subtype is declared here, so a when over RecordInteraction can be exhaustive
 * and serialization can pick the subtype.
 */
@Serializable
sealed interface RecordInteraction : DebugMessage, PaymentFeatureMessage, java.io.Serializable {
  /**
   * The ProtoNumber tags are the protobuf field numbers on the wire, so renumbering breaks reading
   * of already encoded messages.
   */
  @Serializable
  data class RequestReadRecord(
    @ProtoNumber(1) val merchantId: ByteArray?,
    @ProtoNumber(2) val applicationType: NdefApplicationType,
    @ProtoNumber(3) val index: Int,
    @ProtoNumber(4) val timeoutSeconds: Long
  ) : RecordInteraction {
    // Byte arrays are compared by content.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestReadRecord) return false
      // The null-aware contentEquals treats two null merchant IDs as equal and null versus an
      // array as unequal.
      if (!merchantId.contentEquals(other.merchantId)) return false
      if (applicationType != other.applicationType) return false
      if (index != other.index) return false
      return timeoutSeconds == other.timeoutSeconds
    }

    override fun hashCode(): Int {
      // Fields are folded in with a multiplier of 37; a null merchantId adds 0, so equal objects
      // by the equals above always get equal hashes.
      return (((merchantId?.contentHashCode() ?: 0) * 37 + applicationType.hashCode()) * 37 +
        index.hashCode()) * 37 + timeoutSeconds.hashCode()
    }
  }

  @Serializable
  data class RequestMidResponse(
    @ProtoNumber(1) val cak: ByteArray
  ) : RecordInteraction {
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestMidResponse) return false
      if (!cak.contentEquals(other.cak)) return false
      return true
    }

    /**
     * Content hash matches the content comparison in equals.
     */
    override fun hashCode(): Int = cak.contentHashCode()
  }

  @Serializable
  data class RequestWriteRecord(
    @ProtoNumber(1) val merchantId: ByteArray?,
    @ProtoNumber(2) val applicationType: NdefApplicationType,
    @ProtoNumber(3) val index: Int,
    @ProtoNumber(4) val recordData: RecordData,
    @ProtoNumber(5) val forceOverWrite: Boolean,
    @ProtoNumber(6) val uid: ByteArray?,
    @ProtoNumber(7) val timeoutSeconds: Long
  ) : RecordInteraction {
    // Byte arrays are compared by content.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestWriteRecord) return false
      if (!merchantId.contentEquals(other.merchantId)) return false
      if (applicationType != other.applicationType) return false
      if (index != other.index) return false
      // RecordData is compared with its own equals, not by content here.
      if (recordData != other.recordData) return false
      if (forceOverWrite != other.forceOverWrite) return false
      if (!uid.contentEquals(other.uid)) return false
      return timeoutSeconds == other.timeoutSeconds
    }

    override fun hashCode(): Int {
      val result = (((((merchantId?.contentHashCode() ?: 0) * 37 + applicationType.hashCode()) * 37 +
        index.hashCode()) * 37 + recordData.hashCode()) * 37 + forceOverWrite.hashCode()) * 37
      // A null uid adds 0, matching the null-aware comparison of uid in equals.
      return (result + (uid?.contentHashCode() ?: 0)) * 37 + timeoutSeconds.hashCode()
    }
  }
}
