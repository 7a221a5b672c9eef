package discount2;

import kotlin.coroutines.Continuation;

import mvi.store.restaurant.syroZa.CartEffectCollector;

/**
 * Holds the suspended state of the aggregator's effect handling so it can resume later.
 */
public final class SyroZaContinuation extends nd.c {
	public final CartEffectCollector aggregator;
	public Object result;
	public int label;

	public SyroZaContinuation(CartEffectCollector aggregator, Continuation continuation) {
		super(continuation);
		this.aggregator = aggregator;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit of the label to mark this continuation as resumed.
		this.label |= Integer.MIN_VALUE;
		// Re-enters the handler with a null effect; it reads its state from this continuation.
		return this.aggregator.handleEffect(null, this);
	}
}
