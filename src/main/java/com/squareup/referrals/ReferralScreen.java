/*
 * Navigation key for the referral screen. It names the layout, supplies the coordinator from a
 * Dagger subcomponent, and registers the runner in the screen's Mortar scope so that its load
 * starts on scope entry. The key carries its parent key and a display style. It survives parceling
 * by writing both in a fixed order that CREATOR reads back.
 */
package com.squareup.referrals;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.RegistersInScope;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.coordinators.CoordinatorProvider;
import shadow.mortar.MortarScope;

@WithComponent(ReferralScreen.Component.class)
public class ReferralScreen extends RegisterTreeKey
    implements LayoutScreen, CoordinatorProvider, RegistersInScope {
  private final RegisterTreeKey parent;
  /**
   * ReferralCoordinator reads this on attach to choose between the onboarding layout and the
   * action-bar layouts.
   */
  final Style style;

  public enum Style {
    ONBOARDING, ACTION_BAR, ACTION_BAR_MAYBE_MASTER_DETAIL
  }

  protected ReferralScreen(RegisterTreeKey parent, Style style) {
    this.parent = parent;
    this.style = style;
  }

  public static ReferralScreen withActionBar(RegisterTreeKey parent) {
    return new ReferralScreen(parent, Style.ACTION_BAR);
  }

  public static ReferralScreen forOnboarding(RegisterTreeKey parent) {
    return new ReferralScreen(parent, Style.ONBOARDING);
  }

  @Override public Object getParentKey() {
    return parent;
  }

  @Override public void register(MortarScope scope) {
    // Registering the runner from the scope's component makes its onEnterScope connect the
    // referral request.
    scope.register(Components.component(scope, Component.class).runner());
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.HELP_FLOW_REFERRAL;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    dest.writeParcelable(parent, flags);
    // The style is stored by ordinal, so reordering the Style constants would restore the wrong
    // style from saved state. For example, ordinal 1 reads back as ACTION_BAR.
    dest.writeInt(style.ordinal());
  }

  @Subcomponent public interface Component {
    ReferralRunner runner();

    ReferralCoordinator referralCoordinator();
  }

  @Override public int screenLayout() {
    return R.layout.referral_view;
  }

  @Override public Coordinator provideCoordinator(View view) {
    return Components.component(view, Component.class).referralCoordinator();
  }

  public static final Parcelable.Creator<ReferralScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        RegisterTreeKey parent = in.readParcelable(ReferralScreen.class.getClassLoader());
        // Reads in the same order as doWriteToParcel, parent first and then the style ordinal.
        Style style = Style.values()[in.readInt()];
        return new ReferralScreen(parent, style);
      });

  /**
   * Something in the parent hierarchy must provide this to inject into the Screen.
   */
  public interface ParentComponent {
    Component referralScreenComponent();
  }
}
