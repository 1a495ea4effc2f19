/*
 * Indexes CA certificates by subject name so that, for any certificate, the CA that signed it can
 * be found. The constructor groups the given certificates under their subject principal. transform
 * then looks up candidates by the certificate's issuer principal and tries each candidate's public
 * key against its signature. Equality and hashing depend only on this map.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * 证书颁发者索引
 */
public final class CertificateIssuerIndex implements CertificateTransformer {

    /**
     * Sets keep insertion order, so candidates are tried in the order passed in, and a certificate
     * given twice is stored once.
     */
    public final Map<X500Principal, Set<X509Certificate>> issuerCertificates = new LinkedHashMap<>();

    public CertificateIssuerIndex(X509Certificate... caCerts) {
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Set<X509Certificate> certificates = issuerCertificates.get(subjectX500Principal);
            if (certificates == null) {
                certificates = new LinkedHashSet<>(1);
                issuerCertificates.put(subjectX500Principal, certificates);
            }
            certificates.add(caCert);
        }
    }

    /**
     * return issuer certificate for certificate, null if not found
     *
     * @see CertificateTransformer#transform(X509Certificate)
     */
    @Override
    public X509Certificate transform(X509Certificate certificate) {
        X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
        Set<X509Certificate> certificates = issuerCertificates.get(issuerX500Principal);
        if (certificates == null) {
            return null;
        }
        // A failed verify, such as a wrong key or a bad signature, is swallowed so that the next
        // candidate sharing the same subject name still gets tried.
        for (X509Certificate c : certificates) {
            PublicKey publicKey = c.getPublicKey();
            try {
                certificate.verify(publicKey);
                // return on success
                return c;
            } catch (Exception e) {
                // ignore
            }
        }
        // Reached when no candidate's key verifies the signature, even though the issuer name
        // matched.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CertificateIssuerIndex)) {
            return false;
        }
        CertificateIssuerIndex that = (CertificateIssuerIndex) o;
        // Two indexes are equal when they hold equal certificate sets under the same subject
        // principals.
        return that.issuerCertificates.equals(issuerCertificates);
    }

    @Override
    public int hashCode() {
        return issuerCertificates.hashCode();
    }
}
