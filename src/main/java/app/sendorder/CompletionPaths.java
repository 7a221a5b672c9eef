/*
 * Fixed list of two path strings, for order completion and payment success.
 */
package app.sendorder;

import java.util.List;

public abstract class CompletionPaths {
    public static final List<String> completionPaths = kotlin.collections.CollectionsKt.listOf(new String[]{"order/complete", "checkout/payments/v2/success"});
}
