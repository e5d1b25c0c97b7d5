package startup

import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.ui.main

/** Makes the created activity the process-wide [main] that other screens read. */
object ActivityInitializer {
    fun initialize(activity: MainActivity) {
        main = activity
    }
}
