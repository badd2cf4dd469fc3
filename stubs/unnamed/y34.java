// Stand-in for an R8-renamed block wrapper: invoking it invokes the wrapped block.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class y34 implements Function2<Object, Object, Object> {
    public final Function2 a;
    public final Object b;
    public final int c;

    public y34(Function2<?, ?, ?> a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return a.invoke(p1, p2);
    }
}
