package arora.multiplatform.components.application.cabinet.components.ralmeNo

/**
 * Before the top purchased list and the cart are known. Like the error state it has no data: the
 * cast fails, so screens check the state first.
 */
data object RalmeNoLoading : RalmeNoComponent.Model {
    override val data: RalmeNoData
        get() = this as RalmeNoData
}
