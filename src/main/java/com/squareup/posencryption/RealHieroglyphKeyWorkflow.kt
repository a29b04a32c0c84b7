/*
 * Keeps a key loaded by running a two-state loop: FetchKey runs a HieroglyphKeyFetchWorker, and
 * KeyAcquired runs a timer. Each worker result becomes an action. A ready key moves to KeyAcquired
 * and emits HieroglyphKeyReady. A fetch error or expired key goes back to FetchKey as a forced
 * fetch with a higher retry count. A denial or unrecoverable error emits an output and leaves the
 * state unchanged. When the timer fires, the loop re-enters FetchKey with retry count 0 and emits
 * HieroglyphKeyRefreshing.
 */
package com.squareup.posencryption

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError.ServerDenied
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError.ServerError
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyReady
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyRefreshing
import com.squareup.posencryption.HieroglyphKeyState.FetchKey
import com.squareup.posencryption.HieroglyphKeyState.KeyAcquired
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import com.squareup.thread.IO
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, HieroglyphKeyWorkflow::class)
class RealHieroglyphKeyWorkflow @Inject constructor(
  private val hieroglyphKeyProvider: HieroglyphKeyProvider,
  @IO private val ioContext: CoroutineContext
) : StatefulWorkflow<HieroglyphKeyProperties, HieroglyphKeyState, HieroglyphKeyResult, Unit>(),
  HieroglyphKeyWorkflow {

  companion object {
    /**
     * Set as delayBeforeFetch on each FetchKey built by fetchKey, so every retry and refresh waits
     * 1000 ms before fetching. The initial state passes no delay of its own.
     */
    internal const val KEY_FETCH_DELAY_MS = 1000L
  }

  /**
   * There are various key expiration scenarios,
   *
   * 1) Key fetch failed -> Retry, passing an increasing retry count to the fetch worker.
   * 1.1) Client sends forceFetch, server denies it -> Surface the error
   * 2) Key fetched -> Fetch it again once its time to live has elapsed.
   *
   */
  override fun initialState(
    props: HieroglyphKeyProperties,
    snapshot: Snapshot?
  ): HieroglyphKeyState = FetchKey(forceFetch = false, retryCount = 0)

  /**
   * Only the current state decides which worker runs.
   */
  override fun render(
    renderProps: HieroglyphKeyProperties,
    renderState: HieroglyphKeyState,
    context: RenderContext<HieroglyphKeyProperties, HieroglyphKeyState, HieroglyphKeyResult>,
  ) {
    when (renderState) {
      is FetchKey -> {
        // A fetch is forced if either the props or the state ask for it. For example, after a
        // failed first fetch the state carries forceFetch true even when the props say false.
        context.runningWorker(
          HieroglyphKeyFetchWorker(
            renderProps.forceFetch || renderState.forceFetch,
            renderState.retryCount,
            renderState.delayBeforeFetch,
            hieroglyphKeyProvider,
            ioContext
          )
        ) {
          when (it) {
            is HieroglyphKeyFetchWorkerState.KeyReady -> {
              keyReady(it.refreshDelayMs)
            }
            HieroglyphKeyFetchWorkerState.KeyError.UnrecoverableKeyFetchError -> {
              // Workflow broken, no useful information to attach.
              keyError()
            }
            HieroglyphKeyFetchWorkerState.KeyError.KeyFetchError,
            HieroglyphKeyFetchWorkerState.KeyError.KeyExpired -> {
              // Both cases retry the same way. For example, a failure at retryCount 2 yields
              // FetchKey(true, 3) with a 1000 ms delay.
              fetchKey(true, retryCount = renderState.retryCount + 1)
            }
            is HieroglyphKeyFetchWorkerState.KeyError.KeyFetchDenied -> {
              // Workflow broken, attach any relevant message to render.
              keyDenied(it.uxHint, it.localizedTitle, it.localizedDescription)
            }
          }
        }
      }
      is KeyAcquired -> {
        // The timer runs for the TTL the worker reported with KeyReady. When it fires, the retry
        // count resets to 0 because the last fetch succeeded.
        context.runningWorker(
          Worker.timer(renderState.timeToLiveMs)
        ) {
          // Key needs to be refreshed ahead of the TTL.
          fetchKey(true, retryCount = 0, optionalOutput = HieroglyphKeyRefreshing)
        }
      }
    }
  }

  private fun fetchKey(
    forceFetch: Boolean,
    retryCount: Int,
    optionalOutput: HieroglyphKeyResult? = null
  ) =
    action("RealHieroglyphKeyWorkflow.kt:126") {
      // Output is emitted only when one is passed in, so error retries stay silent and only timed
      // refreshes report HieroglyphKeyRefreshing.
      optionalOutput?.let(::setOutput)
      state = FetchKey(forceFetch, retryCount, delayBeforeFetch = KEY_FETCH_DELAY_MS)
    }

  private fun keyReady(timeToLiveMs: Long) =
    action("RealHieroglyphKeyWorkflow.kt:140") {
      // The worker's refreshDelayMs becomes the TTL that the KeyAcquired timer waits on.
      state = KeyAcquired(timeToLiveMs)
      setOutput(HieroglyphKeyReady)
    }

  /**
   * Reports the server's denial with its hint and localized text, and leaves the state as it is.
   */
  private fun keyDenied(
    uxHint: UserExperienceHint,
    localizedTitle: String,
    localizedDescription: String
  ) =
    action("RealHieroglyphKeyWorkflow.kt:150") {
      setOutput(
        ServerDenied(
          uxHint,
          localizedTitle,
          localizedDescription
        )
      )
    }

  /**
   * Emits ServerError with no detail and leaves the state as it is.
   */
  private fun keyError() =
    action("RealHieroglyphKeyWorkflow.kt:161") {
      setOutput(ServerError)
    }

  /**
   * No state is saved, so a restored workflow starts again from initialState with an unforced
   * fetch and retry count 0.
   */
  override fun snapshotState(state: HieroglyphKeyState): Snapshot? = null
}
