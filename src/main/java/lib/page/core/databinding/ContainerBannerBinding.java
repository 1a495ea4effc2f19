/*
 * bind only stores the root it is given and looks up no child views, so any view, even null,
 * yields a binding.
 */
package lib.page.core.databinding;

import android.view.View;

/** View binding of the container_banner layout: the banner slot that BannerAdManager fills. */
public final class ContainerBannerBinding {
    public final View rootView;

    private ContainerBannerBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ContainerBannerBinding bind(View rootView) {
        return new ContainerBannerBinding(rootView);
    }
}
