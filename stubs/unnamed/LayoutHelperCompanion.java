// Stand-in for the companion object of react-native-screens' dummy layout helper.
package unnamed;

public final class LayoutHelperCompanion {
}
