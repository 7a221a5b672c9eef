// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. No
// geocoder stands behind it: every search and suggest request is answered with no results.
package com.yandex.mapkit.search

enum class SearchManagerType { ONLINE, OFFLINE, COMBINED }
