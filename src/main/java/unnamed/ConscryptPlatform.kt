/*
 * OkHttp socket adapter for Conscrypt-backed SSL sockets. Each call first checks that the socket
 * is a Conscrypt socket; otherwise it does nothing or returns null. FACTORY lets OkHttp's
 * DeferredSocketAdapter create an adapter lazily, once it sees a matching socket and OkHttp
 * reports Conscrypt support.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import org.conscrypt.Conscrypt

class ConscryptPlatform : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    /**
     * The name is fully qualified to reach OkHttp's own ConscryptPlatform rather than this class
     * of the same name.
     */
    override fun isSupported(): Boolean = okhttp3.internal.platform.ConscryptPlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (matchesSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>
    ) {
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // The protocols become ALPN names, e.g. HTTP_2 and HTTP_1_1 become h2 and http/1.1.
            val names = Platform.alpnProtocolNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, names)
        }
    }

    companion object {
        val FACTORY
                : DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return okhttp3.internal.platform.ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptPlatform()
            }
        }
    }
}
