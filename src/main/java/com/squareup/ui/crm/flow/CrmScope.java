/*
 * Builds and describes the navigation keys for customer flows: adding a customer to a sale, saving
 * a card, and viewing a profile from a sale, invoice, estimate, appointment, applet or API call.
 * Each static factory creates a CrmScope tagged with a CrmScopeType and usually wraps it in the
 * flow's first screen. When the scope is entered, ComponentFactory uses that type to pick a Dagger
 * subcomponent from a parent component. register() then hands the subcomponent's BaseRunner to the
 * bundle service. The modules at the end bind every screen Runner interface to
 * AddCustomerToSaleRunner, ViewCustomerProfileRunner, ReaderSdkCrmRunner or a dedicated flow,
 * depending on the scope. Parceling keeps only the parent, type, contact and read-only flag.
 */
package com.squareup.ui.crm.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.activity.AbstractActivityCardPresenter;
import com.squareup.checkout.HoldsCoupons;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.RegistersInScope;
import com.squareup.crm.RolodexAttachmentLoader;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.RolodexEventLoader;
import com.squareup.crm.RolodexLoaders;
import com.squareup.crm.RolodexRecentContactLoader;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.dagger.Components;
import com.squareup.invoices.ui.CrmInvoiceListRunner;
import com.squareup.invoices.ui.InvoiceDetailReadOnlyScreen;
import com.squareup.payment.BillPayment;
import com.squareup.payment.Order;
import com.squareup.payment.Payment;
import com.squareup.payment.PaymentReceipt;
import com.squareup.payment.Transaction;
import com.squareup.payment.crm.HoldsCustomer;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.ui.WithComponent;
import com.squareup.ui.activity.IssueReceiptScreen;
import com.squareup.ui.activity.IssueRefundScope;
import com.squareup.ui.activity.SelectGiftReceiptTenderScreen;
import com.squareup.ui.activity.SelectReceiptTenderScreen;
import com.squareup.ui.activity.SelectRefundTenderScreen;
import com.squareup.ui.activity.TransactionsHistoryRefundHelper;
import com.squareup.ui.activity.billhistory.RealTenderWithCustomerInfoCache;
import com.squareup.ui.activity.billhistory.TenderWithCustomerInfoCache;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.crm.ChooseCustomerScope;
import com.squareup.ui.crm.cards.AddCouponScreen;
import com.squareup.ui.crm.cards.AllAppointmentsCoordinator;
import com.squareup.ui.crm.cards.AllAppointmentsScreen;
import com.squareup.ui.crm.cards.AllFrequentItemsScreen;
import com.squareup.ui.crm.cards.AllNotesScreen;
import com.squareup.ui.crm.cards.BillHistoryScreen;
import com.squareup.ui.crm.cards.ConversationCardScreen;
import com.squareup.ui.crm.cards.CreateNoteScreen;
import com.squareup.ui.crm.cards.CustomerActivityScreen;
import com.squareup.ui.crm.cards.CustomerInvoiceCoordinator;
import com.squareup.ui.crm.cards.CustomerInvoiceScreen;
import com.squareup.ui.crm.cards.CustomerSaveCardScreen;
import com.squareup.ui.crm.cards.DeletingLoyaltyAccountScreen;
import com.squareup.ui.crm.cards.DippedCardSpinnerScreen;
import com.squareup.ui.crm.cards.MergingCustomersScreen;
import com.squareup.ui.crm.cards.ReminderScreen;
import com.squareup.ui.crm.cards.RemovingCardOnFileScreen;
import com.squareup.ui.crm.cards.ReviewCustomerForMergingScreen;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailScreen;
import com.squareup.ui.crm.cards.SaveCardSpinnerScreen;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeScreen;
import com.squareup.ui.crm.cards.SendMessageScreen;
import com.squareup.ui.crm.cards.TransferringLoyaltyAccountScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneConflictDialogScreen;
import com.squareup.ui.crm.cards.UpdateLoyaltyPhoneScreen;
import com.squareup.ui.crm.cards.ViewNoteScreen;
import com.squareup.ui.crm.cards.loyalty.AdjustPointsScreen;
import com.squareup.ui.crm.cards.loyalty.ConfirmSendLoyaltyStatusDialogScreen;
import com.squareup.ui.crm.cards.loyalty.ViewLoyaltyBalanceScreen;
import com.squareup.ui.crm.cards.loyalty.VoidingCouponsScreen;
import com.squareup.ui.crm.edit.EditCustomerModule;
import com.squareup.ui.crm.edit.EditCustomerScope;
import com.squareup.ui.crm.v2.ChooseCustomer2ScreenV2;
import com.squareup.ui.crm.v2.ChooseCustomer3ScreenV2;
import com.squareup.ui.crm.v2.ChooseCustomerToSaveScreenV2;
import com.squareup.ui.crm.v2.DeleteLoyaltyAccountConfirmationScreen;
import com.squareup.ui.crm.v2.DeleteSingleCustomerConfirmationScreen;
import com.squareup.ui.crm.v2.ViewCustomerCardScreen;
import com.squareup.ui.crm.v2.ViewCustomerCoordinator;
import com.squareup.ui.crm.v2.ViewCustomerDetailScreen;
import com.squareup.ui.crm.v2.flow.AdjustPointsFlow;
import com.squareup.ui.crm.v2.flow.ManageCouponsAndRewardsFlow;
import com.squareup.ui.crm.v2.profile.AllCouponsAndRewardsScreen;
import com.squareup.ui.crm.v2.profile.ExpiringPointsScreen;
import com.squareup.ui.crm.v2.profile.LoyaltySectionBottomDialogScreen;
import com.squareup.ui.crm.v2.profile.ManageCouponsAndRewardsScreen;
import com.squareup.ui.crm.v2.profile.SeeAllRewardTiersScreen;
import com.squareup.ui.main.CrmScopeApiCardOnFileParentComponent;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;

import dagger.Binds;
import dagger.Subcomponent;

import shadow.mortar.MortarScope;
import shadow.mortar.bundler.BundleService;
import shadow.mortar.bundler.Bundler;

import static com.squareup.crm.util.RolodexContactHelper.toContact;
import static com.squareup.ui.crm.flow.CrmScopeType.ADD_CARD_TO_CUSTOMER;
import static com.squareup.ui.crm.flow.CrmScopeType.ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET;
import static com.squareup.ui.crm.flow.CrmScopeType.ADD_CUSTOMER_TO_SALE_IN_TRANSACTION;
import static com.squareup.ui.crm.flow.CrmScopeType.ADD_CUSTOMER_TO_SALE_POST_TRANSACTION;
import static com.squareup.ui.crm.flow.CrmScopeType.CREATE_CUSTOMER_FOR_INVOICE;
import static com.squareup.ui.crm.flow.CrmScopeType.SAVE_CARD_POST_TRANSACTION;
import static com.squareup.ui.crm.flow.CrmScopeType.VIEW_CUSTOMER_ADDED_TO_APPOINTMENT;
import static com.squareup.ui.crm.flow.CrmScopeType.VIEW_CUSTOMER_ADDED_TO_ESTIMATE_EDIT_ESTIMATE;
import static com.squareup.ui.crm.flow.CrmScopeType.VIEW_CUSTOMER_ADDED_TO_INVOICE_EDIT_INVOICE;
import static com.squareup.ui.crm.flow.CrmScopeType.VIEW_CUSTOMER_ADDED_TO_INVOICE_IN_DETAIL;
import static com.squareup.ui.crm.flow.CrmScopeType.VIEW_CUSTOMER_ADDED_TO_SALE_IN_SPLIT_TICKET;
import static com.squareup.ui.crm.flow.CrmScopeType.VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION;
import static com.squareup.ui.crm.flow.CrmScopeType.VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION;
import static com.squareup.ui.crm.flow.CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET;
import static com.squareup.ui.crm.flow.CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD;
import static com.squareup.ui.crm.flow.CrmScopeType.VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET;
import static com.squareup.ui.crm.flow.CrmScopeType.X2_ADD_CUSTOMER_TO_SALE_POST_TRANSACTION;
import static com.squareup.ui.crm.flow.CrmScopeType.X2_SAVE_CARD_POST_TRANSACTION;
import static com.squareup.ui.crm.flow.CrmScopeType.X2_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION;
import static com.squareup.ui.crm.flow.CrmScopeTypeKt.inAddCustomerToSale;
import static com.squareup.updatecustomerapi.UpdateCustomerFlow.ContactValidationType.REQUIRE_FIRST_LAST_EMAIL;
import static com.squareup.updatecustomerapi.UpdateCustomerFlow.UpdateCustomerResultKey.CREATE_FOR_INVOICE;
import static com.squareup.util.ProtosPure.decodeOrNull;
import static com.squareup.util.ProtosPure.encodeOrNull;

/**
 * Encloses Crm-related scopes.
 */
@WithComponent.FromFactory(CrmScope.ComponentFactory.class)
public final class CrmScope extends RegisterTreeKey
    implements RegistersInScope, PaymentExempt {

    /**
     * Lets the user choose a customer to add to a sale in a split ticket.
     */
    public static InCrmScope forAddingCustomerInSplitTicketScreen(RegisterTreeKey parent,
        HoldsCustomer holdsCustomer) {
        // No contact is passed because no customer has been chosen yet, so getName() returns only
        // the base name for this scope.
        CrmScope customerScope =
            new CrmScope(parent, ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET, holdsCustomer, null, null,
                null, false /*isReadOnly */, null);
        // ComponentFactory maps this type to AddInTransC, which is the subcomponent that exposes
        // the ChooseCustomer2ScreenV2 component this screen needs.
        return new ChooseCustomer2ScreenV2(customerScope);
    }

    /**
     * Views the customer held by the split ticket.
     */
    public static InCrmScope forViewingCustomerInSplitTicketScreen(RegisterTreeKey parent,
        HoldsCustomer holdsCustomer) {
        // The contact comes from the held customer through getBaseContactFromHoldsCustomer, so it
        // is null when the split ticket has no customer, and getName() then omits a token.
        CrmScope customerScope =
            new CrmScope(parent, VIEW_CUSTOMER_ADDED_TO_SALE_IN_SPLIT_TICKET, holdsCustomer,
                getBaseContactFromHoldsCustomer(holdsCustomer), null, null, false, null);
        // This type resolves to the order-entry parent's viewCustomerAddedToSale subcomponent,
        // which includes the refund helper bindings.
        return new ViewCustomerCardScreen(customerScope);
    }

    /**
     * Uses the transaction itself as the HoldsCustomer to derive the base contact, then delegates
     * to the four-argument overload, which picks the scope type from tx.hasCustomer().
     */
    public static InCrmScope newViewInTransactionCrmScreen(RegisterTreeKey parent, Transaction tx,
        HoldsCoupons holdsCoupons) {
        return newViewInTransactionCrmScreen(parent, getBaseContactFromHoldsCustomer(tx), tx,
            holdsCoupons);
    }

    /**
     * A null contact fails with a NullPointerException on the field read below. The boxed readOnly
     * is unboxed into the constructor's boolean, so passing null for it also throws.
     */
    public static InCrmScope newViewCustomerCardScreen(RegisterTreeKey parent, CrmScopeType type,
                                                       HoldsCustomer holdsCustomer, Contact contact,
                                                       BillPayment billPayment, HoldsCoupons holdsCoupons,
                                                       Boolean readOnly,
                                                       Contact maybeSourceContactToTransferFrom) {
        // Both a missing and an empty contact_token are rejected, so the key name that getName()
        // builds always ends in a real token for scopes made here.
        if (contact.contact_token == null || contact.contact_token.isEmpty()) {
            throw new IllegalArgumentException("provided contact must have at least a non-empty "
                + "contact_token");
        }

        // The caller's type is used unchanged, so it must be one of the cases in
        // ComponentFactory.create; any other type makes component creation throw
        // IllegalArgumentException.
        CrmScope scope = new CrmScope(parent, type, holdsCustomer, contact,
                billPayment, holdsCoupons, readOnly, maybeSourceContactToTransferFrom);
        return new ViewCustomerCardScreen(scope);
    }

    /**
     * Unlike the post-transaction entry points, this method always opens ViewCustomerCardScreen,
     * even when the sale has no customer yet. In that case baseContact may be null.
     */
    public static InCrmScope newViewInTransactionCrmScreen(RegisterTreeKey parent,
        Contact baseContact, Transaction tx, HoldsCoupons holdsCoupons) {
        // For example, a transaction with a customer gets
        // VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION and one without gets
        // ADD_CUSTOMER_TO_SALE_IN_TRANSACTION. ComponentFactory routes both to the same
        // viewCustomerAddedToSale subcomponent.
        CrmScopeType crmScopeType =
            tx.hasCustomer() ? VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION
                : ADD_CUSTOMER_TO_SALE_IN_TRANSACTION;
        // The transaction is stored as the scope's HoldsCustomer, so runners in this scope read
        // and change the customer through it.
        CrmScope customerScope =
            new CrmScope(parent, crmScopeType, tx, baseContact, null, holdsCoupons, false,
                null);

        return new ViewCustomerCardScreen(customerScope);
    }

    /**
     * After checkout, a customer already on the payment goes straight to its profile card;
     * otherwise the user is sent to the customer chooser.
     */
    public static InCrmScope firstPostTransactionCrmScreen(RegisterTreeKey parentPath,
        PaymentReceipt paymentReceipt) {
        // The receipt's payment serves as the HoldsCustomer for both branches below.
        HoldsCustomer holdsCustomer = paymentReceipt.getPayment();

        // The same hasCustomer() check decides both the scope type and the first screen, so the
        // two always agree.
        if (holdsCustomer.hasCustomer()) {
            // The view type routes to the viewCustomerAddedToSale subcomponent, which has no
            // chooser screen components.
            CrmScope customerScope = new CrmScope(parentPath,
                VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION, holdsCustomer,
                getBaseContactFromHoldsCustomer(holdsCustomer), null, null, false, null);
            return new ViewCustomerCardScreen(customerScope);
        }

        // The add type routes to AddInTransC, which provides ChooseCustomer2ScreenV2's component;
        // the contact stays null until a customer is picked.
        CrmScope crmScope =
            new CrmScope(parentPath, ADD_CUSTOMER_TO_SALE_POST_TRANSACTION, holdsCustomer, null, null,
                null, false, null);
        return new ChooseCustomer2ScreenV2(crmScope);
    }

    /**
     * After checkout, shows the save card screen when a customer is attached to the payment.
     * Otherwise presents a {@link ChooseCustomerToSaveScreenV2}.
     */
    public static RegisterTreeKey firstPostTransactionAddCardScreen(
        RegisterTreeKey parentPath, HoldsCustomer holdsCustomer, BillPayment billPayment) {
        // One scope is built before branching, so both possible first screens share the same type,
        // held customer and billPayment. The billPayment is kept here for the card-saving screens.
        CrmScope crmScope =
            new CrmScope(parentPath, SAVE_CARD_POST_TRANSACTION,
                holdsCustomer, null, billPayment, null, false, null);
        // When a customer is already attached, the user goes straight to saving the card.
        // Otherwise the user picks a customer first.
        if (holdsCustomer.hasCustomer()) {
            return new CustomerSaveCardScreen(crmScope);
        } else {
            return new ChooseCustomerToSaveScreenV2(crmScope);
        }
    }

    /**
     * X2 counterpart of firstPostTransactionAddCardScreen that takes a Payment rather than a
     * separate BillPayment.
     */
    public static RegisterTreeKey firstX2PostTransactionAddCardScreen(
        RegisterTreeKey parentPath, Payment payment) {
        // Only a BillPayment is carried into the scope. For any other Payment subtype, billPayment
        // is null.
        BillPayment billPayment = payment instanceof BillPayment ? (BillPayment) payment
            : null;
        // X2_SAVE_CARD_POST_TRANSACTION shares the AddInTransC case with the non-X2 save-card type
        // in ComponentFactory.
        CrmScope crmScope =
            new CrmScope(parentPath, X2_SAVE_CARD_POST_TRANSACTION,
                payment, null, billPayment, null, false, null);
        // The hasCustomer() check mirrors the non-X2 variant: attached customer leads to the
        // save-card screen, otherwise to the customer chooser.
        if (payment.hasCustomer()) {
            return new CustomerSaveCardScreen(crmScope);
        } else {
            return new ChooseCustomerToSaveScreenV2(crmScope);
        }
    }

    /**
     * X2 mirror of firstPostTransactionCrmScreen, using the payment directly as the HoldsCustomer.
     */
    public static InCrmScope firstX2PostTransactionCrmScreen(RegisterTreeKey parentPath,
        Payment payment) {

        // With a customer, the contact is derived from the payment and the profile card opens.
        // Without one, the scope falls through to the add flow below.
        if (payment.hasCustomer()) {
            CrmScope customerScope = new CrmScope(parentPath,
                X2_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION, payment,
                getBaseContactFromHoldsCustomer(payment), null, null, false,
                null);
            return new ViewCustomerCardScreen(customerScope);
        }

        // The contact is null because the customer is chosen on the next screen.
        CrmScope crmScope =
            new CrmScope(parentPath, X2_ADD_CUSTOMER_TO_SALE_POST_TRANSACTION, payment, null,
                null, null, false, null);
        return new ChooseCustomer2ScreenV2(crmScope);
    }

    /**
     * Unlike most view entry points, the contact is supplied by the caller rather than derived
     * from holdsCustomer. The type maps to the services parent's viewCustomer subcomponent.
     */
    public static RegisterTreeKey forAppointmentsCustomerInDetail(
        RegisterTreeKey parentPath, Contact contact, HoldsCustomer holdsCustomer) {
        CrmScope crmScope =
            new CrmScope(parentPath, VIEW_CUSTOMER_ADDED_TO_APPOINTMENT,
                holdsCustomer, contact, null, null, false, null);
        return new ViewCustomerCardScreen(crmScope);
    }

    /**
     * This type routes to the invoices applet parent and uses BaseViewCustomerProfileModule, the
     * variant without the refund helper binding.
     */
    public static RegisterTreeKey forInvoiceCustomerInDetail(RegisterTreeKey parentPath,
        Contact defaultContact, Transaction transaction, HoldsCoupons holdsCoupons) {
        CrmScope crmScope =
            new CrmScope(parentPath, VIEW_CUSTOMER_ADDED_TO_INVOICE_IN_DETAIL, transaction,
                defaultContact, null, holdsCoupons, false, null);
        return new ViewCustomerCardScreen(crmScope);
    }

    /**
     * Serves both invoices and estimates in edit mode. The flag only changes the type, and both
     * types map to the same services subcomponent.
     */
    public static RegisterTreeKey forInvoiceLikeInEditViewCustomer(RegisterTreeKey parentPath,
        HoldsCustomer holdsCustomer,
        boolean isEstimate) {
        // For example, isEstimate true gives VIEW_CUSTOMER_ADDED_TO_ESTIMATE_EDIT_ESTIMATE and
        // false gives VIEW_CUSTOMER_ADDED_TO_INVOICE_EDIT_INVOICE.
        CrmScopeType crmScopeType = isEstimate
            ? VIEW_CUSTOMER_ADDED_TO_ESTIMATE_EDIT_ESTIMATE
            : VIEW_CUSTOMER_ADDED_TO_INVOICE_EDIT_INVOICE;

        CrmScope crmScope =
            new CrmScope(parentPath, crmScopeType, holdsCustomer,
                getBaseContactFromHoldsCustomer(holdsCustomer), null, null, false,
                null);
        return new ViewCustomerCardScreen(crmScope);
    }

    /**
     * Starts the create customer flow for an invoice, prefilled with the name and email of the
     * order's customer contact.
     */
    public static ContainerTreeKey forInvoiceCreateFromDraftContact(RegisterTreeKey parentPath,
        Order order, UpdateCustomerFlow flowCreator) {
        // The scope itself carries no contact, so its name is the base name. The draft contact
        // built below is passed to the create flow instead of being stored on the scope.
        CrmScope crmScope =
            new CrmScope(parentPath, CREATE_CUSTOMER_FOR_INVOICE, order, null, null, null, false,
                null);
        // order.getCustomerContact() is dereferenced here and again for the email, so the order
        // must already hold a customer contact. The name string is split into name fields by
        // builderForNameString.
        Contact.Builder builder =
            RolodexContactHelper.builderForNameString(order.getCustomerContact().display_name);
        // Copies the builder's existing profile, sets only its email from the order's contact, and
        // then builds the prefilled contact.
        Contact contact = builder.profile(builder.profile.newBuilder()
            .email_address(RolodexContactHelper.getEmail(order.getCustomerContact()))
            .build())
            .build();
        // The CrmScope becomes the parent key of the create-customer flow. Its result is reported
        // under CREATE_FOR_INVOICE, and the flow requires first name, last name and email before
        // saving.
        return flowCreator.getFirstScreen(crmScope,
            CREATE_FOR_INVOICE,
            UpdateCustomerFlow.Type.CREATE,
            REQUIRE_FIRST_LAST_EMAIL,
                CrmScopeType.CREATE_CUSTOMER_FOR_INVOICE,
            contact);
    }

    /**
     * Opens the full detail screen in the customers applet. ComponentFactory builds ViewInAppletC
     * for this type, which includes the refund helper and the attachments scope.
     */
    public static RegisterTreeKey newViewCustomerDetailScreenInAppletV2(
        RegisterTreeKey parentPath, Contact contact, Transaction transaction,
        HoldsCoupons holdsCoupons) {
        CrmScope crmScope =
            new CrmScope(parentPath, VIEW_CUSTOMER_PROFILE_IN_APPLET, transaction, contact,
                null, holdsCoupons, false, null);
        return new ViewCustomerDetailScreen(crmScope);
    }

    /**
     * The retail-home type uses BaseViewCustomerProfileModule, the variant without the refund
     * helper binding.
     */
    public static RegisterTreeKey newViewCustomerDetailScreenInRetailHomeApplet(
        RegisterTreeKey parentPath, Contact contact, Transaction transaction,
        HoldsCoupons holdsCoupons) {
        CrmScope crmScope =
            new CrmScope(parentPath, VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET,
                transaction, contact, null, holdsCoupons, false, null);
        return new ViewCustomerDetailScreen(crmScope);
    }

    /**
     * Same component as the applet detail screen, but it opens the card screen and is tagged with
     * the card type.
     */
    public static InCrmScope newViewCustomerCardScreenInApplet(RegisterTreeKey parentPath,
        Contact contact, Transaction transaction, HoldsCoupons holdsCoupons) {
        CrmScope crmScope =
            new CrmScope(parentPath, VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD, transaction,
                contact, null, holdsCoupons, false, null);
        return new ViewCustomerCardScreen(crmScope);
    }

    /**
     * Returns the bare scope rather than a screen. It holds no customer or coupons, and
     * ComponentFactory gives it the ApiCardOnFileBootstrapComponent, whose BaseRunner is
     * ReaderSdkCrmRunner.
     */
    public static CrmScope newApiCrmScope(RegisterTreeKey parentPath, Contact contact) {
        return new CrmScope(parentPath, ADD_CARD_TO_CUSTOMER, null, contact, null, null, false,
            null);
    }

    /**
     * Makes a sibling scope for showing a different contact read-only. It reuses the original's
     * parent and holders, forces readOnly to true, and drops any transfer source contact.
     */
    public static RegisterTreeKey newReadOnlyCrmScopeCopy(CrmScope original, Contact contact) {
        // Sharing the original's parent makes the copy a sibling of the original in the key tree,
        // not a child of it.
        RegisterTreeKey parentPath = original.parentPath;
        // turn VIEW_CUSTOMER_PROFILE_IN_APPLET scope to VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD type
        CrmScopeType type = original.type == VIEW_CUSTOMER_PROFILE_IN_APPLET ?
            VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD :
            original.type;

        // The held customer, payment and coupons are shared by reference with the original scope.
        HoldsCustomer holdsCustomer = original.holdsCustomer;
        BillPayment billPayment = original.billPayment;
        HoldsCoupons holdsCoupons = original.holdsCoupons;
        // Because the contact differs, getName() yields a different name from the original scope
        // when the tokens differ.
        CrmScope readonlyScope =
            new CrmScope(parentPath, type, holdsCustomer, contact, billPayment, holdsCoupons, true,
                null);
        // The copy always opens the card screen, which is why the applet detail type above is
        // switched to the applet card type.
        return new ViewCustomerCardScreen(readonlyScope);
    }

    /**
     * Builds a card scope for the contact that loyalty will move to. The source contact is kept so
     * getName() takes the TransferLoyalty form, and readOnly is false.
     */
    public static RegisterTreeKey newTransferLoyaltyCustomerCard(CrmScope original, CrmScopeType type, Contact contactToTransferTo, Contact maybeSourceContactToTransferFrom) {
        // Outside the add-customer-to-sale flows, fall back to the applet card type
        if(!inAddCustomerToSale(type)) {
            // Any type for which inAddCustomerToSale returns false is replaced, so the new scope
            // resolves to the customers applet subcomponent rather than the caller's original
            // type.
            type = VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD;
        }

        // The parent key and the holders come from the original scope; only the type, the target
        // contact and the source contact are new.
        CrmScope transferLoyaltyScope = new CrmScope(
                original.parentPath,
                type,
                original.holdsCustomer,
                contactToTransferTo,
                original.billPayment,
                original.holdsCoupons,
                false,
                maybeSourceContactToTransferFrom
        );

        return new ViewCustomerCardScreen(transferLoyaltyScope);
    }

    /**
     * Returned by getParentKey() and written first when parceling.
     */
    public final RegisterTreeKey parentPath;
    /**
     * Selects the subcomponent in ComponentFactory and is parceled by enum name.
     */
    public final CrmScopeType type;
    /**
     * Not parceled, so it is null after restoring from a Parcel. It is also null for scopes made
     * by newApiCrmScope.
     */
    public final HoldsCustomer holdsCustomer;
    /**
     * The {@link BillPayment} for this {@link CrmScope}, if any.
     */
    public final BillPayment billPayment;
    /**
     * Null for the split-ticket, post-transaction, appointment, edit-invoice/estimate,
     * invoice-create and API scopes; set only where the caller passes a HoldsCoupons.
     */
    public final HoldsCoupons holdsCoupons;
    /**
     * May be null. When set, its contact_token becomes part of getName(). It is parceled as
     * encoded proto bytes.
     */
    public final Contact contact;

    /**
     * True for copies made by newReadOnlyCrmScopeCopy, or when the caller of
     * newViewCustomerCardScreen asks for it. Every other factory passes false. It survives
     * parceling as an int.
     */
    public final boolean readOnly;

    /**
     * Non-null only for transfer scopes. It changes getName() and is not parceled.
     */
    public final Contact maybeSourceContactToTransferFrom;

    /**
     * Private, so scopes come only from the static factories above and from CREATOR. The
     * constructor just assigns values and does no validation.
     */
    private CrmScope(RegisterTreeKey parentPath, CrmScopeType type, HoldsCustomer holdsCustomer,
        Contact contact, BillPayment billPayment, HoldsCoupons holdsCoupons, boolean readOnly, Contact maybeSourceContactToTransferFrom) {
        this.parentPath = parentPath;
        this.type = type;
        this.holdsCustomer = holdsCustomer;
        this.contact = contact;
        this.billPayment = billPayment;
        this.holdsCoupons = holdsCoupons;
        this.readOnly = readOnly;
        this.maybeSourceContactToTransferFrom = maybeSourceContactToTransferFrom;
    }

    public static class ComponentFactory implements WithComponent.Factory {

        @Override public Object create(MortarScope parentScope, ContainerTreeKey key) {
            // The key is assumed to be a CrmScope; any other key type throws ClassCastException.
            CrmScope crmScope = (CrmScope) key;
            // Each case looks up a specific parent component interface in the parent Mortar scope,
            // so the scope must be placed under a parent whose component implements that
            // interface.
            switch (crmScope.type) {
                // Add-customer and save-card types get AddInTransC, which adds chooser screens and
                // the recent contact loader to the profile bindings.
                case ADD_CUSTOMER_TO_SALE_IN_SPLIT_TICKET:
                case X2_ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
                case X2_SAVE_CARD_POST_TRANSACTION:
                case ADD_CUSTOMER_TO_SALE_POST_TRANSACTION:
                case SAVE_CARD_POST_TRANSACTION:
                    return Components.componentInParent(parentScope, ParentOrderEntryComponent.class)
                        .addCustomerToSaleTicket(new AddInTransModule());
                // Invoice and estimate add types, plus invoice creation, get AddToHoldsCustomerC,
                // whose chooser is ChooseCustomer3ScreenV2.
                case ADD_CUSTOMER_TO_INVOICE:
                case CREATE_CUSTOMER_FOR_INVOICE:
                case ADD_CUSTOMER_TO_ESTIMATE:
                    return Components.componentInParent(parentScope,
                        ParentViewCustomerFromServicesComponent.class)
                        .addCustomerToInvoice(new AddToHoldsCustomerModule());
                // Both applet types share ViewInAppletC with the refund helper module, which is
                // why newReadOnlyCrmScopeCopy can swap one type for the other.
                case VIEW_CUSTOMER_PROFILE_IN_APPLET_CARD:
                case VIEW_CUSTOMER_PROFILE_IN_APPLET:
                    return Components.componentInParent(parentScope,
                        ParentCustomersAppletComponent.class)
                        .viewCustomerProfileInApplet(
                            new BaseViewCustomerProfileWithRefundHelperModule());
                // The retail-home profile uses the base module without the refund helper binding.
                case VIEW_CUSTOMER_PROFILE_IN_RETAIL_HOME_APPLET:
                    return Components.componentInParent(parentScope,
                        ParentRetailHomeAppletScopeComponent.class)
                        .viewCustomerFromRetailHomeAppletScope(
                            new BaseViewCustomerProfileModule());
                // ADD_CUSTOMER_TO_SALE_IN_TRANSACTION lands here with the view types rather than
                // with AddInTransC. This matches newViewInTransactionCrmScreen, which opens the
                // card screen in both cases.
                case ADD_CUSTOMER_TO_SALE_IN_TRANSACTION:
                case VIEW_CUSTOMER_ADDED_TO_SALE_IN_SPLIT_TICKET:
                case VIEW_CUSTOMER_ADDED_TO_SALE_IN_TRANSACTION:
                case VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION:
                case X2_VIEW_CUSTOMER_ADDED_TO_SALE_POST_TRANSACTION:
                    return Components.componentInParent(parentScope,
                        ParentOrderEntryComponent.class)
                        .viewCustomerAddedToSale(
                            new BaseViewCustomerProfileWithRefundHelperModule());
                // Appointment and edit-invoice/estimate views use the services parent's view
                // subcomponent, which includes the refund helper.
                case VIEW_CUSTOMER_ADDED_TO_APPOINTMENT:
                case VIEW_CUSTOMER_ADDED_TO_INVOICE_EDIT_INVOICE:
                case VIEW_CUSTOMER_ADDED_TO_ESTIMATE_EDIT_ESTIMATE:
                    return Components.componentInParent(parentScope,
                        ParentViewCustomerFromServicesComponent.class)
                        .viewCustomer(new BaseViewCustomerProfileWithRefundHelperModule());
                // The invoice-detail view uses the invoices applet parent with the base module,
                // without the refund helper.
                case VIEW_CUSTOMER_ADDED_TO_INVOICE_IN_DETAIL:
                    return Components.componentInParent(parentScope,
                        ParentInvoicesAppletScopeComponent.class)
                        .viewCustomerFromInvoicesAppletScope(
                            new BaseViewCustomerProfileModule());
                // API-initiated scopes get a component that has only card-on-file screens and no
                // profile screens.
                case ADD_CARD_TO_CUSTOMER:
                    return Components.componentInParent(parentScope,
                        CrmScopeApiCardOnFileParentComponent.class)
                        .apiCrmScope(new ApiCardOnFileBootstrapModule());
                // Any type without a case, including a newly added CrmScopeType constant, fails
                // here when the scope is entered.
                default:
                    throw new IllegalArgumentException("Invalid path type");
            }
        }
    }

    /**
     * Every subcomponent built by ComponentFactory extends BaseComponent, so this lookup works for
     * all mapped types. The runner bound to BaseRunner (AddCustomerToSaleRunner,
     * ViewCustomerProfileRunner or ReaderSdkCrmRunner) is registered as this scope's Bundler.
     */
    @Override public void register(MortarScope scope) {
        BaseComponent component = Components.component(scope, BaseComponent.class);
        BundleService.getBundleService(scope).register(component.baseRunner());
    }

    /**
     * Makes parentPath the parent of this key in the container tree.
     */
    @Override public Object getParentKey() {
        return parentPath;
    }

    /**
     * For example, with a base name N and token t, this returns N/t, or N/TransferLoyalty/t when a
     * source contact is set. Without a contact it returns N. Scopes for different contacts
     * therefore get distinct names.
     */
    @Override public String getName() {
        if (contact != null) {
            if (maybeSourceContactToTransferFrom != null) {
                return super.getName() + "/TransferLoyalty/" + contact.contact_token;
            } else {
                return super.getName() + "/" + contact.contact_token;
            }
        } else {
            return super.getName();
        }
    }

    /**
     * Returns null when the holder has no customer. Otherwise it prefers the full contact and
     * falls back to converting the customer summary with toContact.
     */
    private static Contact getBaseContactFromHoldsCustomer(HoldsCustomer customer) {
        if (customer.hasCustomer()) {
            // Prefer the full contact, otherwise convert the customer summary.
            return customer.getCustomerContact() != null
                ? customer.getCustomerContact()
                : toContact(customer.getCustomerSummary());
        }
        return null;
    }

    /**
     * The four values are written in a fixed order that CREATOR reads back in the same order;
     * changing one side requires changing the other. The held customer, payment, coupons and
     * source contact are not written.
     */
    @Override public void doWriteToParcel(Parcel dest, int flags) {
        dest.writeParcelable(parentPath, flags);
        dest.writeString(type.name());
        // encodeOrNull lets a null contact be written; decodeOrNull reads it back.
        dest.writeByteArray(encodeOrNull(contact));
        dest.writeInt(readOnly ? 1 : 0);
    }

    /**
     * Restores a scope with null holdsCustomer, billPayment, holdsCoupons and source contact, so
     * code reading those fields after a restore must handle null.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CrmScope> CREATOR = ContainerTreeKey.PathCreator.fromParcel((parcel) -> {
        final RegisterTreeKey parentPath =
            parcel.readParcelable(CrmScope.class.getClassLoader());
        // valueOf throws IllegalArgumentException unless the stored name matches a current
        // CrmScopeType constant.
        final CrmScopeType type = CrmScopeType.valueOf(parcel.readString());
        final Contact contact = decodeOrNull(Contact.ADAPTER, parcel.createByteArray());
        // Only the exact value 1 restores readOnly as true, matching the 1/0 written by
        // doWriteToParcel.
        final boolean readonly = parcel.readInt() == 1;

        return new CrmScope(parentPath, type, null, contact, null, null, readonly, null);
    });

    /**
     * Accessors shared by every customer-profile subcomponent. It extends the parent interfaces of
     * the nested update-customer, edit-customer, refund and choose-customer scopes, so those
     * scopes can be opened beneath a CrmScope.
     */
    public interface SharedCustomerProfileComponent
        extends BaseComponent, UpdateCustomerScope.ParentComponent, EditCustomerScope.ParentComponent,
        IssueRefundScope.ParentComponent, ChooseCustomerScope.ParentComponent {

        ConversationCardScreen.Component conversationCard();

        CustomerActivityScreen.Component customerActivityScreen();

        DeleteLoyaltyAccountConfirmationScreen.Component deleteLoyaltyAccountScreen();

        DeleteSingleCustomerConfirmationScreen.Component deleteSingleCustomerScreen();

        DeletingLoyaltyAccountScreen.Component deletingLoyaltyAccountScreen();

        InvoiceDetailReadOnlyScreen.Component invoiceDetailReadOnlyScreen();

        LoyaltySectionBottomDialogScreen.Component loyaltySectionDropDownDialogScreen();

        ManageCouponsAndRewardsScreen.Component manageCouponsAndRewardsScreen();

        ReminderScreen.Component reminderScreen();

        RemovingCardOnFileScreen.Component removingCardOnFileScreen();

        SendMessageScreen.Component sendMessageScreen();

        TransferringLoyaltyAccountScreen.Component transferringLoyaltyAccountScreen();

        UpdateLoyaltyPhoneConflictDialogScreen.Component updateLoyaltyConflictScreen();

        UpdateLoyaltyPhoneScreen.Component updateLoyaltyPhoneScreen();

        ViewCustomerDetailScreen.Component viewCustomerDetailScreen();

        AddCouponScreen.Component addCouponScreen();

        AllCouponsAndRewardsScreen.Component allCouponsAndRewardsScreen();


        AllFrequentItemsScreen.Component frequentItemsScreen();

        AllNotesScreen.Component allNotesScreen();

        AdjustPointsScreen.Component adjustPointsScreen();


        ConfirmSendLoyaltyStatusDialogScreen.Component confirmSendLoyaltyStatusDialogScreen();

        CreateNoteScreen.Component createNoteScreen();

        CustomerSaveCardScreen.Component customerSaveCardScreen();

        ExpiringPointsScreen.Component expiringPointsScreen();

        IssueReceiptScreen.Component issueReceiptScreen();

        MergingCustomersScreen.Component mergingCustomersScreen();

        ReviewCustomerForMergingScreen.Component reviewCustomerForMergingScreen();

        SeeAllRewardTiersScreen.Component seeAllRewardTiersScreen();

        SelectGiftReceiptTenderScreen.Component selectGiftReceiptTenderScreen();

        SelectReceiptTenderScreen.Component selectReceiptTenderScreen();
        SelectRefundTenderScreen.Component selectRefundTenderScreen();

        ViewCustomerCardScreen.Component viewCustomerCardScreen();
        ViewLoyaltyBalanceScreen.Component viewLoyaltyBalanceScreen();
        ViewNoteScreen.Component viewNoteScreen();
        VoidingCouponsScreen.Component voidingCouponsScreen();

        BillHistoryScreen.Component billHistoryScreen();

        /**
         * Exposes the flow object itself; BillHistoryModule binds it to both bill history Runner
         * interfaces.
         */
        BillHistoryFlow billHistoryFlow();

    }

    /**
     * Built for the add-to-sale and save-card types. It is the only subcomponent besides
     * AddToHoldsCustomerC with the recent contact loader's shared scope, matching their modules'
     * inclusion of RecentContactLoaderModule.
     */
    @Subcomponent(
        modules = AddInTransModule.class
    )
    @RolodexAttachmentLoader.SharedScope
    @RolodexContactLoader.SharedScope
    @RolodexEventLoader.SharedScope
    @RolodexRecentContactLoader.SharedScope
    public interface AddInTransC
        extends CustomerProfileComponent {
      //Screen Component Registration
      ChooseCustomer2ScreenV2.Component chooseCustomer2ScreenV2();

      /**
       * Component for ChooseCustomerToSaveScreenV2, which the save-card factories open when no
       * customer is attached.
       */
      ChooseCustomerToSaveScreenV2.Component chooseCustomerToSaveCardScreenV2();
    }

    /**
     * Built for invoice and estimate add types and for invoice creation. Its chooser runner is
     * bound by AddToHoldsCustomerModule.WithBinds.
     */
    @Subcomponent(
        modules = AddToHoldsCustomerModule.class
    )
    @RolodexAttachmentLoader.SharedScope
    @RolodexContactLoader.SharedScope
    @RolodexEventLoader.SharedScope
    @RolodexRecentContactLoader.SharedScope
    public interface AddToHoldsCustomerC
        extends CustomerProfileComponent {
      //Scoped Screen Component Registration
      ChooseCustomer3ScreenV2.Component chooseCustomer3ScreenV2();
    }

    /**
     * Built for both customers-applet types. It has no contact loader shared scope, and it adds
     * the profile attachments sub-scope.
     */
    @Subcomponent(
        modules = BaseViewCustomerProfileWithRefundHelperModule.class
    )
    @RolodexAttachmentLoader.SharedScope
    @RolodexEventLoader.SharedScope
    public interface ViewInAppletC
        extends CustomerProfileComponent {
      /**
       * Lets the attachments sub-scope be created under this profile scope.
       */
      ProfileAttachmentsScope.Component profileAttachmentsScope();
    }

    /**
     * Built for the retail-home type. Its module does not include
     * TransactionsHistoryRefundHelperModule.
     */
    @Subcomponent(
        modules = BaseViewCustomerProfileModule.class
    )
    @RolodexAttachmentLoader.SharedScope
    @RolodexEventLoader.SharedScope
    public interface ViewInRetailDetailC
        extends CustomerProfileComponent {
      ProfileAttachmentsScope.Component profileAttachmentsScope();
    }

    /**
     * Built for the invoice-detail type. It uses the same module as the retail-home variant but
     * adds the contact loader shared scope.
     */
    @Subcomponent(
        modules = BaseViewCustomerProfileModule.class
    )
    @RolodexAttachmentLoader.SharedScope
    @RolodexContactLoader.SharedScope
    @RolodexEventLoader.SharedScope
    public interface ViewInInvoiceOnDetailC
        extends CustomerProfileComponent {
      ProfileAttachmentsScope.Component profileAttachmentsScope();
    }

    /**
     * Built for in-sale and post-sale view types. It adds nothing beyond the shared profile
     * accessors.
     */
    @Subcomponent(
        modules = BaseViewCustomerProfileWithRefundHelperModule.class
    )
    @RolodexAttachmentLoader.SharedScope
    @RolodexContactLoader.SharedScope
    @RolodexEventLoader.SharedScope
    public interface ViewInTransC
        extends CustomerProfileComponent {
    }

    /**
     * Built for the appointment and edit-invoice/estimate view types.
     */
    @Subcomponent(
        modules = BaseViewCustomerProfileWithRefundHelperModule.class
    )
    @RolodexAttachmentLoader.SharedScope
    @RolodexContactLoader.SharedScope
    @RolodexEventLoader.SharedScope
    public interface ViewCustomerFromServicesComponent
        extends CustomerProfileComponent {
    }

    /**
     * Extends only BaseComponent, so it offers the card-on-file screens but none of the profile
     * screens. The two listed modules supply the runner bindings.
     */
    @Subcomponent(
        modules = {ApiCardOnFileBootstrapModule.class, ApiCardOnFileBootstrapModule.WithBinds.class}
    )
    public interface ApiCardOnFileBootstrapComponent
        extends BaseComponent {

      CustomerSaveCardScreen.Component customerSaveCardScreen();

      DippedCardSpinnerScreen.Component dippedCardSpinnerScreen();

      // Exposes the API runner directly, in addition to its BaseRunner binding.
      ReaderSdkCrmRunner getReaderSdkCrmRunner();

      SaveCardCustomerEmailScreen.Component saveCardCustomerEmailScreen();

      SaveCardSpinnerScreen.Component saveCardSpinnerScreen();

      SaveCardVerifyPostalCodeScreen.Component saveCardVerifyPostalCodeScreen();
    }

    /**
     * Adds the appointment and invoice coordinators and the card-on-file screen components to the
     * shared profile accessors; each profile subcomponent above extends it.
     */
    public interface CustomerProfileComponent
        extends SharedCustomerProfileComponent {

      AllAppointmentsCoordinator.Factory allAppointmentsCoordinatorFactory();

      CustomerInvoiceCoordinator customerInvoiceCoordinator();

      //Scoped Screen Component Registration
      DippedCardSpinnerScreen.Component dippedCardSpinnerScreen();

      SaveCardCustomerEmailScreen.Component saveCardCustomerEmailScreen();

      SaveCardSpinnerScreen.Component saveCardSpinnerScreen();

      SaveCardVerifyPostalCodeScreen.Component saveCardVerifyPostalCodeScreen();

    }

    /**
     * register() depends only on this accessor, so any component that a CrmScope resolves to must
     * provide a BaseRunner binding.
     */
    public interface BaseComponent {
      BaseRunner baseRunner();
    }

    /**
     * Supplies TransactionsHistoryRefundHelper to the add-to-sale modules and to the refund-helper
     * profile variant.
     */
    @dagger.Module
    public static abstract class TransactionsHistoryRefundHelperModule {
      @Binds abstract TransactionsHistoryRefundHelper
      provideTransactionsHistoryRefundHelper(RealCrmScopeTransactionsHistoryHelper implementation);
    }

    /**
     * Shared bindings for the add and save-card subcomponents. Most Runner interfaces resolve to
     * AddCustomerToSaleRunner; card-on-file screens go to AddCardOnFileFlow, points to
     * AdjustPointsFlow, coupons to ManageCouponsAndRewardsFlow and merging to MergeCustomersFlow.
     * The recent contact loader is supplied by the enclosing modules.
     */
    @dagger.Module(
        includes = {BillHistoryModule.class, UpdateCustomerModule.class, EditCustomerModule.class,
                    TransactionsHistoryRefundHelperModule.class,
        RolodexLoaders.AttachmentLoaderModule.class, RolodexLoaders.EventLoaderModule.class})
    public static abstract class BaseAddCustomerToSaleModule {
      // This binding is what register() hands to the bundle service for add and save-card scopes.
      @Binds abstract BaseRunner provideBaseRunner(AddCustomerToSaleRunner runner);

      //Presenter Registration
      @Binds abstract AddCouponScreen.Runner provideAddCouponRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract AdjustPointsScreen.Runner provideAdjustPointsScreenRunner(
          AdjustPointsFlow adjustPointsFlow);

      @Binds abstract AllAppointmentsScreen.Runner provideAllAppointmentsScreenRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract AllCouponsAndRewardsScreen.Runner provideAllCouponsAndRewardsScreenRunner(
        AddCustomerToSaleRunner runner);

      @Binds abstract AllFrequentItemsScreen.Runner provideAllFrequentItemsScreenRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract AllNotesScreen.Runner provideAllNoteScreenRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract ConfirmSendLoyaltyStatusDialogScreen.Runner provideConfirmSendLoyaltyStatusDialogScreenRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract ConversationCardScreen.Runner provideConversationRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract CreateNoteScreen.Runner provideCreateNoteScreenRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract CustomerActivityScreen.Runner provideCustomerActivityScreenRunner(
          AddCustomerToSaleRunner runner);

      // All card-on-file screens in these scopes, including the spinner, email and postal-code
      // screens below, share AddCardOnFileFlow.
      @Binds abstract CustomerSaveCardScreen.Runner provideCustomerSaveCardScreenRunner(
          AddCardOnFileFlow runner);

      @Binds abstract DeleteSingleCustomerConfirmationScreen.Runner provideDeleteCustomerRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract DeleteLoyaltyAccountConfirmationScreen.Runner provideDeleteLoyaltyAccountRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract DeletingLoyaltyAccountScreen.Runner provideDeletingLoyaltyAccountRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract DippedCardSpinnerScreen.Runner provideDippedCardSpinnerScreenRunner(
          AddCardOnFileFlow runner);

      @Binds abstract ExpiringPointsScreen.Runner provideExpiringPointsRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract CustomerInvoiceScreen.Runner provideCustomerInvoiceScreenRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract LoyaltySectionBottomDialogScreen.Runner provideLoyaltySectionDropDownBottomDialogRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract ManageCouponsAndRewardsScreen.Runner provideManageCouponsAndRewardsScreenRunner(
          ManageCouponsAndRewardsFlow allCouponsAndRewardsFlow);

      @Binds abstract ReminderScreen.Runner provideReminderScreenRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract RemovingCardOnFileScreen.Runner provideRemovingCardOnFileScreenRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract SaveCardCustomerEmailScreen.Runner provideSaveCardCustomerEmailScreenRunner(
          AddCardOnFileFlow runner);

      @Binds abstract SaveCardSpinnerScreen.Runner provideSaveCardSpinnerScreenRunner(
          AddCardOnFileFlow runner);

      @Binds abstract SaveCardVerifyPostalCodeScreen.Runner provideSaveCardVerifyPostalCodeRunner(
          AddCardOnFileFlow runner);

      @Binds abstract SeeAllRewardTiersScreen.Runner provideSeeAllRewardTiersScreenRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract SendMessageScreen.Runner provideSendMessageScreenRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract TransferringLoyaltyAccountScreen.Runner provideTransferringLoyaltyAccountRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract UpdateLoyaltyPhoneConflictDialogScreen.Runner provideUpdateLoyaltyConflictRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract UpdateLoyaltyPhoneScreen.Runner provideUpdateLoyaltyPhoneRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract ViewCustomerCoordinator.Runner provideViewCustomerScreenRunner(
          AddCustomerToSaleRunner runner);

      // Loyalty balance viewing is served by the same AdjustPointsFlow that backs
      // AdjustPointsScreen.
      @Binds abstract ViewLoyaltyBalanceScreen.Runner provideViewLoyaltyBalanceScreenRunner(
          AdjustPointsFlow runner);

      @Binds abstract ViewNoteScreen.Runner provideViewNotesScreenRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract VoidingCouponsScreen.Runner provideVoidingCouponsScreenRunner(
          ManageCouponsAndRewardsFlow allCouponsAndRewardsFlow);

      @Binds abstract ReviewCustomerForMergingScreen.Runner reviewCustomerForMergingScreen(
          MergeCustomersFlow runber);
      // The customer invoice list is served by AddCustomerToSaleRunner, which also backs
      // CustomerInvoiceScreen.
      @Binds abstract 
      CrmInvoiceListRunner provideInvoiceDetailScopeRunner(
          AddCustomerToSaleRunner runner);

      @Binds abstract MergingCustomersScreen.Runner mergingCustomersScreen(
          MergeCustomersFlow runner);
    }

    /**
     * Combines the base add-to-sale bindings, the recent contact loader and the two chooser Runner
     * bindings for AddInTransC.
     */
    @dagger.Module(includes = {AddInTransModule.WithBinds.class,
                               CrmScope.BaseAddCustomerToSaleModule.class,
        RolodexLoaders.RecentContactLoaderModule.class})
    public static class AddInTransModule {
      // Kept as a nested abstract module because @Binds methods must be abstract, while
      // AddInTransModule itself is instantiated with new in ComponentFactory.
      @dagger.Module
      public static abstract class WithBinds {
        @Binds abstract ChooseCustomer2ScreenV2.Runner provideChooseCustomer2ScreenV2Runner(
            AddCustomerToSaleRunner runner);

        @Binds abstract ChooseCustomerToSaveScreenV2.Runner provideChooseCustomerToSaveScreenV2Runner(
            AddCustomerToSaleRunner runner);
      }
    }

    /**
     * Must be implemented by the customers applet's parent component; ComponentFactory finds it
     * with componentInParent for both applet types.
     */
    public interface ParentCustomersAppletComponent {
      ViewInAppletC viewCustomerProfileInApplet(BaseViewCustomerProfileWithRefundHelperModule module);
    }

    /**
     * Must be implemented by the retail-home parent component.
     */
    public interface ParentRetailHomeAppletScopeComponent {
      ViewInRetailDetailC viewCustomerFromRetailHomeAppletScope(BaseViewCustomerProfileModule module);
    }

    /**
     * Must be implemented by the invoices applet parent component for the invoice-detail view.
     */
    public interface ParentInvoicesAppletScopeComponent {
      ViewInInvoiceOnDetailC viewCustomerFromInvoicesAppletScope(BaseViewCustomerProfileModule module);
    }

    /**
     * A single parent that provides both the view subcomponent and the add subcomponent for
     * invoice, estimate and appointment services.
     */
    public interface ParentViewCustomerFromServicesComponent {
      ViewCustomerFromServicesComponent viewCustomer(BaseViewCustomerProfileWithRefundHelperModule module);

      AddToHoldsCustomerC addCustomerToInvoice(AddToHoldsCustomerModule module);
    }

    /**
     * Order-entry parent that provides both the in-sale view subcomponent and the add/save-card
     * subcomponent.
     */
    public interface ParentOrderEntryComponent {
      ViewInTransC viewCustomerAddedToSale(BaseViewCustomerProfileWithRefundHelperModule module);

      AddInTransC addCustomerToSaleTicket(AddInTransModule module);
    }

    /**
     * Same as AddInTransModule, except that it binds the ChooseCustomer3ScreenV2 chooser instead
     * of the two V2 choosers.
     */
    @dagger.Module(includes = {BaseAddCustomerToSaleModule.class,
                               AddToHoldsCustomerModule.WithBinds.class,
        RolodexLoaders.RecentContactLoaderModule.class})
    public static class AddToHoldsCustomerModule {
      @dagger.Module
      public static abstract class WithBinds {
        @Binds abstract ChooseCustomer3ScreenV2.Runner provideChooseCustomer3ScreenV2Runner(
            AddCustomerToSaleRunner runner);
      }
    }

    /**
     * Customer profile screens backed by {@link ViewCustomerProfileRunner}.
     */
    @dagger.Module(includes = {BaseViewCustomerProfileModule.WithBinds.class,
        RolodexLoaders.AttachmentLoaderModule.class,
        BillHistoryModule.class,
        RolodexLoaders.EventLoaderModule.class}
    )
    @SuppressWarnings("WeakerAccess") public static class BaseViewCustomerProfileModule {
      // Bindings for the view-only profile scopes. They mirror BaseAddCustomerToSaleModule, but
      // ViewCustomerProfileRunner takes the place of AddCustomerToSaleRunner.
      @dagger.Module
      public static abstract class WithBinds {

        /**
         * This binding is what register() hands to the bundle service for view-profile scopes.
         */
        @Binds abstract BaseRunner provideBaseRunner(ViewCustomerProfileRunner runner);

        //Provider Registration

        @Binds abstract AddCouponScreen.Runner provideAddCouponRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract AllAppointmentsScreen.Runner provideAllAppointmentsScreenRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract AllCouponsAndRewardsScreen.Runner provideAllCouponsAndRewardsScreenRunner(
          ViewCustomerProfileRunner runner);

        @Binds abstract AllFrequentItemsScreen.Runner provideAllFrequentItemsScreenRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract AllNotesScreen.Runner provideAllNotesScreenRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract AdjustPointsScreen.Runner provideAdjustPointsScreenRunner(
            AdjustPointsFlow runner);

        @Binds abstract 
          ConfirmSendLoyaltyStatusDialogScreen.Runner provideConfirmSendLoyaltyStatusDialogScreenRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract ConversationCardScreen.Runner provideConversationRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract CreateNoteScreen.Runner provideCreateNoteScreenRunner(
            ViewCustomerProfileRunner runner);

        /**
         * As in the add-to-sale module, the card-on-file screens here are served by
         * AddCardOnFileFlow rather than by the profile runner.
         */
        @Binds abstract CustomerSaveCardScreen.Runner provideCustomerSaveCardScreenRunner(
            AddCardOnFileFlow runner);

        @Binds abstract DeleteSingleCustomerConfirmationScreen.Runner provideDeleteCustomerRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract DeleteLoyaltyAccountConfirmationScreen.Runner provideDeleteLoyaltyAccountRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract DeletingLoyaltyAccountScreen.Runner provideDeletingLoyaltyAccountRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract DippedCardSpinnerScreen.Runner provideDippedCardSpinnerScreenRunner(
          AddCardOnFileFlow runner);

        @Binds abstract ExpiringPointsScreen.Runner provideExpiringPointsRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract CustomerActivityScreen.Runner provideCustomerActivityScreenRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract CustomerInvoiceScreen.Runner provideCustoemerInvoiceScreenRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract CrmInvoiceListRunner provideInvoiceDetailScopeRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract LoyaltySectionBottomDialogScreen.Runner provideLoyaltySectionDropDownBottomDialogRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract ManageCouponsAndRewardsScreen.Runner provideManageCouponsAndRewardsScreenRunner(
                ManageCouponsAndRewardsFlow manageCouponsAndRewardsFlow);

        /**
         * Merging and reviewing for merge both resolve to MergeCustomersFlow.
         */
        @Binds abstract MergingCustomersScreen.Runner mergingCustomersScreen(MergeCustomersFlow runner);

        @Binds abstract ReminderScreen.Runner provideReminderScreenRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract RemovingCardOnFileScreen.Runner provideRemovingCardOnFileScreenRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract SaveCardCustomerEmailScreen.Runner provideSaveCardCustomerEmailScreenRunner(
          AddCardOnFileFlow runner);

        @Binds abstract SaveCardSpinnerScreen.Runner provideSaveCardSpinnerScreenRunner(
          AddCardOnFileFlow runner);

        @Binds abstract SaveCardVerifyPostalCodeScreen.Runner provideSaveCardVerifyPostalCodeRunner(
          AddCardOnFileFlow runner);

        @Binds abstract SeeAllRewardTiersScreen.Runner provideSeeAllRewardTiersScreenRunner(
          ViewCustomerProfileRunner runner);

        @Binds abstract SendMessageScreen.Runner provideSendMessageScreenRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract TransferringLoyaltyAccountScreen.Runner provideTransferringLoyaltyAccountRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract ViewCustomerCoordinator.Runner provideViewCustomerScreenRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract ViewLoyaltyBalanceScreen.Runner provideViewLoyaltyBalanceScreenRunner(
            AdjustPointsFlow runner);

        @Binds abstract UpdateLoyaltyPhoneConflictDialogScreen.Runner provideUpdateLoyaltyConflictRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract UpdateLoyaltyPhoneScreen.Runner provideUpdateLoyaltyRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract ViewNoteScreen.Runner provideViewNotesScreenRunner(
            ViewCustomerProfileRunner runner);

        @Binds abstract VoidingCouponsScreen.Runner provideVoidingCouponsScreenRunner(
            ManageCouponsAndRewardsFlow allCouponsAndRewardsFlow);

        @Binds abstract ReviewCustomerForMergingScreen.Runner reviewCustomerForMergingScreen(MergeCustomersFlow runber);

      }
    }

    /**
     * Adds the refund helper binding to the base profile bindings. The applet, in-sale and
     * services view scopes use this module; the retail-home and invoice-detail scopes use the base
     * module alone.
     */
    @dagger.Module(includes = {BaseViewCustomerProfileModule.class, TransactionsHistoryRefundHelperModule.class})
    public static class BaseViewCustomerProfileWithRefundHelperModule {
    }

    /**
     * Bootstrap module for public-api-initiated flows.
     */
    @dagger.Module
    public static class ApiCardOnFileBootstrapModule {
      /**
       * Bindings for API scopes: BaseRunner and every card-on-file screen runner, with nothing for
       * profile screens.
       */
      @dagger.Module
      public static abstract class WithBinds {
        /**
         * For API scopes, register() hands ReaderSdkCrmRunner to the bundle service.
         */
        @Binds abstract BaseRunner baseRunner(ReaderSdkCrmRunner runner);

        @Binds abstract CustomerSaveCardScreen.Runner saveCardScreenRunner(
            AddCardOnFileFlow runner);

        @Binds abstract DippedCardSpinnerScreen.Runner provideDippedCardSpinnerScreenRunner(
            AddCardOnFileFlow runner);

        @Binds abstract SaveCardCustomerEmailScreen.Runner provideSaveCardCustomerEmailScreenRunner(
            AddCardOnFileFlow runner);

        @Binds abstract SaveCardSpinnerScreen.Runner provideSaveCardSpinnerScreenRunner(
            AddCardOnFileFlow runner);

        @Binds abstract SaveCardVerifyPostalCodeScreen.Runner provideSaveCardVerifyPostalCodeRunner(
          AddCardOnFileFlow runner);
      }
    }

    /**
     * Included by both the add-to-sale and the view-profile modules, so bill history is available
     * in every profile scope.
     */
    @dagger.Module
    public static abstract class BillHistoryModule {
      /**
       * BillHistoryFlow serves both bill history Runner interfaces.
       */
      @Binds
      abstract BillHistoryScreen.Runner provideBillHistoryRunner(BillHistoryFlow flow);

      @Binds
      abstract AbstractActivityCardPresenter.Runner provideAbstractBillHistoryRunner(BillHistoryFlow flow);

      /**
       * Gives the bill history screens a concrete tender/customer cache.
       */
      @Binds
      abstract TenderWithCustomerInfoCache provideTenderWithCustomerInfoCache(
          RealTenderWithCustomerInfoCache impl);
    }

    /**
     * Common base of the runners registered by register(). Its bundle key is the concrete runner's
     * class name, so AddCustomerToSaleRunner, ViewCustomerProfileRunner and ReaderSdkCrmRunner
     * each save state under a different key.
     */
    public abstract static class BaseRunner implements Bundler {
      @Override public String getMortarBundleKey() {
        return getClass().getName();
      }

      /**
       * Does nothing when the Mortar scope exits; subclasses that hold resources can override it.
       */
      @Override public void onExitScope() {
      }
    }
}
