package app.card.search

import b.h.e.t.a

class DailyRecordsTypeToken : a<List<MutableMap<String, Any>>>()
