// Stand-in for an R8-renamed flow (kotlinx.coroutines Flow): collect is G.
package unnamed

interface iy1 {
    suspend fun G(ky: ky1)
}
