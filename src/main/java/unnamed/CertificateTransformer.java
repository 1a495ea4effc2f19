package unnamed;

import java.security.cert.X509Certificate;

/**
 * Converts a X509Certificate into another X509Certificate.
 */
public interface CertificateTransformer {
  /**
   * Converts the given certificate.
   */
  X509Certificate transform(X509Certificate cert);
}
