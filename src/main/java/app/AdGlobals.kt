package app

import app.cards.AdManager
import app.dialogs.AppGlobals

// The ads under the top-level name the trading hub imports.

/** The interstitial (and the other ads): AppGlobals' one AdManager. */
val interstitialAds: AdManager get() = AppGlobals.getPreferenceStore()
