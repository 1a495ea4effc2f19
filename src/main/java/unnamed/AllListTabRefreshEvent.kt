package unnamed

/** The all-list pager settled on a page; its tabs redraw their rows. */
class AllListTabRefreshEvent
