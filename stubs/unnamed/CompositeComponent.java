// Stand-in for a module component made of others.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CompositeComponent implements ModuleComponent {
    public final List<ModuleComponent> components;

    public CompositeComponent(ModuleComponent[] components) {
        this.components = Arrays.asList(components.clone());
    }
}
