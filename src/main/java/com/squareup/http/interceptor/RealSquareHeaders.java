/*
 * Builds the list of device and request headers sent with requests from injected identity sources,
 * preference values, location, locale, clock and feature flags. createMutableHeaderList returns a
 * fresh ArrayList on each call and skips any header whose value is null, so which headers appear
 * depends on the device and its permissions. The MAC hashes and the SIM details are computed
 * lazily and kept in fields after the first successful lookup. The cell-location, network-operator
 * and device-name helpers are exposed separately and do not feed the header list.
 */
package com.squareup.http.interceptor;

import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.deviceid.DeviceSerialProvider;
import com.squareup.devicename.DeviceNameSettings;
import com.squareup.deviceprofile.v2.DeviceProfileIdProvider;
import com.squareup.deviceprofile.v2.ModeIdProvider;
import com.squareup.drmid.DrmId;
import com.squareup.http.SquareHeaders;
import com.squareup.location.LocationProvider;
import com.squareup.protos.common.Header;
import com.squareup.settings.AdId;
import com.squareup.settings.InstallationId;
import com.squareup.settings.OnboardRedirect;
import com.squareup.superpos.config.SuperPosUiFeatureFlagsCache;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.util.Clock;
import com.squareup.util.Locales;
import com.squareup.util.Strings;
import com.squareup.util.Times;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.Preference;

public class RealSquareHeaders implements SquareHeaders {
    /**
     * Replacement text passed to the sanitizers for characters they do not keep.
     */
    private static final String UNPRINTABLE_REPLACEMENT = "?";
    private final Application application;
    private final Provider<String> androidIdProvider;
    private final Provider<String> installationIdProvider;
    private final MacAddressProvider macAddressProvider;
    private final Provider<DeviceNameSettings> persistentDeviceName;
    private final Provider<String> userAgent;
    private final Provider<SuperPosUiFeatureFlagsCache> superPosUiFeatureFlagsCache;
    private final Provider<LocationProvider> locationProviderProvider;
    final TelephonyManager telephonyManager;
    private final Telephony telephony;
    final Provider<ConnectivityManager> connectivityProvider;
    private final Provider<Locale> localeProvider;
    final DeviceIdProvider deviceId;
    private final DeviceSerialProvider deviceSerial;
    private final Clock clock;
    private final Preference<String> onboardRedirectSettings;
    private final Preference<String> adIdCache;
    private final PackageManager packageManager;
    private final SpeleoIdGenerator speleoIdGenerator;
    private final DrmId drmId;
    final DeviceProfileIdProvider deviceProfileId;
    final ModeIdProvider modeId;
    /**
     * Cached encoded SIM details, computed on first use.
     */
    private String sim;
    /**
     * Both hashes stay null until checkMacAddress finds an address, and md5Mac doubles as the
     * computed-once marker.
     */
    private String md5Mac;
    private String sha1Mac;
    /**
     * Same header name that ProfilingInterceptor reads back from each request when it builds call
     * information.
     */
    static final String SPELEO_HEADER_NAME = "X-Speleo-Trace-Id";

    @Inject
    protected RealSquareHeaders(Application application,
                                Provider<String> androidIdProvider,
                                @InstallationId Provider<String> installationIdProvider,
                                MacAddressProvider macAddressProvider,
                                Provider<DeviceNameSettings> persistentDeviceName,
                                Provider<String> userAgent,
                                Provider<SuperPosUiFeatureFlagsCache> superPosUiFeatureFlagsCache,
                                Provider<LocationProvider> locationProviderProvider,
                                TelephonyManager telephonyManager,
                                Telephony telephony,
                                Provider<ConnectivityManager> connectivityProvider,
                                Provider<Locale> localeProvider,
                                DeviceIdProvider deviceId,
                                DeviceSerialProvider deviceSerial,
                                Clock clock,
                                @OnboardRedirect Preference<String> onboardRedirectSettings,
                                @AdId Preference<String> adIdCache, SpeleoIdGenerator speleoIdGenerator, DrmId drmId,
                                DeviceProfileIdProvider deviceProfileId, ModeIdProvider modeId) {
        this.application = application;
        this.androidIdProvider = androidIdProvider;
        this.installationIdProvider = installationIdProvider;
        this.macAddressProvider = macAddressProvider;
        this.persistentDeviceName = persistentDeviceName;
        this.userAgent = userAgent;
        this.superPosUiFeatureFlagsCache = superPosUiFeatureFlagsCache;
        this.locationProviderProvider = locationProviderProvider;
        this.telephonyManager = telephonyManager;
        this.telephony = telephony;
        this.connectivityProvider = connectivityProvider;
        this.localeProvider = localeProvider;
        this.deviceId = deviceId;
        this.deviceSerial = deviceSerial;
        this.clock = clock;
        this.onboardRedirectSettings = onboardRedirectSettings;
        this.adIdCache = adIdCache;
        this.speleoIdGenerator = speleoIdGenerator;
        this.drmId = drmId;
        this.deviceProfileId = deviceProfileId;
        // The PackageManager is captured once here and reused by getCellLocation.
        this.packageManager = application.getPackageManager();
        this.modeId = modeId;
    }

    /**
     * Produces "lat;lon;alt epu=accuracy hdn=bearing spd=speed utc=time" with accuracy, bearing
     * and speed cast to int (truncated). For example, latitude 37.5, longitude -122.25, altitude
     * 10.0, accuracy 12.7, bearing 90.0, speed 0.0 and time 1000 give "37.5;-122.25;10.0 epu=12
     * hdn=90 spd=0 utc=1000". A null location yields null, so addIfNotNull drops the header.
     */
    static String getHeaderString(Location location) {
        if (location == null) {
            return null;
        }
        String pos;
        pos =
                location.getLatitude() + ";" + location.getLongitude() + ";" + location.getAltitude();
        return pos + " epu=" + (int) location.getAccuracy() + " hdn=" + (int) location.getBearing()
                + " spd=" + (int) location.getSpeed() + " utc=" + location.getTime();
    }

    @Override public List<Header> createMutableHeaderList() {
        // The installation id is URI-encoded before any header is built; a null result aborts the
        // whole list with an AssertionError.
        String installationId = Uri.encode(installationIdProvider.get());
        if (installationId == null) {
            throw new AssertionError("null installationId");
        }

        // Must run before the MAC headers below, because it fills md5Mac and sha1Mac, which those
        // lines read.
        checkMacAddress();

        List<Header> headers = new ArrayList<>();
        addIfNotNull(headers, "X-DRM-ID", drmId.getDrmId());
        addIfNotNull(headers, "User-Agent", userAgent.get());
        addIfNotNull(headers, "Accept-Language", Locales.getAcceptLanguage(localeProvider.get()));
        addIfNotNull(headers, "Time-Zone", Times.asTimeZoneString(clock));

        addIfNotNull(headers, "X-Android-ID", androidIdProvider.get());
        // The same encoded installation id feeds both the installation-id and vendor-id headers.
        addIfNotNull(headers, "X-Device-Installation-ID", installationId);
        addIfNotNull(headers, "X-Device-Vendor-ID", installationId);
        addIfNotNull(headers, "X-Device-Hash-MAC", md5Mac);
        addIfNotNull(headers, "X-Device-Hash-SHA1-MAC", sha1Mac);
        addIfNotNull(headers, "X-Android-Serial", deviceSerial.getDeviceSerial());

        // Geo-Position is left out when the location provider returns no fix.
        addIfNotNull(headers, "Geo-Position", getHeaderString(getLocation()));
        addIfNotNull(headers, "X-Anonymized-User-Token", onboardRedirectSettings.get());
        addIfNotNull(headers, "X-Device-Advertising-ID", adIdCache.get());
        // next() is called once per built list, so each list carries its own value from the
        // generator.
        addIfNotNull(headers, SPELEO_HEADER_NAME, speleoIdGenerator.next());
        addIfNotNull(headers, "X-RDM-Device-ID", getRdmDeviceId());
        // This header is only ever sent as "true"; when the flag is off, the header is left out
        // rather than sent as false.
        addIfNotNull(headers, "X-SuperPOS-Enabled", getSuperPosHeaderValue());

        return headers;
    }

    String sanitizeNetworkOperator() {
        // Passes "?" as the replacement for characters the sanitizer does not keep.
        return Strings.sanitizeTextToAsciiLetters(telephony.getNetworkOperator(), UNPRINTABLE_REPLACEMENT);
    }

    String sanitizeDeviceName() {
        // Control characters are stripped first, and the remaining text is then sanitized with the
        // same "?" replacement.
        String deviceName =
                Strings.removeAsciiControlCharacters(persistentDeviceName.get().get());
        return Strings.sanitizeTextToAsciiLetters(deviceName, UNPRINTABLE_REPLACEMENT);
    }

    /**
     * Returns the SIM country ISO, operator and operator name, URI-encoded and separated by
     * "; ". The result is cached after the first call.
     */
    String getEncodedSim() {
        String sim = this.sim;
        if (sim != null) {
            return sim;
        }
        // A country of "us", an operator of "12345" and a name of "My Carrier" give "us; 12345; My
        // Carrier". The extra " " argument lets spaces in the operator name through unescaped,
        // while the first two parts are fully encoded.
        return this.sim = Uri.encode(telephonyManager.getSimCountryIso()) + "; " + Uri.encode(
                telephonyManager.getSimOperator()) + "; " + Uri.encode(
                telephonyManager.getSimOperatorName(), " ");
    }

    private void checkMacAddress() {
        // Hashes are computed only once.
        if (md5Mac != null) {
            return;
        }

        // If no address is available, md5Mac stays null and the lookup is tried again on the next
        // header build.
        String address = macAddressProvider.getMacAddress();
        if (address != null) {
            // Both hashes are set together, so sha1Mac is non-null exactly when md5Mac is.
            md5Mac = Strings.badCreateMD5Hash(address);
            sha1Mac = Strings.badCreateSHA1Hash(address);
        }
    }

    /**
     * A Header is built only for non-null values; empty strings are still added.
     */
    private static void addIfNotNull(List<Header> allHeaders, String name, String value) {
        if (value != null) {
            allHeaders.add(new Header.Builder().name(name).value(value).build());
        }
    }

    /**
     * Returns null without location permission, on devices without telephony, or when the cell
     * location is neither GSM nor CDMA, which includes a null cell location.
     */
    public String getCellLocation() {
        if (!SystemPermission.LOCATION.hasPermission(application)) {
            return null;
        }
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            return null;
        }

        CellLocation cellLocation = telephonyManager.getCellLocation();
        if (cellLocation instanceof GsmCellLocation) {
            GsmCellLocation location = (GsmCellLocation) cellLocation;
            return "GSM; lac=" + location.getLac() + ", cid=" + location.getCid();
        }
        if (cellLocation instanceof CdmaCellLocation) {
            CdmaCellLocation location = (CdmaCellLocation) cellLocation;
            // The CDMA form has no labels: it lists base station id, latitude, longitude, system
            // id and network id, comma-separated, after "CDMA; ".
            return "CDMA; " + location.getBaseStationId() + ", " + location.getBaseStationLatitude()
                    + ", " + location.getBaseStationLongitude() + ", " + location.getSystemId()
                    + ", " + location.getNetworkId();
        }
        return null;
    }

    private Location getLocation() {
        // The Provider is resolved on every call, and a null location from it makes
        // getHeaderString return null.
        return locationProviderProvider.get().getLocation();
    }

    private String getSuperPosHeaderValue() {
        return superPosUiFeatureFlagsCache.get().getSuperPosFeatureFlagValues().isSuperPosUiEnabled()
                ? "true" : null;
    }

    private String getRdmDeviceId() {
        // Passes true to getDeviceId; the returned id becomes X-RDM-Device-ID and is dropped if it
        // is null.
        return deviceId.getDeviceId(true).getId();
    }
}
