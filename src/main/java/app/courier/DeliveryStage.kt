package app.courier

/** How far the courier tracking is: on the way (tracked), delivered (DONE) or the status failed (ERROR). */
enum class DeliveryStage {
    TRACKING,
    DONE,
    ERROR,
}
