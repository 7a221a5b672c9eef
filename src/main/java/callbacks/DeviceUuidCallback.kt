package callbacks

/**
 * Field a selects the callback: 25 takes the push SDK's device UUID.
 */
class DeviceUuidCallback(private val a: Int) : (String?) -> Unit {
    override fun invoke(uuid: String?) {
        when (a) {
            25 -> deviceUuid = uuid
        }
    }

    companion object {
        @JvmStatic
        @Volatile
        var deviceUuid: String? = null
    }
}
