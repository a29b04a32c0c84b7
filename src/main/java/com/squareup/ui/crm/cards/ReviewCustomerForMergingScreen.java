/*
 * Defines the merge-review card screen as a navigation key. It names its layout and analytics tag,
 * keeps its parent key so it can be written to a Parcel and rebuilt, and supplies the coordinator
 * for its view. Its Dagger subcomponent is created from the parent CRM scope's shared
 * customer-profile component. The Runner interface lets the enclosing flow supply the contact,
 * cancel the screen and perform the merge.
 */
package com.squareup.ui.crm.cards;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.dagger.Components;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.crm.v2.profile.PersonalInformationSectionModuleV2;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;
import shadow.mortar.MortarScope;

@WithComponent.FromFactory(ReviewCustomerForMergingScreen.ComponentFactory.class)
@CardScreen
public class ReviewCustomerForMergingScreen extends RegisterTreeKey
    implements LayoutScreen, CoordinatorProvider, PaymentExempt {
  public static final Parcelable.Creator<ReviewCustomerForMergingScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        RegisterTreeKey parentKey = in.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new ReviewCustomerForMergingScreen(parentKey);
      });

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_REVIEW_CUSTOMER;
  }

  @Override public int screenLayout() {
    return R.layout.crm_review_customer_for_merging_view;
  }

  private final RegisterTreeKey parentKey;

  public ReviewCustomerForMergingScreen(RegisterTreeKey parentKey) {
    this.parentKey = parentKey;
  }

  @Override public RegisterTreeKey getParentKey() {
    return parentKey;
  }

  @Override public Coordinator provideCoordinator(View view) {
    // Looks up this screen's Component from the view and asks it for the coordinator that Dagger
    // builds with its injected dependencies.
    Component component = Components.component(view, Component.class);
    return component.coordinator();
  }

  @Override protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    outParcel.writeParcelable(parentKey, flags);
  }

  @Subcomponent(modules = {
      PersonalInformationSectionModuleV2.class
    }
  )
  public interface Component {
    ReviewCustomerForMergingCoordinator coordinator();
  }

  public static class ComponentFactory implements WithComponent.Factory {
    /**
     * Builds the subcomponent through the CrmScope.SharedCustomerProfileComponent found in the
     * parent Mortar scope, so this screen only works under that scope; containerPath is not used.
     */
    @Override public Object create(MortarScope scope, ContainerTreeKey containerPath) {
      return Components.componentInParent(scope, CrmScope.SharedCustomerProfileComponent.class)
          .reviewCustomerForMergingScreen();
    }
  }

  /**
   * Implemented by the owning flow. The coordinator calls
   * getContactForReviewCustomerForMergingScreen on each attach, cancel from both the up button and
   * the back key, and mergeContact from the primary button.
   */
  public interface Runner {
    void cancelReviewCustomerForMergingScreen();

    void mergeContact(Contact contact);

    Contact getContactForReviewCustomerForMergingScreen();
  }
}
