/*
 * Holds a summary plus a list of service entries that starts with six fresh entries typed 1
 * through 6 in order, each with empty text and score -1.
 */
package com.solnelor.aldania.bean

class GetServicesResponse {

    var services: List<GetServiceResponse> = listOf(
        GetServiceResponse().apply {
            this.type = 1
        },
        GetServiceResponse().apply {
            this.type = 2
        },
        GetServiceResponse().apply {
            this.type = 3
        },
        GetServiceResponse().apply {
            this.type = 4
        },
        GetServiceResponse().apply {
            this.type = 5
        },
        GetServiceResponse().apply {
            this.type = 6
        },
    )

    var summary: String = ""
}
