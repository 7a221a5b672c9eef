/*
 * Draws the cabinet profile header from a component's observable state. Nothing is drawn while the
 * state is Initial. Once it is Show, the header has an avatar or initials with a corner badge, the
 * name, a clickable phone row that calls onEdit, and a clickable text on the right that calls
 * onLogout. The passed component must be a CabinetProfileInfoImpl, because its state is read
 * through a cast.
 */
package app.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.cabinet.components.cabinetUserCard.CabinetProfileInfoComponent
import app.cabinet.CabinetProfileInfoImpl
import app.cabinet.Initial
import app.cabinet.Show
import app.theme.textColor
import pro.arora.mobile.multiplatform.R

object ProfileInfoCard {

    /**
     * editUserData defaults to whether the system is in dark theme. Its only effect here is
     * choosing the female or male badge drawable.
     */
    @Composable
    fun renderProfileInfo(component: CabinetProfileInfoComponent, editUserData: Boolean = isSystemInDarkTheme()) {
        // subscribeAsState makes this composable recompose whenever the component's state value
        // changes. Any CabinetProfileInfoComponent that is not a CabinetProfileInfoImpl fails the
        // cast with ClassCastException.
        val profile = (component as CabinetProfileInfoImpl).state.subscribeAsState().value
        when (profile) {
            // Initial emits no UI, so the header takes no space until a Show value arrives.
            Initial -> Unit
            is Show -> {
                // Padding comes before background, so the background colour fills only the area
                // inside the 16/20/16/24 dp insets.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background)
                ) {
                    // SpaceBetween pushes the avatar-and-name group to the start and the logout
                    // text to the end of the full width.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Wrapping the avatar and text column in one Row makes SpaceBetween treat
                        // them as a single item.
                        Row {
                            // Аватар/плейсхолдер
                            Box(Modifier.padding(vertical = 3.dp).size(44.dp)) {
                                val placeHolder = profile.imagePlaceHolder
                                // A non-null, non-empty placeholder is drawn as text inside a
                                // tinted circle. Null or an empty string falls back to the
                                // placeholder drawable instead.
                                if (!placeHolder.isNullOrEmpty()) {
                                    // The circle fills the 44 dp avatar box and uses the secondary
                                    // colour at 40% alpha.
                                    Box(
                                        Modifier
                                            .fillMaxSize()
                                            .clip(CircleShape)
                                            .background(MaterialTheme.colorScheme.secondary.copy(alpha = 0.4f)),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // orEmpty keeps the argument a non-null String, even
                                        // though the value is re-read from profile rather than
                                        // from the checked local.
                                        Text(
                                            text = profile.imagePlaceHolder.orEmpty(),
                                            color = MaterialTheme.colorScheme.surface,
                                            fontSize = 20.sp,
                                            fontWeight = FontWeight.Medium,
                                            lineHeight = 24.sp
                                        )
                                    }
                                } else {
                                    // The fallback image has an empty content description.
                                    Image(
                                        painter = painterResource(R.drawable.profile_image_placeholder),
                                        contentDescription = ""
                                    )
                                }

                                // Значок в правом нижнем углу аватара
                                Image(
                                    painter = painterResource(
                                        if (editUserData) R.drawable.femaleprofileicon
                                        else R.drawable.maleprofileicon
                                    ),
                                    contentDescription = "",
                                    modifier = Modifier.align(Alignment.BottomEnd).padding(horizontal = 4.dp)
                                )
                            }

                            // The 44 dp height and 3 dp top and bottom padding match the avatar
                            // box's size and vertical padding. With SpaceBetween, this puts the
                            // name level with the avatar's top and the phone row level with its
                            // bottom.
                            Column(
                                modifier = Modifier
                                    .padding(start = 12.dp, top = 3.dp, bottom = 3.dp)
                                    .height(44.dp),
                                verticalArrangement = Arrangement.SpaceBetween
                            ) {
                                // Имя
                                Text(
                                    text = profile.name,
                                    color = MaterialTheme.colorScheme.textColor(),
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.titleLarge
                                )
                                // Строка с переходом в профиль
                                Row(
                                    modifier = Modifier.clickable(onClick = component::onEdit),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                                ) {
                                    // The phone number comes from component.phone, not from the
                                    // Show state, so this text is not taken from the subscribed
                                    // value.
                                    Text(
                                        text = component.phone,
                                        color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.8f),
                                        fontWeight = FontWeight.Medium,
                                        style = MaterialTheme.typography.labelMedium
                                    )
                                    // The icon uses the same secondary colour at 80% alpha as the
                                    // phone text. Both sit inside the clickable row, so tapping
                                    // either one calls onEdit.
                                    Icon(
                                        painter = painterResource(R.drawable.phone_icon),
                                        contentDescription = "",
                                        tint = MaterialTheme.colorScheme.secondary.copy(alpha = 0.8f)
                                    )
                                }
                            }
                        }

                        // Выход из аккаунта
                        Text(
                            text = component.name,
                            modifier = Modifier.padding(top = 4.dp).clickable(onClick = component::onLogout),
                            color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.8f),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }
        }
    }
}
