package com.squareup.qrcodegenerator

import com.squareup.qrcodegenerator.service.QrCodeResult
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

/**
 * A worker that generates a QR code and emits its [QrCodeResult].
 */
public open class QrCodeWorker(
  private val qrCodeGenerator: QrCodeGenerator,
  private val data: String,
  private val appearance: QrCodeAppearance
) : Worker<QrCodeResult> {
  /**
   * The Single emits one result and completes, so the Flow yields exactly one item. An error from
   * the generator ends the Flow with that error.
   */
  override fun run(): Flow<QrCodeResult> {
    // Convert the RxJava Single to a Flow for Workflow
    return qrCodeGenerator.generate(data, appearance).toFlowable().asFlow()
  }

  /**
   * Equal data and equal appearance let Workflow keep the running worker instead of starting a new
   * generation.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean = otherWorker is QrCodeWorker &&
    data == otherWorker.data &&
    appearance == otherWorker.appearance
}
