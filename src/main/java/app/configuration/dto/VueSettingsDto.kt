@file:UseSerializers(ReceiptSendTypeDtoSerializer::class)

package app.configuration.dto

import app.dto2.ImageDto
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * The app settings the vue-settings request returns. Every field is required; the nullable ones
 * may come as null.
 */
@Serializable
data class VueSettingsDto(
    val personsCountHidden: Boolean,
    val personsCountRequired: Boolean,
    val emailFieldHidden: Boolean,
    val emailFieldRequired: Boolean,
    val receiptSendTypes: List<ReceiptSendTypeDto>,
    val savedAddressHidden: Boolean,
    val personCountMax: Int,
    val showNoCutleryOption: Boolean,
    val promocodeHidden: Boolean,
    val menuEnableSearch: Boolean,
    val giftsRangedShowInMenu: Boolean,
    val enableMenuTagFilter: Boolean,
    val actionsPageLayout: String,
    val actionsBannersMainLayout: String?,
    val paymentIconsA: Boolean,
    val paymentIconsB: Boolean,
    val paymentIconsC: Boolean,
    val paymentIconsD: Boolean,
    val paymentIconsE: Boolean,
    val componentBlocks: List<ComponentBlockDto>?,
    val cabinetShowBDay: Boolean,
    val cabinetShowEmail: Boolean,
    val cabinetShowGender: Boolean,
    val cabinetShowName: Boolean,
    val cabinetShowNotifyEmail: Boolean,
    val cabinetShowNotifySms: Boolean,
    val cabinetShowPercent: Boolean,
    val cabinetShowSurname: Boolean,
    val cabinetBDayRequired: Boolean,
    val cabinetEmailRequired: Boolean,
    val cabinetGenderRequired: Boolean,
    val cabinetNameRequired: Boolean,
    val cabinetNotifyEmailRequired: Boolean,
    val cabinetNotifySmsRequired: Boolean,
    val cabinetSurnameRequired: Boolean,
    val personalCabinetShowLotteryTickets: Boolean,
    val averageDeliveryTimeDelayThreshold: Int,
    val showAverageDeliveryTimeDelayedWarning: Boolean,
    val hallsCommentEnabled: Boolean,
    val hallsCommentRequired: Boolean,
    val hallsEmailEnabled: Boolean,
    val hallsEmailRequired: Boolean,
    val hallsPersonCountEnabled: Boolean,
    val hallsPersonCountRequired: Boolean,
    val vacanciesRequiredToFillPhone: Boolean,
    val vacanciesRequiredToFillEmail: Boolean,
    val vacanciesShowBirthday: Boolean,
    val vacanciesRequiredToFillBirthday: Boolean,
    val vacanciesRequiredToFillCoverLetter: Boolean,
    val vacanciesRequiredToFillCurriculumVitae: Boolean,
    val ranksImage: ImageDto?,
    val feedbackList: Boolean,
    val feedbackButton: Boolean,
    val feedbackRating: Boolean,
    val feedbackStar: Boolean,
    val feedbackImage: Boolean,
    val feedbackNumberIsRequired: Boolean,
    val feedbackEmailIsRequired: Boolean,
    val feedbackCityIsNeeded: Boolean,
    val feedbackTerminalIsNeeded: Boolean,
    val feedbackLinkEnabled: Boolean?,
    val feedbackLink: String?,
)
