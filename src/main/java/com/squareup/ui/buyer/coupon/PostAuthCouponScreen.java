/*
 * Defines the coupon screen inside the buyer scope. It names the layout to inflate and the
 * analytics view name, and it declares the Dagger subcomponent that injects PostAuthCouponView.
 * The parent BuyerScope goes into the Parcel so CREATOR can rebuild the screen around it.
 */
package com.squareup.ui.buyer.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.BuyerScope;
import com.squareup.ui.main.InBuyerScope;

import dagger.Subcomponent;

/**
 * WithComponent ties this screen to its nested Component, which PostAuthCouponView looks up in its
 * constructor to inject its presenter.
 */
@WithComponent(PostAuthCouponScreen.Component.class)
public final class PostAuthCouponScreen extends InBuyerScope implements LayoutScreen {
  @Override
  public RegisterViewName getAnalyticsName() {
    return RegisterViewName.PAYMENT_FLOW_COUPON;
  }

  @Override public int screenLayout() {
    return R.layout.post_auth_coupon_view;
  }

  @Subcomponent
  public interface Component {
    void inject(PostAuthCouponView view);
  }

  public PostAuthCouponScreen(BuyerScope parentPath) {
    super(parentPath);
  }

  /**
   * The parent's data is written first, then buyerPath. CREATOR reads the BuyerScope back with a
   * readParcelable call, so this write and that read must stay paired.
   */
  @Override
  protected void doWriteToParcel(Parcel outputParcel, int flags) {
    super.doWriteToParcel(outputParcel, flags);
    outputParcel.writeParcelable(super.buyerPath, flags);
  }

  /**
   * Uses BuyerScope's class loader so the nested Parcelable can be unmarshalled, then passes it to
   * the constructor as the parent path.
   */
  public static final Parcelable.Creator<PostAuthCouponScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
      inputParcel -> new PostAuthCouponScreen(
          inputParcel.readParcelable(BuyerScope.class.getClassLoader())));
}
