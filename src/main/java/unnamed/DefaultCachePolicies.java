/*
 * Exposes two shared constants, CachePolicy.NEVER and CacheMode.AUTOMATIC.
 */
package unnamed;

public abstract class DefaultCachePolicies {
  public static final CachePolicy NEVER_POLICY = CachePolicy.NEVER;
  public static final CacheMode AUTOMATIC_POLICY = CacheMode.AUTOMATIC;
}
