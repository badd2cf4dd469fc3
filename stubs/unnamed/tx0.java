// Stand-in for an R8-renamed flow source that gives its flow (b) and runs a block on it (h).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface tx0 {
    iy1 b();

    Object h(Function2<?, ?, ?> function, tl5 tl);
}
