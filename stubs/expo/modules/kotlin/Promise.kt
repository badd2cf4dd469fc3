// Stand-in for the Expo runtime's promise handed to an async function (expo-modules-core).
package expo.modules.kotlin

/**
 * Only these two members, whereas Expo's Promise also offers overloads such as resolve without a
 * value.
 */
interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String, message: String?, cause: Throwable?)
}
