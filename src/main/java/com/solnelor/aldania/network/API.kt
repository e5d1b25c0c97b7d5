package com.solnelor.aldania.network

import com.solnelor.aldania.network.api.Finance
import com.solnelor.aldania.network.api.Generator
import com.solnelor.aldania.network.api.Knowledge
import com.solnelor.aldania.network.api.Marketing
import com.solnelor.aldania.network.api.Media
import com.solnelor.aldania.network.api.Upload
import com.solnelor.aldania.network.api.User
import com.solnelor.aldania.network.api.Voice

/**
 * Entry point of the legacy API wrappers; each wrapper creates its service on NetworkManager.retrofit.
 */
object API {
    val user = User()
    val marketing = Marketing()
    val knowledge = Knowledge()
    val generator = Generator()
    val finance = Finance()
    val media = Media()
    internal val upload = Upload()
    val voice = Voice()
}
