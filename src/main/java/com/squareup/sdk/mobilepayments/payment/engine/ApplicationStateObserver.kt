/*
 * Turns the process lifecycle's pause and resume callbacks into a hot flow of State values that
 * collectors read through backgroundedState. The observer registers itself in init, so events flow
 * from construction on. Each emission uses tryEmit, which never suspends the callback; a value
 * that finds no free buffer slot is dropped.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import logcat.LogPriority.DEBUG
import logcat.logcat

@SingleIn(AppScope::class)
class ApplicationStateObserver(
	lifecycle: Lifecycle
) : DefaultLifecycleObserver {

	/**
	 * The injected constructor binds to the whole process's lifecycle rather than to a single
	 * activity.
	 */
	@Inject constructor() : this(ProcessLifecycleOwner.get().lifecycle)

	private val applicationStateFlow = MutableSharedFlow<State>(
			replay = 0, // new subscribers will not receive the last backgrounded state
			extraBufferCapacity = 1
	)

	val backgroundedState: Flow<State> = applicationStateFlow

	init {
		lifecycle.addObserver(this)
	}

	override fun onPause(owner: LifecycleOwner) {
		logcat(DEBUG) { "onPause notification" }
		applicationStateFlow.tryEmit(State.PAUSED)
	}

	override fun onResume(owner: LifecycleOwner) {
		logcat(DEBUG) { "onResume notification" }
		applicationStateFlow.tryEmit(State.RESUMED)
	}

	enum class State { PAUSED, RESUMED }
}
