package app.config

/**
 * Switches of what the screens show, as the vue-settings request gives them.
 */
data class CommonConfiguration(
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
)
