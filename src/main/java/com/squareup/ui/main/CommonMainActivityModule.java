/*
 * Supplies bindings for the main activity: the impersonation flag, container backgrounds, the
 * navigation Flow, the PosContainer and its presenter, and interface-to-implementation bindings.
 * The INVERT_MAIN_ACTIVITY feature picks the container. When it is on, providePosContainerRunner
 * hands out the workflow container and provideContainerActivityDelegate refuses to build.
 * provideFlow needs the chosen container to have loaded its Flow already. The @Multibinds sets let
 * other modules contribute activity delegates, bundlers and scoped services.
 */
package com.squareup.ui.main;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.squareup.BundleKey;
import com.squareup.buyer.language.BillsBuyerLanguageSelectionMainActivityModule;
import com.squareup.buyer.language.BuyerLanguageSelectionMainActivityModule;
import com.squareup.configure.item.WorkingItem;
import com.squareup.container.ContainerActivityDelegate;
import com.squareup.container.ContainerBackgroundsProvider;
import com.squareup.container.ContainerPresenter;
import com.squareup.container.ContainerTreeKeyViewFactory;
import com.squareup.container.GlassConfirmController;
import com.squareup.container.WorkflowRunnerViewFactory;
import com.squareup.dagger.ActivityScope;
import com.squareup.dagger.ForScope;
import com.squareup.intermission.IntermissionModule;
import com.squareup.pauses.PausesModule;
import com.squareup.payment.ledger.TransactionLedgerModule;
import com.squareup.register.widgets.NohoDatePickerDialogModule;
import com.squareup.rootview.RootViewBinder;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.ui.ActivityDelegate;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.NfcProcessorInterface;
import com.squareup.ui.RealDisplaysWarningScreen;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Device;
import com.squareup.util.PosBrowserLauncher;
import com.squareup.visibilitypresenter.ActivityVisibilityPresenter;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.util.Set;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;
import shadow.flow.Flow;
import shadow.mortar.Scoped;
import shadow.mortar.bundler.Bundler;

/**
 * Pulls in the ledger, pauses, date picker, intermission and buyer-language modules, so their
 * bindings come along wherever this module is installed.
 */
@dagger.Module(includes = {
    TransactionLedgerModule.LoggedInUi.class,
    PausesModule.class,
    NohoDatePickerDialogModule.class,
    IntermissionModule.class,
    BillsBuyerLanguageSelectionMainActivityModule.class,
    BuyerLanguageSelectionMainActivityModule.class
})
public abstract class CommonMainActivityModule {

  // Has no scope, so each injection reads the user settings again; a boolean injected earlier
  // keeps its value if impersonation changes later.
  @Provides @ImpersonatingBanner.Impersonating
  static boolean provideImpersonating(AccountStatusSettings accountStatusSettings) {
    return accountStatusSettings.getUserSettings().isImpersonating();
  }

  @Provides static GlassConfirmController provideGlassConfirmController() {
    return GlassConfirmController.instance();
  }

  @Provides static ContainerActivityDelegate provideContainerActivityDelegate(Device device,
      ContainerBackgroundsProvider backgroundsProvider, final Features features) {
    // With INVERT_MAIN_ACTIVITY on, asking for this delegate fails at injection time with
    // IllegalStateException rather than building a legacy delegate.
    if (features.isEnabled(Features.Feature.INVERT_MAIN_ACTIVITY)) {
      throw new IllegalStateException("ContainerActivityDelegate is part of legacy setup.");
    }
    return new ContainerActivityDelegate(device, backgroundsProvider, new WorkflowRunnerViewFactory(),
        new ContainerTreeKeyViewFactory());
  }

  @Provides static ContainerBackgroundsProvider provideBackgroundsProvider() {
    return new ContainerBackgroundsProvider() {
      @Override public Drawable getWindowBackground(Context context) {
        return PosContainer.Companion.getThemeWindowBackgroundDrawable(context);
      }

      @Override public Drawable getCardScreenBackground(Context context) {
        return PosContainer.Companion.getThemeCardBackgroundDrawable(context);
      }

      @Override public int getCardScreenScrimColor(Context context) {
        // Returns the resource id R.color.marin_screen_scrim, not a resolved color value.
        return R.color.marin_screen_scrim;
      }
    };
  }

  @Provides static Flow provideFlow(PosContainer container) {
    // The cast assumes the PosContainer also implements FlowProvider; one that does not fails here
    // with ClassCastException.
    FlowProvider provider = (FlowProvider) container;
    Flow flow = provider.getFlow();
    // getFlow() is null until the container has loaded; Lazy<Flow> postpones this provision to its
    // first get().
    if (flow == null) {
      throw new IllegalStateException(String.format("Cannot inject flow before %s loads, try injecting Lazy<Flow>.",provider.getClass().getName()));
    }
    return flow;
  }

  @Provides static PosContainer providePosContainerRunner(Provider<LegacyPosContainer> legacyPosContainer,
      Provider<WorkflowPosContainer> workflowPosContainer, final Features features) {
    // Both containers arrive as Providers, so only the branch taken calls get() and builds its
    // container.
    if (features.isEnabled(Features.Feature.INVERT_MAIN_ACTIVITY)) {
      return workflowPosContainer.get();
    } else {
      return legacyPosContainer.get();
    }
  }

  // Takes LegacyPosContainer directly, so the presenter comes from the legacy container whatever
  // INVERT_MAIN_ACTIVITY says.
  @Provides static PosContainerPresenter provideMainActivityContainer(LegacyPosContainer container) {
    return container.getContainerPresenter();
  }

  @Provides static BundleKey<WorkingItem> provideWorkingItemBundleKey(Gson gson) {
    return BundleKey.json(gson, WorkingItem.class.getName(), WorkingItem.class);
  }

  @Provides static ActivityVisibilityPresenter provideActivityVisibilityPresenter() {
    return new ActivityVisibilityPresenter();
  }

  // @Multibinds lets these activity-qualified sets be injected even when nothing contributes to
  // them; in that case they are empty.
  @ForScope(ActivityScope.class) @Multibinds abstract Set<ActivityDelegate> provideMainActivityDelegatesAsSet();

  @ForScope(ActivityScope.class) @Multibinds abstract Set<Bundler> provideMainActivityBundlersAsSet();

  @ForScope(ActivityScope.class) @Multibinds
  abstract Set<Scoped> provideMainActivityScopeServicesAsSet();

  // Binds the registrar on its own for the containers that inject it; it is not in the
  // activity-scoped Scoped set, which it injects itself.
  @Binds @ForScope(ActivityScope.class)
  abstract Scoped provideMainActivityScopeRegistrar(MainActivityScopeRegistrar mainActivityScopeRegistrar);

  // ContainerPresenter<MainActivityScope.View> resolves to the legacy presenter returned by
  // provideMainActivityContainer.
  @Binds abstract ContainerPresenter<MainActivityScope.View> bindContainer(PosContainerPresenter presenter);

  @Binds abstract PaymentCompletionMonitor bindPaymentCompletionMonitor(RealPaymentCompletionMonitor impl);

  @Binds abstract BrowserLauncher providePosBrowserLauncher(PosBrowserLauncher launcher);

  @Binds
  abstract NfcProcessor.DisplaysWarningScreen provideNfcProcessorDisplaysWarningScreen(
      RealDisplaysWarningScreen realDisplaysWarningScreen);

  // Every unqualified ContentLauncher<Void> injection receives R12BlockingUpdateScreenLauncher; a
  // second unqualified binding of this type would conflict with this one.
  @Binds abstract ContentLauncher<Void> provideR12BlockingUpdateConditionalContentLauncher(
      R12BlockingUpdateScreenLauncher launcher);

  @Binds abstract NfcProcessorInterface provideNfcProcessor(NfcProcessor nfcProcessor);

  @Binds abstract RootViewBinder bindRootViewBinder(MainActivityRootViewBinder binder);
}
