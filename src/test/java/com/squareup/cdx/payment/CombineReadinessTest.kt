/*
 * Checks combineReadiness, which folds the InteractionReadiness of a list of readers into the one
 * combined state a payment starts from. Each reader is a connected magstripe reader whose dip and
 * tap readiness vary while every other field is fixed. The tests pin down several rules: no
 * connected reader gives NOT_CONNECTED, and a stale dipped card on any reader wins over a ready
 * one. The first ready reader wins over not-ready ones, and store-and-forward readers keep the
 * later expiration.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderFeatures
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cardreaders.SecureSessionReadiness.ExpirationDetails
import com.squareup.cardreaders.SecureSessionReadiness.ExpirationDetails.SessionDuration
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** How the readiness of several readers combines into the one a payment starts from. */
class CombineReadinessTest {
  /**
   * A JDK dynamic proxy implements CardreaderFeatures. equals is identity, hashCode is 0, and
   * every other method answers false, so all readers built here share this one instance and
   * compare equal on it.
   */
  private val features = Proxy.newProxyInstance(
    javaClass.classLoader, arrayOf(CardreaderFeatures::class.java)
  ) { proxy, method, args ->
    when (method.name) {
      "equals" -> proxy === args[0]
      "hashCode" -> 0
      "toString" -> "features"
      else -> false
    }
  } as CardreaderFeatures

  /**
   * tap defaults to dip. The third readiness is always Ready.Online and the next three are
   * NotConnected, and every reader has connection id 1.
   */
  private fun reader(dip: Readiness, tap: Readiness = dip, cardInserted: Boolean = false) =
    Cardreader.Connected.ConnectedMagstripe(
      cardreaderConnectionId = CardreaderConnectionId(1, AudioCardreaderIdentifier("audio")),
      type = CardreaderType.R4,
      interactionReadiness = InteractionReadiness(
        dip, tap, Ready.Online, NotReady.NotConnected, NotReady.NotConnected, NotReady.NotConnected,
        cardInserted
      ),
      name = "audio",
      posDeviceId = "pos",
      cardreaderFeatures = features,
    )

  /**
   * The expiration is at, and both seconds fields are at / 1000, so expiring(9_000) carries 9
   * seconds. Two calls with the same argument build equal values, which lets the assertions
   * compare against a fresh call.
   */
  private fun expiring(at: Long) = Ready.EmvStoreAndForwardReady(
    ExpirationDetails(0L, at, at / 1000, SessionDuration.fromSeconds(at / 1000))
  )

  private fun combined(vararg readers: Cardreader) =
    combineReadiness(readers.toList()).combinedInteractionReadinessState

  @Test fun readersThatAreNotConnectedNeverMakeAPaymentReady() {
    val idle = Cardreader.Disconnected.Idle(
      BleCardreaderIdentifier("00:11", "ble"), name = "ble", serialNumber = null
    )
    // An empty list and a list of only disconnected readers both give NOT_CONNECTED. Adding one
    // connected Online reader makes the combined dip readiness Online.
    assertEquals(InteractionReadiness.NOT_CONNECTED, combined())
    assertEquals(InteractionReadiness.NOT_CONNECTED, combined(idle))
    assertEquals(Ready.Online, combined(idle, reader(Ready.Online)).emvDipReady)
  }

  @Test fun aStaleDippedCardOnAnyReaderBlocksEvenAReadyOne() {
    // The stale reader comes second, after a ready one, and still sets dip, tap and cardInserted.
    val state = combined(reader(Ready.Online), reader(NotReady.StaleDippedCard, cardInserted = true))
    assertEquals(NotReady.StaleDippedCard, state.emvDipReady)
    assertEquals(NotReady.StaleDippedCard, state.emvTapReady)
    assertEquals(true, state.cardInserted)
  }

  @Test fun theFirstReadyReaderWinsOverTheOthers() {
    assertEquals(
      Ready.Online,
      combined(reader(NotReady.InPayment), reader(Ready.Online), reader(NotReady.Tampered)).emvDipReady
    )
    // With InPayment first, Tampered second and no ready reader, the combined dip readiness is
    // Tampered.
    assertEquals(
      NotReady.Tampered, combined(reader(NotReady.InPayment), reader(NotReady.Tampered)).emvDipReady
    )
  }

  @Test fun storeAndForwardReadersKeepTheLaterExpiration() {
    assertEquals(expiring(9_000), combined(reader(expiring(5_000)), reader(expiring(9_000))).emvDipReady)
    assertEquals(expiring(9_000), combined(reader(expiring(9_000)), reader(expiring(5_000))).emvDipReady)
    // A store-and-forward reader with null expiration details gives way to one that has an
    // expiration, whatever the order.
    assertEquals(
      expiring(5_000),
      combined(reader(Ready.EmvStoreAndForwardReady(null)), reader(expiring(5_000))).emvDipReady
    )
  }
}
