/*
 * Draws the bottom navigation bar and the screen that hosts the tabs, both driven by a
 * BottomNavigationComponent. Screen places Content as the Scaffold's bottom bar and renders the
 * component's child stack above it. Content subscribes to the child stack and to the cart item
 * count, and builds one NavigationTabItem per tab, marking a tab selected when the active child
 * has that tab's type. A tap calls back into the component, which changes the stack; the new
 * active child then flows back through the subscription and recolors the items.
 */
package app.ui.bottomnav

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bottomnav.BottomNavigationComponent
import bottomnav.CabinetTab
import bottomnav.CartTab
import bottomnav.ContactsTab
import bottomnav.MenuTab
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import pro.arora.mobile.multiplatform.R
import theme.inactiveContentColor

@Composable
fun Content(component: BottomNavigationComponent) {
    // Subscribing makes Content recompose whenever the stack changes; only the active child's
    // instance is kept, and its type decides which single tab is highlighted.
    val activeTab = component.childStack.subscribeAsState().value.active.instance

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .background(MaterialTheme.colorScheme.surface),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val titles = component.titles

        // Tabs appear left to right in this order, spaced evenly across the 54 dp bar; each
        // function reference passes the click straight to the component.
        NavigationTabItem(
            icon = R.drawable.ic_menu,
            title = titles.menu,
            isSelected = activeTab is MenuTab,
            onSelectTab = component::onMenuTabClicked,
        )

        NavigationTabItem(
            icon = R.drawable.ic_contact,
            title = titles.contacts,
            isSelected = activeTab is ContactsTab,
            onSelectTab = component::onContactsTabClicked,
        )

        NavigationTabItem(
            icon = R.drawable.ic_cabinet,
            title = titles.profile,
            isSelected = activeTab is CabinetTab,
            onSelectTab = component::onCabinetTabClicked,
        )

        // Read as state, so a new cart count recomposes the bar; a count of zero or below hides
        // the badge in NavigationTabItem.
        val cartItemCount = component.cartItemCount.subscribeAsState().value

        NavigationTabItem(
            icon = R.drawable.ic_cart,
            title = titles.cart,
            isSelected = activeTab is CartTab,
            onSelectTab = component::onCartTabClicked,
            badgeCount = cartItemCount,
        )
    }
}

@Composable
fun Screen(component: BottomNavigationComponent, modifier: Modifier = Modifier) {
    // The padding values from Scaffold include the bottom bar's height, so applying them to
    // Children keeps tab pages clear of the bar.
    Scaffold(
        modifier = modifier,
        bottomBar = { Content(component) },
    ) { paddingValues ->
        Children(
            stack = component.childStack,
            modifier = Modifier.padding(paddingValues),
        ) {
            // Each tab's page is drawn by the application stack's child content, by its component.
            BottomNavLambda.content.invoke(Child.Created(it.configuration, it.instance.component), currentComposer, 0)
        }
    }
}

/**
 * Draws one tab as an icon over a title; both take the primary color when selected and the
 * inactive content color otherwise, and the whole column is the tap target.
 */
@Composable
fun NavigationTabItem(
    icon: Int,
    title: String,
    isSelected: Boolean,
    onSelectTab: () -> Unit,
    badgeCount: Int = 0,
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10))
            .clickable { onSelectTab() }
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = if (isSelected) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.inactiveContentColor()
                },
            )

            // The badge shows only for a positive count on an unselected tab, so the cart's count
            // disappears while the cart tab is open; it sits at the icon's top end, shifted 4 dp
            // right.
            if (badgeCount > 0 && !isSelected) {
                Text(
                    text = badgeCount.toString(),
                    modifier = Modifier
                        .offset(x = 4.dp)
                        .border(1.dp, MaterialTheme.colorScheme.surface, CircleShape)
                        .align(Alignment.TopEnd)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primary)
                        .padding(
                            horizontal = if (badgeCount > 9) 3.dp else 6.dp,
                            vertical = 3.dp,
                        ),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 10.sp,
                    fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
                    lineHeight = 12.sp,
                )
            }
        }

        Text(
            text = title,
            color = if (isSelected) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.inactiveContentColor()
            },
            fontSize = 10.sp,
            fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
            lineHeight = 12.sp,
        )
    }
}
