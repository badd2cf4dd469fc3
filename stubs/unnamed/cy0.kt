// Stand-in for an R8-renamed collector wrapper: hands each value on to the wrapped collector.
package unnamed

class cy0(@JvmField val c: ky1, @JvmField val d: Int) : ky1 {
    override suspend fun a(value: Any?) {
        c.a(value)
    }
}
