/*
 * Shared constants and mutable top-level settings: asset paths, paging sizes, list item type tags,
 * intent keys, ad switches, and menu label variables that start empty.
 */
package melteno.wallpapers.motivationalquotes.utils

const val WALLPAPER_FOLDER = "wallpaper"
const val ASSETS_FOLDER = "file:///android_asset/"
const val AUTOMATICWALLPAPERID = 2321
var LOADED_WALLPAPER_MULTIPLE = 1
const val LOADED_WALLPAPER_COUNT = 60
const val MAX_DETAIL_IMAGES = 500

/**
 * These tags tell wallpaper rows from ad rows in a list, so the two values must stay distinct.
 */
const val ITEM_TYPE_WALLPAPER = 0
const val ITEM_TYPE_ADS = 1

const val DETAIL_OBJECT = "DETAIL_OBJECT"
const val RECENT_OBJECT = "RECENT_OBJECT"

var ENABLE_BANNER = true
var ENABLE_NATIVE = false
var ENABLE_OPEN_ADS = true
const val CATEGORIES_BANNER_POSITION = 5
var CATEGORIES_NAME = ""

var MENU_CATEGORIES = ""
var MENU_FAVOURITE = ""
var MENU_RECENT = ""
var MENU_AUTO_WALLPAPER = ""
var MENU_SHARE = ""
var MENU_PRIVACY_POLICE = ""
var MENU_RATE = ""
