package me.jallavo.bases

// Names some screens use for the classes beside them.
typealias StringLoader = ResourceProvider

typealias Event<T> = Consumable<T>

typealias FragmentViewBindingDelegate<T> = FragmentViewBindingProperty<T>

typealias CompletableUseCase<P> = ParamUseCase<P>

fun <T> Result<T>.dataOrNull(): T? = getOrNull()
