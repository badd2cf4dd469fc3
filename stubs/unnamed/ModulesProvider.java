// Stand-in for Expo's provider of the app's module classes.
package unnamed;

public interface ModulesProvider {
}
