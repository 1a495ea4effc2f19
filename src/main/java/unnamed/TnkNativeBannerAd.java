/*
 * Adapts a Tnk native ad to the shared adapter flow: attachTo creates a NativeAdItem for the
 * configured placement, registers a listener and starts loading. When a loaded item arrives, the
 * adapter reports success, and bindNativeAd inflates the native layout into the parent and maps
 * its views for the SDK, while errors and clicks go to the base handlers.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.AdListener;
import com.tnkfactory.ad.NativeAdItem;
import com.tnkfactory.ad.NativeViewBinder;

import kotlin.jvm.internal.Intrinsics;

import lib.page.core.R;

public final class TnkNativeBannerAd extends AdNetworkAdapter {

    /**
     * Holds the placement chosen by the latest createNativeAdItem call.
     */
    public String placementId;

    public TnkNativeBannerAd(String unit, AdConfig2.AdModel model) {
        super(unit, model);
    }

    @Override // unnamed.AdNetworkAdapter
    public String getAdType() {
        return "tnk_n";
    }

    @Override // unnamed.AdNetworkAdapter
    public View attachTo(ViewGroup parent) {
        super.attachTo(parent);
        Logger3.INSTANCE.debug("BannerTnkNative try to attach()!!");
        NativeAdItem nativeAdItemCreateNativeAdItem = createNativeAdItem();
        // A final copy of parent, so the anonymous listener can capture it for binding on load.
        final ViewGroup viewGroup = parent;
        nativeAdItemCreateNativeAdItem.setListener(new AdListener() {
            @Override // com.tnkfactory.ad.AdListener
            public void onClick(AdItem item) {
                super.onClick(item);
                TnkNativeBannerAd.this.handleClick();
            }

            @Override // com.tnkfactory.ad.AdListener
            public void onError(AdItem item, AdError adError) {
                super.onError(item, adError);
                // A null error yields a null failure message.
                TnkNativeBannerAd.this.handleFailure(adError != null ? adError.getMessage() : null);
            }

            @Override // com.tnkfactory.ad.AdListener
            public void onLoad(AdItem item) {
                super.onLoad(item);
                // A null item is ignored, so neither handleLoaded nor binding runs.
                if (item != null) {
                    TnkNativeBannerAd.this.handleLoaded();
                    NativeAdItem nativeAdItem = (NativeAdItem) item;
                    ViewGroup viewGroup2 = viewGroup;
                    // Throws if attachTo was given a null parent.
                    Intrinsics.checkNotNull(viewGroup2);
                    TnkNativeBannerAd.this.bindNativeAd(nativeAdItem, viewGroup2);
                }
            }

            @Override // com.tnkfactory.ad.AdListener
            public void onShow(AdItem item) {
                super.onShow(item);
            }
        });
        nativeAdItemCreateNativeAdItem.load();
        // Returns adView as it stands now; bindNativeAd replaces it once the load callback binds
        // the ad.
        return this.adView;
    }

    @Override // unnamed.AdNetworkAdapter
    public void hideAdView() {
        super.hideAdView();
    }

    @Override // unnamed.AdNetworkAdapter
    public void destroy() {
        super.destroy();
    }

    public final NativeAdItem createNativeAdItem() {
        String stringValue = getStringValue("tnkad_native_placement_id");
        this.placementId = stringValue;
        // Fall back to the bundled placement id when none is configured
        if (stringValue == null || stringValue.length() == 0) {
            this.placementId = AppContextHolder.get().getString(R.string.tnkad_native_placement_id);
        }
        // Builds the item with the activity currently held by the base adapter.
        return new NativeAdItem(this.activity, this.placementId);
    }

    public final void updateVisibility() {
        // Only ever turns enabled on; an ineligible placement leaves the previous value unchanged.
        if (this.state.isEligible(this.placementName)) {
            this.enabled = true;
        }
    }

    @Override // unnamed.AdNetworkAdapter
    public TnkNativeBannerAd bindActivity(Activity activity) {
        super.bindActivity(activity);
        // Eligibility is rechecked on each activity bind, and the method returns this for
        // chaining.
        updateVisibility();
        return this;
    }

    public final void bindNativeAd(NativeAdItem adItem, ViewGroup layout) {
        Intrinsics.checkNotNullParameter(adItem, "adItem");
        Intrinsics.checkNotNullParameter(layout, "layout");
        // Nothing is inflated or bound when the item is not loaded.
        if (adItem.isLoaded()) {
            // With a non-null root, inflate attaches the layout to it and returns the root, so
            // adView becomes the parent container itself.
            View viewInflate = LayoutInflater.from(this.activity).inflate(R.layout.view_native_tnk, layout);
            this.adView = viewInflate;
            NativeViewBinder contentViewId = new NativeViewBinder(R.id.native_ad_content);
            // Tells the SDK which inflated views show the icon, title, description and watermark,
            // and which view receives clicks.
            contentViewId.iconId(R.id.native_ad_icon).titleId(R.id.native_ad_title).textId(R.id.native_ad_desc).watermarkIconId(R.id.native_ad_watermark_container).addClickView(R.id.itemView);
            adItem.attach(layout, contentViewId);
        }
    }
}
