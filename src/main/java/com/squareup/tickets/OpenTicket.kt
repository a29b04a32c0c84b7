package com.squareup.tickets

import android.os.Bundle
import com.squareup.api.items.TicketGroup
import com.squareup.api.items.TicketTemplate
import com.squareup.calc.AdjustedItem
import com.squareup.checkout.CartItem
import com.squareup.payment.Order
import com.squareup.payment.forTicketFromOrder
import com.squareup.permissions.EmployeeInfo
import com.squareup.protos.client.CreatorDetails
import com.squareup.protos.client.Employee
import com.squareup.protos.client.ISO8601Date
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.ApplicationScope
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.Cart.FeatureDetails
import com.squareup.protos.client.bills.Cart.FeatureDetails.BillPrintState
import com.squareup.protos.client.bills.Cart.FeatureDetails.BuyerInfo
import com.squareup.protos.client.bills.Cart.FeatureDetails.CoursingOptions.Course
import com.squareup.protos.client.bills.Cart.FeatureDetails.CoverCountEvent
import com.squareup.protos.client.bills.Cart.FeatureDetails.OpenTicket.OpenTicketProductAssociation
import com.squareup.protos.client.bills.Cart.FeatureDetails.OpenTicket.PredefinedTicket
import com.squareup.protos.client.bills.Cart.FeatureDetails.Seating.Seat
import com.squareup.protos.client.bills.Cart.FeatureDetails.SourceTicketInformation
import com.squareup.protos.client.bills.Cart.LineItems
import com.squareup.protos.client.bills.DiscountLineItem
import com.squareup.protos.client.bills.FeeLineItem
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.client.bills.Itemization.Configuration.SelectedOptions
import com.squareup.protos.client.tickets.Ticket
import com.squareup.protos.client.tickets.VectorClock
import com.squareup.protos.common.Money
import com.squareup.util.Res
import com.squareup.util.Strings
import com.squareup.util.Times
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

open class OpenTicket private constructor(ticketProto: Ticket) : TicketWrapper(ticketProto) {
  companion object {
    private val EMPTY_ITEMIZATIONS_LINE_ITEMS = LineItems.Builder()
        .itemization(emptyList())
        .build()

    /**
     * Loads the saved Ticket from the bundle
     *
     * @param key the key the ticket was saved under
     * @param bundle the bundle to read the byte[] from
     * @return Ticket if there's a Ticket in the bundle; otherwise null
     */
    @JvmStatic
    fun loadFromBundle(key: String, bundle: Bundle): OpenTicket? {
      return if (bundle.containsKey(key)) {
        // The ticket is rebuilt through the constructor, so loading also runs the migration in
        // init.
        val ticketProto = TicketWrapper.protoFromByteArray(bundle.getByteArray(key))
        OpenTicket(ticketProto)
      } else {
        null
      }
    }

    /**
     * Creates an Open Ticket with the given Cart
     */
    @JvmStatic
    fun createTicket(
      currentTime: Date,
      cart: Cart
    ): OpenTicket {
      // Reuses the open ticket's client id from the cart when present, otherwise a new random
      // UUID.
      val ticketId = cart.feature_details?.open_ticket?.ticket_id_pair?.client_id
          ?: UUID.randomUUID().toString()
      val ticketAmount = cart.amounts?.total_money

      val ticket = OpenTicket(
          Ticket.Builder()
              .client_updated_at(ISO8601Date(Times.asIso8601(currentTime)))
              .ticket_id_pair(IdPair(null, ticketId))
              .vector_clock(VectorClock(listOf(VectorClocks.buildClientClock())))
              .cart(cart)
              .total_money(ticketAmount)
              .build())

      // Set created_at only if the cart doesn't already carry one
      if (cart.feature_details?.open_ticket?.created_at == null) {
        ticket.setCreatedAt(currentTime)
      }

      return ticket
    }

    /**
     * Creates an empty Open Ticket with the given name, note, predefined ticket and owner.
     */
    @JvmStatic
    fun createTicket(
      name: String?,
      note: String?,
      ticketGroup: TicketGroup?,
      ticketTemplate: TicketTemplate?,
      employeeInfo: EmployeeInfo,
      currentTime: Date
    ): OpenTicket {
      val ticket = OpenTicket(Ticket.Builder()
          .client_updated_at(ISO8601Date(Times.asIso8601(currentTime)))
          .ticket_id_pair(IdPair(null, UUID.randomUUID().toString()))
          .vector_clock(VectorClock(listOf(VectorClocks.buildClientClock())))
          .cart(
              Cart.Builder()
                  .line_items(EMPTY_ITEMIZATIONS_LINE_ITEMS)
                  .build()
          )
          .build()
      )

      // Name and note are set before the owner so all land in the open ticket feature built in
      // init.
      ticket.setNameAndNote(name, note)
      ticket.setTicketGroupAndTemplate(ticketGroup, ticketTemplate)
      ticket.setEmployeeInfo(employeeInfo)
      ticket.setCreatedAt(currentTime)

      return ticket
    }

    @JvmStatic
    fun createTicket(ticketProto: Ticket): OpenTicket {
      return OpenTicket(ticketProto)
    }
  }

  init {
    // Every instance, however built, has feature details and an open ticket feature after this.
    ensureFeatureDetailsExistsAndMigrate()
  }

  val predefinedTicket: PredefinedTicket?
    get() {
      val predefinedTicket = ticketProto.cart.feature_details.open_ticket.predefined_ticket
      return predefinedTicket
    }

  /**
   * Sets the predefined ticket fields - [PredefinedTicket.ticket_group] and [PredefinedTicket.ticket_template] - on the Ticket

   * @param predefinedTicket the `PredefinedTicket` to add to the [OpenTicket]
   */
  fun setPredefinedTicket(predefinedTicket: PredefinedTicket?) {
    ticketProto = ticketProto.newBuilder().apply {
      cart(ticketProto.cart.newBuilder().apply {
        feature_details(this.feature_details.newBuilder().apply {
          open_ticket(open_ticket.newBuilder().apply {
            predefined_ticket(predefinedTicket)
          }.build())
        }.build())
      }.build())
    }.build()
  }

  /**
   * Returns the TicketGroup for the [OpenTicket] if it exists. This represents a PredefinedTicket that was used to
   * create the ticket.
   */
  val group: TicketGroup?
    get() = predefinedTicket?.ticket_group

  /**
   * Returns the id of the TicketGroup if it was created from a PredefinedTicket.
   */
  val groupId: String?
    get() = group?.id

  /**
   * Returns the TicketTemplate from the [OpenTicket]'s PredefinedTicket if it exists.
   */
  val template: TicketTemplate?
    get() {
      val predefinedTicket = ticketProto.cart.feature_details.open_ticket.predefined_ticket
      return predefinedTicket?.ticket_template
    }

  /**
   * Returns the id of the template trapped within the TicketTemplate if it was created from a PredefinedTicket.
   */
  val templateId: String?
    get() = template?.id

  /**
   * Returns the name of the template trapped within the TicketTemplate if it was created from a PredefinedTicket.
   */
  val templateName: String?
    get() = template?.name

  val cart: Cart
    get() = ticketProto.cart

  val productsOpenedOn: List<OpenTicketProductAssociation>
    get() = ticketProto.cart.feature_details.open_ticket.products_opened_on

  val employee: Employee?
    get() = ticketProto.cart.feature_details.open_ticket.ticket_owner?.employee

  fun setEmployee(
    employee: Employee,
    currentTime: Date
  ) {
    ticketProto = ticketProto.newBuilder()
        .client_updated_at(ISO8601Date(Times.asIso8601(currentTime)))
        .cart(
            ticketProto.cart.newBuilder().apply {
              feature_details(this.feature_details.newBuilder().apply {
                open_ticket(this.open_ticket.newBuilder().apply {
                  ticket_owner(CreatorDetails.Builder().employee(employee).build())
                }.build())
              }.build())
            }.build()
        )
        .build()
  }

  val employeeToken: String?
    get() = employee?.employee_token?.let { Strings.nullIfBlank(it) }

  val employeeFirstName: String?
    get() = employee?.first_name?.let { Strings.nullIfBlank(it) }

  val employeeLastName: String?
    get() = employee?.last_name?.let { Strings.nullIfBlank(it) }

  fun getEmployeeTableName(res: Res): String? {
    return employee?.run {
      com.squareup.permissions.Employee.getShortName(res, first_name, last_name)
    }
  }

  fun hasPrintedBill(): Boolean {
    val billPrintState = ticketProto.cart.feature_details.bill_print_state
    // Either the read-only or the write-only printed flag counts as printed.
    return billPrintState != null &&
        (billPrintState.read_only_printed == true || billPrintState.write_only_printed == true)
  }

  /**
   * No seating or seats gives 0.
   */
  val enabledSeatCount: Int
    get() = ticketProto.cart.feature_details?.seating?.seat
        ?.filter { it.enabled }
        ?.size ?: 0

  fun setBuyerInfo(
    buyerInfo: BuyerInfo,
    currentTime: Date
  ) {
    ticketProto = ticketProto.newBuilder()
        .client_updated_at(ISO8601Date(Times.asIso8601(currentTime)))
        .cart(
            ticketProto.cart.newBuilder().apply {
              feature_details(this.feature_details.newBuilder()
                  .buyer_info(buyerInfo)
                  .build())
            }.build()
        )
        .build()
  }

  val itemsCount: Int
    get() = cart.line_items?.itemization?.size ?: 0

  val voidedItemsCount: Int
    get() = cart.line_items?.void_itemization?.size ?: 0

  fun getVoidedCatalogItems(): Map<String, BigDecimal> {
    // Voided items without a catalog token are left out; with a repeated token the last item's
    // quantity wins.
    return cart.line_items?.void_itemization
        ?.filter { getCatalogObjectToken(it) != null }
        ?.associate { it ->
          checkNotNull(getCatalogObjectToken(it)) to BigDecimal(it.quantity)
        } ?: emptyMap()
  }

  /**
   * Gets the catalog token from a [com.squareup.protos.client.bills.Itemization] by reaching down into the
   * inner [com.squareup.api.items.Item] object within the
   * [com.squareup.protos.client.bills.Itemization.write_only_backing_details] of the itemization.
   *
   * @param itemization the [Itemization] to retrieve the token from.
   * @return The [String] representation of the catalog token, null if it cannot be found.
   */
  private fun getCatalogObjectToken(itemization: Itemization): String? {
    return itemization.write_only_backing_details.item
        ?.catalog_object_reference
        ?.catalog_object_token
  }

  val isPredefinedTicket: Boolean
    get() {
      // Both a group and a template are needed; one alone is not a predefined ticket.
      return predefinedTicket?.ticket_group != null && predefinedTicket?.ticket_template != null
    }

  /**
   * Merges a provided [Order] into this [OpenTicket]: the incoming items are pushed onto the ticket's order.
   *
   *
   * Adds all discounts from the incoming order that are not already stored in the ticket's proto
   *
   *
   * Copies scoped seat info and scoped course info.
   */
  fun additiveMergeCartToTicket(
    incomingOrder: Order,
    res: Res,
    preserveExistingCustomer: Boolean,
    isVoidEnabled: Boolean,
    discountApplicationIdEnabled: Boolean,
    currentEmployee: Employee?
  ) {
    val updatedOrder = forTicketFromOrder(
        incomingOrder, this, res, isVoidEnabled
    )

    // The uninteresting item is popped before the incoming discounts and items are read, so it is
    // never pushed onto the ticket's order.
    incomingOrder.popUninterestingItem()

    val templateDiscounts = updatedOrder.getAddedCouponsAndCartScopeDiscounts().values
    val incomingDiscounts = incomingOrder.getAddedCouponsAndCartScopeDiscounts().values
    val incomingDiscountsById = incomingDiscounts.associateBy { it.id() }
    // A template discount is treated as shared when the incoming order has a discount with the
    // same id; the two differences below are what each side lacks.
    val templateOnlyDiscounts = templateDiscounts.filter { incomingDiscountsById.containsKey(it.id()) }
    val orderOnlyDiscounts = templateDiscounts - templateOnlyDiscounts
    // Set difference here relies on the discount objects' equality, not only on matching ids.
    val missingIncomingDiscounts = incomingDiscounts - templateOnlyDiscounts

    // These discounts are present on the incoming order but not the template, so add them to the template order.
    missingIncomingDiscounts.forEach(updatedOrder::addDiscount)
    // These discounts are present on the template but not the incoming order, so add them to the incoming order.
    orderOnlyDiscounts.forEach(incomingOrder::addDiscount)

    // Apply the incoming cart-level dining option to the ticket's order if it has none
    val updatedDiningOption = updatedOrder.getDiningOption()
    val incomingDiningOption = incomingOrder.getDiningOption()
    if (updatedDiningOption == null && incomingDiningOption != null) {
      updatedOrder.setDiningOption(incomingDiningOption)
    }

    // The incoming order's dining option wins over the ticket's own when picking the option for
    // items that carry none.
    val templateOptionOrIncomingOption = incomingDiningOption ?: updatedDiningOption

    for (itemAddedToMerge in incomingOrder.getItems()) {
      val toUse = if (!itemAddedToMerge.hasDiningOption() && templateOptionOrIncomingOption != null) {
        // Items given the cart option get it as CART_LEVEL_FIXED, so a later change of the cart
        // option does not rewrite them.
        val option = templateOptionOrIncomingOption.copy(ApplicationScope.CART_LEVEL_FIXED)
        val improvedItem = itemAddedToMerge.buildUpon().selectedDiningOption(option).build()
        improvedItem
      } else {
        itemAddedToMerge
      }
      updatedOrder.pushItem(toUse)
    }
    // With preserveExistingCustomer true, the ticket keeps its customer even when the incoming
    // order has one.
    if (incomingOrder.hasCustomer() && !preserveExistingCustomer) {
      updatedOrder.setCustomer(
          incomingOrder.getCustomerContact(), incomingOrder.getCustomerSummary(),
          incomingOrder.getCustomerInstrumentDetails()
      )
    }
    mergeSeating(updatedOrder, incomingOrder, currentEmployee)
    mergeSurcharges(updatedOrder, incomingOrder)
    mergeCourses(updatedOrder, incomingOrder)

    // The merged order is written back through the same path as any edit, so deleted and voided
    // itemizations keep their marks.
    updateAndSetWriteOnlyDeletes(updatedOrder, discountApplicationIdEnabled)
  }

  /**
   * Adds the incoming order's enabled seats that the updated order lacks, as disabled copies,
   * and records a merged cover count.
   *
   * @param updatedOrder The updated order that the existing ticket's order has been copied onto
   * @param incomingOrder The source order to merge into the updated order.
   */
  private fun mergeSeating(
    updatedOrder: Order,
    incomingOrder: Order,
    currentEmployee: Employee?
  ) {
    val updatedOrderSeatingHandler = updatedOrder.getSeatingHandler()
    val incomingOrderSeatingHandler = incomingOrder.getSeatingHandler()
    // Seats are matched by client id; only enabled seats on either side take part, so a disabled
    // seat on the ticket does not block an incoming seat with the same id.
    val clientIdsOfSeatsOnTicketOrder = updatedOrderSeatingHandler.enabledSeats
        .map { it.seat_id_pair.client_id }
    val currentTime = Date()

    incomingOrderSeatingHandler.enabledSeats
        .filterNot { clientIdsOfSeatsOnTicketOrder.contains(it.seat_id_pair.client_id) }
        .map { copyAndDisable(it, incomingOrder) }
        .forEach(updatedOrderSeatingHandler::addSeat)

    val updatedOrderCoverCountEvent = updatedOrderSeatingHandler.latestCoverCountEvent
    val incomingOrderCoverCountEvent = incomingOrderSeatingHandler.latestCoverCountEvent
    // A merge event is recorded only if either side has a cover count; a missing side counts as
    // zero, so 2 and none gives 2.
    if (updatedOrderCoverCountEvent !== null || incomingOrderCoverCountEvent !== null) {
      val coverCountA = updatedOrderCoverCountEvent?.count ?: 0
      val coverCountB = incomingOrderCoverCountEvent?.count ?: 0
      updatedOrderSeatingHandler.setSeatCount(coverCountA + coverCountB,
          CoverCountEvent.EventType.MERGE,
          currentEmployee, currentTime)
    }
  }

  /**
   * Copies a source ticket's seat as disabled; its source ticket information is retained if it exists,
   * else populated from the source ticket.
   */
  private fun copyAndDisable(
    seat: Seat,
    originalOrder: Order
  ): Seat {
    // Existing source fields win, so a seat merged more than once still names the ticket it first
    // came from.
    return seat.newBuilder()
        .enabled(false) // Merged seats are disabled
        .source_open_ticket_client_id(seat.source_open_ticket_client_id ?: originalOrder.getTicketId())
        .source_open_ticket_name(seat.source_open_ticket_name ?: originalOrder.getOpenTicketName())
        .source_ticket_information(
            seat.source_ticket_information ?: SourceTicketInformation(
                originalOrder.getTicketId(), originalOrder.getOpenTicketName()
            )
        )
        .build()
  }

  /**
   * Copies all surcharges that the incoming order has but the updated order does not.
   */
  private fun mergeSurcharges(
    updatedOrder: Order,
    incomingOrder: Order
  ) {
    val clientIdsOfSurchargesOnTicketOrder = updatedOrder.getSurcharges()
        .map { it.id() }
        .toSet()
    incomingOrder.getSurcharges()
        .filterNot { clientIdsOfSurchargesOnTicketOrder.contains(it.id()) }
        .forEach(updatedOrder::addSurcharge)
  }

  private fun mergeCourses(
    updatedOrder: Order,
    incomingOrder: Order
  ) {
    // These ids are the courses already on the updated order; incoming courses with the same
    // client id are skipped.
    val incomingCourseClientIds = updatedOrder.getCoursingHandler().getCourses()
        .map { it.course_id_pair.client_id }

    incomingOrder.getCoursingHandler().getCourses()
        .filterNot { incomingCourseClientIds.contains(it.course_id_pair.client_id) }
        .map { copy(it, incomingOrder) }
        .forEach(updatedOrder.getCoursingHandler()::addCourse)
  }

  /**
   * Copies a source ticket's course; its source ticket information is retained if it exists,
   * else populated from the source ticket.
   */
  private fun copy(
    course: Course,
    originalOrder: Order
  ): Course {
    return course.newBuilder().source_ticket_information(
        course.source_ticket_information ?: SourceTicketInformation(
            originalOrder.getTicketId(), originalOrder.getOpenTicketName()
        )
    ).build()
  }

  /**
   * Rebuilds the ticket proto from the given [Order]. Itemizations already marked deleted or voided
   * on the ticket are kept, and items deleted from the order are marked deleted.
   */
  fun updateAndSetWriteOnlyDeletes(currentState: Order, discountApplicationIdEnabled: Boolean) {
    val cartOrderDiningOption = currentState.getDiningOption()
        ?.copy(ApplicationScope.CART_LEVEL)
        ?.buildDiningOptionLineItem()

    val activeItems = mutableMapOf<String, Itemization>()
    val deletedItems = mutableMapOf<String, Itemization>()
    // Itemizations are split by write_only_deleted and keyed by client id; with duplicate ids the
    // last one wins.
    ticketProto.cart.line_items?.itemization?.forEach {
      if (it.write_only_deleted == true) {
        deletedItems[it.itemization_id_pair.client_id] = it
      } else {
        activeItems[it.itemization_id_pair.client_id] = it
      }
    }

    val voidedItemizations = ticketProto.cart.line_items?.void_itemization
        ?.associateBy { it -> it.itemization_id_pair.client_id }
        ?.toMutableMap()
        ?: mutableMapOf()

    // If previously unmarked, mark items as deleted.
    currentState.getDeletedItems()
        .filterNot { deletedItems.containsKey(it.idPair.client_id) }
        .forEach {
          val existing =
            buildNewOrUpdatedItemization(it, activeItems, currentState, it, discountApplicationIdEnabled)
          deletedItems[it.idPair.client_id] = buildDeletedItemization(existing)
        }

    // If incoming item is a new item, save that as is. Otherwise, if an existing itemization exists
    // update with new info from the Cart -- it may have a selected dining option that is
    // implicit from the Order level.
    val newItemizations = deletedItems.values.toMutableList()
    // Items already voided on the ticket are skipped, so a voided itemization is never replaced by
    // later order state.
    currentState.getItems()
        .filterNot { voidedItemizations.containsKey(it.idPair.client_id) }
        .forEach { incoming ->
          val incomingItem = if (!incoming.lockConfiguration) {
            itemWithDiningOption(incoming, currentState)
          } else {
            incoming
          }
          val toSave =
            buildNewOrUpdatedItemization(incomingItem, activeItems, currentState, incoming, discountApplicationIdEnabled)
          // An item voided in this pass moves to void_itemization and leaves the active list.
          if (incomingItem.isVoided()) {
            voidedItemizations[incomingItem.idPair.client_id] = toSave
          } else {
            newItemizations.add(toSave)
          }
        }

    val cartTotal = currentState.getAmountDue()

    // Owner info is rewritten only when the order's employee token differs from the ticket's, so a
    // matching token leaves names untouched.
    if (currentState.getEmployeeToken() != employeeToken) {
      val employeeInfo = EmployeeInfo.Builder()
          .employeeToken(currentState.getEmployeeToken())
          .firstName(currentState.getEmployeeFirstName())
          .lastName(currentState.getEmployeeLastName())
          .build()

      setEmployeeInfo(employeeInfo)
    }

    val lineItems = LineItems.Builder()
        .default_dining_option(cartOrderDiningOption)
        .itemization(newItemizations)
        .void_itemization(voidedItemizations.values.toList())

    val surchage = currentState.buildTopLevelSurchargeLineItems()
    lineItems.surcharge(surchage)
    // The whole line items block is replaced, so anything not rebuilt above is dropped from the
    // cart.
    ticketProto = ticketProto.newBuilder()
        .total_money(cartTotal)
        .cart(
            ticketProto.cart.newBuilder().apply {
              feature_details(
                  currentState.getFeatureDetails(ticketProto.cart.feature_details)
              )
              amounts(currentState.getAmounts(cartTotal, null))
              line_items(lineItems.build())
            }.build()
        )
        .build()

    // Make sure the open ticket feature details exist on the rebuilt proto.
    ensureFeatureDetailsExistsAndMigrate()

    // Selected client ticket open ticket name and note.
    setNameAndNote(currentState.getOpenTicketName(), currentState.getOpenTicketNote())

    // Selected ticket group and ticket template.
    setPredefinedTicket(currentState.getPredefinedTicket())

    // Runs after name, note and predefined ticket are set, so checks see the final proto.
    assertValidTicket()
  }

  private fun itemWithDiningOption(
    item: CartItem,
    currentOrder: Order
  ): CartItem {
    var incomingItem = item
    if (!item.hasDiningOption() && currentOrder.getDiningOption() != null) {
      // CartItems with an already set dining option keep it; others take the order's option.
      incomingItem = incomingItem.buildUpon()
          .selectedDiningOption(
              currentOrder.getDiningOption()
                  .copy(ApplicationScope.CART_LEVEL_FIXED)
          )
          .build()
    }
    return incomingItem
  }

  private fun buildNewOrUpdatedItemization(
    item: CartItem,
    initialItemizations: Map<String, Itemization>,
    currentState: Order,
    originalItemForAdjuster: CartItem,
    discountApplicationIdEnabled: Boolean
  ): Itemization {
    val existing = initialItemizations[item.idPair.client_id]
    // A new item takes amounts from the adjuster using the original item; an existing one is
    // updated in place to keep its stored ids and deleted entries.
    return if (existing == null) {
      val adjusted = currentState.getAdjustedItemFor(originalItemForAdjuster)
      item.getItemizationProto(adjusted, discountApplicationIdEnabled)
    } else {
      updateExistingItemization(existing, currentState, item, discountApplicationIdEnabled)
    }
  }

  /**
   * Handles updating the "selected fee" field within an itemization with any updates.
   */
  private fun updateItemizationFees(
    item: CartItem,
    existingLineItems: List<FeeLineItem>,
    adjustedItem: AdjustedItem
  ): List<FeeLineItem> {
    val taxClientIds = item.appliedTaxes.values
        .map { tax -> tax.idPair.client_id }
        .toSet()

    val existingFeesById = existingLineItems.associateBy {
      it.fee_line_item_id_pair.client_id
    }
    // Fees stored on the itemization that are no longer among the item's taxes become deleted
    // stubs with only their id pair; the current fees follow them.
    return existingFeesById
        .filter { (id, _) -> !taxClientIds.contains(id) }
        .map { (_, feeLineItem) -> buildDeletedFeeLineItem(feeLineItem.fee_line_item_id_pair) } +
        item.getFeeLineItems(adjustedItem)
  }

  /**
   * Handles updating the "selected discount" field within itemization with any updates.
   */
  private fun updateItemizationDiscounts(
    item: CartItem,
    existingLineItems: List<DiscountLineItem>,
    adjustedItem: AdjustedItem,
    discountApplicationIdEnabled: Boolean
  ): List<DiscountLineItem> {
    // Only the keys are used, as a set of applied discount client ids.
    val clientIdsOfItemAppliedDiscounts = item.appliedDiscounts.values
        .associateBy { it.idPair.client_id }

    val existingDiscountsById = existingLineItems.associateBy {
      it.discount_line_item_id_pair.client_id
    }
    val deletedLineItems = existingDiscountsById
        .filter { (id, _) -> !clientIdsOfItemAppliedDiscounts.contains(id) }
        .map { (_, discountLineItem) -> discountLineItem }

    // Removed discounts are sent as deleted stubs before the current discount line items.
    return deletedLineItems.map { buildDeletedDiscountLineItem(it.discount_line_item_id_pair) } +
        item.getDiscountLineItems(adjustedItem, discountApplicationIdEnabled)
  }

  /**
   * Builds a deleted fee by initalizing a Builder for [FeeLineItem] and
   * setting the id pair, as well as the write only `write_only_deleted` field.
   */
  private fun buildDeletedFeeLineItem(idPair: IdPair): FeeLineItem {
    return FeeLineItem.Builder()
        .write_only_deleted(true)
        .fee_line_item_id_pair(idPair)
        .build()
  }

  /**
   * Builds a deleted discount by initalizing a Builder for [DiscountLineItem] and
   * setting the id pair, as well as the write only `write_only_deleted` field.
   */
  private fun buildDeletedDiscountLineItem(idPair: IdPair): DiscountLineItem {
    return DiscountLineItem.Builder()
        .write_only_deleted(true)
        .discount_line_item_id_pair(idPair)
        .build()
  }

  /**
   * Marks an itemization write only deleted.
   */
  private fun buildDeletedItemization(itemization: Itemization) =
    itemization.newBuilder().write_only_deleted(true).build()

  /**
   * Updates an existing itemization with the item's current amounts, selected options and events.
   * Fees and discounts that are present on the itemization but no longer applied to the item
   * are marked deleted.
   */
  private fun updateExistingItemization(
    existingItemization: Itemization,
    currentState: Order,
    item: CartItem,
    discountApplicationIdEnabled: Boolean
  ): Itemization {

    // Only the event logs may change.
    if (existingItemization.configuration.selected_options == null &&
        existingItemization.event.size == item.events.size) {
      if (existingItemization.event != item.events) {
        throw IllegalStateException("Existing itemization event should not be modified")
      }
      return existingItemization
    }
    val adjustedItem = currentState.getAdjustedItemFor(item)

    val itemizationFromScratch = item.getItemizationProto(adjustedItem, discountApplicationIdEnabled)

    val previousSelectedOptions = existingItemization.configuration.selected_options
    val previousFees = previousSelectedOptions?.fee ?: emptyList()
    val previousDiscounts = previousSelectedOptions?.discount ?: emptyList()

    // Previous options are kept with refreshed fees, discounts and dining option; with no previous
    // options the freshly built ones are used.
    val newSelectedOptions = previousSelectedOptions?.newBuilder()
        ?.fee(updateItemizationFees(item, previousFees, adjustedItem))
        ?.discount(updateItemizationDiscounts(item, previousDiscounts, adjustedItem, discountApplicationIdEnabled))
        ?.dining_option(itemizationFromScratch.configuration?.selected_options?.dining_option)
        ?.build() ?: itemizationFromScratch.configuration?.selected_options

    val finalAmounts = itemizationFromScratch.amounts
    val newEvents = item.events

    return updateExistingItemization(existingItemization, finalAmounts, newSelectedOptions, newEvents)
  }

  /**
   * Applies updated [Itemization.Amounts], [SelectedOptions], and event logs to the item.
   */
  private fun updateExistingItemization(
    itemization: Itemization,
    currentAmounts: Itemization.Amounts,
    selectedOptions: SelectedOptions?,
    events: List<Itemization.Event>
  ): Itemization {
    return itemization.newBuilder()
        .amounts(currentAmounts)
        .event(events)
        .configuration(
            itemization.configuration
                .newBuilder()
                .selected_options(selectedOptions)
                .build()
        )
        .build()
  }

  /**
   * Stores the current progress of the OpenTicket in the provided bundle.
   */
  fun saveToBundle(key: String, bundle: Bundle) {
    bundle.putByteArray(key, byteArrayFromProto(ticketProto))
  }

  /**
   * sets the total on both the ticket and cart protos to the same value
   */
  fun setTotal(amountDue: Money) {
    ticketProto = ticketProto.newBuilder()
        .total_money(amountDue)
        .cart(ticketProto.cart.newBuilder()
            .amounts(Cart.Amounts.Builder()
                .total_money(amountDue)
                .build())
            .build())
        .build()
  }

  /**
   * Sets the OpenTicket.created_at field
   */
  fun setCreatedAt(createdAt: Date) {
    // Reads the existing open ticket feature when there is one, so setting created_at keeps its
    // other fields.
    val ticket = (ticketProto.cart.feature_details ?: FeatureDetails.Builder()
        .open_ticket(Cart.FeatureDetails.OpenTicket.Builder().build())
        .build())
        .open_ticket
        .newBuilder()
        .created_at(ISO8601Date(Times.asIso8601(createdAt)))
        .build()
    ticketProto = ticketProto.newBuilder()
        .cart(ticketProto.cart.newBuilder().apply {
          feature_details(this.feature_details.newBuilder().apply {
            open_ticket(ticket)
          }.build())
        }.build())
        .build()
  }

  /**
   * Makes sure the cart has feature details with an open ticket feature. The top level name and note
   * of the ticket proto are moved onto the open ticket feature when the feature has none.
   * If both are present, the nested values are kept.
   */
  private fun ensureFeatureDetailsExistsAndMigrate() {
    // Builds missing feature details and open ticket feature; the getters and setters here assume
    // both exist.
    var featureDetails = ticketProto.cart.feature_details ?: FeatureDetails.Builder().build()

    if (featureDetails.open_ticket == null) {
      featureDetails = featureDetails.newBuilder()
          .open_ticket(Cart.FeatureDetails.OpenTicket.Builder().build())
          .build()
    }

    var openTicket = featureDetails.open_ticket

    // Migration from top level name and note values of an [OpenTicket] to the open ticket feature details.
    val nestedName: String? = openTicket.name
    val nestedNote: String? = openTicket.note
    val topLevelName: String? = ticketProto.name
    val topLevelNote: String? = ticketProto.note
    // 4 cases here
    // Name exists nested, no changes
    // Name nested doesn't exist, but top level does, PULL up
    // Name exists nested and top level, no changes
    // Name nulls everywhere, no changes
    if (nestedName.isNullOrBlank()) {
      if (!topLevelName.isNullOrBlank()) {
        openTicket = openTicket.newBuilder()
            .name(topLevelName)
            .build()
        ticketProto = ticketProto.newBuilder()
            .name(null)
            .build()
      }
    }
    // Same case for note
    if (nestedNote.isNullOrBlank()) {
      if (!topLevelNote.isNullOrBlank()) {
        openTicket = openTicket.newBuilder()
            .note(topLevelNote)
            .build()
        ticketProto = ticketProto.newBuilder()
            .note(null)
            .build()
      }
    }
    // The open ticket feature takes the ticket's id pair if it has none.
    if (openTicket.ticket_id_pair == null) {
      openTicket = openTicket.newBuilder()
          .ticket_id_pair(ticketProto.ticket_id_pair)
          .build()
    }
    // Also adds a client vector clock entry when the proto has none.
    ticketProto = VectorClocks.addClientClockIfMissing(ticketProto)
        .newBuilder()
        .cart(ticketProto.cart.newBuilder().apply {
          feature_details(featureDetails.newBuilder().apply {
            open_ticket(openTicket)
          }.build())
        }.build())
        .build()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is OpenTicket) return false

    // Equality and hash use only the proto, so two wrappers of equal protos are equal.
    return other.ticketProto == this.ticketProto
  }

  override fun hashCode() = ticketProto.hashCode()

  fun setNameAndNote(
    name: String?,
    note: String?
  ) {
    ticketProto = ticketProto.newBuilder().apply {
      cart(ticketProto.cart.newBuilder().apply {
        feature_details(ticketProto.cart.feature_details.newBuilder().apply {
          open_ticket(ticketProto.cart.feature_details.open_ticket.newBuilder().apply {
            name(name)
            note(note)
          }.build())
        }.build())
      }.build())
    }.build()
  }

  fun setTicketGroupAndTemplate(
    ticketGroup: TicketGroup?,
    ticketTemplate: TicketTemplate?
  ) {
    setPredefinedTicket(PredefinedTicket.Builder()
        .ticket_group(ticketGroup)
        .ticket_template(ticketTemplate)
        .build())
  }

  private fun setBillPrintState(billPrintState: BillPrintState) {
    ticketProto = ticketProto.newBuilder().apply {
      cart(ticketProto.cart.newBuilder().apply {
        feature_details(ticketProto.cart.feature_details.newBuilder().apply {
          bill_print_state(billPrintState)
        }.build())
      }.build())
    }.build()
  }

  fun setEmployeeInfo(employeeInfo: EmployeeInfo) {
    // Existing owner and employee fields not set here are kept; the three given fields are
    // overwritten, null included.
    val openTicket = ticketProto.cart.feature_details.open_ticket.newBuilder().apply {
      ticket_owner(
          (ticket_owner?.newBuilder() ?: CreatorDetails.Builder()).apply {
            employee(
                (employee?.newBuilder() ?: Employee.Builder()).apply {
                  employee_token(employeeInfo.employeeToken)
                  first_name(employeeInfo.firstName)
                  last_name(employeeInfo.lastName)
                }.build()
            )
          }.build()
      )
    }.build()

    ticketProto = ticketProto.newBuilder().apply {
      cart(ticketProto.cart.newBuilder().apply {
        feature_details(ticketProto.cart.feature_details.newBuilder().apply {
          open_ticket(openTicket)
        }.build())
      }.build())
    }.build()
  }

  fun updateFeatureDetails(
    ticketName: String?,
    ticketNote: String?,
    ticketGroup: TicketGroup?,
    ticketTemplate: TicketTemplate?
  ) {
    // Migration runs first so the setters below find the open ticket feature.
    ensureFeatureDetailsExistsAndMigrate()
    setNameAndNote(ticketName, ticketNote)
    setTicketGroupAndTemplate(ticketGroup, ticketTemplate)
    assertValidTicket()
  }

  fun markBillPrinted() {
    // Initialize the feature details if they don't already exist.
    ensureFeatureDetailsExistsAndMigrate()

    // Communicate that the bill print state has mutated.
    val billPrintState = BillPrintState.Builder()
        .write_only_printed(true)
        .write_only_client_printed_at(ISO8601Date(Times.asIso8601(Date())))
        .build()
    setBillPrintState(billPrintState)

    assertValidTicket()
  }

  fun setClientClockVersion(clientClockSnapshotVersion: Long) {
    // Add a default client clock if none exists.
    ticketProto = VectorClocks.addClientClockIfMissing(ticketProto)
    // The clock is added first so setClientClock finds an entry to update.
    setClientClock(clientClockSnapshotVersion)
  }

  fun setTerminalIdPair(terminalIdPair: IdPair?) {
    ticketProto =
      ticketProto.newBuilder()
          .close_event(
              (ticketProto.close_event?.newBuilder() ?: Ticket.CloseEvent.Builder())
                  .terminal_event_id_pair(terminalIdPair)
                  .build()
          )
          .build()
  }

  fun setCloseReason(
    closeReason: Ticket.CloseEvent.CloseReason,
    iso8601Date: Date
  ) {
    ticketProto =
      ticketProto.newBuilder()
          .close_event(
              (ticketProto.close_event?.newBuilder() ?: Ticket.CloseEvent.Builder())
                  .closed_at(ISO8601Date(Times.asIso8601(iso8601Date)))
                  .close_reason(closeReason)
                  .build()
          )
          .build()
  }

  @get:JvmName("getAmount")
  val amount: Money?
    get() = ticketProto.total_money
}
