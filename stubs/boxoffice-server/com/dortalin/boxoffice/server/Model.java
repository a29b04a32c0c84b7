// Stand-in for the box office server (stubs/boxoffice-server, see README): the records it starts
// from (boxoffice-data.json, read with PascalCase keys) and the orders, tickets and holds it keeps.
package com.dortalin.boxoffice.server;

import java.util.ArrayList;
import java.util.List;

final class Model {
    private Model() {
    }

    /** The data file: sites (applications), their users, shows, promo codes, customers, first orders. */
    static final class Data {
        List<Site> sites = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Show> shows = new ArrayList<>();
        List<Promo> promoCodes = new ArrayList<>();
        List<Customer> customers = new ArrayList<>();
        List<SeedOrder> orders = new ArrayList<>();
        List<SdkClient> sdkClients = new ArrayList<>();
    }

    /**
     * An app registered with the card reader SDK's service under a client id: its Android packages, each with the
     * SHA-1 fingerprint of the certificate it is signed with (app-certificate.pem beside the data), and web callbacks.
     */
    static final class SdkClient {
        String clientId, name;
        List<AndroidPackage> androidPackages = new ArrayList<>();
        List<String> webCallbackUrlBases = new ArrayList<>();
    }

    static final class AndroidPackage {
        String packageName, fingerprint;
    }

    /** One box office (the app's "application"), found by its domain at login. */
    static final class Site {
        String applicationId, domain, storeTitle, culture, currency, timeZone, creditCardSdk;
        String squareLocationId = "", squarePersonalAccessToken = "", stripePrivateKey = "", stripePersonalAccessToken = "";
        boolean boxOfficeAllowComp = true, boxOfficeAllowCash = true, boxOfficeAllowCheckPayment = true, boxOfficeAllowRefunds = true;
        boolean requirePostalCode, requireBuyerName, requireBuyerEmail;
    }

    static final class User {
        int id;
        String applicationId, email, password, firstName, lastName, role;
    }

    /** An event; EventType 1 is reserved seating (categories of seats), any other is general admission (sections). */
    static final class Show {
        int id, eventType;
        String applicationId, title, description, imageUrl = "";
        boolean privateEvent, surveyQuestions, enableTicketSales = true;
        double taxPercent;
        Venue venue = new Venue();
        List<Time> times = new ArrayList<>();
        List<Section> sections = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
    }

    static final class Venue {
        String title = "", streetAddress = "";
    }

    /** A show time: Day is counted from the day the server starts (negative: in the past). */
    static final class Time {
        int id, day, minutes = 120;
        String start = "19:30";
    }

    /** A general admission section; per show time its id is TimeId * 100 + Id. */
    static final class Section {
        int id, capacity, minTickets = 1, maxTickets = 10;
        String title, subTitle = "", preSetQuantities = "";
        double price, serviceFee;
    }

    /** A reserved seating area: Rows of SeatsPerRow seats, sold at its price or at a sub-category's. */
    static final class Category {
        int id, seatsPerRow, maxTickets = 10;
        String title;
        double price, serviceFee;
        List<String> rows = new ArrayList<>();
        List<SubCategory> subCategories = new ArrayList<>();
    }

    static final class SubCategory {
        int id;
        String title;
        double price;
    }

    static final class Promo {
        String code;
        double percentOff, amountOff;
    }

    static final class Customer {
        String applicationId, firstName = "", lastName = "", email = "", phone = "", postalCode = "";
    }

    /** An order of the data file: put in a cart and completed through the same rules as the app's. */
    static final class SeedOrder {
        String applicationId, paymentType = "Cash";
        Customer buyer = new Customer();
        List<SeedItem> items = new ArrayList<>();
    }

    static final class SeedItem {
        int sectionId, quantity;
    }

    /** A cart (status 1) until completed (2); then refunded (3) or cancelled (4). */
    static final class Order {
        String identifier, number, applicationId, promoCode, paymentType, transactionId, notes, deviceName, orderDate;
        int statusId = BoxOffice.CART;
        Customer buyer = new Customer();
        List<Item> items = new ArrayList<>();
    }

    /** A line: a general admission section with a quantity, or one reserved seat. */
    static final class Item {
        int id, showId, timeId, sectionId, categoryId, quantity;
        String title, row = "", seat = "";
        double unitPrice, serviceFee;
        List<Ticket> tickets = new ArrayList<>();
    }

    /** One admission, made when its order completes; admitted by a scan of its barcode. */
    static final class Ticket {
        int id;
        String barcode, firstName, lastName, admittedOn;
        boolean admitted;
    }
}
