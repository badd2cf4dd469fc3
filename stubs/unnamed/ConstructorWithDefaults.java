// Stand-in for Kotlin reflection's constructor view read for its value parameters.
package unnamed;

import java.util.List;

public interface ConstructorWithDefaults {
    List<ValueParameterDescriptor> getValueParameters();
}
