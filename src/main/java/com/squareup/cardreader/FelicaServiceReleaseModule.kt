/*
 * Dagger module, contributed to AppScope, that builds four Felica service interfaces by asking an
 * injected ServiceCreator to create each one. The short, medium and long timeout services each
 * take a ServiceCreator picked by its own authenticated-timeout qualifier, so the qualifier
 * decides which configured creator builds which service. The speed-test service takes the
 * unauthenticated Retrofit creator instead. Each method is @SingleIn(AppScope), so the component
 * keeps one instance per scope.
 */
package com.squareup.cardreader

import com.squareup.api.RetrofitUnauthenticated
import com.squareup.api.ServiceCreator
import com.squareup.cardreader.felica.FelicaLongTimeoutService
import com.squareup.cardreader.felica.FelicaMediumTimeoutService
import com.squareup.cardreader.felica.FelicaShortTimeoutService
import com.squareup.cardreader.felica.FelicaSpeedTestService
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.http.FelicaLongTimeoutAuthenticated
import com.squareup.http.FelicaMediumTimeoutAuthenticated
import com.squareup.http.FelicaShortTimeoutAuthenticated
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object FelicaServiceReleaseModule {

  /**
   * The method name says nothing about the timeout but it returns the short-timeout service; the
   * generated factory class takes its name from this method.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideFelicaService(@FelicaShortTimeoutAuthenticated serviceCreator: ServiceCreator):
    FelicaShortTimeoutService = serviceCreator.create(FelicaShortTimeoutService::class.java)

  @Provides
  @SingleIn(AppScope::class)
  fun provideFelicaMediumTimeoutService(
    @FelicaMediumTimeoutAuthenticated serviceCreator: ServiceCreator
  ): FelicaMediumTimeoutService {
    return serviceCreator.create(FelicaMediumTimeoutService::class.java)
  }

  @Provides
  @SingleIn(AppScope::class)
  fun provideFelicaLongTimeoutService(
    @FelicaLongTimeoutAuthenticated serviceCreator: ServiceCreator
  ): FelicaLongTimeoutService {
    return serviceCreator.create(FelicaLongTimeoutService::class.java)
  }

  /**
   * Unlike the other three, this uses the unauthenticated creator, so changing the qualifier
   * changes which creator builds the speed-test service.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideSpeedTestService(@RetrofitUnauthenticated serviceCreator: ServiceCreator):
    FelicaSpeedTestService = serviceCreator.create(FelicaSpeedTestService::class.java)
}
