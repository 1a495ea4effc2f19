/*
 * Reads AppConfig.appPath afresh on every call instead of caching it.
 */
package unnamed

/**
 * The app's path segment on the quiz image host.
 */
object ServerConfig {
    fun pathPrefix(): String = AppConfig.appPath
}
