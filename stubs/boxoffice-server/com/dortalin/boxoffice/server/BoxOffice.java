// Stand-in for the box office server (stubs/boxoffice-server, see README): its rules. Accounts and
// tokens, events with show times, sections, prices and seats, carts and orders, attendees and
// check-in, overview figures and reports, all computed from the state that boxoffice-data.json starts.
package com.dortalin.boxoffice.server;

import com.dortalin.boxoffice.server.Model.AndroidPackage;
import com.dortalin.boxoffice.server.Model.Category;
import com.dortalin.boxoffice.server.Model.Customer;
import com.dortalin.boxoffice.server.Model.Data;
import com.dortalin.boxoffice.server.Model.Item;
import com.dortalin.boxoffice.server.Model.Order;
import com.dortalin.boxoffice.server.Model.Promo;
import com.dortalin.boxoffice.server.Model.SdkClient;
import com.dortalin.boxoffice.server.Model.Section;
import com.dortalin.boxoffice.server.Model.Show;
import com.dortalin.boxoffice.server.Model.Site;
import com.dortalin.boxoffice.server.Model.SubCategory;
import com.dortalin.boxoffice.server.Model.Ticket;
import com.dortalin.boxoffice.server.Model.Time;
import com.dortalin.boxoffice.server.Model.User;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Pattern;

final class BoxOffice {
    static final int CART = 1, COMPLETED = 2, REFUNDED = 3, CANCELLED = 4;
    static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).serializeNulls().create();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** A refused call: the HTTP status and the message the app shows. */
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Data data;
    private final LocalDate firstDay = LocalDate.now();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Set<String>> seatHolds = new HashMap<>();
    /** E-mails and texts the server "sent": e-tickets, reports, password resets, sign-up links. */
    final List<JsonObject> outbox = new ArrayList<>();
    private int nextOrderNumber = 1001, nextId = 1;

    BoxOffice(Data data) {
        this.data = data;
        for (Model.SeedOrder seed : data.orders) {
            Order order = newCart(seed.applicationId);
            for (Model.SeedItem item : seed.items) setQuantity(order, item.sectionId, item.quantity, true);
            complete(order, seed.paymentType, "seed-" + order.number, seed.buyer, "", "Seed");
        }
    }

    // ---- accounts and tokens

    User user(String authorization) {
        String token = authorization == null ? "" : authorization.replaceFirst("(?i)^bearer\\s+", "").trim();
        User user = tokens.get(token);
        if (user == null) throw new Refusal(401, "Authorization has been denied for this request.");
        return user;
    }

    JsonObject login(String email, String password, String domain) {
        Site site = siteByDomain(domain);
        if (site == null) throw new Refusal(400, "No box office uses the website " + domain + ".");
        for (User u : data.users) {
            if (u.applicationId.equals(site.applicationId) && u.email.equalsIgnoreCase(text(email)) && u.password.equals(password)) {
                return issueToken(u);
            }
        }
        throw new Refusal(400, "The email or password is incorrect.");
    }

    JsonObject signUp(JsonObject body) {
        String email = need(body, "Email"), password = need(body, "Password"), domain = need(body, "SubDomain");
        String currency = need(body, "Currency").toUpperCase(Locale.ROOT), zone = need(body, "TimeZone");
        if (!EMAIL.matcher(email).matches()) throw new Refusal(400, "The email address is not valid.");
        if (password.length() < 6) throw new Refusal(400, "The password must have at least 6 characters.");
        if (!domain.matches("[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*")) throw new Refusal(400, "The website name may hold letters, digits, dots and dashes only.");
        if (siteByDomain(domain) != null) throw new Refusal(400, "The website " + domain + " is already taken.");
        for (User u : data.users) if (u.email.equalsIgnoreCase(email)) throw new Refusal(400, "An account with this email already exists.");
        if (currencyCodes().noneMatch(currency::equals)) throw new Refusal(400, "Unknown currency " + currency + ".");
        if (!ZoneId.getAvailableZoneIds().contains(zone)) throw new Refusal(400, "Unknown time zone " + zone + ".");
        Site site = new Site();
        site.applicationId = UUID.randomUUID().toString();
        site.domain = domain;
        site.storeTitle = text(str(body, "Organization"));
        site.currency = currency;
        site.timeZone = zone;
        site.culture = cultureOf(currency);
        site.creditCardSdk = "SquareReaderSdk";
        data.sites.add(site);
        User user = new User();
        user.id = data.users.stream().mapToInt(u -> u.id).max().orElse(0) + 1;
        user.applicationId = site.applicationId;
        user.email = email;
        user.password = password;
        user.firstName = text(str(body, "FirstName"));
        user.lastName = text(str(body, "LastName"));
        user.role = "Admin";
        data.users.add(user);
        send("Email", email, "Verify your box office account", "Verification code " + UUID.randomUUID());
        return issueToken(user);
    }

    JsonObject resetPassword(String email) {
        for (User u : data.users) {
            if (u.email.equalsIgnoreCase(text(email))) {
                send("Email", u.email, "Reset your password", "Reset code " + UUID.randomUUID());
                return message("Password reset instructions were sent to " + u.email + ".");
            }
        }
        throw new Refusal(404, "No account uses the email " + email + ".");
    }

    JsonObject logout(String token) {
        if (tokens.remove(text(token)) == null) throw new Refusal(401, "The session has already ended.");
        return message("Logged out successfully.");
    }

    JsonObject applicationDetails(User user, String applicationId) {
        if (!user.applicationId.equals(applicationId)) throw new Refusal(403, "This account does not belong to that application.");
        return GSON.toJsonTree(site(applicationId)).getAsJsonObject();
    }

    JsonArray searchDomain(String search) {
        JsonArray found = new JsonArray();
        data.sites.stream().map(s -> s.domain).filter(d -> contains(d, search)).sorted().forEach(found::add);
        return found;
    }

    JsonArray currencies() {
        JsonArray list = new JsonArray();
        currencyCodes().sorted().distinct()
                .forEach(c -> list.add(keyValue(c, c + " - " + Currency.getInstance(c).getDisplayName(Locale.US))));
        return list;
    }

    JsonArray timeZones() {
        JsonArray list = new JsonArray();
        java.time.Instant now = java.time.Instant.now();
        ZoneId.getAvailableZoneIds().stream()
                .filter(z -> z.matches("(Africa|America|Asia|Atlantic|Australia|Europe|Indian|Pacific)/[^/]+"))
                .map(ZoneId::of)
                .sorted(Comparator.comparing((ZoneId z) -> z.getRules().getOffset(now)).reversed().thenComparing(ZoneId::getId))
                .forEach(z -> list.add(keyValue(z.getId(), "(UTC" + z.getRules().getOffset(now).getId().replace("Z", "+00:00") + ") " + z.getId())));
        return list;
    }

    // ---- events, show times, sections and seats

    JsonArray events(User user, String searchTerm, String statusId, int pageNum, int pageSize) {
        boolean past = "1".equals(text(statusId).trim());
        List<Show> found = new ArrayList<>();
        for (Show show : data.shows) {
            if (!show.applicationId.equals(user.applicationId) || times(show, past).isEmpty()) continue;
            if (contains(show.title, searchTerm) || contains(show.description, searchTerm)) found.add(show);
        }
        Comparator<Show> byFirstTime = Comparator.comparing(show -> start(times(show, past).get(0)));
        found.sort(past ? byFirstTime.reversed() : byFirstTime);
        List<JsonObject> rows = new ArrayList<>();
        for (Show show : found) rows.add(eventRow(show, times(show, past)));
        return page(rows, pageNum, pageSize);
    }

    JsonArray showTimes(User user, int showId, boolean past, int pageNum, int pageSize) {
        Show show = show(user, showId);
        List<JsonObject> rows = new ArrayList<>();
        for (Time t : times(show, past)) rows.add(eventRow(show, List.of(t)));
        return page(rows, pageNum, pageSize);
    }

    JsonArray sections(User user, int showId, int timeId) {
        Show show = show(user, showId);
        Time time = time(show, timeId);
        JsonArray list = new JsonArray();
        for (Section s : show.sections) {
            int key = time.id * 100 + s.id;
            JsonArray presets = new JsonArray();
            for (String q : text(s.preSetQuantities).split(",")) if (!q.isBlank()) presets.add(Integer.parseInt(q.trim()));
            list.add(obj("ShowId", show.id, "InstanceId", key, "EventType", show.eventType, "SectionTitle", s.title,
                    "SectionSubTitle", s.subTitle, "Price", s.price, "ServiceFee", s.serviceFee, "MinTickets", s.minTickets,
                    "MaxTickets", s.maxTickets, "EnableTicketSales", onSale(show, time), "PreSetQuantities", s.preSetQuantities,
                    "UsePreSetQuantities", presets.size() > 0, "PreSetQuantitiesList", presets,
                    "AvailableQuantity", Math.max(0, s.capacity - held(time.id, key, null))));
        }
        return list;
    }

    JsonArray seatCategories(User user, int showId, int timeId) {
        Show show = show(user, showId);
        Time time = time(show, timeId);
        JsonArray list = new JsonArray();
        for (Category c : show.categories) {
            JsonArray subs = new JsonArray();
            for (SubCategory sc : c.subCategories) subs.add(obj("SubCategoryId", sc.id, "SectionTitle", sc.title, "Price", sc.price));
            list.add(obj("CategoryId", c.id, "ShowId", show.id, "SectionTitle", c.title, "Price", c.price, "ServiceFee", c.serviceFee,
                    "MaxTickets", onSale(show, time) ? c.maxTickets : 0, "AvailableQuantity", freeSeats(time, c).size(), "SubCategories", subs));
        }
        return list;
    }

    /** Per category asked for: the best free seats, a run side by side in the front-most row that has one. */
    JsonArray bestSeats(User user, JsonObject body) {
        Show show = show(user, num(body, "ShowId"));
        Time time = time(show, num(body, "ShowTimeId"));
        if (!onSale(show, time)) throw new Refusal(400, "Ticket sales are closed for " + show.title + ".");
        String token = UUID.randomUUID().toString();
        Set<String> hold = new TreeSet<>();
        JsonArray groups = new JsonArray();
        for (JsonElement e : arr(body, "Categories")) {
            JsonObject ask = e.getAsJsonObject();
            Category c = category(show, num(ask, "CategoryId"));
            List<Object[]> wanted = new ArrayList<>();   // {SubCategory or null, count}
            for (JsonElement s : arr(ask, "SubCategories")) {
                JsonObject sub = s.getAsJsonObject();
                wanted.add(new Object[]{subCategory(c, num(sub, "SubCategoryId")), num(sub, "Quantity")});
            }
            if (wanted.isEmpty()) wanted.add(new Object[]{null, num(ask, "Quantity")});
            int count = wanted.stream().mapToInt(w -> (Integer) w[1]).sum();
            if (count <= 0) continue;
            if (count > c.maxTickets) throw new Refusal(400, "At most " + c.maxTickets + " tickets can be booked in " + c.title + ".");
            List<String> seats = pickSeats(freeSeats(time, c), count);
            if (seats == null) throw new Refusal(400, "Only " + freeSeats(time, c).size() + " seats are left in " + c.title + ".");
            JsonArray seatList = new JsonArray();
            int i = 0;
            for (Object[] w : wanted) {
                SubCategory sc = (SubCategory) w[0];
                for (int n = 0; n < (Integer) w[1]; n++, i++) {
                    String seat = seats.get(i);
                    hold.add(c.id + "/" + seat);
                    seatList.add(obj("SeatId", seat, "SectionTitle", sc == null ? c.title : sc.title, "Price", sc == null ? c.price : sc.price,
                            "ServiceFee", c.serviceFee, "Token", token, "Section", c.title, "ObjectType", "seat",
                            "SubCategoryId", sc == null ? 0 : sc.id));
                }
            }
            groups.add(obj("CategoryId", c.id, "SectionTitle", c.title, "Seats", seatList));
        }
        if (groups.size() == 0) throw new Refusal(400, "Choose at least one ticket.");
        seatHolds.put(token, hold);
        return groups;
    }

    /** Books the seats that bestSeats found (by their token) into the cart, at the server's prices. */
    JsonObject addSeats(User user, JsonObject body) {
        int timeId = num(body, "ShowTimeId");
        Show show = showOfTime(user, timeId);
        Time time = time(show, timeId);
        List<Item> added = new ArrayList<>();
        Set<String> seen = new TreeSet<>();
        for (JsonElement e : arr(body, "Seats")) {
            JsonObject s = e.getAsJsonObject();
            String seat = need(s, "SeatId");
            Category c = show.categories.stream().filter(cat -> seatHolds.getOrDefault(text(str(s, "Token")), Set.of()).contains(cat.id + "/" + seat))
                    .findFirst().orElseThrow(() -> new Refusal(400, "The hold on seat " + seat + " has ended: search for seats again."));
            if (!seen.add(c.id + "/" + seat) || !freeSeats(time, c).contains(seat)) throw new Refusal(409, "Seat " + seat + " in " + c.title + " is no longer available.");
            int subId = num(s, "SubCategoryId");
            SubCategory sc = subId == 0 ? null : subCategory(c, subId);
            Item item = new Item();
            item.showId = show.id;
            item.timeId = time.id;
            item.categoryId = c.id;
            item.sectionId = sc == null ? c.id : sc.id;
            item.quantity = 1;
            item.title = sc == null ? c.title : c.title + " " + sc.title;
            item.unitPrice = sc == null ? c.price : sc.price;
            item.serviceFee = c.serviceFee;
            item.row = seat.substring(0, seat.indexOf('-'));
            item.seat = seat.substring(seat.indexOf('-') + 1);
            added.add(item);
        }
        if (added.isEmpty()) throw new Refusal(400, "Choose at least one seat.");
        Order order = cart(user, str(body, "OrderIdentifier"));
        for (Item item : added) {
            item.id = nextId++;
            order.items.add(item);
        }
        seatHolds.remove(text(str(arr(body, "Seats").get(0).getAsJsonObject(), "Token")));
        return obj("OrderIdentifier", order.identifier, "OrderNumber", order.number);
    }

    // ---- carts and orders

    /** Sets each section's quantity in the cart (a new cart when none is named); all or nothing. */
    JsonObject addToCart(User user, JsonObject body) {
        JsonArray items = arr(body, "NewOrderItems");
        if (items.size() == 0) throw new Refusal(400, "Choose at least one ticket.");
        String identifier = str(body, "OrderIdentifier");
        Order order = text(identifier).isBlank() ? null : cart(user, identifier);
        Order probe = order;
        if (probe == null) {
            probe = new Order();
            probe.applicationId = user.applicationId;
        }
        for (JsonElement e : items) setQuantity(probe, num(e.getAsJsonObject(), "SectionId"), num(e.getAsJsonObject(), "Quantity"), false);
        if (order == null) order = newCart(user.applicationId);
        for (JsonElement e : items) setQuantity(order, num(e.getAsJsonObject(), "SectionId"), num(e.getAsJsonObject(), "Quantity"), true);
        return obj("OrderIdentifier", order.identifier, "OrderNumber", order.number);
    }

    JsonObject deleteItem(User user, String identifier, String itemId) {
        Order order = cart(user, identifier);
        if (!order.items.removeIf(i -> String.valueOf(i.id).equals(itemId))) throw new Refusal(404, "The cart has no item " + itemId + ".");
        return message("Item removed from the cart successfully.");
    }

    JsonObject clearCart(User user, String identifier) {
        Order order = cart(user, identifier);
        orders.remove(order.identifier);
        return message("Cart cleared successfully.");
    }

    JsonObject order(User user, String identifier) {
        return orderJson(find(user, identifier));
    }

    JsonArray orderList(User user, int showId, int timeId, String searchTerm) {
        show(user, showId);
        List<Order> found = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.statusId != COMPLETED && o.statusId != REFUNDED) continue;
            if (o.items.stream().noneMatch(i -> i.showId == showId && (timeId == 0 || i.timeId == timeId))) continue;
            Customer b = o.buyer;
            if (!contains(o.number, searchTerm) && !contains(b.firstName + " " + b.lastName, searchTerm)
                    && !contains(b.email, searchTerm) && !contains(b.phone, searchTerm)) continue;
            found.add(o);
        }
        found.sort(Comparator.comparing((Order o) -> o.orderDate).thenComparing(o -> o.number).reversed());
        JsonArray list = new JsonArray();
        for (Order o : found) {
            list.add(obj("OrderIdentifier", o.identifier, "OrderNumber", o.number, "OrderDate", o.orderDate, "OrderTotal", money(total(o)),
                    "BuyerFirstName", o.buyer.firstName, "BuyerLastName", o.buyer.lastName, "BuyerEmail", o.buyer.email,
                    "PaymentType", o.paymentType, "OrderStatusId", o.statusId, "TicketCount", o.items.stream().mapToInt(i -> i.quantity).sum()));
        }
        return list;
    }

    JsonObject applyPromo(User user, String identifier, String code) {
        Order order = cart(user, identifier);
        if (text(code).isBlank()) throw new Refusal(400, "Enter a promo code.");
        Promo promo = promo(code);
        if (promo == null) return message("The promo code " + code + " is not valid.");
        order.promoCode = promo.code;
        return message("Promo code " + promo.code + " applied successfully.");
    }

    JsonObject removePromo(User user, String identifier) {
        Order order = cart(user, identifier);
        if (order.promoCode == null) return message("No promo code is applied to this order.");
        order.promoCode = null;
        return message("Promo code removed successfully.");
    }

    /** Pays a cart: the payment type must be one the box office takes, and the buyer fields it requires. */
    JsonObject completeOrder(User user, JsonObject body) {
        Order order = find(user, need(body, "OrderIdentifier"));
        if (order.statusId != CART) throw new Refusal(400, "Order " + order.number + " is already completed.");
        Customer buyer = new Customer();
        buyer.firstName = text(str(body, "FirstName")).trim();
        buyer.lastName = text(str(body, "LastName")).trim();
        buyer.email = text(str(body, "Email")).trim();
        buyer.phone = text(str(body, "Phone")).replaceAll("[^\\d]", "");
        buyer.postalCode = text(str(body, "PostalCode")).trim();
        String transaction = text(str(body, "TransactionId")).isBlank() ? str(body, "ClientTransactionId") : str(body, "TransactionId");
        complete(order, need(body, "TransactionType"), transaction, buyer, str(body, "TransactionNotes"), str(body, "DeviceName"));
        if (!buyer.email.isBlank()) sendTickets(order, "Email", buyer.email);
        if (bool(body, "SendTicketsSms") && buyer.phone.length() >= 10) sendTickets(order, "Text", buyer.phone);
        JsonObject json = orderJson(order);
        json.addProperty("ResponseMessage", "Order " + order.number + " completed successfully.");
        return json;
    }

    JsonObject buyerOfTransaction(User user, String transactionId) {
        for (Order o : orders.values()) {
            if (o.applicationId.equals(user.applicationId) && o.statusId != CART && text(transactionId).equals(o.transactionId)) {
                JsonObject buyer = GSON.toJsonTree(o.buyer).getAsJsonObject();
                buyer.remove("ApplicationId");
                buyer.addProperty("OrderIdentifier", o.identifier);
                return buyer;
            }
        }
        throw new Refusal(404, "No order was paid with transaction " + transactionId + ".");
    }

    JsonObject refund(User user, String identifier) {
        Order order = find(user, identifier);
        mayUndo(user);
        if (!site(user.applicationId).boxOfficeAllowRefunds) throw new Refusal(403, "This box office does not allow refunds.");
        String amount = String.format(Locale.US, "%.2f", total(order));
        if (order.statusId == REFUNDED) return obj("Message", "refunded", "Status", "Refunded", "Amount", amount);
        if (order.statusId != COMPLETED) throw new Refusal(400, "Only a completed order can be refunded.");
        order.statusId = REFUNDED;
        return obj("Message", "Order " + order.number + " refunded successfully.", "Status", "Refunded", "Amount", amount);
    }

    JsonObject cancel(User user, String identifier) {
        Order order = find(user, identifier);
        mayUndo(user);
        if (order.statusId == REFUNDED || order.statusId == CANCELLED) throw new Refusal(400, "Order " + order.number + " is already " + (order.statusId == REFUNDED ? "refunded." : "cancelled."));
        order.statusId = CANCELLED;
        return message("Order " + order.number + " cancelled successfully.");
    }

    JsonObject sendETickets(User user, String identifier, String channel, String to) {
        Order order = find(user, identifier);
        if (order.statusId != COMPLETED) throw new Refusal(400, "E-tickets are sent for completed orders only.");
        String address = channel.equals("Email") ? text(to).trim() : text(to).replaceAll("[^\\d]", "");
        if (channel.equals("Email") ? !EMAIL.matcher(address).matches() : address.length() < 10 || address.length() > 15) {
            throw new Refusal(400, channel.equals("Email") ? "The email address is not valid." : "The phone number is not valid.");
        }
        sendTickets(order, channel, address);
        return message("E-tickets sent to " + address + ".");
    }

    // ---- attendees and check-in

    JsonObject admitOrder(User user, String identifier, JsonObject body) {
        Order order = find(user, identifier);
        if (order.statusId != COMPLETED) throw new Refusal(400, "Only a completed order can be admitted.");
        boolean admit = !body.has("IsAdmitted") || bool(body, "IsAdmitted");
        int changed = 0;
        for (Item i : order.items) {
            for (Ticket t : i.tickets) {
                if (t.admitted != admit) changed++;
                t.admitted = admit;
                t.admittedOn = admit ? (t.admittedOn == null ? now() : t.admittedOn) : null;
            }
        }
        return message(changed + (admit ? " tickets admitted." : " tickets reset."));
    }

    JsonArray attendees(User user, int showId, int timeId) {
        show(user, showId);
        JsonArray list = new JsonArray();
        for (Order o : orders.values()) {
            if (o.statusId != COMPLETED) continue;
            for (Item i : o.items) {
                if (i.showId != showId || (timeId != 0 && i.timeId != timeId)) continue;
                for (Ticket t : i.tickets) {
                    list.add(obj("Id", t.id, "FirstName", t.firstName, "LastName", t.lastName, "PromoCode", o.promoCode,
                            "Organization", null, "Barcode", t.barcode, "RowTitle", i.row, "SeatTitle", i.seat, "SectionId", i.sectionId,
                            "ShowId", i.showId, "TimeId", i.timeId, "AdmittedOn", t.admittedOn, "Admitted", t.admitted,
                            "SectionTitle", i.title, "BuyerFirstName", o.buyer.firstName, "BuyerLastName", o.buyer.lastName));
                }
            }
        }
        return list;
    }

    /** A ticket scan: Success admits it; NotFound, AlreadyCheckedIn and Expired leave it as it was. */
    JsonObject scan(User user, JsonObject body, boolean reset) {
        int showId = num(body, "ShowId"), timeId = num(body, "EventTimeId");
        Show show = show(user, showId);
        String barcode = text(str(body, "Barcode")).trim();
        for (Order o : orders.values()) {
            if (o.statusId != COMPLETED) continue;
            for (Item i : o.items) {
                if (i.showId != showId || (timeId != 0 && i.timeId != timeId)) continue;
                for (Ticket t : i.tickets) {
                    if (!t.barcode.equalsIgnoreCase(barcode)) continue;
                    JsonObject result = obj("ParticipantFirstName", t.firstName, "ParticipantLastName", t.lastName, "SectionTitle", i.title, "Barcode", t.barcode);
                    if (reset) {
                        if (!t.admitted) return obj("Code", "NotAdmitted", "Message", "This ticket has not been admitted.", "Result", result);
                        t.admitted = false;
                        t.admittedOn = null;
                        return obj("Code", "Success", "Message", "The ticket can be scanned again.", "Result", result);
                    }
                    if (t.admitted) return obj("Code", "AlreadyCheckedIn", "Message", "Admitted on " + t.admittedOn + ".", "Result", result);
                    if (end(time(show, i.timeId)).isBefore(LocalDateTime.now())) return obj("Code", "Expired", "Message", "This ticket was for a past show time.", "Result", result);
                    t.admitted = true;
                    t.admittedOn = now();
                    return obj("Code", "Success", "Message", "", "Result", result);
                }
            }
        }
        return obj("Code", "NotFound", "Message", "This ticket is not found.", "Result", null);
    }

    // ---- figures and reports

    JsonObject overview(User user, int showId, int timeId) {
        Show show = show(user, showId);
        List<Time> times = timeId == 0 ? show.times : List.of(time(show, timeId));
        double all = 0, card = 0, comp = 0, cash = 0;
        int capacity = 0, sold = 0, admitted = 0;
        JsonArray sections = new JsonArray();
        List<int[]> parts = new ArrayList<>();   // {id, capacity per time}
        List<String> titles = new ArrayList<>();
        for (Section s : show.sections) { parts.add(new int[]{s.id, s.capacity}); titles.add(s.title); }
        for (Category c : show.categories) { parts.add(new int[]{c.id, c.rows.size() * c.seatsPerRow}); titles.add(c.title); }
        int[] partSold = new int[parts.size()], partAdmitted = new int[parts.size()];
        for (Order o : orders.values()) {
            if (o.statusId != COMPLETED) continue;
            for (Item i : o.items) {
                if (i.showId != showId || times.stream().noneMatch(t -> t.id == i.timeId)) continue;
                double line = lineTotal(o, i);
                all += line;
                String type = text(o.paymentType).toLowerCase(Locale.ROOT);
                if (type.equals("cash")) cash += line;
                else if (type.equals("comp")) comp += line;
                else if (!type.startsWith("check") && !type.equals("free")) card += line;
                int admittedHere = (int) i.tickets.stream().filter(t -> t.admitted).count();
                sold += i.quantity;
                admitted += admittedHere;
                int part = partOf(parts, i);
                partSold[part] += i.quantity;
                partAdmitted[part] += admittedHere;
            }
        }
        for (int p = 0; p < parts.size(); p++) {
            capacity += parts.get(p)[1] * times.size();
            sections.add(obj("SectionId", parts.get(p)[0], "SectionTitle", titles.get(p), "Capacity", parts.get(p)[1] * times.size(),
                    "TotalTicketSold", partSold[p], "TotalAdmitted", partAdmitted[p]));
        }
        return obj("ShowId", show.id, "InstanceId", timeId, "OrderTotal", money(all), "CreditCardTotal", money(card), "CompTotal", money(comp),
                "CashTotal", money(cash), "TotalCapacity", capacity, "TotalTicketSold", sold, "TotalTicketAdmitted", admitted,
                "SurveyQuestionAvailable", show.surveyQuestions, "EventOverviewSection", sections);
    }

    JsonObject salesReport(User user, String email, int showId, int timeId) {
        Show show = show(user, showId);
        StringBuilder csv = new StringBuilder("OrderNumber,OrderDate,Buyer,Email,PaymentType,Tickets,Total\n");
        for (Order o : orders.values()) {
            if (o.statusId != COMPLETED) continue;
            int tickets = 0;
            double sum = 0;
            for (Item i : o.items) {
                if (i.showId == showId && (timeId == 0 || i.timeId == timeId)) {
                    tickets += i.quantity;
                    sum += lineTotal(o, i);
                }
            }
            if (tickets > 0) csv.append(String.join(",", o.number, o.orderDate, cell(o.buyer.firstName + " " + o.buyer.lastName),
                    cell(o.buyer.email), cell(o.paymentType), String.valueOf(tickets), String.format(Locale.US, "%.2f", sum))).append('\n');
        }
        return report(email, "Sales report: " + show.title, csv);
    }

    JsonObject participantsReport(User user, String email, int showId, int timeId, boolean notes) {
        Show show = show(user, showId);
        StringBuilder csv = new StringBuilder("Barcode,FirstName,LastName,Section,Row,Seat,Admitted,OrderNumber" + (notes ? ",OrderNotes" : "") + "\n");
        for (Order o : orders.values()) {
            if (o.statusId != COMPLETED) continue;
            for (Item i : o.items) {
                if (i.showId != showId || (timeId != 0 && i.timeId != timeId)) continue;
                for (Ticket t : i.tickets) {
                    csv.append(String.join(",", t.barcode, cell(t.firstName), cell(t.lastName), cell(i.title), i.row, i.seat,
                            String.valueOf(t.admitted), o.number)).append(notes ? "," + cell(o.notes) : "").append('\n');
                }
            }
        }
        return report(email, "Participants: " + show.title, csv);
    }

    JsonArray searchCustomers(User user, String term) {
        Map<String, Customer> found = new LinkedHashMap<>();
        List<Customer> all = new ArrayList<>(data.customers);
        for (Order o : orders.values()) if (o.statusId != CART) all.add(o.buyer);
        for (Customer c : all) {
            if (!user.applicationId.equals(c.applicationId) || text(term).isBlank()) continue;
            if (contains(c.firstName + " " + c.lastName, term) || contains(c.email, term) || contains(c.phone, term)) {
                found.putIfAbsent((c.email.isBlank() ? c.firstName + " " + c.lastName : c.email).toLowerCase(Locale.ROOT), c);
            }
        }
        JsonArray list = new JsonArray();
        for (Customer c : found.values()) {
            JsonObject json = GSON.toJsonTree(c).getAsJsonObject();
            json.remove("ApplicationId");
            list.add(json);
        }
        return list;
    }

    // ---- the card reader SDK's sign-in service (the app's setSquareSDK call, a plain stand-in)

    /** Authorization codes handed out, in order. */
    final List<String> squareCodes = new ArrayList<>();

    /** A code for the Square account whose access token (Bearer) and location id are sent; anything else is refused. */
    JsonObject squareAuthorizationCode(String authorization, JsonObject body) {
        String token = text(authorization).replaceFirst("(?i)^bearer\\s+", "").trim();
        Site site = data.sites.stream().filter(s -> !token.isEmpty() && token.equals(s.squarePersonalAccessToken)).findFirst()
                .orElseThrow(() -> new Refusal(401, "The access token is not valid."));
        if (!site.squareLocationId.equals(text(str(body, "location_id")).trim())) throw new Refusal(400, "No such location for this account.");
        String code = "sq0acp-" + UUID.randomUUID().toString().replace("-", "");
        squareCodes.add(code);
        squareCodeSites.put(code, site);
        return obj("authorization_code", code, "expires_at", LocalDateTime.now(ZoneOffset.UTC).plusHours(1).format(ISO) + "Z");
    }

    /** Codes not yet redeemed, with their box office; the sessions that redeemed codes became. */
    final Map<String, Site> squareCodeSites = new HashMap<>(), squareSessions = new HashMap<>();

    /** The card reader SDK redeems a code handed out above, once: it becomes a session of that code's box office. */
    JsonObject redeemSquareCode(JsonObject body) {
        String code = text(str(body, "authorization_code"));
        Site site = squareCodeSites.remove(code);
        if (site == null) throw new Refusal(squareCodes.contains(code) ? 409 : 404, "The authorization code is not valid.");
        String session = "sq0ats-" + UUID.randomUUID().toString().replace("-", "");
        squareSessions.put(session, site);
        return obj("session_token", session);
    }

    /**
     * The account status of a session's box office, as the SDK reads it: its location, name and currency, card
     * payments on, and the SDK allowed only where the box office takes cards through it.
     */
    JsonObject squareAccountStatus(String authorization) {
        Site site = squareSite(authorization);
        JsonArray currencies = new JsonArray();
        currencies.add(site.currency);
        JsonObject locale = obj("country_code", site.culture.substring(site.culture.indexOf('-') + 1));
        locale.add("currency_codes", currencies);
        JsonObject user = obj("id", site.squareLocationId, "token", site.squareLocationId, "merchant_token", site.applicationId, "name", site.storeTitle,
                "mcc", 7922,   // merchant category: theatrical producers and ticket agencies
                "impersonating", false);   // the box office's own session, not staff acting for it
        user.add("locale", locale);
        // Card processing (the checkout's card and keyed-in card tenders) where the box office takes cards through the SDK.
        JsonObject features = obj("payment_cards", true, "eligible_for_square_card_processing", "SquareReaderSdk".equals(site.creditCardSdk));
        features.add("devplatmobile", obj("use_paysdk", "SquareReaderSdk".equals(site.creditCardSdk)));
        features.add("cardreaders", obj("use_v2_cardreaders", true));   // the readers' current layer
        JsonObject status = obj("success", true);
        status.add("user", user);
        status.add("features", features);
        status.add("limits", obj("transaction_min_cents", TRANSACTION_MIN_CENTS, "transaction_max_cents", TRANSACTION_MAX_CENTS));
        status.add("gift_cards", obj("bins", new JsonArray(), "track1_data", new JsonArray()));   // a box office sells no gift cards
        return status;
    }

    /** The card amounts the account takes through the SDK (its account status's limits), in cents. */
    private static final long TRANSACTION_MIN_CENTS = 100, TRANSACTION_MAX_CENTS = 5000000;

    /** The SDK's bills by their client id: the session's box office, the server id given, the cart's total and what was approved. */
    private final Map<String, JsonObject> squareBills = new HashMap<>();
    /** The client ids of the SDK's bills completed, in order. */
    final List<String> completedBills = new ArrayList<>();
    /** The tenders approved, by their server id (the SDK's payment id): the box office and the amount (in its currency). */
    private final Map<String, JsonObject> squareTenders = new HashMap<>();
    /** The signatures received, by the payment id they sign. */
    final Map<String, String> signatures = new LinkedHashMap<>();

    /**
     * The SDK adds its tenders to a bill (its cart and the card keyed in): a tender in the box office's currency within
     * the account's limits (those the account status names) and no more than the bill still owes is approved, others
     * are declined; the bill and each tender get a server id.
     */
    JsonObject addTenders(String authorization, JsonObject body) {
        Site site = squareSite(authorization);
        if (!site.squareLocationId.equals(str(body, "merchant_token"))) throw new Refusal(403, "The bill is not this account's.");
        JsonObject ids = body.getAsJsonObject("bill_id_pair");
        JsonObject bill = squareBills.computeIfAbsent(ids.get("client_id").getAsString(), id -> obj("site", site.applicationId,
                "server_id", "bill-" + UUID.randomUUID(), "total", money(body.getAsJsonObject("cart").getAsJsonObject("amounts"), "total_money"), "paid", 0L));
        JsonArray added = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("add_tender")) {
            JsonObject tender = e.getAsJsonObject().getAsJsonObject("tender").deepCopy();
            String serverId = "tender-" + UUID.randomUUID();
            tender.getAsJsonObject("tender_id_pair").addProperty("server_id", serverId);
            JsonObject total = tender.getAsJsonObject("amounts").getAsJsonObject("total_money");
            long amount = total.get("amount").getAsLong(), owed = bill.get("total").getAsLong() - bill.get("paid").getAsLong();
            boolean approved = site.currency.equals(total.get("currency_code").getAsString()) && amount >= TRANSACTION_MIN_CENTS && amount <= TRANSACTION_MAX_CENTS && amount <= owed;
            if (approved) bill.addProperty("paid", bill.get("paid").getAsLong() + amount);
            if (approved) squareTenders.put(serverId, obj("site", site.applicationId, "amount", amount));
            // No remaining balance: that is what a card holding one (a gift card) has left, and a card holds none.
            JsonObject one = obj("status", obj("success", approved), "tender", tender);
            added.add(one);
        }
        JsonObject answer = obj("status", obj("success", true), "bill_id_pair", obj("client_id", ids.get("client_id"), "server_id", bill.get("server_id")));
        answer.add("tender", added);
        return answer;
    }

    /**
     * The SDK completes a bill it added tenders to: for the session's box office, a bill it knows whose tenders charge
     * what it approved on it completes (once); others are answered as not completed.
     */
    JsonObject completeBill(String authorization, JsonObject body) {
        Site site = squareSite(authorization);
        if (!site.squareLocationId.equals(str(body.getAsJsonObject("merchant"), "merchant_token"))) throw new Refusal(403, "The bill is not this account's.");
        String id = body.getAsJsonObject("bill_id_pair").get("client_id").getAsString();
        JsonObject bill = squareBills.get(id);
        if (bill == null || !bill.get("site").getAsString().equals(site.applicationId)) throw new Refusal(404, "No such bill.");
        long charged = 0;
        for (JsonElement e : body.getAsJsonArray("tender")) charged += money(e.getAsJsonObject().getAsJsonObject("amounts"), "total_charged_money");
        boolean complete = !completedBills.contains(id) && charged == bill.get("paid").getAsLong();
        if (complete) completedBills.add(id);
        return obj("status", obj("success", complete));
    }

    /** The SDK's signature for a payment it names (multipart parts): recorded for a tender approved for the session's box office. */
    JsonObject sign(String authorization, Map<String, String> parts) {
        approvedTender(squareSite(authorization), parts.get("payment_id"));
        if (text(parts.get("signature_data")).isBlank()) throw new Refusal(400, "signature_data is required.");
        signatures.put(parts.get("payment_id"), parts.get("signature_data"));
        return obj("success", true);
    }

    /**
     * The SDK's receipt for a payment it names (form fields): for a tender approved for the session's box office, an email
     * receipt goes to the outbox and a declined one is accepted with nothing sent; anything else is refused.
     */
    JsonObject receipt(String authorization, Map<String, String> form) {
        Site site = squareSite(authorization);
        JsonObject tender = approvedTender(site, form.get("payment_id"));
        if (Boolean.parseBoolean(form.get("declined"))) return obj("success", true);
        String email = text(form.get("email")).trim();
        if (email.isEmpty()) throw new Refusal(400, "A receipt needs an email address, or is declined.");
        if (!EMAIL.matcher(email).matches()) throw new Refusal(400, "The email address is not valid.");
        Currency currency = Currency.getInstance(site.currency);
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.forLanguageTag(site.culture));
        format.setCurrency(currency);
        String paid = format.format(java.math.BigDecimal.valueOf(tender.get("amount").getAsLong(), currency.getDefaultFractionDigits()));
        send("Email", email, "Your receipt from " + site.storeTitle, "You paid " + paid + " by card. Payment " + form.get("payment_id") + ".");
        return obj("success", true);
    }

    /** The tender approved for this box office that a payment id names; any other is refused. */
    private JsonObject approvedTender(Site site, String paymentId) {
        JsonObject tender = squareTenders.get(text(paymentId));
        if (tender == null || !tender.get("site").getAsString().equals(site.applicationId)) throw new Refusal(404, "No such payment.");
        return tender;
    }

    private Site squareSite(String authorization) {
        Site site = squareSessions.get(text(authorization).replaceFirst("^Session\\s+", "").trim());
        if (site == null) throw new Refusal(401, "The session is not valid.");
        return site;
    }

    private static long money(JsonObject amounts, String name) {
        return amounts.getAsJsonObject(name).get("amount").getAsLong();
    }

    /** The settings the SDK's service holds for a registered client id (its packages and their fingerprints); 404 otherwise. */
    JsonObject sdkClientSettings(String clientId) {
        SdkClient client = data.sdkClients.stream().filter(c -> c.clientId.equals(clientId)).findFirst()
                .orElseThrow(() -> new Refusal(404, "No such client: " + clientId));
        JsonArray packages = new JsonArray();
        for (AndroidPackage p : client.androidPackages) packages.add(obj("package_name", p.packageName, "fingerprint", p.fingerprint));
        JsonObject api = new JsonObject();
        api.add("android_packages", packages);
        api.add("web_callback_url_bases", GSON.toJsonTree(client.webCallbackUrlBases));
        JsonObject settings = obj("name", client.name);
        settings.add("commerce_api", api);
        return settings;
    }

    // ---- the rules' own helpers

    private JsonObject issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return obj("AccessToken", token, "TokenType", "Bearer", "UserId", user.id, "Name", user.firstName + " " + user.lastName,
                "Email", user.email, "Role", user.role, "ApplicationId", user.applicationId);
    }

    private void mayUndo(User user) {
        if (user.role.replace("-", "").replace(" ", "").equalsIgnoreCase("checkin")) {
            throw new Refusal(403, "A check-in account cannot refund or cancel orders.");
        }
    }

    private Site siteByDomain(String domain) {
        return data.sites.stream().filter(s -> s.domain.equalsIgnoreCase(text(domain).trim())).findFirst().orElse(null);
    }

    private Site site(String applicationId) {
        return data.sites.stream().filter(s -> s.applicationId.equals(applicationId)).findFirst()
                .orElseThrow(() -> new Refusal(404, "No application " + applicationId + "."));
    }

    private Show show(User user, int showId) {
        return data.shows.stream().filter(s -> s.id == showId && s.applicationId.equals(user.applicationId)).findFirst()
                .orElseThrow(() -> new Refusal(404, "No event " + showId + "."));
    }

    private Show showOfTime(User user, int timeId) {
        return data.shows.stream().filter(s -> s.applicationId.equals(user.applicationId) && s.times.stream().anyMatch(t -> t.id == timeId))
                .findFirst().orElseThrow(() -> new Refusal(404, "No show time " + timeId + "."));
    }

    private static Time time(Show show, int timeId) {
        return show.times.stream().filter(t -> t.id == timeId).findFirst()
                .orElseThrow(() -> new Refusal(404, show.title + " has no show time " + timeId + "."));
    }

    private static Category category(Show show, int id) {
        return show.categories.stream().filter(c -> c.id == id).findFirst()
                .orElseThrow(() -> new Refusal(404, show.title + " has no seating category " + id + "."));
    }

    private static SubCategory subCategory(Category c, int id) {
        return c.subCategories.stream().filter(s -> s.id == id).findFirst()
                .orElseThrow(() -> new Refusal(404, c.title + " has no ticket type " + id + "."));
    }

    private Promo promo(String code) {
        return data.promoCodes.stream().filter(p -> p.code.equalsIgnoreCase(text(code).trim())).findFirst().orElse(null);
    }

    private LocalDateTime start(Time t) {
        return firstDay.plusDays(t.day).atTime(LocalTime.parse(t.start));
    }

    private LocalDateTime end(Time t) {
        return start(t).plusMinutes(t.minutes);
    }

    private List<Time> times(Show show, boolean past) {
        List<Time> list = new ArrayList<>();
        for (Time t : show.times) if (end(t).isBefore(LocalDateTime.now()) == past) list.add(t);
        list.sort(Comparator.comparing(this::start));
        if (past) java.util.Collections.reverse(list);
        return list;
    }

    private boolean onSale(Show show, Time time) {
        return show.enableTicketSales && !end(time).isBefore(LocalDateTime.now());
    }

    private JsonObject eventRow(Show show, List<Time> times) {
        Time first = times.get(0);
        ZoneId zone = ZoneId.of(site(show.applicationId).timeZone);
        int sold = 0, admitted = 0;
        for (Order o : orders.values()) {
            if (o.statusId != COMPLETED) continue;
            for (Item i : o.items) {
                if (i.showId == show.id && times.stream().anyMatch(t -> t.id == i.timeId)) {
                    sold += i.quantity;
                    admitted += (int) i.tickets.stream().filter(t -> t.admitted).count();
                }
            }
        }
        return obj("ShowId", show.id, "EventTitle", show.title, "Description", show.description, "InstanceId", times.size() == 1 ? first.id : 0,
                "EventType", show.eventType, "ImageUrl", show.imageUrl, "EventLocalStartDate", ISO.format(start(first)),
                "EventUTCStartDate", ISO.format(start(first).atZone(zone).withZoneSameInstant(ZoneOffset.UTC)),
                "EventLocalEndDate", ISO.format(end(first)), "EventUTCEndDate", ISO.format(end(first).atZone(zone).withZoneSameInstant(ZoneOffset.UTC)),
                "PrivateEvent", show.privateEvent, "EnableTicketSales", onSale(show, first), "TaxAmount", show.taxPercent,
                "EventTimesCount", times.size(), "TotalTicketsSold", sold, "TotalAdmitted", admitted);
    }

    /** Tickets that carts and completed orders hold in a general admission section, but for one order's own. */
    private int held(int timeId, int sectionKey, Order except) {
        int n = 0;
        for (Order o : orders.values()) {
            if (o == except || (o.statusId != CART && o.statusId != COMPLETED)) continue;
            for (Item i : o.items) if (i.categoryId == 0 && i.timeId == timeId && i.timeId * 100 + i.sectionId == sectionKey) n += i.quantity;
        }
        return n;
    }

    private List<String> freeSeats(Time time, Category c) {
        Set<String> taken = new TreeSet<>();
        for (Order o : orders.values()) {
            if (o.statusId != CART && o.statusId != COMPLETED) continue;
            for (Item i : o.items) if (i.categoryId == c.id && i.timeId == time.id) taken.add(i.row + "-" + i.seat);
        }
        List<String> free = new ArrayList<>();
        for (String row : c.rows) for (int n = 1; n <= c.seatsPerRow; n++) if (!taken.contains(row + "-" + n)) free.add(row + "-" + n);
        return free;
    }

    /** The first run of count seats side by side, front row first; else the front-most free seats; null if too few. */
    private static List<String> pickSeats(List<String> free, int count) {
        if (free.size() < count) return null;
        for (int start = 0; start + count <= free.size(); start++) {
            List<String> run = free.subList(start, start + count);
            String row = run.get(0).substring(0, run.get(0).indexOf('-'));
            int first = seatNumber(run.get(0));
            boolean together = true;
            for (int k = 0; k < count && together; k++) together = run.get(k).equals(row + "-" + (first + k));
            if (together) return new ArrayList<>(run);
        }
        return new ArrayList<>(free.subList(0, count));
    }

    private static int seatNumber(String seat) {
        return Integer.parseInt(seat.substring(seat.indexOf('-') + 1));
    }

    private Order newCart(String applicationId) {
        Order order = new Order();
        order.identifier = UUID.randomUUID().toString();
        order.number = String.valueOf(nextOrderNumber++);
        order.applicationId = applicationId;
        orders.put(order.identifier, order);
        return order;
    }

    private Order find(User user, String identifier) {
        Order order = orders.get(text(identifier));
        if (order == null || !order.applicationId.equals(user.applicationId)) throw new Refusal(404, "No order " + identifier + ".");
        return order;
    }

    private Order cart(User user, String identifier) {
        if (text(identifier).isBlank()) return newCart(user.applicationId);
        Order order = find(user, identifier);
        if (order.statusId != CART) throw new Refusal(400, "Order " + order.number + " is no longer an open cart.");
        return order;
    }

    /** Checks a section's new quantity for the cart (a dry run) or sets it (apply). */
    private void setQuantity(Order order, int sectionKey, int quantity, boolean apply) {
        Show show = data.shows.stream().filter(s -> s.applicationId.equals(order.applicationId) && s.times.stream().anyMatch(t -> t.id == sectionKey / 100))
                .findFirst().orElseThrow(() -> new Refusal(404, "No section " + sectionKey + "."));
        Time time = time(show, sectionKey / 100);
        Section section = show.sections.stream().filter(s -> s.id == sectionKey % 100).findFirst()
                .orElseThrow(() -> new Refusal(404, "No section " + sectionKey + "."));
        if (!onSale(show, time)) throw new Refusal(400, "Ticket sales are closed for " + show.title + ".");
        if (quantity < Math.max(1, section.minTickets)) throw new Refusal(400, "At least " + Math.max(1, section.minTickets) + " tickets of " + section.title + " must be bought.");
        if (quantity > section.maxTickets) throw new Refusal(400, "At most " + section.maxTickets + " tickets of " + section.title + " can be bought in one order.");
        int left = section.capacity - held(time.id, sectionKey, order);
        if (quantity > left) throw new Refusal(400, "Only " + Math.max(0, left) + " tickets of " + section.title + " are left.");
        if (!apply) return;
        Item item = order.items.stream().filter(i -> i.categoryId == 0 && i.timeId == time.id && i.sectionId == section.id).findFirst().orElse(null);
        if (item == null) {
            item = new Item();
            item.id = nextId++;
            item.showId = show.id;
            item.timeId = time.id;
            item.sectionId = section.id;
            item.title = section.title;
            item.unitPrice = section.price;
            item.serviceFee = section.serviceFee;
            order.items.add(item);
        }
        item.quantity = quantity;
    }

    private void complete(Order order, String type, String transaction, Customer buyer, String notes, String device) {
        Site site = site(order.applicationId);
        if (order.items.isEmpty()) throw new Refusal(400, "The cart is empty.");
        double total = money(total(order));
        String kind = text(type).toLowerCase(Locale.ROOT);
        if (kind.equals("cash") && !site.boxOfficeAllowCash || kind.equals("comp") && !site.boxOfficeAllowComp
                || kind.startsWith("check") && !site.boxOfficeAllowCheckPayment) throw new Refusal(400, type + " payments are not taken here.");
        if (kind.equals("free") && total > 0) throw new Refusal(400, "Only an order with nothing to pay can be completed as Free.");
        boolean card = !kind.equals("cash") && !kind.equals("comp") && !kind.startsWith("check") && !kind.equals("free");
        if (card && text(transaction).isBlank()) throw new Refusal(400, "A card payment needs its transaction id.");
        if (site.requireBuyerName && (buyer.firstName.isBlank() || buyer.lastName.isBlank())) throw new Refusal(400, "The buyer's name is required.");
        if (site.requireBuyerEmail && buyer.email.isBlank()) throw new Refusal(400, "The buyer's email is required.");
        if (!buyer.email.isBlank() && !EMAIL.matcher(buyer.email).matches()) throw new Refusal(400, "The email address is not valid.");
        if (site.requirePostalCode && buyer.postalCode.isBlank()) throw new Refusal(400, "The postal code is required.");
        buyer.applicationId = order.applicationId;
        order.buyer = buyer;
        order.paymentType = type;
        order.transactionId = transaction;
        order.notes = text(notes);
        order.deviceName = device;
        order.orderDate = now();
        order.statusId = COMPLETED;
        int ticketNumber = 1;
        for (Item i : order.items) {
            for (int q = 0; q < i.quantity; q++) {
                Ticket ticket = new Ticket();
                ticket.id = nextId++;
                ticket.barcode = order.number + String.format(Locale.ROOT, "%03d", ticketNumber++);
                ticket.firstName = buyer.firstName;
                ticket.lastName = buyer.lastName;
                i.tickets.add(ticket);
            }
        }
    }

    private double unitPrice(Order o, Item i) {
        Promo promo = o.promoCode == null ? null : promo(o.promoCode);
        if (promo == null) return i.unitPrice;
        return Math.max(0, i.unitPrice * (100 - promo.percentOff) / 100 - promo.amountOff);
    }

    private double tax(Order o, Item i) {
        Show show = data.shows.stream().filter(s -> s.id == i.showId).findFirst().orElseThrow();
        return unitPrice(o, i) * i.quantity * show.taxPercent / 100;
    }

    private double lineTotal(Order o, Item i) {
        return (unitPrice(o, i) + i.serviceFee) * i.quantity + tax(o, i);
    }

    private double total(Order o) {
        return o.items.stream().mapToDouble(i -> lineTotal(o, i)).sum();
    }

    private int partOf(List<int[]> parts, Item i) {
        int id = i.categoryId != 0 ? i.categoryId : i.sectionId;
        for (int p = 0; p < parts.size(); p++) if (parts.get(p)[0] == id) return p;
        throw new IllegalStateException("item " + i.id + " names no section");
    }

    private JsonObject orderJson(Order o) {
        Site site = site(o.applicationId);
        JsonArray items = new JsonArray();
        double sub = 0, fees = 0, tax = 0;
        for (Item i : o.items) {
            Show show = data.shows.stream().filter(s -> s.id == i.showId).findFirst().orElseThrow();
            double unit = unitPrice(o, i);
            sub += unit * i.quantity;
            fees += i.serviceFee * i.quantity;
            tax += tax(o, i);
            JsonArray attendees = new JsonArray();
            for (Ticket t : i.tickets) attendees.add(obj("FirstName", t.firstName, "LastName", t.lastName, "Barcode", t.barcode, "Admitted", t.admitted));
            // A general admission line names its section as the app sends it: the show time's section id (TimeId * 100 + Id).
            items.add(obj("Id", i.id, "SectionId", i.categoryId == 0 ? i.timeId * 100 + i.sectionId : i.sectionId, "SectionTitle", i.title, "EventTitle", show.title, "EventImageUrl", show.imageUrl,
                    "Quantity", i.quantity, "ItemOldUnitPrice", money(i.unitPrice), "LineItemUnitPrice", money(unit),
                    "LineItemServiceFee", money(i.serviceFee), "LineItemTotalServiceFee", money(i.serviceFee * i.quantity),
                    "LineItemTotalPrice", money(unit * i.quantity), "LineItemTotalPriceBeforePromocode", money(i.unitPrice * i.quantity),
                    "OrderItemTitle", i.title, "RowTitle", i.row, "SeatTitle", i.seat, "ShowId", i.showId, "TimeId", i.timeId,
                    "Venue", GSON.toJsonTree(show.venue), "Attendees", attendees));
        }
        JsonObject buyer = GSON.toJsonTree(o.buyer).getAsJsonObject();
        buyer.remove("ApplicationId");
        return obj("OrderIdentifier", o.identifier, "OrderNumber", o.number, "MasterTicketQrImageUrl", null, "OrderItems", items,
                "OrderServiceFeeTotal", money(fees), "OrderTaxFeeTotal", money(tax), "OrderShippingFeeTotal", 0.0,
                "OrderTotal", money(sub + fees + tax), "OrderSubTotal", money(sub), "Buyer", buyer, "OrderDate", o.orderDate,
                "PaymentType", o.paymentType, "OrderStatusId", o.statusId, "PromoCode", o.promoCode,
                "BoxOfficeAllowComp", site.boxOfficeAllowComp, "BoxOfficeAllowCash", site.boxOfficeAllowCash,
                "BoxOfficeAllowCheckPayment", site.boxOfficeAllowCheckPayment);
    }

    private void sendTickets(Order order, String channel, String to) {
        List<String> barcodes = new ArrayList<>();
        for (Item i : order.items) for (Ticket t : i.tickets) barcodes.add(t.barcode);
        send(channel, to, "Your tickets for order " + order.number, String.join(" ", barcodes));
    }

    private JsonObject report(String email, String subject, StringBuilder csv) {
        if (!EMAIL.matcher(text(email).trim()).matches()) throw new Refusal(400, "The email address is not valid.");
        send("Email", email.trim(), subject, csv.toString());
        return message(subject + " was sent to " + email.trim() + ".");
    }

    private void send(String channel, String to, String subject, String body) {
        outbox.add(obj("Channel", channel, "To", to, "Subject", subject, "Body", body, "SentOn", now()));
    }

    private JsonArray page(List<JsonObject> rows, int pageNum, int pageSize) {
        if (pageNum < 0 || pageSize < 1) throw new Refusal(400, "pageNum must be 0 or more and pageSize 1 or more.");
        JsonArray list = new JsonArray();
        for (int i = pageNum * pageSize; i < rows.size() && i < (pageNum + 1) * pageSize; i++) list.add(rows.get(i));
        return list;
    }

    /** The currencies that some country pays in today. */
    private static java.util.stream.Stream<String> currencyCodes() {
        Set<String> codes = new TreeSet<>();
        for (Locale l : Locale.getAvailableLocales()) {
            try {
                if (!l.getCountry().isEmpty() && Currency.getInstance(l) != null) codes.add(Currency.getInstance(l).getCurrencyCode());
            } catch (IllegalArgumentException notACountry) {
                // regions such as 001 have no currency
            }
        }
        return codes.stream();
    }

    /** A language tag whose country pays in this currency (the app takes its currency symbol from the culture). */
    private static String cultureOf(String currency) {
        for (Locale l : Locale.getAvailableLocales()) {
            try {
                if (!l.getCountry().isEmpty() && l.getVariant().isEmpty() && Currency.getInstance(l).getCurrencyCode().equals(currency)) {
                    return l.getLanguage() + "-" + l.getCountry();
                }
            } catch (IllegalArgumentException notACountry) {
                // regions such as 001 have no currency
            }
        }
        return "en-US";
    }

    private String now() {
        return ISO.format(LocalDateTime.now());
    }

    static double money(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static String cell(String value) {
        String v = text(value);
        return v.contains(",") || v.contains("\"") ? "\"" + v.replace("\"", "\"\"") + "\"" : v;
    }

    private static boolean contains(String value, String part) {
        return text(value).toLowerCase(Locale.ROOT).contains(text(part).trim().toLowerCase(Locale.ROOT));
    }

    static String text(String s) {
        return s == null ? "" : s;
    }

    static JsonObject message(String message) {
        return obj("Message", message);
    }

    private static JsonObject keyValue(String key, String value) {
        return obj("Key", key, "Value", value);
    }

    /** A JSON object from name, value pairs. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], pairs[i + 1] instanceof JsonElement ? (JsonElement) pairs[i + 1] : GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    // Request bodies are read with their keys in any letter case, as the app's models may name them.

    private static JsonElement field(JsonObject body, String key) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) return e.getValue();
        }
        return null;
    }

    static String str(JsonObject body, String key) {
        JsonElement e = field(body, key);
        return e == null ? null : e.getAsString();
    }

    private static String need(JsonObject body, String key) {
        String value = str(body, key);
        if (value == null || value.isBlank()) throw new Refusal(400, key + " is required.");
        return value.trim();
    }

    private static int num(JsonObject body, String key) {
        JsonElement e = field(body, key);
        return e == null ? 0 : e.getAsInt();
    }

    private static boolean bool(JsonObject body, String key) {
        JsonElement e = field(body, key);
        return e != null && e.getAsBoolean();
    }

    private static JsonArray arr(JsonObject body, String key) {
        JsonElement e = field(body, key);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }
}
