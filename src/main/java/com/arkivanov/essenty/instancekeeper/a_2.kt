package com.arkivanov.essenty.instancekeeper

/**
 * Keeps instances by key until destroyed, on Essenty's dispatcher.
 */
class a_2 : InstanceKeeperDispatcher by InstanceKeeperDispatcher()
