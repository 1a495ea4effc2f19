/*
 * A record of some kind holding a key set, a JSON payload and an expiry time.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class KeyedJsonRecord extends RecordBase {
    public final HashSet<String> keys;
    public final JSONObject json;
    public final long expiresAt;

    public KeyedJsonRecord(RecordBase.Kind kind, HashSet<String> keys, JSONObject json, long expiresAt) {
        super(kind);
        // The key set is copied, so later changes to the caller's set do not reach this record.
        this.keys = new HashSet<>(keys);
        this.json = json;
        this.expiresAt = expiresAt;
    }
}
