package app.common.presenter

/**
 * How a [Presenter] presents: once every [frequency] bindings.
 */
class PresenterOptions(val frequency: Int)
