/*
 * A placemark type for a pickup terminal, identified by the id passed in. Because active is a val
 * fixed to true, two terminals are equal, and hash alike, exactly when their ids match.
 */
package app.geo

class Terminal(
  id: String,
) : PlacemarkType() {
  
  val terminalId = id
  
  val active: Boolean = true
  
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Terminal) return false
    
    if (terminalId != other.terminalId) return false
    if (active != other.active) return false
    
    return true
  }
  
  override fun hashCode(): Int {
    var result = terminalId.hashCode()
    result = 31 * result + active.hashCode()
    return result
  }
  
  override fun toString(): String {
    return "Terminal(id=$terminalId, active=$active)"
  }
  
}
