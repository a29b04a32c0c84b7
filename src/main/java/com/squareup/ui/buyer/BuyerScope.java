/*
 * Defines the buyer flow's container key and Mortar scope, carrying a ContactlessPinRequest. When
 * the scope is built, the parent component's buyer workflow runner registers its services on the
 * builder. register() then adds the scope runner plus a hook that, on exit, resets the buyer
 * locale override and shows any available change toast. The pin request is written to the parcel
 * as three ints so the key can be restored.
 */
package com.squareup.ui.buyer;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.RegistersInScope;
import com.squareup.container.spot.ModalBodyScreen;
import com.squareup.dagger.Components;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.workflow.BuyerFlowWorkflowRunner;
import com.squareup.ui.main.InMainActivityScope;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

@WithComponent(BuyerScopeComponent.class)
public final class BuyerScope extends InMainActivityScope
    implements ModalBodyScreen, RegistersInScope {

  public static BuyerScope create() {
    return new BuyerScope(ContactlessPinRequest.NONE);
  }

  public static BuyerScope fromContactlessPin(ContactlessPinRequest pinRequest) {
    return new BuyerScope(pinRequest);
  }

  private BuyerScope(ContactlessPinRequest pinRequest) {
    this.pinRequest = pinRequest;
  }

  public final ContactlessPinRequest pinRequest;

  @Override public boolean getHideMaster() {
    return true;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    // The flags are written as 1 or 0 in the order canSkip, isFinal, pinRequested, and CREATOR
    // reads them back in that same order.
    dest.writeInt(pinRequest.canSkip ? 1 : 0);
    dest.writeInt(pinRequest.isFinal ? 1 : 0);
    dest.writeInt(pinRequest.pinRequested ? 1 : 0);
  }

  public static final Parcelable.Creator<BuyerScope> CREATOR = ContainerTreeKey.PathCreator.fromParcel(in ->
      new BuyerScope(new ContactlessPinRequest(in.readInt() == 1, in.readInt() == 1, in.readInt() == 1, null)));

  @Override public void register(MortarScope mortarScope) {
    BuyerScopeComponent component = Components.component(mortarScope, BuyerScopeComponent.class);
    mortarScope.register(component.scopeRunner());
    mortarScope.register(new Scoped() {
      @Override public void onEnterScope(MortarScope scope) {
        // Intentionally left blank.
      }

      @Override public void onExitScope() {
        // Runs whenever the scope is torn down, so the buyer locale override does not outlast the
        // buyer flow.
        component.customLocale().reset();
        component.changeHudToaster().toastIfAvailable();
      }
    });
  }

  @Override public MortarScope.Builder buildScope(MortarScope parentScope) {
    MortarScope.Builder builder = super.buildScope(parentScope);
    // Registers the buyer workflow runner's services with the new scope.
    Components.component(parentScope, BuyerFlowWorkflowRunner.ParentComponent.class)
        .buyerScopeWorkflowRunner()
        .registerServices(builder);
    return builder;
  }
}
