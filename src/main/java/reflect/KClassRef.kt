package reflect

typealias KClassRef<T> = kotlin.reflect.KClass<T>
