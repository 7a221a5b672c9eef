package app.referral

/**
 * Hands a remembered callback on as the form its user calls: with no argument (a button's restart
 * action, kind 3) or with one text (the captcha token, kind 4).
 */
class CallbackAdapter(
    val kind: Int,
    private val callback: Function<*>,
) : Function0<Unit>, Function1<String, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as () -> Unit).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: String) {
        (callback as (String) -> Unit).invoke(p1)
    }
}
