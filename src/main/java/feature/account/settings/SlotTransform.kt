package feature.account.settings

/**
 * The change a profile dialog's slot makes: kinds 0 to 3 open the SMS consent, e-mail consent,
 * gender and phone dialog; any other kind closes its dialog. Each dialog has a slot of its own,
 * so its configuration is only Unit.
 */
class SlotTransform(val kind: Int) : (Unit?) -> Unit? {
    override fun invoke(current: Unit?): Unit? = if (kind in 0..3) Unit else null

    companion object {
        @JvmField val openSmsConsent = SlotTransform(0)
        @JvmField val openEmailConsent = SlotTransform(1)
        @JvmField val openGender = SlotTransform(2)
        @JvmField val openPhone = SlotTransform(3)
    }
}
