package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * Detects availability of TLS extensions on a socket and configures them.
 */
public interface SocketAdapter {
    boolean isSupported(SSLSocket sslSocket);

    boolean supportsAlpn();

    String getSelectedProtocol(SSLSocket sslSocket);

    void configureTlsSocket(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);
}
