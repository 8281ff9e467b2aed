package com.DorreRex.PTIConvertor.model

object ConvertorFactory {
    /**
     * Lets Java call this without going through INSTANCE.
     */
    @JvmStatic
    fun getConvertorForCategory(category: String): Convertor? {
        // Exact, case-sensitive match; unlisted categories return null, and every call creates a
        // fresh convertor.
        return when (category) {
            "Temperature" -> Temperature()
            "Area" -> Area()
            "Force" -> Force()
            "Energy" -> Energy()
            "Power" -> Power()
            "Speed" -> Speed()
            "Pressure" -> Pressure()
            "Volume" -> Volume()
            "Weights & Measures" -> Measure()
            "Transformer" -> Transformer()
            else -> null
        }
    }
}
