package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one AdConfig2 model, which setModel can replace.
 */
public final class ModelHolder {
    public AdConfig2 model;

    public final void setModel(AdConfig2 value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.model = value;
    }

    public ModelHolder(AdConfig2 model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.setModel(model);
    }

}
