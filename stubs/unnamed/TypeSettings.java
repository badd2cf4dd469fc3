// Stand-in for the type library's type settings.
package unnamed;

public final class TypeSettings {
}
