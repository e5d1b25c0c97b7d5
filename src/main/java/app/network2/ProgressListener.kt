/*
 * Wraps a callback that receives bytes written so far and the total.
 */
package app.network2

class ProgressListener(val onProgress: (Long, Long) -> Unit)
