// Stand-in for an R8-renamed flow collector (kotlinx.coroutines FlowCollector): emit is a.
package unnamed

interface ky1 {
    suspend fun a(value: Any?)
}
