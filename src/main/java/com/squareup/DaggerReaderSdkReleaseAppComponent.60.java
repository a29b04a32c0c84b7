package com.squareup;

import com.squareup.account.AccountModule;
import com.squareup.android.util.AndroidUtilModule;
import com.squareup.android.util.ClockModule;
import com.squareup.android.util.ResModule;
import com.squareup.api.ServicesReleaseModule;
import com.squareup.api.multipassauth.MultipassServiceModule;
import com.squareup.blescan.BluetoothModule;
import com.squareup.blescan.BluetoothUtilsModule;
import com.squareup.cardreader.CardreaderServicesModule;
import com.squareup.cardreader.FelicaServiceReleaseModule;
import com.squareup.cardreader.GlobalCardReaderModule;
import com.squareup.cardreader.GlobalHeadsetModule;
import com.squareup.cardreader.ReleaseCardreaderServicesModule;
import com.squareup.cardreader.ble.GlobalBleModule;
import com.squareup.cardreader.loader.RelinkerLibraryLoaderModule;
import com.squareup.cdphelper.CdpHelperModule;
import com.squareup.cdphelper.ReleaseCdpHelperModule;
import com.squareup.cdx.cardreaders.ExternalReleaseModule;
import com.squareup.checkoutflow.receipt.ReceiptServiceCommonModule;
import com.squareup.cogs.CogsServiceCommonModule;
import com.squareup.common.billcartorderconverter.CommonCartOrderServiceModule;
import com.squareup.connectivity.check.ConnectivityCheckReleaseModule;
import com.squareup.customreport.data.service.CustomReportServiceCommonModule;
import com.squareup.debitcard.LinkDebitCardServiceMainModule;
import com.squareup.depositschedule.DepositScheduleServiceMainModule;
import com.squareup.encryption.AesGcmKeyStoreEncryptorModule;
import com.squareup.experiments.abviz.ExperimentsModule;
import com.squareup.experiments.config.NoopExperimentsConfigModule;
import com.squareup.gson.GsonModule;
import com.squareup.http.ConnectVersionModule;
import com.squareup.http.HttpReleaseModule;
import com.squareup.http.RealDeviceInformationModule;
import com.squareup.http.useragent.UserAgentModule;
import com.squareup.instantdeposit.InstantDepositsServiceModule;
import com.squareup.jvm.util.UniqueModule;
import com.squareup.log.CrashNotificationDisplay;
import com.squareup.merchantprofile.MerchantProfileServiceModule;
import com.squareup.notifications.NoNotificationsModule;
import com.squareup.payment.ledger.TransactionLedgerModule;
import com.squareup.receiving.SessionExpiredHandlerModule;
import com.squareup.register.widgets.card.AndroidThirdPartyGiftCardPanValidationModule;
import com.squareup.safetynet.SafetyNetServiceModule;
import com.squareup.server.RetrofitModule;
import com.squareup.server.account.AccountServiceModule;
import com.squareup.server.account.AccountStatusServiceModule;
import com.squareup.server.address.AddressServiceCommonModule;
import com.squareup.server.analytics.EventStreamModule;
import com.squareup.server.api.ConnectServiceModule;
import com.squareup.server.coupon.CouponsServiceCommonModule;
import com.squareup.server.crm.CrmServicesMainModule;
import com.squareup.server.loyalty.LoyaltyServiceCommonModule;
import com.squareup.server.precog.PrecogServiceCommonModule;
import com.squareup.server.sdk.ReaderSdkAuthorizationServiceCommonModule;
import com.squareup.server.terminal.CommonTerminalServiceModule;
import com.squareup.settings.DeviceSettingsModule;
import com.squareup.settings.InstallationIdModule;
import com.squareup.statusbar.event.NoStatusBarAppModule;
import com.squareup.text.phone.number.PhoneNumberHelperModule;
import com.squareup.thread.MainThreadModule;
import com.squareup.thread.Rx2SchedulerModule;
import com.squareup.time.TimeCommonModule;
import dagger.internal.Preconditions;

/**
 * Implementation of ReaderSdkReleaseAppComponent. The Builder below is the way to create one, and
 * its build() needs an AppBootstrapModule to succeed.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  /**
   * These module fields are final, so they are fixed once the component is built. Each of them is
   * one of the instances build() passes to the constructor.
   */
  private final AppBootstrapModule appBootstrapModule;

  private final GlobalCardReaderModule globalCardReaderModule;

  private final GlobalHeadsetModule globalHeadsetModule;

  /**
   * This is GlobalBleModule.Prod. It is not the AccountModule.Prod or EventStreamModule.Prod
   * accepted by the deprecated prod(...) overloads on the Builder.
   */
  private final GlobalBleModule.Prod prod;

  /**
   * Every setter returns this so calls can be chained. Calling a setter twice keeps the last
   * value. Every setter rejects null with a NullPointerException, so a setter can never reset a
   * field to its default. To get the default, leave the setter uncalled.
   */
  public static final class Builder {
    /**
     * This is the only module with no fallback. It stays null until appBootstrapModule(...) is
     * called, and build() throws while it is null.
     */
    private AppBootstrapModule appBootstrapModule;

    /**
     * If this is still null at build time, build() creates a new DeviceSettingsModule in its
     * place.
     */
    private DeviceSettingsModule deviceSettingsModule;

    /**
     * If this is still null at build time, build() creates a new GlobalBleModule in its place.
     */
    private GlobalBleModule globalBleModule;

    private GlobalCardReaderModule globalCardReaderModule;

    private GlobalHeadsetModule globalHeadsetModule;

    /**
     * Only the prod(GlobalBleModule.Prod) overload writes this field. The other prod(...)
     * overloads leave it untouched.
     */
    private GlobalBleModule.Prod prod;

    /**
     * This is a nested type of GlobalCardReaderModule, kept apart from globalCardReaderModule.
     * build() passes both of them on.
     */
    private GlobalCardReaderModule.ProdWithoutCardReaderFactory prodWithoutCardReaderFactory;

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder gsonModule(GsonModule gsonModule) {
      // The argument is checked and then dropped. A null here still throws a NullPointerException,
      // even though the value is never kept.
      Preconditions.checkNotNull(gsonModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder bluetoothModule(BluetoothModule bluetoothModule) {
      Preconditions.checkNotNull(bluetoothModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder bluetoothUtilsModule(BluetoothUtilsModule bluetoothUtilsModule) {
      Preconditions.checkNotNull(bluetoothUtilsModule);
      return this;
    }

    /**
     * This overrides the GlobalBleModule that build() would otherwise create with its no-argument
     * constructor.
     */
    public Builder globalBleModule(GlobalBleModule globalBleModule) {
      this.globalBleModule = Preconditions.checkNotNull(globalBleModule);
      return this;
    }

    /**
     * This overrides the default GlobalCardReaderModule. It has no effect on
     * prodWithoutCardReaderFactory, which has its own setter and default.
     */
    public Builder globalCardReaderModule(GlobalCardReaderModule globalCardReaderModule) {
      this.globalCardReaderModule = Preconditions.checkNotNull(globalCardReaderModule);
      return this;
    }

    /**
     * This overrides the GlobalHeadsetModule that build() would otherwise create.
     */
    public Builder globalHeadsetModule(GlobalHeadsetModule globalHeadsetModule) {
      this.globalHeadsetModule = Preconditions.checkNotNull(globalHeadsetModule);
      return this;
    }

    /**
     * Three prod(...) overloads exist, and they differ only in parameter type. Java picks one by
     * the static type of the argument, so only a GlobalBleModule.Prod reaches this one and is
     * stored. A bare null literal matches all three, so it does not compile.
     */
    public Builder prod(GlobalBleModule.Prod prod) {
      this.prod = Preconditions.checkNotNull(prod);
      return this;
    }

    /**
     * This overrides the GlobalCardReaderModule.ProdWithoutCardReaderFactory that build() would
     * otherwise create.
     */
    public Builder prodWithoutCardReaderFactory(
        GlobalCardReaderModule.ProdWithoutCardReaderFactory prodWithoutCardReaderFactory) {
      this.prodWithoutCardReaderFactory = Preconditions.checkNotNull(prodWithoutCardReaderFactory);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder cardreaderServicesModule(CardreaderServicesModule cardreaderServicesModule) {
      Preconditions.checkNotNull(cardreaderServicesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder felicaServiceReleaseModule(
        FelicaServiceReleaseModule felicaServiceReleaseModule) {
      Preconditions.checkNotNull(felicaServiceReleaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder releaseCardreaderServicesModule(
        ReleaseCardreaderServicesModule releaseCardreaderServicesModule) {
      Preconditions.checkNotNull(releaseCardreaderServicesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder cdpHelperModule(CdpHelperModule cdpHelperModule) {
      Preconditions.checkNotNull(cdpHelperModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder releaseCdpHelperModule(ReleaseCdpHelperModule releaseCdpHelperModule) {
      Preconditions.checkNotNull(releaseCdpHelperModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder accountServiceModule(AccountServiceModule accountServiceModule) {
      Preconditions.checkNotNull(accountServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder accountStatusServiceModule(
        AccountStatusServiceModule accountStatusServiceModule) {
      Preconditions.checkNotNull(accountStatusServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder connectivityCheckReleaseModule(
        ConnectivityCheckReleaseModule connectivityCheckReleaseModule) {
      Preconditions.checkNotNull(connectivityCheckReleaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder noopExperimentsConfigModule(
        NoopExperimentsConfigModule noopExperimentsConfigModule) {
      Preconditions.checkNotNull(noopExperimentsConfigModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder relinkerLibraryLoaderModule(
        RelinkerLibraryLoaderModule relinkerLibraryLoaderModule) {
      Preconditions.checkNotNull(relinkerLibraryLoaderModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder externalReleaseModule(ExternalReleaseModule externalReleaseModule) {
      Preconditions.checkNotNull(externalReleaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder aesGcmKeyStoreEncryptorModule(
        AesGcmKeyStoreEncryptorModule aesGcmKeyStoreEncryptorModule) {
      Preconditions.checkNotNull(aesGcmKeyStoreEncryptorModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder androidThirdPartyGiftCardPanValidationModule(
        AndroidThirdPartyGiftCardPanValidationModule androidThirdPartyGiftCardPanValidationModule) {
      Preconditions.checkNotNull(androidThirdPartyGiftCardPanValidationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder noOpModule(CrashNotificationDisplay.NoOpModule noOpModule) {
      Preconditions.checkNotNull(noOpModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder noNotificationsModule(NoNotificationsModule noNotificationsModule) {
      Preconditions.checkNotNull(noNotificationsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder noStatusBarAppModule(NoStatusBarAppModule noStatusBarAppModule) {
      Preconditions.checkNotNull(noStatusBarAppModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder realDeviceInformationModule(
        RealDeviceInformationModule realDeviceInformationModule) {
      Preconditions.checkNotNull(realDeviceInformationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder prod(AccountModule.Prod prod) {
      // This overload takes AccountModule.Prod and stores nothing. In particular it does not set
      // the prod field, even though the method name is the same.
      Preconditions.checkNotNull(prod);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder addressServiceCommonModule(
        AddressServiceCommonModule addressServiceCommonModule) {
      Preconditions.checkNotNull(addressServiceCommonModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder commonCartOrderServiceModule(
        CommonCartOrderServiceModule commonCartOrderServiceModule) {
      Preconditions.checkNotNull(commonCartOrderServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder cogsServiceCommonModule(CogsServiceCommonModule cogsServiceCommonModule) {
      Preconditions.checkNotNull(cogsServiceCommonModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder activityComponentModule(ActivityComponentModule activityComponentModule) {
      Preconditions.checkNotNull(activityComponentModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder androidUtilModule(AndroidUtilModule androidUtilModule) {
      Preconditions.checkNotNull(androidUtilModule);
      return this;
    }

    /**
     * This is the one setter that must be called before build(). Without it, build() throws.
     */
    public Builder appBootstrapModule(AppBootstrapModule appBootstrapModule) {
      this.appBootstrapModule = Preconditions.checkNotNull(appBootstrapModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder clockModule(ClockModule clockModule) {
      Preconditions.checkNotNull(clockModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder userAgentModule(UserAgentModule userAgentModule) {
      Preconditions.checkNotNull(userAgentModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder connectVersionModule(ConnectVersionModule connectVersionModule) {
      Preconditions.checkNotNull(connectVersionModule);
      return this;
    }

    /**
     * This is optional. If it is never called, build() creates a new DeviceSettingsModule.
     */
    public Builder deviceSettingsModule(DeviceSettingsModule deviceSettingsModule) {
      this.deviceSettingsModule = Preconditions.checkNotNull(deviceSettingsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder eventStreamModule(EventStreamModule eventStreamModule) {
      Preconditions.checkNotNull(eventStreamModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder experimentsModule(ExperimentsModule experimentsModule) {
      Preconditions.checkNotNull(experimentsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder installationIdModule(InstallationIdModule installationIdModule) {
      Preconditions.checkNotNull(installationIdModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder mainThreadModule(MainThreadModule mainThreadModule) {
      Preconditions.checkNotNull(mainThreadModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder phoneNumberHelperModule(PhoneNumberHelperModule phoneNumberHelperModule) {
      Preconditions.checkNotNull(phoneNumberHelperModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder resModule(ResModule resModule) {
      Preconditions.checkNotNull(resModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder rx2SchedulerModule(Rx2SchedulerModule rx2SchedulerModule) {
      Preconditions.checkNotNull(rx2SchedulerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder sessionExpiredHandlerModule(
        SessionExpiredHandlerModule sessionExpiredHandlerModule) {
      Preconditions.checkNotNull(sessionExpiredHandlerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder loggedOut(TransactionLedgerModule.LoggedOut loggedOut) {
      Preconditions.checkNotNull(loggedOut);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder uniqueModule(UniqueModule uniqueModule) {
      Preconditions.checkNotNull(uniqueModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder connectServiceModule(ConnectServiceModule connectServiceModule) {
      Preconditions.checkNotNull(connectServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder couponsServiceCommonModule(
        CouponsServiceCommonModule couponsServiceCommonModule) {
      Preconditions.checkNotNull(couponsServiceCommonModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder crmServicesMainModule(CrmServicesMainModule crmServicesMainModule) {
      Preconditions.checkNotNull(crmServicesMainModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder customReportServiceCommonModule(
        CustomReportServiceCommonModule customReportServiceCommonModule) {
      Preconditions.checkNotNull(customReportServiceCommonModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder depositScheduleServiceMainModule(
        DepositScheduleServiceMainModule depositScheduleServiceMainModule) {
      Preconditions.checkNotNull(depositScheduleServiceMainModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder prod(EventStreamModule.Prod prod) {
      // This overload takes EventStreamModule.Prod and stores nothing. Like the AccountModule.Prod
      // overload, it leaves the prod field alone.
      Preconditions.checkNotNull(prod);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder httpReleaseModule(HttpReleaseModule httpReleaseModule) {
      Preconditions.checkNotNull(httpReleaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder instantDepositsServiceModule(
        InstantDepositsServiceModule instantDepositsServiceModule) {
      Preconditions.checkNotNull(instantDepositsServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder linkDebitCardServiceMainModule(
        LinkDebitCardServiceMainModule linkDebitCardServiceMainModule) {
      Preconditions.checkNotNull(linkDebitCardServiceMainModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder loyaltyServiceCommonModule(
        LoyaltyServiceCommonModule loyaltyServiceCommonModule) {
      Preconditions.checkNotNull(loyaltyServiceCommonModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder merchantProfileServiceModule(
        MerchantProfileServiceModule merchantProfileServiceModule) {
      Preconditions.checkNotNull(merchantProfileServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder multipassServiceModule(MultipassServiceModule multipassServiceModule) {
      Preconditions.checkNotNull(multipassServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder servicesReleaseModule(ServicesReleaseModule servicesReleaseModule) {
      Preconditions.checkNotNull(servicesReleaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder commonTerminalServiceModule(
        CommonTerminalServiceModule commonTerminalServiceModule) {
      Preconditions.checkNotNull(commonTerminalServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder thumborProdModule(ThumborProdModule thumborProdModule) {
      Preconditions.checkNotNull(thumborProdModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder precogServiceCommonModule(
        PrecogServiceCommonModule precogServiceCommonModule) {
      Preconditions.checkNotNull(precogServiceCommonModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder safetyNetServiceModule(SafetyNetServiceModule safetyNetServiceModule) {
      Preconditions.checkNotNull(safetyNetServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder readerSdkAuthorizationServiceCommonModule(
        ReaderSdkAuthorizationServiceCommonModule readerSdkAuthorizationServiceCommonModule) {
      Preconditions.checkNotNull(readerSdkAuthorizationServiceCommonModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder receiptServiceCommonModule(
        ReceiptServiceCommonModule receiptServiceCommonModule) {
      Preconditions.checkNotNull(receiptServiceCommonModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Please remove this call from your code.
     */
    @Deprecated
    public Builder timeCommonModule(TimeCommonModule timeCommonModule) {
      Preconditions.checkNotNull(timeCommonModule);
      return this;
    }

    /**
     * Fills in every unset optional module with a new instance, requires appBootstrapModule, and
     * then creates the component. The defaults are written back into the builder's own fields. If
     * build() is called again on the same builder, the new component therefore gets the same
     * module instances, not fresh ones.
     */
    public ReaderSdkReleaseAppComponent build() {
      // Each of these null checks only fills a gap. A module already given through its setter is
      // never replaced.
      if (globalBleModule == null) {
        this.globalBleModule = new GlobalBleModule();
      }
      if (globalCardReaderModule == null) {
        this.globalCardReaderModule = new GlobalCardReaderModule();
      }
      if (globalHeadsetModule == null) {
        this.globalHeadsetModule = new GlobalHeadsetModule();
      }
      // This creates a default GlobalBleModule.Prod. It does not create an AccountModule.Prod or
      // an EventStreamModule.Prod.
      if (prod == null) {
        this.prod = new GlobalBleModule.Prod();
      }
      if (prodWithoutCardReaderFactory == null) {
        this.prodWithoutCardReaderFactory = new GlobalCardReaderModule.ProdWithoutCardReaderFactory();
      }
      // If appBootstrapModule was never set, this throws an IllegalStateException that names
      // AppBootstrapModule. The defaults above have already been stored by then, so a failed
      // build() leaves them in place. A retry after calling appBootstrapModule(...) reuses them.
      Preconditions.checkBuilderRequirement(appBootstrapModule, AppBootstrapModule.class);
      // This default is created only after the required check passes. If the check throws,
      // deviceSettingsModule stays null until a later build() succeeds.
      if (deviceSettingsModule == null) {
        this.deviceSettingsModule = new DeviceSettingsModule();
      }
      // The arguments are positional. Their order must match the constructor's parameter list:
      // globalBleModule, globalCardReaderModule, globalHeadsetModule, prod,
      // prodWithoutCardReaderFactory, appBootstrapModule, deviceSettingsModule. At this point none
      // of them can be null.
      return new DaggerReaderSdkReleaseAppComponent(globalBleModule, globalCardReaderModule, globalHeadsetModule, prod, prodWithoutCardReaderFactory, appBootstrapModule, deviceSettingsModule);
    }
  }
}
