package com.squareup.x2;

import com.squareup.payment.ledger.DiagnosticsReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless Dagger factory, shared as one lazily created instance through InstanceHolder. Both get
 * and the static noDiagnosticsReporter call NonSquareDeviceRootModule, so each get builds a new
 * reporter whose Single never emits, and a null raises NullPointerException.
 */
public final class NonSquareDeviceRootModule_NoDiagnosticsReporterFactory implements Factory<DiagnosticsReporter> {
  @Override
  public DiagnosticsReporter get() {
    return noDiagnosticsReporter();
  }

  public static NonSquareDeviceRootModule_NoDiagnosticsReporterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiagnosticsReporter noDiagnosticsReporter() {
    return Preconditions.checkNotNull(NonSquareDeviceRootModule.noDiagnosticsReporter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NonSquareDeviceRootModule_NoDiagnosticsReporterFactory INSTANCE = new NonSquareDeviceRootModule_NoDiagnosticsReporterFactory();
  }
}
