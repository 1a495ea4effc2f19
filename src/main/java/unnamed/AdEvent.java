/*
 * Holds one final adapter reference; subscribers must allow for a null ad.
 */
package unnamed;

/** Posted when an ad is shown (the adapter), or with null when the banners pause. */
public final class AdEvent {
    public final AdNetworkAdapter ad;

    public AdEvent(AdNetworkAdapter ad) {
        this.ad = ad;
    }
}
