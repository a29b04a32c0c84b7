/*
 * Screen key for gift card entry inside the tender scope, annotated as a card screen, with its
 * layout and a resize-on-show keyboard mode. Its only state is the parent tender scope key, which
 * is written to a parcel and read back. Its Dagger subcomponent injects the gift card screen view.
 */
package com.squareup.checkoutflow.manualcardentry;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.HasSoftInputModeForPhone;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.ui.tender.InTenderScope;
import com.squareup.ui.tender.TenderScopeTreeKey;

import dagger.Subcomponent;

import com.squareup.workflow.pos.SoftInputMode;

@WithComponent(PayGiftCardScreen.Component.class)
@CardScreen
public final class PayGiftCardScreen extends InTenderScope implements LayoutScreen,
        HasSoftInputModeForPhone {

    public PayGiftCardScreen(TenderScopeTreeKey parentKey) {
        super(parentKey);
    }

    @Override public int screenLayout() {
        return R.layout.pay_gift_card_screen_view;
    }

    @Override public SoftInputMode getSoftInputMode() {
        // Requests SoftInputMode.ALWAYS_SHOW_RESIZE for phone layouts.
        return SoftInputMode.ALWAYS_SHOW_RESIZE;
    }

    @Override protected void doWriteToParcel(Parcel dest, int flags) {
        // Only the parent key is written, so CREATOR must read back exactly that one parcelable.
        dest.writeParcelable(getParentKey(), flags);
    }

    public static final Parcelable.Creator<PayGiftCardScreen> CREATOR =
            ContainerTreeKey.PathCreator.fromParcel(inputParcel -> {
                // Reads with the RegisterTreeKey class loader so the parent key's concrete class
                // can be found when unparceling.
                TenderScopeTreeKey parentKey =
                        inputParcel.readParcelable(RegisterTreeKey.class.getClassLoader());
                return new PayGiftCardScreen(parentKey);
            });

    @Subcomponent
    public interface Component {
        /**
         * Field injection entry point for the gift card screen view.
         */
        void inject(PayGiftCardScreenView target);
    }
}
