/*
 * Holds a city's id, title, longitude and latitude.
 */
package iq.alkafeel.shareefabintalhasan.utils

class CityItem(val id: Int, val title: String, val long: Double, val lat: Double)
