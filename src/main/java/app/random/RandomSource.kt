package app.random

import java.util.Random

/** Where random numbers come from. */
abstract class RandomSource {
    /** A number from [from] (inclusive) until [until] (exclusive). */
    abstract fun nextInt(from: Int, until: Int): Int

    abstract fun random(): Random
}
