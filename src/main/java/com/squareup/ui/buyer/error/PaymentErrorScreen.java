/*
 * Screen key for the payment error view inside the buyer scope. It carries a title, a message and
 * a flag marking authorization failures. Three static factories build it: authFailed replaces a
 * blank title with the generic authorization-failed string, while offlineError and clientError
 * take both texts from resources, and only clientError sets the flag to false. The key writes its
 * parent path and fields to a parcel, and CREATOR reads them back in the same order.
 */
package com.squareup.ui.buyer.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.BuyerScope;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.main.InBuyerScope;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import dagger.Subcomponent;

@Deprecated
@WithComponent(PaymentErrorScreen.Component.class)
public final class PaymentErrorScreen extends InBuyerScope implements LayoutScreen, PaymentExempt {
  public static PaymentErrorScreen authFailed(BuyerScope parent, Res res, String title,
      String message) {
    // Example: a blank title becomes the authorization_failed string, while a non-blank title is
    // kept as given; the message is passed through unchecked.
    if (Strings.isBlank(title)) {
      title = res.getString(R.string.authorization_failed);
    }

    return new PaymentErrorScreen(parent, title, message, true);
  }

  public static PaymentErrorScreen offlineError(BuyerScope parent, Res res) {
    String title = res.getString(R.string.offline_payment_failed);
    String message = res.getString(R.string.offline_payment_failed_message);
    return new PaymentErrorScreen(parent, title, message, true);
  }

  public static PaymentErrorScreen clientError(BuyerScope parent, Res res) {
    String title = res.getString(R.string.authorization_failed);
    String message = res.getString(R.string.server_error_message);
    return new PaymentErrorScreen(parent, title, message, false);
  }

  public final String title;
  public final String message;
  public final boolean authFailed;

  /**
   * Title must be non-null, and the view later also requires it to be non-blank; message has no
   * check.
   */
  PaymentErrorScreen(BuyerScope parent, String title, String message, boolean authFailed) {
    super(parent);
    this.title = Preconditions.nonNull(title, "title");
    this.message = message;
    this.authFailed = authFailed;
  }

  @Override public int screenLayout() {
    return R.layout.payment_error_view;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    // Order must match CREATOR: parent path, title, message, then the flag written as 1 or 0.
    dest.writeParcelable(buyerPath, flags);
    dest.writeString(title);
    dest.writeString(message);
    dest.writeInt(authFailed ? 1 : 0);
  }

  public static final Parcelable.Creator<PaymentErrorScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        BuyerScope parent = parcel.readParcelable(BuyerScope.class.getClassLoader());
        String title = parcel.readString();
        String message = parcel.readString();
        // Any stored value other than 1 reads back as false.
        boolean authFailed = parcel.readInt() == 1;
        return new PaymentErrorScreen(parent, title, message, authFailed);
      });

  @Subcomponent
  public interface Component {
    void inject(PaymentErrorView view);
  }
}
