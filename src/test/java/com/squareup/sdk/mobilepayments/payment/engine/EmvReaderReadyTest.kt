/*
 * Builds InteractionReadiness state flows in which only the dip, tap and swipe readiness vary, and
 * checks the two EMV readiness extensions and the entry-method collector against them.
 * emvReaderReady is expected to accept a ready dip, or a tap already in a payment. The tap-to-pay
 * beta check weighs tap against swipe. The collector is fed one readiness value directly rather
 * than through a running flow.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EmvReaderReadyTest {
  /**
   * Takes dip, tap and swipe in that order. TMN tap, record and Apple VAS stay NotConnected in
   * every case, so only these three vary.
   */
  private fun readiness(dip: Readiness, tap: Readiness, swipe: Readiness) = MutableStateFlow(
    InteractionReadiness(
      emvDipReady = dip,
      emvTapReady = tap,
      swipeReady = swipe,
      tmnTapReady = NotReady.NotConnected,
      recordReady = NotReady.NotConnected,
      appleVasReady = NotReady.NotConnected
    )
  )

  @Test fun aDipOrTapReaderOrOneAlreadyInThePaymentIsReady() {
    assertTrue(readiness(Readiness.Ready.Online, NotReady.NotConnected, NotReady.NotConnected).emvReaderReady())
    assertTrue(readiness(NotReady.NotConnected, NotReady.InPayment, NotReady.NotConnected).emvReaderReady())
    // A tampered dip with only swipe ready is not EMV-ready, because a ready swipe does not count
    // here.
    assertFalse(readiness(NotReady.Tampered, NotReady.NotConnected, Readiness.Ready.Online).emvReaderReady())
  }

  @Test fun tapToPayBetaCountsTapOnlyWhileSwipeIsNotReady() {
    assertTrue(readiness(NotReady.NotConnected, Readiness.Ready.Online, NotReady.NotConnected).emvReaderReadyTapToPayBeta())
    // A ready tap is not counted while swipe is also ready, yet a ready dip is still counted even
    // with swipe ready.
    assertFalse(readiness(NotReady.NotConnected, Readiness.Ready.Online, Readiness.Ready.Online).emvReaderReadyTapToPayBeta())
    assertTrue(readiness(Readiness.Ready.Online, NotReady.NotConnected, Readiness.Ready.Online).emvReaderReadyTapToPayBeta())
  }

  @Test fun aReaderReadyOnlyForTapOffersContactless() {
    var offered: Set<CardEntryMethod>? = null
    runBlocking {
      // emit is called directly with the flow's current value. The FlowCollector stores whatever
      // set it is handed, so offered stays null unless the collector forwards one.
      CardEntryMethodCollector(FlowCollector { offered = it })
        .emit(readiness(NotReady.NotConnected, Readiness.Ready.Online, NotReady.NotConnected).value)
    }
    assertEquals(setOf(CardEntryMethod.CONTACTLESS), offered)
  }
}
