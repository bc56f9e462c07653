package app.galderex.knockout
