package app.stories.ui

/**
 * How a story's media is shown: [Ready] is an image, shown for a fixed time under a progress bar;
 * [Failed] is media the image view cannot show (a video), which the player plays instead.
 */
enum class StoryState {
    Ready,
    Failed,
}
