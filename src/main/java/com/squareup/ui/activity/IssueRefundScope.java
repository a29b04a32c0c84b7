/*
 * Defines the navigation key for a refund flow and the Dagger subcomponent that serves it. The key
 * carries the bill, an authorizing employee token, a skip-restock flag, maximum returnable
 * quantities per itemization, and optional in-progress refund data, taken either from separate
 * arguments or from a RefundContext. When the scope is built, the parent's pin-pad workflow runner
 * registers its services into the builder. On register, the subcomponent's IssueRefundScopeRunner
 * is registered in the new Mortar scope. The nested Module binds that runner to both the
 * card-present refund runner and its workflow result handler interfaces.
 */
package com.squareup.ui.activity;

import com.squareup.accessibility.pin.impl.AccessiblePinTutorialViewPager;
import com.squareup.activity.refund.IssueRefundCoordinator;
import com.squareup.activity.refund.RefundData;
import com.squareup.activity.refund.RefundDoneCoordinator;
import com.squareup.activity.refund.RefundErrorCoordinator;
import com.squareup.activity.refund.RefundItemizationCoordinator;
import com.squareup.activity.refund.RestockOnItemizedRefundCoordinator;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.container.MaybePersistent;
import com.squareup.container.RegistersInScope;
import com.squareup.dagger.Components;
import com.squareup.pinpad.dialog.PinPadWorkflowModule;
import com.squareup.pinpad.dialog.PinPadWorkflowRunner;
import com.squareup.protos.common.Money;
import com.squareup.refund.CardPresentRefundRunner;
import com.squareup.refund.CardPresentRefundWorkflowResultHandler;
import com.squareup.refund.CardPresentRefundWorkflowScope;
import com.squareup.refund.RealCardPresentRefundViewFactoryModule;
import com.squareup.refund.RealCardPresentRefundWorkflowModule;
import com.squareup.refund.RefundCardPresenceCoordinator;
import com.squareup.securetouch.RealSecureTouchWorkflowRunner;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.emv.pinpad.PinPresenter;
import com.squareup.ui.main.RegisterTreeKey;

import dagger.Binds;
import dagger.Subcomponent;

import java.math.BigDecimal;
import java.util.Map;

import shadow.mortar.MortarScope;

/**
 * The scope for common runners, and the scope in which it makes sense to coordinate
 * screen flow within an {@link IssueRefundScopeRunner}.
 */
@WithComponent(IssueRefundScope.Component.class)
public class IssueRefundScope extends RegisterTreeKey implements MaybePersistent, RegistersInScope {
  private final RegisterTreeKey parentKey;
  final BillHistory bill;
  final String authorizedEmployeeToken;
  final boolean skipsRestock;
  /**
   * Null when the three-argument constructor is used.
   */
  final Map<String, BigDecimal> itemizationMaxReturnableQuantity;
  /**
   * Non-null only when the key was built from a RefundContext that held refund data; the other
   * constructors always set it to null.
   */
  final RefundData inProgressRefundData;

  public IssueRefundScope(RegisterTreeKey parentKey, BillHistory bill, String authorizedEmployeeToken) {
    // Defaults skipsRestock to false and the quantity map to null.
    this(parentKey, bill, authorizedEmployeeToken, false, null);
  }

  public IssueRefundScope(RegisterTreeKey parentKey, BillHistory bill, String authorizedEmployeeToken, boolean skipsRestock, Map<String, BigDecimal> itemizationMaxReturnableQuantity) {
    this.parentKey = parentKey;
    this.bill = bill;
    this.authorizedEmployeeToken = authorizedEmployeeToken;
    this.skipsRestock = skipsRestock;
    this.itemizationMaxReturnableQuantity = itemizationMaxReturnableQuantity;
    this.inProgressRefundData = null;
  }

  public IssueRefundScope(RegisterTreeKey parentKey, RefundContext refundContext) {
    this.parentKey = parentKey;
    // Copies the context's references, not the map's contents, so later changes to that map are
    // visible through this key.
    this.bill = refundContext.billHistory;
    this.authorizedEmployeeToken = refundContext.authorizedEmployeeToken;
    this.skipsRestock = refundContext.skipsRestock;
    this.itemizationMaxReturnableQuantity = refundContext.itemizationMaxReturnableQuantity;
    this.inProgressRefundData = refundContext.refundData;
  }

  @Override public RegisterTreeKey getParentKey() {
    return parentKey;
  }

  @Override public void register(MortarScope scope) {
    Component component = Components.component(scope, Component.class);
    // Looks the subcomponent up on this scope itself and registers its runner there, tying the
    // runner to this scope.
    scope.register(component.issueRefundScopeRunner());
  }

  @Override public MortarScope.Builder buildScope(MortarScope parent) {
    MortarScope.Builder builder = super.buildScope(parent);

    // The pin-pad component is looked up on the parent scope because the new scope does not exist
    // until the builder is built.
    PinPadWorkflowRunner.ParentComponent parentComponent =
        Components.component(parent, PinPadWorkflowRunner.ParentComponent.class);
    parentComponent.pinPadWorkflowRunner().registerServices(builder);

    return builder;
  }

  @Override public boolean isPersistent() {
    return false;
  }

  /**
   * Convenience class to refer to all the input a {@link IssueRefundScope} needs.
   */
  public static class RefundContext {
    public final RefundData refundData;
    final BillHistory billHistory;
    final String authorizedEmployeeToken;
    public final boolean skipsRestock;
    final Map<String, BigDecimal> itemizationMaxReturnableQuantity;

    public RefundContext(RefundData refundData, BillHistory billHistory, String authorizedEmployeeToken, boolean skipsRestock, Map<String, BigDecimal> itemizationMaxReturnableQuantity) {
      this.refundData = refundData;
      this.billHistory = billHistory;
      this.authorizedEmployeeToken = authorizedEmployeeToken;
      this.skipsRestock = skipsRestock;
      this.itemizationMaxReturnableQuantity = itemizationMaxReturnableQuantity;
    }

    public boolean isExchangePrepared() {
      // Reads the flag from refundData, which must be non-null when this is called.
      return refundData.isExchange();
    }

    public RefundContext prepareForExchange(Money refundTotal) {
      // Returns a new context and leaves this one unchanged. Only refundData is replaced, by an
      // exchange copy that carries refundTotal; the bill, token, restock flag and quantity map are
      // shared as they are.
      return new RefundContext(refundData.copyAsExchange(refundTotal), billHistory, authorizedEmployeeToken, skipsRestock, itemizationMaxReturnableQuantity);
    }
  }

  /**
   * The modules supply pin-pad, refund PIN dialog, secure-touch and card-present refund bindings.
   * The inject methods fill coordinators that already exist, and the Factory accessors let screens
   * create coordinators with arguments known only at runtime.
   */
  @Subcomponent(
      modules = {PinPadWorkflowModule.class, RefundPinDialog.RefundPinDialogModule.class,
          RefundSecureTouchModule.class, RealCardPresentRefundViewFactoryModule.class,
          RealCardPresentRefundWorkflowModule.class, Component.Module.class})
  public interface Component
      extends PinPresenter.Component, ErrorsBarView.Component,
      RealSecureTouchWorkflowRunner.SecureTouchWorkflowScope.ParentComponent,
      AccessiblePinTutorialViewPager.Component, RefundCardPresenceCoordinator.ParentComponent,
      CardPresentRefundWorkflowScope.ParentComponent {
    void inject(IssueRefundCoordinator issueRefund);

    void inject(RefundDoneCoordinator refundDone);

    void inject(RefundItemizationCoordinator refundItemization);

    RefundErrorCoordinator.Factory refundErrorCoordinator();

    IssueRefundCoordinator.Factory issueRefundCoordinator();

    RefundDoneCoordinator.Factory refundDoneCoordinator();

    RefundItemizationCoordinator.Factory refundItemizationsCoordinator();

    RestockOnItemizedRefundCoordinator.Factory restockOnItemizedRefundCoordinator();

    IssueRefundScopeRunner issueRefundScopeRunner();

    @dagger.Module
    abstract class Module {
      @Binds
      abstract CardPresentRefundWorkflowResultHandler provideCardPresentRefundWorkflowRunner(
          IssueRefundScopeRunner issueRefundScopeRunner);

      @Binds
      abstract CardPresentRefundRunner provideCardPresentRefundRunner(
          IssueRefundScopeRunner refundRunner);
    }
  }

  /**
   * Implemented by components that can open this subcomponent; extending
   * PinPadWorkflowRunner.ParentComponent also gives them the pin-pad runner accessor.
   */
  public interface ParentComponent extends PinPadWorkflowRunner.ParentComponent {
    IssueRefundScope.Component issueRefundScopeComponent();
  }
}
