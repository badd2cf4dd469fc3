// Stand-in for Kotlin reflection's declaration descriptor (name, annotations, external flag).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ContainingDeclaration {
    public final DescriptorName name;
    public final List<String> annotations = new ArrayList<>();
    public boolean external;

    public ContainingDeclaration(String name) {
        this.name = new DescriptorName(name);
    }

    public DescriptorName getName() {
        return name;
    }
}
