package com.squareup.experiments

import android.app.Application
import com.squareup.moshi.Moshi
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.io.File
import shadow.okhttp3.Call

/** Configuration for the experiments library. */
data class ExperimentsConfig(
  /** List of all known [ExperimentFactory] instances. */
  val factories: List<ExperimentFactory<*>>,

  /** Reports changes of the customer type status. */
  val customerTypeStatusNotifier: CustomerTypeStatusNotifier,

  /** Information about where the application is running. */
  val environment: Environment,

  /** A unique identifier for this installation. */
  val installationId: String,

  /** Information about this device and installation of your app. */
  val deviceAttributes: DeviceAttributes,

  /** Path to the directory where downloaded experiment files will be stored. */
  val appDirectory: File,

  /** Platform application. */
  val application: Application,

  /** Factory for creating OkHttp3 request calls. */
  val okhttpCallFactory: Call.Factory,

  /** Moshi instance for parsing/serializing. */
  val moshi: Moshi = Moshi.Builder().build(),

  /** Scheduler where i/o and network operations will be executed. */
  val ioScheduler: Scheduler = Schedulers.io(),

  /**
   * Policy to refresh experiment files periodically from the network. The default
   * policy disables the periodic refresh.
   */
  val periodicRefreshPolicyProvider: PeriodicRefreshPolicyProvider = AlwaysDisabledRefreshPolicy,

  /** Scheduler where periodic refresh is scheduled and the start time will be delayed. */
  val delayScheduler: Scheduler = Schedulers.computation()
)
