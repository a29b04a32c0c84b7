/*
 * Turns a reader messenger's response stream into workflow Workers for battery state and card
 * presence. Each Worker keeps only one output type and can send a request after subscribing so
 * that a current value arrives. It then maps that output into the Worker's result.
 */
@file:JvmName("ReaderStatusWorkflowKt")

package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.workflow1.Worker
import com.squareup.workflow1.rx2.asWorker

/**
 * The request is sent only after subscribing, so the filter is already listening when the
 * OnPowerStatus reply comes back. batteryLevel is computed by BatteryUtil from readerType.
 */
internal fun SingleCardreaderMessenger.batteryWorker(
  requestCurrentStatus: Boolean,
  readerType: CardreaderType
): Worker<BatteryState.HasBattery> =
  responses.ofType(PowerFeatureOutput.OnPowerStatus::class.java)
    .doAfterSubscribe {
      if (requestCurrentStatus) {
        send(PowerFeatureMessage.RequestPowerStatus)
      }
    }
    .map {
      BatteryState.HasBattery(
        batteryStatus = it.batteryMode,
        batteryPercentage = it.percentage,
        batteryLevel = BatteryUtil.batteryLevel(readerType, it.batteryMode, it.percentage),
        voltage = it.voltage,
        current = it.current,
        temperature = it.temperature,
        isCritical = it.isCritical
      )
    }
    .asWorker()

internal fun SingleCardreaderMessenger.cardPresenceWorker(requestCurrentStatus: Boolean): Worker<Boolean> =
  responses.ofType(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged::class.java)
    .doAfterSubscribe {
      if (requestCurrentStatus) {
        send(PaymentFeatureMessage.CheckCardPresence)
      }
    }
    .map { it.present }
    .asWorker()
