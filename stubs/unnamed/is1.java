// Stand-in for an R8-renamed file output options (b holds the target file spec).
package unnamed;

public final class is1 {
    public final OutputFileSpec b;

    public is1(OutputFileSpec b) {
        this.b = b;
    }
}
