/*
 * Screen key for the payment authorization spinner in the buyer scope. It names the layout and the
 * analytics view, declares the Dagger subcomponent that injects the view, and is parcelled with
 * its buyerPath so the key can be restored.
 */
package com.squareup.ui.buyer.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.BuyerScope;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.main.InBuyerScope;

import dagger.Subcomponent;

/**
 * Shows a spinner while a payment is being authorized.
 */
@WithComponent(AuthSpinnerScreen.Component.class)
public final class AuthSpinnerScreen extends InBuyerScope implements LayoutScreen, PaymentExempt {

    /**
     * The buyerPath written after the parent's data is what CREATOR reads back to rebuild the
     * screen.
     */
    @Override protected void doWriteToParcel(Parcel outParcel, int flags) {
        super.doWriteToParcel(outParcel, flags);
        outParcel.writeParcelable(buyerPath, flags);
    }

    @Override public RegisterViewName getAnalyticsName() {
        return RegisterViewName.PAYMENT_FLOW_AUTHORIZING;
    }

    @Override public int screenLayout() {
        return R.layout.auth_spinner_view;
    }

    /**
     * Restores the screen from its buyerPath alone, using the BuyerScope class loader.
     */
    public static final Parcelable.Creator<AuthSpinnerScreen> CREATOR =
            ContainerTreeKey.PathCreator.fromParcel(parcel -> {
                BuyerScope buyerPath = parcel.readParcelable(BuyerScope.class.getClassLoader());
                return new AuthSpinnerScreen(buyerPath);
            });

    /**
     * The view gets its dependencies through this subcomponent's inject method.
     */
    @Subcomponent
    public interface Component {
        void inject(AuthSpinnerView view);
    }

    /**
     * The buyer path is passed to the parent, where the presenter reads it to build error and
     * retry screens.
     */
    public AuthSpinnerScreen(BuyerScope buyerPath) {
        super(buyerPath);
    }
}
