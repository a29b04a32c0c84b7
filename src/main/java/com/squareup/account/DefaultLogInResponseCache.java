/*
 * Keeps the login session token and account status in memory and on disk, in a plain JSON file, a
 * keystore-encrypted byte file, or both, according to a flag saved in shared preferences. init
 * must run first: it opens both file stores, restores the flags and loads the in-memory copy
 * through unearthAndSanitizeLogin, which reads through getCachedData, keeps only lockout
 * notifications, validates the token and user, and fills in locale and defaults. replaceCache
 * updates the in-memory copy, recomputes the flags from the new status, then writes the stores,
 * deleting the plain file only after a test decryption matches. Failures become breadcrumbs,
 * remote warnings and analytics events.
 */
package com.squareup.account;

import android.content.SharedPreferences;
import android.os.Looper;

import com.squareup.CountryCode;
import com.squareup.accountstatus.QuietServerPreferences;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.event.v1.LoginResponseCacheEvent;
import com.squareup.crash.Breadcrumb;
import com.squareup.encryption.KeystoreEncryptor;
import com.squareup.logging.RemoteLog;
import com.squareup.persistent.Persistent;
import com.squareup.persistent.PersistentFactory;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.account.PreferenceUtilsKt;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.account.status.Notification;
import com.squareup.server.account.status.Preferences;
import com.squareup.server.account.status.PreferencesRequest;
import com.squareup.server.account.status.User;
import com.squareup.server.account.status.features.FlagsAndPermissions;
import com.squareup.server.accountstatus.AccountStatusService;
import com.squareup.util.Base64;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.google.gson.Gson;
import shadow.com.google.gson.JsonParseException;
import shadow.timber.log.Timber;

public class DefaultLogInResponseCache implements LogInResponseCache {

    /**
     * Marks a decrypted copy and a plain copy that both parsed but differ; getCachedData only
     * builds it to report the mismatch and never throws it.
     */
    private class NonMatchingCipherTextException extends Exception {
        private NonMatchingCipherTextException(String message) {
            super(message);
        }
    }

    /**
     * Pair that is written as JSON to the plain file and, serialized by Gson, encrypted into the
     * byte file; equals compares both fields, which getCachedData uses to detect two copies that
     * disagree.
     */
    public static class CachedData {
        public final String session_token;

        /**
         * Can be null in older versions of this file.
         */
        public final AccountStatusResponse status;

        public CachedData(String session_token, AccountStatusResponse status) {
            this.session_token = session_token;
            this.status = status;
        }

        /**
         * Returns a new instance with the same token, so each sanitizing step swaps the status
         * without changing the object it was given.
         */
        private CachedData withStatus(AccountStatusResponse newStatus) {
            return new CachedData(this.session_token, newStatus);
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CachedData that = (CachedData) o;
            return Objects.equals(session_token, that.session_token) && Objects.equals(status,
                    that.status);
        }

        @Override public int hashCode() {
            return Objects.hash(session_token, status);
        }
    }

    /**
     * Both file names resolve inside dataDirectory; the plain name is public because
     * getPlainTextFile is.
     */
    public static final String CURRENT_USER_JSON = "current-user.json";
    private static final String ENCRYPTED_USER_JSON = "encrypted-current-user.enc";

    /**
     * Preference keys that hold the last regex flags, so init can pick the storage mode before any
     * status is loaded.
     */
    static final String NAME_PREFER_ENCRYPTION_KEY = "should-prefer-encryption";
    static final String NAME_VERBOSE_DEBUGGING_KEY = "verbose-debugging";

    /**
     * Keys for metadata of the last successful encrypted write; reportCachedDataReadError dumps
     * them, with -1 for a key never written, to compare against the file on disk.
     */
    static final String ENCRYPTED_BYTES_LAST_MODIFIED_KEY = "last-modified";
    static final String ENCRYPTED_BYTES_LAST_UPDATED_KEY = "last-updated";
    static final String ENCRYPTED_BYTES_LAST_LENGTH_KEY = "last-length";
    static final String ENCRYPTED_BYTES_LAST_BYTES_LENGTH_KEY = "last-bytes-length";

    /**
     * Minimum byte count getDecryptedCachedData accepts before it tries to decrypt.
     */
    private static final int AES_GCM_IV_LEN = 12;

    private final File dataDirectory;
    private final PersistentFactory fileFactory;
    private final Gson gson;
    private final SharedPreferences sharedPreferences;
    private final KeystoreEncryptor keyStoreEncryptor;
    private final Provider<Analytics> analytics;

    /**
     * Both flags are read from preferences in init and overwritten by updateEncryptionFlags;
     * useEncryptedCache is also set to false when encryption throws in replaceCache, and stays
     * false until the next flag update.
     */
    private boolean useEncryptedCache;
    private boolean verboseLogging = false;

    /**
     * Placeholder held before init, after clearCache and whenever loaded data is missing or
     * invalid; its session token is the empty string.
     */
    private static final CachedData UNSET =
        new CachedData("", AccountStatusService.EMPTY_ACCOUNT_STATUS_RESPONSE);

    /**
     * In-memory copy served by getCanonicalStatus and getSessionToken; replaceCache stores it
     * unsanitized, so it keeps non-lockout notifications that the files do not.
     */
    @SuppressWarnings({ "deprecation", "RedundantSuppression" })
    private CachedData canonicalStatus = UNSET;

    /**
     * Null until init; requireFileCache and requireEncryptedFileCache throw if they are reached
     * earlier.
     */
    private Persistent<CachedData> plainTextFileCache;
    private Persistent<byte[]> encryptedFileCache;
    /**
     * Server facade that setPreferences uses; set once by init.
     */
    protected QuietServerPreferences service;

    @Inject
    public DefaultLogInResponseCache(File dataDirectory,
            PersistentFactory fileFactory,
            SharedPreferences sharedPreferences,
            KeystoreEncryptor keyStoreEncryptor,
            Provider<Analytics> analytics,
            Gson gson) {
        this.dataDirectory = dataDirectory;
        this.fileFactory = fileFactory;
        this.sharedPreferences = sharedPreferences;
        this.analytics = analytics;
        this.gson = gson;
        this.keyStoreEncryptor = keyStoreEncryptor;
    }

    /**
     * Turns every failure to load into UNSET. Example: a cached token and user id with a blank
     * merchant token fail isSavedAccountStatusValid, so the files are cleared and UNSET is
     * returned.
     */
    @SuppressWarnings("deprecation") private CachedData unearthAndSanitizeLogin() {
        CachedData unearthed = getCachedData();

        // Data whose status is null keeps only the token, so the same plain file is read again,
        // this time parsed as a bare AccountStatusResponse.
        if (unearthed != null && unearthed.status == null) {
            // No status in the cached data, read the status from the plain text file instead.
            AccountStatusResponse namePerms =
                getPlainTextCache(AccountStatusResponse.class).getSynchronous();
            // With no status in either form the entry is unusable and is dropped.
            if (namePerms == null) {
                unearthed = null;
            } else {
                unearthed = unearthed.withStatus(namePerms);
            }
        }

        if (unearthed != null) {
            unearthed = stripNonLockoutNotifications(unearthed);
        }

        if (unearthed == null) {
            return UNSET;
        }

        // clearCache wipes the stored data so the same invalid entry is not loaded again on the
        // next init.
        if (!isSavedAccountStatusValid(unearthed)) {
            clearCache();
            return UNSET;
        }

        // Fall back to a US / USD locale when the cached user has none.
        if (unearthed.status.user.locale == null) {
            User newUser = unearthed.status.user
                .newBuilder()
                .locale(new User.SquareLocale.Builder()
                    .country_code(CountryCode.US.name())
                    .currency_codes(Collections.singletonList(CurrencyCode.USD))
                    .build()
                )
                .build();
            AccountStatusResponse newStatus = unearthed.status.newBuilder().user(newUser).build();
            unearthed = unearthed.withStatus(newStatus);
        }

        // Defaults are filled last, after the locale fallback, so they apply to the final user.
        AccountStatusResponse newStatus = unearthed.status.populateDefaults();
        return unearthed.withStatus(newStatus);
    }

    /**
     * A blank token, missing user or blank user id is rejected without logging; a blank merchant
     * token is rejected too, but only after the file ages and encryption setting are sent as a
     * breadcrumb and remote warning. The caller must pass a non-null status.
     */
    private Boolean isSavedAccountStatusValid(CachedData unearthed) {
        User user = unearthed.status.user;
        if (Strings.isBlank(unearthed.session_token) || user == null || Strings.isBlank(user.id)) {
            return false;
        }

        // A cached user without a merchant token is treated as invalid; the file state is
        // reported to RemoteLog to see how often this occurs.
        if (Strings.isBlank(user.merchant_token)) {
            Map<String, String> breadcrumbData = new LinkedHashMap<>();
            long now = System.currentTimeMillis();

            File encryptedFileCache = getEncryptedFile();
            if (encryptedFileCache.exists()) {
                long enModDate = encryptedFileCache.lastModified();
                // Age in seconds as a float, so a file modified 1500 ms ago reads "1.5s ago".
                breadcrumbData.put("Encrypted lastModified",
                    enModDate + " (" + ((now - enModDate) / 1000f) + "s ago)");
            } else {
                breadcrumbData.put("Encrypted lastModified",
                    "File does not exist: " + encryptedFileCache.getAbsolutePath());
            }

            File plainTextFileCache = getPlainTextFile();
            // The plain file is not checked for existence; File.lastModified returns 0 for a
            // missing file, so the age then equals the current epoch time.
            long plModDate = plainTextFileCache.lastModified();
            breadcrumbData.put("PlainText lastModified",
                plModDate + " (" + ((now - plModDate) / 1000f) + "s ago)");

            // When the key was never written, the default of false is reported rather than the
            // field.
            if (sharedPreferences.contains(NAME_PREFER_ENCRYPTION_KEY)) {
                breadcrumbData.put("useEncryptedCache", Boolean.toString(useEncryptedCache));
            } else {
                breadcrumbData.put("useEncryptedCache", "not set defaulting to false");
            }

            Breadcrumb.drop("DefaultLogInResponseCache - Unearthed ASR", breadcrumbData);
            RemoteLog.w(new RuntimeException("ONCALL-104579 Cached ASR without the merchant token"));
            return false;
        }
        return true;
    }


    /**
     * Updates the encryption flags from the regex features and persists them in the shared
     * preferences.
     */
    private void updateEncryptionFlags(CachedData rawData) {
        // A status without regex features uses an empty builder, so populateDefaults supplies
        // every flag; status.features itself must be non-null.
        FlagsAndPermissions.RegEx regEx =
            rawData.status.features.regex != null ? rawData.status.features.regex :
            new FlagsAndPermissions.RegEx.Builder().build();
        final FlagsAndPermissions.RegEx canonicalRegEx = regEx.populateDefaults();
        verboseLogging = canonicalRegEx.enable_verbose_login_response_cache_logging;
        useEncryptedCache = canonicalRegEx.use_session_token_encryption_android_v2;
        // Saved with apply, which writes asynchronously, so the next init chooses the same storage
        // mode before reading any file.
        sharedPreferences
            .edit()
            .putBoolean(NAME_PREFER_ENCRYPTION_KEY, canonicalRegEx.use_session_token_encryption_android_v2)
            .putBoolean(NAME_VERBOSE_DEBUGGING_KEY, canonicalRegEx.enable_verbose_login_response_cache_logging)
            .apply();
    }

    /**
     * Runs once: later calls return early because plainTextFileCache is already set, and the
     * service they pass is ignored. The flags must be restored before unearthAndSanitizeLogin,
     * because getCachedData branches on useEncryptedCache.
     */
    @Override public void init(QuietServerPreferences service) {
        if (plainTextFileCache != null) return;

        this.service = service;
        this.plainTextFileCache = getPlainTextCache(CachedData.class);
        this.encryptedFileCache = getEncryptedCache();
        this.useEncryptedCache = sharedPreferences.getBoolean(NAME_PREFER_ENCRYPTION_KEY, false);
        this.verboseLogging = sharedPreferences.getBoolean(NAME_VERBOSE_DEBUGGING_KEY, false);
        this.canonicalStatus = unearthAndSanitizeLogin();
    }

    private Persistent<byte[]> getEncryptedCache() {
        return fileFactory.getByteFile(getEncryptedFile());
    }

    private <T> Persistent<T> getPlainTextCache(Class<T> rootClass) {
        return fileFactory.getJsonFile(getPlainTextFile(), rootClass);
    }

    private File getEncryptedFile() {
        return new File(dataDirectory, ENCRYPTED_USER_JSON);
    }

    public File getPlainTextFile() {
        return new File(dataDirectory, CURRENT_USER_JSON);
    }

    /**
     * The boolean returned by delete is not checked; only a RuntimeException reaches the log.
     */
    private void deletePlainTextCache() {
        if (getPlainTextFile().exists()) {
            try {
                getPlainTextFile().delete();
            } catch (RuntimeException e) {
                logLogLog(e, "Attempt to delete the plaintext file failed.");
            }
        }
    }

    @SuppressWarnings(
        {"deprecation", "RedundantSuppression"}
    ) @Override @Deprecated public AccountStatusResponse getCanonicalStatus() {
        return canonicalStatus.status;
    }

    @Override public String getSessionToken() {
        return canonicalStatus.session_token;
    }

    @Override @Deprecated public void onLoggedIn() {
    }

    /**
     * Uses the shared empty status, so the encryption flags are also recomputed from that status.
     */
    @Override public void replaceCache(String sessionToken) {
        replaceCache(sessionToken, AccountStatusService.EMPTY_ACCOUNT_STATUS_RESPONSE);
    }

    @Deprecated
    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    @Override public void replaceCache(String sessionToken, AccountStatusResponse accountStatus) {
        // expected to be called from the main thread
        Looper mainLooper = Looper.getMainLooper();
        // A call off the main thread is only reported; the write still goes ahead.
        if (mainLooper != null && mainLooper.getThread() != Thread.currentThread()) {
            RemoteLog.w(new RuntimeException(
                "RA-39423 Expected replaceCache to be called from the main thread."));
        }

        // A user token without a merchant token is reported but still cached; the next
        // unearthAndSanitizeLogin will reject that entry.
        if (accountStatus != null && accountStatus.user != null
                && accountStatus.user.token != null && accountStatus.user.merchant_token == null) {
            RemoteLog.w(new RuntimeException(
                "ONCALL-104579 replacing ASR with no merchant token"));
        }

        // The unsanitized data goes to memory and drives the flags; only the copy with non-lockout
        // notifications removed reaches disk. The flags must be updated before the branch below
        // reads useEncryptedCache.
        CachedData dataToMemoryCache = new CachedData(sessionToken, accountStatus);
        CachedData cachedData = stripNonLockoutNotifications(dataToMemoryCache);
        canonicalStatus = dataToMemoryCache;
        updateEncryptionFlags(dataToMemoryCache);

        infoLog("useEncrypted cache set to %b", useEncryptedCache);

        // With encryption off the plain file is the only store written, and the encrypted file is
        // left as it was.
        if (!useEncryptedCache) {
            // plain text only
            requireFileCache().set(cachedData, null);
            return;
        }

        FlagsAndPermissions.RegEx rawRegEx = dataToMemoryCache.status.features.regex;
        // Read from the raw regex with defaults, in the same way updateEncryptionFlags derives its
        // flags.
        boolean deletePlaintext = (rawRegEx != null ? rawRegEx
            : new FlagsAndPermissions.RegEx.Builder().build())
            .populateDefaults().delete_session_token_plaintext;

        if (!deletePlaintext) {
            // if we are not going to delete the plaintext, write the sanitized data
            requireFileCache().set(cachedData, null);
        }

        // store the sanitized copy in the encrypted cache
        try {
            // Both this encoding and the later decoding use the platform default charset, so the
            // round trip in decryptionIsValid compares like with like.
            String json = gson.toJson(cachedData);
            byte[] encrypted = keyStoreEncryptor.encrypt(json.getBytes());
            encryptedFileCache.setSynchronous(encrypted);

            File encryptedFile = getEncryptedFile();
            long length = encryptedFile.length();
            long lastModified = encryptedFile.lastModified();
            // Records the write time, the file's modification time and length, and the ciphertext
            // length for later read-failure reports.
            sharedPreferences.edit()
                .putLong(ENCRYPTED_BYTES_LAST_UPDATED_KEY, System.currentTimeMillis())
                .putLong(ENCRYPTED_BYTES_LAST_MODIFIED_KEY, lastModified)
                .putLong(ENCRYPTED_BYTES_LAST_LENGTH_KEY, length)
                .putLong(ENCRYPTED_BYTES_LAST_BYTES_LENGTH_KEY, encrypted.length)
                .apply();

            // We don't log the raw json
            infoLog(
                "Encryption of plaintext cache successful, size: " + encrypted.length);
        } catch (Throwable e) {
            // Any Throwable turns the encrypted path off, which sends control to the plain-file
            // write below even when plain-file deletion was requested.
            logLogLog(e, String.format("Attempt to encrypt the cached ASR data failed: %s", e.getCause()));
            // Do not attempt to use encrypted cache or delete plaintext if we cannot encrypt
            useEncryptedCache = false;
        }

        // Check encryption worked before deleting!
        if (useEncryptedCache && decryptionIsValid(cachedData)) {
            // Reached only when the file just written decrypts back to exactly this JSON;
            // otherwise the else branch writes the plain file again, so the plain copy is kept
            // whenever the encrypted one fails the check.
            if (deletePlaintext) {
                infoLog("Deleting plaintext cache");
                deletePlainTextCache();
            }
        } else {
            // something went wrong with the encrypted cache, play it safe
            requireFileCache().set(cachedData, null);
        }
    }

    /**
     * Always reads the plain file first; with encryption off it returns that copy, null when the
     * file is missing or unparsable, after reporting. With encryption on it prefers the decrypted
     * copy, but if both parse and differ it drops the decrypted one. Example: same token,
     * different status gives "Decrypted text did not match plaintext - session_token matching -
     * status not matching" and the plain copy is returned.
     */
    private CachedData getCachedData() {
        JsonParseException plainTextThrowable = null;
        Throwable decryptThrowable = null;
        CachedData fromUnencryptedCache = null;
        CachedData decrypted = null;

        try {
            // Only a JsonParseException is caught here; other exceptions propagate out through
            // init.
            fromUnencryptedCache = getPlainTextCachedData();
        } catch (JsonParseException e) {
            plainTextThrowable = e;
        }

        // if encryption is not enabled read from plaintext
        if (!useEncryptedCache) {
            if (fromUnencryptedCache == null) {
                final RuntimeException throwable = plainTextThrowable != null
                    ? new RuntimeException("Could not parse plain text & skipping encrypted cache",
                        plainTextThrowable)
                    : new NullPointerException("No plain text content & skipping encrypted cache");
                reportCachedDataReadError(throwable);
            }
            return fromUnencryptedCache;
        }

        try {
            decrypted = getDecryptedCachedData();
        } catch (Throwable e) {
            decryptThrowable = e;
        }

        if (decrypted != null && fromUnencryptedCache != null) {
            if (!decrypted.equals(fromUnencryptedCache)) {
                String exceptionMessage = "Decrypted text did not match plaintext";
                // Only token lengths, never the tokens, go into the message.
                if (decrypted.session_token.equals(fromUnencryptedCache.session_token)) {
                    exceptionMessage += " - session_token matching";
                } else {
                    exceptionMessage +=
                        " - session_token not matching, decrypted length: " +
                            decrypted.session_token.length() + " plaintext length: "+
                            fromUnencryptedCache.session_token.length();
                }
                if (decrypted.status.equals(fromUnencryptedCache.status)) {
                    exceptionMessage += " - status matching";
                } else {
                    exceptionMessage += " - status not matching";
                }
                decryptThrowable = new NonMatchingCipherTextException(exceptionMessage);
                decrypted = null;
            }
        }

        // With encryption on, a plain-file parse failure on its own is not reported when
        // decryption succeeds.
        if (decryptThrowable != null) {
            reportCachedDataReadError(
                plainTextThrowable != null
                ? new RuntimeException("Both plain text & encrypted failed. Plain text message: "
                    + plainTextThrowable.getMessage(), decryptThrowable)
                : decryptThrowable
            );
        }

        return decrypted != null ? decrypted : fromUnencryptedCache;
    }

    /**
     * Throws on null bytes, on fewer than AES_GCM_IV_LEN bytes, or on a decryption failure;
     * getCachedData catches all of these as one failure.
     */
    private CachedData getDecryptedCachedData() throws Exception {
        byte[] encryptedData = encryptedFileCache.getSynchronous();
        Objects.requireNonNull(encryptedData, "null encrypted bytes");
        // AES's IV is AES_GCM_IV_LEN bytes and the output is always larger than that
        if (encryptedData.length < AES_GCM_IV_LEN) {
            throw new IllegalStateException("encrypted bytes not meeting expected length");
        }

        final byte[] decryptedBytes = keyStoreEncryptor.decrypt(encryptedData);
        String rawText = new String(decryptedBytes);
        infoLog("Decryption of plaintext cache successful, size:" + encryptedData.length);
        return gson.fromJson(rawText, CachedData.class);
    }

    // Dumps the state of the cache files as breadcrumbs and reports the read failure.
    private void reportCachedDataReadError(Throwable exception) {
        Map<String, String> breadcrumbData = new LinkedHashMap<>();

        long now = System.currentTimeMillis();

        File encryptedFile = getEncryptedFile();
        if (encryptedFile.exists()) {
            breadcrumbData.put("EncryptedFilePath", encryptedFile.getAbsolutePath());
            breadcrumbData.put("EncryptedFileLength", encryptedFile.length() + " bytes");
            long enModDate = encryptedFile.lastModified();
            breadcrumbData.put("EncryptedFileLastModified",
                enModDate + " (" + ((now - enModDate) / 1000f) + "s ago)");

            // The encrypted file is read again so its bytes appear Base64 encoded in the
            // breadcrumb.
            byte[] encryptedData = encryptedFileCache.getSynchronous();
            breadcrumbData.put("EncryptedBytesBase64", "[" + Base64.encodeToString(encryptedData, 0) + "]");
        } else {
            breadcrumbData.put("EncryptedFilePath", encryptedFile.getAbsolutePath() + " does not exist");
        }

        File plainTextFile = getPlainTextFile();
        if (plainTextFile.exists()) {
            breadcrumbData.put("PlainFilePath", plainTextFile.getAbsolutePath());
            breadcrumbData.put("PlainFileLength", plainTextFile.length() + " bytes");
            long plModDate = plainTextFile.lastModified();
            breadcrumbData.put("PlainFileLastModified",
                plModDate + " (" + ((now - plModDate) / 1000f) + "s ago)");
        } else {
            breadcrumbData.put("PlainFilePath", plainTextFile.getAbsolutePath() + " does not exist");
        }

        // getLong returns -1 for any of these keys that no encrypted write has stored yet.
        breadcrumbData.put("PrefsEncryptedLastModified",
            Long.toString(sharedPreferences.getLong(ENCRYPTED_BYTES_LAST_MODIFIED_KEY, -1)));
        breadcrumbData.put("PrefsEncryptedLastUpdated",
            Long.toString(sharedPreferences.getLong(ENCRYPTED_BYTES_LAST_UPDATED_KEY, -1)));
        breadcrumbData.put("PrefsEncryptedLastLength",
            Long.toString(sharedPreferences.getLong(ENCRYPTED_BYTES_LAST_LENGTH_KEY, -1)));
        breadcrumbData.put("PrefsEncryptedLastBytesLength",
            Long.toString(sharedPreferences.getLong(ENCRYPTED_BYTES_LAST_BYTES_LENGTH_KEY, -1)));

        breadcrumbData.put("useEncryptedCache", Boolean.toString(useEncryptedCache));

        Breadcrumb.drop("EncryptedFile dump", breadcrumbData);
        RemoteLog.w(new RuntimeException(
            "RA-39423 Unable to read cached session (check root cause & breadcrumbs)", exception));
    }

    /**
     * Read synchronously; plainTextFileCache must already be set by init.
     */
    private CachedData getPlainTextCachedData() {
        return plainTextFileCache.getSynchronous();
    }

    /**
     * Decrypts the bytes just written and requires the text to equal Gson's JSON for data exactly;
     * null data, or any exception, including the failed checkState, gives false.
     */
    private boolean decryptionIsValid(CachedData data) {
        boolean decryptionIsValid = true;
        if (data != null) {
            try {
                Preconditions.checkState(
                    new String(keyStoreEncryptor.decrypt(encryptedFileCache.getSynchronous()))
                        .compareTo(
                            gson.toJson(data)) == 0
                );
            } catch (Exception e) {
                logLogLog(e, "Attempt to test decrypt the cached ASR failed.");
                decryptionIsValid = false;
            }
        } else {
            decryptionIsValid = false;
        }
        if (decryptionIsValid) infoLog("Freshly encrypted user json decrypts successfully");
        return decryptionIsValid;
    }

    /**
     * The encrypted file is cleared only while encryption is enabled; memory returns to UNSET, so
     * getSessionToken then yields the empty token.
     */
    @Override public void clearCache() {
        // always clears plaintext as a safety measure
        requireFileCache().set(null, null);
        if (useEncryptedCache) {
            requireEncryptedFileCache().set(null, null);
        }
        canonicalStatus = UNSET;
    }

    /**
     * Sets the preferences quietly on the server and overlays the request onto the cached
     * status.
     */
    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    @Override @Deprecated public Single<SuccessOrFailure<Preferences>> setPreferences(PreferencesRequest preferencesRequest) {
        // The Single is created but not subscribed here, and the local cache is rewritten at once,
        // without waiting for the server result.
        Single<SuccessOrFailure<Preferences>> stubObservable = service.setPreferencesQuietly(
            preferencesRequest);
        Preferences originalPrefs = canonicalStatus.status.preferences;

        // Missing preferences fall back to those of the empty status; if those are null as well,
        // the call throws before anything is cached.
        if (originalPrefs == null) {
            originalPrefs = AccountStatusService.EMPTY_ACCOUNT_STATUS_RESPONSE.preferences;
            if (originalPrefs == null) {
                throw new IllegalStateException("The prefs should not be null");
            }
        }
        AccountStatusResponse newPreferencesStatus = canonicalStatus.status.newBuilder()
            .preferences(PreferenceUtilsKt.overlayPreferences(originalPrefs, preferencesRequest)).build();

        // Force local file update here since we have updated prefs data.
        replaceCache(canonicalStatus.session_token, newPreferencesStatus);

        return stubObservable;
    }

    /**
     * Guards every plain-file write against use before init.
     */
    private Persistent<CachedData> requireFileCache() {
        if (plainTextFileCache == null) {
            throw new IllegalStateException("You forgot to call init()");
        }
        return plainTextFileCache;
    }

    /**
     * Same guard for the encrypted store, used only by clearCache.
     */
    private Persistent<byte[]> requireEncryptedFileCache() {
        if (encryptedFileCache == null) {
            throw new IllegalStateException("You forgot to call init()");
        }
        return encryptedFileCache;
    }

    /**
     * Keeps only notifications with lock_out set, in their original order, and turns a null list
     * into an empty one. Example: [info, lockout, info] becomes [lockout]. account.status must be
     * non-null.
     */
    public static CachedData stripNonLockoutNotifications(CachedData account) {
        List<Notification> strippedNotifications = new ArrayList<>();
        if (account.status.notifications != null) {
            for (Notification notification : account.status.notifications) {
                if (notification.lock_out) {
                    strippedNotifications.add(notification);
                }
            }
        }
        return account.withStatus(
            account.status.newBuilder().notifications(strippedNotifications).build()
        );
    }

    /**
     * The message is formatted once for the breadcrumb and, only when verboseLogging is set, the
     * analytics event; Timber receives the raw format and arguments.
     */
    private void infoLog(String formatted, Object... args) {
        String message = String.format(formatted, args);
        Breadcrumb.drop("DefaultLogInResponseCache - " + message);
        if (verboseLogging) {
            analytics.get()
                .logEvent(
                    new LoginResponseCacheEvent(
                        String.format("DefaultLogInResponseCache: %s", message)
                    )
                );
        }
        Timber.d(formatted, args);
    }

    /**
     * One random id tags the debug log, breadcrumb and analytics event so they can be matched; the
     * remote warning wraps the original throwable.
     */
    private void logLogLog(Throwable e, String message) {
        String eventId = UUID.randomUUID().toString();

        Timber.d(e, "%s - %s", message, eventId);
        Breadcrumb.drop("DefaultLogInResponseCache - " + message, Collections.singletonMap("eventId", eventId));
        RemoteLog.w(new RuntimeException("RA-39423 " + message, e));

        analytics.get().logEvent(
                new LoginResponseCacheErrorEvent(e.getMessage(), message, eventId,
                        useEncryptedCache, getEncryptedFile().exists())
        );
    }
}
