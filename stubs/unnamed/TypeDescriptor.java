// Stand-in for the type library's type descriptor.
package unnamed;

public final class TypeDescriptor {
}
