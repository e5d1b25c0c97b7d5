/*
 * Creates the UserRetrofitService implementation from the shared NetworkManager.retrofit instance
 * each time it is called.
 */
package com.solnelor.aldania.network.api

import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.network.service.UserRetrofitService

internal fun createUserRetrofitService(): UserRetrofitService = NetworkManager.retrofit.create(UserRetrofitService::class.java)
