/*
 * Declares the customer profile screen inside a CRM scope. It names its layout and analytics name,
 * reports itself as not persistent, and builds its coordinator from the Dagger subcomponent found
 * through the view; the same subcomponent also serves injection for the profile section views.
 */
package com.squareup.ui.crm.v2;

import android.view.View;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.crm.v2.profile.ActivityListSectionView;
import com.squareup.ui.crm.v2.profile.FrequentItemsSectionView;
import com.squareup.ui.crm.v2.profile.LoyaltySectionView;
import com.squareup.ui.crm.v2.profile.PersonalInformationSectionModuleV2;
import com.squareup.ui.crm.v2.profile.ProfileAttachmentsSectionView;
import com.squareup.ui.crm.v2.profile.RewardsSectionView;

import dagger.Subcomponent;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;

@WithComponent(ViewCustomerDetailScreen.Component.class)
public final class ViewCustomerDetailScreen
    extends InCrmScope
    implements CustomersAppletDetailScreen, LayoutScreen, CoordinatorProvider, MaybePersistent {

  public ViewCustomerDetailScreen(CrmScope parentPath) {
    super(parentPath);
  }

  @Override public Coordinator provideCoordinator(View view) {
    // Gets the Component through the view and returns the coordinator it provides for that view.
    Component component = Components.component(view, Component.class);
    return component.coordinator();
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_V2_DIRECTORY_CUSTOMER_PROFILE;
  }

  @Override public int screenLayout() {
    return R.layout.crm_v2_view_customer;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  /**
   * Besides the coordinator and runner, the component extends the section-view components, so the
   * profile's section views can be injected from this one subcomponent;
   * PersonalInformationSectionModuleV2 adds its bindings here.
   */
  @Subcomponent(modules = PersonalInformationSectionModuleV2.class)
  public interface Component
      extends ErrorsBarView.Component, ActivityListSectionView.Component,
      ProfileAttachmentsSectionView.Component, LoyaltySectionView.Component,
      RewardsSectionView.Component, FrequentItemsSectionView.Component {
    ViewCustomerCoordinator coordinator();

    ViewCustomerCoordinator.Runner runner();
  }
}
