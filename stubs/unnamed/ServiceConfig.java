// Stand-in for a context service's configuration.
package unnamed;

public final class ServiceConfig {
}
