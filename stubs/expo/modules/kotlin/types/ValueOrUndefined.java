// Stand-in for Expo's value-or-undefined type.
package expo.modules.kotlin.types;

/**
 * Empty here, whereas Expo's type holds either a value or its undefined case.
 */
public interface ValueOrUndefined {
}
