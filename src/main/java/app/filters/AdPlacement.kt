package app.filters

enum class AdPlacement { none }
