package app.ads

import com.google.android.gms.ads.AdView
import com.sollevel.model.Listable

/**
 * A banner row of a list.
 */
class AdItem(val adView: AdView) : Listable
