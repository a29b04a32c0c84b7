/*
 * Builds the StateMachineFactory for Dagger by resolving the injected Providers and handing the
 * values to RealHardwareCardreadersModule.provideStateMachineFactory, then rejecting a null
 * result. The class keeps the seven Providers as its only state. The companion's create() wires
 * them in, and provideStateMachineFactory() lets callers that already hold the resolved values
 * skip the factory instance.
 */
package com.squareup.cdx.cardreaders

import android.app.Application
import android.bluetooth.BluetoothAdapter
import com.squareup.cardreader.ble.lock.BleLock
import com.squareup.cardreaders.StateMachineFactory
import com.squareup.thread.executor.MainThread
import com.squareup.tmn.TmnTimings
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

/**
 * Holds its Providers unresolved, so no dependency is obtained until get() runs.
 */
public class RealHardwareCardreadersModule_Companion_ProvideStateMachineFactoryFactory(
  private val context: Provider<Application>,
  private val bluetoothAdapter: Provider<BluetoothAdapter>,
  private val tmnTimings: Provider<TmnTimings>,
  private val mainThread: Provider<MainThread>,
  private val bleLock: Provider<BleLock>,
  private val mainContext: Provider<CoroutineContext>,
  private val unconfinedContext: Provider<CoroutineContext>,
) : Factory<StateMachineFactory?> {
  /**
   * Each call resolves six Providers again and calls the module once more; no StateMachineFactory
   * is cached here. The Bluetooth adapter is the one exception: its Provider is passed through, so
   * the module decides whether and when to call get on it.
   */
  override fun `get`(): StateMachineFactory = Companion.provideStateMachineFactory(context.get(),
      bluetoothAdapter, tmnTimings.get(), mainThread.get(), bleLock.get(), mainContext.get(),
      unconfinedContext.get())

  public companion object {
    // Arguments go to the constructor in the same order they are received.
    @JvmStatic
    public fun create(
      context: Provider<Application>,
      bluetoothAdapter: Provider<BluetoothAdapter>,
      tmnTimings: Provider<TmnTimings>,
      mainThread: Provider<MainThread>,
      bleLock: Provider<BleLock>,
      mainContext: Provider<CoroutineContext>,
      unconfinedContext: Provider<CoroutineContext>,
    ): RealHardwareCardreadersModule_Companion_ProvideStateMachineFactoryFactory  =
        RealHardwareCardreadersModule_Companion_ProvideStateMachineFactoryFactory(context,
        bluetoothAdapter, tmnTimings, mainThread, bleLock, mainContext, unconfinedContext)

    // mainContext and unconfinedContext share the CoroutineContext type, so only their position
    // tells them apart; swapping them would still compile but would hand the module the wrong
    // contexts.
    @JvmStatic
    public fun provideStateMachineFactory(
      context: Application,
      bluetoothAdapter: Provider<BluetoothAdapter>,
      tmnTimings: TmnTimings,
      mainThread: MainThread,
      bleLock: BleLock,
      mainContext: CoroutineContext,
      unconfinedContext: CoroutineContext,
    ): StateMachineFactory =
        Preconditions.checkNotNull(RealHardwareCardreadersModule.provideStateMachineFactory(context,
        bluetoothAdapter, tmnTimings, mainThread, bleLock, mainContext, unconfinedContext), "Cannot return null from a non-@Nullable @Provides method")
  }
}
