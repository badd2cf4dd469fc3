// Stand-in for the settings store a provider holder keeps.
package unnamed;

public interface SettingsRepository {
}
