package app.cart5;

import app.coroutines.internal.ContinuationImpl;

import mvi.store.cart.CartStoreImpl;

import kotlin.coroutines.Continuation;

// Continuación (ContinuationImpl) usada por el "state machine" de las funciones suspend
// Tipo de continuación que almacena el resultado previo y su estado
public final class CartContinuation extends ContinuationImpl {
    // Store del carrito cuya función suspend se reanuda
    public final CartStoreImpl cartStore;
    // Resultado de la última ejecución
    public Object result;
    // Estado actual del "state machine" (índice de label o paso)
    public int label;

    // Constructor que recibe la referencia al cartStore y la próxima continuación
    public CartContinuation(CartStoreImpl cartStore, Continuation continuation) {
        // La continuación recibida se reanuda cuando changeCartItemCount termine.
        super(continuation);
        // Guarda la referencia al store compartido entre pasos de la coroutine
        this.cartStore = cartStore;
    }

    // Invocado al reanudar la continuación
    @Override
    public final Object invokeSuspend(Object obj) {
        // Guarda el resultado del paso previo
        this.result = obj;
        // Marca el label con el bit de reanudación (0x80000000)
        this.label |= Integer.MIN_VALUE;

        // Llama a la función principal del carrito pasando la continuación (this)
        return this.cartStore.changeCartItemCount(null, 0, this);
    }
}
