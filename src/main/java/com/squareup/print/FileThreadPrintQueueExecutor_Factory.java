/*
 * Dagger factory that builds FileThreadPrintQueueExecutor from providers of the print job queue,
 * the main thread and an executor. Each get call builds a new executor object and queries each
 * provider again.
 */
package com.squareup.print;

import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class FileThreadPrintQueueExecutor_Factory implements Factory<FileThreadPrintQueueExecutor> {
  private final Provider<PrintJobQueue> printJobQueueProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Executor> fileThreadExecutorProvider;

  public FileThreadPrintQueueExecutor_Factory(Provider<PrintJobQueue> printJobQueueProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<Executor> fileThreadExecutorProvider) {
    this.printJobQueueProvider = printJobQueueProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.fileThreadExecutorProvider = fileThreadExecutorProvider;
  }

  @Override
  public FileThreadPrintQueueExecutor get() {
    return newInstance(printJobQueueProvider.get(), mainThreadProvider.get(), fileThreadExecutorProvider.get());
  }

  public static FileThreadPrintQueueExecutor_Factory create(
      Provider<PrintJobQueue> printJobQueueProvider, Provider<MainThread> mainThreadProvider,
      Provider<Executor> fileThreadExecutorProvider) {
    return new FileThreadPrintQueueExecutor_Factory(printJobQueueProvider, mainThreadProvider, fileThreadExecutorProvider);
  }

  /**
   * Builds the executor directly from dependencies that are already resolved; get delegates here.
   */
  public static FileThreadPrintQueueExecutor newInstance(PrintJobQueue printJobQueue,
      MainThread mainThread, Executor fileThreadExecutor) {
    return new FileThreadPrintQueueExecutor(printJobQueue, mainThread, fileThreadExecutor);
  }
}
