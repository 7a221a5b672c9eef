package app.settings

import app.config.CommonConfiguration
import app.config.FeedbackConfiguration
import app.config.RanksConfiguration
import app.config.PaymentIconsConfig
import app.config2.ComponentBlock
import app.config2.ComponentBlocksConfiguration
import app.config2.ContactsConfiguration
import app.config2.ReservationConfiguration
import app.config2.VacancyConfiguration
import app.config2.WebimChatConfiguration
import app.configuration.dto.VueSettingsDto
import delivery.DeliveryConfiguration
import app.di.ServiceContainer
import app.mapper.toMediaAction
import app.platform.PlatformConfiguration
import app.platform.PlatformSettings
import configuration.ActionConfiguration
import configuration.Configuration2
import configuration.MenuConfiguration
import configuration.OrderConfiguration
import configuration.OrderFormConfiguration
import configuration.ImagesConfiguration
import configuration.ProfileConfiguration
import core.network.model.ApiResponse
import feature.cart.config.CartConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import order.ReceiptSendType
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

/**
 * Load image sizes without main configuration and vice versa at the same time
 * Builds main app configuration.
 * @param scope coroutine scope of the main configuration loading
 */
class BuildImagesConfig(
    private val scope: CoroutineScope,
    private val services: ServiceContainer
) {

    /**
     * Both requests start before either is awaited, so the total wait is roughly the slower
     * request rather than the sum of both. A failed image-size request never fails the whole
     * build; only a vue-settings failure does.
     */
    suspend operator fun invoke(): ApiResult {
        // Started in the injected scope rather than a child scope. A failure or cancellation of
        // that scope therefore also affects these jobs.
        val imagesConfigurationDeferred = scope.async {
            LoadImageSizesInContext(services).invoke()
        }
        // The vue-settings request runs on the scope's own dispatcher, not on IO. Its raw response
        // is unwrapped only after both awaits. A null componentBlocks list later becomes an empty
        // list, and a null ranksImage leaves ranksImage null. The feedback link is kept only when
        // feedbackLinkEnabled is exactly true; a null flag counts as disabled. The cart and menu
        // values 2 and 99 are fixed here and do not come from the server.
        val vueSettingsDeferred = scope.async {
            FetchVueSettings(services).invoke()
        }
        // The await order does not matter for timing, because both jobs are already running.
        val imagesConfigurationResult = imagesConfigurationDeferred.await()
        // If this request failed, its error is returned and the image configuration loaded above
        // is discarded.
        val vueSettingsResult = vueSettingsDeferred.await()

        // The when expression is exhaustive over SuccessResult and ErrorResult. Adding another
        // ApiResult subtype would need a branch here.
        val imagesConfiguration = when (imagesConfigurationResult) {
            is SuccessResult -> {
                // The data property is taken as ImagesConfiguration, which is what FetchImageSizes
                // wraps on success.
                imagesConfigurationResult.data
            }
            is ErrorResult -> {
                // Default ratios when the image sizes could not be loaded
                ImagesConfiguration(1.0, 1.0, 1.0, 1.0, 1.0)
            }
        }
        // Errors of the vue-settings request are returned as they are
        return vueSettingsResult.flatMap {
            (it as ApiResponse<VueSettingsDto>).toResult()
        }.flatMap { vueSettingsDto ->
            SuccessResult(
                Configuration2(
                    platformConfiguration = PlatformConfiguration(
                        platformSettings = PlatformSettings()
                    ),
                    orderConfiguration = OrderConfiguration(
                        order = OrderFormConfiguration(
                            hasPersonCountHidden = vueSettingsDto.personsCountHidden,
                            hasPersonCountRequired = vueSettingsDto.personsCountRequired,
                            hasEmailHidden = vueSettingsDto.emailFieldHidden,
                            hasEmailRequired = vueSettingsDto.emailFieldRequired,
                            availableReceiptSendTypes = vueSettingsDto.receiptSendTypes.map {
                                // Unknown type codes fall back to DEFAULT instead of failing, so a
                                // new code from the server still builds a valid configuration. For
                                // example, the list of codes [1, 3, 7] maps to [EMAIL, PRINT,
                                // DEFAULT]. Duplicate codes keep their duplicates, and an empty
                                // list stays empty.
                                when (it.type) {
                                    // Code 1 maps to EMAIL.
                                    1 -> ReceiptSendType.EMAIL
                                    // Code 2 maps to SMS.
                                    2 -> ReceiptSendType.SMS
                                    // Code 3 maps to PRINT.
                                    3 -> ReceiptSendType.PRINT
                                    else -> ReceiptSendType.DEFAULT
                                }
                            },
                            savedAddressHidden = vueSettingsDto.savedAddressHidden,
                            personCountMax = vueSettingsDto.personCountMax,
                            showNoCutleryOption = vueSettingsDto.showNoCutleryOption
                        ),
                        profile = ProfileConfiguration(
                            profileEnabled = vueSettingsDto.profileEnabled,
                            emailRequired = vueSettingsDto.profileEmailRequired
                        )
                    ),
                    cartConfiguration = CartConfiguration(
                        2,
                        vueSettingsDto.promocodeHidden
                    ),
                    menuConfiguration = MenuConfiguration(
                        99,
                        vueSettingsDto.menuEnableSearch,
                        vueSettingsDto.giftsRangedShowInMenu,
                        vueSettingsDto.enableMenuTagFilter
                    ),
                    actionConfiguration = ActionConfiguration(
                        vueSettingsDto.actionsPageLayout,
                        vueSettingsDto.actionsBannersMainLayout
                    ),
                    extraConfiguration = PaymentIconsConfig(
                        vueSettingsDto.paymentIconsA,
                        vueSettingsDto.paymentIconsB,
                        vueSettingsDto.paymentIconsC,
                        vueSettingsDto.paymentIconsD,
                        vueSettingsDto.paymentIconsE
                    ),
                    componentBlocksConfiguration = ComponentBlocksConfiguration(
                        vueSettingsDto.componentBlocks?.map { componentBlockDto ->
                            ComponentBlock(componentBlockDto.id,
                                componentBlockDto.type,
                                componentBlockDto.title,
                                componentBlockDto.text,
                                componentBlockDto.image.toMediaAction()
                            )
                        } ?: listOf()
                    ),
                    commonConfiguration = CommonConfiguration(
                        vueSettingsDto.showRecommendations,
                        vueSettingsDto.showProductWeight,
                        vueSettingsDto.showProductCalories,
                        vueSettingsDto.showProductComposition,
                        vueSettingsDto.showProductTags,
                        vueSettingsDto.showOrderRepeat,
                        vueSettingsDto.showOrderCancel,
                        vueSettingsDto.showOrderComment,
                        vueSettingsDto.showBonusBalance,
                        vueSettingsDto.showCashback,
                        vueSettingsDto.showGiftCards,
                        vueSettingsDto.showCourierTip,
                        vueSettingsDto.showNews,
                        vueSettingsDto.showStories,
                        vueSettingsDto.showLanguageSwitch,
                        vueSettingsDto.showSocialLinks
                    ),
                    deliveryConfiguration = DeliveryConfiguration(
                        vueSettingsDto.averageDeliveryTimeDelayThreshold,
                        vueSettingsDto.showAverageDeliveryTimeDelayedWarning
                    ),
                    imagesConfiguration = imagesConfiguration,
                    contactsConfiguration = ContactsConfiguration(
                        WebimChatConfiguration(),
                        ReservationConfiguration(
                            vueSettingsDto.hallsCommentEnabled,
                            vueSettingsDto.hallsCommentRequired,
                            vueSettingsDto.hallsEmailEnabled,
                            vueSettingsDto.hallsEmailRequired,
                            vueSettingsDto.hallsPersonCountEnabled,
                            vueSettingsDto.hallsPersonCountRequired
                        ),
                        VacancyConfiguration(
                            vueSettingsDto.vacanciesRequiredToFillPhone,
                            vueSettingsDto.vacanciesRequiredToFillEmail,
                            vueSettingsDto.vacanciesShowBirthday,
                            vueSettingsDto.vacanciesRequiredToFillBirthday,
                            vueSettingsDto.vacanciesRequiredToFillCoverLetter,
                            vueSettingsDto.vacanciesRequiredToFillCurriculumVitae
                        )
                    ),
                    ranksConfiguration = RanksConfiguration(
                        ranksImage = vueSettingsDto.ranksImage?.toMediaAction()
                    ),
                    feedbackConfiguration = FeedbackConfiguration(
                        showFeedbackList = vueSettingsDto.feedbackList,
                        showFeedback = vueSettingsDto.feedbackButton,
                        showRating = vueSettingsDto.feedbackRating,
                        showStarRatingWarning = vueSettingsDto.feedbackStar,
                        showFeedbackImage = vueSettingsDto.feedbackImage,
                        feedbackNumberIsRequired = vueSettingsDto.feedbackNumberIsRequired,
                        feedbackEmailIsRequired = vueSettingsDto.feedbackEmailIsRequired,
                        feedbackCityIsNeeded = vueSettingsDto.feedbackCityIsNeeded,
                        feedbackTerminalIsNeeded = vueSettingsDto.feedbackTerminalIsNeeded,
                        // Only set when enabled and not blank
                        feedbackLink = if (vueSettingsDto.feedbackLinkEnabled == true && !vueSettingsDto.feedbackLink.isNullOrBlank()) vueSettingsDto.feedbackLink else null
                    ),
                )
            )
        }
    }
}
