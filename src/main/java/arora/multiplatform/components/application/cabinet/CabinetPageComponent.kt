package arora.multiplatform.components.application.cabinet

import arora.multiplatform.components.application.cabinet.cabinetTabs.CabinetTabsComponent
import arora.multiplatform.components.application.cabinet.components.cabinetFeatures.CabinetFeaturesComponent
import arora.multiplatform.components.application.cabinet.components.cabinetUserCard.CabinetProfileInfoComponent
import arora.multiplatform.components.application.cabinet.components.legalInformation.LegalInformationComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent
import arora.multiplatform.components.application.cabinet.components.referralCode.ReferralBannerComponent
import arora.multiplatform.components.application.cabinet.lotteryTickets.TicketsComponent
import arora.multiplatform.components.application.menu.component.menuHeaderButton.GuestAuthComponent

/**
 * The cabinet page: its sections from top to bottom (profile card, referral banner, features,
 * tickets, tabs, legal information), the notifications and the guest's sign-in.
 */
interface CabinetPageComponent {
    val userCard: CabinetProfileInfoComponent
    val notifications: NotificationsComponent
    val features: CabinetFeaturesComponent
    val legalInformation: LegalInformationComponent
    val referralBanner: ReferralBannerComponent
    val guestAuth: GuestAuthComponent
    val tickets: TicketsComponent

    /** The tabs section (favorites, birthday gift, top purchased, dishes for points). */
    val signIn: CabinetTabsComponent
}
