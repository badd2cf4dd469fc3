/*
 * Downloads an update file over HTTPS into the app cache and returns it only if its SHA-256 digest
 * matches the expected text. The updates directory is emptied first. The body is then streamed
 * once into both the digest and the file, and on a mismatch the file is deleted.
 */
package unnamed;

import android.content.ContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public abstract class ApkDownloader {

    public static File downloadVerifiedApk(ContextWrapper contextWrapper, String downloadUrl, String expectedSha256) throws IOException, NoSuchAlgorithmException {
          downloadUrl.getClass();
          if (!StringsKt.startsWith(downloadUrl, "https://", false)) {
              CheckHelper.fail("update URL must be https");
              return null;
          }
          File dir = new File(contextWrapper.getCacheDir(), "updates");
          dir.mkdirs();
          // listFiles gives null when the path is not a readable directory, and the cleanup loop
          // is skipped in that case.
          File[] listFiles = dir.listFiles();
          if (listFiles != null) {
              for (File file : listFiles) {
                  file.delete();
              }
          }
          File apkFile = new File(dir, "update.apk");
          MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
          URL url = new URL(downloadUrl);
          URLConnection urlConnection = url.openConnection();
          urlConnection.getClass();
          HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
          // Both timeouts are in milliseconds: 15 seconds to connect and 30 seconds between reads.
          httpURLConnection.setConnectTimeout(15000);
          httpURLConnection.setReadTimeout(30000);
          try {
              int responseCode = httpURLConnection.getResponseCode();
              // Any status other than 200 fails; for example, a 404 throws IOException with
              // message HTTP 404.
              if (responseCode != 200) {
                  throw new IOException("HTTP " + responseCode);
              }
              InputStream inputStream = httpURLConnection.getInputStream();
              try {
                  FileOutputStream fileOutputStream = new FileOutputStream(apkFile);
                  try {
                      byte[] buffer = new byte[65536];
                      while (true) {
                          int count = inputStream.read(buffer);
                          if (count < 0) {
                              break;
                          }
                          // Hashing and writing the same count bytes from the 64 KiB buffer keeps
                          // the digest equal to the hash of exactly what was saved.
                          messageDigest.update(buffer, 0, count);
                          fileOutputStream.write(buffer, 0, count);
                      }
                  } catch (Throwable th) {
                      // closeFinally closes the stream while keeping th as the primary error, and
                      // then th is rethrown.
                      CloseableKt.closeFinally(fileOutputStream, th);
                      throw th;
                  }
                  fileOutputStream.close();
              } catch (Throwable th2) {
                  CloseableKt.closeFinally(inputStream, th2);
                  throw th2;
              }
              inputStream.close();
          } catch (Throwable th3) {
              httpURLConnection.disconnect();
              throw th3;
          }
          httpURLConnection.disconnect();
          byte[] digest = messageDigest.digest();
          digest.getClass();
          String digestText = ArrayHelpers.joinToString(digest, "", new ByteFormatter(0), 30);
          // The digest bytes are joined with no separator by ByteFormatter and compared ignoring
          // case. If ErrorHelper.fail returns, null is returned.
          if (digestText.equalsIgnoreCase(expectedSha256)) {
              return apkFile;
          }
          apkFile.delete();
          ErrorHelper.fail("the download does not match its SHA-256");
          return null;
    }
}
