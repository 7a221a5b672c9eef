/*
 * Immutable donation toggle model with hand-written value equality over title, isDisabled and
 * sendDonate, and a matching hash, so models with the same three fields compare and hash equal.
 */
package arora.multiplatform.components.application.order.createOrder.developDonate

class EnabledDevelopDonateModel(
     val title : String,
     val isDisabled : Boolean,
     val sendDonate : Boolean,
) : DevelopDonateComponent.Model {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is EnabledDevelopDonateModel) return false

        if (this.title != other.title) return false

        if (this.isDisabled != other.isDisabled) return false

        if (this.sendDonate != other.sendDonate) return false


        return true
    }

    override fun hashCode(): Int {
        // Seeded with the title hash; each further field is added after multiplying the running
        // result by 31.
        var result = title.hashCode()

        result = 31 * result + isDisabled.hashCode()

        result = 31 * result + sendDonate.hashCode()

        return result
    }

    /**
     * Prints as Enabled(title=…, isDisabled=…, sendDonate=…).
     */
    override fun toString(): String {
        return "Enabled(" +
                "title=" + title + "," +
                " isDisabled=" + isDisabled + "," +
                " sendDonate=" + sendDonate +
                ")"
    }
}
