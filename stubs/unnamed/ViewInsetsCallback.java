// Stand-in for the material library's initial view padding.
package unnamed;

public final class ViewInsetsCallback {
}
