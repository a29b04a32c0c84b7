/*
 * Describes the choose-customer scope as a tree key. It holds the parent key, the result key, a
 * title resource, the validation type for new customers, a CRM scope type and two flags. Its
 * WithComponent annotation makes PosComponentFactory build Component as a child of the parent
 * scope. register then takes that component's runner and registers it with the scope's
 * BundleService. The Module binds the screen runner to ChooseCustomerScopeRunner and supplies two
 * qualified contact loaders. The key survives a Parcel round trip only while doWriteToParcel and
 * CREATOR keep the same field order.
 */
package com.squareup.ui.crm;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.RegistersInScope;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.dagger.Components;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.crm.edit.EditCustomerScope;
import com.squareup.ui.crm.flow.CrmScopeType;
import com.squareup.ui.crm.flow.CrmScopeTypeKt;
import com.squareup.ui.crm.flow.UpdateCustomerScope;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.updatecustomerapi.UpdateCustomerFlowKt;

import dagger.Binds;
import dagger.Provides;
import dagger.Subcomponent;

import io.reactivex.Scheduler;

import javax.inject.Qualifier;

import shadow.mortar.MortarScope;
import shadow.mortar.bundler.BundleService;

@WithComponent(ChooseCustomerScope.Component.class)
public class ChooseCustomerScope extends RegisterTreeKey implements RegistersInScope, PaymentExempt {

  /**
   * These two qualifiers give the plain and recent contact loaders distinct bindings even though
   * both have the type RolodexContactLoader.
   */
  @Qualifier public @interface ChooseCustomerRolodexContactLoader {}
  @Qualifier public @interface ChooseCustomerRecentRolodexContactLoader {}

  public final RegisterTreeKey parentKey;
  public final ChooseCustomerFlow.ChooseCustomerResultKey chooseCustomerResultKey;
  public final int titleResId;
  public final UpdateCustomerFlow.ContactValidationType createNewCustomerValidationType;
  public final CrmScopeType crmScopeType;
  public final boolean isFirstCardScreen;
  public final boolean sortByRecentContacts;

  public ChooseCustomerScope(
      RegisterTreeKey parentKey,
      ChooseCustomerFlow.ChooseCustomerResultKey chooseCustomerResultKey,
      int titleResId,
      UpdateCustomerFlow.ContactValidationType createNewCustomerValidationType,
      CrmScopeType crmScopeType,
      boolean isFirstCardScreen,
      boolean sortByRecentContacts) {

    this.parentKey = parentKey;
    this.chooseCustomerResultKey = chooseCustomerResultKey;
    this.titleResId = titleResId;
    this.createNewCustomerValidationType = createNewCustomerValidationType;
    this.crmScopeType = crmScopeType;
    this.isFirstCardScreen = isFirstCardScreen;
    this.sortByRecentContacts = sortByRecentContacts;
  }

  @Override public Object getParentKey() {
    return parentKey;
  }

  /**
   * Needs Component to already exist in parentScope, as built from this key's WithComponent
   * annotation. Registering the runner lets it take part in the scope's bundle save and restore.
   */
  @Override public void register(MortarScope parentScope) {
    Component component = Components.component(parentScope, Component.class);
    BundleService.getBundleService(parentScope).register(component.runner());
  }

  /**
   * Includes the nested abstract WithBinds module, because Binds methods must be abstract while
   * the Provides methods here are concrete.
   */
  @dagger.Module(includes = Module.WithBinds.class)
  public static class Module {
    @dagger.Module
    public abstract class WithBinds {
      @Binds abstract ChooseCustomerScreen.Runner chooseCustomerScreenRunner(
          ChooseCustomerScopeRunner chooseCustomerScreenRunner);
    }

    /**
     * Builds the loader the same way as recentRolodexContactLoader. Only the qualifier decides
     * which injection point receives it.
     */
    @Provides @ChooseCustomerRolodexContactLoader RolodexContactLoader rolodexContactLoader(
        ConnectivityMonitor connectivityMonitor, @Main Scheduler mainScheduler,
        @Main ThreadEnforcer mainThreadEnforcer, RolodexServiceHelper rolodex) {
      return new RolodexContactLoader(connectivityMonitor, mainScheduler, mainThreadEnforcer,
          rolodex);
    }

    @Provides @ChooseCustomerRecentRolodexContactLoader RolodexContactLoader recentRolodexContactLoader(
        ConnectivityMonitor connectivityMonitor, @Main Scheduler mainScheduler,
        @Main ThreadEnforcer mainThreadEnforcer, RolodexServiceHelper rolodex) {
      return new RolodexContactLoader(connectivityMonitor, mainScheduler, mainThreadEnforcer,
          rolodex);
    }
  }

  public interface ParentComponent {
    Component chooseCustomerScope();
  }

  @Subcomponent(modules = Module.class)
  public interface Component extends UpdateCustomerScope.ParentComponent, EditCustomerScope.ParentComponent {
    ChooseCustomerScreen.Component chooseCustomerScreen();

    ChooseCustomerScopeRunner runner();
  }

  /**
   * The write order must match CREATOR: parent key, result key, title, validation type, scope
   * type, then the two flags. Enums go through their toInt helpers, and booleans are written as 1
   * or 0.
   */
  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(parentKey, flags);
    dest.writeInt(ChooseCustomerFlowKt.toInt(chooseCustomerResultKey));
    dest.writeInt(titleResId);
    dest.writeInt(UpdateCustomerFlowKt.toInt(createNewCustomerValidationType));
    dest.writeInt(CrmScopeTypeKt.toInt(crmScopeType));
    dest.writeInt(isFirstCardScreen ? 1 : 0);
    dest.writeInt(sortByRecentContacts ? 1 : 0);
  }

  /**
   * Java evaluates arguments left to right, so the readInt calls consume values in write order.
   * Moving an argument would assign the wrong value to a field. A flag is true only when it reads
   * exactly 1.
   */
  public static final Parcelable.Creator<ChooseCustomerScope> CREATOR
      = ContainerTreeKey.PathCreator.fromParcel(parcel -> {
    RegisterTreeKey parentKey = parcel.readParcelable(RegisterTreeKey.class.getClassLoader());
    return new ChooseCustomerScope(parentKey, ChooseCustomerFlowKt.toChooseCustomerResultKey(parcel.readInt()),
        parcel.readInt(), UpdateCustomerFlowKt.toContactValidationType(parcel.readInt()),
        CrmScopeTypeKt.toCrmScopeType(parcel.readInt()), parcel.readInt() == 1, parcel.readInt() == 1);
  });

  /**
   * Adds the result key to the name, so two scopes that differ only in result key get different
   * names, for example the parent name followed by "/" and the key's string form.
   */
  @Override public String getName() {
    return super.getName() + "/" + chooseCustomerResultKey;
  }
}
