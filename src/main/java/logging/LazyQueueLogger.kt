package logging

import java.io.Serializable
import java.util.concurrent.LinkedBlockingQueue
import kotlin.Lazy
import org.slf4j.Logger
import org.slf4j.event.Level
import org.slf4j.helpers.g_2
import util.unsigned.UninitializedValue

// Serves either as an event-recording logger ([source] is the logger, [result] the event queue)
// or as a lazy value ([source] is the initializer, [result] the computed value).
class LazyQueueLogger(val kind: Int) : Logger, Serializable, Lazy<Any?> {
  var source: Any? = null
  var result: Any? = null

  /**
   * Every level check answers true, so no message is filtered before it reaches the queue.
   */
  override fun a(): Boolean = true

  override fun b(): Boolean = true

  override fun c(): Boolean = true

  override fun d(): Boolean = true

  override fun e(): Boolean = true

  /**
   * Records a trace event into the queue held in result; this cast fails unless the instance was
   * set up as a queue logger.
   */
  override fun f(msg: String?) {
    val event = LogEvent()
    event.timeStamp = System.currentTimeMillis()
    event.level = Level.TRACE
    event.logger = source as g_2?
    event.message = msg
    event.threadName = Thread.currentThread().name
    (result as LinkedBlockingQueue<LogEvent>).add(event)
  }

  override val value: Any?
    get() {
      // The first read runs the initializer once, stores the result and drops the initializer so
      // it can be released.
      if (result === UninitializedValue) {
        val initializer = source as Function0<*>?
        result = initializer!!()
        source = null
      }
      return result
    }

  override fun isInitialized(): Boolean = result !== UninitializedValue

  /**
   * Kind 1 is the lazy-value mode; reading value here would run the initializer, so it is checked
   * first.
   */
  override fun toString(): String = when (kind) {
    1 -> if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    else -> super.toString()
  }
}
