/*
 * Process-wide singleton holding the ad key and the current AdConfig2. initialize stores the key
 * and starts a remote config fetch; its completion calls reload, which parses the active JSON,
 * refills the rolling list and posts AdConfigChangedEvent. isEligible stays false until initialize
 * has set the key.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The ad state of the app: the ad config from remote config and the rolling list of network keys
 * that the banner waterfall runs through. A placement is eligible once the app initialized the
 * store with its ad key and the config names the placement.
 */
public final class AdStateStore {
    private static final AdStateStore INSTANCE = new AdStateStore();
    public String adKey;
    public AdConfig2 configs = new AdConfig2();
    public final List<String> rollingList = new ArrayList<>();

    public static AdStateStore getInstance() {
        return INSTANCE;
    }

    public void initialize(String adKey) {
        this.adKey = adKey;
        // addOnCompleteListener runs on failure too, so reload then reads whatever values were
        // already active.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(task -> reload());
    }

    /** Reads the active config again, refills the rolling list and tells the banner manager. */
    public void reload() {
        String key = AppContextHolder.getAppContext().getPackageName().replace(".", "_");
        AdConfig2 config = new Gson().fromJson(FirebaseRemoteConfig.getInstance().getString(key), AdConfig2.class);
        // A null parse result keeps the previous configs, so reload never leaves configs null.
        if (config != null) {
            configs = config;
        }
        // The list object is final and cleared in place, so anyone holding it sees the new keys.
        rollingList.clear();
        if (configs.rollingList != null) {
            rollingList.addAll(configs.rollingList);
        }
        EventBus.getDefault().post(new AdConfigChangedEvent(configs));
    }

    public boolean isEligible(String placementName) {
        return adKey != null && configs.map != null && configs.map.containsKey(placementName);
    }
}
