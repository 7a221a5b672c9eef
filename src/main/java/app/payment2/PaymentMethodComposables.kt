/*
 * Draws one payment-method row and, when asked, a change-entry field below it. The row is
 * clickable unless loading, and the same loading flag switches the icon, title and check mark to
 * inactive colors. A trailing selection drawable appears only when selected is true. When changed
 * is true, an IconRow and a ChangeField are appended in the same Column. The field's value and
 * edits pass straight through, so the caller owns the change text.
 */
package app.payment2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import changeinput.ChangeField
import app.ui2.IconRow
import theme.iconInactive
import theme.textPrimary
import theme.textSecondary

/**
 * Stateless: every flag and the change text come from the caller, and clicks and edits leave only
 * through onClickPaymentMethod and onChange.
 */
@Composable
fun PaymentMethodRow(
    tittle: String,
    iconRes: Int,
    selected: Boolean,
    changed: Boolean,
    loading: Boolean,
    onClickPaymentMethod: () -> Unit,
    changeLabel: String,
    changePlaceholder: String,
    change: String,
    onChange: (String) -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = !loading, onClick = onClickPaymentMethod)
                .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.99f), RectangleShape),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 10.dp, end = 12.dp, bottom = 10.dp)
                    .size(32.dp),
            ) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    tint = if (loading) MaterialTheme.colorScheme.iconInactive else MaterialTheme.colorScheme.secondary,
                )
            }
            Text(
                text = tittle,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f),
                color = if (loading) MaterialTheme.colorScheme.textSecondary else MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium,
            )
            if (selected) {
                Box(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(12.dp),
                ) {
                    Icon(
                        // drawable marking the selected method
                        painter = painterResource(2131230815),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        tint = if (loading) MaterialTheme.colorScheme.iconInactive else MaterialTheme.colorScheme.secondary,
                    )
                }
            }
        }

        // changed is checked on its own, not together with selected, so the change field shows
        // whenever the caller sets it.
        if (changed) {
            IconRow(
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            // onValueChange forwards each edit untouched, so the shown value only updates once the
            // caller passes a new change string back.
            ChangeField(
                label = changeLabel,
                placeholder = changePlaceholder,
                value = change,
                onValueChange = onChange,
            )
        }
    }
}
