package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Small steps shared by many callers: the hashCode and toString steps of data classes and the
 * Compose node steps of decompiled composables.
 */
public abstract class a_2 {

   // hashCode steps: the hash so far plus the field's hash, times the multiplier.

   public static int a(double value, int hash, int multiplier) {
      return (Double.hashCode(value) + hash) * multiplier;
   }

   public static int b(int value, int hash, int multiplier) {
      return (Integer.hashCode(value) + hash) * multiplier;
   }

   public static int e(int hash, boolean value, int multiplier) {
      return (hash + Boolean.hashCode(value)) * multiplier;
   }

   public static int f(String value, int hash, int multiplier) {
      return (value.hashCode() + hash) * multiplier;
   }

   // toString steps: append the last value and the closing text, then build the string.

   public static String l(int value, String suffix, StringBuilder builder) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String q(StringBuilder builder, double value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String r(StringBuilder builder, int value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String u(StringBuilder builder, String value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   /** The prefix followed by the number. */
   public static String j(int value, String prefix) {
      return prefix + value;
   }

   public static String o(String first, String second) {
      return first + second;
   }

   public static String p(String first, String second, String third) {
      return first + second + third;
   }

   /** Null check of a value whose use can only fail. */
   public static void C(Object value) {
      Objects.requireNonNull(value);
   }

   /** A scope on the context, with a new Job unless it holds one (kotlinx's CoroutineScope(context)). */
   public static Kd.d g(CoroutineContext context, CoroutineContext scopeContext) {
      return new Kd.d(context.get(Job.Key) != null ? scopeContext : scopeContext.plus(JobKt.Job(null)));
   }

   // Compose steps.

   /**
    * Stores the composite key hash as the remembered value and applies the setter to the node
    * (the body of Updater.set once the caller has seen the hash is new).
    */
   @SuppressWarnings({"rawtypes", "unchecked"})
   public static void A(int rememberedHash, Composer composer, int hash, Function2<?, ?, ?> setter) {
      composer.updateRememberedValue(Integer.valueOf(rememberedHash));
      composer.apply(Integer.valueOf(hash), (Function2) setter);
   }

   /** Ends three groups in turn, innermost first: a node where the flag is set, else a group. */
   public static void B(Composer composer, boolean firstIsNode, boolean secondIsNode, boolean thirdIsNode) {
      end(composer, firstIsNode);
      end(composer, secondIsNode);
      end(composer, thirdIsNode);
   }

   private static void end(Composer composer, boolean isNode) {
      if (isNode) {
         composer.endNode();
      } else {
         composer.endReplaceGroup();
      }
   }
}
