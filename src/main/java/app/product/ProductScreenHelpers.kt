package app.product

/** Modifier help of the product screen, injected by it; nothing is called on it. */
class ModifierHelper

/** Option help of the product screen, injected by it; nothing is called on it. */
class OptionHelper
