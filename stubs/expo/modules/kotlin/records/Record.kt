// Stand-in for the Expo runtime's records (expo-modules-core): a JavaScript object becomes a record by
// its @Field properties; a field the object omits keeps its default.
package expo.modules.kotlin.records

interface Record

/**
 * Carries no key, so the property name is always the JavaScript key, whereas Expo's Field can name
 * another key.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field
