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
    val profileEnabled: Boolean,
    val profileEmailRequired: Boolean,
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
    val showRecommendations: Boolean,
    val showProductWeight: Boolean,
    val showProductCalories: Boolean,
    val showProductComposition: Boolean,
    val showProductTags: Boolean,
    val showOrderRepeat: Boolean,
    val showOrderCancel: Boolean,
    val showOrderComment: Boolean,
    val showBonusBalance: Boolean,
    val showCashback: Boolean,
    val showGiftCards: Boolean,
    val showCourierTip: Boolean,
    val showNews: Boolean,
    val showStories: Boolean,
    val showLanguageSwitch: Boolean,
    val showSocialLinks: Boolean,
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
