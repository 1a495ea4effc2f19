/*
 * Gives a per-install key that is made lazily on first read and reused for the rest of the process
 * and later runs.
 */
package unnamed

import java.io.File
import java.security.SecureRandom

/**
 * The encryption key of the content Realm file: 64 random bytes made on this device at first use
 * and kept in the app's private storage. The content file is only ever filled from the server and
 * is not backed up, so no other copy needs the same key.
 */
object Secrets {
    val encryptionKey: ByteArray by lazy {
        val file = File(AppContextHolder.getAppContext().noBackupFilesDir, "content_db.key")
        // A missing file has length 0, so it takes the else branch. Any file whose length is not
        // exactly 64 bytes is overwritten with fresh random bytes.
        if (file.length() == 64L) {
            file.readBytes()
        } else {
            ByteArray(64).also {
                SecureRandom().nextBytes(it)
                file.writeBytes(it)
            }
        }
    }
}
