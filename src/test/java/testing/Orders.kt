package testing

import apistub.ApiStandInServer

/** Gives the client two closed orders, o1 of 4000 and o2 of 2500 (6500 in all; 5 % of it is 325 points). */
fun addTwoOrdersOf6500(server: ApiStandInServer) {
    server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 2, 1, mapOf("p1" to 1), 4_000.0, 40)
    server.orders += ApiStandInServer.Order("o2", 102, 2_000L, 1, "t1", 2, 2, mapOf("p3" to 2), 2_500.0, 40)
}
