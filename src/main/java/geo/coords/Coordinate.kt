/*
 * Holds two nullable doubles, start and end, which both begin at 0.0.
 */
package geo.coords

class Coordinate {

    var start:Double? = 0.0
    var end:Double? = 0.0
}
