// Stand-in for the service type that keys the service map.
package unnamed;

public final class ServiceType {
}
