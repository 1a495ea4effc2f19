package unnamed

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptPlatform : SocketAdapter {
    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override val supportsAlpn: Boolean
        get() = Platform.isConscryptAvailable

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Returns null for non-Conscrypt sockets, without asking Conscrypt.
        return if (isSupported(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override fun configureTlsSocket(
        sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>
    ) {
        // Session tickets and ALPN protocol names are set only on Conscrypt sockets. Any other
        // socket is left unchanged.
        if (isSupported(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val names = ProtocolUtil.buildProtocolNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, names)
        }
    }

    companion object {
        val FACTORY
                : SocketAdapterFactory.Factory = object : SocketAdapterFactory.Factory {
            override fun isSupported(sslSocket: SSLSocket): Boolean {
                // The factory applies only when Conscrypt is available and this particular socket
                // is a Conscrypt socket.
                return Platform.isConscryptAvailable && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptPlatform()
            }
        }
    }
}
