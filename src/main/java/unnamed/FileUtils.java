/*
 * Helpers for creating directories and renaming files. They report failures by throwing
 * IOException subclasses unchecked through sneakyThrow, each carrying the absolute path and, where
 * one is found, a more specific cause.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class FileUtils {
    public static void ensureDirectory(File file) {
        // Creation goes ahead when the path is missing, is already a directory, or is a
        // non-directory that could be deleted. A non-directory that cannot be deleted ends in
        // DirectoryCreationException caused by FileExistsException.
        if (!file.exists() || file.isDirectory() || file.delete()) {
            // mkdirs returns false for a directory that already exists, so the isDirectory check
            // keeps that case from failing.
            if (!file.mkdirs() && !file.isDirectory()) {
                throw sneakyThrow(new DirectoryCreationException(file.getAbsolutePath()));
            }
            return;
        }
        FileExistsException cause = new FileExistsException(file.getAbsolutePath());
        DirectoryCreationException error = new DirectoryCreationException(file.getAbsolutePath());
        error.initCause(cause);
        throw sneakyThrow(error);
    }

    public static void renameFile(File source, File target) {
        // The target is removed first because renameTo need not replace an existing source.
        target.delete();
        if (source.renameTo(target)) {
            return;
        }
        IOException cause;
        // The cause is the first match of: target still exists, source's parent is missing, source
        // is missing. If none match, there is no cause.
        if (target.exists()) {
            cause = new FileExistsException(target.getAbsolutePath());
        } else if (!source.getParentFile().exists()) {
            cause = new MissingParentException(source.getAbsolutePath());
        } else if (!source.exists()) {
            cause = new FileNotFoundException(source.getAbsolutePath());
        } else {
            cause = null;
        }
        FileRenameException error = new FileRenameException("Unknown error renaming " + source.getAbsolutePath() + " to " + target.getAbsolutePath());
        error.initCause(cause);
        throw sneakyThrow(error);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
