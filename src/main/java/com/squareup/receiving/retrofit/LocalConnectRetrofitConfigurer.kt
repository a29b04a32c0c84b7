/*
 * Sets up a Retrofit builder for the local client. It registers response converters and a
 * StandardResponse call adapter factory built from the injected Gson, scheduler and coroutine
 * contexts. The adapter gets a session-expired handler that never emits an event and ignores
 * posts.
 */
package com.squareup.receiving.retrofit

import com.google.gson.Gson
import com.squareup.api.RetrofitConfigurer
import com.squareup.server.SessionExpiredHandler
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LocalConnectRetrofitConfigurer(
    private val gson: Gson,
    private val mainScheduler: Scheduler,
    private val mainContext: CoroutineContext,
    private val computationContext: CoroutineContext
) : RetrofitConfigurer {
    override fun configureForLocalConnectClient(builder: Retrofit.Builder): Retrofit.Builder {
        // Retrofit asks converter factories in the order they were added. The StandardResponse and
        // Optional converters therefore get the first chance at a type, and Gson, which accepts
        // any type, handles whatever they decline.
        return builder
            .addConverterFactory(StandardResponseConverterFactory())
            .addConverterFactory(OptionalConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(
                StandardResponseCallAdapterFactory(
                    mainScheduler = mainScheduler,
                    mainContext = mainContext,
                    computationContext = computationContext,
                    sessionExpiredHandler = NoopSessionExpiredHandler
                )
            )
    }

    companion object {
        /**
         * For the local client, session expiry is not tracked.
         */
        object NoopSessionExpiredHandler : SessionExpiredHandler {
            /**
             * An empty flow completes without emitting, so collectors never receive an expiry
             * event.
             */
            override val sessionExpired: Flow<SessionExpiredHandler.SessionExpiredEvent> = emptyFlow()
            override fun postSessionExpired() {}
        }
    }
}
