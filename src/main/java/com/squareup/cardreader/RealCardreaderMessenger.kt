package com.squareup.cardreader

import android.os.Handler
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderMessage.ReaderOutput.Success
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderStackVersionProvider
import com.squareup.cardreaders.Lcr
import com.squareup.cardreaders.Pos
import com.squareup.cardreaders.Tmn
import com.squareup.cardreaders.logging.ReaderMessageLogger
import com.squareup.features.buyer.AvailableBuyerFeature.ENABLE_TMN_THREADING
import com.squareup.features.buyer.SharedBuyerFeatures
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Routes messages to their handlers. Consumes typed interfaces of messages and
 * puts them onto underlying message queues (dependent on the message type) for processing.
 *
 * Messages are either handled immediately on the calling thread, or posted to the
 * LCR or TMN thread depending on the message type. Responses are delivered to POS
 * on the POS thread (or the TMN thread for TMN payment output when TMN threading is enabled).
 */
@SuppressWarnings(value = ["unused"])
@Suppress("SyntheticAccessor")
internal class RealCardreaderMessenger @Inject internal constructor(
  @param:Lcr private val lcrHandler: Handler,
  @param:Pos private val posHandler: Handler,
  @param:Tmn private val tmnHandler: Handler,
  private val featureHolderFactory: FeatureHolderFactory,
  private val readerMessageLogger: ReaderMessageLogger,
  private val features: SharedBuyerFeatures,
  private val cardreaderStackVersionProvider: CardreaderStackVersionProvider
) : CardreaderMessenger {

  private val readerOutput = PublishRelay.create<ReaderPayload<ReaderOutput>>()

  // These are accessed from multiple threads.
  private val cardreaders =
    ConcurrentHashMap<CardreaderConnectionId, CardreaderFeatureHolder>()

  // This is intentionally separated from the cardreaders map so that we can track
  // which ids have been used to create a card reader. This will not
  // be emptied when feature holders are removed.
  private val usedCardreaderIds = mutableSetOf<CardreaderConnectionId>()

  /**
   * Runs the handler on the calling thread, for messages that must not wait for a thread hop.
   */
  private val immediateScheduler = ImmediateScheduler(::routeToHandlers)
  private val lifecycleSchduler = HandlerScheduler(lcrHandler, posHandler, ::routeToLifecycleHandler)
  private val handlerScheduler = HandlerScheduler(lcrHandler, posHandler, ::routeToHandlers)
  private val tmnHandlerScheduler = HandlerScheduler(tmnHandler, posHandler, ::routeToHandlers)

  override val responses: PublishRelay<ReaderPayload<ReaderOutput>> = readerOutput

  private fun logMessage(
    readerId: CardreaderConnectionId,
    message: ReaderMessage
  ) {
    readerMessageLogger.logReaderMessage(readerId, message)
  }

  private fun routeToLifecycleHandler(readerPayload: ReaderPayload<Lifecycle>): ReaderOutput {
    val message = readerPayload.message
    when (message) {
      is Lifecycle.CreateFeatures -> {
        when {
          // An id that was ever created is rejected even after CleanupFeatures removed its holder,
          // because usedCardreaderIds is never emptied.
          usedCardreaderIds.contains(readerPayload.readerId) -> {
            sendResponseToPos(
              ReaderPayload(
                readerId = readerPayload.readerId,
                message = LifecycleOutput.Error.DuplicateCardreader
              )
            )
          }

          else -> {
            // The id is recorded before the holder is built, so a second CreateFeatures for the
            // same id is refused even if creation throws.
            usedCardreaderIds.add(readerPayload.readerId)
            val featureHolder = featureHolderFactory.create(
              readerPayload.readerId,
              this,
              message,
              cardreaderStackVersionProvider
            )
            cardreaders[readerPayload.readerId] = featureHolder
            // The timer API is started only after the holder is in the map, so messages routed for
            // this id during initialization can find it.
            featureHolder.initializeTimerApi()
            // For remote features, forward the remote create message to the new
            // feature holder and return its output.
            if (message is Lifecycle.CreateFeatures.CreateRemoteFeatures) {
              // Remote creation returns the remote handler's output instead of Success, and POS
              // gets no CreatedFeatures message from here.
              return featureHolder.sendToMessageHandler(message.createFeaturesOnRemote)
            } else {
              // For local features, notify POS that they were created.
              sendResponseToPos(
                ReaderPayload(
                  readerId = readerPayload.readerId,
                  message = LifecycleOutput.CreatedFeatures
                )
              )
            }
          }
        }
      }

      is Lifecycle.CleanupFeatures -> {
        val featureHolder = cardreaders[readerPayload.readerId]

        when (featureHolder) {
          null -> {
            sendResponseToPos(
              ReaderPayload(
                readerId = readerPayload.readerId,
                message = LifecycleOutput.Error.NonExistantCardReader
              )
            )
          }

          else -> {
            // Features are reset before the holder leaves the map, so the reset still runs while
            // lookups for this id succeed.
            featureHolder.resetAllFeatures()
            cardreaders.remove(readerPayload.readerId)
          }
        }
      }

      is Lifecycle.SpeRestarted -> {
        // A missing holder yields an error response to POS rather than an exception; the call
        // still returns Success below.
        cardreaders[readerPayload.readerId]?.onSpeRestarted()
          ?: sendResponseToPos(
            ReaderPayload(
              readerId = readerPayload.readerId,
              message = LifecycleOutput.Error.NonExistantCardReader
            )
          )
      }
    }

    // Success is returned even when an error such as DuplicateCardreader was sent to POS; callers
    // must watch responses to see the error.
    return Success(message)
  }

  private fun routeToHandlers(
    readerPayload: ReaderPayload<ReaderInput>
  ): ReaderOutput {
    logMessage(readerPayload.readerId, readerPayload.message)
    // An unknown or already cleaned-up id returns NonExistantCardReader as the output instead of
    // throwing.
    return cardreaders[readerPayload.readerId]
      ?.sendToMessageHandler(readerPayload.message)
      ?: LifecycleOutput.Error.NonExistantCardReader
  }

  override fun asSingleCardreaderMessenger(connectionId: CardreaderConnectionId) =
    RealSingleCardreaderMessenger(connectionId, this)

  override fun submit(message: ReaderPayload<ReaderInput>): Single<ReaderOutput> = submitInternal(message)

  override fun send(message: ReaderPayload<ReaderInput>) {
    // Subscribing is what triggers scheduling, so send discards the result but still delivers the
    // message.
    submitInternal(message).subscribe()
  }

  fun sendResponseToPos(message: ReaderPayload<ReaderOutput>) {
    logMessage(message.readerId, message.message)
    // TMN payment output goes to the TMN thread only when TMN threading is on; everything else is
    // delivered on the POS thread.
    if (message.message is TmnPaymentFeatureOutput && features.isEnabled(ENABLE_TMN_THREADING)) {
      tmnHandler.post {
        readerOutput.accept(message)
      }
    } else {
      posHandler.post {
        readerOutput.accept(message)
      }
    }
  }

  private fun submitInternal(message: ReaderPayload<ReaderInput>): Single<ReaderOutput> {
    return mapToScheduler(message)
  }

  private fun mapToScheduler(
    message: ReaderPayload<ReaderInput>
  ): Single<ReaderOutput> {
    // Branch order matters: the specific audio, system and secure session messages must be matched
    // before the broader AudioBackendMessage case, or they would be posted to the LCR thread
    // instead of handled on the calling thread.
    val msg = when (message.message) {
      is Lifecycle -> {
        // Pos thread to LCR thread
        lifecycleSchduler.schedule(message as ReaderPayload<Lifecycle>)
      }

      is AudioBackendMessage.DecodeR4Packet,
      is SystemFeatureMessage.SendDisconnectNotification,
      is SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession -> {
        immediateScheduler.schedule(message)
      }

      is AudioBackendMessage,
      is BleBackendMessage -> handlerScheduler.schedule(message)

      is TmnInteraction -> {
        // Pos thread to TMN thread
        if (features.isEnabled(ENABLE_TMN_THREADING)) {
          // The flag is read per message, so toggling it changes the thread for later TMN messages
          // only.
          tmnHandlerScheduler.schedule(message)
        } else {
          handlerScheduler.schedule(message)
        }
      }

      else -> {
        // Pos thread to LCR thread
        handlerScheduler.schedule(message)
      }
    }

    return msg
  }
}
