package Md

import kotlinx.coroutines.CoroutineDispatcher
import scheduling.DefaultDispatcher

/**
 * Short name of kotlinx's default scheduler, the type of Fd.M_2.a: blocks go to the library
 * dispatcher it wraps.
 */
class f_2(dispatcher: CoroutineDispatcher) : DefaultDispatcher(dispatcher)
