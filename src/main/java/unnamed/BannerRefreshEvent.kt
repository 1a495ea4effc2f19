package unnamed

/** Subscribed by BaseActivity2 (empty handler); nothing posts it. */
class BannerRefreshEvent
