/*
 * Places a Huvle banner into a container and reports its load, failure and click events to the
 * shared adapter base. bindActivity must come first: it stores the activity and then reads the
 * placement id and sets the enabled flag from configuration. Until then, attachTo reports failure
 * and returns null. The first successful attach builds, configures and adds one BannerAdView and
 * reuses it on later calls. hideAdView pauses the banner and destroy tears it down.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import com.byappsoft.huvleadlib.ANClickThroughAction;
import com.byappsoft.huvleadlib.AdListener;
import com.byappsoft.huvleadlib.AdView;
import com.byappsoft.huvleadlib.BannerAdView;
import com.byappsoft.huvleadlib.NativeAdResponse;
import com.byappsoft.huvleadlib.ResultCode;

public final class HuvleBannerAdapter extends AdNetworkAdapter {
    /**
     * Read from the "huvle_placement_id" config value in initFromConfig; it stays null if the
     * placement is not eligible.
     */
    public String placementId;
    /**
     * The same view is also stored in the inherited adView field, which is what marks the banner
     * as already built.
     */
    public BannerAdView bannerView;

    public HuvleBannerAdapter(String unit, AdConfig2.AdModel model) {
        super(unit, model);
    }

    @Override
    public View attachTo(ViewGroup viewGroup) {
        super.attachTo(viewGroup);
        if (!this.enabled) {
            handleFailure("NOT init SDK");
            return null;
        }
        Logger3.INSTANCE.debug("BannerHuvle try to attach()!!");
        // Builds and configures the banner only on the first attach; later attaches skip straight
        // to startAd on the existing view.
        if (this.adView == null) {
            Logger3.INSTANCE.debug("create BannerHuvle!!");
            this.bannerView = new BannerAdView(this.activity);
            if (this.bannerView != null) {
                this.bannerView.setPlacementID(this.placementId);
            }
            if (this.bannerView != null) {
                BannerAdView bannerAdView = this.bannerView;
                Activity activity = this.activity;
                // Asks for a banner as wide as the usable screen width in pixels and 70 tall.
                bannerAdView.setAdSize(getScreenWidth(activity), 70);
            }
            if (this.bannerView != null) {
                this.bannerView.setExpandsToFitScreenWidth(true);
            }
            if (this.bannerView != null) {
                this.bannerView.setShouldReloadOnResume(false);
            }
            if (this.bannerView != null) {
                this.bannerView.setAutoRefreshInterval(-1);
            }
            if (this.bannerView != null) {
                this.bannerView.setShouldServePSAs(false);
            }
            if (this.bannerView != null) {
                this.bannerView.setClickThroughAction(ANClickThroughAction.OPEN_DEVICE_BROWSER);
            }
            if (this.bannerView != null) {
                this.bannerView.setResizeAdToFitContainer(false);
            }
            AdListener adListener = new AdListener() {
                @Override
                public void onAdRequestFailed(AdView adView, ResultCode resultCode) {
                    // A failure callback with a null result code is dropped, so handleFailure is
                    // not called for it.
                    if (resultCode != null) {
                        HuvleBannerAdapter.this.handleFailure(resultCode.getMessage());
                    }
                }

                @Override
                public void onAdLoaded(AdView adView) {
                    HuvleBannerAdapter.this.handleLoaded();
                }

                @Override
                public void onAdLoaded(NativeAdResponse nativeAdResponse) {
                }

                @Override
                public void onLazyAdLoaded(AdView adView) {
                }

                @Override
                public void onAdExpanded(AdView adView) {
                }

                @Override
                public void onAdCollapsed(AdView adView) {
                }

                @Override
                public void onAdClicked(AdView adView) {
                    HuvleBannerAdapter.this.handleClick();
                }

                @Override
                public void onAdClicked(AdView adView, String str) {
                }
            };
            if (this.bannerView != null) {
                this.bannerView.setAdListener(adListener);
            }
            if (this.bannerView != null) {
                this.bannerView.init();
            }
            // The view is added to the container only after the listener is set and init is
            // called, so no load event is missed before the listener exists.
            addViewCentered(viewGroup, this.bannerView);
            this.adView = this.bannerView;
        }
        // startAd runs on every attach, including the ones that reuse an existing banner, so each
        // call asks for a new ad.
        if (this.bannerView != null) {
            this.bannerView.startAd();
        }
        return this.adView;
    }

    @Override
    public void hideAdView() {
        // Pauses the banner before the base class hides it.
        if (this.bannerView != null && this.bannerView != null) {
            this.bannerView.activityOnPause();
        }
        super.hideAdView();
    }

    @Override
    public void destroy() {
        // The base teardown runs before the banner itself is destroyed; the field keeps its
        // reference afterwards.
        super.destroy();
        if (this.bannerView != null && this.bannerView != null) {
            this.bannerView.destroy();
        }
    }

    public final int getScreenWidth(Activity activity) {
        // On API 30 and up the width is the window bounds minus the left and right system-bar
        // insets, for example 1080 - 0 - 126 = 954 when a bar sits at the side. Older versions
        // return the display's full widthPixels.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return currentWindowMetrics.getBounds().width() - insetsIgnoringVisibility.left - insetsIgnoringVisibility.right;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public final void initFromConfig() {
        // If the placement is not eligible, enabled stays as it was, so attachTo keeps failing
        // with "NOT init SDK".
        if (this.state.isEligible(this.placementName)) {
            this.placementId = getStringValue("huvle_placement_id");
            this.enabled = true;
        }
    }

    @Override
    public HuvleBannerAdapter bindActivity(Activity activity) {
        // The base binding must run before initFromConfig, which reads state and placementName.
        super.bindActivity(activity);
        initFromConfig();
        return this;
    }

    @Override
    public String getAdType() {
        return "huvle";
    }
}
