// Stand-in for the Expo runtime's module definition DSL (expo-modules-core): it records the name,
// events, lifecycle hooks and functions, and calls a function with JavaScript values converted to the
// Kotlin types that the function declares.
package expo.modules.kotlin.modules

import expo.modules.kotlin.Promise
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class FunctionEntry(
  val types: List<Type>,
  val isAsync: Boolean,
  val body: (Array<Any?>) -> Any?,
)

class ModuleDefinitionData(
  val name: String,
  val events: List<String>,
  val hooks: Map<String, () -> Unit>,
  val functions: Map<String, FunctionEntry>,
)

class ModuleDefinitionBuilder {
  @PublishedApi internal var name = ""
  @PublishedApi internal val events = ArrayList<String>()
  @PublishedApi internal val hooks = HashMap<String, () -> Unit>()
  @PublishedApi internal val functions = LinkedHashMap<String, FunctionEntry>()

  fun Name(name: String) {
    this.name = name
  }

  fun Events(vararg names: String) {
    events.addAll(names)
  }

  fun OnCreate(body: () -> Unit) = hooks.put("create", body)

  fun OnDestroy(body: () -> Unit) = hooks.put("destroy", body)

  fun OnActivityEntersForeground(body: () -> Unit) = hooks.put("foreground", body)

  fun OnActivityEntersBackground(body: () -> Unit) = hooks.put("background", body)

  // One entry point for every arity: a lambda without parameters fits both () -> R and (P0) -> R.
  @Suppress("UNCHECKED_CAST")
  fun Function(name: String, body: kotlin.Function<*>) {
    functions[name] =
      when (body) {
        is Function0<*> -> FunctionEntry(emptyList(), false) { body() }
        is Function1<*, *> -> FunctionEntry(listOf(Any::class.java), false) { (body as (Any?) -> Any?)(it[0]) }
        else -> throw IllegalArgumentException("$name takes too many arguments")
      }
  }

  /**
   * Up to three arguments only, whereas Expo declares AsyncFunction overloads for more.
   */
  inline fun <R, reified P0> AsyncFunction(name: String, crossinline body: (P0) -> R) {
    functions[name] = FunctionEntry(listOf(typeOf<P0>()), true) { body(it[0] as P0) }
  }

  inline fun <R, reified P0, reified P1> AsyncFunction(name: String, crossinline body: (P0, P1) -> R) {
    functions[name] = FunctionEntry(listOf(typeOf<P0>(), typeOf<P1>()), true) { body(it[0] as P0, it[1] as P1) }
  }

  inline fun <R, reified P0, reified P1, reified P2> AsyncFunction(name: String, crossinline body: (P0, P1, P2) -> R) {
    functions[name] =
      FunctionEntry(listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>()), true) { body(it[0] as P0, it[1] as P1, it[2] as P2) }
  }

  @PublishedApi
  internal inline fun <reified T> typeOf(): Type = object : TypeToken<T>() {}.type

  fun build() = ModuleDefinitionData(name, events.toList(), HashMap(hooks), LinkedHashMap(functions))
}

/** Captures a generic type argument, as the runtime's type converters do. */
abstract class TypeToken<T> {
  val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}

@Suppress("FunctionName")
fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData = ModuleDefinitionBuilder().apply(block).build()

/** Converts a JavaScript value (numbers as Double, objects as maps, arrays as lists) to a Kotlin type. */
fun convertValue(value: Any?, type: Type): Any? {
  // Null passes for any type here, even a non-null Kotlin parameter, whereas Expo rejects null for
  // a non-nullable argument with an exception.
  if (value == null) return null
  if (type is WildcardType) return convertValue(value, type.upperBounds[0])
  val raw = (if (type is ParameterizedType) type.rawType else type) as? Class<*> ?: return value
  return when {
    raw == Int::class.javaObjectType || raw == Int::class.javaPrimitiveType -> (value as Number).toInt()
    raw == Long::class.javaObjectType || raw == Long::class.javaPrimitiveType -> (value as Number).toLong()
    raw == Double::class.javaObjectType || raw == Double::class.javaPrimitiveType -> (value as Number).toDouble()
    raw == Float::class.javaObjectType || raw == Float::class.javaPrimitiveType -> (value as Number).toFloat()
    Record::class.java.isAssignableFrom(raw) -> toRecord(value as Map<*, *>, raw)
    List::class.java.isAssignableFrom(raw) && type is ParameterizedType ->
      (value as List<*>).map { convertValue(it, type.actualTypeArguments[0]) }
    raw.isPrimitive -> value
    else -> raw.cast(value)
  }
}

private fun toRecord(map: Map<*, *>, raw: Class<*>): Any {
  val record = raw.getDeclaredConstructor().newInstance()
  for (field in raw.declaredFields) {
    if (!field.isAnnotationPresent(Field::class.java) || !map.containsKey(field.name)) continue
    field.isAccessible = true
    field.set(record, convertValue(map[field.name], field.genericType))
  }
  return record
}
