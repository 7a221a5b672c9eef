// Stand-in for Yandex MapKit's runtime, which no registry serves: only the members the app calls.
package com.yandex.runtime

/** An error a MapKit service reports to its listener. */
interface Error
