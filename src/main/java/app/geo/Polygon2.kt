/*
 * Describes one delivery district as a map polygon: an outer ring, inner coordinates, display
 * colors, a title, its price rules and a minimum order sum. A latitude/longitude bounding box is
 * derived once from the outer ring when the object is built. Equality, hashing and the string form
 * cover every field, the derived box included, so two instances are equal only when all stored
 * values match.
 */
package app.geo

import maps.model.GeoPoint

class Polygon2(
  val districtId: String,
  val outerCoordinates: ArrayList<GeoPoint>,
  val innerCoordinates: List<GeoPoint>,
  val strokeColor: String?,
  val fillColor: String?,
  val title: String,
  val priceRules: ArrayList<Rule>,
  val minOrderSum: String,
) {
    /**
     * Built eagerly from the outer ring only, so inner coordinates never widen it. minOf and maxOf
     * throw on an empty list, so outerCoordinates must hold at least one point. For points (55.7,
     * 37.6) and (55.8, 37.5) the arguments are 55.7, 55.8, 37.5, 37.6.
     */
    val boundingBox = BoundingBox2(
        outerCoordinates.minOf { it.latitude },
        outerCoordinates.maxOf { it.latitude },
        outerCoordinates.minOf { it.longitude },
        outerCoordinates.maxOf { it.longitude }
    )
    
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Polygon2) return false
    
    if (districtId != other.districtId) return false
    if (outerCoordinates != other.outerCoordinates) return false
    if (innerCoordinates != other.innerCoordinates) return false
    if (boundingBox != other.boundingBox) return false
    if (strokeColor != other.strokeColor) return false
    if (fillColor != other.fillColor) return false
    if (title != other.title) return false
    if (priceRules != other.priceRules) return false
    if (minOrderSum != other.minOrderSum) return false
    
    return true
  }
  
  override fun hashCode(): Int {
    var result = districtId.hashCode()
    result = 31 * result + outerCoordinates.hashCode()
    result = 31 * result + innerCoordinates.hashCode()
    result = 31 * result + boundingBox.hashCode()
    // A null color adds 0, which keeps the hash consistent with equals when stroke or fill color
    // is missing.
    result = 31 * result + (strokeColor?.hashCode() ?: 0)
    result = 31 * result + (fillColor?.hashCode() ?: 0)
    result = 31 * result + title.hashCode()
    result = 31 * result + priceRules.hashCode()
    result = 31 * result + minOrderSum.hashCode()
    return result
  }
  
  override fun toString(): String {
    return "Polygon(districtId=$districtId, outerCoordinates=$outerCoordinates, innerCoordinates=$innerCoordinates, boundingBox=$boundingBox, strokeColor=$strokeColor, fillColor=$fillColor, title=$title, priceRules=$priceRules, minOrderSum=$minOrderSum)"
  }
    
}
