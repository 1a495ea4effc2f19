/*
 * Keeps one string setting, the advertising id, in a preferences store named ads_device and
 * reaches it through the single shared INSTANCE. Reads and writes both go through adIdDelegate,
 * which is bound to that instance under the key adId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AdIdSettings extends PrefsStore {

    public AdIdSettings() {
        super("ads_device", 0, 2, null);
    }

    public static final KProperty[] $$delegatedProperties;

    static {
        // This one-entry property array must be built before the accessors run, since both pass
        // entry 0 to the delegate.
        $$delegatedProperties = (new KProperty[]{
                (KProperty)Reflection.mutableProperty1(
                        new MutablePropertyReference1Impl(
                                Reflection.getOrCreateKotlinClass(AdIdSettings.class),
                                "adId",
                                "getAdId()Ljava/lang/String;"))
        });
    }

    public static final AdIdSettings INSTANCE;

    public static final PrefDelegate adIdDelegate;

    public final String getAdId2() {
        return (String) adIdDelegate.getValue((PrefsStore) this, $$delegatedProperties[0]);
    }

    public final void setAdId(String adId) {
        // A null id is rejected here with an exception before anything is written.
        Intrinsics.checkParameterIsNotNull(adId, "<set-?>");
        adIdDelegate.setValue((PrefsStore) this, $$delegatedProperties[0], adId);
    }

    static {
        // This block runs after the array block above, so INSTANCE and its delegate exist once the
        // class is loaded.
        AdIdSettings settings = new AdIdSettings();
        INSTANCE = settings;
        adIdDelegate = new PrefDelegate<>((PrefsStore) settings, "adId", "");
    }
}
