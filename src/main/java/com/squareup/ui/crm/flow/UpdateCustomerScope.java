/*
 * Navigation key and Dagger scope for the update-customer screens, carrying the parent key, result
 * key, flow type, validation type, CRM scope type and the contact to start from. When the scope is
 * entered, register gets this scope's Component from the Mortar scope and registers its
 * UpdateCustomerScopeRunner with the BundleService, tying the runner to saved state. The Component
 * exposes the runner and the subcomponents for the screens inside the flow, and Module binds their
 * Runner interfaces. The key writes itself to a Parcel and CREATOR rebuilds it, reading values in
 * the same order they were written.
 */
package com.squareup.ui.crm.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.RegistersInScope;
import com.squareup.dagger.Components;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.ui.WithComponent;
import com.squareup.ui.addressbook.PickAddressBookContactScreen;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.crm.cards.ChooseGroupsScreen;
import com.squareup.ui.crm.cards.CreateGroupScreen;
import com.squareup.ui.crm.v2.ChooseDateAttributeDialogScreen;
import com.squareup.ui.crm.v2.UpdateCustomerScreenV2;
import com.squareup.ui.crm.v2.flow.ChooseDateAttributeFlow;
import com.squareup.ui.crm.v2.flow.UpdateCustomerScopeRunner;
import com.squareup.ui.crm.v2.profile.ChooseEnumAttributeScreenV2;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.ui.permissions.SystemPermissionDialog;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.updatecustomerapi.UpdateCustomerFlowKt;

import dagger.Binds;
import dagger.Subcomponent;

import shadow.mortar.MortarScope;
import shadow.mortar.bundler.BundleService;

/**
 * Provides services for the update customer process:
 *
 *   - UpdateCustomerScopeRunner
 */
@WithComponent(UpdateCustomerScope.Component.class)
public class UpdateCustomerScope extends RegisterTreeKey implements RegistersInScope, PaymentExempt {
  /**
   * Returned by getParentKey and written into the parcel, so a restored key still points at the
   * screen above it.
   */
  public final RegisterTreeKey parentKey;
  public final UpdateCustomerFlow.UpdateCustomerResultKey updateCustomerResultKey;
  public final UpdateCustomerFlow.Type type;
  public final UpdateCustomerFlow.ContactValidationType contactValidationType;
  public final CrmScopeType crmScopeType;
  /**
   * Not written by doWriteToParcel, so it survives only while the key stays in memory.
   */
  public final Contact baseContact;

  public UpdateCustomerScope(
      RegisterTreeKey parentKey,
      UpdateCustomerFlow.UpdateCustomerResultKey updateCustomerResultKey,
      UpdateCustomerFlow.Type type,
      UpdateCustomerFlow.ContactValidationType contactValidationType,
      CrmScopeType crmScopeType,
      Contact baseContact) {
    this.parentKey = parentKey;
    this.updateCustomerResultKey = updateCustomerResultKey;
    this.type = type;
    this.contactValidationType = contactValidationType;
    this.crmScopeType = crmScopeType;
    this.baseContact = baseContact;
  }

  @Override public Object getParentKey() {
    return parentKey;
  }

  /**
   * Resolves the Component from the scope passed in and hands its runner to that scope's
   * BundleService.
   */
  @Override public void register(MortarScope parentScope) {
    Component component = Components.component(parentScope, Component.class);
    BundleService.getBundleService(parentScope).register(component.runner());
  }

  // region Parcel
  public static final Parcelable.Creator<UpdateCustomerScope> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
      inValue -> {
        // Reads the parent key, the result key ordinal, the type ordinal, then the two converted
        // ints, matching the write order in doWriteToParcel; changing one side without the other
        // misreads every later value.
        RegisterTreeKey key = inValue.readParcelable(RegisterTreeKey.class.getClassLoader());
        UpdateCustomerFlow.UpdateCustomerResultKey resultKey;
        UpdateCustomerFlow.Type type;
        UpdateCustomerFlow.ContactValidationType contactValidationType;
        int crmScopeTypeInt;
        CrmScopeType crmScopeType;

        // Result key and type are stored by ordinal, so reordering enum constants changes what an
        // old parcel decodes to, and an out-of-range ordinal throws
        // ArrayIndexOutOfBoundsException.
        resultKey = UpdateCustomerFlow.UpdateCustomerResultKey.values()[inValue.readInt()];

        int dataInt = inValue.readInt(); // Type
        type = UpdateCustomerFlow.Type.values()[dataInt];

        int contactValidationTypeInt = inValue.readInt();
        // Validation and CRM scope types go through int conversion helpers rather than ordinals;
        // each helper must invert the toInt call used when writing.
        contactValidationType = UpdateCustomerFlowKt.toContactValidationType(
            contactValidationTypeInt);
        crmScopeTypeInt = inValue.readInt();
        crmScopeType = CrmScopeTypeKt.toCrmScopeType(crmScopeTypeInt);

        // Since baseContact was never written, the restored key gets a fresh empty Contact in its
        // place.
        return new UpdateCustomerScope(key,
              resultKey,
              type,
              contactValidationType,
              crmScopeType,
              new Contact.Builder().build());
      }
  );

  /**
   * Superclass data goes first, then the parent key and the four int-encoded enums in the order
   * CREATOR reads them.
   */
  @Override protected void doWriteToParcel(Parcel outParcel, int flags) {
    super.doWriteToParcel(outParcel, flags);
    outParcel.writeParcelable(parentKey, flags);

    outParcel.writeInt(updateCustomerResultKey.ordinal());
    outParcel.writeInt(type.ordinal());
    outParcel.writeInt(UpdateCustomerFlowKt.toInt(contactValidationType));
    outParcel.writeInt(CrmScopeTypeKt.toInt(crmScopeType));
  }
  // endregion

  @Subcomponent(modules = {
      Module.class
  })
  public interface Component {
    // Used by register to reach the runner; Module also binds UpdateCustomerScopeRunner as the
    // Runner of three screens.
    UpdateCustomerScopeRunner runner();
    void inject(SystemPermissionDialog target);
    ChooseEnumAttributeScreenV2.Component chooseEnumAttributeScreenV2();
    PickAddressBookContactScreen.Component pickAddressBookContactScreen();
    ChooseGroupsScreen.Component chooseGroupsScreen();
    CreateGroupScreen.Component createGroupScreen();
    UpdateCustomerScreenV2.Component updateCustomerScreenV2();
    ChooseDateAttributeDialogScreen.Component chooseDateAttributeDialogScreen();
    SystemPermissionsPresenter systemPermissionsPresenter();
  }

  /**
   * Maps screen Runner interfaces to implementations: the update, enum attribute and address book
   * screens use UpdateCustomerScopeRunner, while the group, create-group and date screens use
   * their own flow classes.
   */
  @dagger.Module
  public abstract class Module {

    @Binds
    abstract UpdateCustomerScreenV2.Runner UpdateCustomerScreenV2Runner(
        UpdateCustomerScopeRunner runner);

    @Binds abstract ChooseEnumAttributeScreenV2.Runner ChooseEnumAttributeScreenV2Runner(
        UpdateCustomerScopeRunner runner);

    @Binds
    abstract PickAddressBookContactScreen.Runner providePickAddressBookContactScreen(
        UpdateCustomerScopeRunner runner);

    @Binds abstract ChooseGroupsScreen.Runner provideChooseGroupsScreenRunner(
        ChooseGroupsFlow chooseGroupsRunner);

    @Binds abstract ChooseDateAttributeDialogScreen.Runner ChooseDateAttributeDialogScreenRunner(
        ChooseDateAttributeFlow runner);

    @Binds abstract CreateGroupScreen.Runner provideCreateGroupScreenRunner(
        CreateGroupFlow createGroupRunner);
  }

  /**
   * Implemented by an enclosing component so that this scope's Component can be created as its
   * subcomponent.
   */
  public interface ParentComponent {
    UpdateCustomerScope.Component updateCustomerScope();
  }
}
