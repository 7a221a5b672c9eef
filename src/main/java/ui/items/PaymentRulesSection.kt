/*
 * Renders a payment tab as one vertically scrolling column, walking model.payment in order and
 * picking a layout by block type. Rule blocks become one flat card per list of label/value rows,
 * drawn by RulesRowsContent with a shared 12sp SemiBold style. Text blocks become a padded column
 * of entries styled by each entry's type. A placeholder entry carrying the payment-systems marker
 * is swapped for a row of up to five images, each gated by its showIconN flag.
 */
package ui.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.legalinfo.state.DefaultPrimary
import app.legalinfo.state.PaymentTab
import app.legalinfo.state.Placeholder
import app.legalinfo.state.RulesBlock
import app.legalinfo.state.TextRowsBlock
import app.legalinfo.state.Title
import cards.CardUK
import theme.textPrimary

object PaymentRulesSection {
    /**
     * Each showIconN flag only decides whether its image is placed in the payment-systems row; no
     * other block reads the flags.
     */
    @Composable
    fun PaymentRules(
        model: PaymentTab,
        showIcon1: Boolean,
        showIcon2: Boolean,
        showIcon3: Boolean,
        showIcon4: Boolean,
        showIcon5: Boolean
    ) {
        // Shared base style: RulesRowsContent uses it for labels and values, and Title entries
        // copy it with a larger size, so a change here moves both.
        val textStyle: TextStyle = TextStyle(
            color = MaterialTheme.colorScheme.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 14.sp
        )

        // rememberScrollState keeps the scroll position across recomposition; the column is not
        // lazy, so every block is composed at once however long the list is.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .verticalScroll(rememberScrollState())
        ) {
            // Blocks render top to bottom in list order; a block that is neither RulesBlock nor
            // TextRowsBlock matches no branch and draws nothing.
            model.payment.forEach { block ->
                when (block) {
                    is RulesBlock -> {
                        // An empty rules list yields no card, so no 14dp bottom padding is added
                        // for it.
                        if (block.rules.isNotEmpty()) {
                            // Each inner list becomes its own card, spaced 14dp by bottom padding,
                            // with elevation set to zero so the cards stay flat.
                            block.rules.forEach { rules ->
                                CardUK(
                                    modifier = Modifier
                                        .padding(bottom = 14.dp),
                                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                                ) {
                                    // invoke is a ColumnScope extension member, so with supplies
                                    // the RulesRowsContent instance as dispatch receiver and the
                                    // nearest ColumnScope in scope supplies the extension
                                    // receiver; a new instance is built on each recomposition.
                                    with(
                                        RulesRowsContent(
                                            items = rules,
                                            textStyle = textStyle
                                        )
                                    ) { invoke() }
                                }
                            }
                        }
                    }
                    is TextRowsBlock -> {
                        // Every TextRowsBlock gets its own column with 16dp padding on all sides,
                        // painted with the theme background like the outer column.
                        Column(
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.background)
                                .padding(16.dp)
                        ) {
                            // Entries are dispatched on their type; the value string is shown as
                            // is, apart from the marker check for placeholders.
                            block.texts.forEach { textBlock ->
                                when (textBlock.type) {
                                    Placeholder -> {
                                        when {
                                            // The marker is matched anywhere in the value, and a
                                            // match replaces the whole entry: for 'Pay by
                                            // {{paymentRules_paymentSystems}}' only the icon row
                                            // appears and the words around it are not drawn.
                                            textBlock.value.contains("{{paymentRules_paymentSystems}}") -> {
                                                // Height is fixed at 50dp, so the row keeps that
                                                // space even when every flag is false; spacedBy puts
                                                // 10dp only between images actually placed, so
                                                // hidden ones leave no gap.
                                                Row(
                                                    modifier = Modifier
                                                        .height(50.dp)
                                                        .fillMaxWidth(),
                                                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                                                    verticalAlignment = Alignment.Top
                                                ) {
                                                    // Images appear left to right in flag order, one
                                                    // through five, each from its own drawable resource
                                                    // id.
                                                    if (showIcon1) {
                                                        Image(
                                                            painter = painterResource(2131231039),
                                                            contentDescription = ""
                                                        )
                                                    }
                                                    if (showIcon2) {
                                                        Image(
                                                            painter = painterResource(2131231036),
                                                            contentDescription = ""
                                                        )
                                                    }
                                                    if (showIcon3) {
                                                        Image(
                                                            painter = painterResource(2131231040),
                                                            contentDescription = ""
                                                        )
                                                    }
                                                    if (showIcon4) {
                                                        Image(
                                                            painter = painterResource(2131231035),
                                                            contentDescription = ""
                                                        )
                                                    }
                                                    if (showIcon5) {
                                                        Image(
                                                            painter = painterResource(2131231038),
                                                            contentDescription = ""
                                                        )
                                                    }
                                                }
                                            }
                                            else -> {
                                                // A placeholder without the marker falls back to
                                                // body text; the explicit Medium weight and color
                                                // take precedence over those in bodyMedium.
                                                Text(
                                                    text = textBlock.value,
                                                    modifier = Modifier.padding(
                                                        bottom = 10.dp
                                                    ),
                                                    color = MaterialTheme.colorScheme.textPrimary,
                                                    fontWeight = FontWeight.Medium,
                                                    style = MaterialTheme.typography.bodyMedium
                                                )
                                            }
                                        }
                                    }
                                    // Titles copy the shared style, keeping its color and SemiBold
                                    // weight while raising size and line height to 16sp and 18sp.
                                    Title -> {
                                        Text(
                                            text = textBlock.value,
                                            modifier = Modifier.padding(bottom = 10.dp),
                                            style = textStyle.copy(
                                                fontSize = 16.sp,
                                                lineHeight = 18.sp
                                            )
                                        )
                                    }
                                    // Same body style and color as the placeholder fallback,
                                    // differing only in the heavier SemiBold weight.
                                    DefaultPrimary -> {
                                        Text(
                                            text = textBlock.value,
                                            modifier = Modifier.padding(bottom = 10.dp),
                                            color = MaterialTheme.colorScheme.textPrimary,
                                            fontWeight = FontWeight.SemiBold,
                                            style = MaterialTheme.typography.bodyMedium
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
