/*
 * Stands up a local HTTPS endpoint that returns fixed bytes, for tests that download a file. The
 * constructor creates a key pair with the JDK keytool and loads it as both the key store and the
 * trust store of one TLS context. It then starts an HttpsServer on a free loopback port and makes
 * that context's socket factory the process-wide default for HttpsURLConnection. close stops the
 * server and restores the factory saved when the object was created, so each instance must be
 * closed, for example with try-with-resources. sha256 gives the hex digest for comparing
 * downloaded bytes.
 */
package unnamed;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/** Serves one file over https on 127.0.0.1, with a certificate made for the test and trusted while it runs. */
final class HttpsFile implements AutoCloseable {
    final String url;
    private final HttpsServer server;
    /**
     * Read when the field is initialized, before the constructor installs the test factory, so
     * close can put the original back.
     */
    private final SSLSocketFactory previous = HttpsURLConnection.getDefaultSSLSocketFactory();

    HttpsFile(byte[] body) throws Exception {
        File dir = Files.createTempDirectory("https").toFile();
        File keys = new File(dir, "keys.p12");
        Process keytool = new ProcessBuilder("keytool", "-genkeypair", "-alias", "test", "-keyalg", "RSA",
                "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", "secret", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=ip:127.0.0.1", "-validity", "2").inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            store.load(in, "secret".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, "secret".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The trust manager is seeded from the same store, so this context trusts its own
        // certificate.
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        // Port 0 lets the system pick a free port, and the real port is read back when url is
        // built.
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        // Every path gets a 200 response with the whole body and its exact length.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set process-wide, so every HttpsURLConnection opened before close uses this context.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        url = "https://127.0.0.1:" + server.getAddress().getPort() + "/update.apk";
    }

    /**
     * Lowercase hex with two digits per byte, e.g. a first digest byte of 10 prints as "0a".
     */
    static String sha256(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Override
    public void close() {
        server.stop(0);
        // Runs after the server has stopped, so no new connection picks up the test factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(previous);
    }
}
