/*
 * Tests assorted helpers: ASCII-only case changes, directory creation and renaming in a temporary
 * folder, reflective method calls, copying of value parameters, class scope lookup, a delegating
 * wrapper, a once-only completion callback and a frame-writing stream task. Each test builds its
 * own inputs and checks the result, or the exception and the class of its cause. The file tests
 * share only the TemporaryFolder rule.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PipedOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MiscHelpersTest {
    /**
     * JUnit makes a fresh folder before each test and deletes it afterwards, so fixed names such
     * as "a" and "d" never collide between tests.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void stringCaseTouchesAsciiLettersOnly() {
        // Only A to Z change: the non-ASCII ä stays as it is, and so do '[' and '@', which sit
        // just after Z and just before A in ASCII.
        assertEquals("äb[z@", StringCaseKt.toAsciiLower("äB[Z@"));
        assertEquals("Abc", StringCaseKt.capitalizeFirst("abc"));
        // é is outside ASCII, so capitalizeFirst leaves it lowercase; the empty string comes back
        // empty instead of throwing.
        assertEquals("ébc", StringCaseKt.capitalizeFirst("ébc"));
        assertEquals("", StringCaseKt.capitalizeFirst(""));
        // isAsciiUpperAt takes the index first; '[' at index 0 is rejected even though its code is
        // only one above 'Z'.
        assertTrue(StringCaseKt.isAsciiUpperAt(1, "aZ"));
        assertFalse(StringCaseKt.isAsciiUpperAt(0, "[Z"));
    }

    @Test
    public void ensureDirectoryReplacesAFileAndFailsUnderOne() throws Exception {
        File blocker = tmp.newFile("d");
        // A regular file at the path is replaced by a directory; the second call, on a directory
        // that already exists, must not throw.
        FileUtils.ensureDirectory(blocker);
        assertTrue(blocker.isDirectory());
        FileUtils.ensureDirectory(blocker);
        // A child of a regular file cannot be created, so this call fails, and the exception
        // carries no cause.
        File underFile = new File(tmp.newFile("f"), "sub");
        Throwable e = assertThrows(DirectoryCreationException.class, () -> FileUtils.ensureDirectory(underFile));
        assertNull(e.getCause());
    }

    @Test
    public void renameFileReplacesTargetAndExplainsFailures() throws Exception {
        File from = tmp.newFile("a");
        Files.writeString(from.toPath(), "x");
        File to = tmp.newFile("b");
        // The target already exists as a file, and the rename overwrites it with the source's
        // contents.
        FileUtils.renameFile(from, to);
        assertEquals("x", Files.readString(to.toPath()));

        File fullDir = tmp.newFolder("full");
        new File(fullDir, "in").createNewFile();
        // A non-empty directory target gives FileExistsException. A source under a missing parent
        // gives MissingParentException. Source "a" no longer exists after the rename above, so it
        // gives FileNotFoundException. A target under a missing parent gives no cause at all.
        assertCause(FileExistsException.class, to, fullDir);
        assertCause(MissingParentException.class, new File(tmp.getRoot(), "no/a"), from);
        assertCause(FileNotFoundException.class, from, new File(tmp.getRoot(), "c"));
        assertCause(null, to, new File(tmp.getRoot(), "no/c"));
    }

    /**
     * The cause's class is compared, or null when there is no cause, so passing null asserts that
     * the FileRenameException stands alone.
     */
    private static void assertCause(Class<?> cause, File from, File to) {
        Throwable e = assertThrows(FileRenameException.class, () -> FileUtils.renameFile(from, to));
        assertEquals(cause, e.getCause() == null ? null : e.getCause().getClass());
    }

    @Test
    public void methodInvokerCallsOnTheFirstArgument() throws Exception {
        // The type list includes the receiver, so the first argument becomes the target and the
        // rest go to concat; a one-element array lacks the argument to concat and is rejected with
        // IllegalArgumentException.
        MethodInvoker invoker = new MethodInvoker(String.class.getMethod("concat", String.class),
                List.of(String.class, String.class));
        assertEquals("ab", invoker.call(new Object[] {"a", "b"}));
        assertThrows(IllegalArgumentException.class, () -> invoker.call(new Object[] {"a"}));
    }

    /**
     * Builds an x03 from a classifier and its type arguments; the TypeConstructor gets an empty
     * list.
     */
    private static x03 type(fk0 classifier, Object... arguments) {
        return new x03(new TypeConstructor(classifier, List.of()), List.of(arguments));
    }

    @Test
    public void copyValueParametersTakesNewOwnerAndTypes() {
        x03 string = type(new fk0("kotlin.String"));
        x03 stringArray = type(new fk0("kotlin.Array"), string);
        t36 plain = new t36(null, null, 0, null, null, string, true, false, true, null, null);
        t36 vararg = new t36(null, null, 1, null, null, string, false, true, false, string, null);
        l62 owner = new l62(new vl3());
        // The new types come in a mutable ArrayList in parameter order, so the second copy must
        // take stringArray as its type, and both copies take owner.
        List<t36> copies = ParameterCopyKt.copyValueParameters(new ArrayList(List.of(string, stringArray)), List.of(plain, vararg), owner);
        t36 first = copies.get(0);
        t36 second = copies.get(1);
        assertEquals(2, copies.size());
        // Apart from owner and type, the values checked here are the ones passed to the two t36
        // constructors above, carried over unchanged.
        assertTrue(first.owner == owner && second.j0 == 1 && second.type == stringArray);
        assertTrue(second.n0 == string && first.n0 == null);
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
        // C's supertypes are Any, an interface and B. For the lookup to return javaScope it must
        // pass over Any, the interface and B's anonymous bi3 scope, and reach A through B. A
        // itself yields null, because its only supertype is Any; its own scope does not count.
        assertSame(javaScope, ParameterCopyKt.findClassScope(c));
        assertNull(ParameterCopyKt.findClassScope(a));
    }

    /**
     * The delegate field can be swapped in the middle of a test, which shows that the base class
     * reads getDelegate on every call.
     */
    static final class Wrapper extends DelegatingWrapper {
        BaseType delegate;

        Wrapper(BaseType delegate) {
            this.delegate = delegate;
        }

        @Override public BaseType getDelegate() {
            return delegate;
        }

        /**
         * resolve is expected to return a Wrapper, and only this method creates one.
         */
        @Override public DelegatingWrapper wrapDelegate(BaseType inner) {
            return new Wrapper(inner);
        }
    }

    @Test
    public void delegatingWrapperAsksTheCurrentDelegate() {
        BaseType before = new BaseType(null, new AnnotationSet(), true, List.of(1), null);
        BaseType after = new BaseType(null, new AnnotationSet(), false, List.of(2), null);
        Wrapper wrapper = new Wrapper(before);
        assertTrue(wrapper.isEnabled());
        wrapper.delegate = after;
        assertFalse(wrapper.isEnabled());
        assertSame(after.getAnnotations(), wrapper.getAnnotations());
        // The resolved wrapper keeps the delegate it was made from, so resetting the field
        // afterwards still leaves after's entries, [2], on resolved.
        Wrapper resolved = (Wrapper) wrapper.resolve(null);
        wrapper.delegate = before;
        assertEquals(List.of(2), resolved.getEntries());
    }

    @Test
    public void onceInvokerPassesOnlyTheFirstCompletion() {
        List<Throwable> seen = new ArrayList<>();
        // seen::add records every completion that reaches the consumer, so the list shows how many
        // got through.
        OnceInvoker invoker = new OnceInvoker(seen::add);
        Throwable first = new Throwable();
        invoker.onCompletion(first);
        // A second completion, even with a different throwable, is dropped.
        invoker.onCompletion(new Throwable());
        assertEquals(List.of(first), seen);
    }

    @Test
    public void streamWriteTaskWritesFramesAndReportsFailures() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        SocketConnection connection = new SocketConnection("ws", new FrameWriter(out));
        StreamWriteTask writer = new StreamWriteTask(connection);
        assertEquals("ws writer", writer.name);
        connection.frames.add(new byte[] {7});
        // The first run writes the queued frame and returns 0. With the queue empty, the next run
        // returns -1, and the output holds only byte 7.
        assertEquals(0L, writer.runOnce());
        assertEquals(-1L, writer.runOnce());
        assertArrayEquals(new byte[] {7}, out.toByteArray());

        // An unconnected pipe fails every write.
        SocketConnection failing = new SocketConnection("f", new FrameWriter(new PipedOutputStream()));
        failing.frames.add(new byte[] {1});
        // The write failure is not thrown: runOnce returns -1 and stores the failure on the
        // connection.
        assertEquals(-1L, new StreamWriteTask(failing).runOnce());
        assertNotNull(failing.failure);

        // Built with "close", the task closes the connection's frame writer and returns -1.
        assertEquals(-1L, new StreamWriteTask(connection, "close").runOnce());
        assertTrue(connection.frameWriter.closed);
    }
}
