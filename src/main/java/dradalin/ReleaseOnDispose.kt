package dradalin

import s2.d1_2

internal class ReleaseOnDispose(
    private val agent: DradaLinDetailStore
) : d1_2 {
    /**
     * Each call forwards to release() on the store passed in.
     */
    override fun a() {
        agent.release()
    }
}
