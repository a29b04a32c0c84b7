/*
 * Declares the single card screen for swipe-only payment in the tender scope. It names the
 * swipe-only layout, and its subcomponent injects the PayCardSwipeOnlyView inflated from that
 * layout, which PayCardSwipeOnlyPresenter then drives.
 */
package com.squareup.ui.tender;

import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;

import dagger.Subcomponent;

@CardScreen
@WithComponent(PayCardSwipeOnlyScreen.Component.class)
public final class PayCardSwipeOnlyScreen extends InTenderScope implements LayoutScreen {

  public static final PayCardSwipeOnlyScreen INSTANCE = new PayCardSwipeOnlyScreen();
  public static final Parcelable.Creator<PayCardSwipeOnlyScreen> CREATOR =
      ContainerTreeKey.PathCreator.forSingleton(INSTANCE);

  @Override public int screenLayout() {
    return R.layout.pay_card_swipe_only_view;
  }

  /**
   * Private so INSTANCE is the only instance, parented to the shared tender scope.
   */
  private PayCardSwipeOnlyScreen() {
    super(TenderScope.INSTANCE);
  }

  @Subcomponent
  public interface Component {
    void inject(PayCardSwipeOnlyView view);
  }
}
