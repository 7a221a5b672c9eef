package app.referral

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a no-argument component method (`onDismiss()V`, `onGoBack()V`, `stop()V`)
 * that a screen remembers as its callback. Calling it calls that method on the receiver. kind tells
 * the call sites apart.
 */
class ReferralComponentReference(
    arity: Int,
    receiver: Any?,
    private val ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? = ownerClass.getMethod(name).invoke(boundReceiver)
}
