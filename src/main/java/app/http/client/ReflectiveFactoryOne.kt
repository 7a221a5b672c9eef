package app.http.client

object ReflectiveFactoryOne: Function0<SendOrderErrorData> {

    /**
     * Each call builds a new instance; nothing is cached.
     */
    override fun invoke() = SendOrderErrorData()

}
