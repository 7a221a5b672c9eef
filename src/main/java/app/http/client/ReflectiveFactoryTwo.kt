/*
 * Returns a new SendOrderViewModel on each call, as a no-argument function.
 */
package app.http.client

object ReflectiveFactoryTwo: Function0<SendOrderViewModel> {

    override fun invoke() = SendOrderViewModel()

}
