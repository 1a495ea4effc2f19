/*
 * Gson fills these public fields from the remote config JSON. Both classes have no-arg
 * constructors, so fields the JSON omits keep their initializers, such as adTime at 20000 and an
 * empty params map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The ad config that remote config serves under the package name with underscores: the banner
 * refresh time, the app versions, the preload ad, the rolling list of network keys and each key's
 * ad model.
 */
public class AdConfig2 {
    public long adTime = 20000L;
    public String crrAppVersion;
    public String emergencyAppVersion;
    public AdModel preAdModel;
    /**
     * rollingList and map stay null when the JSON omits them; AdStateStore.reload and isEligible
     * both check for that.
     */
    public ArrayList<String> rollingList;
    public HashMap<String, AdModel> map;

    /**
     * One entry: the network BannerAdManager builds an adapter for, whether it is preloaded, and
     * the keys the adapter reads through getStringValue.
     */
    public static class AdModel {
        private String network;
        private boolean preload;
        private HashMap<String, String> params = new HashMap<>();

        public String getNetwork() {
            return network;
        }

        public boolean isPreload() {
            return preload;
        }

        public HashMap<String, String> getParams() {
            return params;
        }

        /** A preloaded ad hands on to the rolling list at once instead of waiting for a refresh. */
        public boolean shouldLoadNext() {
            return preload;
        }
    }
}
