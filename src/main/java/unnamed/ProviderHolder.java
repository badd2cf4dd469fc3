/*
 * Holds one SettingsRepository reference, fixed once the constructor sets it.
 */
package unnamed;

public final class ProviderHolder {
    public final SettingsRepository provider;

    public ProviderHolder(SettingsRepository provider) {
        super();
        this.provider = provider;
    }
}
