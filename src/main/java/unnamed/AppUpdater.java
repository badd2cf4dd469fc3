/*
 * Backs the app's self-update. getAppVersion reports the installed version and download fetches
 * and checks an APK. canInstallUpdates and openInstallSettings cover the user's permission to
 * install, and install streams the APK into a PackageInstaller session. install returns at once;
 * the result arrives later as an ACTION_INSTALL_STATUS broadcast, which StatusReceiver turns into
 * the system confirmation screen when one is needed.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/** App updates outside the store: the installed version, a verified download and its installation. */
public final class AppUpdater {
    public static final String ACTION_INSTALL_STATUS = "com.velnera.sipcore.INSTALL_STATUS";

    /**
     * versionCode is the long code from getLongVersionCode, stored as a Long; the LinkedHashMap
     * keeps versionName first.
     */
    public static Map<String, Object> getAppVersion(ContextWrapper context) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("versionName", info.versionName);
        version.put("versionCode", info.getLongVersionCode());
        return version;
    }

    /** Downloads the APK over https; the file's path comes back only when its SHA-256 matches. */
    public static String download(ContextWrapper context, String url, String sha256) throws Exception {
        return ApkDownloader.downloadVerifiedApk(context, url, sha256).getAbsolutePath();
    }

    /**
     * Stays false until the user allows installs for this app on the screen that
     * openInstallSettings opens.
     */
    public static boolean canInstallUpdates(ContextWrapper context) {
        return context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * NEW_TASK is needed because the context need not be an activity. It returns null, so the
     * caller gets no value.
     */
    public static Object openInstallSettings(ContextWrapper context) {
        context.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return null;
    }

    /**
     * Hands the APK to the package installer; its outcome comes to the app as an ACTION_INSTALL_STATUS
     * broadcast, which StatusReceiver takes. Returns the installer session id.
     */
    public static int install(ContextWrapper context, String path) throws Exception {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        int sessionId = installer.createSession(
                new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
        File apk = new File(path);
        try (PackageInstaller.Session session = installer.openSession(sessionId)) {
            try (InputStream in = new FileInputStream(apk);
                 OutputStream out = session.openWrite("update.apk", 0, apk.length())) {
                // Copies in 64 KiB chunks, and the loop ends when read returns -1. The full length
                // was given to openWrite up front.
                byte[] buffer = new byte[65536];
                for (int n; (n = in.read(buffer)) >= 0; ) {
                    out.write(buffer, 0, n);
                }
                // fsync runs before the stream closes, so the bytes are on disk before the commit.
                session.fsync(out);
            }
            // The session id serves as the request code, so each session gets its own
            // PendingIntent. setPackage keeps the broadcast inside this app, and FLAG_MUTABLE lets
            // the installer add its status extras.
            PendingIntent status = PendingIntent.getBroadcast(context, sessionId,
                    new Intent(ACTION_INSTALL_STATUS).setPackage(context.getPackageName()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            // The commit comes only after the write stream is closed, as the installer requires.
            session.commit(status.getIntentSender());
        }
        return sessionId;
    }

    /** Takes the installer's ACTION_INSTALL_STATUS: an update that the user must confirm asks them to. */
    public static final class StatusReceiver extends BroadcastReceiver {
        /**
         * A missing status reads as STATUS_FAILURE, so only an explicit pending-user-action that
         * carries a confirmation intent starts anything. NEW_TASK is needed when starting an
         * activity from a receiver.
         */
        @Override
        @SuppressWarnings("deprecation")
        public final void onReceive(Context context, Intent intent) {
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
                    == PackageInstaller.STATUS_PENDING_USER_ACTION && confirm != null) {
                context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
