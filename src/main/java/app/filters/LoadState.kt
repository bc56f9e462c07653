package app.filters

enum class LoadState { none }
