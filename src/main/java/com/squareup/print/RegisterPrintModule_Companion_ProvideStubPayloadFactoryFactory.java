/*
 * Supplies the StubPayload.Factory for injection from three dependencies: a receipt formatter,
 * account status settings and employee management. get() resolves each provider on every call and
 * forwards the values in that order to the module companion's provideStubPayloadFactory. The
 * static method can be used without providers, and it also rejects a null result. create only
 * stores the providers, so no dependency is resolved until get() runs.
 */
package com.squareup.print;

import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.payload.StubPayload;
import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterPrintModule_Companion_ProvideStubPayloadFactoryFactory implements Factory<StubPayload.Factory> {
  private final Provider<ReceiptFormatter> formatterProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  public RegisterPrintModule_Companion_ProvideStubPayloadFactoryFactory(
      Provider<ReceiptFormatter> formatterProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider) {
    this.formatterProvider = formatterProvider;
    this.settingsProvider = settingsProvider;
    this.employeeManagementProvider = employeeManagementProvider;
  }

  @Override
  public StubPayload.Factory get() {
    // Each call yields whatever the companion returns for the current provider values, because
    // nothing is cached in this class.
    return provideStubPayloadFactory(formatterProvider.get(), settingsProvider.get(), employeeManagementProvider.get());
  }

  public static RegisterPrintModule_Companion_ProvideStubPayloadFactoryFactory create(
      Provider<ReceiptFormatter> formatterProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider) {
    return new RegisterPrintModule_Companion_ProvideStubPayloadFactoryFactory(formatterProvider, settingsProvider, employeeManagementProvider);
  }

  public static StubPayload.Factory provideStubPayloadFactory(ReceiptFormatter formatter,
      AccountStatusSettings settings, EmployeeManagement employeeManagement) {
    // If the companion returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the code that injects the factory.
    return Preconditions.checkNotNull(RegisterPrintModule.Companion.provideStubPayloadFactory(formatter, settings, employeeManagement), "Cannot return null from a non-@Nullable @Provides method");
  }
}
