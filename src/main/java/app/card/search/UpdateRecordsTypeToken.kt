package app.card.search

import b.h.e.t.a

class UpdateRecordsTypeToken : a<List<Map<String,Any>>>() {

}
