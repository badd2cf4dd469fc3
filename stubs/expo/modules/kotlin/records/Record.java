// Stand-in for Expo's Record marker interface (minimal; the lead's version replaces it).
package expo.modules.kotlin.records;

public interface Record {
}
