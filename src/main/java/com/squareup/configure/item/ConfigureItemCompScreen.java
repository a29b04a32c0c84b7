/*
 * A card screen in the configure-item flow where the user picks a reason to comp the current item.
 * The screen carries its scope and an authorized employee token through a Parcel. Its Presenter
 * looks the screen up from the Mortar scope when it enters. On confirm, it resolves the employee
 * from the token, records the comp on the scope runner's state, logs it, notifies listeners and
 * leaves the flow. Module binds this Presenter as the VoidCompPresenter that the shared void/comp
 * view injects.
 */
package com.squareup.configure.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.sdk.reader.api.R;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.tickets.voidcomp.CompDiscountsCache;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Optional;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2Views;

import dagger.Binds;
import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

@WithComponent(ConfigureItemCompScreen.Component.class)
@CardScreen
public final class ConfigureItemCompScreen extends InConfigureItemScope implements LayoutScreen {
  /**
   * Reads the scope and then the token, in the same order as the two writes in doWriteToParcel.
   */
  public static final Parcelable.Creator<ConfigureItemCompScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(inputParcel -> {
        ConfigureItemScope parentKey = inputParcel.readParcelable(ConfigureItemScope.class
            .getClassLoader());
        String authorizedEmployeeToken = inputParcel.readString();
        return new ConfigureItemCompScreen(parentKey, authorizedEmployeeToken);
      });

  /**
   * Identifies the employee credited with the comp; it is resolved only when the primary button is
   * clicked.
   */
  private final String authorizedEmployeeToken;

  public ConfigureItemCompScreen(ConfigureItemScope path, String token) {
    super(path);
    authorizedEmployeeToken = token;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.SELLER_FLOW_CONFIGURE_ITEM_COMP;
  }

  @Override protected void doWriteToParcel(Parcel outputParcel, int flags) {
    super.doWriteToParcel(outputParcel, flags);
    outputParcel.writeParcelable(configureItemPath, flags);
    outputParcel.writeString(authorizedEmployeeToken);
  }

  @Override public int screenLayout() {
    return R.layout.void_comp_view;
  }

  public static class Presenter
      extends VoidCompPresenter<CatalogDiscount> {
    private ConfigureItemCompScreen screen;

    private final Analytics analytics;
    private final ConfigureItemNavigator navigator;
    private final ConfigureItemScopeRunner scopeRunner;
    private final EmployeeManagement employeeManagement;
    private final ConfigureItemScreenEventNotifier configureItemScreenEventNotifier;

    @Inject Presenter(
        Analytics analytics,
        ConfigureItemNavigator navigator,
        Res res,
        ConfigureItemScopeRunner scopeRunner,
        CompDiscountsCache compDiscountsCache,
        EmployeeManagement employeeManagement,
        ConfigureItemScreenEventNotifier configureItemScreenEventNotifier) {
      super(res, compDiscountsCache);
      this.analytics = analytics;
      this.navigator = navigator;
      this.scopeRunner = scopeRunner;
      this.employeeManagement = employeeManagement;
      this.configureItemScreenEventNotifier = configureItemScreenEventNotifier;
    }

    @Override protected void onEnterScope(MortarScope scope) {
      super.onEnterScope(scope);
      // onPrimaryClicked dereferences screen, so the scope must have been entered before any
      // click.
      screen = (ConfigureItemCompScreen) RegisterTreeKey.get(scope);
    }

    @Override public void onPrimaryClicked() {
      // The employee lookup is mapped to Optional and defaults to empty, so a token with no
      // matching employee still comps the item with a null employee. The subscription is disposed
      // when the view detaches, so if the view goes away before the lookup completes, no comp is
      // recorded.
      Rx2Views.disposeOnDetach(getView(),
          () -> employeeManagement.oneEmployeeProtoByToken(screen.authorizedEmployeeToken)
              .map(Optional::of) // empty Optional if no employee is found
              .toSingle(Optional.empty())
              .subscribe(employee -> {
                scopeRunner.getState().compItem(getCheckedReason(), employee.getValueOrNull());
                analytics.logAction(RegisterActionName.COMP_ITEMIZATION_COMPED);
                configureItemScreenEventNotifier.detailComped();
                // exit here so that we pop out of configure-item flow
                navigator.exit();
              }));
    }

    /**
     * Cancel only steps back one screen, unlike a confirmed comp, which exits the whole
     * configure-item flow.
     */
    @Override public void onCancelClicked() {
      analytics.logAction(RegisterActionName.COMP_ITEMIZATION_CANCELED);
      navigator.goBack();
    }

    @Override protected int getCancelButtonTextResourceId() {
      return R.string.comp_item;
    }

    @Override protected int getPrimaryButtonTextResourceId() {
      return R.string.comp_initial;
    }

    @Override protected int getReasonHeaderTextResourceId() {
      return R.string.comp_uppercase_reason;
    }
  }

  @Subcomponent(modules = Module.class) public interface Component extends
      VoidCompView.Component {
  }

  @dagger.Module public abstract static class Module {
    /**
     * Lets VoidCompView, which depends on the generic VoidCompPresenter, receive this
     * comp-specific Presenter.
     */
    @Binds abstract VoidCompPresenter provideVoidCompPresenter(Presenter presenter);
  }
}
