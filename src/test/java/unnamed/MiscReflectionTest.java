package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class MiscReflectionTest {
    @Test
    public void methodInvokerCallsOnTheFirstArgument() throws Exception {
        MethodInvoker invoker = new MethodInvoker(String.class.getMethod("concat", String.class),
                List.of(String.class, String.class));
        assertEquals("ab", invoker.call(new Object[] {"a", "b"}));
        assertThrows(IllegalArgumentException.class, () -> invoker.call(new Object[] {"a"}));
    }

    private static x03 type(fk0 classifier, Object... arguments) {
        return new x03(new TypeConstructor(classifier, List.of()), List.of(arguments));
    }

    @Test
    public void copyValueParametersTakesNewOwnerAndTypes() {
        x03 string = type(new fk0("kotlin.String"));
        x03 stringArray = type(new fk0("kotlin.Array"), string);
        l62 oldOwner = new l62(new vl3());
        qa annotations = new qa(List.of());
        t36 plain = new t36(oldOwner, null, 0, annotations, new dp3("a"), string, true, false, true, null, null);
        t36 vararg = new t36(oldOwner, null, 1, annotations, new dp3("b"), string, false, true, false, string, null);
        l62 newOwner = new l62(new vl3());
        ArrayList newTypes = new ArrayList(List.of(string, stringArray));
        List<t36> copies = ParameterCopyKt.copyValueParameters(newTypes, List.of(plain, vararg), newOwner);
        assertEquals(2, copies.size());
        t36 first = copies.get(0);
        t36 second = copies.get(1);
        assertSame(newOwner, first.owner);
        assertEquals("b", second.getName().name);
        assertEquals(1, second.j0);
        assertSame(stringArray, second.type);
        assertSame(string, second.n0);
        assertNull(first.n0);
        assertTrue(first.g1() && first.m0 && !first.l0);
        assertTrue(!second.g1() && second.l0 && !second.m0);
    }

    @Test
    public void findClassScopeSkipsAnyAndInterfacesAndWalksUp() {
        rl3 any = new rl3("kotlin.Any", rj0.CLASS, List.of(), new k23());
        k23 javaScope = new k23();
        rl3 a = new rl3("A", rj0.CLASS, List.of(any.Z()), javaScope);
        rl3 b = new rl3("B", rj0.ENUM_CLASS, List.of(a.Z()), new bi3() {});
        rl3 iface = new rl3("I", rj0.INTERFACE, List.of(any.Z()), new k23());
        rl3 c = new rl3("C", rj0.CLASS, List.of(any.Z(), iface.Z(), b.Z()), null);
        assertSame(javaScope, ParameterCopyKt.findClassScope(c));
        assertNull(ParameterCopyKt.findClassScope(a));
    }

    @Test
    public void delegatingWrapperAsksTheCurrentDelegate() {
        BaseType[] current = {new BaseType(null, new AnnotationSet(), true, List.of(1), null)};
        DelegatingWrapper wrapper = new DelegatingWrapper() {
            @Override public BaseType getDelegate() {
                return current[0];
            }

            @Override public DelegatingWrapper wrapDelegate(BaseType inner) {
                BaseType fixed = inner;
                return new DelegatingWrapper() {
                    @Override public BaseType getDelegate() {
                        return fixed;
                    }

                    @Override public DelegatingWrapper wrapDelegate(BaseType next) {
                        throw new AssertionError();
                    }
                };
            }
        };
        assertTrue(wrapper.isEnabled());
        BaseType before = current[0];
        current[0] = new BaseType(null, new AnnotationSet(), false, List.of(2), null);
        assertFalse(wrapper.isEnabled());
        assertSame(current[0].getAnnotations(), wrapper.getAnnotations());
        DelegatingWrapper resolved = (DelegatingWrapper) wrapper.resolve(null);
        current[0] = before;
        assertEquals(List.of(2), resolved.getEntries());
    }

    @Test
    public void onceInvokerPassesOnlyTheFirstCompletion() throws Exception {
        List<Throwable> seen = Collections.synchronizedList(new ArrayList<>());
        OnceInvoker invoker = new OnceInvoker(seen::add);
        Throwable first = new Throwable();
        invoker.onCompletion(first);
        invoker.onCompletion(new Throwable());
        assertEquals(List.of(first), seen);

        AtomicInteger calls = new AtomicInteger();
        OnceInvoker raced = new OnceInvoker(cause -> calls.incrementAndGet());
        CountDownLatch start = new CountDownLatch(1);
        List<Thread> threads = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            Thread t = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException ignored) {
                }
                raced.onCompletion(null);
            });
            t.start();
            threads.add(t);
        }
        start.countDown();
        for (Thread t : threads) {
            t.join();
        }
        assertEquals(1, calls.get());
    }

    @Test
    public void streamWriteTaskWritesFramesAndReportsFailures() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        SocketConnection connection = new SocketConnection("ws", new FrameWriter(out));
        StreamWriteTask writer = new StreamWriteTask(connection);
        assertEquals("ws writer", writer.name);
        connection.frames.add(new byte[] {7});
        assertEquals(0L, writer.runOnce());
        assertEquals(-1L, writer.runOnce());
        assertArrayEquals(new byte[] {7}, out.toByteArray());

        IOException broken = new IOException("broken");
        SocketConnection failing = new SocketConnection("f", new FrameWriter(new OutputStream() {
            @Override public void write(int b) throws IOException {
                throw broken;
            }
        }));
        failing.frames.add(new byte[] {1});
        assertEquals(-1L, new StreamWriteTask(failing).runOnce());
        assertSame(broken, failing.failure);

        assertEquals(-1L, new StreamWriteTask(connection, "close").runOnce());
        assertTrue(connection.frameWriter.closed);
    }
}
