/*
 * A sealed set of output messages, each tagged with fixed protobuf field numbers for kotlinx
 * serialization and also marked for Java serialization. Each variant overrides equals and hashCode
 * so that ByteArray fields compare by content, not identity.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
sealed interface RecordPaymentFeatureOutput : PaymentFeatureOutput, java.io.Serializable {
  /**
   * The ProtoNumber values fix the wire tags, so changing them breaks reading of data that is
   * already encoded.
   */
  @Serializable
  data class OnMidRequest(
    @ProtoNumber(1) val uid: ByteArray,
    @ProtoNumber(2) val uidLength: Int?
  ) : RecordPaymentFeatureOutput, java.io.Serializable {
    // Byte arrays are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnMidRequest) return false
      if (!uid.contentEquals(other.uid)) return false
      // A null uidLength matches only another null.
      if (uidLength != other.uidLength) return false
      return true
    }

    override fun hashCode(): Int {
      // A null uidLength adds 0, so the hash is then just the UID content hash times 37.
      return uid.contentHashCode() * 37 + (uidLength?.hashCode() ?: 0)
    }
  }

  @Serializable
  data class OnRecordRequestComplete(
    @ProtoNumber(1) val applicationType: NdefApplicationType, @ProtoNumber(2) val merchantId: ByteArray,
    @ProtoNumber(3) val uid: ByteArray, @ProtoNumber(4) val index: Int, @ProtoNumber(5) val totalIndex: Int,
    @ProtoNumber(6) val recordData: RecordData, @ProtoNumber(7) val resultCode: Int
  ) : RecordPaymentFeatureOutput, java.io.Serializable {
    // Byte arrays are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnRecordRequestComplete) return false
      if (applicationType != other.applicationType) return false
      if (!merchantId.contentEquals(other.merchantId)) return false
      if (!uid.contentEquals(other.uid)) return false
      if (index != other.index) return false
      if (totalIndex != other.totalIndex) return false
      if (recordData != other.recordData) return false
      return resultCode == other.resultCode
    }

    override fun hashCode(): Int {
      // Folds every field that equals compares, multiplying by 37 at each step, so equal objects
      // always get equal hashes.
      return (((((applicationType.hashCode() * 37 + merchantId.contentHashCode()) * 37 + uid.contentHashCode()) * 37 +
        index.hashCode()) * 37 + totalIndex.hashCode()) * 37 + recordData.hashCode()) * 37 +
        resultCode.hashCode()
    }
  }
}
