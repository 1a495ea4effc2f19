// Plain stand-in for the Coupang Ads SDK's event tracker, which Settings2 (the SDK's entry point, copied into
// unnamed/) starts: there is no ad server to report to, so it tracks nothing.
package unnamed;

public final class Tracker {
    public static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public void init() {
    }
}
