/*
 * Renders a contacts section of social-network links from a component's model. The model is read
 * as Compose state, so a new model redraws the section. When it holds data, a title and subtitle
 * are drawn above a centered row of network icons. Tapping an icon passes that network back to the
 * component's openLink. The empty model draws nothing.
 */
package app.ui.contacts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.socialnetworks.SocialNetwork
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pro.arora.mobile.multiplatform.R
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksComponent
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksData
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksEmpty
import icons.DrawableIcon
import social.InstagramNetwork
import social.VkNetwork
import splitmode.isSplitModeEnabled
import theme.fontColorDescription

/**
 * Only the slot comes from the subscribed model; the title and subtitle texts are read from
 * component.links instead.
 */
@Composable
fun showSocialNetworks(component: SocialNetworksComponent, isInSplitMode: Boolean = isSplitModeEnabled()) {
    // subscribeAsState turns the component's Value into Compose State, and reading value here
    // makes a new model recompose this function.
    val slot = component.model.subscribeAsState().value

    when (slot) {
        // Matched by equality rather than by type; the empty model emits no UI, so the section
        // takes no space.
        SocialNetworksEmpty -> Unit
        is SocialNetworksData -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title and subtitle share 16dp side insets and the description color; they differ
                // only in type style, weight and the gap below (10dp versus 12dp).
                Text(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 10.dp
                    ),
                    text = component.links.title,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.fontColorDescription,
                    fontWeight = FontWeight.SemiBold
                )

                Text(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    ),
                    text = component.links.subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.fontColorDescription,
                    fontWeight = FontWeight.Medium
                )

                // Icons are centered as a group: each one spans 40dp plus 30dp padding on both
                // sides, so two icons take 200dp in the middle of the row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Icons follow the list's order, and a network listed twice is drawn twice.
                    for (icon in slot.socialNetworks) {
                        // The drawable is chosen by the element's runtime type: Instagram and VK
                        // get their resource ids, and any other type gets null.
                        val painter = when (icon) {
                            is InstagramNetwork -> R.drawable.ic_instagram
                            is VkNetwork -> R.drawable.ic_vk
                            else -> null
                        }

                        // networks without an icon are skipped
                        if (painter != null) {
                            // clickable comes after padding and size in the chain, so only the
                            // 40dp icon reacts to taps and its 30dp margins do not; the element is
                            // cast to SocialNetwork before it reaches openLink.
                            DrawableIcon(
                                painter,
                                Modifier
                                    .padding(horizontal = 30.dp)
                                    .size(40.dp)
                                    .clickable { component.openLink(icon as SocialNetwork) }
                            )
                        }
                    }
                }
            }
        }
    }
}
