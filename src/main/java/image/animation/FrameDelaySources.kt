package image.animation

import db.u_2
import okio.buffer

object FrameDelaySources{
    /** Wrap [source] with a [FrameDelaySource] if [enforceMinimumFrameDelay] is true and its content passes the check. */
    fun wrap(source: u_2, enforceMinimumFrameDelay: Boolean): u_2 {
        // The content check runs only when enforcement is requested. Otherwise the same source is
        // returned untouched.
        return if (enforceMinimumFrameDelay && gb.j_2.c(db.j_2.a, source.source())) {
            db.c(FrameDelaySource(source.source()).buffer(), source.fileSystem)
        } else {
            source
        }
    }
}
