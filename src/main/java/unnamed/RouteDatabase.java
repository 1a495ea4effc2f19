package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Route;

/**
 * A blacklist of failed routes.
 */
public final class RouteDatabase {
  /**
   * Insertion order is kept and a route marked twice is stored once. The methods below synchronize
   * on this instance.
   */
  public final Set<Route> failedRoutes = new LinkedHashSet<>();

  /**
   * 既往路由列表中删除傳入路由
   */
  public synchronized void forget(Route route) {
    failedRoutes.remove(route);
  }

  /** Records a failure connecting to {@code failedRoute}. */
  public synchronized void markFailed(Route failedRoute) {
    failedRoutes.add(failedRoute);
  }

  /** Returns true if {@code route} has been marked as failed. */
  public synchronized boolean isFailed(Route route) {
    return failedRoutes.contains(route);
  }
}
