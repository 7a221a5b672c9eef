package app.coroutine3

import app.coroutines.internal.RestrictedSuspendContinuation
import io.ktor.utils.io.C_2
import io.ktor.utils.io.F_2

// Продолжение, которое один раз запускает блок и затем возвращает его результат
internal class SuspendBlock(
	private val block: C_2
): RestrictedSuspendContinuation(F_2.a) {
	
	// 0 — блок ещё не запущен, 1 — ждём результат блока, 2 — завершено
	var index = 0
	
	/**
	 * Each call advances index before doing work, so a re-entrant or repeated resume never runs
	 * the block twice; a third resume always throws.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invokeSuspend(c: Result<Any?>): Any? = when (index) {
		0 -> {
			index = 1
			
			// Rethrows a failure passed to the first resume before the block starts.
			c.getOrThrow()
			(block as (Any?) -> Any?).invoke(this)
		}
		
		1 -> {
			index = 2
			
			// The block's result, or its failure, becomes this continuation's final value.
			c.getOrThrow()
		}
		
		else -> throw IllegalStateException("This coroutine had already completed")
	}
}
