/*
 * Holds one address record with a map point, and gives it value equality, hashing and a readable
 * string over all nineteen constructor fields. The three overrides walk the fields in the same
 * declaration order, so a field added to the constructor has to be added to all three or
 * equal-looking addresses may hash or print differently.
 */
package address

import maps.model.GeoPoint

class MapAddress constructor(
    override val id: String,
    override val restaurantId: String,
    override val districtId: String,
    override val house: String,
    override val point: GeoPoint,
    val lastPointUpdateTime: Long,
    override val serverId: String?,
    override val corpus: String?,
    override val apartment: String?,
    override val doorway: String?,
    override val floor: String?,
    override val intercom: String?,
    override val comment: String?,
    override val mapStreet: String?,
    override val airport: String?,
    override val locality: String?,
    override val area: String?,
    override val district: String?,
    override val type: Mode?
) : AddressBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type gives false, and so does null. The class is final, so no subclass can
        // pass this check.
        if (other !is MapAddress) return false

        if (id != other.id) return false
        if (restaurantId != other.restaurantId) return false
        if (districtId != other.districtId) return false
        if (house != other.house) return false
        // The points are compared with GeoPoint's own equals.
        if (point != other.point) return false
        // The timestamp takes part in equality. Two addresses at the same place differ if their
        // point was updated at different times.
        if (lastPointUpdateTime != other.lastPointUpdateTime) return false
        if (serverId != other.serverId) return false
        if (corpus != other.corpus) return false
        if (apartment != other.apartment) return false
        if (doorway != other.doorway) return false
        if (floor != other.floor) return false
        if (intercom != other.intercom) return false
        if (comment != other.comment) return false
        if (mapStreet != other.mapStreet) return false
        if (airport != other.airport) return false
        if (locality != other.locality) return false
        if (area != other.area) return false
        if (district != other.district) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Folds each field's hash into the running result with multiplier 31, in the same order equals
     * checks them, so equal objects give equal hashes. Int arithmetic wraps on overflow, which is
     * harmless here. For example, after two fields result is 31 * id.hashCode() +
     * restaurantId.hashCode().
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + restaurantId.hashCode()
        result = 31 * result + districtId.hashCode()
        result = 31 * result + house.hashCode()
        result = 31 * result + point.hashCode()
        result = 31 * result + lastPointUpdateTime.hashCode()
        // A null field adds 0. A null value and a string whose hash is 0 then mix in the same way,
        // but equals still tells them apart.
        result = 31 * result + (serverId?.hashCode() ?: 0)
        result = 31 * result + (corpus?.hashCode() ?: 0)
        result = 31 * result + (apartment?.hashCode() ?: 0)
        result = 31 * result + (doorway?.hashCode() ?: 0)
        result = 31 * result + (floor?.hashCode() ?: 0)
        result = 31 * result + (intercom?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (mapStreet?.hashCode() ?: 0)
        result = 31 * result + (airport?.hashCode() ?: 0)
        result = 31 * result + (locality?.hashCode() ?: 0)
        result = 31 * result + (area?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field in declaration order. Null fields appear as the text null.
     */
    override fun toString(): String {
        return "MapAddress(" +
                "id=$id, " +
                "restaurantId=$restaurantId, " +
                "districtId=$districtId, " +
                "house=$house, " +
                "point=$point, " +
                "lastPointUpdateTime=$lastPointUpdateTime, " +
                "serverId=$serverId, " +
                "corpus=$corpus, " +
                "apartment=$apartment, " +
                "doorway=$doorway, " +
                "floor=$floor, " +
                "intercom=$intercom, " +
                "comment=$comment, " +
                "mapStreet=$mapStreet, " +
                "airport=$airport, " +
                "locality=$locality, " +
                "area=$area, " +
                "district=$district, " +
                "type=$type" +
                ")"
    }

}
