/*
 * Dagger module that builds the real CustomReportService from the authenticated ServiceCreator,
 * keeping one instance per app scope and qualifying it @RealService so other modules can bind it.
 */
package com.squareup.customreport.data.service

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import dagger.Module
import dagger.Provides

@Module
object CustomReportServiceCommonModule {

  @Provides
  @RealService
  @SingleIn(AppScope::class)
  fun provideRealCustomReportService(@RetrofitAuthenticated serviceCreator: ServiceCreator): CustomReportService {
    return serviceCreator.create(CustomReportService::class.java)
  }
}
