/*
 * Mutable holder for one SLF4J logging event's level, logger, timestamp, message and thread name.
 */
package logging;

import org.slf4j.event.Level;
import org.slf4j.event.LoggingEvent;
import org.slf4j.helpers.g_2;

public final class LogEvent implements LoggingEvent {
   public Level level;
   public g_2 logger;
   public long timeStamp;
   public String message;
   public String threadName;
}
