/*
 * A navigation key that exists only to start the Reader SDK save-card workflow for one contact.
 * Its CrmScope is built from the contact under MainActivityScope and becomes its parent. When the
 * key registers in its scope, it looks up the bootstrap component and starts the workflow. It is
 * never saved across restarts.
 */
package com.squareup.api;

import com.squareup.container.LayoutScreen;
import com.squareup.container.MaybePersistent;
import com.squareup.container.RegistersInScope;
import com.squareup.dagger.Components;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.crm.flow.CrmScope;
import com.squareup.ui.main.MainActivityScope;
import com.squareup.ui.main.RegisterTreeKey;

import shadow.mortar.MortarScope;

public class ApiCardOnFileBootstrapScreen extends RegisterTreeKey
    implements LayoutScreen, RegistersInScope, MaybePersistent {
  public final Contact contact;
  public final CrmScope crmScope;

  public ApiCardOnFileBootstrapScreen(Contact contact) {
    this.contact = contact;
    // The CrmScope is built once per key, so the key and its parent scope always refer to the same
    // contact.
    this.crmScope = CrmScope.newApiCrmScope(MainActivityScope.INSTANCE, contact);
  }

  @Override public CrmScope getParentKey() {
    return crmScope;
  }

  @Override public int screenLayout() {
    // The layout is never meant to be shown; the real work happens in register().
    return R.layout.assert_never_shown_view;
  }

  @Override public void register(MortarScope personalizationScope) {
    CrmScope.ApiCardOnFileBootstrapComponent component =
        Components.component(personalizationScope,
            CrmScope.ApiCardOnFileBootstrapComponent.class);
    // The component has to be found in the scope passed in, which sits below crmScope, so the
    // runner belongs to this contact's CRM scope.
    component.getReaderSdkCrmRunner().startSaveCardWorkflow();
  }

  @Override public boolean isPersistent() {
    // Returning false keeps this key out of saved history, so a restart does not start the
    // workflow again.
    return false;
  }
}
