/*
 * Tracks whether the e-money flow is in brand selection or balance check, saving it as a
 * length-prefixed class name and restoring the matching singleton.
 */
package com.squareup.checkoutflow.emoney

import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.writeUtf8WithLength
import shadow.com.squareup.workflow.readUtf8WithLength
import shadow.okio.Buffer
import shadow.okio.ByteString

internal sealed class EmoneyWorkflowState {
  object BrandSelection : EmoneyWorkflowState()

  object CheckBalance : EmoneyWorkflowState()

  /**
   * Only the class name is stored because neither state holds data.
   */
  fun toSnapshot(): Snapshot {
    return Snapshot.write { sink ->
      sink.writeUtf8WithLength(javaClass.name)
    }
  }

  companion object {
    fun start(snapshot: Snapshot): EmoneyWorkflowState {
      return fromByteStringSnapshot(snapshot.bytes)
    }

    fun fromByteStringSnapshot(byteString: ByteString): EmoneyWorkflowState {
      val className = Buffer().write(byteString).readUtf8WithLength()
      // Class.forName throws if the stored name cannot be loaded.
      val kClass = Class.forName(className).kotlin

      // Any other loadable class name throws IllegalStateException.
      return when (kClass) {
        BrandSelection::class -> BrandSelection
        CheckBalance::class -> CheckBalance
        else -> throw IllegalStateException("Invalid EmoneyWorkflowState class: $kClass")
      }
    }
  }
}
