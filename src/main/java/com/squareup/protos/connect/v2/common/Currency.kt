/*
 * Lists currencies as a Wire enum whose constants carry explicit wire numbers, and converts
 * numbers back to constants. ADAPTER reads and writes those numbers, and when decoding it asks
 * fromValue, a when table keyed by number that returns null for a number with no constant.
 * Declaration order differs from numeric order, so code that stores or compares currencies must go
 * through value and fromValue rather than ordinal.
 */
package com.squareup.protos.connect.v2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * ISO 4217 currencies. Each constant's wire value is its ISO numeric code, as in
 * com.squareup.protos.common.CurrencyCode, so the two convert by value; 0 is no currency.
 */
public enum class Currency(
  override val `value`: Int
) : WireEnum {
  /**
   * 0 is the only number mapped to UNKNOWN_CURRENCY; fromValue(0) returns this constant rather
   * than null, so a zero read from the wire decodes to it and not to a missing value.
   */
  UNKNOWN_CURRENCY(0),
  /**
   * Ordinal and wire number differ: ADP has ordinal 1 but value 20, so ordinals would neither
   * match encoded data nor survive a reordering of this list.
   */
  ADP(20),
  AED(784),
  AFA(4),
  AFN(971),
  ALL(8),
  AMD(51),
  ANG(532),
  AOA(973),
  ARS(32),
  ATS(40),
  AUD(36),
  AWG(533),
  AYM(945),
  AZM(31),
  AZN(944),
  BAM(977),
  BBD(52),
  BDT(50),
  BEF(56),
  BGL(100),
  BGN(975),
  BHD(48),
  BIF(108),
  BMD(60),
  BND(96),
  BOB(68),
  BOV(984),
  BRL(986),
  BSD(44),
  BTN(64),
  BWP(72),
  BYB(112),
  BYN(933),
  BYR(974),
  BZD(84),
  CAD(124),
  CDF(976),
  CHE(947),
  CHF(756),
  CHW(948),
  CLF(990),
  CLP(152),
  CNY(156),
  COP(170),
  COU(970),
  CRC(188),
  CSD(891),
  CUC(931),
  CUP(192),
  CVE(132),
  CYP(196),
  CZK(203),
  DEM(276),
  DJF(262),
  DKK(208),
  DOP(214),
  DZD(12),
  EEK(233),
  EGP(818),
  ERN(232),
  ESP(724),
  ETB(230),
  EUR(978),
  FIM(246),
  FJD(242),
  FKP(238),
  FRF(250),
  GBP(826),
  GEL(981),
  GHC(288),
  GHS(936),
  GIP(292),
  GMD(270),
  GNF(324),
  GRD(300),
  GTQ(320),
  GWP(624),
  GYD(328),
  HKD(344),
  HNL(340),
  HRK(191),
  HTG(332),
  HUF(348),
  IDR(360),
  IEP(372),
  ILS(376),
  INR(356),
  IQD(368),
  IRR(364),
  ISK(352),
  ITL(380),
  JMD(388),
  JOD(400),
  JPY(392),
  KES(404),
  KGS(417),
  KHR(116),
  KMF(174),
  KPW(408),
  KRW(410),
  KWD(414),
  KYD(136),
  KZT(398),
  LAK(418),
  LBP(422),
  LKR(144),
  LRD(430),
  LSL(426),
  LTL(440),
  LUF(442),
  LVL(428),
  LYD(434),
  MAD(504),
  MDL(498),
  MGA(969),
  MGF(450),
  MKD(807),
  MMK(104),
  MNT(496),
  MOP(446),
  MRO(478),
  MRU(929),
  MTL(470),
  MUR(480),
  MVR(462),
  MWK(454),
  MXN(484),
  MXV(979),
  MYR(458),
  MZM(508),
  MZN(943),
  NAD(516),
  NGN(566),
  NIO(558),
  NLG(528),
  NOK(578),
  NPR(524),
  NZD(554),
  OMR(512),
  PAB(590),
  PEN(604),
  PGK(598),
  PHP(608),
  PKR(586),
  PLN(985),
  PTE(620),
  PYG(600),
  QAR(634),
  ROL(642),
  RON(946),
  RSD(941),
  RUB(643),
  RUR(810),
  RWF(646),
  SAR(682),
  SBD(90),
  SCR(690),
  SDD(736),
  SDG(938),
  SEK(752),
  SGD(702),
  SHP(654),
  SIT(705),
  SKK(703),
  SLE(925),
  SLL(694),
  SOS(706),
  SRD(968),
  SRG(740),
  SSP(728),
  STD(678),
  STN(930),
  SVC(222),
  SYP(760),
  SZL(748),
  THB(764),
  TJS(972),
  TMM(795),
  TMT(934),
  TND(788),
  TOP(776),
  TPE(626),
  TRL(792),
  TRY(949),
  TTD(780),
  TWD(901),
  TZS(834),
  UAH(980),
  UGX(800),
  USD(840),
  USN(997),
  USS(998),
  UYI(940),
  UYU(858),
  UZS(860),
  VEB(862),
  VED(926),
  VEF(937),
  VES(928),
  VND(704),
  VUV(548),
  WST(882),
  XAD(396),
  XAF(950),
  XAG(961),
  XAU(959),
  XBA(955),
  XBB(956),
  XBC(957),
  XBD(958),
  XCD(951),
  XDR(960),
  XOF(952),
  XPD(964),
  XPF(953),
  XPT(962),
  XSU(994),
  XTS(963),
  XUA(965),
  XXX(999),
  YER(886),
  ZAR(710),
  ZMK(894),
  ZMW(967),
  ZWD(716),
  ZWG(924),
  ZWL(932),
  ZWN(942),
  ZWR(935),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Currency> = object : EnumAdapter<Currency>(
      Currency::class,
      Syntax.PROTO_2,
      UNKNOWN_CURRENCY
    ) {
      // Delegates to the companion's table so decoding and direct callers share one mapping; a
      // null here means the adapter met a number it cannot name.
      override fun fromValue(`value`: Int): Currency? = Currency.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Currency? = when (value) {
        0 -> UNKNOWN_CURRENCY
        20 -> ADP
        784 -> AED
        4 -> AFA
        971 -> AFN
        8 -> ALL
        51 -> AMD
        532 -> ANG
        973 -> AOA
        32 -> ARS
        40 -> ATS
        36 -> AUD
        533 -> AWG
        945 -> AYM
        31 -> AZM
        944 -> AZN
        977 -> BAM
        52 -> BBD
        50 -> BDT
        56 -> BEF
        100 -> BGL
        975 -> BGN
        48 -> BHD
        108 -> BIF
        60 -> BMD
        96 -> BND
        68 -> BOB
        984 -> BOV
        986 -> BRL
        44 -> BSD
        64 -> BTN
        72 -> BWP
        112 -> BYB
        933 -> BYN
        974 -> BYR
        84 -> BZD
        124 -> CAD
        976 -> CDF
        947 -> CHE
        756 -> CHF
        948 -> CHW
        990 -> CLF
        152 -> CLP
        156 -> CNY
        170 -> COP
        970 -> COU
        188 -> CRC
        891 -> CSD
        931 -> CUC
        192 -> CUP
        132 -> CVE
        196 -> CYP
        203 -> CZK
        276 -> DEM
        262 -> DJF
        208 -> DKK
        214 -> DOP
        12 -> DZD
        233 -> EEK
        818 -> EGP
        232 -> ERN
        724 -> ESP
        230 -> ETB
        978 -> EUR
        246 -> FIM
        242 -> FJD
        238 -> FKP
        250 -> FRF
        826 -> GBP
        981 -> GEL
        288 -> GHC
        936 -> GHS
        292 -> GIP
        270 -> GMD
        324 -> GNF
        300 -> GRD
        320 -> GTQ
        624 -> GWP
        328 -> GYD
        344 -> HKD
        340 -> HNL
        191 -> HRK
        332 -> HTG
        348 -> HUF
        360 -> IDR
        372 -> IEP
        376 -> ILS
        356 -> INR
        368 -> IQD
        364 -> IRR
        352 -> ISK
        380 -> ITL
        388 -> JMD
        400 -> JOD
        392 -> JPY
        404 -> KES
        417 -> KGS
        116 -> KHR
        174 -> KMF
        408 -> KPW
        410 -> KRW
        414 -> KWD
        136 -> KYD
        398 -> KZT
        418 -> LAK
        422 -> LBP
        144 -> LKR
        430 -> LRD
        426 -> LSL
        440 -> LTL
        442 -> LUF
        428 -> LVL
        434 -> LYD
        504 -> MAD
        498 -> MDL
        969 -> MGA
        450 -> MGF
        807 -> MKD
        104 -> MMK
        496 -> MNT
        446 -> MOP
        478 -> MRO
        929 -> MRU
        470 -> MTL
        480 -> MUR
        462 -> MVR
        454 -> MWK
        484 -> MXN
        979 -> MXV
        458 -> MYR
        508 -> MZM
        943 -> MZN
        516 -> NAD
        566 -> NGN
        558 -> NIO
        528 -> NLG
        578 -> NOK
        524 -> NPR
        554 -> NZD
        512 -> OMR
        590 -> PAB
        604 -> PEN
        598 -> PGK
        608 -> PHP
        586 -> PKR
        985 -> PLN
        620 -> PTE
        600 -> PYG
        634 -> QAR
        642 -> ROL
        946 -> RON
        941 -> RSD
        643 -> RUB
        810 -> RUR
        646 -> RWF
        682 -> SAR
        90 -> SBD
        690 -> SCR
        736 -> SDD
        938 -> SDG
        752 -> SEK
        702 -> SGD
        654 -> SHP
        705 -> SIT
        703 -> SKK
        925 -> SLE
        694 -> SLL
        706 -> SOS
        968 -> SRD
        740 -> SRG
        728 -> SSP
        678 -> STD
        930 -> STN
        222 -> SVC
        760 -> SYP
        748 -> SZL
        764 -> THB
        972 -> TJS
        795 -> TMM
        934 -> TMT
        788 -> TND
        776 -> TOP
        626 -> TPE
        792 -> TRL
        949 -> TRY
        780 -> TTD
        901 -> TWD
        834 -> TZS
        980 -> UAH
        800 -> UGX
        840 -> USD
        997 -> USN
        998 -> USS
        940 -> UYI
        858 -> UYU
        860 -> UZS
        862 -> VEB
        926 -> VED
        937 -> VEF
        928 -> VES
        704 -> VND
        548 -> VUV
        882 -> WST
        396 -> XAD
        950 -> XAF
        961 -> XAG
        959 -> XAU
        955 -> XBA
        956 -> XBB
        957 -> XBC
        958 -> XBD
        951 -> XCD
        960 -> XDR
        952 -> XOF
        964 -> XPD
        953 -> XPF
        962 -> XPT
        994 -> XSU
        963 -> XTS
        965 -> XUA
        999 -> XXX
        886 -> YER
        710 -> ZAR
        894 -> ZMK
        967 -> ZMW
        716 -> ZWD
        924 -> ZWG
        932 -> ZWL
        942 -> ZWN
        // Any number not listed, such as 1, -5 or 1000, reaches else and yields null.
        935 -> ZWR
        else -> null
      }
  }
}
