// Stand-in for a context service's numbered setting.
package unnamed;

public final class ServiceSetting {
    public final int id;

    public ServiceSetting(int id) {
        this.id = id;
    }
}
