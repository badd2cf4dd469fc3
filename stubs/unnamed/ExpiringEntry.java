// Stand-in for an expiring registry entry: when it was made and what it holds.
package unnamed;

import java.util.Date;

public final class ExpiringEntry {
    public final Date createdAt;
    public final ReleasableResource resource;

    public ExpiringEntry(Date createdAt, ReleasableResource resource) {
        this.createdAt = createdAt;
        this.resource = resource;
    }
}
