/*
 * Call helpers that read or drive the app's shared linphone core, small utilities for spinner
 * lookups, short ids, files and Bundles, and wrappers over kotlinx coroutine internals. The Core
 * extensions ignore their receiver and always use LinhomeApplication.coreContext.core. The
 * coroutine helpers build an unintercepted coroutine from a suspend lambda, wrap it with its
 * interceptor, resume a DispatchedTask in place or through its dispatcher, and route uncaught
 * exceptions. The file-level suppressions give access to those internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.call

import android.os.Bundle
import java.io.File
import java.nio.charset.Charset
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.handleCoroutineExceptionImpl
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import org.linphone.core.AudioDevice
import org.linphone.core.CallLog
import org.linphone.core.Core
import org.linphone.core.tools.Log
import org.welrero.LinhomeApplication
import support.SpinnerItem
import util.DimenUtil

//最近联系方
fun Core.getCallLogsWithCallId() :ArrayList<CallLog>{
    // Copies the shared core's log array into a list and keeps only entries with a non-null
    // callId. No logs gives an empty list.
    val callLogs= LinhomeApplication.coreContext.core.callLogs
    val newList=ArrayList<CallLog>()
    callLogs.toCollection(newList)
    return newList.filter { it.callId !=null } as ArrayList<CallLog>
}

// 已是编译生成的协程体时直接 create，否则包一层只执行一次的续体
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(receiver: R, completion: Continuation<T>): Continuation<Unit> {
    // A compiled coroutine body already holds its own state machine, so create only binds receiver
    // and completion to a new instance.
    if (this is BaseContinuationImpl) {
        return create(receiver, completion)
    }
    val context = completion.context
    return (if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            private var label = 0

            /**
             * The first resume rethrows a failed start and calls the lambda with this wrapper as
             * its continuation. If the lambda suspended, its later resume arrives at label 1 and
             * that value finishes the coroutine. A third resume throws. Example: resume(Unit)
             * starts the body, it suspends, then resume(42) returns 42 to completion.
             */
            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        (this@createCoroutineUnintercepted as (R, Continuation<T>) -> Any?).invoke(receiver, this as Continuation<T>)
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("This coroutine had already completed")
                }
        }
    } else {
        // The same label machine, but it keeps the completion's context so the wrapper can be
        // intercepted.
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        (this@createCoroutineUnintercepted as (R, Continuation<T>) -> Any?).invoke(receiver, this as Continuation<T>)
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("This coroutine had already completed")
                }
        }
    }) as Continuation<Unit>
}

/**
 * Picks the first Earpiece device and stops. With none, output stays unchanged and only an error
 * is logged. routeSpeakerAudio does the same for Speaker.
 */
fun Core.routeEarpieceAudio() {
    for (audioDevice in LinhomeApplication.coreContext.core.audioDevices) {
        if (audioDevice.type == AudioDevice.Type.Earpiece) {
            Log.i("[Call] Found earpiece audio device [${audioDevice.deviceName}], routing audio to it")
            LinhomeApplication.coreContext.core.outputAudioDevice = audioDevice
            return
        }
    }
    Log.e("[Call] Couldn't find earpiece audio device")
}

fun Core.routeSpeakerAudio() {
    for (audioDevice in LinhomeApplication.coreContext.core.audioDevices) {
        if (audioDevice.type == AudioDevice.Type.Speaker) {
            Log.i("[Call] Found speaker audio device [${audioDevice.deviceName}], routing audio to it")
            LinhomeApplication.coreContext.core.outputAudioDevice = audioDevice
            return
        }
    }
    Log.e("[Call] Couldn't find speaker audio device")
}

// 优先交给上下文中的异常处理器；没有或它自身出错时交给全局处理
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    var error = exception
    try {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        // A handler that rethrows the very exception it was given has it reported as is. Any other
        // throwable becomes the cause of a wrapper that keeps the original as suppressed, so
        // neither is lost.
        if (exception !== t) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", t)
            wrapped.addSuppressed(exception)
            error = wrapped
        }
        handleCoroutineExceptionImpl(context, error)
        return
    }
    handleCoroutineExceptionImpl(context, exception)
}

/**
 * Compares only ids, where indexOf would compare whole items. It returns the first match, else 0,
 * also for an empty list, so a miss looks like a match at 0. Example: for ids [a, b, c], "c" gives
 * 2 and "z" gives 0.
 */
fun indexOfItemWithId(id: String?, list: ArrayList<SpinnerItem>):Int {
    //kotlin 是有index属性，但不好获得它么。indexOf是错误的？？
    for ((index,value) in list.withIndex()){
        if (value.id== id) return index
    }
    return 0

}

/**
 * Only a ContinuationImpl is wrapped by its context's interceptor. Any other continuation comes
 * back unchanged and resumes on the caller's thread.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.intercepted(): Continuation<T> {
    return ((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>
}
//外部是需求count的,所以需要内置一个方法处理好，外部不需要去遍历。

/**
 * 过滤出未接来电，返回其数量。
 */
fun Core.missedCount():Int {
    val missedCalls = LinhomeApplication.coreContext.core.getCallLogsWithCallId().filter { DimenUtil.isMissed(it) }
    return missedCalls.size
}

// undispatched 时在原协程的线程上下文中直接恢复
fun <T> DispatchedTask<T>.resumeWithMode(delegate: Continuation<T>, undispatched: Boolean) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult<T>(state))
    // The in-place path requires delegate to be a DispatchedContinuation. It resumes the inner
    // continuation on this thread with the coroutine's thread context elements installed.
    // Otherwise the delegate dispatches.
    if (undispatched) {
        val dispatched = delegate as DispatchedContinuation<T>
        val continuation = dispatched.continuation
        val context = continuation.context
        val oldValue = updateThreadContext(context, dispatched.countOrElement)
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) continuation.updateUndispatchedCompletion(context, oldValue) else null
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            // The old thread context is restored here unless a registered undispatched completion
            // returns false from clearThreadContext.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

fun File.writeText(text: String, charset: Charset = Charsets.UTF_8): Unit = writeBytes(text.toByteArray(charset))

fun generateShortId(size: Int = 10): String {
    // Without hyphens a UUID is 32 hex digits, so size must lie in 0..32 or substring throws. For
    // ids longer than 12 characters, index 12 is always the version digit 4.
    val id = UUID.randomUUID().toString().replace("-".toRegex(), "").toLowerCase()
    return id.substring(0, size)
}

/**
 * Missing keys and stored nulls both give default. A value clazz can't accept throws instead of
 * being cast, so pass boxed classes such as java.lang.Long, not primitive long.
 */
fun <T> Bundle.getValueOrDefault(key: String?, clazz: Class<T>, default: T): T {
    val value = get(key)?.also {
        if (!clazz.isAssignableFrom(it.javaClass)) {
            throw IllegalStateException("Invalid conditional user property field type. '$key' expected [${clazz.canonicalName}] but was [${it.javaClass.canonicalName}]")
        }
    } ?: return default
    return value as T
}

fun Bundle.putValue(value: Any) {
    // Always uses the key "value", and only Double and Long keep their type. An Int 5 is stored as
    // the string "5", so reading it back as Long via getValueOrDefault throws.
    when (value) {
        is Double -> {
            putDouble("value", value)
        }
        is Long -> {
            putLong("value", value)
        }
        else -> {
            putString("value", value.toString())
        }
    }
}

fun Int.isOneOrTwo():Boolean {
  return  (this==1) or(this==2)
}
