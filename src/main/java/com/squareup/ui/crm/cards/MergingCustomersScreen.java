/*
 * Navigation key for the merging-customers dialog. Its annotations name the dialog factory and
 * Dagger subcomponent. The key keeps its parent key, reports its analytics name and is never
 * persistent. Runner is the contract the presenter depends on: the contact set, the loyalty switch
 * and mapping stream, a success callback and close.
 */
package com.squareup.ui.crm.cards;

import android.app.Dialog;
import android.content.Context;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.MaybePersistent;
import com.squareup.container.layer.DialogScreen;
import com.squareup.protos.client.loyalty.LoyaltyAccountMapping;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.client.rolodex.ContactSet;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Subcomponent;

import io.reactivex.Observable;
import io.reactivex.Single;

import shadow.com.squareup.workflow.DialogFactory;

@DialogScreen(MergingCustomersScreen.Factory.class)
@WithComponent(MergingCustomersScreen.Component.class)
public class MergingCustomersScreen extends RegisterTreeKey
    implements PaymentExempt, MaybePersistent {
  public interface Runner {
    ContactSet getContactSet();

    /**
     * When true, the presenter waits on getTargetLoyaltyAccountMapping instead of merging at once.
     */
    boolean supportsLoyaltyDirectoryIntegration();

    /**
     * Read only when loyalty integration is supported; the presenter treats
     * EMPTY_LOYALTY_ACCOUNT_MAPPING as no loyalty account to transfer.
     */
    Observable<LoyaltyAccountMapping> getTargetLoyaltyAccountMapping();

    void closeMergingCustomersScreen();

    /**
     * Called with the contact from the fetch that follows a successful merge.
     */
    void successMergedContact(Contact contact);
  }

  @Subcomponent
  public interface Component {
    void inject(MergingCustomersDialog mergingCustomersDialog);
  }

  private final RegisterTreeKey parentKey;

  public MergingCustomersScreen(RegisterTreeKey parentKey) {
    this.parentKey = parentKey;
  }

  @Override
  public Object getParentKey() {
    return parentKey;
  }

  @Override
  public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_MERGING_CUSTOMERS;
  }

  /**
   * Always false, so this dialog key reports itself as not persistent.
   */
  @Override
  public boolean isPersistent() {
    return false;
  }

  public static final class Factory implements DialogFactory {
    @Override
    public Single<Dialog> create(Context context) {
      // A new dialog for every create call, wrapped in an already-completed Single.
      return Single.just(new MergingCustomersDialog(context));
    }
  }
}
