/*
 * Builds the Dagger bindings the SDK uses to talk to its two servers. Each Server takes its base
 * URL from the Environment. One OkHttpClient, made from the injected builder, carries both the
 * OAuth interceptor and the Connect version header, and both Retrofit instances share it. The two
 * Retrofits differ in base URL and converter chain but share the same call adapters. Each Retrofit
 * is wrapped in a RetrofitServiceCreator under the same qualifier, so callers pick a server by
 * qualifier alone. Qualifiers keep same-typed bindings apart, such as the two Servers, Retrofits,
 * ServiceCreators and SerialExecutors.
 */
package com.squareup.sdk.mobilepayments.server

import android.os.Handler
import android.os.HandlerThread
import com.google.gson.Gson
import com.squareup.api.Connect
import com.squareup.api.RetrofitApiOAuth
import com.squareup.api.RetrofitConnectOAuth
import com.squareup.api.ServiceCreator
import com.squareup.gson.GsonProvider
import com.squareup.gson.WireGson
import com.squareup.http.ConnectVersion
import com.squareup.http.Server
import com.squareup.http.interceptor.ConnectVersionHeaderInterceptor
import com.squareup.receiving.retrofit.OptionalConverterFactory
import com.squareup.receiving.retrofit.StandardResponseCallAdapterFactory
import com.squareup.receiving.retrofit.StandardResponseConverterFactory
import com.squareup.receiving.retrofit.WireGsonConverterFactory
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.server.BlindProtoConverterFactory
import com.squareup.server.RetrofitServiceCreator
import com.squareup.server.SessionExpiredHandler
import com.squareup.server.SquareGsonConverterFactory
import com.squareup.server.SquareWireConverterFactory
import com.squareup.settings.DeviceSettingsPreferences
import com.squareup.settings.InstallationId
import com.squareup.settings.InstallationIdGenerator
import com.squareup.thread.Computation
import com.squareup.thread.FileThread
import com.squareup.thread.IO
import com.squareup.thread.LogdriverFileThread
import com.squareup.thread.Main
import com.squareup.thread.executor.Executors
import com.squareup.thread.executor.SerialExecutor
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The Mobile Payments SDK's HTTP graph, written from its generated factories: the API and Connect
 * servers of the [Environment], one OAuth client stamped with the Connect version, and a Retrofit
 * with its [ServiceCreator] for each server.
 */
@Module
internal abstract class MobilePaymentsSdkHttpModule {
  companion object {
    /**
     * Key of the stored installation id in device settings, read only by provideInstallationId.
     */
    private const val INSTALLATION_ID = "installation-id"

    @Provides
    fun provideServer(environment: Environment): Server = Server(environment.apiUrl)

    @Provides
    @Connect
    fun provideConnectApiServer(environment: Environment): Server = Server(environment.connectUrl)

    /** The shared builder plus the OAuth interceptor and the Connect version header. */
    @Provides
    fun provideOkHttpClient(
      builder: OkHttpClient.Builder,
      authInterceptor: MobilePaymentsSdkOAuthInterceptor,
      @ConnectVersion sdkVersion: String
    ): OkHttpClient {
      // Interceptors run in the order added, so each request passes the OAuth interceptor before
      // the Connect version header is added. Both Retrofits take this unqualified client, so both
      // get both interceptors.
      return builder
        .addInterceptor(authInterceptor)
        .addInterceptor(ConnectVersionHeaderInterceptor(sdkVersion))
        .build()
    }

    /**
     * Retrofit asks converter factories in the order added and uses the first that returns a
     * converter, so this order decides which format a body type is read and written with. Call
     * adapters are asked the same way, so StandardResponseCallAdapterFactory is tried before
     * RxJava2, whose calls subscribe on the IO scheduler.
     */
    @Provides
    @RetrofitApiOAuth
    fun provideApiOAuthenticatedRetrofit(
      server: Server,
      client: OkHttpClient,
      @IO ioScheduler: Scheduler,
      @Main mainScheduler: Scheduler,
      @Main mainContext: CoroutineContext,
      @Computation computationContext: CoroutineContext,
      @WireGson gson: Gson,
      sessionExpiredHandler: SessionExpiredHandler
    ): Retrofit {
      // The full converter chain, as the app's authenticated Retrofit has it.
      return Retrofit.Builder()
        .baseUrl(server.url)
        .client(client)
        .addConverterFactory(StandardResponseConverterFactory())
        .addConverterFactory(OptionalConverterFactory())
        .addConverterFactory(WireGsonConverterFactory(gson))
        .addConverterFactory(SquareWireConverterFactory())
        .addConverterFactory(BlindProtoConverterFactory())
        .addConverterFactory(SquareGsonConverterFactory(gson))
        .addCallAdapterFactory(
          StandardResponseCallAdapterFactory(
            mainScheduler = mainScheduler,
            mainContext = mainContext,
            computationContext = computationContext,
            sessionExpiredHandler = sessionExpiredHandler
          )
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
        .build()
    }

    /**
     * Same client, scheduler and call adapters as the API Retrofit, but with three converters. A
     * body type that only the Wire or proto factories accept finds no converter here, and Retrofit
     * rejects the service method that uses it.
     */
    @Provides
    @RetrofitConnectOAuth
    fun provideConnectOAuthenticatedRetrofit(
      @Connect server: Server,
      client: OkHttpClient,
      @IO ioScheduler: Scheduler,
      @Main mainScheduler: Scheduler,
      @Main mainContext: CoroutineContext,
      @Computation computationContext: CoroutineContext,
      @WireGson gson: Gson,
      sessionExpiredHandler: SessionExpiredHandler
    ): Retrofit {
      // Connect JSON: the StandardResponse, Optional and Gson converters only.
      return Retrofit.Builder()
        .baseUrl(server.url)
        .client(client)
        .addConverterFactory(StandardResponseConverterFactory())
        .addConverterFactory(OptionalConverterFactory())
        .addConverterFactory(SquareGsonConverterFactory(gson))
        .addCallAdapterFactory(
          StandardResponseCallAdapterFactory(
            mainScheduler = mainScheduler,
            mainContext = mainContext,
            computationContext = computationContext,
            sessionExpiredHandler = sessionExpiredHandler
          )
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
        .build()
    }

    /**
     * The parameter's qualifier selects the matching Retrofit, so services created here call the
     * API server.
     */
    @Provides
    @RetrofitApiOAuth
    fun provideApiOAuthenticatedServiceCreator(
      @RetrofitApiOAuth retrofit: Retrofit
    ): ServiceCreator =
      RetrofitServiceCreator(retrofit)

    /**
     * Services created here go to the Connect URL through the Connect converter chain.
     */
    @Provides
    @RetrofitConnectOAuth
    fun provideRetrofitConnectOAuthServiceCreator(
      @RetrofitConnectOAuth retrofit: Retrofit
    ): ServiceCreator =
      RetrofitServiceCreator(retrofit)

    @Provides
    @InstallationId
    fun provideInstallationId(
      deviceSettingsPreferences: DeviceSettingsPreferences,
      generator: InstallationIdGenerator
    ): String = generator.getInstallationId(deviceSettingsPreferences.getString(INSTALLATION_ID))

    @Provides
    fun provideRegisterGson(): Gson = GsonProvider.gson()

    @Provides
    @FileThread
    fun provideSerialFileThreadExecutor(@FileThread fileThread: HandlerThread): SerialExecutor =
      Executors.stoppableHandlerExecutor(Handler(fileThread.looper), true)

    @Provides
    @LogdriverFileThread
    fun provideSerialLogdriverFileThreadExecutor(
      @LogdriverFileThread fileThread: HandlerThread
    ): SerialExecutor = Executors.stoppableHandlerExecutor(Handler(fileThread.looper), true)
  }
}
