/*
 * The constructor goes through setModel, so both reject null with Kotlin's parameter check, though
 * the public model field can still be assigned directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted by AdStateStore with a new ad configuration; BannerAdManager then refreshes its banners.
 */
public final class AdConfigChangedEvent {
    public AdConfig2 model;

    public final void setModel(AdConfig2 value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.model = value;
    }

    public AdConfigChangedEvent(AdConfig2 model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.setModel(model);
    }

}
