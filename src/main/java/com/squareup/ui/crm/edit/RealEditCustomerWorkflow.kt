/*
 * Runs a create-or-edit customer form as a state machine driven by EditCustomerState.phase. It
 * loads the merchant's attribute schema first, builds one row per contact attribute, and lets the
 * user edit fields inline or through child pickers for enums, dates, birthdays, groups, phone,
 * address and the contact book. When the user saves, it upserts the contact. Every attribute edit
 * goes through updateAttributeAction, which writes the attribute into both state.contact and the
 * ordered state.data map and returns to ShowingList. render picks the layers and the running
 * workers from the phase: a spinner while loading or saving, an error dialog over the list on
 * failure, and otherwise the list plus the active child screen. Failure phases carry ready-made
 * cancel and retry states that the error dialog restores as they are.
 */
package com.squareup.ui.crm.edit

import android.os.Parcel
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.CountryCode
import com.squareup.address.Address
import com.squareup.address.workflow.AddressProps
import com.squareup.address.workflow.AddressWorkflow
import com.squareup.address.workflow.ChooseStateDialogScreen
import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterActionName.APPOINTMENT_CREATE_CUSTOMER
import com.squareup.analytics.RegisterActionName.CRM_CREATE_CONTACT
import com.squareup.analytics.RegisterActionName.CRM_EDIT_CONTACT_SAVED
import com.squareup.analytics.RegisterActionName.INVOICE_CREATE_CUSTOMER
import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.CARD_OVER_SHEET
import com.squareup.container.PosLayering.DIALOG
import com.squareup.container.toPosLayer
import com.squareup.container.toSnapshot
import com.squareup.crm.RolodexGroupLoader
import com.squareup.crm.RolodexMerchantLoader
import com.squareup.crm.RolodexServiceHelper
import com.squareup.crm.events.CrmEvent
import com.squareup.crm.groups.choose.ChooseGroupsOutput
import com.squareup.crm.groups.choose.ChooseGroupsProps
import com.squareup.crm.groups.choose.ChooseGroupsWorkflow
import com.squareup.crm.model.ContactAttribute
import com.squareup.crm.model.ContactAttribute.AddressAttribute
import com.squareup.crm.model.ContactAttribute.BirthdayAttribute
import com.squareup.crm.model.ContactAttribute.CompanyAttribute
import com.squareup.crm.model.ContactAttribute.CustomAttribute
import com.squareup.crm.model.ContactAttribute.EmailAttribute
import com.squareup.crm.model.ContactAttribute.GroupsAttribute
import com.squareup.crm.model.ContactAttribute.NameAttribute
import com.squareup.crm.model.ContactAttribute.PhoneAttribute
import com.squareup.crm.model.ContactAttribute.ReferenceAttribute
import com.squareup.crm.model.PhoneNumber
import com.squareup.crm.util.getAnalyticsName
import com.squareup.crm.util.getFullName
import com.squareup.crm.util.getOrderedAttributes
import com.squareup.crm.util.toAddress
import com.squareup.crm.util.withContactAttribute
import com.squareup.crm.util.withEmail
import com.squareup.crm.util.withName
import com.squareup.crm.util.withPhone
import com.squareup.crm.util.withSchemaVersion
import com.squareup.crm.workflow.ErrorDialogScreen
import com.squareup.listpicker.ListPickerItem
import com.squareup.listpicker.ListPickerOutput.Cancel
import com.squareup.listpicker.ListPickerOutput.ListItemSelected
import com.squareup.listpicker.ListPickerOutput.MultipleListItemsSelected
import com.squareup.listpicker.ListPickerWorkflow
import com.squareup.protos.client.rolodex.AttributeSchema
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.Group
import com.squareup.protos.client.rolodex.GroupType
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.register.widgets.NohoDatePickerDialogOutput.DateCanceled
import com.squareup.register.widgets.NohoDatePickerDialogOutput.DateChanged
import com.squareup.register.widgets.NohoDatePickerDialogOutput.DateRemoved
import com.squareup.register.widgets.NohoDatePickerDialogProps
import com.squareup.register.widgets.NohoDatePickerDialogWorkflow
import com.squareup.sdk.reader.api.R
import com.squareup.text.Emails
import com.squareup.text.LongForm
import com.squareup.text.LongFormNoYear
import com.squareup.text.PhoneNumberHelper
import com.squareup.ui.crm.MaybeContactAddressBookEnabled
import com.squareup.ui.crm.edit.EditCustomerOutput.EditCustomerCanceled
import com.squareup.ui.crm.edit.EditCustomerOutput.EditCustomerSaved
import com.squareup.ui.crm.edit.EditCustomerState.Phase.EditingBirthday
import com.squareup.ui.crm.edit.EditCustomerState.Phase.EditingDate
import com.squareup.ui.crm.edit.EditCustomerState.Phase.EditingEnum
import com.squareup.ui.crm.edit.EditCustomerState.Phase.EditingGroups
import com.squareup.ui.crm.edit.EditCustomerState.Phase.LoadingGroups
import com.squareup.ui.crm.edit.EditCustomerState.Phase.LoadingSchema
import com.squareup.ui.crm.edit.EditCustomerState.Phase.Saving
import com.squareup.ui.crm.edit.EditCustomerState.Phase.ShowingContactBook
import com.squareup.ui.crm.edit.EditCustomerState.Phase.ShowingList
import com.squareup.ui.crm.edit.EditCustomerState.Phase.ShowingNetworkError
import com.squareup.ui.crm.edit.contactbook.ContactBookOutput.ContactBookCanceled
import com.squareup.ui.crm.edit.contactbook.ContactBookOutput.ContactBookSelected
import com.squareup.ui.crm.edit.contactbook.ContactBookWorkflow
import com.squareup.ui.crm.edit.contactbook.ContactData
import com.squareup.ui.crm.edit.phone.EditCustomerPhoneWorkflow
import com.squareup.ui.crm.flow.CrmScopeType.ADD_CUSTOMER_TO_APPOINTMENT
import com.squareup.ui.crm.flow.CrmScopeType.ADD_CUSTOMER_TO_INVOICE
import com.squareup.ui.crm.flow.CrmScopeType.CREATE_CUSTOMER_FOR_INVOICE
import com.squareup.ui.resources.FixedText
import com.squareup.ui.resources.ResourceString
import com.squareup.ui.resources.TextModel
import com.squareup.updatecustomerapi.UpdateCustomerAnalytics
import com.squareup.updatecustomerapi.UpdateCustomerFlow.ContactValidationType.REQUIRE_AT_LEAST_ONE_FIELD
import com.squareup.updatecustomerapi.UpdateCustomerFlow.ContactValidationType.REQUIRE_FIRST_LAST_AND_EMAIL_OR_PHONE
import com.squareup.updatecustomerapi.UpdateCustomerFlow.ContactValidationType.REQUIRE_FIRST_LAST_EMAIL
import com.squareup.updatecustomerapi.UpdateCustomerFlow.Type.CREATE
import com.squareup.updatecustomerapi.UpdateCustomerFlow.Type.EDIT
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.Res
import com.squareup.util.Times
import java.text.DateFormat
import javax.inject.Inject
import org.threeten.bp.LocalDate
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.runningWorker
import shadow.com.squareup.workflow.rx2.asWorker
import shadow.com.squareup.workflow.text.renderEditText

/**
 * Props supply the initial contact, the flow type, the validation rule, the scope type and the
 * request UUID that this class reads. nowDate is injected as a fixed value, so every date default
 * and limit below is computed from it rather than from a clock.
 */
class RealEditCustomerWorkflow @Inject internal constructor(
  private val listPickerWorkflow: ListPickerWorkflow,
  private val chooseGroupsWorkflow: ChooseGroupsWorkflow,
  private val addressWorkflow: AddressWorkflow,
  private val datePickerWorkflow: NohoDatePickerDialogWorkflow,
  private val phoneWorkflow: EditCustomerPhoneWorkflow,
  private val contactBookWorkflow: ContactBookWorkflow,
  internal val groupLoader: RolodexGroupLoader,
  private val merchantLoader: RolodexMerchantLoader,
  private val rolodex: RolodexServiceHelper,
  private val analytics: Analytics,
  private val res: Res,
  private val merchantCountryCodeProvider: MerchantCountryCodeProvider,
  private val nowDate: LocalDate,
  @LongFormNoYear private val longFormNoYear: DateFormat,
  @LongForm private val longForm: DateFormat,
  private val phoneNumberHelper: PhoneNumberHelper,
  private val contactBookEnabled: MaybeContactAddressBookEnabled
) : StatefulWorkflow<

  EditCustomerProps,
  EditCustomerState,
  EditCustomerOutput,
  Map<PosLayering, Screen<*, *>>>(), EditCustomerWorkflow {

  /**
   * A PublishRelay keeps no value, so an event accepted while the analytics worker is not
   * subscribed is dropped rather than replayed later.
   */
  private val analyticsRelay = PublishRelay.create<String>()

  /**
   * Restores the whole state (phase, edited rows and schema) from a parcel when the snapshot holds
   * bytes; otherwise it builds a fresh state from props.contact alone.
   */
  override fun initialState(
    props: EditCustomerProps,
    snapshot: Snapshot?
  ): EditCustomerState {
    // Restore the parcelled state, if the snapshot holds any bytes.
    val restoredState = snapshot?.bytes
      ?.toByteArray()
      ?.takeIf { it.isNotEmpty() }
      ?.let { bytes ->
        val parcel = Parcel.obtain()
        // unmarshall leaves the read position at the end of the data, so the position must be
        // reset to zero before anything can be read back.
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        // The class loader lets the parcel resolve EditCustomerState's creator; the !! throws if
        // the bytes hold a null parcelable.
        val parcelable = parcel.readParcelable<EditCustomerState>(Snapshot::class.java.classLoader)!!
        // Returns the Parcel to the platform pool; it must not be touched after this point.
        parcel.recycle()
        parcelable
      }
    // Both a missing snapshot and an empty byte array fall through to the fresh state.
    return restoredState ?: EditCustomerState(props.contact)
  }

  override fun snapshotState(state: EditCustomerState): Snapshot = state.toSnapshot()

  /**
   * Rebuilds the rendering from state on every pass. A worker keeps running only while later
   * renders keep requesting it, which is how each phase branch starts and stops its own loaders.
   */
  override fun render(
    props: EditCustomerProps,
    state: EditCustomerState,
    context: RenderContext<EditCustomerState, EditCustomerOutput>
  ): Map<PosLayering, Screen<*, *>> {

    // distinctUntilChanged drops an event equal to the one just before it. Repeated typing in the
    // first-name field therefore logs "First Name" once, until some other event comes in between.
    context.runningWorker(analyticsRelay.distinctUntilChanged().asWorker(), key = "analytics") {
      analytics.logContactEvent(props, it)
      WorkflowAction.noAction()
    }

    // The contact-book entry appears only when creating a contact and when the feature check
    // passes. It is placed ahead of all attribute rows.
    val contactBookRow = if (props.type == CREATE && contactBookEnabled.isEnabled) {
      EditCustomerRow.ContactBookRow(
        "fake:contact-book",
        res.getString(R.string.crm_add_from_address_book),
        onClick = { context.actionSink.send(showContactBookAction) }
      )
    } else {
      null
    }

    // Each attribute yields a row and, for phone and address, possibly a child dialog. Order
    // follows state.data, a LinkedHashMap filled in schema order. Attributes that toEditRow does
    // not handle give null to null and disappear from both lists.
    val rowsAndScreens: List<Pair<EditCustomerRow?, Screen<*, *>?>> =
      listOf(contactBookRow to null) + state.data.map { toEditRow(it.value, context) }
    val rows = rowsAndScreens.mapNotNull { (row, _) -> row }

    // This base list screen is shared by every phase; the branches below copy it to add the
    // spinner, the save flag or the save handler.
    val screen = EditCustomerScreen(
      title = getTitle(props),
      data = rows,
      onClose = {
        context.actionSink.send(closeAction(props))
      },
    )

    // The phase decides both which layers are shown and which workers run on this pass.
    val rendering = when (val phase = state.phase) {
      is LoadingSchema -> {
        // refreshMerchant is set only by a schema-version mismatch or a retry, and it forces a
        // fresh merchant fetch before the schema is read again.
        if (phase.refreshMerchant) {
          // Trigger a refresh of the loader to get the latest attribute schema.
          context.runningWorker(
            Worker.createSideEffect {
              merchantLoader.refresh()
            }
          )
        }

        val loadMerchantWorker = merchantLoader.merchant().asWorker()
        context.runningWorker(loadMerchantWorker) { merchant ->
          when (merchant) {
            is HandleSuccess -> {
              val updatedAttributeSchema = merchant.response.attribute_schema
              val contactSchemaVersion = state.contact.schema_version
              // Only a contact that already has a schema version, on a pass that has not yet
              // forced a refresh, can trigger a reload. For example, contact version A against
              // loaded version B goes to LoadingSchema(true), and the second answer is accepted
              // even if it still differs, so this cannot loop.
              if (!contactSchemaVersion.isNullOrBlank() && !phase.refreshMerchant &&
                updatedAttributeSchema.version != state.contact.schema_version
              ) {
                refreshSchemaAction
              } else {
                // After updating the schema, we aren't going to be in the LoadingSchema phase
                // anymore and we won't need to hit this path again.
                updateSchemaAction(updatedAttributeSchema)
              }
            }
            is ShowFailure -> {
              // The cancel state is left null, so cancelling this error closes the whole flow. A
              // non-retryable failure passes a null retry state, which hides the retry button.
              showNetworkErrorAction(
                errorMessage = ResourceString(R.string.crm_generic_error),
                retryState = if (merchant.retryable) state.copy(phase = LoadingSchema(true)) else null
              )
            }
          }
        }

        // The rows stay visible behind a spinner until the schema arrives.
        screen.copy(showSpinner = true)
          .asLegacyScreen()
          .toPosLayer(CARD_OVER_SHEET)
      }
      is Saving -> {
        // Retrying a failed save re-enters this same Saving state, so the upsert is sent again
        // with the same request UUID from props.
        val createContactWorker = rolodex.upsertContact(state.contact, props.requestUuid).asWorker()
        context.runningWorker(createContactWorker) { upsertContacts ->
          when (upsertContacts) {
            is HandleSuccess -> {
              // The contact returned in the response, not the locally edited state.contact,
              // becomes the workflow's output.
              saveSuccessfulAction(props, upsertContacts.response.contact)
            }
            is ShowFailure -> {
              // Cancel goes back to the list with all edits kept; retry restores this Saving
              // state, which starts the upsert worker again.
              showNetworkErrorAction(
                errorMessage = ResourceString(R.string.crm_contact_saving_error),
                cancelState = state.copy(phase = ShowingList),
                retryState = if (!upsertContacts.retryable) null else state
              )
            }
          }
        }

        screen
          .copy(showSpinner = true)
          .asLegacyScreen()
          .toPosLayer(CARD_OVER_SHEET)
      }
      is ShowingNetworkError -> {
        // Everything the dialog needs comes from the phase, so retry and cancel jump straight to
        // states prepared when the failure happened instead of rebuilding them.
        val screen2 = ErrorDialogScreen(
          title = ResourceString(R.string.error_default),
          message = phase.errorMessage,
          showRetry = phase.retryState != null,
          onRetry = {
            phase.retryState?.let { retryState ->
              context.actionSink.send(
                action { nextState = retryState }
              )
            }
          },
          onCancel = {
            val cancelState = phase.cancelState
            if (cancelState != null) {
              // Puts back the prepared state, for example the list as it was when a save failed.
              context.actionSink.send(action { nextState = cancelState })
            } else {
              // With no cancel state, cancelling ends the workflow exactly like the close button,
              // including the "Close" analytics event.
              context.actionSink.send(closeAction(props))
            }
          }
        )

        // The list stays underneath without a spinner, and the error dialog sits above it on the
        // DIALOG layer.
        mapOf(
          CARD_OVER_SHEET to screen.asLegacyScreen(),
          DIALOG to screen2.asLegacyScreen()
        )
      }
      else -> {
        // The spinner shows only while groups load. Whether save is enabled is worked out again
        // from the current contact on every render.
        val screen1 = screen.copy(
          showSpinner = phase is LoadingGroups,
          saveEnabled = isSaveEnabled(props, state),
          onSave = { context.actionSink.send(saveAction) }
        )
          .asLegacyScreen()
          .toPosLayer(CARD_OVER_SHEET)

        // Only the first child dialog found among the rows is used; a dialog from any later row is
        // not rendered on this pass.
        val childScreen = rowsAndScreens.mapNotNull { (_, screen2) -> screen2 }
          .firstOrNull()

        // A state chooser from an address child goes on the DIALOG layer. Any other child screen
        // is put on CARD_OVER_SHEET, and because Map plus lets the right-hand entry win, it
        // replaces the list there.
        val renderings = screen1 + if (childScreen?.data is ChooseStateDialogScreen) {
          childScreen.toPosLayer(DIALOG)
        } else childScreen?.toPosLayer(CARD_OVER_SHEET) ?: emptyMap()

        when (phase) {
          is LoadingGroups -> {
            if (phase.refreshGroups) {
              context.runningWorker(
                Worker.createSideEffect {
                  // A load that is already in progress is left running instead of being restarted.
                  if (!groupLoader.isLoading) {
                    groupLoader.refresh()
                  }
                }
              )
            }

            // Any successful group list opens the groups editor for the attribute that was
            // captured when loading began.
            context.runningWorker(groupLoader.success().asWorker()) { groups ->
              showGroupsEditorAction(phase.attribute, groups)
            }

            // Only true emissions count as failures; false values from the failure stream are
            // filtered out.
            context.runningWorker(
              groupLoader.failure().filter { it }.asWorker()
            ) {
              // Retry reloads with a forced refresh, and cancel goes back to the list.
              showNetworkErrorAction(
                errorMessage = ResourceString(R.string.crm_generic_error),
                cancelState = state.copy(phase = ShowingList),
                retryState = state.copy(
                  phase = (state.phase as LoadingGroups).copy(refreshGroups = true)
                )
              )
            }

            renderings
          }
          is EditingEnum -> {
            // A null value means no choices are preselected in the picker.
            val initiallySelectedValues = phase.selectedEnum.value?.toSet() ?: setOf()
            // While the picker is open it takes the CARD_OVER_SHEET layer in place of the list.
            context.renderChild(
              listPickerWorkflow,
              props = EnumListPickerModelProvider(state, initiallySelectedValues)
            ) { output ->
              val updatedValue = when (output) {
                // Cancel keeps the original selection. Because shouldShowList is set, the update
                // still returns to the list even when nothing changed.
                Cancel -> (state.phase as EditingEnum).selectedEnum.value
                is ListItemSelected -> listOf(output.item.listItem as String)
                is MultipleListItemsSelected -> output.item.map { fieldChoice ->
                  fieldChoice.listItem as String
                }
              }
              updateAttributeAction(
                attribute = (state.phase as EditingEnum).selectedEnum.copy(value = updatedValue),
                shouldShowList = true
              )
            }
              .toPosLayer(CARD_OVER_SHEET)
          }
          is EditingDate -> {
            // An empty date opens the picker at nowDate, and the clear option is offered only when
            // a value already exists.
            val selectedDate = phase.attribute.value ?: nowDate
            context.renderChild(
              datePickerWorkflow, props = NohoDatePickerDialogProps(
                currentDate = selectedDate,
                allowClear = phase.attribute.value != null,
                allowNoYear = false,
                shouldShowYear = true
              )
            ) {
              when (it) {
                DateCanceled -> {
                  // Passing back the unchanged attribute only switches the phase back to the list.
                  updateAttributeAction(phase.attribute, shouldShowList = true)
                }
                is DateChanged -> {
                  updateAttributeAction(
                    phase.attribute.copy(
                      value = it.newDate
                    ),
                    shouldShowList = true
                  )
                }
                // Removing the date stores null, and the row then shows an empty string.
                DateRemoved -> {
                  updateAttributeAction(
                    phase.attribute.copy(
                      value = null
                    ),
                    shouldShowList = true
                  )
                }
              }
            } + screen1
          }
          is EditingGroups -> {
            // In this phase only the groups chooser is rendered; the list is not part of the
            // returned map.
            context.renderChild(
              chooseGroupsWorkflow,
              ChooseGroupsProps(
                groups = phase.allGroups,
                selectedGroupsTokens = phase.attribute.groups?.map { it.group_token }?.toSet()
                  ?: emptySet()
              )
            ) { output: ChooseGroupsOutput ->
              updateAttributeAction(
                attribute = (state.phase as EditingGroups).attribute.copy(
                  output.selectedGroups
                ),
                shouldShowList = true
              )
            }
          }
          is EditingBirthday -> {
            val birthday = phase.attribute.date
            // With no birthday stored, the picker opens at the date twenty years before nowDate.
            val defaultDate = nowDate.minusYears(DEFAULT_AGE)
            // A birthday without a year is shown in the default year.
            val selectedDate = when {
              birthday == null -> defaultDate
              phase.attribute.includeYear -> birthday
              else -> birthday.withYear(defaultDate.year)
            }
            // Dates later than thirteen years before nowDate cannot be picked.
            val maxDate = nowDate.minusYears(MIN_AGE)

            // allowNoYear lets the user drop the year. shouldShowYear opens the picker in
            // whichever mode the stored birthday already uses.
            context.renderChild(
              datePickerWorkflow,
              NohoDatePickerDialogProps(
                currentDate = selectedDate,
                maxDate = maxDate,
                allowClear = birthday != null,
                allowNoYear = true,
                shouldShowYear = phase.attribute.includeYear
              )
            ) {
              when (it) {
                DateCanceled -> {
                  updateAttributeAction(phase.attribute, shouldShowList = true)
                }
                is DateChanged -> {
                  // yearEnabled from the picker decides whether the saved birthday keeps its year.
                  updateAttributeAction(
                    attribute = phase.attribute.copy(
                      date = it.newDate,
                      includeYear = it.yearEnabled
                    ),
                    shouldShowList = true
                  )
                }
                DateRemoved -> {
                  // Only the date is cleared; includeYear keeps its last value for the next time a
                  // date is picked.
                  updateAttributeAction(
                    attribute = phase.attribute.copy(date = null),
                    shouldShowList = true
                  )
                }
              }
            } + screen1
          }
          is ShowingContactBook -> {
            // Picking a contact merges its fields into the form, and cancelling just returns to
            // the list.
            context.renderChild(contactBookWorkflow, Unit) { output ->
              when (output) {
                is ContactBookSelected -> {
                  updateContactDataAction(output.contactData)
                }
                ContactBookCanceled -> {
                  showListAction
                }
              }
            }
          }
          else -> renderings
        }
      }
    }

    return rendering
  }

  /**
   * The country is read from the provider on every access, so each render uses the current value.
   */
  private val merchantCountryCode: CountryCode
    get() = merchantCountryCodeProvider.countryCode

  /**
   * A contact with no profile can never be saved. Blank names count as missing, and email and
   * phone must pass their validators, not merely be present. For example,
   * REQUIRE_AT_LEAST_ONE_FIELD accepts a contact with only a valid phone, while
   * REQUIRE_FIRST_LAST_EMAIL rejects first and last names paired with an invalid email.
   */
  private fun isSaveEnabled(
    props: EditCustomerProps,
    state: EditCustomerState
  ): Boolean {
    val profile = state.contact.profile ?: return false
    val hasFirstName = !profile.given_name.isNullOrBlank()
    val hasLastName = !profile.surname.isNullOrBlank()
    val isValidEmail = Emails.isValid(profile.email_address)
    val isValidPhone = phoneNumberHelper.isValid(profile.phone_number)

    return when (props.contactValidationType) {
      REQUIRE_FIRST_LAST_EMAIL -> hasFirstName && hasLastName && isValidEmail
      REQUIRE_FIRST_LAST_AND_EMAIL_OR_PHONE -> hasFirstName && hasLastName &&
          (isValidEmail || isValidPhone)
      REQUIRE_AT_LEAST_ONE_FIELD -> hasFirstName || hasLastName || isValidEmail ||
          isValidPhone
    }
  }

  /**
   * EDIT titles read props.contact, so the title keeps the name the flow opened with even while
   * the name fields are being changed.
   */
  private fun getTitle(props: EditCustomerProps): TextModel<String> = when (props.type) {
    CREATE -> ResourceString(R.string.crm_create_new_customer_title)
    EDIT -> FixedText(props.contact.getFullName(res))
  }

  /**
   * Maps one attribute to its row and, for phone and address, to the child's dialog when there is
   * one. Free-text handlers store blank input as null, so clearing a field removes the value
   * instead of saving whitespace. Child and text-field keys combine the attribute kind with its
   * key, so several attributes of one kind do not collide.
   */
  private fun toEditRow(
    attribute: ContactAttribute,
    context: RenderContext<EditCustomerState, EditCustomerOutput>
  ): Pair<EditCustomerRow?, Screen<*, *>?> = when (attribute) {
    is EmailAttribute -> EditCustomerRow.EmailRow(
      key = attribute.key,
      title = res.getString(R.string.crm_edit_customer_email_address),
      email = context.renderEditText(
        text = attribute.email ?: "",
        key = "email:${attribute.key}",
        handler = {
          val newValue = attribute.copy(email = if (it.isBlank()) null else it)
          updateAttributeAction(newValue)
        }
      )
    ) to null
    is PhoneAttribute -> {
      // A missing phone starts as an empty raw number in the merchant's country.
      val phoneRendering = context
        .renderChild(
          phoneWorkflow,
          attribute.phone ?: PhoneNumber(
            countryCode = merchantCountryCode,
            rawPhone = ""
          ), key = "phone:${attribute.key}"
        ) {
          val newValue = attribute.copy(phone = it)
          updateAttributeAction(newValue)
        }

      EditCustomerRow.PhoneRow(
        key = attribute.key,
        title = res.getString(R.string.crm_edit_customer_phone),
        phone = phoneRendering.body
      ) to phoneRendering.dialog
    }
    is AddressAttribute -> {
      // A missing address starts as an Address with every field null, and the country defaults to
      // the merchant's country.
      val addressRendering = context.renderChild(
        addressWorkflow,
        AddressProps(
          address = attribute.address ?: Address(null, null, null, null, null, null),
          defaultCountryCode = merchantCountryCode
        ),
        key = "address:${attribute.key}"
      ) {
        updateAttributeAction(attribute.copy(address = it))
      }
      EditCustomerRow.AddressRow(
        attribute.key,
        res.getString(R.string.crm_edit_customer_address),
        addressRendering.body
      ) to addressRendering.dialog?.asLegacyScreen()
    }
    is CompanyAttribute -> EditCustomerRow.TextRow(
      key = attribute.key,
      title = res.getString(R.string.crm_edit_customer_company),
      singleLine = true,
      maxLength = res.getInteger(R.integer.crm_company_max_length),
      capitalizeWords = true,
      value = context.renderEditText(
        text = attribute.companyName ?: "",
        key = "company:${attribute.key}",
        handler = {
          updateAttributeAction(attribute.copy(companyName = if (it.isBlank()) null else it))
        }
      )
    ) to null
    is NameAttribute -> {
      // Name edits log their own analytics events here, which is why logAttributeChanged returns
      // early for NameAttribute.
      val firstNameText = context.renderEditText(
        text = attribute.firstName ?: "",
        key = "first_name:${attribute.key}",
        handler = {
          logEditorEvent("First Name")
          val newValue = attribute.copy(firstName = if (it.isBlank()) null else it)
          updateAttributeAction(newValue)
        }
      )

      val lastNameText = context.renderEditText(
        text = attribute.lastName ?: "",
        key = "last_name:${attribute.key}",
        handler = {
          logEditorEvent("Last Name")
          val newValue = attribute.copy(lastName = if (it.isBlank()) null else it)
          updateAttributeAction(newValue)
        }
      )
      // For JP merchants the last-name input comes first. Both layouts bind the same two editors;
      // only their order and titles change.
      when (merchantCountryCode) {
        CountryCode.JP -> EditCustomerRow.NameRow(
          key = attribute.key,
          firstInputTitle = res.getString(R.string.crm_edit_customer_last_name),
          firstInputValue = lastNameText,
          secondInputTitle = res.getString(R.string.crm_edit_customer_first_name),
          secondInputValue = firstNameText
        )
        else -> EditCustomerRow.NameRow(
          key = attribute.key,
          firstInputTitle = res.getString(R.string.crm_edit_customer_first_name),
          firstInputValue = firstNameText,
          secondInputTitle = res.getString(R.string.crm_edit_customer_last_name),
          secondInputValue = lastNameText
        )
      } to null
    }
    is GroupsAttribute -> {
      // only reference groups that are manual
      val groupNames = attribute.groups.orEmpty()
        .filter { it.group_type == GroupType.MANUAL_GROUP }
        .map { it.display_name }
        .sorted()
      // Only manual groups are listed, sorted by display name. Tapping the row first loads the
      // full group list and only then opens the chooser.
      EditCustomerRow.GroupsRow(
        key = attribute.key,
        title = res.getString(R.string.crm_edit_customer_groups),
        groups = groupNames,
        onClick = { context.actionSink.send(loadGroupsAction(attribute)) }
      ) to null
    }
    is BirthdayAttribute -> {
      // A missing birthday, or one that fails to format, shows as an empty value.
      EditCustomerRow.DateRow(
        key = attribute.key,
        title = res.getString(R.string.crm_edit_customer_birthday),
        value = formatDate(attribute.date, attribute.includeYear).orEmpty(),
        onClick = { context.actionSink.send(showBirthdayEditorAction(attribute)) }
      ) to null
    }
    is CustomAttribute.CustomEnumAttribute -> {
      attribute.run {
        EditCustomerRow.EnumRow(
          key = key,
          title = name,
          selected = value ?: listOf(),
          onClick = { context.actionSink.send(showEnumEditorAction(attribute)) }
        ) to null
      }
    }
    is CustomAttribute.CustomTextAttribute -> {
      attribute.run {
        EditCustomerRow.TextRow(
          key = key,
          title = name,
          singleLine = false,
          maxLength = res.getInteger(R.integer.crm_custom_text_max_length),
          capitalizeWords = false,
          value = context.renderEditText(
            text = value ?: "",
            key = "custom_text:${attribute.key}",
            handler = {
              updateAttributeAction(attribute.copy(value = if (it.isBlank()) null else it))
            }
          )
        )
      } to null
    }
    is CustomAttribute.CustomDateAttribute -> {
      // Custom dates always format with the year included.
      attribute.run {
        EditCustomerRow.DateRow(
          key = key,
          title = name,
          value = formatDate(value).orEmpty(),
          onClick = { context.actionSink.send(showDateEditorAction(attribute)) }
        ) to null
      }
    }
    is CustomAttribute.CustomBooleanAttribute -> {
      // onUpdate is a plain callback rather than a render handler, so the action has to be sent to
      // the sink explicitly instead of being returned.
      attribute.run {
        EditCustomerRow.BooleanRow(
          key = key,
          title = name,
          value = value ?: false,
          onUpdate = {
            val newValue = attribute.copy(value = it)
            context.actionSink.send(updateAttributeAction(newValue))
          }
        )
      } to null
    }
    is CustomAttribute.CustomNumberAttribute -> {
      attribute.run {
        EditCustomerRow.NumberRow(
          key = key,
          title = name,
          value = context.renderEditText(
            text = value ?: "",
            key = "custom_number:${attribute.key}",
            handler = {
              updateAttributeAction(attribute.copy(value = if (it.isBlank()) null else it))
            }
          )
        )
      } to null
    }
    is CustomAttribute.CustomEmailAttribute -> {
      attribute.run {
        EditCustomerRow.EmailRow(
          key = key,
          title = name,
          email = context.renderEditText(
            text = value ?: "",
            key = "custom_email:${attribute.key}",
            handler = {
              updateAttributeAction(attribute.copy(value = if (it.isBlank()) null else it))
            }
          )
        )
      } to null
    }
    is CustomAttribute.CustomAddressAttribute -> {
      // Edits are converted back to the custom field's own address type. When the edited address
      // has no country, the merchant's country is used.
      val addressRendering = context.renderChild(
        addressWorkflow,
        AddressProps(
          address = attribute.value?.toAddress()
            ?: Address(null, null, null, null, null, null),
          defaultCountryCode = merchantCountryCode
        ),
        key = "custom_address:${attribute.key}",
        handler = {
          updateAttributeAction(
            attribute.copy(value = it.toGlobalAddress(it.country ?: merchantCountryCode))
          )
        }
      )
      EditCustomerRow.AddressRow(
        attribute.key,
        attribute.name,
        addressRendering.body
      ) to addressRendering.dialog?.asLegacyScreen()
    }
    is CustomAttribute.CustomPhoneAttribute -> {
      val phoneRendering = context.renderChild(
        phoneWorkflow,
        attribute.value ?: PhoneNumber(
          countryCode = merchantCountryCode,
          rawPhone = ""
        ), key = "custom_phone:${attribute.key}"
      ) {
        val newValue = attribute.copy(value = it)
        updateAttributeAction(newValue)
      }
      EditCustomerRow.PhoneRow(
        key = attribute.key,
        title = attribute.name,
        phone = phoneRendering.body
      ) to phoneRendering.dialog
    }
    is ReferenceAttribute -> {
      val maxLengthRes = R.integer.crm_reference_id_max_length
      EditCustomerRow.TextRow(
        key = attribute.key,
        title = res.getString(R.string.crm_edit_customer_reference_id),
        singleLine = true,
        maxLength = res.getInteger(maxLengthRes),
        capitalizeWords = true,
        value = context.renderEditText(
          text = attribute.referenceId ?: "",
          key = "reference:${attribute.key}",
          handler = {
            updateAttributeAction(attribute.copy(referenceId = if (it.isBlank()) null else it))
          }
        )
      ) to null
    }
    else -> null to null
  }

  /**
   * Returns null for a null date or when formatting throws IllegalArgumentException. monthValue is
   * 1-based and is reduced by one before it goes to Times.asDate. Without a year the date is built
   * in 2000, a leap year, so a 29 February birthday still formats.
   */
  private fun formatDate(date: LocalDate?, includeYear: Boolean = true): String? {
    return date?.let {
      try {
        if (includeYear) {
          longForm.format(Times.asDate(it.year, it.monthValue - 1, it.dayOfMonth))
        } else {
          longFormNoYear.format(Times.asDate(2000, it.monthValue - 1, it.dayOfMonth))
        }
      } catch (ex: IllegalArgumentException) {
        null
      }
    }
  }

  /**
   * Maps each attribute kind to its analytics label. Custom fields include their type and name, as
   * in "Custom Field:<type>-<field name>".
   */
  private fun logAttributeChanged(attribute: ContactAttribute) {
    when (attribute) {
      is NameAttribute -> return
      is PhoneAttribute -> logEditorEvent("Phone")
      is EmailAttribute -> logEditorEvent("Email")
      is AddressAttribute -> logEditorEvent("Address")
      is GroupsAttribute -> logEditorEvent("Group")
      is BirthdayAttribute -> logEditorEvent("Birthday")
      is CompanyAttribute -> logEditorEvent("Company")
      is ReferenceAttribute -> logEditorEvent("Reference Id")
      is CustomAttribute<*> -> {
        val attrTypeName = getAnalyticsName(attribute.original.type)
        logEditorEvent("Custom Field:$attrTypeName-${attribute.name}")
      }
    }
  }

  /**
   * Events go through the relay rather than straight to Analytics, so the worker in render can
   * drop consecutive repeats.
   */
  private fun logEditorEvent(event: String) {
    analyticsRelay.accept(event)
  }

  private fun Analytics.logContactEvent(
    props: EditCustomerProps,
    event: String
  ) = logEvent(UpdateCustomerAnalytics.createEditContactEvent(props.maybeCrmScopeType, props.type, event))

  /**
   * Rebuilds every row from the contact for the given schema, so rows follow the schema's order
   * and fields new to the schema get added. It also stamps the schema version onto the contact,
   * which is the value the LoadingSchema mismatch check compares.
   */
  private fun updateSchemaAction(
    schema: AttributeSchema
  ): WorkflowAction<EditCustomerState, EditCustomerOutput> = action {
    nextState = nextState.copy(
      contact = nextState.contact.withSchemaVersion(schema.version),
      // make sure we refresh editable attributes based on the current contacts current
      // properties (such as id, etc...)
      // we also need to make sure we add any new fields to this contact.
      data = nextState.contact.getOrderedAttributes(schema, merchantCountryCode)
        .associateByTo(LinkedHashMap()) { it.key },
      schema = schema,
      phase = ShowingList
    )
  }

  /**
   * Only non-blank fields from the chosen book entry overwrite the form; for example, an entry
   * with a name and phone but no email keeps the email already typed. Rows are then rebuilt from
   * the merged contact, which needs state.schema to be set already, or the !! throws.
   */
  private fun updateContactDataAction(
    contactData: ContactData
  ): WorkflowAction<EditCustomerState, EditCustomerOutput> = action {
    // combine this contact's current state with the selected contact book data.
    val updatedContact = with(nextState.contact) {
      val contactWithName = if (contactData.name.isNotBlank()) {
        withName(contactData.name)
      } else this

      val contactWithPhone = if (contactData.phone.isNotBlank()) {
        contactWithName.withPhone(contactData.phone)
      } else contactWithName

      if (contactData.email.isNotBlank()) {
        contactWithPhone.withEmail(contactData.email)
      } else contactWithPhone
    }
    nextState = nextState.copy(
      contact = updatedContact,
      data = updatedContact.getOrderedAttributes(
        nextState.schema!!,
        merchantCountryCode
      ).associateByTo(LinkedHashMap()) { it.key },
      phase = ShowingList
    )
  }

  /**
   * Compares the new attribute with the stored one by equality. A real change logs analytics,
   * writes the attribute into the contact, replaces its row in place keeping key order, and always
   * returns to the list. An unchanged attribute leaves state alone unless shouldShowList asks for
   * the editor to close, which the pickers use on cancel.
   */
  private fun updateAttributeAction(
    attribute: ContactAttribute,
    shouldShowList: Boolean = false
  ): WorkflowAction<EditCustomerState, EditCustomerOutput> = action {
    if (nextState.data[attribute.key] != attribute) {
      logAttributeChanged(attribute)
      nextState = nextState.copy(
        contact = nextState.contact.withContactAttribute(attribute),
        data = nextState.data.mapValuesTo(LinkedHashMap()) { (key, originalValue) ->
          if (key == attribute.key) attribute else originalValue
        },
        phase = ShowingList
      )
    } else if (shouldShowList) {
      nextState = nextState.copy(phase = ShowingList)
    }
  }

  /**
   * Ages in years, subtracted from nowDate with minusYears to set the birthday picker's limit and
   * its default.
   */
  companion object {
    const val MIN_AGE = 13L
    const val DEFAULT_AGE = 20L
  }

  /**
   * Sends the flow back through LoadingSchema with a forced merchant refresh.
   */
  private val refreshSchemaAction: WorkflowAction<EditCustomerState, EditCustomerOutput> = action {
    nextState = nextState.copy(phase = LoadingSchema(true))
  }

  private fun showEnumEditorAction(
    enumAttribute: CustomAttribute.CustomEnumAttribute
  ): WorkflowAction<EditCustomerState, EditCustomerOutput> = action {
    nextState = nextState.copy(phase = EditingEnum(selectedEnum = enumAttribute))
  }

  private fun loadGroupsAction(
    groupsAttribute: GroupsAttribute
  ): WorkflowAction<EditCustomerState, EditCustomerOutput> = action {
    // Tapping the groups row always forces a reload of the group list.
    nextState = nextState.copy(phase = LoadingGroups(attribute = groupsAttribute, refreshGroups = true))
  }

  private fun showGroupsEditorAction(
    groupsAttribute: GroupsAttribute,
    groups: List<Group>
  ): WorkflowAction<EditCustomerState, EditCustomerOutput> = action {
    nextState = nextState.copy(phase = EditingGroups(attribute = groupsAttribute, allGroups = groups))
  }

  private fun showBirthdayEditorAction(
    birthdayAttribute: BirthdayAttribute
  ): WorkflowAction<EditCustomerState, EditCustomerOutput> = action {
    nextState = nextState.copy(phase = EditingBirthday(attribute = birthdayAttribute))
  }

  private fun showDateEditorAction(
    dateAttribute: CustomAttribute.CustomDateAttribute
  ): WorkflowAction<EditCustomerState, EditCustomerOutput> = action {
    nextState = nextState.copy(phase = EditingDate(attribute = dateAttribute))
  }

  private val showListAction: WorkflowAction<EditCustomerState, EditCustomerOutput> = action {
    nextState = nextState.copy(phase = ShowingList)
  }

  private val showContactBookAction: WorkflowAction<EditCustomerState, EditCustomerOutput> = action {
    nextState = nextState.copy(phase = ShowingContactBook)
  }

  private val saveAction: WorkflowAction<EditCustomerState, EditCustomerOutput> = action {
    nextState = nextState.copy(phase = Saving)
  }

  /**
   * A creation logs an action that depends on the scope: appointment, invoice, or plain contact
   * creation. An edit logs the saved action plus a "Save" editor event. Either way the workflow
   * then finishes with the contact the server returned.
   */
  private fun saveSuccessfulAction(
    props: EditCustomerProps,
    contact: Contact
  ): WorkflowAction<EditCustomerState, EditCustomerOutput> = action {
    if (props.type == CREATE) {
      when (props.maybeCrmScopeType) {
        ADD_CUSTOMER_TO_APPOINTMENT -> analytics.logAction(APPOINTMENT_CREATE_CUSTOMER)
        ADD_CUSTOMER_TO_INVOICE, CREATE_CUSTOMER_FOR_INVOICE -> {
          analytics.logAction(INVOICE_CREATE_CUSTOMER)
        }
        else -> {
          analytics.logAction(CRM_CREATE_CONTACT)
          analytics.logEvent(CrmEvent(CRM_CREATE_CONTACT))
        }
      }
    } else {
      analytics.logAction(CRM_EDIT_CONTACT_SAVED)
      analytics.logEvent(CrmEvent(CRM_EDIT_CONTACT_SAVED))
      analytics.logContactEvent(props, "Save")
    }
    setOutput(EditCustomerSaved(contact))
  }

  /**
   * A null cancelState makes cancel close the flow, and a null retryState hides the retry button;
   * the ShowingNetworkError branch of render reads both.
   */
  private fun showNetworkErrorAction(
    errorMessage: TextModel<CharSequence>,
    cancelState: EditCustomerState? = null,
    retryState: EditCustomerState? = null
  ): WorkflowAction<EditCustomerState, EditCustomerOutput> = action {
    nextState = nextState.copy(
      phase = ShowingNetworkError(
        errorMessage = errorMessage,
        cancelState = cancelState,
        retryState = retryState
      )
    )
  }

  /**
   * Logs "Close" before emitting EditCustomerCanceled. It is used by both the close button and the
   * error dialog when no cancel state exists.
   */
  internal fun closeAction(props: EditCustomerProps): WorkflowAction<EditCustomerState, EditCustomerOutput> {
    return action {
      analytics.logContactEvent(props, "Close")
      setOutput(EditCustomerCanceled)
    }
  }

}
