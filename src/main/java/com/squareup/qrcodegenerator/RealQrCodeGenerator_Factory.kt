/*
 * Builds RealQrCodeGenerator from five providers. get() asks every provider for a value and passes
 * the results to newInstance, so each call to get() builds a new generator. create only wraps the
 * providers, and newInstance calls the constructor directly.
 */
package com.squareup.qrcodegenerator

import com.squareup.qrcodegenerator.service.SquareQrCodeService
import com.squareup.util.bitmap.BitmapConverter

import dagger.internal.Factory

import io.reactivex.Scheduler

import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * ioScheduler and computationScheduler have the same type, so only their position separates them;
 * swapping them would still compile but would move work onto the other scheduler.
 */
class RealQrCodeGenerator_Factory(
  private val qrCodeService: Provider<SquareQrCodeService>,
  private val bitmapConverter: Provider<BitmapConverter>,
  private val ioScheduler: Provider<Scheduler>,
  private val computationScheduler: Provider<Scheduler>,
  private val cache: Provider<QrCodeCache>
) : Factory<RealQrCodeGenerator> {
  override fun get(): RealQrCodeGenerator = newInstance(
      qrCodeService.get(),
      bitmapConverter.get(),
      ioScheduler.get(),
      computationScheduler.get(),
      cache.get()
  )

  companion object {
    @JvmStatic
    fun create(
      qrCodeService: Provider<SquareQrCodeService>,
      bitmapConverter: Provider<BitmapConverter>,
      ioScheduler: Provider<Scheduler>,
      computationScheduler: Provider<Scheduler>,
      cache: Provider<QrCodeCache>
    ): RealQrCodeGenerator_Factory = RealQrCodeGenerator_Factory(
        qrCodeService, bitmapConverter, ioScheduler, computationScheduler,
        cache
    )

    @JvmStatic
    fun newInstance(
      qrCodeService: SquareQrCodeService,
      bitmapConverter: BitmapConverter,
      ioScheduler: Scheduler,
      computationScheduler: Scheduler,
      cache: QrCodeCache
    ): RealQrCodeGenerator = RealQrCodeGenerator(
        qrCodeService, bitmapConverter, ioScheduler,
        computationScheduler, cache
    )
  }
}
