package configuration

/**
 * Settings of the order-complete step; nothing reads any of them yet.
 */
class OrderCompleteConfiguration
