// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): a fetch serves the values of
// standin/firebase/remote_config.json on the class path (the console's values), objects as their JSON text.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

public final class FirebaseRemoteConfig {
    private static final String FILE = "/standin/firebase/remote_config.json";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Map<String, String> overrides = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Test hook: the next fetch serves value under key instead of the file's (null: the file's again). */
    public static synchronized void setStandInValue(String key, String value) {
        if (value == null) {
            overrides.remove(key);
        } else {
            overrides.put(key, value);
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Completes at once: true when the values it activates differ from those active before. */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = new HashMap<>();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(FILE)) {
            if (in == null) {
                throw new FileNotFoundException(FILE);
            }
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, String.valueOf(json.get(key)));
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (FirebaseRemoteConfig.class) {
            fetched.putAll(overrides);
            boolean changed = !fetched.equals(active);
            active.clear();
            active.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }

    public String getString(String key) {
        synchronized (FirebaseRemoteConfig.class) {
            String value = active.get(key);
            return value != null ? value : "";
        }
    }

    /**
     * Only "true" in any letter case gives true here, while real Remote Config also reads 1, t,
     * yes, y and on as true.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
