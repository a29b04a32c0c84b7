/*
 * A fake messenger records every message and answers RequestPowerStatus at once on a subject that
 * keeps no replay, so the battery worker is run until it emits its first state. Other checks cover
 * updateDisconnectReason on disconnected states.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.PowerFeatureOutput.BatteryMode
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * How a connected reader's status is derived: the battery state that the reader status workflow
 * renders, and the disconnect reason that a disconnected reader carries.
 */
class ReaderStatusRulesTest {

  /** Answers a power status request at once, as a reader does. */
  private class AnsweringMessenger(private val reply: ReaderOutput) : SingleCardreaderMessenger {
    /**
     * Every message sent, in order, used to check that exactly one request went out.
     */
    val sent = mutableListOf<ReaderInput>()
    private val subject = PublishSubject.create<ReaderOutput>()
    override fun send(message: ReaderInput) {
      sent += message
      // The reply is emitted before send returns, so only a subscriber that is already listening
      // receives it.
      if (message == PowerFeatureMessage.RequestPowerStatus) subject.onNext(reply)
    }
    /**
     * submit answers with the same reply at once, whatever the message.
     */
    override fun submit(message: ReaderInput): Single<ReaderOutput> = Single.just(reply)
    override val responses: Observable<ReaderOutput> get() = subject
    override fun connectionId(): CardreaderConnectionId = error("not used")
  }

  @Test(timeout = 5_000) fun batteryWorkerAsksOnceSubscribedAndDerivesTheLevelFromReaderTypeAndMode() {
    val status = PowerFeatureOutput.OnPowerStatus(
      percentage = 10, current = 120, voltage = 3700, temperature = 30, isCritical = false,
      batteryMode = BatteryMode.BATTERY_MODE_DISCHARGING
    )
    val messenger = AnsweringMessenger(status)

    // The request goes out after the worker listens, so the immediate reply is not lost.
    val state = runBlocking {
      // Traced from this input: an R6 that is discharging at 10 percent gives BatteryLevel.DEAD.
      messenger.batteryWorker(requestCurrentStatus = true, readerType = CardreaderType.R6).run().first()
    }

    // The worker sends exactly one request.
    assertEquals(listOf<ReaderInput>(PowerFeatureMessage.RequestPowerStatus), messenger.sent)
    assertEquals(
      BatteryState.HasBattery(
        batteryStatus = BatteryMode.BATTERY_MODE_DISCHARGING,
        batteryPercentage = 10,
        batteryLevel = BatteryLevel.DEAD,
        voltage = 3700,
        current = 120,
        temperature = 30,
        isCritical = false
      ),
      state
    )
  }

  @Test fun newDisconnectReasonKeepsTheDisconnectedStateAndItsOtherFields() {
    val connecting = CardreaderConnectionStatus.Disconnected.Connecting(
      disconnectReason = CardreaderConnectionError(reason = DisconnectionReason(true, Reason.Timeout)),
      hardwareRevisionId = "rev-2"
    )
    val replaced = DisconnectionReason(false, Reason.BluetoothDisabled)

    // The subtype stays Connecting and the hardware revision stays; only the reason is replaced,
    // wrapped in a new CardreaderConnectionError.
    val updated = connecting.updateDisconnectReason(replaced)

    assertTrue(updated is CardreaderConnectionStatus.Disconnected.Connecting)
    assertEquals("rev-2", (updated as CardreaderConnectionStatus.Disconnected.Connecting).hardwareRevisionId)
    assertEquals(CardreaderConnectionError(reason = replaced), updated.disconnectReason)
    // An Idle state that had no reason gains the new one in the same way.
    assertEquals(
      CardreaderConnectionStatus.Disconnected.Idle(CardreaderConnectionError(reason = replaced)),
      CardreaderConnectionStatus.Disconnected.Idle().updateDisconnectReason(replaced)
    )
  }
}
