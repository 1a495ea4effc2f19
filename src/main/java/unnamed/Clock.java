/*
 * Supplies the current time in milliseconds to callers through one subclassed method.
 */
package unnamed;

public abstract class Clock {
    public abstract long getTimeMillis();
}
