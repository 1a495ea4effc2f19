/*
 * Shapes an air quality response: the coordinates plus a list of readings, each with a time value,
 * an aqi index and a set of pollutant components.
 */
package com.zenvono.datas

data class AirModel(
    val coord: Coord,
    val list: List<ListModel>
) {
    data class Coord(
        val lat: Double,
        val lon: Double
    )

    data class ListModel(
        val components: Components,
        val dt: Int,
        val main: Main,
    ) {
        data class Main(
            val aqi: Int
        )

        data class Components(
            val co: Double,
            val nh3: Double,
            val no: Double,
            val no2: Double,
            val o3: Double,
            val pm10: Double,
            val pm2_5: Double,
            val so2: Double
        )
    }
}
