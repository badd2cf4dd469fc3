/*
 * Serves two roles chosen by the constructor. The kind constructor holds a fresh Task that deliver
 * completes once. The Context constructor is the module's encrypted store under files/sipcore,
 * with one JSON object per key, sealed with AES-GCM under a 256-bit key kept in the Android
 * keystore. writeJson seals and writes, readJson reads and opens, and readOrNull turns any failure
 * into a missing entry; send merges fields into an entry, getAccount and getSavedAccount read the
 * push and account entries, and getSession returns SipCore's live session.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Iterator;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 25 completes a Task (its completion source). The store kind keeps the account, the push
 * configuration, the session and the recents as JSON files encrypted with a key from the Android
 * keystore, and hands out the push configuration.
 */
public final class PushClient {
    /**
     * Alias of the keystore key. Losing that key makes every stored file unreadable, and
     * readOrNull then reports each entry as missing.
     */
    private static final String KEY_ALIAS = "sipcore-store";

    public final int kind;
    public final Task target;
    private final File dir;

    public PushClient(int kind) {
        this.kind = kind;
        this.target = new Task();
        this.dir = null;
    }

    /**
     * Store constructor: target is null here, and entries live as files such as push.json and
     * account.json under getFilesDir()/sipcore.
     */
    public PushClient(Context context) {
        this.kind = 0;
        this.target = null;
        this.dir = new File(context.getFilesDir(), "sipcore");
    }

    // ── Task completion (kind 25) ──

    public final boolean deliver(Exception error) {
        // Under the task's lock, only the first call completes the task and returns true; later
        // calls return false and change nothing. Waiters on the lock are woken and continuations
        // run before the lock is released.
        synchronized (target.lock) {
            if (target.completed) {
                return false;
            }
            target.completed = true;
            target.error = error;
            target.lock.notifyAll();
            target.runContinuations();
            return true;
        }
    }

    // ── Store ──

    public final JSONObject readJson(String key) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        // Returns null for a key never written or since removed. A file that was sealed under
        // another key, or altered, fails the GCM tag check and throws.
        File file = new File(dir, key + ".json");
        if (!file.exists()) {
            return null;
        }
        byte[] stored = Files.readAllBytes(file.toPath());
        // The first 12 bytes are the GCM nonce.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, stored, 0, 12));
        // The layout is the nonce, then the ciphertext with a 16-byte tag, so a 100-byte JSON is
        // stored as 12 + 100 + 16 = 128 bytes.
        byte[] plain = cipher.doFinal(stored, 12, stored.length - 12);
        return new JSONObject(new String(plain, StandardCharsets.UTF_8));
    }

    // A null value removes the entry.
    public final void writeJson(String key, JSONObject value) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        File file = new File(dir, key + ".json");
        if (value == null) {
            file.delete();
            return;
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // No IV is passed, so a fresh nonce is chosen for each write and read back with getIV.
        cipher.init(Cipher.ENCRYPT_MODE, key());
        byte[] sealed = cipher.doFinal(value.toString().getBytes(StandardCharsets.UTF_8));
        byte[] nonce = cipher.getIV();
        // Puts the nonce in front of the sealed bytes, the layout readJson expects; readJson takes
        // the nonce to be 12 bytes.
        byte[] stored = Arrays.copyOf(nonce, nonce.length + sealed.length);
        System.arraycopy(sealed, 0, stored, nonce.length, sealed.length);
        // Creates files/sipcore on the first write.
        dir.mkdirs();
        // Written beside and renamed over, so a reader never sees half a file.
        File partial = new File(dir, key + ".json.tmp");
        try (FileOutputStream out = new FileOutputStream(partial)) {
            out.write(stored);
        }
        // A failed rename leaves the old file in place and reports an IOException.
        if (!partial.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
    }

    private static SecretKey key() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // load(null) is required before the Android keystore can be queried.
        keyStore.load(null);
        // Reuses the key when it exists. Otherwise one is generated on first use, so the first
        // write creates it.
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return ((KeyStore.SecretKeyEntry) keyStore.getEntry(KEY_ALIAS, null)).getSecretKey();
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // A 256-bit AES key limited to GCM with no padding, for encrypting and decrypting; it is
        // generated inside the keystore.
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }

    // An entry that cannot be read counts as missing; the reason is logged.
    private JSONObject readOrNull(String key) {
        try {
            return readJson(key);
        } catch (Exception e) {
            Log.w("SipCore", "cannot read " + key + ": " + e);
            return null;
        }
    }

    /** Merges the fields into the stored entry: "push" takes the push server url and the token. */
    public final void send(String key, JSONObject fields) {
        try {
            synchronized (this) {
                // The lock on this instance makes read, merge and write one step against other
                // send calls, so two merges cannot lose each other's fields.
                JSONObject stored = readOrNull(key);
                JSONObject merged = stored != null ? stored : new JSONObject();
                // Fields overwrite keys of the same name and all other stored keys stay: stored
                // {"url":"a","token":"t"} merged with {"url":"b"} gives {"url":"b","token":"t"}.
                // An unreadable entry counts as empty, so it is replaced by the fields alone.
                for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
                    String name = names.next();
                    merged.put(name, fields.get(name));
                }
                writeJson(key, merged);
            }
        } catch (Exception e) {
            // Any failure to write surfaces as an IllegalStateException with the cause attached.
            throw new IllegalStateException("cannot store " + key, e);
        }
    }

    /** The push configuration, or null while no push server url is set. */
    public final PushAccount getAccount() {
        JSONObject push = readOrNull("push");
        // A missing entry, or one with no url or an empty url, gives null; token may still be null
        // when a url is set.
        String url = push != null ? push.optString("url", "") : "";
        return url.isEmpty() ? null : new PushAccount(url, push.optString("token", null));
    }

    /** The signed-in registration, or null when none is live. */
    public final PushSession getSession() {
        // Not read from disk: this is the live session SipCore holds.
        return SipCore.session;
    }

    public final PushSession getSavedAccount() {
        JSONObject saved = readOrNull("account");
        try {
            // A stored account that lacks a required field fails fromJson, is logged, and is
            // treated as absent.
            return saved != null ? PushSession.fromJson(saved) : null;
        } catch (JSONException e) {
            Log.w("SipCore", "saved account is damaged: " + e.getMessage());
            return null;
        }
    }
}
