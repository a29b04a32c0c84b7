package com.squareup.sdk.mobilepayments.payment

/**
 * Represents the currency codes corresponding to ISO 4217 charcodes.
 *
 *  @property[code] ISO 4217 numeric code.
 *  @property[symbol] default symbol to use to represent the currency code.
 */
enum class CurrencyCode private constructor(val code: Int, val symbol: Char = ' ') {

    /**
     * Australia
     */
    AUD(code = 36, symbol = '$'),

    /**
     * Canada
     */
    CAD(code = 124, symbol = '$'),

    /**
     * Euro Member Countries
     */
    EUR(code = 978, symbol = '\u20AC'),

    /**
     * United Kingdom
     */
    GBP(code = 826, symbol = '\u00A3'),

    /**
     * Japan
     */
    JPY(code = 392, symbol = '\u00A5'),

    /**
     * United States of America
     */
    USD(code = 840, symbol = '\u0024'),

    /**
     * United Arab Emirates
     */
    AED(code = 784),

    /**
     * Afghanistan
     */
    AFN(code = 971),

    /**
     * Albania
     */
    ALL(code = 8),

    /**
     * Armenia
     */
    AMD(code = 51),

    /**
     * Netherlands Antilles
     */
    ANG(code = 532),

    /**
     * Angola
     */
    AOA(code = 973),

    /**
     * Argentina
     */
    ARS(code = 32),

    /**
     * Aruba
     */
    AWG(code = 533),

    /**
     * Azerbaijan
     */
    AZN(code = 944),

    /**
     * Bosnia and Herzegovina
     */
    BAM(code = 977),

    /**
     * Barbados
     */
    BBD(code = 52),

    /**
     * Bangladesh
     */
    BDT(code = 50),

    /**
     * Bulgaria
     */
    BGN(code = 975),

    /**
     * Bahrain
     */
    BHD(code = 48),

    /**
     * Burundi
     */
    BIF(code = 108),

    /**
     * Bermuda
     */
    BMD(code = 60),

    /**
     * Brunei Darussalam
     */
    BND(code = 96),

    /**
     * Bolivia
     */
    BOB(code = 68),

    /**
     * Bolivia
     */
    BOV(code = 984),

    /**
     * Brazil (Federative Republic of Brazil)
     */
    BRL(code = 986),

    /**
     * Bahamas
     */
    BSD(code = 44),

    /**
     * Bhutan
     */
    BTN(code = 64),

    /**
     * Botswana
     */
    BWP(code = 72),

    /**
     * Belarus
     */
    BYR(code = 974),

    /**
     * Belize
     */
    BZD(code = 84),

    /**
     * Congo/Kinshasa
     */
    CDF(code = 976),

    /**
     * Switzerland (WIR Bank (complementary currency))
     */
    CHE(code = 947),

    /**
     * Switzerland
     */
    CHF(code = 756),

    /**
     * Switzerland (WIR Bank (complementary currency))
     */
    CHW(code = 948),

    /**
     * Chile (Unidad de Fomento (Funds code))
     */
    CLF(code = 990),

    /**
     * Chile
     */
    CLP(code = 152),

    /**
     * China
     */
    CNY(code = 156),

    /**
     * Colombia
     */
    COP(code = 170),

    /**
     * Colombia (Unidad de Valor Real)
     */
    COU(code = 970),

    /**
     * Costa Rica
     */
    CRC(code = 188),

    /**
     * Cuba
     */
    CUC(code = 931),

    /**
     * Cuba
     */
    CUP(code = 192),

    /**
     * Cape Verde
     */
    CVE(code = 132),

    /**
     * Czech Republic
     */
    CZK(code = 203),

    /**
     * Djibouti
     */
    DJF(code = 262),

    /**
     * Denmark
     */
    DKK(code = 208),

    /**
     * Dominican Republic
     */
    DOP(code = 214),

    /**
     * Algeria
     */
    DZD(code = 12),

    /**
     * Egypt
     */
    EGP(code = 818),

    /**
     * Eritrea
     */
    ERN(code = 232),

    /**
     * Ethiopia
     */
    ETB(code = 230),

    /**
     * Fiji
     */
    FJD(code = 242),

    /**
     * Falkland Islands (Malvinas)
     */
    FKP(code = 238),

    /**
     * Georgia
     */
    GEL(code = 981),

    /**
     * Ghana
     */
    GHS(code = 936),

    /**
     * Gibraltar
     */
    GIP(code = 292),

    /**
     * Gambia
     */
    GMD(code = 270),

    /**
     * Guinea
     */
    GNF(code = 324),

    /**
     * Guatemala
     */
    GTQ(code = 320),

    /**
     * Guyana
     */
    GYD(code = 328),

    /**
     * Hong Kong
     */
    HKD(code = 344),

    /**
     * Honduras
     */
    HNL(code = 340),

    /**
     * Croatia
     */
    HRK(code = 191),

    /**
     * Haiti (Gourde)
     */
    HTG(code = 332),

    /**
     * Hungary
     */
    HUF(code = 348),

    /**
     * Indonesia
     */
    IDR(code = 360),

    /**
     * Israel
     */
    ILS(code = 376),

    /**
     * India
     */
    INR(code = 356),

    /**
     * Iraq
     */
    IQD(code = 368),

    /**
     * Iran
     */
    IRR(code = 364),

    /**
     * Iceland
     */
    ISK(code = 352),

    /**
     * Jamaica
     */
    JMD(code = 388),

    /**
     * Jordan
     */
    JOD(code = 400),

    /**
     * Kenya
     */
    KES(code = 404),

    /**
     * Kyrgyzstan; Kyrgyz
     */
    KGS(code = 417),

    /**
     * Cambodia
     */
    KHR(code = 116),

    /**
     * Comoros
     */
    KMF(code = 174),

    /**
     * North Korea
     */
    KPW(code = 408),

    /**
     * South Korea
     */
    KRW(code = 410),

    /**
     * Kuwait
     */
    KWD(code = 414),

    /**
     * Cayman Islands
     */
    KYD(code = 136),

    /**
     * Kazakhstan
     */
    KZT(code = 398),

    /**
     * Laos
     */
    LAK(code = 418),

    /**
     * Lebanon
     */
    LBP(code = 422),

    /**
     * Sri Lanka
     */
    LKR(code = 144),

    /**
     * Liberia
     */
    LRD(code = 430),

    /**
     * Lesotho
     */
    LSL(code = 426),

    /**
     * Lithuania
     */
    LTL(code = 440),

    /**
     * Latvia
     */
    LVL(code = 428),

    /**
     * Libya
     */
    LYD(code = 434),

    /**
     * Morocco
     */
    MAD(code = 504),

    /**
     * Moldova
     */
    MDL(code = 498),

    /**
     * Madagascar (Malagasy Ariary)
     */
    MGA(code = 969),

    /**
     * Macedonia
     */
    MKD(code = 807),

    /**
     * Myanmar
     */
    MMK(code = 104),

    /**
     * Mongolia
     */
    MNT(code = 496),

    /**
     * Macau
     */
    MOP(code = 446),

    /**
     * Mauritania (Ouguiya)
     */
    MRO(code = 478),

    /**
     * Mauritius
     */
    MUR(code = 480),

    /**
     * Maldives
     */
    MVR(code = 462),

    /**
     * Malawi
     */
    MWK(code = 454),

    /**
     * Mexico
     */
    MXN(code = 484),

    /**
     * Mexico (Mexican Unidad de Inversion (UDI) Funds code)
     */
    MXV(code = 979),

    /**
     * Malaysia
     */
    MYR(code = 458),

    /**
     * Mozambique
     */
    MZN(code = 943),

    /**
     * Namibia
     */
    NAD(code = 516),

    /**
     * Nigeria
     */
    NGN(code = 566),

    /**
     * Nicaragua
     */
    NIO(code = 558),

    /**
     * Norway
     */
    NOK(code = 578),

    /**
     * Nepal
     */
    NPR(code = 524),

    /**
     * New Zealand
     */
    NZD(code = 554),

    /**
     * Oman
     */
    OMR(code = 512),

    /**
     * Panama
     */
    PAB(code = 590),

    /**
     * Peru
     */
    PEN(code = 604),

    /**
     * Papua New Guinea
     */
    PGK(code = 598),

    /**
     * Philippines
     */
    PHP(code = 608),

    /**
     * Pakistan
     */
    PKR(code = 586),

    /**
     * Poland
     */
    PLN(code = 985),

    /**
     * Paraguay
     */
    PYG(code = 600),

    /**
     * Qatar
     */
    QAR(code = 634),

    /**
     * Romania
     */
    RON(code = 946),

    /**
     * Serbia
     */
    RSD(code = 941),

    /**
     * Russia
     */
    RUB(code = 643),

    /**
     * Rwanda
     */
    RWF(code = 646),

    /**
     * Saudi Arabia
     */
    SAR(code = 682),

    /**
     * Solomon Islands
     */
    SBD(code = 90),

    /**
     * Seychelles
     */
    SCR(code = 690),

    /**
     * Sudan
     */
    SDG(code = 938),

    /**
     * Sweden
     */
    SEK(code = 752),

    /**
     * Singapore
     */
    SGD(code = 702),

    /**
     * Saint Helena
     */
    SHP(code = 654),

    /**
     * Sierra Leone
     */
    SLL(code = 694),

    /**
     * Somalia
     */
    SOS(code = 706),

    /**
     * Suriname
     */
    SRD(code = 968),

    /**
     * South Sudan
     */
    SSP(code = 728),

    /**
     * Sao Tome and Principe
     */
    STD(code = 678),

    /**
     * El Salvador
     */
    SVC(code = 222),

    /**
     * Syria
     */
    SYP(code = 760),

    /**
     * Swaziland (Emalangeni)
     */
    SZL(code = 748),

    /**
     * Thailand
     */
    THB(code = 764),

    /**
     * Tajikistan
     */
    TJS(code = 972),

    /**
     * Turkmenistan
     */
    TMT(code = 934),

    /**
     * Tunisia
     */
    TND(code = 788),

    /**
     * Tonga
     */
    TOP(code = 776),

    /**
     * Turkey
     */
    TRY(code = 949),

    /**
     * Trinidad and Tobago
     */
    TTD(code = 780),

    /**
     * Taiwan
     */
    TWD(code = 901),

    /**
     * Tanzania
     */
    TZS(code = 834),

    /**
     * Ukraine
     */
    UAH(code = 980),

    /**
     * Uganda
     */
    UGX(code = 800),

    /**
     * United States of America (US Dollar (Next day) Funds code)
     */
    USN(code = 997),

    /**
     * United States of America (US Dollar (Same day) Funds code)
     */
    USS(code = 998),

    /**
     * Uruguay Indexed Units
     */
    UYI(code = 940),

    /**
     * Uruguay
     */
    UYU(code = 858),

    /**
     * Uzbekistan
     */
    UZS(code = 860),

    /**
     * Venezuela
     */
    VEF(code = 937),

    /**
     * Vietnam
     */
    VND(code = 704),

    /**
     * Vanuatu
     */
    VUV(code = 548),

    /**
     * Samoa
     */
    WST(code = 882),

    /**
     * Communauté Financière Africaine BEAC (Bank of Central African States)
     */
    XAF(code = 950),

    /**
     * Silver (one troy ounce)
     */
    XAG(code = 961),

    /**
     * Gold (one troy ounce)
     */
    XAU(code = 959),

    /**
     * Bond Markets Units European Composite Unit (EURCO) (bond market unit)
     */
    XBA(code = 955),

    /**
     * Bond Markets Units European Monetary Unit (E.M.U.6) (bond market unit)
     */
    XBB(code = 956),

    /**
     * Bond Markets Units European Unit of Account 9 (E.U.A.9) (bond market unit)
     */
    XBC(code = 957),

    /**
     * Bond Markets Units European Unit of Account 17 (E.U.A.17) (bond market unit)
     */
    XBD(code = 958),

    /**
     * East Caribbean Dollar
     */
    XCD(code = 951),

    /**
     * International Monetary Fund (IMF) Special Drawing Rights
     */
    XDR(code = 960),

    /**
     * Communauté Financière Africaine BCEAO (Central Bank of West African States)
     */
    XOF(code = 952),

    /**
     * Palladium (one troy ounce)
     */
    XPD(code = 964),

    /**
     * Comptoirs Français du Pacifique (CFP Franc)
     */
    XPF(code = 953),

    /**
     * Platinum (one troy ounce)
     */
    XPT(code = 962),

    /**
     * Reserved for testing purposes
     */
    XTS(code = 963),

    /**
     * No currency
     */
    XXX(code = 999),

    /**
     * Yemen
     */
    YER(code = 886),

    /**
     * South Africa
     */
    ZAR(code = 710),

    /**
     * Zambia
     */
    ZMK(code = 894),

    /**
     * Zambia
     */
    ZMW(code = 967),

    /**
     * Bitcoin
     */
    BTC(code = 1001),

    /**
     * This entry carries no symbol, so it falls back to the blank default; the code is above 999
     * and so lies outside the three-digit range the ISO 4217 numeric codes use, like BTC just
     * before it. Any code that turns a currency into text or a lookup key by its numeric value
     * should expect these two values beyond the standard range.
     */
    XUS(code = 1002),

    /**
     * Sierra Leone
     */
    SLE(code = 925);
}
