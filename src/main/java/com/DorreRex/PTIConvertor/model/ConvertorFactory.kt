/*
 * Maps a category string to a newly built Convertor for that category, or to null when it matches
 * none of the ten CategoryConstants values.
 */
package com.DorreRex.PTIConvertor.model

import com.DorreRex.PTIConvertor.constants.CategoryConstants

object ConvertorFactory {
    @JvmStatic
    fun getConvertorForCategory(category: String): Convertor? {
        // Matching uses exact string equality, so a differently cased name returns null; each call
        // constructs a new object.
        return when (category) {
            CategoryConstants.TEMPERATURE -> Temperature()
            CategoryConstants.AREA -> Area()
            CategoryConstants.FORCE -> Force()
            CategoryConstants.ENERGY -> Energy()
            CategoryConstants.POWER -> Power()
            CategoryConstants.SPEED -> Speed()
            CategoryConstants.PRESSURE -> Pressure()
            CategoryConstants.VOLUME -> Volume()
            CategoryConstants.MEASURE -> Measure()
            CategoryConstants.TRANSFORMER -> Transformer()
            else -> null
        }
    }
}
