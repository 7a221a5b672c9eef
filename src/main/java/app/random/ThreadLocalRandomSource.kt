/*
 * RandomSource backed by the calling thread's ThreadLocalRandom, with no state of its own.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource() : RandomSource() {

    /**
     * until is exclusive, and from >= until throws IllegalArgumentException.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun random(): Random {
        return ThreadLocalRandom.current()
    }
}
