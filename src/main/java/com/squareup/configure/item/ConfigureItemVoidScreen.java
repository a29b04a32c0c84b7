/*
 * A card screen for voiding an item that is being configured. It carries the configure-item scope
 * and the token of the employee who authorized the void, and it writes both to a Parcel so that
 * CREATOR can rebuild the screen. Its Presenter is bound as the VoidCompPresenter through the
 * Dagger module and reads the screen from the Mortar scope when it enters. On the primary click it
 * looks up the employee, voids the item in the scope runner's state with the checked reason, logs
 * the action and exits the flow. On cancel it logs the action and goes back without voiding.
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
import com.squareup.tickets.voidcomp.VoidReasonsCache;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Optional;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2Views;

import dagger.Binds;
import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

@CardScreen @WithComponent(ConfigureItemVoidScreen.Component.class)
public final class ConfigureItemVoidScreen extends InConfigureItemScope implements LayoutScreen {

  public ConfigureItemVoidScreen(ConfigureItemScope configureItemPath,
      String authorizedEmployeeToken) {
    super(configureItemPath);
    this.authorizedEmployeeToken = authorizedEmployeeToken;
  }

  @Override
  public RegisterViewName getAnalyticsName() {
    return RegisterViewName.SELLER_FLOW_CONFIGURE_ITEM_VOID;
  }

  /**
   * Reads the scope first and then the token, which is the order doWriteToParcel writes them after
   * the superclass data, so changing the order in one place requires the same change in the other.
   */
  public static final Parcelable.Creator<ConfigureItemVoidScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        ConfigureItemScope base = in.readParcelable(ConfigureItemScope.class.getClassLoader());
        String token = in.readString();
        return new ConfigureItemVoidScreen(base, token);
      });

  private final String authorizedEmployeeToken;

  @Override protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    // Written in the order CREATOR reads: scope, then token.
    outParcel.writeParcelable(configureItemPath, flags);
    outParcel.writeString(authorizedEmployeeToken);
  }

  @Override public int screenLayout() {
    return R.layout.void_comp_view;
  }

  /**
   * The view component inherited from VoidCompView.Component gets its presenter through the Module
   * binding below.
   */
  @Subcomponent(modules = Module.class) public interface Component extends VoidCompView.Component {

  }

  @dagger.Module
  public abstract static class Module {
    @Binds
    abstract VoidCompPresenter provideVoidCompPresenter(Presenter presenter);
  }

  public static class Presenter extends VoidCompPresenter<String> {
    private final Analytics analytics;
    private final ConfigureItemNavigator navigator;
    private final ConfigureItemScopeRunner scopeRunner;

    private final EmployeeManagement employeeManagement;
    private ConfigureItemVoidScreen screen;

    @Inject Presenter(Analytics analytics, ConfigureItemNavigator navigator, Res res,
        ConfigureItemScopeRunner scopeRunner, VoidReasonsCache voidReasonsCache,
        EmployeeManagement employeeManagement) {
      super(res, voidReasonsCache);
      this.analytics = analytics;
      this.navigator = navigator;
      this.scopeRunner = scopeRunner;
      this.employeeManagement = employeeManagement;
    }

    @Override
    protected void onEnterScope(MortarScope scope) {
      super.onEnterScope(scope);
      // Caches the screen so onPrimaryClicked can reach its authorized employee token, so a click
      // before scope entry would find it null.
      screen = (ConfigureItemVoidScreen) RegisterTreeKey.get(scope);
    }

    @Override protected int getPrimaryButtonTextResourceId() {
      return R.string.void_initial;
    }

    @Override protected int getCancelButtonTextResourceId() {
      return R.string.void_item;
    }

    @Override protected int getReasonHeaderTextResourceId() {
      return R.string.void_uppercase_reason;
    }

    @Override public void onPrimaryClicked() {
      // The lookup is disposed when the view detaches, so the void is dropped if the view goes
      // away first. If the lookup completes with no employee, toSingle supplies an empty Optional,
      // so the void still happens, with a null employee.
      Rx2Views.disposeOnDetach(getView(), () ->
          employeeManagement.oneEmployeeProtoByToken(screen.authorizedEmployeeToken)
              .map(Optional::of)
              .toSingle(Optional.empty())
              .subscribe(employee -> {
                // The void is applied before logging and exiting, so the flow leaves only after
                // the state has changed.
                scopeRunner.getState().voidItem(getCheckedReason(), employee.getValueOrNull());
                analytics.logAction(RegisterActionName.VOID_ITEMIZATION_VOIDED);
                navigator.exit();
              }));
    }

    /**
     * Cancel leaves the item untouched and returns to the previous screen instead of exiting the
     * flow.
     */
    @Override public void onCancelClicked() {
      analytics.logAction(RegisterActionName.VOID_ITEMIZATION_CANCELED);
      navigator.goBack();
    }
  }
}
