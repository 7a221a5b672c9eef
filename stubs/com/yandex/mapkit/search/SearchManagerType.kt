// Stand-in for Yandex MapKit search, which no registry serves: only the members the app calls. In
// place of the geocoder it searches a small in-memory list of toponyms (Toponyms).
package com.yandex.mapkit.search

enum class SearchManagerType { ONLINE, OFFLINE, COMBINED }
