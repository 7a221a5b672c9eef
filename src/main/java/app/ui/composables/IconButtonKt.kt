/*
 * Draws a full-width clickable strip on the surface color with a centered 20 dp info icon. The
 * caller's modifier comes first in the chain, and the click handler is passed straight through.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pro.arora.mobile.multiplatform.R
import theme.getAccentColor

@Composable
fun IconButton(modifier: Modifier = Modifier, onClick: () -> Unit){
Box(modifier = modifier.fillMaxWidth()
    .clickable(onClick = onClick)
    .background(color = MaterialTheme.colorScheme.surface),
contentAlignment = Alignment.Center)
    {
        Icon(
            painter = painterResource(R.drawable.infoicon),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = getAccentColor(MaterialTheme.colorScheme)
        )
    }
}
