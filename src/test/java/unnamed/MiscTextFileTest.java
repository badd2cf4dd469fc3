package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MiscTextFileTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void stringCaseTouchesAsciiLettersOnly() {
        assertEquals("äb[z@", StringCaseKt.toAsciiLower("äB[Z@"));
        assertEquals("Abc", StringCaseKt.capitalizeFirst("abc"));
        assertEquals("ébc", StringCaseKt.capitalizeFirst("ébc"));
        assertEquals("", StringCaseKt.capitalizeFirst(""));
        assertTrue(StringCaseKt.isAsciiUpperAt(1, "aZ"));
        assertFalse(StringCaseKt.isAsciiUpperAt(0, "[Z"));
    }

    @Test
    public void ensureDirectoryReplacesAFileAndFailsUnderOne() throws Exception {
        File blocker = tmp.newFile("d");
        FileUtils.ensureDirectory(blocker);
        assertTrue(blocker.isDirectory());
        FileUtils.ensureDirectory(blocker);
        File underFile = new File(tmp.newFile("f"), "sub");
        Throwable e = assertThrows(DirectoryCreationException.class, () -> FileUtils.ensureDirectory(underFile));
        assertNull(e.getCause());
    }

    @Test
    public void renameFileReplacesTargetAndExplainsFailures() throws Exception {
        File from = tmp.newFile("a");
        Files.writeString(from.toPath(), "x");
        File to = tmp.newFile("b");
        FileUtils.renameFile(from, to);
        assertEquals("x", Files.readString(to.toPath()));
        assertFalse(from.exists());

        File fullDir = tmp.newFolder("full");
        new File(fullDir, "in").createNewFile();
        assertCause(FileExistsException.class, to, fullDir);
        assertCause(MissingParentException.class, new File(tmp.getRoot(), "no/a"), from);
        assertCause(FileNotFoundException.class, from, new File(tmp.getRoot(), "c"));
        assertCause(null, to, new File(tmp.getRoot(), "no/c"));
    }

    private static void assertCause(Class<?> cause, File from, File to) {
        Throwable e = assertThrows(FileRenameException.class, () -> FileUtils.renameFile(from, to));
        assertEquals(cause, e.getCause() == null ? null : e.getCause().getClass());
    }
}
