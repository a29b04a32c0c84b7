/*
 * Turns the state of four provider keys into a single status value, using a workflow Worker whose
 * flow emits exactly one HieroglyphKeyFetchWorkerState. It waits delayBeforeFetch, stops early
 * once retryCount reaches the cap, and provisions keys when any is invalid or forceFetch is set.
 * It then derives how long until the next refresh from the earliest key expiration. Provider
 * failures are caught and mapped to KeyError values rather than thrown, and the whole flow runs on
 * the injected coroutineContext.
 */
package com.squareup.posencryption

import com.squareup.posencryption.RealHieroglyphKeyProvider.BackendDenyException
import com.squareup.workflow1.Worker
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runInterruptible
import logcat.logcat

internal class HieroglyphKeyFetchWorker(
  val forceFetch: Boolean,
  val retryCount: Int,
  val delayBeforeFetch: Long,
  val hieroglyphKeyProvider: HieroglyphKeyProvider,
  private val coroutineContext: CoroutineContext
) : Worker<HieroglyphKeyFetchWorkerState> {
  /**
   * Only forceFetch, retryCount and delayBeforeFetch are compared; the provider and context are
   * ignored, so a new worker differing in just those is treated as the same work.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean = when (otherWorker) {
    is HieroglyphKeyFetchWorker -> {
      forceFetch == otherWorker.forceFetch &&
        retryCount == otherWorker.retryCount &&
        delayBeforeFetch == otherWorker.delayBeforeFetch
    }
    else -> false
  }

  /**
   * Fetches Hieroglyph keys from the server.
   * Flow returns a state that articulates the status of the keys. If the keys are ready,
   * the flow will emit a [HieroglyphKeyFetchWorkerState.KeyReady] state with the delay
   * before the next fetch is required.
   */
  override fun run(): Flow<HieroglyphKeyFetchWorkerState> {
    return flow {
      delay(delayBeforeFetch)
      // The cap is checked after the delay and before any provider call, so with MAX_RETRY_COUNT 4
      // a retryCount of 4 or more emits UnrecoverableKeyFetchError without touching keys.
      if (retryCount >= MAX_RETRY_COUNT) {
        emit(HieroglyphKeyFetchWorkerState.KeyError.UnrecoverableKeyFetchError)
        return@flow
      }

      try {
        // runInterruptible runs the blocking provisioning call so that cancelling the flow
        // interrupts it.
        if (!validKeys() || forceFetch) {
          runInterruptible {
            hieroglyphKeyProvider.provisionIpekKey()
          }
        }

        val utcNowInMillis = System.currentTimeMillis()
        val refreshReserveMills = TimeUnit.HOURS.toMillis(KEY_REFRESH_OFFSET_HOURS)

        /**
         * Kickstart WorkState for the next batch of keys,
         * refresh occurs KEY_REFRESH_OFFSET_HOURS before key expires
         */
        val refreshDelayMs = (earliestExpiration() - refreshReserveMills - utcNowInMillis)
          .coerceAtLeast(0L)

        // Example: earliest expiration 5 hours from now gives 5h minus the 2h reserve, so
        // KeyReady(10_800_000). Expiry within 2 hours clamps to 0 and emits KeyExpired.
        if (refreshDelayMs <= 0) {
          emit(HieroglyphKeyFetchWorkerState.KeyError.KeyExpired)
          return@flow
        }

        logcat {
          "Key is ready and will expire in ${refreshDelayMs / 1000} seconds"
        }
        emit(HieroglyphKeyFetchWorkerState.KeyReady(refreshDelayMs))
      } catch (ex: Exception) {
        // A denial becomes KeyFetchDenied only when both localized strings are non-empty;
        // otherwise it falls back to the generic KeyFetchError.
        if (ex is BackendDenyException) {
          val localizedTitle = ex.localizedTitle
          val localizedDescription = ex.localizedDescription
          if (localizedTitle.isNullOrEmpty() || localizedDescription.isNullOrEmpty()) {
            emit(HieroglyphKeyFetchWorkerState.KeyError.KeyFetchError)
          } else {
            emit(
              HieroglyphKeyFetchWorkerState.KeyError.KeyFetchDenied(
                uxHint = ex.uxHint,
                localizedTitle = localizedTitle,
                localizedDescription = localizedDescription
              )
            )
          }
        } else {
          logcat {
            "Error fetching ECR key $ex"
          }
          emit(HieroglyphKeyFetchWorkerState.KeyError.KeyFetchError)
        }
      }
    }.flowOn(coroutineContext)
  }

  /**
   * A key with no expiration counts as 0, which makes the minimum 0 and forces the KeyExpired path
   * in run.
   */
  private fun earliestExpiration() = minOf(
    hieroglyphKeyProvider.getKeyExpiration(HieroglyphKeyProvider.KEY_TYPE.PIN_KEY)
      ?: 0L,
    hieroglyphKeyProvider.getKeyExpiration(HieroglyphKeyProvider.KEY_TYPE.HMAC_PIN_KEY)
      ?: 0L,
    hieroglyphKeyProvider.getKeyExpiration(HieroglyphKeyProvider.KEY_TYPE.PAN_KEY)
      ?: 0L,
    hieroglyphKeyProvider.getKeyExpiration(HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY)
      ?: 0L
  )

  private fun validKeys() =
    hieroglyphKeyProvider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.PIN_KEY) &&
      hieroglyphKeyProvider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.PAN_KEY) &&
      hieroglyphKeyProvider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY) &&
      hieroglyphKeyProvider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.HMAC_PIN_KEY)

  /**
   * The offset is in hours and is converted to milliseconds in run.
   */
  companion object {
    private const val MAX_RETRY_COUNT = 4
    private const val KEY_REFRESH_OFFSET_HOURS = 2L
  }
}
